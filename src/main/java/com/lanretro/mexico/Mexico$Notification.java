/*
 * Protobuf message class holding one notification record with thirteen optional fields: numeric
 * ids and a timestamp, an enum type, a channel number and several text fields. Presence is tracked
 * in one bit mask, which the has* methods, writeTo and getSerializedSize all consult, so a field
 * whose bit is clear is left off the wire even when it holds a default value. Each text field is
 * stored as either a String or a ByteString, and paired accessors swap lazily between the two
 * forms. getSerializedSize caches its total and, through the byte accessors, the encoded text, and
 * writeTo calls it first so the writes reuse that work. Builders come from newBuilder and
 * newBuilderForType, or from toBuilder, which seeds a builder with this message's values.
 */
package com.lanretro.mexico;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;

import java.io.IOException;
import java.io.ObjectStreamException;

public final class Mexico$Notification extends GeneratedMessage implements NotificationOrBuilder {
    private static final long serialVersionUID = 0;
    /**
     * Shared message returned by getDefaultInstance and getDefaultInstanceForType; the static
     * block below fills its fields, but its presence bits stay zero, so every has* method reports
     * false on it.
     */
    private static final Mexico$Notification defaultInstance = new Mexico$Notification();
    // Bit (n - 1) is set when field number n is present.
    int bitField0_;
    long createdAt_;
    // String fields hold either a String or its UTF-8 ByteString; the accessors convert and cache.
    Object endpointGuid_;
    long id_;
    Object params_;
    Object senderEmail_;
    Object senderName_;
    long serviceId_;
    long sourceServiceId_;
    int spocChannel_;
    Object targetEmail_;
    Object targetName_;
    Object text_;
    Mexico$NotificationType type_;
    /**
     * -1 means not yet computed; isInitialized records 1 on its first call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; getSerializedSize fills it once and nothing here clears it, so
     * the cached total assumes the fields do not change after the first call.
     */
    private int memoizedSerializedSize = -1;

    /**
     * Hands the builder to the library base class; no field of this class is assigned in this
     * constructor.
     */
    private Mexico$Notification(NotificationBuilder notificationBuilder_) {
        super(notificationBuilder_);
    }

    Mexico$Notification(NotificationBuilder notificationBuilder_, byte b) {
        this(notificationBuilder_);
    }

    private Mexico$Notification() {
    }

    public static final Descriptor getDescriptor() {
        return Mexico.notificationDescriptor;
    }

