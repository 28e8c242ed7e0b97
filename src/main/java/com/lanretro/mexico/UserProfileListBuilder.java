/*
 * Builds UserProfileList messages, which hold a repeated user profile field. The builder is filled
 * by parsing the wire format, by merging another message, or through the accessors. Users are kept
 * in one of two modes: a plain list in users, or, once getUsersFieldBuilder runs, a
 * RepeatedFieldBuilder in usersBuilder. Most methods branch on which mode is active. Bit 1 of
 * bitField0 records whether users is an ArrayList this builder may change in place; when the bit
 * is clear the list may be shared with a built message and is copied before any change. build
 * checks that every user is initialized, while buildPartial does not.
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
import com.google.protobuf.InvalidProtocolBufferException;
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

public final class UserProfileListBuilder extends GeneratedMessage.Builder implements UserProfileListOrBuilder {
    /**
     * Only bit 1 is used. It is set when users is an ArrayList owned by this builder, and clear
     * when the list may be shared or immutable.
     */
    private int bitField0;
    /**
     * Non-null only in field-builder mode; while it is set, users is null and all user access goes
     * through it.
     */
    private RepeatedFieldBuilder<Mexico$UserProfile, UserProfileBuilder, UserProfileOrBuilder> usersBuilder;
    /**
     * Starts as the shared immutable empty list with bit 1 clear, so the first add copies it into
     * a fresh ArrayList.
     */
    private List<Mexico$UserProfile> users = Collections.emptyList();

    UserProfileListBuilder() {
        maybeForceBuilderInitialization();
    }

    private UserProfileListBuilder(Object parent) {
        super(ProtoAccess.parent(parent));
        maybeForceBuilderInitialization();
    }

    // The extra byte only gives other classes access to the private constructor.
    UserProfileListBuilder(Object parent, byte unused) {
        this(parent);
    }

    /**
     * Builds without the required-field check, then turns an uninitialized result into an
     * InvalidProtocolBufferException instead of an UninitializedMessageException.
     */
    static Mexico$UserProfileList buildParsed(UserProfileListBuilder builder) throws InvalidProtocolBufferException {
        Mexico$UserProfileList result = builder.buildPartialList();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
        }
        return result;
    }

    static UserProfileListBuilder create() {
        return new UserProfileListBuilder();
    }

    /**
     * Reads tags until readTag returns 0 at end of input. Tag 10 is field 1 with wire type 2,
     * since (1 << 3) | 2 = 10, a length-delimited user profile that is appended to the list. Any
     * other tag goes to the unknown field set, which is stored back on both exit paths.
     */
    private UserProfileListBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    setUnknownFields(unknownFields.build());
                    onChanged();
                    return this;
                case 10:
                    // Each nested profile is parsed into its own builder and taken with
                    // buildPartial, so missing required fields inside a profile only show up later
                    // in isInitialized or build.
                    UserProfileBuilder subBuilder = Mexico$UserProfile.newBuilder();
                    input.readMessage(subBuilder, extensionRegistry);
                    Mexico$UserProfile value = subBuilder.buildPartial();
                    if (usersBuilder == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureUsersMutable();
                        this.users.add(value);
                        onChanged();
                    } else {
                        this.usersBuilder.addMessage(value);
                    }
                    break;
                default:
                    // A false result from parseUnknownField ends this message the same way as end
                    // of input, keeping the unknown fields gathered so far.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        setUnknownFields(unknownFields.build());
                        onChanged();
                        return this;
                    }
                    break;
            }
        }
    }

    private UserProfileListBuilder mergeFromMessage(Message other) {
        // Messages of the same type take the typed merge below; any other Message goes through the
        // superclass merge.
        if (other instanceof Mexico$UserProfileList) {
            return mergeFromList((Mexico$UserProfileList) other);
        }
        super.mergeFrom(other);
        return this;
    }

    private void maybeForceBuilderInitialization() {
        // When this returns true, the builder enters field-builder mode at construction, so users
        // is null from the start.
        if (ProtoAccess.alwaysUseFieldBuilders()) {
            getUsersFieldBuilder();
        }
    }

    /**
     * Clears unknown fields through super.clear, then empties whichever storage is active. In list
     * mode it falls back to the shared empty list and clears bit 1 (-2 is ~1).
     */
    private UserProfileListBuilder resetBuilder() {
        super.clear();
        if (this.usersBuilder == null) {
            this.users = Collections.emptyList();
            this.bitField0 &= -2;
        } else {
            this.usersBuilder.clear();
        }
        return this;
    }

    private UserProfileListBuilder cloneBuilder() {
        // Snapshots this builder with buildPartialList and merges the snapshot into a new builder.
        // In list mode the snapshot clears bit 1, so both builders then share one unmodifiable
        // list and each copies it before its next change.
        return new UserProfileListBuilder().mergeFromList(buildPartialList());
    }

    private Mexico$UserProfileList buildChecked() {
        Mexico$UserProfileList result = buildPartialList();
        if (result.isInitialized()) {
            return result;
        }
        throw newUninitializedMessageException(result);
    }

    /**
     * Creates the message and hands it the users. In list mode the list is wrapped unmodifiable
     * and bit 1 is cleared, so the message and this builder share it and the builder copies it
     * before any later change. This changes builder state, so even buildPartial is not read-only.
     */
    final Mexico$UserProfileList buildPartialList() {
        Mexico$UserProfileList result = new Mexico$UserProfileList(this, (byte) 0);
        int from_bitField0_ = this.bitField0;
        if (this.usersBuilder == null) {
            if ((this.bitField0 & 1) == 1) {
                this.users = Collections.unmodifiableList(this.users);
                this.bitField0 &= -2;
            }
            result.users_ = this.users;
        } else {
            result.users_ = this.usersBuilder.build();
        }
        onBuilt();
        return result;
    }

    private void ensureUsersMutable() {
        // Copy-on-write: with bit 1 clear the list may belong to a message or be the empty
        // singleton. It is replaced by a new ArrayList with the same elements and bit 1 is set, so
        // later calls change it in place.
        if ((this.bitField0 & 1) != 1) {
            this.users = new ArrayList<>(this.users);
            this.bitField0 |= 1;
        }
    }

    private RepeatedFieldBuilder<Mexico$UserProfile, UserProfileBuilder, UserProfileOrBuilder> getUsersFieldBuilder() {
        if (this.usersBuilder == null) {
            // The current list and its ownership bit are passed on so the field builder knows
            // whether it may change that list. users is set to null so no code reads the stale
            // list.
            this.usersBuilder = new RepeatedFieldBuilder<>(this.users, (this.bitField0 & 1) == 1, getParentForChildren(), isClean());
            this.users = null;
        }
        return this.usersBuilder;
    }

    public final UserProfileListBuilder mergeFromList(Mexico$UserProfileList other) {
        // The test is by identity, so only that exact default object is skipped.
        if (other != Mexico$UserProfileList.getDefaultInstance()) {
            if (this.usersBuilder == null) {
                if (!other.users_.isEmpty()) {
                    // An empty local list is replaced by the other message's list without copying,
                    // and bit 1 is cleared so it is copied on the next change. For example, an
                    // empty builder merged with 3 users shares those 3, and a later addUsers
                    // copies them into an ArrayList of 4.
                    if (this.users.isEmpty()) {
                        this.users = other.users_;
                        this.bitField0 &= -2;
                    } else {
                        ensureUsersMutable();
                        this.users.addAll(other.users_);
                    }
                    onChanged();
                }
            } else if (!other.users_.isEmpty()) {
                // An empty field builder is disposed and replaced by the other list through the
                // same adopt-without-copy path; it is rebuilt only when field builders are forced.
                if (this.usersBuilder.isEmpty()) {
                    this.usersBuilder.dispose();
                    this.usersBuilder = null;
                    this.users = other.users_;
                    this.bitField0 &= -2;
                    this.usersBuilder = ProtoAccess.alwaysUseFieldBuilders() ? getUsersFieldBuilder() : null;
                } else {
                    this.usersBuilder.addAllMessages(other.users_);
                }
            }
            // Unknown fields are merged for any non-default other, even one with no users.
            mergeUnknownFields(other.getUnknownFields());
        }
        return this;
    }

    /**
     * build and build_2 both run buildChecked, so each throws UninitializedMessageException when
     * any user is uninitialized, unlike buildPartial and buildPartial_2.
     */
    @Override
    public final Message build() {
        return buildChecked();
    }

    public final MessageLite build_2() {
        return buildChecked();
    }

    @Override
    public final Message buildPartial() {
        return buildPartialList();
    }

    public final MessageLite buildPartial_2() {
        return buildPartialList();
    }

    /**
     * Every clear variant goes through resetBuilder.
     */
    public final AbstractMessage.Builder clear_4() {
        return resetBuilder();
    }

    public final GeneratedMessage.Builder clear_2() {
        return resetBuilder();
    }

    @Override
    public final UserProfileListBuilder clear() {
        return resetBuilder();
    }

    public final MessageLite.Builder clear_3() {
        return resetBuilder();
    }

    /**
     * Every clone variant returns a new builder through cloneBuilder.
     */
    public final AbstractMessage.Builder clone_6() {
        return cloneBuilder();
    }

    public final AbstractMessageLite.Builder clone_3() {
        return cloneBuilder();
    }

    public final GeneratedMessage.Builder clone_4() {
        return cloneBuilder();
    }

    public final Message.Builder clone_2() {
        return cloneBuilder();
    }

    public final MessageLite.Builder clone_5() {
        return cloneBuilder();
    }

    @Override
    public final UserProfileListBuilder clone() {
        return cloneBuilder();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Mexico$UserProfileList.getDefaultInstance();
    }

    public final MessageLite getDefaultInstanceForType_2() {
        return Mexico$UserProfileList.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Mexico$UserProfileList.getDescriptor();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.userProfileListFieldAccessorTable;
    }

    @Override
    public final boolean isInitialized() {
        // Each user, in whichever storage is active, must itself be initialized; an empty list
        // passes.
        for (int i = 0; i < (this.usersBuilder == null ? this.users.size() : this.usersBuilder.getCount()); i++) {
            if (!(this.usersBuilder == null ? (Mexico$UserProfile) this.users.get(i) : (Mexico$UserProfile) this.usersBuilder.getMessage(i)).isInitialized()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Every stream merge variant uses mergeFromStream, and every Message merge variant uses
     * mergeFromMessage.
     */
    public final AbstractMessage.Builder mergeFrom_5(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    public final AbstractMessage.Builder mergeFrom_2(Message other) {
        return mergeFromMessage(other);
    }

    public final AbstractMessageLite.Builder mergeFrom_3(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final UserProfileListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final UserProfileListBuilder mergeFrom(Message other) {
        return mergeFromMessage(other);
    }

    public final MessageLite.Builder mergeFrom_4(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    // Field accessors. Callers use them directly, and the reflective FieldAccessorTable finds them by name.
    public List<Mexico$UserProfile> getUsersList() {
        // In list mode callers get an unmodifiable view, so changes must go through setUsers,
        // addUsers or clearUsers.
        if (this.usersBuilder == null) {
            return Collections.unmodifiableList(this.users);
        } else {
            return this.usersBuilder.getMessageList();
        }
    }

    public int getUsersCount() {
        if (this.usersBuilder == null) {
            return this.users.size();
        } else {
            return this.usersBuilder.getCount();
        }
    }

    public Mexico$UserProfile getUsers(int index) {
        if (this.usersBuilder == null) {
            // In list mode an index outside 0 to count-1 throws IndexOutOfBoundsException from the
            // list.
            return this.users.get(index);
        } else {
            return this.usersBuilder.getMessage(index);
        }
    }

    public UserProfileListBuilder setUsers(int index, Mexico$UserProfile value) {
        if (this.usersBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            // A shared list is copied first, so a built message that may hold it is left
            // unchanged.
            this.ensureUsersMutable();
            this.users.set(index, value);
            onChanged();
        } else {
            this.usersBuilder.setMessage(index, value);
        }
        return this;
    }

    public UserProfileListBuilder addUsers(Mexico$UserProfile value) {
        if (this.usersBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.ensureUsersMutable();
            this.users.add(value);
            onChanged();
        } else {
            this.usersBuilder.addMessage(value);
        }
        return this;
    }

    public UserProfileListBuilder clearUsers() {
        if (this.usersBuilder == null) {
            // Resets to the shared empty list instead of clearing in place, because the current
            // list may be shared with a built message.
            this.users = Collections.emptyList();
            this.bitField0 = (this.bitField0 & ~0x00000001);
            onChanged();
        } else {
            this.usersBuilder.clear();
        }
        return this;
    }
}
