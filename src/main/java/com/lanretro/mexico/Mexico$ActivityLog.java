/*
 * Immutable log-entry message with eight optional fields, each guarded by one bit of bitField0_
 * that the has-methods test and that writeTo and getSerializedSize check in the same field order.
 * Instances come from a builder through the package-visible constructor, or are the shared default
 * instance, whose bits are all clear. The two text fields are held as either String or ByteString
 * and switch form as they are read, caching whichever form was last asked for. Size is computed
 * once and reused, so writeTo first calls getSerializedSize to fill that cache.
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

public final class Mexico$ActivityLog
  extends GeneratedMessage
  implements ActivityLogOrBuilder
{
  private static final Mexico$ActivityLog DEFAULT_INSTANCE = new Mexico$ActivityLog();
  private static final long serialVersionUID = 0L;
  long id_;
  long serviceId_;
  Mexico$Category category_;
  long createdAt_;
  int eventType_;
  long serviceItemId_;
  Object endpointGuid_;
  Object activity_;
  /**
   * Presence bits in field-number order, 0x1 for id through 0x80 for activity; a value of 0x41
   * means only id and endpointGuid were set.
   */
  int bitField0_;
  /**
   * -1 means not yet checked; isInitialized stores 1 here on its first call.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed; once stored, later field changes are not reflected, so fields must
   * not change after the first size query.
   */
  private int memoizedSerializedSize = -1;
  
  private Mexico$ActivityLog(ActivityLogBuilder paramActivityLogBuilder)
  {
    super(paramActivityLogBuilder);
  }
  
  // Package-visible entry point used by the builder; the byte is only a marker
  Mexico$ActivityLog(ActivityLogBuilder paramActivityLogBuilder, byte paramByte)
  {
    this(paramActivityLogBuilder);
  }
  
  /**
   * Builds the default instance: zero numbers, ACCOUNT_ACTIVITY category and empty strings, with
   * no presence bits set, so every has-method returns false on it.
   */
  private Mexico$ActivityLog()
  {
    this.id_ = 0L;
    this.serviceId_ = 0L;
    this.category_ = Mexico$Category.ACCOUNT_ACTIVITY;
    this.createdAt_ = 0L;
    this.eventType_ = 0;
    this.serviceItemId_ = 0L;
    this.endpointGuid_ = "";
    this.activity_ = "";
  }
  
  public static Mexico$ActivityLog getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public final Message getDefaultInstanceForType()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static final Descriptors.Descriptor getDescriptor()
  {
    return Mexico.activityLogDescriptor;
  }
  
  public static ActivityLogBuilder newBuilder()
  {
    return ActivityLogBuilder.create();
  }
  
  public final Message.Builder newBuilderForType()
  {
    return ActivityLogBuilder.create();
  }
  
  protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent paramBuilderParent)
  {
    return new ActivityLogBuilder(paramBuilderParent, (byte) 0);
  }
  
  public final Message.Builder toBuilder()
  {
    return createMergedBuilder();
  }
  
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return Mexico.activityLogFieldAccessorTable;
  }
  
  public final boolean hasId()
  {
    return (this.bitField0_ & 0x1) == 1;
  }
  
  public final long getId()
  {
    return this.id_;
  }
  
  public final boolean hasServiceId()
  {
    return (this.bitField0_ & 0x2) == 2;
  }
  
  public final long getServiceId()
  {
    return this.serviceId_;
  }
  
  public final boolean hasCategory()
  {
    return (this.bitField0_ & 0x4) == 4;
  }
  
  public final Mexico$Category getCategory()
  {
    return this.category_;
  }
  
  public final boolean hasCreatedAt()
  {
    return (this.bitField0_ & 0x8) == 8;
  }
  
  public final long getCreatedAt()
  {
    return this.createdAt_;
  }
  
  public final boolean hasEventType()
  {
    return (this.bitField0_ & 0x10) == 16;
  }
  
  public final int getEventType()
  {
    return this.eventType_;
  }
  
  public final boolean hasServiceItemId()
  {
    return (this.bitField0_ & 0x20) == 32;
  }
  
  public final long getServiceItemId()
  {
    return this.serviceItemId_;
  }
  
  public final boolean hasEndpointGuid()
  {
    return (this.bitField0_ & 0x40) == 64;
  }
  
  public final String getEndpointGuid()
  {
    // Returns a cached String directly, otherwise decodes the stored bytes as UTF-8; the decoded
    // string replaces the bytes only when they are valid UTF-8, so malformed bytes are decoded
    // again on each call and keep their original bytes for serialization.
    Object localObject = this.endpointGuid_;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
      this.endpointGuid_ = str;
    }
    return str;
  }
  
  private ByteString getEndpointGuidBytes()
  {
    // Encodes a stored String once and keeps the ByteString in its place, so the size pass and the
    // write pass reuse the same bytes.
    Object localObject = this.endpointGuid_;
    ByteString localByteString;
    if ((localObject instanceof String))
    {
      localByteString = ByteString.copyFromUtf8((String)localObject);
      this.endpointGuid_ = localByteString;
    }
    else
    {
      localByteString = (ByteString)localObject;
    }
    return localByteString;
  }
  
  public final boolean hasActivity()
  {
    return (this.bitField0_ & 0x80) == 128;
  }
  
  public final String getActivity()
  {
    // Same String-or-bytes caching as getEndpointGuid, applied to the activity text.
    Object localObject = this.activity_;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
      this.activity_ = str;
    }
    return str;
  }
  
  private ByteString getActivityBytes()
  {
    Object localObject = this.activity_;
    ByteString localByteString;
    if ((localObject instanceof String))
    {
      localByteString = ByteString.copyFromUtf8((String)localObject);
      this.activity_ = localByteString;
    }
    else
    {
      localByteString = (ByteString)localObject;
    }
    return localByteString;
  }
  
  public final boolean isInitialized()
  {
    int i = this.memoizedIsInitialized;
    if (i != -1) {
      return i == 1;
    }
    // No field is required, so the check succeeds; the result is still memoized.
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  public final void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    // Fills the size cache before anything is written.
    getSerializedSize();
    // Each field is written only if its presence bit is set, so a field holding a non-default
    // value but with a clear bit produces no bytes.
    if ((this.bitField0_ & 0x1) == 1) {
      paramCodedOutputStream.writeUInt64(1, this.id_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      paramCodedOutputStream.writeUInt64(2, this.serviceId_);
    }
    if ((this.bitField0_ & 0x4) == 4) {
      paramCodedOutputStream.writeEnum(3, this.category_.getNumber());
    }
    if ((this.bitField0_ & 0x8) == 8) {
      paramCodedOutputStream.writeUInt64(4, this.createdAt_);
    }
    if ((this.bitField0_ & 0x10) == 16) {
      // Written as an unsigned 32-bit varint, so a negative eventType_ takes the full five bytes.
      paramCodedOutputStream.writeUInt32(5, this.eventType_);
    }
    if ((this.bitField0_ & 0x20) == 32) {
      paramCodedOutputStream.writeUInt64(6, this.serviceItemId_);
    }
    if ((this.bitField0_ & 0x40) == 64) {
      paramCodedOutputStream.writeBytes(7, getEndpointGuidBytes());
    }
    if ((this.bitField0_ & 0x80) == 128) {
      paramCodedOutputStream.writeBytes(8, getActivityBytes());
    }
    // Unknown fields kept from parsing are appended after the known ones.
    getUnknownFields().writeTo(paramCodedOutputStream);
  }
  
  public final int getSerializedSize()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1) {
      return i;
    }
    i = 0;
    // Example: id 300 with bit 0x1 set adds 3 bytes, one tag byte plus a two-byte varint; activity
    // "abc" adds 5, for tag, length and three bytes.
    if ((this.bitField0_ & 0x1) == 1) {
      i += CodedOutputStream.computeUInt64Size(1, this.id_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      i += CodedOutputStream.computeUInt64Size(2, this.serviceId_);
    }
    if ((this.bitField0_ & 0x4) == 4) {
      i += CodedOutputStream.computeEnumSize(3, this.category_.getNumber());
    }
    if ((this.bitField0_ & 0x8) == 8) {
      i += CodedOutputStream.computeUInt64Size(4, this.createdAt_);
    }
    if ((this.bitField0_ & 0x10) == 16) {
      i += CodedOutputStream.computeUInt32Size(5, this.eventType_);
    }
    if ((this.bitField0_ & 0x20) == 32) {
      i += CodedOutputStream.computeUInt64Size(6, this.serviceItemId_);
    }
    if ((this.bitField0_ & 0x40) == 64) {
      i += CodedOutputStream.computeBytesSize(7, getEndpointGuidBytes());
    }
    if ((this.bitField0_ & 0x80) == 128) {
      i += CodedOutputStream.computeBytesSize(8, getActivityBytes());
    }
    // The cached total includes the unknown fields as well.
    this.memoizedSerializedSize = (i + getUnknownFields().getSerializedSize());
    return this.memoizedSerializedSize;
  }
  
  protected final Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }
  
  private ActivityLogBuilder createMergedBuilder()
  {
    // toBuilder returns a new builder seeded with this message's values through mergeFrom.
    return ActivityLogBuilder.create().mergeFrom(this);
  }
}
