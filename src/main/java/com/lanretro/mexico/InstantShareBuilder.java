/*
 * Builds Mexico$InstantShare messages with two fields, a string short token and a nested
 * Fileservice$ExternalShare, each tracked by a presence bit in bitField0. Values arrive through
 * setters, through mergeInstantShare, or through parseFields reading wire bytes, and
 * buildUnchecked copies them and their bits into a new message. The builder's isInitialized needs
 * both bits set, and build and buildParsed throw when the built message reports itself
 * uninitialized. The nested share is held either directly in externalShare_ or, once created, only
 * in a SingleFieldBuilder.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

public final class InstantShareBuilder extends GeneratedMessage.Builder
  implements InstantShareOrBuilder
{
  /**
   * Bit 0x1 marks the short token as set and 0x2 the external share; buildUnchecked carries both
   * into the message.
   */
  private int bitField0;
  /**
   * Holds the default instance until set; becomes null once externalShareBuilder exists.
   */
  private Fileservice$ExternalShare externalShare_ = Fileservice$ExternalShare.getDefaultInstance();
  private SingleFieldBuilder<Fileservice$ExternalShare, ExternalShareBuilder, ExternalShareOrBuilder> externalShareBuilder;
  /**
   * Holds either a String or the raw ByteString stored by parseFields; getShortToken decodes it on
   * first read.
   */
  private Object shortToken_ = "";

  InstantShareBuilder()
  {
    maybeForceBuilderInitialization();
  }

  private InstantShareBuilder(Object parent)
  {
    super(ProtoAccess.parent(parent));
    maybeForceBuilderInitialization();
  }

  // The byte argument only tells this constructor apart from the private one.
  InstantShareBuilder(Object parent, byte ignored)
  {
    this(parent);
  }

  /**
   * Reports missing required fields as InvalidProtocolBufferException instead of
   * UninitializedMessageException, so parse callers deal with one checked exception type.
   */
  static Mexico$InstantShare buildParsed(InstantShareBuilder builder) throws InvalidProtocolBufferException
  {
    Mexico$InstantShare instantShare = builder.buildUnchecked();
    if (!instantShare.isInitialized())
      throw newUninitializedMessageException(instantShare).asInvalidProtocolBufferException();
    return instantShare;
  }

  static InstantShareBuilder newBuilder()
  {
    return new InstantShareBuilder();
  }

  /**
   * When ProtoAccess.alwaysUseFieldBuilders() returns true, wraps the current share in a
   * SingleFieldBuilder and nulls externalShare_, so every later read and write goes through that
   * builder.
   */
  private void maybeForceBuilderInitialization()
  {
    if (ProtoAccess.alwaysUseFieldBuilders())
    {
      if (this.externalShareBuilder == null)
      {
        this.externalShareBuilder = new SingleFieldBuilder<>(this.externalShare_, getParentForChildren(), isClean());
        this.externalShare_ = null;
      }
      SingleFieldBuilder<Fileservice$ExternalShare, ExternalShareBuilder, ExternalShareOrBuilder> fieldBuilder = this.externalShareBuilder;
    }
  }

  private InstantShareBuilder cloneBuilder()
  {
    return new InstantShareBuilder().mergeInstantShare(buildUnchecked());
  }

  private Mexico$InstantShare buildChecked()
  {
    Mexico$InstantShare instantShare = buildUnchecked();
    if (!instantShare.isInitialized())
      throw newUninitializedMessageException(instantShare);
    return instantShare;
  }

  /**
   * Skips the required-field check. Stored values are copied whatever the bits say, so only the
   * copied bits mark presence; for example, after setShortToken alone, k is 1 and the message's
   * bitField0_ is 1.
   */
  final Mexico$InstantShare buildUnchecked()
  {
    Mexico$InstantShare instantShare = new Mexico$InstantShare(this, (byte) 0);
    int i = this.bitField0;
    int k = 0;
    if ((i & 0x1) == 1)
      k |= 1;
    instantShare.shortToken_ = this.shortToken_;
    if ((i & 0x2) == 2)
      k |= 2;
    if (this.externalShareBuilder == null)
      instantShare.externalShare_ = this.externalShare_;
    else
      instantShare.externalShare_ = this.externalShareBuilder.build();
    instantShare.bitField0_ = k;
    onBuilt();
    return instantShare;
  }

  public boolean hasExternalShare()
  {
    return (0x2 & this.bitField0) == 2;
  }

  private InstantShareBuilder mergeFromMessage(Message message)
  {
    if ((message instanceof Mexico$InstantShare))
      return mergeInstantShare((Mexico$InstantShare)message);
    super.mergeFrom(message);
    return this;
  }

  /**
   * Tag 10 is field 1, the short token ((1 << 3) | 2), and tag 18 is field 2, the external share
   * ((2 << 3) | 2), both length-delimited. Unknown tags are kept, and a false parseUnknownField
   * falls through to case 0 to stop.
   */
  private InstantShareBuilder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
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
      case 10:
        this.bitField0 |= 1;
        // Keeps the raw bytes; UTF-8 decoding waits until getShortToken.
        this.shortToken_ = input.readBytes();
        break;
      case 18:
        ExternalShareBuilder shareBuilder = Fileservice$ExternalShare.newBuilder();
        // A repeated field 2 on the wire merges into the share already present instead of
        // replacing it, following protobuf's rule for embedded messages.
        if (hasExternalShare())
          shareBuilder.mergeFrom(this.externalShareBuilder == null ? this.externalShare_ : this.externalShareBuilder.getMessage());
        input.readMessage(shareBuilder, extensionRegistry);
        Fileservice$ExternalShare externalShare = shareBuilder.buildPartial();
        if (this.externalShareBuilder == null)
        {
          if (externalShare == null)
            throw new NullPointerException();
          this.externalShare_ = externalShare;
          onChanged();
        }
        else
        {
          this.externalShareBuilder.setMessage(externalShare);
        }
        this.bitField0 |= 2;
        break;
      }
    }
  }

  /**
   * Resets both fields and clears both presence bits, so isInitialized is false afterwards.
   */
  private InstantShareBuilder resetState()
  {
    super.clear();
    this.shortToken_ = "";
    this.bitField0 = (0xFFFFFFFE & this.bitField0);
    if (this.externalShareBuilder == null)
      this.externalShare_ = Fileservice$ExternalShare.getDefaultInstance();
    else
      this.externalShareBuilder.clear();
    this.bitField0 = (0xFFFFFFFD & this.bitField0);
    return this;
  }

  @Override
  public final Mexico$InstantShare build()
  {
    return buildChecked();
  }

  public final MessageLite build_2()
  {
    return buildChecked();
  }

  @Override
  public final Mexico$InstantShare buildPartial()
  {
    return buildUnchecked();
  }

  public final MessageLite buildPartial_2()
  {
    return buildUnchecked();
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
  public final InstantShareBuilder clear()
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
    return Mexico$InstantShare.getDefaultInstance();
  }

  public final MessageLite getDefaultInstanceForType_2()
  {
    return Mexico$InstantShare.getDefaultInstance();
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType()
  {
    return Mexico$InstantShare.getDescriptor();
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return Mexico.instantShareFieldAccessorTable;
  }

  /**
   * Both fields are required: with bitField0 equal to 1 (token only) this returns false; it
   * returns true only with both 0x1 and 0x2 set.
   */
  @Override
  public final boolean isInitialized()
  {
    return (0x1 & this.bitField0) == 1 && hasExternalShare();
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
  public final InstantShareBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
  {
    return parseFields(input, extensionRegistry);
  }

  @Override
  public final InstantShareBuilder mergeFrom(Message message)
  {
    return mergeFromMessage(message);
  }

  public final MessageLite.Builder mergeFrom_4(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
  {
    return parseFields(input, extensionRegistry);
  }

  /**
   * A set token in other overwrites this one. A set share is merged field by field into an
   * existing non-default share, or simply adopted when this builder has none, and fields unset in
   * other leave this builder unchanged.
   */
  public final InstantShareBuilder mergeInstantShare(Mexico$InstantShare other)
  {
    if (other != Mexico$InstantShare.getDefaultInstance())
    {
      if (other.hasShortToken())
      {
        String shortToken = other.getShortToken();
        if (shortToken == null)
          throw new NullPointerException();
        this.bitField0 = (0x1 | this.bitField0);
        this.shortToken_ = shortToken;
        onChanged();
      }
      if (other.hasExternalShare())
      {
        Fileservice$ExternalShare externalShare = other.getExternalShare();
        if (this.externalShareBuilder == null)
        {
          if (((0x2 & this.bitField0) == 2) && (this.externalShare_ != Fileservice$ExternalShare.getDefaultInstance()))
            this.externalShare_ = Fileservice$ExternalShare.newBuilder(this.externalShare_).mergeFrom(externalShare).buildPartial();
          else
            this.externalShare_ = externalShare;
          onChanged();
        }
        else
        {
          this.externalShareBuilder.mergeFrom(externalShare);
        }
        this.bitField0 = (0x2 | this.bitField0);
      }
      mergeUnknownFields(other.getUnknownFields());
    }
    return this;
  }

  @Override
  public final InstantShareBuilder clone()
  {
    return cloneBuilder();
  }

  public boolean hasShortToken() {
    return (bitField0 & 0x00000001) == 0x00000001;
  }

  /**
   * A ByteString from parsing is decoded as UTF-8 and the String cached back into shortToken_, so
   * later calls skip decoding.
   */
  public String getShortToken() {
    Object ref = shortToken_;
    if (!(ref instanceof String)) {
      String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      shortToken_ = s;
      return s;
    }
    return (String) ref;
  }

  public InstantShareBuilder setShortToken(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x00000001;
    shortToken_ = value;
    onChanged();
    return this;
  }

  public InstantShareBuilder clearShortToken() {
    bitField0 &= ~0x00000001;
    // Takes the default instance's token, keeping the cleared value in step with the message
    // default.
    shortToken_ = Mexico$InstantShare.getDefaultInstance().getShortToken();
    onChanged();
    return this;
  }

  /**
   * In plain mode an unset share reads as the default instance; check hasExternalShare to tell
   * absence apart.
   */
  public Fileservice$ExternalShare getExternalShare() {
    if (externalShareBuilder == null) {
      return externalShare_;
    }
    return externalShareBuilder.getMessage();
  }

  /**
   * Null is rejected in plain mode; the presence bit is set on both paths.
   */
  public InstantShareBuilder setExternalShare(Fileservice$ExternalShare value) {
    if (externalShareBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      externalShare_ = value;
      onChanged();
    } else {
      externalShareBuilder.setMessage(value);
    }
    bitField0 |= 0x00000002;
    return this;
  }

  public InstantShareBuilder clearExternalShare() {
    if (externalShareBuilder == null) {
      externalShare_ = Fileservice$ExternalShare.getDefaultInstance();
      onChanged();
    } else {
      externalShareBuilder.clear();
    }
    bitField0 &= ~0x00000002;
    return this;
  }
}
