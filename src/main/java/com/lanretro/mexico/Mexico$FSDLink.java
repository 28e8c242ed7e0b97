/*
 * Wraps a single download URL string, dmUrl, as a protobuf message with one optional field. The
 * value is stored as either a String or a ByteString. getDmUrl decodes bytes to text when the
 * value is read. getDmUrlBytes encodes text to bytes when getSerializedSize and writeTo need the
 * wire form. Serialization writes field 1 only when bit 0x1 is set, then unknown fields, and
 * caches its size after the first computation. Builders come from FSDLinkBuilder.access$2100 and
 * mergeLink.
 */
package com.lanretro.mexico;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;

import java.io.IOException;
import java.io.ObjectStreamException;

/**
 * A single download manager URL (dmUrl); bit 0x1 marks it set.
 */
public final class Mexico$FSDLink extends GeneratedMessage implements FSDLinkOrBuilder {
    private static final Mexico$FSDLink defaultInstance = new Mexico$FSDLink();
    private static final long serialVersionUID = 0L;
    int bitField0_;
    /**
     * Holds a String or a ByteString; the two accessors cast to one or the other and swap the
     * stored form.
     */
    Object dmUrl_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    private Mexico$FSDLink() {
    }

    private Mexico$FSDLink(FSDLinkBuilder builder) {
        super(builder);
    }

    /**
     * Used by FSDLinkBuilder; the byte only tells this signature apart.
     */
    Mexico$FSDLink(FSDLinkBuilder builder, byte unused) {
        this(builder);
    }

    public static Mexico$FSDLink getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Mexico$FSDLink getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Mexico.fsdLinkDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.fsdLinkFieldAccessorTable;
    }

    public boolean hasDmUrl() {
        return (bitField0_ & 0x00000001) == 0x00000001;
    }

    public String getDmUrl() {
        // A stored String is returned at once; bytes are decoded as UTF-8 first.
        Object ref = dmUrl_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Only valid UTF-8 replaces the stored bytes, so invalid input is decoded again each time.
        if (Internal.isValidUtf8(bs)) {
            dmUrl_ = s;
        }
        return s;
    }

    private ByteString getDmUrlBytes() {
        // Keeps the encoded bytes in place of the String, so getSerializedSize and writeTo encode
        // the URL only once.
        Object ref = dmUrl_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            dmUrl_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // No field is required, so this always settles on true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size caches that writeMessage and getSerializedSize rely on.
        getSerializedSize();
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            // The bytes written here are the same ones measured during the size pass, so the
            // length prefix agrees with the content.
            output.writeBytes(1, getDmUrlBytes());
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
            // Example: a 20-byte URL costs 1 tag + 1 length + 20 = 22 bytes. A URL of 128 bytes or
            // more needs a 2-byte length prefix.
            size += CodedOutputStream.computeBytesSize(1, getDmUrlBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static FSDLinkBuilder newBuilder() {
        // Returns a fresh, empty builder from FSDLinkBuilder.
        return FSDLinkBuilder.access$2100();
    }

    public static FSDLinkBuilder newBuilder(Mexico$FSDLink prototype) {
        // Copies prototype's set field into a new builder; toBuilder uses this.
        return newBuilder().mergeLink(prototype);
    }

    @Override
    public FSDLinkBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public FSDLinkBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected FSDLinkBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Builder linked to a parent builder, for editing this message while it is nested in
        // another.
        return new FSDLinkBuilder(parent, (byte) 0);
    }

    static {
        // Empty URL on the default instance; hasDmUrl stays false because no bit is set.
        defaultInstance.dmUrl_ = "";
    }
}
