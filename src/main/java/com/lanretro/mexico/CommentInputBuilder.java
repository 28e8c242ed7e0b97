/*
 * Accumulates the two fields of a Mexico$CommentInput message, a service item id and a comment
 * text, and turns them into immutable messages. Values arrive through setters, through merging
 * another message, or through mergeFromStream, which decodes protobuf wire data tag by tag. Each
 * path records presence in bitField: bit 0x1 for the id and bit 0x2 for the comment.
 * buildPartialInput copies the current values and presence bits into a new message, and build adds
 * the initialization check on top. After parsing, the comment may be held as raw bytes, and it is
 * turned into a String on first read.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class CommentInputBuilder extends GeneratedMessage.Builder<CommentInputBuilder>
  implements CommentInputOrBuilder
{
  /**
   * Presence bits: 0x1 means the service item id was set, 0x2 means the comment was set. The
   * stored values alone cannot tell an explicit 0 or empty string from an absent field.
   */
  private int bitField;
  private long serviceItemId;
  /**
   * Holds either a String or the ByteString read off the wire; getComment converts and caches on
   * demand.
   */
  private Object comment = "";

  CommentInputBuilder()
  {
    boolean bool = ProtoAccess.alwaysUseFieldBuilders();
  }

  private CommentInputBuilder(Object paramBuilderParent)
  {
    super(ProtoAccess.parent(paramBuilderParent));
    boolean bool = ProtoAccess.alwaysUseFieldBuilders();
  }

  /**
   * Delegates to the private constructor; the byte argument is not used.
   */
  CommentInputBuilder(Object paramBuilderParent, byte paramByte)
  {
    this(paramBuilderParent);
  }

  private CommentInputBuilder mergeFromStream(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    // Starts from the unknown fields this builder already has, so parsing adds to them instead of
    // replacing fields carried over from earlier merges.
    UnknownFieldSet.Builder localBuilder = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true)
    {
      // Tag 0 marks the end of input. Otherwise tag = field number * 8 + wire type, so 8 is field
      // 1 as a varint and 18 is field 2 as length-delimited bytes.
      int i = paramCodedInputStream.readTag();
      switch (i)
      {
      default:
        // Unrecognized fields are kept in localBuilder. When parseUnknownField returns false (an
        // end-group tag), control falls through into case 0 and parsing stops.
        if (parseUnknownField(paramCodedInputStream, localBuilder, paramExtensionRegistryLite, i))
          continue;
      case 0:
        setUnknownFields(localBuilder.build());
        onChanged();
        return this;
      case 8:
        this.bitField = (0x1 | this.bitField);
        this.serviceItemId = paramCodedInputStream.readUInt64();
        break;
      case 18:
        this.bitField = (0x2 | this.bitField);
        // Stores the raw ByteString without UTF-8 decoding; getComment produces the String later.
        this.comment = paramCodedInputStream.readBytes();
      }
    }
  }

  private CommentInputBuilder mergeFromMessage(Message paramMessage)
  {
    // A message of the same type merges field by field; any other message goes through the
    // superclass's reflective merge.
    if (paramMessage instanceof Mexico$CommentInput)
      return mergeFromInput((Mexico$CommentInput)paramMessage);
    super.mergeFrom(paramMessage);
    return this;
  }

  static CommentInputBuilder newBuilder()
  {
    return new CommentInputBuilder();
  }

  private CommentInputBuilder clearFields()
  {
    super.clear();
    this.serviceItemId = 0L;
    // Clears each presence bit after resetting its value, so hasServiceitemId and hasComment then
    // report false.
    this.bitField = (0xFFFFFFFE & this.bitField);
    this.comment = "";
    this.bitField = (0xFFFFFFFD & this.bitField);
    return this;
  }

  private CommentInputBuilder cloneBuilder()
  {
    // Copies by building a snapshot message and merging it into a fresh builder, so later changes
    // to either builder do not affect the other.
    return new CommentInputBuilder().mergeFromInput(buildPartialInput());
  }

  public Mexico$CommentInput build()
  {
    Mexico$CommentInput localCommentInput = buildPartialInput();
    if (!localCommentInput.isInitialized())
      throw newUninitializedMessageException(localCommentInput);
    return localCommentInput;
  }

  private Mexico$CommentInput buildPartialInput()
  {
    Mexico$CommentInput localCommentInput = new Mexico$CommentInput(this, (byte) 0);
    int i = this.bitField;
    int j = 0;
    // Translates builder bits to message bits one by one: bitField 0x3 gives bitField0_ 3, and 0x2
    // gives 2. Values are copied whatever the bits say, and only bitField0_ tells the message
    // which fields are present.
    if ((i & 0x1) == 1)
      j = 1;
    localCommentInput.serviceitemId_ = this.serviceItemId;
    if ((i & 0x2) == 2)
      j |= 2;
    localCommentInput.comment_ = this.comment;
    localCommentInput.bitField0_ = j;
    onBuilt();
    return localCommentInput;
  }

  public CommentInputBuilder setServiceItemId(long paramLong)
  {
    this.bitField = (0x1 | this.bitField);
    this.serviceItemId = paramLong;
    onChanged();
    return this;
  }

  public CommentInputBuilder mergeFromInput(Mexico$CommentInput paramCommentInput)
  {
    // Merging the default instance changes nothing. Otherwise only fields present in the source
    // overwrite this builder's values, and the source's unknown fields are merged in.
    if (paramCommentInput != Mexico$CommentInput.getDefaultInstance())
    {
      if (paramCommentInput.hasServiceitemId())
        setServiceItemId(paramCommentInput.getServiceitemId());
      if (paramCommentInput.hasComment())
        setComment(paramCommentInput.getComment());
      mergeUnknownFields(paramCommentInput.getUnknownFields());
    }
    return this;
  }

  public CommentInputBuilder setComment(String paramString)
  {
    // Rejects null before touching the presence bit, so a failed call leaves the builder
    // unchanged.
    if (paramString == null)
      throw new NullPointerException();
    this.bitField = (0x2 | this.bitField);
    this.comment = paramString;
    onChanged();
    return this;
  }

  /**
   * The builder reports itself initialized unconditionally; build still checks the built message's
   * own isInitialized.
   */
  public boolean isInitialized()
  {
    return true;
  }

  public Mexico$CommentInput buildPartial()
  {
    return buildPartialInput();
  }

  public CommentInputBuilder clear()
  {
    return clearFields();
  }

  public CommentInputBuilder clone()
  {
    return cloneBuilder();
  }

  public CommentInputBuilder mergeFrom(Message paramMessage)
  {
    return mergeFromMessage(paramMessage);
  }

  public CommentInputBuilder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    return mergeFromStream(paramCodedInputStream, paramExtensionRegistryLite);
  }

  public Message getDefaultInstanceForType()
  {
    return Mexico$CommentInput.getDefaultInstance();
  }

  public Descriptors.Descriptor getDescriptorForType()
  {
    return Mexico$CommentInput.getDescriptor();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return Mexico.commentInputFieldAccessorTable;
  }

  public boolean hasServiceitemId() {
    return (bitField & 0x00000001) == 0x00000001;
  }

  public long getServiceitemId() {
    return serviceItemId;
  }

  /**
   * Same effect as setServiceItemId: sets bit 0x1, stores the value and calls onChanged.
   */
  public CommentInputBuilder setServiceitemId(long value) {
    bitField |= 0x00000001;
    serviceItemId = value;
    onChanged();
    return this;
  }

  public CommentInputBuilder clearServiceitemId() {
    bitField &= ~0x00000001;
    serviceItemId = 0L;
    onChanged();
    return this;
  }

  public boolean hasComment() {
    return (bitField & 0x00000002) == 0x00000002;
  }

  public String getComment() {
    Object ref = comment;
    // A ByteString left by mergeFromStream is decoded as UTF-8 once and replaced by the String, so
    // later calls skip the conversion.
    if (!(ref instanceof String)) {
      String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      comment = s;
      return s;
    }
    return (String) ref;
  }

  public CommentInputBuilder clearComment() {
    bitField &= ~0x00000002;
    // Resets to the default instance's comment rather than a literal, so the cleared value matches
    // the message default.
    comment = Mexico$CommentInput.getDefaultInstance().getComment();
    onChanged();
    return this;
  }
}
