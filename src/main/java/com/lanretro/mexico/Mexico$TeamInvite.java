/*
 * Holds one team invitation as an immutable protocol buffer message with ten optional fields: four
 * numeric ids, three names plus a note, a creation time and a viewed flag. Each field's presence
 * is one bit in bitField0_, and the has methods, getSerializedSize and writeTo all test that same
 * bit, so a field whose bit is clear is neither reported nor written. Text fields hold either a
 * String or a ByteString and switch form lazily: getters cache valid UTF-8 as a String, while the
 * private byte accessors cache the encoded bytes used for size and output. writeTo calls
 * getSerializedSize first, and instances are made through TeamInviteBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.Message;

import java.io.IOException;

public final class Mexico$TeamInvite extends
        GeneratedMessage implements TeamInviteOrBuilder {
    private Mexico$TeamInvite(TeamInviteBuilder builder) {
        super(builder);
    }
    // Constructor reached from the builder; the byte only tells this signature apart.
    Mexico$TeamInvite(TeamInviteBuilder builder, byte ignored) {
        this(builder);
    }
    /**
     * Only the default instance is built this way; bitField0_ stays 0, so every has method on it
     * returns false.
     */
    private Mexico$TeamInvite() {}

    /**
     * Shared, eagerly created instance whose field values are filled in by the static block below.
     */
    private static final Mexico$TeamInvite defaultInstance =
            new Mexico$TeamInvite();

    public static Mexico$TeamInvite getDefaultInstance() {
        return defaultInstance;
    }

    public Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return Mexico.teamInviteDescriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Mexico.teamInviteFieldAccessorTable;
    }

    /**
     * Field n uses bit 1 << (n - 1): id is 0x1, team_name 0x10, viewed 0x200. For example, 0x11
     * means only id and team_name are present, so only those two are written.
     */
    int bitField0_;
    // 1: id
    long id_;
    public boolean hasId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getId() {
        return id_;
    }

    // 2: sender_user_id
    long senderUserId_;
    public boolean hasSenderUserId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getSenderUserId() {
        return senderUserId_;
    }

    // 3: recipient_user_id
    long recipientUserId_;
    public boolean hasRecipientUserId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getRecipientUserId() {
        return recipientUserId_;
    }

    // 4: team_id
    long teamId_;
    public boolean hasTeamId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public long getTeamId() {
        return teamId_;
    }

    // 5: team_name
    java.lang.Object teamName_;
    public boolean hasTeamName() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * Bytes are decoded on every call until they prove to be valid UTF-8, then the String is
     * cached. Invalid bytes stay stored as bytes, so the decoded text holds replacement characters
     * while teamNameBytes still returns the bytes as they were.
     */
    public String getTeamName() {
        java.lang.Object ref = teamName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)){
                teamName_ = s;
            }
            return s;
        }
    }
    /**
     * Encodes a String value once and stores the ByteString back, so the size pass and the write
     * pass reuse the same bytes; the next getTeamName call decodes and caches the String again.
     */
    private ByteString
    teamNameBytes() {
        java.lang.Object ref = teamName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            teamName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // 6: sender_name
    java.lang.Object senderName_;
    public boolean hasSenderName() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * Same String/ByteString caching as getTeamName, applied to senderName_.
     */
    public String getSenderName() {
        java.lang.Object ref = senderName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)){
                senderName_ = s;
            }
            return s;
        }
    }
    /**
     * Same byte caching as teamNameBytes; getSerializedSize and writeTo call it only when bit 0x20
     * is set.
     */
    private ByteString
    senderNameBytes() {
        java.lang.Object ref = senderName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            senderName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // 7: recipient_name
    java.lang.Object recipientName_;
    public boolean hasRecipientName() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * Same String/ByteString caching as getTeamName, applied to recipientName_.
     */
    public String getRecipientName() {
        java.lang.Object ref = recipientName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)){
                recipientName_ = s;
            }
            return s;
        }
    }
    private ByteString
    recipientNameBytes() {
        java.lang.Object ref = recipientName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            recipientName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // 8: created_at
    long createdAt_;
    public boolean hasCreatedAt() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public long getCreatedAt() {
        return createdAt_;
    }

    // 9: note
    java.lang.Object note_;
    public boolean hasNote() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * Same String/ByteString caching as getTeamName, applied to note_.
     */
    public String getNote() {
        java.lang.Object ref = note_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)){
                note_ = s;
            }
            return s;
        }
    }
    private ByteString
    noteBytes() {
        java.lang.Object ref = note_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            note_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // 10: viewed
    boolean viewed_;
    public boolean hasViewed() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public boolean getViewed() {
        return viewed_;
    }

    // Field values of the shared default instance.
    static {
        // These values are what the getters return on the default instance; they do not set any
        // presence bit.
        defaultInstance.id_ = 0L;
        defaultInstance.senderUserId_ = 0L;
        defaultInstance.recipientUserId_ = 0L;
        defaultInstance.teamId_ = 0L;
        defaultInstance.teamName_ = "";
        defaultInstance.senderName_ = "";
        defaultInstance.recipientName_ = "";
        defaultInstance.createdAt_ = 0L;
        defaultInstance.note_ = "";
        defaultInstance.viewed_ = false;
    }
    /**
     * -1 means not yet checked, 1 means initialized. No field is required, so the first call
     * stores 1 and every call returns true.
     */
    private byte memoizedIsInitialized = -1;
    public boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills the size cache first; as a side effect every present text field is converted to
        // its ByteString form before writing starts.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Written as an unsigned varint, so a negative id takes the full 10 bytes.
            output.writeUInt64(1, id_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeUInt64(2, senderUserId_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeUInt64(3, recipientUserId_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeUInt64(4, teamId_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeBytes(5, teamNameBytes());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeBytes(6, senderNameBytes());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.writeBytes(7, recipientNameBytes());
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            output.writeUInt64(8, createdAt_);
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            output.writeBytes(9, noteBytes());
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            output.writeBool(10, viewed_);
        }
        // Unknown fields go after all known fields, in the form they were kept.
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Result is cached in memoizedSerializedSize, where -1 means not yet computed; later calls
     * return the cache without rereading fields.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // For id = 300 the varint needs 2 bytes and the field-1 tag one byte, so this adds 3.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeUInt64Size(1, id_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeUInt64Size(2, senderUserId_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeUInt64Size(3, recipientUserId_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeUInt64Size(4, teamId_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            // A bytes field costs tag, length varint and the UTF-8 bytes: team_name "Red" adds 1 +
            // 1 + 3 = 5.
            size += CodedOutputStream
                    .computeBytesSize(5, teamNameBytes());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                    .computeBytesSize(6, senderNameBytes());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream
                    .computeBytesSize(7, recipientNameBytes());
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            size += CodedOutputStream
                    .computeUInt64Size(8, createdAt_);
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            size += CodedOutputStream
                    .computeBytesSize(9, noteBytes());
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            // A bool is always one byte of value plus one tag byte, so this adds 2.
            size += CodedOutputStream
                    .computeBoolSize(10, viewed_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization uses the superclass's replacement object rather than these fields.
     */
    @Override
    protected java.lang.Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static TeamInviteBuilder newBuilder() { return TeamInviteBuilder.create(); }
    public Message.Builder newBuilderForType() { return newBuilder(); }
    public static TeamInviteBuilder newBuilder(Mexico$TeamInvite prototype) {
        // Passes the prototype to mergeFrom on a new empty builder.
        return newBuilder().mergeFrom(prototype);
    }
    public Message.Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Message.Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        // Builder attached to a parent builder, for when this message is edited as a nested field
        // of another message.
        TeamInviteBuilder builder = new TeamInviteBuilder(parent, (byte) 0);
        return builder;
    }
}
