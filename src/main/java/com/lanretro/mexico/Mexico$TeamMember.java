/*
 * Represents one team member as a protobuf message with five optional fields: name, owner flag,
 * member id, email and pending flag. bitField0_ records which fields were set, and
 * getSerializedSize and writeTo both consult it, so only set fields are encoded, always in field
 * order 1 to 5. Text fields are stored as either a String or a ByteString. The public getters
 * decode bytes to a String, and the private byte getters encode a String to bytes, each caching
 * the conversion back into the same field. writeTo computes the size before writing, and
 * isInitialized always succeeds because no field is required.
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
 * One member of a team. Bits 0x1 to 0x10 mark name, owner, member_id, email and pending as set.
 */
public final class Mexico$TeamMember extends GeneratedMessage implements TeamMemberOrBuilder {
    private static final Mexico$TeamMember defaultInstance = new Mexico$TeamMember();
    private static final long serialVersionUID = 0L;
    /**
     * Only read in this class. For example, a value of 0x5 makes hasName and hasMemberId true and
     * the others false, so only fields 1 and 3 are serialized.
     */
    int bitField0_;
    /**
     * Holds a String or a ByteString; getName and getNameBytes switch it between the two forms and
     * keep the last conversion.
     */
    Object name_;
    boolean owner_;
    long memberId_;
    Object email_;
    boolean pending_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    private Mexico$TeamMember() {
    }

    private Mexico$TeamMember(TeamMemberBuilder builder) {
        super(builder);
    }

    /**
     * Used by TeamMemberBuilder; the byte only tells this signature apart.
     */
    Mexico$TeamMember(TeamMemberBuilder builder, byte unused) {
        this(builder);
    }

    public static Mexico$TeamMember getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Mexico$TeamMember getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Mexico.teamMemberDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.teamMemberFieldAccessorTable;
    }

    public boolean hasName() {
        return (bitField0_ & 0x00000001) == 0x00000001;
    }

    public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Only valid UTF-8 replaces the stored bytes, so invalid input is decoded again each time.
        if (Internal.isValidUtf8(bs)) {
            name_ = s;
        }
        return s;
    }

    /**
     * After this runs, name_ holds bytes, so the next getName decodes them again and, if they are
     * valid UTF-8, stores a String once more.
     */
    private ByteString getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasOwner() {
        return (bitField0_ & 0x00000002) == 0x00000002;
    }

    public boolean getOwner() {
        // Returns false both when unset and when set to false; only hasOwner tells the two apart.
        return owner_;
    }

    public boolean hasMemberId() {
        return (bitField0_ & 0x00000004) == 0x00000004;
    }

    public long getMemberId() {
        return memberId_;
    }

    public boolean hasEmail() {
        return (bitField0_ & 0x00000008) == 0x00000008;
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
     * Same rule as getNameBytes: encoding a String here leaves email_ as bytes until getEmail
     * converts it back.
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

    public boolean hasPending() {
        return (bitField0_ & 0x00000010) == 0x00000010;
    }

    public boolean getPending() {
        return pending_;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // No field is required, so the cached answer is always 1.
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size caches that writeMessage and getSerializedSize rely on.
        getSerializedSize();
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            // getNameBytes may convert name_ to bytes here, so writing a message also changes
            // which form its name is stored in.
            output.writeBytes(1, getNameBytes());
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            output.writeBool(2, owner_);
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            output.writeUInt64(3, memberId_);
        }
        if ((bitField0_ & 0x00000008) == 0x00000008) {
            output.writeBytes(4, getEmailBytes());
        }
        if ((bitField0_ & 0x00000010) == 0x00000010) {
            output.writeBool(5, pending_);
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
            // A name "Ana" adds tag 1 + length 1 + 3 bytes = 5.
            size += CodedOutputStream.computeBytesSize(1, getNameBytes());
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            // A bool always adds 2 bytes: one tag byte and one value byte.
            size += CodedOutputStream.computeBoolSize(2, owner_);
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            // A memberId of 300 needs a 2-byte varint, adding 1 + 2 = 3; any negative long takes
            // the full 10-byte varint and adds 11.
            size += CodedOutputStream.computeUInt64Size(3, memberId_);
        }
        if ((bitField0_ & 0x00000008) == 0x00000008) {
            size += CodedOutputStream.computeBytesSize(4, getEmailBytes());
        }
        if ((bitField0_ & 0x00000010) == 0x00000010) {
            size += CodedOutputStream.computeBoolSize(5, pending_);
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

    public static TeamMemberBuilder newBuilder() {
        return TeamMemberBuilder.newBuilder();
    }

    public static TeamMemberBuilder newBuilder(Mexico$TeamMember prototype) {
        // Seeds a fresh builder through mergeTeamMember; toBuilder uses this to copy the current
        // message.
        return newBuilder().mergeTeamMember(prototype);
    }

    @Override
    public TeamMemberBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public TeamMemberBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected TeamMemberBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Used by the protobuf runtime when this message is edited as a nested field, tying the
        // builder to its parent.
        return new TeamMemberBuilder(parent, (byte) 0);
    }

    static {
        // Fills the default instance's field values. bitField0_ stays 0, so every has method on
        // the default instance reports false while the getters return these values.
        defaultInstance.name_ = "";
        defaultInstance.owner_ = false;
        defaultInstance.memberId_ = 0L;
        defaultInstance.email_ = "";
        defaultInstance.pending_ = false;
    }
}
