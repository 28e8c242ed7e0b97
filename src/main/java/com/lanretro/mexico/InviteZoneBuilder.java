/*
 * Collects the nine invite and team fields of a Mexico$InviteZone, each paired with a presence bit
 * in one shared bitmask, from setters, from another message or from protobuf wire data, and then
 * produces the immutable message. Parsing, merging and setters store a value and set its bit,
 * while clear and the clearX methods reset both. buildPartial copies every value but only the set
 * bits into the result. build also requires the first five fields to be present. Each field change
 * calls onChanged so that an attached parent builder hears of it.
 */
package com.lanretro.mexico;

import java.io.IOException;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

public final class InviteZoneBuilder extends GeneratedMessage.Builder implements InviteZoneOrBuilder
{
    /**
     * Presence bits, one per field in declaration order: 0x1 for recipientZoneaccountId up to
     * 0x100 for teamInviteSenderEmail, so only the low nine bits are used. Getters return the
     * stored value whether or not its bit is set.
     */
    private int bitField0_;
    private long recipientZoneaccountId_ ;
    private boolean isTeamZone_ ;
    /**
     * String fields hold either a String, from setters or merges, or a ByteString read off the
     * wire. Each getter decodes a ByteString to UTF-8 on first access and caches the result.
     */
    private Object zoneName_ = "";
    private boolean pending_ ;
    private boolean isInOwnerTeam_ ;
    private Object teamName_ = "";
    private Object teamInviteSenderName_ = "";
    private long teamInviteCreatedAt_ ;
    private Object teamInviteSenderEmail_ = "";
    
    
    InviteZoneBuilder() {
        boolean alwaysUseFieldBuilders = ProtoAccess.alwaysUseFieldBuilders();
    }
    
    /**
     * The parent object is passed through ProtoAccess.parent before it reaches the superclass
     * constructor.
     */
    private InviteZoneBuilder( final Object parent ) {
        super(ProtoAccess.parent(parent));
        boolean alwaysUseFieldBuilders = ProtoAccess.alwaysUseFieldBuilders();
    }
    
    // Package-visible entry point to the private parent constructor; the byte argument is ignored.
    InviteZoneBuilder( final Object parent, final byte unused ) {
        this( parent );
    }
    

    /**
     * Reads tags until the input ends, storing each known field and setting its bit; a field that
     * repeats in the input overwrites the earlier value. Unknown tags collect into a copy of the
     * current unknown-field set, which is installed only on a normal return. If a read throws
     * midway, fields already read stay changed but the newly seen unknown fields are dropped.
     */
    private InviteZoneBuilder parseFieldsFrom( final CodedInputStream input_, final ExtensionRegistryLite extensionRegistry ) throws IOException {
        final UnknownFieldSet.Builder unknownFields_ = UnknownFieldSet.newBuilder(this.getUnknownFields());
        while (true) {
            // A tag is the field number shifted left three bits, ORed with the wire type. For
            // example, 8 = (1 << 3) | 0 is field 1 as a varint, and 26 = (3 << 3) | 2 is field 3
            // as length-delimited bytes. readTag returns 0 at the end of input.
            final int tag_ = input_.readTag();
            switch (tag_) {
                default: {
                    // parseUnknownField returns false for a tag that ends an enclosing group,
                    // which also ends this message, so the loop exits the same way as at end of
                    // input.
                    if (!this.parseUnknownField(input_, unknownFields_, extensionRegistry, tag_)) {
                        this.setUnknownFields(unknownFields_.build());
                        this.onChanged();
                        return this;
                    }
                    continue;
                }
                case 0: {
                    this.setUnknownFields(unknownFields_.build());
                    this.onChanged();
                    return this;
                }
                case 8: {
                    this.bitField0_ |= 0x1;
                    // readUInt64 puts the unsigned 64-bit value into a signed long, so values
                    // above Long.MAX_VALUE read back as negative.
                    this.recipientZoneaccountId_ = input_.readUInt64();
                    continue;
                }
                case 16: {
                    this.bitField0_ |= 0x2;
                    this.isTeamZone_ = input_.readBool();
                    continue;
                }
                case 26: {
                    this.bitField0_ |= 0x4;
                    // Kept as raw bytes here; UTF-8 decoding waits until getZoneName is called.
                    this.zoneName_ = input_.readBytes();
                    continue;
                }
                case 32: {
                    this.bitField0_ |= 0x8;
                    this.pending_ = input_.readBool();
                    continue;
                }
                case 40: {
                    this.bitField0_ |= 0x10;
                    this.isInOwnerTeam_ = input_.readBool();
                    continue;
                }
                case 50: {
                    this.bitField0_ |= 0x20;
                    this.teamName_ = input_.readBytes();
                    continue;
                }
                case 58: {
                    this.bitField0_ |= 0x40;
                    this.teamInviteSenderName_ = input_.readBytes();
                    continue;
                }
                case 64: {
                    this.bitField0_ |= 0x80;
                    this.teamInviteCreatedAt_ = input_.readUInt64();
                    continue;
                }
                case 74: {
                    this.bitField0_ |= 0x100;
                    this.teamInviteSenderEmail_ = input_.readBytes();
                    continue;
                }
            }
        }
    }
    
