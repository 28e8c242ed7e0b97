/*
 * Builds a MailParam message holding two optional strings, a key and a value, each with its own
 * presence bit. Both are stored as Object so that wire parsing can keep raw ByteString bytes. The
 * getters decode those bytes as UTF-8 on first access and cache the String. Parsing, merging from
 * another MailParam and the setters all write the same two fields, and buildPartial hands both
 * references and the bits to the message.
 */
package com.lanretro.mexico;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

public final class MailParamBuilder extends GeneratedMessage.Builder implements MailParamOrBuilder {
    /**
     * Bit 0x1 means key set and bit 0x2 means value set.
     */
    private int bitField;
    /**
     * Holds either a String or a ByteString read from the wire; getKey converts the latter once.
     */
    private Object key = "";
    private Object value = "";

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Fileservice$MailParam.getDescriptor();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Fileservice.mailParamFieldAccessorTable;
    }

    MailParamBuilder() {
        maybeForceBuilderInitialization();
    }

    private MailParamBuilder(Object parent) {
        super(ProtoAccess.parent(parent));
        maybeForceBuilderInitialization();
    }

    MailParamBuilder(Object parent, byte unused) {
        this(parent);
    }

    static MailParamBuilder createBuilder() {
        return new MailParamBuilder();
    }

    private void maybeForceBuilderInitialization() {
        if (ProtoAccess.alwaysUseFieldBuilders())
            ;
    }

    /**
     * Restores both fields and clears both presence bits; for example, bitField 3 becomes 1 and
     * then 0.
     */
    private MailParamBuilder resetFields() {
        super.clear();
        this.key = "";
        this.bitField = (this.bitField & 0xFFFFFFFE);
        this.value = "";
        this.bitField = (this.bitField & 0xFFFFFFFD);
        return this;
    }

    /**
     * Copies by building a snapshot and merging it into a fresh builder. Only fields whose
     * presence bits are set carry over, and mergeParam copies through the message's String
     * getters, so the copy holds decoded strings.
     */
    private MailParamBuilder cloneBuilder() {
        return new MailParamBuilder().mergeParam(buildPartial());
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Fileservice$MailParam.getDefaultInstance();
    }

    public final MessageLite getDefaultInstanceForType_2() {
        return Fileservice$MailParam.getDefaultInstance();
    }

    /**
     * Bits map one to one (0x1 key, 0x2 value). The field references pass through unchanged,
     * whether String or ByteString, even for unset fields.
     */
    @Override
    public final Fileservice$MailParam buildPartial() {
        Fileservice$MailParam result = new Fileservice$MailParam(this, (byte) 0);
        int from_bitField = this.bitField;
        int to_bitField = 0;
        if ((from_bitField & 0x1) == 1) {
            to_bitField |= 1;
        }
        result.key_ = this.key;
        if ((from_bitField & 0x2) == 2) {
            to_bitField |= 2;
        }
        result.value_ = this.value;

        result.bitField0_ = to_bitField;
        onBuilt();
        return result;
    }

    /**
     * Throws the exception from newUninitializedMessageException when the built message is not
     * initialized.
     */
    private Fileservice$MailParam buildChecked() {
        Fileservice$MailParam result = buildPartial();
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
     * Tag 10 is field 1 (key) and tag 18 is field 2 (value), both length-delimited, and a repeated
     * field overwrites the earlier one. Tag 0 marks end of input. Other tags go to the
     * unknown-field set, and a false return from parseUnknownField stops parsing, keeping what was
     * read.
     */
    private MailParamBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
                    // Decoding to String is deferred until getKey() is called.
                    this.key = input.readBytes();
                    break;
                case 18:
                    this.bitField |= 2;
                    this.value = input.readBytes();
                    break;
            }
        }
    }

    private MailParamBuilder mergeFromMessage(Message other) {
        if ((other instanceof Fileservice$MailParam)) {
            return mergeParam((Fileservice$MailParam) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * Overwrites key and value only where other has them set; a null string from other throws
     * NullPointerException before that field changes.
     */
    public final MailParamBuilder mergeParam(Fileservice$MailParam other) {
        if (other == Fileservice$MailParam.getDefaultInstance()) {
            return this;
        }
        if (other.hasKey()) {
            String newKey = other.getKey();
            if (newKey == null)
                throw new NullPointerException();
            this.bitField |= 1;
            this.key = newKey;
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
    public final MailParamBuilder clear() {
        return resetFields();
    }

    public final MessageLite.Builder clear_3() {
        return resetFields();
    }

    @Override
    public final MailParamBuilder clone() {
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
    public final Fileservice$MailParam build() {
        return buildChecked();
    }

    public final MessageLite.Builder mergeFrom_4(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    public final MessageLite buildPartial_2() {
        return buildPartial();
    }

    @Override
    public final MailParamBuilder mergeFrom(Message other) {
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
    public final MailParamBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    public boolean hasKey() {
        return (bitField & 0x00000001) == 0x00000001;
    }

    /**
     * On the first call a ByteString is decoded as UTF-8 and the field is replaced with the
     * String, so later calls and buildPartial see the decoded form.
     */
    public String getKey() {
        Object ref = key;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            key = s;
            return s;
        }
        return (String) ref;
    }

    public MailParamBuilder setKey(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000001;
        key = value;
        onChanged();
        return this;
    }

    /**
     * Clears bit 0x1 and restores the default instance's key, so hasKey() turns false.
     */
    public MailParamBuilder clearKey() {
        bitField &= ~0x00000001;
        key = Fileservice$MailParam.getDefaultInstance().getKey();
        onChanged();
        return this;
    }

    public boolean hasValue() {
        return (bitField & 0x00000002) == 0x00000002;
    }

    /**
     * Uses the same lazy decode-and-cache as getKey.
     */
    public String getValue() {
        Object ref = value;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            value = s;
            return s;
        }
        return (String) ref;
    }

    public MailParamBuilder setValue(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000002;
        // The parameter shadows the field, hence this.value on the left.
        this.value = value;
        onChanged();
        return this;
    }

    /**
     * Clears bit 0x2 and restores the default instance's value, so hasValue() turns false.
     */
    public MailParamBuilder clearValue() {
        bitField &= ~0x00000002;
        value = Fileservice$MailParam.getDefaultInstance().getValue();
        onChanged();
        return this;
    }
}
