/*
 * Wraps a repeated list of Mexico$UserProfile as a protobuf message, writing each profile as a
 * length-delimited field 1. Besides the builder paths it shares with the other list messages,
 * parseFrom builds an instance from raw bytes by merging them into a fresh builder and finishing
 * with UserProfileListBuilder.buildParsed. isInitialized walks every profile and caches false at
 * the first one that reports itself uninitialized. getSerializedSize caches the total length, and
 * writeTo computes it before writing the entries and any unknown fields.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

/**
 * A repeated list of Mexico$UserProfile. Profiles can hold operation permissions with required
 * fields, so isInitialized checks every entry.
 */
public final class Mexico$UserProfileList extends GeneratedMessage
        implements UserProfileListOrBuilder {
    private static final Mexico$UserProfileList defaultInstance = new Mexico$UserProfileList();
    private static final long serialVersionUID = 0L;
    /**
     * getUsersList returns this list object directly. The default instance's list is
     * Collections.emptyList(), which throws on modification.
     */
    List<Mexico$UserProfile> users_;
    /**
     * -1 means not yet checked, 0 means false and 1 means true; nothing in this class resets it.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; otherwise it holds the cached byte count.
     */
    private int memoizedSerializedSize = -1;

    private Mexico$UserProfileList() {
    }

    private Mexico$UserProfileList(UserProfileListBuilder builder) {
        super(builder);
    }

    /**
     * Used by UserProfileListBuilder; the byte only tells this signature apart.
     */
    Mexico$UserProfileList(UserProfileListBuilder builder, byte unused) {
        this(builder);
    }

    public static Mexico$UserProfileList getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Mexico$UserProfileList getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Mexico.userProfileListDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.userProfileListFieldAccessorTable;
    }

    public List<Mexico$UserProfile> getUsersList() {
        return users_;
    }

    public int getUsersCount() {
        return users_.size();
    }

    public Mexico$UserProfile getUsers(int index) {
        // An index outside 0 to getUsersCount() - 1 fails with the list's
        // IndexOutOfBoundsException.
        return users_.get(index);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // Stops at the first profile that is not initialized; an empty list skips the loop and
        // caches 1.
        for (int i = 0; i < getUsersCount(); i++) {
            if (!getUsers(i).isInitialized()) {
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
        for (int i = 0; i < users_.size(); i++) {
            output.writeMessage(1, users_.get(i));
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
        for (int i = 0; i < users_.size(); i++) {
            // Each profile costs its tag, a varint length and its own size; a 50-byte profile adds
            // 1 + 1 + 50 = 52.
            size += CodedOutputStream.computeMessageSize(1, users_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Malformed input surfaces as the declared InvalidProtocolBufferException. The finished
     * message comes from buildParsed rather than a plain build call.
     */
    public static Mexico$UserProfileList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        UserProfileListBuilder builder = newBuilder();
        builder.mergeFrom(data);
        return UserProfileListBuilder.buildParsed(builder);
    }

    public static UserProfileListBuilder newBuilder() {
        return UserProfileListBuilder.create();
    }

    public static UserProfileListBuilder newBuilder(Mexico$UserProfileList prototype) {
        // Seeds a fresh builder through mergeFromList; toBuilder relies on it.
        return newBuilder().mergeFromList(prototype);
    }

    @Override
    public UserProfileListBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public UserProfileListBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected UserProfileListBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Used by the protobuf runtime for nested editing, tying the builder to its parent.
        return new UserProfileListBuilder(parent, (byte) 0);
    }

    static {
        // Set after construction so the default instance has zero profiles instead of a null list.
        defaultInstance.users_ = Collections.emptyList();
    }
}
