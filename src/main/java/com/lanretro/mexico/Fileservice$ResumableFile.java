/*
 * Holds one protobuf message for a resumable file record: string fields (id, endpointId, path,
 * filename), unsigned numeric fields (service item ids, revisions, a stored-byte count) and a bit
 * mask that records which fields are present. Readers pair each has method with its get; a get
 * returns the stored value even when the bit is clear, so an absent field reads as empty or zero.
 * Each string field keeps either a String or a UTF-8 ByteString in one Object slot and caches
 * whichever form was last needed. getSerializedSize and writeTo walk the same ten fields in
 * field-number order and skip the same clear bits, so the size they compute matches the bytes
 * written.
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

import java.io.IOException;

/**
 * Fields are package-visible so same-package code can fill them; the public surface here only
 * reads them through has/get methods.
 */
public final class Fileservice$ResumableFile extends GeneratedMessage implements
        ResumableFileOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message returned by getDefaultInstance and getDefaultInstanceForType; its mask
     * stays zero, so every has method on it returns false.
     */
    private static final Fileservice$ResumableFile defaultInstance =
            new Fileservice$ResumableFile();
    /**
     * Presence mask: 0x1 id, 0x2 serviceId, 0x4 endpointId, 0x8 serviceitemId, 0x10
     * parentServiceitemId, 0x20 path, 0x40 filename, 0x80 revision, 0x100 currentRevision, 0x200
     * bytesStored; a mask of 0x5 means only id and endpointId are serialized.
     */
    int bitField0_;

    // optional string id = 1;
    Object id_;
    // optional uint64 serviceId = 2;
    long serviceId_;
    // optional string endpointId = 3;
    Object endpointId_;

    /**
     * isInitialized cache: -1 means not yet computed, 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;

    // optional uint64 serviceitemId = 4;
    long serviceitemId_;
    // optional uint64 parentServiceitemId = 5;
    long parentServiceitemId_;
    // optional string path = 6;
    Object path_;
    // optional string filename = 7;
    Object filename_;

    // optional uint32 revision = 8;
    int revision_;

    // optional uint32 currentRevision = 9;
    int currentRevision_;
    // optional uint64 bytesStored = 10;
    long bytesStored_;

    /**
     * Cached wire size in bytes; -1 means not yet computed.
     */
    private int memoizedSerializedSize = -1;

    static {
        // The default instance comes from the no-argument constructor, so its slots are filled
        // here with empty strings and zeros, giving every getter a defined value although no
        // presence bit is set.
        defaultInstance.id_ = "";
        defaultInstance.serviceId_ = 0L;
        defaultInstance.endpointId_ = "";
        defaultInstance.serviceitemId_ = 0L;
        defaultInstance.parentServiceitemId_ = 0L;
        defaultInstance.path_ = "";
        defaultInstance.filename_ = "";
        defaultInstance.revision_ = 0;
        defaultInstance.currentRevision_ = 0;
        defaultInstance.bytesStored_ = 0L;
    }

    // Use ResumableFile.newBuilder() to construct.
    private Fileservice$ResumableFile() {
    }

    /**
     * Hands the builder to the superclass constructor, which takes base state such as unknown
     * fields; no field values are copied here.
     */
    private Fileservice$ResumableFile(final ResumableFileBuilder builder) {
        super(builder);
    }

    /**
     * Package-visible overload that forwards to the private builder constructor; the byte argument
     * is ignored.
     */
    Fileservice$ResumableFile(final ResumableFileBuilder builder, final byte unused) {
        this(builder);
    }

    /**
     * Returns path as UTF-8 bytes; a String in the slot is encoded once and replaced by the
     * ByteString, so later size and write calls reuse the bytes instead of encoding again.
     */
    private ByteString getPathBytes() {
        Object ref = path_;
        if (ref instanceof String) {
            final ByteString b = ByteString.copyFromUtf8((String) ref);
            path_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    private ByteString getFilenameBytes() {
        Object ref = filename_;
        if (ref instanceof String) {
            final ByteString b = ByteString.copyFromUtf8((String) ref);
            filename_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // Returns a new builder merged from this message.
    private ResumableFileBuilder createBuilder() {
        // Backs toBuilder: a fresh builder is filled from this message through mergeFrom.
        return new ResumableFileBuilder().mergeFrom(this);
    }

    public final static Descriptors.Descriptor
    getDescriptor() {
        return Fileservice.resumableFileDescriptor;
    }

    public final static Fileservice$ResumableFile getDefaultInstance() {
        return defaultInstance;
    }

    public final static ResumableFileBuilder newBuilder() {
        return new ResumableFileBuilder();
    }

    private ByteString getIdBytes() {
        Object ref = id_;
        if (ref instanceof String) {
            final ByteString b = ByteString.copyFromUtf8((String) ref);
            id_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    private ByteString getEndpointIdBytes() {
        Object ref = endpointId_;
        if (ref instanceof String) {
            final ByteString b = ByteString.copyFromUtf8((String) ref);
            endpointId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public final boolean hasId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Decodes a ByteString slot on demand; the String is cached back only when the bytes are valid
     * UTF-8, so malformed input keeps its original bytes for writeTo, and each call decodes it
     * again, with invalid sequences shown as replacement characters.
     */
    public final String getId() {
        Object ref = id_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            final ByteString bs = (ByteString) ref;
            final String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                id_ = s;
            }
            return s;
        }
    }

    public final boolean hasServiceId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public final long getServiceId() {
        return serviceId_;
    }

    public final boolean hasEndpointId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    @Override
    public final Fileservice$ResumableFile getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final int getSerializedSize() {
        // Any cached value other than -1 is returned without walking the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // A string field costs a one-byte tag (field numbers up to 15), a length varint and
            // its bytes: id "abc" adds 1 + 1 + 3 = 5.
            size += CodedOutputStream.computeBytesSize(1, getIdBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            // Unsigned varint sizing: serviceId 300 takes a one-byte tag plus two varint bytes,
            // adding 3.
            size += CodedOutputStream.computeUInt64Size(2, serviceId_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeBytesSize(3, getEndpointIdBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream.computeUInt64Size(4, serviceitemId_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream.computeUInt64Size(5, parentServiceitemId_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream.computeBytesSize(6, getPathBytes());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream.computeBytesSize(7, getFilenameBytes());
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            // revision 127 adds 1 + 1 = 2 bytes, while 128 needs a second varint byte and adds 3.
            size += CodedOutputStream.computeUInt32Size(8, revision_);
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            size += CodedOutputStream.computeUInt32Size(9, currentRevision_);
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            size += CodedOutputStream.computeUInt64Size(10, bytesStored_);
        }
        // Unknown fields kept from parsing are counted so the total matches what writeTo emits
        // after the known fields.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public final String getEndpointId() {
        Object ref = endpointId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            final ByteString bs = (ByteString) ref;
            final String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                endpointId_ = s;
            }
            return s;
        }
    }

    public final boolean hasServiceitemId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Fileservice.resumableFileFieldAccessorTable;
    }

    @Override
    public final boolean isInitialized() {
        // No field of this message is required, so the answer is always true; the byte cache only
        // saves the check on later calls.
        final byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    public final long getServiceitemId() {
        return serviceitemId_;
    }

    public final boolean hasParentServiceitemId() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public final long getParentServiceitemId() {
        return parentServiceitemId_;
    }

    public final boolean hasPath() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    public final String getPath() {
        Object ref = path_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            final ByteString bs = (ByteString) ref;
            final String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                path_ = s;
            }
            return s;
        }
    }

    @Override
    protected final Message.Builder newBuilderForType(
            final GeneratedMessage.BuilderParent parent) {
        // Builder bound to a parent builder, for editing this message as a nested field inside
        // another message's builder.
        return new ResumableFileBuilder(parent, (byte) 0);
    }

    public final boolean hasFilename() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    public final String getFilename() {
        Object ref = filename_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            final ByteString bs = (ByteString) ref;
            final String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                filename_ = s;
            }
            return s;
        }
    }

    public final boolean hasRevision() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    public final int getRevision() {
        return revision_;
    }

    public final boolean hasCurrentRevision() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
    }

    public final int getCurrentRevision() {
        return currentRevision_;
    }

    @Override
    public final ResumableFileBuilder toBuilder() {
        return createBuilder();
    }

    public final boolean hasBytesStored() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
    }

    public final long getBytesStored() {
        return bytesStored_;
    }

    @Override
    protected final Object writeReplace() throws java.io.ObjectStreamException {
        // Java serialization replacement is left to the protobuf base class.
        return super.writeReplace();
    }

    @Override
    public final ResumableFileBuilder newBuilderForType() {
        return new ResumableFileBuilder();
    }

    @Override
    public final void writeTo(final CodedOutputStream output)
            throws IOException {
        // Fills memoizedSerializedSize before writing; the result is discarded, but the call also
        // turns String slots into cached ByteStrings that the writes below reuse.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getIdBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeUInt64(2, serviceId_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getEndpointIdBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeUInt64(4, serviceitemId_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeUInt64(5, parentServiceitemId_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeBytes(6, getPathBytes());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.writeBytes(7, getFilenameBytes());
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            output.writeUInt32(8, revision_);
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            output.writeUInt32(9, currentRevision_);
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            output.writeUInt64(10, bytesStored_);
        }
        // Unknown fields go last, after field 10, in the same order getSerializedSize counted
        // them.
        getUnknownFields().writeTo(output);
    }
}
