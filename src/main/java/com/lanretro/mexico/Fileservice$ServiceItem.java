/*
 * Holds one file-service item as a protobuf message with thirty fields, numbered 1 to 30 on the
 * wire, each a uint64, uint32, enum, bool or UTF-8 string. Whether a field is present is kept as
 * one bit in bitField0_, with field n using bit n-1. Each has method tests that bit, and each
 * getter returns the stored value or the initFields default. Serialization calls getSerializedSize
 * first, which caches the total size and turns string fields into cached UTF-8 bytes; writeTo then
 * emits each present field in number order, followed by unknown fields. Instances come from
 * ServiceItemBuilder, reached through newBuilder, toBuilder and parseFrom.
 */
package com.lanretro.mexico;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Message;

import java.io.IOException;
import java.io.ObjectStreamException;

public final class Fileservice$ServiceItem extends GeneratedMessage
        implements ServiceItemOrBuilder {
    // Use newBuilder() to construct.
    private Fileservice$ServiceItem() {
    }
    
    /**
     * The parent constructor receives the builder, but no field of this class is assigned here.
     * After this runs, every field keeps its Java default (zero, false or null) until it is
     * written directly through its package-private field.
     */
    private Fileservice$ServiceItem(ServiceItemBuilder builder) {
        super(builder);
    }
    
    /**
     * Package-level entry point that delegates to the private constructor; the unused byte only
     * gives it a signature distinct from that constructor.
     */
    Fileservice$ServiceItem(ServiceItemBuilder builder, byte unused) {
        this(builder);
    }
    
    /**
     * Java serialization of this class goes through writeReplace below rather than through its own
     * fields.
     */
    private static final long serialVersionUID = 0L;
    
    /**
     * The single shared instance returned by both getDefaultInstance and
     * getDefaultInstanceForType.
     */
    private static final Fileservice$ServiceItem defaultInstance =
            new Fileservice$ServiceItem();
    
    static {
        // Must run once the instance exists so its getters return FILE, READ, empty strings and
        // zeros instead of null. Its bitField0_ stays zero, so every has method on it returns
        // false.
        defaultInstance.initFields();
    }
    
    public static Fileservice$ServiceItem getDefaultInstance() {
        return defaultInstance;
    }
    
    /**
     * Instance form of getDefaultInstance, reachable through the Message interface where the
     * static method is not.
     */
    public Message getDefaultInstanceForType() {
        return defaultInstance;
    }
    
    /**
     * Delegates to the descriptor stored on Fileservice, which the library's reflective code uses
     * to find fields by name and number.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return Fileservice.serviceItemDescriptor;
    }
    
    /**
     * Table through which the library's reflective get and has calls reach the accessor methods of
     * this class.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Fileservice.serviceItemFieldAccessorTable;
    }
    
    /**
     * Presence mask with bit n-1 set once field n holds a value. For example, name (field 6) is
     * 0x20 and sharedServiceitemId (field 30) is 0x20000000; bits 30 and 31 are never tested.
     */
    int bitField0_;
    // id = 1
    long id_;
    
    /**
     * getId still returns 0 when this is false, so this is the only way to tell an explicit zero
     * id from an absent one.
     */
    public final boolean hasId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    
    public final long getId() {
        return id_;
    }
    
    // service id = 2
    long serviceId_;
    
    public final boolean hasServiceId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    
    public final long getServiceId() {
        return serviceId_;
    }
    
    // revision = 3
    int revision_;
    
    public final boolean hasRevision() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    
    public final int getRevision() {
        return revision_;
    }
    
    // type = 4
    Fileservice$ServiceItemType type_;
    
    public final boolean hasType() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    
    /**
     * When hasType is false this returns FILE, the initFields default, never null on an
     * initialized instance.
     */
    public final Fileservice$ServiceItemType getType() {
        return type_;
    }
    
    // parent service item id = 5
    long parentServiceitemId_;
    
    public final boolean hasParentServiceitemId() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    
    public final long getParentServiceitemId() {
        return parentServiceitemId_;
    }
    
    // name = 6
    Object name_;
    
    public final boolean hasName() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    
    /**
     * A cached String is returned as is. Otherwise the stored ByteString is decoded, and the
     * String is cached only when the bytes are valid UTF-8, so malformed bytes are decoded again
     * on every call and come back with replacement characters.
     */
    public final String getName() {
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // Keeping the ByteString for invalid input lets writeTo emit the original bytes
            // unchanged instead of re-encoding the lossy decoded text.
            if (Internal.isValidUtf8(bs)) {
                name_ = s;
            }
            return s;
        }
    }
    
    /**
     * Inverse of getName: it encodes a cached String once and stores the resulting ByteString in
     * name_. The field therefore alternates between the two forms depending on which method ran
     * last.
     */
    private ByteString getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    
    // size = 7
    long size_;
    
    public final boolean hasSize() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    
    public final long getSize() {
        return size_;
    }
    
    // deleted = 8
    boolean deleted_;
    
    public final boolean hasDeleted() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    
    /**
     * Returns false both when deleted was sent as false and when it is absent; hasDeleted tells
     * the two apart.
     */
    public final boolean getDeleted() {
        return deleted_;
    }
    
    // os created at = 9
    long osCreatedAt_;
    
    public final boolean hasOsCreatedAt() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    
    public final long getOsCreatedAt() {
        return osCreatedAt_;
    }
    
    // os updated at = 10
    long osUpdatedAt_;
    
    public final boolean hasOsUpdatedAt() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    
    public final long getOsUpdatedAt() {
        return osUpdatedAt_;
    }
    
    // child item count = 11
    int childItemCount_;
    
    public final boolean hasChildItemCount() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    
    /**
     * A stored value, not counted from any list held by this message.
     */
    public final int getChildItemCount() {
        return childItemCount_;
    }
    
    // change type = 12
    Fileservice$ChangeType changeType_;
    
    public final boolean hasChangeType() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    
    /**
     * Returns CREATED when no change type is present.
     */
    public final Fileservice$ChangeType getChangeType() {
        return changeType_;
    }
    
    // changed at = 13
    long changedAt_;
    
    public final boolean hasChangedAt() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    
    public final long getChangedAt() {
        return changedAt_;
    }
    
    // changed by = 14
    long changedBy_;
    
    public final boolean hasChangedBy() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    
    public final long getChangedBy() {
        return changedBy_;
    }
    
    // shared item permissions = 15
    Fileservice$Permission sharedItemPermissions_;
    
    public final boolean hasSharedItemPermissions() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    
    public final Fileservice$Permission getSharedItemPermissions() {
        return sharedItemPermissions_;
    }
    
    // path = 16
    Object path_;
    
    public final boolean hasPath() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    
    /**
     * Uses the same lazy String and ByteString swap as getName, on path_; an unset path reads as
     * the empty string.
     */
    public final String getPath() {
        Object ref = path_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                path_ = s;
            }
            return s;
        }
    }
    
    /**
     * Called by getSerializedSize and writeTo; because the encoded bytes are cached, the size pass
     * and the write pass use the same ByteString.
     */
    private ByteString getPathBytes() {
        Object ref = path_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            path_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    
    // state = 17
    Fileservice$FileState state_;
    
    public final boolean hasState() {
        return ((bitField0_ & 0x00010000) == 0x00010000);
    }
    
    public final Fileservice$FileState getState() {
        return state_;
    }
    
    // hash type = 18
    Fileservice$HashType hashType_;
    
    public final boolean hasHashType() {
        return ((bitField0_ & 0x00020000) == 0x00020000);
    }
    
    public final Fileservice$HashType getHashType() {
        return hashType_;
    }
    
    // hash = 19
    Object hash_;
    
    public final boolean hasHash() {
        return ((bitField0_ & 0x00040000) == 0x00040000);
    }
    
    /**
     * The hash is kept as text with the same decode-and-cache rule. hasHash and hasHashType are
     * separate bits, so either may be present without the other.
     */
    public final String getHash() {
        Object ref = hash_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                hash_ = s;
            }
            return s;
        }
    }
    
    private ByteString getHashBytes() {
        Object ref = hash_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            hash_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    
    // mime type = 20
    Object mimeType_;
    
    public final boolean hasMimeType() {
        return ((bitField0_ & 0x00080000) == 0x00080000);
    }
    
    /**
     * Uses the same lazy conversion on mimeType_, and returns the empty string when unset.
     */
    public final String getMimeType() {
        Object ref = mimeType_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                mimeType_ = s;
            }
            return s;
        }
    }
    
    private ByteString getMimeTypeBytes() {
        Object ref = mimeType_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            mimeType_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    
    // created at = 21
    long createdAt_;
    
    public final boolean hasCreatedAt() {
        return ((bitField0_ & 0x00100000) == 0x00100000);
    }
    
    public final long getCreatedAt() {
        return createdAt_;
    }
    
    // updated at = 22
    long updatedAt_;
    
    public final boolean hasUpdatedAt() {
        return ((bitField0_ & 0x00200000) == 0x00200000);
    }
    
    public final long getUpdatedAt() {
        return updatedAt_;
    }
    
    // shared = 23
    boolean shared_;
    
    public final boolean hasShared() {
        return ((bitField0_ & 0x00400000) == 0x00400000);
    }
    
    public final boolean getShared() {
        return shared_;
    }
    
    // category id = 24
    int categoryId_;
    
    public final boolean hasCategoryId() {
        return ((bitField0_ & 0x00800000) == 0x00800000);
    }
    
    public final int getCategoryId() {
        return categoryId_;
    }
    
    // image width = 25
    int imageWidth_;
    
    public final boolean hasImageWidth() {
        return ((bitField0_ & 0x01000000) == 0x01000000);
    }
    
    public final int getImageWidth() {
        return imageWidth_;
    }
    
    // image height = 26
    int imageHeight_;
    
    public final boolean hasImageHeight() {
        return ((bitField0_ & 0x02000000) == 0x02000000);
    }
    
    public final int getImageHeight() {
        return imageHeight_;
    }
    
    // favorite = 27
    boolean favorite_;
    
    public final boolean hasFavorite() {
        return ((bitField0_ & 0x04000000) == 0x04000000);
    }
    
    public final boolean getFavorite() {
        return favorite_;
    }
    
    // last scanned at = 28
    long lastScannedAt_;
    
    public final boolean hasLastScannedAt() {
        return ((bitField0_ & 0x08000000) == 0x08000000);
    }
    
    public final long getLastScannedAt() {
        return lastScannedAt_;
    }
    
    // share id = 29
    long shareId_;
    
    public final boolean hasShareId() {
        return ((bitField0_ & 0x10000000) == 0x10000000);
    }
    
    public final long getShareId() {
        return shareId_;
    }
    
    // shared service item id = 30
    long sharedServiceitemId_;
    
    public final boolean hasSharedServiceitemId() {
        return ((bitField0_ & 0x20000000) == 0x20000000);
    }
    
    public final long getSharedServiceitemId() {
        return sharedServiceitemId_;
    }
    
    /**
     * Gives every field a non-null default without touching bitField0_, so these defaults are
     * never reported as present or written by writeTo.
     */
    private void initFields() {
        id_ = 0L;
        serviceId_ = 0L;
        revision_ = 0;
        type_ = Fileservice$ServiceItemType.FILE;
        parentServiceitemId_ = 0L;
        name_ = "";
        size_ = 0L;
        deleted_ = false;
        osCreatedAt_ = 0L;
        osUpdatedAt_ = 0L;
        childItemCount_ = 0;
        changeType_ = Fileservice$ChangeType.CREATED;
        changedAt_ = 0L;
        changedBy_ = 0L;
        sharedItemPermissions_ = Fileservice$Permission.READ;
        path_ = "";
        state_ = Fileservice$FileState.INCOMPLETE;
        hashType_ = Fileservice$HashType.SHA256;
        hash_ = "";
        mimeType_ = "";
        createdAt_ = 0L;
        updatedAt_ = 0L;
        shared_ = false;
        categoryId_ = 0;
        imageWidth_ = 0;
        imageHeight_ = 0;
        favorite_ = false;
        lastScannedAt_ = 0L;
        shareId_ = 0L;
        sharedServiceitemId_ = 0L;
    }
    
    /**
     * -1 means not yet computed and 1 means true; no other value is ever stored.
     */
    private byte memoizedIsInitialized = -1;
    
    /**
     * No field is checked, so the first call caches 1 and every call returns true.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;
        
        memoizedIsInitialized = 1;
        return true;
    }
    
    /**
     * Each field is written only when its presence bit is set, so an absent field costs no bytes;
     * the writes run in ascending field number.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // The result is discarded. The call caches the size and converts string fields to
        // ByteString, so the write pass below reuses those bytes.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeUInt64(1, id_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeUInt64(2, serviceId_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            // writeUInt32 takes a Java int, so a negative revision goes out as its unsigned 32-bit
            // varint, five bytes long.
            output.writeUInt32(3, revision_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            // Enums are written as their getNumber value, which is also what computeEnumSize
            // measures.
            output.writeEnum(4, type_.getNumber());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeUInt64(5, parentServiceitemId_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            // getNameBytes leaves the UTF-8 encoding cached in name_ for any later call.
            output.writeBytes(6, getNameBytes());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.writeUInt64(7, size_);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            output.writeBool(8, deleted_);
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            output.writeUInt64(9, osCreatedAt_);
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            output.writeUInt64(10, osUpdatedAt_);
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            output.writeUInt32(11, childItemCount_);
        }
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
            output.writeEnum(12, changeType_.getNumber());
        }
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
            output.writeUInt64(13, changedAt_);
        }
        if (((bitField0_ & 0x00002000) == 0x00002000)) {
            output.writeUInt64(14, changedBy_);
        }
        if (((bitField0_ & 0x00004000) == 0x00004000)) {
            output.writeEnum(15, sharedItemPermissions_.getNumber());
        }
        if (((bitField0_ & 0x00008000) == 0x00008000)) {
            output.writeBytes(16, getPathBytes());
        }
        if (((bitField0_ & 0x00010000) == 0x00010000)) {
            output.writeEnum(17, state_.getNumber());
        }
        if (((bitField0_ & 0x00020000) == 0x00020000)) {
            output.writeEnum(18, hashType_.getNumber());
        }
        if (((bitField0_ & 0x00040000) == 0x00040000)) {
            output.writeBytes(19, getHashBytes());
        }
        if (((bitField0_ & 0x00080000) == 0x00080000)) {
            output.writeBytes(20, getMimeTypeBytes());
        }
        if (((bitField0_ & 0x00100000) == 0x00100000)) {
            output.writeUInt64(21, createdAt_);
        }
        if (((bitField0_ & 0x00200000) == 0x00200000)) {
            output.writeUInt64(22, updatedAt_);
        }
        if (((bitField0_ & 0x00400000) == 0x00400000)) {
            output.writeBool(23, shared_);
        }
        if (((bitField0_ & 0x00800000) == 0x00800000)) {
            output.writeUInt32(24, categoryId_);
        }
        if (((bitField0_ & 0x01000000) == 0x01000000)) {
            output.writeUInt32(25, imageWidth_);
        }
        if (((bitField0_ & 0x02000000) == 0x02000000)) {
            output.writeUInt32(26, imageHeight_);
        }
        if (((bitField0_ & 0x04000000) == 0x04000000)) {
            output.writeBool(27, favorite_);
        }
        if (((bitField0_ & 0x08000000) == 0x08000000)) {
            output.writeUInt64(28, lastScannedAt_);
        }
        if (((bitField0_ & 0x10000000) == 0x10000000)) {
            output.writeUInt64(29, shareId_);
        }
        if (((bitField0_ & 0x20000000) == 0x20000000)) {
            output.writeUInt64(30, sharedServiceitemId_);
        }
        // Any unknown fields this message holds are written last, after all thirty known fields.
        getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 marks a size not yet computed. The cache is never reset, so fields must not change after
     * the first size call or writeTo will work from a stale size.
     */
    private int memoizedSerializedSize = -1;
    
    /**
     * Adds tag bytes plus value bytes for each present field. For example, an id of 150 costs a
     * 1-byte tag plus a 2-byte varint, 3 in all, and a present bool at field 23 costs a 2-byte tag
     * plus 1 byte, because tags from field 16 upward need two bytes.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeUInt64Size(1, id_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeUInt64Size(2, serviceId_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeUInt32Size(3, revision_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeEnumSize(4, type_.getNumber());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeUInt64Size(5, parentServiceitemId_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            // Strings are measured on their UTF-8 bytes as tag, length varint and content; a
            // 5-byte name at field 6 costs 1 + 1 + 5 = 7.
            size += CodedOutputStream
                    .computeBytesSize(6, getNameBytes());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream
                    .computeUInt64Size(7, size_);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            size += CodedOutputStream
                    .computeBoolSize(8, deleted_);
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            size += CodedOutputStream
                    .computeUInt64Size(9, osCreatedAt_);
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            size += CodedOutputStream
                    .computeUInt64Size(10, osUpdatedAt_);
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            size += CodedOutputStream
                    .computeUInt32Size(11, childItemCount_);
        }
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
            size += CodedOutputStream
                    .computeEnumSize(12, changeType_.getNumber());
        }
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
            size += CodedOutputStream
                    .computeUInt64Size(13, changedAt_);
        }
        if (((bitField0_ & 0x00002000) == 0x00002000)) {
            size += CodedOutputStream
                    .computeUInt64Size(14, changedBy_);
        }
        if (((bitField0_ & 0x00004000) == 0x00004000)) {
            size += CodedOutputStream
                    .computeEnumSize(15, sharedItemPermissions_.getNumber());
        }
        if (((bitField0_ & 0x00008000) == 0x00008000)) {
            // Path is field 16, whose tag value (16 << 3) | 2 = 130 already needs two varint
            // bytes.
            size += CodedOutputStream
                    .computeBytesSize(16, getPathBytes());
        }
        if (((bitField0_ & 0x00010000) == 0x00010000)) {
            size += CodedOutputStream
                    .computeEnumSize(17, state_.getNumber());
        }
        if (((bitField0_ & 0x00020000) == 0x00020000)) {
            size += CodedOutputStream
                    .computeEnumSize(18, hashType_.getNumber());
        }
        if (((bitField0_ & 0x00040000) == 0x00040000)) {
            size += CodedOutputStream
                    .computeBytesSize(19, getHashBytes());
        }
        if (((bitField0_ & 0x00080000) == 0x00080000)) {
            size += CodedOutputStream
                    .computeBytesSize(20, getMimeTypeBytes());
        }
        if (((bitField0_ & 0x00100000) == 0x00100000)) {
            size += CodedOutputStream
                    .computeUInt64Size(21, createdAt_);
        }
        if (((bitField0_ & 0x00200000) == 0x00200000)) {
            size += CodedOutputStream
                    .computeUInt64Size(22, updatedAt_);
        }
        if (((bitField0_ & 0x00400000) == 0x00400000)) {
            size += CodedOutputStream
                    .computeBoolSize(23, shared_);
        }
        if (((bitField0_ & 0x00800000) == 0x00800000)) {
            size += CodedOutputStream
                    .computeUInt32Size(24, categoryId_);
        }
        if (((bitField0_ & 0x01000000) == 0x01000000)) {
            size += CodedOutputStream
                    .computeUInt32Size(25, imageWidth_);
        }
        if (((bitField0_ & 0x02000000) == 0x02000000)) {
            size += CodedOutputStream
                    .computeUInt32Size(26, imageHeight_);
        }
        if (((bitField0_ & 0x04000000) == 0x04000000)) {
            size += CodedOutputStream
                    .computeBoolSize(27, favorite_);
        }
        if (((bitField0_ & 0x08000000) == 0x08000000)) {
            size += CodedOutputStream
                    .computeUInt64Size(28, lastScannedAt_);
        }
        if (((bitField0_ & 0x10000000) == 0x10000000)) {
            size += CodedOutputStream
                    .computeUInt64Size(29, shareId_);
        }
        if (((bitField0_ & 0x20000000) == 0x20000000)) {
            size += CodedOutputStream
                    .computeUInt64Size(30, sharedServiceitemId_);
        }
        // Unknown fields are counted so the total matches what writeTo produces.
        size += getUnknownFields().getSerializedSize();
        // Later calls, including the one at the start of writeTo, return this cached value without
        // recomputing.
        memoizedSerializedSize = size;
        return size;
    }
    
    /**
     * Java serialization defers to the parent's replacement object instead of writing these fields
     * directly.
     */
    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }
    
    /**
     * Parses through a fresh builder; malformed bytes make mergeFrom throw
     * InvalidProtocolBufferException before buildParsed runs.
     */
    public static Fileservice$ServiceItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return ServiceItemBuilder.buildParsed((ServiceItemBuilder) ServiceItemBuilder.create().mergeFrom(data));
    }
    
    /**
     * Each call returns a new builder from ServiceItemBuilder.create.
     */
    public static ServiceItemBuilder newBuilder() {
        return ServiceItemBuilder.create();
    }
    
    public Message.Builder newBuilderForType() {
        return ServiceItemBuilder.create();
    }
    
    /**
     * Starts from a new builder and copies prototype into it through the builder's mergeItem.
     */
    public static ServiceItemBuilder newBuilder(Fileservice$ServiceItem prototype) {
        return ServiceItemBuilder.create().mergeItem(prototype);
    }
    
    /**
     * Same as newBuilder(this), reached through the Message interface.
     */
    public Message.Builder toBuilder() {
        return builderFromThis();
    }
    
    private ServiceItemBuilder builderFromThis() {
        return ServiceItemBuilder.create().mergeItem(this);
    }
    
    /**
     * Used when this message is built as part of an enclosing builder; the parent goes to the
     * builder constructor along with a zero byte.
     */
    protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new ServiceItemBuilder(parent, (byte) 0x0);
    }
    
}
