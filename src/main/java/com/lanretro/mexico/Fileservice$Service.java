/*
 * Holds one record of 23 fields (ids, space counters, timestamps, text values, a flag and a
 * key-store status enum) and encodes it in the protobuf wire format. Presence of each field is
 * tracked in bitField0_, where bit n, counting from 0, marks field number n+1. The has* methods
 * read these bits, and getSerializedSize and writeTo emit only the fields whose bit is set, in
 * ascending field-number order. Text fields are stored as either a String or a ByteString; getters
 * and the private get*Bytes helpers convert lazily and cache the result, so the accessors and the
 * encoders share those caches. Memoizing the size is correct only because the methods here change
 * a field's stored representation but never its value.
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

/**
 * GeneratedMessage drives reflection-based behaviour such as field lookup through the descriptor
 * and accessor table returned by getDescriptor and internalGetFieldAccessorTable.
 */
public final class Fileservice$Service extends GeneratedMessage implements ServiceOrBuilder
{
    private static final long serialVersionUID = 0;
    /**
     * A shared empty message built in the static initializer. Its bitField0_ stays 0, so every
     * has* method returns false on it, while the getters return 0, false, the empty string or
     * KS_NOT_FOUND.
     */
    private static final Fileservice$Service DEFAULT_INSTANCE;
    /**
     * Holds either a String or a ByteString. Every Object-typed field in this class uses the same
     * dual form, and each getter / get*Bytes pair converts between the two on demand.
     */
    Object accountId_;
    /**
     * Encoded as uint64, so a negative long is written as a full 10-byte varint rather than
     * rejected. The same holds for every long field here.
     */
    long aekValidUntil_;
    Object aek_;
    Object applicationId_;
    /**
     * Presence bits, from 0x1 for field 1 (id) up to 0x400000 for field 23 (email). For example,
     * teamName is field 13, so its bit is 1 << 12 = 0x1000.
     */
    int bitField0_;
    long createdAt_;
    boolean deleted_;
    Object email_;
    Object endpointGuid_;
    long id_;
    long keystoreId_;
    /**
     * Encoded under field 17 as the enum's getNumber() value, so it must be non-null whenever bit
     * 0x10000 is set.
     */
    Fileservice$KeyStoreServiceStatus keystoreStatus_;
    long maxSpace_;
    Object name_;
    Object oldAek_;
    Object returnQueue_;
    Object serviceGuid_;
    long sharedSpace_;
    long storagepoolId_;
    Object teamName_;
    long trashSpace_;
    long updatedAt_;
    long usedSpace_;
    Object verifHash_;
    /**
     * -1 means not yet computed. isInitialized only ever replaces it with 1.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means the size has not been computed yet. The first getSerializedSize call stores the
     * real byte count here, and later calls return it unchanged.
     */
    private int memoizedSerializedSize;
    
    /**
     * Used by the static initializer to create DEFAULT_INSTANCE. All fields keep Java defaults
     * until that block assigns them.
     */
    private Fileservice$Service() {
        super();
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }
    
