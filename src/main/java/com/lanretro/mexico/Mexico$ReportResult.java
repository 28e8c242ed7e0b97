/*
 * Represents a report result as a protobuf message: an optional headers row in field 1 and
 * repeated data rows in field 2, both of type ReportResultRow. Presence of headers is tracked by
 * bit 0x1 of bitField0_, and data rows are simply counted by the list size. Serialization writes
 * the headers if set, then every data row in list order, then unknown fields. getSerializedSize
 * follows the same order and caches its total. Builders come from ReportResultBuilder.create(),
 * and toBuilder merges this message into a new one.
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
import java.util.Collections;
import java.util.List;

public final class Mexico$ReportResult
  extends GeneratedMessage
  implements ReportResultOrBuilder
{
  private static final long serialVersionUID = 0L;
  private static final Mexico$ReportResult DEFAULT_INSTANCE = new Mexico$ReportResult();
  /**
   * Only bit 0x1 is used, and it records whether headers was set.
   */
  int bitField0_;
  List<Mexico$ReportResultRow> data_;
  Mexico$ReportResultRow headers_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  
  static
  {
    Mexico$ReportResultRow defaultHeaders = Mexico$ReportResultRow.getDefaultInstance();
    // The default headers is the empty default row, so getHeaders never returns null even when
    // hasHeaders is false.
    DEFAULT_INSTANCE.headers_ = defaultHeaders;
    DEFAULT_INSTANCE.data_ = Collections.emptyList();
  }
  
  private Mexico$ReportResult() {}
  
  private Mexico$ReportResult(ReportResultBuilder builder)
  {
    super(builder);
  }
  
  // Package-visible entry point so the builder can reach the private constructor.
  Mexico$ReportResult(ReportResultBuilder builder, byte marker)
  {
    this(builder);
  }
  
  public static Mexico$ReportResult getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static final Descriptors.Descriptor getDescriptor()
  {
    return Mexico.reportResultDescriptor;
  }
  
  private ReportResultBuilder toBuilderInternal()
  {
    return ReportResultBuilder.create().mergeResult(this);
  }
  
  public final boolean hasHeaders()
  {
    return (this.bitField0_ & 0x1) == 1;
  }
  
  public final Mexico$ReportResultRow getHeaders()
  {
    return this.headers_;
  }
  
  public final Message getDefaultInstanceForType()
  {
    return DEFAULT_INSTANCE;
  }
  
  public final MessageLite getDefaultInstanceForType_2()
  {
    return DEFAULT_INSTANCE;
  }
  
  public final int getSerializedSize()
  {
    int k = this.memoizedSerializedSize;
    int i = k;
    if (k == -1)
    {
      int j = 0;
      // k is reused as the loop index over the data rows after it held the cached size.
      k = 0;
      if ((this.bitField0_ & 1) == 1) {
        // Headers is counted only when its presence bit is set; for example, an empty headers row
        // costs 1 tag byte + 1 length byte = 2.
        j = 0 + CodedOutputStream.computeMessageSize(1, this.headers_);
      }
      for (; k < this.data_.size(); k++) {
        // Each data row adds tag + length + row size; a row of 3 bytes adds 1 + 1 + 3 = 5.
        j += CodedOutputStream.computeMessageSize(2, this.data_.get(k));
      }
      i = j + getUnknownFields().getSerializedSize();
      this.memoizedSerializedSize = i;
    }
    return i;
  }
  
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return Mexico.reportResultFieldAccessorTable;
  }
  
  public final boolean isInitialized()
  {
    boolean bool = true;
    int i = this.memoizedIsInitialized;
    if (i != -1)
    {
      if (i != 1) {
        bool = false;
      }
      return bool;
    }
    // Nothing is checked here, and ReportResultRow.isInitialized returns true as well, so this
    // code only ever caches 1.
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  public final Message.Builder newBuilderForType()
  {
    return ReportResultBuilder.create();
  }
  
  protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    return new ReportResultBuilder(parent, (byte) 0);
  }
  
  public final MessageLite.Builder newBuilderForType_2()
  {
    return ReportResultBuilder.create();
  }
  
  public final Message.Builder toBuilder()
  {
    return toBuilderInternal();
  }
  
  public final MessageLite.Builder toBuilder_2()
  {
    return toBuilderInternal();
  }
  
  protected final Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }
  
  public final void writeTo(CodedOutputStream stream)
    throws IOException
  {
    // Declared before the loop below, which uses it as the data row index.
    int i = 0;
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      // Headers goes first under tag 1, so parsed output lists it before any data row.
      stream.writeMessage(1, this.headers_);
    }
    while (i < this.data_.size())
    {
      // Data rows are written under tag 2 in list order.
      stream.writeMessage(2, this.data_.get(i));
      i++;
    }
    getUnknownFields().writeTo(stream);
  }

  public java.util.List<Mexico$ReportResultRow> getDataList() {
    // Returns the field's own list object, which holds the data rows only and never the headers.
    return data_;
  }

  public Mexico$ReportResultRow getData(int index) {
    return data_.get(index);
  }

  public int getDataCount() {
    return data_.size();
  }
}
