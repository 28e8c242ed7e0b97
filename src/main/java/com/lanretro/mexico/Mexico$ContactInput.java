/*
 * Carries a list of email strings (tag 1) and a list of user ids (tag 2), both repeated and
 * unpacked, so every element is written with its own tag. getSerializedSize totals both lists plus
 * unknown fields and memoizes the result; writeTo calls it first, then writes all emails, then all
 * ids, then unknown fields. The lists are handed out directly by the list, index and count getters
 * at the end, and the default instance holds empty lists.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

public final class Mexico$ContactInput extends GeneratedMessage implements ContactInputOrBuilder {
  private static final long serialVersionUID = 0L;

  /**
   * Takes its state from a ContactInputBuilder through the superclass; the byte argument is not
   * read.
   */
  Mexico$ContactInput(ContactInputBuilder builder, byte unused) {
    super(builder);
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return Mexico.contactInputDescriptor;
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Mexico.contactInputFieldAccessorTable;
  }

  /**
   * Stores each email as a String or as bytes; getByteString supplies the encoded form to the size
   * and write loops.
   */
  LazyStringList emails_;

  /**
   * Each id is written as an unsigned varint.
   */
  List<Long> userIds_;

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
    getSerializedSize();
    // Emails are written first, so on the wire they come before the ids.
    for (int i = 0; i < emails_.size(); i++) {
      output.writeBytes(1, emails_.getByteString(i));
    }
    for (int i = 0; i < userIds_.size(); i++) {
      output.writeUInt64(2, userIds_.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    {
      int dataSize = 0;
      for (int i = 0; i < emails_.size(); i++) {
        dataSize += CodedOutputStream
            .computeBytesSizeNoTag(emails_.getByteString(i));
      }
      // The length prefixes and bytes of each email are summed first, then one tag byte per
      // element is added, because tag 1 fits in one byte: emails "ab" and "xyz" give (1 + 2) + (1
      // + 3) + 2 = 9.
      size += dataSize;
      size += 1 * emails_.size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < userIds_.size(); i++) {
        dataSize += CodedOutputStream
          .computeUInt64SizeNoTag(userIds_.get(i));
      }
      // Ids likewise get one tag byte each: ids 1 and 300 give (1 + 2) + 2 = 5.
      size += dataSize;
      size += 1 * userIds_.size();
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

  public static Mexico$ContactInput getDefaultInstance() {
    return defaultInstance;
  }

  private Mexico$ContactInput() {
    super();
  }

  @Override
  public final Message.Builder toBuilder() {
    return toBuilderImpl();
  }

  @Override
  protected final Message.Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    return new ContactInputBuilder(parent, (byte) 0);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return defaultInstance;
  }

  private ContactInputBuilder toBuilderImpl() {
    // Copies both lists into a fresh builder.
    return ContactInputBuilder.newBuilder().mergeFromInput(this);
  }

  @Override
  public final Message.Builder newBuilderForType() {
    return ContactInputBuilder.newBuilder();
  }

  private static final Mexico$ContactInput defaultInstance;
  static {
    defaultInstance = new Mexico$ContactInput();
    // Empty lists make the size and write loops run zero times, and the count getters return 0.
    defaultInstance.emails_ = LazyStringArrayList.EMPTY;
    defaultInstance.userIds_ = Collections.emptyList();
  }

  public java.util.List<String> getEmailsList() {
    return emails_;
  }

  public String getEmails(int index) {
    return emails_.get(index);
  }

  public int getEmailsCount() {
    return emails_.size();
  }

  public java.util.List<Long> getUserIdsList() {
    return userIds_;
  }

  /**
   * Unboxes the stored Long; throws IndexOutOfBoundsException for an index out of range.
   */
  public long getUserIds(int index) {
    return userIds_.get(index);
  }

  public int getUserIdsCount() {
    return userIds_.size();
  }
}
