/*
 * Holds the mutable state of a Mexico$EntitlementCategory message. Its nine scalar, string and
 * enum fields each have a presence bit in bitField0 and are filled by setters, by mergeCategory
 * from another message, or by mergeFrom from the wire format. buildPartial copies values and bits
 * into a new message without checks, while build runs the result's isInitialized first and throws
 * when it fails. The builder's own isInitialized requires name, zoneType and storage to have been
 * set. Unlike the entitlement builder there is no nested message, so no field builder is involved.
 */
package com.lanretro.mexico;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

public final class EntitlementCategoryBuilder extends GeneratedMessage.Builder implements EntitlementCategoryOrBuilder {
    /**
     * Bit n-1 belongs to field n, from 0x001 for id to 0x100 for allowMultiples. Bits 0x002, 0x004
     * and 0x008 are the ones isInitialized requires.
     */
    private int bitField0;

    // optional uint64 id = 1;
    private long id;

    // required string name = 2;
    private Object name = "";

    // required ZoneType zoneType = 3;
    private Mexico$ZoneType zoneType = Mexico$ZoneType.ZONE_PERSONAL;

    // required uint64 storage = 4;
    private long storage;

    // optional string description = 5;
    private Object description = "";

    // optional uint64 creatorUserId = 6;
    private long creatorUserId;

    // optional string creatorName = 7;
    private Object creatorName = "";

    // optional bool disabled = 8;
    private boolean disabled;

    // optional bool allowMultiples = 9;
    private boolean allowMultiples;

    /**
     * No-parent constructor used by create().
     */
    EntitlementCategoryBuilder() {
        boolean alwaysUseFieldBuilders = ProtoAccess.alwaysUseFieldBuilders();
    }

    /**
     * Parented constructor; the argument passes through ProtoAccess.parent to the base Builder.
     */
    private EntitlementCategoryBuilder(Object parent) {
        super(ProtoAccess.parent(parent));
        boolean alwaysUseFieldBuilders = ProtoAccess.alwaysUseFieldBuilders();
    }

    /**
     * The byte argument is ignored; it only gives this non-private overload its own signature,
     * which delegates to the private constructor.
     */
    EntitlementCategoryBuilder(Object parent, byte unused) {
        this(parent);
    }

    static EntitlementCategoryBuilder create() {
        return new EntitlementCategoryBuilder();
    }

