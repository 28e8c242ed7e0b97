/*
 * Builds the invite-list message, which holds two repeated message fields: share invites and team
 * invites. Each field lives either in a plain list or in a RepeatedFieldBuilder. A bit in
 * bitField0_ says whether the builder owns a mutable copy of the plain list. Once a field builder
 * exists, the plain list is null and every accessor below branches on which store is active. Data
 * arrives through the stream parser, message merges or the add and set methods, and leaves through
 * buildUnchecked. That step hands the lists to the new message and drops ownership, so the builder
 * copies again before its next write.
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

/**
 * Implements the generated builder contract for Mexico$AllInviteList on top of
 * GeneratedMessage.Builder, which supplies unknown-field handling, change notification through
 * onChanged and the reflective accessors driven by internalGetFieldAccessorTable.
 */
public final class AllInviteListBuilder
        extends GeneratedMessage.Builder<AllInviteListBuilder>
        implements AllInviteListOrBuilder
{
    AllInviteListBuilder()
    {
        maybeForceBuilderInitialization();
    }

    /**
     * Constructor for a builder nested under a parent; the base class receives whatever
     * ProtoAccess.parent returns for the argument.
     */
    AllInviteListBuilder(Object parent)
    {
        super(ProtoAccess.parent(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * Reads tags until end of input (tag 0) or until parseUnknownField declines a tag, gathering
     * unrecognised fields into a copy of the current unknown fields and installing that set on
     * each normal exit. If reading throws, the gathered unknown fields are dropped, while invites
     * already appended stay in the lists.
     */
    private AllInviteListBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder(getUnknownFields());
        while(true)
        {
            int tag = input.readTag();
            switch(tag)
            {
                case 0:
                    setUnknownFields(unknownFieldsBuilder.build());
                    onChanged();
                    return this;
                default:
                    if(!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
                    {
                        setUnknownFields(unknownFieldsBuilder.build());
                        onChanged();
                        return this;
                    }
                    break;
                // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2). Each
                // occurrence is parsed into a fresh sub-builder and appended, so entries
                // accumulate in wire order.
                case 10:
                    ShareInviteBuilder subBuilder0 = Mexico$ShareInvite.newBuilder();
                    input.readMessage(subBuilder0, extensionRegistry);
                    // buildPartial skips the required-field check, so a nested invite with missing
                    // fields is accepted here and only caught later by isInitialized or build.
                    Mexico$ShareInvite value0 = subBuilder0.buildPartial();
                    if(invitesBuilder_ == null)
                    {
                        if(value0 == null)
                        {
                            throw new NullPointerException();
                        }
                        ensureInvitesIsMutable();
                        invites_.add(value0);
                        onChanged();
                        break;
                    }
                    else
                    {
                        invitesBuilder_.addMessage(value0);
                        break;
                    }
                // Tag 18 is field 2, length-delimited (2 << 3 | 2 = 18), handled the same way for
                // team invites.
                case 18:
                    TeamInviteBuilder subBuilder1 = Mexico$TeamInvite.newBuilder();
                    input.readMessage(subBuilder1, extensionRegistry);
                    Mexico$TeamInvite value1 = subBuilder1.buildPartial();
                    if(teamInvitesBuilder_ == null)
                    {
                        if(value1 == null)
                        {
                            throw new NullPointerException();
                        }
                        ensureTeamInvitesIsMutable();
                        teamInvites_.add(value1);
                        onChanged();
                        break;
                    }
                    else
                    {
                        teamInvitesBuilder_.addMessage(value1);
                        break;
                    }
            }
        }
    }

    /**
     * A message of the same type takes the field-aware path that can share lists; any other
     * message falls back to the base class's descriptor-driven merge.
     */
    private AllInviteListBuilder mergeFromMessage(Message other)
    {
        if(other instanceof Mexico$AllInviteList)
        {
            return mergeAllInviteList((Mexico$AllInviteList)other);

        }
        else
        {
            super.mergeFrom(other);
            return this;
        }
    }

    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return Mexico.allInviteListFieldAccessorTable;
    }

    /**
     * When ProtoAccess.alwaysUseFieldBuilders() is true, both RepeatedFieldBuilders are created at
     * construction, so this instance never uses its plain lists.
     */
    private void maybeForceBuilderInitialization()
    {
        if(ProtoAccess.alwaysUseFieldBuilders())
        {
            getInvitesFieldBuilder();
            getTeamInvitesFieldBuilder();
        }
    }

    /**
     * super.clear() resets the unknown fields. Each plain list then goes back to the shared empty
     * list with its ownership bit cleared, so the next add copies it into an ArrayList; an active
     * field builder is instead emptied in place.
     */
    private AllInviteListBuilder resetFields()
    {
        super.clear();
        if(invitesBuilder_ == null)
        {
            invites_ = Collections.emptyList();
            bitField0_ &= ~(1);
        }
        else
        {
            invitesBuilder_.clear();
        }
        if(teamInvitesBuilder_ == null)
        {
            teamInvites_ = Collections.emptyList();
            bitField0_ &= ~(2);
        }
        else
        {
            teamInvitesBuilder_.clear();
        }
        return this;
    }

    /**
     * Copies by building a partial message and merging it into a fresh builder. Because
     * buildUnchecked drops ownership, both builders share the lists until one of them writes,
     * which then copies first.
     */
    private AllInviteListBuilder cloneBuilder()
    {
        return new AllInviteListBuilder().mergeAllInviteList(buildUnchecked());
    }

    public AllInviteListBuilder clear()
    {
        return resetFields();
    }

    public AllInviteListBuilder clone()
    {
        return cloneBuilder();
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return Mexico$AllInviteList.getDescriptor();
    }

    public Mexico$AllInviteList getDefaultInstanceForType()
    {
        return Mexico$AllInviteList.getDefaultInstance();
    }

    public Mexico$AllInviteList build()
    {
        return buildChecked();
    }

    public Mexico$AllInviteList buildPartial()
    {
        return buildUnchecked();
    }

    /**
     * Runs the unchecked build, then rejects the result if it reports itself uninitialized,
     * throwing the base class's uninitialized-message exception.
     */
    private Mexico$AllInviteList buildChecked()
    {
        Mexico$AllInviteList result = buildUnchecked();
        if (!result.isInitialized())
        {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    private Mexico$AllInviteList buildUnchecked()
    {
        Mexico$AllInviteList result = new Mexico$AllInviteList(this);

        int from_bitField0_ = bitField0_;
        
        if(invitesBuilder_ == null)
        {
            // If the builder owns a mutable list, wrap it read-only and drop ownership, because
            // the message now shares it and a later addInvites must copy first. Example: after two
            // adds bit 1 is set; build wraps the two-element list and clears bit 1; a third add
            // copies the two into a new ArrayList, leaving the message's list at two.
            if ((bitField0_ & 0x00000001) == 0x00000001)
            {
                invites_ = Collections.unmodifiableList(invites_);
                bitField0_ = (bitField0_ & ~(0x00000001));
            }
            result.invites_ = invites_;
        }
        else
        {
            // With a field builder active, its build produces the list for the message instead of
            // invites_, which is null in that state.
            result.invites_ = invitesBuilder_.build();
        }
        if(teamInvitesBuilder_ == null)
        {
            if ((bitField0_ & 0x00000002) == 0x00000002)
            {
                teamInvites_ = Collections.unmodifiableList(teamInvites_);
                bitField0_ = (bitField0_ & ~(0x00000002));
            }
            result.teamInvites_ = teamInvites_;
        }
        else
        {
            result.teamInvites_ = teamInvitesBuilder_.build();
        }
        onBuilt();
        return result;
    }

    public AllInviteListBuilder mergeFrom(Message other)
    {
        return mergeFromMessage(other);
    }

    public AllInviteListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        return mergeFromStream(input, extensionRegistry);
    }

    /**
     * Walks the share invites in whichever store is active and returns false at the first one that
     * is not initialized; an empty list yields true.
     */
    public final boolean isInitialized()
    {
        for (int i = 0; i < (invitesBuilder_ == null ? invites_.size() : invitesBuilder_.getCount()); i++)
        {
            Mexico$ShareInvite invite = invitesBuilder_ == null ? invites_.get(i) : invitesBuilder_.getMessage(i);
            if (!invite.isInitialized())
            {
                return false;
            }
        }
        return true;
    }

    // Bit 1 marks invites_ and bit 2 marks teamInvites_ as a private mutable copy.
    private int bitField0_;

    // List<ShareInvite> invites = 1;
    private List<Mexico$ShareInvite> invites_ = Collections.emptyList();
    /**
     * Copy-on-write: while bit 1 is clear, the list may be the shared empty list, another
     * message's list or a read-only wrapper. It is therefore copied into a new ArrayList before
     * the first write and bit 1 is set, so later writes skip the copy.
     */
    private void ensureInvitesIsMutable()
    {
        if((bitField0_ & 0x00000001) != 0x00000001)
        {
            invites_ = new ArrayList<Mexico$ShareInvite>(invites_);
            bitField0_ |= 0x00000001;
        }
    }

    /**
     * Once non-null, this owns the share invites and invites_ stays null until the builder is
     * disposed in mergeAllInviteList.
     */
    private RepeatedFieldBuilder<Mexico$ShareInvite, ShareInviteBuilder, ShareInviteOrBuilder> invitesBuilder_;

    /**
     * Identity comparison with the default instance skips an empty message entirely, including its
     * unknown fields.
     */
    public AllInviteListBuilder mergeAllInviteList(Mexico$AllInviteList other)
    {
        if(other != Mexico$AllInviteList.getDefaultInstance())
        {
            if(invitesBuilder_ == null)
            {
                if(!other.invites_.isEmpty())
                {
                    // An empty local list adopts the other message's list by reference with
                    // ownership cleared, so nothing is copied unless this builder later writes.
                    // Otherwise the other entries are appended after the current ones.
                    if(invites_.isEmpty())
                    {
                        invites_ = other.invites_;
                        bitField0_ = (bitField0_ & ~(0x00000001));
                    }
                    else
                    {
                        ensureInvitesIsMutable();
                        invites_.addAll(other.invites_);
                    }
                    onChanged();
                }
            }
            else
            {
                if(!other.invites_.isEmpty())
                {
                    // An empty field builder is discarded so the other list can be adopted as
                    // cheaply as in the plain case. It is recreated at once only when field
                    // builders are forced, wrapping the adopted list with ownership false.
                    if(invitesBuilder_.isEmpty())
                    {
                        invitesBuilder_.dispose();
                        invitesBuilder_ = null;
                        invites_ = other.invites_;
                        bitField0_ = (bitField0_ & ~(0x00000001));
                        invitesBuilder_ = (ProtoAccess.alwaysUseFieldBuilders() ? getInvitesFieldBuilder() : null);
                    }
                    else
                    {
                        invitesBuilder_.addAllMessages(other.invites_);
                    }
                }
            }
            // List<TeamInvite> teamInvites = 2;
            if(teamInvitesBuilder_ == null)
            {
                if(!other.teamInvites_.isEmpty())
                {
                    if(teamInvites_.isEmpty())
                    {
                        teamInvites_ = other.teamInvites_;
                        bitField0_ = (bitField0_ & ~(0x00000002));
                    }
                    else
                    {
                        ensureTeamInvitesIsMutable();
                        teamInvites_.addAll(other.teamInvites_);
                    }
                    onChanged();
                }
            }
            else
            {
                if(!other.teamInvites_.isEmpty())
                {
                    // Same adoption path as for share invites, with bit 2 as the ownership flag.
                    if(teamInvitesBuilder_.isEmpty())
                    {
                        teamInvitesBuilder_.dispose();
                        teamInvitesBuilder_ = null;
                        teamInvites_ = other.teamInvites_;
                        bitField0_ = (bitField0_ & ~(0x00000002));
                        teamInvitesBuilder_ = (ProtoAccess.alwaysUseFieldBuilders() ? getTeamInvitesFieldBuilder() : null);
                    }
                    else
                    {
                        teamInvitesBuilder_.addAllMessages(other.teamInvites_);
                    }
                }
            }
            // Unknown fields of the other message are merged after both lists.
            mergeUnknownFields(other.getUnknownFields());
        }
        return this;
    }

    /**
     * Lazily moves the share invites into a RepeatedFieldBuilder, passing the list and whether
     * this builder owns it, so the field builder knows whether it must copy before writing.
     * invites_ is then nulled so no path reads the stale list.
     */
    private RepeatedFieldBuilder<Mexico$ShareInvite, ShareInviteBuilder, ShareInviteOrBuilder>
    getInvitesFieldBuilder()
    {
        if(invitesBuilder_ == null)
        {
            invitesBuilder_ = new RepeatedFieldBuilder<Mexico$ShareInvite, ShareInviteBuilder, ShareInviteOrBuilder>(
                    invites_,
                    ((bitField0_ & 0x00000001) == 0x00000001),
                    getParentForChildren(),
                    isClean());
            invites_ = null;
        }
        return invitesBuilder_;
    }

    // List<TeamInvite> teamInvites = 2;
    private List<Mexico$TeamInvite> teamInvites_ = Collections.emptyList();
    /**
     * Same copy-on-write step as ensureInvitesIsMutable, using bit 2.
     */
    private void ensureTeamInvitesIsMutable()
    {
        if((bitField0_ & 0x00000002) != 0x00000002)
        {
            teamInvites_ = new ArrayList<Mexico$TeamInvite>(teamInvites_);
            bitField0_ |= 0x00000002;
        }
    }

    private RepeatedFieldBuilder<Mexico$TeamInvite, TeamInviteBuilder, TeamInviteOrBuilder> teamInvitesBuilder_;

    /**
     * Same hand-over as getInvitesFieldBuilder, for team invites; both are called only where
     * ProtoAccess.alwaysUseFieldBuilders() is true.
     */
    private RepeatedFieldBuilder<Mexico$TeamInvite, TeamInviteBuilder, TeamInviteOrBuilder>
    getTeamInvitesFieldBuilder()
    {
        if(teamInvitesBuilder_ == null)
        {
            teamInvitesBuilder_ =
                    new RepeatedFieldBuilder<Mexico$TeamInvite, TeamInviteBuilder, TeamInviteOrBuilder>(
                            teamInvites_,
                            ((bitField0_ & 0x00000002) == 0x00000002),
                            getParentForChildren(),
                            isClean());
            teamInvites_ = null;
        }
        return teamInvitesBuilder_;
    }

    // Field accessors. Callers use them directly, and the reflective FieldAccessorTable finds them by name.
    public List<Mexico$ShareInvite> getInvitesList() {
        if (invitesBuilder_ == null) {
            // Read-only view, so callers cannot edit the list without going through the builder's
            // copy-on-write rules.
            return Collections.unmodifiableList(invites_);
        } else {
            return invitesBuilder_.getMessageList();
        }
    }

    public int getInvitesCount() {
        if (invitesBuilder_ == null) {
            return invites_.size();
        } else {
            return invitesBuilder_.getCount();
        }
    }

    public Mexico$ShareInvite getInvites(int index) {
        if (invitesBuilder_ == null) {
            return invites_.get(index);
        } else {
            return invitesBuilder_.getMessage(index);
        }
    }

    /**
     * The index must be within the current size, as List.set requires. Copying first leaves
     * unchanged any list shared with a built message.
     */
    public AllInviteListBuilder setInvites(int index, Mexico$ShareInvite value) {
        if (invitesBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureInvitesIsMutable();
            invites_.set(index, value);
            onChanged();
        } else {
            invitesBuilder_.setMessage(index, value);
        }
        return this;
    }

    public AllInviteListBuilder addInvites(Mexico$ShareInvite value) {
        if (invitesBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureInvitesIsMutable();
            invites_.add(value);
            onChanged();
        } else {
            invitesBuilder_.addMessage(value);
        }
        return this;
    }

    /**
     * Returns to the shared empty list rather than clearing in place, since the current list may
     * belong to a built message.
     */
    public AllInviteListBuilder clearInvites() {
        if (invitesBuilder_ == null) {
            invites_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
        } else {
            invitesBuilder_.clear();
        }
        return this;
    }

    /**
     * The team invite accessors mirror the share invite ones, using teamInvites_,
     * teamInvitesBuilder_ and bit 2.
     */
    public List<Mexico$TeamInvite> getTeamInvitesList() {
        if (teamInvitesBuilder_ == null) {
            return Collections.unmodifiableList(teamInvites_);
        } else {
            return teamInvitesBuilder_.getMessageList();
        }
    }

    public int getTeamInvitesCount() {
        if (teamInvitesBuilder_ == null) {
            return teamInvites_.size();
        } else {
            return teamInvitesBuilder_.getCount();
        }
    }

    public Mexico$TeamInvite getTeamInvites(int index) {
        if (teamInvitesBuilder_ == null) {
            return teamInvites_.get(index);
        } else {
            return teamInvitesBuilder_.getMessage(index);
        }
    }

    public AllInviteListBuilder setTeamInvites(int index, Mexico$TeamInvite value) {
        if (teamInvitesBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureTeamInvitesIsMutable();
            teamInvites_.set(index, value);
            onChanged();
        } else {
            teamInvitesBuilder_.setMessage(index, value);
        }
        return this;
    }

    public AllInviteListBuilder addTeamInvites(Mexico$TeamInvite value) {
        if (teamInvitesBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureTeamInvitesIsMutable();
            teamInvites_.add(value);
            onChanged();
        } else {
            teamInvitesBuilder_.addMessage(value);
        }
        return this;
    }

    public AllInviteListBuilder clearTeamInvites() {
        if (teamInvitesBuilder_ == null) {
            teamInvites_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
        } else {
            teamInvitesBuilder_.clear();
        }
        return this;
    }
}
