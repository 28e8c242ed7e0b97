/*
 * Immutable protobuf message holding a repeated list of nested infringement messages in field 1.
 * The list has no presence bit. writeTo and getSerializedSize walk the list in order and emit each
 * element as a length-delimited message, followed by any unknown fields. The size is memoized
 * after its first computation. The shared default instance starts with an empty list, and
 * toBuilder copies the list into a fresh builder via mergeInfringementList.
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
import java.util.Collections;
import java.util.List;
import java.io.ObjectStreamException;

public final class Mexico$InfringementList extends GeneratedMessage
    implements InfringementListOrBuilder {
  private Mexico$InfringementList(InfringementListBuilder builder) {
    super(builder);
  }
  Mexico$InfringementList(InfringementListBuilder builder, byte unused) {
    this(builder);
  }
  private Mexico$InfringementList() {}

  private static final Mexico$InfringementList defaultInstance = new Mexico$InfringementList();
  static {
    defaultInstance.initFields();
  }
  public static Mexico$InfringementList getDefaultInstance() {
    return defaultInstance;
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
    return Mexico.infringementListDescriptor;
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Mexico.infringementListFieldAccessorTable;
  }

  /**
   * Starts as the empty list set by initFields; an empty list writes nothing for field 1 and adds
   * 0 to the size.
   */
  List<Mexico$Infringement> infringements_;

  private void initFields() {
    infringements_ = Collections.emptyList();
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // No field is required, so the memo always settles on 1.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
                      throws IOException {
    // Computing the size first caches the size of each nested message before writeMessage writes
    // that message's length prefix.
    getSerializedSize();
    for (int i = 0; i < infringements_.size(); i++) {
      output.writeMessage(1, infringements_.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < infringements_.size(); i++) {
      // Each element costs one tag byte, a varint length and its own size; an element whose size
      // is 3 bytes adds 1 + 1 + 3 = 5.
      size += CodedOutputStream
        .computeMessageSize(1, infringements_.get(i));
    }
    size += getUnknownFields().getSerializedSize();
    // The cache is never cleared, so the list must not change after the first call.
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

  private InfringementListBuilder toBuilderInternal() {
    return InfringementListBuilder.newBuilder().mergeInfringementList(this);
  }

  @Override
  public final Message.Builder newBuilderForType() {
    return InfringementListBuilder.newBuilder();
  }
  public final MessageLite.Builder newBuilderForType_2() {
    return InfringementListBuilder.newBuilder();
  }

  @Override
  protected final Message.Builder
      newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return new InfringementListBuilder(parent, (byte) 0);
  }

  public java.util.List<Mexico$Infringement> getInfringementsList() {
    // Returns the stored list itself, not a copy.
    return infringements_;
  }

  public Mexico$Infringement getInfringements(int index) {
    // The index must lie between 0 and the count minus one; otherwise List.get throws
    // IndexOutOfBoundsException, and on the empty default list every index throws.
    return infringements_.get(index);
  }

  public int getInfringementsCount() {
    return infringements_.size();
  }
}