    /**
     * A typed merge for the same message type; any other Message goes to the base class's generic
     * merge.
     */
    private EntitlementCategoryBuilder mergeFromMessage(com.google.protobuf.Message other) {
        if (other instanceof Mexico$EntitlementCategory) {
            return mergeCategory((Mexico$EntitlementCategory) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    /**
     * Each value reset is paired with clearing its bit, so afterwards every required bit is clear
     * and isInitialized returns false until name, zoneType and storage are set again.
     */
    private EntitlementCategoryBuilder resetBuilder() {
        super.clear();
        id = 0L;
        bitField0 = (bitField0 & ~0x00000001);
        name = "";
        bitField0 = (bitField0 & ~0x00000002);
        zoneType = Mexico$ZoneType.ZONE_PERSONAL;
        bitField0 = (bitField0 & ~0x00000004);
        storage = 0L;
        bitField0 = (bitField0 & ~0x00000008);
        description = "";
        bitField0 = (bitField0 & ~0x00000010);
        creatorUserId = 0L;
        bitField0 = (bitField0 & ~0x00000020);
        creatorName = "";
        bitField0 = (bitField0 & ~0x00000040);
        disabled = false;
        bitField0 = (bitField0 & ~0x00000080);
        allowMultiples = false;
        bitField0 = (bitField0 & ~0x00000100);
        return this;
    }

    /**
     * The snapshot comes from buildPartial, so cloning works even while required fields are
     * missing. Only fields the snapshot reports as present are merged into the new, parentless
     * builder.
     */
    private EntitlementCategoryBuilder copyBuilder() {
        return new EntitlementCategoryBuilder().mergeCategory(buildPartial());
    }

    @Override
    public final EntitlementCategoryBuilder clear() {
        return resetBuilder();
    }

    @Override
    public final EntitlementCategoryBuilder clone() {
        return copyBuilder();
    }

    @Override
    public final com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return Mexico$EntitlementCategory.getDescriptor();
    }

    @Override
    public final Mexico$EntitlementCategory getDefaultInstanceForType() {
        return Mexico$EntitlementCategory.getDefaultInstance();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Table the base class uses to get and set fields reflectively; it is held on the Mexico
        // class.
        return Mexico.entitlementCategoryFieldAccessorTable;
    }

    /**
     * Validation runs on the built message, not on this builder. On failure the library's
     * uninitialized-message exception is thrown and no message is returned.
     */
    private Mexico$EntitlementCategory buildChecked() {
        Mexico$EntitlementCategory result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final Mexico$EntitlementCategory build() {
        return buildChecked();
    }

    /**
     * Copies every value regardless of its bit and translates bits one to one: bitField0 0x00E
     * (name, zoneType and storage set) gives to_bitField0 0x00E. Missing required fields are not
     * checked here, and string fields pass through as stored, whether String or ByteString.
     */
    @Override
    public final Mexico$EntitlementCategory buildPartial() {
        Mexico$EntitlementCategory result = new Mexico$EntitlementCategory(this, (byte) 0);
        int from_bitField0 = bitField0;
        int to_bitField0 = 0;
        if (((from_bitField0 & 0x00000001) == 0x00000001)) {
            to_bitField0 |= 0x00000001;
        }
        result.id_ = id;
        if (((from_bitField0 & 0x00000002) == 0x00000002)) {
            to_bitField0 |= 0x00000002;
        }
        result.name_ = name;
        if (((from_bitField0 & 0x00000004) == 0x00000004)) {
            to_bitField0 |= 0x00000004;
        }
        result.zoneType_ = zoneType;
        if (((from_bitField0 & 0x00000008) == 0x00000008)) {
            to_bitField0 |= 0x00000008;
        }
        result.storage_ = storage;
        if (((from_bitField0 & 0x00000010) == 0x00000010)) {
            to_bitField0 |= 0x00000010;
        }
        result.description_ = description;
        if (((from_bitField0 & 0x00000020) == 0x00000020)) {
            to_bitField0 |= 0x00000020;
        }
        result.creatorUserId_ = creatorUserId;
        if (((from_bitField0 & 0x00000040) == 0x00000040)) {
            to_bitField0 |= 0x00000040;
        }
        result.creatorName_ = creatorName;
        if (((from_bitField0 & 0x00000080) == 0x00000080)) {
            to_bitField0 |= 0x00000080;
        }
        result.disabled_ = disabled;
        if (((from_bitField0 & 0x00000100) == 0x00000100)) {
            to_bitField0 |= 0x00000100;
        }
        result.allowMultiples_ = allowMultiples;
        result.bitField0_ = to_bitField0;
        // Tells the base builder that a message has been produced from the current state.
        onBuilt();
        return result;
    }

    /**
     * With no nested messages, every field that other reports as present simply replaces the local
     * value and sets its bit, and absent fields leave local state as it was. The identity check
     * skips the shared default instance, which has nothing set.
     */
    public final EntitlementCategoryBuilder mergeCategory(Mexico$EntitlementCategory other) {
        if (other == Mexico$EntitlementCategory.getDefaultInstance()) {
            return this;
        }
        if (other.hasId()) {
            long value = other.getId();
            bitField0 |= 0x00000001;
            id = value;
            onChanged();
        }
        if (other.hasName()) {
            String value = other.getName();
            // Object-valued fields are kept non-null; a null from the getter throws before the bit
            // or value changes.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0 |= 0x00000002;
            name = value;
            onChanged();
        }
        if (other.hasZoneType()) {
            Mexico$ZoneType value = other.getZoneType();
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0 |= 0x00000004;
            zoneType = value;
            onChanged();
        }
        if (other.hasStorage()) {
            long value = other.getStorage();
            bitField0 |= 0x00000008;
            storage = value;
            onChanged();
        }
        if (other.hasDescription()) {
            String value = other.getDescription();
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0 |= 0x00000010;
            description = value;
            onChanged();
        }
        if (other.hasCreatorUserId()) {
            long value = other.getCreatorUserId();
            bitField0 |= 0x00000020;
            creatorUserId = value;
            onChanged();
        }
        if (other.hasCreatorName()) {
            String value = other.getCreatorName();
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0 |= 0x00000040;
            creatorName = value;
            onChanged();
        }
        if (other.hasDisabled()) {
            boolean value = other.getDisabled();
            bitField0 |= 0x00000080;
            disabled = value;
            onChanged();
        }
        if (other.hasAllowMultiples()) {
            boolean value = other.getAllowMultiples();
            bitField0 |= 0x00000100;
            allowMultiples = value;
            onChanged();
        }
        // Unknown fields from other are merged after all known fields.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Checks presence bits, not values, so a storage of 0 counts once it has been set. For
     * example, with only name and storage set, bitField0 is 0x00A, the 0x004 test fails and this
     * returns false.
     */
    @Override
    public final boolean isInitialized() {
        // name, zoneType and storage are required
        if ((bitField0 & 0x00000002) != 0x00000002) {
            return false;
        }
        if ((bitField0 & 0x00000004) != 0x00000004) {
            return false;
        }
        if ((bitField0 & 0x00000008) != 0x00000008) {
            return false;
        }
        return true;
    }

    /**
     * Reads fields from the wire until the input ends; each tag is (fieldNumber << 3) | wireType,
     * so 8 is field 1 as a varint and 18 is field 2 length-delimited (2 << 3 | 2). Required fields
     * may still be missing when it returns, because no check runs here. Unrecognised fields
     * collect in unknownFields, which is stored back only when the loop exits normally.
     */
    @Override
    public final EntitlementCategoryBuilder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder(this.getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at the end of input, which is the normal exit.
                case 0:
                    this.setUnknownFields(unknownFields.build());
                    onChanged();
                    return this;
                default: {
                    // A false return from parseUnknownField means the tag closes the message, so
                    // parsing stops just as at end of input.
                    if (!parseUnknownField(input, unknownFields,
                            extensionRegistry, tag)) {
                        this.setUnknownFields(unknownFields.build());
                        onChanged();
                        return this;
                    }
                    break;
                }
                case 8: {
                    bitField0 |= 0x00000001;
                    id = input.readUInt64();
                    break;
                }
                case 18: {
                    bitField0 |= 0x00000002;
                    // The name stays as raw bytes until getName decodes it.
                    name = input.readBytes();
                    break;
                }
                case 24: {
                    int rawValue = input.readEnum();
                    Mexico$ZoneType value
                            = Mexico$ZoneType.forNumber(rawValue);
                    // An unrecognised zoneType number is kept as an unknown varint under field 3
                    // without setting bit 0x004. If that is the only zoneType on the wire,
                    // isInitialized stays false.
                    if (value == null) {
                        unknownFields.mergeVarintField(3, rawValue);
                    } else {
                        bitField0 |= 0x00000004;
                        zoneType = value;
                    }
                    break;
                }
                case 32: {
                    bitField0 |= 0x00000008;
                    // The uint64 value is stored in a signed long, so 2^64-1 reads as -1L.
                    storage = input.readUInt64();
                    break;
                }
                case 42: {
                    bitField0 |= 0x00000010;
                    description = input.readBytes();
                    break;
                }
                case 48: {
                    bitField0 |= 0x00000020;
                    creatorUserId = input.readUInt64();
                    break;
                }
                case 58: {
                    bitField0 |= 0x00000040;
                    creatorName = input.readBytes();
                    break;
                }
                case 64: {
                    bitField0 |= 0x00000080;
                    // Later occurrences of the same field overwrite earlier ones, as in every
                    // scalar case here.
                    disabled = input.readBool();
                    break;
                }
                case 72: {
                    bitField0 |= 0x00000100;
                    allowMultiples = input.readBool();
                    break;
                }
            }
        }
    }

    @Override
    public final EntitlementCategoryBuilder mergeFrom(com.google.protobuf.Message other) {
        return mergeFromMessage(other);
    }

    public boolean hasId() {
        return (bitField0 & 0x00000001) == 0x00000001;
    }

    public long getId() {
        return id;
    }

    public EntitlementCategoryBuilder setId(long value) {
        bitField0 |= 0x00000001;
        id = value;
        onChanged();
        return this;
    }

    public EntitlementCategoryBuilder clearId() {
        bitField0 &= ~0x00000001;
        id = 0L;
        onChanged();
        return this;
    }

    public boolean hasName() {
        return (bitField0 & 0x00000002) == 0x00000002;
    }

    /**
     * name holds a String or, after parsing, a ByteString. The first read decodes the UTF-8 and
     * caches the String back in the field.
     */
    public String getName() {
        Object ref = name;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            name = s;
            return s;
        }
        return (String) ref;
    }

    /**
     * Rejects null before touching the bit, so a failed call leaves the builder unchanged.
     */
    public EntitlementCategoryBuilder setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00000002;
        name = value;
        onChanged();
        return this;
    }

