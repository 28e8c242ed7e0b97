/*
 * Represents a protobuf message with seven optional fields, five uint64 values and two strings
 * (reason and fileName), each with its own presence bit in bitField0_, from 0x1 for field 1 up to
 * 0x40 for field 7. writeTo and getSerializedSize test the same bits in the same tag order, so
 * only set fields are counted and written, followed by unknown fields. Both strings are stored as
 * a String or a ByteString and converted lazily by their getters, while the size and the
 * initialization answer are memoized. Instances come from InfringementBuilder, and toBuilder seeds
 * a new builder through mergeFromInfringement.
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

public final class Mexico$Infringement extends GeneratedMessage implements InfringementOrBuilder {

    private static final long serialVersionUID = 0;

    /**
     * -1 means not yet checked, 1 means initialized; set by isInitialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs; after that the cached total is returned, so fields
     * must not change once it is set.
     */
    private int memoizedSerializedSize = -1;

    private Mexico$Infringement(InfringementBuilder builder) {
        super(builder);
    }

    // Package-level entry point so the builder can create instances
    Mexico$Infringement(InfringementBuilder builder, byte unused) {
        this(builder);
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return Mexico.infringementDescriptor;
    }

    /**
     * Shared empty instance with no presence bits set; the static block below gives every field
     * its zero or empty default.
     */
    private static final Mexico$Infringement defaultInstance = new Mexico$Infringement();

    public static Mexico$Infringement getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * optional uint64 externalShareId = 1;
     */

    long externalShareId_;

    /**
     * Presence is separate from the value: the default instance answers false here while
     * getExternalShareId returns 0.
     */
    final public boolean hasExternalShareId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    final public long getExternalShareId() {
        return externalShareId_;
    }

    /**
     * optional string reason = 2;
     */

    Object reason_;

    final public boolean hasReason() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * Decodes stored bytes as UTF-8 and keeps the String in their place only when they are valid
     * UTF-8; malformed input keeps its original bytes for writeTo and is decoded again on each
     * call.
     */
    final public String getReason() {
        Object ref = reason_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                reason_ = s;
            }
            return s;
        }
    }

    /**
     * Encodes a String to UTF-8 and stores the bytes in its place, so the size pass and the write
     * pass encode the text once.
     */
    private ByteString getReasonBytes() {
        Object ref = reason_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            reason_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * optional string fileName = 3;
     */

    Object fileName_;

    /**
     * Bit 0x4 belongs to field 3; the later fields take 0x8, 0x10, 0x20 and 0x40 in field-number
     * order, wherever their members sit in the class.
     */
    final public boolean hasFileName() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    /**
     * optional uint64 reportDate = 4;
     */

    long reportDate_;

    /**
     * Same lazy decoding as getReason: valid UTF-8 bytes are replaced by the decoded String,
     * malformed ones kept and decoded again on every call.
     */
    final public String getFileName() {
        Object ref = fileName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                fileName_ = s;
            }
            return s;
        }
    }

    /**
     * Same caching as getReasonBytes, applied to fileName_.
     */
    private ByteString getFileNameBytes() {
        Object ref = fileName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            fileName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    final public boolean hasReportDate() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    final public long getReportDate() {
        return reportDate_;
    }

    /**
     * optional uint64 ownerId = 5;
     */

    long ownerId_;

    final public boolean hasOwnerId() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    final public long getOwnerId() {
        return ownerId_;
    }

    /**
     * optional uint64 reportedByUserId = 6;
     */

    long reportedByUserId_;

    final public boolean hasReportedByUserId() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    /**
     * optional uint64 serviceitemId = 7;
     */

    long serviceitemId_;

    final public long getReportedByUserId() {
        return reportedByUserId_;
    }

    final public boolean hasServiceitemId() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    final public long getServiceitemId() {
        return serviceitemId_;
    }

    final protected Object writeReplace()
            throws ObjectStreamException {
        return super.writeReplace();
    }

    final public void writeTo(CodedOutputStream output)
            throws IOException {
        // Memoizes the size first; the byte getters called during that pass also leave both
        // strings cached as bytes for the writes below.
        getSerializedSize();
        // Example: bitField0_ = 0x05 writes only externalShareId (field 1) and fileName (field 3);
        // every other field is skipped whatever value it holds.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeUInt64(1, externalShareId_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getReasonBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getFileNameBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeUInt64(4, reportDate_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeUInt64(5, ownerId_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeUInt64(6, reportedByUserId_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.writeUInt64(7, serviceitemId_);
        }
        getUnknownFields().writeTo(output);
    }

    final public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Example: externalShareId 1 and fileName "a.txt" set give (1 tag + 1 varint) + (1 tag + 1
        // length + 5 bytes) = 9 bytes before unknown fields.
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeUInt64Size(1, externalShareId_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeBytesSize(2, getReasonBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeBytesSize(3, getFileNameBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            // Each uint64 is kept in a signed long, so a negative value stands for the upper half
            // of the unsigned range and costs a 10-byte varint plus its tag.
            size += CodedOutputStream
                    .computeUInt64Size(4, reportDate_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeUInt64Size(5, ownerId_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                    .computeUInt64Size(6, reportedByUserId_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream
                    .computeUInt64Size(7, serviceitemId_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    static {
        // Defaults read through the default instance: zero for the five numeric fields and "" for
        // both strings.
        defaultInstance.externalShareId_ = 0L;
        defaultInstance.reason_ = "";
        defaultInstance.fileName_ = "";
        defaultInstance.reportDate_ = 0L;
        defaultInstance.ownerId_ = 0L;
        defaultInstance.reportedByUserId_ = 0L;
        defaultInstance.serviceitemId_ = 0L;
    }

    private Mexico$Infringement() {
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Mexico.infringementFieldAccessorTable;
    }

    /**
     * No field here is required, so the check caches 1 and returns true.
     */
    final public boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    int bitField0_;

    final public Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    final public MessageLite getDefaultInstanceForType_2() {
        return defaultInstance;
    }

    final public Message.Builder newBuilderForType() {
        return InfringementBuilder.createBuilder();
    }

    final public MessageLite.Builder newBuilderForType_2() {
        return InfringementBuilder.createBuilder();
    }

    /**
     * Builder tied to a parent builder, used when this message is edited inside an enclosing
     * message.
     */
    final protected Message.Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        return new InfringementBuilder(parent, (byte) 0);
    }

    public static InfringementBuilder newBuilder() {
        return InfringementBuilder.createBuilder();
    }

    final public Message.Builder toBuilder() {
        return toBuilderInternal();
    }

    final public MessageLite.Builder toBuilder_2() {
        return toBuilderInternal();
    }

    /**
     * Fresh builder seeded from this message through mergeFromInfringement; both toBuilder
     * variants return it.
     */
    private InfringementBuilder toBuilderInternal() {
        return InfringementBuilder.createBuilder()
                .mergeFromInfringement(this);
    }
}
