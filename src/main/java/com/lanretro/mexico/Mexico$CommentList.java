/*
 * Wraps a repeated list of Comment messages under tag 1, each written as a length-delimited nested
 * message. getSerializedSize sums every element's tagged, length-prefixed size plus unknown fields
 * and memoizes the total; writeTo calls it first so the sizes are cached before any element is
 * written. The list is handed out directly through the list, index and count getters, and the
 * default instance holds an empty list.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

public final class Mexico$CommentList extends GeneratedMessage implements CommentListOrBuilder {
  private static final long serialVersionUID = 0L;

  /**
   * Takes its state from a CommentListBuilder through the superclass; the byte argument is not
   * read.
   */
  Mexico$CommentList(CommentListBuilder builder, byte unused) {
    super(builder);
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return Mexico.commentListDescriptor;
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Mexico.commentListFieldAccessorTable;
  }

  /**
   * Returned as is by getCommentsList, without a copy.
   */
  List<Mexico$Comment> comments_;
  public final List<Mexico$Comment> getCommentsList() {
    return comments_;
  }

  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }

    // Comment has no required fields either, so no element needs checking and the answer is always
    // true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    // Computes and caches the size of this list and of each comment, which writeMessage needs for
    // the length prefixes.
    getSerializedSize();
    for (int i = 0; i < comments_.size(); i++) {
      output.writeMessage(1, comments_.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each element costs one tag byte, a varint length and the comment's own size, so a 20-byte
    // comment adds 1 + 1 + 20 = 22; an empty list leaves only the unknown-field size.
    for (int i = 0; i < comments_.size(); i++) {
      size += CodedOutputStream
          .computeMessageSize(1, comments_.get(i));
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

  public static Mexico$CommentList parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    // Merges the bytes into a fresh builder, then finishes through CommentListBuilder.buildParsed.
    return CommentListBuilder.buildParsed((CommentListBuilder) CommentListBuilder.newBuilder().mergeFrom(data));
  }

  public static Mexico$CommentList getDefaultInstance() {
    return defaultInstance;
  }

  private Mexico$CommentList() {
    super();
  }

  @Override
  public final Message.Builder toBuilder() {
    return toBuilderImpl();
  }

  @Override
  protected final Message.Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    return new CommentListBuilder(parent, (byte) 0);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return defaultInstance;
  }

  private CommentListBuilder toBuilderImpl() {
    // Copies the list into a new builder.
    return CommentListBuilder.newBuilder().mergeFromList(this);
  }

  public static CommentListBuilder newBuilder() {
    return CommentListBuilder.newBuilder();
  }

  @Override
  public final Message.Builder newBuilderForType() {
    return CommentListBuilder.newBuilder();
  }

  private static final Mexico$CommentList defaultInstance;
  static {
    defaultInstance = new Mexico$CommentList();
    // An empty list makes the size and write loops run zero times.
    defaultInstance.comments_ = Collections.emptyList();
  }

  public Mexico$Comment getComments(int index) {
    // Throws IndexOutOfBoundsException for an index outside 0 to getCommentsCount() - 1.
    return comments_.get(index);
  }

  public int getCommentsCount() {
    return comments_.size();
  }
}