    /**
     * Clearing a required field unsets bit 0x002, so isInitialized returns false until name is set
     * again.
     */
    public EntitlementCategoryBuilder clearName() {
        bitField0 &= ~0x00000002;
        name = Mexico$EntitlementCategory.getDefaultInstance().getName();
        onChanged();
        return this;
    }

    public boolean hasZoneType() {
        return (bitField0 & 0x00000004) == 0x00000004;
    }

    public Mexico$ZoneType getZoneType() {
        return zoneType;
    }

    public EntitlementCategoryBuilder setZoneType(Mexico$ZoneType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00000004;
        zoneType = value;
        onChanged();
        return this;
    }

    /**
     * The default is taken from the default instance rather than written as a literal, and
     * clearing unsets the required bit 0x004.
     */
    public EntitlementCategoryBuilder clearZoneType() {
        bitField0 &= ~0x00000004;
        zoneType = Mexico$EntitlementCategory.getDefaultInstance().getZoneType();
        onChanged();
        return this;
    }

    public boolean hasStorage() {
        return (bitField0 & 0x00000008) == 0x00000008;
    }

    public long getStorage() {
        return storage;
    }

    /**
     * Any long is accepted; a negative value stands for a uint64 above Long.MAX_VALUE, matching
     * how the parser stores one.
     */
    public EntitlementCategoryBuilder setStorage(long value) {
        bitField0 |= 0x00000008;
        storage = value;
        onChanged();
        return this;
    }

