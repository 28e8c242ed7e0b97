/*
 * Reports whether new share invites exist and how many there are, as two optional scalar fields
 * whose presence is tracked in bitField0_. Instances come from ShareInviteStatusBuilder through
 * the package-level constructor. getSerializedSize computes and caches the encoded length, and
 * writeTo relies on that cache before writing field 1 as a bool and field 2 as an unsigned 32-bit
 * varint. No field is required, so the message always counts as initialized.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

import java.io.IOException;
import java.io.ObjectStreamException;

/**
 * Whether new share invites exist (has_new, 0x1) and how many there are (total, 0x2).
 */
public final class Mexico$ShareInviteStatus extends GeneratedMessage
        implements ShareInviteStatusOrBuilder {
    private static final Mexico$ShareInviteStatus defaultInstance = new Mexico$ShareInviteStatus();
    private static final long serialVersionUID = 0L;
    /**
     * Bit 0x1 marks hasNew_ as set and bit 0x2 marks total_; a clear bit means the field is
     * neither reported by its has method nor encoded.
     */
    int bitField0_;
    /**
     * Read it together with hasHasNew, since an unset field also returns false here.
     */
    boolean hasNew_;
    /**
     * Encoded as uint32, so a negative int is written as its unsigned 32-bit value.
     */
    int total_;
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until the first size computation; later calls return the stored total.
     */
    private int memoizedSerializedSize = -1;

    private Mexico$ShareInviteStatus() {
    }

    private Mexico$ShareInviteStatus(ShareInviteStatusBuilder builder) {
        super(builder);
    }

    /**
     * Used by ShareInviteStatusBuilder; the byte only tells this signature apart.
     */
    Mexico$ShareInviteStatus(ShareInviteStatusBuilder builder, byte unused) {
        this(builder);
    }

    public static Mexico$ShareInviteStatus getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Mexico$ShareInviteStatus getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Mexico.shareInviteStatusDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.shareInviteStatusFieldAccessorTable;
    }

    public boolean hasHasNew() {
        return (bitField0_ & 0x00000001) == 0x00000001;
    }

    public boolean getHasNew() {
        return hasNew_;
    }

    public boolean hasTotal() {
        return (bitField0_ & 0x00000002) == 0x00000002;
    }

    public int getTotal() {
        return total_;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // There is nothing to check, so the first call stores 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size caches that writeMessage and getSerializedSize rely on.
        getSerializedSize();
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            output.writeBool(1, hasNew_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            output.writeUInt32(2, total_);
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
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            // With hasNew set and total 5, each field costs one tag byte plus one value byte, 4
            // bytes in all.
            size += CodedOutputStream.computeBoolSize(1, hasNew_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            // A negative total takes five value bytes, because it is sized as an unsigned 32-bit
            // number.
            size += CodedOutputStream.computeUInt32Size(2, total_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static ShareInviteStatusBuilder newBuilder() {
        return ShareInviteStatusBuilder.create();
    }

    public static ShareInviteStatusBuilder newBuilder(Mexico$ShareInviteStatus prototype) {
        // Copies the prototype's set fields into a fresh builder through mergeShareInviteStatus.
        return newBuilder().mergeShareInviteStatus(prototype);
    }

    @Override
    public ShareInviteStatusBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public ShareInviteStatusBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected ShareInviteStatusBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Creates a builder attached to the given parent, for editing this status inside an
        // enclosing message.
        return new ShareInviteStatusBuilder(parent, (byte) 0);
    }

    static {
        // Sets Java's own defaults explicitly; bitField0_ stays 0, so the default instance encodes
        // no field bytes.
        defaultInstance.hasNew_ = false;
        defaultInstance.total_ = 0;
    }
}
