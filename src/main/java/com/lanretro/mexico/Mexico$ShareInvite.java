/*
 * Holds one share invite as an immutable protobuf message. It carries ids, names, a timestamp, a
 * viewed flag, three enums and two repeated lists. Presence of each of the 17 optional
 * single-value fields is tracked by one bit in bitField0_. String fields are stored as Object
 * holding either a String or its UTF-8 ByteString: getters decode bytes lazily and the private
 * getXxxBytes helpers encode the other way, each caching its result in the field.
 * getSerializedSize computes and memoizes the encoded length, and writeTo calls it first. Both
 * then walk fields in number order 1 to 19, gating each optional field on the same bit.
 */
package com.lanretro.mexico;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.io.ObjectStreamException;

public final class Mexico$ShareInvite extends GeneratedMessage implements ShareInviteOrBuilder
{
  private static final long serialVersionUID = 0L;
  /**
   * Shared empty instance returned by both getDefaultInstance and getDefaultInstanceForType; its
   * values are filled in by the static block below.
   */
  private static final Mexico$ShareInvite defaultInstance = new Mexico$ShareInvite();
  /**
   * One presence bit per optional field, in field order: 0x1 id (field 1) up to 0x10000 teamName
   * (field 19), e.g. 0x100 = 256 is note, field 9. The repeated fields 11 and 16 have no bit; they
   * are present exactly when their lists are non-empty.
   */
  int bitField0_;
  long createdAt_;
  long id_;
  /**
   * Every Object-typed field here holds either a String or a ByteString, never both; the getters
   * and getXxxBytes helpers swap between the two forms on demand.
   */
  Object note_;
  Mexico$SharePermission permission_;
  long recipientId_;
  Object recipientName_;
  Object recipientZoneName_;
  List<Long> recipientZoneaccountIds_;
  List<Mexico$InviteZone> recipientZones_;
  Mexico$InviteRestriction restriction_;
  long senderId_;
  Object senderName_;
  long serviceitemId_;
  Object serviceitemName_;
  Fileservice$ServiceItemType serviceitemType_;
  Object teamAdminEmail_;
  Object teamAdminName_;
  Object teamName_;
  boolean viewed_;
  /**
   * -1 means not yet computed; 1 and 0 cache true and false. Caching is sound because the message
   * is never changed after it is built.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  /**
   * Only the values are set here; bitField0_ stays 0, so every has* method on the default instance
   * returns false while the getters still return these values. For example, getPermission returns
   * SHARE_PERMISSION_OWNER even though hasPermission is false.
   */
  static
  {
    defaultInstance.id_ = 0L;
    defaultInstance.serviceitemId_ = 0L;
    defaultInstance.senderId_ = 0L;
    defaultInstance.senderName_ = "";
    defaultInstance.recipientId_ = 0L;
    defaultInstance.recipientName_ = "";
    defaultInstance.createdAt_ = 0L;
    defaultInstance.viewed_ = false;
    defaultInstance.note_ = "";
    defaultInstance.serviceitemName_ = "";
    defaultInstance.recipientZoneaccountIds_ = Collections.emptyList();
    defaultInstance.serviceitemType_ = Fileservice$ServiceItemType.FILE;
    defaultInstance.permission_ = Mexico$SharePermission.SHARE_PERMISSION_OWNER;
    defaultInstance.restriction_ = Mexico$InviteRestriction.IR_NONE;
    defaultInstance.recipientZoneName_ = "";
    defaultInstance.recipientZones_ = Collections.emptyList();
    defaultInstance.teamAdminName_ = "";
    defaultInstance.teamAdminEmail_ = "";
    defaultInstance.teamName_ = "";
  }

  /**
   * Used only to create defaultInstance, which is why every field starts unset until the static
   * block fills it.
   */
  private Mexico$ShareInvite()
  {
  }

  private Mexico$ShareInvite(ShareInviteBuilder builder)
  {
    super(builder);
  }

  /**
   * Package-visible route to the private builder constructor; the byte argument only gives it a
   * distinct signature and is ignored.
   */
  Mexico$ShareInvite(ShareInviteBuilder builder, byte dummy)
  {
    this(builder);
  }

  public static ShareInviteBuilder newBuilder()
  {
    return ShareInviteBuilder.create();
  }

  // The getXxxBytes helpers cache the UTF-8 encoding in place of the string.
  private ByteString getSenderNameBytes()
  {
    Object value = this.senderName_;
    ByteString bytes;
    if ((value instanceof String))
    {
      // After this swap, later size and write passes reuse the same bytes instead of encoding
      // again; a later getSenderName call may swap the field back to a String.
      bytes = ByteString.copyFromUtf8((String)value);
      this.senderName_ = bytes;
    }
    else
    {
      bytes = (ByteString)value;
    }
    return bytes;
  }

