/*
 * Builds Fileservice$KeyStores messages with six fields: an unsigned 64-bit id, four text fields
 * and a Fileservice$KeyStoreStatus. Values come from wire parsing in mergeFromStream, from another
 * message in mergeKeyStores, or from the setters, and each write also sets that field's presence
 * bit in bitField0. buildPartial copies all values plus the presence bits into the message, and
 * build also throws when the result is not initialized. The builder itself counts as initialized
 * once id has been set. Text fields hold either a String or raw bytes, and their getters decode
 * them lazily.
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

public final class KeyStoresBuilder extends GeneratedMessage.Builder implements KeyStoresOrBuilder {
	/**
	 * Starts at KEYSTORE_CREATED in both constructors and again after resetAll.
	 */
	private Fileservice$KeyStoreStatus status;
	private long id;
	/**
	 * Each text field holds a String when set locally or a ByteString when read from the wire; its
	 * getter decodes and caches.
	 */
	private Object publicKey = "";
	private Object sessionKey = "";
	private Object uncryptSessionKey = "";
	/**
	 * Presence bits: 0x1 id, 0x2 publicKey, 0x4 sessionKey, 0x8 uncryptSessionKey, 0x10 status,
	 * 0x20 otp.
	 */
	private int bitField0;
	private Object otp = "";

	KeyStoresBuilder() {
		status = Fileservice$KeyStoreStatus.KEYSTORE_CREATED;
		boolean z = ProtoAccess.alwaysUseFieldBuilders();
	}
	
	private KeyStoresBuilder(Object builderParent) {
		super(ProtoAccess.parent(builderParent));
		status = Fileservice$KeyStoreStatus.KEYSTORE_CREATED;
		boolean z = ProtoAccess.alwaysUseFieldBuilders();
	}
	
	KeyStoresBuilder(Object builderParent, byte b) {
		this(builderParent);
	}
	
	/**
	 * Tag 0 or an end-group tag stores the collected unknown fields and returns. Each known tag is
	 * the field number shifted left 3 plus the wire type: for example 40 = 5 << 3 | 0 is the
	 * varint status and 50 = 6 << 3 | 2 is otp. A field that repeats overwrites the earlier value.
	 */
	private KeyStoresBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
				case 8:
					bitField0 |= 1;
					// readUInt64 returns a Java long, so ids above Long.MAX_VALUE appear negative.
					id = input.readUInt64();
					break;
				case 18:
					bitField0 |= 2;
					// Kept as a ByteString with no UTF-8 check; decoding waits for the first
					// getPublicKey call.
					publicKey = input.readBytes();
					break;
				case 26:
					bitField0 |= 4;
					sessionKey = input.readBytes();
					break;
				case 34:
					bitField0 |= 8;
					uncryptSessionKey = input.readBytes();
					break;
				case 40:
					final int rawValue = input.readEnum();
					final Fileservice$KeyStoreStatus value = Fileservice$KeyStoreStatus.forNumber(rawValue);
					// When forNumber yields null, status and bit 0x10 stay as they were.
					if (value == null) {
						// Unknown enum numbers are kept as unknown varint fields
						unknownFields.mergeVarintField(5, rawValue);
						break;
					} 
					bitField0 |= 16;
					status = value;
					break;
				case 50:
					bitField0 |= 32;
					otp = input.readBytes();
					break;
			}
		}
	}
	
	private KeyStoresBuilder mergeFromMessage( Message msg ) {
		if( msg instanceof Fileservice$KeyStores ) {
			return mergeKeyStores( (Fileservice$KeyStores)msg );
		} else {
			super.mergeFrom(msg);
			return this;
		}
	}
	
	/**
	 * Each negative mask clears one presence bit: -2 is ~1, -3 is ~2, -5 is ~4, -9 is ~8, -17 is
	 * ~16 and -33 is ~32, leaving bits 0x1 to 0x20 all zero. super.clear() also drops unknown
	 * fields.
	 */
	private KeyStoresBuilder resetAll() {
		super.clear();
		id = 0L;
		bitField0 &= -2;
		publicKey = "";
		bitField0 &= -3;
		sessionKey = "";
		bitField0 &= -5;
		uncryptSessionKey = "";
		bitField0 &= -9;
		status = Fileservice$KeyStoreStatus.KEYSTORE_CREATED;
		bitField0 &= -17;
		otp = "";
		bitField0 &= -33;
		return this;
	}
	
	/**
	 * Snapshots with buildPartial, which calls onBuilt, then copies through mergeKeyStores, which
	 * transfers only the fields the snapshot reports as present.
	 */
	private KeyStoresBuilder copyBuilder() {
		return new KeyStoresBuilder().mergeKeyStores(buildPartial());
	}
	
	/**
	 * Builds first, then throws if the message reports itself uninitialized.
	 */
	private Fileservice$KeyStores buildChecked() {
		Fileservice$KeyStores result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}
	
	/**
	 * Values are copied whether set or not, so unset fields carry the builder's current defaults.
	 * Only the six presence bits move, one by one, into the message's bitField0_. Example: after
	 * setId(7) and setOtp("a"), from_bitField0_ is 0x21 and to_bitField0_ ends as 0x21.
	 */
	@Override
	public final Fileservice$KeyStores buildPartial() {
		Fileservice$KeyStores result = new Fileservice$KeyStores(this, (byte) 0);
		int from_bitField0_ = this.bitField0;
		int to_bitField0_ = 0;
		if ((from_bitField0_ & 0x1) == 0x1) {
			to_bitField0_ |= 0x1;
		}
		result.id_ = id;
		if ((from_bitField0_ & 0x2) == 0x2) {
			to_bitField0_ |= 0x2;
		}
		result.publicKey_ = this.publicKey;
		if ((from_bitField0_ & 0x4) == 0x4) {
			to_bitField0_ |= 0x4;
		}
		result.sessionKey_ = this.sessionKey;
		if ((from_bitField0_ & 0x8) == 0x8) {
			to_bitField0_ |= 0x8;
		}
		result.uncryptSessionKey_ = this.uncryptSessionKey;
		if ((from_bitField0_ & 0x10) == 0x10) {
			to_bitField0_ |= 0x10;
		}
		result.status_ = this.status;
		if ((from_bitField0_ & 0x20) == 0x20) {
			to_bitField0_ |= 0x20;
		}
		result.otp_ = this.otp;
		result.bitField0_ = to_bitField0_;
		onBuilt();
		return result;
	}
	
	/**
	 * Overwrites only fields that other reports as present and leaves the rest untouched, then
	 * merges unknown fields. id and status go through their setters; text fields are assigned
	 * inline with the same null check and presence bit.
	 */
	public final KeyStoresBuilder mergeKeyStores(Fileservice$KeyStores other) {
		if (other == Fileservice$KeyStores.getDefaultInstance()) {
			return this;
		}
		if (other.hasId()) {
			setId(other.getId());
		}
		if (other.hasPublicKey()) {
			// The String form is taken, so a merged text field is stored already decoded rather
			// than as bytes.
			String value = other.getPublicKey();
			if (value == null) {
				throw new NullPointerException();
			}
			this.bitField0 |= 2;
			this.publicKey = value;
			onChanged();
		}
		if (other.hasSessionKey()) {
			String value = other.getSessionKey();
			if (value == null) {
				throw new NullPointerException();
			}
			this.bitField0 |= 4;
			this.sessionKey = value;
			onChanged();
		}
		if (other.hasUncryptSessionKey()) {
			String value = other.getUncryptSessionKey();
			if (value == null) {
				throw new NullPointerException();
			}
			this.bitField0 |= 8;
			this.uncryptSessionKey = value;
			onChanged();
		}
		if (other.hasStatus()) {
			setStatus(other.getStatus());
		}
		if (other.hasOtp()) {
			String value = other.getOtp();
			if (value == null) {
				throw new NullPointerException();
			}
			this.bitField0 |= 32;
			this.otp = value;
			onChanged();
		}
		this.mergeUnknownFields(other.getUnknownFields());
		return this;
	}
	
	@Override
	public final KeyStoresBuilder clear() {
		return resetAll();
	}
	
	/**
	 * clear_2 to clear_4 route to resetAll exactly as clear does; only the declared return type
	 * differs.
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
	public final KeyStoresBuilder clone() {
		return copyBuilder();
	}
	
	/**
	 * clone_2 to clone_6 all return copyBuilder(), like clone.
	 */
	public final Message.Builder clone_2() {
		return copyBuilder();
	}
	
	public final AbstractMessageLite.Builder clone_3() {
		return copyBuilder();
	}
	
	public final GeneratedMessage.Builder clone_4() {
		return copyBuilder();
	}
	
	public final MessageLite.Builder clone_5() {
		return copyBuilder();
	}
	
	public final AbstractMessage.Builder clone_6() {
		return copyBuilder();
	}
	
	@Override
	public final Fileservice$KeyStores build() {
		return buildChecked();
	}
	
	/**
	 * build_2 and buildPartial_2 mirror build and buildPartial.
	 */
	public final MessageLite build_2() {
		return buildChecked();
	}
	
	public final MessageLite buildPartial_2() {
		return buildPartial();
	}
	
	@Override
	public final Message getDefaultInstanceForType() {
		return Fileservice$KeyStores.getDefaultInstance();
	}
	
	public final MessageLite getDefaultInstanceForType_2() {
		return Fileservice$KeyStores.getDefaultInstance();
	}
	
	@Override
	public final KeyStoresBuilder mergeFrom(Message msg) {
		return mergeFromMessage(msg);
	}
	
	@Override
	public final KeyStoresBuilder mergeFrom(CodedInputStream in, ExtensionRegistryLite regLite) throws IOException {
		return mergeFromStream(in, regLite);
	}
	
	/**
	 * mergeFrom_2 to mergeFrom_5 route to the same two merge paths as the mergeFrom overloads.
	 */
	public final AbstractMessage.Builder mergeFrom_2(Message msg) {
		return mergeFromMessage(msg);
	}
	
	public final AbstractMessageLite.Builder mergeFrom_3(CodedInputStream in, ExtensionRegistryLite regLite) throws IOException {
		return mergeFromStream(in, regLite);
	}
	
	public final MessageLite.Builder mergeFrom_4(CodedInputStream in, ExtensionRegistryLite regLite) throws IOException {
		return mergeFromStream(in, regLite);
	}
	
	public final AbstractMessage.Builder mergeFrom_5(CodedInputStream in, ExtensionRegistryLite regLite) throws IOException {
		return mergeFromStream(in, regLite);
	}
	
	@Override
	public final Descriptors.Descriptor getDescriptorForType() {
		return Fileservice$KeyStores.getDescriptor();
	}
	
	@Override
	public final boolean isInitialized() {
		// Only id is required: true exactly when bit 0x1 is set, even if id is 0, whatever the
		// other five fields hold.
		return ((bitField0 & 0x1) == 0x1);
	}
	
	@Override
	protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Fileservice.keyStoresFieldAccessorTable;
	}
	
	/**
	 * Any value, including 0, marks id present; only clearId or resetAll makes hasId false again.
	 */
	public KeyStoresBuilder setId(long value) {
		this.bitField0 |= 1;
		this.id = value;
		onChanged();
		return this;
	}
	
	/**
	 * Null is rejected before any state changes.
	 */
	public KeyStoresBuilder setStatus(Fileservice$KeyStoreStatus value) {
		if( value == null ) {
			throw new NullPointerException();
		}
		this.bitField0 |= 16;
		this.status = value;
		onChanged();
		return this;
	}

	public boolean hasId() {
		return (bitField0 & 0x00000001) == 0x00000001;
	}

	public long getId() {
		return id;
	}

	public KeyStoresBuilder clearId() {
		bitField0 &= ~0x00000001;
		id = 0L;
		onChanged();
		return this;
	}

	public boolean hasPublicKey() {
		return (bitField0 & 0x00000002) == 0x00000002;
	}

	/**
	 * Decodes a wire ByteString as UTF-8 once and caches the String in the field; toStringUtf8
	 * substitutes replacement characters for malformed bytes rather than failing.
	 */
	public String getPublicKey() {
		Object ref = publicKey;
		if (!(ref instanceof String)) {
			String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
			publicKey = s;
			return s;
		}
		return (String) ref;
	}

	public KeyStoresBuilder setPublicKey(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0 |= 0x00000002;
		publicKey = value;
		onChanged();
		return this;
	}

	public KeyStoresBuilder clearPublicKey() {
		bitField0 &= ~0x00000002;
		// Restores the value the default message instance reports, and clears bit 0x2 so
		// hasPublicKey becomes false.
		publicKey = Fileservice$KeyStores.getDefaultInstance().getPublicKey();
		onChanged();
		return this;
	}

	public boolean hasSessionKey() {
		return (bitField0 & 0x00000004) == 0x00000004;
	}

	public String getSessionKey() {
		// Same decode-once-and-cache as getPublicKey.
		Object ref = sessionKey;
		if (!(ref instanceof String)) {
			String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
			sessionKey = s;
			return s;
		}
		return (String) ref;
	}

	public KeyStoresBuilder setSessionKey(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0 |= 0x00000004;
		sessionKey = value;
		onChanged();
		return this;
	}

	public KeyStoresBuilder clearSessionKey() {
		bitField0 &= ~0x00000004;
		sessionKey = Fileservice$KeyStores.getDefaultInstance().getSessionKey();
		onChanged();
		return this;
	}

	public boolean hasUncryptSessionKey() {
		return (bitField0 & 0x00000008) == 0x00000008;
	}

	public String getUncryptSessionKey() {
		Object ref = uncryptSessionKey;
		if (!(ref instanceof String)) {
			String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
			uncryptSessionKey = s;
			return s;
		}
		return (String) ref;
	}

	public KeyStoresBuilder setUncryptSessionKey(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0 |= 0x00000008;
		uncryptSessionKey = value;
		onChanged();
		return this;
	}

	public KeyStoresBuilder clearUncryptSessionKey() {
		bitField0 &= ~0x00000008;
		uncryptSessionKey = Fileservice$KeyStores.getDefaultInstance().getUncryptSessionKey();
		onChanged();
		return this;
	}

	public boolean hasStatus() {
		return (bitField0 & 0x00000010) == 0x00000010;
	}

	public Fileservice$KeyStoreStatus getStatus() {
		return status;
	}

	public KeyStoresBuilder clearStatus() {
		bitField0 &= ~0x00000010;
		// Takes the default instance's status, whereas resetAll assigns KEYSTORE_CREATED directly.
		status = Fileservice$KeyStores.getDefaultInstance().getStatus();
		onChanged();
		return this;
	}

	public boolean hasOtp() {
		return (bitField0 & 0x00000020) == 0x00000020;
	}

	public String getOtp() {
		Object ref = otp;
		if (!(ref instanceof String)) {
			String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
			otp = s;
			return s;
		}
		return (String) ref;
	}

	public KeyStoresBuilder setOtp(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0 |= 0x00000020;
		otp = value;
		onChanged();
		return this;
	}

	public KeyStoresBuilder clearOtp() {
		bitField0 &= ~0x00000020;
		otp = Fileservice$KeyStores.getDefaultInstance().getOtp();
		onChanged();
		return this;
	}
}
