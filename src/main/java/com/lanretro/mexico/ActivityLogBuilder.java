/*
 * Builds ActivityLog protobuf messages with eight singular fields, each tracked by one presence
 * bit in bitField0_. Values arrive in three ways. The setters write one field at a time. mergeFrom
 * of another ActivityLog copies only the fields that message has. mergeFrom of a CodedInputStream
 * decodes wire tags one by one until the input ends. buildPartial snapshots the current values and
 * bits into a new Mexico$ActivityLog, and build adds an initialization check on top. The two
 * string fields hold either a String or raw ByteString wire bytes, and they are decoded to UTF-8
 * only on the first get.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class ActivityLogBuilder extends GeneratedMessage.Builder<ActivityLogBuilder> implements ActivityLogOrBuilder {
    /**
     * Presence bits in declaration order: 0x1 id, 0x2 serviceId, 0x4 category, 0x8 createdAt, 0x10
     * eventType, 0x20 serviceItemId, 0x40 endpointGuid, 0x80 activity. A value whose bit is clear
     * still reads back through its getter, but its has method reports it absent.
     */
    private int bitField0_;
    private long id_;
    private long serviceId_;
    private Mexico$Category category_ = Mexico$Category.ACCOUNT_ACTIVITY;
    private long createdAt_;
    private int eventType_;
    private long serviceItemId_;
    /**
     * Holds a String once it is set or read through the getter, or a ByteString put here directly
     * by the parser; getEndpointGuid converts the ByteString and caches the String.
     */
    private java.lang.Object endpointGuid_ = "";
    /**
     * Uses the same String-or-ByteString storage as endpointGuid_, converted by getActivity.
     */
    private java.lang.Object activity_ = "";

    ActivityLogBuilder() {
        // there are no message fields, so no field builders need to be created
        final boolean forceFieldBuilders = ProtoAccess.alwaysUseFieldBuilders();
    }

    private ActivityLogBuilder(final Object parent) {
        super(ProtoAccess.parent(parent));
        final boolean forceFieldBuilders = ProtoAccess.alwaysUseFieldBuilders();
    }

    ActivityLogBuilder(final Object parent, final byte marker) {
        this(parent);
    }

    /**
     * Returns a fresh builder with every field at its default and all presence bits clear.
     */
    static ActivityLogBuilder create() {
        return new ActivityLogBuilder();
    }

    @Override
    public ActivityLogBuilder clear() {
        super.clear();
        this.id_ = 0L;
        this.bitField0_ &= 0xFFFFFFFE;
        this.serviceId_ = 0L;
        this.bitField0_ &= 0xFFFFFFFD;
        this.category_ = Mexico$Category.ACCOUNT_ACTIVITY;
        this.bitField0_ &= 0xFFFFFFFB;
        this.createdAt_ = 0L;
        this.bitField0_ &= 0xFFFFFFF7;
        this.eventType_ = 0;
        this.bitField0_ &= 0xFFFFFFEF;
        this.serviceItemId_ = 0L;
        this.bitField0_ &= 0xFFFFFFDF;
        this.endpointGuid_ = "";
        this.bitField0_ &= 0xFFFFFFBF;
        this.activity_ = "";
        this.bitField0_ &= 0xFFFFFF7F;
        return this;
    }

    @Override
    public ActivityLogBuilder clone() {
        return new ActivityLogBuilder().mergeFrom(this.buildPartial());
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.activityLogFieldAccessorTable;
    }

    @Override
    public Message getDefaultInstanceForType() {
        return Mexico$ActivityLog.getDefaultInstance();
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return Mexico$ActivityLog.getDescriptor();
    }

    @Override
    public Mexico$ActivityLog build() {
        final Mexico$ActivityLog result = this.buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Mexico$ActivityLog buildPartial() {
        final Mexico$ActivityLog result = new Mexico$ActivityLog(this, (byte) 0);
        final int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x1) == 0x1) {
            to_bitField0_ |= 0x1;
        }
        result.id_ = this.id_;
        if ((from_bitField0_ & 0x2) == 0x2) {
            to_bitField0_ |= 0x2;
        }
        result.serviceId_ = this.serviceId_;
        if ((from_bitField0_ & 0x4) == 0x4) {
            to_bitField0_ |= 0x4;
        }
        result.category_ = this.category_;
        if ((from_bitField0_ & 0x8) == 0x8) {
            to_bitField0_ |= 0x8;
        }
        result.createdAt_ = this.createdAt_;
        if ((from_bitField0_ & 0x10) == 0x10) {
            to_bitField0_ |= 0x10;
        }
        result.eventType_ = this.eventType_;
        if ((from_bitField0_ & 0x20) == 0x20) {
            to_bitField0_ |= 0x20;
        }
        result.serviceItemId_ = this.serviceItemId_;
        if ((from_bitField0_ & 0x40) == 0x40) {
            to_bitField0_ |= 0x40;
        }
        result.endpointGuid_ = this.endpointGuid_;
        if ((from_bitField0_ & 0x80) == 0x80) {
            to_bitField0_ |= 0x80;
        }
        result.activity_ = this.activity_;
        result.bitField0_ = to_bitField0_;
        this.onBuilt();
        return result;
    }

    @Override
    public ActivityLogBuilder mergeFrom(final Message other) {
        if (other instanceof Mexico$ActivityLog) {
            return this.mergeFrom((Mexico$ActivityLog) other);
        }
        super.mergeFrom(other);
        return this;
    }

    @Override
    public ActivityLogBuilder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        // Seeded with the current unknown fields, so parsing adds to what an earlier merge kept
        // rather than replacing it.
        final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0: {
                    this.setUnknownFields(unknownFields.build());
                    this.onChanged();
                    return this;
                }
                default: {
                    // A false return from parseUnknownField ends the read here, saving the unknown
                    // fields gathered so far just as the tag 0 case does.
                    if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        this.setUnknownFields(unknownFields.build());
                        this.onChanged();
                        return this;
                    }
                    continue;
                }
                case 8: {
                    // A later occurrence of the same tag overwrites the earlier one, so the last
                    // value on the wire wins for each scalar field.
                    this.bitField0_ |= 0x1;
                    this.id_ = input.readUInt64();
                    continue;
                }
                case 16: {
                    this.bitField0_ |= 0x2;
                    this.serviceId_ = input.readUInt64();
                    continue;
                }
                case 24: {
                    // An enum number with no Mexico$Category constant is not dropped. It is kept
                    // as unknown varint field 3, and the presence bit stays clear, so category
                    // keeps its earlier value.
                    final int rawValue = input.readEnum();
                    final Mexico$Category value = Mexico$Category.forNumber(rawValue);
                    if (value == null) {
                        unknownFields.mergeVarintField(3, rawValue);
                        continue;
                    }
                    this.bitField0_ |= 0x4;
                    this.category_ = value;
                    continue;
                }
                case 32: {
                    this.bitField0_ |= 0x8;
                    this.createdAt_ = input.readUInt64();
                    continue;
                }
                case 40: {
                    this.bitField0_ |= 0x10;
                    // readUInt32 returns the unsigned value in a signed int, so wire values above
                    // 2147483647 read back negative through getEventType.
                    this.eventType_ = input.readUInt32();
                    continue;
                }
                case 48: {
                    this.bitField0_ |= 0x20;
                    this.serviceItemId_ = input.readUInt64();
                    continue;
                }
                case 58: {
                    this.bitField0_ |= 0x40;
                    // The bytes are stored undecoded; UTF-8 decoding waits until getEndpointGuid
                    // is called.
                    this.endpointGuid_ = input.readBytes();
                    continue;
                }
                case 66: {
                    this.bitField0_ |= 0x80;
                    this.activity_ = input.readBytes();
                    continue;
                }
            }
        }
    }

    /**
     * Copies only the fields other reports as present, overwriting this builder's values for them
     * and setting their bits. Fields absent in other keep their current values here. Passing the
     * shared default instance returns at once without touching anything.
     */
    public ActivityLogBuilder mergeFrom(final Mexico$ActivityLog other) {
        if (other == Mexico$ActivityLog.getDefaultInstance()) {
            return this;
        }
        if (other.hasId()) {
            final long id = other.getId();
            this.bitField0_ |= 0x1;
            this.id_ = id;
            this.onChanged();
        }
        if (other.hasServiceId()) {
            final long serviceId = other.getServiceId();
            this.bitField0_ |= 0x2;
            this.serviceId_ = serviceId;
            this.onChanged();
        }
        if (other.hasCategory()) {
            final Mexico$Category category = other.getCategory();
            if (category == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 0x4;
            this.category_ = category;
            this.onChanged();
        }
        if (other.hasCreatedAt()) {
            final long createdAt = other.getCreatedAt();
            this.bitField0_ |= 0x8;
            this.createdAt_ = createdAt;
            this.onChanged();
        }
        if (other.hasEventType()) {
            final int eventType = other.getEventType();
            this.bitField0_ |= 0x10;
            this.eventType_ = eventType;
            this.onChanged();
        }
        if (other.hasServiceItemId()) {
            final long serviceItemId = other.getServiceItemId();
            this.bitField0_ |= 0x20;
            this.serviceItemId_ = serviceItemId;
            this.onChanged();
        }
        if (other.hasEndpointGuid()) {
            // other.getEndpointGuid returns a String, so this builder stores the decoded form
            // rather than other's raw bytes.
            final String endpointGuid = other.getEndpointGuid();
            if (endpointGuid == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 0x40;
            this.endpointGuid_ = endpointGuid;
            this.onChanged();
        }
        if (other.hasActivity()) {
            final String activity = other.getActivity();
            if (activity == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 0x80;
            this.activity_ = activity;
            this.onChanged();
        }
        // Unknown fields are merged last, combining other's with ours rather than replacing them.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    public boolean hasId() {
        return (bitField0_ & 0x00000001) == 0x00000001;
    }

    public long getId() {
        return id_;
    }

    /**
     * Each setter sets the field's bit and then calls onChanged. Any long is accepted, and 0 still
     * counts as present once set.
     */
    public ActivityLogBuilder setId(long value) {
        bitField0_ |= 0x00000001;
        id_ = value;
        onChanged();
        return this;
    }

    /**
     * Resets the value to 0L and drops the bit, so hasId turns false even if id had been set to 0
     * explicitly.
     */
    public ActivityLogBuilder clearId() {
        bitField0_ &= ~0x00000001;
        id_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasServiceId() {
        return (bitField0_ & 0x00000002) == 0x00000002;
    }

    public long getServiceId() {
        return serviceId_;
    }

    public ActivityLogBuilder setServiceId(long value) {
        bitField0_ |= 0x00000002;
        serviceId_ = value;
        onChanged();
        return this;
    }

    public ActivityLogBuilder clearServiceId() {
        bitField0_ &= ~0x00000002;
        serviceId_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasCategory() {
        return (bitField0_ & 0x00000004) == 0x00000004;
    }

    public Mexico$Category getCategory() {
        return category_;
    }

    public ActivityLogBuilder setCategory(Mexico$Category value) {
        // Null is rejected before the bit is touched, so a failed call leaves both presence and
        // value unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        category_ = value;
        onChanged();
        return this;
    }

    public ActivityLogBuilder clearCategory() {
        bitField0_ &= ~0x00000004;
        // Resets to the category of the shared default ActivityLog rather than a literal; clear()
        // instead writes ACCOUNT_ACTIVITY directly.
        category_ = Mexico$ActivityLog.getDefaultInstance().getCategory();
        onChanged();
        return this;
    }

    public boolean hasCreatedAt() {
        return (bitField0_ & 0x00000008) == 0x00000008;
    }

    public long getCreatedAt() {
        return createdAt_;
    }

    public ActivityLogBuilder setCreatedAt(long value) {
        bitField0_ |= 0x00000008;
        createdAt_ = value;
        onChanged();
        return this;
    }

    public ActivityLogBuilder clearCreatedAt() {
        bitField0_ &= ~0x00000008;
        createdAt_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasEventType() {
        return (bitField0_ & 0x00000010) == 0x00000010;
    }

    public int getEventType() {
        return eventType_;
    }

    public ActivityLogBuilder setEventType(int value) {
        bitField0_ |= 0x00000010;
        eventType_ = value;
        onChanged();
        return this;
    }

    public ActivityLogBuilder clearEventType() {
        bitField0_ &= ~0x00000010;
        eventType_ = 0;
        onChanged();
        return this;
    }

    public boolean hasServiceItemId() {
        return (bitField0_ & 0x00000020) == 0x00000020;
    }

    public long getServiceItemId() {
        return serviceItemId_;
    }

    public ActivityLogBuilder setServiceItemId(long value) {
        bitField0_ |= 0x00000020;
        serviceItemId_ = value;
        onChanged();
        return this;
    }

    public ActivityLogBuilder clearServiceItemId() {
        bitField0_ &= ~0x00000020;
        serviceItemId_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasEndpointGuid() {
        return (bitField0_ & 0x00000040) == 0x00000040;
    }

    public String getEndpointGuid() {
        // Reads the field once into ref, so the type check and the cast see the same object.
        Object ref = endpointGuid_;
        if (!(ref instanceof String)) {
            // The first call after parsing decodes the ByteString as UTF-8 and replaces the field
            // with the String. Later calls return the cached String without decoding, and
            // hasEndpointGuid is not affected.
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            endpointGuid_ = s;
            return s;
        }
        return (String) ref;
    }

    public ActivityLogBuilder setEndpointGuid(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        endpointGuid_ = value;
        onChanged();
        return this;
    }

    public ActivityLogBuilder clearEndpointGuid() {
        bitField0_ &= ~0x00000040;
        // Takes the default instance's endpointGuid through its getter, so the stored value is a
        // String.
        endpointGuid_ = Mexico$ActivityLog.getDefaultInstance().getEndpointGuid();
        onChanged();
        return this;
    }

    public boolean hasActivity() {
        return (bitField0_ & 0x00000080) == 0x00000080;
    }

    public String getActivity() {
        Object ref = activity_;
        if (!(ref instanceof String)) {
            // Uses the same lazy UTF-8 decoding and caching as getEndpointGuid.
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            activity_ = s;
            return s;
        }
        return (String) ref;
    }

    public ActivityLogBuilder setActivity(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000080;
        activity_ = value;
        onChanged();
        return this;
    }

    public ActivityLogBuilder clearActivity() {
        bitField0_ &= ~0x00000080;
        activity_ = Mexico$ActivityLog.getDefaultInstance().getActivity();
        onChanged();
        return this;
    }
}
