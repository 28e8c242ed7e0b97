/*
 * Holds an optional name string and value string and serializes them as bytes fields 1 and 2. Each
 * string sits in an Object that is either a String or a ByteString. The get* methods decode bytes
 * to a String and keep the result when it is valid UTF-8, while the private *Bytes methods encode
 * a String and keep the bytes. getSerializedSize caches the total once, and writeTo relies on it
 * before writing the present fields in field order, then the unknown fields.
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
 * A name and value string pair carried by Fileservice$Error. Bits 0x1 and 0x2 mark them set.
 */
public final class Fileservice$NameValuePair extends GeneratedMessage
        implements NameValuePairOrBuilder {
    private static final Fileservice$NameValuePair defaultInstance = new Fileservice$NameValuePair();
    private static final long serialVersionUID = 0L;
    /**
     * Only a set bit puts its string on the wire; getName and getValue still return the stored
     * text when the bit is clear.
     */
    int bitField0_;
    /**
     * Either a String or a ByteString, swapped in place by getName and getNameBytes.
     */
    Object name_;
    /**
     * Either a String or a ByteString, swapped in place by getValue and getValueBytes.
     */
    Object value_;
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize runs. It is never reset afterwards, so name_ and value_ must keep
     * their content once it is set.
     */
    private int memoizedSerializedSize = -1;

    private Fileservice$NameValuePair() {
    }

    private Fileservice$NameValuePair(NameValuePairBuilder builder) {
        super(builder);
    }

    /**
     * Used by NameValuePairBuilder; the byte only tells this signature apart.
     */
    Fileservice$NameValuePair(NameValuePairBuilder builder, byte unused) {
        this(builder);
    }

    public static Fileservice$NameValuePair getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Fileservice$NameValuePair getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Fileservice.nameValuePairDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Fileservice.nameValuePairFieldAccessorTable;
    }

    public boolean hasName() {
        return (bitField0_ & 0x00000001) == 0x00000001;
    }

    public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Only valid UTF-8 replaces the stored bytes, so invalid input is decoded again each time.
        if (Internal.isValidUtf8(bs)) {
            name_ = s;
        }
        return s;
    }

    /**
     * Used only for sizing and writing. Converting a String here leaves name_ as a ByteString, so
     * the next getName decodes it again.
     */
    private ByteString getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
        }
        return (ByteString) ref;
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
     * Works the same way as getNameBytes, but for value_.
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
        // No field is required, so the first call always stores 1 and returns true.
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
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            // Name goes out before value, matching the order used in getSerializedSize.
            output.writeBytes(1, getNameBytes());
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
            // Example: the name "ab" adds 4 bytes, one tag byte, one length byte and two data
            // bytes.
            size += CodedOutputStream.computeBytesSize(1, getNameBytes());
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeBytesSize(2, getValueBytes());
        }
        size += getUnknownFields().getSerializedSize();
        // Stored only after the unknown fields are added, so later calls return the full total.
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static NameValuePairBuilder newBuilder() {
        return NameValuePairBuilder.create();
    }

    public static NameValuePairBuilder newBuilder(Fileservice$NameValuePair prototype) {
        // mergePair copies the prototype into an empty builder.
        return newBuilder().mergePair(prototype);
    }

    @Override
    public NameValuePairBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public NameValuePairBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected NameValuePairBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Builder attached to parent; the byte selects the package constructor.
        return new NameValuePairBuilder(parent, (byte) 0);
    }

    static {
        // The default instance's fields start in String form, and its clear presence bits mean it
        // writes nothing of its own.
        defaultInstance.name_ = "";
        defaultInstance.value_ = "";
    }
}