  private ByteString getRecipientNameBytes()
  {
    Object value = this.recipientName_;
    ByteString bytes;
    if ((value instanceof String))
    {
      bytes = ByteString.copyFromUtf8((String)value);
      this.recipientName_ = bytes;
    }
    else
    {
      bytes = (ByteString)value;
    }
    return bytes;
  }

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

  private ByteString getServiceitemNameBytes()
  {
    Object value = this.serviceitemName_;
    ByteString bytes;
    if ((value instanceof String))
    {
      bytes = ByteString.copyFromUtf8((String)value);
      this.serviceitemName_ = bytes;
    }
    else
    {
      bytes = (ByteString)value;
    }
    return bytes;
  }

  private ByteString getRecipientZoneNameBytes()
  {
    Object value = this.recipientZoneName_;
    ByteString bytes;
    if ((value instanceof String))
    {
      bytes = ByteString.copyFromUtf8((String)value);
      this.recipientZoneName_ = bytes;
    }
    else
    {
      bytes = (ByteString)value;
    }
    return bytes;
  }

  private ByteString getTeamAdminNameBytes()
  {
    Object value = this.teamAdminName_;
    ByteString bytes;
    if ((value instanceof String))
    {
      bytes = ByteString.copyFromUtf8((String)value);
      this.teamAdminName_ = bytes;
    }
    else
    {
      bytes = (ByteString)value;
    }
    return bytes;
  }

  private ByteString getTeamAdminEmailBytes()
  {
    Object value = this.teamAdminEmail_;
    ByteString bytes;
    if ((value instanceof String))
    {
      bytes = ByteString.copyFromUtf8((String)value);
      this.teamAdminEmail_ = bytes;
    }
    else
    {
      bytes = (ByteString)value;
    }
    return bytes;
  }

  private ByteString getTeamNameBytes()
  {
    Object value = this.teamName_;
    ByteString bytes;
    if ((value instanceof String))
    {
      bytes = ByteString.copyFromUtf8((String)value);
      this.teamName_ = bytes;
    }
    else
    {
      bytes = (ByteString)value;
    }
    return bytes;
  }

  /**
   * Copies every field of this message into a fresh builder, so edits to the builder never touch
   * this instance.
   */
  private ShareInviteBuilder toBuilderImpl()
  {
    return ShareInviteBuilder.create().mergeFromInvite(this);
  }

  public static Mexico$ShareInvite getDefaultInstance()
  {
    return defaultInstance;
  }

  /**
   * Returns a builder pre-filled from the given invite, the same path toBuilder takes.
   */
  public static ShareInviteBuilder newBuilder(Mexico$ShareInvite invite)
  {
    return ShareInviteBuilder.create().mergeFromInvite(invite);
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return Mexico.shareInviteDescriptor;
  }

  public final boolean hasRestriction()
  {
    // Bit 0x1000 (4096) marks restriction, field 14; without it getRestriction still returns
    // IR_NONE or whatever the builder stored.
    return (this.bitField0_ & 0x1000) == 4096;
  }

  public final Mexico$InviteRestriction getRestriction()
  {
    return this.restriction_;
  }

  public final boolean hasRecipientZoneName()
  {
    return (this.bitField0_ & 0x2000) == 8192;
  }

  public final String getRecipientZoneName()
  {
    Object value = this.recipientZoneName_;
    String str;
    if ((value instanceof String))
    {
      str = (String)value;
    }
    else
    {
      // The field may hold raw bytes after parsing or after getRecipientZoneNameBytes ran.
      ByteString bytes = (ByteString)value;
      str = bytes.toStringUtf8();
      // The decoded String is cached only when the bytes are valid UTF-8. Otherwise the original
      // bytes stay in the field, so re-serializing writes them back unchanged; the cost is that
      // each call decodes again.
      if (Internal.isValidUtf8(bytes))
        this.recipientZoneName_ = str;
    }
    return str;
  }

  public final boolean hasTeamAdminName()
  {
    return (this.bitField0_ & 0x4000) == 16384;
  }

  public final String getTeamAdminName()
  {
    Object value = this.teamAdminName_;
    String str;
    if ((value instanceof String))
    {
      str = (String)value;
    }
    else
    {
      ByteString bytes = (ByteString)value;
      str = bytes.toStringUtf8();
      if (Internal.isValidUtf8(bytes))
        this.teamAdminName_ = str;
    }
    return str;
  }

