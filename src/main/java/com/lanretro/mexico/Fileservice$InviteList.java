/*
 * Immutable protobuf message with an optional id (field 1), a repeated list of Invite messages
 * (field 2) and an optional count (field 3). Only the two scalars have presence bits; the list is
 * encoded only when it has elements. getSerializedSize and writeTo both emit the id, then each
 * invite in list order, then the count, then unknown fields. The count is stored on its own and is
 * not computed from the list length.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.Message;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.io.ObjectStreamException;

public final class Fileservice$InviteList extends GeneratedMessage
  implements InviteListOrBuilder
{
  private static final Fileservice$InviteList defaultInstance;
  /**
   * Bit 0x1 marks id and bit 0x2 marks count, even though count's field number is 3.
   */
  int bitField0_;
  long id_;
  /**
   * Has no presence bit. The default is Collections.emptyList, which is immutable, and an empty
   * list adds no bytes to the size or the output.
   */
  List<Fileservice$Invite> invites_;
  long count_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  private Fileservice$InviteList(InviteListBuilder paramBuilder)
  {
    super(paramBuilder);
  }

  Fileservice$InviteList(InviteListBuilder paramBuilder, byte paramByte)
  {
    this(paramBuilder);
  }

  private Fileservice$InviteList()
  {
  }

  public static Fileservice$InviteList getDefaultInstance()
  {
    return defaultInstance;
  }

  public Message getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return Fileservice.inviteListDescriptor;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return Fileservice.inviteListFieldAccessorTable;
  }

  public boolean hasId()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  public long getId()
  {
    return this.id_;
  }

  public boolean hasCount()
  {
    return (this.bitField0_ & 0x2) == 2;
  }

  public long getCount()
  {
    return this.count_;
  }

  public final boolean isInitialized()
  {
    byte b = this.memoizedIsInitialized;
    if (b != -1)
      return b == 1;
    // The invites are not checked, so the first call stores 1 and every call returns true.
    this.memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1)
      paramCodedOutputStream.writeUInt64(1, this.id_);
    // Each element is written as its own tagged, length-prefixed field-2 record, so three invites
    // produce three records in list order.
    for (int i = 0; i < this.invites_.size(); i++)
      paramCodedOutputStream.writeMessage(2, this.invites_.get(i));
    if ((this.bitField0_ & 0x2) == 2)
      paramCodedOutputStream.writeUInt64(3, this.count_);
    getUnknownFields().writeTo(paramCodedOutputStream);
  }

  public int getSerializedSize()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1)
      return i;
    int j = 0;
    if ((this.bitField0_ & 0x1) == 1)
      j += CodedOutputStream.computeUInt64Size(1, this.id_);
    for (int k = 0; k < this.invites_.size(); k++)
      j += CodedOutputStream.computeMessageSize(2, this.invites_.get(k));
    if ((this.bitField0_ & 0x2) == 2)
      j += CodedOutputStream.computeUInt64Size(3, this.count_);
    int n = j + getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = n;
    return n;
  }

  protected Object writeReplace() throws ObjectStreamException
  {
    return super.writeReplace();
  }

  public Message.Builder newBuilderForType()
  {
    return InviteListBuilder.access$2100();
  }

  protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent paramBuilderParent)
  {
    return new InviteListBuilder(paramBuilderParent, (byte) 0);
  }

  public Message.Builder toBuilder()
  {
    return toBuilderImpl();
  }

  private InviteListBuilder toBuilderImpl()
  {
    return InviteListBuilder.access$2100().mergeInviteList(this);
  }

  static
  {
    defaultInstance = new Fileservice$InviteList();
    defaultInstance.id_ = 0L;
    defaultInstance.invites_ = Collections.emptyList();
    defaultInstance.count_ = 0L;
  }

  /**
   * Returns the stored list object itself, the same one that writeTo and getSerializedSize
   * iterate.
   */
  public java.util.List<Fileservice$Invite> getInvitesList() {
    return invites_;
  }

  /**
   * An index outside 0 to getInvitesCount()-1 throws from List.get.
   */
  public Fileservice$Invite getInvites(int index) {
    return invites_.get(index);
  }

  public int getInvitesCount() {
    return invites_.size();
  }
}
