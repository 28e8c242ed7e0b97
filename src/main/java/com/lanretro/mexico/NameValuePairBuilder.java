/*
 * Builds a NameValuePair message with two optional strings, name and value, tracked by presence
 * bits 0x1 and 0x2. Values arriving from the wire are kept as raw ByteString and decoded as UTF-8
 * only when getName or getValue first reads them; the decoded String is then cached. Parsing,
 * typed merging and the setters update the same fields, and buildPartial passes both references
 * and the bits to the message.
 */
package com.lanretro.mexico;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

public final class NameValuePairBuilder extends GeneratedMessage.Builder implements NameValuePairOrBuilder {
    /**
     * Bit 0x1 means name set and bit 0x2 means value set.
     */
    private int bitField;
    /**
     * Holds either a String or a ByteString taken from the wire.
     */
    private Object name = "";
    private Object value = "";

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Fileservice$NameValuePair.getDescriptor();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Fileservice.nameValuePairFieldAccessorTable;
    }

    NameValuePairBuilder() {
        maybeForceBuilderInitialization();
    }

    private NameValuePairBuilder(Object parent) {
        super(ProtoAccess.parent(parent));
        maybeForceBuilderInitialization();
    }

    NameValuePairBuilder(Object parent, byte unused) {
        this(parent);
    }

    static NameValuePairBuilder create() {
        return new NameValuePairBuilder();
    }

    private void maybeForceBuilderInitialization() {
        if (ProtoAccess.alwaysUseFieldBuilders())
            ;
    }

    /**
     * Restores both fields and clears both presence bits, so bitField 3 ends as 0.
     */
    private NameValuePairBuilder resetFields() {
        super.clear();
        this.name = "";
        this.bitField = (this.bitField & 0xFFFFFFFE);
        this.value = "";
        this.bitField = (this.bitField & 0xFFFFFFFD);
        return this;
    }

    /**
     * Copies by building a snapshot and merging it into a fresh builder. Only set fields carry
     * over, copied as the String returned by the message's getters.
     */
    private NameValuePairBuilder cloneBuilder() {
        return new NameValuePairBuilder().mergePair(buildPartial());
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Fileservice$NameValuePair.getDefaultInstance();
    }

    public final MessageLite getDefaultInstanceForType_2() {
        return Fileservice$NameValuePair.getDefaultInstance();
    }

    /**
     * Presence bits are copied one to one, so bitField 2 (only value set) gives bitField0_ 2. Both
     * references pass through unchanged, whether set or not.
     */
    @Override
    public final Fileservice$NameValuePair buildPartial() {
        Fileservice$NameValuePair result = new Fileservice$NameValuePair(this, (byte) 0);
        int from_bitField = this.bitField;
        int to_bitField = 0;
        if ((from_bitField & 0x1) == 1) {
            to_bitField |= 1;
        }
        result.name_ = this.name;
        if ((from_bitField & 0x2) == 2) {
            to_bitField |= 2;
        }
        result.value_ = this.value;

        result.bitField0_ = to_bitField;
        onBuilt();
        return result;
    }

    /**
     * Throws when the built message reports itself uninitialized.
     */
    private Fileservice$NameValuePair buildChecked() {
        Fileservice$NameValuePair result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final boolean isInitialized() {
        // No field is checked here, so build() depends only on the message's own isInitialized().
        return true;
    }

    /**
     * Tag 10 is field 1 (name) and tag 18 is field 2 (value), both length-delimited, and a later
     * occurrence overwrites an earlier one. Tag 0 ends input. Unrecognized tags are kept as
     * unknown fields, and a false return from parseUnknownField stops parsing with what was read
     * kept.
     */
    private NameValuePairBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    setUnknownFields(unknownFields.build());
                    onChanged();
                    return this;
                default:
                    if (parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        break;
                    setUnknownFields(unknownFields.build());
                    onChanged();
                    return this;
                case 10:
                    this.bitField |= 1;
                    // Stored as raw bytes; getName() decodes them when first called.
                    this.name = input.readBytes();
                    break;
                case 18:
                    this.bitField |= 2;
                    this.value = input.readBytes();
                    break;
            }
        }
    }

    private NameValuePairBuilder mergeFromMessage(Message other) {
        if ((other instanceof Fileservice$NameValuePair)) {
            return mergePair((Fileservice$NameValuePair) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * Merging the default instance changes nothing; otherwise each field set in other overwrites
     * this one and sets its presence bit.
     */
    public final NameValuePairBuilder mergePair(Fileservice$NameValuePair other) {
        if (other == Fileservice$NameValuePair.getDefaultInstance()) {
            return this;
        }
        if (other.hasName()) {
            String newName = other.getName();
            if (newName == null)
                throw new NullPointerException();
            this.bitField |= 1;
            this.name = newName;
            onChanged();
        }
        if (other.hasValue()) {
            String newValue = other.getValue();
            if (newValue == null)
                throw new NullPointerException();
            this.bitField |= 2;
            this.value = newValue;
            onChanged();
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final AbstractMessage.Builder clear_4() {
        return resetFields();
    }

    public final GeneratedMessage.Builder clear_2() {
        return resetFields();
    }

    @Override
    public final NameValuePairBuilder clear() {
        return resetFields();
    }

    public final MessageLite.Builder clear_3() {
        return resetFields();
    }

    @Override
    public final NameValuePairBuilder clone() {
        return cloneBuilder();
    }

    public final AbstractMessage.Builder clone_6() {
        return cloneBuilder();
    }

    public final GeneratedMessage.Builder clone_4() {
        return cloneBuilder();
    }

    public final Message.Builder clone_2() {
        return cloneBuilder();
    }

    public final AbstractMessageLite.Builder clone_3() {
        return cloneBuilder();
    }

    public final MessageLite.Builder clone_5() {
        return cloneBuilder();
    }

    public final MessageLite build_2() {
        return buildChecked();
    }

    @Override
    public final Message build() {
        return buildChecked();
    }

    public final MessageLite.Builder mergeFrom_4(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    public final MessageLite buildPartial_2() {
        return buildPartial();
    }

    @Override
    public final NameValuePairBuilder mergeFrom(Message other) {
        return mergeFromMessage(other);
    }

    public final AbstractMessage.Builder mergeFrom_2(Message other) {
        return mergeFromMessage(other);
    }

    public final AbstractMessage.Builder mergeFrom_5(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    public final AbstractMessageLite.Builder mergeFrom_3(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final NameValuePairBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    // Field accessors. Callers use them directly, and the reflective FieldAccessorTable finds them by name.
    public boolean hasName() {
        return ((this.bitField & 0x00000001) == 0x00000001);
    }

    /**
     * On the first call a ByteString is decoded as UTF-8 and the field is replaced with the
     * String, so later calls and buildPartial see the decoded form.
     */
    public String getName() {
        Object ref = this.name;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.name = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    /**
     * Null is rejected before any state changes, so a failed call leaves both the field and bit
     * 0x1 untouched.
     */
    public NameValuePairBuilder setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 0x00000001;
        this.name = value;
        onChanged();
        return this;
    }

    /**
     * Clears bit 0x1 and restores the default instance's name, so hasName() turns false.
     */
    public NameValuePairBuilder clearName() {
        this.bitField = (this.bitField & ~0x00000001);
        this.name = Fileservice$NameValuePair.getDefaultInstance().getName();
        onChanged();
        return this;
    }

    public boolean hasValue() {
        return ((this.bitField & 0x00000002) == 0x00000002);
    }

    /**
     * Uses the same lazy decode-and-cache as getName.
     */
    public String getValue() {
        Object ref = this.value;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.value = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    public NameValuePairBuilder setValue(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 0x00000002;
        // The parameter shadows the field, hence this.value on the left.
        this.value = value;
        onChanged();
        return this;
    }

    public NameValuePairBuilder clearValue() {
        this.bitField = (this.bitField & ~0x00000002);
        this.value = Fileservice$NameValuePair.getDefaultInstance().getValue();
        onChanged();
        return this;
    }
}
