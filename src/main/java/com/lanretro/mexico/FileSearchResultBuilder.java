/*
 * Accumulates twenty-five scalar and string fields of a Mexico$FileSearchResult and produces
 * messages from them through protobuf's GeneratedMessage.Builder. Each field has its own member
 * plus one presence bit in bitField0. Bits follow wire field-number order, so field n uses mask 1
 * << (n - 1). mergeFromStream (parsing wire bytes), mergeFileSearchResult (copying another
 * message) and the setters at the end all set that bit; resetBuilder and the clear methods drop
 * it. buildPartial copies all values and the present bits into a new message, and build also
 * requires isInitialized on the result.
 */
package com.lanretro.mexico;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

public final class FileSearchResultBuilder extends GeneratedMessage.Builder implements FileSearchResultOrBuilder {
    /**
     * Presence mask with one bit per field: 0x1 fileId, 0x2 path, 0x4 name, through 0x01000000
     * isShared. Only the low 25 bits are ever set, so resetBuilder leaves the whole int at 0.
     */
    private int bitField0;
    private int childItemCount;
    private boolean deleted;
    private boolean favorite;
    private long filepropertyId;
    private long changedAt;
    private long createdAt;
    private int categoryId;
    /**
     * Backs the message's id field: hasId, getId, setId and the id_ assignment in buildPartial all
     * use this member and bit 0x1.
     */
    private long fileId;
    private boolean isFolder;
    private boolean isShared;
    private long osCreatedAt;
    private long osUpdatedAt;
    private long ownerId;
    private long parentServiceitemId;
    private int revision;
    private long serviceId;
    private long size;
    private int state;
    /**
     * The six string fields hold either a String or a protobuf ByteString. The parser stores an
     * undecoded ByteString, while setters and merges store a String. Each getter decodes a
     * ByteString as UTF-8 once and writes the String back.
     */
    private Object path = "";
    private Object name = "";
    private Object mimeType = "";
    private Object signature = "";
    private Object changeType = "";
    private Object type = "";
    private long updatedAt;

    FileSearchResultBuilder() {
        // This message has no nested field builders to initialize.
        boolean forceFieldBuilders = ProtoAccess.alwaysUseFieldBuilders();
    }

    private FileSearchResultBuilder(Object builderParent) {
        super(ProtoAccess.parent(builderParent));
        boolean forceFieldBuilders = ProtoAccess.alwaysUseFieldBuilders();
    }

    /**
     * The marker byte is ignored; it only gives this overload a signature distinct from the
     * private one-argument constructor.
     */
    FileSearchResultBuilder(Object builderParent, byte marker) {
        this(builderParent);
    }

    static FileSearchResultBuilder access$2100() {
        return new FileSearchResultBuilder();
    }

