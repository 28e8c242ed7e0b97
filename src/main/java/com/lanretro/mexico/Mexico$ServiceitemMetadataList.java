/*
 * Holds a protobuf message made of a repeated list of Mexico$ServiceitemMetadata entries and an
 * optional parent-folder entry. The shared default instance has an empty list, and its parent
 * folder is the metadata default instance. Only the parent folder has a presence bit: list entries
 * are written one by one as field 1, and an empty list adds nothing. getSerializedSize caches the
 * total once, and writeTo calls it before writing in the same order.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.io.ObjectStreamException;

public final class Mexico$ServiceitemMetadataList extends GeneratedMessage
  implements ServiceitemMetadataListOrBuilder
{
  private static final Mexico$ServiceitemMetadataList defaultInstance;
  private static final long serialVersionUID = 0L;
  /**
   * Only bit 0x1 is used; it marks parentFolder_ as set. The list needs no bit because its
   * presence is its length.
   */
  int bitField0_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  Mexico$ServiceitemMetadata parentFolder_;
  /**
   * Each element is encoded as a separate field-1 entry, in list order.
   */
  List<Mexico$ServiceitemMetadata> serviceitems_;

  /**
   * Builds the default instance. Its bitField0_ stays 0, so hasParentFolder returns false even
   * though parentFolder_ is non-null.
   */
  static
  {
    Mexico$ServiceitemMetadataList localServiceitemMetadataList = new Mexico$ServiceitemMetadataList();
    defaultInstance = localServiceitemMetadataList;
    defaultInstance.serviceitems_ = Collections.emptyList();
    defaultInstance.parentFolder_ = Mexico$ServiceitemMetadata.getDefaultInstance();
  }

  private Mexico$ServiceitemMetadataList()
  {
  }

  private Mexico$ServiceitemMetadataList(ServiceitemMetadataListBuilder paramServiceitemMetadataListBuilder)
  {
    super(paramServiceitemMetadataListBuilder);
  }

  Mexico$ServiceitemMetadataList(ServiceitemMetadataListBuilder paramServiceitemMetadataListBuilder, byte paramByte)
  {
    this(paramServiceitemMetadataListBuilder);
  }

  public static Mexico$ServiceitemMetadataList getDefaultInstance()
  {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return Mexico.serviceitemMetadataListDescriptor;
  }

  /**
   * Copies this message into a new builder through mergeFromList; both toBuilder variants use it.
   */
  private ServiceitemMetadataListBuilder createBuilder()
  {
    return new ServiceitemMetadataListBuilder().mergeFromList(this);
  }

  @Override
  public final Message getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final MessageLite getDefaultInstanceForType_2()
  {
    return defaultInstance;
  }

  public final Mexico$ServiceitemMetadata getParentFolder()
  {
    return this.parentFolder_;
  }

  @Override
  public final int getSerializedSize()
  {
    int i = this.memoizedSerializedSize;
    if (i == -1)
    {
      int j = 0;
      // Each entry adds a tag, a length varint and the entry's own size. For example, two 10-byte
      // entries give 2 × (1 + 1 + 10) = 24 bytes before the parent folder is counted.
      for (int k = 0; k < this.serviceitems_.size(); k++)
        j += CodedOutputStream.computeMessageSize(1, this.serviceitems_.get(k));
      if ((0x1 & this.bitField0_) == 1)
        j += CodedOutputStream.computeMessageSize(2, this.parentFolder_);
      // The unknown fields' size is added last, and the total is cached so later calls skip the
      // loop.
      i = getUnknownFields().getSerializedSize() + j;
      this.memoizedSerializedSize = i;
    }
    return i;
  }

  public final boolean hasParentFolder()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  /**
   * No fields are inspected; the first call stores 1 and every call returns true.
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
    return Mexico.serviceitemMetadataListFieldAccessorTable;
  }

  @Override
  public final Message.Builder newBuilderForType()
  {
    return new ServiceitemMetadataListBuilder();
  }

  @Override
  protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent paramBuilderParent)
  {
    return new ServiceitemMetadataListBuilder(paramBuilderParent, (byte) 0);
  }

  public final MessageLite.Builder newBuilderForType_2()
  {
    return new ServiceitemMetadataListBuilder();
  }

  @Override
  public final Message.Builder toBuilder()
  {
    return createBuilder();
  }

  public final MessageLite.Builder toBuilder_2()
  {
    return createBuilder();
  }

  @Override
  protected final Object writeReplace() throws ObjectStreamException
  {
    return super.writeReplace();
  }

  @Override
  public final void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    // Called first so that the list's and the parent folder's nested sizes are cached before
    // writeMessage emits their length prefixes.
    getSerializedSize();
    for (int i = 0; i < this.serviceitems_.size(); i++)
      paramCodedOutputStream.writeMessage(1, this.serviceitems_.get(i));
    if ((0x1 & this.bitField0_) == 1)
      paramCodedOutputStream.writeMessage(2, this.parentFolder_);
    // Unknown fields are written back last, after the list and the parent folder, matching the
    // size count.
    getUnknownFields().writeTo(paramCodedOutputStream);
  }

  /**
   * Returns the field's list object as is; on the default instance, this is the empty list from
   * Collections.emptyList.
   */
  public java.util.List<Mexico$ServiceitemMetadata> getServiceitemsList() {
    return serviceitems_;
  }

  /**
   * The index goes straight to List.get, so an index outside 0 to getServiceitemsCount() - 1
   * throws IndexOutOfBoundsException.
   */
  public Mexico$ServiceitemMetadata getServiceitems(int index) {
    return serviceitems_.get(index);
  }

  public int getServiceitemsCount() {
    return serviceitems_.size();
  }
}
