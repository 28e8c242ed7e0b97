/*
 * Collects the fields of a Fileservice$ServiceItemRevision message while it is being put together,
 * and then turns them into a finished message on build. The fields can be filled from protobuf
 * wire input, from another message, or through per-field setters. Each field has a value slot plus
 * one bit in bitField0_ that records whether it was explicitly set. Setters, parsing and merging
 * turn that bit on, while the clear methods and clearFields turn it off and reset the value.
 * parseFromStream, mergeRevision, buildPartial and the accessors all use the same bit layout, from
 * 0x00000001 for serviceitemId_ up to 0x10000000 for sharedServiceitemId_, so the masks must stay
 * in step across them. The many numbered overloads only forward to a few private helpers, which is
 * where the behaviour lives.
 */
package com.lanretro.mexico;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;

/**
 * The has and get methods here read the builder's own slots, so a half-built revision can be
 * inspected through the same read methods a finished message offers.
 */
public final class ServiceItemRevisionBuilder 
extends GeneratedMessage.Builder 
implements ServiceItemRevisionOrBuilder {

	/**
	 * Unsigned 64-bit wire values are held bit-for-bit in a signed long, so values at or above
	 * 2^63 read back as negative here; the same holds for every other slot filled by readUInt64.
	 */
	private long serviceitemId_ = 0L;
	private long serviceId_ = 0L;
	/**
	 * uint32 wire values sit in a signed int in the same way, so values above 2^31 - 1 appear as
	 * negative numbers.
	 */
	private int revision_ = 0;
	/**
	 * Enum slots start at a fixed constant; parsing, the setters and mergeRevision never store
	 * null in them, because unmapped numbers and null values are diverted or rejected before
	 * assignment.
	 */
	private Fileservice$ServiceItemType type_ = Fileservice$ServiceItemType.FILE;
	private long parentServiceitemId_ = 0L;
	/**
	 * String slots are typed Object because they hold either a String (from setters and merges) or
	 * a raw com.google.protobuf.ByteString (from parsing); the getters decode the ByteString and
	 * cache the result.
	 */
	private Object name_ = "";
	private long size_ = 0L;
	private boolean deleted_ = false;
	private long osCreatedAt_ = 0L;
	private long osUpdatedAt_ = 0L;
	private int childItemCount_ = 0;
	private Fileservice$ChangeType changeType_ = Fileservice$ChangeType.CREATED;
	private long changedAt_ = 0L;
	private long changedBy_ = 0L;
	private Fileservice$Permission sharedItemPermissions_ = Fileservice$Permission.READ;
	private Object path_ = "";
	private Fileservice$FileState state_ = Fileservice$FileState.INCOMPLETE;
	private Fileservice$HashType hashType_ = Fileservice$HashType.SHA256;
	private Object hash_ = "";
	private Object mimeType_ = "";
	private long createdAt_ = 0L;
	private long updatedAt_ = 0L;
	private int categoryId_ = 0;
	private int imageWidth_ = 0;
	private int imageHeight_ = 0;
	private boolean favorite_ = false;
	private boolean shared_ = false;
	private long shareId_ = 0L;
	private long sharedServiceitemId_ = 0L;
	
	/** Bit field defining which fields are set */
	private int bitField0_;


	/**
	 * Builds a standalone builder with no parent, so onChanged has nobody to notify.
	 */
	ServiceItemRevisionBuilder() {
		maybeForceBuilderInitialization();
	}

	private ServiceItemRevisionBuilder(
			Object parent) {
		// The parent goes through ProtoAccess.parent before reaching the base builder, which uses
		// it when onChanged reports edits upward.
		super(ProtoAccess.parent(parent));
		maybeForceBuilderInitialization();
	}

	private void maybeForceBuilderInitialization() {
		if (ProtoAccess.alwaysUseFieldBuilders()) {
		}
	}

	/**
	 * Reads tag/value pairs until end of input and overwrites the matching slots, so fields absent
	 * from the input keep their current values and a field repeated in the input ends with its
	 * last value. Each tag is (field number << 3) | wire type, for example 8 = 1 << 3 | 0 (field
	 * 1, varint) and 50 = 6 << 3 | 2 (field 6, length-delimited).
	 */
	private ServiceItemRevisionBuilder parseFromStream(com.google.protobuf.CodedInputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
		// Starts from the builder's existing unknown fields, so earlier unknown data is extended
		// rather than replaced.
		com.google.protobuf.UnknownFieldSet.Builder unknownFields =
				com.google.protobuf.UnknownFieldSet.newBuilder(
						this.getUnknownFields());
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			// readTag returns 0 at end of input; this is the normal way out of the loop.
			case 0:
				this.setUnknownFields(unknownFields.build());
				onChanged();
				return this;
			// Any tag without a case is kept in unknownFields; that covers field numbers above 29
			// and a known number with another wire type, such as 10 (field 1, length-delimited).
			// parseUnknownField returns false on an end-group tag, which also ends this message.
			default: {
				if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
					// Unknown fields are written back on both exits; if a read throws partway,
					// slots already assigned keep their new values, while the unknown fields
					// gathered so far are not stored.
					this.setUnknownFields(unknownFields.build());
					onChanged();
					return this;
				}
				break;
			}
			case 8: {
				bitField0_ |= 0x00000001;
				serviceitemId_ = input.readUInt64();
				break;
			}
			case 16: {
				bitField0_ |= 0x00000002;
				serviceId_ = input.readUInt64();
				break;
			}
			case 24: {
				bitField0_ |= 0x00000004;
				revision_ = input.readUInt32();
				break;
			}
			case 32: {
				// The enum arrives as a number. forNumber returns null when no constant matches,
				// and such a number is kept as unknown varint field 4 (32 >> 3), leaving type_ and
				// its presence bit unchanged.
				int rawValue = input.readEnum();
				Fileservice$ServiceItemType value = Fileservice$ServiceItemType.forNumber(rawValue);
				if (value == null) {
					unknownFields.mergeVarintField(4, rawValue);
				} else {
					bitField0_ |= 0x00000008;
					type_ = value;
				}
				break;
			}
			case 40: {
				bitField0_ |= 0x00000010;
				parentServiceitemId_ = input.readUInt64();
				break;
			}
			case 50: {
				bitField0_ |= 0x00000020;
				// The bytes are stored undecoded; UTF-8 decoding is deferred to getName.
				name_ = input.readBytes();
				break;
			}
			case 56: {
				bitField0_ |= 0x00000040;
				size_ = input.readUInt64();
				break;
			}
			case 64: {
				bitField0_ |= 0x00000080;
				deleted_ = input.readBool();
				break;
			}
			case 72: {
				bitField0_ |= 0x00000100;
				osCreatedAt_ = input.readUInt64();
				break;
			}
			case 80: {
				bitField0_ |= 0x00000200;
				osUpdatedAt_ = input.readUInt64();
				break;
			}
			case 88: {
				bitField0_ |= 0x00000400;
				childItemCount_ = input.readUInt32();
				break;
			}
			case 96: {
				int rawValue = input.readEnum();
				Fileservice$ChangeType value = Fileservice$ChangeType.forNumber(rawValue);
				if (value == null) {
					// Same rule as for type_: 96 >> 3 = 12, so an unmapped change type is kept as
					// unknown field 12.
					unknownFields.mergeVarintField(12, rawValue);
				} else {
					bitField0_ |= 0x00000800;
					changeType_ = value;
				}
				break;
			}
			case 104: {
				bitField0_ |= 0x00001000;
				changedAt_ = input.readUInt64();
				break;
			}
			case 112: {
				bitField0_ |= 0x00002000;
				changedBy_ = input.readUInt64();
				break;
			}
			case 120: {
				int rawValue = input.readEnum();
				Fileservice$Permission value = Fileservice$Permission.forNumber(rawValue);
				if (value == null) {
					// 120 >> 3 = 15, so an unmapped permission number is kept as unknown field 15.
					unknownFields.mergeVarintField(15, rawValue);
				} else {
					bitField0_ |= 0x00004000;
					sharedItemPermissions_ = value;
				}
				break;
			}
			// From field 16 onward the tag needs a two-byte varint; 130 = 16 << 3 | 2, the
			// length-delimited path.
			case 130: {
				bitField0_ |= 0x00008000;
				path_ = input.readBytes();
				break;
			}
			case 136: {
				int rawValue = input.readEnum();
				Fileservice$FileState value = Fileservice$FileState.forNumber(rawValue);
				if (value == null) {
					// 136 >> 3 = 17 and, below, 144 >> 3 = 18 give the unknown-field numbers used
					// for unmapped state and hash type values.
					unknownFields.mergeVarintField(17, rawValue);
				} else {
					bitField0_ |= 0x00010000;
					state_ = value;
				}
				break;
			}
			case 144: {
				int rawValue = input.readEnum();
				Fileservice$HashType value = Fileservice$HashType.forNumber(rawValue);
				if (value == null) {
					unknownFields.mergeVarintField(18, rawValue);
				} else {
					bitField0_ |= 0x00020000;
					hashType_ = value;
				}
				break;
			}
			case 154: {
				bitField0_ |= 0x00040000;
				hash_ = input.readBytes();
				break;
			}
			case 162: {
				bitField0_ |= 0x00080000;
				mimeType_ = input.readBytes();
				break;
			}
			case 168: {
				bitField0_ |= 0x00100000;
				createdAt_ = input.readUInt64();
				break;
			}
			case 176: {
				bitField0_ |= 0x00200000;
				updatedAt_ = input.readUInt64();
				break;
			}
			case 184: {
				bitField0_ |= 0x00400000;
				categoryId_ = input.readUInt32();
				break;
			}
			case 192: {
				bitField0_ |= 0x00800000;
				imageWidth_ = input.readUInt32();
				break;
			}
			case 200: {
				bitField0_ |= 0x01000000;
				imageHeight_ = input.readUInt32();
				break;
			}
			case 208: {
				bitField0_ |= 0x02000000;
				favorite_ = input.readBool();
				break;
			}
			case 216: {
				bitField0_ |= 0x04000000;
				shared_ = input.readBool();
				break;
			}
			case 224: {
				bitField0_ |= 0x08000000;
				shareId_ = input.readUInt64();
				break;
			}
			case 232: {
				bitField0_ |= 0x10000000;
				sharedServiceitemId_ = input.readUInt64();
				break;
			}
			}
		}
	}
	/**
	 * Messages of this same type take the typed path in mergeRevision; any other Message falls
	 * back to the base class's descriptor-driven merge.
	 */
	private ServiceItemRevisionBuilder mergeMessage(Message message) {
		if (message instanceof Fileservice$ServiceItemRevision) {
			return mergeRevision((Fileservice$ServiceItemRevision)message);
		} else {
			super.mergeFrom(message);
			return this;
		}
	}
	/**
	 * super.clear() runs first so the base builder resets its own state, such as unknown fields.
	 * Each slot then returns to the literal default from its declaration and loses its presence
	 * bit, leaving bits 0x00000001 through 0x10000000 all zero.
	 */
	private ServiceItemRevisionBuilder clearFields() {
		super.clear();
		serviceitemId_ = 0L;
		bitField0_ = (bitField0_ & ~0x00000001);
		serviceId_ = 0L;
		bitField0_ = (bitField0_ & ~0x00000002);
		revision_ = 0;
		bitField0_ = (bitField0_ & ~0x00000004);
		type_ = Fileservice$ServiceItemType.FILE;
		bitField0_ = (bitField0_ & ~0x00000008);
		parentServiceitemId_ = 0L;
		bitField0_ = (bitField0_ & ~0x00000010);
		name_ = "";
		bitField0_ = (bitField0_ & ~0x00000020);
		size_ = 0L;
		bitField0_ = (bitField0_ & ~0x00000040);
		deleted_ = false;
		bitField0_ = (bitField0_ & ~0x00000080);
		osCreatedAt_ = 0L;
		bitField0_ = (bitField0_ & ~0x00000100);
		osUpdatedAt_ = 0L;
		bitField0_ = (bitField0_ & ~0x00000200);
		childItemCount_ = 0;
		bitField0_ = (bitField0_ & ~0x00000400);
		changeType_ = Fileservice$ChangeType.CREATED;
		bitField0_ = (bitField0_ & ~0x00000800);
		changedAt_ = 0L;
		bitField0_ = (bitField0_ & ~0x00001000);
		changedBy_ = 0L;
		bitField0_ = (bitField0_ & ~0x00002000);
		sharedItemPermissions_ = Fileservice$Permission.READ;
		bitField0_ = (bitField0_ & ~0x00004000);
		path_ = "";
		bitField0_ = (bitField0_ & ~0x00008000);
		state_ = Fileservice$FileState.INCOMPLETE;
		bitField0_ = (bitField0_ & ~0x00010000);
		hashType_ = Fileservice$HashType.SHA256;
		bitField0_ = (bitField0_ & ~0x00020000);
		hash_ = "";
		bitField0_ = (bitField0_ & ~0x00040000);
		mimeType_ = "";
		bitField0_ = (bitField0_ & ~0x00080000);
		createdAt_ = 0L;
		bitField0_ = (bitField0_ & ~0x00100000);
		updatedAt_ = 0L;
		bitField0_ = (bitField0_ & ~0x00200000);
		categoryId_ = 0;
		bitField0_ = (bitField0_ & ~0x00400000);
		imageWidth_ = 0;
		bitField0_ = (bitField0_ & ~0x00800000);
		imageHeight_ = 0;
		bitField0_ = (bitField0_ & ~0x01000000);
		favorite_ = false;
		bitField0_ = (bitField0_ & ~0x02000000);
		shared_ = false;
		bitField0_ = (bitField0_ & ~0x04000000);
		shareId_ = 0L;
		bitField0_ = (bitField0_ & ~0x08000000);
		sharedServiceitemId_ = 0L;
		bitField0_ = (bitField0_ & ~0x10000000);
		return this;
	}
	/**
	 * Copies by snapshotting the current state with buildPartial and merging that snapshot into a
	 * new parentless builder. Because mergeRevision copies exactly the fields whose bit is set,
	 * the clone gets the same presence bits. Because the snapshot is a fresh object, it never hits
	 * the default-instance shortcut. The snapshot also triggers onBuilt on this builder.
	 */
	private ServiceItemRevisionBuilder cloneBuilder() {
		return new ServiceItemRevisionBuilder().mergeRevision(buildPartial());
	}
	/**
	 * Shared by every build overload; returns the partial result unless the message reports itself
	 * uninitialized, in which case it throws the library's UninitializedMessageException for that
	 * result.
	 */
	private Fileservice$ServiceItemRevision buildChecked() {
		Fileservice$ServiceItemRevision result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}
	@SuppressWarnings("javadoc")
	@Override
	public final Fileservice$ServiceItemRevision buildPartial() {
		// Creates the message from this builder and then writes every slot into it directly; no
		// check is made here.
		Fileservice$ServiceItemRevision result = new Fileservice$ServiceItemRevision(this, (byte) 0);
		// A local copy, so every presence test below reads one snapshot of the bits.
		int bitField0 = bitField0_;
		int result_bitField0 = 0;
		// Values are copied whether or not their bit is set, but only set bits are carried over,
		// so the message's has-methods match the builder's presence state. For example, a
		// bitField0_ of 0x00000021 gives a result_bitField0 of 0x00000021: serviceitemId and name
		// are marked present, and the other 27 slots still pass their current values across.
		if (((bitField0 & 0x00000001) == 0x00000001)) {
			result_bitField0 |= 0x00000001;
		}
		result.serviceitemId_ = serviceitemId_;
		if (((bitField0 & 0x00000002) == 0x00000002)) {
			result_bitField0 |= 0x00000002;
		}
		result.serviceId_ = serviceId_;
		if (((bitField0 & 0x00000004) == 0x00000004)) {
			result_bitField0 |= 0x00000004;
		}
		result.revision_ = revision_;
		if (((bitField0 & 0x00000008) == 0x00000008)) {
			result_bitField0 |= 0x00000008;
		}
		result.type_ = type_;
		if (((bitField0 & 0x00000010) == 0x00000010)) {
			result_bitField0 |= 0x00000010;
		}
		result.parentServiceitemId_ = parentServiceitemId_;
		if (((bitField0 & 0x00000020) == 0x00000020)) {
			result_bitField0 |= 0x00000020;
		}
		// name_ goes across as whatever it holds, so a name that was parsed but never read reaches
		// the message as an undecoded ByteString.
		result.name_ = name_;
		if (((bitField0 & 0x00000040) == 0x00000040)) {
			result_bitField0 |= 0x00000040;
		}
		result.size_ = size_;
		if (((bitField0 & 0x00000080) == 0x00000080)) {
			result_bitField0 |= 0x00000080;
		}
		result.deleted_ = deleted_;
		if (((bitField0 & 0x00000100) == 0x00000100)) {
			result_bitField0 |= 0x00000100;
		}
		result.osCreatedAt_ = osCreatedAt_;
		if (((bitField0 & 0x00000200) == 0x00000200)) {
			result_bitField0 |= 0x00000200;
		}
		result.osUpdatedAt_ = osUpdatedAt_;
		if (((bitField0 & 0x00000400) == 0x00000400)) {
			result_bitField0 |= 0x00000400;
		}
		result.childItemCount_ = childItemCount_;
		if (((bitField0 & 0x00000800) == 0x00000800)) {
			result_bitField0 |= 0x00000800;
		}
		result.changeType_ = changeType_;
		if (((bitField0 & 0x00001000) == 0x00001000)) {
			result_bitField0 |= 0x00001000;
		}
		result.changedAt_ = changedAt_;
		if (((bitField0 & 0x00002000) == 0x00002000)) {
			result_bitField0 |= 0x00002000;
		}
		result.changedBy_ = changedBy_;
		if (((bitField0 & 0x00004000) == 0x00004000)) {
			result_bitField0 |= 0x00004000;
		}
		result.sharedItemPermissions_ = sharedItemPermissions_;
		if (((bitField0 & 0x00008000) == 0x00008000)) {
			result_bitField0 |= 0x00008000;
		}
		result.path_ = path_;
		if (((bitField0 & 0x00010000) == 0x00010000)) {
			result_bitField0 |= 0x00010000;
		}
		result.state_ = state_;
		if (((bitField0 & 0x00020000) == 0x00020000)) {
			result_bitField0 |= 0x00020000;
		}
		result.hashType_ = hashType_;
		if (((bitField0 & 0x00040000) == 0x00040000)) {
			result_bitField0 |= 0x00040000;
		}
		result.hash_ = hash_;
		if (((bitField0 & 0x00080000) == 0x00080000)) {
			result_bitField0 |= 0x00080000;
		}
		result.mimeType_ = mimeType_;
		if (((bitField0 & 0x00100000) == 0x00100000)) {
			result_bitField0 |= 0x00100000;
		}
		result.createdAt_ = createdAt_;
		if (((bitField0 & 0x00200000) == 0x00200000)) {
			result_bitField0 |= 0x00200000;
		}
		result.updatedAt_ = updatedAt_;
		if (((bitField0 & 0x00400000) == 0x00400000)) {
			result_bitField0 |= 0x00400000;
		}
		result.categoryId_ = categoryId_;
		if (((bitField0 & 0x00800000) == 0x00800000)) {
			result_bitField0 |= 0x00800000;
		}
		result.imageWidth_ = imageWidth_;
		if (((bitField0 & 0x01000000) == 0x01000000)) {
			result_bitField0 |= 0x01000000;
		}
		result.imageHeight_ = imageHeight_;
		if (((bitField0 & 0x02000000) == 0x02000000)) {
			result_bitField0 |= 0x02000000;
		}
		result.favorite_ = favorite_;
		if (((bitField0 & 0x04000000) == 0x04000000)) {
			result_bitField0 |= 0x04000000;
		}
		result.shared_ = shared_;
		if (((bitField0 & 0x08000000) == 0x08000000)) {
			result_bitField0 |= 0x08000000;
		}
		result.shareId_ = shareId_;
		if (((bitField0 & 0x10000000) == 0x10000000)) {
			result_bitField0 |= 0x10000000;
		}
		result.sharedServiceitemId_ = sharedServiceitemId_;
		// Only the 29 masks tested above can reach the message; any other bit in bitField0_ is
		// dropped.
		result.bitField0_ = result_bitField0;
		// onBuilt lets the base builder reset its change tracking, so the next onChanged notifies
		// a parent again.
		onBuilt();
		return result;
	}
	/**
	 * Overlays other onto this builder: each field present in other overwrites the slot and sets
	 * its bit, fields absent in other leave this builder as it was, and other's unknown fields are
	 * merged last. For example, merging a message that has only size present onto a builder with
	 * name and size set keeps the name and replaces the size.
	 */
	public final ServiceItemRevisionBuilder mergeRevision(Fileservice$ServiceItemRevision other) {
		// This is a reference check only. The shared default instance is skipped outright, while
		// an empty but distinct message still goes through every test below and changes nothing.
		if (other == Fileservice$ServiceItemRevision.getDefaultInstance()) {
			return this;
		}
		if (other.hasServiceitemId()) {
			long value = other.getServiceitemId();
			bitField0_ |= 0x00000001;
			serviceitemId_ = value;
			onChanged();
		}
		if (other.hasServiceId()) {
			long value = other.getServiceId();
			bitField0_ |= 0x00000002;
			serviceId_ = value;
			onChanged();
		}
		if (other.hasRevision()) {
			int value = other.getRevision();
			bitField0_ |= 0x00000004;
			revision_ = value;
			onChanged();
		}
		if (other.hasType()) {
			Fileservice$ServiceItemType value = other.getType();
			// Same non-null rule as setType; if this throws, the fields merged before this point
			// stay applied.
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 0x00000008;
			type_ = value;
			onChanged();
		}
		if (other.hasParentServiceitemId()) {
			long value = other.getParentServiceitemId();
			bitField0_ |= 0x00000010;
			parentServiceitemId_ = value;
			onChanged();
		}
		if (other.hasName()) {
			// getName returns a String, so after a merge the slot holds a String even if other's
			// value came from parsed bytes.
			String value = other.getName();
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 0x00000020;
			name_ = value;
			onChanged();
		}
		if (other.hasSize()) {
			long value = other.getSize();
			bitField0_ |= 0x00000040;
			size_ = value;
			onChanged();
		}
		if (other.hasDeleted()) {
			boolean value = other.getDeleted();
			bitField0_ |= 0x00000080;
			deleted_ = value;
			onChanged();
		}
		if (other.hasOsCreatedAt()) {
			long value = other.getOsCreatedAt();
			bitField0_ |= 0x00000100;
			osCreatedAt_ = value;
			onChanged();
		}
		if (other.hasOsUpdatedAt()) {
			long value = other.getOsUpdatedAt();
			bitField0_ |= 0x00000200;
			osUpdatedAt_ = value;
			onChanged();
		}
		if (other.hasChildItemCount()) {
			int value = other.getChildItemCount();
			bitField0_ |= 0x00000400;
			childItemCount_ = value;
			onChanged();
		}
		if (other.hasChangeType()) {
			Fileservice$ChangeType value = other.getChangeType();
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 0x00000800;
			changeType_ = value;
			onChanged();
		}
		if (other.hasChangedAt()) {
			long value = other.getChangedAt();
			bitField0_ |= 0x00001000;
			changedAt_ = value;
			onChanged();
		}
		if (other.hasChangedBy()) {
			long value = other.getChangedBy();
			bitField0_ |= 0x00002000;
			changedBy_ = value;
			onChanged();
		}
		if (other.hasSharedItemPermissions()) {
			Fileservice$Permission value = other.getSharedItemPermissions();
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 0x00004000;
			sharedItemPermissions_ = value;
			onChanged();
		}
		if (other.hasPath()) {
			String value = other.getPath();
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 0x00008000;
			path_ = value;
			onChanged();
		}
		if (other.hasState()) {
			Fileservice$FileState value = other.getState();
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 0x00010000;
			state_ = value;
			onChanged();
		}
		if (other.hasHashType()) {
			Fileservice$HashType value = other.getHashType();
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 0x00020000;
			hashType_ = value;
			onChanged();
		}
		if (other.hasHash()) {
			String value = other.getHash();
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 0x00040000;
			hash_ = value;
			onChanged();
		}
		if (other.hasMimeType()) {
			String value = other.getMimeType();
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 0x00080000;
			mimeType_ = value;
			onChanged();
		}
		if (other.hasCreatedAt()) {
			long value = other.getCreatedAt();
			bitField0_ |= 0x00100000;
			createdAt_ = value;
			onChanged();
		}
		if (other.hasUpdatedAt()) {
			long value = other.getUpdatedAt();
			bitField0_ |= 0x00200000;
			updatedAt_ = value;
			onChanged();
		}
		if (other.hasCategoryId()) {
			int value = other.getCategoryId();
			bitField0_ |= 0x00400000;
			categoryId_ = value;
			onChanged();
		}
		if (other.hasImageWidth()) {
			int value = other.getImageWidth();
			bitField0_ |= 0x00800000;
			imageWidth_ = value;
			onChanged();
		}
		if (other.hasImageHeight()) {
			int value = other.getImageHeight();
			bitField0_ |= 0x01000000;
			imageHeight_ = value;
			onChanged();
		}
		if (other.hasFavorite()) {
			boolean value = other.getFavorite();
			bitField0_ |= 0x02000000;
			favorite_ = value;
			onChanged();
		}
		if (other.hasShared()) {
			boolean value = other.getShared();
			bitField0_ |= 0x04000000;
			shared_ = value;
			onChanged();
		}
		if (other.hasShareId()) {
			long value = other.getShareId();
			bitField0_ |= 0x08000000;
			shareId_ = value;
			onChanged();
		}
		if (other.hasSharedServiceitemId()) {
			long value = other.getSharedServiceitemId();
			bitField0_ |= 0x10000000;
			sharedServiceitemId_ = value;
			onChanged();
		}
		// Unknown fields from other are merged last, including enum numbers the parser could not
		// map.
		this.mergeUnknownFields(other.getUnknownFields());
		return this;
	}
	@SuppressWarnings("javadoc")
	@Override
	public final Fileservice$ServiceItemRevision build() {
		// Every build variant goes through buildChecked, while the buildPartial variants skip the
		// initialization check.
		return buildChecked();
	}
	@SuppressWarnings("javadoc")
	public final MessageLite build_2() {
		return buildChecked();
	}
	@SuppressWarnings("javadoc")
	public final MessageLite buildPartial_2() {
		return buildPartial();
	}
	@SuppressWarnings("javadoc")
	public final AbstractMessage.Builder clear_4() {
		return clearFields();
	}
	@SuppressWarnings("javadoc")
	public final GeneratedMessage.Builder clear_2() {
		return clearFields();
	}
	@SuppressWarnings("javadoc")
	@Override
	public final ServiceItemRevisionBuilder clear() {
		return clearFields();
	}
	@SuppressWarnings("javadoc")
	public final MessageLite.Builder clear_3() {
		return clearFields();
	}
	@SuppressWarnings("javadoc")
	public final AbstractMessage.Builder clone_6() {
		return cloneBuilder();
	}
	@SuppressWarnings("javadoc")
	public final AbstractMessageLite.Builder clone_3() {
		return cloneBuilder();
	}
	@SuppressWarnings("javadoc")
	public final GeneratedMessage.Builder clone_4() {
		return cloneBuilder();
	}
	@SuppressWarnings("javadoc")
	public final Message.Builder clone_2() {
		return cloneBuilder();
	}
	@SuppressWarnings("javadoc")
	public final MessageLite.Builder clone_5() {
		return cloneBuilder();
	}
	@SuppressWarnings("javadoc")
	@Override
	public final ServiceItemRevisionBuilder clone() {
		return cloneBuilder();
	}
	@SuppressWarnings("javadoc")
	@Override
	public final Message getDefaultInstanceForType() {
		// The same shared instance that mergeRevision compares against to skip work.
		return Fileservice$ServiceItemRevision.getDefaultInstance();
	}
	@SuppressWarnings("javadoc")
	public final MessageLite getDefaultInstanceForType_2() {
		return Fileservice$ServiceItemRevision.getDefaultInstance();
	}
	@SuppressWarnings("javadoc")
	@Override
	public final Descriptors.Descriptor getDescriptorForType() {
		return Fileservice$ServiceItemRevision.getDescriptor();
	}
	@SuppressWarnings("javadoc")
	@Override
	protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		// The base class's reflective accessors look up fields through this table, held in
		// Fileservice.
		return Fileservice.serviceItemRevisionFieldAccessorTable;
	}
	@SuppressWarnings("javadoc")
	@Override
	public final boolean isInitialized() {
		// No field is checked here, so the builder reports itself initialized whatever has been
		// set.
		return true;
	}
	@SuppressWarnings("javadoc")
	public final AbstractMessage.Builder mergeFrom_5(
			com.google.protobuf.CodedInputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
		// Every stream-based merge overload calls parseFromStream, which overwrites slots rather
		// than appending to them.
		return parseFromStream(input, extensionRegistry);
	}
	@SuppressWarnings("javadoc")
	public final AbstractMessage.Builder mergeFrom_2(Message other) {
		return mergeMessage(other);
	}
	@SuppressWarnings("javadoc")
	public final AbstractMessageLite.Builder mergeFrom_3(
			com.google.protobuf.CodedInputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
		return parseFromStream(input, extensionRegistry);
	}
	@SuppressWarnings("javadoc")
	@Override
	public final ServiceItemRevisionBuilder mergeFrom(com.google.protobuf.CodedInputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
		return parseFromStream(input, extensionRegistry);
	}
	@SuppressWarnings("javadoc")
	@Override
	public final ServiceItemRevisionBuilder mergeFrom(Message other) {
		return mergeMessage(other);
	}
	@SuppressWarnings("javadoc")
	public final MessageLite.Builder mergeFrom_4(
			com.google.protobuf.CodedInputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
		return parseFromStream(input, extensionRegistry);
	}
	/**
	 * Package-visible entry to the private parent constructor.
	 */
	ServiceItemRevisionBuilder(Object parent, byte unused) {
		this(parent);
	}

	/**
	 * Presence check for field 1. It is true after setServiceitemId, parsing or merging, even when
	 * the value is 0, and false after clearServiceitemId or clearFields.
	 */
	public boolean hasServiceitemId() {
		return (bitField0_ & 0x00000001) == 0x00000001;
	}

	/**
	 * Returns 0 when the field is absent, so use hasServiceitemId to tell an explicit 0 from an
	 * unset field.
	 */
	public long getServiceitemId() {
		return serviceitemId_;
	}

	/**
	 * Each setter sets the field's bit, stores the value, calls onChanged to notify a parent
	 * builder if there is one, and returns this for chaining.
	 */
	public ServiceItemRevisionBuilder setServiceitemId(long value) {
		bitField0_ |= 0x00000001;
		serviceitemId_ = value;
		onChanged();
		return this;
	}

	public ServiceItemRevisionBuilder clearServiceitemId() {
		// The bit and the value are reset together, so buildPartial then copies 0 with no
		// presence.
		bitField0_ &= ~0x00000001;
		serviceitemId_ = 0L;
		onChanged();
		return this;
	}

	public boolean hasServiceId() {
		return (bitField0_ & 0x00000002) == 0x00000002;
	}

	public long getServiceId() {
		return serviceId_;
	}

	public ServiceItemRevisionBuilder setServiceId(long value) {
		bitField0_ |= 0x00000002;
		serviceId_ = value;
		onChanged();
		return this;
	}

	public ServiceItemRevisionBuilder clearServiceId() {
		bitField0_ &= ~0x00000002;
		serviceId_ = 0L;
		onChanged();
		return this;
	}

	public boolean hasRevision() {
		return (bitField0_ & 0x00000004) == 0x00000004;
	}

	public int getRevision() {
		return revision_;
	}

	public ServiceItemRevisionBuilder setRevision(int value) {
		bitField0_ |= 0x00000004;
		revision_ = value;
		onChanged();
		return this;
	}

	public ServiceItemRevisionBuilder clearRevision() {
		bitField0_ &= ~0x00000004;
		revision_ = 0;
		onChanged();
		return this;
	}

	public boolean hasType() {
		return (bitField0_ & 0x00000008) == 0x00000008;
	}

	public Fileservice$ServiceItemType getType() {
		return type_;
	}

	/**
	 * Enum and String setters throw NullPointerException before touching the bit, so a rejected
	 * call changes nothing.
	 */
	public ServiceItemRevisionBuilder setType(Fileservice$ServiceItemType value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x00000008;
		type_ = value;
		onChanged();
		return this;
	}

	public ServiceItemRevisionBuilder clearType() {
		bitField0_ &= ~0x00000008;
		// Unlike clearFields, which writes FILE, this takes the value from the default message
		// instance.
		type_ = Fileservice$ServiceItemRevision.getDefaultInstance().getType();
		onChanged();
		return this;
	}

	public boolean hasParentServiceitemId() {
		return (bitField0_ & 0x00000010) == 0x00000010;
	}

	public long getParentServiceitemId() {
		return parentServiceitemId_;
	}

	public ServiceItemRevisionBuilder setParentServiceitemId(long value) {
		bitField0_ |= 0x00000010;
		parentServiceitemId_ = value;
		onChanged();
		return this;
	}

	public ServiceItemRevisionBuilder clearParentServiceitemId() {
		bitField0_ &= ~0x00000010;
		parentServiceitemId_ = 0L;
		onChanged();
		return this;
	}

	public boolean hasName() {
		return (bitField0_ & 0x00000020) == 0x00000020;
	}

	/**
	 * A parsed ByteString is decoded as UTF-8 once and the slot is replaced with the String, so
	 * later calls skip the decode. toStringUtf8 turns malformed bytes into replacement characters
	 * rather than throwing. The cache write does not call onChanged.
	 */
	public String getName() {
		Object ref = name_;
		if (!(ref instanceof String)) {
			String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
			name_ = s;
			return s;
		}
		return (String) ref;
	}

	public ServiceItemRevisionBuilder setName(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x00000020;
		name_ = value;
		onChanged();
		return this;
	}

	public ServiceItemRevisionBuilder clearName() {
		bitField0_ &= ~0x00000020;
		// The reset value comes from the default message instance, while clearFields writes the
		// literal empty string.
		name_ = Fileservice$ServiceItemRevision.getDefaultInstance().getName();
		onChanged();
		return this;
	}

	public boolean hasSize() {
		return (bitField0_ & 0x00000040) == 0x00000040;
	}

	public long getSize() {
		return size_;
	}

	/**
	 * No range check: any long is accepted, including negative values.
	 */
	public ServiceItemRevisionBuilder setSize(long value) {
		bitField0_ |= 0x00000040;
		size_ = value;
		onChanged();
		return this;
	}

	public ServiceItemRevisionBuilder clearSize() {
		bitField0_ &= ~0x00000040;
		size_ = 0L;
		onChanged();
		return this;
	}

	public boolean hasDeleted() {
		return (bitField0_ & 0x00000080) == 0x00000080;
	}

	public boolean getDeleted() {
		return deleted_;
	}

	public ServiceItemRevisionBuilder setDeleted(boolean value) {
		bitField0_ |= 0x00000080;
		deleted_ = value;
		onChanged();
		return this;
	}

	public ServiceItemRevisionBuilder clearDeleted() {
		bitField0_ &= ~0x00000080;
		deleted_ = false;
		onChanged();
		return this;
	}

	public boolean hasOsCreatedAt() {
		return (bitField0_ & 0x00000100) == 0x00000100;
	}

	public long getOsCreatedAt() {
		return osCreatedAt_;
	}

	public ServiceItemRevisionBuilder setOsCreatedAt(long value) {
		bitField0_ |= 0x00000100;
		osCreatedAt_ = value;
		onChanged();
		return this;
	}

	public ServiceItemRevisionBuilder clearOsCreatedAt() {
		bitField0_ &= ~0x00000100;
		osCreatedAt_ = 0L;
		onChanged();
		return this;
	}

	public boolean hasOsUpdatedAt() {
		return (bitField0_ & 0x00000200) == 0x00000200;
	}

	public long getOsUpdatedAt() {
		return osUpdatedAt_;
	}

	public ServiceItemRevisionBuilder setOsUpdatedAt(long value) {
		bitField0_ |= 0x00000200;
		osUpdatedAt_ = value;
		onChanged();
		return this;
	}

	public ServiceItemRevisionBuilder clearOsUpdatedAt() {
		bitField0_ &= ~0x00000200;
		osUpdatedAt_ = 0L;
		onChanged();
		return this;
	}

	public boolean hasChildItemCount() {
		return (bitField0_ & 0x00000400) == 0x00000400;
	}

	public int getChildItemCount() {
		return childItemCount_;
	}

	/**
	 * Any int is accepted; negative values stand for uint32 values above 2^31 - 1, as with
	 * revision_.
	 */
	public ServiceItemRevisionBuilder setChildItemCount(int value) {
		bitField0_ |= 0x00000400;
		childItemCount_ = value;
		onChanged();
		return this;
	}

	public ServiceItemRevisionBuilder clearChildItemCount() {
		bitField0_ &= ~0x00000400;
		childItemCount_ = 0;
		onChanged();
		return this;
	}

	public boolean hasChangeType() {
		return (bitField0_ & 0x00000800) == 0x00000800;
	}

	public Fileservice$ChangeType getChangeType() {
		return changeType_;
	}

	public ServiceItemRevisionBuilder setChangeType(Fileservice$ChangeType value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x00000800;
		changeType_ = value;
		onChanged();
		return this;
	}

	public ServiceItemRevisionBuilder clearChangeType() {
		bitField0_ &= ~0x00000800;
		// The reset value comes from the default instance rather than the CREATED literal that
		// clearFields uses.
		changeType_ = Fileservice$ServiceItemRevision.getDefaultInstance().getChangeType();
		onChanged();
		return this;
	}

	public boolean hasChangedAt() {
		return (bitField0_ & 0x00001000) == 0x00001000;
	}

	public long getChangedAt() {
		return changedAt_;
	}

	public ServiceItemRevisionBuilder setChangedAt(long value) {
		bitField0_ |= 0x00001000;
		changedAt_ = value;
		onChanged();
		return this;
	}

	public ServiceItemRevisionBuilder clearChangedAt() {
		bitField0_ &= ~0x00001000;
		changedAt_ = 0L;
		onChanged();
		return this;
	}

	public boolean hasChangedBy() {
		return (bitField0_ & 0x00002000) == 0x00002000;
	}

	public long getChangedBy() {
		return changedBy_;
	}

	public ServiceItemRevisionBuilder setChangedBy(long value) {
		bitField0_ |= 0x00002000;
		changedBy_ = value;
		onChanged();
		return this;
	}

	public ServiceItemRevisionBuilder clearChangedBy() {
		bitField0_ &= ~0x00002000;
		changedBy_ = 0L;
		onChanged();
		return this;
	}

	public boolean hasSharedItemPermissions() {
		return (bitField0_ & 0x00004000) == 0x00004000;
	}

	public Fileservice$Permission getSharedItemPermissions() {
		return sharedItemPermissions_;
	}

	public ServiceItemRevisionBuilder setSharedItemPermissions(Fileservice$Permission value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x00004000;
		sharedItemPermissions_ = value;
		onChanged();
		return this;
	}

	public ServiceItemRevisionBuilder clearSharedItemPermissions() {
		bitField0_ &= ~0x00004000;
		// The reset value comes from the default instance rather than the READ literal that
		// clearFields uses.
		sharedItemPermissions_ = Fileservice$ServiceItemRevision.getDefaultInstance().getSharedItemPermissions();
		onChanged();
		return this;
	}

	public boolean hasPath() {
		return (bitField0_ & 0x00008000) == 0x00008000;
	}

	/**
	 * Lazily decodes and caches the path, the same way getName does.
	 */
	public String getPath() {
		Object ref = path_;
		if (!(ref instanceof String)) {
			String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
			path_ = s;
			return s;
		}
		return (String) ref;
	}

	public ServiceItemRevisionBuilder setPath(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x00008000;
		path_ = value;
		onChanged();
		return this;
	}

	public ServiceItemRevisionBuilder clearPath() {
		bitField0_ &= ~0x00008000;
		path_ = Fileservice$ServiceItemRevision.getDefaultInstance().getPath();
		onChanged();
		return this;
	}

	public boolean hasState() {
		return (bitField0_ & 0x00010000) == 0x00010000;
	}

	public Fileservice$FileState getState() {
		return state_;
	}

	public ServiceItemRevisionBuilder setState(Fileservice$FileState value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x00010000;
		state_ = value;
		onChanged();
		return this;
	}

	public ServiceItemRevisionBuilder clearState() {
		bitField0_ &= ~0x00010000;
		// The reset value comes from the default instance rather than the INCOMPLETE literal that
		// clearFields uses.
		state_ = Fileservice$ServiceItemRevision.getDefaultInstance().getState();
		onChanged();
		return this;
	}

	public boolean hasHashType() {
		return (bitField0_ & 0x00020000) == 0x00020000;
	}

	public Fileservice$HashType getHashType() {
		return hashType_;
	}

	public ServiceItemRevisionBuilder setHashType(Fileservice$HashType value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x00020000;
		hashType_ = value;
		onChanged();
		return this;
	}

	public ServiceItemRevisionBuilder clearHashType() {
		bitField0_ &= ~0x00020000;
		// The reset value comes from the default instance rather than the SHA256 literal that
		// clearFields uses.
		hashType_ = Fileservice$ServiceItemRevision.getDefaultInstance().getHashType();
		onChanged();
		return this;
	}

	public boolean hasHash() {
		return (bitField0_ & 0x00040000) == 0x00040000;
	}

	/**
	 * Lazily decodes and caches the hash text, the same way getName does; the text is returned
	 * exactly as stored.
	 */
	public String getHash() {
		Object ref = hash_;
		if (!(ref instanceof String)) {
			String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
			hash_ = s;
			return s;
		}
		return (String) ref;
	}

	public ServiceItemRevisionBuilder setHash(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x00040000;
		hash_ = value;
		onChanged();
		return this;
	}

	public ServiceItemRevisionBuilder clearHash() {
		bitField0_ &= ~0x00040000;
		hash_ = Fileservice$ServiceItemRevision.getDefaultInstance().getHash();
		onChanged();
		return this;
	}

	public boolean hasMimeType() {
		return (bitField0_ & 0x00080000) == 0x00080000;
	}

	/**
	 * Lazily decodes and caches the MIME type, the same way getName does.
	 */
	public String getMimeType() {
		Object ref = mimeType_;
		if (!(ref instanceof String)) {
			String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
			mimeType_ = s;
			return s;
		}
		return (String) ref;
	}

	public ServiceItemRevisionBuilder setMimeType(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x00080000;
		mimeType_ = value;
		onChanged();
		return this;
	}

	public ServiceItemRevisionBuilder clearMimeType() {
		bitField0_ &= ~0x00080000;
		mimeType_ = Fileservice$ServiceItemRevision.getDefaultInstance().getMimeType();
		onChanged();
		return this;
	}

	public boolean hasCreatedAt() {
		return (bitField0_ & 0x00100000) == 0x00100000;
	}

	public long getCreatedAt() {
		return createdAt_;
	}

	public ServiceItemRevisionBuilder setCreatedAt(long value) {
		bitField0_ |= 0x00100000;
		createdAt_ = value;
		onChanged();
		return this;
	}

	public ServiceItemRevisionBuilder clearCreatedAt() {
		bitField0_ &= ~0x00100000;
		createdAt_ = 0L;
		onChanged();
		return this;
	}

	public boolean hasUpdatedAt() {
		return (bitField0_ & 0x00200000) == 0x00200000;
	}

	public long getUpdatedAt() {
		return updatedAt_;
	}

	public ServiceItemRevisionBuilder setUpdatedAt(long value) {
		bitField0_ |= 0x00200000;
		updatedAt_ = value;
		onChanged();
		return this;
	}

	public ServiceItemRevisionBuilder clearUpdatedAt() {
		bitField0_ &= ~0x00200000;
		updatedAt_ = 0L;
		onChanged();
		return this;
	}

	public boolean hasCategoryId() {
		return (bitField0_ & 0x00400000) == 0x00400000;
	}

	public int getCategoryId() {
		return categoryId_;
	}

	public ServiceItemRevisionBuilder setCategoryId(int value) {
		bitField0_ |= 0x00400000;
		categoryId_ = value;
		onChanged();
		return this;
	}

	public ServiceItemRevisionBuilder clearCategoryId() {
		bitField0_ &= ~0x00400000;
		categoryId_ = 0;
		onChanged();
		return this;
	}

	public boolean hasImageWidth() {
		return (bitField0_ & 0x00800000) == 0x00800000;
	}

	public int getImageWidth() {
		return imageWidth_;
	}

	/**
	 * Image width and height are independent ints with no range or pairing check.
	 */
	public ServiceItemRevisionBuilder setImageWidth(int value) {
		bitField0_ |= 0x00800000;
		imageWidth_ = value;
		onChanged();
		return this;
	}

	public ServiceItemRevisionBuilder clearImageWidth() {
		bitField0_ &= ~0x00800000;
		imageWidth_ = 0;
		onChanged();
		return this;
	}

	public boolean hasImageHeight() {
		return (bitField0_ & 0x01000000) == 0x01000000;
	}

	public int getImageHeight() {
		return imageHeight_;
	}

	public ServiceItemRevisionBuilder setImageHeight(int value) {
		bitField0_ |= 0x01000000;
		imageHeight_ = value;
		onChanged();
		return this;
	}

	public ServiceItemRevisionBuilder clearImageHeight() {
		bitField0_ &= ~0x01000000;
		imageHeight_ = 0;
		onChanged();
		return this;
	}

	public boolean hasFavorite() {
		return (bitField0_ & 0x02000000) == 0x02000000;
	}

	public boolean getFavorite() {
		return favorite_;
	}

	public ServiceItemRevisionBuilder setFavorite(boolean value) {
		bitField0_ |= 0x02000000;
		favorite_ = value;
		onChanged();
		return this;
	}

	public ServiceItemRevisionBuilder clearFavorite() {
		bitField0_ &= ~0x02000000;
		favorite_ = false;
		onChanged();
		return this;
	}

	public boolean hasShared() {
		return (bitField0_ & 0x04000000) == 0x04000000;
	}

	public boolean getShared() {
		return shared_;
	}

	/**
	 * shared_, shareId_ and sharedServiceitemId_ are separate slots with separate bits; setting
	 * one does not change the others.
	 */
	public ServiceItemRevisionBuilder setShared(boolean value) {
		bitField0_ |= 0x04000000;
		shared_ = value;
		onChanged();
		return this;
	}

	public ServiceItemRevisionBuilder clearShared() {
		bitField0_ &= ~0x04000000;
		shared_ = false;
		onChanged();
		return this;
	}

	public boolean hasShareId() {
		return (bitField0_ & 0x08000000) == 0x08000000;
	}

	public long getShareId() {
		return shareId_;
	}

	public ServiceItemRevisionBuilder setShareId(long value) {
		bitField0_ |= 0x08000000;
		shareId_ = value;
		onChanged();
		return this;
	}

	public ServiceItemRevisionBuilder clearShareId() {
		bitField0_ &= ~0x08000000;
		shareId_ = 0L;
		onChanged();
		return this;
	}

	/**
	 * The highest presence bit in use is 0x10000000 (1 << 28), for field 29, which leaves bits 29
	 * to 31 of bitField0_ free.
	 */
	public boolean hasSharedServiceitemId() {
		return (bitField0_ & 0x10000000) == 0x10000000;
	}

	public long getSharedServiceitemId() {
		return sharedServiceitemId_;
	}

	public ServiceItemRevisionBuilder setSharedServiceitemId(long value) {
		bitField0_ |= 0x10000000;
		sharedServiceitemId_ = value;
		onChanged();
		return this;
	}

	/**
	 * The last clear method follows the same pattern as the others: clear the bit, reset to 0,
	 * notify, and return this.
	 */
	public ServiceItemRevisionBuilder clearSharedServiceitemId() {
		bitField0_ &= ~0x10000000;
		sharedServiceitemId_ = 0L;
		onChanged();
		return this;
	}
}
