/*
 * Wraps a repeated list of Mexico$TeamInviteReturnStatus entries as a protobuf message, writing
 * each entry as a length-delimited field 1. Instances come from TeamInviteReturnStatusListBuilder
 * through the package-private constructor. The shared default instance gets an empty list in the
 * static block. getSerializedSize computes the encoded length once and caches it, and writeTo
 * calls it before writing the entries and then any unknown fields. isInitialized also caches its
 * answer, which becomes false as soon as one entry reports itself uninitialized.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

/**
 * A repeated list of Mexico$TeamInviteReturnStatus, one per invite request.
 */
public final class Mexico$TeamInviteReturnStatusList extends GeneratedMessage
        implements TeamInviteReturnStatusListOrBuilder {
    private static final Mexico$TeamInviteReturnStatusList defaultInstance = new Mexico$TeamInviteReturnStatusList();
    private static final long serialVersionUID = 0L;
    /**
     * Package-visible so the builder can assign it. getInviteStatusList hands out this same list
     * object, and on the default instance it is Collections.emptyList(), which throws on any
     * modification.
     */
    List<Mexico$TeamInviteReturnStatus> inviteStatus_;
    /**
     * -1 means not yet checked, 0 means false and 1 means true; nothing in this class resets it
     * after the first isInitialized call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; otherwise it holds the byte count from the first
     * getSerializedSize call, which nothing here clears.
     */
    private int memoizedSerializedSize = -1;

    private Mexico$TeamInviteReturnStatusList() {
    }

    private Mexico$TeamInviteReturnStatusList(TeamInviteReturnStatusListBuilder builder) {
        super(builder);
    }

    /**
     * Used by TeamInviteReturnStatusListBuilder; the byte only tells this signature apart.
     */
    Mexico$TeamInviteReturnStatusList(TeamInviteReturnStatusListBuilder builder, byte unused) {
        this(builder);
    }

    public static Mexico$TeamInviteReturnStatusList getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Mexico$TeamInviteReturnStatusList getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Mexico.teamInviteReturnStatusListDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.teamInviteReturnStatusListFieldAccessorTable;
    }

    public List<Mexico$TeamInviteReturnStatus> getInviteStatusList() {
        return inviteStatus_;
    }

    public int getInviteStatusCount() {
        return inviteStatus_.size();
    }

    public Mexico$TeamInviteReturnStatus getInviteStatus(int index) {
        // An index outside 0 to getInviteStatusCount() - 1 fails with the list's
        // IndexOutOfBoundsException.
        return inviteStatus_.get(index);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // Stops at the first entry that is not initialized; an empty list skips the loop and
        // caches 1.
        for (int i = 0; i < getInviteStatusCount(); i++) {
            if (!getInviteStatus(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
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
        // Each entry costs its tag, a varint length and its own encoded size; an entry of 20 bytes
        // adds 1 + 1 + 20 = 22.
        for (int i = 0; i < inviteStatus_.size(); i++) {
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

    public static TeamInviteReturnStatusListBuilder newBuilder() {
        return TeamInviteReturnStatusListBuilder.newBuilder();
    }

    public static TeamInviteReturnStatusListBuilder newBuilder(Mexico$TeamInviteReturnStatusList prototype) {
        // Seeds a fresh builder by merging the prototype into it; toBuilder relies on this to get
        // a builder for the current message.
        return newBuilder().mergeInviteStatusList(prototype);
    }

    @Override
    public TeamInviteReturnStatusListBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public TeamInviteReturnStatusListBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected TeamInviteReturnStatusListBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Used by the protobuf runtime when this message is edited as a nested field, so the
        // builder is tied to the given parent.
        return new TeamInviteReturnStatusListBuilder(parent, (byte) 0);
    }

    static {
        // Runs after defaultInstance is constructed, so the default reports zero entries instead
        // of holding a null list.
        defaultInstance.inviteStatus_ = Collections.emptyList();
    }
}
