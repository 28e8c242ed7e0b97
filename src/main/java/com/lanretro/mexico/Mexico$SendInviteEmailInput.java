/*
 * Immutable protobuf message carrying a repeated int64 field 1 of invite ids. Each id is written
 * unpacked, as its own tag followed by a varint. getSerializedSize computes that size once and
 * memoizes it, and writeTo calls it before writing. The default instance holds an empty list, and
 * toBuilder merges this message into a new builder through mergeInput.
 */
package com.lanretro.mexico;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite;

import java.util.Collections;
import java.util.List;
import java.io.ObjectStreamException;

public final class Mexico$SendInviteEmailInput extends GeneratedMessage
    implements SendInviteEmailInputOrBuilder {

  private static final Mexico$SendInviteEmailInput defaultInstance = new Mexico$SendInviteEmailInput();

  private static final long serialVersionUID = 0L;

  /**
   * Boxed ids for field 1; getInviteId unboxes each one on read.
   */
  List<Long> inviteId_;

  private byte memoizedIsInitialized = -1;

  private int memoizedSerializedSize = -1;

  private Mexico$SendInviteEmailInput() {
  }

  private Mexico$SendInviteEmailInput(SendInviteEmailInputBuilder builder) {
    super(builder);
  }

  Mexico$SendInviteEmailInput(SendInviteEmailInputBuilder builder, byte b) {
    this(builder);
  }

  public static Mexico$SendInviteEmailInput getDefaultInstance() {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return Mexico.sendInviteEmailInputDescriptor;
  }

  static {
    // An empty list, so the default instance can be sized, written and counted without null
    // checks.
    defaultInstance.inviteId_ = Collections.emptyList();
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return defaultInstance;
  }

  public final MessageLite getDefaultInstanceForType_2() {
    return defaultInstance;
  }

  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means not computed; otherwise the cached size of this unchanging message is returned.
    if (size != -1) return size;

    size = 0;
    {
      // dataSize sums the varint lengths, and each id gets one more byte for its tag. Example: ids
      // [5, 300] give 1+2 = 3 data bytes plus 2 tag bytes, 5 in all; a negative id always takes 10
      // varint bytes.
      int dataSize = 0;
      for (int i = 0; i < inviteId_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeInt64SizeNoTag(inviteId_.get(i));
      }
      size += dataSize;
      size += 1 * inviteId_.size();
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Mexico.sendInviteEmailInputFieldAccessorTable;
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // There are no required fields, so the check always passes and is cached.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final Message.Builder newBuilderForType() {
    return SendInviteEmailInputBuilder.create();
  }

  @Override
  protected final Message.Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    return new SendInviteEmailInputBuilder(parent, (byte) 0);
  }

  public final MessageLite.Builder newBuilderForType_2() {
    return SendInviteEmailInputBuilder.create();
  }

  @Override
  public final Message.Builder toBuilder() {
    return newBuilderFromThis();
  }

  public final MessageLite.Builder toBuilder_2() {
    return newBuilderFromThis();
  }

  @Override
  protected final Object writeReplace() throws ObjectStreamException {
    return super.writeReplace();
  }

  private SendInviteEmailInputBuilder newBuilderFromThis() {
    // A new builder with this message merged in; this instance is left unchanged.
    return SendInviteEmailInputBuilder.create().mergeInput(this);
  }

  @Override
  public final void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Caches the serialized size before writing, as the other messages' writeTo methods do.
    getSerializedSize();
    // Each id gets its own tagged varint rather than a packed block, in list order.
    for (int i = 0; i < inviteId_.size(); i++) {
      output.writeInt64(1, inviteId_.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  public java.util.List<Long> getInviteIdList() {
    return inviteId_;
  }

  /**
   * Unboxes the stored Long; the index must lie in 0..getInviteIdCount()-1.
   */
  public long getInviteId(int index) {
    return inviteId_.get(index);
  }

  public int getInviteIdCount() {
    return inviteId_.size();
  }
}
