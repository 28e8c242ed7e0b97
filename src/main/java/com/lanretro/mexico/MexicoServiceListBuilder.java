/*
 * Builds a Mexico$MexicoServiceList message that holds a repeated list of Mexico$MexicoService
 * entries, using the protobuf builder pattern. The entries live in one of two places: the plain
 * list `services`, or, once getServicesFieldBuilder has run, the RepeatedFieldBuilder
 * `servicesBuilder`. Every accessor checks which of the two is active. Bit 0 of bitField0 records
 * whether `services` is a private mutable copy, so a list shared with a built or merged message is
 * copied before the first write. Entries come in by merging another list message or by parsing
 * wire data, and buildPartial hands the current list to a new message.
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

public final class MexicoServiceListBuilder extends
        GeneratedMessage.Builder<MexicoServiceListBuilder> implements MexicoServiceListOrBuilder {
    /**
     * Bit 0 set means `services` is a private ArrayList this builder may change. Bit 0 clear means
     * the list may be shared with another message and must be copied before any write.
     */
    private int bitField0;
    /**
     * Starts as the shared empty list and becomes null once servicesBuilder takes over the
     * entries.
     */
    private List<Mexico$MexicoService> services = Collections.emptyList();
    /**
     * Null until getServicesFieldBuilder creates it; while non-null it owns the entries and
     * `services` is not used.
     */
    private RepeatedFieldBuilder<Mexico$MexicoService, MexicoServiceBuilder, MexicoServiceOrBuilder> servicesBuilder;

    MexicoServiceListBuilder() {
        // The field builder is created up front only when ProtoAccess reports that field builders
        // are always used; otherwise it is created on demand.
        maybeForceBuilderInitialization();
    }

    private MexicoServiceListBuilder(Object parent) {
        // The parent is adapted by ProtoAccess.parent before it reaches the library base builder,
        // which uses it to pass change notifications upward.
        super(ProtoAccess.parent(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * The byte argument only gives this constructor a distinct signature; it is ignored.
     */
    MexicoServiceListBuilder(Object parent, byte ignored) {
        this(parent);
    }

    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.mexicoServiceListFieldAccessorTable;
    }

    private void maybeForceBuilderInitialization() {
        if (ProtoAccess.alwaysUseFieldBuilders()) {
            getServicesFieldBuilder();
        }
    }

    /**
     * Appends the entries of other after the current ones, then merges its unknown fields. Merging
     * the default instance returns at once, because it has nothing to add.
     */
    public final MexicoServiceListBuilder mergeServiceList(Mexico$MexicoServiceList other) {
        if (other == Mexico$MexicoServiceList.getDefaultInstance()) {
            return this;
        }
        if (servicesBuilder == null) {
            if (!other.services_.isEmpty()) {
                // When this builder holds no entries, it adopts the list of other by reference
                // instead of copying it, and clears bit 0 so the next write copies it first. For
                // example, merging a two-entry list into an empty builder shares that list without
                // a copy.
                if (services.isEmpty()) {
                    services = other.services_;
                    bitField0 = ((bitField0 & -2));
                } else {
                    ensureServicesIsMutable();
                    services.addAll(other.services_);
                }
                onChanged();
            }
        } else {
            if (!other.services_.isEmpty()) {
                // An empty field builder is discarded so the same sharing shortcut applies. It is
                // rebuilt around the adopted list only if field builders are forced.
                if (servicesBuilder.isEmpty()) {
                    servicesBuilder.dispose();
                    servicesBuilder = null;
                    services = other.services_;
                    bitField0 = ((bitField0 & -2));
                    servicesBuilder = ProtoAccess.alwaysUseFieldBuilders() ?
                            getServicesFieldBuilder() : null;
                } else {
                    servicesBuilder.addAllMessages(other.services_);
                }
            }
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Reads tags until the input ends (tag 0) or parseUnknownField reports an end-group tag.
     * Unrecognised fields are collected into a builder seeded with the current unknown fields, so
     * fields seen before are kept. An IOException from the stream propagates, and any entries
     * already added stay in this builder.
     */
    private MexicoServiceListBuilder parseFields(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder(this.getUnknownFields());
        int firstByte = 0;
        do {
            firstByte = input.readTag();
            switch (firstByte) {
            case 0:
                this.setUnknownFields(builder.build());
                onChanged();
                return this;
            // A tag is the field number shifted left by 3, combined with the wire type. Tag 10 is
            // therefore field 1 with wire type 2 (length-delimited), one embedded service message,
            // and each occurrence appends one entry.
            case 10: {
                MexicoServiceBuilder subBuilder = Mexico$MexicoService.newBuilder();
                input.readMessage(subBuilder, extensionRegistry);
                // buildPartial keeps the entry even if it is not fully initialized; initialization
                // is not checked while parsing.
                Mexico$MexicoService choice = subBuilder.buildPartial();
                if (servicesBuilder == null) {
                    if (choice == null) {
                        throw new NullPointerException();
                    }
                    ensureServicesIsMutable();
                    services.add(choice);
                    onChanged();
                } else {
                    servicesBuilder.addMessage(choice);
                }
                break;
            }
            default: {
                // parseUnknownField returns false on an end-group tag, which ends this message in
                // the same way as end of input.
                if (!parseUnknownField(input, builder, extensionRegistry, firstByte)) {
                    this.setUnknownFields(builder.build());
                    onChanged();
                    return this;
                }
                break;
            }
            }
        } while (true);
    }

    /**
     * Messages of the same type take the typed merge path; any other message goes through the
     * library's descriptor-based merge.
     */
    private MexicoServiceListBuilder mergeMessage(Message message) {
        if (message instanceof Mexico$MexicoServiceList) {
            return mergeServiceList((Mexico$MexicoServiceList) message);
        }
        super.mergeFrom(message);
        return this;
    }

    /**
     * super.clear resets the unknown fields. An active field builder is emptied in place rather
     * than dropped, so the builder stays in field-builder mode.
     */
    public final MexicoServiceListBuilder clear() {
        super.clear();
        if (servicesBuilder == null) {
            services = Collections.emptyList();
            bitField0 = ((bitField0 & -2));
        } else {
            servicesBuilder.clear();
        }
        return this;
    }

    /**
     * Copies by building a partial message and merging it into a fresh builder. Because the fresh
     * builder is empty, it shares the built list, and bit 0 is clear on both sides, so each one
     * copies the list before its first write.
     */
    public final MexicoServiceListBuilder clone() {
        return new MexicoServiceListBuilder().mergeServiceList(this.buildPartial());
    }

    public final Descriptors.Descriptor getDescriptorForType() {
        return Mexico$MexicoServiceList.getDescriptor();
    }

    public final Mexico$MexicoServiceList getDefaultInstanceForType() {
        return Mexico$MexicoServiceList.getDefaultInstance();
    }

    /**
     * Behaves like buildPartial, but throws the library's uninitialized-message exception when the
     * result reports that it is not initialized.
     */
    public final Mexico$MexicoServiceList build() {
        Mexico$MexicoServiceList result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * The result shares this builder's list. A privately mutable list is first wrapped as
     * unmodifiable and bit 0 is cleared, so a later add on this builder copies the list instead of
     * changing the built message.
     */
    public final Mexico$MexicoServiceList buildPartial() {
        Mexico$MexicoServiceList result = new Mexico$MexicoServiceList(this, (byte) 0);
        int from_bitField0 = bitField0;
        if (servicesBuilder == null) {
            if ((bitField0 & 1) == 1) {
                services = Collections.unmodifiableList(services);
                bitField0 = ((bitField0 & -2));
            }
            result.services_ = services;
        } else {
            result.services_ = servicesBuilder.build();
        }
        onBuilt();
        return result;
    }

    /**
     * Returns false at the first entry that is not initialized; an empty list counts as
     * initialized.
     */
    public final boolean isInitialized() {
        for (int i = 0; i < (servicesBuilder == null ? services.size() : servicesBuilder.getCount()); i++) {
            Mexico$MexicoService service = servicesBuilder == null ? services.get(i) : servicesBuilder.getMessage(i);
            if (!service.isInitialized()) {
                return false;
            }
        }
        return true;
    }

    public final MexicoServiceListBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFields(input, extensionRegistry);
    }

    public final MexicoServiceListBuilder mergeFrom(Message other) {
        return mergeMessage(other);
    }

    /**
     * Copies at most once per sharing: after this, bit 0 stays set until buildPartial, clear,
     * clearServices or an adopting merge clears it again.
     */
    private void ensureServicesIsMutable() {
        if ((bitField0 & 1) != 1) {
            services = new ArrayList<Mexico$MexicoService>(services);
            bitField0 |= 1;
        }
    }

    /**
     * Moves the entries into a RepeatedFieldBuilder and passes along whether the list is owned, so
     * the field builder knows whether it must copy. It then sets `services` to null, and from then
     * on every accessor goes through servicesBuilder.
     */
    private RepeatedFieldBuilder<Mexico$MexicoService, MexicoServiceBuilder, MexicoServiceOrBuilder> getServicesFieldBuilder() {
        if (servicesBuilder == null) {
            final boolean isMutable = (bitField0 & 1) == 1;
            servicesBuilder = new RepeatedFieldBuilder<Mexico$MexicoService, MexicoServiceBuilder, MexicoServiceOrBuilder>(
                    services, isMutable, getParentForChildren(), isClean());
            services = null;
        }
        return servicesBuilder;
    }

    /**
     * In plain-list mode it returns a read-only view, so callers cannot change the list without
     * going through ensureServicesIsMutable.
     */
    public java.util.List<Mexico$MexicoService> getServicesList() {
        if (servicesBuilder == null) {
            return java.util.Collections.unmodifiableList(services);
        } else {
            return servicesBuilder.getMessageList();
        }
    }

    public int getServicesCount() {
        if (servicesBuilder == null) {
            return services.size();
        } else {
            return servicesBuilder.getCount();
        }
    }

    public Mexico$MexicoService getServices(int index) {
        if (servicesBuilder == null) {
            return services.get(index);
        } else {
            return servicesBuilder.getMessage(index);
        }
    }

    /**
     * Replaces the entry at index. In plain-list mode null is rejected before the list is copied,
     * and an index outside the list fails in List.set.
     */
    public MexicoServiceListBuilder setServices(int index, Mexico$MexicoService value) {
        if (servicesBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureServicesIsMutable();
            services.set(index, value);
            onChanged();
        } else {
            servicesBuilder.setMessage(index, value);
        }
        return this;
    }

    /**
     * Appends one entry. In plain-list mode null is rejected with NullPointerException before
     * anything changes.
     */
    public MexicoServiceListBuilder addServices(Mexico$MexicoService value) {
        if (servicesBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureServicesIsMutable();
            services.add(value);
            onChanged();
        } else {
            servicesBuilder.addMessage(value);
        }
        return this;
    }

    /**
     * Returns to the shared empty list and clears bit 0; unknown fields are left untouched.
     */
    public MexicoServiceListBuilder clearServices() {
        if (servicesBuilder == null) {
            services = java.util.Collections.emptyList();
            bitField0 &= ~0x00000001;
            onChanged();
        } else {
            servicesBuilder.clear();
        }
        return this;
    }
}
