/*
 * Immutable protobuf message holding an optional name (field 2), an optional description (field 3)
 * and a repeated list of parameter strings (field 4). Presence of the two optional strings is
 * tracked in bitField0_. Each string is stored as either a String or a ByteString and is converted
 * lazily to whichever form a caller needs. getSerializedSize computes and memoizes the wire size,
 * and writeTo calls it before emitting the fields in ascending field-number order, followed by
 * unknown fields. toBuilder copies this message into a fresh builder through mergeSpec.
 */
package com.lanretro.mexico;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite;
import java.io.ObjectStreamException;

public final class Mexico$ReportSpec extends GeneratedMessage
    implements ReportSpecOrBuilder {

  /**
   * Shared empty message. The no-argument constructor leaves its fields null, so the static block
   * below fills them.
   */
  private static final Mexico$ReportSpec defaultInstance = new Mexico$ReportSpec();

  private static final long serialVersionUID = 0L;

  /**
   * Bit 0x1 marks name as set and bit 0x2 marks description; the repeated parameter list has no
   * presence bit.
   */
  int bitField0_;

  /**
   * Holds either a String or a UTF-8 ByteString; getName and getNameBytes swap which form is
   * cached.
   */
  Object name_;

  Object description_;

  LazyStringList parameters_;

  /**
   * -1 means not yet computed and 1 means initialized; this class never stores 0.
   */
  private byte memoizedIsInitialized = -1;

  /**
   * Stays -1 until getSerializedSize runs once; after that the cached value is reused, which
   * relies on the message never changing.
   */
  private int memoizedSerializedSize = -1;

  private Mexico$ReportSpec() {
  }

  private Mexico$ReportSpec(ReportSpecBuilder builder) {
    super(builder);
  }

  Mexico$ReportSpec(ReportSpecBuilder builder, byte b) {
    this(builder);
  }

  public static Mexico$ReportSpec getDefaultInstance() {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return Mexico.reportSpecDescriptor;
  }

  public static ReportSpecBuilder newBuilder() {
    return ReportSpecBuilder.create();
  }

  static {
    // Without these assignments, the getters and the size computation on the default instance
    // would dereference null fields.
    defaultInstance.name_ = "";
    defaultInstance.description_ = "";
    defaultInstance.parameters_ = LazyStringArrayList.EMPTY;
  }

  /**
   * Reports only the presence bit; getName can still return a value, such as the empty default,
   * when this is false.
   */
  public final boolean hasName() {
    return (bitField0_ & 0x00000001) == 0x00000001;
  }

  /**
   * When the bytes are valid UTF-8, the decoded String replaces the ByteString so later calls skip
   * decoding. Invalid bytes are decoded on every call but kept intact, so re-serializing writes
   * them back unchanged.
   */
  public final String getName() {
    Object ref = name_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        name_ = s;
      }
      return s;
    }
  }

  /**
   * Encodes a stored String once and caches the ByteString in name_, so getSerializedSize and
   * writeTo, which both call this, share one encoding.
   */
  private com.google.protobuf.ByteString
      getNameBytes() {
    Object ref = name_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      name_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public final boolean hasDescription() {
    return (bitField0_ & 0x00000002) == 0x00000002;
  }

  /**
   * Decodes and caches with the same rule as getName.
   */
  public final String getDescription() {
    Object ref = description_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        description_ = s;
      }
      return s;
    }
  }

  /**
   * Caches the encoded bytes in description_, in the same way as getNameBytes.
   */
  private com.google.protobuf.ByteString
      getDescriptionBytes() {
    Object ref = description_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      description_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Returns the same default instance, typed as MessageLite.
   */
  public final MessageLite getDefaultInstanceForType_2() {
    return defaultInstance;
  }

  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each optional string counts only when its presence bit is set; computeBytesSize includes the
    // tag, the length prefix and the bytes.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(2, getNameBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(3, getDescriptionBytes());
    }
    {
      // dataSize counts each parameter's length prefix and bytes, and tags are added separately at
      // one byte each. Example: ["x", "yz"] gives (1+1)+(1+2) = 5, plus 2 tag bytes, 7 in all; an
      // empty list adds 0.
      int dataSize = 0;
      for (int i = 0; i < parameters_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeBytesSizeNoTag(parameters_.getByteString(i));
      }
      size += dataSize;
      size += 1 * parameters_.size();
    }
    // Unknown fields kept from parsing are counted, so the size matches what writeTo emits.
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Mexico.reportSpecFieldAccessorTable;
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // With no required fields, the check always succeeds and is cached as 1.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final Message.Builder newBuilderForType() {
    return ReportSpecBuilder.create();
  }

  @Override
  protected final Message.Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    // Builder attached to the given parent; the byte argument only selects that constructor.
    return new ReportSpecBuilder(parent, (byte) 0);
  }

  public final MessageLite.Builder newBuilderForType_2() {
    return ReportSpecBuilder.create();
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

  private ReportSpecBuilder newBuilderFromThis() {
    // A fresh builder with this message merged in, so edits to it never touch this instance.
    return ReportSpecBuilder.create().mergeSpec(this);
  }

  @Override
  public final void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Called first so that the size is memoized and any set name and description are already
    // cached as ByteStrings before they are written.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeBytes(2, getNameBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeBytes(3, getDescriptionBytes());
    }
    {
      // Each parameter is written as its own tagged, length-delimited entry, in list order.
      for (int i = 0; i < parameters_.size(); i++) {
        output.writeBytes(4, parameters_.getByteString(i));
      }
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Returns the stored list itself.
   */
  public java.util.List<String> getParametersList() {
    return parameters_;
  }

  /**
   * The index must lie in 0..getParametersCount()-1.
   */
  public String getParameters(int index) {
    return parameters_.get(index);
  }

  public int getParametersCount() {
    return parameters_.size();
  }
}
