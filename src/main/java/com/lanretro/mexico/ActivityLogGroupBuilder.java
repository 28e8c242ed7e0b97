/*
 * Builds ActivityLogGroup messages holding a count (field 1) and one nested Mexico$ActivityLogList
 * (field 2), with presence bits 0x1 and 0x2 in bitField0_. The nested list lives in one of two
 * places: the plain activities_ reference, or the SingleFieldBuilder activitiesBuilder_ once
 * initFieldBuilders creates it. After that, activities_ is null, and every accessor and merge
 * checks activitiesBuilder_ first to pick the live storage. Parsing and message merges combine a
 * nested list already present with the incoming one instead of replacing it. buildPartial copies
 * both fields and their bits into a new Mexico$ActivityLogGroup.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class ActivityLogGroupBuilder extends GeneratedMessage.Builder<ActivityLogGroupBuilder> implements ActivityLogGroupOrBuilder {
    /**
     * Bit 0x1 marks count as present, and 0x2 marks activities as present.
     */
    private int bitField0_;
    private long count_;
    private Mexico$ActivityLogList activities_ = Mexico$ActivityLogList.getDefaultInstance();
    /**
     * Null unless initFieldBuilders created it; while it is non-null it owns the nested value and
     * activities_ is null.
     */
    private SingleFieldBuilder<Mexico$ActivityLogList, ActivityLogListBuilder, ActivityLogListOrBuilder> activitiesBuilder_;

    ActivityLogGroupBuilder() {
        this.initFieldBuilders();
    }

    private ActivityLogGroupBuilder(final Object parent) {
        super(ProtoAccess.parent(parent));
        this.initFieldBuilders();
    }

    ActivityLogGroupBuilder(final Object parent, final byte marker) {
        this(parent);
    }

    static ActivityLogGroupBuilder create() {
        return new ActivityLogGroupBuilder();
    }

    // moves the activities field into a field builder when builders are forced
    private void initFieldBuilders() {
        if (ProtoAccess.alwaysUseFieldBuilders()) {
            if (this.activitiesBuilder_ == null) {
                // Passes getParentForChildren and isClean so the nested builder can notify this
                // builder of changes made through it.
                this.activitiesBuilder_ = new SingleFieldBuilder<Mexico$ActivityLogList, ActivityLogListBuilder, ActivityLogListOrBuilder>(this.activities_, this.getParentForChildren(), this.isClean());
                // Nulling activities_ keeps a single owner for the value; from here on it must be
                // read through activitiesBuilder_.
                this.activities_ = null;
            }
        }
    }

    @Override
    public ActivityLogGroupBuilder clear() {
        super.clear();
        this.count_ = 0L;
        this.bitField0_ &= 0xFFFFFFFE;
        if (this.activitiesBuilder_ == null) {
            this.activities_ = Mexico$ActivityLogList.getDefaultInstance();
        }
        else {
            this.activitiesBuilder_.clear();
        }
        this.bitField0_ &= 0xFFFFFFFD;
        return this;
    }

    @Override
    public ActivityLogGroupBuilder clone() {
        // Copies by snapshot and merge; the snapshot's nested list is merged into the new builder
        // as a whole message.
        return new ActivityLogGroupBuilder().mergeFrom(this.buildPartial());
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.activityLogGroupFieldAccessorTable;
    }

    @Override
    public Message getDefaultInstanceForType() {
        return Mexico$ActivityLogGroup.getDefaultInstance();
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return Mexico$ActivityLogGroup.getDescriptor();
    }

    @Override
    public Mexico$ActivityLogGroup build() {
        final Mexico$ActivityLogGroup result = this.buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Mexico$ActivityLogGroup buildPartial() {
        final Mexico$ActivityLogGroup result = new Mexico$ActivityLogGroup(this, (byte) 0);
        final int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x1) == 0x1) {
            to_bitField0_ |= 0x1;
        }
        result.count_ = this.count_;
        if ((from_bitField0_ & 0x2) == 0x2) {
            to_bitField0_ |= 0x2;
        }
        if (this.activitiesBuilder_ == null) {
            result.activities_ = this.activities_;
        }
        else {
            result.activities_ = this.activitiesBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        this.onBuilt();
        return result;
    }

    @Override
    public ActivityLogGroupBuilder mergeFrom(final Message other) {
        if (other instanceof Mexico$ActivityLogGroup) {
            return this.mergeFrom((Mexico$ActivityLogGroup) other);
        }
        super.mergeFrom(other);
        return this;
    }

    @Override
    public ActivityLogGroupBuilder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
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
                case 8: {
                    this.bitField0_ |= 0x1;
                    this.count_ = input.readUInt64();
                    continue;
                }
                case 18: {
                    final ActivityLogListBuilder subBuilder = Mexico$ActivityLogList.newBuilder();
                    // If activities is already present, its current value is loaded into
                    // subBuilder first and the wire data is merged on top, so two occurrences of
                    // field 2 combine instead of the later one replacing the earlier.
                    if ((this.bitField0_ & 0x2) == 0x2) {
                        subBuilder.mergeFrom(this.activitiesBuilder_ == null ? this.activities_ : this.activitiesBuilder_.getMessage());
                    }
                    input.readMessage(subBuilder, extensionRegistry);
                    final Mexico$ActivityLogList value = subBuilder.buildPartial();
                    if (this.activitiesBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        this.activities_ = value;
                        this.onChanged();
                    }
                    else {
                        // When a field builder is live, the parsed value replaces the message it
                        // holds, and activities_ stays null.
                        this.activitiesBuilder_.setMessage(value);
                    }
                    this.bitField0_ |= 0x2;
                    continue;
                }
            }
        }
    }

    /**
     * Copies count when other has it and merges activities when present; fields absent in other
     * leave this builder's values as they are.
     */
    public ActivityLogGroupBuilder mergeFrom(final Mexico$ActivityLogGroup other) {
        if (other == Mexico$ActivityLogGroup.getDefaultInstance()) {
            return this;
        }
        if (other.hasCount()) {
            final long count = other.getCount();
            this.bitField0_ |= 0x1;
            this.count_ = count;
            this.onChanged();
        }
        if (other.hasActivities()) {
            final Mexico$ActivityLogList value = other.getActivities();
            if (this.activitiesBuilder_ == null) {
                // A merge is built only when this builder already holds a non-default list. If the
                // bit is clear or the value is still the shared default instance, other's list is
                // taken as is, which gives the same content without copying.
                if ((this.bitField0_ & 0x2) == 0x2 && this.activities_ != Mexico$ActivityLogList.getDefaultInstance()) {
                    this.activities_ = Mexico$ActivityLogList.newBuilder(this.activities_).mergeFrom(value).buildPartial();
                }
                else {
                    this.activities_ = value;
                }
                this.onChanged();
            }
            else {
                this.activitiesBuilder_.mergeFrom(value);
            }
            // The bit is set after either path, because a merged value and an adopted value both
            // count as present.
            this.bitField0_ |= 0x2;
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    public boolean hasCount() {
        return (bitField0_ & 0x00000001) == 0x00000001;
    }

    public long getCount() {
        return count_;
    }

    public ActivityLogGroupBuilder setCount(long value) {
        bitField0_ |= 0x00000001;
        count_ = value;
        onChanged();
        return this;
    }

    public ActivityLogGroupBuilder clearCount() {
        bitField0_ &= ~0x00000001;
        count_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasActivities() {
        return (bitField0_ & 0x00000002) == 0x00000002;
    }

    public Mexico$ActivityLogList getActivities() {
        // Returns whichever storage is live; this is the default ActivityLogList instance if
        // nothing was ever set.
        if (activitiesBuilder_ == null) {
            return activities_;
        }
        return activitiesBuilder_.getMessage();
    }

    public ActivityLogGroupBuilder setActivities(Mexico$ActivityLogList value) {
        // Null is checked here only on the plain-field path; with a field builder, the value goes
        // to setMessage without a check in this method.
        if (activitiesBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            activities_ = value;
            onChanged();
        } else {
            activitiesBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
    }

    public ActivityLogGroupBuilder clearActivities() {
        // Bit 0x2 is cleared after resetting whichever storage is live, so hasActivities turns
        // false in both modes.
        if (activitiesBuilder_ == null) {
            activities_ = Mexico$ActivityLogList.getDefaultInstance();
            onChanged();
        } else {
            activitiesBuilder_.clear();
        }
        bitField0_ &= ~0x00000002;
        return this;
    }
}
