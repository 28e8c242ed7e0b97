/*
 * Accumulates the ten fields of a Fileservice$ExternalShare message and produces message instances
 * from them. Values arrive through setters, through mergeFrom from another message (only the
 * fields that message reports present), or from protobuf wire data through
 * mergeFrom(CodedInputStream). Each of these paths records presence in one bit of bitField0.
 * buildPartial copies every value together with the presence bits into a new message. build and
 * buildParsed wrap buildPartial and differ only in the exception thrown when the result reports
 * itself incomplete. The two string fields may hold a raw ByteString after parsing until a getter
 * decodes it and caches the result.
 */
package com.lanretro.mexico;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class ExternalShareBuilder extends GeneratedMessage.Builder<ExternalShareBuilder> implements ExternalShareOrBuilder {
    /**
     * Presence bits, one per field in wire order: 1 shareId, 2 serviceId, 4 serviceItemId, 8
     * linkId, 16 downloadCount, 32 maxDownloads, 64 expiresAt, 128 createdAt, 256 updatedAt, 512
     * fileName. The has methods read these bits, and buildPartial copies them into the message, so
     * a value whose bit is clear counts as unset.
     */
    private int bitField0;
    private long createdAt;
    /**
     * Copied into the message's downloads_ field and exposed by the accessors as Downloads.
     */
    private int downloadCount;
    private long expiresAt;
    /**
     * Holds either a String or, right after parsing, a ByteString; getFileName decodes the latter
     * once and stores the String back here.
     */
    private Object fileName;
    /**
     * Same String-or-ByteString scheme as fileName, resolved by getLinkId.
     */
    private Object linkId;
    private int maxDownloads;
    private long serviceId;
    private long serviceItemId;
    /**
     * Copied into the message's id_ field and exposed by the accessors as Id.
     */
    private long shareId;
    private long updatedAt;

    @Override
    protected final FieldAccessorTable internalGetFieldAccessorTable() {
        return Fileservice.externalShareFieldAccessorTable;
    }

    ExternalShareBuilder() {
        // The strings start as empty strings rather than null, so the getters can cast or decode
        // them on a fresh builder without a null check.
        this.linkId = "";
        this.fileName = "";
        boolean forceFieldBuilders = ProtoAccess.alwaysUseFieldBuilders();
    }

    private ExternalShareBuilder(Object parent) {
        super(ProtoAccess.parent(parent));
        this.linkId = "";
        this.fileName = "";
        boolean forceFieldBuilders = ProtoAccess.alwaysUseFieldBuilders();
    }

    // Package-visible entry to the private parent constructor.
    ExternalShareBuilder(Object parent, byte marker) {
        this(parent);
    }

    // Builds a parsed message, reporting missing required fields as a parse error.
    static Fileservice$ExternalShare buildParsed(ExternalShareBuilder builder) throws InvalidProtocolBufferException {
        Fileservice$ExternalShare result = builder.buildPartial();
        if (!result.isInitialized()) {
            // Turns the uninitialized-message error into InvalidProtocolBufferException, so
            // callers that parse see a single checked exception type.
            throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
        }
        return result;
    }

    static ExternalShareBuilder create() {
        return new ExternalShareBuilder();
    }

    @Override
    public final ExternalShareBuilder clear() {
        super.clear();
        this.shareId = 0;
        // Each mask is the complement of one presence bit: -2 is ~1 (shareId), -3 is ~2, -5 is ~4,
        // and so on up to -513, which is ~512 for fileName. Every field therefore goes back to
        // unset along with its zero or empty value.
        this.bitField0 &= -2;
        this.serviceId = 0;
        this.bitField0 &= -3;
        this.serviceItemId = 0;
        this.bitField0 &= -5;
        this.linkId = "";
        this.bitField0 &= -9;
        this.downloadCount = 0;
        this.bitField0 &= -17;
        this.maxDownloads = 0;
        this.bitField0 &= -33;
        this.expiresAt = 0;
        this.bitField0 &= -65;
        this.createdAt = 0;
        this.bitField0 &= -129;
        this.updatedAt = 0;
        this.bitField0 &= -257;
        this.fileName = "";
        this.bitField0 &= -513;
        return this;
    }

    @Override
    public final ExternalShareBuilder clone() {
        // The copy goes through an intermediate message. mergeFrom copies only the fields that
        // message reports present, and the message carries this builder's presence bits.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public final Descriptor getDescriptorForType() {
        return Fileservice$ExternalShare.getDescriptor();
    }

    @Override
    public final Fileservice$ExternalShare getDefaultInstanceForType() {
        return Fileservice$ExternalShare.getDefaultInstance();
    }

    @Override
    public final Fileservice$ExternalShare build() {
        Fileservice$ExternalShare result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw newUninitializedMessageException(result);
    }

    @Override
    public final Fileservice$ExternalShare buildPartial() {
        Fileservice$ExternalShare result = new Fileservice$ExternalShare(this, (byte) 0);
        int i = this.bitField0;
        // Collects the message's presence bits. Every value is copied regardless, but only the
        // bits set here make the message report a field as present. Example: after setServiceId
        // and setFileName, bitField0 is 2|512 = 514, and to_bitField0_ ends up 514 as well.
        int to_bitField0_ = 0;
        if ((i & 1) == 1) {
            to_bitField0_ = 0 | 1;
        }
        result.id_ = this.shareId;
        if ((this.bitField0 & 2) == 2) {
            to_bitField0_ |= 2;
        }
        result.serviceId_ = this.serviceId;
        if ((this.bitField0 & 4) == 4) {
            to_bitField0_ |= 4;
        }
        result.serviceitemId_ = this.serviceItemId;
        if ((this.bitField0 & 8) == 8) {
            to_bitField0_ |= 8;
        }
        result.linkId_ = this.linkId;
        if ((this.bitField0 & 16) == 16) {
            to_bitField0_ |= 16;
        }
        result.downloads_ = this.downloadCount;
        if ((this.bitField0 & 32) == 32) {
            to_bitField0_ |= 32;
        }
        result.maxDownloads_ = this.maxDownloads;
        if ((this.bitField0 & 64) == 64) {
            to_bitField0_ |= 64;
        }
        result.expiresAt_ = this.expiresAt;
        if ((this.bitField0 & 128) == 128) {
            to_bitField0_ |= 128;
        }
        result.createdAt_ = this.createdAt;
        if ((this.bitField0 & 256) == 256) {
            to_bitField0_ |= 256;
        }
        result.updatedAt_ = this.updatedAt;
        if ((this.bitField0 & 512) == 512) {
            to_bitField0_ |= 512;
        }
        result.fileName_ = this.fileName;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public final ExternalShareBuilder mergeFrom(Message other) {
        if (other instanceof Fileservice$ExternalShare) {
            return mergeFrom((Fileservice$ExternalShare) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public final ExternalShareBuilder mergeFrom(Fileservice$ExternalShare other) {
        // When the argument is the default instance itself (an identity match), the method returns
        // without merging anything, including unknown fields.
        if (other != Fileservice$ExternalShare.getDefaultInstance()) {
            // Only the fields the source reports present overwrite this builder; absent ones keep
            // their current values. Some branches inline what the matching setter does instead of
            // calling it, and both routes set the same presence bit and call onChanged.
            if (other.hasId()) {
                this.shareId = other.getId();
                this.bitField0 |= 1;
                onChanged();
            }
            if (other.hasServiceId()) {
                setServiceId(other.getServiceId());
            }
            if (other.hasServiceitemId()) {
                setServiceitemId(other.getServiceitemId());
            }
            if (other.hasLinkId()) {
                String value = other.getLinkId();
                if (value == null) {
                    throw new NullPointerException();
                }
                this.linkId = value;
                this.bitField0 |= 8;
                onChanged();
            }
            if (other.hasDownloads()) {
                this.downloadCount = other.getDownloads();
                this.bitField0 |= 16;
                onChanged();
            }
            if (other.hasMaxDownloads()) {
                setMaxDownloads(other.getMaxDownloads());
            }
            if (other.hasExpiresAt()) {
                setExpiresAt(other.getExpiresAt());
            }
            if (other.hasCreatedAt()) {
                this.createdAt = other.getCreatedAt();
                this.bitField0 |= 128;
                onChanged();
            }
            if (other.hasUpdatedAt()) {
                this.updatedAt = other.getUpdatedAt();
                this.bitField0 |= 256;
                onChanged();
            }
            if (other.hasFileName()) {
                String value = other.getFileName();
                if (value == null) {
                    throw new NullPointerException();
                }
                this.fileName = value;
                this.bitField0 |= 512;
                onChanged();
            }
            // The source's unknown fields are merged into this builder's own rather than replacing
            // them.
            mergeUnknownFields(other.getUnknownFields());
        }
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // The builder itself never reports missing fields; build and buildParsed judge
        // completeness from the built message's own isInitialized.
        return true;
    }

    @Override
    public final ExternalShareBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Parsing starts from the unknown fields already held, so repeated parses into one builder
        // accumulate them.
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            // Each tag is the field number shifted left by three plus the wire type. So 8 is field
            // 1 as a varint, 34 is field 4 length-delimited (4*8+2), and 82 is field 10
            // length-delimited. A tag of 0 marks the end of input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    setUnknownFields(unknownFields.build());
                    onChanged();
                    return this;
                case 8:
                    this.bitField0 |= 1;
                    // readUInt64 returns the raw 64 bits, so an unsigned value above
                    // Long.MAX_VALUE appears negative in this long.
                    this.shareId = input.readUInt64();
                    break;
                case 16:
                    this.bitField0 |= 2;
                    this.serviceId = input.readUInt64();
                    break;
                case 24:
                    this.bitField0 |= 4;
                    this.serviceItemId = input.readUInt64();
                    break;
                case 34:
                    this.bitField0 |= 8;
                    // Stores the raw ByteString without UTF-8 decoding; getLinkId converts it on
                    // first read.
                    this.linkId = input.readBytes();
                    break;
                case 40:
                    this.bitField0 |= 16;
                    // An unsigned 32-bit value above Integer.MAX_VALUE appears negative in this
                    // int.
                    this.downloadCount = input.readUInt32();
                    break;
                case 48:
                    this.bitField0 |= 32;
                    this.maxDownloads = input.readUInt32();
                    break;
                case 56:
                    this.bitField0 |= 64;
                    this.expiresAt = input.readUInt64();
                    break;
                case 64:
                    this.bitField0 |= 128;
                    this.createdAt = input.readUInt64();
                    break;
                case 72:
                    this.bitField0 |= 256;
                    this.updatedAt = input.readUInt64();
                    break;
                case 82:
                    this.bitField0 |= 512;
                    this.fileName = input.readBytes();
                    break;
                default:
                    // Unrecognised tags are kept in unknownFields. A false result, as for an
                    // end-group tag, stops parsing and keeps what has been read so far.
                    if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        break;
                    }
                    setUnknownFields(unknownFields.build());
                    onChanged();
                    return this;
            }
        }
    }

    /**
     * Each setter records the value, sets the field's presence bit and calls onChanged, then
     * returns this so calls can be chained.
     */
    public final ExternalShareBuilder setServiceId(long value) {
        this.serviceId = value;
        this.bitField0 |= 2;
        onChanged();
        return this;
    }

    public final ExternalShareBuilder setServiceitemId(long value) {
        this.serviceItemId = value;
        this.bitField0 |= 4;
        onChanged();
        return this;
    }

    public final ExternalShareBuilder setMaxDownloads(int value) {
        this.maxDownloads = value;
        this.bitField0 |= 32;
        onChanged();
        return this;
    }

    public final ExternalShareBuilder setExpiresAt(long value) {
        this.expiresAt = value;
        this.bitField0 |= 64;
        onChanged();
        return this;
    }

    // Field accessors. Callers use them directly, and the reflective FieldAccessorTable finds them by name.
    public boolean hasId() {
        return ((this.bitField0 & 0x00000001) == 0x00000001);
    }

    public long getId() {
        return this.shareId;
    }

    public ExternalShareBuilder setId(long value) {
        this.bitField0 |= 0x00000001;
        this.shareId = value;
        onChanged();
        return this;
    }

    public ExternalShareBuilder clearId() {
        // Clearing drops the presence bit and restores the zero default, so hasId turns false
        // again.
        this.bitField0 = (this.bitField0 & ~0x00000001);
        this.shareId = 0L;
        onChanged();
        return this;
    }

    public boolean hasServiceId() {
        return ((this.bitField0 & 0x00000002) == 0x00000002);
    }

    public long getServiceId() {
        return this.serviceId;
    }

    public ExternalShareBuilder clearServiceId() {
        this.bitField0 = (this.bitField0 & ~0x00000002);
        this.serviceId = 0L;
        onChanged();
        return this;
    }

    public boolean hasServiceitemId() {
        return ((this.bitField0 & 0x00000004) == 0x00000004);
    }

    public long getServiceitemId() {
        return this.serviceItemId;
    }

    public ExternalShareBuilder clearServiceitemId() {
        this.bitField0 = (this.bitField0 & ~0x00000004);
        this.serviceItemId = 0L;
        onChanged();
        return this;
    }

    public boolean hasLinkId() {
        return ((this.bitField0 & 0x00000008) == 0x00000008);
    }

    public String getLinkId() {
        // Decodes a parsed ByteString as UTF-8 only once and caches the resulting String back in
        // linkId. Later calls then take the String branch without decoding again.
        Object ref = this.linkId;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.linkId = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    public ExternalShareBuilder setLinkId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The presence bit is set only after the null check has passed, so a rejected value leaves
        // the builder unchanged.
        this.bitField0 |= 0x00000008;
        this.linkId = value;
        onChanged();
        return this;
    }

    public ExternalShareBuilder clearLinkId() {
        this.bitField0 = (this.bitField0 & ~0x00000008);
        // The reset value is taken from the default message instance rather than from a literal.
        this.linkId = Fileservice$ExternalShare.getDefaultInstance().getLinkId();
        onChanged();
        return this;
    }

    public boolean hasDownloads() {
        return ((this.bitField0 & 0x00000010) == 0x00000010);
    }

    public int getDownloads() {
        return this.downloadCount;
    }

    public ExternalShareBuilder setDownloads(int value) {
        this.bitField0 |= 0x00000010;
        this.downloadCount = value;
        onChanged();
        return this;
    }

    public ExternalShareBuilder clearDownloads() {
        this.bitField0 = (this.bitField0 & ~0x00000010);
        this.downloadCount = 0;
        onChanged();
        return this;
    }

    public boolean hasMaxDownloads() {
        return ((this.bitField0 & 0x00000020) == 0x00000020);
    }

    public int getMaxDownloads() {
        return this.maxDownloads;
    }

    public ExternalShareBuilder clearMaxDownloads() {
        this.bitField0 = (this.bitField0 & ~0x00000020);
        this.maxDownloads = 0;
        onChanged();
        return this;
    }

    public boolean hasExpiresAt() {
        return ((this.bitField0 & 0x00000040) == 0x00000040);
    }

    public long getExpiresAt() {
        return this.expiresAt;
    }

    public ExternalShareBuilder clearExpiresAt() {
        this.bitField0 = (this.bitField0 & ~0x00000040);
        this.expiresAt = 0L;
        onChanged();
        return this;
    }

    public boolean hasCreatedAt() {
        return ((this.bitField0 & 0x00000080) == 0x00000080);
    }

    public long getCreatedAt() {
        return this.createdAt;
    }

    public ExternalShareBuilder setCreatedAt(long value) {
        this.bitField0 |= 0x00000080;
        this.createdAt = value;
        onChanged();
        return this;
    }

    public ExternalShareBuilder clearCreatedAt() {
        this.bitField0 = (this.bitField0 & ~0x00000080);
        this.createdAt = 0L;
        onChanged();
        return this;
    }

    public boolean hasUpdatedAt() {
        return ((this.bitField0 & 0x00000100) == 0x00000100);
    }

    public long getUpdatedAt() {
        return this.updatedAt;
    }

    public ExternalShareBuilder setUpdatedAt(long value) {
        this.bitField0 |= 0x00000100;
        this.updatedAt = value;
        onChanged();
        return this;
    }

    public ExternalShareBuilder clearUpdatedAt() {
        this.bitField0 = (this.bitField0 & ~0x00000100);
        this.updatedAt = 0L;
        onChanged();
        return this;
    }

    public boolean hasFileName() {
        return ((this.bitField0 & 0x00000200) == 0x00000200);
    }

    public String getFileName() {
        Object ref = this.fileName;
        // Same one-time UTF-8 decode and cache as getLinkId, applied to fileName.
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.fileName = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    public ExternalShareBuilder setFileName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 0x00000200;
        this.fileName = value;
        onChanged();
        return this;
    }

    public ExternalShareBuilder clearFileName() {
        this.bitField0 = (this.bitField0 & ~0x00000200);
        this.fileName = Fileservice$ExternalShare.getDefaultInstance().getFileName();
        onChanged();
        return this;
    }
}
