/*
 * Collects a repeated list of Mexico$Favorite entries and turns it into Mexico$FavoriteList
 * messages on top of protobuf's GeneratedMessage.Builder. The list is held in one of two forms.
 * One is a plain List in favorites, where bit 1 of bitField0 says whether this builder owns that
 * list and may change it in place. The other is a RepeatedFieldBuilder, used once
 * getFavoritesFieldBuilder has run; after that favorites is null and every accessor goes through
 * favoritesBuilder. Entries arrive from wire bytes through mergeFromStream, from another message
 * through mergeFavoriteList, or from the accessors at the end. buildPartialList hands the current
 * list to a new message and freezes it, so later edits copy first.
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
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.io.IOException;

public final class FavoriteListBuilder extends GeneratedMessage.Builder implements FavoriteListOrBuilder {
    /**
     * Only bit 1 is used. When set, favorites is an ArrayList made by ensureFavoritesMutable and
     * owned here. When clear, favorites may be the shared empty list, another message's list or a
     * list already given to a built message, and it must be copied before any write.
     */
    private int bitField0;
    private List<Mexico$Favorite> favorites;
    /**
     * Null until getFavoritesFieldBuilder creates it. From then on it holds the entries and
     * favorites stays null, so each method checks this field first to pick the storage form.
     */
    private RepeatedFieldBuilder<Mexico$Favorite, FavoriteBuilder, FavoriteOrBuilder> favoritesBuilder;

    /**
     * Starts on the shared immutable empty list with bit 1 clear, so the first add copies it into
     * a fresh ArrayList rather than writing into Collections.emptyList().
     */
    FavoriteListBuilder() {
        this.favorites = Collections.emptyList();
        maybeForceBuilderInitialization();
    }

    private FavoriteListBuilder(Object builderParent) {
        super(ProtoAccess.parent(builderParent));
        this.favorites = Collections.emptyList();
        maybeForceBuilderInitialization();
    }

    /**
     * The marker byte is ignored; it only gives this overload a signature distinct from the
     * private one-argument constructor.
     */
    FavoriteListBuilder(Object builderParent, byte marker) {
        this(builderParent);
    }

    static FavoriteListBuilder access$2100() {
        return new FavoriteListBuilder();
    }

    /**
     * Reads tags until readTag returns 0 at end of input or parseUnknownField returns false, and
     * appends each favorites entry as it arrives. Unrecognised fields are gathered in a builder
     * seeded with the current unknown fields. Both exits store that set and call onChanged, so
     * entries parsed before the stop are kept.
     */
    private FavoriteListBuilder mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            // A tag is (field number << 3) | wire type. So 0xa = 10 is field 1 with wire type 2, a
            // length-delimited embedded Favorite; every other tag falls to default.
            int readTag = codedInputStream.readTag();
            switch (readTag) {
                case 0x0:
                    setUnknownFields(newBuilder.build());
                    onChanged();
                    return this;
                case 0xa:
                    // Each entry gets its own fresh Favorite builder and is finished with
                    // buildPartial, so no initialization check is made on single entries here.
                    FavoriteBuilder favoriteBuilder = Mexico$Favorite.newBuilder();
                    codedInputStream.readMessage(favoriteBuilder, extensionRegistryLite);
                    Mexico$Favorite buildPartial = favoriteBuilder.buildPartial();
                    if (this.favoritesBuilder == null) {
                        if (buildPartial == null) {
                            throw new NullPointerException();
                        }
                        ensureFavoritesMutable();
                        this.favorites.add(buildPartial);
                        onChanged();
                    } else {
                        this.favoritesBuilder.addMessage(buildPartial);
                    }
                    break;
                default:
                    if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                        setUnknownFields(newBuilder.build());
                        onChanged();
                        return this;
                    }
            }
        }
    }

    private FavoriteListBuilder mergeFromMessage(Message message) {
        if (message instanceof Mexico$FavoriteList) {
            return mergeFavoriteList((Mexico$FavoriteList) message);
        }
        super.mergeFrom(message);
        return this;
    }

    private void maybeForceBuilderInitialization() {
        if (ProtoAccess.alwaysUseFieldBuilders()) {
            getFavoritesFieldBuilder();
        }
    }

    /**
     * In list form it drops the list and clears bit 1, so the next write starts from a fresh copy.
     * In builder form it keeps the RepeatedFieldBuilder and only empties it, so the storage form
     * survives a clear.
     */
    private FavoriteListBuilder resetBuilder() {
        super.clear();
        if (this.favoritesBuilder == null) {
            this.favorites = Collections.emptyList();
            this.bitField0 &= -2;
        } else {
            this.favoritesBuilder.clear();
        }
        return this;
    }

    /**
     * Because buildPartialList freezes the list and clears bit 1, the new builder adopts the same
     * unmodifiable list by reference. Both builders then copy it before their next write, so
     * neither sees the other's edits.
     */
    private FavoriteListBuilder copyBuilder() {
        return new FavoriteListBuilder().mergeFavoriteList(buildPartialList());
    }

    private Mexico$FavoriteList buildList() {
        Mexico$FavoriteList buildPartial = buildPartialList();
        if (!buildPartial.isInitialized()) {
            throw newUninitializedMessageException(buildPartial);
        }
        return buildPartial;
    }

    private Mexico$FavoriteList buildPartialList() {
        Mexico$FavoriteList favoriteList = new Mexico$FavoriteList(this, (byte) 0);
        int i = this.bitField0;
        if (this.favoritesBuilder == null) {
            // An owned list is wrapped unmodifiable and the bit is cleared, so the message never
            // sees later edits. Example: two addFavorites calls leave an owned ArrayList of 2.
            // Building gives the message a read-only view of those 2 and clears the bit. A third
            // add then copies into a new ArrayList of 3, while the message still holds 2.
            if ((this.bitField0 & 1) == 1) {
                this.favorites = Collections.unmodifiableList(this.favorites);
                this.bitField0 &= -2;
            }
            favoriteList.favorites_ = this.favorites;
        } else {
            favoriteList.favorites_ = this.favoritesBuilder.build();
        }
        onBuilt();
        return favoriteList;
    }

    /**
     * Copy-on-write guard. The first write after construction, a clear, an adopted list or a build
     * copies the current list into a new ArrayList and sets bit 1. Later writes reuse that list
     * until the bit is cleared again.
     */
    private void ensureFavoritesMutable() {
        if ((this.bitField0 & 1) != 1) {
            this.favorites = new ArrayList<>(this.favorites);
            this.bitField0 |= 1;
        }
    }

    /**
     * On the first call it switches to RepeatedFieldBuilder form. It passes the current list and
     * whether this builder owns it (bit 1), plus the parent and isClean(). Setting favorites to
     * null afterwards makes every list-form branch unreachable from then on.
     */
    private RepeatedFieldBuilder<Mexico$Favorite, FavoriteBuilder, FavoriteOrBuilder> getFavoritesFieldBuilder() {
        if (this.favoritesBuilder == null) {
            this.favoritesBuilder = new RepeatedFieldBuilder<>(this.favorites, (this.bitField0 & 1) == 1, getParentForChildren(), isClean());
            this.favorites = null;
        }
        return this.favoritesBuilder;
    }

    /**
     * The default instance, compared by identity, is skipped entirely, and an empty source list
     * changes no entries. Unknown fields of every other source are merged at the end.
     */
    public final FavoriteListBuilder mergeFavoriteList(Mexico$FavoriteList favoriteList) {
        if (favoriteList == Mexico$FavoriteList.getDefaultInstance()) {
            return this;
        }
        if (this.favoritesBuilder == null) {
            if (!favoriteList.favorites_.isEmpty()) {
                // An empty local list adopts the source list by reference with bit 1 cleared
                // instead of copying it, so the first later write makes the copy.
                if (this.favorites.isEmpty()) {
                    this.favorites = favoriteList.favorites_;
                    this.bitField0 &= -2;
                } else {
                    ensureFavoritesMutable();
                    this.favorites.addAll(favoriteList.favorites_);
                }
                onChanged();
            }
        } else if (!favoriteList.favorites_.isEmpty()) {
            // An empty field builder is disposed and replaced by the adopted list. A new
            // RepeatedFieldBuilder is made only when alwaysUseFieldBuilders asks for one; a
            // non-empty field builder just has the entries appended.
            if (this.favoritesBuilder.isEmpty()) {
                this.favoritesBuilder.dispose();
                this.favoritesBuilder = null;
                this.favorites = favoriteList.favorites_;
                this.bitField0 &= -2;
                this.favoritesBuilder = ProtoAccess.alwaysUseFieldBuilders() ? getFavoritesFieldBuilder() : null;
            } else {
                this.favoritesBuilder.addAllMessages(favoriteList.favorites_);
            }
        }
        mergeUnknownFields(favoriteList.getUnknownFields());
        return this;
    }

    /**
     * The build, buildPartial, clear, clone and mergeFrom variants below only forward to the
     * private methods above and differ in declared return type.
     */
    @Override
    public final Message build() {
        return buildList();
    }

    public final MessageLite build_2() {
        return buildList();
    }

    @Override
    public final Message buildPartial() {
        return buildPartialList();
    }

    public final MessageLite buildPartial_2() {
        return buildPartialList();
    }

    public final AbstractMessage.Builder clear_4() {
        return resetBuilder();
    }

    public final GeneratedMessage.Builder clear_2() {
        return resetBuilder();
    }

    @Override
    public final FavoriteListBuilder clear() {
        return resetBuilder();
    }

    public final MessageLite.Builder clear_3() {
        return resetBuilder();
    }

    public final AbstractMessage.Builder clone_6() {
        return copyBuilder();
    }

    public final AbstractMessageLite.Builder clone_3() {
        return copyBuilder();
    }

    public final GeneratedMessage.Builder clone_4() {
        return copyBuilder();
    }

    public final Message.Builder clone_2() {
        return copyBuilder();
    }

    public final MessageLite.Builder clone_5() {
        return copyBuilder();
    }

    @Override
    public final FavoriteListBuilder clone() {
        return copyBuilder();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Mexico$FavoriteList.getDefaultInstance();
    }

    public final MessageLite getDefaultInstanceForType_2() {
        return Mexico$FavoriteList.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Mexico$FavoriteList.getDescriptor();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.favoriteListFieldAccessorTable;
    }

    /**
     * Reports true without looking at the favorites list.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    public final AbstractMessage.Builder mergeFrom_5(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return mergeFromStream(codedInputStream, extensionRegistryLite);
    }

    public final AbstractMessage.Builder mergeFrom_2(Message message) {
        return mergeFromMessage(message);
    }

    public final AbstractMessageLite.Builder mergeFrom_3(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return mergeFromStream(codedInputStream, extensionRegistryLite);
    }

    @Override
    public final FavoriteListBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return mergeFromStream(codedInputStream, extensionRegistryLite);
    }

    @Override
    public final FavoriteListBuilder mergeFrom(Message message) {
        return mergeFromMessage(message);
    }

    public final MessageLite.Builder mergeFrom_4(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return mergeFromStream(codedInputStream, extensionRegistryLite);
    }

    // Field accessors. Callers use them directly, and the reflective FieldAccessorTable finds them by name.
    public List<Mexico$Favorite> getFavoritesList() {
        // In list form callers get an unmodifiable view, so they cannot change the builder's
        // entries through it. The view goes stale once ensureFavoritesMutable replaces the list.
        if (this.favoritesBuilder == null) {
            return Collections.unmodifiableList(this.favorites);
        } else {
            return this.favoritesBuilder.getMessageList();
        }
    }

    public int getFavoritesCount() {
        if (this.favoritesBuilder == null) {
            return this.favorites.size();
        } else {
            return this.favoritesBuilder.getCount();
        }
    }

    public Mexico$Favorite getFavorites(int index) {
        if (this.favoritesBuilder == null) {
            return this.favorites.get(index);
        } else {
            return this.favoritesBuilder.getMessage(index);
        }
    }

    /**
     * Copies first when the list is not owned, so replacing an entry never alters a list shared
     * with a built message or a merged source. The index is checked only by List.set.
     */
    public FavoriteListBuilder setFavorites(int index, Mexico$Favorite value) {
        if (this.favoritesBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.ensureFavoritesMutable();
            this.favorites.set(index, value);
            onChanged();
        } else {
            this.favoritesBuilder.setMessage(index, value);
        }
        return this;
    }

    /**
     * Null is rejected before ensureFavoritesMutable runs, so a failed add leaves both the list
     * and bit 1 as they were.
     */
    public FavoriteListBuilder addFavorites(Mexico$Favorite value) {
        if (this.favoritesBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.ensureFavoritesMutable();
            this.favorites.add(value);
            onChanged();
        } else {
            this.favoritesBuilder.addMessage(value);
        }
        return this;
    }

    /**
     * Does the same list reset as resetBuilder but also calls onChanged; ~0x00000001 and the -2
     * used elsewhere are the same mask.
     */
    public FavoriteListBuilder clearFavorites() {
        if (this.favoritesBuilder == null) {
            this.favorites = Collections.emptyList();
            this.bitField0 = (this.bitField0 & ~0x00000001);
            onChanged();
        } else {
            this.favoritesBuilder.clear();
        }
        return this;
    }
}
