/*
 * Immutable protobuf message reporting invite status, with an optional boolean flag in field 1 and
 * an optional unsigned 32-bit total in field 2. Bits in bitField0_ record which fields are present
 * and gate both the size computation and writeTo. The size and the initialization result are
 * memoized after the first call. Builders start empty from newBuilder(), or from a copy of a
 * prototype or of this instance made via mergeInviteStatus.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.ObjectStreamException;

public final class Mexico$InviteStatus extends GeneratedMessage
    implements InviteStatusOrBuilder {
  private Mexico$InviteStatus(InviteStatusBuilder builder) {
    super(builder);
  }
  Mexico$InviteStatus(InviteStatusBuilder builder, byte unused) {
    this(builder);
  }
  private Mexico$InviteStatus() {}

  private static final Mexico$InviteStatus defaultInstance = new Mexico$InviteStatus();
  static {
    defaultInstance.initFields();
  }
  public static Mexico$InviteStatus getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return defaultInstance;
  }

  public final MessageLite getDefaultInstanceForType_2() {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return Mexico.inviteStatusDescriptor;
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Mexico.inviteStatusFieldAccessorTable;
  }

  public static InviteStatusBuilder newBuilder(Mexico$InviteStatus prototype) {
    // Copies the prototype's fields into a fresh builder.
    return InviteStatusBuilder.newBuilder().mergeInviteStatus(prototype);
  }

  int bitField0_;
  /**
   * Presence is at bit 0x1; false is also the default value, so only hasHasNew tells an explicit
   * false apart from an unset field.
   */
  boolean hasNew_;
  public final boolean hasHasNew() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public final boolean getHasNew() {
    return hasNew_;
  }

  /**
   * Presence is at bit 0x2; the value is written as uint32, so a negative int is encoded as its
   * unsigned 32-bit value in 5 varint bytes.
   */
  int total_;
  public final boolean hasTotal() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public final int getTotal() {
    return total_;
  }

  private void initFields() {
    hasNew_ = false;
    total_ = 0;
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // No field is required, so the memo always settles on 1.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
                      throws IOException {
    // Computing the size first fills the memoized size before any bytes are written.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeBool(1, hasNew_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeUInt32(2, total_);
    }
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // For example, hasNew true with total 200 costs 1 + 1 bytes for the flag and 1 + 2 bytes for
      // the total, for 5 bytes before unknown fields.
      size += CodedOutputStream
        .computeBoolSize(1, hasNew_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeUInt32Size(2, total_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @Override
  protected final Object writeReplace() throws ObjectStreamException {
    return super.writeReplace();
  }

  @Override
  public final Message.Builder toBuilder() {
    return toBuilderInternal();
  }

  public final MessageLite.Builder toBuilder_2() {
    return toBuilderInternal();
  }

  public static InviteStatusBuilder newBuilder() {
    return InviteStatusBuilder.newBuilder();
  }
  private InviteStatusBuilder toBuilderInternal() {
    return InviteStatusBuilder.newBuilder().mergeInviteStatus(this);
  }

  @Override
  public final Message.Builder newBuilderForType() {
    return InviteStatusBuilder.newBuilder();
  }
  public final MessageLite.Builder newBuilderForType_2() {
    return InviteStatusBuilder.newBuilder();
  }

  @Override
  protected final Message.Builder
      newBuilderForType(GeneratedMessage.BuilderParent parent) {
    // Returns a builder attached to the given parent rather than a standalone one.
    return new InviteStatusBuilder(parent, (byte) 0);
  }
}