    /**
     * Unsets the required bit 0x008, so isInitialized returns false until storage is set again.
     */
    public EntitlementCategoryBuilder clearStorage() {
        bitField0 &= ~0x00000008;
        storage = 0L;
        onChanged();
        return this;
    }

    public boolean hasDescription() {
        return (bitField0 & 0x00000010) == 0x00000010;
    }

    /**
     * Uses the same lazy UTF-8 decoding and caching as getName.
     */
    public String getDescription() {
        Object ref = description;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            description = s;
            return s;
        }
        return (String) ref;
    }

    public EntitlementCategoryBuilder setDescription(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00000010;
        description = value;
        onChanged();
        return this;
    }

    public EntitlementCategoryBuilder clearDescription() {
        bitField0 &= ~0x00000010;
        description = Mexico$EntitlementCategory.getDefaultInstance().getDescription();
        onChanged();
        return this;
    }

    public boolean hasCreatorUserId() {
        return (bitField0 & 0x00000020) == 0x00000020;
    }

    public long getCreatorUserId() {
        return creatorUserId;
    }

    public EntitlementCategoryBuilder setCreatorUserId(long value) {
        bitField0 |= 0x00000020;
        creatorUserId = value;
        onChanged();
        return this;
    }

    public EntitlementCategoryBuilder clearCreatorUserId() {
        bitField0 &= ~0x00000020;
        creatorUserId = 0L;
        onChanged();
        return this;
    }

    public boolean hasCreatorName() {
        return (bitField0 & 0x00000040) == 0x00000040;
    }

    /**
     * Uses the same lazy UTF-8 decoding and caching as getName.
     */
    public String getCreatorName() {
        Object ref = creatorName;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            creatorName = s;
            return s;
        }
        return (String) ref;
    }

    public EntitlementCategoryBuilder setCreatorName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00000040;
        creatorName = value;
        onChanged();
        return this;
    }

    /**
     * The default comes from the default instance, and bit 0x040 is cleared.
     */
    public EntitlementCategoryBuilder clearCreatorName() {
        bitField0 &= ~0x00000040;
        creatorName = Mexico$EntitlementCategory.getDefaultInstance().getCreatorName();
        onChanged();
        return this;
    }

    public boolean hasDisabled() {
        return (bitField0 & 0x00000080) == 0x00000080;
    }

    public boolean getDisabled() {
        return disabled;
    }

    public EntitlementCategoryBuilder setDisabled(boolean value) {
        bitField0 |= 0x00000080;
        disabled = value;
        onChanged();
        return this;
    }

    public EntitlementCategoryBuilder clearDisabled() {
        bitField0 &= ~0x00000080;
        disabled = false;
        onChanged();
        return this;
    }

    public boolean hasAllowMultiples() {
        return (bitField0 & 0x00000100) == 0x00000100;
    }

    public boolean getAllowMultiples() {
        return allowMultiples;
    }

    public EntitlementCategoryBuilder setAllowMultiples(boolean value) {
        bitField0 |= 0x00000100;
        allowMultiples = value;
        onChanged();
        return this;
    }

    /**
     * Restores false and clears bit 0x100, so hasAllowMultiples can tell this apart from an
     * explicit false.
     */
    public EntitlementCategoryBuilder clearAllowMultiples() {
        bitField0 &= ~0x00000100;
        allowMultiples = false;
        onChanged();
        return this;
    }
}
