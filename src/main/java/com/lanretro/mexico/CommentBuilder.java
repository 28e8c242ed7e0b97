/*
 * Builds Mexico$Comment protobuf messages one field at a time. Eight fields each live in a private
 * variable, and each has one presence bit in bitField0_. Values arrive through the setters,
 * through mergeComment from another Mexico$Comment, or through mergeFrom reading wire-format
 * bytes. buildPartial copies every value and the presence bits into a new Mexico$Comment; build
 * and buildParsed add an initialization check and differ only in the exception they throw. String
 * fields hold either a String or a ByteString, which the getters decode on first read, and each
 * change calls onChanged so a parent builder can see it.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Implements CommentOrBuilder, so its has and get methods answer from the builder's in-progress
 * state rather than from a built message.
 */
public final class CommentBuilder extends GeneratedMessage.Builder implements CommentOrBuilder
{

    CommentBuilder()
    {
        // reads the field-builder flag; this message has no nested builders to create
        boolean forceFieldBuilders = ProtoAccess.alwaysUseFieldBuilders();
    }

    private CommentBuilder(Object parent)
    {
        // Hands the framework builder whatever ProtoAccess.parent returns for the given object,
        // and that parent is what later onChanged calls report to.
        super(ProtoAccess.parent(parent));
        // reads the field-builder flag; this message has no nested builders to create
        boolean forceFieldBuilders = ProtoAccess.alwaysUseFieldBuilders();
    }

    // the byte parameter only distinguishes this constructor from the private one
    CommentBuilder(Object parent, byte marker)
    {
        this(parent);
    }

    /**
     * Used on the parse path: it turns a failed initialization check into the checked
     * InvalidProtocolBufferException that parse callers expect, instead of the unchecked exception
     * that build throws.
     */
    static Mexico$Comment buildParsed(CommentBuilder builder) throws InvalidProtocolBufferException
    {
        Mexico$Comment result = builder.buildPartial();
        if(!result.isInitialized())
            throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
        else
            return result;
    }

    static CommentBuilder newBuilder()
    {
        return new CommentBuilder();
    }

    public final CommentBuilder clear()
    {
        // super.clear runs first and drops the unknown fields kept by the framework builder; the
        // lines below then reset each value and its bit in pairs.
        super.clear();
        id_ = 0L;
        // Each negative mask is the complement of a single bit. For example, -5 is ~4 in two's
        // complement, so bitField0_ & -5 clears only the userName bit (bit 2) and keeps the
        // others.
        bitField0_ = bitField0_ & -2;
        serviceitemId_ = 0L;
        bitField0_ = bitField0_ & -3;
        userName_ = "";
        bitField0_ = bitField0_ & -5;
        userId_ = 0L;
        bitField0_ = bitField0_ & -9;
        createdAt_ = 0L;
        bitField0_ = bitField0_ & -17;
        comment_ = "";
        bitField0_ = bitField0_ & -33;
        deleted_ = false;
        bitField0_ = bitField0_ & -65;
        canDelete_ = false;
        bitField0_ = bitField0_ & -129;
        return this;
    }

    public final CommentBuilder clone()
    {
        // Copies by building a snapshot and merging it into a fresh builder. Because mergeComment
        // copies only the fields whose bits are set, the clone ends up with the same presence
        // bits, and it has no parent because newBuilder passes none.
        return newBuilder().mergeComment(buildPartial());
    }

    public final boolean isInitialized()
    {
        // The builder always reports itself ready. Any real check happens in build and
        // buildParsed, which ask the built result.
        return true;
    }

