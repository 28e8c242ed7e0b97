/*
 * Protobuf message for a user with two optional string fields, name (field 1) and email address
 * (field 2), each marked present by a bit in bitField0_. Each string is kept in an Object field
 * that holds either a String or a ByteString. The public getters decode bytes to a String, the
 * private byte getters encode a String to UTF-8, and each caches its result back into the field.
 * getSerializedSize and writeTo use the byte forms, so after serialization the fields hold
 * ByteStrings until a getter decodes them again.
 */
package com.lanretro.mexico;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;

import java.io.IOException;
import java.io.ObjectStreamException;

public final class Fileservice$User extends GeneratedMessage implements UserOrBuilder
{
    private static final long serialVersionUID = 0L;
    private static final Fileservice$User DEFAULT_INSTANCE;
    /**
     * Bit 0x1 marks the name as present and 0x2 the email address.
     */
    int bitField0_;
    /**
     * Holds either a String or a ByteString, swapped by getEmailAddress and getEmailAddressBytes.
     */
    Object emailAddress_;
    Object name_;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    
    static {
        DEFAULT_INSTANCE = new Fileservice$User();
        // Empty strings with no presence bits, so hasName and hasEmailAddress return false on the
        // default instance.
        Fileservice$User.DEFAULT_INSTANCE.name_ = "";
        Fileservice$User.DEFAULT_INSTANCE.emailAddress_ = "";
    }
    
    private Fileservice$User() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }
    
    private Fileservice$User(final UserBuilder userBuilder) {
        super(userBuilder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }
    
    Fileservice$User(final UserBuilder userBuilder, final byte b) {
        this(userBuilder);
    }
    
    public static Fileservice$User getDefaultInstance() {
        return Fileservice$User.DEFAULT_INSTANCE;
    }
    
    public static UserBuilder newBuilder(final Fileservice$User fileservice$User) {
        return UserBuilder.create().mergeUser(fileservice$User);
    }
    
    public static final Descriptors.Descriptor getDescriptor() {
        return Fileservice.userDescriptor;
    }
    
    public static UserBuilder newBuilder() {
        return UserBuilder.create();
    }
    
    // Converts the name to bytes once and caches the result in place of the string.
    private ByteString getNameBytes() {
        final Object o = this.name_;
        if (!(o instanceof String)) {
            return (ByteString)o;
        }
        final ByteString copyFromUtf8 = ByteString.copyFromUtf8((String)o);
        this.name_ = copyFromUtf8;
        return copyFromUtf8;
    }
    
    /**
     * Works like getNameBytes: the first call encodes the String to UTF-8 and stores the bytes,
     * and later calls return them directly.
     */
    private ByteString getEmailAddressBytes() {
        final Object o = this.emailAddress_;
        if (!(o instanceof String)) {
            return (ByteString)o;
        }
        final ByteString copyFromUtf8 = ByteString.copyFromUtf8((String)o);
        this.emailAddress_ = copyFromUtf8;
        return copyFromUtf8;
    }
    
    private UserBuilder toBuilderImpl() {
        return UserBuilder.create().mergeUser(this);
    }
    
    public final boolean hasName() {
        return (this.bitField0_ & 0x1) == 0x1;
    }
    
    /**
     * Decoded bytes are cached as a String only when they are valid UTF-8. Otherwise the original
     * bytes stay in name_ and are decoded again on each call.
     */
    public final String getName() {
        final Object o = this.name_;
        if (o instanceof String) {
            return (String)o;
        }
        final ByteString byteString = (ByteString)o;
        final String utf8 = byteString.toStringUtf8();
        if (Internal.isValidUtf8(byteString)) {
            this.name_ = utf8;
        }
        return utf8;
    }
    
    public final boolean hasEmailAddress() {
        return (this.bitField0_ & 0x2) == 0x2;
    }
    
    public final String getEmailAddress() {
        final Object o = this.emailAddress_;
        if (o instanceof String) {
            return (String)o;
        }
        final ByteString byteString = (ByteString)o;
        final String utf8 = byteString.toStringUtf8();
        if (Internal.isValidUtf8(byteString)) {
            this.emailAddress_ = utf8;
        }
        return utf8;
    }
    
    @Override
    public final Message getDefaultInstanceForType() {
        return Fileservice$User.DEFAULT_INSTANCE;
    }
    
    @Override
    public final int getSerializedSize() {
        int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize == -1) {
            memoizedSerializedSize = 0;
            if ((this.bitField0_ & 0x1) == 0x1) {
                // A name of "abc" costs 1 tag byte, 1 length byte and 3 data bytes, which is 5
                // bytes.
                memoizedSerializedSize += CodedOutputStream.computeBytesSize(1, this.getNameBytes());
            }
            if ((this.bitField0_ & 0x2) == 0x2) {
                memoizedSerializedSize += CodedOutputStream.computeBytesSize(2, this.getEmailAddressBytes());
            }
            // Unknown fields are counted here as well, because writeTo also writes them.
            memoizedSerializedSize += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = memoizedSerializedSize;
        }
        return memoizedSerializedSize;
    }
    
    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Fileservice.userFieldAccessorTable;
    }
    
    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        boolean b2 = true;
        // Only -1 or 1 is ever stored, so the result is always true.
        if (memoizedIsInitialized == -1) {
            this.memoizedIsInitialized = 1;
        }
        else if (memoizedIsInitialized != 1) {
            b2 = false;
        }
        return b2;
    }
    
    @Override
    public final Message.Builder newBuilderForType() {
        return UserBuilder.create();
    }
    
    @Override
    protected final Message.Builder newBuilderForType(final GeneratedMessage.BuilderParent builderParent) {
        return new UserBuilder(builderParent, (byte)0);
    }
    
    @Override
    public final Message.Builder toBuilder() {
        return this.toBuilderImpl();
    }
    
    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }
    
    @Override
    public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        // Computing the size first caches it and leaves both strings in byte form, so the writes
        // below reuse those bytes.
        this.getSerializedSize();
        if ((this.bitField0_ & 0x1) == 0x1) {
            codedOutputStream.writeBytes(1, this.getNameBytes());
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            codedOutputStream.writeBytes(2, this.getEmailAddressBytes());
        }
        // Unknown fields follow the known ones, matching the order counted in getSerializedSize.
        this.getUnknownFields().writeTo(codedOutputStream);
    }
}
