/*
 * Holds the list of Mexico$ShareInviteReturnStatus results, encoded as repeated field 1, and adds
 * parseFrom to read such a list from raw bytes. parseFrom merges the bytes into a fresh builder
 * and has that builder produce the message. isInitialized checks each status, which in turn checks
 * its own set invite and error, and caches the verdict. getSerializedSize caches the summed entry
 * sizes that writeTo depends on, so inviteStatus_ must not change after the message is built.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

/**
 * A repeated list of Mexico$ShareInviteReturnStatus, one per invite request.
 */
public final class Mexico$ShareInviteReturnStatusList extends GeneratedMessage
        implements ShareInviteReturnStatusListOrBuilder {
    /**
     * Made with the no-argument constructor; the static block at the end of the class gives it an
     * empty list.
     */
    private static final Mexico$ShareInviteReturnStatusList defaultInstance = new Mexico$ShareInviteReturnStatusList();
    private static final long serialVersionUID = 0L;
    /**
     * Assigned by the builder; entries are encoded in this order.
     */
    List<Mexico$ShareInviteReturnStatus> inviteStatus_;
    /**
     * -1 means unknown, 0 means some status failed, and 1 means all passed.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until the first size computation; later calls return the stored total.
     */
    private int memoizedSerializedSize = -1;

    private Mexico$ShareInviteReturnStatusList() {
    }

    private Mexico$ShareInviteReturnStatusList(ShareInviteReturnStatusListBuilder builder) {
        super(builder);
    }

    /**
     * Used by ShareInviteReturnStatusListBuilder; the byte only tells this signature apart.
     */
    Mexico$ShareInviteReturnStatusList(ShareInviteReturnStatusListBuilder builder, byte unused) {
        this(builder);
    }

    public static Mexico$ShareInviteReturnStatusList getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Mexico$ShareInviteReturnStatusList getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Mexico.shareInviteReturnStatusListDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.shareInviteReturnStatusListFieldAccessorTable;
    }

    /**
     * Returns the stored list itself, not a copy made here.
     */
    public List<Mexico$ShareInviteReturnStatus> getInviteStatusList() {
        return inviteStatus_;
    }

    public int getInviteStatusCount() {
        return inviteStatus_.size();
    }

    public Mexico$ShareInviteReturnStatus getInviteStatus(int index) {
        return inviteStatus_.get(index);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // One failing status marks the whole list uninitialized; the verdict is stored, so later
        // calls return at once without walking the list.
        for (int i = 0; i < getInviteStatusCount(); i++) {
            if (!getInviteStatus(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        // Reached directly for an empty list, so a list with no statuses always counts as
        // initialized.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size caches that writeMessage and getSerializedSize rely on.
        getSerializedSize();
        for (int i = 0; i < inviteStatus_.size(); i++) {
            output.writeMessage(1, inviteStatus_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < inviteStatus_.size(); i++) {
            // Each status adds its tag, a length prefix and its own size, so two statuses of 20
            // bytes each give 2 × 22 = 44, plus any unknown fields.
            size += CodedOutputStream.computeMessageSize(1, inviteStatus_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static Mexico$ShareInviteReturnStatusList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        ShareInviteReturnStatusListBuilder builder = newBuilder();
        // An empty array merges nothing and yields a list with no statuses; malformed bytes make
        // mergeFrom throw InvalidProtocolBufferException before any message is produced.
        builder.mergeFrom(data);
        return ShareInviteReturnStatusListBuilder.access$2100(builder);
    }

    public static ShareInviteReturnStatusListBuilder newBuilder() {
        return ShareInviteReturnStatusListBuilder.access$2900();
    }

    public static ShareInviteReturnStatusListBuilder newBuilder(Mexico$ShareInviteReturnStatusList prototype) {
        // Copies the prototype's statuses into a fresh builder through mergeStatusList; toBuilder
        // relies on this.
        return newBuilder().mergeStatusList(prototype);
    }

    @Override
    public ShareInviteReturnStatusListBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public ShareInviteReturnStatusListBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected ShareInviteReturnStatusListBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Creates a builder attached to the given parent, for editing this list inside an
        // enclosing message.
        return new ShareInviteReturnStatusListBuilder(parent, (byte) 0);
    }

    static {
        // Runs after defaultInstance is created, so the shared default reports a count of 0 rather
        // than holding a null list.
        defaultInstance.inviteStatus_ = Collections.emptyList();
    }
}
