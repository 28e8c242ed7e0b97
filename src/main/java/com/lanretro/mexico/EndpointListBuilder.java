/*
 * Builds EndpointList messages, which hold a repeated Endpoint field, from wire bytes
 * (mergeFromStream), from another message (mergeEndpointList) or through the add and set
 * accessors. The endpoints are stored in one of two places: a plain list in endpoints_, whose
 * private ownership is tracked by bit 0 of bitFlags so that shared lists are copied before any
 * write, or a RepeatedFieldBuilder once getEndpointsBuilder has run. Every accessor branches on
 * which of the two is active. Building hands the current list to the message by reference after
 * freezing it, so the next mutation starts from a copy. The numbered clone_, clear_, mergeFrom_
 * and build_ methods all route to the same private helpers, so changes to behaviour belong there.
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

public final class EndpointListBuilder extends GeneratedMessage.Builder implements EndpointListOrBuilder {
    // Bit 0 is set while endpoints_ is a private, mutable copy.
    private int bitFlags;
    /**
     * Plain-list storage for the endpoints, used while endpointsBuilder_ is null. It starts as the
     * shared empty list and may alias a built message's list or another message's list until
     * ensureEndpointsMutable copies it.
     */
    private List<Fileservice$Endpoint> endpoints_ = Collections.emptyList();
    /**
     * Once getEndpointsBuilder creates this, it owns the endpoints and endpoints_ is set to null,
     * so every accessor checks this field first to pick its storage.
     */
    private RepeatedFieldBuilder<Fileservice$Endpoint, EndpointBuilder, EndpointOrBuilder> endpointsBuilder_;

    EndpointListBuilder() {
        maybeForceBuilderInitialization();
    }

    private EndpointListBuilder(Object parent) {
        super(ProtoAccess.parent(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * The byte argument only gives this constructor a distinct signature; it delegates to the
     * private parent constructor.
     */
    EndpointListBuilder(Object parent, byte b) {
        this(parent);
    }

    static EndpointListBuilder access$2100() {
        return new EndpointListBuilder();
    }

    /**
     * Reads tags until tag 0 (end of input) or a tag that parseUnknownField declines. Unknown
     * fields are merged into a builder seeded with the existing ones and stored on either exit. If
     * reading throws IOException, endpoints appended so far stay, but the unknown fields gathered
     * in this call are not stored.
     */
    private EndpointListBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    setUnknownFields(unknownFields.build());
                    onChanged();
                    return this;
                // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2). Each
                // occurrence is parsed into a fresh Endpoint builder and appended, so repeated
                // entries accumulate rather than replace one another.
                case 10:
                    EndpointBuilder subBuilder = Fileservice$Endpoint.newBuilder();
                    input.readMessage(subBuilder, extensionRegistry);
                    Fileservice$Endpoint endpoint = subBuilder.buildPartial();
                    // Appends through whichever storage is active. The list path copies first when
                    // the list is shared, and throws NullPointerException for a null endpoint.
                    if (this.endpointsBuilder_ != null) {
                        this.endpointsBuilder_.addMessage(endpoint);
                        break;
                    } else if (endpoint != null) {
                        ensureEndpointsMutable();
                        this.endpoints_.add(endpoint);
                        onChanged();
                        break;
                    } else {
                        throw new NullPointerException();
                    }
                default:
                    if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        break;
                    }
                    setUnknownFields(unknownFields.build());
                    onChanged();
                    return this;
            }
        }
    }

    /**
     * Uses the typed field-by-field merge when the argument is an EndpointList; otherwise it falls
     * back to the generic reflective merge in the superclass.
     */
    private EndpointListBuilder mergeFromMessage(Message other) {
        if (other instanceof Fileservice$EndpointList) {
            return mergeEndpointList((Fileservice$EndpointList) other);
        }
        super.mergeFrom(other);
        return this;
    }

    private void maybeForceBuilderInitialization() {
        if (ProtoAccess.alwaysUseFieldBuilders()) {
            getEndpointsBuilder();
        }
    }

    /**
     * super.clear() also drops unknown fields; unlike clearEndpoints, the list path here does not
     * itself call onChanged.
     */
    private EndpointListBuilder resetEndpoints() {
        super.clear();
        if (this.endpointsBuilder_ == null) {
            this.endpoints_ = Collections.emptyList();
            // -2 is ~1, so this clears bit 0 and the next mutation copies instead of writing into
            // the shared empty list.
            this.bitFlags &= -2;
        } else {
            this.endpointsBuilder_.clear();
        }
        return this;
    }

    /**
     * Builds from the current state and merges the result into a new builder. Because the new
     * builder's list is empty, it adopts the built list by reference. Bit 0 is then clear in both
     * builders, so the first later add in either one copies the list first.
     */
    private EndpointListBuilder cloneBuilder() {
        return new EndpointListBuilder().mergeEndpointList(buildEndpointList());
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Fileservice$EndpointList.getDefaultInstance();
    }

    private Fileservice$EndpointList buildChecked() {
        Fileservice$EndpointList result = buildEndpointList();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    private Fileservice$EndpointList buildEndpointList() {
        Fileservice$EndpointList result = new Fileservice$EndpointList(this, (byte) 0);
        int from_bitField0_ = this.bitFlags;
        if (this.endpointsBuilder_ == null) {
            // The message takes the list by reference, so the list is frozen and bit 0 cleared
            // first; a later addEndpoints then copies into a new ArrayList instead of changing the
            // built message. Example: after two adds bitFlags is 1; building wraps the list as
            // unmodifiable and leaves bitFlags at 0.
            if ((this.bitFlags & 1) == 1) {
                this.endpoints_ = Collections.unmodifiableList(this.endpoints_);
                this.bitFlags &= -2;
            }
            result.endpoints_ = this.endpoints_;
        } else {
            result.endpoints_ = this.endpointsBuilder_.build();
        }
        onBuilt();
        return result;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Copy-on-write guard: it copies into a new ArrayList only when bit 0 is clear. After the
     * first call, further mutations write in place until a build or merge shares the list again.
     */
    private void ensureEndpointsMutable() {
        if ((this.bitFlags & 1) != 1) {
            this.endpoints_ = new ArrayList<>(this.endpoints_);
            this.bitFlags |= 1;
        }
    }

    /**
     * A reference check against the default instance skips merging it entirely. Otherwise the
     * other message's endpoints are appended after the existing ones and never replace them.
     */
    public final EndpointListBuilder mergeEndpointList(Fileservice$EndpointList other) {
        if (other != Fileservice$EndpointList.getDefaultInstance()) {
            if (this.endpointsBuilder_ == null) {
                if (!other.endpoints_.isEmpty()) {
                    // With nothing to keep, the other message's list is adopted by reference and
                    // bit 0 is cleared so the list is copied before any write. Otherwise the
                    // existing list is made private and extended.
                    if (this.endpoints_.isEmpty()) {
                        this.endpoints_ = other.endpoints_;
                        this.bitFlags &= -2;
                    } else {
                        ensureEndpointsMutable();
                        this.endpoints_.addAll(other.endpoints_);
                    }
                    onChanged();
                }
            } else if (!other.endpoints_.isEmpty()) {
                // An empty field builder is discarded and replaced by the other message's list. It
                // is rebuilt around that list only when ProtoAccess.alwaysUseFieldBuilders() is
                // true, and in that case getEndpointsBuilder sets endpoints_ back to null.
                if (this.endpointsBuilder_.isEmpty()) {
                    this.endpointsBuilder_.dispose();
                    this.endpointsBuilder_ = null;
                    this.endpoints_ = other.endpoints_;
                    this.bitFlags &= -2;
                    this.endpointsBuilder_ = ProtoAccess.alwaysUseFieldBuilders() ? getEndpointsBuilder() : null;
                } else {
                    this.endpointsBuilder_.addAllMessages(other.endpoints_);
                }
            }
            mergeUnknownFields(other.getUnknownFields());
        }
        return this;
    }

    /**
     * Switches to field-builder mode on first call, handing over the current list and whether it
     * is privately owned (bit 0). It then sets endpoints_ to null so the list is no longer touched
     * directly.
     */
    private RepeatedFieldBuilder<Fileservice$Endpoint, EndpointBuilder, EndpointOrBuilder> getEndpointsBuilder() {
        if (this.endpointsBuilder_ == null) {
            this.endpointsBuilder_ = new RepeatedFieldBuilder<>(this.endpoints_, (this.bitFlags & 1) == 1, getParentForChildren(), isClean());
            this.endpoints_ = null;
        }
        return this.endpointsBuilder_;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Fileservice.endpointListFieldAccessorTable;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Fileservice$EndpointList.getDescriptor();
    }

    @Override
    public final Fileservice$EndpointList build() {
        return buildChecked();
    }

    public final MessageLite build_2() {
        return buildChecked();
    }

    @Override
    public final Fileservice$EndpointList buildPartial() {
        return buildEndpointList();
    }

    public final MessageLite buildPartial_2() {
        return buildEndpointList();
    }

    public final AbstractMessage.Builder clear_4() {
        return resetEndpoints();
    }

    public final GeneratedMessage.Builder clear_2() {
        return resetEndpoints();
    }

    @Override
    public final EndpointListBuilder clear() {
        return resetEndpoints();
    }

    public final MessageLite.Builder clear_3() {
        return resetEndpoints();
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
    public final EndpointListBuilder clone() {
        return cloneBuilder();
    }

    public final MessageLite getDefaultInstanceForType_2() {
        return Fileservice$EndpointList.getDefaultInstance();
    }

    public final AbstractMessage.Builder mergeFrom_5(CodedInputStream x0, ExtensionRegistryLite x1) throws IOException {
        return mergeFromStream(x0, x1);
    }

    public final AbstractMessage.Builder mergeFrom_2(Message other) {
        return mergeFromMessage(other);
    }

    public final AbstractMessageLite.Builder mergeFrom_3(CodedInputStream x0, ExtensionRegistryLite x1) throws IOException {
        return mergeFromStream(x0, x1);
    }

    @Override
    public final EndpointListBuilder mergeFrom(CodedInputStream x0, ExtensionRegistryLite x1) throws IOException {
        return mergeFromStream(x0, x1);
    }

    @Override
    public final EndpointListBuilder mergeFrom(Message other) {
        return mergeFromMessage(other);
    }

    public final MessageLite.Builder mergeFrom_4(CodedInputStream x0, ExtensionRegistryLite x1) throws IOException {
        return mergeFromStream(x0, x1);
    }

    /**
     * In list mode this returns an unmodifiable view of the current list object. The view stops
     * tracking changes once ensureEndpointsMutable replaces that object with a copy.
     */
    public java.util.List<Fileservice$Endpoint> getEndpointsList() {
        if (endpointsBuilder_ == null) {
            return java.util.Collections.unmodifiableList(endpoints_);
        } else {
            return endpointsBuilder_.getMessageList();
        }
    }

    public int getEndpointsCount() {
        if (endpointsBuilder_ == null) {
            return endpoints_.size();
        } else {
            return endpointsBuilder_.getCount();
        }
    }

    public Fileservice$Endpoint getEndpoints(int index) {
        if (endpointsBuilder_ == null) {
            return endpoints_.get(index);
        } else {
            return endpointsBuilder_.getMessage(index);
        }
    }

    /**
     * After the copy-on-write guard the list is an ArrayList, so an index outside 0..count-1
     * throws IndexOutOfBoundsException. Null is rejected by this method only on the list path.
     */
    public EndpointListBuilder setEndpoints(int index, Fileservice$Endpoint value) {
        if (endpointsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureEndpointsMutable();
            endpoints_.set(index, value);
            onChanged();
        } else {
            endpointsBuilder_.setMessage(index, value);
        }
        return this;
    }

    public EndpointListBuilder addEndpoints(Fileservice$Endpoint value) {
        if (endpointsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureEndpointsMutable();
            endpoints_.add(value);
            onChanged();
        } else {
            endpointsBuilder_.addMessage(value);
        }
        return this;
    }

    /**
     * Unlike clear(), this keeps unknown fields and calls onChanged on the list path.
     */
    public EndpointListBuilder clearEndpoints() {
        if (endpointsBuilder_ == null) {
            endpoints_ = java.util.Collections.emptyList();
            bitFlags &= ~0x00000001;
            onChanged();
        } else {
            endpointsBuilder_.clear();
        }
        return this;
    }
}
