/*
 * Holds one revision of a stored item as a protobuf message: ids, type, name, size, timestamps,
 * change details, sharing data, path, state, hash, MIME type and image size. Each optional field
 * has one presence bit in bitField0_, and only fields whose bit is set go on the wire.
 * getSerializedSize adds up the encoded size of the present fields plus any unknown fields and
 * memoizes the total. writeTo calls it first and then writes the same fields in ascending tag
 * order. The four text fields hold either a String or a ByteString, and readers and writers switch
 * that form lazily as they use it.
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

public final class Fileservice$ServiceItemRevision
  extends GeneratedMessage
  implements ServiceItemRevisionOrBuilder
{
  /**
   * Shared instance built by the static block; both getDefaultInstance and
   * getDefaultInstanceForType return this same object.
   */
  private static final Fileservice$ServiceItemRevision defaultInstance;
  private static final long serialVersionUID = 0L;
  /**
   * One presence bit per field, bit (tag - 1) for tag number tag: name is tag 6, so hasName tests
   * 0x20 = 1 << 5, and tag 29 uses 0x10000000 = 1 << 28.
   */
  int bitField0_;
  int categoryId_;
  Fileservice$ChangeType changeType_;
  long changedAt_;
  long changedBy_;
  int childItemCount_;
  long createdAt_;
  boolean deleted_;
  boolean favorite_;
  Fileservice$HashType hashType_;
  /**
   * Holds either a String or its UTF-8 ByteString; mimeType_, name_ and path_ follow the same
   * rule, and each getter or byte accessor may swap the stored form.
   */
  Object hash_;
  int imageHeight_;
  int imageWidth_;
  Object mimeType_;
  Object name_;
  long osCreatedAt_;
  long osUpdatedAt_;
  long parentServiceitemId_;
  Object path_;
  int revision_;
  long serviceId_;
  long serviceitemId_;
  long shareId_;
  Fileservice$Permission sharedItemPermissions_;
  long sharedServiceitemId_;
  boolean shared_;
  long size_;
  Fileservice$FileState state_;
  Fileservice$ServiceItemType type_;
  long updatedAt_;
  /**
   * -1 means not yet computed and 1 means initialized; isInitialized never stores any other value.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed; getSerializedSize stores the total here on its first call.
   */
  private int memoizedSerializedSize = -1;
  
  /**
   * bitField0_ stays 0 here, so every has* method returns false on the default instance while its
   * getters still return these values, and the enum fields get real constants rather than null.
   */
  static
  {
    defaultInstance = new Fileservice$ServiceItemRevision();
    defaultInstance.serviceitemId_ = 0L;
    defaultInstance.serviceId_ = 0L;
    defaultInstance.revision_ = 0;
    defaultInstance.type_ = Fileservice$ServiceItemType.FILE;
    defaultInstance.parentServiceitemId_ = 0L;
    defaultInstance.name_ = "";
    defaultInstance.size_ = 0L;
    defaultInstance.deleted_ = false;
    defaultInstance.osCreatedAt_ = 0L;
    defaultInstance.osUpdatedAt_ = 0L;
    defaultInstance.childItemCount_ = 0;
    defaultInstance.changeType_ = Fileservice$ChangeType.CREATED;
    defaultInstance.changedAt_ = 0L;
    defaultInstance.changedBy_ = 0L;
    defaultInstance.sharedItemPermissions_ = Fileservice$Permission.READ;
    defaultInstance.path_ = "";
    defaultInstance.state_ = Fileservice$FileState.INCOMPLETE;
    defaultInstance.hashType_ = Fileservice$HashType.SHA256;
    defaultInstance.hash_ = "";
    defaultInstance.mimeType_ = "";
    defaultInstance.createdAt_ = 0L;
    defaultInstance.updatedAt_ = 0L;
    defaultInstance.categoryId_ = 0;
    defaultInstance.imageWidth_ = 0;
    defaultInstance.imageHeight_ = 0;
    defaultInstance.favorite_ = false;
    defaultInstance.shared_ = false;
    defaultInstance.shareId_ = 0L;
    defaultInstance.sharedServiceitemId_ = 0L;
  }
  
  /**
   * Used by the static block to create the default instance; field values are then assigned
   * directly.
   */
  private Fileservice$ServiceItemRevision() {}
  
  /**
   * The fields have package access, so code in this package, such as the builder, can fill them
   * after this constructor runs.
   */
  private Fileservice$ServiceItemRevision(ServiceItemRevisionBuilder paramServiceItemRevisionBuilder)
  {
    super(paramServiceItemRevisionBuilder);
  }
  
  // Package-visible entry point for the builder; the byte only tells it apart from the private one.
  Fileservice$ServiceItemRevision(ServiceItemRevisionBuilder paramServiceItemRevisionBuilder, byte paramByte)
  {
    this(paramServiceItemRevisionBuilder);
  }
  
  public static Fileservice$ServiceItemRevision getDefaultInstance()
  {
    return defaultInstance;
  }
  
  // Converts a cached string to UTF-8 bytes once and keeps the bytes for later calls.
  private ByteString getHashBytes()
  {
    Object localObject = this.hash_;
    if ((localObject instanceof String))
    {
      localObject = ByteString.copyFromUtf8((String)localObject);
      this.hash_ = localObject;
      return (ByteString)localObject;
    }
    return (ByteString)localObject;
  }
  
  /**
   * Same String-to-ByteString caching as getHashBytes, for the MIME type; called during size
   * computation and writing.
   */
  private ByteString getMimeTypeBytes()
  {
    Object localObject = this.mimeType_;
    if ((localObject instanceof String))
    {
      localObject = ByteString.copyFromUtf8((String)localObject);
      this.mimeType_ = localObject;
      return (ByteString)localObject;
    }
    return (ByteString)localObject;
  }
  
  /**
   * Same caching pattern for the name (tag 6), so writeTo reuses the bytes made while the size was
   * computed.
   */
  private ByteString getNameBytes()
  {
    Object localObject = this.name_;
    if ((localObject instanceof String))
    {
      localObject = ByteString.copyFromUtf8((String)localObject);
      this.name_ = localObject;
      return (ByteString)localObject;
    }
    return (ByteString)localObject;
  }
  
  /**
   * Same caching pattern for the path (tag 16).
   */
  private ByteString getPathBytes()
  {
    Object localObject = this.path_;
    if ((localObject instanceof String))
    {
      localObject = ByteString.copyFromUtf8((String)localObject);
      this.path_ = localObject;
      return (ByteString)localObject;
    }
    return (ByteString)localObject;
  }
  
  public static ServiceItemRevisionBuilder newBuilder()
  {
    return new ServiceItemRevisionBuilder();
  }
  
  /**
   * Starts from an empty builder and merges this message's values into it; toBuilder delegates
   * here.
   */
  private ServiceItemRevisionBuilder toBuilderInternal()
  {
    return new ServiceItemRevisionBuilder().mergeRevision(this);
  }
  
  /**
   * Descriptor kept in the Fileservice class; reflection-based protobuf code uses it with the
   * accessor table below.
   */
  public static final Descriptors.Descriptor getDescriptor()
  {
    return Fileservice.serviceItemRevisionDescriptor;
  }
  
  /**
   * Plain getters return the stored value whether or not its presence bit is set, so an unset
   * field reads as the default; use the matching has* method to tell the two apart.
   */
  public final Fileservice$ChangeType getChangeType()
  {
    return this.changeType_;
  }
  
  public final long getChangedAt()
  {
    return this.changedAt_;
  }
  
  public final long getChangedBy()
  {
    return this.changedBy_;
  }
  
  public final int getCategoryId()
  {
    return this.categoryId_;
  }
  
  public final int getChildItemCount()
  {
    return this.childItemCount_;
  }
  
  public final long getCreatedAt()
  {
    return this.createdAt_;
  }
  
  public final boolean getDeleted()
  {
    return this.deleted_;
  }
  
  @Override
  public final Message getDefaultInstanceForType()
  {
    return defaultInstance;
  }
  
  public final boolean getFavorite()
  {
    return this.favorite_;
  }
  
  // Decodes lazily; the string is cached only when the bytes are valid UTF-8.
  public final String getHash()
  {
    Object localObject = this.hash_;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    localObject = (ByteString)localObject;
    String str = ((ByteString)localObject).toStringUtf8();
    // Bytes that are not valid UTF-8 are kept rather than replaced by the decoded string, because
    // decoding substitutes bad sequences and would change what is written back out; such a field
    // is decoded again on every call.
    if (Internal.isValidUtf8((ByteString)localObject)) {
      this.hash_ = str;
    }
    return str;
  }
  
  public final Fileservice$HashType getHashType()
  {
    return this.hashType_;
  }
  
  public final int getImageHeight()
  {
    return this.imageHeight_;
  }
  
  public final int getImageWidth()
  {
    return this.imageWidth_;
  }
  
  /**
   * Same lazy decode-and-cache rule as getHash, applied to mimeType_.
   */
  public final String getMimeType()
  {
    Object localObject = this.mimeType_;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    localObject = (ByteString)localObject;
    String str = ((ByteString)localObject).toStringUtf8();
    if (Internal.isValidUtf8((ByteString)localObject)) {
      this.mimeType_ = str;
    }
    return str;
  }
  
  /**
   * Same lazy decode rule for name_; calling getNameBytes afterwards turns it back into bytes.
   */
  public final String getName()
  {
    Object localObject = this.name_;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    localObject = (ByteString)localObject;
    String str = ((ByteString)localObject).toStringUtf8();
    if (Internal.isValidUtf8((ByteString)localObject)) {
      this.name_ = str;
    }
    return str;
  }
  
  public final long getOsCreatedAt()
  {
    return this.osCreatedAt_;
  }
  
  public final long getOsUpdatedAt()
  {
    return this.osUpdatedAt_;
  }
  
  public final long getParentServiceitemId()
  {
    return this.parentServiceitemId_;
  }
  
  /**
   * Same lazy decode rule for path_.
   */
  public final String getPath()
  {
    Object localObject = this.path_;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    localObject = (ByteString)localObject;
    String str = ((ByteString)localObject).toStringUtf8();
    if (Internal.isValidUtf8((ByteString)localObject)) {
      this.path_ = str;
    }
    return str;
  }
  
  public final int getRevision()
  {
    return this.revision_;
  }
  
  /**
   * Size of each present field is its key varint plus its value; for example, only serviceitemId =
   * 300 set gives 1 byte for key (1 << 3) plus 2 bytes for the varint 300, so 3 bytes plus the
   * unknown fields.
   */
  @Override
  public final int getSerializedSize()
  {
    // Once memoized, later calls return the stored total without walking the fields again.
    int result = this.memoizedSerializedSize;
    if (result != -1) {
      return result;
    }
    result = 0;
    // Each block adds a field only when its presence bit is set, and in the same tag order that
    // writeTo uses, so the total matches the bytes written.
    if ((this.bitField0_ & 0x1) == 1) {
      result += CodedOutputStream.computeUInt64Size(1, this.serviceitemId_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      result += CodedOutputStream.computeUInt64Size(2, this.serviceId_);
    }
    if ((this.bitField0_ & 0x4) == 4) {
      result += CodedOutputStream.computeUInt32Size(3, this.revision_);
    }
    if ((this.bitField0_ & 0x8) == 8) {
      // Enums are encoded by their number; a set bit with a null enum field would throw here.
      result += CodedOutputStream.computeEnumSize(4, this.type_.getNumber());
    }
    if ((this.bitField0_ & 0x10) == 16) {
      result += CodedOutputStream.computeUInt64Size(5, this.parentServiceitemId_);
    }
    if ((this.bitField0_ & 0x20) == 32) {
      // String fields are measured as UTF-8 bytes, which forces the String-to-ByteString
      // conversion before writing.
      result += CodedOutputStream.computeBytesSize(6, getNameBytes());
    }
    if ((this.bitField0_ & 0x40) == 64) {
      result += CodedOutputStream.computeUInt64Size(7, this.size_);
    }
    if ((this.bitField0_ & 0x80) == 128) {
      // A bool with tag under 16 costs 2 bytes, 1 for the key and 1 for the value; favorite at tag
      // 26 needs a 2-byte key, so 3 bytes.
      result += CodedOutputStream.computeBoolSize(8, this.deleted_);
    }
    if ((this.bitField0_ & 0x100) == 256) {
      result += CodedOutputStream.computeUInt64Size(9, this.osCreatedAt_);
    }
    if ((this.bitField0_ & 0x200) == 512) {
      result += CodedOutputStream.computeUInt64Size(10, this.osUpdatedAt_);
    }
    if ((this.bitField0_ & 0x400) == 1024) {
      // uint32 encoding treats a negative int as unsigned, so such a value costs 5 bytes rather
      // than 1 or 2.
      result += CodedOutputStream.computeUInt32Size(11, this.childItemCount_);
    }
    if ((this.bitField0_ & 0x800) == 2048) {
      result += CodedOutputStream.computeEnumSize(12, this.changeType_.getNumber());
    }
    if ((this.bitField0_ & 0x1000) == 4096) {
      result += CodedOutputStream.computeUInt64Size(13, this.changedAt_);
    }
    if ((this.bitField0_ & 0x2000) == 8192) {
      result += CodedOutputStream.computeUInt64Size(14, this.changedBy_);
    }
    if ((this.bitField0_ & 0x4000) == 16384) {
      result += CodedOutputStream.computeEnumSize(15, this.sharedItemPermissions_.getNumber());
    }
    if ((this.bitField0_ & 0x8000) == 32768) {
      // Tags of 16 and up need a 2-byte key: (16 << 3) | 2 = 130, which is over 127, so one extra
      // byte beyond the length and data.
      result += CodedOutputStream.computeBytesSize(16, getPathBytes());
    }
    if ((this.bitField0_ & 0x10000) == 65536) {
      result += CodedOutputStream.computeEnumSize(17, this.state_.getNumber());
    }
    if ((this.bitField0_ & 0x20000) == 131072) {
      result += CodedOutputStream.computeEnumSize(18, this.hashType_.getNumber());
    }
    if ((this.bitField0_ & 0x40000) == 262144) {
      result += CodedOutputStream.computeBytesSize(19, getHashBytes());
    }
    if ((this.bitField0_ & 0x80000) == 524288) {
      result += CodedOutputStream.computeBytesSize(20, getMimeTypeBytes());
    }
    if ((this.bitField0_ & 0x100000) == 1048576) {
      result += CodedOutputStream.computeUInt64Size(21, this.createdAt_);
    }
    if ((this.bitField0_ & 0x200000) == 2097152) {
      result += CodedOutputStream.computeUInt64Size(22, this.updatedAt_);
    }
    if ((this.bitField0_ & 0x400000) == 4194304) {
      result += CodedOutputStream.computeUInt32Size(23, this.categoryId_);
    }
    if ((this.bitField0_ & 0x800000) == 8388608) {
      result += CodedOutputStream.computeUInt32Size(24, this.imageWidth_);
    }
    if ((this.bitField0_ & 0x1000000) == 16777216) {
      result += CodedOutputStream.computeUInt32Size(25, this.imageHeight_);
    }
    if ((this.bitField0_ & 0x2000000) == 33554432) {
      result += CodedOutputStream.computeBoolSize(26, this.favorite_);
    }
    if ((this.bitField0_ & 0x4000000) == 67108864) {
      result += CodedOutputStream.computeBoolSize(27, this.shared_);
    }
    if ((this.bitField0_ & 0x8000000) == 134217728) {
      result += CodedOutputStream.computeUInt64Size(28, this.shareId_);
    }
    if ((this.bitField0_ & 0x10000000) == 268435456) {
      result += CodedOutputStream.computeUInt64Size(29, this.sharedServiceitemId_);
    }
    // Unknown fields kept from parsing are counted, so a message passes through with fields this
    // class does not define.
    result += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = result;
    return result;
  }
  
  public final long getServiceId()
  {
    return this.serviceId_;
  }
  
  public final long getServiceitemId()
  {
    return this.serviceitemId_;
  }
  
  public final long getShareId()
  {
    return this.shareId_;
  }
  
  public final Fileservice$Permission getSharedItemPermissions()
  {
    return this.sharedItemPermissions_;
  }
  
  public final long getSharedServiceitemId()
  {
    return this.sharedServiceitemId_;
  }
  
  public final boolean getShared()
  {
    return this.shared_;
  }
  
  public final long getSize()
  {
    return this.size_;
  }
  
  public final Fileservice$FileState getState()
  {
    return this.state_;
  }
  
  public final Fileservice$ServiceItemType getType()
  {
    return this.type_;
  }
  
  public final long getUpdatedAt()
  {
    return this.updatedAt_;
  }
  
  /**
   * Each has* method masks one bit of bitField0_; 0x400000 is 1 << 22, the bit for categoryId at
   * tag 23.
   */
  public final boolean hasCategoryId()
  {
    return (this.bitField0_ & 0x400000) == 4194304;
  }
  
  public final boolean hasChangeType()
  {
    return (this.bitField0_ & 0x800) == 2048;
  }
  
  public final boolean hasChangedAt()
  {
    return (this.bitField0_ & 0x1000) == 4096;
  }
  
  public final boolean hasChangedBy()
  {
    return (this.bitField0_ & 0x2000) == 8192;
  }
  
  public final boolean hasChildItemCount()
  {
    return (this.bitField0_ & 0x400) == 1024;
  }
  
  public final boolean hasCreatedAt()
  {
    return (this.bitField0_ & 0x100000) == 1048576;
  }
  
  public final boolean hasDeleted()
  {
    return (this.bitField0_ & 0x80) == 128;
  }
  
  public final boolean hasFavorite()
  {
    return (this.bitField0_ & 0x2000000) == 33554432;
  }
  
  public final boolean hasHash()
  {
    return (this.bitField0_ & 0x40000) == 262144;
  }
  
  public final boolean hasHashType()
  {
    return (this.bitField0_ & 0x20000) == 131072;
  }
  
  public final boolean hasImageHeight()
  {
    return (this.bitField0_ & 0x1000000) == 16777216;
  }
  
  public final boolean hasImageWidth()
  {
    return (this.bitField0_ & 0x800000) == 8388608;
  }
  
  public final boolean hasMimeType()
  {
    return (this.bitField0_ & 0x80000) == 524288;
  }
  
  public final boolean hasName()
  {
    return (this.bitField0_ & 0x20) == 32;
  }
  
  public final boolean hasOsCreatedAt()
  {
    return (this.bitField0_ & 0x100) == 256;
  }
  
  public final boolean hasOsUpdatedAt()
  {
    return (this.bitField0_ & 0x200) == 512;
  }
  
  public final boolean hasParentServiceitemId()
  {
    return (this.bitField0_ & 0x10) == 16;
  }
  
  public final boolean hasPath()
  {
    return (this.bitField0_ & 0x8000) == 32768;
  }
  
  public final boolean hasRevision()
  {
    return (this.bitField0_ & 0x4) == 4;
  }
  
  public final boolean hasServiceId()
  {
    return (this.bitField0_ & 0x2) == 2;
  }
  
  public final boolean hasServiceitemId()
  {
    return (this.bitField0_ & 0x1) == 1;
  }
  
  public final boolean hasShareId()
  {
    return (this.bitField0_ & 0x8000000) == 134217728;
  }
  
  public final boolean hasSharedItemPermissions()
  {
    return (this.bitField0_ & 0x4000) == 16384;
  }
  
  public final boolean hasSharedServiceitemId()
  {
    return (this.bitField0_ & 0x10000000) == 268435456;
  }
  
  public final boolean hasShared()
  {
    return (this.bitField0_ & 0x4000000) == 67108864;
  }
  
  public final boolean hasSize()
  {
    return (this.bitField0_ & 0x40) == 64;
  }
  
  public final boolean hasState()
  {
    return (this.bitField0_ & 0x10000) == 65536;
  }
  
  public final boolean hasType()
  {
    return (this.bitField0_ & 0x8) == 8;
  }
  
  public final boolean hasUpdatedAt()
  {
    return (this.bitField0_ & 0x200000) == 2097152;
  }
  
  /**
   * Accessor table kept in Fileservice, used for reflective get and set of fields by name.
   */
  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return Fileservice.serviceItemRevisionFieldAccessorTable;
  }
  
  // No required fields, so the first check always succeeds and is memoized.
  @Override
  public final boolean isInitialized()
  {
    byte memoized = this.memoizedIsInitialized;
    if (memoized != -1) {
      return memoized == 1;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public final Message.Builder newBuilderForType()
  {
    return newBuilder();
  }
  
  /**
   * Makes a builder attached to the given parent, which the protobuf runtime uses when this
   * message is edited inside an enclosing builder.
   */
  @Override
  protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent paramBuilderParent)
  {
    return new ServiceItemRevisionBuilder(paramBuilderParent, (byte) 0);
  }
  
  /**
   * Java serialization goes through the superclass replacement object instead of writing these
   * fields directly.
   */
  @Override
  protected final Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }
  
  @Override
  public final Message.Builder toBuilder()
  {
    return toBuilderInternal();
  }
  
  /**
   * Writes fields in ascending tag order, matching the order of getSerializedSize, so a length
   * prefix taken from that size fits the bytes produced.
   */
  @Override
  public final void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    // Result is discarded; the call converts string fields to bytes and memoizes the size before
    // any bytes are written.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      paramCodedOutputStream.writeUInt64(1, this.serviceitemId_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      paramCodedOutputStream.writeUInt64(2, this.serviceId_);
    }
    if ((this.bitField0_ & 0x4) == 4) {
      paramCodedOutputStream.writeUInt32(3, this.revision_);
    }
    if ((this.bitField0_ & 0x8) == 8) {
      paramCodedOutputStream.writeEnum(4, this.type_.getNumber());
    }
    if ((this.bitField0_ & 0x10) == 16) {
      paramCodedOutputStream.writeUInt64(5, this.parentServiceitemId_);
    }
    if ((this.bitField0_ & 0x20) == 32) {
      paramCodedOutputStream.writeBytes(6, getNameBytes());
    }
    if ((this.bitField0_ & 0x40) == 64) {
      paramCodedOutputStream.writeUInt64(7, this.size_);
    }
    if ((this.bitField0_ & 0x80) == 128) {
      paramCodedOutputStream.writeBool(8, this.deleted_);
    }
    if ((this.bitField0_ & 0x100) == 256) {
      paramCodedOutputStream.writeUInt64(9, this.osCreatedAt_);
    }
    if ((this.bitField0_ & 0x200) == 512) {
      paramCodedOutputStream.writeUInt64(10, this.osUpdatedAt_);
    }
    if ((this.bitField0_ & 0x400) == 1024) {
      paramCodedOutputStream.writeUInt32(11, this.childItemCount_);
    }
    if ((this.bitField0_ & 0x800) == 2048) {
      paramCodedOutputStream.writeEnum(12, this.changeType_.getNumber());
    }
    if ((this.bitField0_ & 0x1000) == 4096) {
      paramCodedOutputStream.writeUInt64(13, this.changedAt_);
    }
    if ((this.bitField0_ & 0x2000) == 8192) {
      paramCodedOutputStream.writeUInt64(14, this.changedBy_);
    }
    if ((this.bitField0_ & 0x4000) == 16384) {
      paramCodedOutputStream.writeEnum(15, this.sharedItemPermissions_.getNumber());
    }
    if ((this.bitField0_ & 0x8000) == 32768) {
      paramCodedOutputStream.writeBytes(16, getPathBytes());
    }
    if ((this.bitField0_ & 0x10000) == 65536) {
      paramCodedOutputStream.writeEnum(17, this.state_.getNumber());
    }
    if ((this.bitField0_ & 0x20000) == 131072) {
      paramCodedOutputStream.writeEnum(18, this.hashType_.getNumber());
    }
    if ((this.bitField0_ & 0x40000) == 262144) {
      paramCodedOutputStream.writeBytes(19, getHashBytes());
    }
    if ((this.bitField0_ & 0x80000) == 524288) {
      paramCodedOutputStream.writeBytes(20, getMimeTypeBytes());
    }
    if ((this.bitField0_ & 0x100000) == 1048576) {
      paramCodedOutputStream.writeUInt64(21, this.createdAt_);
    }
    if ((this.bitField0_ & 0x200000) == 2097152) {
      paramCodedOutputStream.writeUInt64(22, this.updatedAt_);
    }
    if ((this.bitField0_ & 0x400000) == 4194304) {
      paramCodedOutputStream.writeUInt32(23, this.categoryId_);
    }
    if ((this.bitField0_ & 0x800000) == 8388608) {
      paramCodedOutputStream.writeUInt32(24, this.imageWidth_);
    }
    if ((this.bitField0_ & 0x1000000) == 16777216) {
      paramCodedOutputStream.writeUInt32(25, this.imageHeight_);
    }
    if ((this.bitField0_ & 0x2000000) == 33554432) {
      paramCodedOutputStream.writeBool(26, this.favorite_);
    }
    if ((this.bitField0_ & 0x4000000) == 67108864) {
      paramCodedOutputStream.writeBool(27, this.shared_);
    }
    if ((this.bitField0_ & 0x8000000) == 134217728) {
      paramCodedOutputStream.writeUInt64(28, this.shareId_);
    }
    if ((this.bitField0_ & 0x10000000) == 268435456) {
      paramCodedOutputStream.writeUInt64(29, this.sharedServiceitemId_);
    }
    // Unknown fields are written last, after all known tags.
    getUnknownFields().writeTo(paramCodedOutputStream);
  }
}
