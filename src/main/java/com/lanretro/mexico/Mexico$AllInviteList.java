/*
 * Holds two repeated lists of invites: share invites under field 1 and team invites under field 2.
 * All share invites are written before any team invite, whatever order they were added in.
 * isInitialized walks only the share invites and remembers the result, while getSerializedSize and
 * writeTo cover both lists. The default instance has two empty lists from the static block.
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
 * The pending share invites (field 1) and team invites (field 2) together. Share invites can
 * hold zones with required fields, so isInitialized checks them.
 */
public final class Mexico$AllInviteList extends GeneratedMessage implements AllInviteListOrBuilder {
    private static final Mexico$AllInviteList defaultInstance = new Mexico$AllInviteList();
    private static final long serialVersionUID = 0L;
    List<Mexico$ShareInvite> invites_;
    List<Mexico$TeamInvite> teamInvites_;
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs. It is never reset here, so lists changed later are
     * not reflected.
     */
    private int memoizedSerializedSize = -1;

    private Mexico$AllInviteList() {
    }

    Mexico$AllInviteList(AllInviteListBuilder builder) {
        super(builder);
    }

    public static Mexico$AllInviteList getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Mexico$AllInviteList getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Mexico.allInviteListDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.allInviteListFieldAccessorTable;
    }

    public List<Mexico$ShareInvite> getInvitesList() {
        return invites_;
    }

    public int getInvitesCount() {
        return invites_.size();
    }

    public Mexico$ShareInvite getInvites(int index) {
        return invites_.get(index);
    }

    public List<Mexico$TeamInvite> getTeamInvitesList() {
        return teamInvites_;
    }

    public int getTeamInvitesCount() {
        return teamInvites_.size();
    }

    public Mexico$TeamInvite getTeamInvites(int index) {
        return teamInvites_.get(index);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // Stops at the first share invite that is not initialized and records 0, so later calls
        // return false without looping. Team invites are never checked here, and with no share
        // invites the result is true.
        for (int i = 0; i < getInvitesCount(); i++) {
            if (!getInvites(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size caches that writeMessage and getSerializedSize rely on.
        getSerializedSize();
        // All field-1 entries are written before field-2 entries, so any interleaving between the
        // two lists is not kept on the wire.
        for (int i = 0; i < invites_.size(); i++) {
            output.writeMessage(1, invites_.get(i));
        }
        for (int i = 0; i < teamInvites_.size(); i++) {
            output.writeMessage(2, teamInvites_.get(i));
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
        // For example, one empty share invite and one empty team invite give 2 + 2 = 4 bytes, each
        // being a tag byte plus a zero length byte.
        for (int i = 0; i < invites_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, invites_.get(i));
        }
        for (int i = 0; i < teamInvites_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, teamInvites_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static AllInviteListBuilder newBuilder() {
        return new AllInviteListBuilder();
    }

    public static AllInviteListBuilder newBuilder(Mexico$AllInviteList prototype) {
        // Starts from an empty builder and merges both of the prototype's lists and its unknown
        // fields into it.
        return newBuilder().mergeAllInviteList(prototype);
    }

    @Override
    public AllInviteListBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public AllInviteListBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected AllInviteListBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Used for a builder nested inside a parent builder rather than a standalone one.
        return new AllInviteListBuilder(parent);
    }

    static {
        // Both lists start empty, so the default reports counts of 0 and isInitialized returns
        // true.
        defaultInstance.invites_ = Collections.emptyList();
        defaultInstance.teamInvites_ = Collections.emptyList();
    }
}
