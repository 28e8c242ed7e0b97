/*
 * Holds one comment record as a protobuf message with eight optional fields, each with a presence
 * bit in bitField0_, a has/get accessor pair, and a wire tag equal to its position in declaration
 * order. Serialization runs through getSerializedSize, which sums the tagged size of every present
 * field plus unknown fields and memoizes the total, and writeTo, which calls it first and then
 * writes the present fields in tag order. The two text fields are held as either String or
 * ByteString and converted lazily in whichever direction a caller needs. Builders and parsing come
 * from CommentBuilder; descriptors and accessor tables come from Mexico.
 */
package com.lanretro.mexico;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;
import java.io.ObjectStreamException;

public final class Mexico$Comment extends GeneratedMessage implements CommentOrBuilder {
  private static final long serialVersionUID = 0L;

  /**
   * Takes its state from a CommentBuilder through the superclass; the byte argument is not read.
   */
  Mexico$Comment(CommentBuilder builder, byte unused) {
    super(builder);
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return Mexico.commentDescriptor;
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Mexico.commentFieldAccessorTable;
  }

  long id_;
  /**
   * Each has-method masks its own bit: id 1, serviceitemId 2, userName 4, userId 8, createdAt 16,
   * comment 32, deleted 64, canDelete 128; for example bitField0_ = 5 means only id and userName
   * are present.
   */
  public final boolean hasId() {
    return ((int) (bitField0_ & 1)) == 1;
  }
  public final long getId() {
    return id_;
  }

  long serviceitemId_;
  public final boolean hasServiceitemId() {
    return ((int) (bitField0_ & 2)) == 2;
  }
  public final long getServiceitemId() {
    return serviceitemId_;
  }

