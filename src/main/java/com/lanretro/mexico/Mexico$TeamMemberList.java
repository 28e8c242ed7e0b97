/*
 * Wraps a repeated list of Mexico$TeamMember as a protobuf message, writing each member as a
 * length-delimited field 1. The builder fills teamMembers_ through the package-private
 * constructor, and the default instance gets an empty list in the static block. getSerializedSize
 * sums the entries once and caches the total, and writeTo triggers that computation before
 * writing. isInitialized does not visit the entries and always ends up true.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

/**
 * A repeated list of Mexico$TeamMember.
 */
public final class Mexico$TeamMemberList extends GeneratedMessage
        implements TeamMemberListOrBuilder {
    private static final Mexico$TeamMemberList defaultInstance = new Mexico$TeamMemberList();
    private static final long serialVersionUID = 0L;
    /**
     * getTeamMembersList returns this list object directly. The default instance's list is
     * Collections.emptyList(), which throws on modification.
     */
    List<Mexico$TeamMember> teamMembers_;
    /**
     * -1 means not yet checked; the only value stored here is 1.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    private Mexico$TeamMemberList() {
    }

    private Mexico$TeamMemberList(TeamMemberListBuilder builder) {
        super(builder);
    }

    /**
     * Used by TeamMemberListBuilder; the byte only tells this signature apart.
     */
    Mexico$TeamMemberList(TeamMemberListBuilder builder, byte unused) {
        this(builder);
    }

    public static Mexico$TeamMemberList getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Mexico$TeamMemberList getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Mexico.teamMemberListDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.teamMemberListFieldAccessorTable;
    }

    public List<Mexico$TeamMember> getTeamMembersList() {
        return teamMembers_;
    }

    public int getTeamMembersCount() {
        return teamMembers_.size();
    }

    public Mexico$TeamMember getTeamMembers(int index) {
        // An index outside 0 to getTeamMembersCount() - 1 fails with the list's
        // IndexOutOfBoundsException.
        return teamMembers_.get(index);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // Unlike Mexico$TeamInviteReturnStatusList, the entries are not checked;
        // Mexico$TeamMember.isInitialized itself always returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size caches that writeMessage and getSerializedSize rely on.
        getSerializedSize();
        for (int i = 0; i < teamMembers_.size(); i++) {
            output.writeMessage(1, teamMembers_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Each member costs its tag, a varint length and its own size; a 200-byte member needs a
        // 2-byte length, adding 1 + 2 + 200 = 203.
        for (int i = 0; i < teamMembers_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, teamMembers_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static TeamMemberListBuilder newBuilder() {
        return TeamMemberListBuilder.newBuilder();
    }

    public static TeamMemberListBuilder newBuilder(Mexico$TeamMemberList prototype) {
        // Seeds a fresh builder through mergeTeamMemberList; toBuilder relies on it.
        return newBuilder().mergeTeamMemberList(prototype);
    }

    @Override
    public TeamMemberListBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public TeamMemberListBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected TeamMemberListBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Used by the protobuf runtime for nested editing, tying the builder to its parent.
        return new TeamMemberListBuilder(parent, (byte) 0);
    }

    static {
        // Set after construction so the default instance has zero members instead of a null list.
        defaultInstance.teamMembers_ = Collections.emptyList();
    }
}