    public final Descriptors.Descriptor getDescriptorForType()
    {
        return Mexico$Comment.getDescriptor();
    }

    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return Mexico.commentFieldAccessorTable;
    }

    public final CommentBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
        // Starts from a copy of the unknown fields already held and installs it only when the loop
        // exits, so unrecognized tags are added to the existing ones rather than replacing them.
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
        do
        {
            // A tag is the field number shifted left three bits and OR'd with the wire type. So 8
            // is field 1 as a varint and 26 is field 3 as length-delimited data (3<<3|2). A
            // repeated tag overwrites the earlier value.
            int tag = input.readTag();
            switch(tag)
            {
            // readTag returns 0 at the end of input, which is the normal way out of the loop.
            case 0:
                setUnknownFields(unknownFields.build());
                onChanged();
                return this;
            case 8:
                bitField0_ = bitField0_ | 1;
                id_ = input.readUInt64();
                break;
            case 16:
                bitField0_ = bitField0_ | 2;
                serviceitemId_ = input.readUInt64();
                break;
            case 26:
                bitField0_ = bitField0_ | 4;
                // Stores the raw ByteString. getUserName decodes it as UTF-8 the first time it is
                // read.
                userName_ = input.readBytes();
                break;
            case 32:
                bitField0_ = bitField0_ | 8;
                userId_ = input.readUInt64();
                break;
            case 40:
                bitField0_ = bitField0_ | 16;
                createdAt_ = input.readUInt64();
                break;
            case 50:
                bitField0_ = bitField0_ | 32;
                comment_ = input.readBytes();
                break;
            case 56:
                bitField0_ = bitField0_ | 64;
                deleted_ = input.readBool();
                break;
            case 64:
                bitField0_ = bitField0_ | 128;
                canDelete_ = input.readBool();
                break;
            default:
                // parseUnknownField returns false on an end-group tag, which ends this message the
                // same way as the end of input.
                if(!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                {
                    setUnknownFields(unknownFields.build());
                    onChanged();
                    return this;
                }
                break;
            }
        } while(true);
    }

    public final CommentBuilder mergeFrom(Message other)
    {
        // A Mexico$Comment takes the field-by-field path; any other Message goes through the
        // framework builder's reflective merge.
        if(other instanceof com.lanretro.mexico.Mexico$Comment)
            return mergeComment((com.lanretro.mexico.Mexico$Comment)other);
        super.mergeFrom(other);
        return this;
    }

    public final com.lanretro.mexico.Mexico$Comment buildPartial()
    {
        // Every value is copied whether or not its bit is set; only the presence bits are
        // filtered. So a field that was never set arrives in the result with the builder's default
        // and reports has false.
        com.lanretro.mexico.Mexico$Comment result = new com.lanretro.mexico.Mexico$Comment(this, (byte) 0);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        result.id_ = id_;
        if((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        result.serviceitemId_ = serviceitemId_;
        if((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 4;
        // The result shares the String or ByteString reference with the builder. Both types are
        // immutable, so later setter calls on the builder replace the builder's field and leave
        // the result as it was.
        result.userName_ = userName_;
        if((from_bitField0_ & 8) == 8)
            to_bitField0_ |= 8;
        result.userId_ = userId_;
        if((from_bitField0_ & 16) == 16)
            to_bitField0_ |= 16;
        result.createdAt_ = createdAt_;
        if((from_bitField0_ & 32) == 32)
            to_bitField0_ |= 32;
        result.comment_ = comment_;
        if((from_bitField0_ & 64) == 64)
            to_bitField0_ |= 64;
        result.deleted_ = deleted_;
        if((from_bitField0_ & 128) == 128)
            to_bitField0_ |= 128;
        result.canDelete_ = canDelete_;
        result.bitField0_ = to_bitField0_;
        // Lets the framework record that the current state has been built, so a later change
        // notifies the parent again.
        onBuilt();
        return result;
    }

    public final com.lanretro.mexico.Mexico$Comment build()
    {
        com.lanretro.mexico.Mexico$Comment result = buildPartial();
        if(!result.isInitialized())
            throw newUninitializedMessageException(result);
        else
            return result;
    }

    public final com.lanretro.mexico.Mexico$Comment getDefaultInstanceForType()
    {
        return com.lanretro.mexico.Mexico$Comment.getDefaultInstance();
    }

    public final CommentBuilder mergeComment(com.lanretro.mexico.Mexico$Comment other)
    {
        // This is an identity test against the shared default instance. An empty message that is a
        // different object still goes through every has test and the unknown-field merge.
        if(other == com.lanretro.mexico.Mexico$Comment.getDefaultInstance())
            return this;
        // Only fields set in other are copied, and they overwrite this builder's values; fields
        // unset in other keep whatever this builder already holds.
        if(other.hasId())
        {
            long value = other.getId();
            bitField0_ = bitField0_ | 1;
            id_ = value;
            onChanged();
        }
        if(other.hasServiceitemId())
        {
            long value = other.getServiceitemId();
            bitField0_ = bitField0_ | 2;
            serviceitemId_ = value;
            onChanged();
        }
        if(other.hasUserName())
        {
            String value = other.getUserName();
            // Keeps the no-null rule of setUserName on the merge path as well.
            if(value == null)
                throw new NullPointerException();
            bitField0_ = bitField0_ | 4;
            userName_ = value;
            onChanged();
        }
        if(other.hasUserId())
        {
            long value = other.getUserId();
            bitField0_ = bitField0_ | 8;
            userId_ = value;
            onChanged();
        }
        if(other.hasCreatedAt())
        {
            long value = other.getCreatedAt();
            bitField0_ = bitField0_ | 0x10;
            createdAt_ = value;
            onChanged();
        }
        if(other.hasComment())
        {
            String value = other.getComment();
            if(value == null)
                throw new NullPointerException();
            bitField0_ = bitField0_ | 0x20;
            comment_ = value;
            onChanged();
        }
        if(other.hasDeleted())
        {
            boolean value = other.getDeleted();
            bitField0_ = bitField0_ | 0x40;
            deleted_ = value;
            onChanged();
        }
        if(other.hasCanDelete())
        {
            boolean value = other.getCanDelete();
            bitField0_ = bitField0_ | 0x80;
            canDelete_ = value;
            onChanged();
        }
        // Unknown fields are merged last, after all the known fields.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Presence bits: bit 0 id, 1 serviceitemId, 2 userName, 3 userId, 4 createdAt, 5 comment, 6
     * deleted, 7 canDelete. For example, 0x24 means only userName and comment are set.
     */
    private int bitField0_;
    private long id_;
    private long serviceitemId_;
    /**
     * Holds a String or a ByteString: mergeFrom stores bytes, while setters and mergeComment store
     * Strings.
     */
    private java.lang.Object userName_ = "";
    private long userId_;
    private long createdAt_;
    private java.lang.Object comment_ = "";
    private boolean deleted_;
    private boolean canDelete_;

    public boolean hasId() {
        return (bitField0_ & 0x00000001) == 0x00000001;
    }

    public long getId() {
        return id_;
    }

    /**
     * Setters mark the field present even when the value equals the default, so setId(0) makes
     * hasId true and buildPartial keeps that bit.
     */
    public CommentBuilder setId(long value) {
        bitField0_ |= 0x00000001;
        id_ = value;
        onChanged();
        return this;
    }

    public CommentBuilder clearId() {
        bitField0_ &= ~0x00000001;
        id_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasServiceitemId() {
        return (bitField0_ & 0x00000002) == 0x00000002;
    }

    public long getServiceitemId() {
        return serviceitemId_;
    }

    public CommentBuilder setServiceitemId(long value) {
        bitField0_ |= 0x00000002;
        serviceitemId_ = value;
        onChanged();
        return this;
    }

    public CommentBuilder clearServiceitemId() {
        bitField0_ &= ~0x00000002;
        serviceitemId_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasUserName() {
        return (bitField0_ & 0x00000004) == 0x00000004;
    }

    public String getUserName() {
        // Decodes a ByteString as UTF-8 once and writes the String back into the field, so later
        // reads skip the decode; the presence bit is not touched.
        Object ref = userName_;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            userName_ = s;
            return s;
        }
        return (String) ref;
    }

    public CommentBuilder setUserName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        userName_ = value;
        onChanged();
        return this;
    }

    public CommentBuilder clearUserName() {
        bitField0_ &= ~0x00000004;
        // Takes the empty value from the message's default instance, whereas clear writes ""
        // directly.
        userName_ = Mexico$Comment.getDefaultInstance().getUserName();
        onChanged();
        return this;
    }

    public boolean hasUserId() {
        return (bitField0_ & 0x00000008) == 0x00000008;
    }

    public long getUserId() {
        return userId_;
    }

    public CommentBuilder setUserId(long value) {
        bitField0_ |= 0x00000008;
        userId_ = value;
        onChanged();
        return this;
    }

    public CommentBuilder clearUserId() {
        bitField0_ &= ~0x00000008;
        userId_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasCreatedAt() {
        return (bitField0_ & 0x00000010) == 0x00000010;
    }

    public long getCreatedAt() {
        return createdAt_;
    }

    public CommentBuilder setCreatedAt(long value) {
        bitField0_ |= 0x00000010;
        createdAt_ = value;
        onChanged();
        return this;
    }

    public CommentBuilder clearCreatedAt() {
        bitField0_ &= ~0x00000010;
        createdAt_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasComment() {
        return (bitField0_ & 0x00000020) == 0x00000020;
    }

    public String getComment() {
        // Same lazy decode-and-cache as getUserName, applied to the comment text.
        Object ref = comment_;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            comment_ = s;
            return s;
        }
        return (String) ref;
    }

    public CommentBuilder setComment(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        comment_ = value;
        onChanged();
        return this;
    }

    public CommentBuilder clearComment() {
        bitField0_ &= ~0x00000020;
        comment_ = Mexico$Comment.getDefaultInstance().getComment();
        onChanged();
        return this;
    }

    public boolean hasDeleted() {
        return (bitField0_ & 0x00000040) == 0x00000040;
    }

    public boolean getDeleted() {
        return deleted_;
    }

    public CommentBuilder setDeleted(boolean value) {
        bitField0_ |= 0x00000040;
        deleted_ = value;
        onChanged();
        return this;
    }

    public CommentBuilder clearDeleted() {
        bitField0_ &= ~0x00000040;
        deleted_ = false;
        onChanged();
        return this;
    }

    public boolean hasCanDelete() {
        return (bitField0_ & 0x00000080) == 0x00000080;
    }

    public boolean getCanDelete() {
        return canDelete_;
    }

    public CommentBuilder setCanDelete(boolean value) {
        bitField0_ |= 0x00000080;
        canDelete_ = value;
        onChanged();
        return this;
    }

    /**
     * Like every clear method here, this resets the value and the bit together, so the field reads
     * the same as on a fresh builder.
     */
    public CommentBuilder clearCanDelete() {
        bitField0_ &= ~0x00000080;
        canDelete_ = false;
        onChanged();
        return this;
    }
}
