/*
 * Builds the list message, whose only field is a repeated run of
 * Fileservice$ServiceItemReturnStatus entries. The entries are held in one of two places: a plain
 * list, or a RepeatedFieldBuilder once getReturnStatusFieldBuilder has run, and every accessor
 * checks which one is in use. Bit 0 of bitField marks the plain list as a private mutable copy,
 * and a shared or frozen list is copied before any write. Parsing, merging, cloning and building
 * all go through the same few private methods, and the many suffixed public methods simply forward
 * to them.
 */
package com.lanretro.mexico;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.io.IOException;

public final class ServiceItemReturnStatusListBuilder extends GeneratedMessage.Builder implements ServiceItemReturnStatusListOrBuilder {
    /**
     * Bit 0 set means returnStatus is a private ArrayList this builder may change; when clear, the
     * list may be shared with a built or merged message and must be copied before any write.
     */
    private int bitField;
    /**
     * Null until getReturnStatusFieldBuilder runs; once set it owns the entries and returnStatus
     * is null, which is why every accessor tests this field first.
     */
    private RepeatedFieldBuilder<Fileservice$ServiceItemReturnStatus, ServiceItemReturnStatusBuilder, ServiceItemReturnStatusOrBuilder> returnStatusBuilder;
    private List<Fileservice$ServiceItemReturnStatus> returnStatus;

    /**
     * Starts on the shared immutable empty list with bit 0 clear, so the first add copies it into
     * an ArrayList.
     */
    ServiceItemReturnStatusListBuilder() {
        this.returnStatus = Collections.emptyList();
        maybeForceBuilderInitialization();
    }

    private ServiceItemReturnStatusListBuilder(Object parent) {
        super(ProtoAccess.parent(parent));
        this.returnStatus = Collections.emptyList();
        maybeForceBuilderInitialization();
    }

    ServiceItemReturnStatusListBuilder(Object parent, byte accessMarker) {
        this(parent);
    }

    static ServiceItemReturnStatusListBuilder newBuilder() {
        return new ServiceItemReturnStatusListBuilder();
    }