    @Override
    protected final FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.notificationFieldAccessorTable;
    }

    static {
        // Defaults are the proto zero values: 0 for numbers, an empty string for text, and the
        // first enum constant for type. Example: on the default instance getType() returns
        // LOW_STORAGE_SPACE while hasType() returns false, so callers tell an unset type from a
        // set one only through hasType.
        defaultInstance.id_ = 0;
        defaultInstance.serviceId_ = 0;
        defaultInstance.endpointGuid_ = "";
        defaultInstance.type_ = Mexico$NotificationType.LOW_STORAGE_SPACE;
        defaultInstance.text_ = "";
        defaultInstance.createdAt_ = 0;
        defaultInstance.spocChannel_ = 0;
        defaultInstance.targetEmail_ = "";
        defaultInstance.params_ = "";
        defaultInstance.senderEmail_ = "";
        defaultInstance.senderName_ = "";
        defaultInstance.targetName_ = "";
        defaultInstance.sourceServiceId_ = 0;
    }

    public final boolean hasId() {
        // Each has* method tests one bit of bitField0_; here bit 0 (value 1) stands for field 1,
        // and the later masks double up to 4096 for field 13.
        return (this.bitField0_ & 1) == 1;
    }

    public final long getId() {
        return this.id_;
    }

    public final boolean hasServiceId() {
        return (this.bitField0_ & 2) == 2;
    }

    public final long getServiceId() {
        return this.serviceId_;
    }

    public final boolean hasEndpointGuid() {
        return (this.bitField0_ & 4) == 4;
    }

    /**
     * Returns the String at once when one is cached; otherwise decodes the stored bytes as UTF-8.
     * The decoded String replaces the bytes only when they are valid UTF-8, so malformed input
     * keeps its exact original bytes for re-serialization while callers receive a lossy decoded
     * string, rebuilt on each call.
     */
    public final String getEndpointGuid() {
        Object obj = this.endpointGuid_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        if (!Internal.isValidUtf8(byteString)) {
            return stringUtf8;
        }
        this.endpointGuid_ = stringUtf8;
        return stringUtf8;
    }

    /**
     * Reverse of getEndpointGuid: encodes a String to UTF-8 once and caches the ByteString, so the
     * size pass and the write pass do not encode it again. The field flips between the two forms
     * depending on which accessor ran last; both forms hold the same text.
     */
    private ByteString getEndpointGuidBytes() {
        Object obj = this.endpointGuid_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.endpointGuid_ = copyFromUtf8;
        return copyFromUtf8;
    }

    public final boolean hasType() {
        return (this.bitField0_ & 8) == 8;
    }

    public final Mexico$NotificationType getType() {
        return this.type_;
    }

    public final boolean hasText() {
        return (this.bitField0_ & 16) == 16;
    }

    public final String getText() {
        // Same String and ByteString caching as getEndpointGuid; the other text getters and byte
        // accessors below repeat this pattern for their own fields.
        Object obj = this.text_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        if (!Internal.isValidUtf8(byteString)) {
            return stringUtf8;
        }
        this.text_ = stringUtf8;
        return stringUtf8;
    }

    private ByteString getTextBytes() {
        Object obj = this.text_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.text_ = copyFromUtf8;
        return copyFromUtf8;
    }

    public final boolean hasCreatedAt() {
        return (this.bitField0_ & 32) == 32;
    }

    public final long getCreatedAt() {
        return this.createdAt_;
    }

    public final boolean hasSpocChannel() {
        return (this.bitField0_ & 64) == 64;
    }

    public final int getSpocChannel() {
        return this.spocChannel_;
    }

    public final boolean hasTargetEmail() {
        return (this.bitField0_ & 128) == 128;
    }

    public final String getTargetEmail() {
        Object obj = this.targetEmail_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        if (!Internal.isValidUtf8(byteString)) {
            return stringUtf8;
        }
        this.targetEmail_ = stringUtf8;
        return stringUtf8;
    }

    private ByteString getTargetEmailBytes() {
        Object obj = this.targetEmail_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.targetEmail_ = copyFromUtf8;
        return copyFromUtf8;
    }

    public final boolean hasParams() {
        return (this.bitField0_ & 256) == 256;
    }

    public final String getParams() {
        Object obj = this.params_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        if (!Internal.isValidUtf8(byteString)) {
            return stringUtf8;
        }
        this.params_ = stringUtf8;
        return stringUtf8;
    }

    private ByteString getParamsBytes() {
        Object obj = this.params_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.params_ = copyFromUtf8;
        return copyFromUtf8;
    }

    public final boolean hasSenderEmail() {
        return (this.bitField0_ & 512) == 512;
    }

    public final String getSenderEmail() {
        Object obj = this.senderEmail_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        if (!Internal.isValidUtf8(byteString)) {
            return stringUtf8;
        }
        this.senderEmail_ = stringUtf8;
        return stringUtf8;
    }

    private ByteString getSenderEmailBytes() {
        Object obj = this.senderEmail_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.senderEmail_ = copyFromUtf8;
        return copyFromUtf8;
    }

    public final boolean hasSenderName() {
        return (this.bitField0_ & 1024) == 1024;
    }

    public final String getSenderName() {
        Object obj = this.senderName_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        if (!Internal.isValidUtf8(byteString)) {
            return stringUtf8;
        }
        this.senderName_ = stringUtf8;
        return stringUtf8;
    }

    private ByteString getSenderNameBytes() {
        Object obj = this.senderName_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.senderName_ = copyFromUtf8;
        return copyFromUtf8;
    }

    public final boolean hasTargetName() {
        return (this.bitField0_ & 2048) == 2048;
    }

    public final String getTargetName() {
        Object obj = this.targetName_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        if (!Internal.isValidUtf8(byteString)) {
            return stringUtf8;
        }
        this.targetName_ = stringUtf8;
        return stringUtf8;
    }

    private ByteString getTargetNameBytes() {
        Object obj = this.targetName_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.targetName_ = copyFromUtf8;
        return copyFromUtf8;
    }

    public final boolean hasSourceServiceId() {
        return (this.bitField0_ & 4096) == 4096;
    }

    public final long getSourceServiceId() {
        return this.sourceServiceId_;
    }

    public static NotificationBuilder newBuilder() {
        return new NotificationBuilder();
    }

    private NotificationBuilder newMergedBuilder() {
        // Starts from an empty builder and merges this message into it; toBuilder returns the
        // result.
        return new NotificationBuilder().mergeNotification(this);
    }

    public static Mexico$Notification getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final boolean isInitialized() {
        // Returns the cached answer when one exists; with no required fields to check, the first
        // call simply records 1 and returns true.
        boolean z = true;
        byte b = this.memoizedIsInitialized;
        if (b != -1) {
            if (b != 1) {
                z = false;
            }
            return z;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Computes the size first; on the first call this makes the byte accessors cache each
        // present text field in its UTF-8 form, so the writes below reuse those bytes.
        getSerializedSize();
        // Fields go out in ascending field-number order, each only when its presence bit is set;
        // the numbers and masks here must stay in step with getSerializedSize or the cached size
        // will not match the bytes written.
        if ((this.bitField0_ & 1) == 1) {
            // A long written as uint64 is treated as unsigned, so a negative id takes ten varint
            // bytes.
            codedOutputStream.writeUInt64(1, this.id_);
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.writeUInt64(2, this.serviceId_);
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutputStream.writeBytes(3, getEndpointGuidBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            // The enum is written by its wire number from getNumber, not by its ordinal.
            codedOutputStream.writeEnum(4, this.type_.getNumber());
        }
        if ((this.bitField0_ & 16) == 16) {
            codedOutputStream.writeBytes(5, getTextBytes());
        }
        if ((this.bitField0_ & 32) == 32) {
            codedOutputStream.writeUInt64(6, this.createdAt_);
        }
        if ((this.bitField0_ & 64) == 64) {
            // spocChannel_ is an int written as uint32, so a negative value is encoded as a large
            // unsigned number taking five varint bytes.
            codedOutputStream.writeUInt32(7, this.spocChannel_);
        }
        if ((this.bitField0_ & 128) == 128) {
            codedOutputStream.writeBytes(8, getTargetEmailBytes());
        }
        if ((this.bitField0_ & 256) == 256) {
            codedOutputStream.writeBytes(9, getParamsBytes());
        }
        if ((this.bitField0_ & 512) == 512) {
            codedOutputStream.writeBytes(10, getSenderEmailBytes());
        }
        if ((this.bitField0_ & 1024) == 1024) {
            codedOutputStream.writeBytes(11, getSenderNameBytes());
        }
        if ((this.bitField0_ & 2048) == 2048) {
            codedOutputStream.writeBytes(12, getTargetNameBytes());
        }
        if ((this.bitField0_ & 4096) == 4096) {
            codedOutputStream.writeUInt64(13, this.sourceServiceId_);
        }
        // Unknown fields kept on the message are written after all known fields.
        getUnknownFields().writeTo(codedOutputStream);
    }

    @Override
    public final int getSerializedSize() {
        // Returns the cached total once the first call has stored it.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int computeUInt64Size;
        if ((this.bitField0_ & 1) == 1) {
            // Each present varint field adds one tag byte plus its value bytes. Example: id_ = 300
            // costs 1 tag byte plus 2 varint bytes, so 3; a missing id starts the total at 0.
            computeUInt64Size = CodedOutputStream.computeUInt64Size(1, this.id_) + 0;
        } else {
            computeUInt64Size = 0;
        }
        if ((this.bitField0_ & 2) == 2) {
            computeUInt64Size += CodedOutputStream.computeUInt64Size(2, this.serviceId_);
        }
        if ((this.bitField0_ & 4) == 4) {
            // Length-delimited fields add tag, length prefix and payload: a 5-byte endpoint value
            // adds 1 + 1 + 5 = 7.
            computeUInt64Size += CodedOutputStream.computeBytesSize(3, getEndpointGuidBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            computeUInt64Size += CodedOutputStream.computeEnumSize(4, this.type_.getNumber());
        }
        if ((this.bitField0_ & 16) == 16) {
            computeUInt64Size += CodedOutputStream.computeBytesSize(5, getTextBytes());
        }
        if ((this.bitField0_ & 32) == 32) {
            computeUInt64Size += CodedOutputStream.computeUInt64Size(6, this.createdAt_);
        }
        if ((this.bitField0_ & 64) == 64) {
            computeUInt64Size += CodedOutputStream.computeUInt32Size(7, this.spocChannel_);
        }
        if ((this.bitField0_ & 128) == 128) {
            computeUInt64Size += CodedOutputStream.computeBytesSize(8, getTargetEmailBytes());
        }
        if ((this.bitField0_ & 256) == 256) {
            computeUInt64Size += CodedOutputStream.computeBytesSize(9, getParamsBytes());
        }
        if ((this.bitField0_ & 512) == 512) {
            computeUInt64Size += CodedOutputStream.computeBytesSize(10, getSenderEmailBytes());
        }
        if ((this.bitField0_ & 1024) == 1024) {
            computeUInt64Size += CodedOutputStream.computeBytesSize(11, getSenderNameBytes());
        }
        if ((this.bitField0_ & 2048) == 2048) {
            computeUInt64Size += CodedOutputStream.computeBytesSize(12, getTargetNameBytes());
        }
        if ((this.bitField0_ & 4096) == 4096) {
            computeUInt64Size += CodedOutputStream.computeUInt64Size(13, this.sourceServiceId_);
        }
        // Unknown fields are counted as well, matching what writeTo emits after the known fields.
        computeUInt64Size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = computeUInt64Size;
        return computeUInt64Size;
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        // Defers to the library's replacement object for Java serialization.
        return super.writeReplace();
    }

    @Override
    protected final Message.Builder newBuilderForType(BuilderParent builderParent) {
        // Builds a builder tied to a parent builder, which the library uses when this message is
        // edited as a nested field of another message.
        return new NotificationBuilder(builderParent, (byte) 0);
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return new NotificationBuilder();
    }

    @Override
    public final Message.Builder toBuilder() {
        // Returns a builder already holding this message's values rather than an empty one.
        return newMergedBuilder();
    }
}
