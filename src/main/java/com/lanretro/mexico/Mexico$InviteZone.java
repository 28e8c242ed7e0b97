/*
 * Holds one immutable invite-zone record as a protocol buffer message with nine optional fields,
 * and writes it in the protobuf wire format. Each field's presence is one bit of bitField0_, and
 * every has, size and write method tests that same bit before touching the value. The four text
 * fields hold either a String or a UTF-8 ByteString and switch between the two as they are read or
 * encoded. Instances are built through InviteZoneBuilder, and the serialized size and
 * initialization check are computed once and cached on the instance.
 */
package com.lanretro.mexico;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;

public final class Mexico$InviteZone extends GeneratedMessage implements InviteZoneOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message: the private no-arg constructor leaves bitField0_ at 0, so every has
     * method returns false and isInitialized returns false for it.
     */
    private static final Mexico$InviteZone defaultInstance = new Mexico$InviteZone();
    /**
     * Presence bits, one per field in field-number order: 0x1 for field 1
     * (recipientZoneaccountId_) up to 0x100 for field 9 (teamInviteSenderEmail_); a getter on an
     * unset field just returns the stored default.
     */
    int bitField0_;
    boolean isInOwnerTeam_;
    boolean isTeamZone_;
    boolean pending_;
    long recipientZoneaccountId_;
    long teamInviteCreatedAt_;
    /**
     * Typed as Object because it holds either a String or a ByteString; the getters and private
     * byte getters cast it to one or the other.
     */
    java.lang.Object teamInviteSenderEmail_;
    java.lang.Object teamInviteSenderName_;
    java.lang.Object teamName_;
    java.lang.Object zoneName_;
    /**
     * Three-state cache for isInitialized: -1 not yet checked, 0 missing a required field, 1
     * complete.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Size in bytes of the encoded message; -1 until getSerializedSize first runs, after which the
     * fields must not change or the cached value is stale.
     */
    private int memoizedSerializedSize = -1;

    static {
        // Sets explicit defaults so the text getters on the default instance return "" rather than
        // failing on a null reference.
        defaultInstance.recipientZoneaccountId_ = 0L;
        defaultInstance.isTeamZone_ = false;
        defaultInstance.zoneName_ = "";
        defaultInstance.pending_ = false;
        defaultInstance.isInOwnerTeam_ = false;
        defaultInstance.teamName_ = "";
        defaultInstance.teamInviteSenderName_ = "";
        defaultInstance.teamInviteCreatedAt_ = 0L;
        defaultInstance.teamInviteSenderEmail_ = "";
    }

    private Mexico$InviteZone() {
    }

    private Mexico$InviteZone(InviteZoneBuilder builder) {
        super(builder);
    }

    // Package-visible entry point for the builder, which cannot reach the private constructor.
    Mexico$InviteZone(InviteZoneBuilder builder, byte ignored) {
        this(builder);
    }

    /**
     * toBuilder uses this to start a fresh builder and copy this message's set fields into it, so
     * edits never touch this instance.
     */
    private InviteZoneBuilder newMergedBuilder() {
        return InviteZoneBuilder.newBuilder().mergeInviteZone(this);
    }

    public static Mexico$InviteZone getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Mexico.inviteZoneDescriptor;
    }

    public static InviteZoneBuilder newBuilder() {
        return InviteZoneBuilder.newBuilder();
    }

    /**
     * Encodes the String form as UTF-8 once and stores the ByteString back in the field, so
     * repeated size and write calls reuse it; a later getZoneName call decodes it again.
     */
    private com.google.protobuf.ByteString getZoneNameBytes() {
        java.lang.Object ref = zoneName_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            zoneName_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    private com.google.protobuf.ByteString getTeamNameBytes() {
        java.lang.Object ref = teamName_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            teamName_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    private com.google.protobuf.ByteString getTeamInviteSenderNameBytes() {
        java.lang.Object ref = teamInviteSenderName_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            teamInviteSenderName_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    private com.google.protobuf.ByteString getTeamInviteSenderEmailBytes() {
        java.lang.Object ref = teamInviteSenderEmail_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            teamInviteSenderEmail_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public final boolean hasRecipientZoneaccountId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public final long getRecipientZoneaccountId() {
        return recipientZoneaccountId_;
    }

    public final boolean hasIsTeamZone() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public final boolean getIsTeamZone() {
        return isTeamZone_;
    }

    public final boolean hasZoneName() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    @java.lang.Override
    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    @java.lang.Override
    public final int getSerializedSize() {
        // Any value other than -1 is a cached result from an earlier call and is returned without
        // recomputing.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
            // Each present field adds its tag plus its encoded value; for example a
            // recipientZoneaccountId_ of 300 costs 1 tag byte plus a 2-byte varint, which is 3
            // bytes.
            size += com.google.protobuf.CodedOutputStream.computeUInt64Size(1, this.recipientZoneaccountId_);
        }
        if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.protobuf.CodedOutputStream.computeBoolSize(2, this.isTeamZone_);
        }
        if (((this.bitField0_ & 0x00000004) == 0x00000004)) {
            // A text field costs tag, length varint and the bytes themselves; a zone name of "abc"
            // adds 1 + 1 + 3 = 5 bytes.
            size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, getZoneNameBytes());
        }
        if (((this.bitField0_ & 0x00000008) == 0x00000008)) {
            size += com.google.protobuf.CodedOutputStream.computeBoolSize(4, this.pending_);
        }
        if (((this.bitField0_ & 0x00000010) == 0x00000010)) {
            size += com.google.protobuf.CodedOutputStream.computeBoolSize(5, this.isInOwnerTeam_);
        }
        if (((this.bitField0_ & 0x00000020) == 0x00000020)) {
            size += com.google.protobuf.CodedOutputStream.computeBytesSize(6, getTeamNameBytes());
        }
        if (((this.bitField0_ & 0x00000040) == 0x00000040)) {
            size += com.google.protobuf.CodedOutputStream.computeBytesSize(7, getTeamInviteSenderNameBytes());
        }
        if (((this.bitField0_ & 0x00000080) == 0x00000080)) {
            size += com.google.protobuf.CodedOutputStream.computeUInt64Size(8, this.teamInviteCreatedAt_);
        }
        if (((this.bitField0_ & 0x00000100) == 0x00000100)) {
            size += com.google.protobuf.CodedOutputStream.computeBytesSize(9, getTeamInviteSenderEmailBytes());
        }
        // Fields read from input with numbers outside 1 to 9 are kept as unknown fields and
        // counted here, so they survive a round trip.
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    public final java.lang.String getZoneName() {
        java.lang.Object ref = zoneName_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            // The decoded String replaces the bytes only when they are valid UTF-8; invalid bytes
            // stay stored so writeTo re-emits them unchanged, while each call returns a freshly
            // decoded string with replacement characters.
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                zoneName_ = s;
            }
            return s;
        }
    }

    public final boolean hasPending() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    @java.lang.Override
    protected final com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.inviteZoneFieldAccessorTable;
    }

    @java.lang.Override
    public final boolean isInitialized() {
        // Only fields 1 to 5 are required; the team name, sender name, creation time and sender
        // email fields may be absent without failing this check.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == -1) {
            // The first missing required field stores 0, so later calls return false immediately
            // without checking the remaining fields.
            if (!hasRecipientZoneaccountId()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasIsTeamZone()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasZoneName()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasPending()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasIsInOwnerTeam()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            // Reached only when all five required presence bits are set, for example bitField0_ of
            // 0x1F or higher with those low bits set.
            this.memoizedIsInitialized = 1;
            return true;
        } else if (isInitialized == 1) {
            return true;
        } else {
            return false;
        }
    }

    public final boolean getPending() {
        return pending_;
    }

    public final boolean hasIsInOwnerTeam() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public final boolean getIsInOwnerTeam() {
        return isInOwnerTeam_;
    }

    public final boolean hasTeamName() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    public final java.lang.String getTeamName() {
        java.lang.Object ref = teamName_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                teamName_ = s;
            }
            return s;
        }
    }

    @java.lang.Override
    public final Message.Builder newBuilderForType() {
        return InviteZoneBuilder.newBuilder();
    }

    @java.lang.Override
    protected final Message.Builder newBuilderForType(
            com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        // Ties the new builder to the given parent, which GeneratedMessage uses when this message
        // is edited inside an enclosing builder.
        InviteZoneBuilder builder = new InviteZoneBuilder(parent, (byte) 0);
        return builder;
    }

    public final boolean hasTeamInviteSenderName() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    public final java.lang.String getTeamInviteSenderName() {
        java.lang.Object ref = teamInviteSenderName_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                teamInviteSenderName_ = s;
            }
            return s;
        }
    }

    public final boolean hasTeamInviteCreatedAt() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    public final long getTeamInviteCreatedAt() {
        return teamInviteCreatedAt_;
    }

    public final boolean hasTeamInviteSenderEmail() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
    }

    public final java.lang.String getTeamInviteSenderEmail() {
        java.lang.Object ref = teamInviteSenderEmail_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                teamInviteSenderEmail_ = s;
            }
            return s;
        }
    }

    @java.lang.Override
    public final Message.Builder toBuilder() {
        // Returns a builder preloaded with this message's values; changes go to the builder, and
        // calling build on it yields a new message.
        return newMergedBuilder();
    }

    @java.lang.Override
    protected final java.lang.Object writeReplace() throws java.io.ObjectStreamException {
        // Hands Java serialization to GeneratedMessage, which substitutes a serialized-bytes form
        // for this object.
        return super.writeReplace();
    }

    @java.lang.Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
        // Fills the size cache, and with it the ByteString forms of the text fields, before any
        // bytes are written; the return value is not needed here.
        getSerializedSize();
        // Fields go out in ascending field number, the same order and presence tests as
        // getSerializedSize, so the written byte count matches the cached size.
        if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeUInt64(1, this.recipientZoneaccountId_);
        }
        if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBool(2, this.isTeamZone_);
        }
        if (((this.bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getZoneNameBytes());
        }
        if (((this.bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeBool(4, this.pending_);
        }
        if (((this.bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeBool(5, this.isInOwnerTeam_);
        }
        if (((this.bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeBytes(6, getTeamNameBytes());
        }
        if (((this.bitField0_ & 0x00000040) == 0x00000040)) {
            output.writeBytes(7, getTeamInviteSenderNameBytes());
        }
        if (((this.bitField0_ & 0x00000080) == 0x00000080)) {
            output.writeUInt64(8, this.teamInviteCreatedAt_);
        }
        if (((this.bitField0_ & 0x00000100) == 0x00000100)) {
            output.writeBytes(9, getTeamInviteSenderEmailBytes());
        }
        // Unknown fields are appended after the nine known ones, matching the last term added in
        // getSerializedSize.
        getUnknownFields().writeTo(output);
    }
}