    /**
     * Hands the builder to GeneratedMessage and resets both memo caches. Field values are not
     * copied by this constructor itself.
     */
    private Fileservice$Service(final ServiceBuilder serviceBuilder) {
        super(serviceBuilder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }
    
    /**
     * Delegates to the private builder constructor, giving code elsewhere in the package a way to
     * create instances from a ServiceBuilder.
     */
    Fileservice$Service(final ServiceBuilder list, final byte b) {
        this(list);
    }
    
    public static ServiceBuilder newBuilder() {
        return ServiceBuilder.createBuilder();
    }
    
    /**
     * Returns the field as bytes for encoding. A String is UTF-8 encoded once and the ByteString
     * is stored back, so later size and write passes reuse it. The other get*Bytes helpers follow
     * this exact pattern.
     */
    private ByteString getServiceGuidBytes() {
        Object serviceGuid_ = this.serviceGuid_;
        if (serviceGuid_ instanceof String) {
            serviceGuid_ = ByteString.copyFromUtf8((String)serviceGuid_);
            this.serviceGuid_ = serviceGuid_;
        }
        return (ByteString)serviceGuid_;
    }
    
    private ByteString getApplicationIdBytes() {
        Object applicationId_ = this.applicationId_;
        if (applicationId_ instanceof String) {
            applicationId_ = ByteString.copyFromUtf8((String)applicationId_);
            this.applicationId_ = applicationId_;
        }
        return (ByteString)applicationId_;
    }
    
    public static Fileservice$Service getDefaultInstance() {
        return Fileservice$Service.DEFAULT_INSTANCE;
    }
    
    /**
     * Starts an empty builder and merges the given message into it, so the builder begins holding
     * that message's set fields.
     */
    public static ServiceBuilder newBuilderFrom(final Fileservice$Service service) {
        return ServiceBuilder.createBuilder().mergeService(service);
    }
    
    private ByteString getAccountIdBytes() {
        Object accountId_ = this.accountId_;
        if (accountId_ instanceof String) {
            accountId_ = ByteString.copyFromUtf8((String)accountId_);
            this.accountId_ = accountId_;
        }
        return (ByteString)accountId_;
    }
    
    private ByteString getTeamNameBytes() {
        Object teamName_ = this.teamName_;
        if (teamName_ instanceof String) {
            teamName_ = ByteString.copyFromUtf8((String)teamName_);
            this.teamName_ = teamName_;
        }
        return (ByteString)teamName_;
    }
    
    private ByteString getAekBytes() {
        Object aek_ = this.aek_;
        if (aek_ instanceof String) {
            aek_ = ByteString.copyFromUtf8((String)aek_);
            this.aek_ = aek_;
        }
        return (ByteString)aek_;
    }
    
    private ByteString getOldAekBytes() {
        Object oldAek_ = this.oldAek_;
        if (oldAek_ instanceof String) {
            oldAek_ = ByteString.copyFromUtf8((String)oldAek_);
            this.oldAek_ = oldAek_;
        }
        return (ByteString)oldAek_;
    }
    
    private ByteString getVerifHashBytes() {
        Object verifHash_ = this.verifHash_;
        if (verifHash_ instanceof String) {
            verifHash_ = ByteString.copyFromUtf8((String)verifHash_);
            this.verifHash_ = verifHash_;
        }
        return (ByteString)verifHash_;
    }
    
    private ByteString getEndpointGuidBytes() {
        Object endpointGuid_ = this.endpointGuid_;
        if (endpointGuid_ instanceof String) {
            endpointGuid_ = ByteString.copyFromUtf8((String)endpointGuid_);
            this.endpointGuid_ = endpointGuid_;
        }
        return (ByteString)endpointGuid_;
    }
    
    private ByteString getReturnQueueBytes() {
        Object returnQueue_ = this.returnQueue_;
        if (returnQueue_ instanceof String) {
            returnQueue_ = ByteString.copyFromUtf8((String)returnQueue_);
            this.returnQueue_ = returnQueue_;
        }
        return (ByteString)returnQueue_;
    }
    
    private ByteString getNameBytes() {
        Object name_ = this.name_;
        if (name_ instanceof String) {
            name_ = ByteString.copyFromUtf8((String)name_);
            this.name_ = name_;
        }
        return (ByteString)name_;
    }
    
    private ByteString getEmailBytes() {
        Object email_ = this.email_;
        if (email_ instanceof String) {
            email_ = ByteString.copyFromUtf8((String)email_);
            this.email_ = email_;
        }
        return (ByteString)email_;
    }
    
    /**
     * Shared body of toBuilder and toBuilder_2: a new builder merged with this message's fields,
     * leaving this instance unchanged.
     */
    private ServiceBuilder newBuilderFromThis() {
        return ServiceBuilder.createBuilder().mergeService(this);
    }
    
    public static final Descriptors.Descriptor getDescriptor() {
        return Fileservice.serviceDescriptor;
    }
    
    static {
        (DEFAULT_INSTANCE = new Fileservice$Service()).id_ = 0L;
        // Text defaults are empty Strings rather than ByteStrings, so getters on the default
        // instance return directly without any decoding.
        DEFAULT_INSTANCE.serviceGuid_ = "";
        DEFAULT_INSTANCE.usedSpace_ = 0L;
        DEFAULT_INSTANCE.maxSpace_ = 0L;
        DEFAULT_INSTANCE.createdAt_ = 0L;
        DEFAULT_INSTANCE.updatedAt_ = 0L;
        DEFAULT_INSTANCE.applicationId_ = "";
        DEFAULT_INSTANCE.accountId_ = "";
        DEFAULT_INSTANCE.storagepoolId_ = 0L;
        DEFAULT_INSTANCE.trashSpace_ = 0L;
        DEFAULT_INSTANCE.sharedSpace_ = 0L;
        DEFAULT_INSTANCE.deleted_ = false;
        DEFAULT_INSTANCE.teamName_ = "";
        DEFAULT_INSTANCE.aek_ = "";
        DEFAULT_INSTANCE.oldAek_ = "";
        DEFAULT_INSTANCE.verifHash_ = "";
        // KS_NOT_FOUND is the default value, so getKeystoreStatus on the default instance never
        // returns null.
        DEFAULT_INSTANCE.keystoreStatus_ = Fileservice$KeyStoreServiceStatus.KS_NOT_FOUND;
        DEFAULT_INSTANCE.endpointGuid_ = "";
        DEFAULT_INSTANCE.aekValidUntil_ = 0L;
        DEFAULT_INSTANCE.keystoreId_ = 0L;
        DEFAULT_INSTANCE.returnQueue_ = "";
        DEFAULT_INSTANCE.name_ = "";
        DEFAULT_INSTANCE.email_ = "";
    }
    
    /**
     * Presence check: true only if bit 0x1000 (field 13) is set. Every has* method tests its own
     * single bit the same way.
     */
    public final boolean hasTeamName() {
        return (this.bitField0_ & 0x1000) == 0x1000;
    }
    
    /**
     * Decodes the stored bytes as UTF-8 and caches the String only when the bytes are valid UTF-8.
     * Invalid bytes stay stored as a ByteString, so each call decodes them again and writeTo still
     * emits the original bytes unchanged. Every text getter here behaves this way.
     */
    public final String getTeamName() {
        final Object teamName_ = this.teamName_;
        if (teamName_ instanceof String) {
            return (String)teamName_;
        }
        final ByteString byteString = (ByteString)teamName_;
        final String stringUtf8 = byteString.toStringUtf8();
        if (Internal.isValidUtf8(byteString)) {
            this.teamName_ = stringUtf8;
        }
        return stringUtf8;
    }
    
    public final boolean hasAek() {
        return (this.bitField0_ & 0x2000) == 0x2000;
    }
    
    public final String getAek() {
        final Object aek_ = this.aek_;
        if (aek_ instanceof String) {
            return (String)aek_;
        }
        final ByteString byteString = (ByteString)aek_;
        final String stringUtf8 = byteString.toStringUtf8();
        if (Internal.isValidUtf8(byteString)) {
            this.aek_ = stringUtf8;
        }
        return stringUtf8;
    }
    
    public final boolean hasOldAek() {
        return (this.bitField0_ & 0x4000) == 0x4000;
    }
    
    public final String getOldAek() {
        final Object oldAek_ = this.oldAek_;
        if (oldAek_ instanceof String) {
            return (String)oldAek_;
        }
        final ByteString byteString = (ByteString)oldAek_;
        final String stringUtf8 = byteString.toStringUtf8();
        if (Internal.isValidUtf8(byteString)) {
            this.oldAek_ = stringUtf8;
        }
        return stringUtf8;
    }
    
    public final boolean hasVerifHash() {
        return (this.bitField0_ & 0x8000) == 0x8000;
    }
    
    public final String getVerifHash() {
        final Object verifHash_ = this.verifHash_;
        if (verifHash_ instanceof String) {
            return (String)verifHash_;
        }
        final ByteString byteString = (ByteString)verifHash_;
        final String stringUtf8 = byteString.toStringUtf8();
        if (Internal.isValidUtf8(byteString)) {
            this.verifHash_ = stringUtf8;
        }
        return stringUtf8;
    }
    
    public final boolean hasKeystoreStatus() {
        return (this.bitField0_ & 0x10000) == 0x10000;
    }
    
    /**
     * Returns the stored enum whether or not bit 0x10000 is set. A caller that must tell an
     * explicit KS_NOT_FOUND from an absent field has to check hasKeystoreStatus.
     */
    public final Fileservice$KeyStoreServiceStatus getKeystoreStatus() {
        return this.keystoreStatus_;
    }
    
    public final boolean hasEndpointGuid() {
        return (this.bitField0_ & 0x20000) == 0x20000;
    }
    
    public final String getEndpointGuid() {
        final Object endpointGuid_ = this.endpointGuid_;
        if (endpointGuid_ instanceof String) {
            return (String)endpointGuid_;
        }
        final ByteString byteString = (ByteString)endpointGuid_;
        final String stringUtf8 = byteString.toStringUtf8();
        if (Internal.isValidUtf8(byteString)) {
            this.endpointGuid_ = stringUtf8;
        }
        return stringUtf8;
    }
    
    public final boolean hasAekValidUntil() {
        return (this.bitField0_ & 0x40000) == 0x40000;
    }
    
    public final long getAekValidUntil() {
        return this.aekValidUntil_;
    }
    
    public final boolean hasKeystoreId() {
        return (this.bitField0_ & 0x80000) == 0x80000;
    }
    
    public final long getKeystoreId() {
        return this.keystoreId_;
    }
    
    public final boolean hasReturnQueue() {
        return (this.bitField0_ & 0x100000) == 0x100000;
    }
    
    public final String getReturnQueue() {
        final Object returnQueue_ = this.returnQueue_;
        if (returnQueue_ instanceof String) {
            return (String)returnQueue_;
        }
        final ByteString byteString = (ByteString)returnQueue_;
        final String stringUtf8 = byteString.toStringUtf8();
        if (Internal.isValidUtf8(byteString)) {
            this.returnQueue_ = stringUtf8;
        }
        return stringUtf8;
    }
    
    public final boolean hasName() {
        return (this.bitField0_ & 0x200000) == 0x200000;
    }
    
    public final String getName() {
        final Object name_ = this.name_;
        if (name_ instanceof String) {
            return (String)name_;
        }
        final ByteString byteString = (ByteString)name_;
        final String stringUtf8 = byteString.toStringUtf8();
        if (Internal.isValidUtf8(byteString)) {
            this.name_ = stringUtf8;
        }
        return stringUtf8;
    }
    
    public final boolean hasEmail() {
        return (this.bitField0_ & 0x400000) == 0x400000;
    }
    
    public final String getEmail() {
        final Object email_ = this.email_;
        if (email_ instanceof String) {
            return (String)email_;
        }
        final ByteString byteString = (ByteString)email_;
        final String stringUtf8 = byteString.toStringUtf8();
        if (Internal.isValidUtf8(byteString)) {
            this.email_ = stringUtf8;
        }
        return stringUtf8;
    }
    
    public final boolean hasId() {
        return (this.bitField0_ & 0x1) == 0x1;
    }
    
    /**
     * Returns the stored value even when hasId is false. Absence has to be detected through the
     * presence bit, not by testing for 0.
     */
    public final long getId() {
        return this.id_;
    }
    
    public final boolean hasServiceGuid() {
        return (this.bitField0_ & 0x2) == 0x2;
    }
    
    public final String getServiceGuid() {
        final Object serviceGuid_ = this.serviceGuid_;
        if (serviceGuid_ instanceof String) {
            return (String)serviceGuid_;
        }
        final ByteString byteString = (ByteString)serviceGuid_;
        final String stringUtf8 = byteString.toStringUtf8();
        if (Internal.isValidUtf8(byteString)) {
            this.serviceGuid_ = stringUtf8;
        }
        return stringUtf8;
    }
    
    public final boolean hasUsedSpace() {
        return (this.bitField0_ & 0x4) == 0x4;
    }
    
    @Override
    public final Message getDefaultInstanceForType() {
        return Fileservice$Service.DEFAULT_INSTANCE;
    }
    
    /**
     * Returns the same object as getDefaultInstanceForType, typed as MessageLite.
     */
    public final MessageLite getDefaultInstanceForType_2() {
        return Fileservice$Service.DEFAULT_INSTANCE;
    }
    
    /**
     * Sums the tag-plus-value size of each present field, adds the unknown fields and memoizes the
     * total. Example: with only id = 300 set, field 1's tag takes 1 byte and 300 needs a 2-byte
     * varint, giving 3 bytes plus whatever the unknown fields add.
     */
    @Override
    public final int getSerializedSize() {
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int size = 0;
        // A labeled block, so the email check can leave with break instead of adding email's size.
        // The two branches below differ only in whether name's size is added first.
        sizeComputation: {
            if ((this.bitField0_ & 0x1) == 0x1) {
                // size is still 0 at this point, so assigning here gives the same result as
                // adding.
                size = 0 + CodedOutputStream.computeUInt64Size(1, this.id_);
            }
            if ((this.bitField0_ & 0x2) == 0x2) {
                // Fetching the bytes here also caches them, so writeTo reuses the encoded form
                // instead of encoding the String again.
                size += CodedOutputStream.computeBytesSize(2, this.getServiceGuidBytes());
            }
            if ((this.bitField0_ & 0x4) == 0x4) {
                size += CodedOutputStream.computeUInt64Size(3, this.usedSpace_);
            }
            if ((this.bitField0_ & 0x8) == 0x8) {
                size += CodedOutputStream.computeUInt64Size(4, this.maxSpace_);
            }
            if ((this.bitField0_ & 0x10) == 0x10) {
                size += CodedOutputStream.computeUInt64Size(5, this.createdAt_);
            }
            if ((this.bitField0_ & 0x20) == 0x20) {
                size += CodedOutputStream.computeUInt64Size(6, this.updatedAt_);
            }
            if ((this.bitField0_ & 0x40) == 0x40) {
                size += CodedOutputStream.computeBytesSize(7, this.getApplicationIdBytes());
            }
            if ((this.bitField0_ & 0x80) == 0x80) {
                size += CodedOutputStream.computeBytesSize(8, this.getAccountIdBytes());
            }
            if ((this.bitField0_ & 0x100) == 0x100) {
                size += CodedOutputStream.computeUInt64Size(9, this.storagepoolId_);
            }
            if ((this.bitField0_ & 0x200) == 0x200) {
                size += CodedOutputStream.computeUInt64Size(10, this.trashSpace_);
            }
            if ((this.bitField0_ & 0x400) == 0x400) {
                size += CodedOutputStream.computeUInt64Size(11, this.sharedSpace_);
            }
            if ((this.bitField0_ & 0x800) == 0x800) {
                size += CodedOutputStream.computeBoolSize(12, this.deleted_);
            }
            if ((this.bitField0_ & 0x1000) == 0x1000) {
                size += CodedOutputStream.computeBytesSize(13, this.getTeamNameBytes());
            }
            if ((this.bitField0_ & 0x2000) == 0x2000) {
                size += CodedOutputStream.computeBytesSize(14, this.getAekBytes());
            }
            if ((this.bitField0_ & 0x4000) == 0x4000) {
                size += CodedOutputStream.computeBytesSize(15, this.getOldAekBytes());
            }
            if ((this.bitField0_ & 0x8000) == 0x8000) {
                size += CodedOutputStream.computeBytesSize(16, this.getVerifHashBytes());
            }
            if ((this.bitField0_ & 0x10000) == 0x10000) {
                // Sized from the enum's numeric value rather than its Java ordinal, matching what
                // writeTo emits for field 17.
                size += CodedOutputStream.computeEnumSize(17, this.keystoreStatus_.getNumber());
            }
            if ((this.bitField0_ & 0x20000) == 0x20000) {
                size += CodedOutputStream.computeBytesSize(18, this.getEndpointGuidBytes());
            }
            if ((this.bitField0_ & 0x40000) == 0x40000) {
                size += CodedOutputStream.computeUInt64Size(19, this.aekValidUntil_);
            }
            if ((this.bitField0_ & 0x80000) == 0x80000) {
                size += CodedOutputStream.computeUInt64Size(20, this.keystoreId_);
            }
            if ((this.bitField0_ & 0x100000) == 0x100000) {
                size += CodedOutputStream.computeBytesSize(21, this.getReturnQueueBytes());
            }
            if ((this.bitField0_ & 0x200000) == 0x200000) {
                size += CodedOutputStream.computeBytesSize(22, this.getNameBytes());
                // Email is field 23 with bit 0x400000. When that bit is clear, the break leaves
                // the block with only name counted.
                if ((this.bitField0_ & 0x400000) != 0x400000) {
                    break sizeComputation;
                }
            }
            else if ((this.bitField0_ & 0x400000) != 0x400000) {
                break sizeComputation;
            }
            // Reached only when bit 0x400000 is set, whichever of the two branches above ran.
            size += CodedOutputStream.computeBytesSize(23, this.getEmailBytes());
        }
        // Unknown fields kept on the message count toward the total, because writeTo emits them
        // after the known fields.
        final int serializedSize = size + this.getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }
    
    public final long getUsedSpace() {
        return this.usedSpace_;
    }
    
    public final boolean hasMaxSpace() {
        return (this.bitField0_ & 0x8) == 0x8;
    }
    
    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Fileservice.serviceFieldAccessorTable;
    }
    
