/*
 * Collects the repeated entitlement field of a Mexico$ZoneEntitlementList. Elements live in one of
 * two stores. The first is a plain list, where bit 1 of bitField0 means this builder owns a
 * private mutable ArrayList. The second is a RepeatedFieldBuilder created by
 * getEntitlementFieldBuilder, after which the plain list is dropped. Each accessor and mutator
 * branches on which store is active. Lists are shared copy-on-write: merging into an empty builder
 * and buildPartial both hand out the list without copying and clear the ownership bit, so the next
 * change copies it first through ensureEntitlementsMutable.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ZoneEntitlementListBuilder extends GeneratedMessage.Builder<ZoneEntitlementListBuilder> implements ZoneEntitlementListOrBuilder {
    /**
     * Only bit 1 is used; it is set while entitlements is an ArrayList this builder may modify in
     * place.
     */
    private int bitField0;
    /**
     * Null until getEntitlementFieldBuilder creates it; once it exists, it replaces entitlements
     * as the element store.
     */
    private RepeatedFieldBuilder<Mexico$ZoneEntitlement, ZoneEntitlementBuilder, ZoneEntitlementOrBuilder> entitlementBuilder;
    /**
     * Null while entitlementBuilder is active. Otherwise it may be shared with a message, as the
     * ownership bit tells.
     */
    private List<Mexico$ZoneEntitlement> entitlements;

    @Override
    protected final FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.zoneEntitlementListFieldAccessorTable;
    }

    ZoneEntitlementListBuilder() {
        this.entitlements = Collections.emptyList();
        // Creates the field builder up front only when ProtoAccess.alwaysUseFieldBuilders() is
        // true.
        maybeForceBuilderInitialization();
    }

    private ZoneEntitlementListBuilder(Object parent) {
        super(ProtoAccess.parent(parent));
        this.entitlements = Collections.emptyList();
        maybeForceBuilderInitialization();
    }

    // Package-visible entry to the private parent constructor.
    ZoneEntitlementListBuilder(Object parent, byte marker) {
        this(parent);
    }

    static ZoneEntitlementListBuilder create() {
        return new ZoneEntitlementListBuilder();
    }

    private void maybeForceBuilderInitialization() {
        if (ProtoAccess.alwaysUseFieldBuilders()) {
            getEntitlementFieldBuilder();
        }
    }

    @Override
    public final ZoneEntitlementListBuilder clear() {
        super.clear();
        // In list mode the list is replaced rather than emptied, because it may be shared with a
        // built message.
        if (this.entitlementBuilder == null) {
            this.entitlements = Collections.emptyList();
            this.bitField0 &= -2;
        } else {
            this.entitlementBuilder.clear();
        }
        return this;
    }

    @Override
    public final ZoneEntitlementListBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public final Descriptor getDescriptorForType() {
        return Mexico$ZoneEntitlementList.getDescriptor();
    }

    @Override
    public final Mexico$ZoneEntitlementList getDefaultInstanceForType() {
        return Mexico$ZoneEntitlementList.getDefaultInstance();
    }

    @Override
    public final Mexico$ZoneEntitlementList build() {
        Mexico$ZoneEntitlementList result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw newUninitializedMessageException(result);
    }

    @Override
    public final Mexico$ZoneEntitlementList buildPartial() {
        Mexico$ZoneEntitlementList result = new Mexico$ZoneEntitlementList(this, (byte) 0);
        int i = this.bitField0;
        if (this.entitlementBuilder == null) {
            // Wraps an owned list as unmodifiable and gives up ownership, because the message now
            // shares it, so a later add copies the list instead of changing the message. Example:
            // two adds, then build, then one more add leaves the message with two elements and the
            // builder with three.
            if ((this.bitField0 & 1) == 1) {
                this.entitlements = Collections.unmodifiableList(this.entitlements);
                this.bitField0 &= -2;
            }
            result.entitlement_ = this.entitlements;
        } else {
            // RepeatedFieldBuilder.build produces the list of built elements that the message
            // stores.
            result.entitlement_ = this.entitlementBuilder.build();
        }
        onBuilt();
        return result;
    }

    @Override
    public final ZoneEntitlementListBuilder mergeFrom(Message other) {
        if (other instanceof Mexico$ZoneEntitlementList) {
            return mergeFrom((Mexico$ZoneEntitlementList) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public final ZoneEntitlementListBuilder mergeFrom(Mexico$ZoneEntitlementList other) {
        if (other != Mexico$ZoneEntitlementList.getDefaultInstance()) {
            if (this.entitlementBuilder == null) {
                // An empty builder list simply adopts the other message's list without copying and
                // marks it as not owned. A non-empty one is made owned first and then appended to.
                if (!other.entitlement_.isEmpty()) {
                    if (this.entitlements.isEmpty()) {
                        this.entitlements = other.entitlement_;
                        this.bitField0 &= -2;
                    } else {
                        ensureEntitlementsMutable();
                        this.entitlements.addAll(other.entitlement_);
                    }
                    onChanged();
                }
            } else if (!other.entitlement_.isEmpty()) {
                // An empty field builder is discarded so the other message's list can be adopted
                // without copying. The field builder is then recreated, wrapping the adopted list
                // as not owned, only if field builders are forced.
                if (this.entitlementBuilder.isEmpty()) {
                    this.entitlementBuilder.dispose();
                    this.entitlementBuilder = null;
                    this.entitlements = other.entitlement_;
                    this.bitField0 &= -2;
                    this.entitlementBuilder = ProtoAccess.alwaysUseFieldBuilders() ? getEntitlementFieldBuilder() : null;
                } else {
                    this.entitlementBuilder.addAllMessages(other.entitlement_);
                }
            }
            mergeUnknownFields(other.getUnknownFields());
        }
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // Reports incomplete if any element in the active store reports itself incomplete; an
        // empty list counts as complete.
        for (int i = 0; i < (this.entitlementBuilder == null ? this.entitlements.size() : this.entitlementBuilder.getCount()); i++) {
            if (!(this.entitlementBuilder == null ? this.entitlements.get(i) : this.entitlementBuilder.getMessage(i)).isInitialized()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final ZoneEntitlementListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    setUnknownFields(unknownFields.build());
                    onChanged();
                    return this;
                case 10:
                    // Tag 10 is field 1 with the length-delimited wire type. Each occurrence is
                    // one embedded entitlement, parsed through its own builder and appended with
                    // buildPartial, so no completeness check happens here.
                    ZoneEntitlementBuilder subBuilder = Mexico$ZoneEntitlement.newBuilder();
                    input.readMessage(subBuilder, extensionRegistry);
                    Mexico$ZoneEntitlement entitlement = subBuilder.buildPartial();
                    if (this.entitlementBuilder == null) {
                        if (entitlement == null) {
                            throw new NullPointerException();
                        }
                        ensureEntitlementsMutable();
                        this.entitlements.add(entitlement);
                        onChanged();
                    } else {
                        this.entitlementBuilder.addMessage(entitlement);
                    }
                    break;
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

    private void ensureEntitlementsMutable() {
        // Copies a shared or immutable list into a new ArrayList at most once, until buildPartial,
        // mergeFrom or clear gives up ownership again.
        if ((this.bitField0 & 1) != 1) {
            this.entitlements = new ArrayList<>(this.entitlements);
            this.bitField0 |= 1;
        }
    }

    private RepeatedFieldBuilder<Mexico$ZoneEntitlement, ZoneEntitlementBuilder, ZoneEntitlementOrBuilder> getEntitlementFieldBuilder() {
        boolean isMutable;
        if (this.entitlementBuilder == null) {
            // Tells the field builder whether it may modify the handed-over list in place or must
            // copy it first.
            if ((this.bitField0 & 1) == 1) {
                isMutable = true;
            } else {
                isMutable = false;
            }
            this.entitlementBuilder = new RepeatedFieldBuilder<>(this.entitlements, isMutable, getParentForChildren(), isClean());
            // Drops the plain list so that every later access goes through the field builder.
            this.entitlements = null;
        }
        return this.entitlementBuilder;
    }

    public java.util.List<Mexico$ZoneEntitlement> getEntitlementList() {
        if (entitlementBuilder == null) {
            // Returns a read-only view, so callers cannot change the list behind the ownership
            // bit.
            return java.util.Collections.unmodifiableList(entitlements);
        } else {
            return entitlementBuilder.getMessageList();
        }
    }

    public int getEntitlementCount() {
        if (entitlementBuilder == null) {
            return entitlements.size();
        } else {
            return entitlementBuilder.getCount();
        }
    }

    public Mexico$ZoneEntitlement getEntitlement(int index) {
        if (entitlementBuilder == null) {
            return entitlements.get(index);
        } else {
            return entitlementBuilder.getMessage(index);
        }
    }

    /**
     * In list mode a null value throws before anything changes. An index outside the list throws
     * from List.set only after the list has been made owned.
     */
    public ZoneEntitlementListBuilder setEntitlement(int index, Mexico$ZoneEntitlement value) {
        if (entitlementBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureEntitlementsMutable();
            entitlements.set(index, value);
            onChanged();
        } else {
            entitlementBuilder.setMessage(index, value);
        }
        return this;
    }

    public ZoneEntitlementListBuilder addEntitlement(Mexico$ZoneEntitlement value) {
        if (entitlementBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureEntitlementsMutable();
            entitlements.add(value);
            onChanged();
        } else {
            entitlementBuilder.addMessage(value);
        }
        return this;
    }

    public ZoneEntitlementListBuilder clearEntitlement() {
        if (entitlementBuilder == null) {
            // The list is replaced rather than emptied, because it may be shared with a built
            // message.
            entitlements = java.util.Collections.emptyList();
            bitField0 &= ~0x00000001;
            onChanged();
        } else {
            entitlementBuilder.clear();
        }
        return this;
    }
}
