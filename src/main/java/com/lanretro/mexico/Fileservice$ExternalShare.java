/*
 * Holds one share record of ten optional fields and converts it to protobuf wire bytes. Values sit
 * in package-visible fields that ExternalShareBuilder fills, and bitField0_ decides which ones
 * count as present. The has* methods read those bits, while the get* methods return the stored
 * value even when the bit is clear. getSerializedSize walks the present fields once and caches the
 * total, and writeTo emits the same fields in the same order, so the two methods must match field
 * by field. The two string fields switch between String and ByteString form depending on which
 * accessor ran last.
 */
package com.lanretro.mexico;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.ObjectStreamException;

/**
 * A public download link for one item. bitField0_ holds one presence bit per field, in field
 * order from 0x1 (id) to 0x200 (file_name); only set fields are written.
 */
public final class Fileservice$ExternalShare extends GeneratedMessage
        implements ExternalShareOrBuilder {
    /**
     * Shared instance returned by both default-instance getters. The static block at the end sets
     * its fields, and nothing sets its bitField0_, so every has* method on it returns false.
     */
    private static final Fileservice$ExternalShare defaultInstance = new Fileservice$ExternalShare();
    private static final long serialVersionUID = 0L;
    /**
     * A clear bit keeps its field out of both writeTo and getSerializedSize, whatever value the
     * field holds. Example: 0x9 marks only id and linkId as present.
     */
    int bitField0_;
    long id_;
    long serviceId_;
    long serviceitemId_;
    /**
     * Holds either a String or a ByteString. getLinkId and getLinkIdBytes swap the form in place,
     * and any other type would fail their casts.
     */
    Object linkId_;
    int downloads_;
    int maxDownloads_;
    long expiresAt_;
    long createdAt_;
    long updatedAt_;
    Object fileName_;
    /**
     * -1 means not yet computed; isInitialized stores 1 on its first call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed. getSerializedSize stores the total here and never clears it, so
     * the fields must not change once it is set.
     */
    private int memoizedSerializedSize = -1;

    private Fileservice$ExternalShare() {
    }

    private Fileservice$ExternalShare(ExternalShareBuilder builder) {
        super(builder);
    }

    /**
     * Used by ExternalShareBuilder; the byte only tells this signature apart.
     */
    Fileservice$ExternalShare(ExternalShareBuilder builder, byte unused) {
        this(builder);
    }

    public static Fileservice$ExternalShare getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Fileservice$ExternalShare getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Fileservice.externalShareDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Fileservice.externalShareFieldAccessorTable;
    }

    public boolean hasId() {
        return (bitField0_ & 0x00000001) == 0x00000001;
    }

    public long getId() {
        // Returns the stored value even when hasId is false; on the default instance that value is
        // 0.
        return id_;
    }

    public boolean hasServiceId() {
        return (bitField0_ & 0x00000002) == 0x00000002;
    }

    public long getServiceId() {
        return serviceId_;
    }

    public boolean hasServiceitemId() {
        return (bitField0_ & 0x00000004) == 0x00000004;
    }

    public long getServiceitemId() {
        return serviceitemId_;
    }

    public boolean hasLinkId() {
        return (bitField0_ & 0x00000008) == 0x00000008;
    }

    public String getLinkId() {
        Object ref = linkId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        // Any value that is not a String is the ByteString form, decoded here as UTF-8.
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Only valid UTF-8 replaces the stored bytes, so invalid input is decoded again each time.
        if (Internal.isValidUtf8(bs)) {
            linkId_ = s;
        }
        return s;
    }

    /**
     * Supplies the encoded form that writeTo and getSerializedSize need. A String is encoded once
     * and the ByteString is kept in its place, so a later getLinkId decodes it again.
     */
    private ByteString getLinkIdBytes() {
        Object ref = linkId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            linkId_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasDownloads() {
        return (bitField0_ & 0x00000010) == 0x00000010;
    }

    public int getDownloads() {
        return downloads_;
    }

    public boolean hasMaxDownloads() {
        return (bitField0_ & 0x00000020) == 0x00000020;
    }

    public int getMaxDownloads() {
        return maxDownloads_;
    }

    public boolean hasExpiresAt() {
        return (bitField0_ & 0x00000040) == 0x00000040;
    }

    public long getExpiresAt() {
        return expiresAt_;
    }

    public boolean hasCreatedAt() {
        return (bitField0_ & 0x00000080) == 0x00000080;
    }

    public long getCreatedAt() {
        return createdAt_;
    }

    public boolean hasUpdatedAt() {
        return (bitField0_ & 0x00000100) == 0x00000100;
    }

    public long getUpdatedAt() {
        return updatedAt_;
    }

    public boolean hasFileName() {
        return (bitField0_ & 0x00000200) == 0x00000200;
    }

    public String getFileName() {
        Object ref = fileName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Only valid UTF-8 replaces the stored bytes, so invalid input is decoded again each time.
        if (Internal.isValidUtf8(bs)) {
            fileName_ = s;
        }
        return s;
    }

    /**
     * Works the same way as getLinkIdBytes, but for fileName_.
     */
    private ByteString getFileNameBytes() {
        Object ref = fileName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            fileName_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so the first call always stores 1 and returns true; the cache only
        // saves work on later calls.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size caches that writeMessage and getSerializedSize rely on.
        getSerializedSize();
        // Fields go out in field-number order, 1 to 10, matching the bit order. writeUInt64 treats
        // the long as unsigned, so a negative value takes ten varint bytes.
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            output.writeUInt64(1, id_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            output.writeUInt64(2, serviceId_);
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            output.writeUInt64(3, serviceitemId_);
        }
        if ((bitField0_ & 0x00000008) == 0x00000008) {
            output.writeBytes(4, getLinkIdBytes());
        }
        if ((bitField0_ & 0x00000010) == 0x00000010) {
            // downloads_ and maxDownloads_ are Java ints sent as uint32.
            output.writeUInt32(5, downloads_);
        }
        if ((bitField0_ & 0x00000020) == 0x00000020) {
            output.writeUInt32(6, maxDownloads_);
        }
        if ((bitField0_ & 0x00000040) == 0x00000040) {
            output.writeUInt64(7, expiresAt_);
        }
        if ((bitField0_ & 0x00000080) == 0x00000080) {
            output.writeUInt64(8, createdAt_);
        }
        if ((bitField0_ & 0x00000100) == 0x00000100) {
            output.writeUInt64(9, updatedAt_);
        }
        if ((bitField0_ & 0x00000200) == 0x00000200) {
            output.writeBytes(10, getFileNameBytes());
        }
        // Unknown fields kept with the message are written after all known fields.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // A cached size is returned as is, so later changes to the fields would not show up in it.
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            // Example: id_ = 300 adds 3 bytes, one tag byte (1 << 3 = 8) and two varint bytes for
            // 300.
            size += CodedOutputStream.computeUInt64Size(1, id_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeUInt64Size(2, serviceId_);
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.computeUInt64Size(3, serviceitemId_);
        }
        if ((bitField0_ & 0x00000008) == 0x00000008) {
            // Example: a 5-byte link id adds 7 bytes, one tag byte, one length byte and the 5
            // bytes. This call also leaves linkId_ in ByteString form.
            size += CodedOutputStream.computeBytesSize(4, getLinkIdBytes());
        }
        if ((bitField0_ & 0x00000010) == 0x00000010) {
            size += CodedOutputStream.computeUInt32Size(5, downloads_);
        }
        if ((bitField0_ & 0x00000020) == 0x00000020) {
            size += CodedOutputStream.computeUInt32Size(6, maxDownloads_);
        }
        if ((bitField0_ & 0x00000040) == 0x00000040) {
            size += CodedOutputStream.computeUInt64Size(7, expiresAt_);
        }
        if ((bitField0_ & 0x00000080) == 0x00000080) {
            size += CodedOutputStream.computeUInt64Size(8, createdAt_);
        }
        if ((bitField0_ & 0x00000100) == 0x00000100) {
            size += CodedOutputStream.computeUInt64Size(9, updatedAt_);
        }
        if ((bitField0_ & 0x00000200) == 0x00000200) {
            size += CodedOutputStream.computeBytesSize(10, getFileNameBytes());
        }
        size += getUnknownFields().getSerializedSize();
        // Stored only after the unknown fields are added, so the cache always holds the full
        // total.
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        // Java serialization writes the object that GeneratedMessage supplies instead of this
        // instance.
        return super.writeReplace();
    }

    public static Fileservice$ExternalShare parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Each parse starts from a fresh builder, merges the bytes into it, and then hands the
        // builder to buildParsed for the finished message.
        ExternalShareBuilder builder = newBuilder();
        builder.mergeFrom(data);
        return ExternalShareBuilder.buildParsed(builder);
    }

    public static ExternalShareBuilder newBuilder() {
        return ExternalShareBuilder.create();
    }

    public static ExternalShareBuilder newBuilder(Fileservice$ExternalShare prototype) {
        // The prototype is merged into an empty builder, so the result starts as a copy of its set
        // fields.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public ExternalShareBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public ExternalShareBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected ExternalShareBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Builder attached to parent, for when this message is edited as a field inside another
        // builder.
        return new ExternalShareBuilder(parent, (byte) 0);
    }

    static {
        // Runs after defaultInstance is constructed and gives it zero numbers and empty strings.
        // Using the String form means getLinkId and getFileName on it return without decoding.
        defaultInstance.id_ = 0L;
        defaultInstance.serviceId_ = 0L;
        defaultInstance.serviceitemId_ = 0L;
        defaultInstance.linkId_ = "";
        defaultInstance.downloads_ = 0;
        defaultInstance.maxDownloads_ = 0;
        defaultInstance.expiresAt_ = 0L;
        defaultInstance.createdAt_ = 0L;
        defaultInstance.updatedAt_ = 0L;
        defaultInstance.fileName_ = "";
    }
}
