/*
 * Holds one protobuf message with an email string, a pending flag and a 64-bit date value, each
 * with its own presence bit in bitField0_. Readers should check has* before trusting get*, since
 * unset fields keep the defaults set in the static block. getSerializedSize computes and caches
 * the encoded length from the same presence bits that writeTo tests, so the two must stay in step.
 * The email is stored as either a String or a ByteString and is converted lazily in whichever
 * direction a caller needs, replacing the stored object with the converted form.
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

public final class Mexico$AlternateEmail extends GeneratedMessage implements AlternateEmailOrBuilder {
    /**
     * Shared empty instance returned by getDefaultInstance; its fields are filled in by the static
     * block after construction.
     */
    private static final Mexico$AlternateEmail defaultInstance = new Mexico$AlternateEmail();
    private static final long serialVersionUID = 0;
    /**
     * Presence bits: 1 for email (field 1), 2 for pending (field 2), 4 for lastRegEmailDate (field
     * 3).
     */
    int bitField0_;
    Object email_;
    long lastRegEmailDate_;
    boolean pending_;
    /**
     * -1 means not yet computed; isInitialized stores 1 on its first call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; getSerializedSize stores the byte count here.
     */
    private int memoizedSerializedSize = -1;

    private Mexico$AlternateEmail() {
    }

    private Mexico$AlternateEmail(AlternateEmailBuilder alternateEmailBuilder) {
        super(alternateEmailBuilder);
    }

    /**
     * Package-visible route into the private builder constructor; the byte argument only
     * distinguishes the signature.
     */
    Mexico$AlternateEmail(AlternateEmailBuilder alternateEmailBuilder, byte b) {
        this(alternateEmailBuilder);
    }

    public static AlternateEmailBuilder newBuilder() {
        return new AlternateEmailBuilder();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Mexico.alternateEmailDescriptor;
    }

    /**
     * Used for serialization: a String email is encoded to UTF-8 once and the ByteString is cached
     * in email_, so later size and write calls reuse it.
     */
    private ByteString getEmailBytes() {
        Object obj = this.email_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.email_ = copyFromUtf8;
        return copyFromUtf8;
    }

    public static Mexico$AlternateEmail getDefaultInstance() {
        return defaultInstance;
    }

    private AlternateEmailBuilder toBuilderInternal() {
        return new AlternateEmailBuilder().mergeAlternateEmail(this);
    }

    public final boolean hasEmail() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * Decoded bytes replace the stored ByteString only when they are valid UTF-8; otherwise the
     * decoded text is returned but the original bytes stay, so writeTo still sends them unchanged.
     */
    public final String getEmail() {
        Object obj = this.email_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        if (Internal.isValidUtf8(byteString)) {
            this.email_ = stringUtf8;
        }
        return stringUtf8;
    }

    public final boolean hasPending() {
        return (this.bitField0_ & 2) == 2;
    }

    public final boolean getPending() {
        return this.pending_;
    }

    public final boolean hasLastRegEmailDate() {
        return (this.bitField0_ & 4) == 4;
    }

    public final long getLastRegEmailDate() {
        return this.lastRegEmailDate_;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final MessageLite getDefaultInstanceForType_2() {
        return defaultInstance;
    }

    @Override
    public final int getSerializedSize() {
        // The cache is never cleared, which relies on the message not changing after it is built.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int computeBytesSize;
        i = 0;
        if ((this.bitField0_ & 1) == 1) {
            i = CodedOutputStream.computeBytesSize(1, getEmailBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            i += CodedOutputStream.computeBoolSize(2, this.pending_);
        }
        if ((this.bitField0_ & 4) == 4) {
            computeBytesSize = i + CodedOutputStream.computeUInt64Size(3, this.lastRegEmailDate_);
        } else {
            computeBytesSize = i;
        }
        // Unknown fields read from the wire are counted too, so they round-trip through writeTo.
        i = getUnknownFields().getSerializedSize() + computeBytesSize;
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.alternateEmailFieldAccessorTable;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b != -1) {
            if (b != 1) {
                return false;
            }
            return true;
        }
        // No field is required, so the answer is always true and is cached on first use.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return new AlternateEmailBuilder();
    }

    @Override
    public final Message.Builder toBuilder() {
        return toBuilderInternal();
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
        return new AlternateEmailBuilder(builderParent, (byte) 0);
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Called first so that the email is converted to bytes and the size is cached before any
        // field is written.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeBytes(1, getEmailBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.writeBool(2, this.pending_);
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutputStream.writeUInt64(3, this.lastRegEmailDate_);
        }
        getUnknownFields().writeTo(codedOutputStream);
    }

    public final MessageLite.Builder newBuilderForType_2() {
        return new AlternateEmailBuilder();
    }

    public final MessageLite.Builder toBuilder_2() {
        return toBuilderInternal();
    }

    static {
        // bitField0_ stays 0 here, so the default instance reports no field as present and writes
        // none of them.
        defaultInstance.email_ = "";
        defaultInstance.pending_ = false;
        defaultInstance.lastRegEmailDate_ = 0;
    }
}
