/*
 * Builds Mexico$InviteStatus messages carrying two optional scalars, the boolean hasNew_ and the
 * unsigned 32-bit total_, each with a presence bit in bitField0. Values come from setters, from
 * mergeInviteStatus, or from parseFields decoding wire bytes, and buildPartial copies values and
 * bits into a new message. The builder's isInitialized is always true. The numbered build, clear,
 * clone and mergeFrom variants all delegate to the same few methods.
 */
package com.lanretro.mexico;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

public final class InviteStatusBuilder extends GeneratedMessage.Builder
  implements InviteStatusOrBuilder
{
  /**
   * Bit 0x1 marks hasNew_ as set and 0x2 marks total_; with a bit clear, the getter still returns
   * the stored value.
   */
  private int bitField0;
  private boolean hasNew_;
  /**
   * Keeps an unsigned 32-bit wire value in a signed int, so values above 2147483647 read as
   * negative.
   */
  private int total_;

  InviteStatusBuilder()
  {
    boolean alwaysUseFieldBuilders = ProtoAccess.alwaysUseFieldBuilders();
  }

  private InviteStatusBuilder(Object parent)
  {
    super(ProtoAccess.parent(parent));
    boolean alwaysUseFieldBuilders = ProtoAccess.alwaysUseFieldBuilders();
  }

  // The byte argument only tells this constructor apart from the private one.
  InviteStatusBuilder(Object parent, byte ignored)
  {
    this(parent);
  }

  static InviteStatusBuilder newBuilder()
  {
    return new InviteStatusBuilder();
  }

  /**
   * Copies by building a snapshot and merging it into a new builder.
   */
  private InviteStatusBuilder cloneBuilder()
  {
    return new InviteStatusBuilder().mergeInviteStatus(buildPartial());
  }

  private Mexico$InviteStatus buildChecked()
  {
    Mexico$InviteStatus inviteStatus = buildPartial();
    if (!inviteStatus.isInitialized())
      throw newUninitializedMessageException(inviteStatus);
    return inviteStatus;
  }

  private InviteStatusBuilder mergeFromMessage(Message message)
  {
    if ((message instanceof Mexico$InviteStatus))
      return mergeInviteStatus((Mexico$InviteStatus)message);
    super.mergeFrom(message);
    return this;
  }

  /**
   * Tag 8 is field 1 as a varint ((1 << 3) | 0) and tag 16 is field 2 as a varint ((2 << 3) | 0);
   * a later occurrence overwrites an earlier one. Unknown tags are kept, and a false
   * parseUnknownField falls through to case 0 to stop.
   */
  private InviteStatusBuilder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
  {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true)
    {
      int tag = input.readTag();
      switch (tag)
      {
      default:
        if (parseUnknownField(input, unknownFields, extensionRegistry, tag))
          break;
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      case 8:
        this.bitField0 |= 1;
        this.hasNew_ = input.readBool();
        break;
      case 16:
        this.bitField0 |= 2;
        // readUInt32 keeps the raw 32 bits, so 4294967295 on the wire becomes -1 here.
        this.total_ = input.readUInt32();
      }
    }
  }

  private InviteStatusBuilder resetState()
  {
    super.clear();
    this.hasNew_ = false;
    this.bitField0 = (0xFFFFFFFE & this.bitField0);
    this.total_ = 0;
    this.bitField0 = (0xFFFFFFFD & this.bitField0);
    return this;
  }

  @Override
  public final Mexico$InviteStatus build()
  {
    return buildChecked();
  }

  public final MessageLite build_2()
  {
    return buildChecked();
  }

  /**
   * Copies both values unconditionally and maps bits 0x1 and 0x2 into the message; after only
   * setTotal(3), k is 2, total_ is 3 and hasNew_ stays false.
   */
  @Override
  public final Mexico$InviteStatus buildPartial()
  {
    Mexico$InviteStatus inviteStatus = new Mexico$InviteStatus(this, (byte) 0);
    int i = this.bitField0;
    int k = 0;
    if ((0x1 & i) == 1)
      k |= 1;
    inviteStatus.hasNew_ = this.hasNew_;
    if ((0x2 & i) == 2)
      k |= 2;
    inviteStatus.total_ = this.total_;
    inviteStatus.bitField0_ = k;
    onBuilt();
    return inviteStatus;
  }

  public final MessageLite buildPartial_2()
  {
    return buildPartial();
  }

  public final AbstractMessage.Builder clear_4()
  {
    return resetState();
  }

  public final GeneratedMessage.Builder clear_2()
  {
    return resetState();
  }

  @Override
  public final InviteStatusBuilder clear()
  {
    return resetState();
  }

  public final MessageLite.Builder clear_3()
  {
    return resetState();
  }

  public final AbstractMessage.Builder clone_6()
  {
    return cloneBuilder();
  }

  public final AbstractMessageLite.Builder clone_3()
  {
    return cloneBuilder();
  }

  public final GeneratedMessage.Builder clone_4()
  {
    return cloneBuilder();
  }

  public final Message.Builder clone_2()
  {
    return cloneBuilder();
  }

  public final MessageLite.Builder clone_5()
  {
    return cloneBuilder();
  }

  @Override
  public final Message getDefaultInstanceForType()
  {
    return Mexico$InviteStatus.getDefaultInstance();
  }

  public final MessageLite getDefaultInstanceForType_2()
  {
    return Mexico$InviteStatus.getDefaultInstance();
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType()
  {
    return Mexico$InviteStatus.getDescriptor();
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return Mexico.inviteStatusFieldAccessorTable;
  }

  @Override
  public final boolean isInitialized()
  {
    return true;
  }

  public final AbstractMessage.Builder mergeFrom_5(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
  {
    return parseFields(input, extensionRegistry);
  }

  public final AbstractMessage.Builder mergeFrom_2(Message message)
  {
    return mergeFromMessage(message);
  }

  public final AbstractMessageLite.Builder mergeFrom_3(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
  {
    return parseFields(input, extensionRegistry);
  }

  @Override
  public final InviteStatusBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
  {
    return parseFields(input, extensionRegistry);
  }

  @Override
  public final InviteStatusBuilder mergeFrom(Message message)
  {
    return mergeFromMessage(message);
  }

  public final MessageLite.Builder mergeFrom_4(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
  {
    return parseFields(input, extensionRegistry);
  }

  /**
   * Overwrites only the fields other reports as set; the default instance is skipped outright, and
   * otherwise its unknown fields are merged too.
   */
  public final InviteStatusBuilder mergeInviteStatus(Mexico$InviteStatus other)
  {
    if (other != Mexico$InviteStatus.getDefaultInstance())
    {
      if (other.hasHasNew())
      {
        boolean hasNew = other.getHasNew();
        this.bitField0 = (0x1 | this.bitField0);
        this.hasNew_ = hasNew;
        onChanged();
      }
      if (other.hasTotal())
      {
        int total = other.getTotal();
        this.bitField0 = (0x2 | this.bitField0);
        this.total_ = total;
        onChanged();
      }
      mergeUnknownFields(other.getUnknownFields());
    }
    return this;
  }

  @Override
  public final InviteStatusBuilder clone()
  {
    return cloneBuilder();
  }

  public boolean hasHasNew() {
    return (bitField0 & 0x00000001) == 0x00000001;
  }

  /**
   * Returns false when unset; hasHasNew tells an explicit false from absence.
   */
  public boolean getHasNew() {
    return hasNew_;
  }

  public InviteStatusBuilder setHasNew(boolean value) {
    bitField0 |= 0x00000001;
    hasNew_ = value;
    onChanged();
    return this;
  }

  public InviteStatusBuilder clearHasNew() {
    bitField0 &= ~0x00000001;
    hasNew_ = false;
    onChanged();
    return this;
  }

  public boolean hasTotal() {
    return (bitField0 & 0x00000002) == 0x00000002;
  }

  public int getTotal() {
    return total_;
  }

  public InviteStatusBuilder setTotal(int value) {
    bitField0 |= 0x00000002;
    total_ = value;
    onChanged();
    return this;
  }

  public InviteStatusBuilder clearTotal() {
    bitField0 &= ~0x00000002;
    total_ = 0;
    onChanged();
    return this;
  }
}
