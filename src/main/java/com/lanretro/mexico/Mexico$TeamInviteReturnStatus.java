/*
 * Carries the result of one team invite request: an HTTP status code, a Mexico$TeamInvite, a
 * Fileservice$Error and two text fields. Each field counts as present only when its bit in
 * bitField0_ is set. getSerializedSize and writeTo walk the same five fields in field-number order
 * with the same bit tests, so the cached size matches the bytes written. The text fields are held
 * as Object and switch between String and ByteString as they are read or encoded. A builder fills
 * everything through the package-level constructor.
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
 * The outcome of one team invite request. Bits 0x1 to 0x10 mark http_return_code, invite,
 * error, request_type and request_id as set. A set error must carry its required fields.
 */
public final class Mexico$TeamInviteReturnStatus extends GeneratedMessage
        implements TeamInviteReturnStatusOrBuilder {
    private static final Mexico$TeamInviteReturnStatus defaultInstance = new Mexico$TeamInviteReturnStatus();
    private static final long serialVersionUID = 0L;
    /**
     * Presence bits. A field is encoded, and its has method returns true, only when its bit is
     * set; the plain getters ignore the bits.
     */
    int bitField0_;
    int httpReturnCode_;
    Mexico$TeamInvite invite_;
    Fileservice$Error error_;
    /**
     * Holds either a String or a ByteString of UTF-8; the paired accessors below convert between
     * the two and store the result.
     */
    Object requestType_;
    /**
     * Same String-or-ByteString scheme as requestType_, used for field 5.
     */
    Object requestId_;
    /**
     * -1 means unknown, 0 means the set error failed its check, and 1 means it passed or was
     * absent.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until computed; once set it is reused by writeTo and by later size queries.
     */
    private int memoizedSerializedSize = -1;

    private Mexico$TeamInviteReturnStatus() {
    }

    private Mexico$TeamInviteReturnStatus(TeamInviteReturnStatusBuilder builder) {
        super(builder);
    }

    /**
     * Used by TeamInviteReturnStatusBuilder; the byte only tells this signature apart.
     */
    Mexico$TeamInviteReturnStatus(TeamInviteReturnStatusBuilder builder, byte unused) {
        this(builder);
    }

    public static Mexico$TeamInviteReturnStatus getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Mexico$TeamInviteReturnStatus getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Mexico.teamInviteReturnStatusDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.teamInviteReturnStatusFieldAccessorTable;
    }

    public boolean hasHttpReturnCode() {
        return (bitField0_ & 0x00000001) == 0x00000001;
    }

    public int getHttpReturnCode() {
        // Returns the stored value even when hasHttpReturnCode is false; on the default instance
        // this is 0.
        return httpReturnCode_;
    }

    public boolean hasInvite() {
        return (bitField0_ & 0x00000002) == 0x00000002;
    }

    public Mexico$TeamInvite getInvite() {
        // On the default instance this is Mexico$TeamInvite's default instance, not null.
        return invite_;
    }

    public boolean hasError() {
        return (bitField0_ & 0x00000004) == 0x00000004;
    }

    public Fileservice$Error getError() {
        return error_;
    }

    public boolean hasRequestType() {
        return (bitField0_ & 0x00000008) == 0x00000008;
    }

    public String getRequestType() {
        // If the field holds bytes spelling "ok", this returns "ok" and stores that String, so the
        // next call takes the first branch.
        Object ref = requestType_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Only valid UTF-8 replaces the stored bytes, so invalid input is decoded again each time.
        if (Internal.isValidUtf8(bs)) {
            requestType_ = s;
        }
        return s;
    }

    /**
     * Used only by the encoder; it converts a String once and stores the bytes, so the size pass
     * and the write pass reuse the same ByteString.
     */
    private ByteString getRequestTypeBytes() {
        Object ref = requestType_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            requestType_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasRequestId() {
        return (bitField0_ & 0x00000010) == 0x00000010;
    }

    public String getRequestId() {
        Object ref = requestId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Only valid UTF-8 replaces the stored bytes, so invalid input is decoded again each time.
        if (Internal.isValidUtf8(bs)) {
            requestId_ = s;
        }
        return s;
    }

    /**
     * Same conversion as getRequestTypeBytes, applied to requestId_.
     */
    private ByteString getRequestIdBytes() {
        Object ref = requestId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            requestId_ = b;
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
        // Only a set error is checked; the invite is not examined here, so it never makes this
        // return false.
        if (hasError() && !getError().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size caches that writeMessage and getSerializedSize rely on.
        getSerializedSize();
        // Fields go out in ascending number order (1 code, 2 invite, 3 error, 4 request type, 5
        // request id); a clear bit leaves the field out entirely.
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            output.writeInt32(1, httpReturnCode_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            output.writeMessage(2, invite_);
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            output.writeMessage(3, error_);
        }
        if ((bitField0_ & 0x00000008) == 0x00000008) {
            output.writeBytes(4, getRequestTypeBytes());
        }
        if ((bitField0_ & 0x00000010) == 0x00000010) {
            output.writeBytes(5, getRequestIdBytes());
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
            // A code of 404 costs one tag byte plus a two-byte varint, 3 in all; a negative code
            // costs 11, since negative int32 values use a ten-byte varint.
            size += CodedOutputStream.computeInt32Size(1, httpReturnCode_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            // A sub-message adds its tag, its length prefix and its own serialized size.
            size += CodedOutputStream.computeMessageSize(2, invite_);
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.computeMessageSize(3, error_);
        }
        if ((bitField0_ & 0x00000008) == 0x00000008) {
            size += CodedOutputStream.computeBytesSize(4, getRequestTypeBytes());
        }
        if ((bitField0_ & 0x00000010) == 0x00000010) {
            // A request id of "r1" adds one tag byte, one length byte and two data bytes, 4 in
            // all.
            size += CodedOutputStream.computeBytesSize(5, getRequestIdBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static TeamInviteReturnStatusBuilder newBuilder() {
        // Every builder path starts here, including toBuilder through newBuilder(prototype).
        return TeamInviteReturnStatusBuilder.create();
    }

    public static TeamInviteReturnStatusBuilder newBuilder(Mexico$TeamInviteReturnStatus prototype) {
        // Copies the prototype's set fields into a fresh builder through
        // mergeTeamInviteReturnStatus.
        return newBuilder().mergeTeamInviteReturnStatus(prototype);
    }

    @Override
    public TeamInviteReturnStatusBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public TeamInviteReturnStatusBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected TeamInviteReturnStatusBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Creates a builder attached to the given parent, for editing this status inside an
        // enclosing message.
        return new TeamInviteReturnStatusBuilder(parent, (byte) 0);
    }

    static {
        // Gives the default instance non-null sub-messages and empty strings, so its getters never
        // return null; bitField0_ stays 0, so none of these fields is encoded.
        defaultInstance.httpReturnCode_ = 0;
        defaultInstance.invite_ = Mexico$TeamInvite.getDefaultInstance();
        defaultInstance.error_ = Fileservice$Error.getDefaultInstance();
        defaultInstance.requestType_ = "";
        defaultInstance.requestId_ = "";
    }
}
