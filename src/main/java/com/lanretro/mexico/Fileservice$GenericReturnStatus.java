/*
 * Immutable protobuf message with three optional fields: an int32 as field 1, a nested
 * Fileservice$Error as field 3 and a string as field 4. Presence of each is tracked by bits 0x1,
 * 0x2 and 0x4 of bitField0_, and getSerializedSize and writeTo test the same bits in the same
 * field order. The string is held in requestId_ as either a String or its UTF-8 ByteString, and
 * the two accessors convert on demand and cache the result. Validity depends only on the nested
 * error, and both the validity result and the encoded size are memoized per instance.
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

public final class Fileservice$GenericReturnStatus extends GeneratedMessage implements GenericReturnStatusOrBuilder {
    /**
     * Shared default instance; the static block gives it a zero code, the Error default instance
     * and an empty request id, since the constructor sets none of them.
     */
    private static final Fileservice$GenericReturnStatus defaultInstance = new Fileservice$GenericReturnStatus();
    private static final long serialVersionUID = 0;
    int bitField0_;
    Fileservice$Error error_;
    int httpReturnCode_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    Object requestId_;

    static
    {
        Fileservice$GenericReturnStatus.defaultInstance.httpReturnCode_ = 0;
        Fileservice$GenericReturnStatus.defaultInstance.error_ = Fileservice$Error.getDefaultInstance();
        Fileservice$GenericReturnStatus.defaultInstance.requestId_ = "";
    }

    private Fileservice$GenericReturnStatus()
    {
    }

    private Fileservice$GenericReturnStatus(GenericReturnStatusBuilder builder)
    {
        super(builder);
    }

    /**
     * Package-visible entry point for the builder; the byte argument is ignored and only
     * distinguishes this signature.
     */
    Fileservice$GenericReturnStatus(GenericReturnStatusBuilder builder, byte marker)
    {
        this(builder);
    }

    public static Fileservice$GenericReturnStatus getDefaultInstance()
    {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return Fileservice.genericReturnStatusDescriptor;
    }

    /**
     * Delegates to the builder's own factory, the same path that createBuilder and
     * newBuilderForType take.
     */
    public static GenericReturnStatusBuilder newBuilder()
    {
        return GenericReturnStatusBuilder.newBuilder();
    }

    // requestId_ holds either a String or its UTF-8 ByteString; the converted form is cached
    private ByteString getRequestIdBytes()
    {
        Object value = this.requestId_;
        if (!(value instanceof String))
        {
            return (ByteString)value;
        }
        ByteString bytes = ByteString.copyFromUtf8((String)value);
        this.requestId_ = bytes;
        return bytes;
    }

    private GenericReturnStatusBuilder createBuilder()
    {
        return GenericReturnStatusBuilder.newBuilder().mergeFromStatus(this);
    }

    public final boolean hasHttpReturnCode()
    {
        // The bit records presence independently of the value, so a code of 0 may be either
        // present or absent.
        return (this.bitField0_ & 0x1) == 1;
    }

    public final int getHttpReturnCode()
    {
        return this.httpReturnCode_;
    }

    public final boolean hasError()
    {
        return (this.bitField0_ & 0x2) == 2;
    }

    public final Fileservice$Error getError()
    {
        // Returns error_ even when hasError is false; on the default instance that is the Error
        // default instance set in the static block.
        return this.error_;
    }

    public final boolean hasRequestId()
    {
        return (this.bitField0_ & 0x4) == 4;
    }

    @Override
    public final Message getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    @Override
    public final int getSerializedSize()
    {
        int k = this.memoizedSerializedSize;
        if (k != -1)
            return k;
        k = 0;
        int i = this.bitField0_;
        if ((i & 0x1) == 1)
            k = 0 + CodedOutputStream.computeInt32Size(1, this.httpReturnCode_);
        // i and then j carry the running total forward; each later step adds to it only when its
        // presence bit is set.
        i = k;
        if ((this.bitField0_ & 0x2) == 2)
            i = k + CodedOutputStream.computeMessageSize(3, this.error_);
        int j = i;
        if ((this.bitField0_ & 0x4) == 4)
            j = i + CodedOutputStream.computeBytesSize(4, getRequestIdBytes());
        // Unknown fields kept from parsing are written back out, so they count toward the memoized
        // total.
        int i2 = j + getUnknownFields().getSerializedSize();
        j = i2;
        this.memoizedSerializedSize = i2;
        return j;
    }

    public final String getRequestId()
    {
        Object value = this.requestId_;
        if (value instanceof String)
            return (String)value;
        ByteString bytes = (ByteString)value;
        String text = bytes.toStringUtf8();
        // Only valid UTF-8 is cached as a String; invalid bytes are decoded again on every call
        // and stay stored as bytes.
        if (Internal.isValidUtf8(bytes))
            this.requestId_ = text;
        return text;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return Fileservice.genericReturnStatusFieldAccessorTable;
    }

    @Override
    public final boolean isInitialized()
    {
        byte state = this.memoizedIsInitialized;
        if (state != -1)
            return state == 1;
        // Only a present error is checked; when bit 0x2 is clear the message is valid whatever
        // error_ holds.
        if (hasError() && !this.error_.isInitialized())
        {
            // A failed check is cached as 0, so later calls return false without rechecking the
            // nested message.
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final Message.Builder newBuilderForType()
    {
        return GenericReturnStatusBuilder.newBuilder();
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return new GenericReturnStatusBuilder(parent, (byte)0);
    }

    @Override
    public final Message.Builder toBuilder()
    {
        return createBuilder();
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException
    {
        return super.writeReplace();
    }

    @Override
    public final void writeTo(CodedOutputStream output)
        throws IOException
    {
        // Called for its memoizing side effect; the returned count is not used.
        getSerializedSize();
        if ((this.bitField0_ & 0x1) == 1)
            output.writeInt32(1, this.httpReturnCode_);
        if ((this.bitField0_ & 0x2) == 2)
            output.writeMessage(3, this.error_);
        if ((this.bitField0_ & 0x4) == 4)
            output.writeBytes(4, getRequestIdBytes());
        getUnknownFields().writeTo(output);
    }
}
