/*
 * Collects the fields of a Mexico$Notification message and builds messages from them, using the
 * protobuf GeneratedMessage.Builder base class. There are thirteen values, each in a private field
 * paired with one bit of bitField that records whether it was explicitly set. Parsing, merging,
 * the setters and the clear methods all update value and bit together. Data comes in through
 * mergeFromStream (wire bytes), mergeNotification (another message) or the setters, and leaves
 * through buildPartial, which copies every value and the has-bits into a new message. String
 * fields hold either a String or a ByteString, and their getters decode the ByteString form
 * lazily.
 */
package com.lanretro.mexico;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class NotificationBuilder
    extends GeneratedMessage.Builder
    implements NotificationOrBuilder {
    /**
     * Has-bits in field-number order: 0x1 id, 0x2 serviceId, 0x4 endpointGuid, 0x8 type, 0x10
     * text, 0x20 createdAt, 0x40 spocChannel, 0x80 targetEmail, 0x100 params, 0x200 senderEmail,
     * 0x400 senderName, 0x800 targetName, 0x1000 sourceServiceId. The bits follow wire field
     * numbers, not the declaration order below, so targetName owns 0x800 even though
     * sourceServiceId is declared before it.
     */
    private int bitField;

    /**
     * Exposed as id through getId and setId, and copied into the message's id_.
     */
    private long notificationId;

    private long serviceId;

    /**
     * Holds a String after a setter or merge, or a raw ByteString after parsing; getEndpointGuid
     * decodes it on first read and stores the String back. text, targetEmail, params, senderEmail,
     * senderName and targetName use the same dual form.
     */
    private java.lang.Object endpointGuid = "";

    /**
     * clearFields restores this same constant, and it is what getType returns while bit 0x8 is
     * clear.
     */
    private Mexico$NotificationType type = Mexico$NotificationType.LOW_STORAGE_SPACE;

    private java.lang.Object text = "";

    private long createdAt;

    /**
     * Filled by readUInt32 into a signed int, so wire values above Integer.MAX_VALUE read back as
     * negative numbers.
     */
    private int spocChannel;

    private java.lang.Object targetEmail = "";

    private java.lang.Object params = "";

    private java.lang.Object senderEmail = "";

    private java.lang.Object senderName = "";

    private long sourceServiceId;

    private java.lang.Object targetName = "";

    NotificationBuilder() {
        boolean alwaysUseFieldBuilders = ProtoAccess.alwaysUseFieldBuilders();
    }

    /**
     * Passes the object that ProtoAccess.parent derives from parent to the superclass as this
     * builder's parent.
     */
    NotificationBuilder(final Object parent, final byte unused) {
        super(ProtoAccess.parent(parent));
        boolean alwaysUseFieldBuilders = ProtoAccess.alwaysUseFieldBuilders();
    }

    /**
     * Reads tags until the input ends and applies each field to this builder. A tag is the field
     * number shifted left three bits plus the wire type, so 26 is field 3 with type 2
     * (length-delimited) and 104 is field 13 with type 0 (varint). When a field occurs more than
     * once, the last occurrence wins.
     */
    private NotificationBuilder mergeFromStream(final CodedInputStream in,
                                                final ExtensionRegistryLite extensionRegistry) throws IOException {
        // Starts from the builder's existing unknown fields, so extras parsed here are added to
        // them instead of replacing them.
        final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());
        while (true) {
            final int tag = in.readTag();
            switch (tag) {
            // Tag 0 means no more input; the collected unknown fields are stored before returning.
            case 0:
                this.setUnknownFields(unknownFields.build());
                this.onChanged();
                return this;
            // Java matches case labels wherever default sits, so only tags not listed below reach
            // here. parseUnknownField records the field in unknownFields and returns false on an
            // end-group tag, which ends this message.
            default: {
                if (!this.parseUnknownField(in, unknownFields, extensionRegistry, tag)) {
                    this.setUnknownFields(unknownFields.build());
                    this.onChanged();
                    return this;
                }
                break;
            }
            case 8: {
                this.bitField |= 0x1;
                // readUInt64 yields the raw 64 bits, so values above Long.MAX_VALUE appear as
                // negative longs.
                this.notificationId = in.readUInt64();
                break;
            }
            case 16: {
                this.bitField |= 0x2;
                this.serviceId = in.readUInt64();
                break;
            }
            case 26: {
                this.bitField |= 0x4;
                // Kept as a ByteString; decoding to String waits until getEndpointGuid is called.
                this.endpointGuid = in.readBytes();
                break;
            }
            case 32: {
                final int rawValue = in.readEnum();
                final Mexico$NotificationType value = Mexico$NotificationType.forNumber(rawValue);
                // An enum number with no NotificationType constant is not dropped: it is kept as
                // varint field 4 among the unknown fields, and type and bit 0x8 keep their
                // previous state.
                if (value == null) {
                    unknownFields.mergeVarintField(4, rawValue);
                    break;
                }
                this.bitField |= 0x8;
                this.type = value;
                break;
            }
            case 42: {
                this.bitField |= 0x10;
                this.text = in.readBytes();
                break;
            }
            case 48: {
                this.bitField |= 0x20;
                this.createdAt = in.readUInt64();
                break;
            }
            case 56: {
                this.bitField |= 0x40;
                this.spocChannel = in.readUInt32();
                break;
            }
            case 66: {
                this.bitField |= 0x80;
                this.targetEmail = in.readBytes();
                break;
            }
            case 74: {
                // 256 is the 0x100 bit used for params elsewhere.
                this.bitField |= 256;
                this.params = in.readBytes();
                break;
            }
            case 82: {
                this.bitField |= 512;
                this.senderEmail = in.readBytes();
                break;
            }
            case 90: {
                this.bitField |= 1024;
                this.senderName = in.readBytes();
                break;
            }
            case 98: {
                this.bitField |= 2048;
                this.targetName = in.readBytes();
                break;
            }
            case 104: {
                // 4096 is bit 0x1000; field 13 comes after targetName's field 12, which uses 2048.
                this.bitField |= 4096;
                this.sourceServiceId = in.readUInt64();
                break;
            }
            }
        }
    }

    /**
     * Notification messages take the field-by-field path. Any other message goes to the
     * superclass's generic, descriptor-driven merge, which uses the descriptor and accessor table
     * returned below.
     */
    private NotificationBuilder mergeFromMessage(final Message other) {
        if (other instanceof Mexico$Notification) {
            return this.mergeNotification((Mexico$Notification) other);
        }
        else {
            super.mergeFrom(other);
            return this;
        }
    }

    /**
     * super.clear() resets the superclass's state, including unknown fields. Each field is then
     * set back to its default and its bit cleared, which leaves all thirteen has-bits at zero.
     */
    private NotificationBuilder clearFields() {
        super.clear();
        this.notificationId = 0L;
        this.bitField &= ~0x1;
        this.serviceId = 0L;
        this.bitField &= ~0x2;
        this.endpointGuid = "";
        this.bitField &= ~0x4;
        this.type = Mexico$NotificationType.LOW_STORAGE_SPACE;
        this.bitField &= ~0x8;
        this.text = "";
        this.bitField &= ~0x10;
        this.createdAt = 0L;
        this.bitField &= ~0x20;
        this.spocChannel = 0;
        this.bitField &= ~0x40;
        this.targetEmail = "";
        this.bitField &= ~0x80;
        this.params = "";
        this.bitField &= ~0x100;
        this.senderEmail = "";
        this.bitField &= ~0x200;
        this.senderName = "";
        this.bitField &= ~0x400;
        this.targetName = "";
        this.bitField &= ~0x800;
        this.sourceServiceId = 0L;
        this.bitField &= ~0x1000;
        return this;
    }

    /**
     * Builds a partial message from the current state and merges it into a fresh builder, so the
     * clone shares only immutable values and has no parent. Since mergeNotification copies only
     * fields whose has-bit is set, any unset field in the clone keeps its default.
     */
    private NotificationBuilder cloneBuilder() {
        return new NotificationBuilder().mergeNotification(this.buildPartial());
    }

    /**
     * Throws the exception built by newUninitializedMessageException when the built message
     * reports it is not initialized; by then onBuilt has already run.
     */
    private Mexico$Notification buildChecked() {
        final Mexico$Notification built = this.buildPartial();
        if (!built.isInitialized()) {
            throw newUninitializedMessageException(built);
        }
        return built;
    }

    @Override
    public final Mexico$Notification buildPartial() {
        // Values are copied whether or not their bit is set; a field with a clear bit holds its
        // default.
        final Mexico$Notification result = new Mexico$Notification(this, (byte) 0);
        final int from_bitField0_ = this.bitField;
        // Each set bit of bitField is carried to the same bit of the message, so the result equals
        // bitField's low thirteen bits. For example, bitField 0x5 gives bitField0_ 0x5.
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x1) == 0x1) {
            to_bitField0_ |= 0x1;
        }
        result.id_ = this.notificationId;
        if ((from_bitField0_ & 0x2) == 0x2) {
            to_bitField0_ |= 0x2;
        }
        result.serviceId_ = this.serviceId;
        if ((from_bitField0_ & 0x4) == 0x4) {
            to_bitField0_ |= 0x4;
        }
        // The Object is passed over as is, whether String or ByteString.
        result.endpointGuid_ = this.endpointGuid;
        if ((from_bitField0_ & 0x8) == 0x8) {
            to_bitField0_ |= 0x8;
        }
        result.type_ = this.type;
        if ((from_bitField0_ & 0x10) == 0x10) {
            to_bitField0_ |= 0x10;
        }
        result.text_ = this.text;
        if ((from_bitField0_ & 0x20) == 0x20) {
            to_bitField0_ |= 0x20;
        }
        result.createdAt_ = this.createdAt;
        if ((from_bitField0_ & 0x40) == 0x40) {
            to_bitField0_ |= 0x40;
        }
        result.spocChannel_ = this.spocChannel;
        if ((from_bitField0_ & 0x80) == 0x80) {
            to_bitField0_ |= 0x80;
        }
        result.targetEmail_ = this.targetEmail;
        if ((from_bitField0_ & 0x100) == 0x100) {
            to_bitField0_ |= 256;
        }
        result.params_ = this.params;
        if ((from_bitField0_ & 0x200) == 0x200) {
            to_bitField0_ |= 0x200;
        }
        result.senderEmail_ = this.senderEmail;
        if ((from_bitField0_ & 0x400) == 0x400) {
            to_bitField0_ |= 0x400;
        }
        result.senderName_ = this.senderName;
        if ((from_bitField0_ & 0x800) == 0x800) {
            to_bitField0_ |= 0x800;
        }
        result.targetName_ = this.targetName;
        if ((from_bitField0_ & 0x1000) == 0x1000) {
            to_bitField0_ |= 0x1000;
        }
        result.sourceServiceId_ = this.sourceServiceId;
        result.bitField0_ = to_bitField0_;
        this.onBuilt();
        return result;
    }

    /**
     * Overwrites each field that other has set, leaves the rest of this builder untouched, then
     * merges other's unknown fields. Values replace rather than combine: merging serviceId 7 into
     * a builder holding 3 leaves 7. The identity check skips only the shared default instance; any
     * other empty message still runs through every check.
     */
    public final NotificationBuilder mergeNotification(final Mexico$Notification other) {
        if (other == Mexico$Notification.getDefaultInstance()) {
            return this;
        }

        if (other.hasId()) {
            final long value = other.getId();
            this.bitField |= 0x1;
            this.notificationId = value;
            this.onChanged();
        }
        if (other.hasServiceId()) {
            final long value = other.getServiceId();
            this.bitField |= 0x2;
            this.serviceId = value;
            this.onChanged();
        }
        if (other.hasEndpointGuid()) {
            // If the message's getter ever returns null, NullPointerException is thrown before
            // this field or its bit changes.
            final String value = other.getEndpointGuid();
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField |= 0x4;
            this.endpointGuid = value;
            this.onChanged();
        }
        if (other.hasType()) {
            final Mexico$NotificationType value = other.getType();
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField |= 0x8;
            this.type = value;
            this.onChanged();
        }
        if (other.hasText()) {
            final String value = other.getText();
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField |= 0x10;
            this.text = value;
            this.onChanged();
        }
        if (other.hasCreatedAt()) {
            final long value = other.getCreatedAt();
            this.bitField |= 0x20;
            this.createdAt = value;
            this.onChanged();
        }
        if (other.hasSpocChannel()) {
            final int value = other.getSpocChannel();
            this.bitField |= 0x40;
            this.spocChannel = value;
            this.onChanged();
        }
        if (other.hasTargetEmail()) {
            final String value = other.getTargetEmail();
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField |= 0x80;
            this.targetEmail = value;
            this.onChanged();
        }
        if (other.hasParams()) {
            final String value = other.getParams();
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField |= 0x100;
            this.params = value;
            this.onChanged();
        }
        if (other.hasSenderEmail()) {
            final String value = other.getSenderEmail();
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField |= 0x200;
            this.senderEmail = value;
            this.onChanged();
        }
        if (other.hasSenderName()) {
            final String value = other.getSenderName();
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField |= 0x400;
            this.senderName = value;
            this.onChanged();
        }
        if (other.hasTargetName()) {
            final String value = other.getTargetName();
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField |= 0x800;
            this.targetName = value;
            this.onChanged();
        }
        if (other.hasSourceServiceId()) {
            final long value = other.getSourceServiceId();
            this.bitField |= 0x1000;
            this.sourceServiceId = value;
            this.onChanged();
        }
        // Unknown fields are merged last, after all known fields have been copied.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Returns true unconditionally; build() checks the built message's own isInitialized instead.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Protobuf parse entry point; delegates to mergeFromStream and returns this builder.
     */
    @Override
    public final AbstractMessage.Builder mergeFrom(final CodedInputStream in,
                                                   final ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(in, extensionRegistry);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(final Message other) {
        return mergeFromMessage(other);
    }

    @Override
    public final GeneratedMessage.Builder clear() {
        return clearFields();
    }

    /**
     * Returns a new, independent builder made by cloneBuilder, not a field-by-field Object copy.
     */
    @Override
    public final GeneratedMessage.Builder clone() {
        return cloneBuilder();
    }

    @Override
    public final Mexico$Notification build() {
        return buildChecked();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Mexico$Notification.getDescriptor();
    }

    /**
     * The superclass uses this table for reflective field access, including the generic merge
     * reached from mergeFromMessage.
     */
    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.notificationFieldAccessorTable;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Mexico$Notification.getDefaultInstance();
    }

    /**
     * getId returns 0 both when unset and when set to 0; this bit is what tells the two cases
     * apart.
     */
    public boolean hasId() {
        return (bitField & 0x00000001) == 0x00000001;
    }

    public long getId() {
        return notificationId;
    }

    public NotificationBuilder setId(long value) {
        bitField |= 0x00000001;
        notificationId = value;
        onChanged();
        return this;
    }

    /**
     * Resets both the bit and the value, so a later buildPartial copies 0 with no has-bit.
     */
    public NotificationBuilder clearId() {
        bitField &= ~0x00000001;
        notificationId = 0L;
        onChanged();
        return this;
    }

    public boolean hasServiceId() {
        return (bitField & 0x00000002) == 0x00000002;
    }

    public long getServiceId() {
        return serviceId;
    }

    public NotificationBuilder setServiceId(long value) {
        bitField |= 0x00000002;
        serviceId = value;
        onChanged();
        return this;
    }

    public NotificationBuilder clearServiceId() {
        bitField &= ~0x00000002;
        serviceId = 0L;
        onChanged();
        return this;
    }

    public boolean hasEndpointGuid() {
        return (bitField & 0x00000004) == 0x00000004;
    }

    /**
     * After parsing, the field holds a ByteString. The first call decodes it as UTF-8 and caches
     * the String, so later calls and buildPartial see the String. Invalid UTF-8 bytes are replaced
     * during decoding, not rejected.
     */
    public String getEndpointGuid() {
        Object ref = endpointGuid;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            endpointGuid = s;
            return s;
        }
        return (String) ref;
    }

    /**
     * Null is rejected before any state changes. An empty string is accepted and still sets bit
     * 0x4, so hasEndpointGuid becomes true.
     */
    public NotificationBuilder setEndpointGuid(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000004;
        endpointGuid = value;
        onChanged();
        return this;
    }

    public NotificationBuilder clearEndpointGuid() {
        bitField &= ~0x00000004;
        // The default comes from the default message instance's getter rather than a literal.
        endpointGuid = Mexico$Notification.getDefaultInstance().getEndpointGuid();
        onChanged();
        return this;
    }

    public boolean hasType() {
        return (bitField & 0x00000008) == 0x00000008;
    }

    public Mexico$NotificationType getType() {
        return type;
    }

    /**
     * Null is rejected, so type never holds null through this path.
     */
    public NotificationBuilder setType(Mexico$NotificationType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000008;
        type = value;
        onChanged();
        return this;
    }

    public NotificationBuilder clearType() {
        bitField &= ~0x00000008;
        type = Mexico$Notification.getDefaultInstance().getType();
        onChanged();
        return this;
    }

    public boolean hasText() {
        return (bitField & 0x00000010) == 0x00000010;
    }

    /**
     * Uses the same lazy decode-and-cache as getEndpointGuid.
     */
    public String getText() {
        Object ref = text;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            text = s;
            return s;
        }
        return (String) ref;
    }

    public NotificationBuilder setText(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000010;
        text = value;
        onChanged();
        return this;
    }

    public NotificationBuilder clearText() {
        bitField &= ~0x00000010;
        text = Mexico$Notification.getDefaultInstance().getText();
        onChanged();
        return this;
    }

    public boolean hasCreatedAt() {
        return (bitField & 0x00000020) == 0x00000020;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    /**
     * No range or unit check is made; the value is stored and flagged with bit 0x20.
     */
    public NotificationBuilder setCreatedAt(long value) {
        bitField |= 0x00000020;
        createdAt = value;
        onChanged();
        return this;
    }

    public NotificationBuilder clearCreatedAt() {
        bitField &= ~0x00000020;
        createdAt = 0L;
        onChanged();
        return this;
    }

    public boolean hasSpocChannel() {
        return (bitField & 0x00000040) == 0x00000040;
    }

    public int getSpocChannel() {
        return spocChannel;
    }

    /**
     * Any int is accepted, negatives included; no range check is made.
     */
    public NotificationBuilder setSpocChannel(int value) {
        bitField |= 0x00000040;
        spocChannel = value;
        onChanged();
        return this;
    }

    public NotificationBuilder clearSpocChannel() {
        bitField &= ~0x00000040;
        spocChannel = 0;
        onChanged();
        return this;
    }

    public boolean hasTargetEmail() {
        return (bitField & 0x00000080) == 0x00000080;
    }

    public String getTargetEmail() {
        Object ref = targetEmail;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            targetEmail = s;
            return s;
        }
        return (String) ref;
    }

    public NotificationBuilder setTargetEmail(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000080;
        targetEmail = value;
        onChanged();
        return this;
    }

    public NotificationBuilder clearTargetEmail() {
        bitField &= ~0x00000080;
        targetEmail = Mexico$Notification.getDefaultInstance().getTargetEmail();
        onChanged();
        return this;
    }

    public boolean hasParams() {
        return (bitField & 0x00000100) == 0x00000100;
    }

    /**
     * The first read after parsing decodes the ByteString and replaces it with the String.
     */
    public String getParams() {
        Object ref = params;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            params = s;
            return s;
        }
        return (String) ref;
    }

    public NotificationBuilder setParams(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000100;
        params = value;
        onChanged();
        return this;
    }

    public NotificationBuilder clearParams() {
        bitField &= ~0x00000100;
        params = Mexico$Notification.getDefaultInstance().getParams();
        onChanged();
        return this;
    }

    public boolean hasSenderEmail() {
        return (bitField & 0x00000200) == 0x00000200;
    }

    public String getSenderEmail() {
        Object ref = senderEmail;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            senderEmail = s;
            return s;
        }
        return (String) ref;
    }

    public NotificationBuilder setSenderEmail(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000200;
        senderEmail = value;
        onChanged();
        return this;
    }

    public NotificationBuilder clearSenderEmail() {
        bitField &= ~0x00000200;
        senderEmail = Mexico$Notification.getDefaultInstance().getSenderEmail();
        onChanged();
        return this;
    }

    public boolean hasSenderName() {
        return (bitField & 0x00000400) == 0x00000400;
    }

    public String getSenderName() {
        Object ref = senderName;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            senderName = s;
            return s;
        }
        return (String) ref;
    }

    public NotificationBuilder setSenderName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000400;
        senderName = value;
        onChanged();
        return this;
    }

    public NotificationBuilder clearSenderName() {
        bitField &= ~0x00000400;
        senderName = Mexico$Notification.getDefaultInstance().getSenderName();
        onChanged();
        return this;
    }

    public boolean hasTargetName() {
        return (bitField & 0x00000800) == 0x00000800;
    }

    /**
     * Same decode-and-cache as the other string getters, under bit 0x800.
     */
    public String getTargetName() {
        Object ref = targetName;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            targetName = s;
            return s;
        }
        return (String) ref;
    }

    public NotificationBuilder setTargetName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000800;
        targetName = value;
        onChanged();
        return this;
    }

    public NotificationBuilder clearTargetName() {
        bitField &= ~0x00000800;
        targetName = Mexico$Notification.getDefaultInstance().getTargetName();
        onChanged();
        return this;
    }

    /**
     * Bit 0x1000 is the highest has-bit this builder uses.
     */
    public boolean hasSourceServiceId() {
        return (bitField & 0x00001000) == 0x00001000;
    }

    public long getSourceServiceId() {
        return sourceServiceId;
    }

    public NotificationBuilder setSourceServiceId(long value) {
        bitField |= 0x00001000;
        sourceServiceId = value;
        onChanged();
        return this;
    }

    /**
     * Only bit 0x1000 is cleared; every other has-bit stays as it was.
     */
    public NotificationBuilder clearSourceServiceId() {
        bitField &= ~0x00001000;
        sourceServiceId = 0L;
        onChanged();
        return this;
    }
}
