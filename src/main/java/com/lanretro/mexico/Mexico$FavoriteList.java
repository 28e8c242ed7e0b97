/*
 * Holds an immutable list of Mexico$Favorite entries and encodes it as repeated field 1 in
 * protobuf wire format. A FavoriteListBuilder fills favorites_ through the package-level
 * constructor, and callers read it through the list getters. writeTo first calls
 * getSerializedSize, which walks the list once and caches the total, then writes each entry in
 * list order followed by any unknown fields. Both cached values stay correct only because
 * favorites_ is not changed after the message is built.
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
 * A repeated list of Mexico$Favorite.
 */
public final class Mexico$FavoriteList extends GeneratedMessage implements FavoriteListOrBuilder {
    /**
     * Made with the no-argument constructor, so its list comes only from the static block at the
     * end of the class.
     */
    private static final Mexico$FavoriteList defaultInstance = new Mexico$FavoriteList();
    private static final long serialVersionUID = 0L;
    /**
     * Package-visible so the builder can assign it; entries are encoded in this list's order.
     */
    List<Mexico$Favorite> favorites_;
    /**
     * -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until the first size computation; after that the stored total is returned unchanged.
     */
    private int memoizedSerializedSize = -1;

    private Mexico$FavoriteList() {
    }

    private Mexico$FavoriteList(FavoriteListBuilder builder) {
        super(builder);
    }

    /**
     * Used by FavoriteListBuilder; the byte only tells this signature apart.
     */
    Mexico$FavoriteList(FavoriteListBuilder builder, byte unused) {
        this(builder);
    }

    public static Mexico$FavoriteList getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Mexico$FavoriteList getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Mexico.favoriteListDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.favoriteListFieldAccessorTable;
    }

    /**
     * Returns the stored list itself rather than a copy made here.
     */
    public List<Mexico$Favorite> getFavoritesList() {
        return favorites_;
    }

    public int getFavoritesCount() {
        return favorites_.size();
    }

    /**
     * An index outside 0 to count minus one fails with the list's own bounds check.
     */
    public Mexico$Favorite getFavorites(int index) {
        return favorites_.get(index);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // No entry is examined, so the first call stores 1 and this always returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size caches that writeMessage and getSerializedSize rely on.
        getSerializedSize();
        for (int i = 0; i < favorites_.size(); i++) {
            output.writeMessage(1, favorites_.get(i));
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
        for (int i = 0; i < favorites_.size(); i++) {
            // computeMessageSize counts the tag byte, the length prefix and the entry's own size,
            // so an entry of 10 bytes adds 1 + 1 + 10 = 12.
            size += CodedOutputStream.computeMessageSize(1, favorites_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static FavoriteListBuilder newBuilder() {
        return FavoriteListBuilder.access$2100();
    }

    public static FavoriteListBuilder newBuilder(Mexico$FavoriteList prototype) {
        // Starts from an empty builder and copies the prototype's contents into it through
        // mergeFavoriteList; toBuilder goes through here.
        return newBuilder().mergeFavoriteList(prototype);
    }

    @Override
    public FavoriteListBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public FavoriteListBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected FavoriteListBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Creates a builder attached to the given parent builder, for editing this list inside an
        // enclosing message.
        return new FavoriteListBuilder(parent, (byte) 0);
    }

    static {
        // Runs after defaultInstance is created, so the shared default reports a count of 0
        // instead of holding a null list.
        defaultInstance.favorites_ = Collections.emptyList();
    }
}
