/*
 * Describes one entitlement as a protobuf message: a serial number, three enum-valued fields,
 * three unsigned counters, a renewal period string, an auto-renew flag and a nested
 * Mexico$MexicoService under field 10. getSerializedSize and writeTo visit the fields in the same
 * bit order and field-number order. They emit only the fields that are set, followed by unknown
 * fields. The two string fields use a lazy String-or-ByteString conversion. isInitialized is the
 * one check that depends on another message, the nested zoneaccount. Instances are built through
 * EntitlementBuilder.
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
 * One entitlement. bitField0_ holds one presence bit per field, in field order from 0x1
 * (serial_no) to 0x200 (zoneaccount). A set zoneaccount can hold operation permissions with
 * required fields, so isInitialized checks it.
 */
public final class Mexico$Entitlement extends GeneratedMessage implements EntitlementOrBuilder {
    private static final Mexico$Entitlement defaultInstance = new Mexico$Entitlement();
    private static final long serialVersionUID = 0L;
    /**
     * Bit i set means field i+1 is present. Example: a value of 0x211 means serial_no, expiration
     * and zoneaccount are set.
     */
    int bitField0_;
    /**
     * serialNo_ and renewalPeriod_ each hold a String or a ByteString, switched lazily by their
     * getters and private byte accessors.
     */
    Object serialNo_;
    Mexico$EntitlementType type_;
    Mexico$EntitlementProductType productType_;
    Mexico$EntitlementState state_;
    long expiration_;
    long storage_;
    long users_;
    Object renewalPeriod_;
    boolean autoRenew_;
    /**
     * Holds the default instance of Mexico$MexicoService when unset, so getZoneaccount never
     * returns null on the default instance.
     */
    Mexico$MexicoService zoneaccount_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    private Mexico$Entitlement() {
    }

    private Mexico$Entitlement(EntitlementBuilder builder) {
        super(builder);
    }

    /**
     * Used by EntitlementBuilder; the byte only tells this signature apart.
     */
    Mexico$Entitlement(EntitlementBuilder builder, byte unused) {
        this(builder);
    }

