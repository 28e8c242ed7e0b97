/*
 * Holds an immutable protobuf message with an optional group name, a list of email strings and a
 * list of unsigned 64-bit user ids, and writes it in the protobuf wire format. Instances come from
 * GroupInputBuilder, either through the package constructor or through parseFrom, which merges raw
 * bytes into a fresh builder and builds the result; toBuilder goes the other way. bitField0_
 * records whether the name was set, and writeTo and getSerializedSize consult it along with both
 * lists. The name is held as either a String or a ByteString and converted lazily by its two
 * getters, and the encoded size is computed once and then memoized.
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
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.List;

public final class Mexico$GroupInput extends GeneratedMessage implements GroupInputOrBuilder {

    private static final long serialVersionUID = 0;

    /**
     * -1 means not yet computed and 1 means initialized; isInitialized fills it on first call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs; after that the cached total is returned without
     * recomputing, so field values must not change once it is set.
     */
    private int memoizedSerializedSize = -1;

    private Mexico$GroupInput(
            GroupInputBuilder builder) {
        super(builder);
    }

    // Package-level entry point so the builder can create instances
    Mexico$GroupInput(GroupInputBuilder builder, byte unused) {
        this(builder);
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return Mexico.groupInputDescriptor;
    }

    /**
     * Shared empty message made with the private no-arg constructor; the static block below gives
     * its fields their defaults, and bitField0_ stays 0 so hasGroupName is false.
     */
    private static final Mexico$GroupInput defaultInstance = new Mexico$GroupInput();

    public static Mexico$GroupInput getDefaultInstance() {
        return defaultInstance;
    }

    final public Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    final public MessageLite getDefaultInstanceForType_2() {
        return defaultInstance;
    }

    /**
     * optional string groupName = 1;
     */

    Object groupName_;

    /**
     * Presence is tracked apart from the value, so the default instance answers false here while
     * getGroupName returns "".
     */
    final public boolean hasGroupName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Decodes stored bytes as UTF-8 on access and keeps the decoded String in their place only
     * when the bytes are valid UTF-8; malformed input keeps its original bytes for writeTo and is
     * decoded again on every call.
     */
    final public String getGroupName() {
        Object ref = groupName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                groupName_ = s;
            }
            return s;
        }
    }

    /**
     * Reverse of getGroupName: a String is encoded to UTF-8 and the bytes replace it in
     * groupName_, so the size pass and the write pass encode the text only once.
     */
    private ByteString getGroupNameBytes() {
        Object ref = groupName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            groupName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * repeated string emails = 2;
     */

    LazyStringList emails_;

    /**
     * repeated uint64 userIds = 3;
     */

    List<Long> userIds_;

    /**
     * Java serialization goes through the superclass's replacement object rather than writing
     * these fields directly.
     */
    final protected Object writeReplace()
            throws ObjectStreamException {
        return super.writeReplace();
    }

    final public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills memoizedSerializedSize before any bytes are written; the returned value is not
        // used here.
        getSerializedSize();
        // Fields go out in tag order: the name only when its presence bit is set, then every email
        // and every user id with its own tag, since neither repeated field is packed.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getGroupNameBytes());
        }
        for (int i = 0; i < emails_.size(); i++) {
            output.writeBytes(2, emails_.getByteString(i));
        }
        for (int i = 0; i < userIds_.size(); i++) {
            output.writeUInt64(3, userIds_.get(i));
        }
        // Fields that were read but are unknown to this message are written back after the known
        // ones.
        getUnknownFields().writeTo(output);
    }

    final public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Example: name "ab" costs 1 tag + 1 length + 2 bytes = 4, emails ["xyz"] cost 1 length +
        // 3 bytes + 1 tag = 5, and userIds [300] cost a 2-byte varint + 1 tag = 3, so 12 bytes
        // plus unknown fields.
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeBytesSize(1, getGroupNameBytes());
        }
        {
            int dataSize = 0;
            for (int i = 0; i < emails_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeBytesSizeNoTag(emails_.getByteString(i));
            }
            size += dataSize;
            // Each element carries its own tag, and the tags for fields 2 and 3 fit in one varint
            // byte, hence one extra byte per element.
            size += 1 * emails_.size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < userIds_.size(); i++) {
                // A uint64 is held in a Java long, so values above Long.MAX_VALUE appear negative
                // here and take the full 10-byte varint.
                dataSize += CodedOutputStream
                        .computeUInt64SizeNoTag(userIds_.get(i));
            }
            size += dataSize;
            size += 1 * userIds_.size();
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    static {
        // Defaults the default instance reads through: an empty name and shared empty lists, so
        // the list getters return empty lists rather than null.
        defaultInstance.groupName_ = "";
        defaultInstance.emails_ = LazyStringArrayList.EMPTY;
        defaultInstance.userIds_ =
                java.util.Collections.emptyList();
    }

    private Mexico$GroupInput() {
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Mexico.groupInputFieldAccessorTable;
    }

    /**
     * No field here is required, so the check caches 1 and returns true.
     */
    final public boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    int bitField0_;

    public static Mexico$GroupInput parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // buildPartial skips the initialization check, so it is done next and an incomplete result
        // surfaces as InvalidProtocolBufferException, the same type mergeFrom throws for malformed
        // bytes.
        Mexico$GroupInput result = ((GroupInputBuilder) GroupInputBuilder.createBuilder().mergeFrom(data)).buildPartial();
        if (!result.isInitialized()) {
            throw new com.google.protobuf.UninitializedMessageException(result).asInvalidProtocolBufferException();
        }
        return result;
    }

    final public Message.Builder newBuilderForType() {
        return GroupInputBuilder.createBuilder();
    }

    final public MessageLite.Builder newBuilderForType_2() {
        return GroupInputBuilder.createBuilder();
    }

    /**
     * Builder tied to a parent builder, used when this message is edited as part of an enclosing
     * message.
     */
    final protected Message.Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        return new GroupInputBuilder(parent, (byte) 0);
    }

    final public Message.Builder toBuilder() {
        return toBuilderInternal();
    }

    final public MessageLite.Builder toBuilder_2() {
        return toBuilderInternal();
    }

    /**
     * Fresh builder seeded from this message through mergeGroupInput; both toBuilder variants
     * return it.
     */
    private GroupInputBuilder toBuilderInternal() {
        return GroupInputBuilder.createBuilder()
                .mergeGroupInput(this);
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    public java.util.List<String> getEmailsList() {
        return emails_;
    }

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
     * Unboxes the stored Long; the index must lie in 0 to getUserIdsCount() - 1.
     */
    public long getUserIds(int index) {
        return userIds_.get(index);
    }

    public int getUserIdsCount() {
        return userIds_.size();
    }
}
