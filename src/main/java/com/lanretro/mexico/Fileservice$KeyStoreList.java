/*
 * Immutable protobuf message that wraps one repeated field of KeyStores messages at field number
 * 1. It has no scalar fields and therefore no presence bits. isInitialized requires every element
 * to be initialized, and getSerializedSize and writeTo both walk the list in order and add unknown
 * fields last. Builders are made directly with new KeyStoreListBuilder, and toBuilder merges this
 * message into one.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.Message;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.io.ObjectStreamException;

public final class Fileservice$KeyStoreList extends GeneratedMessage
  implements KeyStoreListOrBuilder
{
  private static final Fileservice$KeyStoreList defaultInstance;
  /**
   * Defaults to the immutable empty list; an empty list serializes to no bytes apart from unknown
   * fields.
   */
  List<Fileservice$KeyStores> keystores_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  private Fileservice$KeyStoreList(KeyStoreListBuilder paramBuilder)
  {
    super(paramBuilder);
  }

  Fileservice$KeyStoreList(KeyStoreListBuilder paramBuilder, byte paramByte)
  {
    this(paramBuilder);
  }

  private Fileservice$KeyStoreList()
  {
  }

  public static Fileservice$KeyStoreList getDefaultInstance()
  {
    return defaultInstance;
  }

  public Message getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return Fileservice.keyStoreListDescriptor;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return Fileservice.keyStoreListFieldAccessorTable;
  }

  public final boolean isInitialized()
  {
    byte b1 = this.memoizedIsInitialized;
    if (b1 != -1)
      return b1 == 1;
    // Scans in list order and stops at the first element that is not initialized, caching 0. An
    // empty list skips the loop and caches 1.
    for (int i = 0; i < this.keystores_.size(); i++)
      if (!this.keystores_.get(i).isInitialized())
      {
        this.memoizedIsInitialized = 0;
        return false;
      }
    this.memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    // Caches the total size before the write loop; the return value is discarded.
    getSerializedSize();
    for (int i = 0; i < this.keystores_.size(); i++)
      paramCodedOutputStream.writeMessage(1, this.keystores_.get(i));
    getUnknownFields().writeTo(paramCodedOutputStream);
  }

  public int getSerializedSize()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1)
      return i;
    int j = 0;
    for (int k = 0; k < this.keystores_.size(); k++)
      j += CodedOutputStream.computeMessageSize(1, this.keystores_.get(k));
    int m = j + getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = m;
    return m;
  }

  protected Object writeReplace() throws ObjectStreamException
  {
    return super.writeReplace();
  }

  public Message.Builder newBuilderForType()
  {
    return new KeyStoreListBuilder();
  }

  protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent paramBuilderParent)
  {
    return new KeyStoreListBuilder(paramBuilderParent, (byte) 0);
  }

  public Message.Builder toBuilder()
  {
    return toBuilderImpl();
  }

  private KeyStoreListBuilder toBuilderImpl()
  {
    // Starts from a fresh builder and copies this message's list and unknown fields in through
    // mergeKeyStoreList.
    return new KeyStoreListBuilder().mergeKeyStoreList(this);
  }

  static
  {
    defaultInstance = new Fileservice$KeyStoreList();
    defaultInstance.keystores_ = Collections.emptyList();
  }

  public java.util.List<Fileservice$KeyStores> getKeystoresList() {
    return keystores_;
  }

  public Fileservice$KeyStores getKeystores(int index) {
    return keystores_.get(index);
  }

  public int getKeystoresCount() {
    return keystores_.size();
  }
}
