/*
 * Carries one activity report entry of eight optional numeric and string fields, each written
 * under its own field number from 1 to 8 only when its presence bit is set. Each of the four
 * string fields holds either a String or its UTF-8 ByteString. The public getters turn bytes into
 * a String, and the private ...Bytes methods turn a String into bytes, each caching its result
 * back into the same field. getSerializedSize calls the Bytes methods first, so by the time
 * writeTo runs the strings are already held as bytes. The default instance gets zero numbers and
 * empty strings from the static block.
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
 * One activity report entry. bitField0_ holds one presence bit per field, in field order from
 * 0x1 (service_id) to 0x80 (event_name).
 */
public final class Mexico$ActivityReport extends GeneratedMessage
        implements ActivityReportOrBuilder {
    /**
     * Created with every field unset, then filled by the static block at the end, which runs after
     * this initializer because static initializers run in textual order.
     */
    private static final Mexico$ActivityReport defaultInstance = new Mexico$ActivityReport();
    private static final long serialVersionUID = 0L;
    int bitField0_;
    long serviceId_;
    /**
     * Holds either a String or a ByteString, as do userEmail_, serviceItemName_ and eventName_.
     */
    Object userName_;
    Object userEmail_;
    long createdAt_;
    int eventType_;
    long serviceItemId_;
    Object serviceItemName_;
    Object eventName_;
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs. It is never reset here, and it is stored after the
     * set string fields have been switched to bytes.
     */
    private int memoizedSerializedSize = -1;

    private Mexico$ActivityReport() {
    }

    private Mexico$ActivityReport(ActivityReportBuilder builder) {
        super(builder);
    }

    /**
     * Used by ActivityReportBuilder; the byte only tells this signature apart.
     */
    Mexico$ActivityReport(ActivityReportBuilder builder, byte unused) {
        this(builder);
    }

    public static Mexico$ActivityReport getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Mexico$ActivityReport getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Mexico.activityReportDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.activityReportFieldAccessorTable;
    }

    public boolean hasServiceId() {
        return (bitField0_ & 0x00000001) == 0x00000001;
    }

    public long getServiceId() {
        return serviceId_;
    }

    public boolean hasUserName() {
        return (bitField0_ & 0x00000002) == 0x00000002;
    }

    public String getUserName() {
        // Returns a stored String directly. Otherwise it decodes the stored ByteString as UTF-8
        // and, when the bytes are valid, keeps the String in its place.
        Object ref = userName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        // The cast relies on the field holding only a String or a ByteString. The same pattern
        // repeats in the other three string getters.
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Only valid UTF-8 replaces the stored bytes, so invalid input is decoded again each time.
        if (Internal.isValidUtf8(bs)) {
            userName_ = s;
        }
        return s;
    }

    /**
     * Used only by writeTo and getSerializedSize. It encodes a stored String once and keeps the
     * bytes, so repeated serialization does not re-encode, but the next getUserName call decodes
     * them again.
     */
    private ByteString getUserNameBytes() {
        Object ref = userName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            userName_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasUserEmail() {
        return (bitField0_ & 0x00000004) == 0x00000004;
    }

    public String getUserEmail() {
        Object ref = userEmail_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Only valid UTF-8 replaces the stored bytes, so invalid input is decoded again each time.
        if (Internal.isValidUtf8(bs)) {
            userEmail_ = s;
        }
        return s;
    }

    private ByteString getUserEmailBytes() {
        Object ref = userEmail_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            userEmail_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasCreatedAt() {
        return (bitField0_ & 0x00000008) == 0x00000008;
    }

    public long getCreatedAt() {
        return createdAt_;
    }

    public boolean hasEventType() {
        return (bitField0_ & 0x00000010) == 0x00000010;
    }

    public int getEventType() {
        return eventType_;
    }

    public boolean hasServiceItemId() {
        return (bitField0_ & 0x00000020) == 0x00000020;
    }

    public long getServiceItemId() {
        return serviceItemId_;
    }

    public boolean hasServiceItemName() {
        return (bitField0_ & 0x00000040) == 0x00000040;
    }

    public String getServiceItemName() {
        Object ref = serviceItemName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Only valid UTF-8 replaces the stored bytes, so invalid input is decoded again each time.
        if (Internal.isValidUtf8(bs)) {
            serviceItemName_ = s;
        }
        return s;
    }

    private ByteString getServiceItemNameBytes() {
        Object ref = serviceItemName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            serviceItemName_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasEventName() {
        return (bitField0_ & 0x00000080) == 0x00000080;
    }

    public String getEventName() {
        Object ref = eventName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Only valid UTF-8 replaces the stored bytes, so invalid input is decoded again each time.
        if (Internal.isValidUtf8(bs)) {
            eventName_ = s;
        }
        return s;
    }

    private ByteString getEventNameBytes() {
        Object ref = eventName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            eventName_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public final boolean isInitialized() {
        // No field is checked, so the first call records 1 and every call returns true.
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
        // Numeric fields go out as unsigned varints. A negative long in field 1, 4 or 6 takes ten
        // bytes, and a negative eventType_ written as uint32 takes five.
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            output.writeUInt64(1, serviceId_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            output.writeBytes(2, getUserNameBytes());
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            output.writeBytes(3, getUserEmailBytes());
        }
        if ((bitField0_ & 0x00000008) == 0x00000008) {
            output.writeUInt64(4, createdAt_);
        }
        if ((bitField0_ & 0x00000010) == 0x00000010) {
            output.writeUInt32(5, eventType_);
        }
        if ((bitField0_ & 0x00000020) == 0x00000020) {
            output.writeUInt64(6, serviceItemId_);
        }
        if ((bitField0_ & 0x00000040) == 0x00000040) {
            output.writeBytes(7, getServiceItemNameBytes());
        }
        if ((bitField0_ & 0x00000080) == 0x00000080) {
            output.writeBytes(8, getEventNameBytes());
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
        // For example, serviceId_ = 300 with only bit 0x1 set gives 1 tag byte plus 2 varint
        // bytes, so 3. Adding userName_ "abc" adds 1 tag + 1 length + 3 data bytes = 5, for 8 in
        // total before unknown fields.
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            size += CodedOutputStream.computeUInt64Size(1, serviceId_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            // Calling the Bytes accessor here converts the string and keeps it as bytes, which
            // writeTo then reuses.
            size += CodedOutputStream.computeBytesSize(2, getUserNameBytes());
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.computeBytesSize(3, getUserEmailBytes());
        }
        if ((bitField0_ & 0x00000008) == 0x00000008) {
            size += CodedOutputStream.computeUInt64Size(4, createdAt_);
        }
        if ((bitField0_ & 0x00000010) == 0x00000010) {
            size += CodedOutputStream.computeUInt32Size(5, eventType_);
        }
        if ((bitField0_ & 0x00000020) == 0x00000020) {
            size += CodedOutputStream.computeUInt64Size(6, serviceItemId_);
        }
        if ((bitField0_ & 0x00000040) == 0x00000040) {
            size += CodedOutputStream.computeBytesSize(7, getServiceItemNameBytes());
        }
        if ((bitField0_ & 0x00000080) == 0x00000080) {
            size += CodedOutputStream.computeBytesSize(8, getEventNameBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static ActivityReportBuilder newBuilder() {
        return ActivityReportBuilder.create();
    }

    public static ActivityReportBuilder newBuilder(Mexico$ActivityReport prototype) {
        // Starts from an empty builder and merges the prototype's set fields and unknown fields
        // into it.
        return newBuilder().mergeActivityReport(prototype);
    }

    @Override
    public ActivityReportBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public ActivityReportBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected ActivityReportBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Used for a builder nested inside a parent builder rather than a standalone one.
        return new ActivityReportBuilder(parent, (byte) 0);
    }

    static {
        // Zero and empty-string defaults, so getters on the default instance return 0 or "". Every
        // has method still returns false because bitField0_ is 0.
        defaultInstance.serviceId_ = 0L;
        defaultInstance.userName_ = "";
        defaultInstance.userEmail_ = "";
        defaultInstance.createdAt_ = 0L;
        defaultInstance.eventType_ = 0;
        defaultInstance.serviceItemId_ = 0L;
        defaultInstance.serviceItemName_ = "";
        defaultInstance.eventName_ = "";
    }
}