  public final boolean hasTeamAdminEmail()
  {
    return (this.bitField0_ & 0x8000) == 32768;
  }

  public final String getTeamAdminEmail()
  {
    Object value = this.teamAdminEmail_;
    String str;
    if ((value instanceof String))
    {
      str = (String)value;
    }
    else
    {
      ByteString bytes = (ByteString)value;
      str = bytes.toStringUtf8();
      if (Internal.isValidUtf8(bytes))
        this.teamAdminEmail_ = str;
    }
    return str;
  }

  public final boolean hasTeamName()
  {
    return (this.bitField0_ & 0x10000) == 65536;
  }

  public final String getTeamName()
  {
    Object value = this.teamName_;
    String str;
    if ((value instanceof String))
    {
      str = (String)value;
    }
    else
    {
      ByteString bytes = (ByteString)value;
      str = bytes.toStringUtf8();
      if (Internal.isValidUtf8(bytes))
        this.teamName_ = str;
    }
    return str;
  }

  public final boolean hasId()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  public final long getId()
  {
    return this.id_;
  }

  public final boolean hasServiceitemId()
  {
    return (this.bitField0_ & 0x2) == 2;
  }

  public final long getServiceitemId()
  {
    return this.serviceitemId_;
  }

  public final boolean hasSenderId()
  {
    return (this.bitField0_ & 0x4) == 4;
  }

  @Override
  public final Message getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  /**
   * Returns the same object as getDefaultInstanceForType, exposed under the MessageLite return
   * type.
   */
  public final MessageLite getDefaultInstanceForType_2()
  {
    return defaultInstance;
  }

  @Override
  public final int getSerializedSize()
  {
    // Returns the cached length when present, so writeTo's own call costs nothing after the first.
    int n = this.memoizedSerializedSize;
    if (n != -1)
      return n;
    n = 0;
    ByteString bytes;
    int number;
    if ((this.bitField0_ & 0x1) == 1)
      n += CodedOutputStream.computeUInt64Size(1, this.id_);
    if ((this.bitField0_ & 0x2) == 2)
      n += CodedOutputStream.computeUInt64Size(2, this.serviceitemId_);
    if ((this.bitField0_ & 0x4) == 4)
      n += CodedOutputStream.computeUInt64Size(3, this.senderId_);
    if ((this.bitField0_ & 0x8) == 8)
    {
      bytes = getSenderNameBytes();
      n += CodedOutputStream.computeBytesSize(4, bytes);
    }
    if ((this.bitField0_ & 0x10) == 16)
      n += CodedOutputStream.computeUInt64Size(5, this.recipientId_);
    if ((this.bitField0_ & 0x20) == 32)
    {
      bytes = getRecipientNameBytes();
      n += CodedOutputStream.computeBytesSize(6, bytes);
    }
    if ((this.bitField0_ & 0x40) == 64)
      n += CodedOutputStream.computeUInt64Size(7, this.createdAt_);
    if ((this.bitField0_ & 0x80) == 128)
      n += CodedOutputStream.computeBoolSize(8, this.viewed_);
    if ((this.bitField0_ & 0x100) == 256)
    {
      bytes = getNoteBytes();
      n += CodedOutputStream.computeBytesSize(9, bytes);
    }
    if ((this.bitField0_ & 0x200) == 512)
    {
      bytes = getServiceitemNameBytes();
      n += CodedOutputStream.computeBytesSize(10, bytes);
    }
    // Field 11 is counted regardless of bitField0_; an empty list adds 0. For example, ids [1,
    // 300] give 1 + 2 data bytes, plus 2 tag bytes = 5.
    int i = 0;
    for (int k = 0; k < this.recipientZoneaccountIds_.size(); k++)
    {
      long l = this.recipientZoneaccountIds_.get(k).longValue();
      i += CodedOutputStream.computeUInt64SizeNoTag(l);
    }
    // field 11 is repeated unpacked: one tag byte per element
    n += i + this.recipientZoneaccountIds_.size() * 1;
    if ((this.bitField0_ & 0x400) == 1024)
    {
      number = this.serviceitemType_.getNumber();
      n += CodedOutputStream.computeEnumSize(12, number);
    }
    if ((this.bitField0_ & 0x800) == 2048)
    {
      number = this.permission_.getNumber();
      n += CodedOutputStream.computeEnumSize(13, number);
    }
    if ((this.bitField0_ & 0x1000) == 4096)
    {
      number = this.restriction_.getNumber();
      n += CodedOutputStream.computeEnumSize(14, number);
    }
    if ((this.bitField0_ & 0x2000) == 8192)
    {
      bytes = getRecipientZoneNameBytes();
      n += CodedOutputStream.computeBytesSize(15, bytes);
    }
    // Each zone adds its tag, a length prefix and its own encoded size, which the zone computes
    // and memoizes itself.
    for (int k = 0; k < this.recipientZones_.size(); k++)
      n += CodedOutputStream.computeMessageSize(16, this.recipientZones_.get(k));
    if ((this.bitField0_ & 0x4000) == 16384)
    {
      bytes = getTeamAdminNameBytes();
      n += CodedOutputStream.computeBytesSize(17, bytes);
    }
    if ((this.bitField0_ & 0x8000) == 32768)
    {
      bytes = getTeamAdminEmailBytes();
      n += CodedOutputStream.computeBytesSize(18, bytes);
    }
    if ((this.bitField0_ & 0x10000) == 65536)
    {
      bytes = getTeamNameBytes();
      n += CodedOutputStream.computeBytesSize(19, bytes);
    }
    // Fields the parser did not recognise are kept and re-emitted, so they count toward the
    // length.
    n += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = n;
    return n;
  }

