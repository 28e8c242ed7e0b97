/*
 * Collects four independent repeated lists and turns them into an immutable
 * Mexico$SearchResultList. Service items and trashes are both Mexico$FileSearchResult, contacts
 * are Mexico$UserSearchResult and groups are Mexico$GroupSearchResult. Input comes from a protobuf
 * byte stream, from another list message, or from the per-list add, set and clear methods. Each
 * list is either a plain java.util.List guarded by its own copy-on-write bit of bitField0 (1, 2,
 * 4, 8), or a RepeatedFieldBuilder once its get...FieldBuilder has run, with the plain field then
 * null. Building hands every list to the new message and clears the owned bits, so the next edit
 * copies first. Numbered methods such as clone_3 repeat their unnumbered counterparts under other
 * declared return types.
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

public final class SearchResultListBuilder extends GeneratedMessage.Builder implements SearchResultListOrBuilder
{
    // bits 0x1, 0x2, 0x4, 0x8 are set while the matching list is this builder's own mutable copy
    private int                                                                     bitField0  = 0;
    /**
     * Starts as the shared empty list and may hold a list adopted from another message by a merge.
     * Null once serviceItemsBuilder_ exists. The other three list fields follow the same rules
     * with their own bits.
     */
    private List<Mexico$FileSearchResult>                                           serviceItems_ = Collections
                                                                                                              .emptyList();
    /**
     * Null until getServiceItemsFieldBuilder runs, after which it alone holds the service items;
     * the other three builder fields work the same way for their lists.
     */
    private RepeatedFieldBuilder<Mexico$FileSearchResult, FileSearchResultBuilder, FileSearchResultOrBuilder> serviceItemsBuilder_;
    /**
     * Trashes use bit 0x2 and the same element type as service items, but stay a separate list:
     * stream field 2 against field 1.
     */
    private List<Mexico$FileSearchResult>                                           trashes_   = Collections
                                                                                                              .emptyList();
    private RepeatedFieldBuilder<Mexico$FileSearchResult, FileSearchResultBuilder, FileSearchResultOrBuilder> trashesBuilder_;
    /**
     * Contacts use bit 0x4 and stream field 3.
     */
    private List<Mexico$UserSearchResult>                                           contacts_  = Collections
                                                                                                              .emptyList();
    private RepeatedFieldBuilder<Mexico$UserSearchResult, UserSearchResultBuilder, UserSearchResultOrBuilder> contactsBuilder_;
    /**
     * Groups use bit 0x8 and stream field 4.
     */
    private List<Mexico$GroupSearchResult>                                          groups_    = Collections
                                                                                                              .emptyList();
    private RepeatedFieldBuilder<Mexico$GroupSearchResult, GroupSearchResultBuilder, GroupSearchResultOrBuilder> groupsBuilder_;

    SearchResultListBuilder()
    {
        // Starts with four empty lists; maybeForceBuilderInitialization may switch all of them to
        // field-builder form.
        this.maybeForceBuilderInitialization();
    }

    SearchResultListBuilder(Object parent, byte unused)
    {
        // Passes ProtoAccess.parent(parent) to the inherited builder constructor, then runs the
        // same eager field-builder check.
        super(ProtoAccess.parent(parent));
        this.maybeForceBuilderInitialization();
    }

    /**
     * Appends wire-format records to the four lists by tag. Each tag is field number << 3 | 2 for
     * a length-delimited message: 0xa is field 1 (service items), 0x12 = 18 is field 2 (trashes),
     * 0x1a = 26 is field 3 (contacts), and 0x22 = 34 is field 4 (groups). Records may arrive in
     * any order and may repeat. Each goes to the end of its own list, so order holds within a list
     * but is not recorded across lists.
     */
    private SearchResultListBuilder parseFromStream(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException
    {
        int tag = 0;
        // Seeded with the existing unknown fields, so repeated parses accumulate them.
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());

        // If readTag or readMessage throws, records appended so far stay, while the unknown fields
        // gathered in this call are not stored, since setUnknownFields runs only on the two return
        // paths.
        while (true)
        {
            tag = input.readTag();
            switch (tag)
            {
                // readTag returns 0 at the end of input, ending the parse normally.
                case 0:
                    this.setUnknownFields(unknownFields.build());
                    this.onChanged();
                    return this;
                // Cases match by value, so default placed before the four message cases still
                // catches only the other tags.
                default:
                {
                    // parseUnknownField records the field and returns true; false ends the parse,
                    // as for an end-group tag.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                    {
                        this.setUnknownFields(unknownFields.build());
                        this.onChanged();
                        return this;
                    }
                    break;
                }
                case 0xa:
                {
                    FileSearchResultBuilder subBuilder = Mexico$FileSearchResult
                            .newBuilder();
                    input.readMessage(subBuilder, extensionRegistry);
                    // buildPartial skips the initialization check, so incomplete records are still
                    // appended.
                    Mexico$FileSearchResult tmp = subBuilder.buildPartial();
                    if (this.serviceItemsBuilder_ == null)
                    {
                        if (tmp == null) throw new NullPointerException();
                        // Copies the list first whenever bit 0x1 is clear, because it may be
                        // shared with a built or merged message.
                        ensureServiceItemsIsMutable();
                        this.serviceItems_.add(tmp);
                        this.onChanged();
                    }
                    else
                    {
                        this.serviceItemsBuilder_.addMessage(tmp);
                    }
                    break;
                }
                // Same steps as tag 0xa, but into trashes under bit 0x2; the element type matches
                // service items, so only the tag tells the two apart.
                case 0x12:
                {
                    FileSearchResultBuilder subBuilder = Mexico$FileSearchResult
                            .newBuilder();
                    input.readMessage(subBuilder, extensionRegistry);
                    Mexico$FileSearchResult tmp = subBuilder.buildPartial();
                    if (this.trashesBuilder_ == null)
                    {
                        if (tmp == null) throw new NullPointerException();
                        ensureTrashesIsMutable();
                        this.trashes_.add(tmp);
                        this.onChanged();
                    }
                    else
                    {
                        this.trashesBuilder_.addMessage(tmp);
                    }
                    break;
                }
                // Contacts record: field 3, decoded as Mexico$UserSearchResult and kept under bit
                // 0x4.
                case 0x1a:
                {
                    UserSearchResultBuilder subBuilder = Mexico$UserSearchResult
                            .newBuilder();
                    input.readMessage(subBuilder, extensionRegistry);
                    Mexico$UserSearchResult tmp = subBuilder.buildPartial();
                    if (this.contactsBuilder_ == null)
                    {
                        if (tmp == null) throw new NullPointerException();
                        ensureContactsIsMutable();
                        this.contacts_.add(tmp);
                        this.onChanged();
                    }
                    else
                    {
                        this.contactsBuilder_.addMessage(tmp);
                    }
                    break;
                }
                // Groups record: field 4, decoded as Mexico$GroupSearchResult and kept under bit
                // 0x8.
                case 0x22:
                {
                    GroupSearchResultBuilder subBuilder = Mexico$GroupSearchResult
                            .newBuilder();
                    input.readMessage(subBuilder, extensionRegistry);
                    Mexico$GroupSearchResult tmp = subBuilder.buildPartial();
                    if (this.groupsBuilder_ == null)
                    {
                        if (tmp == null) throw new NullPointerException();
                        ensureGroupsIsMutable();
                        this.groups_.add(tmp);
                        this.onChanged();
                    }
                    else
                    {
                        this.groupsBuilder_.addMessage(tmp);
                    }
                    break;
                }

            }
        }
    }

    /**
     * Another Mexico$SearchResultList takes the typed merge; any other message goes to the
     * inherited descriptor-driven merge. Both paths return this builder.
     */
    private SearchResultListBuilder mergeFromMessage(Message other)
    {
        SearchResultListBuilder ret = this;
        if (other instanceof Mexico$SearchResultList)
            ret = this.mergeSearchResultList((Mexico$SearchResultList) other);
        else
            super.mergeFrom(other);

        return ret;
    }

    private void maybeForceBuilderInitialization()
    {
        // When true, all four lists switch to field-builder form at construction, so the
        // plain-list branches are never taken.
        if (ProtoAccess.alwaysUseFieldBuilders())
        {
            this.getServiceItemsFieldBuilder();
            this.getTrashesFieldBuilder();
            this.getContactsFieldBuilder();
            this.getGroupsFieldBuilder();
        }
    }

    /**
     * Empties all four lists after super.clear() resets the inherited state. Each list is handled
     * alone: in list form it becomes the shared empty list and only its own bit is cleared, while
     * in builder form its field builder is cleared. Example: with bitField0 = 0b1111 and no field
     * builders, the four masks leave 0b0000.
     */
    private SearchResultListBuilder clearLists()
    {
        super.clear();
        if (this.serviceItemsBuilder_ == null)
        {
            this.serviceItems_ = Collections.emptyList();
            this.bitField0 = (this.bitField0 & ~0x00000001);
        }
        else
        {
            this.serviceItemsBuilder_.clear();
        }

        if (this.trashesBuilder_ == null)
        {
            this.trashes_ = Collections.emptyList();
            this.bitField0 = (this.bitField0 & ~0x00000002);
        }
        else
        {
            this.trashesBuilder_.clear();
        }

        if (this.contactsBuilder_ == null)
        {
            this.contacts_ = Collections.emptyList();
            this.bitField0 = (this.bitField0 & ~0x00000004);
        }
        else
        {
            this.contactsBuilder_.clear();
        }

        if (this.groupsBuilder_ == null)
        {
            this.groups_ = Collections.emptyList();
            this.bitField0 = (this.bitField0 & ~0x00000008);
        }
        else
        {
            this.groupsBuilder_.clear();
        }

        return this;
    }

    private SearchResultListBuilder cloneBuilder()
    {
        // Builds a partial message and merges it into a new, empty builder, which adopts the built
        // lists without copying. buildPartialList has cleared this builder's owned bits, so either
        // builder copies before its next edit.
        return new SearchResultListBuilder().mergeSearchResultList(this.buildPartialList());
    }

    /**
     * The descriptor and the accessor table let the inherited generic, descriptor-based methods
     * reach the four fields.
     */
    @Override
    public final Descriptors.Descriptor getDescriptorForType()
    {
        return Mexico$SearchResultList.getDescriptor();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return Mexico.searchResultListFieldAccessorTable;
    }

    @Override
    public final boolean isInitialized()
    {
        // Treats every state as initialized without inspecting any list element.
        return true;
    }

    /**
     * Builds as buildPartialList does, then throws the library's UninitializedMessageException if
     * the new message reports itself not initialized.
     */
    private Mexico$SearchResultList buildChecked()
    {
        Mexico$SearchResultList result = this.buildPartialList();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        else
            return result;

    }

    /**
     * Hands each of the four lists to the new message without copying. An owned list is wrapped
     * read-only and its bit cleared, a list not owned is passed as it is, and a field-builder list
     * comes from its build(). Example: bitField0 = 0b0101 (service items and contacts owned)
     * becomes 0b0000, and the next addContacts copies before writing.
     */
    private Mexico$SearchResultList buildPartialList()
    {
        Mexico$SearchResultList result = new Mexico$SearchResultList(this, (byte) 0);
        int from_bitField0_ = this.bitField0;
        if (this.serviceItemsBuilder_ == null)
        {
            // Each test compares the masked value with the bit itself (1, then 2, 4 and 8 below),
            // so each block reads only its own flag.
            if ((this.bitField0 & 0x00000001) == 1)
            {
                this.serviceItems_ = Collections.unmodifiableList(this.serviceItems_);
                this.bitField0 &= ~0x00000001;
            }
            result.serviceItems_ = this.serviceItems_;
        }
        else
        {
            result.serviceItems_ = this.serviceItemsBuilder_.build();
        }
        if (this.trashesBuilder_ == null)
        {
            if ((this.bitField0 & 0x00000002) == 2)
            {
                this.trashes_ = Collections.unmodifiableList(this.trashes_);
                this.bitField0 &= ~0x00000002;
            }
            result.trashes_ = this.trashes_;
        }
        else
        {
            result.trashes_ = this.trashesBuilder_.build();
        }
        if (this.contactsBuilder_ == null)
        {
            if ((this.bitField0 & 0x00000004) == 4)
            {
                this.contacts_ = Collections.unmodifiableList(this.contacts_);
                this.bitField0 &= ~0x00000004;
            }
            result.contacts_ = this.contacts_;
        }
        else
        {
            result.contacts_ = this.contactsBuilder_.build();
        }
        if (this.groupsBuilder_ == null)
        {
            if ((this.bitField0 & 0x00000008) == 8)
            {
                this.groups_ = Collections.unmodifiableList(this.groups_);
                this.bitField0 &= ~0x00000008;
            }
            result.groups_ = this.groups_;
        }
        else
        {
            result.groups_ = this.groupsBuilder_.build();
        }
        this.onBuilt();
        return result;
    }

    /**
     * Copy-on-write guard for bit 0x1. When clear, the list may be shared, so it is copied into a
     * new ArrayList and marked owned. Example: bitField0 = 0b1000 becomes 0b1001, and a second
     * call finds the bit set and does nothing.
     */
    private void ensureServiceItemsIsMutable()
    {
        if ((this.bitField0 & 0x00000001) != 1)
        {
            this.serviceItems_ = new ArrayList(this.serviceItems_);
            this.bitField0 |= 1;
        }
    }

    /**
     * Switches service items to field-builder form once. The list and whether bit 0x1 marks it
     * owned pass to the RepeatedFieldBuilder, and the plain field becomes null so no path writes
     * to both.
     */
    private RepeatedFieldBuilder<Mexico$FileSearchResult, FileSearchResultBuilder, FileSearchResultOrBuilder> getServiceItemsFieldBuilder()
    {
        if (this.serviceItemsBuilder_ == null)
        {
            this.serviceItemsBuilder_ = new RepeatedFieldBuilder(this.serviceItems_,
                    (this.bitField0 & 0x00000001) == 1, this.getParentForChildren(), this.isClean());

            this.serviceItems_ = null;
        }
        return this.serviceItemsBuilder_;
    }

    /**
     * Same guard as ensureServiceItemsIsMutable, for trashes and bit 0x2.
     */
    private void ensureTrashesIsMutable()
    {
        if ((this.bitField0 & 0x00000002) != 2)
        {
            this.trashes_ = new ArrayList(this.trashes_);
            this.bitField0 |= 2;
        }
    }

    /**
     * Same one-time switch, for trashes, passing whether bit 0x2 is set.
     */
    private RepeatedFieldBuilder<Mexico$FileSearchResult, FileSearchResultBuilder, FileSearchResultOrBuilder> getTrashesFieldBuilder()
    {
        if (this.trashesBuilder_ == null)
        {
            this.trashesBuilder_ = new RepeatedFieldBuilder(this.trashes_,
                    (this.bitField0 & 0x00000002) == 2, this.getParentForChildren(), this.isClean());

            this.trashes_ = null;
        }
        return this.trashesBuilder_;
    }

    /**
     * Same guard, for contacts and bit 0x4.
     */
    private void ensureContactsIsMutable()
    {
        if ((this.bitField0 & 0x00000004) != 4)
        {
            this.contacts_ = new ArrayList(this.contacts_);
            this.bitField0 |= 4;
        }
    }

    /**
     * Same one-time switch, for contacts, passing whether bit 0x4 is set.
     */
    private RepeatedFieldBuilder<Mexico$UserSearchResult, UserSearchResultBuilder, UserSearchResultOrBuilder> getContactsFieldBuilder()
    {
        if (this.contactsBuilder_ == null)
        {
            this.contactsBuilder_ = new RepeatedFieldBuilder(this.contacts_,
                    (this.bitField0 & 0x00000004) == 4, this.getParentForChildren(), this.isClean());

            this.contacts_ = null;
        }
        return this.contactsBuilder_;
    }

    /**
     * Same guard, for groups and bit 0x8.
     */
    private void ensureGroupsIsMutable()
    {
        if ((this.bitField0 & 0x00000008) != 8)
        {
            this.groups_ = new ArrayList(this.groups_);
            this.bitField0 |= 8;
        }
    }

    /**
     * Same one-time switch, for groups, passing whether bit 0x8 is set.
     */
    private RepeatedFieldBuilder<Mexico$GroupSearchResult, GroupSearchResultBuilder, GroupSearchResultOrBuilder> getGroupsFieldBuilder()
    {
        if (this.groupsBuilder_ == null)
        {
            this.groupsBuilder_ = new RepeatedFieldBuilder(this.groups_,
                    (this.bitField0 & 0x00000008) == 8, this.getParentForChildren(), this.isClean());

            this.groups_ = null;
        }
        return this.groupsBuilder_;
    }

    /**
     * Merges the four lists independently in field order, then other's unknown fields; the default
     * instance itself is skipped by identity. For each list, an empty source changes nothing, and
     * an empty target adopts other's list as is with its bit cleared. Otherwise the target is made
     * mutable and extended, so 1 contact plus 2 from other gives 3 with the existing one first.
     * onChanged runs once per list-form list that changed.
     */
    public final SearchResultListBuilder mergeSearchResultList(Mexico$SearchResultList other)
    {
        if (other == Mexico$SearchResultList.getDefaultInstance())
            return this;

        if (this.serviceItemsBuilder_ == null)
        {
            if (!other.serviceItems_.isEmpty())
            {
                if (this.serviceItems_.isEmpty())
                {
                    this.serviceItems_ = other.serviceItems_;
                    this.bitField0 = (this.bitField0 & ~0x00000001);
                }
                else
                {
                    ensureServiceItemsIsMutable();
                    this.serviceItems_.addAll(other.serviceItems_);
                }
                this.onChanged();
            }
        }
        else if (!other.serviceItems_.isEmpty())
        {
            // An empty field builder is dropped for other's list, which avoids adding elements one
            // by one. It is re-created at once only when ProtoAccess.alwaysUseFieldBuilders() is
            // true.
            if (this.serviceItemsBuilder_.isEmpty())
            {
                this.serviceItemsBuilder_.dispose();
                this.serviceItemsBuilder_ = null;
                this.serviceItems_ = other.serviceItems_;
                this.bitField0 = (this.bitField0 & ~0x00000001);
                this.serviceItemsBuilder_ = (ProtoAccess.alwaysUseFieldBuilders() ? this .getServiceItemsFieldBuilder()
                        : null);
            }
            else
            {
                // A non-empty field builder appends other's elements after its own.
                this.serviceItemsBuilder_.addAllMessages(other.serviceItems_);
            }
        }
        // Trashes: same rules as service items, with bit 0x2.
        if (this.trashesBuilder_ == null)
        {
            if (!other.trashes_.isEmpty())
            {
                if (this.trashes_.isEmpty())
                {
                    this.trashes_ = other.trashes_;
                    this.bitField0 = (this.bitField0 & ~0x00000002);
                }
                else
                {
                    ensureTrashesIsMutable();
                    this.trashes_.addAll(other.trashes_);
                }
                this.onChanged();
            }
        }
        else if (!other.trashes_.isEmpty())
        {
            if (this.trashesBuilder_.isEmpty())
            {
                this.trashesBuilder_.dispose();
                this.trashesBuilder_ = null;
                this.trashes_ = other.trashes_;
                this.bitField0 = (this.bitField0 & ~0x00000002);
                this.trashesBuilder_ = (ProtoAccess.alwaysUseFieldBuilders() ? this .getTrashesFieldBuilder()
                        : null);
            }
            else
            {
                this.trashesBuilder_.addAllMessages(other.trashes_);
            }
        }
        // Contacts: same rules, with bit 0x4.
        if (this.contactsBuilder_ == null)
        {
            if (!other.contacts_.isEmpty())
            {
                if (this.contacts_.isEmpty())
                {
                    this.contacts_ = other.contacts_;
                    this.bitField0 = (this.bitField0 & ~0x00000004);
                }
                else
                {
                    ensureContactsIsMutable();
                    this.contacts_.addAll(other.contacts_);
                }
                this.onChanged();
            }
        }
        else if (!other.contacts_.isEmpty())
        {
            if (this.contactsBuilder_.isEmpty())
            {
                this.contactsBuilder_.dispose();
                this.contactsBuilder_ = null;
                this.contacts_ = other.contacts_;
                this.bitField0 = (this.bitField0 & ~0x00000004);
                this.contactsBuilder_ = (ProtoAccess.alwaysUseFieldBuilders() ? this
                        .getContactsFieldBuilder() : null);
            }
            else
            {
                this.contactsBuilder_.addAllMessages(other.contacts_);
            }
        }
        // Groups: same rules, with bit 0x8.
        if (this.groupsBuilder_ == null)
        {
            if (!other.groups_.isEmpty())
            {
                if (this.groups_.isEmpty())
                {
                    this.groups_ = other.groups_;
                    this.bitField0 = (this.bitField0 & ~0x00000008);
                }
                else
                {
                    ensureGroupsIsMutable();
                    this.groups_.addAll(other.groups_);
                }
                this.onChanged();
            }
        }
        else if (!other.groups_.isEmpty())
        {
            if (this.groupsBuilder_.isEmpty())
            {
                this.groupsBuilder_.dispose();
                this.groupsBuilder_ = null;
                this.groups_ = other.groups_;
                this.bitField0 = (this.bitField0 & ~0x00000008);
                this.groupsBuilder_ = (ProtoAccess.alwaysUseFieldBuilders() ? this .getGroupsFieldBuilder()
                        : null);
            }
            else
            {
                this.groupsBuilder_.addAllMessages(other.groups_);
            }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * build checks initialization through buildChecked and buildPartial does not; the _2 variants
     * return the same objects typed as MessageLite.
     */
    @Override
    public final Mexico$SearchResultList build()
    {
        return this.buildChecked();
    }

    public final MessageLite build_2()
    {
        return this.buildChecked();
    }

    @Override
    public final Mexico$SearchResultList buildPartial()
    {
        return this.buildPartialList();
    }

    public final MessageLite buildPartial_2()
    {
        return this.buildPartialList();
    }

    /**
     * Like clear_2, clear_3 and clear, returns the result of clearLists, emptying all four lists,
     * under another declared type.
     */
    public final AbstractMessage.Builder clear_4()
    {
        return this.clearLists();
    }

    public final GeneratedMessage.Builder clear_2()
    {
        return this.clearLists();
    }

    @Override
    public final SearchResultListBuilder clear()
    {
        return this.clearLists();
    }

    public final MessageLite.Builder clear_3()
    {
        return this.clearLists();
    }

    /**
     * Each clone variant returns cloneBuilder's independent copy under a different declared type.
     */
    public final AbstractMessage.Builder clone_6()
    {
        return this.cloneBuilder();
    }

    public final AbstractMessageLite.Builder clone_3()
    {
        return this.cloneBuilder();
    }

    public final GeneratedMessage.Builder clone_4()
    {
        return this.cloneBuilder();
    }

    public final Message.Builder clone_2()
    {
        return this.cloneBuilder();
    }

    public final MessageLite.Builder clone_5()
    {
        return this.cloneBuilder();
    }

    @Override
    public final SearchResultListBuilder clone()
    {
        return this.cloneBuilder();
    }

    /**
     * The shared empty message that mergeSearchResultList compares against by identity.
     */
    @Override
    public final Message getDefaultInstanceForType()
    {
        return Mexico$SearchResultList.getDefaultInstance();
    }

    public final MessageLite getDefaultInstanceForType_2()
    {
        return Mexico$SearchResultList.getDefaultInstance();
    }

    /**
     * The four stream mergeFrom methods all call parseFromStream, and the two message mergeFrom
     * methods both call mergeFromMessage.
     */
    public final AbstractMessage.Builder mergeFrom_5(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException
    {
        return this.parseFromStream(input, extensionRegistry);
    }

    public final AbstractMessage.Builder mergeFrom_2(Message other)
    {
        return this.mergeFromMessage(other);
    }

    public final AbstractMessageLite.Builder mergeFrom_3(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException
    {
        return this.parseFromStream(input, extensionRegistry);
    }

    @Override
    public final SearchResultListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
        return this.parseFromStream(input, extensionRegistry);
    }

    @Override
    public final SearchResultListBuilder mergeFrom(Message other)
    {
        return this.mergeFromMessage(other);
    }

    public final MessageLite.Builder mergeFrom_4(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException
    {
        return this.parseFromStream(input, extensionRegistry);
    }

    /**
     * In list form this is a read-only view, not a copy; it reflects in-place adds until a
     * copy-on-write replaces serviceItems_.
     */
    public java.util.List<Mexico$FileSearchResult> getServiceItemsList() {
        if (serviceItemsBuilder_ == null) {
            return java.util.Collections.unmodifiableList(serviceItems_);
        } else {
            return serviceItemsBuilder_.getMessageList();
        }
    }

    public int getServiceItemsCount() {
        if (serviceItemsBuilder_ == null) {
            return serviceItems_.size();
        } else {
            return serviceItemsBuilder_.getCount();
        }
    }

    /**
     * An index outside 0 to count-1 throws the list's IndexOutOfBoundsException in list form.
     */
    public Mexico$FileSearchResult getServiceItems(int index) {
        if (serviceItemsBuilder_ == null) {
            return serviceItems_.get(index);
        } else {
            return serviceItemsBuilder_.getMessage(index);
        }
    }

    /**
     * Null is refused before the copy-on-write step, so a refused call leaves the list as it was.
     */
    public SearchResultListBuilder setServiceItems(int index, Mexico$FileSearchResult value) {
        if (serviceItemsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureServiceItemsIsMutable();
            serviceItems_.set(index, value);
            onChanged();
        } else {
            serviceItemsBuilder_.setMessage(index, value);
        }
        return this;
    }

    /**
     * Appends at the end; null is refused before any copy.
     */
    public SearchResultListBuilder addServiceItems(Mexico$FileSearchResult value) {
        if (serviceItemsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureServiceItemsIsMutable();
            serviceItems_.add(value);
            onChanged();
        } else {
            serviceItemsBuilder_.addMessage(value);
        }
        return this;
    }

    /**
     * Unlike clear, this touches only service items and bit 0x1, leaving the other lists and
     * unknown fields alone, and in list form it calls onChanged itself. Example: bitField0 =
     * 0b0011 becomes 0b0010.
     */
    public SearchResultListBuilder clearServiceItems() {
        if (serviceItemsBuilder_ == null) {
            serviceItems_ = java.util.Collections.emptyList();
            bitField0 &= ~0x00000001;
            onChanged();
        } else {
            serviceItemsBuilder_.clear();
        }
        return this;
    }

    /**
     * The trashes accessors mirror the service-item ones, using trashes_, trashesBuilder_ and bit
     * 0x2.
     */
    public java.util.List<Mexico$FileSearchResult> getTrashesList() {
        if (trashesBuilder_ == null) {
            return java.util.Collections.unmodifiableList(trashes_);
        } else {
            return trashesBuilder_.getMessageList();
        }
    }

    public int getTrashesCount() {
        if (trashesBuilder_ == null) {
            return trashes_.size();
        } else {
            return trashesBuilder_.getCount();
        }
    }

    public Mexico$FileSearchResult getTrashes(int index) {
        if (trashesBuilder_ == null) {
            return trashes_.get(index);
        } else {
            return trashesBuilder_.getMessage(index);
        }
    }

    /**
     * Null is refused before trashes is copied; a bad index throws from List.set.
     */
    public SearchResultListBuilder setTrashes(int index, Mexico$FileSearchResult value) {
        if (trashesBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureTrashesIsMutable();
            trashes_.set(index, value);
            onChanged();
        } else {
            trashesBuilder_.setMessage(index, value);
        }
        return this;
    }

    /**
     * Appends to trashes, copying first if bit 0x2 is clear.
     */
    public SearchResultListBuilder addTrashes(Mexico$FileSearchResult value) {
        if (trashesBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureTrashesIsMutable();
            trashes_.add(value);
            onChanged();
        } else {
            trashesBuilder_.addMessage(value);
        }
        return this;
    }

    /**
     * Clears bit 0x2 only: 0b0111 becomes 0b0101.
     */
    public SearchResultListBuilder clearTrashes() {
        if (trashesBuilder_ == null) {
            trashes_ = java.util.Collections.emptyList();
            bitField0 &= ~0x00000002;
            onChanged();
        } else {
            trashesBuilder_.clear();
        }
        return this;
    }

    /**
     * The contacts accessors use contacts_, contactsBuilder_ and bit 0x4, in the same way.
     */
    public java.util.List<Mexico$UserSearchResult> getContactsList() {
        if (contactsBuilder_ == null) {
            return java.util.Collections.unmodifiableList(contacts_);
        } else {
            return contactsBuilder_.getMessageList();
        }
    }

    public int getContactsCount() {
        if (contactsBuilder_ == null) {
            return contacts_.size();
        } else {
            return contactsBuilder_.getCount();
        }
    }

    public Mexico$UserSearchResult getContacts(int index) {
        if (contactsBuilder_ == null) {
            return contacts_.get(index);
        } else {
            return contactsBuilder_.getMessage(index);
        }
    }

    /**
     * Null is refused before contacts is copied; a bad index throws from List.set.
     */
    public SearchResultListBuilder setContacts(int index, Mexico$UserSearchResult value) {
        if (contactsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureContactsIsMutable();
            contacts_.set(index, value);
            onChanged();
        } else {
            contactsBuilder_.setMessage(index, value);
        }
        return this;
    }

    /**
     * Appends to contacts, copying first if bit 0x4 is clear.
     */
    public SearchResultListBuilder addContacts(Mexico$UserSearchResult value) {
        if (contactsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureContactsIsMutable();
            contacts_.add(value);
            onChanged();
        } else {
            contactsBuilder_.addMessage(value);
        }
        return this;
    }

    /**
     * Clears bit 0x4 only: 0b0110 becomes 0b0010.
     */
    public SearchResultListBuilder clearContacts() {
        if (contactsBuilder_ == null) {
            contacts_ = java.util.Collections.emptyList();
            bitField0 &= ~0x00000004;
            onChanged();
        } else {
            contactsBuilder_.clear();
        }
        return this;
    }

    /**
     * The groups accessors use groups_, groupsBuilder_ and bit 0x8, in the same way.
     */
    public java.util.List<Mexico$GroupSearchResult> getGroupsList() {
        if (groupsBuilder_ == null) {
            return java.util.Collections.unmodifiableList(groups_);
        } else {
            return groupsBuilder_.getMessageList();
        }
    }

    public int getGroupsCount() {
        if (groupsBuilder_ == null) {
            return groups_.size();
        } else {
            return groupsBuilder_.getCount();
        }
    }

    public Mexico$GroupSearchResult getGroups(int index) {
        if (groupsBuilder_ == null) {
            return groups_.get(index);
        } else {
            return groupsBuilder_.getMessage(index);
        }
    }

    /**
     * Null is refused before groups is copied; a bad index throws from List.set.
     */
    public SearchResultListBuilder setGroups(int index, Mexico$GroupSearchResult value) {
        if (groupsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureGroupsIsMutable();
            groups_.set(index, value);
            onChanged();
        } else {
            groupsBuilder_.setMessage(index, value);
        }
        return this;
    }

    /**
     * Appends to groups, copying first if bit 0x8 is clear.
     */
    public SearchResultListBuilder addGroups(Mexico$GroupSearchResult value) {
        if (groupsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureGroupsIsMutable();
            groups_.add(value);
            onChanged();
        } else {
            groupsBuilder_.addMessage(value);
        }
        return this;
    }

    /**
     * Clears bit 0x8 only: 0b1001 becomes 0b0001.
     */
    public SearchResultListBuilder clearGroups() {
        if (groupsBuilder_ == null) {
            groups_ = java.util.Collections.emptyList();
            bitField0 &= ~0x00000008;
            onChanged();
        } else {
            groupsBuilder_.clear();
        }
        return this;
    }
}
