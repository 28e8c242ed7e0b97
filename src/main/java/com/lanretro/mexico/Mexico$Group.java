/*
 * Holds a group as a protobuf message with an optional id, an optional name and a repeated list of
 * member profiles. Presence of id and name is tracked in bitField0_, while members are present as
 * list elements. isInitialized succeeds only when every member is initialized. getSerializedSize
 * caches the combined size of id, name, each member and the unknown fields, and writeTo calls it
 * before writing fields 1 and 2 and then each member as field 3, in list order.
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
import java.util.Collections;
import java.util.List;
import java.io.ObjectStreamException;

public final class Mexico$Group extends GeneratedMessage implements GroupOrBuilder {
	private static final long serialVersionUID = 0L;
	/**
	 * Shared instance with no presence bits set and an empty, unmodifiable member list.
	 */
	private static final Mexico$Group defaultInstance;
	
	public final MessageLite getDefaultInstanceForType_2() {
		return defaultInstance;
	}

	public final MessageLite.Builder newBuilderForType_2() {
		return newBuilder();
	}

	public final MessageLite.Builder toBuilder_2() {
		return newBuilder().mergeFrom(this);
	}

	static {
		defaultInstance = new Mexico$Group();
		defaultInstance.id_ = 0;
		defaultInstance.name_ = "";
		defaultInstance.members_ = Collections.emptyList();
	}

	/**
	 * Bit 0x1 marks id and 0x2 marks name; members have no bit, since an empty list simply writes
	 * nothing.
	 */
	int bitField0_;
	long id_;
	Object name_;
	List<Mexico$UserProfile> members_;
	private byte memoizedIsInitialized;
	private int memoizedSerializedSize;
	
	@Override
	public final Message getDefaultInstanceForType() {
		return defaultInstance;
	}
	
	public static Mexico$Group getDefaultInstance() {
		return defaultInstance;
	}
	
	public static final Descriptors.Descriptor getDescriptor() {
		return Mexico.groupDescriptor;
	}
	
	@Override
	protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Mexico.groupFieldAccessorTable;
	}
	
	public static GroupBuilder newBuilder() {
		return GroupBuilder.create();
	}
	
	@Override
	public final Message.Builder newBuilderForType() {
		return newBuilder();
	}
	
	@Override
	protected final Message.Builder newBuilderForType(
			final GeneratedMessage.BuilderParent parent) {
		return new GroupBuilder(parent, (byte) 0);
	}

	private Mexico$Group() {
		memoizedIsInitialized = -1;
		memoizedSerializedSize = -1;
	}
	
	private Mexico$Group(final GroupBuilder builder) {
		super(builder);
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
	}

	Mexico$Group(final GroupBuilder builder, final byte b) {
		this(builder);
	}
	
	public final long getId() {
		return this.id_;
	}
	
	public final String getName() {
		Object name_ = this.name_;
		
		if (name_ instanceof String) {
			final String string = (String) (name_);
			return string;
		} else {
			ByteString byteString = (ByteString)name_;
			final String string2 = byteString.toStringUtf8();
			if (Internal.isValidUtf8(byteString)) {
				this.name_ = string2;
			}
			return string2;
		}
	}

	public final boolean hasId() {
		return ((this.bitField0_ & 1) == 1);
	}

	public final boolean hasName() {
		return ((this.bitField0_ & 2) == 2);
	}

	/**
	 * Caches the result: the first member that fails stores 0, and checking every member stores 1,
	 * which an empty list does at once. A cached 0 returns false without rechecking.
	 */
	@Override
	public final boolean isInitialized() {
		boolean b = false;
		final byte memoizedIsInitialized = this.memoizedIsInitialized;
		if (memoizedIsInitialized == -1) {
			int n = 0;
			while (true) {
				if (n >= this.members_.size()) {
					this.memoizedIsInitialized = 1;
					b = true;
					break;
				}
				if (!this.members_.get(n).isInitialized()) {
					this.memoizedIsInitialized = 0;
					break;
				}
				++n;
			}
		} else if (memoizedIsInitialized == 1) {
			b = true;
		}
		return b;
	}
	
	@Override
	public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
		// Computing the size first also caches each member's size, which writeMessage uses for
		// each member's length prefix.
		this.getSerializedSize();
		if ((bitField0_ & 0x1) == 0x1) {
			codedOutputStream.writeUInt64(1, this.id_);
		}
		if ((bitField0_ & 0x2) == 2) {
			codedOutputStream.writeBytes(2, getNameBytes());
		}
		for ( int i = 0; i < this.members_.size(); i++ ) {
			codedOutputStream.writeMessage(3, this.members_.get(i));
		}
		getUnknownFields().writeTo(codedOutputStream);
	}
	
	@Override
	public final int getSerializedSize() {
		int size = this.memoizedSerializedSize;
		if (size == -1) {
			int idSize = 0;
			if ((this.bitField0_ & 0x1) == 0x1) {
				idSize = (idSize + CodedOutputStream.computeUInt64Size(1, this.id_));
			}
			int total;
			if ((this.bitField0_ & 0x2) == 0x2) {
				total = (idSize + CodedOutputStream.computeBytesSize(2, getNameBytes()));
			}
			else {
				total = idSize;
			}
			// Each member costs a tag, a length varint and its own size, so a 10-byte member adds
			// 1 + 1 + 10 = 12.
			for (int i = 0; i < this.members_.size(); i++) {
				total += CodedOutputStream.computeMessageSize(3, this.members_.get(i));
			}
			size = this.getUnknownFields().getSerializedSize() + total;
			this.memoizedSerializedSize = size;
		}
		return size;
	}
	
	/**
	 * Encodes a String name once and keeps the ByteString, so later size and write calls reuse it.
	 */
	private ByteString getNameBytes() {
		final Object name_ = this.name_;
		ByteString bytes;
		if (name_ instanceof String) {
			final String s = (String)name_;
			bytes = ByteString.copyFromUtf8(s);
			this.name_ = bytes;
		}
		else {
			bytes = (ByteString)name_;
		}
		return bytes;
	}
	
	private GroupBuilder createBuilder() {
		return newBuilder().mergeFrom(this);
	}
	
	@Override
	public final Message.Builder toBuilder() {
		return createBuilder();
	}
	
	@Override
	protected final Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}

	/**
	 * Returns the stored list itself, not a copy; on the default instance this is
	 * Collections.emptyList(), which throws on any modification.
	 */
	public java.util.List<Mexico$UserProfile> getMembersList() {
		return members_;
	}

	/**
	 * Throws IndexOutOfBoundsException for an index outside 0 to getMembersCount() - 1.
	 */
	public Mexico$UserProfile getMembers(int index) {
		return members_.get(index);
	}

	public int getMembersCount() {
		return members_.size();
	}
}
