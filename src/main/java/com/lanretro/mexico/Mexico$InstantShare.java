/*
 * Immutable protobuf message that pairs a UTF-8 short token in field 1 with a nested external
 * share message in field 2. The message counts as initialized only when both fields are present.
 * parseFrom is the entry point for raw bytes: it merges them into a fresh builder and finishes
 * through InstantShareBuilder.buildParsed. Presence bits in bitField0_ gate the accessors, the
 * size computation and writeTo. The token is kept as a String or as bytes and is converted lazily,
 * with caching. The size and the initialization result are memoized once computed.
 */
package com.lanretro.mexico;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.ObjectStreamException;

public final class Mexico$InstantShare extends GeneratedMessage
    implements InstantShareOrBuilder {
  private Mexico$InstantShare(InstantShareBuilder builder) {
    super(builder);
  }
  Mexico$InstantShare(InstantShareBuilder builder, byte unused) {
    this(builder);
  }
  private Mexico$InstantShare() {}

  private static final Mexico$InstantShare defaultInstance = new Mexico$InstantShare();
  static {
    defaultInstance.initFields();
  }
  public static Mexico$InstantShare getDefaultInstance() {
    return defaultInstance;
  }

  public static Mexico$InstantShare parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    // The cast is needed because mergeFrom is declared to return a general builder type;
    // mergeFrom(byte[]) reports malformed bytes as InvalidProtocolBufferException.
    return InstantShareBuilder.buildParsed(
        (InstantShareBuilder) InstantShareBuilder.newBuilder().mergeFrom(data));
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
    return Mexico.instantShareDescriptor;
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Mexico.instantShareFieldAccessorTable;
  }

  /**
   * Bit 0x1 marks the short token as present and bit 0x2 marks the external share; this class only
   * reads these bits.
   */
  int bitField0_;
  // Holds either a String or its UTF-8 ByteString form.
  Object shortToken_;
  public final boolean hasShortToken() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * A valid UTF-8 ByteString is decoded once and the String is cached; invalid bytes are decoded
   * again on every call.
   */
  public final String getShortToken() {
    Object ref = shortToken_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (Internal.isValidUtf8(bs)) {
        shortToken_ = s;
      }
      return s;
    }
  }
  /**
   * Encodes a String token once and keeps the bytes, so sizing and writing share a single
   * ByteString.
   */
  private ByteString getShortTokenBytes() {
    Object ref = shortToken_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      shortToken_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Starts as the ExternalShare default instance rather than null, so presence is known only from
   * bit 0x2.
   */
  Fileservice$ExternalShare externalShare_;
  public final boolean hasExternalShare() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public final Fileservice$ExternalShare getExternalShare() {
    return externalShare_;
  }

  private void initFields() {
    shortToken_ = "";
    externalShare_ = Fileservice$ExternalShare.getDefaultInstance();
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // Checks presence only: a missing token or share stores 0 and returns false, and the nested
    // share's own initialization is not checked here.
    if (!hasShortToken()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasExternalShare()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
                      throws IOException {
    // Computing the size first caches the nested share's size for its length prefix and converts
    // the token to bytes.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, getShortTokenBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeMessage(2, externalShare_);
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
      // For example, token "abc" costs 1 + 1 + 3 = 5 bytes, and a 10-byte nested share costs 1 + 1
      // + 10 = 12, for 17 bytes before unknown fields.
      size += CodedOutputStream
        .computeBytesSize(1, getShortTokenBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeMessageSize(2, externalShare_);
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

  private InstantShareBuilder toBuilderInternal() {
    return InstantShareBuilder.newBuilder().mergeInstantShare(this);
  }

  public static InstantShareBuilder newBuilder() {
    // Static entry point for building a new message from an empty builder.
    return InstantShareBuilder.newBuilder();
  }

  @Override
  public final Message.Builder newBuilderForType() {
    return InstantShareBuilder.newBuilder();
  }
  public final MessageLite.Builder newBuilderForType_2() {
    return InstantShareBuilder.newBuilder();
  }

  @Override
  protected final Message.Builder
      newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return new InstantShareBuilder(parent, (byte) 0);
  }
}
