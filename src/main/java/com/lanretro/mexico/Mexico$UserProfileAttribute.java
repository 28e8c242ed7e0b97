/*
 * Holds one user profile attribute as a protobuf message: an enum key of type
 * Mexico$UserProfileAttributeType as field 1 and a string value as field 2. bitField0_ marks which
 * of them were set, and getSerializedSize and writeTo encode only those. writeTo computes the size
 * first. The value is stored as a String or a ByteString and converted lazily by getValue and
 * getValueBytes, each caching its result in value_. The default instance's values come from the
 * static block, and isInitialized always returns true because neither field is required.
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
 * One profile attribute: key (0x1) names it and value (0x2) holds it. key reads COMPANY when
 * unset.
 */
public final class Mexico$UserProfileAttribute extends GeneratedMessage
        implements UserProfileAttributeOrBuilder {
    private static final Mexico$UserProfileAttribute defaultInstance = new Mexico$UserProfileAttribute();
    private static final long serialVersionUID = 0L;
    int bitField0_;
    /**
     * writeTo and getSerializedSize call key_.getNumber() whenever bit 0x1 is set, so a message
     * with that bit set must carry a non-null key.
     */
    Mexico$UserProfileAttributeType key_;
    /**
     * Holds a String or a ByteString, switched between the two by getValue and getValueBytes.
     */
    Object value_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    private Mexico$UserProfileAttribute() {
    }

    private Mexico$UserProfileAttribute(UserProfileAttributeBuilder builder) {
        super(builder);
    }

    /**
     * Used by UserProfileAttributeBuilder; the byte only tells this signature apart.
     */
    Mexico$UserProfileAttribute(UserProfileAttributeBuilder builder, byte unused) {
        this(builder);
    }

    public static Mexico$UserProfileAttribute getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Mexico$UserProfileAttribute getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Mexico.userProfileAttributeDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.userProfileAttributeFieldAccessorTable;
    }

    public boolean hasKey() {
        return (bitField0_ & 0x00000001) == 0x00000001;
    }

    public Mexico$UserProfileAttributeType getKey() {
        // Check hasKey first: an unset key and an explicitly set COMPANY return the same constant.
        return key_;
    }

    public boolean hasValue() {
        return (bitField0_ & 0x00000002) == 0x00000002;
    }

    public String getValue() {
        Object ref = value_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Only valid UTF-8 replaces the stored bytes, so invalid input is decoded again each time.
        if (Internal.isValidUtf8(bs)) {
            value_ = s;
        }
        return s;
    }

    /**
     * Encoding a String here leaves value_ as bytes, so the next getValue decodes them again.
     */
    private ByteString getValueBytes() {
        Object ref = value_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            value_ = b;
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
        // Nothing is required, so the cached answer is always 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size caches that writeMessage and getSerializedSize rely on.
        getSerializedSize();
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            // The key is written as its wire number, not its position in the enum; for example,
            // TIMEZONE goes out as varint 3.
            output.writeEnum(1, key_.getNumber());
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            output.writeBytes(2, getValueBytes());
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
            // Any current key has a number from 0 to 3, so this always adds 1 tag byte + 1 value
            // byte = 2.
            size += CodedOutputStream.computeEnumSize(1, key_.getNumber());
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            // A value "Berlin" adds tag 1 + length 1 + 6 bytes = 8.
            size += CodedOutputStream.computeBytesSize(2, getValueBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static UserProfileAttributeBuilder newBuilder() {
        return UserProfileAttributeBuilder.create();
    }

    public static UserProfileAttributeBuilder newBuilder(Mexico$UserProfileAttribute prototype) {
        // Seeds a fresh builder with mergeFrom; toBuilder uses this to copy the current message.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public UserProfileAttributeBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public UserProfileAttributeBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected UserProfileAttributeBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Used by the protobuf runtime for nested editing, tying the builder to its parent.
        return new UserProfileAttributeBuilder(parent, (byte) 0);
    }

    static {
        // Gives the default instance a non-null key. bitField0_ stays 0, so hasKey is still false
        // there.
        defaultInstance.key_ = Mexico$UserProfileAttributeType.COMPANY;
        defaultInstance.value_ = "";
    }
}
