/*
 * Builds a protobuf message that holds a repeated list of service-item metadata entries and an
 * optional parent-folder entry. Each field is kept either as a plain value (a list or a message)
 * or inside a field builder that tracks nested builders. The getters, setters and merge paths
 * check which form is active and use that one. In bitField0, bit 0x1 marks the list as a mutable
 * copy owned by this builder, and bit 0x2 marks the parent folder as set. Data comes in through
 * the setters, mergeFromList or parseFields, and buildUnchecked hands the current list and folder
 * to a new message.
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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.io.IOException;

public final class ServiceitemMetadataListBuilder extends GeneratedMessage.Builder implements ServiceitemMetadataListOrBuilder {
    /**
     * Bit 0x1 means serviceitems is an ArrayList this builder may edit in place; bit 0x2 means a
     * parent folder has been set, and hasParentFolder and buildUnchecked read it.
     */
    private int bitField0;
    /**
     * When non-null this holds the list items and serviceitems is null;
     * getServiceitemsFieldBuilder performs that switch, and every list accessor checks it first.
     */
    private RepeatedFieldBuilder<Mexico$ServiceitemMetadata, ServiceitemMetadataBuilder, ServiceitemMetadataOrBuilder> serviceitemsBuilder;
    private List<Mexico$ServiceitemMetadata> serviceitems;
    /**
     * Plays the same role for the parent folder: once maybeForceBuilders creates it, parentFolder
     * is set to null and all reads go through this builder.
     */
    private SingleFieldBuilder<Mexico$ServiceitemMetadata, ServiceitemMetadataBuilder, ServiceitemMetadataOrBuilder> parentFolderBuilder;
    private Mexico$ServiceitemMetadata parentFolder;

    /**
     * Starts from the shared empty list with bit 0x1 clear, so the first add copies it rather than
     * writing into the immutable empty list.
     */
    ServiceitemMetadataListBuilder() {
        this.serviceitems = Collections.emptyList();
        this.parentFolder = Mexico$ServiceitemMetadata.getDefaultInstance();
        this.maybeForceBuilders();
    }

    private ServiceitemMetadataListBuilder(Object builderParent) {
        // The parent object is passed through ProtoAccess.parent before reaching the superclass;
        // the rest of the setup matches the no-argument constructor.
        super(ProtoAccess.parent(builderParent));
        this.serviceitems = Collections.emptyList();
        this.parentFolder = Mexico$ServiceitemMetadata.getDefaultInstance();
        this.maybeForceBuilders();
    }

    public final Descriptors.Descriptor getDescriptorForType() {
        return Mexico$ServiceitemMetadataList.getDescriptor();
    }

    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.serviceitemMetadataListFieldAccessorTable;
    }

    public final boolean isInitialized() {
        // This always returns true, so build never fails because of this builder's own check;
        // buildChecked asks the built message instead.
        return true;
    }

    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownField returns false, and then
     * stores the unknown fields it collected. Tag 10 is (1 << 3) | 2, meaning field 1 with
     * length-delimited wire type; tag 18 is (2 << 3) | 2, meaning field 2.
     */
    private ServiceitemMetadataListBuilder parseFields(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        // Starts from the existing unknown fields, so a merge keeps the ones already held instead
        // of replacing them.
        UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder(this.getUnknownFields());
        while (true) {
            int n = codedInputStream.readTag();
            switch (n) {
                case 0: {
                    this.setUnknownFields(builder.build());
                    this.onChanged();
                    return this;
                }
                default: {
                    // Unrecognised fields are kept in the unknown-field builder; a false result,
                    // as at an end-group tag, stops the parse.
                    if (this.parseUnknownField(codedInputStream, builder, extensionRegistryLite, n)) continue;
                    this.setUnknownFields(builder.build());
                    this.onChanged();
                    return this;
                }
                case 10: {
                    // field 1: repeated service item
                    ServiceitemMetadataBuilder serviceitemMetadataBuilder = Mexico$ServiceitemMetadata.newBuilder();
                    // The length-delimited bytes are parsed into a fresh entry builder, which
                    // becomes one new list element.
                    codedInputStream.readMessage(serviceitemMetadataBuilder, extensionRegistryLite);
                    Mexico$ServiceitemMetadata mexico$ServiceitemMetadata = serviceitemMetadataBuilder.buildPartial();
                    if (this.serviceitemsBuilder == null) {
                        if (mexico$ServiceitemMetadata == null) {
                            throw new NullPointerException();
                        }
                        // The list must be copied first if it is still shared or immutable;
                        // otherwise add would fail or change another message's list.
                        this.ensureServiceitemsIsMutable();
                        this.serviceitems.add(mexico$ServiceitemMetadata);
                        this.onChanged();
                        continue;
                    }
                    this.serviceitemsBuilder.addMessage(mexico$ServiceitemMetadata);
                    continue;
                }
                // Tag 18 drops out of the switch into the parent-folder code below, because every
                // other case either returns or continues.
                case 18: 
            }
            // field 2: parent folder, merged into any value already set
            ServiceitemMetadataBuilder serviceitemMetadataBuilder = Mexico$ServiceitemMetadata.newBuilder();
            // The merge happens only when bit 0x2 is set; otherwise the read starts from an empty
            // builder and the stored default folder is ignored.
            if ((this.bitField0 & 2) == 2) {
                Mexico$ServiceitemMetadata currentParentFolder;
                if (this.parentFolderBuilder == null) {
                    currentParentFolder = this.parentFolder;
                } else {
                    currentParentFolder = this.parentFolderBuilder.getMessage();
                }
                serviceitemMetadataBuilder.mergeMetadata(currentParentFolder);
            }
            codedInputStream.readMessage(serviceitemMetadataBuilder, extensionRegistryLite);
            Mexico$ServiceitemMetadata mexico$ServiceitemMetadata2 = serviceitemMetadataBuilder.buildPartial();
            if (this.parentFolderBuilder == null) {
                if (mexico$ServiceitemMetadata2 == null) {
                    throw new NullPointerException();
                }
                this.parentFolder = mexico$ServiceitemMetadata2;
                this.onChanged();
            } else {
                this.parentFolderBuilder.setMessage(mexico$ServiceitemMetadata2);
            }
            final int bitField0 = this.bitField0;
            // Setting bit 0x2 makes hasParentFolder report true and makes buildUnchecked mark the
            // folder as present in the message.
            this.bitField0 = (bitField0 | 0x2);
        }
    }

    private ServiceitemMetadataListBuilder mergeMessage(Message message) {
        // A message of the same type takes the typed field-by-field merge; any other message goes
        // to the superclass's generic merge.
        if (message instanceof Mexico$ServiceitemMetadataList) {
            return this.mergeFromList((Mexico$ServiceitemMetadataList)message);
        }
        super.mergeFrom(message);
        return this;
    }

    private void maybeForceBuilders() {
        // When ProtoAccess.alwaysUseFieldBuilders() is true, both fields move into field builders
        // at once instead of on first need.
        if (ProtoAccess.alwaysUseFieldBuilders()) {
            this.getServiceitemsFieldBuilder();
            if (this.parentFolderBuilder == null) {
                // The builder takes over the current folder value, the parent used for change
                // notification and the clean flag; parentFolder is then nulled so there is only
                // one live copy.
                this.parentFolderBuilder = new SingleFieldBuilder<>(this.parentFolder, this.getParentForChildren(), this.isClean());
                this.parentFolder = null;
            }
            SingleFieldBuilder<Mexico$ServiceitemMetadata, ServiceitemMetadataBuilder, ServiceitemMetadataOrBuilder> singleFieldBuilder = this.parentFolderBuilder;
        }
    }

    /**
     * Clears the superclass state and empties both fields in whichever form is active. Bit 0x2 is
     * cleared on both paths, but bit 0x1 only on the plain-list path, because a field builder
     * tracks its list itself.
     */
    private ServiceitemMetadataListBuilder resetFields() {
        super.clear();
        if (this.serviceitemsBuilder == null) {
            this.serviceitems = Collections.emptyList();
            // Masking with 0xFFFFFFFE clears only bit 0x1, so the next add copies the shared empty
            // list.
            this.bitField0 &= 0xFFFFFFFE;
        } else {
            this.serviceitemsBuilder.clear();
        }
        if (this.parentFolderBuilder == null) {
            this.parentFolder = Mexico$ServiceitemMetadata.getDefaultInstance();
        } else {
            this.parentFolderBuilder.clear();
        }
        this.bitField0 &= 0xFFFFFFFD;
        return this;
    }

    /**
     * clear and its numbered variants all call resetFields and return this same builder, each
     * typed as a different builder interface.
     */
    public final ServiceitemMetadataListBuilder clear() {
        return this.resetFields();
    }

    public final MessageLite.Builder clear_3() {
        return this.resetFields();
    }

    public final AbstractMessage.Builder clear_4() {
        return this.resetFields();
    }

    public final GeneratedMessage.Builder clear_2() {
        return this.resetFields();
    }

    /**
     * Takes a snapshot through buildUnchecked and merges it into a new builder. This freezes this
     * builder's list and clears bit 0x1, so both builders copy the list before their next edit.
     */
    private ServiceitemMetadataListBuilder cloneBuilder() {
        ServiceitemMetadataListBuilder listBuilder = new ServiceitemMetadataListBuilder();
        listBuilder.mergeFromList(this.buildUnchecked());
        return listBuilder;
    }

    /**
     * clone and its numbered variants all return a fresh builder from cloneBuilder, typed for each
     * builder interface.
     */
    public final ServiceitemMetadataListBuilder clone() {
        return this.cloneBuilder();
    }

    public final MessageLite.Builder clone_5() {
        return this.cloneBuilder();
    }

    public final AbstractMessage.Builder clone_6() {
        return this.cloneBuilder();
    }

    public final AbstractMessageLite.Builder clone_3() {
        return this.cloneBuilder();
    }

    public final GeneratedMessage.Builder clone_4() {
        return this.cloneBuilder();
    }

    public final Message.Builder clone_2() {
        return this.cloneBuilder();
    }

    public final Message getDefaultInstanceForType() {
        return Mexico$ServiceitemMetadataList.getDefaultInstance();
    }

    public final MessageLite getDefaultInstanceForType_2() {
        return Mexico$ServiceitemMetadataList.getDefaultInstance();
    }

    private Mexico$ServiceitemMetadataList buildChecked() {
        // Throws an uninitialized-message exception when the built message reports that it is not
        // initialized; buildPartial skips this check.
        Mexico$ServiceitemMetadataList mexico$ServiceitemMetadataList = this.buildUnchecked();
        if (!mexico$ServiceitemMetadataList.isInitialized()) {
            throw newUninitializedMessageException(mexico$ServiceitemMetadataList);
        }
        return mexico$ServiceitemMetadataList;
    }

    public final MessageLite build_2() {
        return this.buildChecked();
    }

    public final Mexico$ServiceitemMetadataList build() {
        return this.buildChecked();
    }

    public final Mexico$ServiceitemMetadataList buildPartial() {
        return this.buildUnchecked();
    }

    public final MessageLite buildPartial_2() {
        return this.buildUnchecked();
    }

    /**
     * Moves the current field values into a new message. For example, with bitField0 = 3 the list
     * is wrapped read-only, the builder's bits become 2, and the message's bitField0_ becomes 1,
     * so the builder's bit 0x2 is carried into the message as bit 0x1.
     */
    private Mexico$ServiceitemMetadataList buildUnchecked() {
        Mexico$ServiceitemMetadataList mexico$ServiceitemMetadataList = new Mexico$ServiceitemMetadataList(this, (byte)0);
        int n = 0;
        // The snapshot is taken before bit 0x1 is cleared below, but only its bit 0x2 is read
        // later.
        final int bitField0 = this.bitField0;
        if (this.serviceitemsBuilder == null) {
            if ((this.bitField0 & 0x1) == 0x1) {
                // The message receives this same list object; clearing bit 0x1 forces a copy
                // before any later edit here, so the built message cannot change afterwards.
                this.serviceitems = Collections.unmodifiableList(this.serviceitems);
                this.bitField0 &= 0xFFFFFFFE;
            }
            mexico$ServiceitemMetadataList.serviceitems_ = this.serviceitems;
        } else {
            mexico$ServiceitemMetadataList.serviceitems_ = this.serviceitemsBuilder.build();
        }
        if ((bitField0 & 0x2) == 0x2) {
            n = 1;
        }
        if (this.parentFolderBuilder == null) {
            // The folder is copied whether or not bit 0x2 is set; when it is unset this is the
            // default instance, and the presence bit tells the two cases apart.
            mexico$ServiceitemMetadataList.parentFolder_ = this.parentFolder;
        } else {
            mexico$ServiceitemMetadataList.parentFolder_ = this.parentFolderBuilder.build();
        }
        mexico$ServiceitemMetadataList.bitField0_ = n;
        this.onBuilt();
        return mexico$ServiceitemMetadataList;
    }

    /**
     * All stream-based mergeFrom variants go to parseFields, which adds to the current contents
     * rather than replacing them.
     */
    public final ServiceitemMetadataListBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return this.parseFields(codedInputStream, extensionRegistryLite);
    }

    /**
     * Copy-on-write: when bit 0x1 is clear, the list may be the shared empty list or one adopted
     * from another message, so it is copied into a new ArrayList first.
     */
    private void ensureServiceitemsIsMutable() {
        if ((this.bitField0 & 0x1) != 0x1) {
            this.serviceitems = new ArrayList<>(this.serviceitems);
            this.bitField0 |= 1;
        }
    }

    private RepeatedFieldBuilder<Mexico$ServiceitemMetadata, ServiceitemMetadataBuilder, ServiceitemMetadataOrBuilder> getServiceitemsFieldBuilder() {
        if (this.serviceitemsBuilder == null) {
            // The second argument tells the builder whether the list is already a private mutable
            // copy. After this call serviceitems is null, and every list access must go through
            // the builder.
            this.serviceitemsBuilder = new RepeatedFieldBuilder<Mexico$ServiceitemMetadata, ServiceitemMetadataBuilder, ServiceitemMetadataOrBuilder>(this.serviceitems, (this.bitField0 & 0x1) == 0x1, this.getParentForChildren(), this.isClean());
            this.serviceitems = null;
        }
        return this.serviceitemsBuilder;
    }

    public final AbstractMessage.Builder mergeFrom_2(Message message) {
        // Behaves like mergeMessage, but is typed to return AbstractMessage.Builder.
        if (message instanceof Mexico$ServiceitemMetadataList) {
            return this.mergeFromList((Mexico$ServiceitemMetadataList)message);
        }
        super.mergeFrom(message);
        return this;
    }

    public final MessageLite.Builder mergeFrom_4(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return this.parseFields(codedInputStream, extensionRegistryLite);
    }

    public final AbstractMessage.Builder mergeFrom_5(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return this.parseFields(codedInputStream, extensionRegistryLite);
    }

    public final ServiceitemMetadataListBuilder mergeFrom(Message message) {
        return this.mergeMessage(message);
    }

    public final AbstractMessageLite.Builder mergeFrom_3(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return this.parseFields(codedInputStream, extensionRegistryLite);
    }

    /**
     * The other message's items are appended after the current ones. Its parent folder, when
     * present, is merged field by field into a set, non-default folder and otherwise replaces it.
     * Its unknown fields are merged last.
     */
    public final ServiceitemMetadataListBuilder mergeFromList(Mexico$ServiceitemMetadataList mexico$ServiceitemMetadataList) {
        // Comparing by identity with the default instance is a shortcut, because that message has
        // nothing to merge.
        if (mexico$ServiceitemMetadataList == Mexico$ServiceitemMetadataList.getDefaultInstance()) {
            return this;
        }
        if (this.serviceitemsBuilder == null) {
            if (!mexico$ServiceitemMetadataList.serviceitems_.isEmpty()) {
                if (this.serviceitems.isEmpty()) {
                    // An empty list here adopts the other message's list without copying; bit 0x1
                    // is cleared so that a later add copies it first.
                    this.serviceitems = mexico$ServiceitemMetadataList.serviceitems_;
                    this.bitField0 &= 0xFFFFFFFE;
                } else {
                    this.ensureServiceitemsIsMutable();
                    this.serviceitems.addAll(mexico$ServiceitemMetadataList.serviceitems_);
                }
                this.onChanged();
            }
        } else if (!mexico$ServiceitemMetadataList.serviceitems_.isEmpty()) {
            // An empty field builder is thrown away so the other list can be adopted without
            // copying. The builder is re-created only when field builders are forced.
            if (this.serviceitemsBuilder.isEmpty()) {
                this.serviceitemsBuilder.dispose();
                this.serviceitemsBuilder = null;
                this.serviceitems = mexico$ServiceitemMetadataList.serviceitems_;
                this.bitField0 &= 0xFFFFFFFE;
                this.serviceitemsBuilder = ProtoAccess.alwaysUseFieldBuilders() ? this.getServiceitemsFieldBuilder() : null;
            } else {
                this.serviceitemsBuilder.addAllMessages(mexico$ServiceitemMetadataList.serviceitems_);
            }
        }
        if (mexico$ServiceitemMetadataList.hasParentFolder()) {
            Mexico$ServiceitemMetadata mexico$ServiceitemMetadata = mexico$ServiceitemMetadataList.getParentFolder();
            if (this.parentFolderBuilder == null) {
                // Merging into the default instance gives the same result as replacing it, so that
                // case takes the cheaper assignment.
                if ((this.bitField0 & 0x2) == 0x2 && this.parentFolder != Mexico$ServiceitemMetadata.getDefaultInstance()) {
                    this.parentFolder = Mexico$ServiceitemMetadata.newBuilder(this.parentFolder).mergeMetadata(mexico$ServiceitemMetadata).buildPartial();
                } else {
                    this.parentFolder = mexico$ServiceitemMetadata;
                }
                this.onChanged();
            } else {
                this.parentFolderBuilder.mergeFrom(mexico$ServiceitemMetadata);
            }
            this.bitField0 |= 0x2;
        }
        this.mergeUnknownFields(mexico$ServiceitemMetadataList.getUnknownFields());
        return this;
    }

    /**
     * The byte argument is ignored; this constructor only passes builderParent on to the private
     * constructor.
     */
    ServiceitemMetadataListBuilder(Object builderParent, byte b) {
        this(builderParent);
    }

    public java.util.List<Mexico$ServiceitemMetadata> getServiceitemsList() {
        if (serviceitemsBuilder == null) {
            // In the plain form this returns a read-only view, so callers must use the setters to
            // change the list.
            return java.util.Collections.unmodifiableList(serviceitems);
        } else {
            return serviceitemsBuilder.getMessageList();
        }
    }

    public int getServiceitemsCount() {
        if (serviceitemsBuilder == null) {
            return serviceitems.size();
        } else {
            return serviceitemsBuilder.getCount();
        }
    }

    public Mexico$ServiceitemMetadata getServiceitems(int index) {
        if (serviceitemsBuilder == null) {
            // An index outside 0 to count minus 1 throws IndexOutOfBoundsException, as List.get
            // does.
            return serviceitems.get(index);
        } else {
            return serviceitemsBuilder.getMessage(index);
        }
    }

    public ServiceitemMetadataListBuilder setServiceitems(int index, Mexico$ServiceitemMetadata value) {
        if (serviceitemsBuilder == null) {
            // A null is rejected only on the plain path; on the builder path, handling of null is
            // left to the field builder.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureServiceitemsIsMutable();
            serviceitems.set(index, value);
            onChanged();
        } else {
            serviceitemsBuilder.setMessage(index, value);
        }
        return this;
    }

    public ServiceitemMetadataListBuilder addServiceitems(Mexico$ServiceitemMetadata value) {
        // Copies the list first if it is not owned, then appends, so an adopted or shared list is
        // never changed.
        if (serviceitemsBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureServiceitemsIsMutable();
            serviceitems.add(value);
            onChanged();
        } else {
            serviceitemsBuilder.addMessage(value);
        }
        return this;
    }

    public ServiceitemMetadataListBuilder clearServiceitems() {
        if (serviceitemsBuilder == null) {
            // Going back to the shared empty list with bit 0x1 clear means the next add allocates
            // a fresh ArrayList.
            serviceitems = java.util.Collections.emptyList();
            bitField0 &= ~0x00000001;
            onChanged();
        } else {
            serviceitemsBuilder.clear();
        }
        return this;
    }

    public boolean hasParentFolder() {
        // Presence depends only on bit 0x2, so setting the folder to the default instance still
        // counts as set.
        return (bitField0 & 0x00000002) == 0x00000002;
    }

    public Mexico$ServiceitemMetadata getParentFolder() {
        if (parentFolderBuilder == null) {
            return parentFolder;
        }
        return parentFolderBuilder.getMessage();
    }

    /**
     * Bit 0x2 is set on both paths, whichever storage form holds the value.
     */
    public ServiceitemMetadataListBuilder setParentFolder(Mexico$ServiceitemMetadata value) {
        if (parentFolderBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            parentFolder = value;
            onChanged();
        } else {
            parentFolderBuilder.setMessage(value);
        }
        bitField0 |= 0x00000002;
        return this;
    }

    public ServiceitemMetadataListBuilder clearParentFolder() {
        // Restores the default folder and clears bit 0x2, so hasParentFolder becomes false and a
        // later parse starts from empty.
        if (parentFolderBuilder == null) {
            parentFolder = Mexico$ServiceitemMetadata.getDefaultInstance();
            onChanged();
        } else {
            parentFolderBuilder.clear();
        }
        bitField0 &= ~0x00000002;
        return this;
    }
}
