/*
 * Builds Fileservice$FolderHash messages carrying one optional hash string, from setters, from
 * another FolderHash, or from wire bytes. Bit 0 of bitField0 records whether the hash was set, and
 * buildPartialImpl copies that bit and the stored value into the message. The value is held as
 * either a String or a raw ByteString. Parsing stores bytes, and getHashValue decodes them as
 * UTF-8 on first read and caches the resulting String.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class FolderHashBuilder extends GeneratedMessage.Builder<FolderHashBuilder> implements FolderHashOrBuilder {

	// Bit 0 is set when hashValue has been assigned.
	private int bitField0;

	/**
	 * Holds either a String or a ByteString; it starts as an empty String.
	 */
	private Object hashValue;

	FolderHashBuilder() {
		hashValue = "";
		boolean alwaysUseFieldBuilders = ProtoAccess.alwaysUseFieldBuilders();
	}

	FolderHashBuilder(Object builderParent, byte unused) {
		super(ProtoAccess.parent(builderParent));
		hashValue = "";
		boolean alwaysUseFieldBuilders = ProtoAccess.alwaysUseFieldBuilders();
	}

	@Override
	public FolderHashBuilder clear() {
		return clearImpl();
	}

	@Override
	public FolderHashBuilder clone() {
		return cloneImpl();
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Fileservice$FolderHash.getDescriptor();
	}

	@Override
	public Fileservice$FolderHash getDefaultInstanceForType() {
		return Fileservice$FolderHash.getDefaultInstance();
	}

	@Override
	public Fileservice$FolderHash build() {
		return buildImpl();
	}

	@Override
	public Fileservice$FolderHash buildPartial() {
		return buildPartialImpl();
	}

	@Override
	public FolderHashBuilder mergeFrom(Message other) {
		return mergeFromMessage(other);
	}

	@Override
	public FolderHashBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return mergeFromStream(input, extensionRegistry);
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Fileservice.folderHashFieldAccessorTable;
	}

	@Override
	public boolean isInitialized() {
		return true;
	}

	private FolderHashBuilder clearImpl() {
		super.clear();
		hashValue = "";
		bitField0 = (bitField0 & ~0x00000001);
		return this;
	}

	private FolderHashBuilder cloneImpl() {
		// Copies the current state into a new parentless builder through a built snapshot; the
		// presence bit travels with the snapshot.
		return new FolderHashBuilder().mergeFromHash(buildPartialImpl());
	}

	private Fileservice$FolderHash buildImpl() {
		Fileservice$FolderHash result = buildPartialImpl();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	private Fileservice$FolderHash buildPartialImpl() {
		Fileservice$FolderHash result = new Fileservice$FolderHash(this, (byte) 0);
		int to_bitField0 = 0;

		// Only the presence bit is translated; the stored value is copied as is, whether or not
		// the bit is set.
		if ((bitField0 & 0x00000001) == 1) {
			to_bitField0 |= 0x00000001;
		}

		// This may hand a ByteString to the message when the value came from parsing and was never
		// read as a String.
		result.hashValue_ = hashValue;
		result.bitField0_ = to_bitField0;
		onBuilt();

		return result;
	}

	private FolderHashBuilder mergeFromMessage(Message m) {
		if (m instanceof Fileservice$FolderHash) {
			return mergeFromHash((Fileservice$FolderHash) m);
		} else {
			super.mergeFrom(m);
			return this;
		}
	}

	private FolderHashBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());
		while (true) {
			int tag = input.readTag();
			switch (tag) {
				case 0:
					this.setUnknownFields(unknownFields.build());
					onChanged();
					return this;
				default: {
					if (!parseUnknownField(input, unknownFields,
							extensionRegistry, tag)) {
						this.setUnknownFields(unknownFields.build());
						onChanged();
						return this;
					}
					break;
				}
				// Field 1, length-delimited: the raw bytes are stored undecoded and the bit is
				// set. A repeated tag overwrites the value, so the last one wins.
				case 10: {
					bitField0 |= 0x00000001;
					hashValue = input.readBytes();
					break;
				}
			}
		}
	}

	public FolderHashBuilder mergeFromHash(Fileservice$FolderHash other) {
		if (other == Fileservice$FolderHash.getDefaultInstance()) {
			return this;
		}

		// Only a hash the source actually has is copied, so merging a source with no hash keeps
		// this builder's value.
		if (other.hasHashValue()) {
			String value = other.getHashValue();
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0 |= 0x00000001;
			hashValue = value;
			onChanged();
		}

		this.mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	public boolean hasHashValue() {
		return (bitField0 & 0x00000001) == 0x00000001;
	}

	public String getHashValue() {
		Object ref = hashValue;
		if (!(ref instanceof String)) {
			// The first read after parsing decodes the bytes as UTF-8 and caches the String, so
			// later reads skip decoding.
			String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
			hashValue = s;
			return s;
		}
		return (String) ref;
	}

	public FolderHashBuilder setHashValue(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0 |= 0x00000001;
		hashValue = value;
		onChanged();
		return this;
	}

	public FolderHashBuilder clearHashValue() {
		bitField0 &= ~0x00000001;
		// Takes the value from the default instance, so a cleared builder builds the same value as
		// the default message.
		hashValue = Fileservice$FolderHash.getDefaultInstance().getHashValue();
		onChanged();
		return this;
	}
}
