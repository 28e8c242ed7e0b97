/*
 * Protobuf message with a single optional string, hashValue, stored as field 1 with presence bit 1
 * in bitField0_. getSerializedSize memoizes the encoded length, and writeTo calls it before
 * writing the field and any unknown fields. The string is held as either a String or a UTF-8
 * ByteString, and getHashValue and getHashValueBytes convert it lazily.
 */
package com.lanretro.mexico;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.ObjectStreamException;

public final class Fileservice$ListingHash extends GeneratedMessage implements ListingHashOrBuilder {

	private static final Fileservice$ListingHash DEFAULT_INSTANCE = new Fileservice$ListingHash();
	private static final long serialVersionUID = 0L;
	Object hashValue_;
	int bitField0_;
	/**
	 * Both caches start at -1, meaning not yet computed. isInitialized then stores 1, and
	 * getSerializedSize stores the byte count.
	 */
	private byte memoizedIsInitialized;
	private int memoizedSerializedSize;

	private Fileservice$ListingHash(ListingHashBuilder builder) {
		super(builder);
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
	}

	// Package-private entry point used by the builder.
	Fileservice$ListingHash(ListingHashBuilder builder, byte unused) {
		this(builder);
	}

	private Fileservice$ListingHash() {
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
	}

	public static Fileservice$ListingHash getDefaultInstance() {
		return Fileservice$ListingHash.DEFAULT_INSTANCE;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return Fileservice.listingHashDescriptor;
	}

	// The field holds either a String or its UTF-8 ByteString; each form is cached on first use.
	private ByteString getHashValueBytes() {
		Object result;
		Object bytes;
		Object ref = this.hashValue_;
		if (ref instanceof String) {
			bytes = ByteString.copyFromUtf8(((String) ref));
			this.hashValue_ = bytes;
			result = bytes;
		}
		else {
			result = ((ByteString) ref);
		}

		return ((ByteString) result);
	}

	@Override
	protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Fileservice.listingHashFieldAccessorTable;
	}

	@Override
	public final Message.Builder newBuilderForType() {
		return new ListingHashBuilder();
	}

	@Override
	protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		return new ListingHashBuilder(parent, (byte) 0);
	}

	@Override
	public final Message.Builder toBuilder() {
		return this.toBuilderInternal();
	}

	private ListingHashBuilder toBuilderInternal() {
		return new ListingHashBuilder().mergeListingHash(this);
	}

	@Override
	public final Message getDefaultInstanceForType() {
		return Fileservice$ListingHash.DEFAULT_INSTANCE;
	}

	public final MessageLite getDefaultInstanceForType_2() {
		return Fileservice$ListingHash.DEFAULT_INSTANCE;
	}

	public final MessageLite.Builder newBuilderForType_2() {
		return new ListingHashBuilder();
	}

	public final MessageLite.Builder toBuilder_2() {
		return this.toBuilderInternal();
	}

	@Override
	protected final Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}

	@Override
	public final int getSerializedSize() {
		int size = this.memoizedSerializedSize;
		if (size == -1) {
			if ((this.bitField0_ & 1) == 1) {
				// For example, a 64-character ASCII value costs a 1-byte tag, a 1-byte length and
				// 64 data bytes, 66 in all.
				size = (0 + CodedOutputStream.computeBytesSize(1, this.getHashValueBytes()));
			}
			else {
				// When the bit is clear, the size is only that of the unknown fields.
				size = 0;
			}

			size += this.getUnknownFields().getSerializedSize();
			this.memoizedSerializedSize = size;
		}

		return size;
	}

	@Override
	public final void writeTo(CodedOutputStream output) throws IOException {
		// Fills the size cache, which also turns a set String into its ByteString, before the
		// bytes are written.
		this.getSerializedSize();
		if ((this.bitField0_ & 1) == 1) {
			output.writeBytes(1, this.getHashValueBytes());
		}

		this.getUnknownFields().writeTo(output);
	}

	/**
	 * Bytes that are not valid UTF-8 are decoded again on every call and stay in ByteString form,
	 * so writing the message again reproduces them unchanged.
	 */
	public final String getHashValue() {
		String text;
		Object ref = this.hashValue_;
		if ((ref instanceof String)) {
			text = ((String) ref);
		}
		else {
			text = ((ByteString) ref).toStringUtf8();
			if (Internal.isValidUtf8(((ByteString) ref))) {
				this.hashValue_ = text;
			}
		}

		return text;
	}

	public final boolean hasHashValue() {
		return (this.bitField0_ & 1) == 1;
	}

	@Override
	public final boolean isInitialized() {
		boolean initialized;
		byte memoized = this.memoizedIsInitialized;
		if (memoized != -1) {
			if (memoized == 1) {
				initialized = true;
			}
			else {
				initialized = false;
			}

			return initialized;
		}
		else {
			this.memoizedIsInitialized = 1;
			initialized = true;
		}

		return initialized;
	}

	static {
		// Without the empty string, getHashValue on the default instance would take the ByteString
		// branch with null and throw.
		DEFAULT_INSTANCE.hashValue_ = "";
	}
}