    public static Mexico$Entitlement getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Mexico$Entitlement getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Mexico.entitlementDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.entitlementFieldAccessorTable;
    }

    public boolean hasSerialNo() {
        return (bitField0_ & 0x00000001) == 0x00000001;
    }

    public String getSerialNo() {
        // A String is returned directly; a ByteString is decoded as UTF-8.
        Object ref = serialNo_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Only valid UTF-8 replaces the stored bytes, so invalid input is decoded again each time.
        if (Internal.isValidUtf8(bs)) {
            serialNo_ = s;
        }
        return s;
    }

    private ByteString getSerialNoBytes() {
        Object ref = serialNo_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            serialNo_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasType() {
        return (bitField0_ & 0x00000002) == 0x00000002;
    }

    public Mexico$EntitlementType getType() {
        return type_;
    }

    public boolean hasProductType() {
        return (bitField0_ & 0x00000004) == 0x00000004;
    }

    public Mexico$EntitlementProductType getProductType() {
        return productType_;
    }

    public boolean hasState() {
        return (bitField0_ & 0x00000008) == 0x00000008;
    }

    public Mexico$EntitlementState getState() {
        return state_;
    }

    public boolean hasExpiration() {
        return (bitField0_ & 0x00000010) == 0x00000010;
    }

    public long getExpiration() {
        return expiration_;
    }

    public boolean hasStorage() {
        return (bitField0_ & 0x00000020) == 0x00000020;
    }

    public long getStorage() {
        return storage_;
    }

    public boolean hasUsers() {
        return (bitField0_ & 0x00000040) == 0x00000040;
    }

    public long getUsers() {
        return users_;
    }

    public boolean hasRenewalPeriod() {
        return (bitField0_ & 0x00000080) == 0x00000080;
    }

    public String getRenewalPeriod() {
        // Same decoding as getSerialNo: a stored String is returned at once, and bytes are decoded
        // as UTF-8.
        Object ref = renewalPeriod_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Only valid UTF-8 replaces the stored bytes, so invalid input is decoded again each time.
        if (Internal.isValidUtf8(bs)) {
            renewalPeriod_ = s;
        }
        return s;
    }

    private ByteString getRenewalPeriodBytes() {
        // Replaces a String with its UTF-8 bytes, so the size pass and the write pass share one
        // encoding.
        Object ref = renewalPeriod_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            renewalPeriod_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasAutoRenew() {
        return (bitField0_ & 0x00000100) == 0x00000100;
    }

    public boolean getAutoRenew() {
        return autoRenew_;
    }

    public boolean hasZoneaccount() {
        return (bitField0_ & 0x00000200) == 0x00000200;
    }

    public Mexico$MexicoService getZoneaccount() {
        // Returns the stored message even when hasZoneaccount is false. Check hasZoneaccount to
        // tell a set value from the default.
        return zoneaccount_;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // Only a set zoneaccount is checked; an unset one is skipped even though the field holds
        // the default instance. A false result is cached as 0, so later calls return false without
        // checking again.
        if (hasZoneaccount() && !getZoneaccount().isInitialized()) {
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
            output.writeBytes(1, getSerialNoBytes());
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            // Enums are written by number, so type_, productType_ and state_ must be non-null
            // whenever their bits are set.
            output.writeEnum(2, type_.getNumber());
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            output.writeEnum(3, productType_.getNumber());
        }
        if ((bitField0_ & 0x00000008) == 0x00000008) {
            output.writeEnum(4, state_.getNumber());
        }
        if ((bitField0_ & 0x00000010) == 0x00000010) {
            // Unsigned varint: an expiration of 0 still costs 2 bytes when its bit is set, 1 tag
            // byte and 1 value byte.
            output.writeUInt64(5, expiration_);
        }
        if ((bitField0_ & 0x00000020) == 0x00000020) {
            output.writeUInt64(6, storage_);
        }
        if ((bitField0_ & 0x00000040) == 0x00000040) {
            output.writeUInt64(7, users_);
        }
        if ((bitField0_ & 0x00000080) == 0x00000080) {
            output.writeBytes(8, getRenewalPeriodBytes());
        }
        if ((bitField0_ & 0x00000100) == 0x00000100) {
            output.writeBool(9, autoRenew_);
        }
        if ((bitField0_ & 0x00000200) == 0x00000200) {
            // The nested message goes out length-prefixed, using the size zoneaccount cached
            // during the getSerializedSize call above.
            output.writeMessage(10, zoneaccount_);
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
            // The bytes measured here are kept in serialNo_, so writeTo writes the same encoding.
            size += CodedOutputStream.computeBytesSize(1, getSerialNoBytes());
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeEnumSize(2, type_.getNumber());
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.computeEnumSize(3, productType_.getNumber());
        }
        if ((bitField0_ & 0x00000008) == 0x00000008) {
            size += CodedOutputStream.computeEnumSize(4, state_.getNumber());
        }
        if ((bitField0_ & 0x00000010) == 0x00000010) {
            size += CodedOutputStream.computeUInt64Size(5, expiration_);
        }
        if ((bitField0_ & 0x00000020) == 0x00000020) {
            size += CodedOutputStream.computeUInt64Size(6, storage_);
        }
        if ((bitField0_ & 0x00000040) == 0x00000040) {
            size += CodedOutputStream.computeUInt64Size(7, users_);
        }
        if ((bitField0_ & 0x00000080) == 0x00000080) {
            size += CodedOutputStream.computeBytesSize(8, getRenewalPeriodBytes());
        }
        if ((bitField0_ & 0x00000100) == 0x00000100) {
            // Example: a set autoRenew adds 2 bytes, 1 tag and 1 for the bool, whatever its value.
            size += CodedOutputStream.computeBoolSize(9, autoRenew_);
        }
        if ((bitField0_ & 0x00000200) == 0x00000200) {
            // Calls zoneaccount_'s own size computation, which fills that message's cache before
            // writeTo writes it.
            size += CodedOutputStream.computeMessageSize(10, zoneaccount_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static EntitlementBuilder newBuilder() {
        return EntitlementBuilder.create();
    }

    public static EntitlementBuilder newBuilder(Mexico$Entitlement prototype) {
        // Copies prototype's set fields into a fresh builder via mergeEntitlement; toBuilder
        // relies on this.
        return newBuilder().mergeEntitlement(prototype);
    }

    @Override
    public EntitlementBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public EntitlementBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected EntitlementBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Builder linked to a parent builder, for editing this message while it is nested in
        // another.
        return new EntitlementBuilder(parent, (byte) 0);
    }

    static {
        // These are the defaults the getters show when no bit is set: empty strings, zero
        // counters, false, the enum constants below and an empty zoneaccount.
        defaultInstance.serialNo_ = "";
        defaultInstance.type_ = Mexico$EntitlementType.OLP;
        defaultInstance.productType_ = Mexico$EntitlementProductType.ET_PERSONAL;
        defaultInstance.state_ = Mexico$EntitlementState.ENTITLEMENT_PAID;
        defaultInstance.expiration_ = 0L;
        defaultInstance.storage_ = 0L;
        defaultInstance.users_ = 0L;
        defaultInstance.renewalPeriod_ = "";
        defaultInstance.autoRenew_ = false;
        defaultInstance.zoneaccount_ = Mexico$MexicoService.getDefaultInstance();
    }
}
