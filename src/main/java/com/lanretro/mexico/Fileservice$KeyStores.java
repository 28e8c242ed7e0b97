/*
 * Protobuf message with six fields: a uint64 id, four strings and a KeyStoreStatus enum. Each
 * field's presence is one bit in bitField0_ (id 1, publicKey 2, sessionKey 4, uncryptSessionKey 8,
 * status 16, otp 32), and getSerializedSize, writeTo and the has methods all read those bits.
 * writeTo calls getSerializedSize first so the memoized size is filled before any bytes are
 * written. Builders come from newBuilder and newBuilderForType, and toBuilder merges this message
 * into a fresh KeyStoresBuilder.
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

public final class Fileservice$KeyStores extends GeneratedMessage implements KeyStoresOrBuilder {

	private static final Fileservice$KeyStores DEFAULT_INSTANCE = new Fileservice$KeyStores();
	private static final long serialVersionUID = 0L;
	Object otp_;
	Object publicKey_;
	Object sessionKey_;
	Object uncryptSessionKey_;
	/**
	 * A field whose bit is clear is neither sized nor written, whatever value its backing field
	 * holds.
	 */
	int bitField0_;
	/**
	 * -1 means not yet checked; isInitialized then stores 1 or 0 and returns that on later calls.
	 */
	private byte memoizedIsInitialized;
	/**
	 * -1 means not yet computed; getSerializedSize fills it once and later calls return the cached
	 * value without walking the fields again.
	 */
	private int memoizedSerializedSize;
	long id_;
	Fileservice$KeyStoreStatus status_;

	private Fileservice$KeyStores(KeyStoresBuilder builder) {
		super(builder);
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
	}

	// Package-private entry point used by the builder.
	Fileservice$KeyStores(KeyStoresBuilder builder, byte unused) {
		this(builder);
	}

	private Fileservice$KeyStores() {
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
	}

	/**
	 * The shared instance gets its field values in the static block below, but its presence bits
	 * are never set.
	 */
	public static Fileservice$KeyStores getDefaultInstance() {
		return Fileservice$KeyStores.DEFAULT_INSTANCE;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return Fileservice.keyStoresDescriptor;
	}

	public static KeyStoresBuilder newBuilder() {
		return new KeyStoresBuilder();
	}

	// The string fields hold either a String or its UTF-8 ByteString; each form is cached on first use.
	private ByteString getOtpBytes() {
		Object result;
		Object bytes;
		Object ref = this.otp_;
		if (ref instanceof String) {
			bytes = ByteString.copyFromUtf8(((String) ref));
			this.otp_ = bytes;
			result = bytes;
		}
		else {
			result = ((ByteString) ref);
		}

		return ((ByteString) result);
	}

	private ByteString getPublicKeyBytes() {
		Object result;
		Object bytes;
		Object ref = this.publicKey_;
		if (ref instanceof String) {
			bytes = ByteString.copyFromUtf8(((String) ref));
			this.publicKey_ = bytes;
			result = bytes;
		}
		else {
			result = ((ByteString) ref);
		}

		return ((ByteString) result);
	}

	private ByteString getSessionKeyBytes() {
		Object result;
		Object bytes;
		Object ref = this.sessionKey_;
		if (ref instanceof String) {
			bytes = ByteString.copyFromUtf8(((String) ref));
			this.sessionKey_ = bytes;
			result = bytes;
		}
		else {
			result = ((ByteString) ref);
		}

		return ((ByteString) result);
	}

	private ByteString getUncryptSessionKeyBytes() {
		Object result;
		Object bytes;
		Object ref = this.uncryptSessionKey_;
		if (ref instanceof String) {
			bytes = ByteString.copyFromUtf8(((String) ref));
			this.uncryptSessionKey_ = bytes;
			result = bytes;
		}
		else {
			result = ((ByteString) ref);
		}

		return ((ByteString) result);
	}

	@Override
	protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Fileservice.keyStoresFieldAccessorTable;
	}

	@Override
	public final Message.Builder newBuilderForType() {
		return new KeyStoresBuilder();
	}

	@Override
	protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		return new KeyStoresBuilder(parent, (byte) 0);
	}

	@Override
	public final Message.Builder toBuilder() {
		return this.toBuilderInternal();
	}

	private KeyStoresBuilder toBuilderInternal() {
		// Starts from an empty builder and copies this message in through mergeKeyStores.
		return new KeyStoresBuilder().mergeKeyStores(this);
	}

	@Override
	public final Message getDefaultInstanceForType() {
		return Fileservice$KeyStores.DEFAULT_INSTANCE;
	}

	/**
	 * These three methods return the same objects as the Message-typed methods above, typed as
	 * MessageLite.
	 */
	public final MessageLite getDefaultInstanceForType_2() {
		return Fileservice$KeyStores.DEFAULT_INSTANCE;
	}

	public final MessageLite.Builder newBuilderForType_2() {
		return new KeyStoresBuilder();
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
		// On the first call the method walks the set fields and caches the total. For example,
		// with only id set to 5, the tag takes 1 byte and the varint 1 byte, giving 2 plus any
		// unknown fields.
		int size = this.memoizedSerializedSize;
		if (size == -1) {
			int total = 0;
			if ((this.bitField0_ & 1) == 1) {
				total = (0 + CodedOutputStream.computeUInt64Size(1, this.id_));
			}

			if ((this.bitField0_ & 2) == 2) {
				// Sizing a string field calls its getXBytes method, which replaces a cached String
				// with its ByteString, so writeTo later reuses the encoded bytes.
				total += CodedOutputStream.computeBytesSize(2, this.getPublicKeyBytes());
			}

			if ((this.bitField0_ & 4) == 4) {
				total += CodedOutputStream.computeBytesSize(3, this.getSessionKeyBytes());
			}

			if ((this.bitField0_ & 8) == 8) {
				total += CodedOutputStream.computeBytesSize(4, this.getUncryptSessionKeyBytes());
			}

			if ((this.bitField0_ & 16) == 16) {
				// The status is encoded by its enum number, so KEYSTORE_READY costs a one-byte tag
				// plus the one-byte varint 2.
				total += CodedOutputStream.computeEnumSize(5, this.status_.getNumber());
			}

			if ((this.bitField0_ & 32) == 32) {
				total += CodedOutputStream.computeBytesSize(6, this.getOtpBytes());
			}

			// Unknown fields kept from parsing are counted here, and writeTo emits them after the
			// known fields.
			size = total + this.getUnknownFields().getSerializedSize();
			this.memoizedSerializedSize = size;
		}

		return size;
	}

	@Override
	public final void writeTo(CodedOutputStream output) throws IOException {
		// Fills the size cache first. The fields are then written in ascending field-number order
		// 1 to 6, the same order used when sizing.
		this.getSerializedSize();
		if ((this.bitField0_ & 1) == 1) {
			output.writeUInt64(1, this.id_);
		}

		if ((this.bitField0_ & 2) == 2) {
			output.writeBytes(2, this.getPublicKeyBytes());
		}

		if ((this.bitField0_ & 4) == 4) {
			output.writeBytes(3, this.getSessionKeyBytes());
		}

		if ((this.bitField0_ & 8) == 8) {
			output.writeBytes(4, this.getUncryptSessionKeyBytes());
		}

		if ((this.bitField0_ & 16) == 16) {
			output.writeEnum(5, this.status_.getNumber());
		}

		if ((this.bitField0_ & 32) == 32) {
			output.writeBytes(6, this.getOtpBytes());
		}

		this.getUnknownFields().writeTo(output);
	}

	/**
	 * A ByteString is decoded on each call, but the String is cached only when the bytes are valid
	 * UTF-8, so invalid bytes keep their exact form for re-serialization.
	 */
	public final String getOtp() {
		String text;
		Object ref = this.otp_;
		if ((ref instanceof String)) {
			text = ((String) ref);
		}
		else {
			text = ((ByteString) ref).toStringUtf8();
			if (Internal.isValidUtf8(((ByteString) ref))) {
				this.otp_ = text;
			}
		}

		return text;
	}

	public final String getPublicKey() {
		String text;
		Object ref = this.publicKey_;
		if ((ref instanceof String)) {
			text = ((String) ref);
		}
		else {
			text = ((ByteString) ref).toStringUtf8();
			if (Internal.isValidUtf8(((ByteString) ref))) {
				this.publicKey_ = text;
			}
		}

		return text;
	}

	public final String getSessionKey() {
		String text;
		Object ref = this.sessionKey_;
		if ((ref instanceof String)) {
			text = ((String) ref);
		}
		else {
			text = ((ByteString) ref).toStringUtf8();
			if (Internal.isValidUtf8(((ByteString) ref))) {
				this.sessionKey_ = text;
			}
		}

		return text;
	}

	public final String getUncryptSessionKey() {
		String text;
		Object ref = this.uncryptSessionKey_;
		if ((ref instanceof String)) {
			text = ((String) ref);
		}
		else {
			text = ((ByteString) ref).toStringUtf8();
			if (Internal.isValidUtf8(((ByteString) ref))) {
				this.uncryptSessionKey_ = text;
			}
		}

		return text;
	}

	public final long getId() {
		return this.id_;
	}

	/**
	 * Use hasStatus to tell whether a value was set; the default instance returns KEYSTORE_CREATED
	 * with its bit clear.
	 */
	public final Fileservice$KeyStoreStatus getStatus() {
		return this.status_;
	}

	public final boolean hasOtp() {
		return (this.bitField0_ & 32) == 32;
	}

	public final boolean hasId() {
		return (this.bitField0_ & 1) == 1;
	}

	public final boolean hasPublicKey() {
		return (this.bitField0_ & 2) == 2;
	}

	public final boolean hasSessionKey() {
		return (this.bitField0_ & 4) == 4;
	}

	public final boolean hasUncryptSessionKey() {
		return (this.bitField0_ & 8) == 8;
	}

	public final boolean hasStatus() {
		return (this.bitField0_ & 16) == 16;
	}

	// The id field is required; the result is memoized.
	@Override
	public final boolean isInitialized() {
		boolean initialized = false;
		byte memoized = this.memoizedIsInitialized;
		if (memoized != -1) {
			if (memoized == 1) {
				initialized = true;
			}

			return initialized;
		}
		else if (this.hasId()) {
			// Only the id presence bit is checked, and the cached 1 or 0 answers every later call.
			this.memoizedIsInitialized = 1;
			initialized = true;
		}
		else {
			this.memoizedIsInitialized = 0;
		}

		return initialized;
	}

	static {
		// Empty strings, id 0 and KEYSTORE_CREATED make the getters return these values instead of
		// casting null. Since bitField0_ stays 0, none of them is serialized.
		DEFAULT_INSTANCE.id_ = 0L;
		DEFAULT_INSTANCE.publicKey_ = "";
		DEFAULT_INSTANCE.sessionKey_ = "";
		DEFAULT_INSTANCE.uncryptSessionKey_ = "";
		DEFAULT_INSTANCE.status_ = Fileservice$KeyStoreStatus.KEYSTORE_CREATED;
		DEFAULT_INSTANCE.otp_ = "";
	}
}
