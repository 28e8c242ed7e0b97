/*
 * Protobuf message holding a repeated list of revisions (tag 1) and an optional count (tag 2).
 * parseFrom decodes bytes through the builder. getSerializedSize memoizes the length-delimited
 * size of every revision plus the count when its bit is set, and writeTo writes the list in order,
 * then count, then unknown fields. getRevisionsCount gives the list size, which is separate from
 * count_.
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

public final class Fileservice$ServiceItemRevisionList
  extends GeneratedMessage
  implements ServiceItemRevisionListOrBuilder
{
  private static final Fileservice$ServiceItemRevisionList defaultInstance;
  private static final long serialVersionUID = 0L;
  int bitField0_;
  long count_;
  /**
   * Default instance holds an empty list; getRevisionsList returns this field itself, not a copy.
   */
  List<Fileservice$ServiceItemRevision> revisions_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  
  static
  {
    defaultInstance = new Fileservice$ServiceItemRevisionList();
    // Gives the default instance a non-null list, so size and iteration work without a null check.
    defaultInstance.revisions_ = Collections.emptyList();
    defaultInstance.count_ = 0L;
  }
  
  private Fileservice$ServiceItemRevisionList() {}
  
  private Fileservice$ServiceItemRevisionList(ServiceItemRevisionListBuilder paramServiceItemRevisionListBuilder)
  {
    super(paramServiceItemRevisionListBuilder);
  }
  
  // Package-visible entry point for the builder; the byte only tells it apart from the private one.
  Fileservice$ServiceItemRevisionList(ServiceItemRevisionListBuilder paramServiceItemRevisionListBuilder, byte paramByte)
  {
    this(paramServiceItemRevisionListBuilder);
  }
  
  public static Fileservice$ServiceItemRevisionList getDefaultInstance()
  {
    return defaultInstance;
  }
  
  /**
   * Merges the bytes into a fresh builder and builds; malformed input raises
   * InvalidProtocolBufferException.
   */
  public static Fileservice$ServiceItemRevisionList parseFrom(byte[] paramArrayOfByte)
    throws InvalidProtocolBufferException
  {
    return ((ServiceItemRevisionListBuilder)ServiceItemRevisionListBuilder.create().mergeFrom(paramArrayOfByte)).buildParsed();
  }
  
  private ServiceItemRevisionListBuilder toBuilderInternal()
  {
    // Uses the builder's create factory and merges this message into it; toBuilder delegates here.
    return ServiceItemRevisionListBuilder.create().mergeFrom(this);
  }
  
  public static final Descriptors.Descriptor getDescriptor()
  {
    return Fileservice.serviceItemRevisionListDescriptor;
  }
  
  public final long getCount()
  {
    return this.count_;
  }
  
  @Override
  public final Message getDefaultInstanceForType()
  {
    return defaultInstance;
  }
  
  public final List<Fileservice$ServiceItemRevision> getRevisionsList()
  {
    return this.revisions_;
  }
  
  @Override
  public final int getSerializedSize()
  {
    int result = this.memoizedSerializedSize;
    if (result != -1) {
      return result;
    }
    result = 0;
    // Each revision costs key, length varint and its own memoized size; a 3-byte revision adds 1 +
    // 1 + 3 = 5 bytes.
    for (int i = 0; i < this.revisions_.size(); i++) {
      result += CodedOutputStream.computeMessageSize(1, this.revisions_.get(i));
    }
    // Count is only encoded when its presence bit is set, and nothing ties it to the length of
    // revisions_.
    if ((this.bitField0_ & 0x1) == 1) {
      result += CodedOutputStream.computeUInt64Size(2, this.count_);
    }
    result += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = result;
    return result;
  }
  
  public final boolean hasCount()
  {
    return (this.bitField0_ & 0x1) == 1;
  }
  
  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return Fileservice.serviceItemRevisionListFieldAccessorTable;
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
  
  public static ServiceItemRevisionListBuilder newBuilder()
  {
    return ServiceItemRevisionListBuilder.create();
  }

  @Override
  public final Message.Builder newBuilderForType()
  {
    return ServiceItemRevisionListBuilder.create();
  }
  
  @Override
  protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent paramBuilderParent)
  {
    return new ServiceItemRevisionListBuilder(paramBuilderParent, (byte) 0);
  }
  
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
  
  @Override
  public final void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    // Called for its side effect only: it memoizes this message's size before anything is written.
    getSerializedSize();
    // Revisions are written in list order, so parsing the output gives back the same order.
    for (int i = 0; i < this.revisions_.size(); i++) {
      paramCodedOutputStream.writeMessage(1, this.revisions_.get(i));
    }
    if ((this.bitField0_ & 0x1) == 1) {
      paramCodedOutputStream.writeUInt64(2, this.count_);
    }
    getUnknownFields().writeTo(paramCodedOutputStream);
  }

  /**
   * Index must be in 0 to getRevisionsCount() - 1; List.get throws outside that range.
   */
  public Fileservice$ServiceItemRevision getRevisions(int index) {
    return revisions_.get(index);
  }

  public int getRevisionsCount() {
    return revisions_.size();
  }
}
