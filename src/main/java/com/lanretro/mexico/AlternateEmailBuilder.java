/*
 * Mutable builder for the three-field AlternateEmail message: an email string, a pending flag and
 * a 64-bit last registration email date. Values arrive through setters, through
 * mergeAlternateEmail from another message, or through parseFields reading the protobuf wire
 * format. Each of these paths sets a bit in bitField0, so whether a field is present is tracked
 * apart from its value. buildPartial copies the values and those presence bits into a new
 * Mexico$AlternateEmail, and build adds the initialization check. The numbered mergeFrom_n,
 * clear_n and clone_n methods are typed entry points that route to parseFields, clearFields and
 * copyBuilder.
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

public final class AlternateEmailBuilder extends
		GeneratedMessage.Builder implements
		AlternateEmailOrBuilder {
	/**
	 * Presence bits: 1 for email, 2 for pending, 4 for lastRegEmailDate. A field counts as set
	 * only while its bit is on, whatever value it holds.
	 */
	private int bitField0;
	/**
	 * Holds either a String or, straight after parsing, a ByteString; getEmail converts the
	 * ByteString to a String on first read and stores the result back.
	 */
	private Object email;
	private boolean pending;
	private long lastRegEmailDate;

	AlternateEmailBuilder() {
		email = "";
		// this message has no nested field builders to initialize
		boolean forceBuilders = ProtoAccess.alwaysUseFieldBuilders();
	}

	private AlternateEmailBuilder(Object builderparent) {
		super(ProtoAccess.parent(builderparent));
		email = "";
		boolean forceBuilders = ProtoAccess.alwaysUseFieldBuilders();
	}

	/**
	 * Package-visible entry that forwards to the private parent constructor; the byte argument is
	 * not read.
	 */
	AlternateEmailBuilder(Object builderparent, byte marker) {
		this(builderparent);
	}

	/**
	 * Reads tags until end of input (tag 0) or until parseUnknownField returns false, which ends
	 * the enclosing group. Tags use the protobuf (field << 3) | wiretype layout, so 10 is field 1
	 * length-delimited, 16 is field 2 varint and 24 is field 3 varint. Any other tag goes to the
	 * unknown-field set, which is seeded from the builder's current unknown fields so earlier ones
	 * survive.
	 */
	private AlternateEmailBuilder parseFields(CodedInputStream stream,
			ExtensionRegistryLite extensionregistrylite) throws IOException {
		UnknownFieldSet.Builder builder = UnknownFieldSet
				.newBuilder(getUnknownFields());
		do {
			int tag = stream.readTag();
			switch (tag) {
			case 0: // '\0'
				// Both exit paths install the collected unknown fields, so neither way of
				// returning drops them.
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
				bitField0 |= 1;
				// Kept as raw bytes here; UTF-8 decoding is deferred to getEmail.
				email = stream.readBytes();
				break;

			case 16: // '\020'
				bitField0 |= 2;
				pending = stream.readBool();
				break;

			case 24: // '\030'
				bitField0 |= 4;
				// Read as unsigned 64-bit, so wire values above Long.MAX_VALUE appear negative in
				// the Java long.
				lastRegEmailDate = stream.readUInt64();
				break;
			}
		} while (true);
	}

	/**
	 * A message of the same type uses the field-by-field merge; any other message falls back to
	 * the superclass's generic merge.
	 */
	private AlternateEmailBuilder mergeMessage(Message message) {
		AlternateEmailBuilder alternateemailbuilder = this;
		if (message instanceof Mexico$AlternateEmail)
			alternateemailbuilder = mergeAlternateEmail((Mexico$AlternateEmail) message);
		else
			super.mergeFrom(message);
		return alternateemailbuilder;
	}

	/**
	 * Each value is reset and its presence bit cleared. -2, -3 and -5 are ~1, ~2 and ~4, so a
	 * bitField0 of 7 becomes 6, then 4, then 0.
	 */
	private AlternateEmailBuilder clearFields() {
		super.clear();
		email = "";
		bitField0 &= -2;
		pending = false;
		bitField0 &= -3;
		lastRegEmailDate = 0L;
		bitField0 &= -5;
		return this;
	}

	/**
	 * Builds a partial message from the current state and merges it into a fresh builder. The copy
	 * carries the same values and presence bits, and because every field is a primitive, String or
	 * ByteString, later setter calls on either builder do not show in the other.
	 */
	private AlternateEmailBuilder copyBuilder() {
		return (AlternateEmailBuilder) (new AlternateEmailBuilder())
				.mergeAlternateEmail(buildPartial());
	}

	private Mexico$AlternateEmail buildChecked() {
		Mexico$AlternateEmail alternateemail = buildPartial();
		if (!alternateemail.isInitialized()) {
			throw newUninitializedMessageException(alternateemail);
		} else {
			return alternateemail;
		}
	}

	public final AlternateEmailBuilder mergeAlternateEmail(
			Mexico$AlternateEmail alternateemail) {
		// The shared default instance is skipped by identity because it carries nothing to merge.
		// Only fields whose has* bit is set in the source overwrite this builder. For example, if
		// this builder has pending true and the source sets only email, pending stays true.
		if (alternateemail != Mexico$AlternateEmail.getDefaultInstance()) {
			if (alternateemail.hasEmail()) {
				String s = alternateemail.getEmail();
				if (s == null)
					throw new NullPointerException();
				bitField0 |= 1;
				email = s;
				onChanged();
			}
			if (alternateemail.hasPending()) {
				boolean flag = alternateemail.getPending();
				bitField0 |= 2;
				pending = flag;
				onChanged();
			}
			if (alternateemail.hasLastRegEmailDate()) {
				long l = alternateemail.getLastRegEmailDate();
				bitField0 |= 4;
				lastRegEmailDate = l;
				onChanged();
			}
			mergeUnknownFields(alternateemail.getUnknownFields());
		}
		return this;
	}

	/**
	 * The builder reports itself complete in every state.
	 */
	public final boolean isInitialized() {
		return true;
	}

	public final AlternateEmailBuilder mergeFrom(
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

	public final Mexico$AlternateEmail build() {
		return buildChecked();
	}

	public final AbstractMessage.Builder clear_4() {
		return clearFields();
	}

	public final GeneratedMessage.Builder clear_2() {
		return clearFields();
	}

	public final AlternateEmailBuilder clear() {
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

	public final AlternateEmailBuilder clone() {
		return copyBuilder();
	}

	public final Message getDefaultInstanceForType() {
		return Mexico$AlternateEmail.getDefaultInstance();
	}

	public final MessageLite getDefaultInstanceForType_2() {
		return Mexico$AlternateEmail.getDefaultInstance();
	}

	public final Descriptors.Descriptor getDescriptorForType() {
		return Mexico$AlternateEmail.getDescriptor();
	}

	protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Mexico.alternateEmailFieldAccessorTable;
	}

	public final Mexico$AlternateEmail build_2() {
		return buildChecked();
	}

	/**
	 * Values are copied unconditionally, but only the presence bits set in bitField0 are carried
	 * into the message's bitField0_. For example, with bitField0 5, j ends as 5, and pending reads
	 * as absent in the message even though its value is copied.
	 */
	public final Mexico$AlternateEmail buildPartial() {
		Mexico$AlternateEmail alternateemail = new Mexico$AlternateEmail(this, (byte) 0);
		int i = bitField0;
		int j = 0;
		if ((i & 1) == 1)
			j = 0 | 1;
		alternateemail.email_ = email;
		if ((i & 2) == 2)
			j |= 2;
		alternateemail.pending_ = pending;
		if ((i & 4) == 4)
			j |= 4;
		alternateemail.lastRegEmailDate_ = lastRegEmailDate;
		alternateemail.bitField0_ = j;
		onBuilt();
		return alternateemail;
	}

	public final MessageLite buildPartial_2() {
		return buildPartial();
	}

	public final AlternateEmailBuilder mergeFrom(Message message) {
		return mergeMessage(message);
	}

	public final AbstractMessage.Builder mergeFrom_2(Message message) {
		return mergeMessage(message);
	}

	public boolean hasEmail() {
		return (bitField0 & 0x00000001) == 0x00000001;
	}

	/**
	 * Decodes a ByteString left by parseFields once and caches the String, so later calls skip the
	 * decoding.
	 */
	public String getEmail() {
		Object ref = email;
		if (!(ref instanceof String)) {
			String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
			email = s;
			return s;
		}
		return (String) ref;
	}

	public AlternateEmailBuilder setEmail(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0 |= 0x00000001;
		email = value;
		onChanged();
		return this;
	}

	public AlternateEmailBuilder clearEmail() {
		bitField0 &= ~0x00000001;
		// Resets to the value the default message reports rather than to a literal, so the two
		// stay in step.
		email = Mexico$AlternateEmail.getDefaultInstance().getEmail();
		onChanged();
		return this;
	}

	public boolean hasPending() {
		return (bitField0 & 0x00000002) == 0x00000002;
	}

	public boolean getPending() {
		return pending;
	}

	public AlternateEmailBuilder setPending(boolean value) {
		bitField0 |= 0x00000002;
		pending = value;
		onChanged();
		return this;
	}

	public AlternateEmailBuilder clearPending() {
		bitField0 &= ~0x00000002;
		pending = false;
		onChanged();
		return this;
	}

	public boolean hasLastRegEmailDate() {
		return (bitField0 & 0x00000004) == 0x00000004;
	}

	public long getLastRegEmailDate() {
		return lastRegEmailDate;
	}

	public AlternateEmailBuilder setLastRegEmailDate(long value) {
		bitField0 |= 0x00000004;
		lastRegEmailDate = value;
		onChanged();
		return this;
	}

	public AlternateEmailBuilder clearLastRegEmailDate() {
		bitField0 &= ~0x00000004;
		lastRegEmailDate = 0L;
		onChanged();
		return this;
	}
}