  /**
   * Holds either a String or the raw ByteString read from the wire; the two accessors below swap
   * it for whichever form they last produced.
   */
  Object userName_;
  public final boolean hasUserName() {
    return ((int) (bitField0_ & 4)) == 4;
  }
  public final String getUserName() {
    Object obj = userName_;
    if (obj instanceof String) {
      return (String) obj;
    } else {
      ByteString bs = (ByteString) obj;
      String s = bs.toStringUtf8();
      // The decoded String replaces the bytes only when they are valid UTF-8; otherwise the raw
      // bytes stay, so writeTo emits them unchanged, and each call decodes them again, with
      // invalid sequences coming back as replacement characters.
      if (Internal.isValidUtf8(bs)) {
        userName_ = s;
      }
      return s;
    }
  }
  /**
   * Encodes the String once and caches the bytes, so the size pass and the write pass do not
   * encode it twice.
   */
  private ByteString getUserNameBytes() {
    Object obj = userName_;
    if (obj instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) obj);
      userName_ = b;
      return b;
    } else {
      return (ByteString) obj;
    }
  }

  long userId_;
  public final boolean hasUserId() {
    return ((int) (bitField0_ & 8)) == 8;
  }
  public final long getUserId() {
    return userId_;
  }

  long createdAt_;
  public final boolean hasCreatedAt() {
    return ((int) (bitField0_ & 16)) == 16;
  }
  public final long getCreatedAt() {
    return createdAt_;
  }

  Object comment_;
  public final boolean hasComment() {
    return ((int) (bitField0_ & 32)) == 32;
  }
  public final String getComment() {
    Object obj = comment_;
    if (obj instanceof String) {
      return (String) obj;
    } else {
      ByteString bs = (ByteString) obj;
      String s = bs.toStringUtf8();
      // Same caching rule as getUserName: only valid UTF-8 is swapped for the decoded String.
      if (Internal.isValidUtf8(bs)) {
        comment_ = s;
      }
      return s;
    }
  }
  private ByteString getCommentBytes() {
    Object obj = comment_;
    if (obj instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) obj);
      comment_ = b;
      return b;
    } else {
      return (ByteString) obj;
    }
  }

  boolean deleted_;
  public final boolean hasDeleted() {
    return ((int) (bitField0_ & 64)) == 64;
  }
  public final boolean getDeleted() {
    return deleted_;
  }

  boolean canDelete_;
  public final boolean hasCanDelete() {
    return ((int) (bitField0_ & 128)) == 128;
  }
  public final boolean getCanDelete() {
    return canDelete_;
  }

  /**
   * -1 means not yet computed, 1 means true and 0 means false.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }

    // No field is required, so the check always passes and 1 is cached.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    // Called first so the memoized size exists before any field is written.
    getSerializedSize();
    if (((int) (bitField0_ & 1)) == 1) {
      output.writeUInt64(1, id_);
    }
    if (((int) (bitField0_ & 2)) == 2) {
      output.writeUInt64(2, serviceitemId_);
    }
    if (((int) (bitField0_ & 4)) == 4) {
      output.writeBytes(3, getUserNameBytes());
    }
    if (((int) (bitField0_ & 8)) == 8) {
      output.writeUInt64(4, userId_);
    }
    if (((int) (bitField0_ & 16)) == 16) {
      output.writeUInt64(5, createdAt_);
    }
    if (((int) (bitField0_ & 32)) == 32) {
      output.writeBytes(6, getCommentBytes());
    }
    if (((int) (bitField0_ & 64)) == 64) {
      output.writeBool(7, deleted_);
    }
    if (((int) (bitField0_ & 128)) == 128) {
      output.writeBool(8, canDelete_);
    }
    // Unknown fields kept from parsing are written after the known ones, so they survive a round
    // trip.
    getUnknownFields().writeTo(output);
  }

  /**
   * -1 marks the size as not yet computed; later calls return the cached total.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((int) (bitField0_ & 1)) == 1) {
      // A present uint64 costs one tag byte plus a 1 to 10 byte varint, so id 300 gives 1 + 2 = 3
      // bytes; a text field costs tag, length varint and UTF-8 bytes, so userName "abc" adds 1 + 1
      // + 3 = 5.
      size = CodedOutputStream.computeUInt64Size(1, id_);
    }
    if (((int) (bitField0_ & 2)) == 2) {
      size += CodedOutputStream.computeUInt64Size(2, serviceitemId_);
    }
    if (((int) (bitField0_ & 4)) == 4) {
      size += CodedOutputStream.computeBytesSize(3, getUserNameBytes());
    }
    if (((int) (bitField0_ & 8)) == 8) {
      size += CodedOutputStream.computeUInt64Size(4, userId_);
    }
    if (((int) (bitField0_ & 16)) == 16) {
      size += CodedOutputStream.computeUInt64Size(5, createdAt_);
    }
    if (((int) (bitField0_ & 32)) == 32) {
      size += CodedOutputStream.computeBytesSize(6, getCommentBytes());
    }
    if (((int) (bitField0_ & 64)) == 64) {
      // A present bool always costs 2 bytes, one for the tag and one for the value, even when it
      // is false.
      size += CodedOutputStream.computeBoolSize(7, deleted_);
    }
    if (((int) (bitField0_ & 128)) == 128) {
      size += CodedOutputStream.computeBoolSize(8, canDelete_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final Object writeReplace()
      throws ObjectStreamException {
    return super.writeReplace();
  }

  @Override
  public final Message.Builder newBuilderForType() {
    return CommentBuilder.newBuilder();
  }

  public static CommentBuilder newBuilder() {
    return CommentBuilder.newBuilder();
  }

  public static Mexico$Comment getDefaultInstance() {
    return defaultInstance;
  }

  private Mexico$Comment() {
    super();
  }

  @Override
  public final Message.Builder toBuilder() {
    return toBuilderImpl();
  }

  @Override
  protected final Message.Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    return new CommentBuilder(parent, (byte) 0);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static Mexico$Comment parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return CommentBuilder.buildParsed((CommentBuilder) CommentBuilder.newBuilder().mergeFrom(data));
  }

  private CommentBuilder toBuilderImpl() {
    // Starts from an empty builder and merges this message's fields into it.
    return CommentBuilder.newBuilder().mergeComment(this);
  }

  // Presence bits of the optional fields, one bit per field in declaration order.
  int bitField0_;

  /**
   * Shared empty instance: numbers are 0, flags false and text empty, and bitField0_ stays 0, so
   * every has-method returns false.
   */
  private static final Mexico$Comment defaultInstance;
  static {
    defaultInstance = new Mexico$Comment();
    defaultInstance.id_ = 0L;
    defaultInstance.serviceitemId_ = 0L;
    defaultInstance.userName_ = "";
    defaultInstance.userId_ = 0L;
    defaultInstance.createdAt_ = 0L;
    defaultInstance.comment_ = "";
    defaultInstance.deleted_ = false;
    defaultInstance.canDelete_ = false;
  }
}
