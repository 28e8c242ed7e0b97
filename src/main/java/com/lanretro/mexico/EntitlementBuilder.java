/*
 * Holds the mutable state of a Mexico$Entitlement message and turns it into an immutable one. Ten
 * optional fields sit in private fields, each paired with one bit of bitField0 that records
 * whether it was set. Setters, mergeEntitlement and the wire parser in mergeFrom set these bits,
 * while the clear methods and resetBuilder unset them and restore the defaults. buildPartial
 * copies values and bits into a new message, and build also rejects a result that fails its own
 * isInitialized check. The nested zoneaccount lives either in a plain field or in a
 * SingleFieldBuilder created by maybeForceBuilderInitialization, and every method that touches it
 * checks which holder is live.
 */
package com.lanretro.mexico;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

public final class EntitlementBuilder extends GeneratedMessage.Builder implements EntitlementOrBuilder {

    /**
     * Presence bits, one per field in declaration order: bit n-1 belongs to field n, so 0x001 is
     * serialNo (field 1) and 0x200 is zoneaccount (field 10). Only this bit tells a field
     * explicitly set to its default apart from one never set, because the stored values look the
     * same.
     */
    private int bitField0;

    // optional string serialNo = 1;
    private Object serialNo = "";

    // optional EntitlementType type = 2;
    private Mexico$EntitlementType type = Mexico$EntitlementType.OLP;

    // optional EntitlementProductType productType = 3;
    private Mexico$EntitlementProductType productType = Mexico$EntitlementProductType.ET_PERSONAL;

    // optional EntitlementState state = 4;
    private Mexico$EntitlementState state = Mexico$EntitlementState.ENTITLEMENT_PAID;

    // optional uint64 expiration = 5;
    private long expiration;

    // optional uint64 storage = 6;
    private long storage;

    // optional uint64 users = 7;
    private long users;

    // optional string renewalPeriod = 8;
    private Object renewalPeriod = "";

    // optional bool autoRenew = 9;
    private boolean autoRenew;

    // optional MexicoService zoneaccount = 10;
    private Mexico$MexicoService zoneaccount = Mexico$MexicoService.getDefaultInstance();

    /**
     * Null unless maybeForceBuilderInitialization created it. Once it exists it owns the nested
     * value and the plain zoneaccount field is null, so reads must go through getZoneaccount
     * rather than the field.
     */
    private SingleFieldBuilder<Mexico$MexicoService, MexicoServiceBuilder, MexicoServiceOrBuilder> zoneaccountBuilder;

    /**
     * Presence is decided by bit 0x200 alone, not by comparing the value with the default
     * instance.
     */
    public boolean hasZoneaccount() {
        return ((bitField0 & 0x00000200) == 0x00000200);
    }

    /**
     * Reads from whichever holder is live; with the nested builder, getMessage returns its current
     * message.
     */
    public Mexico$MexicoService getZoneaccount() {
        if (zoneaccountBuilder == null) {
            return zoneaccount;
        } else {
            return zoneaccountBuilder.getMessage();
        }
    }

    /**
     * No-parent constructor used by create(). The field-builder check runs before any field is
     * assigned, so a forced nested builder wraps the default zoneaccount.
     */
    EntitlementBuilder() {
        maybeForceBuilderInitialization();
    }

