/*
 * Accumulates a Mexico$TeamDetail protobuf message, a name plus a repeated list of team members.
 * Values arrive from the setters, from mergeTeamDetail, or from wire data decoded by
 * mergeFromStream, and build or buildPartial turns them into an immutable message. The int bits
 * keeps two flags: 0x1 marks the name as set and 0x2 marks the members list as a private mutable
 * copy. Members live either in the plain list or, after getMembersFieldBuilder, inside a
 * RepeatedFieldBuilder, and every members method checks which mode is active.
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

public final class TeamDetailBuilder extends GeneratedMessage.Builder<TeamDetailBuilder> implements TeamDetailOrBuilder {

    private int bits;
    /**
     * Holds a String or, after parsing, a ByteString that getName decodes and caches.
     */
    private Object name = "";
    private List<Mexico$TeamMember> members = Collections.emptyList();
    /**
     * Null until getMembersFieldBuilder runs; afterwards it owns the members and the members field
     * is null.
     */
    private RepeatedFieldBuilder<Mexico$TeamMember, TeamMemberBuilder, TeamMemberOrBuilder> membersBuilder;

    TeamDetailBuilder() {
        this.maybeForceBuilderInitialization();
    }

    private TeamDetailBuilder(Object builderParent) {
        super(ProtoAccess.parent(builderParent));
        this.maybeForceBuilderInitialization();
    }

    TeamDetailBuilder(Object builderParent, byte aByte) {
        this(builderParent);
    }

    /**
     * Tag 10 is field 1, the name, and tag 18 is field 2, one TeamMember per occurrence, appended.
     * The default case comes first and falls through into case 0 when parseUnknownField returns
     * false, so an end-group tag ends parsing like end of input. Unknown fields collect in builder
     * and are written back only on return.
     */
    private TeamDetailBuilder mergeFromStream(CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder(this.getUnknownFields());
        while (true) {
            int readTag = codedInputStream.readTag();
            switch (readTag) {
                default:
                    if (this.parseUnknownField(codedInputStream, builder, extensionRegistryLite, readTag)) {
                        continue;
                    }
                case 0:
                    this.setUnknownFields(builder.build());
                    this.onChanged();
                    return this;
                case 10:
                    this.bits |= 1;
                    this.name = codedInputStream.readBytes();
                    continue;
                // Each member is parsed into a fresh sub-builder and taken with buildPartial. The
                // case then leaves the switch, and the loop reads the next tag.
                case 18:
                    TeamMemberBuilder teamMemberBuilder = Mexico$TeamMember.newBuilder();
                    codedInputStream.readMessage(teamMemberBuilder, extensionRegistryLite);
                    Mexico$TeamMember teamMember = teamMemberBuilder.buildPartial();
                    if (this.membersBuilder == null) {
                        if (teamMember == null) {
                            throw new NullPointerException();
                        }
                        // Copies a shared or immutable list before the add, so no built message's
                        // list changes.
                        ensureMembersMutable();
                        members.add(teamMember);
                        this.onChanged();
                    } else {
                        this.membersBuilder.addMessage(teamMember);
                    }
            }
        }
    }

    private TeamDetailBuilder mergeFromMessage(Message message) {
        TeamDetailBuilder result = this;
        if (message instanceof Mexico$TeamDetail) {
            result = mergeTeamDetail((Mexico$TeamDetail) message);
        } else {
            super.mergeFrom(message);
        }
        return result;
    }

    private void maybeForceBuilderInitialization() {
        if (ProtoAccess.alwaysUseFieldBuilders()) {
            this.getMembersFieldBuilder();
        }
    }

    /**
     * -2 is ~0x1 and -3 is ~0x2. In field-builder mode the builder is emptied but kept.
     */
    private TeamDetailBuilder resetBuilder() {
        super.clear();
        this.name = "";
        this.bits &= -2;
        if (this.membersBuilder == null) {
            this.members = Collections.emptyList();
            this.bits &= -3;
        } else {
            this.membersBuilder.clear();
        }
        return this;
    }

    /**
     * Shares the frozen members list with the clone until either side adds and copies.
     */
    private TeamDetailBuilder cloneBuilder() {
        return new TeamDetailBuilder().mergeTeamDetail(buildPartialTeamDetail());
    }

    private Mexico$TeamDetail buildChecked() {
        Mexico$TeamDetail teamDetail = buildPartialTeamDetail();
        if (!(teamDetail.isInitialized())) {
            throw newUninitializedMessageException(teamDetail);
        }
        return teamDetail;
    }

    /**
     * n carries bit 0x1 straight into bitField0_; the 0x2 list flag is not a presence bit and
     * never reaches the message. The plain list is frozen and its flag cleared before sharing, so
     * a later add copies it instead of changing the built message.
     */
    private Mexico$TeamDetail buildPartialTeamDetail() {
        int n = 1;
        Mexico$TeamDetail teamDetail = new Mexico$TeamDetail(this, (byte) 0);
        if ((this.bits & 0x1) != 0x1) {
            n = 0;
        }
        teamDetail.name_ = this.name;
        if (this.membersBuilder == null) {
            if ((this.bits & 0x2) == 0x2) {
                this.members = Collections.unmodifiableList(this.members);
                this.bits &= -3;
            }
            teamDetail.members_ = this.members;
        } else {
            teamDetail.members_ = this.membersBuilder.build();
        }
        teamDetail.bitField0_ = n;
        this.onBuilt();
        return teamDetail;
    }

    /**
     * With 0x2 clear, members may be the empty list or a list shared with a TeamDetail, so it is
     * copied into an owned ArrayList once.
     */
    private void ensureMembersMutable() {
        if ((this.bits & 0x2) != 0x2) {
            this.members = new ArrayList<>(this.members);
            this.bits |= 0x2;
        }
    }

    /**
     * On first call, hands the list and its mutability flag to a new RepeatedFieldBuilder and
     * nulls members; later calls return the same builder.
     */
    private RepeatedFieldBuilder<Mexico$TeamMember, TeamMemberBuilder, TeamMemberOrBuilder> getMembersFieldBuilder() {
        if (this.membersBuilder == null) {
            this.membersBuilder =
                    new RepeatedFieldBuilder<Mexico$TeamMember, TeamMemberBuilder, TeamMemberOrBuilder>(
                            this.members,
                            (this.bits & 0x2) == 0x2,
                            this.getParentForChildren(),
                            this.isClean());
            this.members = null;
        }
        return this.membersBuilder;
    }

    @Override
    public final Mexico$TeamDetail build() {
        return buildChecked();
    }

    @Override
    public final Mexico$TeamDetail buildPartial() {
        return buildPartialTeamDetail();
    }

    @Override
    public final TeamDetailBuilder clear() {
        return resetBuilder();
    }

    @Override
    public final TeamDetailBuilder clone() {
        return cloneBuilder();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Mexico$TeamDetail.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Mexico$TeamDetail.getDescriptor();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.teamDetailFieldAccessorTable;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final TeamDetailBuilder mergeFrom(CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return   mergeFromStream(codedInputStream, extensionRegistryLite);
    }

    @Override
    public final TeamDetailBuilder mergeFrom(Message message) {
        return mergeFromMessage(message);
    }

    /**
     * The name is overwritten only when present in teamDetail, and members are appended. An empty
     * plain list adopts teamDetail's list with 0x2 cleared. An empty field builder is disposed and
     * replaced the same way, then recreated only when field builders are forced. The default
     * instance is skipped by identity.
     */
    public final TeamDetailBuilder mergeTeamDetail(Mexico$TeamDetail teamDetail) {
        if (teamDetail != Mexico$TeamDetail.getDefaultInstance()) {
            if (teamDetail.hasName()) {
                String name = teamDetail.getName();
                if (name == null) {
                    throw new NullPointerException();
                }
                this.bits |= 1;
                this.name = name;
                this.onChanged();
            }
            if (this.membersBuilder == null) {
                if (!teamDetail.members_.isEmpty()) {
                    if (members.isEmpty()) {
                        members = teamDetail.members_;
                        this.bits &= -3;
                    } else {
                        ensureMembersMutable();
                        members.addAll(teamDetail.members_);
                    }
                    this.onChanged();
                }
            } else if (!teamDetail.members_.isEmpty()) {
                if (this.membersBuilder.isEmpty()) {
                    this.membersBuilder.dispose();
                    this.membersBuilder = null;
                    members = teamDetail.members_;
                    this.bits &= -3;
                    this.membersBuilder =
                            ProtoAccess.alwaysUseFieldBuilders() ? this.getMembersFieldBuilder()
                                    : null;
                } else {
                    this.membersBuilder.addAllMessages(teamDetail.members_);
                }
            }
            this.mergeUnknownFields(teamDetail.getUnknownFields());
        }
        return this;
    }

    public boolean hasName() {
        return (bits & 0x00000001) == 0x00000001;
    }

    public String getName() {
        Object ref = name;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            name = s;
            return s;
        }
        return (String) ref;
    }

    public TeamDetailBuilder setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bits |= 0x00000001;
        name = value;
        onChanged();
        return this;
    }

    public TeamDetailBuilder clearName() {
        bits &= ~0x00000001;
        name = Mexico$TeamDetail.getDefaultInstance().getName();
        onChanged();
        return this;
    }

    /**
     * In plain mode, an unmodifiable view of the current list object, which ensureMembersMutable
     * may later replace.
     */
    public java.util.List<Mexico$TeamMember> getMembersList() {
        if (membersBuilder == null) {
            return java.util.Collections.unmodifiableList(members);
        } else {
            return membersBuilder.getMessageList();
        }
    }

    public int getMembersCount() {
        if (membersBuilder == null) {
            return members.size();
        } else {
            return membersBuilder.getCount();
        }
    }

    public Mexico$TeamMember getMembers(int index) {
        if (membersBuilder == null) {
            return members.get(index);
        } else {
            return membersBuilder.getMessage(index);
        }
    }

    /**
     * The null check runs only in plain mode; an index out of range throws
     * IndexOutOfBoundsException.
     */
    public TeamDetailBuilder setMembers(int index, Mexico$TeamMember value) {
        if (membersBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMembersMutable();
            members.set(index, value);
            onChanged();
        } else {
            membersBuilder.setMessage(index, value);
        }
        return this;
    }

    public TeamDetailBuilder addMembers(Mexico$TeamMember value) {
        if (membersBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMembersMutable();
            members.add(value);
            onChanged();
        } else {
            membersBuilder.addMessage(value);
        }
        return this;
    }

    /**
     * Plain mode returns to the shared empty list and clears 0x2; field-builder mode empties the
     * builder but keeps it.
     */
    public TeamDetailBuilder clearMembers() {
        if (membersBuilder == null) {
            members = java.util.Collections.emptyList();
            bits &= ~0x00000002;
            onChanged();
        } else {
            membersBuilder.clear();
        }
        return this;
    }
}
