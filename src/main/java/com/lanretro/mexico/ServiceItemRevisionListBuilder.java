/*
 * Builds Fileservice$ServiceItemRevisionList messages, which hold a repeated list of
 * ServiceItemRevision messages and an optional unsigned 64-bit count. The revisions live in one of
 * two places: a plain list that this builder copies before its first write, or, once
 * getRevisionsFieldBuilder has run, a RepeatedFieldBuilder. Every accessor checks which of the two
 * is active. bitField0_ is shared state: bit 0x1 marks the list as a private mutable copy, and bit
 * 0x2 marks the count as set. Data comes in through setters, typed or reflective merges and wire
 * parsing, and goes out through buildPartial, which build and buildParsed wrap with an
 * initialization check.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ServiceItemRevisionListBuilder extends GeneratedMessage.Builder<ServiceItemRevisionListBuilder> implements ServiceItemRevisionListOrBuilder
{
    ServiceItemRevisionListBuilder() {
        maybeForceBuilderInitialization();
    }

    private ServiceItemRevisionListBuilder(Object parent) {
        super(ProtoAccess.parent(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * The unused byte only gives this constructor a distinct signature; it forwards to the private
     * parent constructor.
     */
    ServiceItemRevisionListBuilder(Object parent, byte unused) {
        this(parent);
    }

    /**
     * When ProtoAccess.alwaysUseFieldBuilders() is true, this creates the RepeatedFieldBuilder at
     * once, so the revisions are held by the field builder from construction on.
     */
    private void maybeForceBuilderInitialization() {
        if (ProtoAccess.alwaysUseFieldBuilders()) {
            getRevisionsFieldBuilder();
        }
    }

    static ServiceItemRevisionListBuilder create() {
        return new com.lanretro.mexico.ServiceItemRevisionListBuilder();
    }

    /**
     * Same as build, but an uninitialized result is reported as InvalidProtocolBufferException,
     * the checked error that parse callers already handle.
     */
    com.lanretro.mexico.Fileservice$ServiceItemRevisionList buildParsed() throws InvalidProtocolBufferException {
        com.lanretro.mexico.Fileservice$ServiceItemRevisionList result = buildPartial();
        if (!(result.isInitialized())) {
            throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
        }
        return result;
    }

    /**
     * Resets both fields. The list goes back to the shared empty list with its ownership bit
     * cleared (-2 is ~0x1), or the field builder is emptied in place. The count drops to 0 and
     * loses its set bit (-3 is ~0x2), so hasCount then returns false.
     */
    public ServiceItemRevisionListBuilder clear() {
        super.clear();
        if (this.revisionsBuilder_ == null) {
            this.revisions_ = Collections.emptyList();
            this.bitField0_ &= -2;
        }
        else {
            this.revisionsBuilder_.clear();
        }
        this.count_ = 0L;
        this.bitField0_ &= -3;
        return this;
    }

    @Override
    public ServiceItemRevisionListBuilder clone()
    {
        // The partial build freezes the list and clears the ownership bit, so the clone and this
        // builder share one immutable list until either one writes and copies it.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType()
    {
        return com.lanretro.mexico.Fileservice$ServiceItemRevisionList.getDescriptor();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return com.lanretro.mexico.Fileservice.serviceItemRevisionListFieldAccessorTable;
    }

    public com.lanretro.mexico.Fileservice$ServiceItemRevisionList getDefaultInstanceForType()
    {
        return com.lanretro.mexico.Fileservice$ServiceItemRevisionList.getDefaultInstance();
    }

    public com.lanretro.mexico.Fileservice$ServiceItemRevisionList build()
    {
        com.lanretro.mexico.Fileservice$ServiceItemRevisionList result = buildPartial();
        if (!(result.isInitialized())) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public com.lanretro.mexico.Fileservice$ServiceItemRevisionList buildPartial()
    {
        com.lanretro.mexico.Fileservice$ServiceItemRevisionList result = new com.lanretro.mexico.Fileservice$ServiceItemRevisionList(this, (byte) 0);
        // Builder and message number their presence bits differently: builder bit 0x2 (count set)
        // becomes message bit 0x1, and the list needs no bit.
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if (this.revisionsBuilder_ == null) {
            // If the list is this builder's own ArrayList, it is wrapped read-only and ownership
            // is dropped so the message and builder can share it. A later add in this builder then
            // copies the list first instead of changing the built message.
            if ((this.bitField0_ & 0x1) == 1) {
                this.revisions_ = Collections.unmodifiableList(this.revisions_);
                this.bitField0_ &= -2;
            }
            result.revisions_ = this.revisions_;
        }
        else {
            result.revisions_ = this.revisionsBuilder_.build();
        }
        if ((from_bitField0_ & 0x2) == 2) {
            to_bitField0_ |= 1;
        }
        // count_ is copied even when unset; the message tells unset from 0 only by the bit passed
        // on the next line.
        result.count_ = this.count_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    public ServiceItemRevisionListBuilder mergeFrom(Message other)
    {
        // Messages of the same type take the field-by-field merge below; any other Message goes
        // through the superclass's generic merge.
        if (other instanceof com.lanretro.mexico.Fileservice$ServiceItemRevisionList) {
            return mergeFrom((com.lanretro.mexico.Fileservice$ServiceItemRevisionList)other);
        }
        super.mergeFrom(other);
        return this;
    }

    public com.lanretro.mexico.ServiceItemRevisionListBuilder mergeFrom(com.lanretro.mexico.Fileservice$ServiceItemRevisionList other)
    {
        // Merging the shared default instance changes nothing, so it is skipped by an identity
        // check.
        if (other != com.lanretro.mexico.Fileservice$ServiceItemRevisionList.getDefaultInstance()) {
            if (this.revisionsBuilder_ == null) {
                if (!(other.revisions_.isEmpty())) {
                    // When this list is empty it adopts other's list as is, with the ownership bit
                    // cleared, so nothing is copied until this builder next writes. Otherwise the
                    // entries are appended after a copy-on-write.
                    if (this.revisions_.isEmpty()) {
                        this.revisions_ = other.revisions_;
                        this.bitField0_ &= -2;
                    }
                    else {
                        ensureRevisionsIsMutable();
                        this.revisions_.addAll(other.revisions_);
                    }
                    onChanged();
                }
            }
            else if (!(other.revisions_.isEmpty())) {
                // An empty field builder is dropped and replaced directly by other's list, which
                // avoids copying each message. A field builder is then rebuilt over that list only
                // when ProtoAccess.alwaysUseFieldBuilders() asks for one.
                if (this.revisionsBuilder_.isEmpty()) {
                    this.revisionsBuilder_.dispose();
                    this.revisionsBuilder_ = null;
                    this.revisions_ = other.revisions_;
                    this.bitField0_ &= -2;
                    this.revisionsBuilder_ =
                            (ProtoAccess.alwaysUseFieldBuilders()) ?
                            getRevisionsFieldBuilder() : null;
                }
                else {
                    this.revisionsBuilder_.addAllMessages(other.revisions_);
                }
            }
            // Only a count that other has set overwrites this one. For example, other with count
            // set to 0 replaces 7 here with 0, while other with no count leaves 7.
            if (other.hasCount()) {
                long count = other.getCount();
                this.bitField0_ |= 2;
                this.count_ = count;
                onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
        }
        return this;
    }

    @Override
    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public ServiceItemRevisionListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // Starts from the unknown fields already held, so unrecognised fields from earlier merges
        // are kept alongside new ones.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 is what readTag returns at end of input; the collected unknown fields are
                // stored before returning.
                case 0:
                this.setUnknownFields(unknownFields.build());
                this.onChanged();
                return this;
                default:
                // Unrecognised tags are kept in unknownFields; a false result ends the merge just
                // as end of input does.
                if (!(parseUnknownField(input, unknownFields, extensionRegistry, tag))) {
                    this.setUnknownFields(unknownFields.build());
                    onChanged();
                    return this;
                }
                continue;
                // Tag 10 is field 1 with the length-delimited wire type. Each occurrence appends
                // one revision, so repeated entries accumulate in wire order.
                case 10:
                com.lanretro.mexico.ServiceItemRevisionBuilder subBuilder = com.lanretro.mexico.Fileservice$ServiceItemRevision.newBuilder();
                input.readMessage(subBuilder, extensionRegistry);
                // buildPartial keeps a sub-message that lacks required fields instead of failing
                // here.
                com.lanretro.mexico.Fileservice$ServiceItemRevision revision = subBuilder.buildPartial();
                if (this.revisionsBuilder_ == null) {
                    if (revision == null) {
                        throw new NullPointerException();
                    }
                    ensureRevisionsIsMutable();
                    this.revisions_.add(revision);
                    onChanged();
                }
                else {
                    this.revisionsBuilder_.addMessage(revision);
                }
                continue;
                // the count field is read below the switch
                case 16:
            }
            // Only tag 16 (field 2, varint wire type) reaches this point, since every other case
            // returns or continues. The count is marked set and read as an unsigned 64-bit value.
            this.bitField0_ |= 2;
            this.count_ = input.readUInt64();
        }
    }

    /**
     * Bit 0x1 means revisions_ is a private ArrayList this builder may change; bit 0x2 means
     * count_ was set explicitly.
     */
    private int bitField0_;
    /**
     * Null while revisionsBuilder_ is active; otherwise it may be a shared immutable list until
     * ensureRevisionsIsMutable copies it.
     */
    private List<com.lanretro.mexico.Fileservice$ServiceItemRevision> revisions_ = Collections.emptyList();
    private RepeatedFieldBuilder<com.lanretro.mexico.Fileservice$ServiceItemRevision, com.lanretro.mexico.ServiceItemRevisionBuilder,
        com.lanretro.mexico.ServiceItemRevisionOrBuilder> revisionsBuilder_;
    private long count_;

    /**
     * Copy-on-write: the first change after adopting a shared list makes a private ArrayList, and
     * later changes reuse it while bit 0x1 stays set.
     */
    private void ensureRevisionsIsMutable() {
        if ((this.bitField0_ & 0x1) != 1) {
            this.revisions_ = new ArrayList(this.revisions_);
            this.bitField0_ |= 1;
        }
    }

    /**
     * Moves the list into a RepeatedFieldBuilder on first use, passing whether the list is owned
     * so the field builder knows whether to copy it. revisions_ is then nulled, so every accessor
     * takes the field-builder branch from then on.
     */
    private RepeatedFieldBuilder<com.lanretro.mexico.Fileservice$ServiceItemRevision, com.lanretro.mexico.ServiceItemRevisionBuilder, com.lanretro.mexico.ServiceItemRevisionOrBuilder> getRevisionsFieldBuilder()
    {
        if (this.revisionsBuilder_ == null) {
            this.revisionsBuilder_ = new RepeatedFieldBuilder(this.revisions_,
                    ((this.bitField0_ & 0x1) == 1), getParentForChildren(), isClean());

            this.revisions_ = null;
        }
        return this.revisionsBuilder_;
    }

    /**
     * In the plain-list case this is a read-only view, not a copy, so later adds through this
     * builder can show through it.
     */
    public java.util.List<Fileservice$ServiceItemRevision> getRevisionsList() {
        if (revisionsBuilder_ == null) {
            return java.util.Collections.unmodifiableList(revisions_);
        } else {
            return revisionsBuilder_.getMessageList();
        }
    }

    public int getRevisionsCount() {
        if (revisionsBuilder_ == null) {
            return revisions_.size();
        } else {
            return revisionsBuilder_.getCount();
        }
    }

    public Fileservice$ServiceItemRevision getRevisions(int index) {
        if (revisionsBuilder_ == null) {
            return revisions_.get(index);
        } else {
            return revisionsBuilder_.getMessage(index);
        }
    }

    /**
     * Throws NullPointerException for a null value on the plain-list path; an index outside the
     * list fails in the list's set call.
     */
    public ServiceItemRevisionListBuilder setRevisions(int index, Fileservice$ServiceItemRevision value) {
        if (revisionsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureRevisionsIsMutable();
            revisions_.set(index, value);
            onChanged();
        } else {
            revisionsBuilder_.setMessage(index, value);
        }
        return this;
    }

    public ServiceItemRevisionListBuilder addRevisions(Fileservice$ServiceItemRevision value) {
        if (revisionsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureRevisionsIsMutable();
            revisions_.add(value);
            onChanged();
        } else {
            revisionsBuilder_.addMessage(value);
        }
        return this;
    }

    /**
     * Reverts to the shared empty list and clears ownership, so the next add starts a new
     * ArrayList.
     */
    public ServiceItemRevisionListBuilder clearRevisions() {
        if (revisionsBuilder_ == null) {
            revisions_ = java.util.Collections.emptyList();
            bitField0_ &= ~0x00000001;
            onChanged();
        } else {
            revisionsBuilder_.clear();
        }
        return this;
    }

    /**
     * Tracks explicit setting apart from the value: after setCount(0) this is true, after
     * clearCount it is false, and getCount returns 0 either way.
     */
    public boolean hasCount() {
        return (bitField0_ & 0x00000002) == 0x00000002;
    }

    public long getCount() {
        return count_;
    }

    public ServiceItemRevisionListBuilder setCount(long value) {
        bitField0_ |= 0x00000002;
        count_ = value;
        onChanged();
        return this;
    }

    public ServiceItemRevisionListBuilder clearCount() {
        bitField0_ &= ~0x00000002;
        count_ = 0L;
        onChanged();
        return this;
    }
}
