/*
 * Builds Fileservice$ServiceList messages, whose only field is a repeated list of
 * Fileservice$Service messages. The services sit either in a copy-on-write list guarded by bit 0x1
 * of bitField0_ or, after getServicesFieldBuilder runs, in a RepeatedFieldBuilder. Each accessor
 * checks servicesBuilder_ to pick the branch. Input comes from addServices and setServices, typed
 * or reflective merges and wire parsing; buildPartial hands the list to the message, and build
 * adds an initialization check.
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

public final class ServiceListBuilder extends GeneratedMessage.Builder<ServiceListBuilder> implements ServiceListOrBuilder
{
    ServiceListBuilder() {
        maybeForceBuilderInitialization();
    }

    private ServiceListBuilder(Object parent) {
        super(ProtoAccess.parent(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * The unused byte only gives this constructor a distinct signature; it forwards to the private
     * parent constructor.
     */
    ServiceListBuilder(Object parent, byte unused) {
        this(parent);
    }

    /**
     * When ProtoAccess.alwaysUseFieldBuilders() is true, this creates the RepeatedFieldBuilder at
     * once, so the services are held by the field builder from construction on.
     */
    private void maybeForceBuilderInitialization() {
        if (ProtoAccess.alwaysUseFieldBuilders()) {
            getServicesFieldBuilder();
        }
    }

    static ServiceListBuilder create() {
        return new com.lanretro.mexico.ServiceListBuilder();
    }

    /**
     * Empties the services only. Bit 0x1 is cleared (-2 is ~0x1), so the shared empty list is
     * never written through.
     */
    public ServiceListBuilder clear() {
        super.clear();
        if (this.servicesBuilder_ == null) {
            this.services_ = Collections.emptyList();
            this.bitField0_ &= -2;
        }
        else {
            this.servicesBuilder_.clear();
        }
        return this;
    }

    @Override
    public ServiceListBuilder clone()
    {
        // The partial build freezes the list and clears ownership, so clone and original share it
        // until either one writes and copies it.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType()
    {
        return com.lanretro.mexico.Fileservice$ServiceList.getDescriptor();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return com.lanretro.mexico.Fileservice.serviceListFieldAccessorTable;
    }

    public com.lanretro.mexico.Fileservice$ServiceList getDefaultInstanceForType()
    {
        return com.lanretro.mexico.Fileservice$ServiceList.getDefaultInstance();
    }

    public com.lanretro.mexico.Fileservice$ServiceList build()
    {
        com.lanretro.mexico.Fileservice$ServiceList result = buildPartial();
        if (!(result.isInitialized())) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public com.lanretro.mexico.Fileservice$ServiceList buildPartial()
    {
        com.lanretro.mexico.Fileservice$ServiceList result = new com.lanretro.mexico.Fileservice$ServiceList(this, (byte) 0);
        int from_bitField0_ = this.bitField0_;
        if (this.servicesBuilder_ == null) {
            // An owned ArrayList is wrapped read-only and ownership is dropped, so the built
            // message and this builder can share it; a later add here copies it first.
            if ((this.bitField0_ & 0x1) == 1) {
                this.services_ = Collections.unmodifiableList(this.services_);
                this.bitField0_ &= -2;
            }
            result.services_ = this.services_;
        }
        else {
            result.services_ = this.servicesBuilder_.build();
        }
        onBuilt();
        return result;
    }

    public ServiceListBuilder mergeFrom(Message other)
    {
        // Messages of the same type take the field-by-field merge below; any other Message goes
        // through the superclass's generic merge.
        if (other instanceof com.lanretro.mexico.Fileservice$ServiceList) {
            return mergeFrom((com.lanretro.mexico.Fileservice$ServiceList)other);
        }
        super.mergeFrom(other);
        return this;
    }

    public com.lanretro.mexico.ServiceListBuilder mergeFrom(com.lanretro.mexico.Fileservice$ServiceList other)
    {
        // Merging the shared default instance changes nothing, so it is skipped by an identity
        // check.
        if (other != com.lanretro.mexico.Fileservice$ServiceList.getDefaultInstance()) {
            if (this.servicesBuilder_ == null) {
                if (!(other.services_.isEmpty())) {
                    // When this list is empty it adopts other's list with ownership cleared, so
                    // nothing is copied until the next write. Otherwise the entries are appended
                    // after a copy-on-write.
                    if (this.services_.isEmpty()) {
                        this.services_ = other.services_;
                        this.bitField0_ &= -2;
                    }
                    else {
                        ensureServicesIsMutable();
                        this.services_.addAll(other.services_);
                    }
                    onChanged();
                }
            }
            else if (!(other.services_.isEmpty())) {
                // An empty field builder is dropped and replaced by other's list directly. It is
                // rebuilt over that list only when ProtoAccess.alwaysUseFieldBuilders() asks for
                // one.
                if (this.servicesBuilder_.isEmpty()) {
                    this.servicesBuilder_.dispose();
                    this.servicesBuilder_ = null;
                    this.services_ = other.services_;
                    this.bitField0_ &= -2;
                    this.servicesBuilder_ =
                            (ProtoAccess.alwaysUseFieldBuilders()) ?
                            getServicesFieldBuilder() : null;
                }
                else {
                    this.servicesBuilder_.addAllMessages(other.services_);
                }
            }
            // Unknown fields from other are merged into this builder's own set.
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
    public ServiceListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // Starts from the unknown fields already held, so earlier unrecognised fields survive the
        // parse.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 marks end of input; the collected unknown fields are stored before
                // returning.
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
                // Tag 10 is field 1, length-delimited, and each occurrence appends one service.
                // With no continue, this case drops out of the switch and the loop reads the next
                // tag.
                case 10:
                com.lanretro.mexico.ServiceBuilder subBuilder = com.lanretro.mexico.Fileservice$Service.newBuilder();
                input.readMessage(subBuilder, extensionRegistry);
                // buildPartial keeps a sub-message that lacks required fields instead of failing
                // here.
                com.lanretro.mexico.Fileservice$Service service = subBuilder.buildPartial();
                if (this.servicesBuilder_ == null) {
                    if (service == null) {
                        throw new NullPointerException();
                    }
                    ensureServicesIsMutable();
                    this.services_.add(service);
                    onChanged();
                }
                else {
                    this.servicesBuilder_.addMessage(service);
                }
            }
        }
    }

    /**
     * Bit 0x1 means services_ is a private ArrayList this builder may change.
     */
    private int bitField0_;
    /**
     * Null while servicesBuilder_ is active; otherwise it may be a shared immutable list until
     * ensureServicesIsMutable copies it.
     */
    private List<com.lanretro.mexico.Fileservice$Service> services_ = Collections.emptyList();
    private RepeatedFieldBuilder<com.lanretro.mexico.Fileservice$Service, com.lanretro.mexico.ServiceBuilder, com.lanretro.mexico.ServiceOrBuilder> servicesBuilder_;

    /**
     * Copy-on-write: the first change after adopting a shared list makes a private ArrayList, and
     * later changes reuse it while bit 0x1 stays set.
     */
    private void ensureServicesIsMutable() {
        if ((this.bitField0_ & 0x1) != 1) {
            this.services_ = new ArrayList(this.services_);
            this.bitField0_ |= 1;
        }
    }

    /**
     * Moves the list into a RepeatedFieldBuilder on first use, passing whether the list is owned
     * so it knows whether to copy. services_ is then nulled, so every accessor takes the
     * field-builder branch.
     */
    private RepeatedFieldBuilder<com.lanretro.mexico.Fileservice$Service, com.lanretro.mexico.ServiceBuilder, com.lanretro.mexico.ServiceOrBuilder> getServicesFieldBuilder()
    {
        if (this.servicesBuilder_ == null) {
            this.servicesBuilder_ = new RepeatedFieldBuilder(this.services_,
                    ((this.bitField0_ & 0x1) == 1), getParentForChildren(), isClean());

            this.services_ = null;
        }
        return this.servicesBuilder_;
    }

    /**
     * In the plain-list case this is a read-only view, not a copy, so later adds through this
     * builder can show through it.
     */
    public java.util.List<Fileservice$Service> getServicesList() {
        if (servicesBuilder_ == null) {
            return java.util.Collections.unmodifiableList(services_);
        } else {
            return servicesBuilder_.getMessageList();
        }
    }

    /**
     * Reads the size from whichever store is active; with no services this is 0.
     */
    public int getServicesCount() {
        if (servicesBuilder_ == null) {
            return services_.size();
        } else {
            return servicesBuilder_.getCount();
        }
    }

    public Fileservice$Service getServices(int index) {
        if (servicesBuilder_ == null) {
            return services_.get(index);
        } else {
            return servicesBuilder_.getMessage(index);
        }
    }

    /**
     * Throws NullPointerException for a null value on the plain-list path; an index outside the
     * list fails in the list's set call.
     */
    public ServiceListBuilder setServices(int index, Fileservice$Service value) {
        if (servicesBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureServicesIsMutable();
            services_.set(index, value);
            onChanged();
        } else {
            servicesBuilder_.setMessage(index, value);
        }
        return this;
    }

    /**
     * Appends at the end. On the plain-list path, null is rejected before the list is copied for
     * writing, so a failed add leaves the list untouched.
     */
    public ServiceListBuilder addServices(Fileservice$Service value) {
        if (servicesBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureServicesIsMutable();
            services_.add(value);
            onChanged();
        } else {
            servicesBuilder_.addMessage(value);
        }
        return this;
    }

    /**
     * Reverts to the shared empty list and clears ownership, so the next add starts a new
     * ArrayList.
     */
    public ServiceListBuilder clearServices() {
        if (servicesBuilder_ == null) {
            services_ = java.util.Collections.emptyList();
            bitField0_ &= ~0x00000001;
            onChanged();
        } else {
            servicesBuilder_.clear();
        }
        return this;
    }
}
