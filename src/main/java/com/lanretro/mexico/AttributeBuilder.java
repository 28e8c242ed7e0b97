/*
 * Mutable builder for the Attribute message: a Mexico$Attribute$Type key, a string value and an
 * override flag. Setters, mergeAttribute and the wire parser in parseFields all fill the same
 * three fields and mark their presence in bitField0. buildPartial then copies values and presence
 * bits into a new Mexico$Attribute. Enum numbers that Mexico$Attribute$Type.forNumber does not
 * recognise are kept as unknown fields, so they can be written out again. The numbered
 * mergeFrom_n, clear_n and clone_n methods are typed entry points that route to shared private
 * helpers.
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

public final class AttributeBuilder extends
		GeneratedMessage.Builder implements
		AttributeOrBuilder {
	/**
	 * Presence bits: 1 for key, 2 for value, 4 for override.
	 */
	private int bitField0;
	/**
	 * Starts at TEAM_MEMBER_DOMAIN, so an unset key still returns that constant from getKey.
	 */
	private Mexico$Attribute$Type key;
	/**
	 * Either a String or, after parsing, a ByteString that getValue decodes lazily.
	 */
	private Object value;
	private boolean override;

	AttributeBuilder() {
		key = Mexico$Attribute$Type.TEAM_MEMBER_DOMAIN;
		value = "";
		// this message has no nested field builders to initialize
		boolean forceBuilders = ProtoAccess.alwaysUseFieldBuilders();
	}

	private AttributeBuilder(Object builderparent) {
		super(ProtoAccess.parent(builderparent));
		key = Mexico$Attribute$Type.TEAM_MEMBER_DOMAIN;
		value = "";
		boolean forceBuilders = ProtoAccess.alwaysUseFieldBuilders();
	}

	AttributeBuilder(Object builderparent, byte marker) {
		this(builderparent);
	}

	/**
	 * Loops until tag 0 or until parseUnknownField returns false. Tag 8 is field 1 as a varint
	 * (the enum), 18 is field 2 length-delimited, and 24 is field 3 varint. Other tags go into an
	 * unknown-field set seeded from the existing unknown fields.
	 */
	private AttributeBuilder parseFields(CodedInputStream stream,
			ExtensionRegistryLite extensionregistrylite) throws IOException {
		UnknownFieldSet.Builder builder = UnknownFieldSet
				.newBuilder(getUnknownFields());
		do {
			int tag = stream.readTag();
			switch (tag) {
			case 0: // '\0'
				setUnknownFields(builder.build());
				onChanged();
				return this;

			default:
				if (!parseUnknownField(stream, builder, extensionregistrylite,
						tag)) {
					setUnknownFields(builder.build());
					onChanged();
					return this;
				}
				break;

			case 8: // '\b'
				int i = stream.readEnum();
				Mexico$Attribute$Type type = Mexico$Attribute$Type
						.forNumber(i);
				// For an unrecognised number, say 99, the key and its presence bit stay as they
				// were, and 99 is stored as an unknown varint under field number 1, so it is not
				// lost.
				if (type == null) {
					builder.mergeVarintField(1, i);
				} else {
					bitField0 |= 1;
					key = type;
				}
				break;

			case 18: // '\022'
				bitField0 |= 2;
				value = stream.readBytes();
				break;

			case 24: // '\030'
				bitField0 |= 4;
				override = stream.readBool();
				break;
			}
		} while (true);
	}

	/**
	 * Same-type messages get the typed field merge; other messages use the superclass's generic
	 * merge.
	 */
	private AttributeBuilder mergeMessage(Message message) {
		AttributeBuilder attributebuilder = this;
		if (message instanceof Mexico$Attribute)
			attributebuilder = mergeAttribute((Mexico$Attribute) message);
		else
			super.mergeFrom(message);
		return attributebuilder;
	}

	/**
	 * Resets each field to its default and clears its bit via ~1, ~2 and ~4 (written -2, -3, -5),
	 * leaving bitField0 at 0.
	 */
	private AttributeBuilder clearFields() {
		super.clear();
		key = Mexico$Attribute$Type.TEAM_MEMBER_DOMAIN;
		bitField0 &= -2;
		value = "";
		bitField0 &= -3;
		override = false;
		bitField0 &= -5;
		return this;
	}

	/**
	 * Round-trips through a partial message so the new builder starts with identical values,
	 * presence bits and unknown fields.
	 */
	private AttributeBuilder copyBuilder() {
		return (AttributeBuilder) (new AttributeBuilder())
				.mergeAttribute(buildPartial());
	}

	private Mexico$Attribute buildChecked() {
		Mexico$Attribute attribute = buildPartial();
		if (!attribute.isInitialized()) {
			throw newUninitializedMessageException(attribute);
		} else {
			return attribute;
		}
	}

	public final AttributeBuilder mergeAttribute(
			Mexico$Attribute attribute) {
		// The default instance is skipped by identity. Only fields present in the source overwrite
		// this builder, so a source with just override set leaves key and value untouched. Unknown
		// fields from the source are merged last.
		if (attribute != Mexico$Attribute.getDefaultInstance()) {
			if (attribute.hasKey()) {
				Mexico$Attribute$Type type = attribute
						.getKey();
				if (type == null)
					throw new NullPointerException();
				bitField0 |= 1;
				key = type;
				onChanged();
			}
			if (attribute.hasValue()) {
				String s = attribute.getValue();
				if (s == null)
					throw new NullPointerException();
				bitField0 |= 2;
				value = s;
				onChanged();
			}
			if (attribute.hasOverride()) {
				boolean flag = attribute.getOverride();
				bitField0 |= 4;
				override = flag;
				onChanged();
			}
			mergeUnknownFields(attribute.getUnknownFields());
		}
		return this;
	}

	/**
	 * The builder reports itself complete in every state.
	 */
	public final boolean isInitialized() {
		return true;
	}

	public final AttributeBuilder mergeFrom(
			CodedInputStream stream,
			ExtensionRegistryLite extensionregistrylite) throws IOException {
		return parseFields(stream, extensionregistrylite);
	}

	public final AbstractMessage.Builder mergeFrom_5(
			CodedInputStream stream,
			ExtensionRegistryLite extensionregistrylite) throws IOException {
		return parseFields(stream, extensionregistrylite);
	}

	public final AbstractMessageLite.Builder mergeFrom_3(
			CodedInputStream stream,
			ExtensionRegistryLite extensionregistrylite) throws IOException {
		return parseFields(stream, extensionregistrylite);
	}

	public final MessageLite.Builder mergeFrom_4(
			CodedInputStream stream,
			ExtensionRegistryLite extensionregistrylite) throws IOException {
		return parseFields(stream, extensionregistrylite);
	}

	public final Mexico$Attribute build() {
		return buildChecked();
	}

	public final AbstractMessage.Builder clear_4() {
		return clearFields();
	}

	public final GeneratedMessage.Builder clear_2() {
		return clearFields();
	}

	public final AttributeBuilder clear() {
		return clearFields();
	}

	public final MessageLite.Builder clear_3() {
		return clearFields();
	}

	public final AbstractMessage.Builder clone_6() {
		return copyBuilder();
	}

	public final AbstractMessageLite.Builder clone_3() {
		return copyBuilder();
	}

	public final GeneratedMessage.Builder clone_4() {
		return copyBuilder();
	}

	public final Message.Builder clone_2() {
		return copyBuilder();
	}

	public final MessageLite.Builder clone_5() {
		return copyBuilder();
	}

	public final AttributeBuilder clone() {
		return copyBuilder();
	}

	public final Message getDefaultInstanceForType() {
		return Mexico$Attribute.getDefaultInstance();
	}

	public final MessageLite getDefaultInstanceForType_2() {
		return Mexico$Attribute.getDefaultInstance();
	}

	public final Descriptors.Descriptor getDescriptorForType() {
		return Mexico$Attribute.getDescriptor();
	}

	protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Mexico.attributeFieldAccessorTable;
	}

	public final Mexico$Attribute build_2() {
		return buildChecked();
	}

	/**
	 * All three values are copied as they are, but the message's presence bits come only from
	 * bitField0. For example, with bitField0 2, only value reads as present, although key holds
	 * its default enum constant.
	 */
	public final Mexico$Attribute buildPartial() {
		Mexico$Attribute attribute = new Mexico$Attribute(this, (byte) 0);
		int i = bitField0;
		int j = 0;
		if ((i & 1) == 1)
			j = 0 | 1;
		attribute.key_ = key;
		if ((i & 2) == 2)
			j |= 2;
		attribute.value_ = value;
		if ((i & 4) == 4)
			j |= 4;
		attribute.override_ = override;
		attribute.bitField0_ = j;
		onBuilt();
		return attribute;
	}

	public final MessageLite buildPartial_2() {
		return buildPartial();
	}

	public final AttributeBuilder mergeFrom(Message message) {
		return mergeMessage(message);
	}

	public final AbstractMessage.Builder mergeFrom_2(Message message) {
		return mergeMessage(message);
	}

	public boolean hasKey() {
		return (bitField0 & 0x00000001) == 0x00000001;
	}

	public Mexico$Attribute$Type getKey() {
		return key;
	}

	public AttributeBuilder setKey(Mexico$Attribute$Type value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0 |= 0x00000001;
		key = value;
		onChanged();
		return this;
	}

	public AttributeBuilder clearKey() {
		bitField0 &= ~0x00000001;
		// Uses the default message's key so the cleared value matches what an unset message
		// reports.
		key = Mexico$Attribute.getDefaultInstance().getKey();
		onChanged();
		return this;
	}

	public boolean hasValue() {
		return (bitField0 & 0x00000002) == 0x00000002;
	}

	/**
	 * Converts a ByteString to UTF-8 text once and writes the String back into the field as a
	 * cache.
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

	/**
	 * The parameter shadows the field, hence the explicit this.value.
	 */
	public AttributeBuilder setValue(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0 |= 0x00000002;
		this.value = value;
		onChanged();
		return this;
	}

	public AttributeBuilder clearValue() {
		bitField0 &= ~0x00000002;
		value = Mexico$Attribute.getDefaultInstance().getValue();
		onChanged();
		return this;
	}

	public boolean hasOverride() {
		return (bitField0 & 0x00000004) == 0x00000004;
	}

	public boolean getOverride() {
		return override;
	}

	public AttributeBuilder setOverride(boolean value) {
		bitField0 |= 0x00000004;
		override = value;
		onChanged();
		return this;
	}

	/**
	 * Clears the bit first and resets to false, so hasOverride and getOverride both match an unset
	 * field.
	 */
	public AttributeBuilder clearOverride() {
		bitField0 &= ~0x00000004;
		override = false;
		onChanged();
		return this;
	}
}
