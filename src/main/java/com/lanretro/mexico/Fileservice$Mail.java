/*
 * Protobuf message carrying a sender and a template, each a nested message, plus a repeated list
 * of recipient users. The sender and template have presence bits 1 and 2 in bitField0_; recipients
 * have no bit and are sized and written one element at a time. getSerializedSize caches the total,
 * and writeTo fills that cache first, then emits fields 1, 2 and 5 followed by unknown fields.
 * Builders come from MailBuilder.createBuilder, and toBuilder merges this message into a fresh one
 * through mergeMail.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.io.ObjectStreamException;

public final class Fileservice$Mail extends GeneratedMessage implements MailOrBuilder {

	private static final Fileservice$Mail DEFAULT_INSTANCE = new Fileservice$Mail();
	private static final long serialVersionUID = 0L;
	/**
	 * Repeated field 2. The default instance holds an empty list, and getRecipientsList returns
	 * this same list object.
	 */
	List<Fileservice$User> recipients_;
	Fileservice$User sender_;
	/**
	 * Serialized under field number 5, guarded by presence bit 2.
	 */
	Fileservice$Template template_;
	int bitField0_;
	private byte memoizedIsInitialized;
	private int memoizedSerializedSize;

	private Fileservice$Mail(MailBuilder builder) {
		super(builder);
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
	}

	// Package-private entry point used by the builder.
	Fileservice$Mail(MailBuilder builder, byte unused) {
		this(builder);
	}

	private Fileservice$Mail() {
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
	}

	public static Fileservice$Mail getDefaultInstance() {
		return Fileservice$Mail.DEFAULT_INSTANCE;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return Fileservice.mailDescriptor;
	}

	@Override
	protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Fileservice.mailFieldAccessorTable;
	}

	@Override
	public final Message.Builder newBuilderForType() {
		return MailBuilder.createBuilder();
	}

	@Override
	protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		return new MailBuilder(parent, (byte) 0);
	}

	@Override
	public final Message.Builder toBuilder() {
		return this.toBuilderInternal();
	}

	private MailBuilder toBuilderInternal() {
		return MailBuilder.createBuilder().mergeMail(this);
	}

	@Override
	public final Message getDefaultInstanceForType() {
		return Fileservice$Mail.DEFAULT_INSTANCE;
	}

	public final MessageLite getDefaultInstanceForType_2() {
		return Fileservice$Mail.DEFAULT_INSTANCE;
	}

	public final MessageLite.Builder newBuilderForType_2() {
		return MailBuilder.createBuilder();
	}

	public final MessageLite.Builder toBuilder_2() {
		return this.toBuilderInternal();
	}

	public final boolean hasTemplate() {
		return (this.bitField0_ & 2) == 2;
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
				// Each nested message costs its tag, a length varint and its own serialized size;
				// for example, a 10-byte sender adds 1 + 1 + 10 = 12.
				total = (0 + CodedOutputStream.computeMessageSize(1, this.sender_));
			}

			int i;
			// Every recipient is counted separately under tag 2, so an empty list adds nothing and
			// three recipients add three tagged entries.
			for (i = 0; i < this.recipients_.size(); ++i) {
				total += CodedOutputStream.computeMessageSize(2, this.recipients_.get(i));
			}

			if ((this.bitField0_ & 2) == 2) {
				total += CodedOutputStream.computeMessageSize(5, this.template_);
			}

			size = total + this.getUnknownFields().getSerializedSize();
			this.memoizedSerializedSize = size;
		}

		return size;
	}

	@Override
	public final void writeTo(CodedOutputStream output) throws IOException {
		int i;
		// Fills the size cache before writing; the writes below follow the same order as the
		// sizing.
		this.getSerializedSize();
		if ((this.bitField0_ & 1) == 1) {
			output.writeMessage(1, this.sender_);
		}

		for (i = 0; i < this.recipients_.size(); ++i) {
			output.writeMessage(2, this.recipients_.get(i));
		}

		if ((this.bitField0_ & 2) == 2) {
			output.writeMessage(5, this.template_);
		}

		this.getUnknownFields().writeTo(output);
	}

	public final boolean hasSender() {
		return (this.bitField0_ & 1) == 1;
	}

	public final Fileservice$User getSender() {
		return this.sender_;
	}

	public final Fileservice$Template getTemplate() {
		return this.template_;
	}

	@Override
	public final boolean isInitialized() {
		// Only the cached flag is consulted, and the nested messages are not examined. The first
		// call stores 1, and since nothing here stores another value, every call returns true.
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

	static {
		// Nested default instances and an empty list keep getSender, getTemplate and the recipient
		// getters usable on the default instance, whose presence bits stay 0.
		DEFAULT_INSTANCE.sender_ = Fileservice$User.getDefaultInstance();
		DEFAULT_INSTANCE.recipients_ = Collections.emptyList();
		DEFAULT_INSTANCE.template_ = Fileservice$Template.getDefaultInstance();
	}

	public java.util.List<Fileservice$User> getRecipientsList() {
		return recipients_;
	}

	/**
	 * Throws IndexOutOfBoundsException for any index outside 0 to getRecipientsCount() - 1.
	 */
	public Fileservice$User getRecipients(int index) {
		return recipients_.get(index);
	}

	public int getRecipientsCount() {
		return recipients_.size();
	}
}
