/*
 * Holds a request to share one service item with a set of recipients: email addresses, user ids
 * and group ids, plus an optional note and permission. Presence uses three bits in bitField0_,
 * while the three repeated lists are written whenever non-empty. Strings sit as String or UTF-8
 * bytes and are converted lazily. parseFrom reads bytes through a builder and then checks
 * initialization. getSerializedSize memoizes the encoded length, and writeTo relies on it and
 * emits fields 1 to 6 in order.
 */
package com.lanretro.mexico;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.io.ObjectStreamException;

public final class Mexico$ShareInviteInput extends GeneratedMessage
  implements ShareInviteInputOrBuilder
{
  private static final long serialVersionUID = 0L;
  private static final Mexico$ShareInviteInput defaultInstance = new Mexico$ShareInviteInput();
  /**
   * Bits: 0x1 serviceitemId (field 1), 0x2 note (field 5), 0x4 permission (field 6). The repeated
   * fields 2 to 4 need no bit.
   */
  int bitField0_;
  /**
   * Each element may be held as a String or as bytes; getByteString lets sizing and writing use
   * the UTF-8 bytes without re-encoding each time.
   */
  LazyStringList emails_;
  List<Long> groupIds_;
  Object note_;
  Mexico$SharePermission permission_;
  long serviceitemId_;
  List<Long> userIds_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  /**
   * As with any message default, bitField0_ stays 0 here, so hasPermission is false even though
   * getPermission returns SHARE_PERMISSION_OWNER.
   */
  static
  {
    defaultInstance.serviceitemId_ = 0L;
    defaultInstance.emails_ = LazyStringArrayList.EMPTY;
    defaultInstance.userIds_ = Collections.emptyList();
    defaultInstance.groupIds_ = Collections.emptyList();
    defaultInstance.note_ = "";
    defaultInstance.permission_ = Mexico$SharePermission.SHARE_PERMISSION_OWNER;
  }

  private Mexico$ShareInviteInput()
  {
  }

  private Mexico$ShareInviteInput(ShareInviteInputBuilder builder)
  {
    super(builder);
  }

  Mexico$ShareInviteInput(ShareInviteInputBuilder builder, byte dummy)
  {
    this(builder);
  }

  public static Mexico$ShareInviteInput getDefaultInstance()
  {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return Mexico.shareInviteInputDescriptor;
  }

  public static ShareInviteInputBuilder newBuilder()
  {
    return new ShareInviteInputBuilder();
  }

  /**
   * buildPartial skips the initialization check so it can be done here. A failure is rethrown as
   * InvalidProtocolBufferException, giving callers one exception type for both malformed bytes
   * (thrown by mergeFrom) and incomplete messages.
   */
  public static Mexico$ShareInviteInput parseFrom(byte[] data)
    throws com.google.protobuf.InvalidProtocolBufferException
  {
    Mexico$ShareInviteInput result = ((ShareInviteInputBuilder) newBuilder().mergeFrom(data)).buildPartial();
    if (!result.isInitialized())
      throw new com.google.protobuf.UninitializedMessageException(result).asInvalidProtocolBufferException();
    return result;
  }

  // Caches the UTF-8 encoding in place of the string.
  private ByteString getNoteBytes()
  {
    Object value = this.note_;
    ByteString bytes;
    if ((value instanceof String))
    {
      bytes = ByteString.copyFromUtf8((String)value);
      this.note_ = bytes;
    }
    else
    {
      bytes = (ByteString)value;
    }
    return bytes;
  }

  /**
   * Copies all fields into a fresh builder; toBuilder and toBuilder_2 both use it.
   */
  private ShareInviteInputBuilder toBuilderImpl()
  {
    return new ShareInviteInputBuilder().mergeFrom(this);
  }

  public final boolean hasServiceitemId()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  public final long getServiceitemId()
  {
    return this.serviceitemId_;
  }

  public final boolean hasNote()
  {
    return (this.bitField0_ & 0x2) == 2;
  }

  public final String getNote()
  {
    Object value = this.note_;
    String str;
    if ((value instanceof String))
    {
      str = (String)value;
    }
    else
    {
      ByteString bytes = (ByteString)value;
      str = bytes.toStringUtf8();
      // Caches the String only for valid UTF-8, so invalid bytes survive unchanged for
      // re-serialization.
      if (Internal.isValidUtf8(bytes))
        this.note_ = str;
    }
    return str;
  }

  public final boolean hasPermission()
  {
    return (this.bitField0_ & 0x4) == 4;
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

  @Override
  public final int getSerializedSize()
  {
    // Returns the memoized size when present; -1 means it has not been computed yet.
    int k = this.memoizedSerializedSize;
    if (k != -1)
      return k;
    k = 0;
    if ((this.bitField0_ & 0x1) == 1)
      k += CodedOutputStream.computeUInt64Size(1, this.serviceitemId_);
    // repeated fields 2-4 are unpacked: one tag byte per element
    int j = 0;
    for (int i = 0; i < this.emails_.size(); i++)
      j += CodedOutputStream.computeBytesSizeNoTag(this.emails_.getByteString(i));
    k += j + this.emails_.size() * 1;
    j = 0;
    for (int i = 0; i < this.userIds_.size(); i++)
    {
      long l = this.userIds_.get(i).longValue();
      j += CodedOutputStream.computeUInt64SizeNoTag(l);
    }
    k += j + this.userIds_.size() * 1;
    j = 0;
    for (int i = 0; i < this.groupIds_.size(); i++)
    {
      long l = this.groupIds_.get(i).longValue();
      j += CodedOutputStream.computeUInt64SizeNoTag(l);
    }
    k += j + this.groupIds_.size() * 1;
    if ((this.bitField0_ & 0x2) == 2)
    {
      ByteString bytes = getNoteBytes();
      k += CodedOutputStream.computeBytesSize(5, bytes);
    }
    if ((this.bitField0_ & 0x4) == 4)
    {
      int number = this.permission_.getNumber();
      k += CodedOutputStream.computeEnumSize(6, number);
    }
    k += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = k;
    return k;
  }

  public final Mexico$SharePermission getPermission()
  {
    return this.permission_;
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return Mexico.shareInviteInputFieldAccessorTable;
  }

  @Override
  public final boolean isInitialized()
  {
    // There are no nested messages or required fields, so the first call stores 1 and returns
    // true; later calls read the cache.
    byte b = this.memoizedIsInitialized;
    boolean bool = true;
    if (b != -1)
    {
      if (b != 1)
        bool = false;
    }
    else
      this.memoizedIsInitialized = 1;
    return bool;
  }

  @Override
  public final Message.Builder newBuilderForType()
  {
    return new ShareInviteInputBuilder();
  }

  @Override
  protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    return new ShareInviteInputBuilder(parent, (byte)0);
  }

  public final MessageLite.Builder newBuilderForType_2()
  {
    return new ShareInviteInputBuilder();
  }

  @Override
  public final Message.Builder toBuilder()
  {
    return toBuilderImpl();
  }

  public final MessageLite.Builder toBuilder_2()
  {
    return toBuilderImpl();
  }

  @Override
  protected final Object writeReplace() throws ObjectStreamException
  {
    return super.writeReplace();
  }

  @Override
  public final void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Called for its memoizing side effect before any bytes are written.
    getSerializedSize();
    int i = 0;
    if ((this.bitField0_ & 0x1) == 1)
      output.writeUInt64(1, this.serviceitemId_);
    // Repeated fields are written one entry per element, in list order, each with its own tag,
    // matching the sizing above.
    for (i = 0; i < this.emails_.size(); i++)
    {
      ByteString bytes = this.emails_.getByteString(i);
      output.writeBytes(2, bytes);
    }
    for (i = 0; i < this.userIds_.size(); i++)
    {
      long userId = this.userIds_.get(i).longValue();
      output.writeUInt64(3, userId);
    }
    for (i = 0; i < this.groupIds_.size(); i++)
    {
      long groupId = this.groupIds_.get(i).longValue();
      output.writeUInt64(4, groupId);
    }
    if ((this.bitField0_ & 0x2) == 2)
    {
      ByteString bytes = getNoteBytes();
      output.writeBytes(5, bytes);
    }
    if ((this.bitField0_ & 0x4) == 4)
    {
      int j = this.permission_.getNumber();
      output.writeEnum(6, j);
    }
    // Unrecognised fields kept from parsing are appended after the known ones.
    getUnknownFields().writeTo(output);
  }

  /**
   * Returns the backing list itself; reading an element may convert it from bytes to a String.
   */
  public java.util.List<String> getEmailsList() {
    return emails_;
  }

  public String getEmails(int index) {
    return emails_.get(index);
  }

  public int getEmailsCount() {
    return emails_.size();
  }

  public java.util.List<Long> getUserIdsList() {
    return userIds_;
  }

  /**
   * The index must lie between 0 and getUserIdsCount() - 1; the Long is unboxed.
   */
  public long getUserIds(int index) {
    return userIds_.get(index);
  }

  public int getUserIdsCount() {
    return userIds_.size();
  }

  public java.util.List<Long> getGroupIdsList() {
    return groupIds_;
  }

  public long getGroupIds(int index) {
    return groupIds_.get(index);
  }

  public int getGroupIdsCount() {
    return groupIds_.size();
  }
}
