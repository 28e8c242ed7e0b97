/*
 * A mutable builder for a share-invite protocol buffer message with nineteen fields: scalar ids
 * and timestamps, several text fields, three enums, a list of numeric ids and a list of zone
 * sub-messages. Values arrive through the setters, through mergeFromInvite copying the fields
 * another message has set, or through mergeFromStream decoding wire-format tags. buildPartial
 * copies everything into a Mexico$ShareInvite and translates the presence bits. build does the
 * same but first checks that every zone sub-message is initialized. The single int bitField0
 * records which fields are present and whether each list is owned by this builder, so nearly every
 * method reads or writes it.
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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.io.IOException;

/**
 * Implements ShareInviteOrBuilder so code that only reads can accept either a built message or
 * this builder. The many numbered clone_, clear_, build_ and mergeFrom_ methods all forward to one
 * private implementation each.
 */
public final class ShareInviteBuilder extends GeneratedMessage.Builder implements ShareInviteOrBuilder {
    /**
     * Presence and ownership flags. Bits 1 through 512 mark id, serviceitemId, senderId,
     * senderName, recipientId, recipientName, createdAt, viewed, note and serviceitemName. Bit
     * 1024 means recipientZoneaccountIds is a private mutable copy. Bits 2048 through 16384 mark
     * serviceitemType, permission, restriction and recipientZoneName. Bit 32768 means
     * recipientZones is a private mutable copy. Bits 65536, 131072 and 262144 mark teamAdminName,
     * teamAdminEmail and teamName.
     */
    private int bitField0;
    private boolean viewed;
    private long recipientId;
    private long senderId;
    private long serviceitemId;
    private long id;
    private long createdAt;
    /**
     * Copy-on-write list. While bit 1024 is clear, this may be the shared empty list or a list
     * borrowed from a message, so every write goes through ensureRecipientZoneaccountIdsIsMutable
     * first.
     */
    private List<Long> recipientZoneaccountIds = Collections.emptyList();
    /**
     * Each text field holds either a String from a setter or merge, or a ByteString from readBytes
     * in mergeFromStream. Its getter converts to a String on first read and caches the result back
     * into the field.
     */
    private Object serviceitemName = "";
    private Object senderName = "";
    private Object recipientName = "";
    private Object note = "";
    private Object recipientZoneName = "";
    private Object teamName = "";
    private Object teamAdminEmail = "";
    private Object teamAdminName = "";
    /**
     * Only one zone storage is active at a time. While this is null the plain recipientZones list
     * is used. Once getRecipientZonesFieldBuilder creates it, recipientZones is set to null and
     * all zone access goes through the builder.
     */
    private RepeatedFieldBuilder<Mexico$InviteZone, InviteZoneBuilder, InviteZoneOrBuilder> recipientZonesFieldBuilder;
    private List<Mexico$InviteZone> recipientZones = Collections.emptyList();
    /**
     * These starting values match the ones clearFields restores, so a fresh builder and a cleared
     * one hold the same state.
     */
    private Fileservice$ServiceItemType serviceitemType = Fileservice$ServiceItemType.FILE;
    private Mexico$SharePermission permission = Mexico$SharePermission.SHARE_PERMISSION_OWNER;
    private Mexico$InviteRestriction restriction = Mexico$InviteRestriction.IR_NONE;

    /**
     * Runs maybeForceBuilderInitialization so that, when the runtime asks for it, the zone field
     * builder exists from the start.
     */
    ShareInviteBuilder() {
        maybeForceBuilderInitialization();
    }

    private ShareInviteBuilder(Object parent) {
        // The parent object goes through ProtoAccess.parent before reaching the base builder,
        // which receives the change notifications sent by onChanged.
        super(ProtoAccess.parent(parent));
        maybeForceBuilderInitialization();
    }

    // Lets the message class create a builder attached to a parent.
    ShareInviteBuilder(Object parent, byte unused) {
        // The byte argument is never read. It only gives this constructor a signature different
        // from the private one it delegates to.
        this(parent);
    }

    /**
     * Entry point for a builder that has no parent.
     */
    static ShareInviteBuilder create() {
        return new ShareInviteBuilder();
    }

    /**
     * Creates the zone field builder up front only when ProtoAccess.alwaysUseFieldBuilders()
     * returns true. Otherwise it is made lazily or not at all.
     */
    private void maybeForceBuilderInitialization() {
        if (ProtoAccess.alwaysUseFieldBuilders()) {
            getRecipientZonesFieldBuilder();
        }
    }

