/*
 * Carries the data for posting a comment: a service item id (tag 1, presence bit 1) and the
 * comment text (tag 2, presence bit 2). getSerializedSize computes and memoizes the byte size, and
 * writeTo calls it before writing the present fields and then the unknown fields. The text is
 * stored as String or ByteString and converted on demand, with the decoded String cached only for
 * valid UTF-8. parseFrom merges bytes into a CommentInputBuilder and checks the result before
 * returning it.
 */
package com.lanretro.mexico;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;

import java.io.IOException;
import java.io.ObjectStreamException;

public final class Mexico$CommentInput extends GeneratedMessage implements CommentInputOrBuilder {
  private static final long serialVersionUID = 0L;

  /**
   * Takes its state from a CommentInputBuilder through the superclass; the byte argument is not
   * read.
   */
  Mexico$CommentInput(CommentInputBuilder builder, byte unused) {
    super(builder);
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return Mexico.commentInputDescriptor;
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Mexico.commentInputFieldAccessorTable;
  }

  long serviceitemId_;
  /**
   * Bit 1 marks serviceitemId and bit 2 marks comment, so bitField0_ = 2 means only the text was
   * set.
   */
  public final boolean hasServiceitemId() {
    return ((int) (bitField0_ & 1)) == 1;
  }
  public final long getServiceitemId() {
    return serviceitemId_;
  }

  /**
   * Holds either a String or the ByteString read from the wire; the two accessors below convert
   * between them.
   */
  Object comment_;
  public final boolean hasComment() {
    return ((int) (bitField0_ & 2)) == 2;
  }
  public final String getComment() {
    Object obj = comment_;
    if (obj instanceof String) {
      return (String) obj;
    } else {
      ByteString bs = (ByteString) obj;
      String s = bs.toStringUtf8();
      // Valid UTF-8 is replaced by the decoded String; invalid bytes are kept so writeTo emits
      // them unchanged.
      if (Internal.isValidUtf8(bs)) {
        comment_ = s;
      }
      return s;
    }
  }
  /**
   * Caches the UTF-8 encoding so the size pass and writeTo encode the text only once.
   */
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

  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }

    // No field is required, so this always returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    // Fills the memoized size before anything is written.
    getSerializedSize();
    if (((int) (bitField0_ & 1)) == 1) {
      output.writeUInt64(1, serviceitemId_);
    }
    if (((int) (bitField0_ & 2)) == 2) {
      output.writeBytes(2, getCommentBytes());
    }
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((int) (bitField0_ & 1)) == 1) {
      // Example: serviceitemId 5 and comment "hi" give (1 + 1) + (1 + 1 + 2) = 6 bytes, before
      // unknown fields.
      size = CodedOutputStream.computeUInt64Size(1, serviceitemId_);
    }
    if (((int) (bitField0_ & 2)) == 2) {
      size += CodedOutputStream.computeBytesSize(2, getCommentBytes());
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
    return CommentInputBuilder.newBuilder();
  }

  public static CommentInputBuilder newBuilder() {
    return CommentInputBuilder.newBuilder();
  }

  public static Mexico$CommentInput parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // The result is checked here and any failure is reported as InvalidProtocolBufferException;
    // since isInitialized always returns true for this type, the throw is not reached.
    Mexico$CommentInput result = ((CommentInputBuilder) newBuilder().mergeFrom(data)).buildPartial();
    if (!result.isInitialized()) {
      throw new com.google.protobuf.UninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public static Mexico$CommentInput getDefaultInstance() {
    return defaultInstance;
  }

  private Mexico$CommentInput() {
    super();
  }

  @Override
  public final Message.Builder toBuilder() {
    return toBuilderImpl();
  }

  @Override
  protected final Message.Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    return new CommentInputBuilder(parent, (byte) 0);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return defaultInstance;
  }

  private CommentInputBuilder toBuilderImpl() {
    // Copies this message's fields into a fresh builder.
    return CommentInputBuilder.newBuilder().mergeFromInput(this);
  }

  // Presence bits of the optional fields, one bit per field in declaration order.
  int bitField0_;

  /**
   * Shared default: id 0, empty text, and no presence bits set.
   */
  private static final Mexico$CommentInput defaultInstance;
  static {
    defaultInstance = new Mexico$CommentInput();
    defaultInstance.serviceitemId_ = 0L;
    defaultInstance.comment_ = "";
  }
}
