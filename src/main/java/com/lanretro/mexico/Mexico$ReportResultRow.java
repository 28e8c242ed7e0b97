/*
 * Represents one report row as a protobuf message with a single repeated string field 1 (the
 * cells), stored in a LazyStringList. getSerializedSize adds the length-prefixed UTF-8 bytes of
 * every cell, plus one tag byte per cell and the unknown fields, then caches the total. writeTo
 * emits the cells in list order, each under tag 1. Nothing is required, so isInitialized only ever
 * caches true. Builders come from ReportResultRowBuilder.create(); newBuilder(row) and toBuilder
 * merge an existing row into one.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedOutputStream;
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

import java.io.IOException;
import java.io.ObjectStreamException;

public final class Mexico$ReportResultRow
  extends GeneratedMessage
  implements ReportResultRowOrBuilder
{
  private static final long serialVersionUID = 0L;
  private static final Mexico$ReportResultRow DEFAULT_INSTANCE = new Mexico$ReportResultRow();
  /**
   * Cells are held in a lazy list so each one can be read either as a String or as its encoded
   * bytes.
   */
  LazyStringList cell_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  
  static
  {
    // The default row starts with the shared empty list, so it has zero cells and its size covers
    // only unknown fields.
    DEFAULT_INSTANCE.cell_ = LazyStringArrayList.EMPTY;
  }
  
  private Mexico$ReportResultRow() {}
  
  private Mexico$ReportResultRow(ReportResultRowBuilder builder)
  {
    super(builder);
  }
  
  // Package-visible entry point so the builder can reach the private constructor.
  Mexico$ReportResultRow(ReportResultRowBuilder builder, byte marker)
  {
    this(builder);
  }
  
  public static Mexico$ReportResultRow getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static ReportResultRowBuilder newBuilder(Mexico$ReportResultRow row)
  {
    return ReportResultRowBuilder.create().mergeRow(row);
  }
  
  public static final Descriptors.Descriptor getDescriptor()
  {
    return Mexico.reportResultRowDescriptor;
  }
  
  public static ReportResultRowBuilder newBuilder()
  {
    return ReportResultRowBuilder.create();
  }
  
  private ReportResultRowBuilder toBuilderInternal()
  {
    return ReportResultRowBuilder.create().mergeRow(this);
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
    int n = this.memoizedSerializedSize;
    int i = n;
    if (n == -1)
    {
      int m = 0;
      for (int j = 0; j < this.cell_.size(); j++) {
        // Each cell costs a length varint plus its bytes; "abc" costs 1 + 3 = 4, and an empty cell
        // costs 1.
        m += CodedOutputStream.computeBytesSizeNoTag(this.cell_.getByteString(j));
      }
      // one tag byte per cell
      i = m + 0 + this.cell_.size() * 1 + getUnknownFields().getSerializedSize();
      // The tag for field 1 fits in one byte. For cells "abc" and "", the total is 4 + 1 + 2 tag
      // bytes = 7 before unknown fields.
      this.memoizedSerializedSize = i;
    }
    return i;
  }
  
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return Mexico.reportResultRowFieldAccessorTable;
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
    // Since no field is required, the first check always succeeds and caches 1.
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  public final Message.Builder newBuilderForType()
  {
    return ReportResultRowBuilder.create();
  }
  
  protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    return new ReportResultRowBuilder(parent, (byte) 0);
  }
  
  public final MessageLite.Builder newBuilderForType_2()
  {
    return ReportResultRowBuilder.create();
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
    getSerializedSize();
    for (int i = 0; i < this.cell_.size(); i++) {
      // Cells are written as raw bytes from getByteString, matching the byte lengths counted in
      // getSerializedSize.
      stream.writeBytes(1, this.cell_.getByteString(i));
    }
    getUnknownFields().writeTo(stream);
  }

  public java.util.List<String> getCellList() {
    // Returns the lazy list itself, so callers read the same object this row serializes from.
    return cell_;
  }

  public String getCell(int index) {
    // An index outside 0..getCellCount()-1 throws from the list instead of returning a default.
    return cell_.get(index);
  }

  public int getCellCount() {
    return cell_.size();
  }
}
