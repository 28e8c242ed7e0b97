/*
 * Immutable protobuf message with an optional unsigned 64-bit share id in field 1 and an optional
 * UTF-8 reason string in field 2. Each field has a presence bit in bitField0_, and that bit gates
 * the has* accessors, getSerializedSize and writeTo alike. The reason is kept as either a String
 * or bytes and converted only when needed, and the converted form is cached. The size and the
 * initialization result are each computed once and then memoized. The shared default instance,
 * filled by initFields, is the empty starting point for builders.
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
import java.io.ObjectStreamException;

public final class Mexico$InfringementInput extends GeneratedMessage
    implements InfringementInputOrBuilder {
  private Mexico$InfringementInput(InfringementInputBuilder builder) {
    super(builder);
  }
  Mexico$InfringementInput(InfringementInputBuilder builder, byte unused) {
    this(builder);
  }
  private Mexico$InfringementInput() {}

  /**
   * Built with the private no-argument constructor, so bitField0_ stays 0 and every has* accessor
   * returns false; the static block then sets the field defaults.
   */
  private static final Mexico$InfringementInput defaultInstance = new Mexico$InfringementInput();
  static {
    defaultInstance.initFields();
  }
  public static Mexico$InfringementInput getDefaultInstance() {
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
    return Mexico.infringementInputDescriptor;
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Mexico.infringementInputFieldAccessorTable;
  }

  /**
   * Bit 0x1 marks the share id as set and bit 0x2 marks the reason; this class only reads these
   * bits and never writes them.
   */
  int bitField0_;
  long externalShareId_;
  public final boolean hasExternalShareId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public final long getExternalShareId() {
    return externalShareId_;
  }

  // Holds either a String or its UTF-8 ByteString form.
  Object reason_;
  public final boolean hasReason() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * Decodes stored bytes with toStringUtf8 and caches the String only when the bytes are valid
   * UTF-8, so invalid input is decoded again, with replacement characters, on every call.
   */
  public final String getReason() {
    Object ref = reason_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (Internal.isValidUtf8(bs)) {
        reason_ = s;
      }
      return s;
    }
  }
  /**
   * Encodes a String value once and stores the bytes back into reason_, so repeated size and write
   * calls reuse the same ByteString.
   */
  private ByteString getReasonBytes() {
    Object ref = reason_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      reason_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  private void initFields() {
    externalShareId_ = 0L;
    reason_ = "";
  }
  /**
   * -1 means not yet checked, 0 means false and 1 means true; this message has no required fields,
   * so the check always settles on 1.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
                      throws IOException {
    // Computing the size first fills the memoized size and converts reason_ to bytes before
    // anything is written.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeUInt64(1, externalShareId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getReasonBytes());
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Once computed, this cache is never cleared, which relies on the fields not changing
   * afterwards.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // For example, share id 300 with reason "ab" costs 1 tag byte plus 2 varint bytes, then 1
      // tag byte, 1 length byte and 2 data bytes, for 7 bytes before unknown fields.
      size += CodedOutputStream
        .computeUInt64Size(1, externalShareId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeBytesSize(2, getReasonBytes());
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

  private InfringementInputBuilder toBuilderInternal() {
    // Copies this message's values into a fresh builder through mergeFromInput.
    return InfringementInputBuilder.newBuilder().mergeFromInput(this);
  }

  @Override
  public final Message.Builder newBuilderForType() {
    return InfringementInputBuilder.newBuilder();
  }
  public final MessageLite.Builder newBuilderForType_2() {
    return InfringementInputBuilder.newBuilder();
  }

  @Override
  protected final Message.Builder
      newBuilderForType(GeneratedMessage.BuilderParent parent) {
    // Returns a builder attached to the given parent rather than a standalone one.
    return new InfringementInputBuilder(parent, (byte) 0);
  }
}