    /**
     * Parented constructor: the argument passes through ProtoAccess.parent to the base Builder,
     * and then the same field-builder check runs as in the no-argument constructor.
     */
    private EntitlementBuilder(Object parent) {
        super(ProtoAccess.parent(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * The byte argument is ignored; it only gives this non-private overload its own signature,
     * which delegates to the private constructor.
     */
    EntitlementBuilder(Object parent, byte unused) {
        this(parent);
    }

    static EntitlementBuilder create() {
        return new EntitlementBuilder();
    }

    /**
     * When other is the same message type, a typed field-by-field merge runs. Any other Message
     * goes to the base class's generic merge.
     */
    private EntitlementBuilder mergeFromMessage(com.google.protobuf.Message other) {
        if (other instanceof Mexico$Entitlement) {
            return mergeEntitlement((Mexico$Entitlement) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    /**
     * Each value reset is paired with clearing its bit, so hasX and getX stay consistent.
     * super.clear() first resets the base builder's own state, such as unknown fields. A live
     * nested zoneaccount builder is cleared in place rather than dropped, so it stays attached.
     */
    private EntitlementBuilder resetBuilder() {
        super.clear();
        serialNo = "";
        bitField0 = (bitField0 & ~0x00000001);
        type = Mexico$EntitlementType.OLP;
        bitField0 = (bitField0 & ~0x00000002);
        productType = Mexico$EntitlementProductType.ET_PERSONAL;
        bitField0 = (bitField0 & ~0x00000004);
        state = Mexico$EntitlementState.ENTITLEMENT_PAID;
        bitField0 = (bitField0 & ~0x00000008);
        expiration = (long) 0L;
        bitField0 = (bitField0 & ~0x00000010);
        storage = (long) 0L;
        bitField0 = (bitField0 & ~0x00000020);
        users = (long) 0L;
        bitField0 = (bitField0 & ~0x00000040);
        renewalPeriod = "";
        bitField0 = (bitField0 & ~0x00000080);
        autoRenew = false;
        bitField0 = (bitField0 & ~0x00000100);
        if (zoneaccountBuilder == null) {
            zoneaccount = Mexico$MexicoService.getDefaultInstance();
        } else {
            zoneaccountBuilder.clear();
        }
        bitField0 = (bitField0 & ~0x00000200);
        return this;
    }

    /**
     * Snapshots the current state with buildPartial and merges it into a fresh builder.
     * mergeEntitlement copies only the fields the snapshot reports as present, and the copy has no
     * parent.
     */
    private EntitlementBuilder copyBuilder() {
        return new EntitlementBuilder().mergeEntitlement(buildPartial());
    }

    @Override
    public final EntitlementBuilder clear() {
        return resetBuilder();
    }

    @Override
    public final EntitlementBuilder clone() {
        return copyBuilder();
    }

    @Override
    public final com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return Mexico$Entitlement.getDescriptor();
    }

    @Override
    public final Mexico$Entitlement getDefaultInstanceForType() {
        return Mexico$Entitlement.getDefaultInstance();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.entitlementFieldAccessorTable;
    }

    /**
     * Validation runs on the built message, not on this builder. On failure the library's
     * uninitialized-message exception is thrown and no message is returned.
     */
    private Mexico$Entitlement buildChecked() {
        Mexico$Entitlement result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final Mexico$Entitlement build() {
        return buildChecked();
    }

    /**
     * Copies every value whether or not its bit is set, so unset fields carry their defaults. Bits
     * are translated one to one: bitField0 0x011 (serialNo and expiration set) gives to_bitField0
     * 0x011. String fields are copied as stored, so a ByteString that was never decoded passes
     * through as bytes. Nothing is validated here.
     */
    @Override
    public final Mexico$Entitlement buildPartial() {
        Mexico$Entitlement result = new Mexico$Entitlement(this, (byte) 0);
        int from_bitField0 = bitField0;
        int to_bitField0 = 0;
        if (((from_bitField0 & 0x00000001) == 0x00000001)) {
            to_bitField0 |= 0x00000001;
        }
        result.serialNo_ = serialNo;
        if (((from_bitField0 & 0x00000002) == 0x00000002)) {
            to_bitField0 |= 0x00000002;
        }
        result.type_ = type;
        if (((from_bitField0 & 0x00000004) == 0x00000004)) {
            to_bitField0 |= 0x00000004;
        }
        result.productType_ = productType;
        if (((from_bitField0 & 0x00000008) == 0x00000008)) {
            to_bitField0 |= 0x00000008;
        }
        result.state_ = state;
        if (((from_bitField0 & 0x00000010) == 0x00000010)) {
            to_bitField0 |= 0x00000010;
        }
        result.expiration_ = expiration;
        if (((from_bitField0 & 0x00000020) == 0x00000020)) {
            to_bitField0 |= 0x00000020;
        }
        result.storage_ = storage;
        if (((from_bitField0 & 0x00000040) == 0x00000040)) {
            to_bitField0 |= 0x00000040;
        }
        result.users_ = users;
        if (((from_bitField0 & 0x00000080) == 0x00000080)) {
            to_bitField0 |= 0x00000080;
        }
        result.renewalPeriod_ = renewalPeriod;
        if (((from_bitField0 & 0x00000100) == 0x00000100)) {
            to_bitField0 |= 0x00000100;
        }
        result.autoRenew_ = autoRenew;
        if (((from_bitField0 & 0x00000200) == 0x00000200)) {
            to_bitField0 |= 0x00000200;
        }
        // With the nested builder live, its build() supplies the message; otherwise the held
        // message is used directly.
        if (zoneaccountBuilder == null) {
            result.zoneaccount_ = zoneaccount;
        } else {
            result.zoneaccount_ = zoneaccountBuilder.build();
        }
        result.bitField0_ = to_bitField0;
        // Tells the base builder that a message has been produced from the current state.
        onBuilt();
        return result;
    }

    /**
     * Overlays other onto this builder. Each field that other reports through hasX replaces the
     * local value and sets its bit, and absent fields leave local state untouched. The identity
     * check skips all work for the shared default instance. Unknown fields from other are merged
     * in last.
     */
    public final EntitlementBuilder mergeEntitlement(Mexico$Entitlement other) {
        if (other == Mexico$Entitlement.getDefaultInstance()) {
            return this;
        }
        if (other.hasSerialNo()) {
            String value = other.getSerialNo();
            // Object-valued fields are kept non-null; a null from the getter throws before the bit
            // or value changes.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0 |= 0x00000001;
            serialNo = value;
            onChanged();
        }
        if (other.hasType()) {
            Mexico$EntitlementType value = other.getType();
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0 |= 0x00000002;
            type = value;
            onChanged();
        }
        if (other.hasProductType()) {
            Mexico$EntitlementProductType value = other.getProductType();
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0 |= 0x00000004;
            productType = value;
            onChanged();
        }
        if (other.hasState()) {
            Mexico$EntitlementState value = other.getState();
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0 |= 0x00000008;
            state = value;
            onChanged();
        }
        if (other.hasExpiration()) {
            long value = other.getExpiration();
            bitField0 |= 0x00000010;
            expiration = value;
            onChanged();
        }
        if (other.hasStorage()) {
            long value = other.getStorage();
            bitField0 |= 0x00000020;
            storage = value;
            onChanged();
        }
        if (other.hasUsers()) {
            long value = other.getUsers();
            bitField0 |= 0x00000040;
            users = value;
            onChanged();
        }
        if (other.hasRenewalPeriod()) {
            String value = other.getRenewalPeriod();
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0 |= 0x00000080;
            renewalPeriod = value;
            onChanged();
        }
        if (other.hasAutoRenew()) {
            boolean value = other.getAutoRenew();
            bitField0 |= 0x00000100;
            autoRenew = value;
            onChanged();
        }
        // Message fields merge instead of replacing. If zoneaccount is already set and is not the
        // default instance, other's value is merged into a copy of it field by field; otherwise
        // other's value is taken as it is.
        if (other.hasZoneaccount()) {
            Mexico$MexicoService value = other.getZoneaccount();
            if (zoneaccountBuilder == null) {
                if (((bitField0 & 0x00000200) == 0x00000200) &&
                        zoneaccount != Mexico$MexicoService.getDefaultInstance()) {
                    zoneaccount =
                            Mexico$MexicoService.newBuilderFrom(zoneaccount).mergeService(value)
                                    .buildPartial();
                } else {
                    zoneaccount = value;
                }
                onChanged();
            } else {
                // With the nested builder live, it performs the merge itself and the plain
                // zoneaccount field stays null.
                zoneaccountBuilder.mergeFrom(value);
            }
            // Set after either path, so a merged-in zoneaccount always counts as present.
            bitField0 |= 0x00000200;
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        if (hasZoneaccount()) {
            if (!getZoneaccount().isInitialized()) {

                return false;
            }
        }
        return true;
    }

    /**
     * Reads fields from the wire until the input ends, merging them into the current state:
     * scalars overwrite and zoneaccount merges. Each tag is (fieldNumber << 3) | wireType, so 10
     * is field 1 length-delimited and 82 is field 10 length-delimited (10 << 3 | 2). Unrecognised
     * fields go into unknownFields, which starts from the builder's existing unknown fields and is
     * stored back only when the loop exits normally.
     */
    @Override
    public final EntitlementBuilder mergeFrom(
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
                    // parseUnknownField keeps the field in unknownFields. A false return means the
                    // tag closes the message, such as an end-group tag, so parsing stops just as
                    // at end of input.
                    if (!parseUnknownField(input, unknownFields,
                            extensionRegistry, tag)) {
                        this.setUnknownFields(unknownFields.build());
                        onChanged();
                        return this;
                    }
                    break;
                }
                case 10: {
                    bitField0 |= 0x00000001;
                    // readBytes keeps the raw bytes as a ByteString; getSerialNo decodes them as
                    // UTF-8 on first access.
                    serialNo = input.readBytes();
                    break;
                }
                case 16: {
                    int rawValue = input.readEnum();
                    Mexico$EntitlementType value
                            = Mexico$EntitlementType.forNumber(rawValue);
                    // An enum number with no constant (for example, forNumber(99) returning null)
                    // is kept as an unknown varint under field 2, and type and its bit stay as
                    // they were.
                    if (value == null) {
                        unknownFields.mergeVarintField(2, rawValue);
                    } else {
                        bitField0 |= 0x00000002;
                        type = value;
                    }
                    break;
                }
                case 24: {
                    int rawValue = input.readEnum();
                    Mexico$EntitlementProductType value
                            = Mexico$EntitlementProductType.forNumber(
                            rawValue);
                    if (value == null) {
                        unknownFields.mergeVarintField(3, rawValue);
                    } else {
                        bitField0 |= 0x00000004;
                        productType = value;
                    }
                    break;
                }
                case 32: {
                    int rawValue = input.readEnum();
                    Mexico$EntitlementState value
                            = Mexico$EntitlementState.forNumber(rawValue);
                    if (value == null) {
                        unknownFields.mergeVarintField(4, rawValue);
                    } else {
                        bitField0 |= 0x00000008;
                        state = value;
                    }
                    break;
                }
                case 40: {
                    bitField0 |= 0x00000010;
                    // The uint64 value is stored in a signed long, so values above Long.MAX_VALUE
                    // appear negative: 2^64-1 reads as -1L.
                    expiration = input.readUInt64();
                    break;
                }
                case 48: {
                    bitField0 |= 0x00000020;
                    storage = input.readUInt64();
                    break;
                }
                case 56: {
                    bitField0 |= 0x00000040;
                    users = input.readUInt64();
                    break;
                }
                case 66: {
                    bitField0 |= 0x00000080;
                    renewalPeriod = input.readBytes();
                    break;
                }
                case 72: {
                    bitField0 |= 0x00000100;
                    autoRenew = input.readBool();
                    break;
                }
                // A repeated occurrence of field 10 merges into the current zoneaccount instead of
                // replacing it, because subBuilder is seeded with the existing message before
                // reading.
                case 82: {
                    MexicoServiceBuilder subBuilder =
                            Mexico$MexicoService.newBuilder();
                    if (hasZoneaccount()) {
                        subBuilder.mergeService(getZoneaccount());
                    }
                    input.readMessage(subBuilder, extensionRegistry);
                    Mexico$MexicoService newValue
                            = subBuilder.buildPartial();
                    if (zoneaccountBuilder == null) {
                        if (newValue == null) {
                            throw new NullPointerException();
                        }
                        zoneaccount = newValue;
                        onChanged();
                    } else {
                        // On the nested-builder path, the parsed message replaces the builder's
                        // content, which already included the previous value through the seeding
                        // above.
                        zoneaccountBuilder.setMessage(newValue);
                    }
                    bitField0 |= 0x00000200;
                    break;
                }
            }
        }
    }

    /**
     * When ProtoAccess.alwaysUseFieldBuilders() is true, moves zoneaccount into a
     * SingleFieldBuilder tied to this builder's parent-for-children and clean state. It then nulls
     * the plain field so the nested builder is the only holder. The shown code calls it only from
     * the constructors.
     */
    private void maybeForceBuilderInitialization() {
        if (ProtoAccess.alwaysUseFieldBuilders()) {
            if (zoneaccountBuilder == null) {
                zoneaccountBuilder = new SingleFieldBuilder<>(zoneaccount, getParentForChildren(), isClean());
                zoneaccount = null;
            }
        }
    }

    @Override
    public final EntitlementBuilder mergeFrom(com.google.protobuf.Message other) {
        return mergeFromMessage(other);
    }

    // Field accessors. Callers use them directly, and the reflective FieldAccessorTable finds them by name.
    public boolean hasSerialNo() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    /**
     * serialNo holds either a String or, after parsing, a ByteString. The first read decodes the
     * UTF-8 and caches the String back in the field, so later reads skip decoding.
     */
    public String getSerialNo() {
        Object ref = serialNo;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            serialNo = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    /**
     * Rejects null before touching the bit, so a failed call leaves the builder unchanged.
     */
    public EntitlementBuilder setSerialNo(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00000001;
        serialNo = value;
        onChanged();
        return this;
    }

    /**
     * Takes the default from the message's default instance and clears bit 0x001, so hasSerialNo
     * returns false afterwards.
     */
    public EntitlementBuilder clearSerialNo() {
        bitField0 = (bitField0 & ~0x00000001);
        serialNo = Mexico$Entitlement.getDefaultInstance().getSerialNo();
        onChanged();
        return this;
    }

    public boolean hasType() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public Mexico$EntitlementType getType() {
        return type;
    }

    public EntitlementBuilder setType(Mexico$EntitlementType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00000002;
        type = value;
        onChanged();
        return this;
    }

    /**
     * Restores the OLP default and clears bit 0x002; getType still returns a value, so callers
     * must check hasType to tell the two cases apart.
     */
    public EntitlementBuilder clearType() {
        bitField0 = (bitField0 & ~0x00000002);
        type = Mexico$EntitlementType.OLP;
        onChanged();
        return this;
    }

    public boolean hasProductType() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    public Mexico$EntitlementProductType getProductType() {
        return productType;
    }

    public EntitlementBuilder setProductType(Mexico$EntitlementProductType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00000004;
        productType = value;
        onChanged();
        return this;
    }

    public EntitlementBuilder clearProductType() {
        bitField0 = (bitField0 & ~0x00000004);
        productType = Mexico$EntitlementProductType.ET_PERSONAL;
        onChanged();
        return this;
    }

    public boolean hasState() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }

    public Mexico$EntitlementState getState() {
        return state;
    }

    public EntitlementBuilder setState(Mexico$EntitlementState value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00000008;
        state = value;
        onChanged();
        return this;
    }

    public EntitlementBuilder clearState() {
        bitField0 = (bitField0 & ~0x00000008);
        state = Mexico$EntitlementState.ENTITLEMENT_PAID;
        onChanged();
        return this;
    }

    public boolean hasExpiration() {
        return ((bitField0 & 0x00000010) == 0x00000010);
    }

    public long getExpiration() {
        return expiration;
    }

    /**
     * Any long is accepted; a negative value stands for a uint64 above Long.MAX_VALUE, matching
     * how the parser stores one.
     */
    public EntitlementBuilder setExpiration(long value) {
        bitField0 |= 0x00000010;
        expiration = value;
        onChanged();
        return this;
    }

    public EntitlementBuilder clearExpiration() {
        bitField0 = (bitField0 & ~0x00000010);
        expiration = 0L;
        onChanged();
        return this;
    }

    public boolean hasStorage() {
        return ((bitField0 & 0x00000020) == 0x00000020);
    }

    public long getStorage() {
        return storage;
    }

    public EntitlementBuilder setStorage(long value) {
        bitField0 |= 0x00000020;
        storage = value;
        onChanged();
        return this;
    }

    public EntitlementBuilder clearStorage() {
        bitField0 = (bitField0 & ~0x00000020);
        storage = 0L;
        onChanged();
        return this;
    }

    public boolean hasUsers() {
        return ((bitField0 & 0x00000040) == 0x00000040);
    }

    public long getUsers() {
        return users;
    }

    public EntitlementBuilder setUsers(long value) {
        bitField0 |= 0x00000040;
        users = value;
        onChanged();
        return this;
    }

    public EntitlementBuilder clearUsers() {
        bitField0 = (bitField0 & ~0x00000040);
        users = 0L;
        onChanged();
        return this;
    }

    public boolean hasRenewalPeriod() {
        return ((bitField0 & 0x00000080) == 0x00000080);
    }

    /**
     * Uses the same lazy UTF-8 decoding and caching as getSerialNo.
     */
    public String getRenewalPeriod() {
        Object ref = renewalPeriod;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            renewalPeriod = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    public EntitlementBuilder setRenewalPeriod(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00000080;
        renewalPeriod = value;
        onChanged();
        return this;
    }

    /**
     * The default comes from the default instance, and bit 0x080 is cleared.
     */
    public EntitlementBuilder clearRenewalPeriod() {
        bitField0 = (bitField0 & ~0x00000080);
        renewalPeriod = Mexico$Entitlement.getDefaultInstance().getRenewalPeriod();
        onChanged();
        return this;
    }

    public boolean hasAutoRenew() {
        return ((bitField0 & 0x00000100) == 0x00000100);
    }

    public boolean getAutoRenew() {
        return autoRenew;
    }

    public EntitlementBuilder setAutoRenew(boolean value) {
        bitField0 |= 0x00000100;
        autoRenew = value;
        onChanged();
        return this;
    }

    public EntitlementBuilder clearAutoRenew() {
        bitField0 = (bitField0 & ~0x00000100);
        autoRenew = false;
        onChanged();
        return this;
    }

    /**
     * Replaces zoneaccount rather than merging into it, and marks it present. On the plain path a
     * null argument throws before anything is stored.
     */
    public EntitlementBuilder setZoneaccount(Mexico$MexicoService value) {
        if (zoneaccountBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            zoneaccount = value;
            onChanged();
        } else {
            zoneaccountBuilder.setMessage(value);
        }
        bitField0 |= 0x00000200;
        return this;
    }

    /**
     * Restores the default zoneaccount and clears bit 0x200; a live nested builder is cleared in
     * place so it stays attached.
     */
    public EntitlementBuilder clearZoneaccount() {
        if (zoneaccountBuilder == null) {
            zoneaccount = Mexico$MexicoService.getDefaultInstance();
            onChanged();
        } else {
            zoneaccountBuilder.clear();
        }
        bitField0 = (bitField0 & ~0x00000200);
        return this;
    }
}
