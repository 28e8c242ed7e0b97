/*
 * Builds ActivityLogGroupList messages holding one repeated field of Mexico$ActivityLogGroup
 * entries. The entries live either in activityGroups_, a list that may be shared with other
 * messages until copied, or in the RepeatedFieldBuilder activityGroupsBuilder_ once
 * getActivityGroupsFieldBuilder creates it, after which activityGroups_ is null. Bit 0x1 of
 * bitField0_ does not mark presence here. It means activityGroups_ is a private ArrayList this
 * builder may change in place, and ensureActivityGroupsIsMutable sets it by copying before the
 * first write. buildPartial hands the list to the message and clears the bit, so the builder
 * copies again before its next change.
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

public final class ActivityLogGroupListBuilder extends GeneratedMessage.Builder<ActivityLogGroupListBuilder> implements ActivityLogGroupListOrBuilder {
    private int bitField0_;
    /**
     * Starts as the shared empty list and may point at another message's list after a merge, which
     * is why writes must go through ensureActivityGroupsIsMutable.
     */
    private List<Mexico$ActivityLogGroup> activityGroups_;
    private RepeatedFieldBuilder<Mexico$ActivityLogGroup, ActivityLogGroupBuilder, ActivityLogGroupOrBuilder> activityGroupsBuilder_;

    ActivityLogGroupListBuilder() {
        this.activityGroups_ = Collections.emptyList();
        this.initFieldBuilders();
    }

    private ActivityLogGroupListBuilder(final Object parent) {
        super(ProtoAccess.parent(parent));
        this.activityGroups_ = Collections.emptyList();
        this.initFieldBuilders();
    }

    ActivityLogGroupListBuilder(final Object parent, final byte marker) {
        this(parent);
    }

    static ActivityLogGroupListBuilder create() {
        return new ActivityLogGroupListBuilder();
    }

    // moves the groups into a field builder when builders are forced
    private void initFieldBuilders() {
        if (ProtoAccess.alwaysUseFieldBuilders()) {
            // The getter is called for its side effect: it creates the field builder and hands the
            // current list over to it.
            this.getActivityGroupsFieldBuilder();
        }
    }

    @Override
    public ActivityLogGroupListBuilder clear() {
        super.clear();
        // In plain-list mode the shared empty list replaces the contents and the ownership bit is
        // cleared, so the next add starts a fresh ArrayList.
        if (this.activityGroupsBuilder_ == null) {
            this.activityGroups_ = Collections.emptyList();
            this.bitField0_ &= 0xFFFFFFFE;
        }
        else {
            this.activityGroupsBuilder_.clear();
        }
        return this;
    }

    @Override
    public ActivityLogGroupListBuilder clone() {
        return new ActivityLogGroupListBuilder().mergeFrom(this.buildPartial());
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.activityLogGroupListFieldAccessorTable;
    }

    @Override
    public Message getDefaultInstanceForType() {
        return Mexico$ActivityLogGroupList.getDefaultInstance();
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return Mexico$ActivityLogGroupList.getDescriptor();
    }

    @Override
    public Mexico$ActivityLogGroupList build() {
        final Mexico$ActivityLogGroupList result = this.buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Mexico$ActivityLogGroupList buildPartial() {
        final Mexico$ActivityLogGroupList result = new Mexico$ActivityLogGroupList(this, (byte) 0);
        final int from_bitField0_ = this.bitField0_;
        if (this.activityGroupsBuilder_ == null) {
            // When the builder owns a mutable ArrayList, it is wrapped read-only and the bit is
            // cleared before the list is shared with result. Otherwise a later add here would
            // change the list inside the built message. For example, after two addActivityGroups
            // calls buildPartial wraps the two-item list, and a third add copies into a new
            // three-item ArrayList, leaving the message's two items alone.
            if ((this.bitField0_ & 0x1) == 0x1) {
                this.activityGroups_ = Collections.unmodifiableList((List<? extends Mexico$ActivityLogGroup>)this.activityGroups_);
                this.bitField0_ &= 0xFFFFFFFE;
            }
            result.activityGroups_ = this.activityGroups_;
        }
        else {
            result.activityGroups_ = this.activityGroupsBuilder_.build();
        }
        this.onBuilt();
        return result;
    }

    @Override
    public ActivityLogGroupListBuilder mergeFrom(final Message other) {
        if (other instanceof Mexico$ActivityLogGroupList) {
            return this.mergeFrom((Mexico$ActivityLogGroupList)other);
        }
        super.mergeFrom(other);
        return this;
    }

    @Override
    public ActivityLogGroupListBuilder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0: {
                    this.setUnknownFields(unknownFields.build());
                    this.onChanged();
                    return this;
                }
                default: {
                    if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        this.setUnknownFields(unknownFields.build());
                        this.onChanged();
                        return this;
                    }
                    continue;
                }
                case 10: {
                    final ActivityLogGroupBuilder subBuilder = Mexico$ActivityLogGroup.newBuilder();
                    input.readMessage(subBuilder, extensionRegistry);
                    final Mexico$ActivityLogGroup value = subBuilder.buildPartial();
                    if (this.activityGroupsBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        this.ensureActivityGroupsIsMutable();
                        this.activityGroups_.add(value);
                        this.onChanged();
                        continue;
                    }
                    this.activityGroupsBuilder_.addMessage(value);
                    continue;
                }
            }
        }
    }

    /**
     * Appends other's groups after this builder's; the shared default instance is skipped
     * entirely.
     */
    public ActivityLogGroupListBuilder mergeFrom(final Mexico$ActivityLogGroupList other) {
        if (other == Mexico$ActivityLogGroupList.getDefaultInstance()) {
            return this;
        }
        if (this.activityGroupsBuilder_ == null) {
            if (!other.activityGroups_.isEmpty()) {
                // When this builder has no groups yet, other's list is adopted by reference with
                // the ownership bit cleared, so nothing is copied until this builder next changes
                // the list.
                if (this.activityGroups_.isEmpty()) {
                    this.activityGroups_ = other.activityGroups_;
                    this.bitField0_ &= 0xFFFFFFFE;
                }
                else {
                    // Otherwise the current list is made private first and other's entries are
                    // appended after ours; for example, 2 existing plus 3 incoming gives 5 in that
                    // order.
                    this.ensureActivityGroupsIsMutable();
                    this.activityGroups_.addAll(other.activityGroups_);
                }
                this.onChanged();
            }
        }
        else if (!other.activityGroups_.isEmpty()) {
            // An empty field builder is discarded and replaced by other's list by reference, as on
            // the plain-list path. A new field builder is built from that list only if
            // ProtoAccess.alwaysUseFieldBuilders() returns true.
            if (this.activityGroupsBuilder_.isEmpty()) {
                this.activityGroupsBuilder_.dispose();
                this.activityGroupsBuilder_ = null;
                this.activityGroups_ = other.activityGroups_;
                this.bitField0_ &= 0xFFFFFFFE;
                this.activityGroupsBuilder_ = (ProtoAccess.alwaysUseFieldBuilders() ? this.getActivityGroupsFieldBuilder() : null);
            }
            else {
                this.activityGroupsBuilder_.addAllMessages(other.activityGroups_);
            }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    /**
     * Creates the field builder once, from the current list and the ownership bit, which tells
     * RepeatedFieldBuilder whether it may change the received list in place. Afterwards
     * activityGroups_ is null and all access goes through the builder.
     */
    private RepeatedFieldBuilder<Mexico$ActivityLogGroup, ActivityLogGroupBuilder, ActivityLogGroupOrBuilder> getActivityGroupsFieldBuilder() {
        if (this.activityGroupsBuilder_ == null) {
            this.activityGroupsBuilder_ = new RepeatedFieldBuilder<Mexico$ActivityLogGroup, ActivityLogGroupBuilder, ActivityLogGroupOrBuilder>((List)this.activityGroups_, (this.bitField0_ & 0x1) == 0x1, this.getParentForChildren(), this.isClean());
            this.activityGroups_ = null;
        }
        return this.activityGroupsBuilder_;
    }

    private void ensureActivityGroupsIsMutable() {
        // Copies into a new ArrayList only when the bit is clear, so writes copy at most once
        // between builds. This protects both the shared empty list and lists adopted from other
        // messages.
        if ((this.bitField0_ & 0x1) != 0x1) {
            this.activityGroups_ = new ArrayList<Mexico$ActivityLogGroup>(this.activityGroups_);
            this.bitField0_ |= 0x1;
        }
    }

    public java.util.List<Mexico$ActivityLogGroup> getActivityGroupsList() {
        if (activityGroupsBuilder_ == null) {
            // Returns a read-only view, so callers cannot change the list directly and get around
            // the ownership bit.
            return java.util.Collections.unmodifiableList(activityGroups_);
        } else {
            return activityGroupsBuilder_.getMessageList();
        }
    }

    public int getActivityGroupsCount() {
        if (activityGroupsBuilder_ == null) {
            return activityGroups_.size();
        } else {
            return activityGroupsBuilder_.getCount();
        }
    }

    public Mexico$ActivityLogGroup getActivityGroups(int index) {
        if (activityGroupsBuilder_ == null) {
            return activityGroups_.get(index);
        } else {
            return activityGroupsBuilder_.getMessage(index);
        }
    }

    public ActivityLogGroupListBuilder setActivityGroups(int index, Mexico$ActivityLogGroup value) {
        // index must name an existing entry; otherwise List.set throws IndexOutOfBoundsException,
        // possibly after the list has already been copied.
        if (activityGroupsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureActivityGroupsIsMutable();
            activityGroups_.set(index, value);
            onChanged();
        } else {
            activityGroupsBuilder_.setMessage(index, value);
        }
        return this;
    }

    public ActivityLogGroupListBuilder addActivityGroups(Mexico$ActivityLogGroup value) {
        if (activityGroupsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureActivityGroupsIsMutable();
            activityGroups_.add(value);
            onChanged();
        } else {
            activityGroupsBuilder_.addMessage(value);
        }
        return this;
    }

    public ActivityLogGroupListBuilder clearActivityGroups() {
        // Resets to the shared empty list and clears the ownership bit, matching the plain-list
        // path of clear().
        if (activityGroupsBuilder_ == null) {
            activityGroups_ = java.util.Collections.emptyList();
            bitField0_ &= ~0x00000001;
            onChanged();
        } else {
            activityGroupsBuilder_.clear();
        }
        return this;
    }
}
