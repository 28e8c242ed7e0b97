/*
 * Message pairing an optional count with an optional nested ActivityLogList, each tracked by a
 * presence bit in bitField0_. The nested list is written as a length-delimited submessage under
 * field 2, and its size is folded into this message's memoized size. The default instance holds
 * count 0 and the list's own default instance, with both bits clear.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;

import java.io.IOException;
import java.io.ObjectStreamException;

public final class Mexico$ActivityLogGroup
  extends GeneratedMessage
  implements ActivityLogGroupOrBuilder
{
  private static final Mexico$ActivityLogGroup DEFAULT_INSTANCE = new Mexico$ActivityLogGroup();
  private static final long serialVersionUID = 0L;
  long count_;
  Mexico$ActivityLogList activities_;
  /**
   * Bit 0x1 marks count and bit 0x2 marks activities; the has-methods, writeTo and
   * getSerializedSize all test these same masks.
   */
  int bitField0_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  
  private Mexico$ActivityLogGroup(ActivityLogGroupBuilder paramActivityLogGroupBuilder)
  {
    super(paramActivityLogGroupBuilder);
  }
  
  // Package-visible entry point used by the builder; the byte is only a marker
  Mexico$ActivityLogGroup(ActivityLogGroupBuilder paramActivityLogGroupBuilder, byte paramByte)
  {
    this(paramActivityLogGroupBuilder);
  }
  
  private Mexico$ActivityLogGroup()
  {
    this.count_ = 0L;
    // Uses the shared empty list rather than null, so getActivities on the default instance
    // returns an empty list.
    this.activities_ = Mexico$ActivityLogList.getDefaultInstance();
  }
  
  public static Mexico$ActivityLogGroup getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public final Message getDefaultInstanceForType()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static final Descriptors.Descriptor getDescriptor()
  {
    return Mexico.activityLogGroupDescriptor;
  }
  
  public static ActivityLogGroupBuilder newBuilder()
  {
    return ActivityLogGroupBuilder.create();
  }
  
  public final Message.Builder newBuilderForType()
  {
    return ActivityLogGroupBuilder.create();
  }
  
  protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent paramBuilderParent)
  {
    return new ActivityLogGroupBuilder(paramBuilderParent, (byte) 0);
  }
  
  public final Message.Builder toBuilder()
  {
    return createMergedBuilder();
  }
  
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return Mexico.activityLogGroupFieldAccessorTable;
  }
  
  public final boolean hasCount()
  {
    return (this.bitField0_ & 0x1) == 1;
  }
  
  public final long getCount()
  {
    return this.count_;
  }
  
  public final boolean hasActivities()
  {
    return (this.bitField0_ & 0x2) == 2;
  }
  
  /**
   * Returns the stored list whether or not its bit is set, so use hasActivities to tell an unset
   * list from an empty one.
   */
  public final Mexico$ActivityLogList getActivities()
  {
    return this.activities_;
  }
  
  public final boolean isInitialized()
  {
    int i = this.memoizedIsInitialized;
    if (i != -1) {
      return i == 1;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  public final void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    // Filling the size cache first means the nested list's size is known before it is written
    // behind its length prefix.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      paramCodedOutputStream.writeUInt64(1, this.count_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      paramCodedOutputStream.writeMessage(2, this.activities_);
    }
    getUnknownFields().writeTo(paramCodedOutputStream);
  }
  
  public final int getSerializedSize()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1) {
      return i;
    }
    i = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      i += CodedOutputStream.computeUInt64Size(1, this.count_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      // A submessage costs a tag byte, a length varint and its body; a 10-byte list adds 12.
      i += CodedOutputStream.computeMessageSize(2, this.activities_);
    }
    this.memoizedSerializedSize = (i + getUnknownFields().getSerializedSize());
    return this.memoizedSerializedSize;
  }
  
  protected final Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }
  
  private ActivityLogGroupBuilder createMergedBuilder()
  {
    // Seeds a new builder with this group's count and list through mergeFrom.
    return ActivityLogGroupBuilder.create().mergeFrom(this);
  }
}
