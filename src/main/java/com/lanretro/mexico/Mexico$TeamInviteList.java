/*
 * Wraps a repeated list of TeamInvite messages as field 1, with no presence bits and an empty list
 * in the default instance. getSerializedSize adds each invite's tagged, length-prefixed size and
 * caches the sum; writeTo calls it first, then writes each invite in list order followed by
 * unknown fields. The accessors read the stored list directly.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.Message;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Mexico$TeamInviteList extends
        GeneratedMessage implements TeamInviteListOrBuilder {
    private Mexico$TeamInviteList(TeamInviteListBuilder builder) {
        super(builder);
    }
    // Constructor reached from the builder; the byte only tells this signature apart.
    Mexico$TeamInviteList(TeamInviteListBuilder builder, byte ignored) {
        this(builder);
    }
    private Mexico$TeamInviteList() {}

    private static final Mexico$TeamInviteList defaultInstance =
            new Mexico$TeamInviteList();

    public static Mexico$TeamInviteList getDefaultInstance() {
        return defaultInstance;
    }

    public Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return Mexico.teamInviteListDescriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Mexico.teamInviteListFieldAccessorTable;
    }

    // 1: team_invites
    List<Mexico$TeamInvite> teamInvites_;

    // Field values of the shared default instance.
    static {
        // The default holds an empty list, so it serializes to zero bytes apart from unknown
        // fields.
        defaultInstance.teamInvites_ = Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * No required fields, so the cached answer is always true.
     */
    public boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        getSerializedSize();
        // Each invite becomes tag, length, then its own encoding, in list order; the length comes
        // from the invite's own getSerializedSize.
        for (int i = 0; i < teamInvites_.size(); i++) {
            output.writeMessage(1, teamInvites_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < teamInvites_.size(); i++) {
            // Each element adds one tag byte, the length varint and the invite's size: a 5-byte
            // invite adds 1 + 1 + 5 = 7.
            size += CodedOutputStream
                    .computeMessageSize(1, teamInvites_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected java.lang.Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public Message.Builder newBuilderForType() { return TeamInviteListBuilder.create(); }
    public Message.Builder toBuilder() { return TeamInviteListBuilder.create().mergeFrom(this); }

    @Override
    protected Message.Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        TeamInviteListBuilder builder = new TeamInviteListBuilder(parent, (byte) 0);
        return builder;
    }

    /**
     * Returns the field itself, not a copy.
     */
    public java.util.List<Mexico$TeamInvite> getTeamInvitesList() {
        return teamInvites_;
    }

    public Mexico$TeamInvite getTeamInvites(int index) {
        return teamInvites_.get(index);
    }

    public int getTeamInvitesCount() {
        return teamInvites_.size();
    }
}
