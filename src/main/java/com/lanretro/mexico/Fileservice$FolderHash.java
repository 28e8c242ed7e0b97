/*
 * Immutable protobuf message with one optional string field, number 1, whose presence is tracked
 * by bit 0x1 of bitField0_. The value is held in hashValue_ as either a String or its UTF-8
 * ByteString, and the two getters convert on demand and cache the converted form back into the
 * field. getSerializedSize memoizes the encoded length, and writeTo calls it before writing field
 * 1 and any unknown fields. Builders come from FolderHashBuilder, either empty or merged from this
 * instance through toBuilder.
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

public final class Fileservice$FolderHash extends GeneratedMessage implements FolderHashOrBuilder {
    /**
     * Shared empty instance returned by both default-instance getters; the static block below
     * fills in its string field, since the no-argument constructor sets nothing.
     */
    private static final Fileservice$FolderHash defaultInstance = new Fileservice$FolderHash();
    private static final long serialVersionUID = 0;
    int bitField0_;
    Object hashValue_;
    /**
     * Memo caches where -1 means not yet computed; isInitialized stores 1 and getSerializedSize
     * stores the computed byte count.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    static
    {
        Fileservice$FolderHash.defaultInstance.hashValue_ = "";
    }

    private Fileservice$FolderHash()
    {
    }

    private Fileservice$FolderHash(FolderHashBuilder builder)
    {
        super(builder);
    }

    /**
     * Package-visible entry point for the builder; the byte argument is ignored and only gives
     * this constructor a signature distinct from the private one.
     */
    Fileservice$FolderHash(FolderHashBuilder builder, byte marker)
    {
        this(builder);
    }

    public static Fileservice$FolderHash getDefaultInstance()
    {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return Fileservice.folderHashDescriptor;
    }

    // hashValue_ holds either a String or its UTF-8 ByteString; the converted form is cached
    private ByteString getHashValueBytes()
    {
        Object value = this.hashValue_;
        if (!(value instanceof String))
        {
            return (ByteString)value;
        }
        ByteString bytes = ByteString.copyFromUtf8((String)value);
        this.hashValue_ = bytes;
        return bytes;
    }

    private FolderHashBuilder createBuilder()
    {
        return new FolderHashBuilder().mergeFromHash(this);
    }

    public final boolean hasHashValue()
    {
        // Presence is read from bit 0x1 alone, independent of what hashValue_ currently holds.
        return (this.bitField0_ & 0x1) == 1;
    }

    public final String getHashValue()
    {
        Object value = this.hashValue_;
        if (value instanceof String)
            return (String)value;
        ByteString bytes = (ByteString)value;
        String text = bytes.toStringUtf8();
        // Only valid UTF-8 is cached back as a String; for invalid bytes the decoded text is
        // rebuilt on every call, and the original bytes stay in the field for serialization.
        if (Internal.isValidUtf8(bytes))
            this.hashValue_ = text;
        return text;
    }

    @Override
    public final Message getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    @Override
    public final int getSerializedSize()
    {
        int i = this.memoizedSerializedSize;
        if (i != -1)
            return i;
        i = 0;
        if ((this.bitField0_ & 0x1) == 1)
            i = CodedOutputStream.computeBytesSize(1, getHashValueBytes());
        // Unknown fields kept from parsing are written out again, so their bytes count toward the
        // size.
        i += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return Fileservice.folderHashFieldAccessorTable;
    }

    @Override
    public final boolean isInitialized()
    {
        byte state = this.memoizedIsInitialized;
        if (state != -1)
            return state == 1;
        // No field is required, so there is nothing to check and the result is cached as true.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final Message.Builder newBuilderForType()
    {
        return new FolderHashBuilder();
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return new FolderHashBuilder(parent, (byte)0);
    }

    @Override
    public final Message.Builder toBuilder()
    {
        return createBuilder();
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException
    {
        // Java serialization goes through the protobuf base class's replacement object instead of
        // writing these fields directly.
        return super.writeReplace();
    }

    @Override
    public final void writeTo(CodedOutputStream output)
        throws IOException
    {
        // Called for its side effect of filling memoizedSerializedSize before output; the returned
        // count is discarded.
        getSerializedSize();
        if ((this.bitField0_ & 0x1) == 1)
            output.writeBytes(1, getHashValueBytes());
        getUnknownFields().writeTo(output);
    }
}
