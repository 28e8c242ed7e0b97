/*
 * Carries one optional note string, field 1, as a protobuf message built through
 * DeclineInfoBuilder. The note is held as either a String or a ByteString and switches between the
 * two forms lazily. getNote decodes bytes to text, and getNoteBytes encodes text to bytes for
 * getSerializedSize and writeTo. The serialized size is computed once and cached. writeTo emits
 * the note only when bit 0x1 is set, then any unknown fields.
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
 * The note sent when an invite is declined; bit 0x1 marks it set.
 */
public final class Mexico$DeclineInfo extends GeneratedMessage implements DeclineInfoOrBuilder {
    private static final Mexico$DeclineInfo defaultInstance = new Mexico$DeclineInfo();
    private static final long serialVersionUID = 0L;
    int bitField0_;
    /**
     * Holds a String or a ByteString and nothing else; both accessors cast on that assumption.
     */
    Object note_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    private Mexico$DeclineInfo() {
    }

    private Mexico$DeclineInfo(DeclineInfoBuilder builder) {
        super(builder);
    }

    /**
     * Used by DeclineInfoBuilder; the byte only tells this signature apart.
     */
    Mexico$DeclineInfo(DeclineInfoBuilder builder, byte unused) {
        this(builder);
    }

    public static Mexico$DeclineInfo getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Mexico$DeclineInfo getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Mexico.declineInfoDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.declineInfoFieldAccessorTable;
    }

    public boolean hasNote() {
        return (bitField0_ & 0x00000001) == 0x00000001;
    }

    public String getNote() {
        // A String is returned unchanged; only the ByteString form pays for a UTF-8 decode.
        Object ref = note_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Only valid UTF-8 replaces the stored bytes, so invalid input is decoded again each time.
        if (Internal.isValidUtf8(bs)) {
            note_ = s;
        }
        return s;
    }

    private ByteString getNoteBytes() {
        // Encodes a String once and keeps the bytes, so the repeated size and write passes do not
        // encode it again. It stays private because only serialization needs the raw form.
        Object ref = note_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            note_ = b;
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
        // With no required field, the first call fills the memo with 1 and every call returns
        // true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size caches that writeMessage and getSerializedSize rely on.
        getSerializedSize();
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            // The same ByteString that getSerializedSize measured is written here, so the length
            // prefix matches the bytes that follow.
            output.writeBytes(1, getNoteBytes());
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
            // Example: a note of 5 ASCII characters is 5 bytes, giving 1 tag + 1 length + 5 = 7
            // bytes.
            size += CodedOutputStream.computeBytesSize(1, getNoteBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static DeclineInfoBuilder newBuilder() {
        return DeclineInfoBuilder.create();
    }

    public static DeclineInfoBuilder newBuilder(Mexico$DeclineInfo prototype) {
        // Copies prototype's set field into a fresh builder; toBuilder relies on this.
        return newBuilder().mergeFromDeclineInfo(prototype);
    }

    @Override
    public DeclineInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public DeclineInfoBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected DeclineInfoBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Builder linked to a parent builder, for editing this message while it is nested in
        // another.
        return new DeclineInfoBuilder(parent, (byte) 0);
    }

    static {
        // Gives the default instance an empty note. hasNote is still false there because
        // bitField0_ is 0.
        defaultInstance.note_ = "";
    }
}
