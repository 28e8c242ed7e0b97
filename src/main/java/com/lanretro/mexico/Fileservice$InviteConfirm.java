/*
 * Immutable protobuf reply that pairs a required Error status (field 1, bit 0x1) with an optional
 * ServiceItemList (field 2, bit 0x2). isInitialized enforces that the status is present and is
 * itself initialized. getSerializedSize and writeTo encode each set sub-message as a
 * length-prefixed field in field-number order, followed by unknown fields. toBuilder builds its
 * result the same way newBuilderForType does and then merges this message into it.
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
import java.io.ObjectStreamException;

public final class Fileservice$InviteConfirm extends GeneratedMessage
  implements InviteConfirmOrBuilder
{
  /**
   * Default instance whose two sub-messages are set to their own default instances, so both
   * getters return non-null values even when the presence bits are clear.
   */
  private static final Fileservice$InviteConfirm defaultInstance;
  int bitField0_;
  Fileservice$Error status_;
  Fileservice$ServiceItemList serviceItemList_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  private Fileservice$InviteConfirm(InviteConfirmBuilder paramBuilder)
  {
    super(paramBuilder);
  }

  Fileservice$InviteConfirm(InviteConfirmBuilder paramBuilder, byte paramByte)
  {
    this(paramBuilder);
  }

  private Fileservice$InviteConfirm()
  {
  }

  public static Fileservice$InviteConfirm getDefaultInstance()
  {
    return defaultInstance;
  }

  public Message getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return Fileservice.inviteConfirmDescriptor;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return Fileservice.inviteConfirmFieldAccessorTable;
  }

  public boolean hasStatus()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  public Fileservice$Error getStatus()
  {
    return this.status_;
  }

  public boolean hasServiceItemList()
  {
    return (this.bitField0_ & 0x2) == 2;
  }

  public Fileservice$ServiceItemList getServiceItemList()
  {
    return this.serviceItemList_;
  }

  public final boolean isInitialized()
  {
    byte b = this.memoizedIsInitialized;
    if (b != -1)
      return b == 1;
    // The first failing check caches 0. A missing status fails, and so does a status whose own
    // isInitialized is false. The service item list is never checked, so its state cannot make
    // this message fail.
    if (!hasStatus())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!getStatus().isInitialized())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    // Fills memoizedSerializedSize first; the return value is not used.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1)
      paramCodedOutputStream.writeMessage(1, this.status_);
    if ((this.bitField0_ & 0x2) == 2)
      paramCodedOutputStream.writeMessage(2, this.serviceItemList_);
    getUnknownFields().writeTo(paramCodedOutputStream);
  }

  public int getSerializedSize()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1)
      return i;
    int j = 0;
    if ((this.bitField0_ & 0x1) == 1)
      j += CodedOutputStream.computeMessageSize(1, this.status_);
    if ((this.bitField0_ & 0x2) == 2)
      j += CodedOutputStream.computeMessageSize(2, this.serviceItemList_);
    int k = j + getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = k;
    return k;
  }

  protected Object writeReplace() throws ObjectStreamException
  {
    return super.writeReplace();
  }

  public Message.Builder newBuilderForType()
  {
    return InviteConfirmBuilder.access$2100();
  }

  protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent paramBuilderParent)
  {
    return new InviteConfirmBuilder(paramBuilderParent, (byte) 0);
  }

  public Message.Builder toBuilder()
  {
    return toBuilderImpl();
  }

  private InviteConfirmBuilder toBuilderImpl()
  {
    // Gets a builder the same way newBuilderForType does, then copies this message's fields in
    // through mergeInviteConfirm.
    return InviteConfirmBuilder.access$2100().mergeInviteConfirm(this);
  }

  static
  {
    defaultInstance = new Fileservice$InviteConfirm();
    defaultInstance.status_ = Fileservice$Error.getDefaultInstance();
    defaultInstance.serviceItemList_ = Fileservice$ServiceItemList.getDefaultInstance();
  }
}
