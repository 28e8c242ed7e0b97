/*
 * Builds Fileservice$GenericList messages holding a repeated string list, filled by setters, by
 * merging another GenericList, or by parsing wire bytes. The strings sit in a LazyStringList that
 * may be shared with the EMPTY constant, a merged source or a built message; bit 0 of bitField0
 * marks when it is a private copy. ensureItemIsMutable copies the list on first write.
 * buildPartialImpl freezes an owned list and clears the bit, so the next edit copies again instead
 * of changing a built message.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;

public final class GenericListBuilder extends GeneratedMessage.Builder<GenericListBuilder> implements GenericListOrBuilder {

	// Bit 0 is set while item is a private mutable copy.
	private int bitField0;

	/**
	 * Starts as the shared EMPTY constant with bit 0 clear, so the first add copies it rather than
	 * writing to the constant.
	 */
	private LazyStringList item = LazyStringArrayList.EMPTY;

	GenericListBuilder() {
		boolean alwaysUseFieldBuilders = ProtoAccess.alwaysUseFieldBuilders();
  }

	GenericListBuilder(Object builderParent, byte unused) {
		super(ProtoAccess.parent(builderParent));
		boolean alwaysUseFieldBuilders = ProtoAccess.alwaysUseFieldBuilders();
	}

	@Override
  public GenericListBuilder clear() {
    return clearImpl();
  }

	@Override
	public GenericListBuilder clone() {
		return cloneImpl();
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Fileservice$GenericList.getDescriptor();
	}

	@Override
  public Fileservice$GenericList getDefaultInstanceForType() {
    return Fileservice$GenericList.getDefaultInstance();
  }

	@Override
  public Fileservice$GenericList build() {
    return buildImpl();
  }

	@Override
  public Fileservice$GenericList buildPartial() {
		return buildPartialImpl();
  }

	@Override
	public GenericListBuilder mergeFrom(Message other) {
		return mergeFromMessage(other);
	}

	@Override
  public GenericListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return mergeFromStream(input, extensionRegistry);
  }

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Fileservice.genericListFieldAccessorTable;
	}

	@Override
	public boolean isInitialized() {
		return true;
	}

	private GenericListBuilder clearImpl() {
		super.clear();
		item = LazyStringArrayList.EMPTY;
		bitField0 = (bitField0 & ~0x00000001);
		return this;
  }

	private GenericListBuilder cloneImpl() {
		return new GenericListBuilder().mergeFromList(buildPartialImpl());
	}

	private Fileservice$GenericList buildImpl() {
		Fileservice$GenericList result = buildPartialImpl();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	private Fileservice$GenericList buildPartialImpl() {
		Fileservice$GenericList result = new Fileservice$GenericList(this, (byte) 0);
		int from_bitField0 = bitField0;
		// Freeze an owned list as read-only and give up ownership; the built message keeps it
		// unchanged, while this builder copies before any further edit.
		if ((bitField0 & 0x00000001) == 1) {
			item = new UnmodifiableLazyStringList(item);
			bitField0 = (bitField0 & ~0x00000001);
		}
		result.item_ = item;
		onBuilt();
		return result;
	}

	private void ensureItemIsMutable() {
		if ((bitField0 & 0x00000001) != 1) {
			// Copies the existing entries in order into an owned list. For example, a builder that
			// adopted a two-item source still holds those two items before the new one is added.
			item = new LazyStringArrayList(item);
			bitField0 |= 0x00000001;
    }
	}

	private GenericListBuilder mergeFromMessage(Message m) {
		if (m instanceof Fileservice$GenericList) {
			return mergeFromList((Fileservice$GenericList) m);
		}
		else {
			super.mergeFrom(m);
			return this;
		}
	}

	private GenericListBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
				// Field 1, length-delimited: each occurrence appends its raw bytes to the lazy
				// list, and getItem returns each entry as a String.
				case 10: {
					ensureItemIsMutable();
					item.add(input.readBytes());
					break;
        }
      }
    }
  }

	public GenericListBuilder mergeFromList(Fileservice$GenericList other) {
		if (other == Fileservice$GenericList.getDefaultInstance()) {
			return this;
		}

		if (!other.item_.isEmpty()) {
			// When this builder is empty, adopt the source's list itself and mark it not owned.
			// Otherwise copy first and append: a builder holding [a] merged with a source [b, c]
			// ends up with [a, b, c].
			if (item.isEmpty()) {
				item = other.item_;
				bitField0 = (bitField0 & ~0x00000001);
			} else {
				ensureItemIsMutable();
				item.addAll(other.item_);
			}
			onChanged();
		}

		this.mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	public java.util.List<String> getItemList() {
		// Read-only view of the current list object; after copy-on-write replaces that object, an
		// older view stops tracking edits.
		return java.util.Collections.unmodifiableList(item);
	}

	public int getItemCount() {
		return item.size();
	}

	public String getItem(int index) {
		return item.get(index);
	}

	public GenericListBuilder setItem(int index, String value) {
		// Null is rejected before copying, so a failed call leaves the list unchanged.
		if (value == null) {
			throw new NullPointerException();
		}
		ensureItemIsMutable();
		item.set(index, value);
		onChanged();
		return this;
	}

	public GenericListBuilder addItem(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureItemIsMutable();
		item.add(value);
		onChanged();
		return this;
	}

	public GenericListBuilder clearItem() {
		// Points back to the shared constant instead of clearing in place, because the current
		// list may belong to a built message.
		item = com.google.protobuf.LazyStringArrayList.EMPTY;
		bitField0 &= ~0x00000001;
		onChanged();
		return this;
	}
}
