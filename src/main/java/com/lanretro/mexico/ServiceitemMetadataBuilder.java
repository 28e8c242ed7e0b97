/*
 * Builds Mexico$ServiceitemMetadata messages, as a protobuf GeneratedMessage builder, from eleven
 * optional fields describing a service item, one of them a nested Fileservice$ServiceItem. Each
 * field has a presence bit in bitField0, from 1 for serviceitemId up to 1024 for
 * pendingContributorsCount. The setters, mergeMetadata and mergeFromStream set these bits, the
 * clear methods reset them, and buildPartial copies them into the message. The three text fields
 * hold either a String or a ByteString read from the wire, which their getters decode lazily. The
 * nested item lives either in the plain serviceItem field or, once created, inside
 * serviceItemBuilder, and each access to it checks which holder is active.
 */
package com.lanretro.mexico;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class ServiceitemMetadataBuilder extends GeneratedMessage.Builder<ServiceitemMetadataBuilder>
  implements ServiceitemMetadataOrBuilder
{
  /**
   * Presence bits are 1 serviceitemId, 2 contributorsCount, 4 commentsCount, 8
   * recentCommentsCount, 16 favorite, 32 serviceItem, 64 ownerName, 128 externalShare, 256
   * createdBy, 512 changedBy and 1024 pendingContributorsCount. Each has* method reads only its
   * bit.
   */
  private int bitField0;
  private long serviceitemId;
  private int contributorsCount;
  private int commentsCount;
  private int recentCommentsCount;
  private boolean favorite;
  /**
   * Holds the nested item only while serviceItemBuilder is null; it is set to null once the field
   * builder takes over.
   */
  private Fileservice$ServiceItem serviceItem = Fileservice$ServiceItem.getDefaultInstance();
  /**
   * Holds a String or a ByteString. Stream parsing stores raw bytes, and getOwnerName replaces
   * them with the decoded String on first read. createdBy and changedBy work the same way.
   */
  private Object ownerName = "";
  private boolean externalShare;
  private Object createdBy = "";
  private Object changedBy = "";
  private int pendingContributorsCount;
  /**
   * Only maybeForceBuilderInitialization creates it. When non-null, it owns the nested item and
   * serviceItem is null.
   */
  private SingleFieldBuilder<Fileservice$ServiceItem, ServiceItemBuilder, ServiceItemOrBuilder> serviceItemBuilder;

  ServiceitemMetadataBuilder()
  {
    maybeForceBuilderInitialization();
  }

  /**
   * The byte argument is ignored and only selects this overload.
   */
  ServiceitemMetadataBuilder(Object parent, byte paramByte)
  {
    this(parent);
  }

  private ServiceitemMetadataBuilder(Object builderParent)
  {
    super(ProtoAccess.parent(builderParent));
    maybeForceBuilderInitialization();
  }

  static ServiceitemMetadataBuilder create()
  {
    return new ServiceitemMetadataBuilder();
  }

  /**
   * When ProtoAccess.alwaysUseFieldBuilders() returns true, moves the current item into a new
   * SingleFieldBuilder, with this builder as its parent, and nulls the plain field. Otherwise the
   * plain field stays in use.
   */
  private void maybeForceBuilderInitialization()
  {
    boolean bool = ProtoAccess.alwaysUseFieldBuilders();
    if (bool)
    {
      if (this.serviceItemBuilder == null)
      {
        this.serviceItemBuilder = new SingleFieldBuilder<>(this.serviceItem, getParentForChildren(), isClean());
        this.serviceItem = null;
      }
      SingleFieldBuilder<Fileservice$ServiceItem, ServiceItemBuilder, ServiceItemOrBuilder> localSingleFieldBuilder = this.serviceItemBuilder;
    }
  }

  /**
   * Reads until tag 0 or until parseUnknownField returns false on an end-group tag. Tags are field
   * number * 8 + wire type: varints 8, 16, 24, 32, 40, 64 and 88, and length-delimited 50, 58, 74
   * and 82 (e.g. 50 = 6*8+2). A repeated scalar tag overwrites the earlier value, while field 6
   * merges into the item already held. onChanged runs once on exit, not per scalar.
   */
  private ServiceitemMetadataBuilder mergeFromStream(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException
  {
    UnknownFieldSet.Builder localBuilder = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true)
    {
      int i = paramCodedInputStream.readTag();
      switch (i)
      {
      case 0:
        setUnknownFields(localBuilder.build());
        onChanged();
        return this;
      case 8:
        this.bitField0 |= 1;
        // readUInt64 places the unsigned value in a signed long, so values above Long.MAX_VALUE
        // read back negative. The uint32 counts likewise turn negative from 2^31 up.
        this.serviceitemId = paramCodedInputStream.readUInt64();
        break;
      case 16:
        this.bitField0 |= 2;
        this.contributorsCount = paramCodedInputStream.readUInt32();
        break;
      case 24:
        this.bitField0 |= 4;
        this.commentsCount = paramCodedInputStream.readUInt32();
        break;
      case 32:
        this.bitField0 |= 8;
        this.recentCommentsCount = paramCodedInputStream.readUInt32();
        break;
      case 40:
        this.bitField0 |= 16;
        this.favorite = paramCodedInputStream.readBool();
        break;
      case 50:
        ServiceItemBuilder localItemBuilder = Fileservice$ServiceItem.newBuilder();
        // start from the item already present so the stream merges into it
        if ((0x20 & this.bitField0) == 32)
          localItemBuilder.mergeItem(this.serviceItemBuilder == null ? this.serviceItem : this.serviceItemBuilder.getMessage());
        // readMessage reads the length prefix and parses only that many bytes into the temporary
        // builder.
        paramCodedInputStream.readMessage(localItemBuilder, paramExtensionRegistryLite);
        // buildPartial makes no initialization check on the nested item.
        Fileservice$ServiceItem localServiceItem1 = localItemBuilder.buildPartial();
        if (this.serviceItemBuilder == null)
        {
          if (localServiceItem1 == null)
            throw new NullPointerException();
          this.serviceItem = localServiceItem1;
          onChanged();
        }
        else
          this.serviceItemBuilder.setMessage(localServiceItem1);
        this.bitField0 |= 32;
        break;
      case 58:
        this.bitField0 |= 64;
        this.ownerName = paramCodedInputStream.readBytes();
        break;
      case 64:
        this.bitField0 |= 128;
        this.externalShare = paramCodedInputStream.readBool();
        break;
      case 74:
        this.bitField0 |= 256;
        this.createdBy = paramCodedInputStream.readBytes();
        break;
      case 82:
        this.bitField0 |= 512;
        this.changedBy = paramCodedInputStream.readBytes();
        break;
      case 88:
        this.bitField0 |= 1024;
        this.pendingContributorsCount = paramCodedInputStream.readUInt32();
        break;
      default:
        if (!parseUnknownField(paramCodedInputStream, localBuilder, paramExtensionRegistryLite, i))
        {
          setUnknownFields(localBuilder.build());
          onChanged();
          return this;
        }
        break;
      }
    }
  }

  /**
   * A message of the same type merges through mergeMetadata. Other messages use the base class's
   * descriptor-driven merge.
   */
  private ServiceitemMetadataBuilder mergeFromMessage(Message paramMessage)
  {
    if ((paramMessage instanceof Mexico$ServiceitemMetadata))
      return mergeMetadata((Mexico$ServiceitemMetadata)paramMessage);
    super.mergeFrom(paramMessage);
    return this;
  }

  /**
   * build and build_2 return the same checked message under different declared types.
   */
  public final Mexico$ServiceitemMetadata build()
  {
    return buildChecked();
  }

  public final MessageLite build_2()
  {
    return buildChecked();
  }

  /**
   * Returns the same message as buildPartial, typed as MessageLite.
   */
  public final MessageLite buildPartial_2()
  {
    return buildPartial();
  }

  /**
   * All four clear variants reset this builder through clearFields.
   */
  public final AbstractMessage.Builder clear_4()
  {
    return clearFields();
  }

  public final GeneratedMessage.Builder clear_2()
  {
    return clearFields();
  }

  public final ServiceitemMetadataBuilder clear()
  {
    return clearFields();
  }

  public final MessageLite.Builder clear_3()
  {
    return clearFields();
  }

  /**
   * All six clone variants return a fresh builder from cloneBuilder.
   */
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

  public final ServiceitemMetadataBuilder clone()
  {
    return cloneBuilder();
  }

  /**
   * These feed the base class's reflection-based operations, such as super.mergeFrom(Message).
   */
  public final Message getDefaultInstanceForType()
  {
    return Mexico$ServiceitemMetadata.getDefaultInstance();
  }

  public final MessageLite getDefaultInstanceForType_2()
  {
    return Mexico$ServiceitemMetadata.getDefaultInstance();
  }

  public final Descriptors.Descriptor getDescriptorForType()
  {
    return Mexico$ServiceitemMetadata.getDescriptor();
  }

  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return Mexico.serviceitemMetadataFieldAccessorTable;
  }

  /**
   * No fields are checked, so the builder reports itself ready regardless of content.
   */
  public final boolean isInitialized()
  {
    return true;
  }

  /**
   * Each stream overload delegates to mergeFromStream, and each Message overload delegates to
   * mergeFromMessage.
   */
  public final AbstractMessage.Builder mergeFrom_5(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException
  {
    return mergeFromStream(paramCodedInputStream, paramExtensionRegistryLite);
  }

  public final AbstractMessage.Builder mergeFrom_2(Message paramMessage)
  {
    return mergeFromMessage(paramMessage);
  }

  public final AbstractMessageLite.Builder mergeFrom_3(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException
  {
    return mergeFromStream(paramCodedInputStream, paramExtensionRegistryLite);
  }

  public final ServiceitemMetadataBuilder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException
  {
    return mergeFromStream(paramCodedInputStream, paramExtensionRegistryLite);
  }

  public final ServiceitemMetadataBuilder mergeFrom(Message paramMessage)
  {
    return mergeFromMessage(paramMessage);
  }

  public final MessageLite.Builder mergeFrom_4(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException
  {
    return mergeFromStream(paramCodedInputStream, paramExtensionRegistryLite);
  }

  /**
   * Snapshots this builder with buildPartial, then copies that snapshot into a new builder through
   * mergeMetadata. This builder stays usable afterwards.
   */
  private ServiceitemMetadataBuilder cloneBuilder()
  {
    return new ServiceitemMetadataBuilder().mergeMetadata(buildPartial());
  }

  /**
   * Each negative mask is the complement of one presence bit; for example, -33 is ~32 and clears
   * serviceItem. Value and bit are reset together so the has* and get* methods agree. With a field
   * builder active, the item is cleared inside it instead of being replaced.
   */
  private ServiceitemMetadataBuilder clearFields()
  {
    super.clear();
    this.serviceitemId = 0L;
    this.bitField0 &= -2;
    this.contributorsCount = 0;
    this.bitField0 &= -3;
    this.commentsCount = 0;
    this.bitField0 &= -5;
    this.recentCommentsCount = 0;
    this.bitField0 &= -9;
    this.favorite = false;
    this.bitField0 &= -17;
    if (this.serviceItemBuilder == null)
      this.serviceItem = Fileservice$ServiceItem.getDefaultInstance();
    else
      this.serviceItemBuilder.clear();
    this.bitField0 &= -33;
    this.ownerName = "";
    this.bitField0 &= -65;
    this.externalShare = false;
    this.bitField0 &= -129;
    this.createdBy = "";
    this.bitField0 &= -257;
    this.changedBy = "";
    this.bitField0 &= -513;
    this.pendingContributorsCount = 0;
    this.bitField0 &= -1025;
    return this;
  }

  private Mexico$ServiceitemMetadata buildChecked()
  {
    // The partial build always runs first; the check then throws if the message reports itself
    // uninitialized.
    Mexico$ServiceitemMetadata localServiceitemMetadata = buildPartial();
    if (!localServiceitemMetadata.isInitialized())
      throw newUninitializedMessageException(localServiceitemMetadata);
    return localServiceitemMetadata;
  }

  /**
   * Copies every value, set or not, and rebuilds the message's presence word j bit by bit. For
   * example, builder bits 0b101 (serviceitemId and commentsCount) give j = 5. j starts at 1 and
   * drops to 0 when the 0x1 bit is clear, which is the same as or-ing that bit in. Text fields
   * pass on whichever String or ByteString they hold. An active field builder is built to supply
   * the nested item.
   */
  public final Mexico$ServiceitemMetadata buildPartial()
  {
    Mexico$ServiceitemMetadata localServiceitemMetadata = new Mexico$ServiceitemMetadata(this, (byte)0);
    int i = this.bitField0;
    int j = 1;
    if ((i & 0x1) != 1)
      j = 0;
    localServiceitemMetadata.serviceitemId_ = this.serviceitemId;
    if ((i & 0x2) == 2)
      j |= 2;
    localServiceitemMetadata.contributorsCount_ = this.contributorsCount;
    if ((i & 0x4) == 4)
      j |= 4;
    localServiceitemMetadata.commentsCount_ = this.commentsCount;
    if ((i & 0x8) == 8)
      j |= 8;
    localServiceitemMetadata.recentCommentsCount_ = this.recentCommentsCount;
    if ((i & 0x10) == 16)
      j |= 16;
    localServiceitemMetadata.favorite_ = this.favorite;
    if ((i & 0x20) == 32)
      j |= 32;
    if (this.serviceItemBuilder == null)
      localServiceitemMetadata.serviceItem_ = this.serviceItem;
    else
      localServiceitemMetadata.serviceItem_ = this.serviceItemBuilder.build();
    if ((i & 0x40) == 64)
      j |= 64;
    localServiceitemMetadata.ownerName_ = this.ownerName;
    if ((i & 0x80) == 128)
      j |= 128;
    localServiceitemMetadata.externalShare_ = this.externalShare;
    if ((i & 0x100) == 256)
      j |= 256;
    localServiceitemMetadata.createdBy_ = this.createdBy;
    if ((i & 0x200) == 512)
      j |= 512;
    localServiceitemMetadata.changedBy_ = this.changedBy;
    if ((i & 0x400) == 1024)
      j |= 1024;
    localServiceitemMetadata.pendingContributorsCount_ = this.pendingContributorsCount;
    localServiceitemMetadata.bitField0_ = j;
    onBuilt();
    return localServiceitemMetadata;
  }

  /**
   * Copies each field the other message reports present, setting its bit and overwriting this
   * builder's value; absent fields are left alone. Example: this builder has contributorsCount 3
   * and favorite true, and merging a message with only contributorsCount 5 set yields 5 and true.
   * The identity test skips the default instance.
   */
  public final ServiceitemMetadataBuilder mergeMetadata(Mexico$ServiceitemMetadata paramServiceitemMetadata)
  {
    if (paramServiceitemMetadata != Mexico$ServiceitemMetadata.getDefaultInstance())
    {
      if (paramServiceitemMetadata.hasServiceitemId())
      {
        long l = paramServiceitemMetadata.getServiceitemId();
        this.bitField0 |= 1;
        this.serviceitemId = l;
        onChanged();
      }
      if (paramServiceitemMetadata.hasContributorsCount())
      {
        int i8 = paramServiceitemMetadata.getContributorsCount();
        this.bitField0 |= 2;
        this.contributorsCount = i8;
        onChanged();
      }
      if (paramServiceitemMetadata.hasCommentsCount())
      {
        int i7 = paramServiceitemMetadata.getCommentsCount();
        this.bitField0 |= 4;
        this.commentsCount = i7;
        onChanged();
      }
      if (paramServiceitemMetadata.hasRecentCommentsCount())
      {
        int i6 = paramServiceitemMetadata.getRecentCommentsCount();
        this.bitField0 |= 8;
        this.recentCommentsCount = i6;
        onChanged();
      }
      if (paramServiceitemMetadata.hasFavorite())
      {
        boolean bool5 = paramServiceitemMetadata.getFavorite();
        this.bitField0 |= 16;
        this.favorite = bool5;
        onChanged();
      }
      if (paramServiceitemMetadata.hasServiceItem())
      {
        Fileservice$ServiceItem localServiceItem2 = paramServiceitemMetadata.getServiceItem();
        // The nested item is combined, not replaced. If this builder already holds a non-default
        // item, the two merge field by field through a temporary ServiceItemBuilder; otherwise the
        // incoming item is adopted as is. With a field builder active,
        // SingleFieldBuilder.mergeFrom does the combining.
        if (this.serviceItemBuilder == null)
        {
          if (((0x20 & this.bitField0) == 32) && (this.serviceItem != Fileservice$ServiceItem.getDefaultInstance()))
          {
            ServiceItemBuilder localBuilder = Fileservice$ServiceItem.newBuilder(this.serviceItem);
            localBuilder.mergeItem(localServiceItem2);
            this.serviceItem = localBuilder.buildPartial();
          }
          else
            this.serviceItem = localServiceItem2;
          onChanged();
        }
        else
          this.serviceItemBuilder.mergeFrom(localServiceItem2);
        this.bitField0 |= 32;
      }
      if (paramServiceitemMetadata.hasOwnerName())
      {
        String str4 = paramServiceitemMetadata.getOwnerName();
        if (str4 == null)
          throw new NullPointerException();
        this.bitField0 = (0x40 | this.bitField0);
        this.ownerName = str4;
        onChanged();
      }
      if (paramServiceitemMetadata.hasExternalShare())
      {
        boolean bool4 = paramServiceitemMetadata.getExternalShare();
        this.bitField0 |= 128;
        this.externalShare = bool4;
        onChanged();
      }
      if (paramServiceitemMetadata.hasCreatedBy())
      {
        String str3 = paramServiceitemMetadata.getCreatedBy();
        if (str3 == null)
          throw new NullPointerException();
        this.bitField0 = (0x100 | this.bitField0);
        this.createdBy = str3;
        onChanged();
      }
      if (paramServiceitemMetadata.hasChangedBy())
      {
        String str2 = paramServiceitemMetadata.getChangedBy();
        if (str2 == null)
          throw new NullPointerException();
        this.bitField0 = (0x200 | this.bitField0);
        this.changedBy = str2;
        onChanged();
      }
      if (paramServiceitemMetadata.hasPendingContributorsCount())
      {
        int i = paramServiceitemMetadata.getPendingContributorsCount();
        this.bitField0 |= 1024;
        this.pendingContributorsCount = i;
        onChanged();
      }
      // Unknown fields of the other message are added to this builder's set, so a message built
      // afterwards carries them too.
      mergeUnknownFields(paramServiceitemMetadata.getUnknownFields());
    }
    return this;
  }

  public boolean hasServiceitemId() {
    return (bitField0 & 0x00000001) == 0x00000001;
  }

  public long getServiceitemId() {
    return serviceitemId;
  }

  public ServiceitemMetadataBuilder setServiceitemId(long value) {
    bitField0 |= 0x00000001;
    serviceitemId = value;
    onChanged();
    return this;
  }

  /**
   * Resets both bit and value, so getServiceitemId returns 0 after clearing.
   */
  public ServiceitemMetadataBuilder clearServiceitemId() {
    bitField0 &= ~0x00000001;
    serviceitemId = 0L;
    onChanged();
    return this;
  }

  public boolean hasContributorsCount() {
    return (bitField0 & 0x00000002) == 0x00000002;
  }

  public int getContributorsCount() {
    return contributorsCount;
  }

  public ServiceitemMetadataBuilder setContributorsCount(int value) {
    bitField0 |= 0x00000002;
    contributorsCount = value;
    onChanged();
    return this;
  }

  /**
   * Like every clear method here, resets value and bit together.
   */
  public ServiceitemMetadataBuilder clearContributorsCount() {
    bitField0 &= ~0x00000002;
    contributorsCount = 0;
    onChanged();
    return this;
  }

  public boolean hasCommentsCount() {
    return (bitField0 & 0x00000004) == 0x00000004;
  }

  public int getCommentsCount() {
    return commentsCount;
  }

  public ServiceitemMetadataBuilder setCommentsCount(int value) {
    bitField0 |= 0x00000004;
    commentsCount = value;
    onChanged();
    return this;
  }

  public ServiceitemMetadataBuilder clearCommentsCount() {
    bitField0 &= ~0x00000004;
    commentsCount = 0;
    onChanged();
    return this;
  }

  public boolean hasRecentCommentsCount() {
    return (bitField0 & 0x00000008) == 0x00000008;
  }

  public int getRecentCommentsCount() {
    return recentCommentsCount;
  }

  public ServiceitemMetadataBuilder setRecentCommentsCount(int value) {
    bitField0 |= 0x00000008;
    recentCommentsCount = value;
    onChanged();
    return this;
  }

  public ServiceitemMetadataBuilder clearRecentCommentsCount() {
    bitField0 &= ~0x00000008;
    recentCommentsCount = 0;
    onChanged();
    return this;
  }

  public boolean hasFavorite() {
    return (bitField0 & 0x00000010) == 0x00000010;
  }

  public boolean getFavorite() {
    return favorite;
  }

  public ServiceitemMetadataBuilder setFavorite(boolean value) {
    bitField0 |= 0x00000010;
    favorite = value;
    onChanged();
    return this;
  }

  public ServiceitemMetadataBuilder clearFavorite() {
    bitField0 &= ~0x00000010;
    favorite = false;
    onChanged();
    return this;
  }

  public boolean hasServiceItem() {
    return (bitField0 & 0x00000020) == 0x00000020;
  }

  /**
   * Reads from the field builder when one is active, because serviceItem is then null.
   */
  public Fileservice$ServiceItem getServiceItem() {
    if (serviceItemBuilder == null) {
      return serviceItem;
    }
    return serviceItemBuilder.getMessage();
  }

  /**
   * The null check covers only the plain path; with a field builder active, the value goes to
   * setMessage instead. Bit 32 is set on both paths.
   */
  public ServiceitemMetadataBuilder setServiceItem(Fileservice$ServiceItem value) {
    if (serviceItemBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      serviceItem = value;
      onChanged();
    } else {
      serviceItemBuilder.setMessage(value);
    }
    bitField0 |= 0x00000020;
    return this;
  }

  /**
   * Restores the default item in whichever holder is active and clears bit 32.
   */
  public ServiceitemMetadataBuilder clearServiceItem() {
    if (serviceItemBuilder == null) {
      serviceItem = Fileservice$ServiceItem.getDefaultInstance();
      onChanged();
    } else {
      serviceItemBuilder.clear();
    }
    bitField0 &= ~0x00000020;
    return this;
  }

  public boolean hasOwnerName() {
    return (bitField0 & 0x00000040) == 0x00000040;
  }

  /**
   * Decodes a ByteString from the wire as UTF-8 once and caches the String in the field, so later
   * calls skip decoding. The cast relies on the field holding only a String or a ByteString.
   */
  public String getOwnerName() {
    Object ref = ownerName;
    if (!(ref instanceof String)) {
      String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      ownerName = s;
      return s;
    }
    return (String) ref;
  }

  /**
   * Rejecting null matters: a null here would make getOwnerName cast null to ByteString and then
   * throw on toStringUtf8.
   */
  public ServiceitemMetadataBuilder setOwnerName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x00000040;
    ownerName = value;
    onChanged();
    return this;
  }

  /**
   * Takes the default from the default message instance, so a cleared builder reports the same
   * value an unset message does.
   */
  public ServiceitemMetadataBuilder clearOwnerName() {
    bitField0 &= ~0x00000040;
    ownerName = Mexico$ServiceitemMetadata.getDefaultInstance().getOwnerName();
    onChanged();
    return this;
  }

  public boolean hasExternalShare() {
    return (bitField0 & 0x00000080) == 0x00000080;
  }

  public boolean getExternalShare() {
    return externalShare;
  }

  public ServiceitemMetadataBuilder setExternalShare(boolean value) {
    bitField0 |= 0x00000080;
    externalShare = value;
    onChanged();
    return this;
  }

  public ServiceitemMetadataBuilder clearExternalShare() {
    bitField0 &= ~0x00000080;
    externalShare = false;
    onChanged();
    return this;
  }

  public boolean hasCreatedBy() {
    return (bitField0 & 0x00000100) == 0x00000100;
  }

  /**
   * Uses the same lazy decode and caching as getOwnerName.
   */
  public String getCreatedBy() {
    Object ref = createdBy;
    if (!(ref instanceof String)) {
      String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      createdBy = s;
      return s;
    }
    return (String) ref;
  }

  /**
   * Null is rejected for the same reason as in setOwnerName.
   */
  public ServiceitemMetadataBuilder setCreatedBy(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x00000100;
    createdBy = value;
    onChanged();
    return this;
  }

  public ServiceitemMetadataBuilder clearCreatedBy() {
    bitField0 &= ~0x00000100;
    createdBy = Mexico$ServiceitemMetadata.getDefaultInstance().getCreatedBy();
    onChanged();
    return this;
  }

  public boolean hasChangedBy() {
    return (bitField0 & 0x00000200) == 0x00000200;
  }

  /**
   * Uses the same lazy decode and caching as getOwnerName.
   */
  public String getChangedBy() {
    Object ref = changedBy;
    if (!(ref instanceof String)) {
      String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      changedBy = s;
      return s;
    }
    return (String) ref;
  }

  public ServiceitemMetadataBuilder setChangedBy(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x00000200;
    changedBy = value;
    onChanged();
    return this;
  }

  /**
   * Like clearOwnerName, reads the default from the default message instance.
   */
  public ServiceitemMetadataBuilder clearChangedBy() {
    bitField0 &= ~0x00000200;
    changedBy = Mexico$ServiceitemMetadata.getDefaultInstance().getChangedBy();
    onChanged();
    return this;
  }

  public boolean hasPendingContributorsCount() {
    return (bitField0 & 0x00000400) == 0x00000400;
  }

  public int getPendingContributorsCount() {
    return pendingContributorsCount;
  }

  /**
   * Sets bit 1024 and stores the int as is, with no range check, like the other counts.
   */
  public ServiceitemMetadataBuilder setPendingContributorsCount(int value) {
    bitField0 |= 0x00000400;
    pendingContributorsCount = value;
    onChanged();
    return this;
  }

  public ServiceitemMetadataBuilder clearPendingContributorsCount() {
    bitField0 &= ~0x00000400;
    pendingContributorsCount = 0;
    onChanged();
    return this;
  }
}
