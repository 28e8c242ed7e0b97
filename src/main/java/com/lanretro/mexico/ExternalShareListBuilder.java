/*
 * Builds Fileservice$ExternalShareList messages holding a repeated list of external shares, filled
 * by direct calls, by merging another list message, or by parsing wire bytes. The shares live in
 * one of two places: a plain list guarded by bit 0 of bitField0, or a RepeatedFieldBuilder created
 * on demand. Once that builder exists, the plain list is nulled and every accessor routes through
 * the field builder. buildPartialImpl freezes the plain list and hands it to the message, so
 * builder and message may share it until the next edit copies it.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ExternalShareListBuilder extends GeneratedMessage.Builder<ExternalShareListBuilder> implements ExternalShareListOrBuilder {

	// Bit 0 is set while externalShares is a private mutable copy.
	private int bitField0;

	/**
	 * Plain storage for the shares. It is null once the field builder has taken over, and while
	 * bit 0 is clear it may be shared with a built message or a merged source.
	 */
	private List<Fileservice$ExternalShare> externalShares;
	/**
	 * Created lazily by getExternalSharesFieldBuilder; when non-null it owns the shares and
	 * externalShares is not consulted.
	 */
	private RepeatedFieldBuilder<Fileservice$ExternalShare, ExternalShareBuilder, ExternalShareOrBuilder> externalSharesFieldBuilder;

	ExternalShareListBuilder() {
		externalShares =  Collections.emptyList();
		// Must run after externalShares is set, because the field builder is seeded from that
		// list.
		maybeForceBuilderInitialization();
  }

	ExternalShareListBuilder(Object builderParent) {
		super(ProtoAccess.parent(builderParent));
		externalShares =  Collections.emptyList();
		maybeForceBuilderInitialization();
  }

	@Override
  public ExternalShareListBuilder clear() {
    return clearImpl();
  }

	@Override
	public ExternalShareListBuilder clone() {
		return cloneImpl();
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Fileservice$ExternalShareList.getDescriptor();
	}

	@Override
  public Fileservice$ExternalShareList getDefaultInstanceForType() {
    return Fileservice$ExternalShareList.getDefaultInstance();
  }

	@Override
  public Fileservice$ExternalShareList build() {
    return buildImpl();
  }

	@Override
  public Fileservice$ExternalShareList buildPartial() {
		return buildPartialImpl();
  }

	@Override
	public ExternalShareListBuilder mergeFrom(Message other) {
		return mergeFromMessage(other);
	}

	@Override
  public ExternalShareListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return mergeFromStream(input, extensionRegistry);
  }

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Fileservice.externalShareListFieldAccessorTable;
	}

	@Override
	public boolean isInitialized() {
		return true;
	}

	private ExternalShareListBuilder clearImpl() {
		super.clear();

		// Without a field builder, drop the list and clear bit 0, so the next edit starts from a
		// fresh copy rather than mutating a shared list.
		if (externalSharesFieldBuilder == null) {
			externalShares =  Collections.emptyList();
			bitField0 = (bitField0 & ~0x00000001);
		}
		else {
			externalSharesFieldBuilder.clear();
		}

		return this;
	}

	private ExternalShareListBuilder cloneImpl() {
		// Snapshots this builder through buildPartialImpl, which also freezes the current list,
		// then merges the snapshot into a new parentless builder. Both builders share the frozen
		// list until either one edits it and copies it.
		return new ExternalShareListBuilder().mergeFromList(buildPartialImpl());
	}

	private Fileservice$ExternalShareList buildImpl() {
		Fileservice$ExternalShareList result = buildPartialImpl();
		// Throws when the built message reports itself uninitialized; this builder's own
		// isInitialized returns true.
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	private Fileservice$ExternalShareList buildPartialImpl() {
		Fileservice$ExternalShareList result = new Fileservice$ExternalShareList(this);
		int from_bitField0 = bitField0;
		if (externalSharesFieldBuilder == null) {
			// Only an owned list needs freezing: it is wrapped read-only and bit 0 is cleared, so
			// a later add in this builder copies it instead of altering the built message's list.
			if ((bitField0 & 0x00000001) == 1) {
				externalShares = Collections.unmodifiableList(externalShares);
				bitField0 = (bitField0 & ~0x00000001);
			}
			result.externalShares_ = externalShares;
		} else {
			result.externalShares_ = externalSharesFieldBuilder.build();
		}
		onBuilt();
		return result;
	}

	private void ensureExternalSharesIsMutable() {
		// Copy on first write: a shared or immutable list (the empty list, a merged source, a
		// frozen result) is copied into a new ArrayList and marked owned. Later calls do nothing
		// until the bit is cleared again.
		if ((bitField0 & 0x00000001) != 1) {
			externalShares = new ArrayList<Fileservice$ExternalShare>(externalShares);
			bitField0 |= 0x00000001;
    }
	}

	private void maybeForceBuilderInitialization() {
		// When field builders are forced, create one at construction so all access goes through it
		// from the start.
		if (ProtoAccess.alwaysUseFieldBuilders()) {
			getExternalSharesFieldBuilder();
    }
	}

	private ExternalShareListBuilder mergeFromMessage(Message m) {
		// The same message type takes the typed merge; any other message falls back to the
		// reflective merge in the base class.
		if (m instanceof Fileservice$ExternalShareList) {
			return mergeFromList((Fileservice$ExternalShareList) m);
		} else {
			super.mergeFrom(m);
			return this;
		}
	}

	private ExternalShareListBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		// Unknown fields are collected in a copy and stored only on normal exit; if reading
		// throws, those gathered during this call are not stored.
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());
		while (true) {
			int tag = input.readTag();
			switch (tag) {
				// Tag 0 means the input is exhausted.
				case 0:
					this.setUnknownFields(unknownFields.build());
					onChanged();
					return this;
				default: {
					// Unrecognized tags are kept as unknown fields; a false result stops parsing
					// as if the message had ended.
					if (!parseUnknownField(input, unknownFields,
																 extensionRegistry, tag)) {
						this.setUnknownFields(unknownFields.build());
						onChanged();
						return this;
          }
					break;
        }
				// Tag 10 is field 1 with wire type 2 (length-delimited), since (1 << 3) | 2 = 10.
				// Each occurrence appends one share, so repeated tags accumulate in order.
				case 10: {
					ExternalShareBuilder subBuilder = Fileservice$ExternalShare.newBuilder();
					input.readMessage(subBuilder, extensionRegistry);
					// buildPartial is used, so a nested share is accepted even if it reports
					// missing fields.
					Fileservice$ExternalShare result = subBuilder.buildPartial();

					if (externalSharesFieldBuilder == null) {
						if (result == null) {
							throw new NullPointerException();
            }
						ensureExternalSharesIsMutable();
						externalShares.add(result);
						onChanged();
					} else {
						externalSharesFieldBuilder.addMessage(result);
					}
					break;
        }
      }
    }
  }

	public ExternalShareListBuilder mergeFromList(Fileservice$ExternalShareList other) {
		// The identity check against the default instance skips all work; a different empty
		// instance still reaches the unknown-field merge below.
		if (other == Fileservice$ExternalShareList.getDefaultInstance()) {
			return this;
		}

		if (externalSharesFieldBuilder == null) {
			if (!other.externalShares_.isEmpty()) {
				// When this builder is empty, adopt the source list itself instead of copying, and
				// clear bit 0 so a later edit copies it first.
				if (externalShares.isEmpty()) {
					externalShares = other.externalShares_;
					bitField0 = (bitField0 & ~0x00000001);
				} else {
					ensureExternalSharesIsMutable();
					externalShares.addAll(other.externalShares_);
        }
				onChanged();
			}
		} else {
			if (!other.externalShares_.isEmpty()) {
				// An empty field builder is discarded and the source list is adopted as in the
				// plain branch; a field builder is recreated only when field builders are forced.
				if (externalSharesFieldBuilder.isEmpty()) {
					externalSharesFieldBuilder.dispose();
					externalSharesFieldBuilder = null;
					externalShares = other.externalShares_;
					bitField0 = (bitField0 & ~0x00000001);
					externalSharesFieldBuilder =
							ProtoAccess.alwaysUseFieldBuilders() ?
							getExternalSharesFieldBuilder() : null;
				} else {
					externalSharesFieldBuilder.addAllMessages(other.externalShares_);
        }
      }
    }
		this.mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	private RepeatedFieldBuilder<Fileservice$ExternalShare, ExternalShareBuilder, ExternalShareOrBuilder>
    getExternalSharesFieldBuilder() {
    if (externalSharesFieldBuilder == null) {
      // The second argument tells the field builder whether it owns the list (bit 0 set) and may
      // change it in place rather than copying it first.
      externalSharesFieldBuilder = new RepeatedFieldBuilder<Fileservice$ExternalShare, ExternalShareBuilder, ExternalShareOrBuilder>(
              externalShares,
							(bitField0 & 0x00000001) == 1,
              getParentForChildren(),
              isClean());
      // From here on the field builder is the only holder of the shares.
      externalShares = null;
    }
    return externalSharesFieldBuilder;
  }

	// Field accessors. Callers use them directly, and the reflective FieldAccessorTable finds them by name.
	public List<Fileservice$ExternalShare> getExternalSharesList() {
		if (externalSharesFieldBuilder == null) {
			// Read-only view of the current list object; after copy-on-write replaces that object,
			// an older view no longer tracks edits.
			return Collections.unmodifiableList(externalShares);
		} else {
			return externalSharesFieldBuilder.getMessageList();
		}
	}

	public int getExternalSharesCount() {
		if (externalSharesFieldBuilder == null) {
			return externalShares.size();
		} else {
			return externalSharesFieldBuilder.getCount();
		}
	}

	public Fileservice$ExternalShare getExternalShares(int index) {
		if (externalSharesFieldBuilder == null) {
			return externalShares.get(index);
		} else {
			return externalSharesFieldBuilder.getMessage(index);
		}
	}

	public ExternalShareListBuilder setExternalShares(int index, Fileservice$ExternalShare value) {
		if (externalSharesFieldBuilder == null) {
			// Null is rejected before the list is copied, so a failed call leaves the list
			// untouched.
			if (value == null) {
				throw new NullPointerException();
			}
			ensureExternalSharesIsMutable();
			externalShares.set(index, value);
			onChanged();
		} else {
			externalSharesFieldBuilder.setMessage(index, value);
		}
		return this;
	}

	public ExternalShareListBuilder addExternalShares(Fileservice$ExternalShare value) {
		if (externalSharesFieldBuilder == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureExternalSharesIsMutable();
			externalShares.add(value);
			onChanged();
		} else {
			externalSharesFieldBuilder.addMessage(value);
		}
		return this;
	}

	public ExternalShareListBuilder clearExternalShares() {
		if (externalSharesFieldBuilder == null) {
			// Resets to the shared empty list instead of clearing in place, because the current
			// list may belong to a built message.
			externalShares = Collections.emptyList();
			bitField0 = (bitField0 & ~0x00000001);
			onChanged();
		} else {
			externalSharesFieldBuilder.clear();
		}
		return this;
	}
}
