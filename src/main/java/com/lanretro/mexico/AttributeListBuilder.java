/*
 * Builder for AttributeList, a message holding a repeated list of Mexico$Attribute. Elements live
 * in one of two stores: a plain list (attributes) or, once getAttributesFieldBuilder has run, a
 * RepeatedFieldBuilder (attributesBuilder). Every accessor and mutator branches on which one is
 * active. In list mode bit 1 of bitField0 marks the list as a private ArrayList. Without that bit,
 * the list may be shared with a built message or a merged source, and the first change copies it.
 * Parsing, merging and the add and set methods all feed elements through these rules, and
 * buildPartialList hands the list to the new message.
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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.io.IOException;

public final class AttributeListBuilder extends
		GeneratedMessage.Builder implements
		AttributeListOrBuilder {
	/**
	 * Bit 1 set means attributes is an ArrayList owned by this builder and safe to change in
	 * place.
	 */
	private int bitField0;
	/**
	 * Active only while attributesBuilder is null; getAttributesFieldBuilder sets it to null when
	 * it hands the elements to the field builder.
	 */
	private List<Mexico$Attribute> attributes;
	private RepeatedFieldBuilder<Mexico$Attribute, AttributeBuilder, AttributeOrBuilder> attributesBuilder;

	AttributeListBuilder() {
		attributes = Collections.emptyList();
		maybeForceBuilderInitialization();
	}

	private AttributeListBuilder(Object builderparent) {
		super(ProtoAccess.parent(builderparent));
		attributes = Collections.emptyList();
		maybeForceBuilderInitialization();
	}

	AttributeListBuilder(Object builderparent, byte marker) {
		this(builderparent);
	}

	/**
	 * Each tag 10 (field 1, length-delimited) is one nested Attribute. It is parsed into a fresh
	 * AttributeBuilder and appended without an initialization check. Tag 0 or a false result from
	 * parseUnknownField ends the loop, and both exits install the collected unknown fields.
	 */
	private AttributeListBuilder parseFields(CodedInputStream stream,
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

			case 10: // '\n'
				AttributeBuilder attributebuilder = Mexico$Attribute.newBuilder();
				stream.readMessage(attributebuilder, extensionregistrylite);
				Mexico$Attribute attribute = attributebuilder.buildPartial();
				// Routes the element to whichever store is active, mirroring addAttributes.
				if (attributesBuilder == null) {
					if (attribute == null)
						throw new NullPointerException();
					ensureAttributesMutable();
					attributes.add(attribute);
					onChanged();
				} else {
					attributesBuilder.addMessage(attribute);
				}
				break;
			}
		} while (true);
	}

	private AttributeListBuilder mergeMessage(Message message) {
		AttributeListBuilder attributelistbuilder = this;
		if (message instanceof Mexico$AttributeList)
			attributelistbuilder = mergeAttributeList((Mexico$AttributeList) message);
		else
			super.mergeFrom(message);
		return attributelistbuilder;
	}

	/**
	 * When ProtoAccess.alwaysUseFieldBuilders() is true, the field builder is created at
	 * construction, so the builder starts in field-builder mode.
	 */
	private void maybeForceBuilderInitialization() {
		if (ProtoAccess.alwaysUseFieldBuilders())
			getAttributesFieldBuilder();
	}

	/**
	 * In list mode this swaps in the shared empty list and clears the ownership bit, so the next
	 * add makes a new ArrayList.
	 */
	private AttributeListBuilder clearFields() {
		super.clear();
		if (attributesBuilder == null) {
			attributes = Collections.emptyList();
			bitField0 &= -2;
		} else {
			attributesBuilder.clear();
		}
		return this;
	}

	/**
	 * Builds a partial message and merges it into a new builder. The new builder starts by
	 * adopting that message's list without copying, and its first change copies it.
	 */
	private AttributeListBuilder copyBuilder() {
		return (AttributeListBuilder) (new AttributeListBuilder())
				.mergeAttributeList(buildPartialList());
	}

	/**
	 * Throws only when the built message's isInitialized returns false; otherwise returns the
	 * message.
	 */
	private Mexico$AttributeList buildChecked() {
		Mexico$AttributeList attributelist = buildPartialList();
		if (!attributelist.isInitialized()) {
			throw newUninitializedMessageException(attributelist);
		} else {
			return attributelist;
		}
	}

	public final AttributeListBuilder mergeAttributeList(
			Mexico$AttributeList attributelist) {
		if (attributelist != Mexico$AttributeList.getDefaultInstance()) {
			if (attributesBuilder == null) {
				// When this builder holds no elements, it adopts the source's list directly and
				// clears the ownership bit, so a later add copies before writing. Otherwise the
				// source elements are appended to a private copy. For example, merging a source of
				// 2 into an empty builder shares that list; merging it into a builder of 3 gives a
				// private list of 5.
				if (!attributelist.attributes_.isEmpty()) {
					if (attributes.isEmpty()) {
						attributes = attributelist.attributes_;
						bitField0 &= -2;
					} else {
						ensureAttributesMutable();
						attributes.addAll(attributelist.attributes_);
					}
					onChanged();
				}
			} else if (!attributelist.attributes_.isEmpty())
				if (attributesBuilder.isEmpty()) {
					attributesBuilder.dispose();
					attributesBuilder = null;
					attributes = attributelist.attributes_;
					bitField0 &= -2;
					attributesBuilder = ProtoAccess.alwaysUseFieldBuilders() ? getAttributesFieldBuilder()
							: null;
				} else {
					attributesBuilder.addAllMessages(attributelist.attributes_);
				}
			mergeUnknownFields(attributelist.getUnknownFields());
		}
		return this;
	}

	public final boolean isInitialized() {
		return true;
	}

	public final AttributeListBuilder mergeFrom(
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

	public final Mexico$AttributeList build() {
		return buildChecked();
	}

	public final AbstractMessage.Builder clear_4() {
		return clearFields();
	}

	public final GeneratedMessage.Builder clear_2() {
		return clearFields();
	}

	public final AttributeListBuilder clear() {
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

	public final AttributeListBuilder clone() {
		return copyBuilder();
	}

	public final Message getDefaultInstanceForType() {
		return Mexico$AttributeList.getDefaultInstance();
	}

	public final MessageLite getDefaultInstanceForType_2() {
		return Mexico$AttributeList.getDefaultInstance();
	}

	public final Descriptors.Descriptor getDescriptorForType() {
		return Mexico$AttributeList.getDescriptor();
	}

	protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Mexico.attributeListFieldAccessorTable;
	}

	public final Mexico$AttributeList build_2() {
		return buildChecked();
	}

	public final Mexico$AttributeList buildPartial() {
		return buildPartialList();
	}

	public final MessageLite buildPartial_2() {
		return buildPartialList();
	}

	/**
	 * In list mode an owned list is wrapped unmodifiable before the message receives it, and the
	 * ownership bit is dropped. The builder and message then share it, and the next change through
	 * the builder copies it first. In field-builder mode the element list comes from
	 * attributesBuilder.build().
	 */
	private Mexico$AttributeList buildPartialList() {
		Mexico$AttributeList attributelist = new Mexico$AttributeList(this, (byte) 0);
		int i = bitField0;
		if (attributesBuilder == null) {
			if ((bitField0 & 1) == 1) {
				attributes = Collections.unmodifiableList(attributes);
				bitField0 &= -2;
			}
			attributelist.attributes_ = attributes;
		} else {
			attributelist.attributes_ = attributesBuilder.build();
		}
		onBuilt();
		return attributelist;
	}

	public final AttributeListBuilder mergeFrom(
			Message message) {
		return mergeMessage(message);
	}

	public final AbstractMessage.Builder mergeFrom_2(Message message) {
		return mergeMessage(message);
	}

	/**
	 * Copy-on-write: the first change after adopting or sharing a list copies it into a new
	 * ArrayList and sets bit 1. Later changes skip the copy until the bit is cleared again.
	 */
	private void ensureAttributesMutable() {
		if ((bitField0 & 1) != 1) {
			attributes = new ArrayList<>(attributes);
			bitField0 |= 1;
		}
	}

	/**
	 * Created lazily from the current list. It is told whether this builder owns that list, is
	 * given the parent for change notices and the current clean state, and the plain list is then
	 * set to null.
	 */
	private RepeatedFieldBuilder<Mexico$Attribute, AttributeBuilder, AttributeOrBuilder> getAttributesFieldBuilder() {
		if (attributesBuilder == null) {
			attributesBuilder = new RepeatedFieldBuilder<>(attributes,
					(bitField0 & 1) == 1, getParentForChildren(), isClean());
			attributes = null;
		}
		return attributesBuilder;
	}

	/**
	 * In list mode returns a read-only view, so callers cannot change the builder's elements
	 * through it.
	 */
	public java.util.List<Mexico$Attribute> getAttributesList() {
		if (attributesBuilder == null) {
			return java.util.Collections.unmodifiableList(attributes);
		} else {
			return attributesBuilder.getMessageList();
		}
	}

	public int getAttributesCount() {
		if (attributesBuilder == null) {
			return attributes.size();
		} else {
			return attributesBuilder.getCount();
		}
	}

	/**
	 * No range check here: in list mode an index outside 0..count-1 throws from List.get.
	 */
	public Mexico$Attribute getAttributes(int index) {
		if (attributesBuilder == null) {
			return attributes.get(index);
		} else {
			return attributesBuilder.getMessage(index);
		}
	}

	/**
	 * In list mode a null value is rejected before any copy. The list is then made private before
	 * the element is replaced, so a message that shares the old list keeps its element.
	 */
	public AttributeListBuilder setAttributes(int index, Mexico$Attribute value) {
		if (attributesBuilder == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureAttributesMutable();
			attributes.set(index, value);
			onChanged();
		} else {
			attributesBuilder.setMessage(index, value);
		}
		return this;
	}

	/**
	 * Null is rejected in list mode. Otherwise the element is appended to a private copy or passed
	 * to the field builder.
	 */
	public AttributeListBuilder addAttributes(Mexico$Attribute value) {
		if (attributesBuilder == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureAttributesMutable();
			attributes.add(value);
			onChanged();
		} else {
			attributesBuilder.addMessage(value);
		}
		return this;
	}

	/**
	 * In list mode this drops the reference and the ownership bit instead of clearing in place, so
	 * a built message sharing the old list keeps its elements.
	 */
	public AttributeListBuilder clearAttributes() {
		if (attributesBuilder == null) {
			attributes = java.util.Collections.emptyList();
			bitField0 &= ~0x00000001;
			onChanged();
		} else {
			attributesBuilder.clear();
		}
		return this;
	}
}
