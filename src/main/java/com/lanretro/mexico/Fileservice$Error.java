/*
 * Immutable error message in protobuf's generated-message form. Builders set the fields and their
 * presence bits. The string fields hold either a String or a ByteString and switch between the two
 * lazily, caching each conversion. getSerializedSize computes and stores the encoded length once,
 * and writeTo calls it first, then writes the set fields in field-number order, the name-value
 * pairs and any unknown fields.
 */
package com.lanretro.mexico;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

/**
 * An error report. type (0x1) and error (0x2) are required, so isInitialized is false until
 * both are set; message (0x4) and redirectURL (0x8) are optional, and namevalue is repeated.
 */
public final class Fileservice$Error extends GeneratedMessage implements ErrorOrBuilder {
    /**
     * Made by the private no-arg constructor and filled by the static block; bitField0_ stays 0,
     * so every has method is false on it.
     */
    private static final Fileservice$Error defaultInstance = new Fileservice$Error();
    private static final long serialVersionUID = 0L;
    /**
     * The has methods test these bits; namevalue has no bit, and its list size alone tells whether
     * it has entries.
     */
    int bitField0_;
    /**
     * Holds either a String or a ByteString; getType and getTypeBytes leave it in the form last
     * asked for. message_ and redirectURL_ work the same way.
     */
    Object type_;
    int error_;
    Object message_;
    Object redirectURL_;
    List<Fileservice$NameValuePair> namevalue_;
    /**
     * -1 means not computed yet, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs; afterwards that stored total is returned without
     * recounting.
     */
    private int memoizedSerializedSize = -1;

    private Fileservice$Error() {
    }

    private Fileservice$Error(ErrorBuilder builder) {
        super(builder);
    }

    /**
     * Used by ErrorBuilder; the byte only tells this signature apart.
     */
    Fileservice$Error(ErrorBuilder builder, byte unused) {
        this(builder);
    }

    public static Fileservice$Error getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Fileservice$Error getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Fileservice.errorDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Fileservice.errorFieldAccessorTable;
    }

    public boolean hasType() {
        return (bitField0_ & 0x00000001) == 0x00000001;
    }

    public String getType() {
        Object ref = type_;
        if (ref instanceof String) {
            return (String) ref;
        }
        // Not a String, so the value is still the ByteString as parsed.
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Only valid UTF-8 replaces the stored bytes, so invalid input is decoded again each time.
        if (Internal.isValidUtf8(bs)) {
            type_ = s;
        }
        return s;
    }

    private ByteString getTypeBytes() {
        Object ref = type_;
        if (ref instanceof String) {
            // Encodes once and keeps the bytes, so repeated serialization skips encoding; a later
            // getType decodes them again.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            type_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasError() {
        return (bitField0_ & 0x00000002) == 0x00000002;
    }

    public int getError() {
        return error_;
    }

    public boolean hasMessage() {
        return (bitField0_ & 0x00000004) == 0x00000004;
    }

    public String getMessage() {
        Object ref = message_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Only valid UTF-8 replaces the stored bytes, so invalid input is decoded again each time.
        if (Internal.isValidUtf8(bs)) {
            message_ = s;
        }
        return s;
    }

    private ByteString getMessageBytes() {
        Object ref = message_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            message_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasRedirectURL() {
        return (bitField0_ & 0x00000008) == 0x00000008;
    }

    public String getRedirectURL() {
        Object ref = redirectURL_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Only valid UTF-8 replaces the stored bytes, so invalid input is decoded again each time.
        if (Internal.isValidUtf8(bs)) {
            redirectURL_ = s;
        }
        return s;
    }

    private ByteString getRedirectURLBytes() {
        Object ref = redirectURL_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            redirectURL_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public List<Fileservice$NameValuePair> getNamevalueList() {
        return namevalue_;
    }

    public int getNamevalueCount() {
        return namevalue_.size();
    }

    public Fileservice$NameValuePair getNamevalue(int index) {
        return namevalue_.get(index);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // Required fields are checked in order, and the first missing one stores 0.
        if (!hasType()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasError()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size caches that writeMessage and getSerializedSize rely on.
        getSerializedSize();
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            // Field numbers do not follow the bit values: bit 0x4 (message) is written as field 3
            // and bit 0x8 (redirectURL) as field 4.
            output.writeBytes(1, getTypeBytes());
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            // int32 values are varints, so a negative error takes ten bytes.
            output.writeInt32(2, error_);
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            output.writeBytes(3, getMessageBytes());
        }
        if ((bitField0_ & 0x00000008) == 0x00000008) {
            output.writeBytes(4, getRedirectURLBytes());
        }
        for (int i = 0; i < namevalue_.size(); i++) {
            // Each pair is written as a nested message under field 5, once per entry and in list
            // order.
            output.writeMessage(5, namevalue_.get(i));
        }
        // Unknown fields kept from parsing are written last, after all known fields.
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
            // Example: type "ab" costs 1 tag byte, 1 length byte and 2 data bytes, so 4; error 5
            // then adds 2, for 6 in all.
            size += CodedOutputStream.computeBytesSize(1, getTypeBytes());
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeInt32Size(2, error_);
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.computeBytesSize(3, getMessageBytes());
        }
        if ((bitField0_ & 0x00000008) == 0x00000008) {
            size += CodedOutputStream.computeBytesSize(4, getRedirectURLBytes());
        }
        for (int i = 0; i < namevalue_.size(); i++) {
            // Includes each nested message's own length prefix as well as its tag.
            size += CodedOutputStream.computeMessageSize(5, namevalue_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        // Delegates to GeneratedMessage, so Java serialization uses the superclass's replacement
        // object.
        return super.writeReplace();
    }

    public static ErrorBuilder newBuilder() {
        return ErrorBuilder.create();
    }

    public static ErrorBuilder newBuilder(Fileservice$Error prototype) {
        // Starts from an empty builder and merges the prototype's values into it.
        return newBuilder().mergeError(prototype);
    }

    @Override
    public ErrorBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public ErrorBuilder toBuilder() {
        // The returned builder begins with this message's values; changes to it leave this message
        // unchanged.
        return newBuilder(this);
    }

    @Override
    protected ErrorBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Passes the given parent to the new builder.
        return new ErrorBuilder(parent, (byte) 0);
    }

    static {
        // Getters on the default instance return empty strings, 0 and an immutable empty list,
        // while every presence bit stays clear.
        defaultInstance.type_ = "";
        defaultInstance.error_ = 0;
        defaultInstance.message_ = "";
        defaultInstance.redirectURL_ = "";
        defaultInstance.namevalue_ = Collections.emptyList();
    }
}
