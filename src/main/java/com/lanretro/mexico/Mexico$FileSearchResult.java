/*
 * Holds one file-search result as a protobuf message of 25 optional fields, with presence tracked
 * in one bit mask. Callers test presence with the hasX methods and read values with the getX
 * methods; these getters do not check the mask. The six string fields are stored as either a
 * String or a ByteString, and each switches form lazily depending on whether it is read as text or
 * serialized. getSerializedSize adds up the present fields in field-number order and caches the
 * total, and writeTo calls it first and then writes the same fields in the same order, followed by
 * any unknown fields.
 */
package com.lanretro.mexico;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.ObjectStreamException;

public final class Mexico$FileSearchResult extends GeneratedMessage implements FileSearchResultOrBuilder
{
    /**
     * Shared empty instance, built once in the static block; its bitField0_ stays 0, so every hasX
     * on it returns false and its getters return 0, false or "".
     */
    private static final Mexico$FileSearchResult defaultInstance;
    private static final long serialVersionUID = 0L;
    /**
     * Presence mask in which bit n-1 is set when field number n is present; for example
     * childItemCount is field 9 and uses 0x100 (1 << 8), and isShared, field 25, uses 0x1000000.
     * The hasX methods, getSerializedSize and writeTo all test these same bits, so adding a field
     * needs a matching mask in all three.
     */
    int bitField0_;
    int categoryId_;
    /**
     * Like the other Object-typed fields, this holds either a String or a ByteString; the getters
     * and the private byte accessors convert between the two and overwrite the field with the
     * converted form.
     */
    Object changeType_;
    long changedAt_;
    int childItemCount_;
    long createdAt_;
    boolean deleted_;
    boolean favorite_;
    long filepropertyId_;
    long id_;
    boolean isFolder_;
    boolean isShared_;
    Object mimeType_;
    Object name_;
    long osCreatedAt_;
    long osUpdatedAt_;
    long ownerId_;
    long parentServiceitemId_;
    Object path_;
    int revision_;
    long serviceId_;
    Object signature_;
    long size_;
    int state_;
    Object type_;
    long updatedAt_;
    /**
     * -1 means not yet computed; isInitialized stores 1 here on its first call.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means not yet computed; getSerializedSize stores the byte count here and returns it on
     * later calls.
     */
    private int memoizedSerializedSize;

    static {
        // Created with the no-arg constructor, so no bit in bitField0_ is set; the assignments
        // below only give the getters their empty values.
        defaultInstance = new Mexico$FileSearchResult();
        defaultInstance.id_ = 0;
        defaultInstance.path_ = "";
        defaultInstance.name_ = "";
        defaultInstance.isFolder_ = false;
        defaultInstance.mimeType_ = "";
        defaultInstance.size_ = 0;
        defaultInstance.serviceId_ = 0;
        defaultInstance.parentServiceitemId_ = 0;
        defaultInstance.childItemCount_ = 0;
        defaultInstance.createdAt_ = 0;
        defaultInstance.updatedAt_ = 0;
        defaultInstance.favorite_ = false;
        defaultInstance.ownerId_ = 0;
        defaultInstance.revision_ = 0;
        defaultInstance.deleted_ = false;
        defaultInstance.signature_ = "";
        defaultInstance.osCreatedAt_ = 0;
        defaultInstance.osUpdatedAt_ = 0;
        defaultInstance.categoryId_ = 0;
        defaultInstance.type_ = "";
        defaultInstance.changeType_ = "";
        defaultInstance.changedAt_ = 0;
        defaultInstance.state_ = 0;
        defaultInstance.filepropertyId_ = 0;
        defaultInstance.isShared_ = false;
    }

