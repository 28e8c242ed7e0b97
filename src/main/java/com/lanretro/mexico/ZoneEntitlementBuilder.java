/*
 * Builds ZoneEntitlement messages with five 64-bit numbers read as unsigned (id, entitlement
 * category id, storage, zone account id and user id) and two text fields (email and info). Values
 * come from the wire parser, from the typed merge of another ZoneEntitlement, or from the setters.
 * Each of these raises a presence bit in bitField0, and buildPartial copies those bits into the
 * message. Text fields hold a String or a raw ByteString, which the getter decodes as UTF-8 and
 * keeps. The builder's isInitialized stays false until the category id is set, while buildPartial
 * builds regardless.
 */
package com.lanretro.mexico;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

public final class ZoneEntitlementBuilder extends GeneratedMessage.Builder implements ZoneEntitlementOrBuilder {
    /**
     * Presence bits follow field numbers, not declaration order: 1 id, 2 entitlement category id,
     * 4 storage, 8 zone account id, 16 user id, 32 email, 64 info.
     */
    private int bitField0;
    private long entitlementCategoryId;
    private long id;
    /**
     * info and email each hold a String or an undecoded ByteString until their getter runs.
     */
    private Object info = "";
    private Object email = "";
    private long storage;
    private long userId;
    private long zoneaccountId;

    ZoneEntitlementBuilder() {
        if (ProtoAccess.alwaysUseFieldBuilders()) {
        }
    }

    private ZoneEntitlementBuilder(Object parent) {
        super(ProtoAccess.parent(parent));
        if (ProtoAccess.alwaysUseFieldBuilders()) {
        }
    }

    // The extra byte only gives other classes access to the private constructor.
    ZoneEntitlementBuilder(Object parent, byte unused) {
        this(parent);
    }

