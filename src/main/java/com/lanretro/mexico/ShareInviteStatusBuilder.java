/*
 * Accumulates the two optional fields of a Mexico$ShareInviteStatus message, a boolean hasNew and
 * an int total, and builds the message from them. Data enters through the setters, through
 * mergeShareInviteStatus from another message, or through mergeFromStream reading wire data, and
 * leaves through buildPartialStatus, which the checked build wraps. bitField0 records presence,
 * 0x1 for hasNew and 0x2 for total, and is copied into the built message. The suffixed build,
 * clear, clone and mergeFrom variants delegate to the same private helpers.
 */
package com.lanretro.mexico;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

public final class ShareInviteStatusBuilder extends GeneratedMessage.Builder implements ShareInviteStatusOrBuilder {
    /**
     * Presence bits are 0x1 hasNew and 0x2 total; a field can hold its default value and still be
     * present.
     */
    private int bitField0;
    private boolean hasNew;
    private int total;

    ShareInviteStatusBuilder() {
        // The flag is only read; this message has no nested field builders
        boolean forceFieldBuilders = ProtoAccess.alwaysUseFieldBuilders();
    }

    private ShareInviteStatusBuilder(final Object builderParent) {
        // Hands the result of ProtoAccess.parent to the base builder as this builder's parent.
        super(ProtoAccess.parent(builderParent));
        boolean forceFieldBuilders = ProtoAccess.alwaysUseFieldBuilders();
    }

    /**
     * The byte argument is never read; it only distinguishes this signature from the private
     * constructor.
     */
    ShareInviteStatusBuilder(final Object builderParent, final byte ignored) {
        this(builderParent);
    }

    static ShareInviteStatusBuilder create() {
        return new ShareInviteStatusBuilder();
    }

    private ShareInviteStatusBuilder mergeFromStream(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        // Existing unknown fields are carried in, so parsing adds to them rather than discarding
        // them.
        final UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder(this.getUnknownFields());
    parseLoop:
        while (true) {
            // readTag returns 0 at end of input; tags 8 and 16 are fields 1 and 2 with wire type 0
            // (varint).
            final int tag = codedInputStream.readTag();
            switch (tag) {
                case 0: {
                    break parseLoop;
                }
                default: {
                    // Unknown tags are stored; a false return, given for an end-group tag, stops
                    // parsing.
                    if (!this.parseUnknownField(codedInputStream, builder, extensionRegistryLite, tag)) {
                        break parseLoop;
                    }
                    continue;
                }
                case 8: {
                    this.bitField0 |= 0x1;
                    this.hasNew = codedInputStream.readBool();
                    continue;
                }
                case 16: {
                    this.bitField0 |= 0x2;
                    // Read as unsigned 32-bit but stored in a Java int, so wire values above
                    // 2147483647 come back negative from getTotal.
                    this.total = codedInputStream.readUInt32();
                    continue;
                }
            }
        }
        this.setUnknownFields(builder.build());
        this.onChanged();
        return this;
    }

    private ShareInviteStatusBuilder mergeFromMessage(final Message message) {
        // Messages of this type merge field by field; any other Message uses the base class's
        // merge.
        if (message instanceof Mexico$ShareInviteStatus) {
            return this.mergeShareInviteStatus((Mexico$ShareInviteStatus) message);
        }
        super.mergeFrom(message);
        return this;
    }

    private ShareInviteStatusBuilder clearFields() {
        super.clear();
        this.hasNew = false;
        // 0xFFFFFFFE clears presence bit 0x1, and 0xFFFFFFFD clears 0x2.
        this.bitField0 &= 0xFFFFFFFE;
        this.total = 0;
        this.bitField0 &= 0xFFFFFFFD;
        return this;
    }

    private ShareInviteStatusBuilder cloneBuilder() {
        // Clones by building a partial message and merging it into a fresh builder.
        return new ShareInviteStatusBuilder().mergeShareInviteStatus(this.buildPartialStatus());
    }

    private Mexico$ShareInviteStatus buildStatus() {
        final Mexico$ShareInviteStatus buildPartial = this.buildPartialStatus();
        // The check runs on the built message; if it fails, newUninitializedMessageException
        // supplies the exception.
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw newUninitializedMessageException(buildPartial);
    }

    private Mexico$ShareInviteStatus buildPartialStatus() {
        // Message presence starts at 1 and drops to 0 if hasNew is unset, then 0x2 is added when
        // total is set; only total set gives 0x2, and both set give 0x3.
        int bitField0 = 1;
        final Mexico$ShareInviteStatus shareInviteStatus = new Mexico$ShareInviteStatus(this, (byte) 0);
        final int bitField2 = this.bitField0;
        if ((bitField2 & 0x1) != 0x1) {
            bitField0 = 0;
        }
        // Values are copied even when unset, so an absent field carries its default.
        shareInviteStatus.hasNew_ = this.hasNew;
        if ((bitField2 & 0x2) == 0x2) {
            bitField0 |= 0x2;
        }
        shareInviteStatus.total_ = this.total;
        shareInviteStatus.bitField0_ = bitField0;
        this.onBuilt();
        return shareInviteStatus;
    }

