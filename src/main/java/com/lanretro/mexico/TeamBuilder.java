/*
 * Accumulates the fields of a Mexico$Team protobuf message and turns them into an immutable Team
 * through build or buildPartial. Values arrive from the setters, from another Team via mergeTeam,
 * or from wire data decoded by mergeFromStream. Each optional field's presence is one bit in the
 * shared int bits: setters and parse cases set it, and clear methods and resetBuilder clear it.
 * Bit 0x200 instead marks whether the attributes list is a private mutable copy. Attributes live
 * either in the plain list or, once getAttributesFieldBuilder has run, inside a
 * RepeatedFieldBuilder, and every attribute method first checks which of these modes is active.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TeamBuilder extends GeneratedMessage.Builder<TeamBuilder> implements TeamOrBuilder {

    /**
     * Flag layout: 0x1 id, 0x2 name, 0x4 owner account id, 0x8 owner name, 0x10 state, 0x20 member
     * count, 0x40 invites, 0x80 seats, 0x100 storage, 0x200 attributes list is owned and mutable,
     * 0x400 expire date, 0x800 auto renew, 0x1000 renewal period, 0x2000 source, 0x4000 keystore
     * id.
     */
    private int bits;
    private long keystoreId;
    private long expireDate;
    private boolean autoRenew;
    /**
     * Null until getAttributesFieldBuilder runs. From then on it owns the attribute elements and
     * the attributes field is null, so every list method tests this field before touching the
     * list.
     */
    private RepeatedFieldBuilder<Mexico$Attribute, AttributeBuilder, AttributeOrBuilder> attributesBuilder_;
    private long id;
    /**
     * Holds a String or, right after parsing, a ByteString; the getter decodes the bytes as UTF-8
     * and caches the String back here. ownerName, state and renewalPeriod work the same way.
     */
    private Object name = "";
    private long ownerZoneAccountId;
    private Object ownerName = "";
    private Object state = "";
    private int numberOfMembers;
    private int outstandingInvites;
    private int maxNumberOfSeats;
    private long totalStorage;
    /**
     * Starts as the shared immutable empty list; ensureAttributesMutable swaps in an ArrayList
     * copy before any in-place change.
     */
    private List<Mexico$Attribute> attributes = Collections.emptyList();
    private Object renewalPeriod = "";
    private Mexico$EntitlementSource source = Mexico$EntitlementSource.SOURCE_OLP;

    /**
     * Builder without a parent; maybeForceBuilderInitialization may switch attributes into
     * field-builder mode immediately.
     */
    TeamBuilder() {
        this.maybeForceBuilderInitialization();
    }

    /**
     * The parent is adapted by ProtoAccess.parent before it reaches the superclass, which
     * onChanged calls then use.
     */
    private TeamBuilder(Object builderParent) {
        super(ProtoAccess.parent(builderParent));
        this.maybeForceBuilderInitialization();
    }

    /**
     * Delegates to the parent constructor; the byte argument is not read.
     */
    TeamBuilder(Object builderParent, byte b) {
        this(builderParent);
    }

    /**
     * Reads tags until end of input (tag 0) or until parseUnknownField declines a tag, assigning
     * each recognised field and setting its bit. A tag is the field number shifted left three bits
     * plus the wire type, so 8 is field 1 as a varint, 18 is field 2 length-delimited and 120 is
     * field 15 as a varint. A repeated scalar tag overwrites the earlier value, while attributes
     * append. Unknown fields collect in newBuilder, seeded with the current unknown fields, and
     * are stored only when the loop returns.
     */
    private TeamBuilder mergeFromStream(CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder(this.getUnknownFields());
        while (true) {
            int readTag = codedInputStream.readTag();
            switch (readTag) {
                // End of input: the gathered unknown fields replace the builder's set, and one
                // onChanged covers the whole parse.
                case 0:
                    this.setUnknownFields(newBuilder.build());
                    this.onChanged();
                    return this;
                case 8:
                    this.bits |= 1;
                    // readUInt64 returns the raw 64 bits, so values above Long.MAX_VALUE come back
                    // as negative longs.
                    this.id = codedInputStream.readUInt64();
                    continue;
                case 18:
                    this.bits |= 2;
                    // Kept as raw bytes; UTF-8 decoding waits until getName is called.
                    this.name = codedInputStream.readBytes();
                    continue;
                case 24:
                    this.bits |= 4;
                    this.ownerZoneAccountId = codedInputStream.readUInt64();
                    continue;
                case 34:
                    this.bits |= 8;
                    this.ownerName = codedInputStream.readBytes();
                    continue;
                case 42:
                    this.bits |= 16;
                    this.state = codedInputStream.readBytes();
                    continue;
                case 48:
                    this.bits |= 32;
                    this.numberOfMembers = codedInputStream.readUInt32();
                    continue;
                case 56:
                    this.bits |= 64;
                    this.outstandingInvites = codedInputStream.readUInt32();
                    continue;
                case 64:
                    this.bits |= 128;
                    // Unlike the other 32-bit counts, this one is read as a signed int32.
                    this.maxNumberOfSeats = codedInputStream.readInt32();
                    continue;
                case 72:
                    this.bits |= 256;
                    this.totalStorage = codedInputStream.readUInt64();
                    continue;
                // Field 10: each occurrence is one length-delimited Attribute, parsed into a fresh
                // sub-builder and appended. buildPartial skips the required-field check on the
                // attribute.
                case 82: {
                    AttributeBuilder newBuilder2 = Mexico$Attribute.newBuilder();
                    codedInputStream.readMessage(newBuilder2, extensionRegistryLite);
                    Mexico$Attribute buildPartial = newBuilder2.buildPartial();
                    if (this.attributesBuilder_ == null) {
                        if (buildPartial == null) {
                            throw new NullPointerException();
                        }
                        // Copies the list first if it is still empty-shared or borrowed from a
                        // Team, so the add never changes a list a built message holds.
                        this.ensureAttributesMutable();
                        this.attributes.add(buildPartial);
                        this.onChanged();
                    } else {
                        this.attributesBuilder_.addMessage(buildPartial);
                    }
                    continue;
                }
                case 88:
                    // Field 11 uses bit 1024 (0x400) because 0x200 is taken by the attributes
                    // mutability flag.
                    this.bits |= 1024;
                    this.expireDate = codedInputStream.readUInt64();
                    continue;
                case 96:
                    this.bits |= 2048;
                    this.autoRenew = codedInputStream.readBool();
                    continue;
                case 106:
                    this.bits |= 4096;
                    this.renewalPeriod = codedInputStream.readBytes();
                    continue;
                // Field 14 is an enum. The number is mapped through forNumber, and only a known
                // value sets the field and bit 8192.
                case 112: {
                    int readEnum = codedInputStream.readEnum();
                    Mexico$EntitlementSource forNumber = Mexico$EntitlementSource.forNumber(readEnum);
                    if (forNumber == null) {
                        // Unrecognized enum values are kept as unknown varint fields.
                        newBuilder.mergeVarintField(14, readEnum);
                        continue;
                    }
                    this.bits |= 8192;
                    this.source = forNumber;
                    continue;
                }
                case 120:
                    this.bits |= 16384;
                    this.keystoreId = codedInputStream.readUInt64();
                    continue;
                // parseUnknownField stores the field in newBuilder and returns true, or returns
                // false for an end-group tag, which ends this message just like tag 0.
                default:
                    if (!this.parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                        this.setUnknownFields(newBuilder.build());
                        this.onChanged();
                        return this;
                    }
                    continue;
            }
        }
    }

    /**
     * Typed path for Team messages; any other Message goes through the superclass's
     * descriptor-based merge.
     */
    private TeamBuilder mergeFromMessage(Message message) {
        TeamBuilder result = this;
        if (message instanceof Mexico$Team) {
            result = this.mergeTeam((Mexico$Team) message);
        } else {
            super.mergeFrom(message);
        }
        return result;
    }

    /**
     * When ProtoAccess.alwaysUseFieldBuilders() is true, the attributes field builder is created
     * at construction, so the plain-list mode is never used.
     */
    private void maybeForceBuilderInitialization() {
        if (ProtoAccess.alwaysUseFieldBuilders()) {
            this.getAttributesFieldBuilder();
        }
    }

    /**
     * Restores every default and clears each bit with its complement mask, for example -2 is ~0x1
     * and -513 is ~0x200. In field-builder mode, attributes are emptied inside the builder, so
     * that mode stays active.
     */
    private TeamBuilder resetBuilder() {
        super.clear();
        this.id = 0;
        this.bits &= -2;
        this.name = "";
        this.bits &= -3;
        this.ownerZoneAccountId = 0;
        this.bits &= -5;
        this.ownerName = "";
        this.bits &= -9;
        this.state = "";
        this.bits &= -17;
        this.numberOfMembers = 0;
        this.bits &= -33;
        this.outstandingInvites = 0;
        this.bits &= -65;
        this.maxNumberOfSeats = 0;
        this.bits &= -129;
        this.totalStorage = 0;
        this.bits &= -257;
        if (this.attributesBuilder_ == null) {
            this.attributes = Collections.emptyList();
            this.bits &= -513;
        } else {
            this.attributesBuilder_.clear();
        }
        this.expireDate = 0;
        this.bits &= -1025;
        this.autoRenew = false;
        this.bits &= -2049;
        this.renewalPeriod = "";
        this.bits &= -4097;
        this.source = Mexico$EntitlementSource.SOURCE_OLP;
        this.bits &= -8193;
        this.keystoreId = 0;
        this.bits &= -16385;
        return this;
    }

    /**
     * Builds a partial Team and merges it into a new builder. Since buildPartialTeam freezes the
     * attribute list, original and clone share it until either one adds and so copies.
     */
    private TeamBuilder cloneBuilder() {
        return new TeamBuilder().mergeTeam(this.buildPartialTeam());
    }

    /**
     * Throws an UninitializedMessageException when the built Team reports itself uninitialized;
     * the builder's own isInitialized is not consulted.
     */
    private Mexico$Team buildChecked() {
        Mexico$Team buildPartialTeam = this.buildPartialTeam();
        if (!buildPartialTeam.isInitialized()) {
            throw newUninitializedMessageException(buildPartialTeam);
        } else {
            return buildPartialTeam;
        }
    }

    /**
     * Copies every value into a new Team, including defaults of unset fields, and rebuilds
     * bitField0_ in n. n starts at 1 and is zeroed when bit 0x1 is clear, so the id bit carries
     * over directly. Bits 0x2 to 0x100 keep their positions. Example: bits 0x401 (id and expire
     * date) yields bitField0_ 0x201.
     */
    private Mexico$Team buildPartialTeam() {
        int n = 1;
        Mexico$Team team = new Mexico$Team(this, (byte) 0);
        int n2 = this.bits;
        if ((n2 & 0x1) != 0x1) {
            n = 0;
        }
        team.id_ = this.id;
        if ((n2 & 0x2) == 0x2) {
            n |= 0x2;
        }
        team.name_ = this.name;
        if ((n2 & 0x4) == 0x4) {
            n |= 0x4;
        }
        team.ownerZoneaccountId_ = this.ownerZoneAccountId;
        if ((n2 & 0x8) == 0x8) {
            n |= 0x8;
        }
        team.ownerName_ = this.ownerName;
        if ((n2 & 0x10) == 0x10) {
            n |= 0x10;
        }
        team.state_ = this.state;
        if ((n2 & 0x20) == 0x20) {
            n |= 0x20;
        }
        team.numberOfMembers_ = this.numberOfMembers;
        if ((n2 & 0x40) == 0x40) {
            n |= 0x40;
        }
        team.outstandingInvites_ = this.outstandingInvites;
        if ((n2 & 0x80) == 0x80) {
            n |= 0x80;
        }
        team.maxNumberOfSeats_ = this.maxNumberOfSeats;
        if ((n2 & 0x100) == 0x100) {
            n |= 0x100;
        }
        team.totalStorage_ = this.totalStorage;
        if (this.attributesBuilder_ == null) {
            // The list is wrapped as unmodifiable and 0x200 cleared before the Team receives it,
            // so a later add on this builder copies the list instead of altering the built
            // message.
            if ((this.bits & 0x200) == 0x200) {
                this.attributes = Collections.unmodifiableList(this.attributes);
                this.bits &= -513;
            }
            team.attributes_ = this.attributes;
        } else {
            // In field-builder mode, the RepeatedFieldBuilder produces the list for the message.
            team.attributes_ = this.attributesBuilder_.build();
        }
        // The repeated attributes field has no presence bit, so the message bits after it shift down by one.
        if ((n2 & 0x400) == 0x400) {
            n |= 0x200;
        }
        team.expireDate_ = this.expireDate;
        if ((n2 & 0x800) == 0x800) {
            n |= 0x400;
        }
        team.autoRenew_ = this.autoRenew;
        if ((n2 & 0x1000) == 0x1000) {
            n |= 0x800;
        }
        team.renewalPeriod_ = this.renewalPeriod;
        if ((n2 & 0x2000) == 0x2000) {
            n |= 0x1000;
        }
        team.source_ = this.source;
        if ((n2 & 0x4000) == 0x4000) {
            n |= 0x2000;
        }
        team.keystoreId_ = this.keystoreId;
        team.bitField0_ = n;
        this.onBuilt();
        return team;
    }

    /**
     * Copy-on-write guard. With 0x200 set, attributes is an ArrayList this builder owns; otherwise
     * it may be the empty list or a list shared with a Team, so it is copied once and the bit set.
     */
    private void ensureAttributesMutable() {
        if ((this.bits & 0x200) != 0x200) {
            this.attributes = new ArrayList<>(this.attributes);
            this.bits |= 0x200;
        }
    }

    /**
     * On first call, hands the current list and its mutability flag to a new RepeatedFieldBuilder,
     * then nulls attributes so nothing keeps using the plain list; later calls return the same
     * builder.
     */
    private RepeatedFieldBuilder<Mexico$Attribute, AttributeBuilder, AttributeOrBuilder> getAttributesFieldBuilder() {
        if (this.attributesBuilder_ == null) {
            this.attributesBuilder_ =
                    new RepeatedFieldBuilder<Mexico$Attribute, AttributeBuilder, AttributeOrBuilder>(
                            this.attributes,
                            (this.bits & 0x200) == 0x200,
                            this.getParentForChildren(),
                            this.isClean());
            this.attributes = null;
        }
        return this.attributesBuilder_;
    }

    @Override
    public final Mexico$Team build() {
        return this.buildChecked();
    }

    @Override
    public final Mexico$Team buildPartial() {
        return this.buildPartialTeam();
    }

    @Override
    public final TeamBuilder clear() {
        return this.resetBuilder();
    }

    @Override
    public final TeamBuilder clone() {
        return this.cloneBuilder();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Mexico$Team.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Mexico$Team.getDescriptor();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.teamFieldAccessorTable;
    }

    /**
     * Returns true without inspecting any field.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final TeamBuilder mergeFrom(CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return this.mergeFromStream(codedInputStream, extensionRegistryLite);
    }

    @Override
    public final TeamBuilder mergeFrom(Message message) {
        return this.mergeFromMessage(message);
    }

    /**
     * Copies each field that team has present, overwriting scalars, strings and the enum and
     * appending attributes; fields absent from team keep this builder's values. The default
     * instance is recognised by identity and skipped, and unknown fields merge last. Example: a
     * team with only name set changes just name and bit 0x2.
     */
    public final TeamBuilder mergeTeam(Mexico$Team team) {
        if (team != Mexico$Team.getDefaultInstance()) {
            if (team.hasId()) {
                long id = team.getId();
                this.bits |= 1;
                this.id = id;
                this.onChanged();
            }
            if (team.hasName()) {
                String name = team.getName();
                if (name == null) {
                    throw new NullPointerException();
                }
                this.bits |= 2;
                this.name = name;
                this.onChanged();
            }
            if (team.hasOwnerZoneaccountId()) {
                long ownerZoneAccountId = team.getOwnerZoneaccountId();
                this.bits |= 4;
                this.ownerZoneAccountId = ownerZoneAccountId;
                this.onChanged();
            }
            if (team.hasOwnerName()) {
                String ownerName = team.getOwnerName();
                if (ownerName == null) {
                    throw new NullPointerException();
                }
                this.bits |= 8;
                this.ownerName = ownerName;
                this.onChanged();
            }
            if (team.hasState()) {
                String state = team.getState();
                if (state == null) {
                    throw new NullPointerException();
                }
                this.bits |= 16;
                this.state = state;
                this.onChanged();
            }
            if (team.hasNumberOfMembers()) {
                int numberOfMembers = team.getNumberOfMembers();
                this.bits |= 32;
                this.numberOfMembers = numberOfMembers;
                this.onChanged();
            }
            if (team.hasOutstandingInvites()) {
                int outstandingInvites = team.getOutstandingInvites();
                this.bits |= 64;
                this.outstandingInvites = outstandingInvites;
                this.onChanged();
            }
            if (team.hasMaxNumberOfSeats()) {
                int maxNumberOfSeats = team.getMaxNumberOfSeats();
                this.bits |= 128;
                this.maxNumberOfSeats = maxNumberOfSeats;
                this.onChanged();
            }
            if (team.hasTotalStorage()) {
                long totalStorage = team.getTotalStorage();
                this.bits |= 256;
                this.totalStorage = totalStorage;
                this.onChanged();
            }
            if (this.attributesBuilder_ == null) {
                // With no attributes of its own, the builder adopts team's list directly and
                // clears 0x200, so any later change copies it first; otherwise it copies its own
                // list and appends.
                if (!team.attributes_.isEmpty()) {
                    if (this.attributes.isEmpty()) {
                        this.attributes = team.attributes_;
                        this.bits &= -513;
                    } else {
                        this.ensureAttributesMutable();
                        this.attributes.addAll(team.attributes_);
                    }
                    this.onChanged();
                }
            } else if (!team.attributes_.isEmpty()) {
                // An empty field builder is disposed and replaced by team's list. It is recreated
                // only when field builders are forced; otherwise the builder falls back to
                // plain-list mode.
                if (this.attributesBuilder_.isEmpty()) {
                    this.attributesBuilder_.dispose();
                    this.attributesBuilder_ = null;
                    this.attributes = team.attributes_;
                    this.bits &= -513;
                    this.attributesBuilder_ =
                            ProtoAccess.alwaysUseFieldBuilders() ? this.getAttributesFieldBuilder()
                                    : null;
                } else {
                    this.attributesBuilder_.addAllMessages(team.attributes_);
                }
            }
            if (team.hasExpireDate()) {
                long expireDate = team.getExpireDate();
                this.bits |= 1024;
                this.expireDate = expireDate;
                this.onChanged();
            }
            if (team.hasAutoRenew()) {
                boolean autoRenew = team.getAutoRenew();
                this.bits |= 2048;
                this.autoRenew = autoRenew;
                this.onChanged();
            }
            if (team.hasRenewalPeriod()) {
                String renewalPeriod = team.getRenewalPeriod();
                if (renewalPeriod == null) {
                    throw new NullPointerException();
                }
                this.bits |= 4096;
                this.renewalPeriod = renewalPeriod;
                this.onChanged();
            }
            if (team.hasSource()) {
                Mexico$EntitlementSource source = team.getSource();
                if (source == null) {
                    throw new NullPointerException();
                }
                this.bits |= 8192;
                this.source = source;
                this.onChanged();
            }
            if (team.hasKeystoreId()) {
                long keystoreId = team.getKeystoreId();
                this.bits |= 16384;
                this.keystoreId = keystoreId;
                this.onChanged();
            }
            this.mergeUnknownFields(team.getUnknownFields());
        }
        return this;
    }

    public boolean hasId() {
        return (bits & 0x00000001) == 0x00000001;
    }

    public long getId() {
        return id;
    }

    public TeamBuilder setId(long value) {
        bits |= 0x00000001;
        id = value;
        onChanged();
        return this;
    }

    public TeamBuilder clearId() {
        bits &= ~0x00000001;
        id = 0L;
        onChanged();
        return this;
    }

    public boolean hasName() {
        return (bits & 0x00000002) == 0x00000002;
    }

    /**
     * Decodes a ByteString as UTF-8 on first read and caches the String, so later reads skip
     * decoding.
     */
    public String getName() {
        Object ref = name;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            name = s;
            return s;
        }
        return (String) ref;
    }

    /**
     * Null is rejected before the bit is set, so a failed call leaves the builder unchanged.
     */
    public TeamBuilder setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bits |= 0x00000002;
        name = value;
        onChanged();
        return this;
    }

    public TeamBuilder clearName() {
        bits &= ~0x00000002;
        // The cleared value comes from the Team default instance, not a literal.
        name = Mexico$Team.getDefaultInstance().getName();
        onChanged();
        return this;
    }

    public boolean hasOwnerZoneaccountId() {
        return (bits & 0x00000004) == 0x00000004;
    }

    public long getOwnerZoneaccountId() {
        return ownerZoneAccountId;
    }

    public TeamBuilder setOwnerZoneaccountId(long value) {
        bits |= 0x00000004;
        ownerZoneAccountId = value;
        onChanged();
        return this;
    }

    public TeamBuilder clearOwnerZoneaccountId() {
        bits &= ~0x00000004;
        ownerZoneAccountId = 0L;
        onChanged();
        return this;
    }

    public boolean hasOwnerName() {
        return (bits & 0x00000008) == 0x00000008;
    }

    /**
     * Same lazy UTF-8 decode and cache as getName.
     */
    public String getOwnerName() {
        Object ref = ownerName;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            ownerName = s;
            return s;
        }
        return (String) ref;
    }

    public TeamBuilder setOwnerName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bits |= 0x00000008;
        ownerName = value;
        onChanged();
        return this;
    }

    public TeamBuilder clearOwnerName() {
        bits &= ~0x00000008;
        ownerName = Mexico$Team.getDefaultInstance().getOwnerName();
        onChanged();
        return this;
    }

    public boolean hasState() {
        return (bits & 0x00000010) == 0x00000010;
    }

    /**
     * Same lazy UTF-8 decode and cache as getName.
     */
    public String getState() {
        Object ref = state;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            state = s;
            return s;
        }
        return (String) ref;
    }

    public TeamBuilder setState(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bits |= 0x00000010;
        state = value;
        onChanged();
        return this;
    }

    public TeamBuilder clearState() {
        bits &= ~0x00000010;
        state = Mexico$Team.getDefaultInstance().getState();
        onChanged();
        return this;
    }

    public boolean hasNumberOfMembers() {
        return (bits & 0x00000020) == 0x00000020;
    }

    public int getNumberOfMembers() {
        return numberOfMembers;
    }

    public TeamBuilder setNumberOfMembers(int value) {
        bits |= 0x00000020;
        numberOfMembers = value;
        onChanged();
        return this;
    }

    public TeamBuilder clearNumberOfMembers() {
        bits &= ~0x00000020;
        numberOfMembers = 0;
        onChanged();
        return this;
    }

    public boolean hasOutstandingInvites() {
        return (bits & 0x00000040) == 0x00000040;
    }

    public int getOutstandingInvites() {
        return outstandingInvites;
    }

    public TeamBuilder setOutstandingInvites(int value) {
        bits |= 0x00000040;
        outstandingInvites = value;
        onChanged();
        return this;
    }

    public TeamBuilder clearOutstandingInvites() {
        bits &= ~0x00000040;
        outstandingInvites = 0;
        onChanged();
        return this;
    }

    public boolean hasMaxNumberOfSeats() {
        return (bits & 0x00000080) == 0x00000080;
    }

    public int getMaxNumberOfSeats() {
        return maxNumberOfSeats;
    }

    public TeamBuilder setMaxNumberOfSeats(int value) {
        bits |= 0x00000080;
        maxNumberOfSeats = value;
        onChanged();
        return this;
    }

    public TeamBuilder clearMaxNumberOfSeats() {
        bits &= ~0x00000080;
        maxNumberOfSeats = 0;
        onChanged();
        return this;
    }

    public boolean hasTotalStorage() {
        return (bits & 0x00000100) == 0x00000100;
    }

    public long getTotalStorage() {
        return totalStorage;
    }

    public TeamBuilder setTotalStorage(long value) {
        bits |= 0x00000100;
        totalStorage = value;
        onChanged();
        return this;
    }

    public TeamBuilder clearTotalStorage() {
        bits &= ~0x00000100;
        totalStorage = 0L;
        onChanged();
        return this;
    }

    /**
     * In plain mode, returns an unmodifiable view of the current list object, which
     * ensureAttributesMutable may later replace; field-builder mode returns the builder's message
     * list.
     */
    public java.util.List<Mexico$Attribute> getAttributesList() {
        if (attributesBuilder_ == null) {
            return java.util.Collections.unmodifiableList(attributes);
        } else {
            return attributesBuilder_.getMessageList();
        }
    }

    public int getAttributesCount() {
        if (attributesBuilder_ == null) {
            return attributes.size();
        } else {
            return attributesBuilder_.getCount();
        }
    }

    /**
     * An index outside 0 to count minus 1 throws IndexOutOfBoundsException from the underlying
     * list or builder.
     */
    public Mexico$Attribute getAttributes(int index) {
        if (attributesBuilder_ == null) {
            return attributes.get(index);
        } else {
            return attributesBuilder_.getMessage(index);
        }
    }

    /**
     * The explicit null check runs only in plain mode, where the list is made private before set.
     * In field-builder mode the value goes straight to setMessage.
     */
    public TeamBuilder setAttributes(int index, Mexico$Attribute value) {
        if (attributesBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureAttributesMutable();
            attributes.set(index, value);
            onChanged();
        } else {
            attributesBuilder_.setMessage(index, value);
        }
        return this;
    }

    public TeamBuilder addAttributes(Mexico$Attribute value) {
        if (attributesBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureAttributesMutable();
            attributes.add(value);
            onChanged();
        } else {
            attributesBuilder_.addMessage(value);
        }
        return this;
    }

    /**
     * Plain mode returns to the shared empty list and clears 0x200; field-builder mode empties the
     * builder but stays in that mode.
     */
    public TeamBuilder clearAttributes() {
        if (attributesBuilder_ == null) {
            attributes = java.util.Collections.emptyList();
            bits &= ~0x00000200;
            onChanged();
        } else {
            attributesBuilder_.clear();
        }
        return this;
    }

    public boolean hasExpireDate() {
        return (bits & 0x00000400) == 0x00000400;
    }

    public long getExpireDate() {
        return expireDate;
    }

    /**
     * Bit 0x400 here becomes 0x200 in the built message's bitField0_.
     */
    public TeamBuilder setExpireDate(long value) {
        bits |= 0x00000400;
        expireDate = value;
        onChanged();
        return this;
    }

    public TeamBuilder clearExpireDate() {
        bits &= ~0x00000400;
        expireDate = 0L;
        onChanged();
        return this;
    }

    public boolean hasAutoRenew() {
        return (bits & 0x00000800) == 0x00000800;
    }

    public boolean getAutoRenew() {
        return autoRenew;
    }

    public TeamBuilder setAutoRenew(boolean value) {
        bits |= 0x00000800;
        autoRenew = value;
        onChanged();
        return this;
    }

    public TeamBuilder clearAutoRenew() {
        bits &= ~0x00000800;
        autoRenew = false;
        onChanged();
        return this;
    }

    public boolean hasRenewalPeriod() {
        return (bits & 0x00001000) == 0x00001000;
    }

    /**
     * Same lazy UTF-8 decode and cache as getName.
     */
    public String getRenewalPeriod() {
        Object ref = renewalPeriod;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            renewalPeriod = s;
            return s;
        }
        return (String) ref;
    }

    public TeamBuilder setRenewalPeriod(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bits |= 0x00001000;
        renewalPeriod = value;
        onChanged();
        return this;
    }

    public TeamBuilder clearRenewalPeriod() {
        bits &= ~0x00001000;
        renewalPeriod = Mexico$Team.getDefaultInstance().getRenewalPeriod();
        onChanged();
        return this;
    }

    public boolean hasSource() {
        return (bits & 0x00002000) == 0x00002000;
    }

    public Mexico$EntitlementSource getSource() {
        return source;
    }

    /**
     * Null is rejected before the bit is set; parsing reaches this state only through forNumber
     * with a known number.
     */
    public TeamBuilder setSource(Mexico$EntitlementSource value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bits |= 0x00002000;
        source = value;
        onChanged();
        return this;
    }

    public TeamBuilder clearSource() {
        bits &= ~0x00002000;
        // resetBuilder writes SOURCE_OLP directly, while this method reads the default instance's
        // source.
        source = Mexico$Team.getDefaultInstance().getSource();
        onChanged();
        return this;
    }

    public boolean hasKeystoreId() {
        return (bits & 0x00004000) == 0x00004000;
    }

    public long getKeystoreId() {
        return keystoreId;
    }

    /**
     * Bit 0x4000 here becomes 0x2000 in the built message's bitField0_.
     */
    public TeamBuilder setKeystoreId(long value) {
        bits |= 0x00004000;
        keystoreId = value;
        onChanged();
        return this;
    }

    public TeamBuilder clearKeystoreId() {
        bits &= ~0x00004000;
        keystoreId = 0L;
        onChanged();
        return this;
    }
}
