/*
 * Immutable protobuf message whose only content is a repeated field 1 of ReportSpec messages.
 * getSerializedSize sums each nested report's tagged, length-prefixed size and memoizes the total.
 * writeTo calls it first, so the nested sizes are cached before each report is written as a
 * length-delimited entry. The default instance holds an empty list, and toBuilder copies this
 * message into a new builder through mergeReportSpecList.
 */
package com.lanretro.mexico;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite;

import java.util.Collections;
import java.util.List;
import java.io.ObjectStreamException;

public final class Mexico$ReportSpecList extends GeneratedMessage
    implements ReportSpecListOrBuilder {

  /**
   * Shared empty message. The constructor leaves reports_ null, so the static block gives it an
   * empty list.
   */
  private static final Mexico$ReportSpecList defaultInstance = new Mexico$ReportSpecList();

  private static final long serialVersionUID = 0L;

  /**
   * Package-private; nothing in this class assigns it except the default instance's static block.
   */
  List<Mexico$ReportSpec> reports_;

  private byte memoizedIsInitialized = -1;

  private int memoizedSerializedSize = -1;

  private Mexico$ReportSpecList() {
  }

  private Mexico$ReportSpecList(ReportSpecListBuilder builder) {
    super(builder);
  }

  Mexico$ReportSpecList(ReportSpecListBuilder builder, byte b) {
    this(builder);
  }

  public static Mexico$ReportSpecList getDefaultInstance() {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return Mexico.reportSpecListDescriptor;
  }

  static {
    defaultInstance.reports_ = Collections.emptyList();
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return defaultInstance;
  }

  public final MessageLite getDefaultInstanceForType_2() {
    return defaultInstance;
  }

  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means not computed yet; any other value is the cached size of this unchanging message.
    if (size != -1) return size;

    size = 0;
    // computeMessageSize covers the tag, the length varint and the report's own size, so a 5-byte
    // report adds 1+1+5 = 7 bytes. An empty list leaves only the unknown-field size.
    for (int i = 0; i < reports_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, reports_.get(i));
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Mexico.reportSpecListFieldAccessorTable;
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // There are no required fields, so the result is always true and is cached.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final Message.Builder newBuilderForType() {
    return new ReportSpecListBuilder();
  }

  @Override
  protected final Message.Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    return new ReportSpecListBuilder(parent, (byte) 0);
  }

  public final MessageLite.Builder newBuilderForType_2() {
    return new ReportSpecListBuilder();
  }

  @Override
  public final Message.Builder toBuilder() {
    return newBuilderFromThis();
  }

  public final MessageLite.Builder toBuilder_2() {
    return newBuilderFromThis();
  }

  @Override
  protected final Object writeReplace() throws ObjectStreamException {
    return super.writeReplace();
  }

  private ReportSpecListBuilder newBuilderFromThis() {
    // A new builder with this list merged in; this instance stays unchanged.
    return new ReportSpecListBuilder().mergeReportSpecList(this);
  }

  @Override
  public final void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Memoizes the sizes, including each nested report's, which writeMessage needs for the length
    // prefixes.
    getSerializedSize();
    for (int i = 0; i < reports_.size(); i++) {
      output.writeMessage(1, reports_.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Returns the stored list itself; for the default instance this is the immutable empty list.
   */
  public java.util.List<Mexico$ReportSpec> getReportsList() {
    return reports_;
  }

  /**
   * The index must lie in 0..getReportsCount()-1, or the list throws IndexOutOfBoundsException.
   */
  public Mexico$ReportSpec getReports(int index) {
    return reports_.get(index);
  }

  public int getReportsCount() {
    return reports_.size();
  }
}
