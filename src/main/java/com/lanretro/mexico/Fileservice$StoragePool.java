/*
 * Protobuf message describing a storage pool with eight optional fields. It holds an id, an owner
 * id string, and six further unsigned 64-bit counters and ids, numbered 1 to 8. Each field has a
 * presence bit in bitField0_, from 0x1 for field 1 up to 0x80 for field 8. The has-methods test
 * these bits, and getSerializedSize and writeTo include a field only when its bit is set, in
 * field-number order. The owner id is kept as an Object that holds either a String or a ByteString
 * and is converted lazily to whichever form is asked for.
 */
package com.lanretro.mexico;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;

import java.io.IOException;
import java.io.ObjectStreamException;

public final class Fileservice$StoragePool extends GeneratedMessage implements StoragePoolOrBuilder
{
    private static final long serialVersionUID = 0L;
    private static final Fileservice$StoragePool DEFAULT_INSTANCE;
    /**
     * Bit n-1 marks field number n as present; for example 0x05 means id (0x1) and maxSpace (0x4)
     * are set and all other fields are absent.
     */
    int bitField0_;
    long id_;
    long keystoreId_;
    long maxSpace_;
    long minAekTime_;
    /**
     * Holds either a String or a ByteString; getOwnerId and getOwnerIdBytes each replace it with
     * the form they produce.
     */
    Object ownerId_;
    long sharedSpace_;
    long trashSpace_;
    long usedSpace_;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    
    static {
        DEFAULT_INSTANCE = new Fileservice$StoragePool();
        // The default instance has zero and empty values and no presence bits set, so every
        // has-method on it returns false.
        Fileservice$StoragePool.DEFAULT_INSTANCE.id_ = 0L;
        Fileservice$StoragePool.DEFAULT_INSTANCE.ownerId_ = "";
        Fileservice$StoragePool.DEFAULT_INSTANCE.maxSpace_ = 0L;
        Fileservice$StoragePool.DEFAULT_INSTANCE.minAekTime_ = 0L;
        Fileservice$StoragePool.DEFAULT_INSTANCE.usedSpace_ = 0L;
        Fileservice$StoragePool.DEFAULT_INSTANCE.sharedSpace_ = 0L;
        Fileservice$StoragePool.DEFAULT_INSTANCE.trashSpace_ = 0L;
        Fileservice$StoragePool.DEFAULT_INSTANCE.keystoreId_ = 0L;
    }
    
