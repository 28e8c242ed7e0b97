/*
 * Holds one message with a single repeated field, accountUsages, a list of
 * Mexico$MexicoServiceUsage entries. writeTo and getSerializedSize emit each entry as field 1 in
 * list order, then the unknown fields, and the size is memoized on first computation. The shared
 * default instance has an empty list; toBuilder copies a message into a ServiceUsageListBuilder
 * through mergeList.
 */
package com.lanretro.mexico;

import com.google.protobuf.Message;

import java.util.Collections;

  public  final class Mexico$MexicoServiceUsageList extends
      com.google.protobuf.GeneratedMessage implements
      ServiceUsageListOrBuilder {
    private Mexico$MexicoServiceUsageList(ServiceUsageListBuilder builder) {
      super(builder);
    }

    // The byte parameter only distinguishes this package-visible constructor from the private one.
    Mexico$MexicoServiceUsageList(ServiceUsageListBuilder builder, byte unused) {
      this(builder);
    }

    /**
     * Leaves accountUsages_ null. The static block sets it to an empty list before any use;
     * without that, the writeTo and size loops would throw.
     */
    private Mexico$MexicoServiceUsageList() {
    }

    private static final Mexico$MexicoServiceUsageList defaultInstance;
    public static Mexico$MexicoServiceUsageList getDefaultInstance() {
      return defaultInstance;
    }

    public final Message getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return Mexico.mexicoServiceUsageListDescriptor;
    }

    protected final FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Mexico.mexicoServiceUsageListFieldAccessorTable;
    }

    // repeated MexicoServiceUsage accountUsages = 1;
    java.util.List<Mexico$MexicoServiceUsage> accountUsages_;

    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // No required fields exist, so the check always ends true.
      memoizedIsInitialized = 1;
      return true;
    }

    public final void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < accountUsages_.size(); i++) {
        output.writeMessage(1, accountUsages_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public final int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each entry costs a tag byte, a length varint and its own size; for example an entry of 3
      // bytes adds 1 + 1 + 3 = 5.
      for (int i = 0; i < accountUsages_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, accountUsages_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected final Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public final Message.Builder newBuilderForType() { return new ServiceUsageListBuilder(); }
    private ServiceUsageListBuilder newBuilderFromThis() {
      return new ServiceUsageListBuilder().mergeList(this);
    }
    public final Message.Builder toBuilder() { return newBuilderFromThis(); }

    @Override
    protected final Message.Builder newBuilderForType(
        BuilderParent parent) {
      ServiceUsageListBuilder builder = new ServiceUsageListBuilder(parent, (byte) 0);
      return builder;
    }
    static {
      defaultInstance = new Mexico$MexicoServiceUsageList();
      // An immutable empty list, so the default instance reports zero entries and rejects
      // additions.
      defaultInstance.accountUsages_ = Collections.emptyList();
    }

    public java.util.List<Mexico$MexicoServiceUsage> getAccountUsagesList() {
        return accountUsages_;
    }

    public Mexico$MexicoServiceUsage getAccountUsages(int index) {
        // Follows List.get, so an index outside 0 to count minus 1 throws
        // IndexOutOfBoundsException.
        return accountUsages_.get(index);
    }

    public int getAccountUsagesCount() {
        return accountUsages_.size();
    }
  }
