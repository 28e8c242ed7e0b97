/*
 * Builds and parses a message holding one repeated field of GenericReturnStatus messages. The
 * elements live either in the plain list returnStatus_ or, once getReturnStatusFieldBuilder has
 * run, in returnStatusBuilder_. Every element access checks returnStatusBuilder_ first. Bit 1 of
 * bitField0_ marks returnStatus_ as a private ArrayList this builder may change. While the bit is
 * clear the list may be shared with the empty list, another message or a message already built,
 * and ensureMutableReturnStatusList copies it before any write. Building freezes the list and
 * clears the bit, so later additions copy the list rather than alter a built message.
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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GenericReturnStatusListBuilder extends GeneratedMessage.Builder
        implements
        GenericReturnStatusListOrBuilder {
    /**
     * Starts with the shared immutable empty list and bit 1 clear, so the first add copies into a
     * new ArrayList.
     */
    GenericReturnStatusListBuilder() {
        this.returnStatus_ = Collections.emptyList();
        this.maybeForceBuilderInit();
    }

    private GenericReturnStatusListBuilder(Object parent) {
        // Passes the result of ProtoAccess.parent to the superclass constructor before setting up
        // the list.
        super(ProtoAccess.parent(parent));
        this.returnStatus_ = Collections.emptyList();
        this.maybeForceBuilderInit();
    }

    /**
     * The byte argument is ignored; it only gives the package a reachable constructor, because the
     * one-argument form is private.
     */
    GenericReturnStatusListBuilder(Object parent, byte unused) {
        this(parent);
    }

    /**
     * Only bit 1 is used: it is set while returnStatus_ is an ArrayList that this builder owns and
     * may change.
     */
    private int bitField0_;

    // repeated GenericReturnStatus returnStatus = 1;
    private List<Fileservice$GenericReturnStatus> returnStatus_;
    /**
     * Null unless getReturnStatusFieldBuilder created it. While it is set, returnStatus_ is null
     * and must not be read.
     */
    private RepeatedFieldBuilder<Fileservice$GenericReturnStatus, GenericReturnStatusBuilder, GenericReturnStatusOrBuilder> returnStatusBuilder_;

    static GenericReturnStatusListBuilder newBuilder() {
        return new GenericReturnStatusListBuilder();
    }

    private void maybeForceBuilderInit() {
        // Switches to field-builder storage from the start when
        // ProtoAccess.alwaysUseFieldBuilders() returns true.
        if (ProtoAccess.alwaysUseFieldBuilders()) {
            this.getReturnStatusFieldBuilder();
        }
    }

    /**
     * Tag 10 is field 1, length-delimited. Each occurrence parses one nested status and appends
     * it, so elements keep stream order after any already present. For example, two field-1
     * records add two elements.
     */
    private GenericReturnStatusListBuilder mergeFromStream(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        UnknownFieldSet.Builder unknownBuilder = UnknownFieldSet.newBuilder(this.getUnknownFields());

        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    this.setUnknownFields(unknownBuilder.build());
                    this.onChanged();
                    return this;
                case 10:
                    // Each element gets a fresh builder, so unlike a singular message field a new
                    // record is appended rather than merged into an earlier element.
                    GenericReturnStatusBuilder e = Fileservice$GenericReturnStatus.newBuilder();
                    input.readMessage(e, extensionRegistry);
                    Fileservice$GenericReturnStatus value = e.buildPartial();
                    if (this.returnStatusBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        // Copies a shared list into a private ArrayList before the add.
                        this.ensureMutableReturnStatusList();
                        this.returnStatus_.add(value);
                        this.onChanged();
                    } else {
                        this.returnStatusBuilder_.addMessage(value);
                    }
                    continue;
                default:
                    // A true result means the unknown field was kept and reading continues; false
                    // ends this message's fields, just as tag 0 does.
                    if (this.parseUnknownField(input, unknownBuilder, extensionRegistry, tag)) {
                        continue;
                    }

                    this.setUnknownFields(unknownBuilder.build());
                    this.onChanged();
                    return this;
            }
        }
    }

    /**
     * Uses the typed list merge for this message type and falls back to the inherited mergeFrom
     * for any other Message.
     */
    private GenericReturnStatusListBuilder mergeFromMessage(Message other) {
        if (other instanceof Fileservice$GenericReturnStatusList) {
            return this.mergeFromList((Fileservice$GenericReturnStatusList) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * In list mode the field goes back to the shared empty list with bit 1 cleared. With a field
     * builder, that builder is cleared in place and bit 1 is left as it was.
     */
    private GenericReturnStatusListBuilder resetFields() {
        super.clear();
        if (this.returnStatusBuilder_ == null) {
            this.returnStatus_ = Collections.emptyList();
            this.bitField0_ &= -2;
        } else {
            this.returnStatusBuilder_.clear();
        }

        return this;
    }

    /**
     * Building first freezes the list and clears bit 1. The fresh builder's list is empty, so in
     * list mode it adopts that same frozen list, and the original and the copy share it until one
     * of them writes and copies.
     */
    private GenericReturnStatusListBuilder cloneBuilder() {
        return (new GenericReturnStatusListBuilder()).mergeFromList(this.buildList());
    }

    /**
     * Throws the exception from newUninitializedMessageException when any element of the built
     * list reports it is not initialized.
     */
    private Fileservice$GenericReturnStatusList buildChecked() {
        Fileservice$GenericReturnStatusList result = this.buildList();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        } else {
            return result;
        }
    }

    /**
     * In list mode, an owned ArrayList is wrapped as unmodifiable and bit 1 is cleared before the
     * message gets it. The message and the builder then share a read-only list, and the builder's
     * next write copies it. A list whose bit is already clear is shared already and is passed as
     * it is. With a field builder, that builder produces the list.
     */
    private Fileservice$GenericReturnStatusList buildList() {
        Fileservice$GenericReturnStatusList result = new Fileservice$GenericReturnStatusList(this, (byte) 0);
        int from_bitField0_ = this.bitField0_;
        if (this.returnStatusBuilder_ == null) {
            if ((this.bitField0_ & 1) == 1) {
                this.returnStatus_ = Collections.unmodifiableList(this.returnStatus_);
                this.bitField0_ &= -2;
            }

            result.returnStatus_ = this.returnStatus_;
        } else {
            result.returnStatus_ = this.returnStatusBuilder_.build();
        }

        this.onBuilt();
        return result;
    }

    /**
     * Copy-on-write guard. With bit 1 clear it copies the current elements into a new ArrayList
     * and sets the bit; with the bit set it does nothing. It must run before every write to
     * returnStatus_.
     */
    private void ensureMutableReturnStatusList() {
        if ((this.bitField0_ & 1) != 1) {
            this.returnStatus_ = new ArrayList<Fileservice$GenericReturnStatus>(this.returnStatus_);
            this.bitField0_ |= 1;
        }
    }

    /**
     * Hands the current list and its ownership bit to a RepeatedFieldBuilder, then nulls
     * returnStatus_ so the field builder is the only holder of the elements.
     */
    private RepeatedFieldBuilder<Fileservice$GenericReturnStatus, GenericReturnStatusBuilder, GenericReturnStatusOrBuilder> getReturnStatusFieldBuilder() {
        if (this.returnStatusBuilder_ == null) {
            this.returnStatusBuilder_ = new RepeatedFieldBuilder<Fileservice$GenericReturnStatus, GenericReturnStatusBuilder, GenericReturnStatusOrBuilder>(
                    this.returnStatus_, (this.bitField0_ & 1) == 1, this.getParentForChildren(),
                    this.isClean());
            this.returnStatus_ = null;
        }

        return this.returnStatusBuilder_;
    }

    /**
     * Appends other's elements after this builder's. When this side is empty it adopts other's
     * list object itself, with bit 1 cleared, so nothing is copied until a later write. For
     * example, merging a 2-element list into an empty builder shares that list, while merging it
     * into a 3-element builder gives 5 elements in a private ArrayList.
     */
    public final GenericReturnStatusListBuilder mergeFromList(Fileservice$GenericReturnStatusList other) {
        if (other == Fileservice$GenericReturnStatusList.getDefaultInstance()) {
            return this;
        } else {
            if (this.returnStatusBuilder_ == null) {
                if (!other.returnStatus_.isEmpty()) {
                    if (this.returnStatus_.isEmpty()) {
                        this.returnStatus_ = other.returnStatus_;
                        this.bitField0_ &= -2;
                    } else {
                        this.ensureMutableReturnStatusList();
                        this.returnStatus_.addAll(other.returnStatus_);
                    }

                    this.onChanged();
                }
            } else if (!other.returnStatus_.isEmpty()) {
                // An empty field builder is discarded so that other's list can be adopted without
                // copying. When ProtoAccess.alwaysUseFieldBuilders() is true a new field builder
                // is then made around that list; otherwise the builder stays in list mode.
                if (this.returnStatusBuilder_.isEmpty()) {
                    this.returnStatusBuilder_.dispose();
                    this.returnStatusBuilder_ = null;
                    this.returnStatus_ = other.returnStatus_;
                    this.bitField0_ &= -2;
                    this.returnStatusBuilder_ = 
                            ProtoAccess.alwaysUseFieldBuilders() ? this.getReturnStatusFieldBuilder() : null;
                } else {
                    this.returnStatusBuilder_.addAllMessages(other.returnStatus_);
                }
            }

            // Unknown fields from other are merged after the elements.
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
        }
    }

    @Override
    public final Fileservice$GenericReturnStatusList build() {
        return buildChecked();
    }

    /**
     * This method and the numbered buildPartial, clear, clone, mergeFrom and
     * getDefaultInstanceForType variants below each return what their unnumbered counterpart
     * returns, typed as a wider interface.
     */
    public final MessageLite build_2() {
        return buildChecked();
    }

    @Override
    public final Fileservice$GenericReturnStatusList buildPartial() {
        return buildList();
    }

    public final MessageLite buildPartial_2() {
        return buildList();
    }

    public final AbstractMessage.Builder clear_4() {
        return resetFields();
    }

    public final GeneratedMessage.Builder clear_2() {
        return resetFields();
    }

    @Override
    public final GenericReturnStatusListBuilder clear() {
        return resetFields();
    }

    public final MessageLite.Builder clear_3() {
        return resetFields();
    }

    public final AbstractMessage.Builder clone_6() {
        return cloneBuilder();
    }

    public final AbstractMessageLite.Builder clone_3() {
        return cloneBuilder();
    }

    public final GeneratedMessage.Builder clone_4() {
        return cloneBuilder();
    }

    public final Message.Builder clone_2() {
        return cloneBuilder();
    }

    public final MessageLite.Builder clone_5() {
        return cloneBuilder();
    }

    @Override
    public final GenericReturnStatusListBuilder clone() {
        return cloneBuilder();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Fileservice$GenericReturnStatusList.getDefaultInstance();
    }

    public final MessageLite getDefaultInstanceForType_2() {
        return Fileservice$GenericReturnStatusList.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Fileservice$GenericReturnStatusList.getDescriptor();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // The inherited GeneratedMessage.Builder uses this table for its reflective field access.
        return Fileservice.genericReturnStatusListFieldAccessorTable;
    }

    @Override
    public final boolean isInitialized() {
        // Returns false at the first element that reports it is not initialized, and true
        // otherwise, including for an empty list. Each step reads from whichever storage is
        // active.
        boolean flag = false;
        for (int i = 0; i < (this.returnStatusBuilder_ == null ? this.returnStatus_.size()
                : this.returnStatusBuilder_.getCount()); ++i) {
            if (!(this.returnStatusBuilder_ == null ? this.returnStatus_.get(i)
                    : this.returnStatusBuilder_.getMessage(i)).isInitialized()) {
                return flag;
            }
        }

        flag = true;
        return flag;
    }

    public final AbstractMessage.Builder mergeFrom_5(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    public final AbstractMessage.Builder mergeFrom_2(Message other) {
        return mergeFromMessage(other);
    }

    public final AbstractMessageLite.Builder mergeFrom_3(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final GenericReturnStatusListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final GenericReturnStatusListBuilder mergeFrom(Message other) {
        return mergeFromMessage(other);
    }

    public final MessageLite.Builder mergeFrom_4(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    /**
     * In list mode this is a read-only view of the current list object. It shows later additions
     * only while that object stays in place; after a copy-on-write replaces it, the view is stale.
     */
    public java.util.List<Fileservice$GenericReturnStatus> getReturnStatusList() {
        if (returnStatusBuilder_ == null) {
            return java.util.Collections.unmodifiableList(returnStatus_);
        } else {
            return returnStatusBuilder_.getMessageList();
        }
    }

    public int getReturnStatusCount() {
        if (returnStatusBuilder_ == null) {
            return returnStatus_.size();
        } else {
            return returnStatusBuilder_.getCount();
        }
    }

    public Fileservice$GenericReturnStatus getReturnStatus(int index) {
        if (returnStatusBuilder_ == null) {
            // In list mode an index outside 0 to count-1 throws IndexOutOfBoundsException.
            return returnStatus_.get(index);
        } else {
            return returnStatusBuilder_.getMessage(index);
        }
    }

    /**
     * Replaces an existing element and cannot extend the list, so index must be below the count.
     * In list mode a null value is rejected before the copy-on-write step.
     */
    public GenericReturnStatusListBuilder setReturnStatus(int index, Fileservice$GenericReturnStatus value) {
        if (returnStatusBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMutableReturnStatusList();
            returnStatus_.set(index, value);
            onChanged();
        } else {
            returnStatusBuilder_.setMessage(index, value);
        }
        return this;
    }

    /**
     * Appends to the end. The first append after a build, clear or adopt copies the list first.
     */
    public GenericReturnStatusListBuilder addReturnStatus(Fileservice$GenericReturnStatus value) {
        if (returnStatusBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMutableReturnStatusList();
            returnStatus_.add(value);
            onChanged();
        } else {
            returnStatusBuilder_.addMessage(value);
        }
        return this;
    }

    /**
     * In list mode this restores the shared empty list and clears bit 1; with a field builder,
     * that builder is cleared in place.
     */
    public GenericReturnStatusListBuilder clearReturnStatus() {
        if (returnStatusBuilder_ == null) {
            returnStatus_ = java.util.Collections.emptyList();
            bitField0_ &= ~0x00000001;
            onChanged();
        } else {
            returnStatusBuilder_.clear();
        }
        return this;
    }
}
