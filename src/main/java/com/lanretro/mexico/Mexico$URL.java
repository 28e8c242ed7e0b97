/*
 * Wraps a single optional string field, url (field 1), as a protobuf message extending
 * GeneratedMessage. Bit 1 of bitField0_ records whether the field was set. getUrl and getUrlBytes
 * convert the stored value between String and ByteString on demand and cache the result.
 * getSerializedSize memoizes the encoded length, and writeTo emits field 1 only when its bit is
 * set, followed by any unknown fields. Builders come from UrlBuilder, either empty or pre-filled
 * from this message through toBuilder.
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

public final class Mexico$URL extends GeneratedMessage
    implements UrlOrBuilder {
  private static final Mexico$URL defaultInstance;
  private static final long serialVersionUID = 0L;
  int bitField0_;
  /**
   * Holds a String or a ByteString, depending on which accessor ran last; an unset field defaults
   * to the empty string.
   */
  Object url_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  static {
    defaultInstance = new Mexico$URL();
    defaultInstance.initFields();
  }

  private Mexico$URL() {
  }

  private Mexico$URL(UrlBuilder builder) {
    super(builder);
  }

  // Package-private entry point used by the builder.
  Mexico$URL(UrlBuilder builder, byte unused) {
    this(builder);
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return Mexico.urlDescriptor;
  }

  private void initFields() {
    url_ = "";
  }

  /**
   * Caches the UTF-8 encoding in url_, so getSerializedSize and writeTo, which both call this,
   * encode the value only once.
   */
  private ByteString getUrlBytes() {
    Object obj = url_;
    ByteString result;
    if (obj instanceof String) {
      result = ByteString.copyFromUtf8((String) obj);
      url_ = result;
    } else {
      result = (ByteString) obj;
    }
    return result;
  }

  private UrlBuilder newMergedBuilder() {
    return new UrlBuilder().mergeFrom(this);
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Mexico.urlFieldAccessorTable;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return defaultInstance;
  }

  public final MessageLite getDefaultInstanceForType_2() {
    return defaultInstance;
  }

  @Override
  public final boolean isInitialized() {
    // No field is checked, so the first call records 1 and every later call returns true.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return (isInitialized == 1);
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final Message.Builder newBuilderForType() {
    return new UrlBuilder();
  }

  @Override
  protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return new UrlBuilder(parent, (byte) 0);
  }

  public final MessageLite.Builder newBuilderForType_2() {
    return new UrlBuilder();
  }

  public final boolean hasUrl() {
    return ((bitField0_ & 1) == 1);
  }

  @Override
  public final Message.Builder toBuilder() {
    return newMergedBuilder();
  }

  public final MessageLite.Builder toBuilder_2() {
    return newMergedBuilder();
  }

  @Override
  protected final Object writeReplace() throws ObjectStreamException {
    return super.writeReplace();
  }

  public final String getUrl() {
    Object obj = url_;
    if (obj instanceof String) {
      return (String) obj;
    } else {
      ByteString bs = (ByteString) obj;
      String s = bs.toStringUtf8();
      // Caches the decoded String only when the bytes are valid UTF-8; otherwise the original
      // bytes are kept so serialization reproduces them exactly.
      if (Internal.isValidUtf8(bs)) {
        url_ = s;
      }
      return s;
    }
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    // Fills the memoized size before writing, so the size is already known during output.
    getSerializedSize();
    if ((bitField0_ & 1) == 1) {
      output.writeBytes(1, getUrlBytes());
    }
    getUnknownFields().writeTo(output);
  }

  public static Mexico$URL getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final int getSerializedSize() {
    // Example: for url "abc", the size is 1 tag byte plus 1 length byte plus 3 data bytes, giving
    // 5, plus any unknown fields.
    int size = memoizedSerializedSize;
    if (size != -1)
      return size;

    size = 0;
    if ((bitField0_ & 1) == 1) {
      size += CodedOutputStream.computeBytesSize(1, getUrlBytes());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

}
