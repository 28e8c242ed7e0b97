/*
 * Message whose only field is a repeated list of ActivityLogGroup entries under field number 1,
 * with no presence bits, so an empty list serializes to nothing but unknown fields. Each entry is
 * written as its own length-delimited record in list order, and the total size is memoized by the
 * getSerializedSize call that writeTo makes first. The read accessors expose the stored list
 * directly.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

public final class Mexico$ActivityLogGroupList
  extends GeneratedMessage
  implements ActivityLogGroupListOrBuilder
{
  private static final Mexico$ActivityLogGroupList DEFAULT_INSTANCE = new Mexico$ActivityLogGroupList();
  private static final long serialVersionUID = 0L;
  /**
   * Empty on the default instance; builder-made instances take their list from the builder.
   */
  List<Mexico$ActivityLogGroup> activityGroups_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  
  private Mexico$ActivityLogGroupList(ActivityLogGroupListBuilder paramActivityLogGroupListBuilder)
  {
    super(paramActivityLogGroupListBuilder);
  }
  
  // Package-visible entry point used by the builder; the byte is only a marker
  Mexico$ActivityLogGroupList(ActivityLogGroupListBuilder paramActivityLogGroupListBuilder, byte paramByte)
  {
    this(paramActivityLogGroupListBuilder);
  }
  
  private Mexico$ActivityLogGroupList()
  {
    this.activityGroups_ = Collections.emptyList();
  }
  
  public static Mexico$ActivityLogGroupList getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public final Message getDefaultInstanceForType()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static final Descriptors.Descriptor getDescriptor()
  {
    return Mexico.activityLogGroupListDescriptor;
  }
  
  public final Message.Builder newBuilderForType()
  {
    return ActivityLogGroupListBuilder.create();
  }
  
  protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent paramBuilderParent)
  {
    return new ActivityLogGroupListBuilder(paramBuilderParent, (byte) 0);
  }
  
  public final Message.Builder toBuilder()
  {
    return createMergedBuilder();
  }
  
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return Mexico.activityLogGroupListFieldAccessorTable;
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
    // Each element is tagged with field 1, so a reader sees repeated entries in the same order as
    // the list.
    for (int i = 0; i < this.activityGroups_.size(); i++) {
      paramCodedOutputStream.writeMessage(1, this.activityGroups_.get(i));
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
    for (int j = 0; j < this.activityGroups_.size(); j++) {
      // Two groups of 5 and 7 bytes add 7 and 9, one tag and one length byte each, for 16 plus
      // unknown fields.
      i += CodedOutputStream.computeMessageSize(1, this.activityGroups_.get(j));
    }
    this.memoizedSerializedSize = (i + getUnknownFields().getSerializedSize());
    return this.memoizedSerializedSize;
  }
  
  protected final Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }
  
  private ActivityLogGroupListBuilder createMergedBuilder()
  {
    // Seeds a new builder with this message's groups through mergeFrom.
    return ActivityLogGroupListBuilder.create().mergeFrom(this);
  }

  public java.util.List<Mexico$ActivityLogGroup> getActivityGroupsList() {
    // Returns the internal list itself, so callers read the same object the message serializes.
    return activityGroups_;
  }

  public Mexico$ActivityLogGroup getActivityGroups(int index) {
    // List.get throws IndexOutOfBoundsException for an index outside 0 to count minus one.
    return activityGroups_.get(index);
  }

  public int getActivityGroupsCount() {
    return activityGroups_.size();
  }
}