    /**
     * Dispatches on the runtime type. A Mexico$InviteZone gets the typed field-by-field merge; any
     * other message goes to the reflective superclass merge.
     */
    private InviteZoneBuilder mergeFromMessage( final Message other ) {
        if( other instanceof Mexico$InviteZone ) {
            return this.mergeInviteZone( (Mexico$InviteZone)other );
        }
        else {
            super.mergeFrom( other );
            return this;
        }
    }
    
    static InviteZoneBuilder newBuilder() {
        return new InviteZoneBuilder();
    }
    
    /**
     * Each mask clears one bit: 0xFFFFFFFE is ~0x1, 0xFFFFFFFD is ~0x2, and so on up to
     * 0xFFFFFEFF, which is ~0x100. After all nine steps the low nine bits of bitField0_ are zero
     * and every value is back at its default.
     */
    private InviteZoneBuilder resetFields() {
        super.clear();
        this.recipientZoneaccountId_ = 0L;
        this.bitField0_ &= 0xFFFFFFFE;
        this.isTeamZone_ = false;
        this.bitField0_ &= 0xFFFFFFFD;
        this.zoneName_ = "";
        this.bitField0_ &= 0xFFFFFFFB;
        this.pending_ = false;
        this.bitField0_ &= 0xFFFFFFF7;
        this.isInOwnerTeam_ = false;
        this.bitField0_ &= 0xFFFFFFEF;
        this.teamName_ = "";
        this.bitField0_ &= 0xFFFFFFDF;
        this.teamInviteSenderName_ = "";
        this.bitField0_ &= 0xFFFFFFBF;
        this.teamInviteCreatedAt_ = 0L;
        this.bitField0_ &= 0xFFFFFF7F;
        this.teamInviteSenderEmail_ = "";
        this.bitField0_ &= 0xFFFFFEFF;
        return this;
    }
    
    /**
     * The copy is filled from a buildPartial snapshot, so it has the same values and presence bits
     * but no parent. buildPartial also calls onBuilt on this builder.
     */
    private InviteZoneBuilder copyBuilder() {
        return new InviteZoneBuilder().mergeInviteZone( this.buildPartial() );
    }
    
    /**
     * Builds without checks first, then throws the library's uninitialized-message exception if
     * the result reports itself as not initialized.
     */
    private Mexico$InviteZone buildChecked() {
        final Mexico$InviteZone result = this.buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }
    