    /**
     * No field is required, so the first call stores 1 and every call returns true.
     */
    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized != -1) {
            return memoizedIsInitialized == 1;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }
    
    public final long getMaxSpace() {
        return this.maxSpace_;
    }
    
    public final boolean hasCreatedAt() {
        return (this.bitField0_ & 0x10) == 0x10;
    }
    
    public final long getCreatedAt() {
        return this.createdAt_;
    }
    
    public final boolean hasUpdatedAt() {
        return (this.bitField0_ & 0x20) == 0x20;
    }
    
    public final long getUpdatedAt() {
        return this.updatedAt_;
    }
    
    @Override
    public final Message.Builder newBuilderForType() {
        // Returns a fresh empty builder, not one preloaded with this message; use toBuilder for a
        // copy.
        return ServiceBuilder.createBuilder();
    }
    
    @Override
    protected final Message.Builder newBuilderForType(final GeneratedMessage.BuilderParent parent) {
        // Creates a builder attached to a parent, which GeneratedMessage uses when this message is
        // edited inside an enclosing builder.
        return new ServiceBuilder(parent, (byte)0);
    }
    
    /**
     * Same result as newBuilderForType, typed as MessageLite.Builder.
     */
    public final MessageLite.Builder newBuilderForType_2() {
        return ServiceBuilder.createBuilder();
    }
    
    public final boolean hasApplicationId() {
        return (this.bitField0_ & 0x40) == 0x40;
    }
    
    public final String getApplicationId() {
        final Object applicationId_ = this.applicationId_;
        if (applicationId_ instanceof String) {
            return (String)applicationId_;
        }
        final ByteString byteString = (ByteString)applicationId_;
        final String stringUtf8 = byteString.toStringUtf8();
        if (Internal.isValidUtf8(byteString)) {
            this.applicationId_ = stringUtf8;
        }
        return stringUtf8;
    }
    
    public final boolean hasAccountId() {
        return (this.bitField0_ & 0x80) == 0x80;
    }
    
    public final String getAccountId() {
        final Object accountId_ = this.accountId_;
        if (accountId_ instanceof String) {
            return (String)accountId_;
        }
        final ByteString byteString = (ByteString)accountId_;
        final String stringUtf8 = byteString.toStringUtf8();
        if (Internal.isValidUtf8(byteString)) {
            this.accountId_ = stringUtf8;
        }
        return stringUtf8;
    }
    
    public final boolean hasStoragepoolId() {
        return (this.bitField0_ & 0x100) == 0x100;
    }
    
    public final long getStoragepoolId() {
        return this.storagepoolId_;
    }
    
    @Override
    public final Message.Builder toBuilder() {
        // The builder is an independent copy; edits to it do not alter this message.
        return this.newBuilderFromThis();
    }
    
    public final MessageLite.Builder toBuilder_2() {
        // Same result as toBuilder, typed as MessageLite.Builder.
        return this.newBuilderFromThis();
    }
    
    public final boolean hasTrashSpace() {
        return (this.bitField0_ & 0x200) == 0x200;
    }
    
    public final long getTrashSpace() {
        return this.trashSpace_;
    }
    
    public final boolean hasSharedSpace() {
        return (this.bitField0_ & 0x400) == 0x400;
    }
    
    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }
    
    /**
     * Writes present fields in ascending field-number order, the same order getSerializedSize
     * counts them, and finishes with the unknown fields.
     */
    @Override
    public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        // The return value is discarded. The call fills memoizedSerializedSize and the byte caches
        // of the text fields before any output is written.
        this.getSerializedSize();
        if ((this.bitField0_ & 0x1) == 0x1) {
            // Emitted only when bit 0x1 is set. An absent id writes nothing, so a reader sees its
            // default rather than an explicit 0.
            codedOutputStream.writeUInt64(1, this.id_);
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            codedOutputStream.writeBytes(2, this.getServiceGuidBytes());
        }
        if ((this.bitField0_ & 0x4) == 0x4) {
            codedOutputStream.writeUInt64(3, this.usedSpace_);
        }
        if ((this.bitField0_ & 0x8) == 0x8) {
            codedOutputStream.writeUInt64(4, this.maxSpace_);
        }
        if ((this.bitField0_ & 0x10) == 0x10) {
            codedOutputStream.writeUInt64(5, this.createdAt_);
        }
        if ((this.bitField0_ & 0x20) == 0x20) {
            codedOutputStream.writeUInt64(6, this.updatedAt_);
        }
        if ((this.bitField0_ & 0x40) == 0x40) {
            codedOutputStream.writeBytes(7, this.getApplicationIdBytes());
        }
        if ((this.bitField0_ & 0x80) == 0x80) {
            codedOutputStream.writeBytes(8, this.getAccountIdBytes());
        }
        if ((this.bitField0_ & 0x100) == 0x100) {
            codedOutputStream.writeUInt64(9, this.storagepoolId_);
        }
        if ((this.bitField0_ & 0x200) == 0x200) {
            codedOutputStream.writeUInt64(10, this.trashSpace_);
        }
        if ((this.bitField0_ & 0x400) == 0x400) {
            codedOutputStream.writeUInt64(11, this.sharedSpace_);
        }
        if ((this.bitField0_ & 0x800) == 0x800) {
            // Booleans take one value byte after the tag, so this field always costs 2 bytes when
            // present.
            codedOutputStream.writeBool(12, this.deleted_);
        }
        if ((this.bitField0_ & 0x1000) == 0x1000) {
            codedOutputStream.writeBytes(13, this.getTeamNameBytes());
        }
        if ((this.bitField0_ & 0x2000) == 0x2000) {
            codedOutputStream.writeBytes(14, this.getAekBytes());
        }
        if ((this.bitField0_ & 0x4000) == 0x4000) {
            codedOutputStream.writeBytes(15, this.getOldAekBytes());
        }
        if ((this.bitField0_ & 0x8000) == 0x8000) {
            codedOutputStream.writeBytes(16, this.getVerifHashBytes());
        }
        if ((this.bitField0_ & 0x10000) == 0x10000) {
            // Written as the enum's number, consistent with computeEnumSize in the size pass.
            codedOutputStream.writeEnum(17, this.keystoreStatus_.getNumber());
        }
        if ((this.bitField0_ & 0x20000) == 0x20000) {
            codedOutputStream.writeBytes(18, this.getEndpointGuidBytes());
        }
        if ((this.bitField0_ & 0x40000) == 0x40000) {
            codedOutputStream.writeUInt64(19, this.aekValidUntil_);
        }
        if ((this.bitField0_ & 0x80000) == 0x80000) {
            codedOutputStream.writeUInt64(20, this.keystoreId_);
        }
        if ((this.bitField0_ & 0x100000) == 0x100000) {
            codedOutputStream.writeBytes(21, this.getReturnQueueBytes());
        }
        if ((this.bitField0_ & 0x200000) == 0x200000) {
            // Name and email are tested independently here, unlike the branched block in
            // getSerializedSize, but both select the same fields.
            codedOutputStream.writeBytes(22, this.getNameBytes());
        }
        if ((this.bitField0_ & 0x400000) == 0x400000) {
            codedOutputStream.writeBytes(23, this.getEmailBytes());
        }
        // Unknown fields go last, after field 23, and are included in the memoized size.
        this.getUnknownFields().writeTo(codedOutputStream);
    }
    
    public final long getSharedSpace() {
        return this.sharedSpace_;
    }
    
    public final boolean hasDeleted() {
        return (this.bitField0_ & 0x800) == 0x800;
    }
    
    /**
     * Returns false both when the flag is false and when it was never set; hasDeleted tells these
     * two cases apart.
     */
    public final boolean getDeleted() {
        return this.deleted_;
    }
}
