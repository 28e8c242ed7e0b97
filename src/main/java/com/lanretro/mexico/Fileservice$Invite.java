/*
 * Immutable protobuf message for one sharing invite. It holds six unsigned 64-bit numbers, a
 * permission enum and an account-id string, and each field has its own presence bit in bitField0_.
 * Instances come from InviteBuilder or from the static defaultInstance. Readers use the has/get
 * pairs, and serializers call getSerializedSize and then writeTo. Both serialization methods visit
 * the same bits in the same order with field numbers 1 to 8, so the size they compute agrees with
 * the bytes written. The account id is held as either a String or a ByteString and changes form
 * depending on which accessor last read it.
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

import java.io.IOException;
import java.io.ObjectStreamException;

public final class Fileservice$Invite extends GeneratedMessage
  implements InviteOrBuilder
{
  /**
   * Shared empty instance built in the static block. bitField0_ stays 0 on it, so every has method
   * returns false while each getter returns a zero or default value.
   */
  private static final Fileservice$Invite defaultInstance;
  /**
   * Presence bits are 0x1 id, 0x2 serviceitemId, 0x4 shareeId, 0x8 createdAt, 0x10 updatedAt, 0x20
   * sharerId, 0x40 permissions and 0x80 shareeAccountId. A getter still returns the stored value
   * when its bit is clear.
   */
  int bitField0_;
  long id_;
  long serviceitemId_;
  long shareeId_;
  long createdAt_;
  long updatedAt_;
  long sharerId_;
  Fileservice$Permission permissions_;
  /**
   * Holds either a String or a UTF-8 ByteString; getShareeAccountId and getShareeAccountIdBytes
   * convert it and store the converted form back here.
   */
  Object shareeAccountId_;
  /**
   * -1 means not yet checked; otherwise 1 means initialized and 0 means not.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 until getSerializedSize first runs. After that the cached total is returned without looking
   * at the fields again, so a later change to a field is not reflected in it.
   */
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  private Fileservice$Invite(InviteBuilder paramBuilder)
  {
    super(paramBuilder);
  }

  /**
   * The byte parameter is ignored and only gives this package-visible constructor a signature
   * distinct from the private one.
   */
  Fileservice$Invite(InviteBuilder paramBuilder, byte paramByte)
  {
    this(paramBuilder);
  }

  private Fileservice$Invite()
  {
  }

  public static Fileservice$Invite getDefaultInstance()
  {
    return defaultInstance;
  }

  public Message getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return Fileservice.inviteDescriptor;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return Fileservice.inviteFieldAccessorTable;
  }

  public boolean hasId()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  public long getId()
  {
    return this.id_;
  }

  public boolean hasServiceitemId()
  {
    return (this.bitField0_ & 0x2) == 2;
  }

  public long getServiceitemId()
  {
    return this.serviceitemId_;
  }

  public boolean hasShareeId()
  {
    return (this.bitField0_ & 0x4) == 4;
  }

  public long getShareeId()
  {
    return this.shareeId_;
  }

  public boolean hasCreatedAt()
  {
    return (this.bitField0_ & 0x8) == 8;
  }

  public long getCreatedAt()
  {
    return this.createdAt_;
  }

  public boolean hasUpdatedAt()
  {
    return (this.bitField0_ & 0x10) == 16;
  }

  public long getUpdatedAt()
  {
    return this.updatedAt_;
  }

  public boolean hasSharerId()
  {
    return (this.bitField0_ & 0x20) == 32;
  }

  public long getSharerId()
  {
    return this.sharerId_;
  }

  public boolean hasPermissions()
  {
    return (this.bitField0_ & 0x40) == 64;
  }

  public Fileservice$Permission getPermissions()
  {
    return this.permissions_;
  }

  public boolean hasShareeAccountId()
  {
    return (this.bitField0_ & 0x80) == 128;
  }

  /**
   * Decodes the stored bytes as UTF-8. The String replaces the ByteString only when the bytes are
   * valid UTF-8, so invalid bytes are decoded again on every call and stay unchanged for writeTo.
   */
  public String getShareeAccountId()
  {
    Object localObject = this.shareeAccountId_;
    if ((localObject instanceof String))
      return (String)localObject;
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString))
      this.shareeAccountId_ = str;
    return str;
  }

  /**
   * Encodes a stored String to UTF-8 and keeps the ByteString in its place, so repeated size and
   * write calls reuse the encoded bytes.
   */
  private ByteString getShareeAccountIdBytes()
  {
    Object localObject = this.shareeAccountId_;
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.shareeAccountId_ = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  /**
   * No field here is required, so the first call stores 1 and every call returns true.
   */
  public final boolean isInitialized()
  {
    byte b = this.memoizedIsInitialized;
    if (b != -1)
      return b == 1;
    this.memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    // Computes and caches the total size before writing; the returned value itself is not used
    // here.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1)
      paramCodedOutputStream.writeUInt64(1, this.id_);
    if ((this.bitField0_ & 0x2) == 2)
      paramCodedOutputStream.writeUInt64(2, this.serviceitemId_);
    if ((this.bitField0_ & 0x4) == 4)
      paramCodedOutputStream.writeUInt64(3, this.shareeId_);
    if ((this.bitField0_ & 0x8) == 8)
      paramCodedOutputStream.writeUInt64(4, this.createdAt_);
    if ((this.bitField0_ & 0x10) == 16)
      paramCodedOutputStream.writeUInt64(5, this.updatedAt_);
    if ((this.bitField0_ & 0x20) == 32)
      paramCodedOutputStream.writeUInt64(6, this.sharerId_);
    if ((this.bitField0_ & 0x40) == 64)
      paramCodedOutputStream.writeEnum(7, this.permissions_.getNumber());
    if ((this.bitField0_ & 0x80) == 128)
      paramCodedOutputStream.writeBytes(8, getShareeAccountIdBytes());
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
    if ((this.bitField0_ & 0x2) == 2)
      j += CodedOutputStream.computeUInt64Size(2, this.serviceitemId_);
    if ((this.bitField0_ & 0x4) == 4)
      j += CodedOutputStream.computeUInt64Size(3, this.shareeId_);
    if ((this.bitField0_ & 0x8) == 8)
      j += CodedOutputStream.computeUInt64Size(4, this.createdAt_);
    if ((this.bitField0_ & 0x10) == 16)
      j += CodedOutputStream.computeUInt64Size(5, this.updatedAt_);
    if ((this.bitField0_ & 0x20) == 32)
      j += CodedOutputStream.computeUInt64Size(6, this.sharerId_);
    if ((this.bitField0_ & 0x40) == 64)
      j += CodedOutputStream.computeEnumSize(7, this.permissions_.getNumber());
    if ((this.bitField0_ & 0x80) == 128)
      j += CodedOutputStream.computeBytesSize(8, getShareeAccountIdBytes());
    // Unknown fields kept from parsing are counted here and written last by writeTo, so they are
    // carried through a parse and rewrite.
    int k = j + getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = k;
    return k;
  }

  protected Object writeReplace() throws ObjectStreamException
  {
    return super.writeReplace();
  }

  public static InviteBuilder newBuilder()
  {
    return InviteBuilder.create();
  }

  public Message.Builder newBuilderForType()
  {
    return newBuilder();
  }

  protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent paramBuilderParent)
  {
    return new InviteBuilder(paramBuilderParent, (byte) 0);
  }

  public Message.Builder toBuilder()
  {
    return toBuilderImpl();
  }

  private InviteBuilder toBuilderImpl()
  {
    // Returns a new builder from newBuilder with this message merged into it by mergeInvite.
    return newBuilder().mergeInvite(this);
  }

  static
  {
    defaultInstance = new Fileservice$Invite();
    defaultInstance.id_ = 0L;
    defaultInstance.serviceitemId_ = 0L;
    defaultInstance.shareeId_ = 0L;
    defaultInstance.createdAt_ = 0L;
    defaultInstance.updatedAt_ = 0L;
    defaultInstance.sharerId_ = 0L;
    // The default permission is READ, so getPermissions on the default instance returns a constant
    // even though hasPermissions is false.
    defaultInstance.permissions_ = Fileservice$Permission.READ;
    defaultInstance.shareeAccountId_ = "";
  }
}