    public final Mexico$InviteZone buildPartial() {
        final Mexico$InviteZone result = new Mexico$InviteZone(this, (byte)0);
        // All nine values are copied unconditionally, but a presence bit is copied only when it is
        // set, so an unset field carries its default value and reports has false. For example, if
        // only 0x4 is set, to_bitField0_ ends as 0x4 even though all nine values are copied.
        final int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x1) == 0x1) {
            to_bitField0_ |= 0x1;
        }
        result.recipientZoneaccountId_ = this.recipientZoneaccountId_;
        if ((from_bitField0_ & 0x2) == 0x2) {
            to_bitField0_ |= 0x2;
        }
        result.isTeamZone_ = this.isTeamZone_;
        if ((from_bitField0_ & 0x4) == 0x4) {
            to_bitField0_ |= 0x4;
        }
        result.zoneName_ = this.zoneName_;
        if ((from_bitField0_ & 0x8) == 0x8) {
            to_bitField0_ |= 0x8;
        }
        result.pending_ = this.pending_;
        if ((from_bitField0_ & 0x10) == 0x10) {
            to_bitField0_ |= 0x10;
        }
        result.isInOwnerTeam_ = this.isInOwnerTeam_;
        if ((from_bitField0_ & 0x20) == 0x20) {
            to_bitField0_ |= 0x20;
        }
        result.teamName_ = this.teamName_;
        if ((from_bitField0_ & 0x40) == 0x40) {
            to_bitField0_ |= 0x40;
        }
        result.teamInviteSenderName_ = this.teamInviteSenderName_;
        if ((from_bitField0_ & 0x80) == 0x80) {
            to_bitField0_ |= 0x80;
        }
        result.teamInviteCreatedAt_ = this.teamInviteCreatedAt_;
        if ((from_bitField0_ & 0x100) == 0x100) {
            to_bitField0_ |= 0x100;
        }
        result.teamInviteSenderEmail_ = this.teamInviteSenderEmail_;
        result.bitField0_ = to_bitField0_;
        // Tells the library base class that a message has been built from this builder.
        this.onBuilt();
        return result;
    }
    
    /**
     * The identity check skips the shared default instance, which has nothing to merge. Each field
     * present in other overwrites this builder's value and sets its bit; fields absent in other
     * leave this builder unchanged. Unknown fields are merged in, not replaced.
     */
    public final InviteZoneBuilder mergeInviteZone( final Mexico$InviteZone other ) {
        if( other != Mexico$InviteZone.getDefaultInstance() ) {
            if( other.hasRecipientZoneaccountId() ) {
                final long recipientZoneaccountId_ = other.getRecipientZoneaccountId();
                this.bitField0_ |= 0x1;
                this.recipientZoneaccountId_ = recipientZoneaccountId_;
                        this.onChanged();
            }
            if( other.hasIsTeamZone() ) {
                final boolean isTeamZone_ = other.getIsTeamZone();
                this.bitField0_ |= 0x2;
                this.isTeamZone_ = isTeamZone_;
                        this.onChanged();
            }
            if( other.hasZoneName() ) {
                final String zoneName_ = other.getZoneName();
                // Applies the same null rule as setZoneName before storing the value.
                if (zoneName_ == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x4;
                this.zoneName_ = zoneName_;
                        this.onChanged();
            }
            if( other.hasPending() ) {
                final boolean pending_ = other.getPending();
                this.bitField0_ |= 0x8;
                this.pending_ = pending_;
                    this.onChanged();
            }
            if( other.hasIsInOwnerTeam() ) {
                final boolean isInOwnerTeam_ = other.getIsInOwnerTeam();
                this.bitField0_ |= 0x10;
                this.isInOwnerTeam_ = isInOwnerTeam_;
                    this.onChanged();
            }
            if( other.hasTeamName() ) {
                final String teamName_ = other.getTeamName();
                // Rejects null here too, as the setter does.
                if (teamName_ == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x20;
                this.teamName_ = teamName_;
                    this.onChanged();
            }
            if( other.hasTeamInviteSenderName() ) {
                final String teamInviteSenderName_ = other.getTeamInviteSenderName();
                if (teamInviteSenderName_ == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x40;
                this.teamInviteSenderName_ = teamInviteSenderName_;
                    this.onChanged();
            }
            if( other.hasTeamInviteCreatedAt() ) {
                final long teamInviteCreatedAt_ = other.getTeamInviteCreatedAt();
                this.bitField0_ |= 0x80;
                this.teamInviteCreatedAt_ = teamInviteCreatedAt_;
                    this.onChanged();
            }
            if( other.hasTeamInviteSenderEmail() ) {
                final String teamInviteSenderEmail_ = other.getTeamInviteSenderEmail();
                if (teamInviteSenderEmail_ == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x100;
                this.teamInviteSenderEmail_ = teamInviteSenderEmail_;
                    this.onChanged();
            }
            this.mergeUnknownFields( other.getUnknownFields() );
        }
        return this;
    }
    
    /**
     * build, clear and clone each delegate to a private helper above, which holds the logic.
     */
    public final Mexico$InviteZone build() {
        return this.buildChecked();
    }
    
    public final InviteZoneBuilder clear() {
        return this.resetFields();
    }
    
    public final InviteZoneBuilder clone() {
        return this.copyBuilder();
    }
    
    public final Message getDefaultInstanceForType() {
        return Mexico$InviteZone.getDefaultInstance();
    }
    
    public final Descriptor getDescriptorForType() {
        return Mexico$InviteZone.getDescriptor();
    }
    
    protected final FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.inviteZoneFieldAccessorTable;
    }
    
    /**
     * The builder counts as complete only when bits 0x1 to 0x10 are set: recipientZoneaccountId,
     * isTeamZone, zoneName, pending and isInOwnerTeam. The other four fields are optional. For
     * example, bitField0_ = 0x1F passes, while 0x1E fails because recipientZoneaccountId is
     * missing.
     */
    public final boolean isInitialized() {
        return (this.bitField0_ & 0x1) == 0x1 && (this.bitField0_ & 0x2) == 0x2 && (this.bitField0_ & 0x4) == 0x4 && (this.bitField0_ & 0x8) == 0x8 && (this.bitField0_ & 0x10) == 0x10;
    }
    
    /**
     * Merges wire data into the current values rather than replacing them, so fields absent from
     * the input keep what they had.
     */
    public final InviteZoneBuilder mergeFrom( final CodedInputStream input_, final ExtensionRegistryLite extensionRegistry ) throws IOException {
        return this.parseFieldsFrom( input_, extensionRegistry );
    }
    
    /**
     * Same dispatch as mergeFromMessage, exposed through the library's Message.Builder signature.
     */
    public final InviteZoneBuilder mergeFrom( final Message other ) {
        return this.mergeFromMessage( other );
    }

    public boolean hasRecipientZoneaccountId() {
        return (bitField0_ & 0x00000001) == 0x00000001;
    }

    public long getRecipientZoneaccountId() {
        return recipientZoneaccountId_;
    }

    /**
     * Setter pattern shared by every field: set the bit, store the value, call onChanged. No range
     * check is applied.
     */
    public InviteZoneBuilder setRecipientZoneaccountId(long value) {
        bitField0_ |= 0x00000001;
        recipientZoneaccountId_ = value;
        onChanged();
        return this;
    }

    public InviteZoneBuilder clearRecipientZoneaccountId() {
        // Clearing drops the bit and restores 0L, so the field no longer satisfies isInitialized.
        bitField0_ &= ~0x00000001;
        recipientZoneaccountId_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasIsTeamZone() {
        return (bitField0_ & 0x00000002) == 0x00000002;
    }

    public boolean getIsTeamZone() {
        return isTeamZone_;
    }

    public InviteZoneBuilder setIsTeamZone(boolean value) {
        bitField0_ |= 0x00000002;
        isTeamZone_ = value;
        onChanged();
        return this;
    }

    public InviteZoneBuilder clearIsTeamZone() {
        bitField0_ &= ~0x00000002;
        isTeamZone_ = false;
        onChanged();
        return this;
    }

    public boolean hasZoneName() {
        return (bitField0_ & 0x00000004) == 0x00000004;
    }

    /**
     * Lazy conversion: the first call after parsing replaces the stored ByteString with its
     * decoded String, so later calls skip decoding. toStringUtf8 substitutes replacement
     * characters for malformed UTF-8 instead of throwing.
     */
    public String getZoneName() {
        Object ref = zoneName_;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            zoneName_ = s;
            return s;
        }
        return (String) ref;
    }

    /**
     * Null is rejected, but an empty string is accepted and still marks the field present.
     */
    public InviteZoneBuilder setZoneName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        zoneName_ = value;
        onChanged();
        return this;
    }

    public InviteZoneBuilder clearZoneName() {
        bitField0_ &= ~0x00000004;
        // The reset value is taken from the default message instance rather than a literal.
        zoneName_ = Mexico$InviteZone.getDefaultInstance().getZoneName();
        onChanged();
        return this;
    }

    public boolean hasPending() {
        return (bitField0_ & 0x00000008) == 0x00000008;
    }

    public boolean getPending() {
        return pending_;
    }

    public InviteZoneBuilder setPending(boolean value) {
        bitField0_ |= 0x00000008;
        pending_ = value;
        onChanged();
        return this;
    }

    public InviteZoneBuilder clearPending() {
        bitField0_ &= ~0x00000008;
        pending_ = false;
        onChanged();
        return this;
    }

    public boolean hasIsInOwnerTeam() {
        return (bitField0_ & 0x00000010) == 0x00000010;
    }

    public boolean getIsInOwnerTeam() {
        return isInOwnerTeam_;
    }

    public InviteZoneBuilder setIsInOwnerTeam(boolean value) {
        bitField0_ |= 0x00000010;
        isInOwnerTeam_ = value;
        onChanged();
        return this;
    }

    public InviteZoneBuilder clearIsInOwnerTeam() {
        bitField0_ &= ~0x00000010;
        isInOwnerTeam_ = false;
        onChanged();
        return this;
    }

    public boolean hasTeamName() {
        return (bitField0_ & 0x00000020) == 0x00000020;
    }

    /**
     * Uses the same decode-and-cache step as getZoneName.
     */
    public String getTeamName() {
        Object ref = teamName_;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            teamName_ = s;
            return s;
        }
        return (String) ref;
    }

    public InviteZoneBuilder setTeamName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        teamName_ = value;
        onChanged();
        return this;
    }

    public InviteZoneBuilder clearTeamName() {
        bitField0_ &= ~0x00000020;
        // Like clearZoneName, restores the default instance's value and drops the bit.
        teamName_ = Mexico$InviteZone.getDefaultInstance().getTeamName();
        onChanged();
        return this;
    }

    public boolean hasTeamInviteSenderName() {
        return (bitField0_ & 0x00000040) == 0x00000040;
    }

    /**
     * Uses the same decode-and-cache step as getZoneName.
     */
    public String getTeamInviteSenderName() {
        Object ref = teamInviteSenderName_;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            teamInviteSenderName_ = s;
            return s;
        }
        return (String) ref;
    }

    public InviteZoneBuilder setTeamInviteSenderName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        teamInviteSenderName_ = value;
        onChanged();
        return this;
    }

    public InviteZoneBuilder clearTeamInviteSenderName() {
        bitField0_ &= ~0x00000040;
        teamInviteSenderName_ = Mexico$InviteZone.getDefaultInstance().getTeamInviteSenderName();
        onChanged();
        return this;
    }

    public boolean hasTeamInviteCreatedAt() {
        return (bitField0_ & 0x00000080) == 0x00000080;
    }

    public long getTeamInviteCreatedAt() {
        return teamInviteCreatedAt_;
    }

    /**
     * Stores the value as given, with no check on sign or range.
     */
    public InviteZoneBuilder setTeamInviteCreatedAt(long value) {
        bitField0_ |= 0x00000080;
        teamInviteCreatedAt_ = value;
        onChanged();
        return this;
    }

    public InviteZoneBuilder clearTeamInviteCreatedAt() {
        bitField0_ &= ~0x00000080;
        teamInviteCreatedAt_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasTeamInviteSenderEmail() {
        return (bitField0_ & 0x00000100) == 0x00000100;
    }

    /**
     * Uses the same decode-and-cache step as getZoneName.
     */
    public String getTeamInviteSenderEmail() {
        Object ref = teamInviteSenderEmail_;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            teamInviteSenderEmail_ = s;
            return s;
        }
        return (String) ref;
    }

    public InviteZoneBuilder setTeamInviteSenderEmail(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000100;
        teamInviteSenderEmail_ = value;
        onChanged();
        return this;
    }

    public InviteZoneBuilder clearTeamInviteSenderEmail() {
        bitField0_ &= ~0x00000100;
        // Last field: clearing it drops bit 0x100, which isInitialized does not check.
        teamInviteSenderEmail_ = Mexico$InviteZone.getDefaultInstance().getTeamInviteSenderEmail();
        onChanged();
        return this;
    }
}
