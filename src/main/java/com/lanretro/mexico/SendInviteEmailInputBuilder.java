/*
 * Builds Mexico$SendInviteEmailInput messages, as a protobuf GeneratedMessage builder, around a
 * single list of 64-bit invite IDs. Values come from the setters, from another message through
 * mergeInput, or from the wire through mergeFromStream, which accepts both the one-value-per-tag
 * and the packed encodings. The list is copy-on-write. Bit 0 of bitField0 marks when the builder
 * owns a private ArrayList, and each mutating path calls ensureInviteIdIsMutable first.
 * buildPartialInput then freezes the list and hands the same object to the message. The numbered
 * build, clear, clone and mergeFrom variants all funnel into the same few private helpers.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SendInviteEmailInputBuilder extends GeneratedMessage.Builder<SendInviteEmailInputBuilder> implements SendInviteEmailInputOrBuilder
{
  /**
   * Bit 0 set means inviteId is an ArrayList this builder created and may change in place. When it
   * is clear, the list may be shared with a built message or be the immutable empty list, so it
   * must be copied before any write.
   */
  private int bitField0;
  /**
   * Starts as the shared immutable empty list. It is replaced, never mutated, until
   * ensureInviteIdIsMutable has copied it.
   */
  private List<Long> inviteId = Collections.emptyList();

  SendInviteEmailInputBuilder()
  {
    boolean bool = ProtoAccess.alwaysUseFieldBuilders();
  }

  /**
   * The byte argument is ignored and only selects this overload, which forwards the parent to the
   * private constructor.
   */
  SendInviteEmailInputBuilder(Object parent, byte paramByte)
  {
    this(parent);
  }

  /**
   * The base builder keeps the value from ProtoAccess.parent and uses it as the parent it notifies
   * when onChanged marks this builder dirty.
   */
  private SendInviteEmailInputBuilder(Object builderParent)
  {
    super(ProtoAccess.parent(builderParent));
    boolean bool = ProtoAccess.alwaysUseFieldBuilders();
  }

  static SendInviteEmailInputBuilder create()
  {
    return new SendInviteEmailInputBuilder();
  }

  /**
   * Reads until tag 0 (end of input) or until parseUnknownField returns false on an end-group tag;
   * either way the collected unknown fields replace the builder's set before returning. A tag is
   * field number * 8 + wire type, so field 1 arrives as 8 (one varint) or 10 (a length-prefixed
   * packed run). Any other field is kept as an unknown field, not dropped.
   */
  private SendInviteEmailInputBuilder mergeFromStream(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException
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
        // Copying first keeps a list already handed to a built message from being changed.
        ensureInviteIdIsMutable();
        this.inviteId.add(Long.valueOf(paramCodedInputStream.readInt64()));
        break;
      case 10:
        // packed encoding: a length-delimited run of values
        int limit = paramCodedInputStream.pushLimit(paramCodedInputStream.readRawVarint32());
        while (paramCodedInputStream.getBytesUntilLimit() > 0)
        {
          long l = paramCodedInputStream.readInt64();
          ensureInviteIdIsMutable();
          this.inviteId.add(Long.valueOf(l));
          onChanged();
        }
        // Must pair with pushLimit; without it the rest of the message would stay truncated at the
        // end of the packed run.
        paramCodedInputStream.popLimit(limit);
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
   * A message of the same type is merged field by field through mergeInput. Any other Message goes
   * to the base class's descriptor-driven merge, which relies on the accessor table below.
   */
  private SendInviteEmailInputBuilder mergeFromMessage(Message paramMessage)
  {
    if ((paramMessage instanceof Mexico$SendInviteEmailInput))
      return mergeInput((Mexico$SendInviteEmailInput)paramMessage);
    super.mergeFrom(paramMessage);
    return this;
  }

  /**
   * build and build_2 return the same checked message under the two return types the library
   * interfaces declare.
   */
  public final Mexico$SendInviteEmailInput build()
  {
    return buildChecked();
  }

  public final MessageLite build_2()
  {
    return buildChecked();
  }

  /**
   * buildPartial and buildPartial_2 skip the initialization check that build performs.
   */
  public final Mexico$SendInviteEmailInput buildPartial()
  {
    return buildPartialInput();
  }

  public final MessageLite buildPartial_2()
  {
    return buildPartialInput();
  }

  /**
   * All four clear variants reset this same builder and return it under different declared types.
   */
  public final AbstractMessage.Builder clear_4()
  {
    return clearFields();
  }

  public final GeneratedMessage.Builder clear_2()
  {
    return clearFields();
  }

  public final SendInviteEmailInputBuilder clear()
  {
    return clearFields();
  }

  public final MessageLite.Builder clear_3()
  {
    return clearFields();
  }

  /**
   * All six clone variants return an independent builder made by cloneBuilder.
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

  public final SendInviteEmailInputBuilder clone()
  {
    return cloneBuilder();
  }

  /**
   * The default instance, descriptor and accessor table feed the base class's reflection-based
   * operations, such as super.mergeFrom(Message).
   */
  public final Message getDefaultInstanceForType()
  {
    return Mexico$SendInviteEmailInput.getDefaultInstance();
  }

  public final MessageLite getDefaultInstanceForType_2()
  {
    return Mexico$SendInviteEmailInput.getDefaultInstance();
  }

  public final Descriptors.Descriptor getDescriptorForType()
  {
    return Mexico$SendInviteEmailInput.getDescriptor();
  }

  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return Mexico.sendInviteEmailInputFieldAccessorTable;
  }

  /**
   * No fields are checked, so the builder reports itself ready to build regardless of content.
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

  public final SendInviteEmailInputBuilder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException
  {
    return mergeFromStream(paramCodedInputStream, paramExtensionRegistryLite);
  }

  public final SendInviteEmailInputBuilder mergeFrom(Message paramMessage)
  {
    return mergeFromMessage(paramMessage);
  }

  public final MessageLite.Builder mergeFrom_4(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException
  {
    return mergeFromStream(paramCodedInputStream, paramExtensionRegistryLite);
  }

  /**
   * buildPartialInput freezes this builder's list. Afterwards the original and the copy share one
   * read-only list, and each copies it on its next write.
   */
  private SendInviteEmailInputBuilder cloneBuilder()
  {
    return new SendInviteEmailInputBuilder().mergeInput(buildPartialInput());
  }

  private SendInviteEmailInputBuilder clearFields()
  {
    super.clear();
    this.inviteId = Collections.emptyList();
    // -2 is ~1, which clears the ownership bit so the next write allocates a fresh list.
    this.bitField0 &= -2;
    return this;
  }

  private Mexico$SendInviteEmailInput buildChecked()
  {
    // The partial build runs before the check, so even when the check throws, the list is already
    // frozen and onBuilt has already been called.
    Mexico$SendInviteEmailInput localSendInviteEmailInput = buildPartialInput();
    if (!localSendInviteEmailInput.isInitialized())
      throw newUninitializedMessageException(localSendInviteEmailInput);
    return localSendInviteEmailInput;
  }

  private Mexico$SendInviteEmailInput buildPartialInput()
  {
    Mexico$SendInviteEmailInput localSendInviteEmailInput = new Mexico$SendInviteEmailInput(this, (byte)0);
    int fromBits = this.bitField0;
    // hand the list over as read-only; a later change copies it again
    if ((0x1 & this.bitField0) == 1)
    {
      this.inviteId = Collections.unmodifiableList(this.inviteId);
      this.bitField0 &= -2;
    }
    // Message and builder now share this list object; the cleared bit keeps the builder from
    // mutating it. If the bit was already clear, the list is the empty list or one adopted from a
    // merged message, and it is shared as is.
    localSendInviteEmailInput.inviteId_ = this.inviteId;
    onBuilt();
    return localSendInviteEmailInput;
  }

  /**
   * Example: after a build, inviteId is a read-only [5, 7] with bit 0 clear. addInviteId(9) copies
   * it to a new ArrayList, sets bit 0 and appends, while the message keeps [5, 7]. Later writes
   * skip the copy until the next build or clear.
   */
  private void ensureInviteIdIsMutable()
  {
    if ((0x1 & this.bitField0) != 1)
    {
      this.inviteId = new ArrayList<>(this.inviteId);
      this.bitField0 |= 1;
    }
  }

  /**
   * The identity test skips the default instance, which has nothing to merge. If this builder's
   * list is empty, the other message's list is adopted without copying and the bit is cleared, so
   * a later write copies it. Otherwise the values are appended: [1] merged with [2, 3] gives [1,
   * 2, 3].
   */
  public final SendInviteEmailInputBuilder mergeInput(Mexico$SendInviteEmailInput paramSendInviteEmailInput)
  {
    if (paramSendInviteEmailInput != Mexico$SendInviteEmailInput.getDefaultInstance())
    {
      if (!paramSendInviteEmailInput.inviteId_.isEmpty())
      {
        if (this.inviteId.isEmpty())
        {
          this.inviteId = paramSendInviteEmailInput.inviteId_;
          this.bitField0 &= -2;
        }
        else
        {
          ensureInviteIdIsMutable();
          this.inviteId.addAll(paramSendInviteEmailInput.inviteId_);
        }
        onChanged();
      }
      mergeUnknownFields(paramSendInviteEmailInput.getUnknownFields());
    }
    return this;
  }

  /**
   * Read-only view; callers cannot alter the builder through it.
   */
  public java.util.List<Long> getInviteIdList() {
    return java.util.Collections.unmodifiableList(inviteId);
  }

  public int getInviteIdCount() {
    return inviteId.size();
  }

  /**
   * Unboxes the stored Long. An index outside 0..count-1 throws IndexOutOfBoundsException from the
   * list.
   */
  public long getInviteId(int index) {
    return inviteId.get(index);
  }

  /**
   * The list is copied before set, so a list held by a built message stays intact. A bad index
   * throws after the copy and before onChanged.
   */
  public SendInviteEmailInputBuilder setInviteId(int index, long value) {
    ensureInviteIdIsMutable();
    inviteId.set(index, value);
    onChanged();
    return this;
  }

  public SendInviteEmailInputBuilder addInviteId(long value) {
    ensureInviteIdIsMutable();
    inviteId.add(value);
    onChanged();
    return this;
  }

  /**
   * Swaps in the shared empty list rather than clearing in place, because clearing in place would
   * also empty a list a built message still holds.
   */
  public SendInviteEmailInputBuilder clearInviteId() {
    inviteId = java.util.Collections.emptyList();
    bitField0 &= ~0x00000001;
    onChanged();
    return this;
  }
}
