/*
 * Message holding a repeated list of ActivityLog entries under field 1, which ActivityLogGroup
 * nests as its activities field. parseFrom turns raw bytes into an instance by merging them into a
 * fresh builder and then building; newBuilder with a prototype and toBuilder both seed a builder
 * through mergeActivityLogList. Serialization writes each entry as a length-delimited submessage
 * after filling the memoized size.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

public final class Mexico$ActivityLogList
  extends GeneratedMessage
  implements ActivityLogListOrBuilder
{
  private static final Mexico$ActivityLogList DEFAULT_INSTANCE = new Mexico$ActivityLogList();
  private static final long serialVersionUID = 0L;
  /**
   * Empty on the default instance; builder-made instances take their list from the builder.
   */
  List<Mexico$ActivityLog> activityLogs_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  
  private Mexico$ActivityLogList(ActivityLogListBuilder paramActivityLogListBuilder)
  {
    super(paramActivityLogListBuilder);
  }
  
  // Package-visible entry point used by the builder; the byte is only a marker
  Mexico$ActivityLogList(ActivityLogListBuilder paramActivityLogListBuilder, byte paramByte)
  {
    this(paramActivityLogListBuilder);
  }
  
  private Mexico$ActivityLogList()
  {
    this.activityLogs_ = Collections.emptyList();
  }
  
  public static Mexico$ActivityLogList getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public final Message getDefaultInstanceForType()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static final Descriptors.Descriptor getDescriptor()
  {
    return Mexico.activityLogListDescriptor;
  }
  
  public static ActivityLogListBuilder newBuilder()
  {
    return ActivityLogListBuilder.create();
  }
  
  public final Message.Builder newBuilderForType()
  {
    return ActivityLogListBuilder.create();
  }
  
  protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent paramBuilderParent)
  {
    return new ActivityLogListBuilder(paramBuilderParent, (byte) 0);
  }
  
  public final Message.Builder toBuilder()
  {
    return createMergedBuilder();
  }
  
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return Mexico.activityLogListFieldAccessorTable;
  }
  
  public final int getActivityLogsCount()
  {
    return this.activityLogs_.size();
  }
  
  public final Mexico$ActivityLog getActivityLogs(int paramInt)
  {
    // List.get throws IndexOutOfBoundsException for an index outside 0 to getActivityLogsCount
    // minus one.
    return this.activityLogs_.get(paramInt);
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
    getSerializedSize();
    // Entries are written in list order, each under field 1, so order survives a round trip.
    for (int i = 0; i < this.activityLogs_.size(); i++) {
      paramCodedOutputStream.writeMessage(1, this.activityLogs_.get(i));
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
    for (int j = 0; j < this.activityLogs_.size(); j++) {
      // Each entry adds a tag byte, a length varint and its body; a 20-byte entry adds 22.
      i += CodedOutputStream.computeMessageSize(1, this.activityLogs_.get(j));
    }
    this.memoizedSerializedSize = (i + getUnknownFields().getSerializedSize());
    return this.memoizedSerializedSize;
  }
  
  protected final Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }
  
  private ActivityLogListBuilder createMergedBuilder()
  {
    // Seeds a new builder with this list's entries through mergeActivityLogList rather than a
    // mergeFrom overload.
    return ActivityLogListBuilder.create().mergeActivityLogList(this);
  }
  
  public static Mexico$ActivityLogList parseFrom(byte[] paramArrayOfByte)
    throws InvalidProtocolBufferException
  {
    // The cast narrows the builder type returned by mergeFrom; malformed bytes surface as
    // InvalidProtocolBufferException from mergeFrom before anything is built.
    return ActivityLogListBuilder.buildParsed(
      (ActivityLogListBuilder)ActivityLogListBuilder.create().mergeFrom(paramArrayOfByte));
  }
  
  public static ActivityLogListBuilder newBuilder(Mexico$ActivityLogList paramActivityLogList)
  {
    return ActivityLogListBuilder.create().mergeActivityLogList(paramActivityLogList);
  }

  public java.util.List<Mexico$ActivityLog> getActivityLogsList() {
    // Returns the internal list itself rather than a copy.
    return activityLogs_;
  }
}
