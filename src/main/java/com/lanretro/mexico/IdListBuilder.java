/*
 * Builds and parses a message holding a repeated list of unsigned 64-bit ids, stored as boxed
 * Longs. Bit 1 of bitField0_ marks ids_ as a private ArrayList this builder may change. While the
 * bit is clear the list may be the shared empty list, a list adopted from another message, or one
 * already given to a built message, and ensureMutableIds copies it before any write. buildList
 * freezes the list and clears the bit, so a built message never sees later additions. Parsing
 * accepts ids both one per tag and packed.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IdListBuilder extends GeneratedMessage.Builder
        implements
        IdListOrBuilder {
    /**
     * Starts with the shared immutable empty list and bit 1 clear, so the first add creates a new
     * ArrayList.
     */
    IdListBuilder() {
        this.ids_ = Collections.emptyList();
        this.maybeForceBuilderInit();
    }

    private IdListBuilder(Object parent) {
        super(ProtoAccess.parent(parent));
        this.ids_ = Collections.emptyList();
        this.maybeForceBuilderInit();
    }

    /**
     * The byte argument is ignored; it only gives the package a reachable constructor, because the
     * one-argument form is private.
     */
    IdListBuilder(Object parent, byte unused) {
        this(parent);
    }

    /**
     * Only bit 1 is used: it is set while ids_ is an ArrayList that this builder owns and may
     * change.
     */
    private int bitField0_;

    // repeated uint64 ids = 1;
    private List<Long> ids_;

    static IdListBuilder newBuilder() {
        return new IdListBuilder();
    }

    private void maybeForceBuilderInit() {
        if (ProtoAccess.alwaysUseFieldBuilders()) {
            // no message fields that need a field builder
        }
    }

    /**
     * Tag 8 is field 1 as a single varint; tag 10 is field 1 packed, a length prefix followed by
     * back-to-back varints. Both forms append, so a stream may mix them and the ids keep their
     * order.
     */
    private IdListBuilder mergeFromStream(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        UnknownFieldSet.Builder unknownBuilder = UnknownFieldSet.newBuilder(this.getUnknownFields());

        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    this.setUnknownFields(unknownBuilder.build());
                    this.onChanged();
                    return this;
                case 8:
                    this.ensureMutableIds();
                    // readUInt64 yields a Java long, so an id above Long.MAX_VALUE comes back
                    // negative with the same bits.
                    this.ids_.add(Long.valueOf(input.readUInt64()));
                    continue;
                case 10:
                    // packed encoding
                    int length = input.readRawVarint32();
                    // pushLimit caps reads at length bytes and returns the previous limit, which
                    // popLimit restores after the loop so the fields after the packed block parse
                    // normally. For example, the bytes 0x0A 0x02 0x05 0x07 give length 2 and
                    // append ids 5 and 7.
                    int limit = input.pushLimit(length);

                    while (input.getBytesUntilLimit() > 0) {
                        long value = input.readUInt64();
                        this.ensureMutableIds();
                        this.ids_.add(Long.valueOf(value));
                        this.onChanged();
                    }

                    input.popLimit(limit);
                    continue;
                default:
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
    private IdListBuilder mergeFromMessage(Message other) {
        if (other instanceof Fileservice$IdList) {
            return this.mergeFromList((Fileservice$IdList) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * Returns ids_ to the shared empty list with bit 1 clear, so the next add starts a new
     * ArrayList.
     */
    private IdListBuilder resetFields() {
        super.clear();
        this.ids_ = Collections.emptyList();
        this.bitField0_ &= -2;
        return this;
    }

    /**
     * Building freezes the list and clears bit 1. The fresh builder is empty, so it adopts that
     * same frozen list, and both builders share it until one of them writes and copies.
     */
    private IdListBuilder cloneBuilder() {
        return (new IdListBuilder()).mergeFromList(this.buildList());
    }

    private Fileservice$IdList buildChecked() {
        Fileservice$IdList result = this.buildList();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        } else {
            return result;
        }
    }

    /**
     * An owned list is wrapped as unmodifiable and bit 1 is cleared, so the builder copies on its
     * next write and the message's list never changes. A list that is not owned is already shared
     * and goes in as it is.
     */
    private Fileservice$IdList buildList() {
        Fileservice$IdList result = new Fileservice$IdList(this, (byte) 0);
        int from_bitField0_ = this.bitField0_;
        if ((this.bitField0_ & 1) == 1) {
            this.ids_ = Collections.unmodifiableList(this.ids_);
            this.bitField0_ &= -2;
        }

        result.ids_ = this.ids_;
        this.onBuilt();
        return result;
    }

    /**
     * Copy-on-write guard. With bit 1 clear it copies the ids into a new ArrayList and sets the
     * bit; with the bit set it does nothing.
     */
    private void ensureMutableIds() {
        if ((this.bitField0_ & 1) != 1) {
            this.ids_ = new ArrayList<Long>(this.ids_);
            this.bitField0_ |= 1;
        }
    }

    /**
     * Appends other's ids after this builder's. An empty builder adopts other's list object with
     * bit 1 cleared instead of copying. For example, merging [1, 2] into [3] gives [3, 1, 2] in a
     * private ArrayList.
     */
    public final IdListBuilder mergeFromList(Fileservice$IdList other) {
        if (other == Fileservice$IdList.getDefaultInstance()) {
            return this;
        } else {
            if (!other.ids_.isEmpty()) {
                if (this.ids_.isEmpty()) {
                    this.ids_ = other.ids_;
                    this.bitField0_ &= -2;
                } else {
                    this.ensureMutableIds();
                    this.ids_.addAll(other.ids_);
                }

                this.onChanged();
            }

            this.mergeUnknownFields(other.getUnknownFields());
            return this;
        }
    }

    @Override
    public final Fileservice$IdList build() {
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
    public final Fileservice$IdList buildPartial() {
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
    public final IdListBuilder clear() {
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
    public final IdListBuilder clone() {
        return cloneBuilder();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Fileservice$IdList.getDefaultInstance();
    }

    public final MessageLite getDefaultInstanceForType_2() {
        return Fileservice$IdList.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Fileservice$IdList.getDescriptor();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Fileservice.idListFieldAccessorTable;
    }

    @Override
    public final boolean isInitialized() {
        // Always true, because no field here can be incomplete.
        return true;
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
    public final IdListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final IdListBuilder mergeFrom(Message other) {
        return mergeFromMessage(other);
    }

    public final MessageLite.Builder mergeFrom_4(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    /**
     * This read-only view follows later additions only while ids_ stays the same object; after a
     * copy-on-write replaces the list, the view is stale.
     */
    public java.util.List<Long> getIdsList() {
        return java.util.Collections.unmodifiableList(ids_);
    }

    public int getIdsCount() {
        return ids_.size();
    }

    /**
     * Unboxes the stored Long; an index outside 0 to count-1 throws IndexOutOfBoundsException.
     */
    public long getIds(int index) {
        return ids_.get(index);
    }

    /**
     * Replaces an existing id and cannot extend the list. The long is boxed when it is stored.
     */
    public IdListBuilder setIds(int index, long value) {
        ensureMutableIds();
        ids_.set(index, value);
        onChanged();
        return this;
    }

    /**
     * Appends the id. The first add after a build, clear or adopt copies the list first.
     */
    public IdListBuilder addIds(long value) {
        ensureMutableIds();
        ids_.add(value);
        onChanged();
        return this;
    }

    public IdListBuilder clearIds() {
        // Restores the shared empty list and clears bit 1, so the next add starts a fresh
        // ArrayList.
        ids_ = java.util.Collections.emptyList();
        bitField0_ &= ~0x00000001;
        onChanged();
        return this;
    }
}
