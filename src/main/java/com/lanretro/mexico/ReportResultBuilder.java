/*
 * Accumulates a report result made of one optional header row (field 1) and a repeated list of
 * data rows (field 2), then turns it into an immutable message through buildPartial or build. Each
 * field is held either as a plain value or list or, once created, through a SingleFieldBuilder or
 * RepeatedFieldBuilder, and every header and data accessor except hasHeaders first checks which
 * form is active. The int bits records header presence (value 1) and whether data is a list this
 * builder owns (value 2). Content arrives through the setters, mergeResult from another message,
 * or mergeFromStream from wire bytes, and the rows themselves are built with
 * ReportResultRowBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Builder for {@link Mexico.ReportResult}: an optional header row and a list of data rows.
 */
public final class ReportResultBuilder extends
    GeneratedMessage.Builder<com.lanretro.mexico.ReportResultBuilder> implements
    ReportResultOrBuilder {

  /**
   * Calls initFieldBuilders so that, when ProtoAccess.alwaysUseFieldBuilders() is true, both field
   * builders exist before any accessor runs.
   */
  ReportResultBuilder() {
    initFieldBuilders();
  }

  /**
   * Attaches to the parent returned by ProtoAccess.parent, then sets up field builders the same
   * way as the no-argument constructor.
   */
  private ReportResultBuilder(
      Object parent) {
    super(ProtoAccess.parent(parent));
    initFieldBuilders();
  }

  /**
   * The byte argument is unused; it only gives this package-visible overload a signature distinct
   * from the private one.
   */
  ReportResultBuilder(Object parent, byte ignored) {
    this(parent);
  }

  /**
   * Value 1 means headers was set; value 2 means data refers to an ArrayList this builder created
   * and may change in place, while a clear bit means the list may be shared or unmodifiable and
   * must be copied before any write.
   */
  private int bits;

  // headers, field 1
  private Mexico$ReportResultRow headers = Mexico$ReportResultRow.getDefaultInstance();
  /**
   * Null until initFieldBuilders creates it; from then on it holds the header and the headers
   * field is null.
   */
  private SingleFieldBuilder<Mexico$ReportResultRow, ReportResultRowBuilder, ReportResultRowOrBuilder> headersBuilder;

  /**
   * When field builders are forced, both fields move into builders up front; headers is set to
   * null because the SingleFieldBuilder now holds that value.
   */
  private void initFieldBuilders() {
    if (ProtoAccess.alwaysUseFieldBuilders()) {
      if (headersBuilder == null) {
        headersBuilder = new SingleFieldBuilder<Mexico$ReportResultRow, ReportResultRowBuilder, ReportResultRowOrBuilder>(
                headers, getParentForChildren(), isClean());
        headers = null;
      }
      getDataFieldBuilder();
    }
  }

  // data, field 2
  private java.util.List<Mexico$ReportResultRow> data = Collections.emptyList();
  /**
   * Created on demand by getDataFieldBuilder, after which it holds the rows and data is null.
   */
  private RepeatedFieldBuilder<Mexico$ReportResultRow, ReportResultRowBuilder, ReportResultRowOrBuilder> dataBuilder;

  /**
   * Resets both fields to empty; bit 2 is cleared only on the plain-list path, since on the
   * builder path the RepeatedFieldBuilder holds the list.
   */
  private com.lanretro.mexico.ReportResultBuilder clearFields() {
    super.clear();
    if (headersBuilder == null) {
      headers = Mexico$ReportResultRow.getDefaultInstance();
    } else {
      headersBuilder.clear();
    }
    // Clearing bit 1 makes hasHeaders report false even though a default header row is still
    // stored.
    bits = (bits & ~(1));
    if (dataBuilder == null) {
      data = Collections.emptyList();
      bits = (bits & ~(2));
    } else {
      dataBuilder.clear();
    }
    return this;
  }

  /**
   * Reads tags until tag 0 (end of input) or until parseUnknownField returns false, keeping
   * unrecognised fields in the unknown set that is stored on either exit. Tag 10 is field 1 and
   * tag 18 is field 2, each length-delimited ((1<<3)|2 = 10, (2<<3)|2 = 18).
   */
  private com.lanretro.mexico.ReportResultBuilder mergeFromStream( 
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
        // A second header occurrence is merged into the header already present instead of
        // replacing it, so its cells are appended to the earlier ones.
        case 10: {
          ReportResultRowBuilder subBuilder = Mexico$ReportResultRow.newBuilder();
          if ((bits & 1) == 1) {
            subBuilder.mergeRow(headersBuilder == null ? headers : headersBuilder.getMessage());
          }
          input.readMessage(subBuilder, extensionRegistry);
          Mexico$ReportResultRow value = subBuilder.buildPartial();
          if (headersBuilder == null) {
            if (value == null) throw new NullPointerException();
            this.headers = value;
            onChanged();
          } else {
            headersBuilder.setMessage(value);
          }

          bits |= 1;
          break;
        }
        // Each occurrence of field 2 appends exactly one new row to the end of the list.
        case 18: {
          ReportResultRowBuilder subBuilder = Mexico$ReportResultRow.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          Mexico$ReportResultRow value = subBuilder.buildPartial();
          if (dataBuilder == null) {
            if (value == null) throw new NullPointerException();
            ensureDataMutable();
            data.add(value);
            onChanged();
          } else {
            dataBuilder.addMessage(value);
          }
          break;
        }
      }
    }
  }

  /**
   * A ReportResult goes through the typed mergeResult; any other Message is merged reflectively by
   * the superclass.
   */
  private com.lanretro.mexico.ReportResultBuilder mergeFromMessage( 
      Message other) {
    if (other instanceof Mexico$ReportResult) {
      return mergeResult((Mexico$ReportResult)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  /**
   * Only bit 1 is copied into the message's bitField0_, since bit 2 describes list ownership
   * rather than presence. The plain data list is wrapped unmodifiable and bit 2 cleared, so the
   * message and this builder share one list and the next write through ensureDataMutable copies it
   * first.
   */
  @Override
  public final Mexico$ReportResult buildPartial() {
    Mexico$ReportResult result = new Mexico$ReportResult(this, (byte) 0);
    int from_bitField0_ = bits;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    if (headersBuilder == null) {
      result.headers_ = headers;
    } else {
      result.headers_ = headersBuilder.build();
    }
    if (dataBuilder == null) {
      if (((bits & 0x00000002) == 0x00000002)) {
        data = Collections.unmodifiableList(data);
        bits = (bits & ~(2));
      }
      result.data_ = data;
    } else {
      result.data_ = dataBuilder.build();
    }
    result.bitField0_ = to_bitField0_;
    onBuilt();
    return result;
  }

  /**
   * Copy-on-write: the first write after a build, clear or adoption copies data into a new
   * ArrayList and sets bit 2, and later writes reuse that copy.
   */
  private void ensureDataMutable() {
    if (!((bits & 2)==2)) {
      data =
        new ArrayList<Mexico$ReportResultRow>(data);
      bits |= 2;
    }
  }

  /**
   * Creates the repeated field builder only once, telling it through bit 2 whether data is already
   * owned; data is then set to null because the builder holds the rows.
   */
  private RepeatedFieldBuilder<Mexico$ReportResultRow, ReportResultRowBuilder, ReportResultRowOrBuilder> getDataFieldBuilder() {
    if (dataBuilder == null) {
      dataBuilder = new RepeatedFieldBuilder<Mexico$ReportResultRow, ReportResultRowBuilder, ReportResultRowOrBuilder>(
              data,
              ((bits & 2)==2),
              getParentForChildren(),
              isClean());
      data = null;
    }
    return dataBuilder;
  }

  static ReportResultBuilder create() {
    return new ReportResultBuilder();
  }

  /**
   * Builds the current contents and merges them into a fresh builder; on the plain-list path this
   * also wraps this builder's data list as unmodifiable.
   */
  private com.lanretro.mexico.ReportResultBuilder copyBuilder() {
    return new com.lanretro.mexico.ReportResultBuilder().mergeResult(buildUnchecked());
  }

  /**
   * Merging the default instance does nothing. A header present in other is merged into an
   * existing non-default header, otherwise it replaces it; rows from other are appended after the
   * current rows, so 2 rows here and 3 in other give 5 rows in that order. When this side has no
   * rows, other's list is adopted directly with bit 2 cleared and is copied only if later
   * modified.
   */
  public final com.lanretro.mexico.ReportResultBuilder mergeResult(Mexico$ReportResult other) {
    if (other != Mexico$ReportResult.getDefaultInstance()) {
      if (other.hasHeaders()) {
        Mexico$ReportResultRow value = other.getHeaders();
        if (headersBuilder == null) {
          if (((bits & 1)==1) &&
              headers != Mexico$ReportResultRow.getDefaultInstance()) {
            headers =
              Mexico$ReportResultRow.newBuilder(headers).mergeRow(value).buildPartial();
          } else {
            headers = value;
          }
          onChanged();
        } else {
          headersBuilder.mergeFrom(value);
        }
        bits |= 1;
      }
      if (dataBuilder == null) {
        if (!other.data_.isEmpty()) {
          if (data.isEmpty()) {
            data = other.data_;
            bits = (bits & ~(2));
          } else {
            ensureDataMutable();
            data.addAll(other.data_);
          }
          onChanged();
        }
      } else {
        if (!other.data_.isEmpty()) {
          // An empty field builder is disposed and, if field builders are forced, rebuilt around
          // other's list, which avoids copying the rows one by one.
          if (dataBuilder.isEmpty()) {
            dataBuilder.dispose();
            dataBuilder = null;
            data = other.data_;
            bits = (bits & ~(2));
            dataBuilder = 
              ProtoAccess.alwaysUseFieldBuilders() ?
                 getDataFieldBuilder() : null;
          } else {
            dataBuilder.addAllMessages(other.data_);
          }
        }
      }
      // Unknown fields from other are merged even when neither known field changed.
      mergeUnknownFields(other.getUnknownFields());
    }
    return this;
  }

  /**
   * Returns true unconditionally, so buildChecked never throws the uninitialized-message
   * exception.
   */
  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final com.lanretro.mexico.ReportResultBuilder clear() {
    return clearFields();
  }

  @Override
  public final com.lanretro.mexico.ReportResultBuilder clone() {
    return copyBuilder();
  }

  @Override
  public final Mexico$ReportResult getDefaultInstanceForType() {
    return Mexico$ReportResult.getDefaultInstance();
  }

  @Override
  public final Mexico$ReportResult build() {
    return buildChecked();
  }

  private Mexico$ReportResult buildChecked() {
    Mexico$ReportResult result = buildUnchecked();
    if (!result.isInitialized()) throw newUninitializedMessageException(result);
    return result;
  }

  private Mexico$ReportResult buildUnchecked() {
    Mexico$ReportResult result = buildPartial();
    return result;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return Mexico$ReportResult.getDescriptor();
  }

  @Override
  public final com.lanretro.mexico.ReportResultBuilder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public final com.lanretro.mexico.ReportResultBuilder mergeFrom(Message other) {
    return mergeFromMessage(other);
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Mexico.reportResultFieldAccessorTable;
  }

  /**
   * True once a header was set, even to an empty row; clearHeaders turns it off again.
   */
  public boolean hasHeaders() {
    return (bits & 0x00000001) == 0x00000001;
  }

  public Mexico$ReportResultRow getHeaders() {
    if (headersBuilder == null) {
      return headers;
    }
    return headersBuilder.getMessage();
  }

  /**
   * On the plain path a null value throws before anything changes; in both paths bit 1 is set
   * afterwards.
   */
  public ReportResultBuilder setHeaders(Mexico$ReportResultRow value) {
    if (headersBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      headers = value;
      onChanged();
    } else {
      headersBuilder.setMessage(value);
    }
    bits |= 0x00000001;
    return this;
  }

  public ReportResultBuilder clearHeaders() {
    if (headersBuilder == null) {
      headers = Mexico$ReportResultRow.getDefaultInstance();
      onChanged();
    } else {
      headersBuilder.clear();
    }
    bits &= ~0x00000001;
    return this;
  }

  /**
   * Returns a read-only view, so callers must use setData or addData, which go through
   * ensureDataMutable.
   */
  public java.util.List<Mexico$ReportResultRow> getDataList() {
    if (dataBuilder == null) {
      return java.util.Collections.unmodifiableList(data);
    } else {
      return dataBuilder.getMessageList();
    }
  }

  public int getDataCount() {
    if (dataBuilder == null) {
      return data.size();
    } else {
      return dataBuilder.getCount();
    }
  }

  public Mexico$ReportResultRow getData(int index) {
    if (dataBuilder == null) {
      return data.get(index);
    } else {
      return dataBuilder.getMessage(index);
    }
  }

  /**
   * The index must lie in 0 to count minus one; an out-of-range index throws from the underlying
   * list after any copy has been made.
   */
  public ReportResultBuilder setData(int index, Mexico$ReportResultRow value) {
    if (dataBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDataMutable();
      data.set(index, value);
      onChanged();
    } else {
      dataBuilder.setMessage(index, value);
    }
    return this;
  }

  public ReportResultBuilder addData(Mexico$ReportResultRow value) {
    if (dataBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDataMutable();
      data.add(value);
      onChanged();
    } else {
      dataBuilder.addMessage(value);
    }
    return this;
  }

  /**
   * On the plain path data is pointed back at the shared empty list rather than cleared in place,
   * because the old list may already belong to a built message.
   */
  public ReportResultBuilder clearData() {
    if (dataBuilder == null) {
      data = java.util.Collections.emptyList();
      bits &= ~0x00000002;
      onChanged();
    } else {
      dataBuilder.clear();
    }
    return this;
  }
}