    /**
     * Tags are (field number << 3) | wire type: 8, 16, 24, 32 and 40 are fields 1 to 5 as varints,
     * and 50 and 58 are fields 6 and 7 length-delimited. For example, 50 = (6 << 3) | 2 is email.
     * A repeated tag overwrites the earlier value. Other tags go to the unknown field set, which
     * is stored back on both exit paths.
     */
    private ZoneEntitlementBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    setUnknownFields(unknownFields.build());
                    onChanged();
                    return this;
                case 8:
                    this.bitField0 |= 1;
                    // readUInt64 keeps all 64 bits, so a value above Long.MAX_VALUE shows up as a
                    // negative long, here and in the other numeric fields.
                    this.id = input.readUInt64();
                    break;
                case 16:
                    this.bitField0 |= 2;
                    this.entitlementCategoryId = input.readUInt64();
                    break;
                case 24:
                    this.bitField0 |= 4;
                    this.storage = input.readUInt64();
                    break;
                case 32:
                    this.bitField0 |= 8;
                    this.zoneaccountId = input.readUInt64();
                    break;
                case 40:
                    this.bitField0 |= 16;
                    this.userId = input.readUInt64();
                    break;
                case 50:
                    this.bitField0 |= 32;
                    this.email = input.readBytes();
                    break;
                case 58:
                    this.bitField0 |= 64;
                    this.info = input.readBytes();
                    break;
                default:
                    // A false result from parseUnknownField ends this message the same way as end
                    // of input.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        setUnknownFields(unknownFields.build());
                        onChanged();
                        return this;
                    }
                    break;
            }
        }
    }

    private ZoneEntitlementBuilder mergeFromMessage(Message other) {
        // Messages of the same type take the typed merge; any other Message goes through the
        // superclass merge.
        if (other instanceof Mexico$ZoneEntitlement) {
            return mergeFromEntitlement((Mexico$ZoneEntitlement) other);
        }
        super.mergeFrom(other);
        return this;
    }

    static ZoneEntitlementBuilder create() {
        return new ZoneEntitlementBuilder();
    }

    /**
     * Resets each field to 0 or the empty string and clears its bit. The masks -2, -3, -5, -9,
     * -17, -33 and -65 are ~1, ~2, ~4, ~8, ~16, ~32 and ~64.
     */
    private ZoneEntitlementBuilder clearFields() {
        super.clear();
        this.id = 0;
        this.bitField0 &= -2;
        this.entitlementCategoryId = 0;
        this.bitField0 &= -3;
        this.storage = 0;
        this.bitField0 &= -5;
        this.zoneaccountId = 0;
        this.bitField0 &= -9;
        this.userId = 0;
        this.bitField0 &= -17;
        this.email = "";
        this.bitField0 &= -33;
        this.info = "";
        this.bitField0 &= -65;
        return this;
    }

    private ZoneEntitlementBuilder cloneBuilder() {
        // Copies through a built snapshot and the typed merge, so the clone gets exactly the
        // fields whose bits are set here. This works even when the category id is missing, because
        // buildPartial skips the required check.
        return new ZoneEntitlementBuilder().mergeFromEntitlement(buildPartial());
    }

    /**
     * Builds first, then asks the message whether it is initialized, and otherwise throws the
     * exception from newUninitializedMessageException.
     */
    private Mexico$ZoneEntitlement buildChecked() {
        Mexico$ZoneEntitlement result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw newUninitializedMessageException(result);
    }

    @Override
    public final Mexico$ZoneEntitlement buildPartial() {
        // The message's presence word is rebuilt bit by bit from this builder, and each value is
        // copied even when its bit is clear. For example, bits 0b0100010 (2 and 32) give a message
        // with category id and email present and every other field at its default.
        int to_bitField0_ = 0;
        Mexico$ZoneEntitlement result = new Mexico$ZoneEntitlement(this, (byte) 0);
        int from_bitField0_ = this.bitField0;
        if ((this.bitField0 & 1) == 1) {
            to_bitField0_ = 1;
        }
        result.id_ = this.id;
        if ((this.bitField0 & 2) == 2) {
            to_bitField0_ |= 2;
        }
        result.entitlementCategoryId_ = this.entitlementCategoryId;
        if ((this.bitField0 & 4) == 4) {
            to_bitField0_ |= 4;
        }
        result.storage_ = this.storage;
        if ((this.bitField0 & 8) == 8) {
            to_bitField0_ |= 8;
        }
        result.zoneaccountId_ = this.zoneaccountId;
        if ((this.bitField0 & 16) == 16) {
            to_bitField0_ |= 16;
        }
        result.userId_ = this.userId;
        if ((this.bitField0 & 32) == 32) {
            to_bitField0_ |= 32;
        }
        result.email_ = this.email;
        if ((this.bitField0 & 64) == 64) {
            to_bitField0_ |= 64;
        }
        result.info_ = this.info;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    /**
     * Only fields present in other overwrite this builder and raise its bit; absent fields keep
     * their current values. The identity test against the default instance skips that object
     * entirely, including its unknown fields.
     */
    public final ZoneEntitlementBuilder mergeFromEntitlement(Mexico$ZoneEntitlement other) {
        if (other != Mexico$ZoneEntitlement.getDefaultInstance()) {
            if (other.hasId()) {
                long value = other.getId();
                this.bitField0 |= 1;
                this.id = value;
                onChanged();
            }
            if (other.hasEntitlementCategoryId()) {
                long j = other.getEntitlementCategoryId();
                this.bitField0 |= 2;
                this.entitlementCategoryId = j;
                onChanged();
            }
            if (other.hasStorage()) {
                long value = other.getStorage();
                this.bitField0 |= 4;
                this.storage = value;
                onChanged();
            }
            if (other.hasZoneaccountId()) {
                long value = other.getZoneaccountId();
                this.bitField0 |= 8;
                this.zoneaccountId = value;
                onChanged();
            }
            if (other.hasUserId()) {
                long value = other.getUserId();
                this.bitField0 |= 16;
                this.userId = value;
                onChanged();
            }
            if (other.hasEmail()) {
                String value = other.getEmail();
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 32;
                this.email = value;
                onChanged();
            }
            if (other.hasInfo()) {
                String value = other.getInfo();
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 64;
                this.info = value;
                onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
        }
        return this;
    }

    /**
     * build and build_2 run buildChecked, while buildPartial_2 builds without the check.
     */
    @Override
    public final Message build() {
        return buildChecked();
    }

    public final MessageLite build_2() {
        return buildChecked();
    }

    public final MessageLite buildPartial_2() {
        return buildPartial();
    }

    /**
     * Every clear variant goes through clearFields, which also clears the required category id.
     */
    public final AbstractMessage.Builder clear_4() {
        return clearFields();
    }

    public final GeneratedMessage.Builder clear_2() {
        return clearFields();
    }

    @Override
    public final ZoneEntitlementBuilder clear() {
        return clearFields();
    }

    public final MessageLite.Builder clear_3() {
        return clearFields();
    }

    /**
     * Every clone variant returns a new builder through cloneBuilder.
     */
    public final AbstractMessage.Builder clone_6() {
        return cloneBuilder();
    }

    public final AbstractMessageLite.Builder clone_3() {
        return cloneBuilder();
    }

    public final GeneratedMessage.Builder clone_4() {
        return cloneBuilder();
    }

    public final Message.Builder clone_2() {
        return cloneBuilder();
    }

    public final MessageLite.Builder clone_5() {
        return cloneBuilder();
    }

    @Override
    public final ZoneEntitlementBuilder clone() {
        return cloneBuilder();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Mexico$ZoneEntitlement.getDefaultInstance();
    }

    public final MessageLite getDefaultInstanceForType_2() {
        return Mexico$ZoneEntitlement.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Mexico$ZoneEntitlement.getDescriptor();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.zoneEntitlementFieldAccessorTable;
    }

    /**
     * Only bit 2 is tested. For example, bits 0b0000101 (id and storage) give false, while any
     * category id set through setEntitlementCategoryId or the parser, 0 included, gives true.
     */
    @Override
    public final boolean isInitialized() {
        // The entitlement category id is the only required field.
        if ((this.bitField0 & 2) == 2) {
            return true;
        }
        return false;
    }

    /**
     * Every stream merge variant uses mergeFromStream, and every Message merge variant uses
     * mergeFromMessage.
     */
    public final AbstractMessage.Builder mergeFrom_5(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    public final AbstractMessage.Builder mergeFrom_2(Message other) {
        return mergeFromMessage(other);
    }

    public final AbstractMessageLite.Builder mergeFrom_3(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final ZoneEntitlementBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final ZoneEntitlementBuilder mergeFrom(Message other) {
        return mergeFromMessage(other);
    }

    public final MessageLite.Builder mergeFrom_4(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    // Field accessors. Callers use them directly, and the reflective FieldAccessorTable finds them by name.
    public boolean hasId() {
        // Bit 1 tells an id set to 0 apart from an unset one, which getId alone cannot.
        return ((this.bitField0 & 0x00000001) == 0x00000001);
    }

    public long getId() {
        return this.id;
    }

    public ZoneEntitlementBuilder setId(long value) {
        this.bitField0 |= 0x00000001;
        this.id = value;
        onChanged();
        return this;
    }

    public ZoneEntitlementBuilder clearId() {
        this.bitField0 = (this.bitField0 & ~0x00000001);
        this.id = 0L;
        onChanged();
        return this;
    }

    public boolean hasEntitlementCategoryId() {
        return ((this.bitField0 & 0x00000002) == 0x00000002);
    }

    public long getEntitlementCategoryId() {
        return this.entitlementCategoryId;
    }

    /**
     * Setting the category id, even to 0, is what lets isInitialized return true.
     */
    public ZoneEntitlementBuilder setEntitlementCategoryId(long value) {
        this.bitField0 |= 0x00000002;
        this.entitlementCategoryId = value;
        onChanged();
        return this;
    }

    public ZoneEntitlementBuilder clearEntitlementCategoryId() {
        this.bitField0 = (this.bitField0 & ~0x00000002);
        // Clearing the required field makes the builder report itself uninitialized again.
        this.entitlementCategoryId = 0L;
        onChanged();
        return this;
    }

    public boolean hasStorage() {
        return ((this.bitField0 & 0x00000004) == 0x00000004);
    }

    public long getStorage() {
        return this.storage;
    }

    public ZoneEntitlementBuilder setStorage(long value) {
        this.bitField0 |= 0x00000004;
        this.storage = value;
        onChanged();
        return this;
    }

    public ZoneEntitlementBuilder clearStorage() {
        this.bitField0 = (this.bitField0 & ~0x00000004);
        this.storage = 0L;
        onChanged();
        return this;
    }

    public boolean hasZoneaccountId() {
        return ((this.bitField0 & 0x00000008) == 0x00000008);
    }

    public long getZoneaccountId() {
        return this.zoneaccountId;
    }

    public ZoneEntitlementBuilder setZoneaccountId(long value) {
        this.bitField0 |= 0x00000008;
        this.zoneaccountId = value;
        onChanged();
        return this;
    }

    public ZoneEntitlementBuilder clearZoneaccountId() {
        this.bitField0 = (this.bitField0 & ~0x00000008);
        this.zoneaccountId = 0L;
        onChanged();
        return this;
    }

    public boolean hasUserId() {
        return ((this.bitField0 & 0x00000010) == 0x00000010);
    }

    public long getUserId() {
        return this.userId;
    }

    public ZoneEntitlementBuilder setUserId(long value) {
        this.bitField0 |= 0x00000010;
        this.userId = value;
        onChanged();
        return this;
    }

    public ZoneEntitlementBuilder clearUserId() {
        this.bitField0 = (this.bitField0 & ~0x00000010);
        this.userId = 0L;
        onChanged();
        return this;
    }

    public boolean hasEmail() {
        return ((this.bitField0 & 0x00000020) == 0x00000020);
    }

    public String getEmail() {
        // A ByteString from the parser is decoded as UTF-8 and written back, so later calls return
        // the kept String; the presence bit is not touched.
        Object ref = this.email;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.email = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    public ZoneEntitlementBuilder setEmail(String value) {
        // Null is rejected before any state changes, so the bit and the value stay as they were.
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 0x00000020;
        this.email = value;
        onChanged();
        return this;
    }

    public ZoneEntitlementBuilder clearEmail() {
        this.bitField0 = (this.bitField0 & ~0x00000020);
        // The default comes from the message's default instance, and bit 32 is cleared, so
        // hasEmail then returns false.
        this.email = Mexico$ZoneEntitlement.getDefaultInstance().getEmail();
        onChanged();
        return this;
    }

    public boolean hasInfo() {
        return ((this.bitField0 & 0x00000040) == 0x00000040);
    }

    public String getInfo() {
        // Same decode-and-keep step as getEmail, for field 7.
        Object ref = this.info;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.info = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    public ZoneEntitlementBuilder setInfo(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 0x00000040;
        this.info = value;
        onChanged();
        return this;
    }

    public ZoneEntitlementBuilder clearInfo() {
        this.bitField0 = (this.bitField0 & ~0x00000040);
        // Resets to the default instance's info and clears bit 64, so hasInfo then returns false.
        this.info = Mexico$ZoneEntitlement.getDefaultInstance().getInfo();
        onChanged();
        return this;
    }
}
