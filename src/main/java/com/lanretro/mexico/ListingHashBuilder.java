/*
 * Builds Fileservice$ListingHash messages, whose single optional text field hashValue is filled
 * from wire input, from another message or through the setter. Presence is tracked in bit 0x1 of
 * bitField0, and buildUnchecked copies that bit into the message together with the value.
 * copyBuilder, build and buildPartial all pass through buildUnchecked, and the builder itself
 * treats no field as required.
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

public final class ListingHashBuilder extends GeneratedMessage.Builder implements ListingHashOrBuilder {
	/**
	 * Only bit 0x1 is used; it is set when hashValue was given explicitly.
	 */
	private int bitField0;
	/**
	 * Holds a String when set locally or a ByteString when read from the wire; getHashValue
	 * decodes and caches.
	 */
	private Object hashValue = "";
	
	ListingHashBuilder() {
		boolean z = ProtoAccess.alwaysUseFieldBuilders();
	}
	
	private ListingHashBuilder(Object parent) {
		super(ProtoAccess.parent(parent));
		boolean z = ProtoAccess.alwaysUseFieldBuilders();
	}
	
	ListingHashBuilder(Object parent, byte b) {
		this(parent);
	}
	
	/**
	 * Tag 10 is field 1 with wire type 2 (1 << 3 | 2). Every other tag is kept as an unknown
	 * field, and tag 0 or an end-group tag stores those and returns.
	 */
	private ListingHashBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
		while( true ) {
			final int tag = input.readTag();
			switch (tag) {
			case 0:
				setUnknownFields(unknownFields.build());
				onChanged();
				return this;
			default:
				if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
					setUnknownFields(unknownFields.build());
					onChanged();
					return this;
				}
				break;
			case 10:
				bitField0 |= 1;
				// A repeated tag 10 overwrites the earlier value, so the last one wins.
				hashValue = input.readBytes();
				break;
			}
		}
	}
	
	private ListingHashBuilder mergeFromMessage( Message msg ) {
		if( msg instanceof Fileservice$ListingHash ) {
			return mergeListingHash( (Fileservice$ListingHash)msg );
		} else {
			super.mergeFrom(msg);
			return this;
		}
	}
	
	/**
	 * -2 equals ~1, so only the presence bit is cleared; super.clear() also drops unknown fields.
	 */
	private ListingHashBuilder resetAll() {
		super.clear();
		hashValue = "";
		bitField0 &= -2;
		return this;
	}
	
	/**
	 * hashValue reaches the clone only if the snapshot reports it as present; the snapshot also
	 * triggers onBuilt.
	 */
	private ListingHashBuilder copyBuilder() {
		return new ListingHashBuilder().mergeListingHash(buildUnchecked());
	}
	
	private Fileservice$ListingHash buildChecked() {
		Fileservice$ListingHash result = buildUnchecked();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}
	
	private Fileservice$ListingHash buildUnchecked() {
		Fileservice$ListingHash result = new Fileservice$ListingHash(this, (byte) 0);
		int from_bitField0_ = this.bitField0;
		int to_bitField0_ = 0;
		if ((from_bitField0_ & 0x1) == 0x1) {
			to_bitField0_ |= 0x1;
		}
		// Copied even when unset, so the message carries the builder's current default.
		result.hashValue_ = this.hashValue;
		result.bitField0_ = to_bitField0_;
		onBuilt();
		return result;
	}
	
	/**
	 * The identity check against the default instance skips both the field and the unknown-field
	 * merge. Otherwise a present hashValue overwrites this builder's value in String form.
	 */
	public final ListingHashBuilder mergeListingHash(Fileservice$ListingHash other) {
		if (other == Fileservice$ListingHash.getDefaultInstance()) {
			return this;
		}
		if (other.hasHashValue()) {
			String value = other.getHashValue();
			if (value == null) {
				throw new NullPointerException();
			}
			this.bitField0 |= 1;
			this.hashValue = value;
			onChanged();
		}
		this.mergeUnknownFields(other.getUnknownFields());
		return this;
	}
	
	@Override
	public final ListingHashBuilder clear() {
		return resetAll();
	}

	/**
	 * clear_2 to clear_4 route to resetAll exactly as clear does.
	 */
	public final GeneratedMessage.Builder clear_2() {
		return resetAll();
	}

	public final MessageLite.Builder clear_3() {
		return resetAll();
	}

	public final AbstractMessage.Builder clear_4() {
		return resetAll();
	}

	@Override
	public final ListingHashBuilder clone() {
		return this.copyBuilder();
	}

	/**
	 * clone_2 to clone_6 all return copyBuilder(), like clone.
	 */
	public final Message.Builder clone_2() {
		return this.copyBuilder();
	}

	public final AbstractMessageLite.Builder clone_3() {
		return this.copyBuilder();
	}

	public final GeneratedMessage.Builder clone_4() {
		return this.copyBuilder();
	}

	public final MessageLite.Builder clone_5() {
		return this.copyBuilder();
	}

	public final AbstractMessage.Builder clone_6() {
		return this.copyBuilder();
	}

	@Override
	public final Fileservice$ListingHash build() {
		return buildChecked();
	}

	/**
	 * build_2 and buildPartial_2 mirror build and buildPartial.
	 */
	public final MessageLite build_2() {
		return buildChecked();
	}

	@Override
	public final Fileservice$ListingHash buildPartial() {
		return buildUnchecked();
	}
	
	public final MessageLite buildPartial_2() {
		return buildUnchecked();
	}

	@Override
	public final Message getDefaultInstanceForType() {
		return Fileservice$ListingHash.getDefaultInstance();
	}
	
	public final MessageLite getDefaultInstanceForType_2() {
		return Fileservice$ListingHash.getDefaultInstance();
	}
	
	@Override
	public final ListingHashBuilder mergeFrom(Message msg) {
		return mergeFromMessage(msg);
	}

	@Override
	public final ListingHashBuilder mergeFrom(CodedInputStream in, ExtensionRegistryLite extReg) throws IOException {
		return mergeFromStream(in, extReg);
	}
	
	/**
	 * mergeFrom_2 to mergeFrom_5 route to the same two merge paths as the mergeFrom overloads.
	 */
	public final AbstractMessage.Builder mergeFrom_2(Message msg) {
		return mergeFromMessage(msg);
	}
	
	public final AbstractMessageLite.Builder mergeFrom_3(CodedInputStream in, ExtensionRegistryLite extReg) throws IOException {
		return mergeFromStream(in, extReg);
	}
	
	public final MessageLite.Builder mergeFrom_4(CodedInputStream in, ExtensionRegistryLite extReg) throws IOException {
		return mergeFromStream(in, extReg);
	}
	
	public final AbstractMessage.Builder mergeFrom_5(CodedInputStream in, ExtensionRegistryLite extReg) throws IOException {
		return mergeFromStream(in, extReg);
	}
	
	@Override
	public final Descriptors.Descriptor getDescriptorForType() {
		return Fileservice$ListingHash.getDescriptor();
	}
	
	@Override
	public final boolean isInitialized() {
		// hashValue is optional, so the builder always reports itself initialized.
		return true;
	}
	
	@Override
	protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Fileservice.listingHashFieldAccessorTable;
	}

	public boolean hasHashValue() {
		return (bitField0 & 0x00000001) == 0x00000001;
	}

	public String getHashValue() {
		Object ref = hashValue;
		if (!(ref instanceof String)) {
			// Malformed UTF-8 is not rejected: toStringUtf8 substitutes replacement characters,
			// and the result replaces the stored bytes.
			String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
			hashValue = s;
			return s;
		}
		return (String) ref;
	}

	/**
	 * Even an empty string marks hashValue as present.
	 */
	public ListingHashBuilder setHashValue(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0 |= 0x00000001;
		hashValue = value;
		onChanged();
		return this;
	}

	/**
	 * Clears the presence bit and restores whatever value the default instance reports.
	 */
	public ListingHashBuilder clearHashValue() {
		bitField0 &= ~0x00000001;
		hashValue = Fileservice$ListingHash.getDefaultInstance().getHashValue();
		onChanged();
		return this;
	}
}
