/*
 * Protobuf message holding one key/value pair of strings as fields 1 and 2, with presence bits 1
 * and 2 in bitField0_. Each string is held as a String or a UTF-8 ByteString. getKeyBytes and
 * getValueBytes swap in the encoded form for serialization, while getKey and getValue swap back to
 * text when the bytes are valid UTF-8. getSerializedSize memoizes the encoded length, and writeTo
 * calls it before writing. New builders come from MailParamBuilder.createBuilder, and toBuilder
 * merges this message into one through mergeParam.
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

public final class Fileservice$MailParam extends GeneratedMessage implements MailParamOrBuilder {

	private static final Fileservice$MailParam DEFAULT_INSTANCE = new Fileservice$MailParam();
	private static final long serialVersionUID = 0L;
	Object key_;
	Object value_;
	int bitField0_;
	private byte memoizedIsInitialized;
	/**
	 * -1 means unknown; getSerializedSize sets it once and every later call reuses it.
	 */
	private int memoizedSerializedSize;

	private Fileservice$MailParam(MailParamBuilder builder) {
		super(builder);
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
	}

	// Package-private entry point used by the builder.
	Fileservice$MailParam(MailParamBuilder builder, byte unused) {
		this(builder);
	}

	private Fileservice$MailParam() {
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
	}

	public static Fileservice$MailParam getDefaultInstance() {
		return Fileservice$MailParam.DEFAULT_INSTANCE;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return Fileservice.mailParamDescriptor;
	}

	// The string fields hold either a String or its UTF-8 ByteString; each form is cached on first use.
	private ByteString getKeyBytes() {
		Object result;
		Object bytes;
		Object ref = this.key_;
		if (ref instanceof String) {
			bytes = ByteString.copyFromUtf8(((String) ref));
			this.key_ = bytes;
			result = bytes;
		}
		else {
			result = ((ByteString) ref);
		}

		return ((ByteString) result);
	}

	private ByteString getValueBytes() {
		Object result;
		Object bytes;
		Object ref = this.value_;
		if (ref instanceof String) {
			bytes = ByteString.copyFromUtf8(((String) ref));
			this.value_ = bytes;
			result = bytes;
		}
		else {
			result = ((ByteString) ref);
		}

		return ((ByteString) result);
	}

	@Override
	protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Fileservice.mailParamFieldAccessorTable;
	}

	@Override
	public final Message.Builder newBuilderForType() {
		return MailParamBuilder.createBuilder();
	}

	@Override
	protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		return new MailParamBuilder(parent, (byte) 0);
	}

	@Override
	public final Message.Builder toBuilder() {
		return this.toBuilderInternal();
	}

	private MailParamBuilder toBuilderInternal() {
		// Starts from an empty builder and copies this message in through mergeParam.
		return MailParamBuilder.createBuilder().mergeParam(this);
	}

	@Override
	public final Message getDefaultInstanceForType() {
		return Fileservice$MailParam.DEFAULT_INSTANCE;
	}

	public final MessageLite getDefaultInstanceForType_2() {
		return Fileservice$MailParam.DEFAULT_INSTANCE;
	}

	public final MessageLite.Builder newBuilderForType_2() {
		return MailParamBuilder.createBuilder();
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
			int total = 0;
			if ((this.bitField0_ & 1) == 1) {
				// For example, key "lang" and value "en" give (1 + 1 + 4) + (1 + 1 + 2) = 10 bytes
				// before unknown fields.
				total = (0 + CodedOutputStream.computeBytesSize(1, this.getKeyBytes()));
			}

			if ((this.bitField0_ & 2) == 2) {
				total += CodedOutputStream.computeBytesSize(2, this.getValueBytes());
			}

			size = total + this.getUnknownFields().getSerializedSize();
			this.memoizedSerializedSize = size;
		}

		return size;
	}

	@Override
	public final void writeTo(CodedOutputStream output) throws IOException {
		// Caching the size first also converts any set String field to a ByteString, so the writes
		// below reuse those bytes.
		this.getSerializedSize();
		if ((this.bitField0_ & 1) == 1) {
			output.writeBytes(1, this.getKeyBytes());
		}

		if ((this.bitField0_ & 2) == 2) {
			output.writeBytes(2, this.getValueBytes());
		}

		this.getUnknownFields().writeTo(output);
	}

	@Override
	public final boolean isInitialized() {
		// No field is required. An unset cache becomes 1 and the result is true; nothing in this
		// class stores 0.
		boolean initialized = true;
		byte memoized = this.memoizedIsInitialized;
		if (memoized == -1) {
			this.memoizedIsInitialized = 1;
		}
		else if (memoized != 1) {
			initialized = false;
		}

		return initialized;
	}

	public final String getKey() {
		String text;
		Object ref = this.key_;
		if ((ref instanceof String)) {
			text = ((String) ref);
		}
		else {
			// Invalid UTF-8 is decoded again on each call while the original bytes are kept, so
			// the value round-trips unchanged when written.
			text = ((ByteString) ref).toStringUtf8();
			if (Internal.isValidUtf8(((ByteString) ref))) {
				this.key_ = text;
			}
		}

		return text;
	}

	public final String getValue() {
		String text;
		Object ref = this.value_;
		if ((ref instanceof String)) {
			text = ((String) ref);
		}
		else {
			// Same lazy conversion as getKey, applied to the value field.
			text = ((ByteString) ref).toStringUtf8();
			if (Internal.isValidUtf8(((ByteString) ref))) {
				this.value_ = text;
			}
		}

		return text;
	}

	public final boolean hasKey() {
		return (this.bitField0_ & 1) == 1;
	}

	public final boolean hasValue() {
		return (this.bitField0_ & 2) == 2;
	}

	/**
	 * Returns a fresh, empty builder from the same factory that newBuilderForType uses.
	 */
	public static MailParamBuilder newBuilder() {
		return MailParamBuilder.createBuilder();
	}

	static {
		// Empty strings let getKey and getValue return "" on the default instance instead of
		// reaching the ByteString cast with null.
		DEFAULT_INSTANCE.key_ = "";
		DEFAULT_INSTANCE.value_ = "";
	}
}