    /**
     * Each mask is the bitwise complement of one flag, for example -2 is ~1 and clears the id bit,
     * and -1025 is ~1024 and drops ownership of the id list. Every field is reset and its bit
     * cleared in turn, so afterwards the builder reports no field as present.
     */
    private ShareInviteBuilder clearFields() {
        super.clear();
        this.id = 0;
        this.bitField0 &= -2;
        this.serviceitemId = 0;
        this.bitField0 &= -3;
        this.senderId = 0;
        this.bitField0 &= -5;
        this.senderName = "";
        this.bitField0 &= -9;
        this.recipientId = 0;
        this.bitField0 &= -17;
        this.recipientName = "";
        this.bitField0 &= -33;
        this.createdAt = 0;
        this.bitField0 &= -65;
        this.viewed = false;
        this.bitField0 &= -129;
        this.note = "";
        this.bitField0 &= -257;
        this.serviceitemName = "";
        this.bitField0 &= -513;
        this.recipientZoneaccountIds = Collections.emptyList();
        this.bitField0 &= -1025;
        this.serviceitemType = Fileservice$ServiceItemType.FILE;
        this.bitField0 &= -2049;
        this.permission = Mexico$SharePermission.SHARE_PERMISSION_OWNER;
        this.bitField0 &= -4097;
        this.restriction = Mexico$InviteRestriction.IR_NONE;
        this.bitField0 &= -8193;
        this.recipientZoneName = "";
        this.bitField0 &= -16385;
        // In list mode the zone list goes back to the shared empty list and loses its ownership
        // bit. In field-builder mode the existing builder is emptied in place and stays active.
        if (this.recipientZonesFieldBuilder == null) {
            this.recipientZones = Collections.emptyList();
            this.bitField0 &= -32769;
        } else {
            this.recipientZonesFieldBuilder.clear();
        }
        this.teamAdminName = "";
        this.bitField0 &= -65537;
        this.teamAdminEmail = "";
        this.bitField0 &= -131073;
        this.teamName = "";
        this.bitField0 &= -262145;
        return this;
    }

    /**
     * Like the other clone_ methods, this returns an independent copy made by cloneBuilder.
     */
    public final AbstractMessage.Builder clone_6() {
        return cloneBuilder();
    }

    public final Message.Builder clone_2() {
        return cloneBuilder();
    }

    public final GeneratedMessage.Builder clone_4() {
        return cloneBuilder();
    }

    public final MessageLite.Builder clone_5() {
        return cloneBuilder();
    }

    public final AbstractMessageLite.Builder clone_3() {
        return cloneBuilder();
    }

    /**
     * Takes a snapshot with buildPartial and merges it into a brand-new builder with no parent.
     * Any field set here, including an unset zone that is not initialized, carries over because no
     * initialization check is made.
     */
    private ShareInviteBuilder cloneBuilder() {
        return new ShareInviteBuilder().mergeFromMessage(buildPartial());
    }

    /**
     * Both default-instance accessors return the same shared empty message. mergeFromInvite
     * compares against it by identity.
     */
    public final MessageLite getDefaultInstanceForType_2() {
        return Mexico$ShareInvite.getDefaultInstance();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Mexico$ShareInvite.getDefaultInstance();
    }

    /**
     * Builds without checks, then throws the base class's uninitialized-message exception if any
     * recipient zone sub-message is incomplete.
     */
    @Override
    public final Mexico$ShareInvite build() {
        Mexico$ShareInvite result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw newUninitializedMessageException(result);
    }

    /**
     * Same logic as build, reached through build_2.
     */
    private Mexico$ShareInvite buildChecked() {
        Mexico$ShareInvite result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw newUninitializedMessageException(result);
    }

    public final MessageLite build_2() {
        return buildChecked();
    }

    /**
     * Returns the unchecked result of buildPartial.
     */
    public final MessageLite buildPartial_2() {
        return buildPartial();
    }

