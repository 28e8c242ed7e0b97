/*
 * Holds one protobuf message that pairs a key from Mexico$Attribute$Type with a string value and
 * an override flag, each with a presence bit in bitField0_. Accessors, the size computation and
 * writeTo all test the same bits, so an unset field reads as its default and is never written. The
 * value string is kept as a String or a ByteString and converted lazily, with the converted form
 * cached in value_. getSerializedSize caches its result, and writeTo relies on this by calling it
 * first.
 */
package com.lanretro.mexico;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.ObjectStreamException;

public final class Mexico$Attribute extends GeneratedMessage implements AttributeOrBuilder {
    private static final Mexico$Attribute defaultInstance = new Mexico$Attribute();
    private static final long serialVersionUID = 0;
    /**
     * Presence bits: 1 for key (field 1), 2 for value (field 2), 4 for override (field 3).
     */
    int bitField0_;
    /**
     * Never null on the default instance; a key of TEAM_MEMBER_DOMAIN with bit 1 clear still means
     * the key is unset.
     */
    Mexico$Attribute$Type key_;
    boolean override_;
    Object value_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    private Mexico$Attribute() {
    }

    private Mexico$Attribute(AttributeBuilder attributeBuilder) {
        super(attributeBuilder);
    }

    Mexico$Attribute(AttributeBuilder attributeBuilder, byte b) {
        this(attributeBuilder);
    }

    public static AttributeBuilder newBuilder() {
        return new AttributeBuilder();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Mexico.attributeDescriptor;
    }

    /**
     * Converts a String value to UTF-8 once and keeps the ByteString for later size and write
     * calls.
     */
    private ByteString getValueBytes() {
        Object obj = this.value_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.value_ = copyFromUtf8;
        return copyFromUtf8;
    }

    public static Mexico$Attribute getDefaultInstance() {
        return defaultInstance;
    }

    private AttributeBuilder toBuilderInternal() {
        return new AttributeBuilder().mergeAttribute(this);
    }

    public final boolean hasKey() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * Returns the stored key even when hasKey is false, which is TEAM_MEMBER_DOMAIN for the
     * default instance.
     */
    public final Mexico$Attribute$Type getKey() {
        return this.key_;
    }

    public final boolean hasValue() {
        return (this.bitField0_ & 2) == 2;
    }

    /**
     * Only valid UTF-8 replaces the stored bytes with the decoded String; invalid bytes are kept
     * so that serialization sends them unchanged.
     */
    public final String getValue() {
        Object obj = this.value_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        if (Internal.isValidUtf8(byteString)) {
            this.value_ = stringUtf8;
        }
        return stringUtf8;
    }

    public final boolean hasOverride() {
        return (this.bitField0_ & 4) == 4;
    }

    public final boolean getOverride() {
        return this.override_;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final MessageLite getDefaultInstanceForType_2() {
        return defaultInstance;
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int computeEnumSize;
        i = 0;
        if ((this.bitField0_ & 1) == 1) {
            // The enum is encoded by its wire number. Example: INACTIVITY_TIMEOUT is 1002, which
            // takes a two-byte varint, and one tag byte brings the total to 3.
            i = CodedOutputStream.computeEnumSize(1, this.key_.getNumber());
        }
        if ((this.bitField0_ & 2) == 2) {
            i += CodedOutputStream.computeBytesSize(2, getValueBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            computeEnumSize = i + CodedOutputStream.computeBoolSize(3, this.override_);
        } else {
            computeEnumSize = i;
        }
        // Unknown fields from parsing are included so the total matches what writeTo emits.
        i = getUnknownFields().getSerializedSize() + computeEnumSize;
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.attributeFieldAccessorTable;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b != -1) {
            if (b != 1) {
                return false;
            }
            return true;
        }
        // There are no required fields, so initialization never fails; the result is cached.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return new AttributeBuilder();
    }

    @Override
    public final Message.Builder toBuilder() {
        return toBuilderInternal();
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
        return new AttributeBuilder(builderParent, (byte) 0);
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Computes and caches the size, which also converts the value to bytes, before any field
        // is written.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            // Fields are written in the order 1, 2, 3, matching getSerializedSize.
            codedOutputStream.writeEnum(1, this.key_.getNumber());
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.writeBytes(2, getValueBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutputStream.writeBool(3, this.override_);
        }
        getUnknownFields().writeTo(codedOutputStream);
    }

    public final MessageLite.Builder newBuilderForType_2() {
        return new AttributeBuilder();
    }

    public final MessageLite.Builder toBuilder_2() {
        return toBuilderInternal();
    }

    static {
        // The presence bits stay 0, so these defaults only serve the getters.
        defaultInstance.key_ = Mexico$Attribute$Type.TEAM_MEMBER_DOMAIN;
        defaultInstance.value_ = "";
        defaultInstance.override_ = false;
    }
}
