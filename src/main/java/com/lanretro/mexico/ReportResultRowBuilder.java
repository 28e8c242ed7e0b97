/*
 * Builds a report row: a repeated list of string cells (field 1) kept in a LazyStringList, which
 * can hold raw bytes read from the wire as well as strings. In bits, value 1 marks that cell is a
 * list this builder created and may change in place. ensureCellIsMutable copies the list before
 * every write, and buildPartial wraps it unmodifiable and clears the bit, so a built row and this
 * builder can share one list safely. Cells arrive through addCell and setCell, mergeRow, or
 * mergeFromStream.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;

/**
 * Builder for {@link Mexico.ReportResultRow}: a row of string cells.
 */
public final class ReportResultRowBuilder extends
    GeneratedMessage.Builder<com.lanretro.mexico.ReportResultRowBuilder> implements
    ReportResultRowOrBuilder {

  ReportResultRowBuilder() {
  }

  private ReportResultRowBuilder(
      Object parent) {
    super(ProtoAccess.parent(parent));
  }

  ReportResultRowBuilder(Object parent, byte ignored) {
    this(parent);
  }

  /**
   * Value 1 means cell is an owned LazyStringArrayList; a clear bit means it may be the shared
   * empty list or a list shared with a built row.
   */
  private int bits;

  // cell, field 1
  private LazyStringList cell = LazyStringArrayList.EMPTY;

  /**
   * Pointing cell back at the shared empty list is safe because bit 1 is cleared with it, so the
   * next write copies first.
   */
  private com.lanretro.mexico.ReportResultRowBuilder clearFields() {
    super.clear();
    cell = LazyStringArrayList.EMPTY;
    bits = (bits & ~(1));
    return this;
  }

  /**
   * Reads tags until tag 0 or until parseUnknownField returns false, storing unrecognised fields
   * in the unknown set on either exit.
   */
  private com.lanretro.mexico.ReportResultRowBuilder mergeFromStream( 
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder builderForunknownFields =
        UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          setUnknownFields(builderForunknownFields.build());
          onChanged();
          return this;
        default: {
          if (!parseUnknownField(input, builderForunknownFields, extensionRegistry, tag)) {
            setUnknownFields(builderForunknownFields.build());
            onChanged();
            return this;
          }
          break;
        }
        // Tag 10 is field 1, length-delimited ((1<<3)|2 = 10); each occurrence appends one cell as
        // raw bytes, leaving conversion to the lazy list.
        case 10: {
          ensureCellIsMutable();
          cell.add(input.readBytes());
          break;
        }
      }
    }
  }

  /**
   * A ReportResultRow goes through mergeRow; any other Message is merged reflectively by the
   * superclass.
   */
  private com.lanretro.mexico.ReportResultRowBuilder mergeFromMessage( 
      Message other) {
    if (other instanceof Mexico$ReportResultRow) {
      return mergeRow((Mexico$ReportResultRow)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  /**
   * Wraps an owned list as unmodifiable and drops ownership, so later edits here copy instead of
   * changing the built row's cells.
   */
  @Override
  public final Mexico$ReportResultRow buildPartial() {
    Mexico$ReportResultRow result = new Mexico$ReportResultRow(this, (byte) 0);
    int from_bitField0_ = bits;
    if (((bits & 0x00000001) == 0x00000001)) {
      cell = new UnmodifiableLazyStringList(cell);
      bits = (bits & ~(1));
    }
    result.cell_ = cell;
    onBuilt();
    return result;
  }

  /**
   * Copies cell into a new LazyStringArrayList the first time a write follows a build, clear or
   * adoption, then marks it owned.
   */
  private void ensureCellIsMutable() {
    if (!((bits & 1)==1)) {
      cell = new LazyStringArrayList(cell);
      bits |= 1;
     }
  }

  static ReportResultRowBuilder create() {
    return new ReportResultRowBuilder();
  }

  /**
   * Builds the current cells and merges them into a fresh builder; the build also wraps this
   * builder's owned list as unmodifiable.
   */
  private com.lanretro.mexico.ReportResultRowBuilder copyBuilder() {
    return new com.lanretro.mexico.ReportResultRowBuilder().mergeRow(buildPartial());
  }

  /**
   * Appends other's cells after the current ones, so cells [a, b] merged with [c] give [a, b, c].
   * When this row has no cells, other's list is adopted directly with bit 1 cleared, and it is
   * copied only if later modified.
   */
  public final com.lanretro.mexico.ReportResultRowBuilder mergeRow(Mexico$ReportResultRow other) {
    if (other != Mexico$ReportResultRow.getDefaultInstance()) {
      if (!other.cell_.isEmpty()) {
        if (cell.isEmpty()) {
          cell = other.cell_;
          bits = (bits & ~(1));
        } else {
          ensureCellIsMutable();
          cell.addAll(other.cell_);
        }
        onChanged();
      }
      mergeUnknownFields(other.getUnknownFields());
    }
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final com.lanretro.mexico.ReportResultRowBuilder clear() {
    return clearFields();
  }

  @Override
  public final com.lanretro.mexico.ReportResultRowBuilder clone() {
    return copyBuilder();
  }

  @Override
  public final Mexico$ReportResultRow getDefaultInstanceForType() {
    return Mexico$ReportResultRow.getDefaultInstance();
  }

  @Override
  public final Mexico$ReportResultRow build() {
    return buildChecked();
  }

  private Mexico$ReportResultRow buildChecked() {
    Mexico$ReportResultRow result = buildPartial();
    if (!result.isInitialized()) throw newUninitializedMessageException(result);
    return result;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return Mexico$ReportResultRow.getDescriptor();
  }

  @Override
  public final com.lanretro.mexico.ReportResultRowBuilder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public final com.lanretro.mexico.ReportResultRowBuilder mergeFrom(Message other) {
    return mergeFromMessage(other);
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Mexico.reportResultRowFieldAccessorTable;
  }

  /**
   * Returns a read-only view, so every write has to go through setCell or addCell, which copy the
   * list first.
   */
  public java.util.List<String> getCellList() {
    return java.util.Collections.unmodifiableList(cell);
  }

  public int getCellCount() {
    return cell.size();
  }

  public String getCell(int index) {
    return cell.get(index);
  }

  /**
   * Null throws before anything changes; an index outside 0 to count minus one throws from the
   * list after the copy has been made.
   */
  public ReportResultRowBuilder setCell(int index, String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureCellIsMutable();
    cell.set(index, value);
    onChanged();
    return this;
  }

  public ReportResultRowBuilder addCell(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureCellIsMutable();
    cell.add(value);
    onChanged();
    return this;
  }

  /**
   * Replaces the list instead of clearing it in place, because the old list may belong to a built
   * row.
   */
  public ReportResultRowBuilder clearCell() {
    cell = com.google.protobuf.LazyStringArrayList.EMPTY;
    bits &= ~0x00000001;
    onChanged();
    return this;
  }
}