    /**
     * Reads tags until the input ends (tag 0) or parseUnknownField declines a tag, then stores the
     * collected unknown fields. Each entry is parsed into a fresh sub-builder and appended to
     * whichever store is in use.
     */
    private ServiceItemReturnStatusListBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    setUnknownFields(unknownFields.build());
                    onChanged();
                    return this;
                // Tag 10 is field 1 with the length-delimited wire type: (1 << 3) | 2 = 10.
                case 10:
                    ServiceItemReturnStatusBuilder subBuilder = Fileservice$ServiceItemReturnStatus.newBuilder();
                    input.readMessage(subBuilder, extensionRegistry);
                    // buildPartial lets through entries with missing required fields;
                    // isInitialized catches them at build time.
                    Fileservice$ServiceItemReturnStatus subBuilt = subBuilder.buildPartial();
                    if (this.returnStatusBuilder == null) {
                        if (subBuilt == null) {
                            throw new NullPointerException();
                        }
                        ensureReturnStatusIsMutable();
                        this.returnStatus.add(subBuilt);
                        onChanged();
                        break;
                    }
                    this.returnStatusBuilder.addMessage(subBuilt);
                    break;
                default:
                    // Unrecognised tags are kept in unknownFields; a false return ends parsing and
                    // keeps whatever was read up to that point.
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
     * Uses the typed merge for the same message type and the base class's generic merge for any
     * other message.
     */
    private ServiceItemReturnStatusListBuilder mergeFromMessage(Message other) {
        if (other instanceof Fileservice$ServiceItemReturnStatusList) {
            return mergeFromList((Fileservice$ServiceItemReturnStatusList) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * Creating the field builder here moves the entries into it from the start, so the plain list
     * is never used.
     */
    private void maybeForceBuilderInitialization() {
        if (ProtoAccess.alwaysUseFieldBuilders()) {
            getReturnStatusFieldBuilder();
        }
    }

    /**
     * Resets the base builder first, then empties the entries: the plain list returns to the
     * shared empty list with bit 0 cleared, while a field builder is cleared in place.
     */
    public ServiceItemReturnStatusListBuilder clearReturnStatus() {
        super.clear();
        if (this.returnStatusBuilder == null) {
            this.returnStatus = Collections.emptyList();
            this.bitField &= -2;
        } else {
            this.returnStatusBuilder.clear();
        }
        return this;
    }

    /**
     * The copy shares the frozen list with this builder; since bit 0 is clear on both, each copies
     * it before its next write.
     */
    private ServiceItemReturnStatusListBuilder cloneBuilder() {
        return new ServiceItemReturnStatusListBuilder().mergeFromList(buildPartialList());
    }

    /**
     * Throws the base builder's uninitialized-message exception if any entry is not initialized;
     * buildPartial skips this check.
     */
    private Fileservice$ServiceItemReturnStatusList buildChecked() {
        Fileservice$ServiceItemReturnStatusList result = buildPartialList();
        if (result.isInitialized()) {
            return result;
        }
        throw newUninitializedMessageException(result);
    }

    private Fileservice$ServiceItemReturnStatusList buildPartialList() {
        Fileservice$ServiceItemReturnStatusList result = new Fileservice$ServiceItemReturnStatusList(this, (byte) 0);
        int from_bitField = this.bitField;
        if (this.returnStatusBuilder == null) {
            // Freezing the list and clearing bit 0 lets the message keep it without copying; a
            // later add on this builder copies it first through ensureReturnStatusIsMutable.
            if ((this.bitField & 1) == 1) {
                this.returnStatus = Collections.unmodifiableList(this.returnStatus);
                this.bitField &= -2;
            }
            result.returnStatus_ = this.returnStatus;
        } else {
            result.returnStatus_ = this.returnStatusBuilder.build();
        }
        onBuilt();
        return result;
    }

    /**
     * Copy-on-write: right after a build, bit 0 is 0 and the list is the message's read-only one,
     * so the next add copies it into a new ArrayList and sets bit 0.
     */
    private void ensureReturnStatusIsMutable() {
        if ((this.bitField & 1) != 1) {
            this.returnStatus = new ArrayList(this.returnStatus);
            this.bitField |= 1;
        }
    }

    private RepeatedFieldBuilder<Fileservice$ServiceItemReturnStatus, ServiceItemReturnStatusBuilder, ServiceItemReturnStatusOrBuilder> getReturnStatusFieldBuilder() {
        // z tells the field builder whether the list it receives is already a private mutable copy
        // it may reuse as is.
        boolean z = true;
        if (this.returnStatusBuilder == null) {
            List list = this.returnStatus;
            if ((this.bitField & 1) != 1) {
                z = false;
            }
            this.returnStatusBuilder = new RepeatedFieldBuilder(list, z, getParentForChildren(), isClean());
            // From here on the entries live only in the field builder, and returnStatus stays
            // null.
            this.returnStatus = null;
        }
        return this.returnStatusBuilder;
    }

    public final ServiceItemReturnStatusListBuilder mergeFromList(Fileservice$ServiceItemReturnStatusList other) {
        // Merging the default instance changes nothing, so the method returns at once.
        if (other != Fileservice$ServiceItemReturnStatusList.getDefaultInstance()) {
            if (this.returnStatusBuilder == null) {
                if (!other.returnStatus_.isEmpty()) {
                    if (this.returnStatus.isEmpty()) {
                        // When this builder has no entries, it takes other's list by reference and
                        // clears bit 0, so the first later write copies it instead of changing
                        // other's list.
                        this.returnStatus = other.returnStatus_;
                        this.bitField &= -2;
                    } else {
                        // Otherwise other's entries go after the existing ones; for example, 2
                        // here plus 3 from other leaves 5, in that order.
                        ensureReturnStatusIsMutable();
                        this.returnStatus.addAll(other.returnStatus_);
                    }
                    onChanged();
                }
            } else if (!other.returnStatus_.isEmpty()) {
                // An empty field builder is dropped so that other's list can be shared in the same
                // way; the field builder is rebuilt only when alwaysUseFieldBuilders requires it.
                if (this.returnStatusBuilder.isEmpty()) {
                    this.returnStatusBuilder.dispose();
                    this.returnStatusBuilder = null;
                    this.returnStatus = other.returnStatus_;
                    this.bitField &= -2;
                    this.returnStatusBuilder = ProtoAccess.alwaysUseFieldBuilders() ? getReturnStatusFieldBuilder() : null;
                } else {
                    this.returnStatusBuilder.addAllMessages(other.returnStatus_);
                }
            }
            // Unknown fields are merged even when other has no entries.
            mergeUnknownFields(other.getUnknownFields());
        }
        return this;
    }

    @Override
    public final Fileservice$ServiceItemReturnStatusList build() {
        return buildChecked();
    }

    /**
     * This and the other suffixed variants below forward to the same private methods as their
     * unsuffixed counterparts.
     */
    public final MessageLite build_2() {
        return buildChecked();
    }

    @Override
    public final Fileservice$ServiceItemReturnStatusList buildPartial() {
        return buildPartialList();
    }

    public final MessageLite buildPartial_2() {
        return buildPartialList();
    }

    public final AbstractMessage.Builder clear_4() {
        return clearReturnStatus();
    }

    public final GeneratedMessage.Builder clear_2() {
        return clearReturnStatus();
    }

    @Override
    public final ServiceItemReturnStatusListBuilder clear() {
        return clearReturnStatus();
    }

    public final MessageLite.Builder clear_3() {
        return clearReturnStatus();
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
    public final ServiceItemReturnStatusListBuilder clone() {
        return cloneBuilder();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Fileservice$ServiceItemReturnStatusList.getDefaultInstance();
    }

    public final MessageLite getDefaultInstanceForType_2() {
        return Fileservice$ServiceItemReturnStatusList.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Fileservice$ServiceItemReturnStatusList.getDescriptor();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Fileservice.serviceItemReturnStatusListFieldAccessorTable;
    }

    /**
     * Returns true for zero entries; otherwise it stops at the first entry that is not
     * initialized. For example, with three entries where the second fails, it returns false at i =
     * 1 and never checks the third.
     */
    @Override
    public final boolean isInitialized() {
        int i = 0;
        while (true) {
            boolean isInitialized;
            // The loop bound comes from whichever store is in use and is read again on each pass.
            if (i >= (this.returnStatusBuilder == null ? this.returnStatus.size() : this.returnStatusBuilder.getCount())) {
                return true;
            }
            if (this.returnStatusBuilder == null) {
                isInitialized = ((Fileservice$ServiceItemReturnStatus) this.returnStatus.get(i)).isInitialized();
            } else {
                isInitialized = ((Fileservice$ServiceItemReturnStatus) this.returnStatusBuilder.getMessage(i)).isInitialized();
            }
            if (!isInitialized) {
                return false;
            }
            i++;
        }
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
    public final ServiceItemReturnStatusListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final ServiceItemReturnStatusListBuilder mergeFrom(Message other) {
        return mergeFromMessage(other);
    }

    public final MessageLite.Builder mergeFrom_4(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    /**
     * The plain-list path returns a read-only view, so entries can only be changed through
     * setReturnStatus or addReturnStatus.
     */
    public java.util.List<Fileservice$ServiceItemReturnStatus> getReturnStatusList() {
        if (returnStatusBuilder == null) {
            return java.util.Collections.unmodifiableList(returnStatus);
        } else {
            return returnStatusBuilder.getMessageList();
        }
    }

    public int getReturnStatusCount() {
        if (returnStatusBuilder == null) {
            return returnStatus.size();
        } else {
            return returnStatusBuilder.getCount();
        }
    }

    /**
     * An index out of range throws from the underlying list or field builder.
     */
    public Fileservice$ServiceItemReturnStatus getReturnStatus(int index) {
        if (returnStatusBuilder == null) {
            return returnStatus.get(index);
        } else {
            return returnStatusBuilder.getMessage(index);
        }
    }

    /**
     * On the plain-list path, null is rejected before the list is copied, so a failed call leaves
     * both bit 0 and the list unchanged.
     */
    public ServiceItemReturnStatusListBuilder setReturnStatus(int index, Fileservice$ServiceItemReturnStatus value) {
        if (returnStatusBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureReturnStatusIsMutable();
            returnStatus.set(index, value);
            onChanged();
        } else {
            returnStatusBuilder.setMessage(index, value);
        }
        return this;
    }

    /**
     * Appends at the end; on the plain-list path a null value throws NullPointerException before
     * the list is copied.
     */
    public ServiceItemReturnStatusListBuilder addReturnStatus(Fileservice$ServiceItemReturnStatus value) {
        if (returnStatusBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureReturnStatusIsMutable();
            returnStatus.add(value);
            onChanged();
        } else {
            returnStatusBuilder.addMessage(value);
        }
        return this;
    }
}
