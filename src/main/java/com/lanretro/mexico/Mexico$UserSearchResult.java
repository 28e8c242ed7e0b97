/*
 * Holds one user search result as a protobuf message: a uint64 id as field 1 and three strings as
 * fields 2 to 4 (email, first name and last name). bitField0_ decides which of these
 * getSerializedSize and writeTo encode, always in field order, and writeTo computes the size
 * first. Each string field keeps either a String or a ByteString. The public getter decodes and
 * caches a String, and the private byte getter encodes and caches bytes, so the form stored in a
 * field depends on which getter ran last. The default instance's values come from the static
 * block, and isInitialized always returns true.
 */
package com.lanretro.mexico;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;

import java.io.IOException;
import java.io.ObjectStreamException;

/**
 * One user found by a search. Bits 0x1 to 0x8 mark id, email, first_name and last_name as set.
 */
public final class Mexico$UserSearchResult extends GeneratedMessage
        implements UserSearchResultOrBuilder {
    private static final Mexico$UserSearchResult defaultInstance = new Mexico$UserSearchResult();
    private static final long serialVersionUID = 0L;
    /**
     * Only read in this class. For example, a value of 0x3 means id and email are encoded, while
     * the name fields are skipped even if they hold text.
     */
    int bitField0_;
    /**
     * Written as an unsigned varint, so its byte cost grows with the magnitude of the value.
     */
    long id_;
    /**
     * Holds a String or a ByteString, switched between the two forms by getEmail and
     * getEmailBytes.
     */
    Object email_;
    /**
     * Holds a String or a ByteString, switched between the two forms by getFirstName and
     * getFirstNameBytes.
     */
    Object firstName_;
    /**
     * Holds a String or a ByteString, switched between the two forms by getLastName and
     * getLastNameBytes.
     */
    Object lastName_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    private Mexico$UserSearchResult() {
    }

    private Mexico$UserSearchResult(UserSearchResultBuilder builder) {
        super(builder);
    }

    /**
     * Used by UserSearchResultBuilder; the byte only tells this signature apart.
     */
    Mexico$UserSearchResult(UserSearchResultBuilder builder, byte unused) {
        this(builder);
    }

    public static Mexico$UserSearchResult getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Mexico$UserSearchResult getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Mexico.userSearchResultDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.userSearchResultFieldAccessorTable;
    }

    public boolean hasId() {
        return (bitField0_ & 0x00000001) == 0x00000001;
    }

    public long getId() {
        // Returns 0 both when unset and when set to 0; only hasId tells them apart.
        return id_;
    }

    public boolean hasEmail() {
        return (bitField0_ & 0x00000002) == 0x00000002;
    }

    public String getEmail() {
        Object ref = email_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Only valid UTF-8 replaces the stored bytes, so invalid input is decoded again each time.
        if (Internal.isValidUtf8(bs)) {
            email_ = s;
        }
        return s;
    }

    /**
     * After this runs, email_ holds bytes, so the next getEmail decodes them again and caches a
     * String only if they are valid UTF-8.
     */
    private ByteString getEmailBytes() {
        Object ref = email_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            email_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasFirstName() {
        return (bitField0_ & 0x00000004) == 0x00000004;
    }

    public String getFirstName() {
        Object ref = firstName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        // Malformed bytes decode with replacement characters, so the returned text can differ from
        // the stored bytes.
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Only valid UTF-8 replaces the stored bytes, so invalid input is decoded again each time.
        if (Internal.isValidUtf8(bs)) {
            firstName_ = s;
        }
        return s;
    }

    /**
     * Converts and stores bytes in the same way as getEmailBytes, so writeTo leaves firstName_ as
     * bytes.
     */
    private ByteString getFirstNameBytes() {
        Object ref = firstName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            firstName_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasLastName() {
        return (bitField0_ & 0x00000008) == 0x00000008;
    }

    public String getLastName() {
        Object ref = lastName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Only valid UTF-8 replaces the stored bytes, so invalid input is decoded again each time.
        if (Internal.isValidUtf8(bs)) {
            lastName_ = s;
        }
        return s;
    }

    /**
     * Converts and stores bytes in the same way as getEmailBytes, so writeTo leaves lastName_ as
     * bytes.
     */
    private ByteString getLastNameBytes() {
        Object ref = lastName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            lastName_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // No field is required, so the cached answer is always 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size caches that writeMessage and getSerializedSize rely on.
        getSerializedSize();
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            // An id of 1 is written as tag 1 followed by a single varint byte.
            output.writeUInt64(1, id_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            output.writeBytes(2, getEmailBytes());
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            output.writeBytes(3, getFirstNameBytes());
        }
        if ((bitField0_ & 0x00000008) == 0x00000008) {
            output.writeBytes(4, getLastNameBytes());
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
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            // An id of 150 needs a 2-byte varint, adding 1 + 2 = 3; any negative long takes 10
            // varint bytes and adds 11.
            size += CodedOutputStream.computeUInt64Size(1, id_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeBytesSize(2, getEmailBytes());
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            // A first name "Lu" adds tag 1 + length 1 + 2 bytes = 4.
            size += CodedOutputStream.computeBytesSize(3, getFirstNameBytes());
        }
        if ((bitField0_ & 0x00000008) == 0x00000008) {
            size += CodedOutputStream.computeBytesSize(4, getLastNameBytes());
        }
        // Unknown fields kept from parsing are counted here and written back by writeTo, so they
        // survive a round trip.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static UserSearchResultBuilder newBuilder() {
        return UserSearchResultBuilder.create();
    }

    public static UserSearchResultBuilder newBuilder(Mexico$UserSearchResult prototype) {
        // Seeds a fresh builder through mergeFromResult; toBuilder uses this to copy the current
        // message.
        return newBuilder().mergeFromResult(prototype);
    }

    @Override
    public UserSearchResultBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public UserSearchResultBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected UserSearchResultBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Used by the protobuf runtime when this message is edited as a nested field, tying the
        // builder to its parent.
        return new UserSearchResultBuilder(parent, (byte) 0);
    }

    static {
        // Fills the default instance's values. bitField0_ stays 0, so every has method on the
        // default instance reports false.
        defaultInstance.id_ = 0L;
        defaultInstance.email_ = "";
        defaultInstance.firstName_ = "";
        defaultInstance.lastName_ = "";
    }
}