    /**
     * Copies every field into a new message. It maps the builder's presence bits onto the
     * message's own compact layout, in which the two list ownership bits take no slot.
     */
    @Override
    public final Mexico$ShareInvite buildPartial() {
        // The constructor receives this builder. Fields are then assigned directly on the message
        // object.
        Mexico$ShareInvite result = new Mexico$ShareInvite(this, (byte) 0);
        // from holds the builder's bits. to accumulates the bits for the message.
        int from_bitField0_ = this.bitField0;
        int to_bitField0_ = 0;
        // Plain assignment is used here because to is still zero. Every later field ORs its bit
        // in.
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ = 1;
        }
        result.id_ = this.id;
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }
        result.serviceitemId_ = this.serviceitemId;
        if ((from_bitField0_ & 4) == 4) {
            to_bitField0_ |= 4;
        }
        result.senderId_ = this.senderId;
        if ((from_bitField0_ & 8) == 8) {
            to_bitField0_ |= 8;
        }
        result.senderName_ = this.senderName;
        if ((from_bitField0_ & 16) == 16) {
            to_bitField0_ |= 16;
        }
        result.recipientId_ = this.recipientId;
        if ((from_bitField0_ & 32) == 32) {
            to_bitField0_ |= 32;
        }
        result.recipientName_ = this.recipientName;
        if ((from_bitField0_ & 64) == 64) {
            to_bitField0_ |= 64;
        }
        result.createdAt_ = this.createdAt;
        if ((from_bitField0_ & 128) == 128) {
            to_bitField0_ |= 128;
        }
        result.viewed_ = this.viewed;
        if ((from_bitField0_ & 256) == 256) {
            to_bitField0_ |= 256;
        }
        result.note_ = this.note;
        if ((from_bitField0_ & 512) == 512) {
            to_bitField0_ |= 512;
        }
        result.serviceitemName_ = this.serviceitemName;
        // Freezes the id list and clears its ownership bit. The message and this builder now share
        // one unmodifiable list, and the next write through the builder copies it first.
        if ((this.bitField0 & 1024) == 1024) {
            this.recipientZoneaccountIds = Collections.unmodifiableList(this.recipientZoneaccountIds);
            this.bitField0 &= -1025;
        }
        result.recipientZoneaccountIds_ = this.recipientZoneaccountIds;
        // From here on the message bits sit one place lower than the builder bits, because bit
        // 1024 is not a presence flag. For example builder bit 2048 for serviceitemType becomes
        // message bit 1024, and builder 16384 for recipientZoneName becomes 8192.
        if ((from_bitField0_ & 2048) == 2048) {
            to_bitField0_ |= 1024;
        }
        result.serviceitemType_ = this.serviceitemType;
        if ((from_bitField0_ & 4096) == 4096) {
            to_bitField0_ |= 2048;
        }
        result.permission_ = this.permission;
        if ((from_bitField0_ & 8192) == 8192) {
            to_bitField0_ |= 4096;
        }
        result.restriction_ = this.restriction;
        if ((from_bitField0_ & 16384) == 16384) {
            to_bitField0_ |= 8192;
        }
        result.recipientZoneName_ = this.recipientZoneName;
        // In list mode the zone list is frozen and shared, just like the id list. In field-builder
        // mode the builder produces the list itself.
        if (this.recipientZonesFieldBuilder == null) {
            if ((this.bitField0 & 32768) == 32768) {
                this.recipientZones = Collections.unmodifiableList(this.recipientZones);
                this.bitField0 &= -32769;
            }
            result.recipientZones_ = this.recipientZones;
        } else {
            result.recipientZones_ = this.recipientZonesFieldBuilder.build();
        }
        // Past the second ownership bit the shift is two places. Builder bit 65536 becomes message
        // bit 16384, and builder bit 262144 for teamName becomes message bit 65536.
        if ((from_bitField0_ & 65536) == 65536) {
            to_bitField0_ |= 16384;
        }
        result.teamAdminName_ = this.teamAdminName;
        if ((from_bitField0_ & 131072) == 131072) {
            to_bitField0_ |= 32768;
        }
        result.teamAdminEmail_ = this.teamAdminEmail;
        if ((from_bitField0_ & 262144) == 262144) {
            to_bitField0_ |= 65536;
        }
        result.teamName_ = this.teamName;
        result.bitField0_ = to_bitField0_;
        // Tells the base builder that a message was built from its current state.
        onBuilt();
        return result;
    }

    /**
     * A message of this exact type takes the field-by-field path. Any other message type goes to
     * the base class's generic merge.
     */
    private ShareInviteBuilder mergeFromMessage(Message other) {
        if (other instanceof Mexico$ShareInvite) {
            return mergeFromInvite((Mexico$ShareInvite) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public final ShareInviteBuilder mergeFromInvite(Mexico$ShareInvite other) {
        // Merging the shared default instance changes nothing, so it is skipped by an identity
        // check.
        if (other != Mexico$ShareInvite.getDefaultInstance()) {
            // Only fields the other message marks as present overwrite ours. Unset fields in other
            // leave our values and bits unchanged.
            if (other.hasId()) {
                long value = other.getId();
                this.bitField0 |= 1;
                this.id = value;
                onChanged();
            }
            if (other.hasServiceitemId()) {
                long value = other.getServiceitemId();
                this.bitField0 |= 2;
                this.serviceitemId = value;
                onChanged();
            }
            if (other.hasSenderId()) {
                long value = other.getSenderId();
                this.bitField0 |= 4;
                this.senderId = value;
                onChanged();
            }
            if (other.hasSenderName()) {
                String value = other.getSenderName();
                // A null value throws NullPointerException partway through. Fields merged before
                // that point stay merged.
                if (value != null) {
                    this.bitField0 |= 8;
                    this.senderName = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            }
            if (other.hasRecipientId()) {
                long value = other.getRecipientId();
                this.bitField0 |= 16;
                this.recipientId = value;
                onChanged();
            }
            if (other.hasRecipientName()) {
                String value = other.getRecipientName();
                if (value != null) {
                    this.bitField0 |= 32;
                    this.recipientName = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            }
            if (other.hasCreatedAt()) {
                long value = other.getCreatedAt();
                this.bitField0 |= 64;
                this.createdAt = value;
                onChanged();
            }
            if (other.hasViewed()) {
                boolean value = other.getViewed();
                this.bitField0 |= 128;
                this.viewed = value;
                onChanged();
            }
            if (other.hasNote()) {
                String value = other.getNote();
                if (value != null) {
                    this.bitField0 |= 256;
                    this.note = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            }
            if (other.hasServiceitemName()) {
                String value = other.getServiceitemName();
                if (value != null) {
                    this.bitField0 |= 512;
                    this.serviceitemName = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            }
            // Repeated ids are appended, never replaced. If ours is empty, the other message's
            // list is adopted directly and marked not owned, so it is copied on the first write.
            // Otherwise our list is made private and the other's ids are appended. For example,
            // ours [1] merged with [2,3] gives [1,2,3].
            if (!other.recipientZoneaccountIds_.isEmpty()) {
                if (this.recipientZoneaccountIds.isEmpty()) {
                    this.recipientZoneaccountIds = other.recipientZoneaccountIds_;
                    this.bitField0 &= -1025;
                } else {
                    ensureRecipientZoneaccountIdsIsMutable();
                    this.recipientZoneaccountIds.addAll(other.recipientZoneaccountIds_);
                }
                onChanged();
            }
            if (other.hasServiceitemType()) {
                Fileservice$ServiceItemType value = other.getServiceitemType();
                if (value != null) {
                    this.bitField0 |= 2048;
                    this.serviceitemType = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            }
            if (other.hasPermission()) {
                Mexico$SharePermission value = other.getPermission();
                if (value != null) {
                    this.bitField0 |= 4096;
                    this.permission = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            }
            if (other.hasRestriction()) {
                Mexico$InviteRestriction value = other.getRestriction();
                if (value != null) {
                    this.bitField0 |= 8192;
                    this.restriction = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            }
            if (other.hasRecipientZoneName()) {
                String value = other.getRecipientZoneName();
                if (value != null) {
                    this.bitField0 |= 16384;
                    this.recipientZoneName = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            }
            // Zones follow the same append rule, whichever storage is active.
            if (this.recipientZonesFieldBuilder == null) {
                if (!other.recipientZones_.isEmpty()) {
                    if (this.recipientZones.isEmpty()) {
                        this.recipientZones = other.recipientZones_;
                        this.bitField0 &= -32769;
                    } else {
                        ensureRecipientZonesIsMutable();
                        this.recipientZones.addAll(other.recipientZones_);
                    }
                    onChanged();
                }
            } else if (!other.recipientZones_.isEmpty()) {
                // An empty field builder is discarded so the other message's list can be adopted
                // without copying. A field builder is then recreated only if
                // ProtoAccess.alwaysUseFieldBuilders() requires it, and that builder wraps the
                // adopted list.
                if (this.recipientZonesFieldBuilder.isEmpty()) {
                    this.recipientZonesFieldBuilder.dispose();
                    this.recipientZonesFieldBuilder = null;
                    this.recipientZones = other.recipientZones_;
                    this.bitField0 &= -32769;
                    this.recipientZonesFieldBuilder = ProtoAccess.alwaysUseFieldBuilders() ? getRecipientZonesFieldBuilder() : null;
                } else {
                    // A non-empty field builder appends the other message's zones to its own
                    // entries.
                    this.recipientZonesFieldBuilder.addAllMessages(other.recipientZones_);
                }
            }
            if (other.hasTeamAdminName()) {
                String value = other.getTeamAdminName();
                if (value != null) {
                    this.bitField0 |= 65536;
                    this.teamAdminName = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            }
            if (other.hasTeamAdminEmail()) {
                String value = other.getTeamAdminEmail();
                if (value != null) {
                    this.bitField0 |= 131072;
                    this.teamAdminEmail = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            }
            if (other.hasTeamName()) {
                String value = other.getTeamName();
                if (value != null) {
                    this.bitField0 |= 262144;
                    this.teamName = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            }
            // Unknown fields from the other message are merged in last, after all the known
            // fields.
            mergeUnknownFields(other.getUnknownFields());
        }
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // The only check is that every recipient zone is initialized, read from whichever storage
        // is active. With no zones, the builder always counts as initialized.
        for (int i = 0; i < (this.recipientZonesFieldBuilder == null ? this.recipientZones.size() : this.recipientZonesFieldBuilder.getCount()); i++) {
            if (!(this.recipientZonesFieldBuilder == null ? this.recipientZones.get(i) : this.recipientZonesFieldBuilder.getMessage(i)).isInitialized()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final ShareInviteBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    public final AbstractMessage.Builder mergeFrom_5(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    public final MessageLite.Builder mergeFrom_4(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    public final AbstractMessageLite.Builder mergeFrom_3(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    /**
     * Reads tags until the end of input or an end-group tag. Each tag is (field number << 3) |
     * wire type. Varint fields use type 0 and length-delimited fields use type 2, so tag 8 is
     * field 1 as a varint and tag 34 is field 4 as bytes.
     */
    private ShareInviteBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Starts from the unknown fields already held, so a stream merge adds to them instead of
        // replacing them.
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            int i;
            switch (tag) {
                // Tag 0 means input is exhausted. Unknown fields are stored, and onChanged is
                // called once for the whole parse.
                case 0:
                    setUnknownFields(unknownFields.build());
                    onChanged();
                    return this;
                // The fields that are ids or timestamps are read as unsigned 64-bit varints into
                // Java longs. Values above Long.MAX_VALUE come out negative.
                case 8:
                    this.bitField0 |= 1;
                    this.id = input.readUInt64();
                    break;
                case 16:
                    this.bitField0 |= 2;
                    this.serviceitemId = input.readUInt64();
                    break;
                case 24:
                    this.bitField0 |= 4;
                    this.senderId = input.readUInt64();
                    break;
                // The text is kept as raw bytes. Decoding to a String is left to the getter.
                case 34:
                    this.bitField0 |= 8;
                    this.senderName = input.readBytes();
                    break;
                case 40:
                    this.bitField0 |= 16;
                    this.recipientId = input.readUInt64();
                    break;
                case 50:
                    this.bitField0 |= 32;
                    this.recipientName = input.readBytes();
                    break;
                case 56:
                    this.bitField0 |= 64;
                    this.createdAt = input.readUInt64();
                    break;
                case 64:
                    this.bitField0 |= 128;
                    this.viewed = input.readBool();
                    break;
                case 74:
                    this.bitField0 |= 256;
                    this.note = input.readBytes();
                    break;
                case 82:
                    this.bitField0 |= 512;
                    this.serviceitemName = input.readBytes();
                    break;
                // Tag 88 is field 11 sent as a single unpacked varint. Each occurrence appends one
                // id.
                case 88:
                    ensureRecipientZoneaccountIdsIsMutable();
                    this.recipientZoneaccountIds.add(Long.valueOf(input.readUInt64()));
                    break;
                // Tag 90 is the same field 11 with wire type 2: 11 << 3 = 88, plus 2.
                case 90:
                    // packed encoding of the repeated ids
                    int length = input.pushLimit(input.readRawVarint32());
                    // pushLimit caps reading at the declared byte length, and length holds the
                    // previous limit that pushLimit returned. The loop reads ids until the capped
                    // region runs out.
                    while (input.getBytesUntilLimit() > 0) {
                        long readUInt64 = input.readUInt64();
                        ensureRecipientZoneaccountIdsIsMutable();
                        this.recipientZoneaccountIds.add(Long.valueOf(readUInt64));
                        onChanged();
                    }
                    // Restores the outer limit so parsing carries on after the packed block.
                    input.popLimit(length);
                    break;
                // Tags 96, 104 and 112 are the enum fields 12, 13 and 14.
                case 96:
                    i = input.readEnum();
                    Fileservice$ServiceItemType value = Fileservice$ServiceItemType.forNumber(i);
                    // A number that forNumber does not know leaves the field and its bit
                    // untouched. The raw value is kept as an unknown varint under field 12, so it
                    // is not lost when the message is re-serialized.
                    if (value == null) {
                        unknownFields.mergeVarintField(12, i);
                        break;
                    } else {
                        this.bitField0 |= 2048;
                        this.serviceitemType = value;
                        break;
                    }
                case 104:
                    i = input.readEnum();
                    Mexico$SharePermission value2 = Mexico$SharePermission.forNumber(i);
                    if (value2 == null) {
                        unknownFields.mergeVarintField(13, i);
                        break;
                    } else {
                        this.bitField0 |= 4096;
                        this.permission = value2;
                        break;
                    }
                case 112:
                    i = input.readEnum();
                    Mexico$InviteRestriction value3 = Mexico$InviteRestriction.forNumber(i);
                    if (value3 == null) {
                        unknownFields.mergeVarintField(14, i);
                        break;
                    } else {
                        this.bitField0 |= 8192;
                        this.restriction = value3;
                        break;
                    }
                // Tag 122 is field 15 (15 << 3 | 2).
                case 122:
                    this.bitField0 |= 16384;
                    this.recipientZoneName = input.readBytes();
                    break;
                // Tag 130 is field 16 (16 << 3 | 2). Each occurrence is one zone sub-message,
                // parsed into a fresh InviteZone builder.
                case 130:
                    InviteZoneBuilder subBuilder = Mexico$InviteZone.newBuilder();
                    input.readMessage(subBuilder, extensionRegistry);
                    // buildPartial accepts a zone even when it is incomplete. Completeness is
                    // checked only later, in build or isInitialized.
                    Mexico$InviteZone value4 = subBuilder.buildPartial();
                    // When the field builder is active the zone goes there. Otherwise it is
                    // appended to the privately owned plain list.
                    if (this.recipientZonesFieldBuilder != null) {
                        this.recipientZonesFieldBuilder.addMessage(value4);
                        break;
                    } else if (value4 != null) {
                        ensureRecipientZonesIsMutable();
                        this.recipientZones.add(value4);
                        onChanged();
                        break;
                    } else {
                        throw new NullPointerException();
                    }
                // Tags 138, 146 and 154 are the text fields 17, 18 and 19.
                case 138:
                    this.bitField0 |= 65536;
                    this.teamAdminName = input.readBytes();
                    break;
                case 146:
                    this.bitField0 |= 131072;
                    this.teamAdminEmail = input.readBytes();
                    break;
                case 154:
                    this.bitField0 |= 262144;
                    this.teamName = input.readBytes();
                    break;
                // Any other tag goes to parseUnknownField, which keeps it in unknownFields.
                default:
                    i = tag;
                    // A false result ends the merge. The unknown fields collected so far are
                    // saved, just as at end of input.
                    if (parseUnknownField(input, unknownFields, extensionRegistry, i)) {
                        break;
                    }
                    setUnknownFields(unknownFields.build());
                    onChanged();
                    return this;
            }
        }
    }

    /**
     * Copies the current list into a new ArrayList and sets bit 1024 on the first write only.
     * Later calls see the bit and reuse that copy.
     */
    private void ensureRecipientZoneaccountIdsIsMutable() {
        if ((this.bitField0 & 1024) != 1024) {
            this.recipientZoneaccountIds = new ArrayList<>(this.recipientZoneaccountIds);
            this.bitField0 |= 1024;
        }
    }

    /**
     * The zone version of the same copy-on-write step, keyed on bit 32768.
     */
    private void ensureRecipientZonesIsMutable() {
        if ((this.bitField0 & 32768) != 32768) {
            this.recipientZones = new ArrayList<>(this.recipientZones);
            this.bitField0 |= 32768;
        }
    }

    /**
     * Created lazily and then kept. It starts from the current zone list and is told, through the
     * second argument, whether that list is already privately owned.
     */
    private RepeatedFieldBuilder<Mexico$InviteZone, InviteZoneBuilder, InviteZoneOrBuilder> getRecipientZonesFieldBuilder() {
        if (this.recipientZonesFieldBuilder == null) {
            // getParentForChildren and isClean link changes made to nested zone builders back to
            // this builder.
            RepeatedFieldBuilder<Mexico$InviteZone, InviteZoneBuilder, InviteZoneOrBuilder> repeatedFieldBuilder = new RepeatedFieldBuilder<>(this.recipientZones, (this.bitField0 & 32768) == 32768, getParentForChildren(), isClean());
            this.recipientZonesFieldBuilder = repeatedFieldBuilder;
            // recipientZones is nulled so no code path keeps reading the plain list once the field
            // builder takes over.
            this.recipientZones = null;
        }
        return this.recipientZonesFieldBuilder;
    }

    /**
     * Used by the reflective field access in GeneratedMessage.Builder.
     */
    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.shareInviteFieldAccessorTable;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Mexico$ShareInvite.getDescriptor();
    }

    /**
     * Forwards to mergeFromMessage, which picks the typed or the generic merge.
     */
    @Override
    public final ShareInviteBuilder mergeFrom(Message message) {
        return mergeFromMessage(message);
    }

    public final AbstractMessage.Builder mergeFrom_2(Message message) {
        return mergeFromMessage(message);
    }

    /**
     * Every clear entry point resets all fields through clearFields.
     */
    @Override
    public final ShareInviteBuilder clear() {
        return clearFields();
    }

    public final MessageLite.Builder clear_3() {
        return clearFields();
    }

    public final AbstractMessage.Builder clear_4() {
        return clearFields();
    }

    public final GeneratedMessage.Builder clear_2() {
        return clearFields();
    }

    /**
     * Returns a new builder that shares none of its state with this one.
     */
    @Override
    public final ShareInviteBuilder clone() {
        return cloneBuilder();
    }

    /**
     * The has and get methods are independent. getId returns 0 for an id that was never set, and
     * hasId is the only way to tell an unset id from a zero one.
     */
    public boolean hasId() {
        return (bitField0 & 0x00000001) == 0x00000001;
    }

    public long getId() {
        return id;
    }

    /**
     * Every setter marks presence, stores the value and calls onChanged, then returns this so
     * calls can be chained.
     */
    public ShareInviteBuilder setId(long value) {
        bitField0 |= 0x00000001;
        id = value;
        onChanged();
        return this;
    }

    /**
     * Clearing removes the presence bit as well as the value, so the field is left out of
     * buildPartial's presence bits.
     */
    public ShareInviteBuilder clearId() {
        bitField0 &= ~0x00000001;
        id = 0L;
        onChanged();
        return this;
    }

    public boolean hasServiceitemId() {
        return (bitField0 & 0x00000002) == 0x00000002;
    }

    public long getServiceitemId() {
        return serviceitemId;
    }

    public ShareInviteBuilder setServiceitemId(long value) {
        bitField0 |= 0x00000002;
        serviceitemId = value;
        onChanged();
        return this;
    }

    public ShareInviteBuilder clearServiceitemId() {
        bitField0 &= ~0x00000002;
        serviceitemId = 0L;
        onChanged();
        return this;
    }

    public boolean hasSenderId() {
        return (bitField0 & 0x00000004) == 0x00000004;
    }

    public long getSenderId() {
        return senderId;
    }

    public ShareInviteBuilder setSenderId(long value) {
        bitField0 |= 0x00000004;
        senderId = value;
        onChanged();
        return this;
    }

    public ShareInviteBuilder clearSenderId() {
        bitField0 &= ~0x00000004;
        senderId = 0L;
        onChanged();
        return this;
    }

    public boolean hasSenderName() {
        return (bitField0 & 0x00000008) == 0x00000008;
    }

    /**
     * The first call after a stream parse decodes the bytes as UTF-8 and caches the String in the
     * field. Later calls return it directly.
     */
    public String getSenderName() {
        Object ref = senderName;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            senderName = s;
            return s;
        }
        return (String) ref;
    }

    /**
     * The null check runs before any state changes, so a rejected value leaves the builder
     * untouched.
     */
    public ShareInviteBuilder setSenderName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00000008;
        senderName = value;
        onChanged();
        return this;
    }

    /**
     * The value is reset to whatever the default message holds for this field, not to a literal.
     */
    public ShareInviteBuilder clearSenderName() {
        bitField0 &= ~0x00000008;
        senderName = Mexico$ShareInvite.getDefaultInstance().getSenderName();
        onChanged();
        return this;
    }

    public boolean hasRecipientId() {
        return (bitField0 & 0x00000010) == 0x00000010;
    }

    public long getRecipientId() {
        return recipientId;
    }

    public ShareInviteBuilder setRecipientId(long value) {
        bitField0 |= 0x00000010;
        recipientId = value;
        onChanged();
        return this;
    }

    public ShareInviteBuilder clearRecipientId() {
        bitField0 &= ~0x00000010;
        recipientId = 0L;
        onChanged();
        return this;
    }

    public boolean hasRecipientName() {
        return (bitField0 & 0x00000020) == 0x00000020;
    }

    public String getRecipientName() {
        Object ref = recipientName;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            recipientName = s;
            return s;
        }
        return (String) ref;
    }

    public ShareInviteBuilder setRecipientName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00000020;
        recipientName = value;
        onChanged();
        return this;
    }

    public ShareInviteBuilder clearRecipientName() {
        bitField0 &= ~0x00000020;
        recipientName = Mexico$ShareInvite.getDefaultInstance().getRecipientName();
        onChanged();
        return this;
    }

    public boolean hasCreatedAt() {
        return (bitField0 & 0x00000040) == 0x00000040;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public ShareInviteBuilder setCreatedAt(long value) {
        bitField0 |= 0x00000040;
        createdAt = value;
        onChanged();
        return this;
    }

    public ShareInviteBuilder clearCreatedAt() {
        bitField0 &= ~0x00000040;
        createdAt = 0L;
        onChanged();
        return this;
    }

    public boolean hasViewed() {
        return (bitField0 & 0x00000080) == 0x00000080;
    }

    public boolean getViewed() {
        return viewed;
    }

    public ShareInviteBuilder setViewed(boolean value) {
        bitField0 |= 0x00000080;
        viewed = value;
        onChanged();
        return this;
    }

    public ShareInviteBuilder clearViewed() {
        bitField0 &= ~0x00000080;
        viewed = false;
        onChanged();
        return this;
    }

    public boolean hasNote() {
        return (bitField0 & 0x00000100) == 0x00000100;
    }

    public String getNote() {
        Object ref = note;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            note = s;
            return s;
        }
        return (String) ref;
    }

    public ShareInviteBuilder setNote(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00000100;
        note = value;
        onChanged();
        return this;
    }

    public ShareInviteBuilder clearNote() {
        bitField0 &= ~0x00000100;
        note = Mexico$ShareInvite.getDefaultInstance().getNote();
        onChanged();
        return this;
    }

    public boolean hasServiceitemName() {
        return (bitField0 & 0x00000200) == 0x00000200;
    }

    public String getServiceitemName() {
        Object ref = serviceitemName;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            serviceitemName = s;
            return s;
        }
        return (String) ref;
    }

    public ShareInviteBuilder setServiceitemName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00000200;
        serviceitemName = value;
        onChanged();
        return this;
    }

    public ShareInviteBuilder clearServiceitemName() {
        bitField0 &= ~0x00000200;
        serviceitemName = Mexico$ShareInvite.getDefaultInstance().getServiceitemName();
        onChanged();
        return this;
    }

    /**
     * A read-only view. Callers have to use the set, add and clear methods to change the ids.
     */
    public java.util.List<Long> getRecipientZoneaccountIdsList() {
        return java.util.Collections.unmodifiableList(recipientZoneaccountIds);
    }

    public int getRecipientZoneaccountIdsCount() {
        return recipientZoneaccountIds.size();
    }

    public long getRecipientZoneaccountIds(int index) {
        return recipientZoneaccountIds.get(index);
    }

    /**
     * The list is made private before writing. An index outside the current size makes
     * ArrayList.set throw IndexOutOfBoundsException.
     */
    public ShareInviteBuilder setRecipientZoneaccountIds(int index, long value) {
        ensureRecipientZoneaccountIdsIsMutable();
        recipientZoneaccountIds.set(index, value);
        onChanged();
        return this;
    }

    /**
     * Appends one id, copying a shared list first if bit 1024 is clear.
     */
    public ShareInviteBuilder addRecipientZoneaccountIds(long value) {
        ensureRecipientZoneaccountIdsIsMutable();
        recipientZoneaccountIds.add(value);
        onChanged();
        return this;
    }

    /**
     * Replaces the list with the shared empty list and gives up ownership. The next add copies it
     * into a new ArrayList.
     */
    public ShareInviteBuilder clearRecipientZoneaccountIds() {
        recipientZoneaccountIds = java.util.Collections.emptyList();
        bitField0 &= ~0x00000400;
        onChanged();
        return this;
    }

    public boolean hasServiceitemType() {
        return (bitField0 & 0x00000800) == 0x00000800;
    }

    /**
     * Returns FILE while the field is unset, because that is the field's starting value.
     */
    public Fileservice$ServiceItemType getServiceitemType() {
        return serviceitemType;
    }

    /**
     * Enum setters reject null just as the text setters do.
     */
    public ShareInviteBuilder setServiceitemType(Fileservice$ServiceItemType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00000800;
        serviceitemType = value;
        onChanged();
        return this;
    }

    /**
     * Restores the default message's value and clears the presence bit.
     */
    public ShareInviteBuilder clearServiceitemType() {
        bitField0 &= ~0x00000800;
        serviceitemType = Mexico$ShareInvite.getDefaultInstance().getServiceitemType();
        onChanged();
        return this;
    }

    public boolean hasPermission() {
        return (bitField0 & 0x00001000) == 0x00001000;
    }

    public Mexico$SharePermission getPermission() {
        return permission;
    }

    public ShareInviteBuilder setPermission(Mexico$SharePermission value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00001000;
        permission = value;
        onChanged();
        return this;
    }

    public ShareInviteBuilder clearPermission() {
        bitField0 &= ~0x00001000;
        permission = Mexico$ShareInvite.getDefaultInstance().getPermission();
        onChanged();
        return this;
    }

    public boolean hasRestriction() {
        return (bitField0 & 0x00002000) == 0x00002000;
    }

    public Mexico$InviteRestriction getRestriction() {
        return restriction;
    }

    public ShareInviteBuilder setRestriction(Mexico$InviteRestriction value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00002000;
        restriction = value;
        onChanged();
        return this;
    }

    public ShareInviteBuilder clearRestriction() {
        bitField0 &= ~0x00002000;
        restriction = Mexico$ShareInvite.getDefaultInstance().getRestriction();
        onChanged();
        return this;
    }

    public boolean hasRecipientZoneName() {
        return (bitField0 & 0x00004000) == 0x00004000;
    }

    public String getRecipientZoneName() {
        Object ref = recipientZoneName;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            recipientZoneName = s;
            return s;
        }
        return (String) ref;
    }

    public ShareInviteBuilder setRecipientZoneName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00004000;
        recipientZoneName = value;
        onChanged();
        return this;
    }

    public ShareInviteBuilder clearRecipientZoneName() {
        bitField0 &= ~0x00004000;
        recipientZoneName = Mexico$ShareInvite.getDefaultInstance().getRecipientZoneName();
        onChanged();
        return this;
    }

    /**
     * In list mode this returns a read-only view. In field-builder mode it returns the builder's
     * own message list.
     */
    public java.util.List<Mexico$InviteZone> getRecipientZonesList() {
        if (recipientZonesFieldBuilder == null) {
            return java.util.Collections.unmodifiableList(recipientZones);
        } else {
            return recipientZonesFieldBuilder.getMessageList();
        }
    }

    public int getRecipientZonesCount() {
        if (recipientZonesFieldBuilder == null) {
            return recipientZones.size();
        } else {
            return recipientZonesFieldBuilder.getCount();
        }
    }

    public Mexico$InviteZone getRecipientZones(int index) {
        if (recipientZonesFieldBuilder == null) {
            return recipientZones.get(index);
        } else {
            return recipientZonesFieldBuilder.getMessage(index);
        }
    }

    /**
     * The null check applies only in list mode. In field-builder mode the value goes straight to
     * setMessage.
     */
    public ShareInviteBuilder setRecipientZones(int index, Mexico$InviteZone value) {
        if (recipientZonesFieldBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureRecipientZonesIsMutable();
            recipientZones.set(index, value);
            onChanged();
        } else {
            recipientZonesFieldBuilder.setMessage(index, value);
        }
        return this;
    }

    /**
     * Appends one zone to whichever storage is active. In list mode the list is made private
     * first.
     */
    public ShareInviteBuilder addRecipientZones(Mexico$InviteZone value) {
        if (recipientZonesFieldBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureRecipientZonesIsMutable();
            recipientZones.add(value);
            onChanged();
        } else {
            recipientZonesFieldBuilder.addMessage(value);
        }
        return this;
    }

    /**
     * In field-builder mode the builder is emptied but stays active. In list mode the list goes
     * back to the shared empty list and loses ownership.
     */
    public ShareInviteBuilder clearRecipientZones() {
        if (recipientZonesFieldBuilder == null) {
            recipientZones = java.util.Collections.emptyList();
            bitField0 &= ~0x00008000;
            onChanged();
        } else {
            recipientZonesFieldBuilder.clear();
        }
        return this;
    }

    /**
     * Builder flag 0x10000 corresponds to message flag 16384 after buildPartial's two-place shift.
     */
    public boolean hasTeamAdminName() {
        return (bitField0 & 0x00010000) == 0x00010000;
    }

    public String getTeamAdminName() {
        Object ref = teamAdminName;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            teamAdminName = s;
            return s;
        }
        return (String) ref;
    }

    public ShareInviteBuilder setTeamAdminName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00010000;
        teamAdminName = value;
        onChanged();
        return this;
    }

    public ShareInviteBuilder clearTeamAdminName() {
        bitField0 &= ~0x00010000;
        teamAdminName = Mexico$ShareInvite.getDefaultInstance().getTeamAdminName();
        onChanged();
        return this;
    }

    public boolean hasTeamAdminEmail() {
        return (bitField0 & 0x00020000) == 0x00020000;
    }

    public String getTeamAdminEmail() {
        Object ref = teamAdminEmail;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            teamAdminEmail = s;
            return s;
        }
        return (String) ref;
    }

    public ShareInviteBuilder setTeamAdminEmail(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00020000;
        teamAdminEmail = value;
        onChanged();
        return this;
    }

    public ShareInviteBuilder clearTeamAdminEmail() {
        bitField0 &= ~0x00020000;
        teamAdminEmail = Mexico$ShareInvite.getDefaultInstance().getTeamAdminEmail();
        onChanged();
        return this;
    }

    public boolean hasTeamName() {
        return (bitField0 & 0x00040000) == 0x00040000;
    }

    /**
     * Decodes lazily from bytes and caches the String, like the other text getters.
     */
    public String getTeamName() {
        Object ref = teamName;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            teamName = s;
            return s;
        }
        return (String) ref;
    }

    public ShareInviteBuilder setTeamName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00040000;
        teamName = value;
        onChanged();
        return this;
    }

    /**
     * Last field of the message. Its builder bit 0x40000 (262144) is the highest bit used in
     * bitField0.
     */
    public ShareInviteBuilder clearTeamName() {
        bitField0 &= ~0x00040000;
        teamName = Mexico$ShareInvite.getDefaultInstance().getTeamName();
        onChanged();
        return this;
    }
}
