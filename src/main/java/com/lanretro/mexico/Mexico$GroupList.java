/*
 * Wraps a repeated list of Mexico$Group messages as one protobuf message and encodes each group as
 * a length-delimited field 1. Instances are built by GroupListBuilder: parseFrom merges bytes into
 * a new builder and finishes with buildParsed, while toBuilder and newBuilder(prototype) seed a
 * builder from an existing list. Whether the list is initialized depends on every contained group,
 * and both that answer and the encoded size are memoized after the first call.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.List;

public final class Mexico$GroupList extends GeneratedMessage implements GroupListOrBuilder {

    private static final long serialVersionUID = 0;

    /**
     * -1 means unknown, 0 means some group is uninitialized and 1 means all groups are
     * initialized; written only by isInitialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs; later calls return the cached total.
     */
    private int memoizedSerializedSize = -1;

    private Mexico$GroupList(
            GroupListBuilder builder) {
        super(builder);
    }

    // Package-level entry point so the builder can create instances
    Mexico$GroupList(GroupListBuilder builder, byte unused) {
        this(builder);
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return Mexico.groupListDescriptor;
    }

    /**
     * Shared empty instance; the static block below sets its groups_ to an empty list.
     */
    private static final Mexico$GroupList defaultInstance = new Mexico$GroupList();

    public static Mexico$GroupList getDefaultInstance() {
        return defaultInstance;
    }

    final public Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    final public MessageLite getDefaultInstanceForType_2() {
        return defaultInstance;
    }

    /**
     * repeated .Mexico.Group groups = 1;
     */

    List<Mexico$Group>
            groups_;

    /**
     * Returns the backing list itself, not a copy.
     */
    final public List<Mexico$Group>
    getGroupsList() {
        return groups_;
    }

    final protected Object writeReplace()
            throws ObjectStreamException {
        return super.writeReplace();
    }

    final public void writeTo(CodedOutputStream output)
            throws IOException {
        // Computes and memoizes this list's size first; that pass asks every group for its size,
        // which writeMessage needs again for each length prefix.
        getSerializedSize();
        // Each group is written as its own field 1 entry: the tag, a length varint, then the
        // group's bytes.
        for (int i = 0; i < groups_.size(); i++) {
            output.writeMessage(1, groups_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    final public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Example: groups of 5 and 200 encoded bytes cost (1 + 1 + 5) + (1 + 2 + 200) = 210, since
        // a length of 200 needs a 2-byte varint.
        for (int i = 0; i < groups_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(1, groups_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static Mexico$GroupList parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        // Malformed bytes make mergeFrom throw InvalidProtocolBufferException before buildParsed
        // runs.
        return GroupListBuilder.buildParsed((GroupListBuilder) newBuilder().mergeFrom(data));
    }

    static {
        defaultInstance.groups_ =
                java.util.Collections.emptyList();
    }

    private Mexico$GroupList() {
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Mexico.groupListFieldAccessorTable;
    }

    final public boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        // Stops at the first group that reports uninitialized and caches 0; an empty list counts
        // as initialized.
        for (int i = 0; i < groups_.size(); i++) {
            if (!groups_.get(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    final public Message.Builder newBuilderForType() {
        return newBuilder();
    }

    final public MessageLite.Builder newBuilderForType_2() {
        return newBuilder();
    }

    /**
     * Builder tied to a parent builder, used when this list is edited inside an enclosing message.
     */
    final protected Message.Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        return new GroupListBuilder(parent, (byte) 0);
    }

    public static GroupListBuilder newBuilder() {
        return GroupListBuilder.create();
    }

    /**
     * Starts a fresh builder and merges the prototype's groups into it.
     */
    public static GroupListBuilder newBuilder(Mexico$GroupList prototype) {
        return newBuilder().mergeGroupList(prototype);
    }

    final public Message.Builder toBuilder() {
        return toBuilderInternal();
    }

    final public MessageLite.Builder toBuilder_2() {
        return toBuilderInternal();
    }

    private GroupListBuilder toBuilderInternal() {
        return newBuilder()
                .mergeGroupList(this);
    }

    /**
     * The index must lie in 0 to getGroupsCount() - 1.
     */
    public Mexico$Group getGroups(int index) {
        return groups_.get(index);
    }

    public int getGroupsCount() {
        return groups_.size();
    }
}
