/*
 * Holds one protobuf message describing a service item: an id, four counts, two flags, a nested
 * Fileservice$ServiceItem and three text fields. A shared default instance is built once in the
 * static block, and the constructors that take a ServiceitemMetadataBuilder pass it to the
 * GeneratedMessage superclass. Each optional field has one presence bit in bitField0_, which the
 * has* methods, getSerializedSize and writeTo all read in the same field order, 1 to 11. Text
 * fields are stored as either a String or a ByteString and are converted lazily in whichever
 * direction a caller needs. The serialized size is computed once and cached, and writeTo calls it
 * first so that sizes are ready before anything is written.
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

public final class Mexico$ServiceitemMetadata extends GeneratedMessage
  implements ServiceitemMetadataOrBuilder
{
  private static final Mexico$ServiceitemMetadata defaultInstance;
  private static final long serialVersionUID = 0L;
  /**
   * Presence bits: 0x1 serviceitemId_, 0x2 contributorsCount_, 0x4 commentsCount_, 0x8
   * recentCommentsCount_, 0x10 favorite_, 0x20 serviceItem_, 0x40 ownerName_, 0x80 externalShare_,
   * 0x100 createdBy_, 0x200 changedBy_, 0x400 pendingContributorsCount_.
   */
  int bitField0_;
  /**
   * Holds either a String or a UTF-8 ByteString, as do createdBy_ and ownerName_, so code that
   * reads these fields directly must handle both types.
   */
  Object changedBy_;
  int commentsCount_;
  int contributorsCount_;
  Object createdBy_;
  boolean externalShare_;
  boolean favorite_;
  /**
   * -1 means not yet checked and 1 means initialized; isInitialized stores 1 on its first call.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 until getSerializedSize first runs; after that it holds the computed byte count and is not
   * recomputed.
   */
  private int memoizedSerializedSize = -1;
  Object ownerName_;
  int pendingContributorsCount_;
  int recentCommentsCount_;
  Fileservice$ServiceItem serviceItem_;
  long serviceitemId_;

  /**
   * Builds the shared default instance with every field at its zero, false or empty value; its
   * bitField0_ is left at 0, so every has* method on it returns false.
   */
  static
  {
    Mexico$ServiceitemMetadata localServiceitemMetadata = new Mexico$ServiceitemMetadata();
    defaultInstance = localServiceitemMetadata;
    defaultInstance.serviceitemId_ = 0L;
    defaultInstance.contributorsCount_ = 0;
    defaultInstance.commentsCount_ = 0;
    defaultInstance.recentCommentsCount_ = 0;
    defaultInstance.favorite_ = false;
    // The nested default is used instead of null, so getServiceItem on the default instance
    // returns a usable message.
    defaultInstance.serviceItem_ = Fileservice$ServiceItem.getDefaultInstance();
    defaultInstance.ownerName_ = "";
    defaultInstance.externalShare_ = false;
    defaultInstance.createdBy_ = "";
    defaultInstance.changedBy_ = "";
    defaultInstance.pendingContributorsCount_ = 0;
  }

  private Mexico$ServiceitemMetadata()
  {
  }

  private Mexico$ServiceitemMetadata(ServiceitemMetadataBuilder paramServiceitemMetadataBuilder)
  {
    super(paramServiceitemMetadataBuilder);
  }

  /**
   * The byte argument is ignored; it only gives this package-visible constructor a signature
   * different from the private one.
   */
  Mexico$ServiceitemMetadata(ServiceitemMetadataBuilder paramServiceitemMetadataBuilder, byte paramByte)
  {
    this(paramServiceitemMetadataBuilder);
  }

  // Converts a cached String to its UTF-8 bytes and keeps the bytes in the field.
  private ByteString changedByBytes()
  {
    Object localObject = this.changedBy_;
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.changedBy_ = localByteString;
      localObject = localByteString;
    }
    return (ByteString)localObject;
  }

  /**
   * Same lazy String-to-ByteString swap as changedByBytes, applied to createdBy_ (field 9).
   */
  private ByteString createdByBytes()
  {
    Object localObject = this.createdBy_;
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.createdBy_ = localByteString;
      localObject = localByteString;
    }
    return (ByteString)localObject;
  }

  /**
   * Same lazy swap, applied to ownerName_ (field 7).
   */
  private ByteString ownerNameBytes()
  {
    Object localObject = this.ownerName_;
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.ownerName_ = localByteString;
      localObject = localByteString;
    }
    return (ByteString)localObject;
  }

  public static Mexico$ServiceitemMetadata getDefaultInstance()
  {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return Mexico.serviceitemMetadataDescriptor;
  }

  public static ServiceitemMetadataBuilder newBuilder()
  {
    return ServiceitemMetadataBuilder.create();
  }

  /**
   * Starts an empty builder and merges the given message into it through mergeMetadata.
   */
  public static ServiceitemMetadataBuilder newBuilder(Mexico$ServiceitemMetadata paramServiceitemMetadata)
  {
    return ServiceitemMetadataBuilder.create().mergeMetadata(paramServiceitemMetadata);
  }

  private ServiceitemMetadataBuilder createBuilder()
  {
    return ServiceitemMetadataBuilder.create().mergeMetadata(this);
  }

  /**
   * When the field holds bytes, they are decoded, and the String is cached only if the bytes are
   * valid UTF-8. Otherwise the original bytes are kept for serialization and are decoded again on
   * each call.
   */
  public final String getChangedBy()
  {
    Object localObject = this.changedBy_;
    String str;
    if ((localObject instanceof String))
    {
      str = (String)localObject;
      return str;
    }
    ByteString localByteString = (ByteString)localObject;
    str = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString))
      this.changedBy_ = str;
    return str;
  }

  public final int getCommentsCount()
  {
    return this.commentsCount_;
  }

  public final int getContributorsCount()
  {
    return this.contributorsCount_;
  }

  /**
   * Same String/ByteString handling as getChangedBy, for createdBy_.
   */
  public final String getCreatedBy()
  {
    Object localObject = this.createdBy_;
    String str;
    if ((localObject instanceof String))
    {
      str = (String)localObject;
      return str;
    }
    ByteString localByteString = (ByteString)localObject;
    str = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString))
      this.createdBy_ = str;
    return str;
  }

  @Override
  public final Message getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  /**
   * Returns the same shared default instance, typed as MessageLite.
   */
  public final MessageLite getDefaultInstanceForType_2()
  {
    return defaultInstance;
  }

  public final boolean getExternalShare()
  {
    return this.externalShare_;
  }

  public final boolean getFavorite()
  {
    return this.favorite_;
  }

  // Decodes the stored bytes and caches the string only when they are valid UTF-8.
  public final String getOwnerName()
  {
    Object localObject = this.ownerName_;
    String str;
    if ((localObject instanceof String))
    {
      str = (String)localObject;
      return str;
    }
    ByteString localByteString = (ByteString)localObject;
    str = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString))
      this.ownerName_ = str;
    return str;
  }

  public final int getPendingContributorsCount()
  {
    return this.pendingContributorsCount_;
  }

  public final int getRecentCommentsCount()
  {
    return this.recentCommentsCount_;
  }

  @Override
  public final int getSerializedSize()
  {
    // For each field whose presence bit is set, adds its tag size plus value size, then adds the
    // unknown fields. For example, with only serviceitemId_ = 5 set, field 1 takes one tag byte
    // and one varint byte, so the total is 2 plus the unknown fields.
    int i = this.memoizedSerializedSize;
    if (i == -1)
    {
      int j = 0;
      if ((0x1 & this.bitField0_) == 1)
        j = CodedOutputStream.computeUInt64Size(1, this.serviceitemId_) + 0;
      if ((0x2 & this.bitField0_) == 2)
        j += CodedOutputStream.computeUInt32Size(2, this.contributorsCount_);
      if ((0x4 & this.bitField0_) == 4)
        j += CodedOutputStream.computeUInt32Size(3, this.commentsCount_);
      if ((0x8 & this.bitField0_) == 8)
        j += CodedOutputStream.computeUInt32Size(4, this.recentCommentsCount_);
      if ((0x10 & this.bitField0_) == 16)
        j += CodedOutputStream.computeBoolSize(5, this.favorite_);
      if ((0x20 & this.bitField0_) == 32)
        j += CodedOutputStream.computeMessageSize(6, this.serviceItem_);
      // ownerNameBytes replaces a String field with its bytes in place, so the later writeTo
      // reuses the same ByteString.
      if ((0x40 & this.bitField0_) == 64)
        j += CodedOutputStream.computeBytesSize(7, ownerNameBytes());
      if ((0x80 & this.bitField0_) == 128)
        j += CodedOutputStream.computeBoolSize(8, this.externalShare_);
      if ((0x100 & this.bitField0_) == 256)
        j += CodedOutputStream.computeBytesSize(9, createdByBytes());
      if ((0x200 & this.bitField0_) == 512)
        j += CodedOutputStream.computeBytesSize(10, changedByBytes());
      if ((0x400 & this.bitField0_) == 1024)
        j += CodedOutputStream.computeUInt32Size(11, this.pendingContributorsCount_);
      i = j + getUnknownFields().getSerializedSize();
      this.memoizedSerializedSize = i;
    }
    return i;
  }

  /**
   * Returns the field whether or not bit 0x20 is set; check hasServiceItem to tell a set value
   * from a default.
   */
  public final Fileservice$ServiceItem getServiceItem()
  {
    return this.serviceItem_;
  }

  public final long getServiceitemId()
  {
    return this.serviceitemId_;
  }

  public final boolean hasChangedBy()
  {
    return (0x200 & this.bitField0_) == 512;
  }

  public final boolean hasCommentsCount()
  {
    return (0x4 & this.bitField0_) == 4;
  }

  public final boolean hasContributorsCount()
  {
    return (0x2 & this.bitField0_) == 2;
  }

  public final boolean hasCreatedBy()
  {
    return (0x100 & this.bitField0_) == 256;
  }

  public final boolean hasExternalShare()
  {
    return (0x80 & this.bitField0_) == 128;
  }

  public final boolean hasFavorite()
  {
    return (0x10 & this.bitField0_) == 16;
  }

  public final boolean hasOwnerName()
  {
    return (0x40 & this.bitField0_) == 64;
  }

  public final boolean hasPendingContributorsCount()
  {
    return (0x400 & this.bitField0_) == 1024;
  }

  public final boolean hasRecentCommentsCount()
  {
    return (0x8 & this.bitField0_) == 8;
  }

  public final boolean hasServiceItem()
  {
    return (0x20 & this.bitField0_) == 32;
  }

  public final boolean hasServiceitemId()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  /**
   * No field values are inspected. The first call stores 1 and returns true, and later calls
   * return true while the cache holds 1.
   */
  @Override
  public final boolean isInitialized()
  {
    boolean bool = true;
    int i = this.memoizedIsInitialized;
    if (i != -1)
    {
      if (i != 1)
        bool = false;
    }
    else
      this.memoizedIsInitialized = 1;
    return bool;
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return Mexico.serviceitemMetadataFieldAccessorTable;
  }

  @Override
  public final Message.Builder newBuilderForType()
  {
    return ServiceitemMetadataBuilder.create();
  }

  /**
   * Creates a builder attached to a parent builder, which protobuf uses when this message is
   * edited as a nested field of another message.
   */
  @Override
  protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent paramBuilderParent)
  {
    return new ServiceitemMetadataBuilder(paramBuilderParent, (byte) 0);
  }

  public final MessageLite.Builder newBuilderForType_2()
  {
    return ServiceitemMetadataBuilder.create();
  }

  /**
   * Returns a builder pre-filled from this message through createBuilder; toBuilder_2 does the
   * same.
   */
  @Override
  public final Message.Builder toBuilder()
  {
    return createBuilder();
  }

  public final MessageLite.Builder toBuilder_2()
  {
    return createBuilder();
  }

  /**
   * Java serialization is delegated to the replacement object produced by GeneratedMessage.
   */
  @Override
  protected final Object writeReplace() throws ObjectStreamException
  {
    return super.writeReplace();
  }

  @Override
  public final void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    // Called only for its side effect of filling the size caches, including serviceItem_'s size,
    // which writeMessage needs for the length prefix.
    getSerializedSize();
    // Writes the set fields with the same tags and order that getSerializedSize counted, so the
    // bytes written match the cached size.
    if ((0x1 & this.bitField0_) == 1)
      paramCodedOutputStream.writeUInt64(1, this.serviceitemId_);
    if ((0x2 & this.bitField0_) == 2)
      paramCodedOutputStream.writeUInt32(2, this.contributorsCount_);
    if ((0x4 & this.bitField0_) == 4)
      paramCodedOutputStream.writeUInt32(3, this.commentsCount_);
    if ((0x8 & this.bitField0_) == 8)
      paramCodedOutputStream.writeUInt32(4, this.recentCommentsCount_);
    if ((0x10 & this.bitField0_) == 16)
      paramCodedOutputStream.writeBool(5, this.favorite_);
    if ((0x20 & this.bitField0_) == 32)
      paramCodedOutputStream.writeMessage(6, this.serviceItem_);
    if ((0x40 & this.bitField0_) == 64)
      paramCodedOutputStream.writeBytes(7, ownerNameBytes());
    if ((0x80 & this.bitField0_) == 128)
      paramCodedOutputStream.writeBool(8, this.externalShare_);
    if ((0x100 & this.bitField0_) == 256)
      paramCodedOutputStream.writeBytes(9, createdByBytes());
    if ((0x200 & this.bitField0_) == 512)
      paramCodedOutputStream.writeBytes(10, changedByBytes());
    if ((0x400 & this.bitField0_) == 1024)
      paramCodedOutputStream.writeUInt32(11, this.pendingContributorsCount_);
    // Unknown fields are written last, so data read from the wire but not understood survives a
    // round trip.
    getUnknownFields().writeTo(paramCodedOutputStream);
  }
}
