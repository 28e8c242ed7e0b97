/*
 * Holds the result of one service-item call as a protobuf message: an optional integer status
 * code, an optional nested service item, an optional nested error and an optional request id
 * string. The presence of each field is tracked by one bit in bitField0_, and the has* methods,
 * getSerializedSize and writeTo all consult the same bits. Instances come from a builder or from
 * the static default instance. The message exposes no setters, so toBuilder and newBuilder hand
 * editing over to ServiceItemReturnStatusBuilder.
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

import java.io.IOException;
import java.io.ObjectStreamException;

/**
 * Protobuf type {@code Fileservice.ServiceItemReturnStatus}
 */
public final class Fileservice$ServiceItemReturnStatus extends GeneratedMessage
        implements ServiceItemReturnStatusOrBuilder {
    // Use newBuilder() to construct.
    private Fileservice$ServiceItemReturnStatus(ServiceItemReturnStatusBuilder builder) {
        super(builder);
    }
    /**
     * Package-visible entry point that delegates to the private builder constructor; the byte
     * argument is ignored.
     */
    Fileservice$ServiceItemReturnStatus(ServiceItemReturnStatusBuilder builder, byte unused) {
        this(builder);
    }
    /**
     * Used only by the static initializer to make the default instance, whose fields are then
     * filled by initFields.
     */
    private Fileservice$ServiceItemReturnStatus() {
    }

    private static final Fileservice$ServiceItemReturnStatus defaultInstance;
    public static Fileservice$ServiceItemReturnStatus getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return Fileservice.serviceItemReturnStatusDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Fileservice.serviceItemReturnStatusFieldAccessorTable;
    }

    /**
     * Presence bits: 0x1 is httpReturnCode, 0x2 is serviceItem, 0x4 is error and 0x8 is requestId.
     * A field counts as present only through its bit, so a code of 0 with bit 0x1 set is still
     * sized and written.
     */
    int bitField0_;
    // optional int32 httpReturnCode = 1;
    int httpReturnCode_;
    /**
     * <code>optional int32 httpReturnCode = 1;</code>
     *
     * <pre>
     * HTTP return code.
     * </pre>
     */
    public final boolean hasHttpReturnCode() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int32 httpReturnCode = 1;</code>
     *
     * <pre>
     * HTTP return code.
     * </pre>
     */
    public final int getHttpReturnCode() {
        return httpReturnCode_;
    }

    // optional .Fileservice.ServiceItem serviceItem = 2;
    Fileservice$ServiceItem serviceItem_;
    /**
     * <code>optional .Fileservice.ServiceItem serviceItem = 2;</code>
     */
    public final boolean hasServiceItem() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .Fileservice.ServiceItem serviceItem = 2;</code>
     */
    public final Fileservice$ServiceItem getServiceItem() {
        return serviceItem_;
    }

    // optional .Fileservice.Error error = 3;
    Fileservice$Error error_;
    /**
     * <code>optional .Fileservice.Error error = 3;</code>
     *
     * <pre>
     * Error info.
     * </pre>
     */
    public final boolean hasError() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional .Fileservice.Error error = 3;</code>
     *
     * <pre>
     * Error info.
     * </pre>
     */
    public final Fileservice$Error getError() {
        return error_;
    }

    // optional string requestId = 4;
    Object requestId_;
    /**
     * <code>optional string requestId = 4;</code>
     */
    public final boolean hasRequestId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string requestId = 4;</code>
     */
    public final String getRequestId() {
        // requestId_ holds either a String or the raw ByteString. Bytes are decoded on read, and
        // the String is cached only when the bytes are valid UTF-8, so invalid input keeps its
        // exact bytes for serialization and is decoded again on each read.
        Object ref = requestId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                requestId_ = s;
            }
            return s;
        }
    }
    /**
     * <code>optional string requestId = 4;</code>
     */
    private ByteString getRequestIdBytes() {
        // Mirror of getRequestId: a String is encoded once, and the resulting ByteString replaces
        // it in requestId_, so repeated size and write calls do not re-encode it.
        Object ref = requestId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            requestId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Sets the proto defaults; here only the default instance calls this, and because its
     * bitField0_ stays 0, none of these values is reported as present.
     */
    private void initFields() {
        httpReturnCode_ = 0;
        serviceItem_ = Fileservice$ServiceItem.getDefaultInstance();
        error_ = Fileservice$Error.getDefaultInstance();
        requestId_ = "";
    }
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // Only the error field is checked, and only when it is present; httpReturnCode,
        // serviceItem and requestId never make this message uninitialized.
        if (hasError()) {
            if (!getError().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // Called for its side effect of filling the memoized sizes, so the nested lengths written
        // for serviceItem and error come from cached values. Fields then go out in field-number
        // order, 1 to 4, followed by unknown fields.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, httpReturnCode_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeMessage(2, serviceItem_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeMessage(3, error_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            // Writes the UTF-8 bytes, converting and caching them through getRequestIdBytes if the
            // field still holds a String.
            output.writeBytes(4, getRequestIdBytes());
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    @Override
    public final int getSerializedSize() {
        // Computed once and cached in memoizedSerializedSize, which relies on the message not
        // changing after construction. Example: with only httpReturnCode = 404 present, the size
        // is 1 tag byte plus 2 varint bytes, so 3 before unknown fields.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeInt32Size(1, httpReturnCode_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeMessageSize(2, serviceItem_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeMessageSize(3, error_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeBytesSize(4, getRequestIdBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected final Object writeReplace()
            throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Starts an empty builder; newBuilderForType also routes through this method, and toBuilder
     * goes through ServiceItemReturnStatusBuilder as well.
     */
    public static ServiceItemReturnStatusBuilder newBuilder() {
        return ServiceItemReturnStatusBuilder.newBuilder();
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return newBuilder();
    }

    private ServiceItemReturnStatusBuilder createBuilderFromThis() {
        // Seeds a fresh builder with this message's fields through mergeFrom.
        return ServiceItemReturnStatusBuilder.newBuilder().mergeFrom(this);
    }
    @Override
    protected final Message.Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        // Builder tied to a parent, used when this message is edited as a nested field of another
        // builder.
        ServiceItemReturnStatusBuilder builder = new ServiceItemReturnStatusBuilder(parent, (byte) 0);
        return builder;
    }

    @Override
    public final Message.Builder toBuilder() {
        return createBuilderFromThis();
    }

	static {
        // Built once at class load; every getDefaultInstance call returns this same object, whose
        // has* methods all return false.
        defaultInstance = new Fileservice$ServiceItemReturnStatus();
        defaultInstance.initFields();
    }
}
