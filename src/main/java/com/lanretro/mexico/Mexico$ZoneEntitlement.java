/*
 * Holds one immutable protobuf message made of five unsigned 64-bit numbers and two strings. Each
 * field has a presence bit in bitField0_, which the has-methods read and which writeTo and
 * getSerializedSize test before touching a field. Each string field holds either a String or a
 * ByteString and is converted lazily: the public getter keeps the decoded String, and the private
 * byte getter keeps the UTF-8 bytes. getSerializedSize memoizes the encoded length, and writeTo
 * computes it first. isInitialized memoizes whether the required field is set, and the static
 * block gives the shared default instance zeros and empty strings.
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
 * One zone entitlement. bitField0_ holds one presence bit per field, in field order from 0x1
 * (id) to 0x40 (info). entitlement_category_id (0x2) is required.
 */
public final class Mexico$ZoneEntitlement extends GeneratedMessage
        implements ZoneEntitlementOrBuilder {
    /**
     * Created before the static block at the end of the class runs, because static initializers
     * run in textual order. Until that block runs, its string fields are null.
     */
    private static final Mexico$ZoneEntitlement defaultInstance = new Mexico$ZoneEntitlement();
    private static final long serialVersionUID = 0L;
    /**
     * Package-private with no setter here, so code elsewhere in the package fills it and the value
     * fields; this class only reads them.
     */
    int bitField0_;
    long id_;
    long entitlementCategoryId_;
    long storage_;
    long zoneaccountId_;
    long userId_;
    /**
     * Holds a String or a ByteString, and both getters may swap one for the other. Any other type
     * makes the casts in getEmail and getEmailBytes throw ClassCastException.
     */
    Object email_;
    Object info_;
    /**
     * -1 means not yet computed, 0 means false and 1 means true. Nothing in this class resets it.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; once set, this class never clears it.
     */
    private int memoizedSerializedSize = -1;

    private Mexico$ZoneEntitlement() {
    }

    private Mexico$ZoneEntitlement(ZoneEntitlementBuilder builder) {
        super(builder);
    }

    /**
     * Used by ZoneEntitlementBuilder; the byte only tells this signature apart.
     */
    Mexico$ZoneEntitlement(ZoneEntitlementBuilder builder, byte unused) {
        this(builder);
    }

    public static Mexico$ZoneEntitlement getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Mexico$ZoneEntitlement getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Mexico.zoneEntitlementDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.zoneEntitlementFieldAccessorTable;
    }

    /**
     * Example: with bitField0_ = 0x3, the id and the category are present and the storage (0x4) is
     * absent.
     */
    public boolean hasId() {
        return (bitField0_ & 0x00000001) == 0x00000001;
    }

    public long getId() {
        return id_;
    }

    public boolean hasEntitlementCategoryId() {
        return (bitField0_ & 0x00000002) == 0x00000002;
    }

    public long getEntitlementCategoryId() {
        return entitlementCategoryId_;
    }

    public boolean hasStorage() {
        return (bitField0_ & 0x00000004) == 0x00000004;
    }

    public long getStorage() {
        return storage_;
    }

    public boolean hasZoneaccountId() {
        return (bitField0_ & 0x00000008) == 0x00000008;
    }

    public long getZoneaccountId() {
        return zoneaccountId_;
    }

    public boolean hasUserId() {
        return (bitField0_ & 0x00000010) == 0x00000010;
    }

    public long getUserId() {
        return userId_;
    }

    public boolean hasEmail() {
        return (bitField0_ & 0x00000020) == 0x00000020;
    }

    public String getEmail() {
        Object ref = email_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Only valid UTF-8 replaces the stored bytes, so invalid input is decoded again each time.
        if (Internal.isValidUtf8(bs)) {
            email_ = s;
        }
        return s;
    }

    /**
     * Encodes a String to UTF-8 once and keeps the bytes, so repeated sizing and writing reuse
     * them. A later getEmail call decodes them again and puts a String back.
     */
    private ByteString getEmailBytes() {
        Object ref = email_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            email_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasInfo() {
        return (bitField0_ & 0x00000040) == 0x00000040;
    }

    public String getInfo() {
        Object ref = info_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Only valid UTF-8 replaces the stored bytes, so invalid input is decoded again each time.
        if (Internal.isValidUtf8(bs)) {
            info_ = s;
        }
        return s;
    }

    private ByteString getInfoBytes() {
        Object ref = info_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            info_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * The only check is presence bit 0x2. A message with every other field set but no category
     * still answers false, and the answer is cached after the first call.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        if (!hasEntitlementCategoryId()) {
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
        // Fields go out in field-number order 1 to 7, and an absent field writes nothing, not even
        // its default.
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            output.writeUInt64(1, id_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            output.writeUInt64(2, entitlementCategoryId_);
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            output.writeUInt64(3, storage_);
        }
        if ((bitField0_ & 0x00000008) == 0x00000008) {
            output.writeUInt64(4, zoneaccountId_);
        }
        if ((bitField0_ & 0x00000010) == 0x00000010) {
            output.writeUInt64(5, userId_);
        }
        if ((bitField0_ & 0x00000020) == 0x00000020) {
            // Writes the bytes exactly as stored, so bytes that are not valid UTF-8 go out
            // unchanged.
            output.writeBytes(6, getEmailBytes());
        }
        if ((bitField0_ & 0x00000040) == 0x00000040) {
            output.writeBytes(7, getInfoBytes());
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
            size += CodedOutputStream.computeUInt64Size(1, id_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeUInt64Size(2, entitlementCategoryId_);
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.computeUInt64Size(3, storage_);
        }
        if ((bitField0_ & 0x00000008) == 0x00000008) {
            size += CodedOutputStream.computeUInt64Size(4, zoneaccountId_);
        }
        if ((bitField0_ & 0x00000010) == 0x00000010) {
            size += CodedOutputStream.computeUInt64Size(5, userId_);
        }
        if ((bitField0_ & 0x00000020) == 0x00000020) {
            size += CodedOutputStream.computeBytesSize(6, getEmailBytes());
        }
        if ((bitField0_ & 0x00000040) == 0x00000040) {
            size += CodedOutputStream.computeBytesSize(7, getInfoBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        // Java serialization calls writeReplace; this hands back whatever GeneratedMessage
        // supplies as the object to serialize.
        return super.writeReplace();
    }

    public static ZoneEntitlementBuilder newBuilder() {
        return ZoneEntitlementBuilder.create();
    }

    public static ZoneEntitlementBuilder newBuilder(Mexico$ZoneEntitlement prototype) {
        // The fresh builder takes the prototype's values through mergeFromEntitlement, so changes
        // to the builder leave the prototype alone.
        return newBuilder().mergeFromEntitlement(prototype);
    }

    @Override
    public ZoneEntitlementBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public ZoneEntitlementBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected ZoneEntitlementBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Used when this message is edited inside an enclosing builder; the parent is passed to
        // the new builder.
        return new ZoneEntitlementBuilder(parent, (byte) 0);
    }

    static {
        // Leaves bitField0_ at 0, so every has-method on the default instance answers false while
        // the getters return 0 and "" rather than null.
        defaultInstance.id_ = 0L;
        defaultInstance.entitlementCategoryId_ = 0L;
        defaultInstance.storage_ = 0L;
        defaultInstance.zoneaccountId_ = 0L;
        defaultInstance.userId_ = 0L;
        defaultInstance.email_ = "";
        defaultInstance.info_ = "";
    }
}