    public final ShareInviteStatusBuilder mergeShareInviteStatus(final Mexico$ShareInviteStatus shareInviteStatus) {
        // The default instance is recognised by identity and leaves the builder unchanged.
        if (shareInviteStatus == Mexico$ShareInviteStatus.getDefaultInstance()) {
            return this;
        }
        // Only fields present in the source overwrite; absent ones keep this builder's values.
        if (shareInviteStatus.hasHasNew()) {
            final boolean hasNew = shareInviteStatus.getHasNew();
            this.bitField0 |= 0x1;
            this.hasNew = hasNew;
            this.onChanged();
        }
        if (shareInviteStatus.hasTotal()) {
            final int total = shareInviteStatus.getTotal();
            this.bitField0 |= 0x2;
            this.total = total;
            this.onChanged();
        }
        // Unknown fields are merged with the current ones, not replaced.
        this.mergeUnknownFields(shareInviteStatus.getUnknownFields());
        return this;
    }

    @Override
    public final Message build() {
        return this.buildStatus();
    }

    /**
     * The suffixed variants differ only in declared return type and reach the same helpers as the
     * unsuffixed methods.
     */
    public final MessageLite build_2() {
        return this.buildStatus();
    }

    @Override
    public final Message buildPartial() {
        return this.buildPartialStatus();
    }

    public final MessageLite buildPartial_2() {
        return this.buildPartialStatus();
    }

    public final AbstractMessage.Builder clear_4() {
        return this.clearFields();
    }

    public final GeneratedMessage.Builder clear_2() {
        return this.clearFields();
    }

    @Override
    public final ShareInviteStatusBuilder clear() {
        return this.clearFields();
    }

    public final MessageLite.Builder clear_3() {
        return this.clearFields();
    }

    public final AbstractMessage.Builder clone_6() {
        return this.cloneBuilder();
    }

    public final AbstractMessageLite.Builder clone_3() {
        return this.cloneBuilder();
    }

    public final GeneratedMessage.Builder clone_4() {
        return this.cloneBuilder();
    }

    public final Message.Builder clone_2() {
        return this.cloneBuilder();
    }

    public final MessageLite.Builder clone_5() {
        return this.cloneBuilder();
    }

    @Override
    public final ShareInviteStatusBuilder clone() {
        return this.cloneBuilder();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Mexico$ShareInviteStatus.getDefaultInstance();
    }

    public final MessageLite getDefaultInstanceForType_2() {
        return Mexico$ShareInviteStatus.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Mexico$ShareInviteStatus.getDescriptor();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.shareInviteStatusFieldAccessorTable;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so the builder counts as initialized even when empty.
        return true;
    }

    public final AbstractMessage.Builder mergeFrom_5(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return this.mergeFromStream(codedInputStream, extensionRegistryLite);
    }

    public final AbstractMessage.Builder mergeFrom_2(final Message message) {
        return this.mergeFromMessage(message);
    }

    public final AbstractMessageLite.Builder mergeFrom_3(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return this.mergeFromStream(codedInputStream, extensionRegistryLite);
    }

    @Override
    public final ShareInviteStatusBuilder mergeFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return this.mergeFromStream(codedInputStream, extensionRegistryLite);
    }

    @Override
    public final ShareInviteStatusBuilder mergeFrom(final Message message) {
        return this.mergeFromMessage(message);
    }

    public final MessageLite.Builder mergeFrom_4(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return this.mergeFromStream(codedInputStream, extensionRegistryLite);
    }

    // Field accessors. Callers use them directly, and the reflective FieldAccessorTable finds them by name.
    public boolean hasHasNew() {
        return ((this.bitField0 & 0x00000001) == 0x00000001);
    }

    public boolean getHasNew() {
        return this.hasNew;
    }

    public ShareInviteStatusBuilder setHasNew(boolean value) {
        this.bitField0 |= 0x00000001;
        this.hasNew = value;
        onChanged();
        return this;
    }

    public ShareInviteStatusBuilder clearHasNew() {
        // Clearing drops the presence bit and restores false, so both hasHasNew and getHasNew
        // reflect the reset.
        this.bitField0 = (this.bitField0 & ~0x00000001);
        this.hasNew = false;
        onChanged();
        return this;
    }

    public boolean hasTotal() {
        return ((this.bitField0 & 0x00000002) == 0x00000002);
    }

    public int getTotal() {
        return this.total;
    }

    public ShareInviteStatusBuilder setTotal(int value) {
        this.bitField0 |= 0x00000002;
        this.total = value;
        onChanged();
        return this;
    }

    public ShareInviteStatusBuilder clearTotal() {
        this.bitField0 = (this.bitField0 & ~0x00000002);
        this.total = 0;
        onChanged();
        return this;
    }
}
