/*
 * Pairs two invite status messages, the share status in field 1 and the team status in field 2,
 * each marked present by its own bit in bitField0_. The getters return the stored message whether
 * or not its bit is set, so hasShareInviteStatus or hasTeamInviteStatus tells a set value from the
 * default. Sizes are computed once and cached, and writeTo fills that cache before writing the set
 * fields in number order.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

import java.io.IOException;
import java.io.ObjectStreamException;

/**
 * The share invite status (0x1) and the team invite status (0x2) together.
 */
public final class Mexico$AllInviteStatus extends GeneratedMessage
        implements AllInviteStatusOrBuilder {
    private static final Mexico$AllInviteStatus defaultInstance = new Mexico$AllInviteStatus();
    private static final long serialVersionUID = 0L;
    /**
     * Bit 0x1 marks shareInviteStatus_ as set and bit 0x2 marks teamInviteStatus_. Both bits are 0
     * on the default instance.
     */
    int bitField0_;
    Mexico$InviteStatus shareInviteStatus_;
    Mexico$InviteStatus teamInviteStatus_;
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs. It is never reset here, so fields changed later are
     * not reflected.
     */
    private int memoizedSerializedSize = -1;

    private Mexico$AllInviteStatus() {
    }

    Mexico$AllInviteStatus(AllInviteStatusBuilder builder) {
        super(builder);
    }

    public static Mexico$AllInviteStatus getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Mexico$AllInviteStatus getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Mexico.allInviteStatusDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.allInviteStatusFieldAccessorTable;
    }

    public boolean hasShareInviteStatus() {
        return (bitField0_ & 0x00000001) == 0x00000001;
    }

    /**
     * On the default instance this returns Mexico$InviteStatus's default instance rather than
     * null.
     */
    public Mexico$InviteStatus getShareInviteStatus() {
        return shareInviteStatus_;
    }

    public boolean hasTeamInviteStatus() {
        return (bitField0_ & 0x00000002) == 0x00000002;
    }

    public Mexico$InviteStatus getTeamInviteStatus() {
        return teamInviteStatus_;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // No field is checked, so the first call records 1 and every call returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size caches that writeMessage and getSerializedSize rely on.
        getSerializedSize();
        // A set status is written even when it equals the default, and an unset one is skipped.
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            output.writeMessage(1, shareInviteStatus_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            output.writeMessage(2, teamInviteStatus_);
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
        // For example, with only the share status set and empty, this gives 2 bytes: one tag byte
        // and one zero length byte.
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            size += CodedOutputStream.computeMessageSize(1, shareInviteStatus_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeMessageSize(2, teamInviteStatus_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static AllInviteStatusBuilder newBuilder() {
        return new AllInviteStatusBuilder();
    }

    public static AllInviteStatusBuilder newBuilder(Mexico$AllInviteStatus prototype) {
        // Starts from an empty builder and merges the prototype's set statuses and unknown fields
        // into it.
        return newBuilder().mergeAllInviteStatus(prototype);
    }

    @Override
    public AllInviteStatusBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public AllInviteStatusBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected AllInviteStatusBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new AllInviteStatusBuilder(parent);
    }

    static {
        // Both statuses default to the InviteStatus default instance, so the getters on the
        // default never return null.
        defaultInstance.shareInviteStatus_ = Mexico$InviteStatus.getDefaultInstance();
        defaultInstance.teamInviteStatus_ = Mexico$InviteStatus.getDefaultInstance();
    }
}