    private Fileservice$StoragePool() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }
    
    private Fileservice$StoragePool(final StoragePoolBuilder storagePoolBuilder) {
        super(storagePoolBuilder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }
    
    Fileservice$StoragePool(final StoragePoolBuilder storagePoolBuilder, final byte b) {
        this(storagePoolBuilder);
    }
    
    public static Fileservice$StoragePool getDefaultInstance() {
        return Fileservice$StoragePool.DEFAULT_INSTANCE;
    }
    
    public static final Descriptors.Descriptor getDescriptor() {
        return Fileservice.storagePoolDescriptor;
    }
    
    // Converts the owner id to bytes once and caches the result in place of the string.
    private ByteString getOwnerIdBytes() {
        final Object o = this.ownerId_;
        if (!(o instanceof String)) {
            return (ByteString)o;
        }
        final ByteString copyFromUtf8 = ByteString.copyFromUtf8((String)o);
        // Storing the bytes means a later getOwnerId call has to decode them back to a String.
        this.ownerId_ = copyFromUtf8;
        return copyFromUtf8;
    }
    
    private StoragePoolBuilder toBuilderImpl() {
        return StoragePoolBuilder.create().mergePool(this);
    }
    
    public final boolean hasId() {
        return (this.bitField0_ & 0x1) == 0x1;
    }
    
    public final long getId() {
        return this.id_;
    }
    
    public final boolean hasOwnerId() {
        return (this.bitField0_ & 0x2) == 0x2;
    }
    
    /**
     * Bytes are decoded as UTF-8, but the String is cached only when the bytes are valid UTF-8.
     * Invalid bytes therefore stay in the field unchanged and are decoded again on each call.
     */
    public final String getOwnerId() {
        final Object o = this.ownerId_;
        if (o instanceof String) {
            return (String)o;
        }
        final ByteString byteString = (ByteString)o;
        final String utf8 = byteString.toStringUtf8();
        if (Internal.isValidUtf8(byteString)) {
            this.ownerId_ = utf8;
        }
        return utf8;
    }
    
    public final boolean hasMaxSpace() {
        return (this.bitField0_ & 0x4) == 0x4;
    }
    
    public final long getMaxSpace() {
        return this.maxSpace_;
    }
    
    public final boolean hasMinAekTime() {
        return (this.bitField0_ & 0x8) == 0x8;
    }
    
    public final long getMinAekTime() {
        return this.minAekTime_;
    }
    
    public final boolean hasUsedSpace() {
        return (this.bitField0_ & 0x10) == 0x10;
    }
    
    public final long getUsedSpace() {
        return this.usedSpace_;
    }
    
    public final boolean hasSharedSpace() {
        return (this.bitField0_ & 0x20) == 0x20;
    }
    
    public final long getSharedSpace() {
        return this.sharedSpace_;
    }
    
    public final boolean hasTrashSpace() {
        return (this.bitField0_ & 0x40) == 0x40;
    }
    
    public final long getTrashSpace() {
        return this.trashSpace_;
    }
    
    public final boolean hasKeystoreId() {
        return (this.bitField0_ & 0x80) == 0x80;
    }
    
    public final long getKeystoreId() {
        return this.keystoreId_;
    }
    
    @Override
    public final Message getDefaultInstanceForType() {
        return Fileservice$StoragePool.DEFAULT_INSTANCE;
    }
    
    @Override
    public final int getSerializedSize() {
        int memoizedSerializedSize = this.memoizedSerializedSize;
        // With only id = 300 set, the size is 1 tag byte plus 2 varint bytes for 300, which is 3
        // bytes, plus the unknown fields.
        if (memoizedSerializedSize == -1) {
            memoizedSerializedSize = 0;
            if ((this.bitField0_ & 0x1) == 0x1) {
                // Longs are written as unsigned varints, so a negative value always takes the full
                // 10 bytes.
                memoizedSerializedSize += CodedOutputStream.computeUInt64Size(1, this.id_);
            }
            if ((this.bitField0_ & 0x2) == 0x2) {
                // Length-delimited field; the call may swap a cached String in ownerId_ for its
                // UTF-8 bytes.
                memoizedSerializedSize += CodedOutputStream.computeBytesSize(2, this.getOwnerIdBytes());
            }
            if ((this.bitField0_ & 0x4) == 0x4) {
                memoizedSerializedSize += CodedOutputStream.computeUInt64Size(3, this.maxSpace_);
            }
            if ((this.bitField0_ & 0x8) == 0x8) {
                memoizedSerializedSize += CodedOutputStream.computeUInt64Size(4, this.minAekTime_);
            }
            if ((this.bitField0_ & 0x10) == 0x10) {
                memoizedSerializedSize += CodedOutputStream.computeUInt64Size(5, this.usedSpace_);
            }
            if ((this.bitField0_ & 0x20) == 0x20) {
                memoizedSerializedSize += CodedOutputStream.computeUInt64Size(6, this.sharedSpace_);
            }
            if ((this.bitField0_ & 0x40) == 0x40) {
                memoizedSerializedSize += CodedOutputStream.computeUInt64Size(7, this.trashSpace_);
            }
            if ((this.bitField0_ & 0x80) == 0x80) {
                memoizedSerializedSize += CodedOutputStream.computeUInt64Size(8, this.keystoreId_);
            }
            memoizedSerializedSize += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = memoizedSerializedSize;
        }
        return memoizedSerializedSize;
    }
    
    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Fileservice.storagePoolFieldAccessorTable;
    }
    
    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        boolean b2 = true;
        // Only -1 or 1 is ever stored, so the first call records 1 and the method always returns
        // true.
        if (memoizedIsInitialized == -1) {
            this.memoizedIsInitialized = 1;
        }
        else if (memoizedIsInitialized != 1) {
            b2 = false;
        }
        return b2;
    }
    
    @Override
    public final Message.Builder newBuilderForType() {
        return StoragePoolBuilder.create();
    }
    
    @Override
    protected final Message.Builder newBuilderForType(final GeneratedMessage.BuilderParent builderParent) {
        return new StoragePoolBuilder(builderParent, (byte)0);
    }
    
    @Override
    public final Message.Builder toBuilder() {
        return this.toBuilderImpl();
    }
    
    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }
    
    @Override
    public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        // Fills the size cache first. The fields are then written in the same order and under the
        // same bit tests that getSerializedSize used, so the cached size matches the bytes
        // emitted.
        this.getSerializedSize();
        if ((this.bitField0_ & 0x1) == 0x1) {
            codedOutputStream.writeUInt64(1, this.id_);
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            codedOutputStream.writeBytes(2, this.getOwnerIdBytes());
        }
        if ((this.bitField0_ & 0x4) == 0x4) {
            codedOutputStream.writeUInt64(3, this.maxSpace_);
        }
        if ((this.bitField0_ & 0x8) == 0x8) {
            codedOutputStream.writeUInt64(4, this.minAekTime_);
        }
        if ((this.bitField0_ & 0x10) == 0x10) {
            codedOutputStream.writeUInt64(5, this.usedSpace_);
        }
        if ((this.bitField0_ & 0x20) == 0x20) {
            codedOutputStream.writeUInt64(6, this.sharedSpace_);
        }
        if ((this.bitField0_ & 0x40) == 0x40) {
            codedOutputStream.writeUInt64(7, this.trashSpace_);
        }
        if ((this.bitField0_ & 0x80) == 0x80) {
            codedOutputStream.writeUInt64(8, this.keystoreId_);
        }
        // Unknown fields kept from parsing are written after all known fields.
        this.getUnknownFields().writeTo(codedOutputStream);
    }
}
