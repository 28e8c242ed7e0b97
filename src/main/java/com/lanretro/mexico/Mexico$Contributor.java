/*
 * Holds one contributor record as a protobuf message: a user id, a user name, a share permission,
 * a pending flag and a shared service item id. Each field counts as present only when its bit in
 * bitField0_ is set. Instances come from ContributorBuilder through the package-private
 * constructor, and newBuilder, toBuilder and newBuilderForType all lead back to that builder.
 * Serialization first computes and caches the byte count in getSerializedSize. writeTo then emits
 * only the set fields, in field-number order, followed by any unknown fields kept from parsing.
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
 * One user an item is shared with. Bits 0x1 to 0x10 mark user_id, user_name, permission,
 * pending and shared_serviceitem_id as set; permission reads SHARE_PERMISSION_OWNER when unset.
 */
public final class Mexico$Contributor extends GeneratedMessage implements ContributorOrBuilder {
    /**
     * Shared empty message whose bitField0_ stays 0, so every has method returns false on it. Its
     * getters still return the values given in the static block at the end.
     */
    private static final Mexico$Contributor defaultInstance = new Mexico$Contributor();
    private static final long serialVersionUID = 0L;
    int bitField0_;
    long userId_;
    Object userName_;
    Mexico$SharePermission permission_;
    boolean pending_;
    long sharedServiceitemId_;
    /**
     * Memo for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Memo for getSerializedSize, where -1 means not yet computed. Once it is set, the stored
     * value is returned without recomputing.
     */
    private int memoizedSerializedSize = -1;

    private Mexico$Contributor() {
    }

    private Mexico$Contributor(ContributorBuilder builder) {
        super(builder);
    }

    /**
     * Used by ContributorBuilder; the byte only tells this signature apart.
     */
    Mexico$Contributor(ContributorBuilder builder, byte unused) {
        this(builder);
    }

    public static Mexico$Contributor getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Mexico$Contributor getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Mexico.contributorDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.contributorFieldAccessorTable;
    }

    public boolean hasUserId() {
        return (bitField0_ & 0x00000001) == 0x00000001;
    }

    public long getUserId() {
        return userId_;
    }

    public boolean hasUserName() {
        return (bitField0_ & 0x00000002) == 0x00000002;
    }

    public String getUserName() {
        // userName_ holds either a String or the raw ByteString read from the wire. A String is
        // returned at once, and bytes are decoded as UTF-8.
        Object ref = userName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Only valid UTF-8 replaces the stored bytes, so invalid input is decoded again each time.
        if (Internal.isValidUtf8(bs)) {
            userName_ = s;
        }
        return s;
    }

    private ByteString getUserNameBytes() {
        // Reverse of getUserName: a String is encoded once as UTF-8 and the bytes replace it, so
        // the size pass and the write pass share one encoding.
        Object ref = userName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            userName_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasPermission() {
        return (bitField0_ & 0x00000004) == 0x00000004;
    }

    public Mexico$SharePermission getPermission() {
        return permission_;
    }

    public boolean hasPending() {
        return (bitField0_ & 0x00000008) == 0x00000008;
    }

    public boolean getPending() {
        return pending_;
    }

    public boolean hasSharedServiceitemId() {
        return (bitField0_ & 0x00000010) == 0x00000010;
    }

    public long getSharedServiceitemId() {
        return sharedServiceitemId_;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // No field here is required, so once the memo is filled the result is always true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size caches that writeMessage and getSerializedSize rely on.
        getSerializedSize();
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            // The id is written as an unsigned varint, so a negative long takes the full ten value
            // bytes.
            output.writeUInt64(1, userId_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            output.writeBytes(2, getUserNameBytes());
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            // Only the enum's number goes on the wire, so permission_ must be non-null whenever
            // bit 0x4 is set.
            output.writeEnum(3, permission_.getNumber());
        }
        if ((bitField0_ & 0x00000008) == 0x00000008) {
            output.writeBool(4, pending_);
        }
        if ((bitField0_ & 0x00000010) == 0x00000010) {
            output.writeUInt64(5, sharedServiceitemId_);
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
            // Example: a userId of 300 is a 2-byte varint, and with its 1-byte tag field 1 adds 3
            // bytes.
            size += CodedOutputStream.computeUInt64Size(1, userId_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            // Example: a name encoded in 2 bytes costs 1 tag byte + 1 length byte + 2 = 4.
            size += CodedOutputStream.computeBytesSize(2, getUserNameBytes());
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.computeEnumSize(3, permission_.getNumber());
        }
        if ((bitField0_ & 0x00000008) == 0x00000008) {
            size += CodedOutputStream.computeBoolSize(4, pending_);
        }
        if ((bitField0_ & 0x00000010) == 0x00000010) {
            size += CodedOutputStream.computeUInt64Size(5, sharedServiceitemId_);
        }
        // Unknown fields kept from parsing are counted as well, so the total matches everything
        // writeTo emits.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static ContributorBuilder newBuilder() {
        return ContributorBuilder.create();
    }

    public static ContributorBuilder newBuilder(Mexico$Contributor prototype) {
        // Starts from an empty builder and copies prototype's set fields into it; toBuilder uses
        // this to get an editable copy.
        return newBuilder().mergeFromContributor(prototype);
    }

    @Override
    public ContributorBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public ContributorBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected ContributorBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Builder tied to a parent builder, used when this message is edited as a nested field of
        // another message.
        return new ContributorBuilder(parent, (byte) 0);
    }

    static {
        // Runs after defaultInstance is constructed. These are the values the getters return on
        // the default instance, even though none of its has bits is set.
        defaultInstance.userId_ = 0L;
        defaultInstance.userName_ = "";
        defaultInstance.permission_ = Mexico$SharePermission.SHARE_PERMISSION_OWNER;
        defaultInstance.pending_ = false;
        defaultInstance.sharedServiceitemId_ = 0L;
    }
}
