/*
 * Holds an immutable list of Mexico$ShareInvite entries and encodes it as repeated field 1 in
 * protobuf wire format. A ShareInviteListBuilder supplies invites_ through the package-level
 * constructor. isInitialized walks every invite and caches the verdict, and getSerializedSize sums
 * the entries once and caches the total that writeTo relies on before writing. Both caches stay
 * valid only because invites_ is not changed after the message is built.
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
 * A repeated list of Mexico$ShareInvite. Invites can hold zones with required fields, so
 * isInitialized checks every entry.
 */
public final class Mexico$ShareInviteList extends GeneratedMessage
        implements ShareInviteListOrBuilder {
    /**
     * Uses the no-argument constructor; its empty list is assigned in the static block at the end
     * of the class.
     */
    private static final Mexico$ShareInviteList defaultInstance = new Mexico$ShareInviteList();
    private static final long serialVersionUID = 0L;
    /**
     * Package-visible so the builder can assign it; entries are written in this order.
     */
    List<Mexico$ShareInvite> invites_;
    /**
     * -1 means unknown, 0 means some invite failed its own check, and 1 means all passed.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until the first size computation; later calls return the stored total.
     */
    private int memoizedSerializedSize = -1;

    private Mexico$ShareInviteList() {
    }

    private Mexico$ShareInviteList(ShareInviteListBuilder builder) {
        super(builder);
    }

    /**
     * Used by ShareInviteListBuilder; the byte only tells this signature apart.
     */
    Mexico$ShareInviteList(ShareInviteListBuilder builder, byte unused) {
        this(builder);
    }

    public static Mexico$ShareInviteList getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Mexico$ShareInviteList getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Mexico.shareInviteListDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.shareInviteListFieldAccessorTable;
    }

    /**
     * Returns the stored list itself, not a copy made here.
     */
    public List<Mexico$ShareInvite> getInvitesList() {
        return invites_;
    }

    public int getInvitesCount() {
        return invites_.size();
    }

    public Mexico$ShareInvite getInvites(int index) {
        return invites_.get(index);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // Stops at the first invite that fails: with three invites where the second fails, the
        // third is never checked and 0 is stored.
        for (int i = 0; i < getInvitesCount(); i++) {
            if (!getInvites(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        // An empty list comes straight here, so a message with no invites always counts as
        // initialized.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size caches that writeMessage and getSerializedSize rely on.
        getSerializedSize();
        for (int i = 0; i < invites_.size(); i++) {
            output.writeMessage(1, invites_.get(i));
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
        for (int i = 0; i < invites_.size(); i++) {
            // Each invite adds its tag, its length prefix and its own size, so invites of 5 and
            // 200 bytes add 7 and 203, because a length of 200 needs a two-byte varint.
            size += CodedOutputStream.computeMessageSize(1, invites_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static ShareInviteListBuilder newBuilder() {
        return new ShareInviteListBuilder();
    }

    public static ShareInviteListBuilder newBuilder(Mexico$ShareInviteList prototype) {
        // Copies the prototype's contents into a fresh builder; toBuilder relies on this.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public ShareInviteListBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public ShareInviteListBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected ShareInviteListBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Creates a builder attached to the given parent, for editing this list inside an
        // enclosing message.
        return new ShareInviteListBuilder(parent, (byte) 0);
    }

    static {
        // Runs after defaultInstance is created, so the shared default has zero invites rather
        // than a null list.
        defaultInstance.invites_ = Collections.emptyList();
    }
}