    /**
     * Used only for the default instance; both memo fields start at -1, meaning not computed.
     */
    private Mexico$FileSearchResult() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * Each message built from a builder also starts with both memo fields at -1, so its size and
     * initialization state are worked out on first use.
     */
    private  Mexico$FileSearchResult(final FileSearchResultBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

     Mexico$FileSearchResult(final FileSearchResultBuilder builder, final byte b) {
        this(builder);
    }

    /**
     * Returns the one shared default instance, the same object returned by both
     * getDefaultInstanceForType variants.
     */
    public static Mexico$FileSearchResult getDefaultInstance() {
        return Mexico$FileSearchResult.defaultInstance;
    }

    /**
     * Descriptor held in Mexico, used together with the accessor table from
     * internalGetFieldAccessorTable for reflective field access.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return Mexico.fileSearchResultDescriptor;
    }

    /**
     * Returns a new, empty builder; newBuilderForType and toBuilder also start from here.
     */
    public static FileSearchResultBuilder newBuilder() {
        return FileSearchResultBuilder.access$2100();
    }

    /**
     * Returns the UTF-8 bytes of name. A String value is encoded once and the field is replaced
     * with the ByteString, so repeated serialization does not re-encode it; a later getName call
     * decodes it and stores the String again if the bytes are valid UTF-8.
     */
    private ByteString getNameBytes() {
        final Object o = this.name_;
        ByteString bytes;
        if (o instanceof String) {
            bytes = ByteString.copyFromUtf8((String)o);
            this.name_ = bytes;
        }
        else {
            bytes = (ByteString)o;
        }
        return bytes;
    }

    private ByteString getPathBytes() {
        final Object o = this.path_;
        ByteString bytes;
        if (o instanceof String) {
            bytes = ByteString.copyFromUtf8((String)o);
            this.path_ = bytes;
        }
        else {
            bytes = (ByteString)o;
        }
        return bytes;
    }

    public final int getCategoryId() {
        return this.categoryId_;
    }

    /**
     * Decodes a ByteString value as UTF-8. The decoded String replaces the stored bytes only when
     * they are valid UTF-8, so invalid input keeps its original bytes for serialization and is
     * decoded again on each call, with malformed sequences replaced by substitution characters.
     */
    public final String getChangeType() {
        final Object o = this.changeType_;
        String s;
        if (o instanceof String) {
            s = (String)o;
        }
        else {
            final ByteString byteString = (ByteString)o;
            s = byteString.toStringUtf8();
            if (Internal.isValidUtf8(byteString)) {
                this.changeType_ = s;
            }
        }
        return s;
    }

    public final long getChangedAt() {
        return this.changedAt_;
    }

    public final int getChildItemCount() {
        return this.childItemCount_;
    }

    public final long getCreatedAt() {
        return this.createdAt_;
    }

    public final boolean getDeleted() {
        return this.deleted_;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Mexico$FileSearchResult.defaultInstance;
    }

    /**
     * Same shared default instance as the override above, returned as a MessageLite.
     */
    public final MessageLite getDefaultInstanceForType_2() {
        return Mexico$FileSearchResult.defaultInstance;
    }

    public final boolean getFavorite() {
        return this.favorite_;
    }

    public final long getFilepropertyId() {
        return this.filepropertyId_;
    }

    public final boolean getIsFolder() {
        return this.isFolder_;
    }

    public final boolean getIsShared() {
        return this.isShared_;
    }

    public final long getId() {
        return this.id_;
    }

    public final String getMimeType() {
        final Object o = this.mimeType_;
        String s;
        if (o instanceof String) {
            s = (String)o;
        }
        else {
            final ByteString byteString = (ByteString)o;
            s = byteString.toStringUtf8();
            if (Internal.isValidUtf8(byteString)) {
                this.mimeType_ = s;
            }
        }
        return s;
    }

    public final String getName() {
        final Object o = this.name_;
        String s;
        if (o instanceof String) {
            s = (String)o;
        }
        else {
            final ByteString byteString = (ByteString)o;
            s = byteString.toStringUtf8();
            if (Internal.isValidUtf8(byteString)) {
                this.name_ = s;
            }
        }
        return s;
    }

    public final long getOsCreatedAt() {
        return this.osCreatedAt_;
    }

    public final long getOsUpdatedAt() {
        return this.osUpdatedAt_;
    }

    public final long getOwnerId() {
        return this.ownerId_;
    }

    public final long getParentServiceitemId() {
        return this.parentServiceitemId_;
    }

    public final String getPath() {
        final Object o = this.path_;
        String s;
        if (o instanceof String) {
            s = (String)o;
        }
        else {
            final ByteString byteString = (ByteString)o;
            s = byteString.toStringUtf8();
            if (Internal.isValidUtf8(byteString)) {
                this.path_ = s;
            }
        }
        return s;
    }

    public final int getRevision() {
        return this.revision_;
    }

    public final long getServiceId() {
        return this.serviceId_;
    }

    public final String getSignature() {
        final Object o = this.signature_;
        String s;
        if (o instanceof String) {
            s = (String)o;
        }
        else {
            final ByteString byteString = (ByteString)o;
            s = byteString.toStringUtf8();
            if (Internal.isValidUtf8(byteString)) {
                this.signature_ = s;
            }
        }
        return s;
    }

    public final long getSize() {
        return this.size_;
    }

    /**
     * Counts only fields whose presence bit is set, plus unknown fields, then caches the total; an
     * absent field adds nothing even if its value is nonzero.
     */
    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size == -1) {
            int n = 0;
            // Each term is the tag plus the encoded value: with id_ = 5, computeUInt64Size(1, 5)
            // is 1 tag byte plus 1 varint byte, giving 2.
            if ((this.bitField0_ & 0x1) == 0x1) {
                n = (n + CodedOutputStream.computeUInt64Size(1, this.id_));
            }
            if ((this.bitField0_ & 0x2) == 0x2) {
                // A bytes field adds tag, length varint and data, so a path of "ab" costs 1 + 1 +
                // 2 = 4 bytes. Calling getPathBytes here also caches the encoded form that writeTo
                // reuses.
                n += CodedOutputStream.computeBytesSize(2, this.getPathBytes());
            }
            if ((this.bitField0_ & 0x4) == 0x4) {
                n += CodedOutputStream.computeBytesSize(3, this.getNameBytes());
            }
            if ((this.bitField0_ & 0x8) == 0x8) {
                n += CodedOutputStream.computeBoolSize(4, this.isFolder_);
            }
            if ((this.bitField0_ & 0x10) == 0x10) {
                n += CodedOutputStream.computeBytesSize(5, this.getMimeTypeBytes());
            }
            if ((this.bitField0_ & 0x20) == 0x20) {
                n += CodedOutputStream.computeUInt64Size(6, this.size_);
            }
            if ((this.bitField0_ & 0x40) == 0x40) {
                n += CodedOutputStream.computeUInt64Size(7, this.serviceId_);
            }
            if ((this.bitField0_ & 0x80) == 0x80) {
                n += CodedOutputStream.computeUInt64Size(8, this.parentServiceitemId_);
            }
            if ((this.bitField0_ & 0x100) == 0x100) {
                // A negative int written as uint32 is encoded as its unsigned 32-bit value and
                // takes 5 varint bytes.
                n += CodedOutputStream.computeUInt32Size(9, this.childItemCount_);
            }
            if ((this.bitField0_ & 0x200) == 0x200) {
                n += CodedOutputStream.computeUInt64Size(10, this.createdAt_);
            }
            if ((this.bitField0_ & 0x400) == 0x400) {
                n += CodedOutputStream.computeUInt64Size(11, this.updatedAt_);
            }
            if ((this.bitField0_ & 0x800) == 0x800) {
                n += CodedOutputStream.computeBoolSize(12, this.favorite_);
            }
            if ((this.bitField0_ & 0x1000) == 0x1000) {
                n += CodedOutputStream.computeUInt64Size(13, this.ownerId_);
            }
            if ((this.bitField0_ & 0x2000) == 0x2000) {
                n += CodedOutputStream.computeUInt32Size(14, this.revision_);
            }
            if ((this.bitField0_ & 0x4000) == 0x4000) {
                n += CodedOutputStream.computeBoolSize(15, this.deleted_);
            }
            if ((this.bitField0_ & 0x8000) == 0x8000) {
                // From field 16 onward the tag value (field << 3 | wire type) is at least 128, so
                // each tag costs 2 bytes instead of 1.
                n += CodedOutputStream.computeBytesSize(16, this.getSignatureBytes());
            }
            if ((this.bitField0_ & 0x10000) == 0x10000) {
                n += CodedOutputStream.computeUInt64Size(17, this.osCreatedAt_);
            }
            if ((this.bitField0_ & 0x20000) == 0x20000) {
                n += CodedOutputStream.computeUInt64Size(18, this.osUpdatedAt_);
            }
            if ((this.bitField0_ & 0x40000) == 0x40000) {
                n += CodedOutputStream.computeUInt32Size(19, this.categoryId_);
            }
            if ((this.bitField0_ & 0x80000) == 0x80000) {
                n += CodedOutputStream.computeBytesSize(20, this.getTypeBytes());
            }
            if ((this.bitField0_ & 0x100000) == 0x100000) {
                n += CodedOutputStream.computeBytesSize(21, this.getChangeTypeBytes());
            }
            if ((this.bitField0_ & 0x200000) == 0x200000) {
                n += CodedOutputStream.computeUInt64Size(22, this.changedAt_);
            }
            if ((this.bitField0_ & 0x400000) == 0x400000) {
                n += CodedOutputStream.computeUInt32Size(23, this.state_);
            }
            if ((this.bitField0_ & 0x800000) == 0x800000) {
                n += CodedOutputStream.computeUInt64Size(24, this.filepropertyId_);
            }
            if ((this.bitField0_ & 0x1000000) == 0x1000000) {
                n += CodedOutputStream.computeBoolSize(25, this.isShared_);
            }
            // Unknown fields kept from parsing are included, so the total matches what writeTo
            // emits.
            size = n + this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
        }
        return size;
    }

    public final int getState() {
        return this.state_;
    }

    public final String getType() {
        final Object o = this.type_;
        String s;
        if (o instanceof String) {
            s = (String)o;
        }
        else {
            final ByteString byteString = (ByteString)o;
            s = byteString.toStringUtf8();
            if (Internal.isValidUtf8(byteString)) {
                this.type_ = s;
            }
        }
        return s;
    }

    public final long getUpdatedAt() {
        return this.updatedAt_;
    }

    /**
     * getCategoryId does not check this bit, so a caller that must tell an explicit 0 from an
     * absent value has to test this first.
     */
    public final boolean hasCategoryId() {
        return (this.bitField0_ & 0x40000) == 0x40000;
    }

    public final boolean hasChangeType() {
        return (this.bitField0_ & 0x100000) == 0x100000;
    }

    public final boolean hasChangedAt() {
        return (this.bitField0_ & 0x200000) == 0x200000;
    }

    public final boolean hasChildItemCount() {
        return (this.bitField0_ & 0x100) == 0x100;
    }

    public final boolean hasCreatedAt() {
        return (this.bitField0_ & 0x200) == 0x200;
    }

    public final boolean hasDeleted() {
        return (this.bitField0_ & 0x4000) == 0x4000;
    }

    public final boolean hasFavorite() {
        return (this.bitField0_ & 0x800) == 0x800;
    }

    public final boolean hasFilepropertyId() {
        return (this.bitField0_ & 0x800000) == 0x800000;
    }

    public final boolean hasIsFolder() {
        return (this.bitField0_ & 0x8) == 0x8;
    }

    public final boolean hasIsShared() {
        return (this.bitField0_ & 0x1000000) == 0x1000000;
    }

    public final boolean hasId() {
        return (this.bitField0_ & 0x1) == 0x1;
    }

    public final boolean hasMimeType() {
        return (this.bitField0_ & 0x10) == 0x10;
    }

    public final boolean hasName() {
        return (this.bitField0_ & 0x4) == 0x4;
    }

    public final boolean hasOsCreatedAt() {
        return (this.bitField0_ & 0x10000) == 0x10000;
    }

    public final boolean hasOsUpdatedAt() {
        return (this.bitField0_ & 0x20000) == 0x20000;
    }

    public final boolean hasOwnerId() {
        return (this.bitField0_ & 0x1000) == 0x1000;
    }

    public final boolean hasParentServiceitemId() {
        return (this.bitField0_ & 0x80) == 0x80;
    }

    public final boolean hasPath() {
        return (this.bitField0_ & 0x2) == 0x2;
    }

    public final boolean hasRevision() {
        return (this.bitField0_ & 0x2000) == 0x2000;
    }

    public final boolean hasServiceId() {
        return (this.bitField0_ & 0x40) == 0x40;
    }

    public final boolean hasSignature() {
        return (this.bitField0_ & 0x8000) == 0x8000;
    }

    public final boolean hasSize() {
        return (this.bitField0_ & 0x20) == 0x20;
    }

    public final boolean hasState() {
        return (this.bitField0_ & 0x400000) == 0x400000;
    }

    public final boolean hasType() {
        return (this.bitField0_ & 0x80000) == 0x80000;
    }

    public final boolean hasUpdatedAt() {
        return (this.bitField0_ & 0x400) == 0x400;
    }

    /**
     * GeneratedMessage's reflective accessors look fields up through this table, which is held in
     * Mexico.
     */
    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.fileSearchResultFieldAccessorTable;
    }

    /**
     * Checks no fields: the first call stores 1 and returns true, and later calls return true as
     * long as the cached value is 1.
     */
    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        boolean b = true;
        if (memoizedIsInitialized != -1) {
            if (memoizedIsInitialized != 1) {
                b = false;
            }
        }
        else {
            this.memoizedIsInitialized = 1;
        }
        return b;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Creates a builder attached to a parent builder, used when this message is edited inside an
     * enclosing builder.
     */
    @Override
    protected final Message.Builder newBuilderForType(final GeneratedMessage.BuilderParent parent) {
        return new FileSearchResultBuilder(parent, (byte)0);
    }

    public final MessageLite.Builder newBuilderForType_2() {
        return newBuilder();
    }

    /**
     * Starts from an empty builder and merges this message into it.
     */
    @Override
    public final Message.Builder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public final MessageLite.Builder toBuilder_2() {
        return newBuilder().mergeFrom(this);
    }

    /**
     * Delegates to GeneratedMessage, which supplies the replacement object used for Java
     * serialization.
     */
    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Writes the present fields in ascending field-number order, matching getSerializedSize term
     * for term.
     */
    @Override
    public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        // On the first call this caches the total size and leaves each present string field in
        // ByteString form, so the writes below do not re-encode them.
        this.getSerializedSize();
        if ((this.bitField0_ & 0x1) == 0x1) {
            codedOutputStream.writeUInt64(1, this.id_);
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            codedOutputStream.writeBytes(2, this.getPathBytes());
        }
        if ((this.bitField0_ & 0x4) == 0x4) {
            codedOutputStream.writeBytes(3, this.getNameBytes());
        }
        if ((this.bitField0_ & 0x8) == 0x8) {
            codedOutputStream.writeBool(4, this.isFolder_);
        }
        if ((this.bitField0_ & 0x10) == 0x10) {
            codedOutputStream.writeBytes(5, this.getMimeTypeBytes());
        }
        if ((this.bitField0_ & 0x20) == 0x20) {
            codedOutputStream.writeUInt64(6, this.size_);
        }
        if ((this.bitField0_ & 0x40) == 0x40) {
            codedOutputStream.writeUInt64(7, this.serviceId_);
        }
        if ((this.bitField0_ & 0x80) == 0x80) {
            codedOutputStream.writeUInt64(8, this.parentServiceitemId_);
        }
        if ((this.bitField0_ & 0x100) == 0x100) {
            codedOutputStream.writeUInt32(9, this.childItemCount_);
        }
        if ((this.bitField0_ & 0x200) == 0x200) {
            codedOutputStream.writeUInt64(10, this.createdAt_);
        }
        if ((this.bitField0_ & 0x400) == 0x400) {
            codedOutputStream.writeUInt64(11, this.updatedAt_);
        }
        if ((this.bitField0_ & 0x800) == 0x800) {
            codedOutputStream.writeBool(12, this.favorite_);
        }
        if ((this.bitField0_ & 0x1000) == 0x1000) {
            codedOutputStream.writeUInt64(13, this.ownerId_);
        }
        if ((this.bitField0_ & 0x2000) == 0x2000) {
            codedOutputStream.writeUInt32(14, this.revision_);
        }
        if ((this.bitField0_ & 0x4000) == 0x4000) {
            codedOutputStream.writeBool(15, this.deleted_);
        }
        if ((this.bitField0_ & 0x8000) == 0x8000) {
            codedOutputStream.writeBytes(16, this.getSignatureBytes());
        }
        if ((this.bitField0_ & 0x10000) == 0x10000) {
            codedOutputStream.writeUInt64(17, this.osCreatedAt_);
        }
        if ((this.bitField0_ & 0x20000) == 0x20000) {
            codedOutputStream.writeUInt64(18, this.osUpdatedAt_);
        }
        if ((this.bitField0_ & 0x40000) == 0x40000) {
            codedOutputStream.writeUInt32(19, this.categoryId_);
        }
        if ((this.bitField0_ & 0x80000) == 0x80000) {
            codedOutputStream.writeBytes(20, this.getTypeBytes());
        }
        if ((this.bitField0_ & 0x100000) == 0x100000) {
            codedOutputStream.writeBytes(21, this.getChangeTypeBytes());
        }
        if ((this.bitField0_ & 0x200000) == 0x200000) {
            codedOutputStream.writeUInt64(22, this.changedAt_);
        }
        if ((this.bitField0_ & 0x400000) == 0x400000) {
            codedOutputStream.writeUInt32(23, this.state_);
        }
        if ((this.bitField0_ & 0x800000) == 0x800000) {
            codedOutputStream.writeUInt64(24, this.filepropertyId_);
        }
        if ((this.bitField0_ & 0x1000000) == 0x1000000) {
            codedOutputStream.writeBool(25, this.isShared_);
        }
        // Unknown fields are written last, after field 25.
        this.getUnknownFields().writeTo(codedOutputStream);
    }

    /**
     * Uses the same String-to-ByteString caching as getNameBytes; within this class it is called
     * only by getSerializedSize and writeTo.
     */
    private ByteString getSignatureBytes() {
        final Object o = this.signature_;
        ByteString bytes;
        if (o instanceof String) {
            bytes = ByteString.copyFromUtf8((String)o);
            this.signature_ = bytes;
        }
        else {
            bytes = (ByteString)o;
        }
        return bytes;
    }

    private ByteString getTypeBytes() {
        final Object o = this.type_;
        ByteString bytes;
        if (o instanceof String) {
            bytes = ByteString.copyFromUtf8((String)o);
            this.type_ = bytes;
        }
        else {
            bytes = (ByteString)o;
        }
        return bytes;
    }

    private ByteString getChangeTypeBytes() {
        final Object o = this.changeType_;
        ByteString bytes;
        if (o instanceof String) {
            bytes = ByteString.copyFromUtf8((String)o);
            this.changeType_ = bytes;
        }
        else {
            bytes = (ByteString)o;
        }
        return bytes;
    }

    private ByteString getMimeTypeBytes() {
        final Object o = this.mimeType_;
        ByteString bytes;
        if (o instanceof String) {
            bytes = ByteString.copyFromUtf8((String)o);
            this.mimeType_ = bytes;
        }
        else {
            bytes = (ByteString)o;
        }
        return bytes;
    }
}
