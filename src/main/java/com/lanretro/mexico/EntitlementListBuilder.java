/*
 * Builds Mexico$EntitlementList messages whose repeated field list_ holds Mexico$Entitlement
 * entries, taken from wire data, merged from another list, or added and set one at a time. The
 * entries sit either in the entitlements list or, after getEntitlementFieldBuilder runs, in a
 * RepeatedFieldBuilder; each accessor checks entitlementBuilder for null to choose between them.
 * Bit 0 of bitField marks an entitlements list that this builder owns, and
 * ensureEntitlementsMutable copies a shared or empty list before writing. buildPartialList gives
 * its list to the message and clears the bit, so the next write makes a fresh copy.
 */
package com.lanretro.mexico;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.io.IOException;

public final class EntitlementListBuilder extends GeneratedMessage.Builder implements
    EntitlementListOrBuilder {
  /**
   * Bit 0x1 alone is used; it is set only while entitlements is an ArrayList this builder may
   * change in place.
   */
  private int bitField;
  private List<Mexico$Entitlement> entitlements =
    Collections.emptyList();
  /**
   * Stays null unless getEntitlementFieldBuilder runs; once set, entitlements is null and all
   * entries live here.
   */
  private RepeatedFieldBuilder<Mexico$Entitlement, EntitlementBuilder, EntitlementOrBuilder> entitlementBuilder;

  EntitlementListBuilder(Object parent, byte unused) {
    super(ProtoAccess.parent(parent));
    maybeForceBuilderInitialization();
  }
  EntitlementListBuilder() {
    maybeForceBuilderInitialization();
  }

  private EntitlementListBuilder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws IOException {
    UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // A zero tag means input ended, so the builder stores the collected unknown fields and
      // returns.
      int i = input.readTag();
      switch (i) {
        case 0:
          setUnknownFields(builder.build());
          onChanged();
          return this;
        case 10:
          // Field 1, length-delimited: one entitlement message
          EntitlementBuilder entitlementItemBuilder = Mexico$Entitlement.newBuilder();
          input.readMessage(entitlementItemBuilder, registry);
          // Partial build lets an entry with missing required fields in; the check is deferred to
          // isInitialized.
          Mexico$Entitlement entitlement = entitlementItemBuilder.buildPartial();
          if (entitlementBuilder == null) {
            if (entitlement == null) {
              throw new NullPointerException();
            }
            ensureEntitlementsMutable();
            entitlements.add(entitlement);
            onChanged();
            break;
          } else {
            entitlementBuilder.addMessage(entitlement);
          }
          break;
        default:
          // Tags other than 10 are stored as unknown fields; a false result from parseUnknownField
          // ends parsing early.
          if (!parseUnknownField(input, builder, registry, i)) {
            setUnknownFields(builder.build());
            onChanged();
            return this;
          }
          break;
      }
    }
  }

  private EntitlementListBuilder mergeFromMessage(Message other) {
    // Same-type messages use mergeEntitlementList; all others use the superclass merge.
    if ((other instanceof Mexico$EntitlementList)) {
      return mergeEntitlementList((Mexico$EntitlementList)other);
    }
    super.mergeFrom(other);
    return this;
  }

  private void maybeForceBuilderInitialization() {
    if (ProtoAccess.alwaysUseFieldBuilders())
      getEntitlementFieldBuilder();
  }

  private RepeatedFieldBuilder<Mexico$Entitlement, EntitlementBuilder, EntitlementOrBuilder> getEntitlementFieldBuilder() {
    if (entitlementBuilder == null) {
      // Passes the list with its ownership flag so a shared list is copied before being changed;
      // entitlements is then nulled so the entries have a single home.
      entitlementBuilder = new RepeatedFieldBuilder<Mexico$Entitlement, EntitlementBuilder, EntitlementOrBuilder>(
          entitlements, (bitField & 0x00000001) == 0x00000001, getParentForChildren(), isClean());
      entitlements = null;
    }
    return entitlementBuilder;
  }

  public final EntitlementListBuilder mergeEntitlementList(Mexico$EntitlementList other) {
    // Merging the shared default instance is a no-op, checked by identity.
    if (other == Mexico$EntitlementList.getDefaultInstance()) return this;
    if (entitlementBuilder == null) {
      if (!other.list_.isEmpty()) {
        // When empty, this builder takes the other list by reference and marks it not owned;
        // otherwise it copies and appends, so 1 existing plus 4 merged gives 5, existing first.
        if (entitlements.isEmpty()) {
          entitlements = other.list_;
          bitField = (bitField & ~0x00000001);
        } else {
          ensureEntitlementsMutable();
          entitlements.addAll(other.list_);
        }
        onChanged();
      }
    } else {
      if (!other.list_.isEmpty()) {
        // An empty field builder is dropped in favour of the other list and rebuilt only if
        // ProtoAccess.alwaysUseFieldBuilders() returns true.
        if (entitlementBuilder.isEmpty()) {
          entitlementBuilder.dispose();
          entitlementBuilder = null;
          entitlements = other.list_;
          bitField = (bitField & ~0x00000001);
          entitlementBuilder =
            ProtoAccess.alwaysUseFieldBuilders()
               ? getEntitlementFieldBuilder() : null;
        } else {
          entitlementBuilder.addAllMessages(other.list_);
        }
      }
    }
    // Unknown fields merge regardless of whether list_ was empty.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  private void ensureEntitlementsMutable() {
    // Copies a not-owned list, such as the empty list or one shared with a message, into a new
    // ArrayList and sets bit 0; an owned list is left as is.
    if ((bitField & 0x00000001) != 0x00000001) {
      entitlements = new ArrayList<Mexico$Entitlement>(entitlements);
      bitField |= 0x00000001;
     }
  }

  private EntitlementListBuilder clearEntitlements() {
    // Also resets base builder state like unknown fields via super.clear(), which clearList does
    // not.
    super.clear();
    if (entitlementBuilder == null) {
      entitlements = Collections.emptyList();
      bitField = (bitField & ~0x00000001);
    } else {
      entitlementBuilder.clear();
    }
    return this;
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Mexico.entitlementListFieldAccessorTable;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return Mexico$EntitlementList.getDescriptor();
  }

  @Override
  public final boolean isInitialized() {
    // Returns false at the first entry lacking required data, using whichever store is active; an
    // empty list passes.
    for (int i = 0; i < (entitlementBuilder == null ? entitlements.size() : entitlementBuilder.getCount()); i++) {
      if (!(entitlementBuilder == null ? entitlements.get(i) : entitlementBuilder.getMessage(i)).isInitialized()) {
        return false;
      }
    }
    return true;
  }

  private EntitlementListBuilder cloneBuilder() {
    // A fresh builder merges a partial build of this one, so the two share one read-only list
    // until either writes.
    return new EntitlementListBuilder().mergeEntitlementList(buildPartialList());
  }

  @Override
  public final EntitlementListBuilder clone() {
    return cloneBuilder();
  }

  @Override
  public final Mexico$EntitlementList build() {
    return buildChecked();
  }

  @Override
  public final Mexico$EntitlementList buildPartial() {
    return buildPartialList();
  }

  /**
   * The numbered clear, clone, build, buildPartial, mergeFrom and getDefaultInstanceForType
   * methods each call the helper used by the unnumbered form, with a different declared return
   * type.
   */
  public final AbstractMessage.Builder clear_4() {
    return clearEntitlements();
  }

  public final GeneratedMessage.Builder clear_2() {
    return clearEntitlements();
  }

  @Override
  public final EntitlementListBuilder clear() {
    return clearEntitlements();
  }

  public final MessageLite.Builder clear_3() {
    return clearEntitlements();
  }

  public final AbstractMessageLite.Builder clone_3() {
    return cloneBuilder();
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Mexico$EntitlementList.getDefaultInstance();
  }

  public final MessageLite build_2() {
    return buildChecked();
  }

  @Override
  public final EntitlementListBuilder mergeFrom(Message other) {
    return mergeFromMessage(other);
  }

  public final AbstractMessage.Builder clone_6() {
    return cloneBuilder();
  }

  public final GeneratedMessage.Builder clone_4() {
    return cloneBuilder();
  }

  public final Message.Builder clone_2() {
    return cloneBuilder();
  }

  public final MessageLite.Builder clone_5() {
    return cloneBuilder();
  }

  public final AbstractMessage.Builder mergeFrom_2(
      Message other) {
    return mergeFromMessage(other);
  }

  @Override
  public final EntitlementListBuilder mergeFrom(
      CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return mergeFromStream(input, extensionRegistryLite);
  }

  public final AbstractMessageLite.Builder mergeFrom_3(
      CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return mergeFromStream(input, extensionRegistryLite);
  }

  public final MessageLite.Builder mergeFrom_4(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    return mergeFromStream(input, extensionRegistry);
  }

  public final MessageLite buildPartial_2() {
    return buildPartialList();
  }

  public final AbstractMessage.Builder mergeFrom_5(
      CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return mergeFromStream(input, extensionRegistryLite);
  }

  public final MessageLite getDefaultInstanceForType_2() {
    return Mexico$EntitlementList.getDefaultInstance();
  }

  private Mexico$EntitlementList buildChecked() {
    Mexico$EntitlementList result = buildPartialList();
    // Only build() enforces required data; buildPartial() returns the result as is.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  private Mexico$EntitlementList buildPartialList() {
    Mexico$EntitlementList result = new Mexico$EntitlementList(this, (byte) 0);
    int from_bitField = bitField;
    if (entitlementBuilder == null) {
      // Wrapping the owned list read-only and clearing bit 0 makes the next add or set copy it,
      // leaving the built message unchanged.
      if ((bitField & 0x00000001) == 0x00000001) {
        entitlements = Collections.unmodifiableList(entitlements);
        bitField = (bitField & ~0x00000001);
      }
      result.list_ = entitlements;
    } else {
      result.list_ = entitlementBuilder.build();
    }
    onBuilt();
    return result;
  }

  public java.util.List<Mexico$Entitlement> getListList() {
    if (entitlementBuilder == null) {
      // Read-only view, so writes must go through setList or addList and their copy-on-write step.
      return java.util.Collections.unmodifiableList(entitlements);
    } else {
      return entitlementBuilder.getMessageList();
    }
  }

  public int getListCount() {
    if (entitlementBuilder == null) {
      return entitlements.size();
    } else {
      return entitlementBuilder.getCount();
    }
  }

  public Mexico$Entitlement getList(int index) {
    if (entitlementBuilder == null) {
      return entitlements.get(index);
    } else {
      return entitlementBuilder.getMessage(index);
    }
  }

  public EntitlementListBuilder setList(int index, Mexico$Entitlement value) {
    if (entitlementBuilder == null) {
      // Nulls are rejected here only in list mode; in field-builder mode the value is passed to
      // setMessage.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureEntitlementsMutable();
      entitlements.set(index, value);
      onChanged();
    } else {
      entitlementBuilder.setMessage(index, value);
    }
    return this;
  }

  public EntitlementListBuilder addList(Mexico$Entitlement value) {
    if (entitlementBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureEntitlementsMutable();
      entitlements.add(value);
      onChanged();
    } else {
      entitlementBuilder.addMessage(value);
    }
    return this;
  }

  public EntitlementListBuilder clearList() {
    if (entitlementBuilder == null) {
      // Replaces rather than clears the list, since it may be shared with a built message.
      entitlements = java.util.Collections.emptyList();
      bitField &= ~0x00000001;
      onChanged();
    } else {
      entitlementBuilder.clear();
    }
    return this;
  }
}
