/*
 * Builds a Mexico$TeamInviteList whose one field handled here is a repeated list of
 * Mexico$TeamInvite entries. The entries come from protobuf wire data, from merging another list
 * message, or from the add, set and clear methods. They live either in the plain teamInvites list
 * or, once it exists, in teamInvitesBuilder; every method keeps one of the two non-null and
 * branches on which one it is. Bit 1 of bitField0 marks teamInvites as a private ArrayList this
 * builder may change, and when that bit is clear ensureTeamInvitesIsMutable copies the list before
 * any write. buildPartialImpl hands the current list to the new message and clears the bit.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.io.IOException;

public final class TeamInviteListBuilder extends GeneratedMessage.Builder implements TeamInviteListOrBuilder {
    /**
     * Bit 1 set means teamInvites is an ArrayList owned by this builder that may be changed in
     * place; no other bit is set or read in this class.
     */
    private int bitField0;
    /**
     * Starts as the shared immutable empty list and becomes null once teamInvitesBuilder takes
     * over the entries.
     */
    private List<Mexico$TeamInvite> teamInvites = Collections.emptyList();
    /**
     * Stays null until getTeamInvitesFieldBuilder runs, which in this class happens only when
     * ProtoAccess.alwaysUseFieldBuilders() returns true.
     */
    private RepeatedFieldBuilder<Mexico$TeamInvite, TeamInviteBuilder, TeamInviteOrBuilder> teamInvitesBuilder;

    TeamInviteListBuilder() {
        maybeForceBuilderInitialization();
    }

    private TeamInviteListBuilder(Object parent) {
        super(ProtoAccess.parent(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * The byte only selects this overload; its value is never read.
     */
    TeamInviteListBuilder(Object parent, byte marker) {
        this(parent);
    }

    static TeamInviteListBuilder create() {
        return new TeamInviteListBuilder();
    }

    /**
     * Reads tags until end of input (tag 0) or a tag parseUnknownField declines, and then stores
     * the collected unknown fields. Tag 10 is field 1 with the length-delimited wire type. Each
     * occurrence is parsed into a fresh TeamInvite and appended, so a stream holding three such
     * records adds three entries after those already present. Unrecognised fields are kept in
     * unknownFields rather than dropped.
     */
    private TeamInviteListBuilder mergeFieldsFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            TeamInviteBuilder subBuilder;
            switch (tag) {
                case 0:
                    setUnknownFields(unknownFields.build());
                    onChanged();
                    return this;
                case 10:
                    subBuilder = Mexico$TeamInvite.newBuilder();
                    input.readMessage(subBuilder, extensionRegistry);
                    Mexico$TeamInvite parsedInvite = subBuilder.buildPartial();
                    if (this.teamInvitesBuilder == null) {
                        if (parsedInvite == null) {
                            throw new NullPointerException();
                        }
                        // The list is copied first if it is shared, so the append never changes a
                        // list that a built message still holds.
                        ensureTeamInvitesIsMutable();
                        this.teamInvites.add(parsedInvite);
                        onChanged();
                    } else {
                        this.teamInvitesBuilder.addMessage(parsedInvite);
                    }
                    break;
                // parseUnknownField returns false for an end-group tag, which ends this message's
                // data just as tag 0 does.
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
     * A message of the same type takes the field-aware merge; any other Message goes to the
     * superclass's reflective merge.
     */
    private TeamInviteListBuilder mergeFromMessage(Message other) {
        if (other instanceof Mexico$TeamInviteList) {
            return mergeTeamInviteList((Mexico$TeamInviteList) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * Both constructors call this, so when field builders are forced, teamInvitesBuilder exists
     * before any entry is added.
     */
    private void maybeForceBuilderInitialization() {
        if (ProtoAccess.alwaysUseFieldBuilders()) {
            getTeamInvitesFieldBuilder();
        }
    }

    /**
     * The superclass state is reset first, and then the entries are emptied on whichever path is
     * live.
     */
    private TeamInviteListBuilder resetBuilder() {
        super.clear();
        if (this.teamInvitesBuilder == null) {
            this.teamInvites = Collections.emptyList();
            // -2 is ~1. Clearing the ownership bit means the next write copies the empty list into
            // a fresh ArrayList.
            this.bitField0 &= -2;
        } else {
            this.teamInvitesBuilder.clear();
        }
        return this;
    }

    /**
     * The copy goes through a built message, so buildPartialImpl freezes this builder's list and
     * the clone starts out sharing it; whichever side writes first makes its own copy.
     */
    private TeamInviteListBuilder cloneBuilder() {
        return new TeamInviteListBuilder().mergeTeamInviteList(buildPartialImpl());
    }

    /**
     * The message is built first, and this throws the library's uninitialized-message exception if
     * the result reports itself incomplete.
     */
    private Mexico$TeamInviteList buildChecked() {
        Mexico$TeamInviteList result = buildPartialImpl();
        if (result.isInitialized()) {
            return result;
        }
        throw newUninitializedMessageException(result);
    }

    /**
     * Example: after adding A and B the bit is set and teamInvites is an ArrayList [A, B]. The
     * result gets an unmodifiable view of it and the bit is cleared, so a later addTeamInvites(C)
     * copies into a new list [A, B, C] while the message keeps [A, B].
     */
    private Mexico$TeamInviteList buildPartialImpl() {
        Mexico$TeamInviteList result = new Mexico$TeamInviteList(this, (byte) 0);
        int from_bitField0_ = this.bitField0;
        if (this.teamInvitesBuilder == null) {
            if ((this.bitField0 & 1) == 1) {
                this.teamInvites = Collections.unmodifiableList(this.teamInvites);
                this.bitField0 &= -2;
            }
            result.teamInvites_ = this.teamInvites;
        } else {
            result.teamInvites_ = this.teamInvitesBuilder.build();
        }
        onBuilt();
        return result;
    }

    private void ensureTeamInvitesIsMutable() {
        if ((this.bitField0 & 1) != 1) {
            this.teamInvites = new ArrayList(this.teamInvites);
            this.bitField0 |= 1;
        }
    }

    /**
     * Hands the current list to a RepeatedFieldBuilder, passing whether bit 1 is set as the list's
     * mutability flag. It then nulls teamInvites, so all later access goes through the builder.
     */
    private RepeatedFieldBuilder<Mexico$TeamInvite, TeamInviteBuilder, TeamInviteOrBuilder> getTeamInvitesFieldBuilder() {
        if (this.teamInvitesBuilder == null) {
            RepeatedFieldBuilder repeatedFieldBuilder = new RepeatedFieldBuilder(this.teamInvites, (this.bitField0 & 1) != 1 ? false : true, getParentForChildren(), isClean());
            this.teamInvitesBuilder = repeatedFieldBuilder;
            this.teamInvites = null;
        }
        return this.teamInvitesBuilder;
    }

    /**
     * Merging appends other's entries after this builder's, and the default instance is skipped
     * because it has nothing to add. When this side is empty, it adopts other's list without
     * copying and clears the ownership bit, so the first later write copies. Otherwise the list is
     * made mutable if needed and the entries are appended.
     */
    public final TeamInviteListBuilder mergeTeamInviteList(Mexico$TeamInviteList other) {
        RepeatedFieldBuilder repeatedFieldBuilder = null;
        if (other != Mexico$TeamInviteList.getDefaultInstance()) {
            if (this.teamInvitesBuilder == null) {
                if (!other.teamInvites_.isEmpty()) {
                    if (this.teamInvites.isEmpty()) {
                        this.teamInvites = other.teamInvites_;
                        this.bitField0 &= -2;
                    } else {
                        ensureTeamInvitesIsMutable();
                        this.teamInvites.addAll(other.teamInvites_);
                    }
                    onChanged();
                }
            } else if (!other.teamInvites_.isEmpty()) {
                // An empty field builder is discarded so the incoming list can be adopted
                // directly. A new builder is made over that list only when builders are forced;
                // otherwise teamInvitesBuilder stays null and the plain list takes over.
                if (this.teamInvitesBuilder.isEmpty()) {
                    this.teamInvitesBuilder.dispose();
                    this.teamInvitesBuilder = null;
                    this.teamInvites = other.teamInvites_;
                    this.bitField0 &= -2;
                    if (ProtoAccess.alwaysUseFieldBuilders()) {
                        repeatedFieldBuilder = getTeamInvitesFieldBuilder();
                    }
                    this.teamInvitesBuilder = repeatedFieldBuilder;
                } else {
                    this.teamInvitesBuilder.addAllMessages(other.teamInvites_);
                }
            }
            mergeUnknownFields(other.getUnknownFields());
        }
        return this;
    }

    /**
     * No field is checked here, so this reports true for any content.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final TeamInviteListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFieldsFrom(input, extensionRegistry);
    }

    @Override
    public final Mexico$TeamInviteList build() {
        return buildChecked();
    }

    @Override
    public final Mexico$TeamInviteList buildPartial() {
        return buildPartialImpl();
    }

    @Override
    public final TeamInviteListBuilder clear() {
        return resetBuilder();
    }

    @Override
    public final TeamInviteListBuilder clone() {
        return cloneBuilder();
    }

    @Override
    public final Mexico$TeamInviteList getDefaultInstanceForType() {
        return Mexico$TeamInviteList.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Mexico$TeamInviteList.getDescriptor();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.teamInviteListFieldAccessorTable;
    }

    @Override
    public final TeamInviteListBuilder mergeFrom(Message other) {
        return mergeFromMessage(other);
    }

    /**
     * Returns a read-only view. When the list is an owned ArrayList, later adds through this
     * builder show up in a view already handed out.
     */
    public java.util.List<Mexico$TeamInvite> getTeamInvitesList() {
        if (teamInvitesBuilder == null) {
            return java.util.Collections.unmodifiableList(teamInvites);
        } else {
            return teamInvitesBuilder.getMessageList();
        }
    }

    public int getTeamInvitesCount() {
        if (teamInvitesBuilder == null) {
            return teamInvites.size();
        } else {
            return teamInvitesBuilder.getCount();
        }
    }

    public Mexico$TeamInvite getTeamInvites(int index) {
        if (teamInvitesBuilder == null) {
            return teamInvites.get(index);
        } else {
            return teamInvitesBuilder.getMessage(index);
        }
    }

    /**
     * On the plain-list path, null is rejected and an index outside 0 to count-1 makes the
     * ArrayList throw IndexOutOfBoundsException.
     */
    public TeamInviteListBuilder setTeamInvites(int index, Mexico$TeamInvite value) {
        if (teamInvitesBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureTeamInvitesIsMutable();
            teamInvites.set(index, value);
            onChanged();
        } else {
            teamInvitesBuilder.setMessage(index, value);
        }
        return this;
    }

    /**
     * Appends at the end. On the plain-list path a shared list is copied first, so messages built
     * earlier are unaffected.
     */
    public TeamInviteListBuilder addTeamInvites(Mexico$TeamInvite value) {
        if (teamInvitesBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureTeamInvitesIsMutable();
            teamInvites.add(value);
            onChanged();
        } else {
            teamInvitesBuilder.addMessage(value);
        }
        return this;
    }

    /**
     * Returns to the shared empty list with the bit cleared rather than clearing in place, because
     * the current list may be held by a built message.
     */
    public TeamInviteListBuilder clearTeamInvites() {
        if (teamInvitesBuilder == null) {
            teamInvites = java.util.Collections.emptyList();
            bitField0 &= ~0x00000001;
            onChanged();
        } else {
            teamInvitesBuilder.clear();
        }
        return this;
    }
}
