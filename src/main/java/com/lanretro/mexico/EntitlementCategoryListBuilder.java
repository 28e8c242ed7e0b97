/*
 * Builds Mexico$EntitlementCategoryList messages whose single repeated field holds
 * Mexico$EntitlementCategory entries, filled by parsing wire data, by merging another list, or by
 * add and set calls. Entries live either in the plain categories list or, once
 * getCategoryFieldBuilder has run, in a RepeatedFieldBuilder, and every accessor tests
 * categoryBuilder for null to pick the active store. In list mode, bit 0 of bitField records
 * whether categories is an ArrayList owned by this builder, and ensureCategoriesMutable copies any
 * list not owned before a write. buildPartialList hands the current list to the new message and
 * clears that bit, so later edits copy the list instead of altering the message.
 */
package com.lanretro.mexico;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.io.IOException;

public final class EntitlementCategoryListBuilder extends
    GeneratedMessage.Builder implements
    EntitlementCategoryListOrBuilder {
  /**
   * Only bit 0x1 is used: set while categories is an ArrayList owned here, clear while it is the
   * empty list or may be shared with a message.
   */
  private int bitField;
  private List<Mexico$EntitlementCategory> categories =
    Collections.emptyList();
  /**
   * Null until getCategoryFieldBuilder creates it; while non-null it holds every entry and
   * categories is null.
   */
  private RepeatedFieldBuilder<Mexico$EntitlementCategory, EntitlementCategoryBuilder, EntitlementCategoryOrBuilder> categoryBuilder;

  EntitlementCategoryListBuilder(Object parent, byte unused) {
    super(ProtoAccess.parent(parent));
    // Switches to field-builder mode up front only when ProtoAccess.alwaysUseFieldBuilders()
    // returns true; otherwise the builder starts in list mode.
    maybeForceBuilderInitialization();
  }
  EntitlementCategoryListBuilder() {
    maybeForceBuilderInitialization();
  }

  private EntitlementCategoryListBuilder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws IOException {
    UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // readTag returns 0 at end of input, which the case below turns into a normal return.
      int i = input.readTag();
      switch (i) {
        case 0:
          setUnknownFields(builder.build());
          onChanged();
          return this;
        case 10:
          // Field 1, length-delimited: one category message
          EntitlementCategoryBuilder categoryItemBuilder = Mexico$EntitlementCategory.newBuilder();
          input.readMessage(categoryItemBuilder, registry);
          // buildPartial accepts an entry with missing required fields; such gaps surface only
          // through isInitialized, for example when build() is called.
          Mexico$EntitlementCategory category = categoryItemBuilder.buildPartial();
          if (categoryBuilder == null) {
            if (category == null) {
              throw new NullPointerException();
            }
            ensureCategoriesMutable();
            categories.add(category);
            onChanged();
            break;
          } else {
            categoryBuilder.addMessage(category);
          }
          break;
        default:
          // Any tag other than 10 is kept as an unknown field; if parseUnknownField returns false,
          // parsing stops and what was read so far is kept.
          if (!parseUnknownField(input, builder, registry, i)) {
            setUnknownFields(builder.build());
            onChanged();
            return this;
          }
          break;
      }
    }
  }

  private EntitlementCategoryListBuilder mergeFromMessage(Message other) {
    // A message of the same type takes the field-aware merge below; any other message goes to the
    // superclass's generic merge.
    if ((other instanceof Mexico$EntitlementCategoryList)) {
      return mergeCategoryList((Mexico$EntitlementCategoryList)other);
    }
    super.mergeFrom(other);
    return this;
  }

  private void maybeForceBuilderInitialization() {
    if (ProtoAccess.alwaysUseFieldBuilders())
      getCategoryFieldBuilder();
  }

  private RepeatedFieldBuilder<Mexico$EntitlementCategory, EntitlementCategoryBuilder, EntitlementCategoryOrBuilder> getCategoryFieldBuilder() {
    if (categoryBuilder == null) {
      // The flag tells the field builder whether the handed-over list is owned, so a shared list
      // is copied before it is modified; categories is nulled afterwards so only one store holds
      // the entries.
      categoryBuilder = new RepeatedFieldBuilder<Mexico$EntitlementCategory, EntitlementCategoryBuilder, EntitlementCategoryOrBuilder>(
          categories, (bitField & 0x00000001) == 0x00000001, getParentForChildren(), isClean());
      categories = null;
    }
    return categoryBuilder;
  }

  public final EntitlementCategoryListBuilder mergeCategoryList(Mexico$EntitlementCategoryList other) {
    // Identity test against the shared default instance, which has nothing to merge.
    if (other == Mexico$EntitlementCategoryList.getDefaultInstance()) return this;
    if (categoryBuilder == null) {
      if (!other.category_.isEmpty()) {
        // An empty builder adopts the other list by reference with bit 0 cleared, so nothing is
        // copied until a later write; a builder already holding 2 entries copies first and
        // appends, ending with 5 entries after merging 3.
        if (categories.isEmpty()) {
          categories = other.category_;
          bitField = (bitField & ~0x00000001);
        } else {
          ensureCategoriesMutable();
          categories.addAll(other.category_);
        }
        onChanged();
      }
    } else {
      if (!other.category_.isEmpty()) {
        // An empty field builder is disposed and replaced by the other list as in list mode, then
        // recreated around it only when ProtoAccess.alwaysUseFieldBuilders() returns true.
        if (categoryBuilder.isEmpty()) {
          categoryBuilder.dispose();
          categoryBuilder = null;
          categories = other.category_;
          bitField = (bitField & ~0x00000001);
          categoryBuilder =
            ProtoAccess.alwaysUseFieldBuilders()
               ? getCategoryFieldBuilder() : null;
        } else {
          categoryBuilder.addAllMessages(other.category_);
        }
      }
    }
    // Unknown fields are merged even when the other message has no categories.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  private void ensureCategoriesMutable() {
    // Copy-on-write step: an empty or shared list cannot be written safely, so it is copied into a
    // new ArrayList and bit 0 marks it owned; an owned list is reused.
    if ((bitField & 0x00000001) != 0x00000001) {
      categories = new ArrayList<Mexico$EntitlementCategory>(categories);
      bitField |= 0x00000001;
     }
  }

  private EntitlementCategoryListBuilder clearCategories() {
    // super.clear() resets base builder state such as unknown fields; clearCategory below resets
    // only the entries.
    super.clear();
    if (categoryBuilder == null) {
      categories = Collections.emptyList();
      bitField = (bitField & ~0x00000001);
    } else {
      categoryBuilder.clear();
    }
    return this;
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Mexico.entitlementCategoryListFieldAccessorTable;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return Mexico$EntitlementCategoryList.getDescriptor();
  }

  @Override
  public final boolean isInitialized() {
    // Reads each entry from the active store and stops at the first that reports missing required
    // data; zero entries count as initialized.
    for (int i = 0; i < (categoryBuilder == null ? categories.size() : categoryBuilder.getCount()); i++) {
      if (!(categoryBuilder == null ? categories.get(i) : categoryBuilder.getMessage(i)).isInitialized()) {
        return false;
      }
    }
    return true;
  }

  private EntitlementCategoryListBuilder cloneBuilder() {
    // The new builder merges a partial build of this one, so both share one read-only list and
    // each copies it on its first write.
    return new EntitlementCategoryListBuilder().mergeCategoryList(buildPartialList());
  }

  @Override
  public final EntitlementCategoryListBuilder clone() {
    return cloneBuilder();
  }

  @Override
  public final Mexico$EntitlementCategoryList build() {
    return buildChecked();
  }

  @Override
  public final Mexico$EntitlementCategoryList buildPartial() {
    return buildPartialList();
  }

  /**
   * Each numbered clear, clone, build, buildPartial, mergeFrom and getDefaultInstanceForType
   * method delegates to the same helper as its unnumbered counterpart, with a different declared
   * return type.
   */
  public final AbstractMessage.Builder clear_4() {
    return clearCategories();
  }

  public final AbstractMessageLite.Builder clone_3() {
    return cloneBuilder();
  }

  public final GeneratedMessage.Builder clear_2() {
    return clearCategories();
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Mexico$EntitlementCategoryList.getDefaultInstance();
  }

  public final MessageLite build_2() {
    return buildChecked();
  }

  @Override
  public final EntitlementCategoryListBuilder mergeFrom(Message other) {
    return mergeFromMessage(other);
  }

  @Override
  public final EntitlementCategoryListBuilder clear() {
    return clearCategories();
  }

  public final MessageLite.Builder clear_3() {
    return clearCategories();
  }

  public final AbstractMessage.Builder mergeFrom_2(
      Message other) {
    return mergeFromMessage(other);
  }

  public final AbstractMessageLite.Builder mergeFrom_3(
      CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return mergeFromStream(input, extensionRegistryLite);
  }

  @Override
  public final EntitlementCategoryListBuilder mergeFrom(
      CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return mergeFromStream(input, extensionRegistryLite);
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

  public final MessageLite.Builder mergeFrom_4(
      CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return mergeFromStream(input, extensionRegistryLite);
  }

  private Mexico$EntitlementCategoryList buildChecked() {
    Mexico$EntitlementCategoryList result = buildPartialList();
    if (!result.isInitialized()) {
      // build() fails here when any entry lacks required data; buildPartial() returns the same
      // message without the check.
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public final MessageLite getDefaultInstanceForType_2() {
    return Mexico$EntitlementCategoryList.getDefaultInstance();
  }

  public final AbstractMessage.Builder mergeFrom_5(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return mergeFromStream(input, extensionRegistry);
  }

  public final MessageLite buildPartial_2() {
    return buildPartialList();
  }

  private Mexico$EntitlementCategoryList buildPartialList() {
    Mexico$EntitlementCategoryList result = new Mexico$EntitlementCategoryList(this, (byte) 0);
    int from_bitField = bitField;
    if (categoryBuilder == null) {
      // An owned list is wrapped read-only and bit 0 cleared, so the message keeps this list and
      // any later add or set copies it first through ensureCategoriesMutable.
      if ((bitField & 0x00000001) == 0x00000001) {
        categories = Collections.unmodifiableList(categories);
        bitField = (bitField & ~0x00000001);
      }
      result.category_ = categories;
    } else {
      result.category_ = categoryBuilder.build();
    }
    onBuilt();
    return result;
  }

  public java.util.List<Mexico$EntitlementCategory> getCategoryList() {
    if (categoryBuilder == null) {
      return java.util.Collections.unmodifiableList(categories);
    } else {
      return categoryBuilder.getMessageList();
    }
  }

  public int getCategoryCount() {
    if (categoryBuilder == null) {
      return categories.size();
    } else {
      return categoryBuilder.getCount();
    }
  }

  public Mexico$EntitlementCategory getCategory(int index) {
    if (categoryBuilder == null) {
      return categories.get(index);
    } else {
      return categoryBuilder.getMessage(index);
    }
  }

  public EntitlementCategoryListBuilder setCategory(int index, Mexico$EntitlementCategory value) {
    if (categoryBuilder == null) {
      // Null is rejected here only in list mode; in field-builder mode the value goes straight to
      // setMessage.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureCategoriesMutable();
      categories.set(index, value);
      onChanged();
    } else {
      categoryBuilder.setMessage(index, value);
    }
    return this;
  }

  public EntitlementCategoryListBuilder addCategory(Mexico$EntitlementCategory value) {
    if (categoryBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureCategoriesMutable();
      categories.add(value);
      onChanged();
    } else {
      categoryBuilder.addMessage(value);
    }
    return this;
  }

  public EntitlementCategoryListBuilder clearCategory() {
    if (categoryBuilder == null) {
      // Swaps in the empty list instead of clearing in place, because the current list may be
      // shared with a built message.
      categories = java.util.Collections.emptyList();
      bitField &= ~0x00000001;
      onChanged();
    } else {
      categoryBuilder.clear();
    }
    return this;
  }
}
