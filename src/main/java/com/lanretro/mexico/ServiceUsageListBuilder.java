/*
 * Builds Mexico$MexicoServiceUsageList messages, whose single repeated field holds
 * Mexico$MexicoServiceUsage entries. Entries live in one of two stores: a plain list in
 * accountUsages, or a RepeatedFieldBuilder in accountUsagesBuilder when that field is non-null, in
 * which case accountUsages is null. Each accessor first checks which store is active. Bit 1 of
 * usageBits says whether the plain list is an ArrayList this builder owns, and
 * ensureAccountUsagesMutable copies a shared list before any write.
 */
package com.lanretro.mexico;

import com.google.protobuf.AbstractMessage;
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

public final class ServiceUsageListBuilder
    extends GeneratedMessage.Builder implements ServiceUsageListOrBuilder {
    /**
     * Set means accountUsages is an ArrayList owned by this builder. Clear means it may be the
     * empty list, an unmodifiable wrapper or another message's list, so it must be copied before
     * any write.
     */
    private int usageBits;

    private List<Mexico$MexicoServiceUsage> accountUsages = Collections.emptyList();

    private RepeatedFieldBuilder<Mexico$MexicoServiceUsage, MexicoServiceUsageBuilder, ServiceUsageOrBuilder> accountUsagesBuilder;

    ServiceUsageListBuilder() {
        // maybeInitBuilders switches straight to the RepeatedFieldBuilder store when
        // ProtoAccess.alwaysUseFieldBuilders() returns true.
        maybeInitBuilders();
    }

    ServiceUsageListBuilder(final Object parent, final byte unused) {
	super(ProtoAccess.parent(parent));
	maybeInitBuilders();
    }

    /**
     * Appends one entry for each occurrence of tag 10 (field 1, length-delimited: 1<<3|2), so
     * repeated occurrences add up instead of overwriting. Each entry is read into a fresh
     * sub-builder and built with buildPartial, which skips the initialization check.
     */
    private ServiceUsageListBuilder mergeFromStream(final CodedInputStream in,
						    final ExtensionRegistryLite extensionRegistry) throws IOException {
	final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
	while (true) {
	    final int tag = in.readTag();
	    switch (tag) {
	    case 0:
		this.setUnknownFields(unknownFields.build());
		this.onChanged();
		return this;
	    default:
		if (!this.parseUnknownField(in, unknownFields, extensionRegistry, tag)) {
		    this.setUnknownFields(unknownFields.build());
		    this.onChanged();
		    return this;
		}
		break;
	    case 10:
		final MexicoServiceUsageBuilder subBuilder = Mexico$MexicoServiceUsage.newBuilder();
		in.readMessage(subBuilder, extensionRegistry);
		final Mexico$MexicoServiceUsage usage = subBuilder.buildPartial();
		// Adds to whichever store is active; in list mode a shared list is copied first.
		if (this.accountUsagesBuilder == null) {
		    if (usage == null) {
			throw new NullPointerException();
		    }
		    this.ensureAccountUsagesMutable();
		    this.accountUsages.add(usage);
		    this.onChanged();
		} else {
		    this.accountUsagesBuilder.addMessage(usage);
		}
		// continue goes back to the read loop, the same as a break would here.
		continue;
	    }
	}
    }

    private ServiceUsageListBuilder mergeFromMessage(final Message other) {
        if (other instanceof Mexico$MexicoServiceUsageList) {
            return this.mergeList((Mexico$MexicoServiceUsageList) other);
        }
        else {
            super.mergeFrom(other);
            return this;
        }
    }

    private void maybeInitBuilders() {
	if (ProtoAccess.alwaysUseFieldBuilders()) {
	    getAccountUsagesFieldBuilder();
	}
    }

    /**
     * In builder mode the RepeatedFieldBuilder is emptied but kept, so that store stays active.
     */
    private ServiceUsageListBuilder clearFields() {
	super.clear();
	if (accountUsagesBuilder == null) {
	    accountUsages = Collections.emptyList();
	    usageBits &= ~1;
	} else {
	    accountUsagesBuilder.clear();
	}
	return this;
    }

    /**
     * Clones through a partial build, so the new builder shares the built message's list until its
     * first write copies it, unless alwaysUseFieldBuilders puts it in builder mode.
     */
    private ServiceUsageListBuilder cloneBuilder() {
	return new ServiceUsageListBuilder().mergeList(buildUnchecked());
    }

    private Mexico$MexicoServiceUsageList buildChecked() {
	final Mexico$MexicoServiceUsageList built = buildUnchecked();
	if (!built.isInitialized()) {
	    throw newUninitializedMessageException(built);
	}
	return built;
    }

    /**
     * In list mode, an owned ArrayList is wrapped unmodifiable and its ownership bit cleared, so
     * message and builder share one list and the next builder write copies it first. In builder
     * mode the list comes from RepeatedFieldBuilder.build().
     */
    private Mexico$MexicoServiceUsageList buildUnchecked() {
	final Mexico$MexicoServiceUsageList result = new Mexico$MexicoServiceUsageList(this, (byte) 0);
	final int from_bitField0_ = usageBits;
	if (accountUsagesBuilder == null) {
	    if ((usageBits & 1) == 1) {
		accountUsages = Collections.unmodifiableList(accountUsages);
		usageBits &= ~1;
	    }
	    result.accountUsages_ = accountUsages;
	} else {
	    result.accountUsages_ = accountUsagesBuilder.build();
	}
	this.onBuilt();
	return result;
    }

    /**
     * Copies at most once while the bit stays clear: it makes an ArrayList copy and sets the bit,
     * and later calls do nothing until a build, adoption or clear resets the bit.
     */
    private void ensureAccountUsagesMutable() {
	if ((usageBits & 1) != 1) {
	    accountUsages = new ArrayList<>(accountUsages);
	    usageBits |= 1;
	}
    }

    /**
     * Moves the plain list and its ownership flag into a new RepeatedFieldBuilder, then nulls
     * accountUsages so that only the builder store is valid afterwards.
     */
    private RepeatedFieldBuilder<Mexico$MexicoServiceUsage, MexicoServiceUsageBuilder, ServiceUsageOrBuilder> getAccountUsagesFieldBuilder() {
	if (accountUsagesBuilder == null) {
	    accountUsagesBuilder = new RepeatedFieldBuilder<>(accountUsages, (usageBits & 1) == 1, getParentForChildren(), isClean());
	    accountUsages = null;
	}
	return accountUsagesBuilder;
    }

    /**
     * Appends other's entries after this builder's own. When this builder has none, it takes
     * other's list by reference with the ownership bit cleared, so merging a 3-entry message into
     * an empty builder copies nothing until the next write.
     */
    public final ServiceUsageListBuilder mergeList(final Mexico$MexicoServiceUsageList other) {
        if (other == Mexico$MexicoServiceUsageList.getDefaultInstance()) {
            return this;
        }

        if (this.accountUsagesBuilder == null) {
            if (!other.accountUsages_.isEmpty()) {
                if (this.accountUsages.isEmpty()) {
                    this.accountUsages = other.accountUsages_;
                    usageBits &= (~ 1);
                }
                else {
                    this.ensureAccountUsagesMutable();
                    this.accountUsages.addAll(other.accountUsages_);
                }
                this.onChanged();
            }
        }
        else {
            if (!other.accountUsages_.isEmpty()) {
                // An empty field builder is disposed so that other's list can be taken by
                // reference as in list mode; a new field builder is created only if
                // alwaysUseFieldBuilders requires it.
                if (this.accountUsagesBuilder.isEmpty()) {
                    this.accountUsagesBuilder.dispose();
                    this.accountUsagesBuilder = null;
                    this.accountUsages = other.accountUsages_;
                    usageBits &= (~ 1);

                    this.accountUsagesBuilder = (ProtoAccess.alwaysUseFieldBuilders() ? this.getAccountUsagesFieldBuilder() : null);
                }
                else {
                    this.accountUsagesBuilder.addAllMessages(other.accountUsages_);
                }
            }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(final CodedInputStream in,
                                                   final ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(in, extensionRegistry);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(final Message other) {
        return mergeFromMessage(other);
    }

    @Override
    public final GeneratedMessage.Builder clear() {
        return clearFields();
    }

    @Override
    public final GeneratedMessage.Builder clone() {
        return cloneBuilder();
    }

    @Override
    public final Mexico$MexicoServiceUsageList build() {
        return buildChecked();
    }

    @Override
    public final Mexico$MexicoServiceUsageList buildPartial() {
        return buildUnchecked();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Mexico$MexicoServiceUsageList.getDescriptor();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.mexicoServiceUsageListFieldAccessorTable;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Mexico$MexicoServiceUsageList.getDefaultInstance();
    }

    /**
     * In list mode the returned list is an unmodifiable view, so callers cannot change the
     * builder's list through it.
     */
    public java.util.List<Mexico$MexicoServiceUsage> getAccountUsagesList() {
        if (accountUsagesBuilder == null) {
            return java.util.Collections.unmodifiableList(accountUsages);
        } else {
            return accountUsagesBuilder.getMessageList();
        }
    }

    public int getAccountUsagesCount() {
        if (accountUsagesBuilder == null) {
            return accountUsages.size();
        } else {
            return accountUsagesBuilder.getCount();
        }
    }

    public Mexico$MexicoServiceUsage getAccountUsages(int index) {
        if (accountUsagesBuilder == null) {
            return accountUsages.get(index);
        } else {
            return accountUsagesBuilder.getMessage(index);
        }
    }

    /**
     * index must be below the current count; in list mode, set throws IndexOutOfBoundsException
     * otherwise, possibly after a shared list was already copied.
     */
    public ServiceUsageListBuilder setAccountUsages(int index, Mexico$MexicoServiceUsage value) {
        if (accountUsagesBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureAccountUsagesMutable();
            accountUsages.set(index, value);
            onChanged();
        } else {
            accountUsagesBuilder.setMessage(index, value);
        }
        return this;
    }

    public ServiceUsageListBuilder addAccountUsages(Mexico$MexicoServiceUsage value) {
        if (accountUsagesBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureAccountUsagesMutable();
            accountUsages.add(value);
            onChanged();
        } else {
            accountUsagesBuilder.addMessage(value);
        }
        return this;
    }

    /**
     * Goes back to the shared empty list with ownership cleared, so the next add copies into a new
     * ArrayList.
     */
    public ServiceUsageListBuilder clearAccountUsages() {
        if (accountUsagesBuilder == null) {
            accountUsages = java.util.Collections.emptyList();
            usageBits &= ~0x00000001;
            onChanged();
        } else {
            accountUsagesBuilder.clear();
        }
        return this;
    }
}
