/*
 * Protobuf message that carries a repeated list of ZoneEntitlement messages in field 1, with the
 * generated plumbing around it. Its descriptor and accessor table come from static fields on
 * Mexico. The static block sets up a shared empty default instance, and builders come from the
 * separate ZoneEntitlementListBuilder class. isInitialized and getSerializedSize each cache their
 * result in a field, and writeTo fills the size cache before writing.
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
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf message holding a list of zone entitlements.
 */
public  final class Mexico$ZoneEntitlementList extends
    GeneratedMessage    implements ZoneEntitlementListOrBuilder {
  private Mexico$ZoneEntitlementList(ZoneEntitlementListBuilder builder) {
    super(builder);
  }
  private Mexico$ZoneEntitlementList() {}

  // Used by the builder, which lives in its own class.
  Mexico$ZoneEntitlementList(ZoneEntitlementListBuilder builder, byte unused) {
    // Package-private path for the builder, since the one-argument constructor is private; the
    // byte argument is ignored and only tells the two signatures apart.
    this(builder);
  }

  private static final Mexico$ZoneEntitlementList defaultInstance;
  public static Mexico$ZoneEntitlementList getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return Mexico.zoneEntitlementListDescriptor;
  }

  protected final GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Mexico.zoneEntitlementListFieldAccessorTable;
  }

  // repeated ZoneEntitlement entitlement = 1;
  List<Mexico$ZoneEntitlement> entitlement_;

  /**
   * Cache for isInitialized: -1 means not yet checked, 0 means some entitlement is incomplete, and
   * 1 means all are complete. An empty list caches 1.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    for (int i = 0; i < entitlement_.size(); i++) {
      if (!entitlement_.get(i).isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }

  public final void writeTo(CodedOutputStream output) throws IOException {
    // Called to fill the size caches before writing; each entitlement is then written under field
    // number 1 with a length prefix.
    getSerializedSize();
    for (int i = 0; i < entitlement_.size(); i++) {
      output.writeMessage(1, entitlement_.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < entitlement_.size(); i++) {
      // Each entry costs one tag byte, a varint length and the entitlement's own bytes, so an
      // entitlement of 5 bytes adds 1 + 1 + 5 = 7. With no entries and no unknown fields the size
      // is 0.
      size += CodedOutputStream
        .computeMessageSize(1, entitlement_.get(i));
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  protected final Object writeReplace()
      throws ObjectStreamException {
    return super.writeReplace();
  }

  // Creates a builder pre-filled with this message's contents.
  private ZoneEntitlementListBuilder newBuilderFromThis() {
    return ZoneEntitlementListBuilder.create().mergeFrom(this);
  }

  @Override
  public final Message.Builder newBuilderForType() {
    return ZoneEntitlementListBuilder.create();
  }

  @Override
  protected final Message.Builder newBuilderForType(
     final GeneratedMessage.BuilderParent parent) {
    return new ZoneEntitlementListBuilder(parent, (byte) 0);
  }

  @Override
  public final Message.Builder toBuilder() {
    return newBuilderFromThis();
  }

  static {
    defaultInstance = new Mexico$ZoneEntitlementList();
    // The default instance gets an empty list, so its getters return a count of 0 instead of
    // failing on a null list.
    defaultInstance.entitlement_ = Collections.emptyList();
  }

  public java.util.List<Mexico$ZoneEntitlement> getEntitlementList() {
    return entitlement_;
  }

  public Mexico$ZoneEntitlement getEntitlement(int index) {
    return entitlement_.get(index);
  }

  public int getEntitlementCount() {
    return entitlement_.size();
  }
}
