/*
 * Builds a Mexico$InfringementInput with two fields, an unsigned 64-bit externalShareId and a
 * reason string, tracked by presence bits 0x1 and 0x2. Values come through the setters, through
 * mergeFromStream reading wire data, or through mergeFromInput copying another message's set
 * fields. buildPartialImpl does the construction and is shared by build, buildPartial, their
 * suffixed variants and cloneBuilder. cloneBuilder merges the partial result into a builder from
 * newBuilder. The suffixed clear, clone and mergeFrom methods forward to reset, cloneBuilder and
 * the merge helpers.
 */
package com.lanretro.mexico;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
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

/**
 * Protobuf type {@code InfringementInput}
 */
public final class InfringementInputBuilder extends GeneratedMessage.Builder
        implements InfringementInputOrBuilder {

    /**
     * Presence bits: 0x1 for externalShareId and 0x2 for reason. They are copied into bitField0_
     * of every built message.
     */
    private int presenceBits;
    private long externalShareId;
    /**
     * Holds a String or, after parsing, an undecoded ByteString that getReason converts and
     * caches.
     */
    private Object reason = "";

    InfringementInputBuilder() {
        // The flag is read but its value is not used.
        boolean useFieldBuilders = ProtoAccess.alwaysUseFieldBuilders();
    }

    /**
     * Builder tied to a parent, passed on through ProtoAccess.parent. The constructor with the
     * unused byte argument forwards here.
     */
    private InfringementInputBuilder(Object parent) {
        super(ProtoAccess.parent(parent));
        boolean useFieldBuilders = ProtoAccess.alwaysUseFieldBuilders();
    }

    InfringementInputBuilder(Object parent, byte __) {
        this(parent);
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return Mexico$InfringementInput.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.infringementInputFieldAccessorTable;
    }

    /**
     * Neither field is treated as required, so building is allowed in every state.
     */
    public boolean isInitialized() {
        return true;
    }

    /**
     * Returns a fresh builder with no bits set, as used by cloneBuilder.
     */
    static InfringementInputBuilder newBuilder() {
        return new InfringementInputBuilder();
    }

    /**
     * Reads tags until the end of input (tag 0) or an end-group tag. Tag 8 is field 1 as a varint
     * and tag 18 is field 2 as length-delimited bytes, since a tag is the field number times 8
     * plus the wire type. A repeated field keeps its last value.
     */
    private InfringementInputBuilder mergeFromStream(final CodedInputStream input,
                                                     final ExtensionRegistryLite extensionRegistry) throws IOException {
        // Builds on the unknown fields already held, so they survive the merge.
        final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0: {
                    this.setUnknownFields(unknownFields.build());
                    onChanged();

                    return this;
                }
                case 8:
                    this.presenceBits |= 0x1;
                    // readUInt64 yields the unsigned value in a long, so values of 2^63 and above
                    // read as negative.
                    this.externalShareId = input.readUInt64();
                    continue;

                case 18:
                    this.presenceBits |= 0x2;
                    this.reason = input.readBytes();
                    continue;

                default:
                    // An unknown tag is kept in unknownFields. A false return signals an end-group
                    // tag and ends the message like the end of input.
                    if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        this.setUnknownFields(unknownFields.build());
                        onChanged();

                        return this;
                    }
                    continue;
            }
        }
    }

    /**
     * A same-typed message goes field by field through mergeFromInput; other messages use the base
     * class's reflective merge.
     */
    private InfringementInputBuilder mergeFromMessage(final Message other) {
        if (other instanceof Mexico$InfringementInput) {
            return this.mergeFromInput((Mexico$InfringementInput) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * Clears the base-class state, then both fields. 0xFFFFFFFE and 0xFFFFFFFD are ~0x1 and ~0x2,
     * so each drops only its own bit.
     */
    private InfringementInputBuilder reset() {
        super.clear();
        this.externalShareId = 0L;
        this.presenceBits &= 0xFFFFFFFE;
        this.reason = "";
        this.presenceBits &= 0xFFFFFFFD;
        return this;
    }

    /**
     * The copy receives only fields whose bit is set here, because mergeFromInput skips unset
     * fields.
     */
    private InfringementInputBuilder cloneBuilder() {
        return InfringementInputBuilder.newBuilder().mergeFromInput(this.buildPartialImpl());
    }

    /**
     * Throws the base class's uninitialized-message exception when the partial result does not
     * report itself initialized; otherwise it returns that result unchanged.
     */
    private Mexico$InfringementInput buildChecked() {
        final Mexico$InfringementInput result = this.buildPartialImpl();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Copies both values whatever their bits and builds the mask n from the set bits only. For
     * example, after only setReason("x") the result has externalShareId_ 0, reason_ "x" and
     * bitField0_ 0x2.
     */
    private Mexico$InfringementInput buildPartialImpl() {
        final Mexico$InfringementInput result = new Mexico$InfringementInput(this, (byte) 0);
        int n = 0;
        final int presenceBits = this.presenceBits;
        if ((presenceBits & 0x1) == 0x1) {
            n |= 0x1;
        }
        result.externalShareId_ = this.externalShareId;
        if ((presenceBits & 0x2) == 0x2) {
            n |= 0x2;
        }
        result.reason_ = this.reason;
        result.bitField0_ = n;
        this.onBuilt();
        return result;
    }

    /**
     * Copies each field the source has set and sets its bit, leaving unset fields here untouched,
     * then merges the unknown fields. The default instance is recognized by identity and returns
     * at once.
     */
    public InfringementInputBuilder mergeFromInput(final Mexico$InfringementInput input) {
        if (input == Mexico$InfringementInput.getDefaultInstance()) {
            return this;
        }
        if (input.hasExternalShareId()) {
            final long value = input.getExternalShareId();
            this.presenceBits |= 0x1;
            this.externalShareId = value;
            this.onChanged();
        }
        if (input.hasReason()) {
            final String value2 = input.getReason();
            // Null is rejected before the bit is set, so a failed merge leaves the reason field as
            // it was.
            if (value2 == null) {
                throw new NullPointerException();
            }
            this.presenceBits |= 0x2;
            this.reason = value2;
            this.onChanged();
        }
        this.mergeUnknownFields(input.getUnknownFields());
        return this;
    }

    public Mexico$InfringementInput build() {
        return this.buildChecked();
    }

    public MessageLite build_2() {
        return this.buildChecked();
    }

    /**
     * Public name for buildPartialImpl, with no initialization check.
     */
    public Mexico$InfringementInput buildPartial() {
        return this.buildPartialImpl();
    }

    public MessageLite buildPartial_2() {
        return this.buildPartialImpl();
    }

    public AbstractMessage.Builder clear_4() {
        return this.reset();
    }

    public GeneratedMessage.Builder clear_2() {
        return this.reset();
    }

    public InfringementInputBuilder clear() {
        return this.reset();
    }

    public MessageLite.Builder clear_3() {
        return this.reset();
    }

    public AbstractMessage.Builder clone_6() {
        return this.cloneBuilder();
    }

    public AbstractMessageLite.Builder clone_3() {
        return this.cloneBuilder();
    }

    public GeneratedMessage.Builder clone_4() {
        return this.cloneBuilder();
    }

    public Message.Builder clone_2() {
        return this.cloneBuilder();
    }

    public MessageLite.Builder clone_5() {
        return this.cloneBuilder();
    }

    public InfringementInputBuilder clone() {
        return this.cloneBuilder();
    }

    public Message getDefaultInstanceForType() {
        return Mexico$InfringementInput.getDefaultInstance();
    }

    public MessageLite getDefaultInstanceForType_2() {
        return Mexico$InfringementInput.getDefaultInstance();
    }

    public AbstractMessage.Builder mergeFrom_5(final CodedInputStream input,
                                               final ExtensionRegistryLite extensionRegistry) throws IOException {
        return this.mergeFromStream(input, extensionRegistry);
    }

    public AbstractMessage.Builder mergeFrom_2(final Message other) {
        return this.mergeFromMessage(other);
    }

    public AbstractMessageLite.Builder mergeFrom_3(final CodedInputStream input,
                                                   final ExtensionRegistryLite extensionRegistry) throws IOException {
        return this.mergeFromStream(input, extensionRegistry);
    }

    public InfringementInputBuilder mergeFrom(final CodedInputStream input,
                                     final ExtensionRegistryLite extensionRegistry) throws IOException {
        return this.mergeFromStream(input, extensionRegistry);
    }

    public InfringementInputBuilder mergeFrom(final Message other) {
        return this.mergeFromMessage(other);
    }

    public MessageLite.Builder mergeFrom_4(final CodedInputStream input,
                                           final ExtensionRegistryLite extensionRegistry) throws IOException {
        return this.mergeFromStream(input, extensionRegistry);
    }

    public boolean hasExternalShareId() {
        return (presenceBits & 0x00000001) == 0x00000001;
    }

    public long getExternalShareId() {
        return externalShareId;
    }

    public InfringementInputBuilder setExternalShareId(long value) {
        presenceBits |= 0x00000001;
        externalShareId = value;
        onChanged();
        return this;
    }

    public InfringementInputBuilder clearExternalShareId() {
        presenceBits &= ~0x00000001;
        externalShareId = 0L;
        onChanged();
        return this;
    }

    public boolean hasReason() {
        return (presenceBits & 0x00000002) == 0x00000002;
    }

    /**
     * Decodes a stored ByteString as UTF-8 once and caches the String, so repeated calls return
     * the same String without decoding again.
     */
    public String getReason() {
        Object ref = reason;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            reason = s;
            return s;
        }
        return (String) ref;
    }

    /**
     * An empty string is accepted and marks the reason as present; only null throws.
     */
    public InfringementInputBuilder setReason(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        presenceBits |= 0x00000002;
        reason = value;
        onChanged();
        return this;
    }

    public InfringementInputBuilder clearReason() {
        presenceBits &= ~0x00000002;
        // Uses the default message's reason, so a cleared field matches the type's default.
        reason = Mexico$InfringementInput.getDefaultInstance().getReason();
        onChanged();
        return this;
    }
}
