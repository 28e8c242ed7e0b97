/*
 * Builds a service item list message, made of repeated service items and an optional unsigned
 * 64-bit count, on top of protobuf's GeneratedMessage.Builder. Items live in one of two stores.
 * The first is a plain copy-on-write list, where bit 1 of bitField0_ marks a private mutable copy.
 * The second is a RepeatedFieldBuilder, used once getServiceItemsFieldBuilder has run, at which
 * point the plain list is nulled; every list method therefore branches on which store is active.
 * buildPartial freezes the list, shares it with the message, and moves count presence from bit 2
 * to the message's bit 1.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ServiceItemListBuilder extends
    GeneratedMessage.Builder<ServiceItemListBuilder>
    implements ServiceItemListOrBuilder {
  // Bit 1: serviceItems is a private mutable copy; bit 2: count is set.
  private int bitField0_;

  ServiceItemListBuilder() {
    maybeForceBuilderInitialization();
  }

  @Override
  public ServiceItemListBuilder clear() {
    super.clear();
    // Without a field builder, the shared empty list is restored and bit 1 cleared, so the next
    // add copies before writing. With one, the field builder empties itself and stays in use.
    if (serviceItemsBuilder == null) {
      serviceItems = java.util.Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000001);
    } else {
      serviceItemsBuilder.clear();
    }
    count = 0L;
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  /**
   * Construct an instance with the specified parent. This instance should be used
   * to deliver notifications if its children cause any changes to this instance.
   */
  private ServiceItemListBuilder(
      final Object parent) {
    super(ProtoAccess.parent(parent));
    maybeForceBuilderInitialization();
  }

  ServiceItemListBuilder(final Object parent, final byte unused) {
    this(parent);
  }

  static ServiceItemListBuilder create() {
    return new ServiceItemListBuilder();
  }

  /**
   * Same check as build, but the missing-field error is raised as InvalidProtocolBufferException,
   * so parsing callers see one exception type for bad input.
   */
  static Fileservice$ServiceItemList buildParsed(final ServiceItemListBuilder builder)
      throws InvalidProtocolBufferException {
    final Fileservice$ServiceItemList result = builder.buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  /**
   * Creates the field builder eagerly when the message class asks for it.
   */
  private void maybeForceBuilderInitialization() {
    if (ProtoAccess.alwaysUseFieldBuilders()) {
      getServiceItemsFieldBuilder();
    }
  }

  @Override
  public ServiceItemListBuilder clone() {
    // On the plain-list path this copies through a built snapshot. buildPartial freezes the list
    // and clears bit 1, and the new builder adopts that same list in mergeFrom, so both share it
    // until one writes and copies.
    return new ServiceItemListBuilder().mergeFrom(buildPartial());
  }

  private List<Fileservice$ServiceItem> serviceItems = java.util.Collections.emptyList();
  /**
   * Copy-on-write guard. If bit 1 is clear, the list may be shared (the empty singleton, another
   * message's list, or one frozen by buildPartial), so it is copied first. Example: after
   * mergeFrom adopts a three-item list, the first add copies those three and later adds write
   * directly.
   */
  private void ensureServiceItemsMutable() {
    if ((bitField0_ & 0x00000001) != 0x00000001) {
      serviceItems =
          new ArrayList<Fileservice$ServiceItem>(serviceItems);
      bitField0_ |= 0x00000001;
    }
  }

  /**
   * Once non-null this owns the items and serviceItems is null; only mergeFrom sets it back to
   * null.
   */
  private RepeatedFieldBuilder<
      Fileservice$ServiceItem, ServiceItemBuilder,
      ServiceItemOrBuilder> serviceItemsBuilder;

  /**
   * Null is rejected on the plain-list path; on the field-builder path, null handling is left to
   * RepeatedFieldBuilder.addMessage. Behaves the same as addServiceItems.
   */
  public ServiceItemListBuilder addServiceItem(final Fileservice$ServiceItem value) {
    if (serviceItemsBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureServiceItemsMutable();
      serviceItems.add(value);
      onChanged();
    } else {
      serviceItemsBuilder.addMessage(value);
    }
    return this;
  }

  private RepeatedFieldBuilder<
      Fileservice$ServiceItem, ServiceItemBuilder,
      ServiceItemOrBuilder>
  getServiceItemsFieldBuilder() {
    // Passes the list along with whether it is privately owned (bit 1), so the field builder knows
    // whether it may change it in place. It then drops the plain list, so only the field builder
    // holds the items.
    if (serviceItemsBuilder == null) {
      serviceItemsBuilder = new RepeatedFieldBuilder<
          Fileservice$ServiceItem, ServiceItemBuilder,
          ServiceItemOrBuilder>(
          serviceItems,
          ((bitField0_ & 0x00000001) == 0x00000001),
          getParentForChildren(),
          isClean());
      serviceItems = null;
    }
    return serviceItemsBuilder;
  }

  // optional uint64 count = 2;
  private long count;

  /**
   * Reads fields until tag 0 at end of input or an end-group tag. Tags are (field << 3) | wire
   * type, so 10 is field 1 length-delimited and 16 is field 2 varint. Each item occurrence is
   * appended, and a repeated count keeps the last value read.
   */
  private ServiceItemListBuilder mergeFromStream(
      final com.google.protobuf.CodedInputStream input,
      final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    final com.google.protobuf.UnknownFieldSet.Builder unknownFieldsBuilder =
        com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
    while (true) {
      final int tag = input.readTag();
      switch (tag) {
        case 0:
          this.setUnknownFields(unknownFieldsBuilder.build());
          onChanged();
          return this;
        default: {
          // parseUnknownField returns false on an end-group tag, which ends this message the same
          // way tag 0 does.
          if (!parseUnknownField(input, unknownFieldsBuilder,
              extensionRegistry, tag)) {
            this.setUnknownFields(unknownFieldsBuilder.build());
            onChanged();
            return this;
          }
          break;
        }
        case 10: {
          final ServiceItemBuilder subBuilder = Fileservice$ServiceItem.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          addServiceItem(subBuilder.buildPartial());
          break;
        }
        case 16: {
          bitField0_ |= 0x00000002;
          this.count = input.readUInt64();
          break;
        }
      }
    }
  }

  @Override
  public ServiceItemListBuilder mergeFrom(
      final CodedInputStream input,
      final ExtensionRegistryLite extensionRegistry) throws IOException {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public ServiceItemListBuilder mergeFrom(final Message other) {
    if (other instanceof Fileservice$ServiceItemList) {
      return this.mergeFrom((Fileservice$ServiceItemList) other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public ServiceItemListBuilder mergeFrom(final Fileservice$ServiceItemList other) {
    if (other == Fileservice$ServiceItemList.getDefaultInstance()) {
      return this;
    }
    if (serviceItemsBuilder == null) {
      if (!other.serviceItems_.isEmpty()) {
        // When this list is empty, the other message's list is adopted without copying and bit 1
        // is cleared, so a later write copies it first rather than altering the other message.
        if (serviceItems.isEmpty()) {
          serviceItems = other.serviceItems_;
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          ensureServiceItemsMutable();
          serviceItems.addAll(other.serviceItems_);
        }
        onChanged();
      }
    } else {
      if (!other.serviceItems_.isEmpty()) {
        // An empty field builder is discarded and the other list adopted the same way; a new field
        // builder is created over it only if ProtoAccess.alwaysUseFieldBuilders() says so.
        if (serviceItemsBuilder.isEmpty()) {
          serviceItemsBuilder.dispose();
          serviceItemsBuilder = null;
          serviceItems = other.serviceItems_;
          bitField0_ = (bitField0_ & ~0x00000001);
          serviceItemsBuilder =
              ProtoAccess.alwaysUseFieldBuilders() ? getServiceItemsFieldBuilder()
                  : null;
        } else {
          serviceItemsBuilder.addAllMessages(other.serviceItems_);
        }
      }
    }
    // count is overwritten only when the other message has it set. If this has 5 and the other
    // leaves count unset, 5 stays; if the other set 0, this becomes 0 and is marked present.
    if (other.hasCount()) {
      final long value = other.getCount();
      bitField0_ |= 0x00000002;
      count = value;
      onChanged();
    }
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public Fileservice$ServiceItemList build() {
    final Fileservice$ServiceItemList result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public Fileservice$ServiceItemList buildPartial() {
    final Fileservice$ServiceItemList result = new Fileservice$ServiceItemList(this, (byte) 0);
    final int fromBitField0 = bitField0_;
    int toBitField0 = 0;
    // A privately owned list is wrapped unmodifiable and bit 1 cleared before the message gets it,
    // so a later add copies instead of changing the message's items.
    if (serviceItemsBuilder == null) {
      if ((bitField0_ & 0x00000001) == 0x00000001) {
        serviceItems = Collections.unmodifiableList(serviceItems);
        bitField0_ = (bitField0_ & ~0x00000001);
      }
      result.serviceItems_ = serviceItems;
    } else {
      result.serviceItems_ = serviceItemsBuilder.build();
    }
    // Presence moves from builder bit 2 to message bit 1. count is copied even when unset, in
    // which case it is 0.
    if ((fromBitField0 & 0x00000002) == 0x00000002) {
      toBitField0 |= 0x00000001;
    }
    result.count_ = count;
    result.bitField0_ = toBitField0;
    onBuilt();
    return result;
  }

  @Override
  public Fileservice$ServiceItemList getDefaultInstanceForType() {
    return Fileservice$ServiceItemList.getDefaultInstance();
  }

  @Override
  public Descriptors.Descriptor getDescriptorForType() {
    return Fileservice$ServiceItemList.getDescriptor();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Fileservice.serviceItemListFieldAccessorTable;
  }

  @Override
  public boolean isInitialized() {
    return true;
  }

  public java.util.List<Fileservice$ServiceItem> getServiceItemsList() {
    if (serviceItemsBuilder == null) {
      return java.util.Collections.unmodifiableList(serviceItems);
    } else {
      return serviceItemsBuilder.getMessageList();
    }
  }

  public int getServiceItemsCount() {
    if (serviceItemsBuilder == null) {
      return serviceItems.size();
    } else {
      return serviceItemsBuilder.getCount();
    }
  }

  public Fileservice$ServiceItem getServiceItems(int index) {
    if (serviceItemsBuilder == null) {
      return serviceItems.get(index);
    } else {
      return serviceItemsBuilder.getMessage(index);
    }
  }

  public ServiceItemListBuilder setServiceItems(int index, Fileservice$ServiceItem value) {
    if (serviceItemsBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureServiceItemsMutable();
      serviceItems.set(index, value);
      onChanged();
    } else {
      serviceItemsBuilder.setMessage(index, value);
    }
    return this;
  }

  public ServiceItemListBuilder addServiceItems(Fileservice$ServiceItem value) {
    if (serviceItemsBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureServiceItemsMutable();
      serviceItems.add(value);
      onChanged();
    } else {
      serviceItemsBuilder.addMessage(value);
    }
    return this;
  }

  /**
   * Restores the shared empty list and clears bit 1 rather than emptying the current list, which
   * may be shared with a built message.
   */
  public ServiceItemListBuilder clearServiceItems() {
    if (serviceItemsBuilder == null) {
      serviceItems = java.util.Collections.emptyList();
      bitField0_ &= ~0x00000001;
      onChanged();
    } else {
      serviceItemsBuilder.clear();
    }
    return this;
  }

  public boolean hasCount() {
    return (bitField0_ & 0x00000002) == 0x00000002;
  }

  public long getCount() {
    return count;
  }

  public ServiceItemListBuilder setCount(long value) {
    bitField0_ |= 0x00000002;
    count = value;
    onChanged();
    return this;
  }

  public ServiceItemListBuilder clearCount() {
    bitField0_ &= ~0x00000002;
    count = 0L;
    onChanged();
    return this;
  }
}