    /**
     * Reads tags until readTag returns 0 at end of input or parseUnknownField returns false,
     * storing each known field and setting its presence bit. A field number seen twice overwrites
     * the earlier value, so the last one wins. Unknown fields collect in a builder seeded with the
     * current unknown set and are stored on both exits.
     */
    private FileSearchResultBuilder mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            // Each tag is (field number << 3) | wire type: 0x8 is field 1 as a varint, and 0x12 is
            // field 2 length-delimited. A known field number arriving with another wire type gives
            // a tag not listed here, so it goes to default.
            int readTag = codedInputStream.readTag();
            switch (readTag) {
                case 0x0:
                    setUnknownFields(newBuilder.build());
                    onChanged();
                    return this;
                case 0x8:
                    this.bitField0 |= 1;
                    // readUInt64 returns the raw 64 bits in a signed long, so a value above
                    // Long.MAX_VALUE reads back negative. The same holds for every uint64 case
                    // below.
                    this.fileId = codedInputStream.readUInt64();
                    break;
                case 0x12:
                    this.bitField0 |= 2;
                    // readBytes keeps the text undecoded. getPath converts it to UTF-8 on first
                    // access, so malformed bytes are not rejected at parse time.
                    this.path = codedInputStream.readBytes();
                    break;
                case 0x1a:
                    this.bitField0 |= 4;
                    this.name = codedInputStream.readBytes();
                    break;
                case 0x20:
                    this.bitField0 |= 8;
                    this.isFolder = codedInputStream.readBool();
                    break;
                case 0x2a:
                    this.bitField0 |= 16;
                    this.mimeType = codedInputStream.readBytes();
                    break;
                case 0x30:
                    this.bitField0 |= 32;
                    this.size = codedInputStream.readUInt64();
                    break;
                case 0x38:
                    this.bitField0 |= 64;
                    this.serviceId = codedInputStream.readUInt64();
                    break;
                case 0x40:
                    this.bitField0 |= 128;
                    this.parentServiceitemId = codedInputStream.readUInt64();
                    break;
                case 0x48:
                    this.bitField0 |= 256;
                    // readUInt32 fills a signed int, so counts above Integer.MAX_VALUE appear
                    // negative; revision, categoryId and state are read the same way.
                    this.childItemCount = codedInputStream.readUInt32();
                    break;
                case 0x50:
                    this.bitField0 |= 512;
                    this.createdAt = codedInputStream.readUInt64();
                    break;
                case 0x58:
                    this.bitField0 |= 1024;
                    this.updatedAt = codedInputStream.readUInt64();
                    break;
                case 0x60:
                    this.bitField0 |= 2048;
                    this.favorite = codedInputStream.readBool();
                    break;
                case 0x68:
                    this.bitField0 |= 4096;
                    this.ownerId = codedInputStream.readUInt64();
                    break;
                case 0x70:
                    this.bitField0 |= 8192;
                    this.revision = codedInputStream.readUInt32();
                    break;
                case 0x78:
                    this.bitField0 |= 16384;
                    this.deleted = codedInputStream.readBool();
                    break;
                // From field 16 on, the encoded tag takes two varint bytes, but readTag returns
                // the decoded int. So 0x82 = 130 = (16 << 3) | 2 is field 16 length-delimited, and
                // 0xc8 = 200 = (25 << 3) | 0.
                case 0x82:
                    this.bitField0 |= 32768;
                    this.signature = codedInputStream.readBytes();
                    break;
                case 0x88:
                    this.bitField0 |= 65536;
                    this.osCreatedAt = codedInputStream.readUInt64();
                    break;
                case 0x90:
                    this.bitField0 |= 131072;
                    this.osUpdatedAt = codedInputStream.readUInt64();
                    break;
                case 0x98:
                    this.bitField0 |= 262144;
                    this.categoryId = codedInputStream.readUInt32();
                    break;
                case 0xa2:
                    this.bitField0 |= 524288;
                    this.type = codedInputStream.readBytes();
                    break;
                case 0xaa:
                    this.bitField0 |= 1048576;
                    this.changeType = codedInputStream.readBytes();
                    break;
                case 0xb0:
                    this.bitField0 |= 2097152;
                    this.changedAt = codedInputStream.readUInt64();
                    break;
                case 0xb8:
                    this.bitField0 |= 4194304;
                    this.state = codedInputStream.readUInt32();
                    break;
                case 0xc0:
                    this.bitField0 |= 8388608;
                    this.filepropertyId = codedInputStream.readUInt64();
                    break;
                case 0xc8:
                    this.bitField0 |= 16777216;
                    this.isShared = codedInputStream.readBool();
                    break;
                default:
                    // parseUnknownField keeps the field in newBuilder and returns true to go on.
                    // False ends the message, for example on an end-group tag, and the values read
                    // so far stay in this builder.
                    if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                        setUnknownFields(newBuilder.build());
                        onChanged();
                        return this;
                    }
            }
        }
    }

    /**
     * A Mexico$FileSearchResult takes the typed path through mergeFileSearchResult; any other
     * Message uses the superclass's generic merge.
     */
    private FileSearchResultBuilder mergeFromMessage(Message message) {
        if (message instanceof Mexico$FileSearchResult) {
            return mergeFileSearchResult((Mexico$FileSearchResult) message);
        }
        super.mergeFrom(message);
        return this;
    }

    /**
     * Runs the superclass clear first, then puts every field back to its starting value and clears
     * its presence bit, pairing each assignment with its mask.
     */
    private FileSearchResultBuilder resetBuilder() {
        super.clear();
        this.fileId = 0;
        // Each negative constant is the complement of one field's mask: -2 = ~1, -3 = ~2, -33 =
        // ~32 for size, down to -16777217 = ~0x01000000 for isShared.
        this.bitField0 &= -2;
        this.path = "";
        this.bitField0 &= -3;
        this.name = "";
        this.bitField0 &= -5;
        this.isFolder = false;
        this.bitField0 &= -9;
        this.mimeType = "";
        this.bitField0 &= -17;
        this.size = 0;
        this.bitField0 &= -33;
        this.serviceId = 0;
        this.bitField0 &= -65;
        this.parentServiceitemId = 0;
        this.bitField0 &= -129;
        this.childItemCount = 0;
        this.bitField0 &= -257;
        this.createdAt = 0;
        this.bitField0 &= -513;
        this.updatedAt = 0;
        this.bitField0 &= -1025;
        this.favorite = false;
        this.bitField0 &= -2049;
        this.ownerId = 0;
        this.bitField0 &= -4097;
        this.revision = 0;
        this.bitField0 &= -8193;
        this.deleted = false;
        this.bitField0 &= -16385;
        this.signature = "";
        this.bitField0 &= -32769;
        this.osCreatedAt = 0;
        this.bitField0 &= -65537;
        this.osUpdatedAt = 0;
        this.bitField0 &= -131073;
        this.categoryId = 0;
        this.bitField0 &= -262145;
        this.type = "";
        this.bitField0 &= -524289;
        this.changeType = "";
        this.bitField0 &= -1048577;
        this.changedAt = 0;
        this.bitField0 &= -2097153;
        this.state = 0;
        this.bitField0 &= -4194305;
        this.filepropertyId = 0;
        this.bitField0 &= -8388609;
        this.isShared = false;
        this.bitField0 &= -16777217;
        return this;
    }

    /**
     * Snapshots through buildPartial and merges the result into a new builder. Only fields whose
     * presence bit is set are copied, together with the unknown fields.
     */
    private FileSearchResultBuilder copyBuilder() {
        return new FileSearchResultBuilder().mergeFileSearchResult(buildPartial());
    }

    /**
     * Adds an initialization check to buildPartial and throws the exception from
     * newUninitializedMessageException when the message fails it.
     */
    private Mexico$FileSearchResult buildResult() {
        Mexico$FileSearchResult buildPartial = buildPartial();
        if (!buildPartial.isInitialized()) {
            throw newUninitializedMessageException(buildPartial);
        }
        return buildPartial;
    }

    /**
     * Copies every field value into the new message whether or not it is present, and builds the
     * message's presence mask separately from the set bits. The clear methods and resetBuilder
     * restore starting values, so an absent field carries its starting value. The builder stays
     * usable afterwards, since the String and ByteString values it shares with the message are
     * immutable.
     */
    @Override
    public final Mexico$FileSearchResult buildPartial() {
        Mexico$FileSearchResult fileSearchResult = new Mexico$FileSearchResult(this, (byte) 0);
        // Starts at 0, so the first check can assign 1 directly. Each later check ORs in the same
        // mask it tested, leaving toBitField equal to the low 25 bits of bitField0.
        int toBitField = 0;
        if ((this.bitField0 & 1) == 1) {
            toBitField = 1;
        }
        fileSearchResult.id_ = this.fileId;
        if ((this.bitField0 & 2) == 2) {
            toBitField |= 2;
        }
        fileSearchResult.path_ = this.path;
        if ((this.bitField0 & 4) == 4) {
            toBitField |= 4;
        }
        fileSearchResult.name_ = this.name;
        if ((this.bitField0 & 8) == 8) {
            toBitField |= 8;
        }
        fileSearchResult.isFolder_ = this.isFolder;
        if ((this.bitField0 & 16) == 16) {
            toBitField |= 16;
        }
        fileSearchResult.mimeType_ = this.mimeType;
        if ((this.bitField0 & 32) == 32) {
            toBitField |= 32;
        }
        fileSearchResult.size_ = this.size;
        if ((this.bitField0 & 64) == 64) {
            toBitField |= 64;
        }
        fileSearchResult.serviceId_ = this.serviceId;
        if ((this.bitField0 & 128) == 128) {
            toBitField |= 128;
        }
        fileSearchResult.parentServiceitemId_ = this.parentServiceitemId;
        if ((this.bitField0 & 256) == 256) {
            toBitField |= 256;
        }
        fileSearchResult.childItemCount_ = this.childItemCount;
        if ((this.bitField0 & 512) == 512) {
            toBitField |= 512;
        }
        fileSearchResult.createdAt_ = this.createdAt;
        if ((this.bitField0 & 1024) == 1024) {
            toBitField |= 1024;
        }
        fileSearchResult.updatedAt_ = this.updatedAt;
        if ((this.bitField0 & 2048) == 2048) {
            toBitField |= 2048;
        }
        fileSearchResult.favorite_ = this.favorite;
        if ((this.bitField0 & 4096) == 4096) {
            toBitField |= 4096;
        }
        fileSearchResult.ownerId_ = this.ownerId;
        if ((this.bitField0 & 8192) == 8192) {
            toBitField |= 8192;
        }
        fileSearchResult.revision_ = this.revision;
        if ((this.bitField0 & 16384) == 16384) {
            toBitField |= 16384;
        }
        fileSearchResult.deleted_ = this.deleted;
        if ((this.bitField0 & 32768) == 32768) {
            toBitField |= 32768;
        }
        fileSearchResult.signature_ = this.signature;
        if ((this.bitField0 & 65536) == 65536) {
            toBitField |= 65536;
        }
        fileSearchResult.osCreatedAt_ = this.osCreatedAt;
        if ((this.bitField0 & 131072) == 131072) {
            toBitField |= 131072;
        }
        fileSearchResult.osUpdatedAt_ = this.osUpdatedAt;
        if ((this.bitField0 & 262144) == 262144) {
            toBitField |= 262144;
        }
        fileSearchResult.categoryId_ = this.categoryId;
        if ((this.bitField0 & 524288) == 524288) {
            toBitField |= 524288;
        }
        fileSearchResult.type_ = this.type;
        if ((this.bitField0 & 1048576) == 1048576) {
            toBitField |= 1048576;
        }
        fileSearchResult.changeType_ = this.changeType;
        if ((this.bitField0 & 2097152) == 2097152) {
            toBitField |= 2097152;
        }
        fileSearchResult.changedAt_ = this.changedAt;
        if ((this.bitField0 & 4194304) == 4194304) {
            toBitField |= 4194304;
        }
        fileSearchResult.state_ = this.state;
        if ((this.bitField0 & 8388608) == 8388608) {
            toBitField |= 8388608;
        }
        fileSearchResult.filepropertyId_ = this.filepropertyId;
        if ((this.bitField0 & 16777216) == 16777216) {
            toBitField |= 16777216;
        }
        fileSearchResult.isShared_ = this.isShared;
        // The message's presence checks read this mask. Example: a builder that only had setName
        // called yields 0x4 here.
        fileSearchResult.bitField0_ = toBitField;
        onBuilt();
        return fileSearchResult;
    }

    /**
     * Overwrites each field present in the source, setting its bit and calling onChanged once per
     * field; fields absent from the source leave this builder's values and bits alone. The default
     * instance, compared by identity, is skipped without touching unknown fields.
     */
    public final FileSearchResultBuilder mergeFileSearchResult(Mexico$FileSearchResult fileSearchResult) {
        if (fileSearchResult == Mexico$FileSearchResult.getDefaultInstance()) {
            return this;
        }
        if (fileSearchResult.hasId()) {
            long id = fileSearchResult.getId();
            this.bitField0 |= 1;
            this.fileId = id;
            onChanged();
        }
        if (fileSearchResult.hasPath()) {
            // The message getter hands over a String, so merged strings never arrive as
            // ByteString. A null throws before this field's bit is set, but fields merged earlier
            // in the method stay changed.
            String path = fileSearchResult.getPath();
            if (path == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 2;
            this.path = path;
            onChanged();
        }
        if (fileSearchResult.hasName()) {
            String name = fileSearchResult.getName();
            if (name == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 4;
            this.name = name;
            onChanged();
        }
        if (fileSearchResult.hasIsFolder()) {
            boolean isFolder = fileSearchResult.getIsFolder();
            this.bitField0 |= 8;
            this.isFolder = isFolder;
            onChanged();
        }
        if (fileSearchResult.hasMimeType()) {
            String mimeType = fileSearchResult.getMimeType();
            if (mimeType == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 16;
            this.mimeType = mimeType;
            onChanged();
        }
        if (fileSearchResult.hasSize()) {
            long size = fileSearchResult.getSize();
            this.bitField0 |= 32;
            this.size = size;
            onChanged();
        }
        if (fileSearchResult.hasServiceId()) {
            long serviceId = fileSearchResult.getServiceId();
            this.bitField0 |= 64;
            this.serviceId = serviceId;
            onChanged();
        }
        if (fileSearchResult.hasParentServiceitemId()) {
            long parentServiceitemId = fileSearchResult.getParentServiceitemId();
            this.bitField0 |= 128;
            this.parentServiceitemId = parentServiceitemId;
            onChanged();
        }
        if (fileSearchResult.hasChildItemCount()) {
            int childItemCount = fileSearchResult.getChildItemCount();
            this.bitField0 |= 256;
            this.childItemCount = childItemCount;
            onChanged();
        }
        if (fileSearchResult.hasCreatedAt()) {
            long createdAt = fileSearchResult.getCreatedAt();
            this.bitField0 |= 512;
            this.createdAt = createdAt;
            onChanged();
        }
        if (fileSearchResult.hasUpdatedAt()) {
            long updatedAt = fileSearchResult.getUpdatedAt();
            this.bitField0 |= 1024;
            this.updatedAt = updatedAt;
            onChanged();
        }
        if (fileSearchResult.hasFavorite()) {
            boolean favorite = fileSearchResult.getFavorite();
            this.bitField0 |= 2048;
            this.favorite = favorite;
            onChanged();
        }
        if (fileSearchResult.hasOwnerId()) {
            long ownerId = fileSearchResult.getOwnerId();
            this.bitField0 |= 4096;
            this.ownerId = ownerId;
            onChanged();
        }
        if (fileSearchResult.hasRevision()) {
            int revision = fileSearchResult.getRevision();
            this.bitField0 |= 8192;
            this.revision = revision;
            onChanged();
        }
        if (fileSearchResult.hasDeleted()) {
            boolean deleted = fileSearchResult.getDeleted();
            this.bitField0 |= 16384;
            this.deleted = deleted;
            onChanged();
        }
        if (fileSearchResult.hasSignature()) {
            String signature = fileSearchResult.getSignature();
            if (signature == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 32768;
            this.signature = signature;
            onChanged();
        }
        if (fileSearchResult.hasOsCreatedAt()) {
            long osCreatedAt = fileSearchResult.getOsCreatedAt();
            this.bitField0 |= 65536;
            this.osCreatedAt = osCreatedAt;
            onChanged();
        }
        if (fileSearchResult.hasOsUpdatedAt()) {
            long osUpdatedAt = fileSearchResult.getOsUpdatedAt();
            this.bitField0 |= 131072;
            this.osUpdatedAt = osUpdatedAt;
            onChanged();
        }
        if (fileSearchResult.hasCategoryId()) {
            int categoryId = fileSearchResult.getCategoryId();
            this.bitField0 |= 262144;
            this.categoryId = categoryId;
            onChanged();
        }
        if (fileSearchResult.hasType()) {
            String type = fileSearchResult.getType();
            if (type == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 524288;
            this.type = type;
            onChanged();
        }
        if (fileSearchResult.hasChangeType()) {
            String changeType = fileSearchResult.getChangeType();
            if (changeType == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 1048576;
            this.changeType = changeType;
            onChanged();
        }
        if (fileSearchResult.hasChangedAt()) {
            long changedAt = fileSearchResult.getChangedAt();
            this.bitField0 |= 2097152;
            this.changedAt = changedAt;
            onChanged();
        }
        if (fileSearchResult.hasState()) {
            int state = fileSearchResult.getState();
            this.bitField0 |= 4194304;
            this.state = state;
            onChanged();
        }
        if (fileSearchResult.hasFilepropertyId()) {
            long filepropertyId = fileSearchResult.getFilepropertyId();
            this.bitField0 |= 8388608;
            this.filepropertyId = filepropertyId;
            onChanged();
        }
        if (fileSearchResult.hasIsShared()) {
            boolean isShared = fileSearchResult.getIsShared();
            this.bitField0 |= 16777216;
            this.isShared = isShared;
            onChanged();
        }
        // Unknown fields of the source are merged only after all known fields.
        mergeUnknownFields(fileSearchResult.getUnknownFields());
        return this;
    }

    /**
     * The build variants forward to buildResult, and the buildPartial variant to buildPartial;
     * they differ only in declared return type.
     */
    @Override
    public final Mexico$FileSearchResult build() {
        return buildResult();
    }

    public final MessageLite build_2() {
        return buildResult();
    }

    public final MessageLite buildPartial_2() {
        return buildPartial();
    }

    /**
     * Every clear variant runs resetBuilder, and every clone variant below runs copyBuilder.
     */
    public final AbstractMessage.Builder clear_4() {
        return resetBuilder();
    }

    public final GeneratedMessage.Builder clear_2() {
        return resetBuilder();
    }

    @Override
    public final FileSearchResultBuilder clear() {
        return resetBuilder();
    }

    public final MessageLite.Builder clear_3() {
        return resetBuilder();
    }

    public final AbstractMessage.Builder clone_6() {
        return copyBuilder();
    }

    public final AbstractMessageLite.Builder clone_3() {
        return copyBuilder();
    }

    public final GeneratedMessage.Builder clone_4() {
        return copyBuilder();
    }

    public final Message.Builder clone_2() {
        return copyBuilder();
    }

    public final MessageLite.Builder clone_5() {
        return copyBuilder();
    }

    @Override
    public final FileSearchResultBuilder clone() {
        return copyBuilder();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Mexico$FileSearchResult.getDefaultInstance();
    }

    public final MessageLite getDefaultInstanceForType_2() {
        return Mexico$FileSearchResult.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Mexico$FileSearchResult.getDescriptor();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.fileSearchResultFieldAccessorTable;
    }

    /**
     * Reports true without checking any field.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    /**
     * mergeFrom variants that take a stream forward to mergeFromStream; those that take a Message
     * forward to mergeFromMessage.
     */
    public final AbstractMessage.Builder mergeFrom_5(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return mergeFromStream(codedInputStream, extensionRegistryLite);
    }

    public final AbstractMessage.Builder mergeFrom_2(Message message) {
        return mergeFromMessage(message);
    }

    public final AbstractMessageLite.Builder mergeFrom_3(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return mergeFromStream(codedInputStream, extensionRegistryLite);
    }

    @Override
    public final FileSearchResultBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return mergeFromStream(codedInputStream, extensionRegistryLite);
    }

    @Override
    public final FileSearchResultBuilder mergeFrom(Message message) {
        return mergeFromMessage(message);
    }

    public final MessageLite.Builder mergeFrom_4(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return mergeFromStream(codedInputStream, extensionRegistryLite);
    }

    /**
     * Tests bit 0x1; getId alone cannot tell an explicit 0 from an id that was never set.
     */
    public boolean hasId() {
        return (bitField0 & 0x00000001) == 0x00000001;
    }

    public long getId() {
        return fileId;
    }

    /**
     * Accepts any long, including negative values; the parser stores uint64 ids in the same signed
     * slot.
     */
    public FileSearchResultBuilder setId(long value) {
        bitField0 |= 0x00000001;
        fileId = value;
        onChanged();
        return this;
    }

    /**
     * Clears bit 0x1 and restores 0, so buildPartial then copies 0 with the id marked absent.
     */
    public FileSearchResultBuilder clearId() {
        bitField0 &= ~0x00000001;
        fileId = 0L;
        onChanged();
        return this;
    }

    public boolean hasPath() {
        return (bitField0 & 0x00000002) == 0x00000002;
    }

    /**
     * When the field holds the parser's ByteString, this decodes it as UTF-8 and caches the
     * String, so later calls skip decoding; a String is returned as it is.
     */
    public String getPath() {
        Object ref = path;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            path = s;
            return s;
        }
        return (String) ref;
    }

    /**
     * A null throws before the bit or the field changes; any non-null String marks path present.
     */
    public FileSearchResultBuilder setPath(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00000002;
        path = value;
        onChanged();
        return this;
    }

    /**
     * Clears bit 0x2 and restores the value reported by the default instance's getPath.
     */
    public FileSearchResultBuilder clearPath() {
        bitField0 &= ~0x00000002;
        path = Mexico$FileSearchResult.getDefaultInstance().getPath();
        onChanged();
        return this;
    }

    public boolean hasName() {
        return (bitField0 & 0x00000004) == 0x00000004;
    }

    /**
     * Uses the same lazy UTF-8 decoding and caching as getPath, applied to name.
     */
    public String getName() {
        Object ref = name;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            name = s;
            return s;
        }
        return (String) ref;
    }

    public FileSearchResultBuilder setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00000004;
        name = value;
        onChanged();
        return this;
    }

    public FileSearchResultBuilder clearName() {
        bitField0 &= ~0x00000004;
        name = Mexico$FileSearchResult.getDefaultInstance().getName();
        onChanged();
        return this;
    }

    /**
     * Tests bit 0x8; getIsFolder returns false both for an unset flag and for an explicit false.
     */
    public boolean hasIsFolder() {
        return (bitField0 & 0x00000008) == 0x00000008;
    }

    public boolean getIsFolder() {
        return isFolder;
    }

    public FileSearchResultBuilder setIsFolder(boolean value) {
        bitField0 |= 0x00000008;
        isFolder = value;
        onChanged();
        return this;
    }

    public FileSearchResultBuilder clearIsFolder() {
        bitField0 &= ~0x00000008;
        isFolder = false;
        onChanged();
        return this;
    }

    public boolean hasMimeType() {
        return (bitField0 & 0x00000010) == 0x00000010;
    }

    public String getMimeType() {
        Object ref = mimeType;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            mimeType = s;
            return s;
        }
        return (String) ref;
    }

    /**
     * Stores the String directly; only a parsed value stays a ByteString until getMimeType decodes
     * it.
     */
    public FileSearchResultBuilder setMimeType(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00000010;
        mimeType = value;
        onChanged();
        return this;
    }

    public FileSearchResultBuilder clearMimeType() {
        bitField0 &= ~0x00000010;
        mimeType = Mexico$FileSearchResult.getDefaultInstance().getMimeType();
        onChanged();
        return this;
    }

    public boolean hasSize() {
        return (bitField0 & 0x00000020) == 0x00000020;
    }

    public long getSize() {
        return size;
    }

    /**
     * Keeps any long as given: there is no range check, and negative sizes are stored unchanged.
     */
    public FileSearchResultBuilder setSize(long value) {
        bitField0 |= 0x00000020;
        size = value;
        onChanged();
        return this;
    }

    public FileSearchResultBuilder clearSize() {
        bitField0 &= ~0x00000020;
        size = 0L;
        onChanged();
        return this;
    }

    public boolean hasServiceId() {
        return (bitField0 & 0x00000040) == 0x00000040;
    }

    public long getServiceId() {
        return serviceId;
    }

    public FileSearchResultBuilder setServiceId(long value) {
        bitField0 |= 0x00000040;
        serviceId = value;
        onChanged();
        return this;
    }

    public FileSearchResultBuilder clearServiceId() {
        bitField0 &= ~0x00000040;
        serviceId = 0L;
        onChanged();
        return this;
    }

    /**
     * Mask 0x80 matches wire field 8, which mergeFromStream reads under tag 0x40 = (8 << 3) | 0.
     */
    public boolean hasParentServiceitemId() {
        return (bitField0 & 0x00000080) == 0x00000080;
    }

    public long getParentServiceitemId() {
        return parentServiceitemId;
    }

    public FileSearchResultBuilder setParentServiceitemId(long value) {
        bitField0 |= 0x00000080;
        parentServiceitemId = value;
        onChanged();
        return this;
    }

    public FileSearchResultBuilder clearParentServiceitemId() {
        bitField0 &= ~0x00000080;
        parentServiceitemId = 0L;
        onChanged();
        return this;
    }

    public boolean hasChildItemCount() {
        return (bitField0 & 0x00000100) == 0x00000100;
    }

    public int getChildItemCount() {
        return childItemCount;
    }

    /**
     * Stores any int; a parsed uint32 above Integer.MAX_VALUE is already negative by the time it
     * lands here.
     */
    public FileSearchResultBuilder setChildItemCount(int value) {
        bitField0 |= 0x00000100;
        childItemCount = value;
        onChanged();
        return this;
    }

    public FileSearchResultBuilder clearChildItemCount() {
        bitField0 &= ~0x00000100;
        childItemCount = 0;
        onChanged();
        return this;
    }

    public boolean hasCreatedAt() {
        return (bitField0 & 0x00000200) == 0x00000200;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    /**
     * Sets bit 0x200 (field 10, tag 0x50) and stores the value without interpreting it.
     */
    public FileSearchResultBuilder setCreatedAt(long value) {
        bitField0 |= 0x00000200;
        createdAt = value;
        onChanged();
        return this;
    }

    public FileSearchResultBuilder clearCreatedAt() {
        bitField0 &= ~0x00000200;
        createdAt = 0L;
        onChanged();
        return this;
    }

    public boolean hasUpdatedAt() {
        return (bitField0 & 0x00000400) == 0x00000400;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public FileSearchResultBuilder setUpdatedAt(long value) {
        bitField0 |= 0x00000400;
        updatedAt = value;
        onChanged();
        return this;
    }

    public FileSearchResultBuilder clearUpdatedAt() {
        bitField0 &= ~0x00000400;
        updatedAt = 0L;
        onChanged();
        return this;
    }

    public boolean hasFavorite() {
        return (bitField0 & 0x00000800) == 0x00000800;
    }

    public boolean getFavorite() {
        return favorite;
    }

    /**
     * Setting false still marks the field present, so hasFavorite returns true afterwards while
     * getFavorite returns false.
     */
    public FileSearchResultBuilder setFavorite(boolean value) {
        bitField0 |= 0x00000800;
        favorite = value;
        onChanged();
        return this;
    }

    public FileSearchResultBuilder clearFavorite() {
        bitField0 &= ~0x00000800;
        favorite = false;
        onChanged();
        return this;
    }

    public boolean hasOwnerId() {
        return (bitField0 & 0x00001000) == 0x00001000;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public FileSearchResultBuilder setOwnerId(long value) {
        bitField0 |= 0x00001000;
        ownerId = value;
        onChanged();
        return this;
    }

    public FileSearchResultBuilder clearOwnerId() {
        bitField0 &= ~0x00001000;
        ownerId = 0L;
        onChanged();
        return this;
    }

    public boolean hasRevision() {
        return (bitField0 & 0x00002000) == 0x00002000;
    }

    public int getRevision() {
        return revision;
    }

    public FileSearchResultBuilder setRevision(int value) {
        bitField0 |= 0x00002000;
        revision = value;
        onChanged();
        return this;
    }

    public FileSearchResultBuilder clearRevision() {
        bitField0 &= ~0x00002000;
        revision = 0;
        onChanged();
        return this;
    }

    /**
     * Bit 0x4000 is field 15, the last field whose tag (0x78 = 120) fits in a single varint byte.
     */
    public boolean hasDeleted() {
        return (bitField0 & 0x00004000) == 0x00004000;
    }

    public boolean getDeleted() {
        return deleted;
    }

    public FileSearchResultBuilder setDeleted(boolean value) {
        bitField0 |= 0x00004000;
        deleted = value;
        onChanged();
        return this;
    }

    public FileSearchResultBuilder clearDeleted() {
        bitField0 &= ~0x00004000;
        deleted = false;
        onChanged();
        return this;
    }

    public boolean hasSignature() {
        return (bitField0 & 0x00008000) == 0x00008000;
    }

    /**
     * Uses the same lazy decoding as getPath; field 16 arrives under the two-byte tag 0x82,
     * decoded as 130.
     */
    public String getSignature() {
        Object ref = signature;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            signature = s;
            return s;
        }
        return (String) ref;
    }

    public FileSearchResultBuilder setSignature(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00008000;
        signature = value;
        onChanged();
        return this;
    }

    /**
     * Clears bit 0x8000 (32768) and takes the value reported by the default instance's
     * getSignature.
     */
    public FileSearchResultBuilder clearSignature() {
        bitField0 &= ~0x00008000;
        signature = Mexico$FileSearchResult.getDefaultInstance().getSignature();
        onChanged();
        return this;
    }

    /**
     * Bit 0x10000 (65536) marks field 17, tag 0x88 = 136 = (17 << 3) | 0.
     */
    public boolean hasOsCreatedAt() {
        return (bitField0 & 0x00010000) == 0x00010000;
    }

    public long getOsCreatedAt() {
        return osCreatedAt;
    }

    public FileSearchResultBuilder setOsCreatedAt(long value) {
        bitField0 |= 0x00010000;
        osCreatedAt = value;
        onChanged();
        return this;
    }

    public FileSearchResultBuilder clearOsCreatedAt() {
        bitField0 &= ~0x00010000;
        osCreatedAt = 0L;
        onChanged();
        return this;
    }

    public boolean hasOsUpdatedAt() {
        return (bitField0 & 0x00020000) == 0x00020000;
    }

    public long getOsUpdatedAt() {
        return osUpdatedAt;
    }

    public FileSearchResultBuilder setOsUpdatedAt(long value) {
        bitField0 |= 0x00020000;
        osUpdatedAt = value;
        onChanged();
        return this;
    }

    public FileSearchResultBuilder clearOsUpdatedAt() {
        bitField0 &= ~0x00020000;
        osUpdatedAt = 0L;
        onChanged();
        return this;
    }

    public boolean hasCategoryId() {
        return (bitField0 & 0x00040000) == 0x00040000;
    }

    public int getCategoryId() {
        return categoryId;
    }

    /**
     * Sets bit 0x40000 for field 19; any int, negative ones included, is stored.
     */
    public FileSearchResultBuilder setCategoryId(int value) {
        bitField0 |= 0x00040000;
        categoryId = value;
        onChanged();
        return this;
    }

    public FileSearchResultBuilder clearCategoryId() {
        bitField0 &= ~0x00040000;
        categoryId = 0;
        onChanged();
        return this;
    }

    public boolean hasType() {
        return (bitField0 & 0x00080000) == 0x00080000;
    }

    /**
     * Uses the same lazy decoding as getPath, for field 20 (tag 0xa2 = 162 = (20 << 3) | 2).
     */
    public String getType() {
        Object ref = type;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            type = s;
            return s;
        }
        return (String) ref;
    }

    public FileSearchResultBuilder setType(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00080000;
        type = value;
        onChanged();
        return this;
    }

    public FileSearchResultBuilder clearType() {
        bitField0 &= ~0x00080000;
        type = Mexico$FileSearchResult.getDefaultInstance().getType();
        onChanged();
        return this;
    }

    public boolean hasChangeType() {
        return (bitField0 & 0x00100000) == 0x00100000;
    }

    public String getChangeType() {
        Object ref = changeType;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            changeType = s;
            return s;
        }
        return (String) ref;
    }

    /**
     * A null throws before the 0x100000 bit is touched.
     */
    public FileSearchResultBuilder setChangeType(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00100000;
        changeType = value;
        onChanged();
        return this;
    }

    public FileSearchResultBuilder clearChangeType() {
        bitField0 &= ~0x00100000;
        changeType = Mexico$FileSearchResult.getDefaultInstance().getChangeType();
        onChanged();
        return this;
    }

    public boolean hasChangedAt() {
        return (bitField0 & 0x00200000) == 0x00200000;
    }

    public long getChangedAt() {
        return changedAt;
    }

    /**
     * Bit 0x200000 marks field 22; the parser fills this slot through readUInt64.
     */
    public FileSearchResultBuilder setChangedAt(long value) {
        bitField0 |= 0x00200000;
        changedAt = value;
        onChanged();
        return this;
    }

    public FileSearchResultBuilder clearChangedAt() {
        bitField0 &= ~0x00200000;
        changedAt = 0L;
        onChanged();
        return this;
    }

    public boolean hasState() {
        return (bitField0 & 0x00400000) == 0x00400000;
    }

    public int getState() {
        return state;
    }

    /**
     * Stored as given; no check against any set of allowed states is made here.
     */
    public FileSearchResultBuilder setState(int value) {
        bitField0 |= 0x00400000;
        state = value;
        onChanged();
        return this;
    }

    public FileSearchResultBuilder clearState() {
        bitField0 &= ~0x00400000;
        state = 0;
        onChanged();
        return this;
    }

    public boolean hasFilepropertyId() {
        return (bitField0 & 0x00800000) == 0x00800000;
    }

    public long getFilepropertyId() {
        return filepropertyId;
    }

    /**
     * Bit 0x800000 is field 24, tag 0xc0 = 192 = (24 << 3) | 0.
     */
    public FileSearchResultBuilder setFilepropertyId(long value) {
        bitField0 |= 0x00800000;
        filepropertyId = value;
        onChanged();
        return this;
    }

    public FileSearchResultBuilder clearFilepropertyId() {
        bitField0 &= ~0x00800000;
        filepropertyId = 0L;
        onChanged();
        return this;
    }

    /**
     * Tests the highest mask used, 0x01000000 = 1 << 24, for field 25.
     */
    public boolean hasIsShared() {
        return (bitField0 & 0x01000000) == 0x01000000;
    }

    public boolean getIsShared() {
        return isShared;
    }

    public FileSearchResultBuilder setIsShared(boolean value) {
        bitField0 |= 0x01000000;
        isShared = value;
        onChanged();
        return this;
    }

    /**
     * Clears that top bit and restores false. Once every field's clear method has run, bitField0
     * is 0 again, the same as after resetBuilder.
     */
    public FileSearchResultBuilder clearIsShared() {
        bitField0 &= ~0x01000000;
        isShared = false;
        onChanged();
        return this;
    }
}