  public final long getSenderId()
  {
    return this.senderId_;
  }

  public final boolean hasSenderName()
  {
    return (this.bitField0_ & 0x8) == 8;
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return Mexico.shareInviteFieldAccessorTable;
  }

  @Override
  public final boolean isInitialized()
  {
    // Only the nested zones can make this false; all other fields are optional scalars or strings.
    byte b = this.memoizedIsInitialized;
    if (b != -1)
      return b == 1;
    for (int i = 0; i < this.recipientZones_.size(); i++)
    {
      // One uninitialized zone is enough: 0 is cached and false returned without checking the
      // rest.
      if (!this.recipientZones_.get(i).isInitialized())
      {
        this.memoizedIsInitialized = 0;
        return false;
      }
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  public final String getSenderName()
  {
    Object value = this.senderName_;
    String str;
    if ((value instanceof String))
    {
      str = (String)value;
    }
    else
    {
      ByteString bytes = (ByteString)value;
      str = bytes.toStringUtf8();
      if (Internal.isValidUtf8(bytes))
        this.senderName_ = str;
    }
    return str;
  }

  public final boolean hasRecipientId()
  {
    return (this.bitField0_ & 0x10) == 16;
  }

  public final long getRecipientId()
  {
    return this.recipientId_;
  }

  public final boolean hasRecipientName()
  {
    return (this.bitField0_ & 0x20) == 32;
  }

  public final String getRecipientName()
  {
    Object value = this.recipientName_;
    String str;
    if ((value instanceof String))
    {
      str = (String)value;
    }
    else
    {
      ByteString bytes = (ByteString)value;
      str = bytes.toStringUtf8();
      if (Internal.isValidUtf8(bytes))
        this.recipientName_ = str;
    }
    return str;
  }

  @Override
  public final Message.Builder newBuilderForType()
  {
    return ShareInviteBuilder.create();
  }

  /**
   * Creates a builder tied to a parent builder, used when this message is edited as a nested field
   * of another builder.
   */
  @Override
  protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    return new ShareInviteBuilder(parent, (byte)0);
  }

  public final MessageLite.Builder newBuilderForType_2()
  {
    return ShareInviteBuilder.create();
  }

  public final boolean hasCreatedAt()
  {
    return (this.bitField0_ & 0x40) == 64;
  }

  public final long getCreatedAt()
  {
    return this.createdAt_;
  }

  public final boolean hasViewed()
  {
    return (this.bitField0_ & 0x80) == 128;
  }

  public final boolean getViewed()
  {
    return this.viewed_;
  }

  public final boolean hasNote()
  {
    return (this.bitField0_ & 0x100) == 256;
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
      if (Internal.isValidUtf8(bytes))
        this.note_ = str;
    }
    return str;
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

  public final boolean hasServiceitemName()
  {
    return (this.bitField0_ & 0x200) == 512;
  }

  public final String getServiceitemName()
  {
    Object value = this.serviceitemName_;
    String str;
    if ((value instanceof String))
    {
      str = (String)value;
    }
    else
    {
      ByteString bytes = (ByteString)value;
      str = bytes.toStringUtf8();
      if (Internal.isValidUtf8(bytes))
        this.serviceitemName_ = str;
    }
    return str;
  }

  public final boolean hasServiceitemType()
  {
    return (this.bitField0_ & 0x400) == 1024;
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
    // Called only for its side effect: sizes of this message and its nested zones are memoized
    // before any bytes are written.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1)
      output.writeUInt64(1, this.id_);
    if ((this.bitField0_ & 0x2) == 2)
      output.writeUInt64(2, this.serviceitemId_);
    if ((this.bitField0_ & 0x4) == 4)
      output.writeUInt64(3, this.senderId_);
    if ((this.bitField0_ & 0x8) == 8)
    {
      ByteString bytes = getSenderNameBytes();
      output.writeBytes(4, bytes);
    }
    if ((this.bitField0_ & 0x10) == 16)
      output.writeUInt64(5, this.recipientId_);
    if ((this.bitField0_ & 0x20) == 32)
    {
      ByteString bytes = getRecipientNameBytes();
      output.writeBytes(6, bytes);
    }
    if ((this.bitField0_ & 0x40) == 64)
      output.writeUInt64(7, this.createdAt_);
    if ((this.bitField0_ & 0x80) == 128)
      output.writeBool(8, this.viewed_);
    if ((this.bitField0_ & 0x100) == 256)
    {
      ByteString bytes = getNoteBytes();
      output.writeBytes(9, bytes);
    }
    if ((this.bitField0_ & 0x200) == 512)
    {
      ByteString bytes = getServiceitemNameBytes();
      output.writeBytes(10, bytes);
    }
    // Each account id is written as its own field-11 entry in list order, matching the per-element
    // tag counted in getSerializedSize.
    int i = 0;
    while (i < this.recipientZoneaccountIds_.size())
    {
      long l = this.recipientZoneaccountIds_.get(i).longValue();
      output.writeUInt64(11, l);
      i += 1;
    }
    if ((this.bitField0_ & 0x400) == 1024)
    {
      int j = this.serviceitemType_.getNumber();
      output.writeEnum(12, j);
    }
    if ((this.bitField0_ & 0x800) == 2048)
    {
      int k = this.permission_.getNumber();
      output.writeEnum(13, k);
    }
    if ((this.bitField0_ & 0x1000) == 4096)
    {
      int m = this.restriction_.getNumber();
      output.writeEnum(14, m);
    }
    if ((this.bitField0_ & 0x2000) == 8192)
    {
      ByteString bytes = getRecipientZoneNameBytes();
      output.writeBytes(15, bytes);
    }
    // The index variable is reused after the field-11 loop, so it must be reset before the zones
    // are written.
    i = 0;
    while (i < this.recipientZones_.size())
    {
      output.writeMessage(16, this.recipientZones_.get(i));
      i += 1;
    }
    if ((this.bitField0_ & 0x4000) == 16384)
    {
      ByteString bytes = getTeamAdminNameBytes();
      output.writeBytes(17, bytes);
    }
    if ((this.bitField0_ & 0x8000) == 32768)
    {
      ByteString bytes = getTeamAdminEmailBytes();
      output.writeBytes(18, bytes);
    }
    if ((this.bitField0_ & 0x10000) == 65536)
    {
      ByteString bytes = getTeamNameBytes();
      output.writeBytes(19, bytes);
    }
    // Unknown fields go last, after all known fields, in the order they were parsed.
    getUnknownFields().writeTo(output);
  }

  public final Fileservice$ServiceItemType getServiceitemType()
  {
    return this.serviceitemType_;
  }

  public final boolean hasPermission()
  {
    return (this.bitField0_ & 0x800) == 2048;
  }

  public final Mexico$SharePermission getPermission()
  {
    return this.permission_;
  }

  /**
   * Returns the backing list itself rather than a copy; the message owns it and callers must not
   * modify it.
   */
  public java.util.List<Long> getRecipientZoneaccountIdsList() {
    return recipientZoneaccountIds_;
  }

  public long getRecipientZoneaccountIds(int index) {
    // The index must lie between 0 and count - 1; the stored Long is unboxed to a primitive long.
    return recipientZoneaccountIds_.get(index);
  }

  public int getRecipientZoneaccountIdsCount() {
    return recipientZoneaccountIds_.size();
  }

  public java.util.List<Mexico$InviteZone> getRecipientZonesList() {
    return recipientZones_;
  }

  /**
   * The index must lie between 0 and getRecipientZonesCount() - 1.
   */
  public Mexico$InviteZone getRecipientZones(int index) {
    return recipientZones_.get(index);
  }

  public int getRecipientZonesCount() {
    return recipientZones_.size();
  }
}
