/*
 * Holds one entitlement category as a protobuf message with nine optional fields. Presence is
 * tracked by one bit per field in bitField0_, and the three string fields are stored as either a
 * String or its UTF-8 ByteString. The public getters convert to and cache the String form, while
 * the private byte getters convert to and cache the encoded form that writeTo and
 * getSerializedSize use. isInitialized and getSerializedSize each store their first answer and
 * never reset it, so fields must be settled before either runs. writeTo emits the set fields in
 * field-number order 1 to 9, then any unknown fields.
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

public final class Mexico$EntitlementCategory extends GeneratedMessage implements EntitlementCategoryOrBuilder {
    /**
     * Shared default built by the no-arg constructor. Its bitField0_ stays 0, so every has method
     * reports false while the getters return the static block's values.
     */
    private static final Mexico$EntitlementCategory defaultInstance = new Mexico$EntitlementCategory();
    private static final long serialVersionUID = 0;
    boolean allowMultiples_;
    /**
     * Presence bits: 1 id, 2 name, 4 zoneType, 8 storage, 16 description, 32 creatorUserId, 64
     * creatorName, 128 disabled, 256 allowMultiples. For example, 14 (2+4+8) means name, zoneType
     * and storage are set.
     */
    int bitField0_;
    // String fields hold either a String or its UTF-8 ByteString, converted lazily
    Object creatorName_;
    long creatorUserId_;
    Object description_;
    boolean disabled_;
    long id_;
    /**
     * Tri-state cache: -1 not yet computed, 0 not initialized, 1 initialized.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means not yet computed; 0 is a real size for a message with nothing set.
     */
    private int memoizedSerializedSize;
    Object name_;
    long storage_;
    Mexico$ZoneType zoneType_;

    static {
        // Gives the default instance non-null values, so its getters return empty strings, zero,
        // false and ZONE_PERSONAL instead of null.
        defaultInstance.id_ = 0;
        defaultInstance.name_ = "";
        defaultInstance.zoneType_ = Mexico$ZoneType.ZONE_PERSONAL;
        defaultInstance.storage_ = 0;
        defaultInstance.description_ = "";
        defaultInstance.creatorUserId_ = 0;
        defaultInstance.creatorName_ = "";
        defaultInstance.disabled_ = false;
        defaultInstance.allowMultiples_ = false;
    }

    private Mexico$EntitlementCategory(EntitlementCategoryBuilder builder) {
        super(builder);
        // Both caches start at "not computed", so the first isInitialized and getSerializedSize
        // calls do the real work.
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    // Used by the builder to create the built message
    Mexico$EntitlementCategory(EntitlementCategoryBuilder builder, byte unused) {
        this(builder);
    }

    private Mexico$EntitlementCategory() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public static Mexico$EntitlementCategory getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Mexico.entitlementCategoryDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.entitlementCategoryFieldAccessorTable;
    }

    public final boolean hasId() {
        // Tests only the presence bit, not the value; an id set explicitly to 0 still reports
        // true.
        return (this.bitField0_ & 1) == 1;
    }

    public final long getId() {
        return this.id_;
    }

    public final boolean hasName() {
        return (this.bitField0_ & 2) == 2;
    }

    /**
     * A String is returned as is. Otherwise the ByteString is decoded, and name_ is replaced with
     * the String only if the bytes are valid UTF-8. Malformed bytes are therefore decoded again on
     * each call and keep their original bytes for writeTo.
     */
    public final String getName() {
        Object ref = this.name_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.name_ = s;
        return s;
    }

    /**
     * The reverse of getName: encodes the String once and caches the ByteString in name_. The
     * field switches form depending on which accessor ran last, and the value itself does not
     * change.
     */
    private ByteString getNameBytes() {
        Object ref = this.name_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.name_ = b;
        return b;
    }

    public final boolean hasZoneType() {
        return (this.bitField0_ & 4) == 4;
    }

    public final Mexico$ZoneType getZoneType() {
        return this.zoneType_;
    }

    public final boolean hasStorage() {
        return (this.bitField0_ & 8) == 8;
    }

    public final long getStorage() {
        return this.storage_;
    }

    public final boolean hasDescription() {
        return (this.bitField0_ & 16) == 16;
    }

    /**
     * Same decode-and-cache rule as getName, applied to description_.
     */
    public final String getDescription() {
        Object ref = this.description_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.description_ = s;
        return s;
    }

    private ByteString getDescriptionBytes() {
        Object ref = this.description_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.description_ = b;
        return b;
    }

    public final boolean hasCreatorUserId() {
        return (this.bitField0_ & 32) == 32;
    }

    public final long getCreatorUserId() {
        return this.creatorUserId_;
    }

    public final boolean hasCreatorName() {
        return (this.bitField0_ & 64) == 64;
    }

    /**
     * Same decode-and-cache rule as getName, applied to creatorName_.
     */
    public final String getCreatorName() {
        Object ref = this.creatorName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.creatorName_ = s;
        return s;
    }

    private ByteString getCreatorNameBytes() {
        Object ref = this.creatorName_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.creatorName_ = b;
        return b;
    }

    public final boolean hasDisabled() {
        return (this.bitField0_ & 128) == 128;
    }

    public final boolean getDisabled() {
        return this.disabled_;
    }

    public final boolean hasAllowMultiples() {
        return (this.bitField0_ & 256) == 256;
    }

    public final boolean getAllowMultiples() {
        return this.allowMultiples_;
    }

    /**
     * Only name, zoneType and storage are required, and the result is stored after the first call.
     * For example, bitField0_ = 14 gives true and stores 1, while 6 lacks the storage bit, gives
     * false and stores 0.
     */
    @Override
    public final boolean isInitialized() {
        boolean z = true;
        byte isInitialized = this.memoizedIsInitialized;
        // A cached answer of 1 returns true, and 0 returns false, without rechecking the bits.
        if (isInitialized != (byte) -1) {
            if (isInitialized != (byte) 1) {
                z = false;
            }
            return z;
        } else if (!hasName()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasZoneType()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (hasStorage()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        } else {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Called for its side effects. It fills memoizedSerializedSize and, through the byte
        // getters, converts string fields to ByteStrings before they are written.
        getSerializedSize();
        // Each field is written only when its presence bit is set, so unset fields cost no bytes.
        // The order must stay ascending by field number to match getSerializedSize.
        if ((this.bitField0_ & 1) == 1) {
            output.writeUInt64(1, this.id_);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, getNameBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeEnum(3, this.zoneType_.getNumber());
        }
        if ((this.bitField0_ & 8) == 8) {
            output.writeUInt64(4, this.storage_);
        }
        if ((this.bitField0_ & 16) == 16) {
            output.writeBytes(5, getDescriptionBytes());
        }
        if ((this.bitField0_ & 32) == 32) {
            output.writeUInt64(6, this.creatorUserId_);
        }
        if ((this.bitField0_ & 64) == 64) {
            output.writeBytes(7, getCreatorNameBytes());
        }
        if ((this.bitField0_ & 128) == 128) {
            output.writeBool(8, this.disabled_);
        }
        if ((this.bitField0_ & 256) == 256) {
            output.writeBool(9, this.allowMultiples_);
        }
        // Fields unknown to this type, kept from parsing, are written back after the known fields
        // so they survive a round trip.
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            // size is 0 at this point, so this is a plain assignment of the first term.
            size = 0 + CodedOutputStream.computeUInt64Size(1, this.id_);
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, getNameBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeEnumSize(3, this.zoneType_.getNumber());
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeUInt64Size(4, this.storage_);
        }
        if ((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeBytesSize(5, getDescriptionBytes());
        }
        if ((this.bitField0_ & 32) == 32) {
            size += CodedOutputStream.computeUInt64Size(6, this.creatorUserId_);
        }
        if ((this.bitField0_ & 64) == 64) {
            size += CodedOutputStream.computeBytesSize(7, getCreatorNameBytes());
        }
        if ((this.bitField0_ & 128) == 128) {
            size += CodedOutputStream.computeBoolSize(8, this.disabled_);
        }
        if ((this.bitField0_ & 256) == 256) {
            size += CodedOutputStream.computeBoolSize(9, this.allowMultiples_);
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        // Java serialization goes through the superclass's replacement object rather than these
        // fields directly.
        return super.writeReplace();
    }

    public static EntitlementCategoryBuilder newBuilder() {
        return EntitlementCategoryBuilder.create();
    }

    private EntitlementCategoryBuilder newBuilderFromThis() {
        // Seeds a fresh builder by merging this message into it, which is how toBuilder copies an
        // existing category.
        return EntitlementCategoryBuilder.create().mergeCategory(this);
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return EntitlementCategoryBuilder.create();
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // The builder is attached to a parent builder, so it can act as a nested field of an
        // enclosing message's builder.
        return new EntitlementCategoryBuilder(parent, (byte) 0);
    }

    @Override
    public final Message.Builder toBuilder() {
        return newBuilderFromThis();
    }
}
