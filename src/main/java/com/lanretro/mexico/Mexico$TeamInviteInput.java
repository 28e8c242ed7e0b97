/*
 * Carries the request for sending team invitations: repeated email strings, repeated user ids and
 * group ids, and an optional note. Only the note has a presence bit; the three lists are written
 * element by element, with one tag per element, and are empty in the default instance.
 * getSerializedSize sums each list's element sizes plus one tag byte per element and caches the
 * total; writeTo calls it, then writes fields in number order followed by unknown fields. The note
 * switches between String and ByteString the same way text fields do in TeamInvite.
 */
package com.lanretro.mexico;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Message;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Mexico$TeamInviteInput extends
        GeneratedMessage implements TeamInviteInputOrBuilder {
    private Mexico$TeamInviteInput(TeamInviteInputBuilder builder) {
        super(builder);
    }
    // Constructor reached from the builder; the byte only tells this signature apart.
    Mexico$TeamInviteInput(TeamInviteInputBuilder builder, byte ignored) {
        this(builder);
    }
    private Mexico$TeamInviteInput() {}

    private static final Mexico$TeamInviteInput defaultInstance =
            new Mexico$TeamInviteInput();

    public static Mexico$TeamInviteInput getDefaultInstance() {
        return defaultInstance;
    }

    public Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return Mexico.teamInviteInputDescriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Mexico.teamInviteInputFieldAccessorTable;
    }

    /**
     * Only bit 0x1, for note, is used; the lists carry no presence bit and an empty list writes
     * nothing.
     */
    int bitField0_;
    // 1: emails
    LazyStringList emails_;

    // 2: user_ids
    List<Long> userIds_;

    // 3: group_ids
    List<Long> groupIds_;

    // 4: note
    java.lang.Object note_;
    public boolean hasNote() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Caches the decoded String only when the stored bytes are valid UTF-8; otherwise the bytes
     * stay stored and are decoded again on each call.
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
    /**
     * Caches the UTF-8 encoding in note_ so the size and write passes share one ByteString.
     */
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

    // Field values of the shared default instance.
    static {
        // Emails default to LazyStringArrayList.EMPTY, which keeps the LazyStringList type that
        // writeTo relies on for getByteString.
        defaultInstance.emails_ = LazyStringArrayList.EMPTY;
        defaultInstance.userIds_ = Collections.emptyList();
        defaultInstance.groupIds_ = Collections.emptyList();
        defaultInstance.note_ = "";
    }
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
        getSerializedSize();
        // Each email is written from its byte form as its own length-delimited field 1.
        for (int i = 0; i < emails_.size(); i++) {
            output.writeBytes(1, emails_.getByteString(i));
        }
        for (int i = 0; i < userIds_.size(); i++) {
            // Each id is auto-unboxed and written with its own tag, so a list of three ids writes
            // three tagged varints.
            output.writeUInt64(2, userIds_.get(i));
        }
        for (int i = 0; i < groupIds_.size(); i++) {
            output.writeUInt64(3, groupIds_.get(i));
        }
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(4, noteBytes());
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        {
            int dataSize = 0;
            for (int i = 0; i < emails_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeBytesSizeNoTag(emails_.getByteString(i));
            }
            size += dataSize;
            size += 1 * emails_.size();
        }
        {
            int dataSize = 0;
            // User ids [5, 300] take 1 + 2 varint bytes plus 2 tag bytes, adding 5.
            for (int i = 0; i < userIds_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeUInt64SizeNoTag(userIds_.get(i));
            }
            size += dataSize;
            size += 1 * userIds_.size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < groupIds_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeUInt64SizeNoTag(groupIds_.get(i));
            }
            size += dataSize;
            size += 1 * groupIds_.size();
        }
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeBytesSize(4, noteBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected java.lang.Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public Message.Builder newBuilderForType() { return TeamInviteInputBuilder.create(); }
    /**
     * Fresh builder loaded from this message through mergeFrom.
     */
    public Message.Builder toBuilder() { return TeamInviteInputBuilder.create().mergeFrom(this); }

    @Override
    protected Message.Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        // Builder attached to a parent builder, for nested editing.
        TeamInviteInputBuilder builder = new TeamInviteInputBuilder(parent, (byte) 0);
        return builder;
    }

    /**
     * Returns the field itself, not a copy.
     */
    public java.util.List<String> getEmailsList() {
        return emails_;
    }

    /**
     * Index must be within 0 to getEmailsCount() - 1, or the list throws.
     */
    public String getEmails(int index) {
        return emails_.get(index);
    }

    public int getEmailsCount() {
        return emails_.size();
    }

    public java.util.List<Long> getUserIdsList() {
        return userIds_;
    }

    /**
     * Unboxes the stored Long at that index.
     */
    public long getUserIds(int index) {
        return userIds_.get(index);
    }

    public int getUserIdsCount() {
        return userIds_.size();
    }

    public java.util.List<Long> getGroupIdsList() {
        return groupIds_;
    }

    public long getGroupIds(int index) {
        return groupIds_.get(index);
    }

    public int getGroupIdsCount() {
        return groupIds_.size();
    }
}
