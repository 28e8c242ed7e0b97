/*
 * Carries an optional unsigned 64-bit id and an optional name as a protobuf message, with bits 0x1
 * and 0x2 of bitField0_ recording which of the two was set. writeTo and getSerializedSize emit
 * only the present fields, in tag order, followed by any unknown fields, and the size is memoized
 * after the first computation. The name is kept as a String or a ByteString and switched between
 * the two by its getters. Instances come from GroupSearchResultBuilder, and toBuilder seeds a new
 * builder through mergeFromResult.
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

public final class Mexico$GroupSearchResult extends GeneratedMessage implements GroupSearchResultOrBuilder {

    private static final long serialVersionUID = 0;

    /**
     * -1 means not yet checked, 1 means initialized; set by isInitialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs; from then on the cached length is returned, so fields
     * must not change after that.
     */
    private int memoizedSerializedSize = -1;

    private Mexico$GroupSearchResult(
            GroupSearchResultBuilder builder) {
        super(builder);
    }

    // Package-level entry point so the builder can create instances
    Mexico$GroupSearchResult(GroupSearchResultBuilder builder, byte unused) {
        this(builder);
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return Mexico.groupSearchResultDescriptor;
    }

    /**
     * Shared empty result with no presence bits set; the static block below fills id_ with 0 and
     * name_ with "".
     */
    private static final Mexico$GroupSearchResult defaultInstance = new Mexico$GroupSearchResult();

    public static Mexico$GroupSearchResult getDefaultInstance() {
        return defaultInstance;
    }

    final public Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    final public MessageLite getDefaultInstanceForType_2() {
        return defaultInstance;
    }

    /**
     * optional uint64 id = 1;
     */

    long id_;

    /**
     * Presence is separate from the value: the default instance answers false here while getId
     * returns 0.
     */
    final public boolean hasId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    final public long getId() {
        return id_;
    }

    /**
     * optional string name = 2;
     */

    Object name_;

    final public boolean hasName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * Decodes stored bytes as UTF-8 and keeps the String in their place only when they are valid
     * UTF-8, leaving malformed input in its original form for writeTo and decoding it again on
     * each call.
     */
    final public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                name_ = s;
            }
            return s;
        }
    }

    /**
     * Encodes a String to UTF-8 and stores the bytes in its place, so the size pass and the later
     * write encode the text once.
     */
    private ByteString getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    final protected Object writeReplace()
            throws ObjectStreamException {
        return super.writeReplace();
    }

    final public void writeTo(CodedOutputStream output)
            throws IOException {
        getSerializedSize();
        // Example: id 5 and name "ok" both set (bitField0_ = 0x3) write tag 1 and a 1-byte varint,
        // then tag 2, length 2 and two bytes, 6 bytes in all, matching getSerializedSize.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeUInt64(1, id_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getNameBytes());
        }
        getUnknownFields().writeTo(output);
    }

    final public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // id_ is unsigned on the wire but a signed long here, so a negative value stands for the
        // upper half of the range and takes the full 10-byte varint.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeUInt64Size(1, id_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeBytesSize(2, getNameBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    static {
        defaultInstance.id_ = 0L;
        defaultInstance.name_ = "";
    }

    private Mexico$GroupSearchResult() {
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Mexico.groupSearchResultFieldAccessorTable;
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

    final public Message.Builder newBuilderForType() {
        return GroupSearchResultBuilder.createBuilder();
    }

    final public MessageLite.Builder newBuilderForType_2() {
        return GroupSearchResultBuilder.createBuilder();
    }

    /**
     * Builder tied to a parent builder, used when this result is edited inside an enclosing
     * message.
     */
    final protected Message.Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        return new GroupSearchResultBuilder(parent, (byte) 0);
    }

    public static GroupSearchResultBuilder newBuilder() {
        return GroupSearchResultBuilder.createBuilder();
    }

    final public Message.Builder toBuilder() {
        return toBuilderInternal();
    }

    final public MessageLite.Builder toBuilder_2() {
        return toBuilderInternal();
    }

    /**
     * Fresh builder seeded from this result through mergeFromResult; both toBuilder variants
     * return it.
     */
    private GroupSearchResultBuilder toBuilderInternal() {
        return GroupSearchResultBuilder.createBuilder()
                .mergeFromResult(this);
    }
}
