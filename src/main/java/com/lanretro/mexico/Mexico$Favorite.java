/*
 * Records whether one service item is marked as a favorite, as a protobuf message with an unsigned
 * item id (field 1) and a boolean status (field 2). Each field counts as present only when its bit
 * in bitField0_ is set, and only present fields are sized and written. parseFrom merges raw bytes
 * into a FavoriteBuilder and returns the result of buildPartial. The other entry points go through
 * FavoriteBuilder.access$2100 and mergeFavorite.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.ObjectStreamException;

/**
 * The favorite status of one item: serviceitem_id (0x1) and status (0x2).
 */
public final class Mexico$Favorite extends GeneratedMessage implements FavoriteOrBuilder {
    private static final Mexico$Favorite defaultInstance = new Mexico$Favorite();
    private static final long serialVersionUID = 0L;
    /**
     * 0x1 marks serviceitem_id as present and 0x2 marks status, so a value of 0x3 means both are
     * set.
     */
    int bitField0_;
    long serviceitemId_;
    boolean status_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    private Mexico$Favorite() {
    }

    private Mexico$Favorite(FavoriteBuilder builder) {
        super(builder);
    }

    /**
     * Used by FavoriteBuilder; the byte only tells this signature apart.
     */
    Mexico$Favorite(FavoriteBuilder builder, byte unused) {
        this(builder);
    }

    public static Mexico$Favorite getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Mexico$Favorite getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Mexico.favoriteDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.favoriteFieldAccessorTable;
    }

    public boolean hasServiceitemId() {
        return (bitField0_ & 0x00000001) == 0x00000001;
    }

    public long getServiceitemId() {
        // Returns 0 when the id is unset; hasServiceitemId tells that apart from a real id of 0.
        return serviceitemId_;
    }

    public boolean hasStatus() {
        return (bitField0_ & 0x00000002) == 0x00000002;
    }

    public boolean getStatus() {
        // Returns false both when status is unset and when it is set to false; hasStatus tells the
        // two apart.
        return status_;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // Neither field is required, so the memo always settles on 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size caches that writeMessage and getSerializedSize rely on.
        getSerializedSize();
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            // Only set fields reach the output, so an unset id and an id of 0 produce different
            // bytes.
            output.writeUInt64(1, serviceitemId_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            output.writeBool(2, status_);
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
            // Example: an item id of 1 takes 2 bytes with its tag, and an id of 128 takes 3, since
            // each varint byte holds 7 bits.
            size += CodedOutputStream.computeUInt64Size(1, serviceitemId_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            // A bool always costs 2 bytes here, 1 tag and 1 value.
            size += CodedOutputStream.computeBoolSize(2, status_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Favorite has no required fields, so any parsed input gives an initialized message.
     */
    public static Mexico$Favorite parseFrom(byte[] data) throws InvalidProtocolBufferException {
        FavoriteBuilder builder = newBuilder();
        // Malformed bytes make mergeFrom throw InvalidProtocolBufferException before any message
        // is built.
        builder.mergeFrom(data);
        return builder.buildPartial();
    }

    public static FavoriteBuilder newBuilder() {
        return FavoriteBuilder.access$2100();
    }

    public static FavoriteBuilder newBuilder(Mexico$Favorite prototype) {
        // Copies prototype's set fields into a fresh builder; toBuilder relies on this.
        return newBuilder().mergeFavorite(prototype);
    }

    @Override
    public FavoriteBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public FavoriteBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected FavoriteBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new FavoriteBuilder(parent, (byte) 0);
    }

    static {
        // Defaults for the shared empty instance are id 0 and status false, with no presence bit
        // set.
        defaultInstance.serviceitemId_ = 0L;
        defaultInstance.status_ = false;
    }
}
