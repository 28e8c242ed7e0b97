/*
 * Immutable protobuf message grouping search results into four repeated fields. Service items (1)
 * and trashes (2) hold FileSearchResult, contacts (3) hold UserSearchResult and groups (4) hold
 * GroupSearchResult. getSerializedSize sums the tagged, length-prefixed size of every element plus
 * the unknown fields, and memoizes the total. writeTo calls it first, then writes the lists in
 * field-number order, so all entries of one field are contiguous on the wire. Each list has
 * getters for the whole list, one element and its count, and the default instance holds four empty
 * lists.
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

public final class Mexico$SearchResultList extends GeneratedMessage
    implements SearchResultListOrBuilder {

  /**
   * Shared empty result set; the static block fills its four lists.
   */
  private static final Mexico$SearchResultList defaultInstance = new Mexico$SearchResultList();

  private static final long serialVersionUID = 0L;

  /**
   * Field 1; it has the same element type as trashes_ and is told apart on the wire only by its
   * field number.
   */
  List<Mexico$FileSearchResult> serviceItems_;

  /**
   * Field 2.
   */
  List<Mexico$FileSearchResult> trashes_;

  /**
   * Field 3.
   */
  List<Mexico$UserSearchResult> contacts_;

  /**
   * Field 4.
   */
  List<Mexico$GroupSearchResult> groups_;

  private byte memoizedIsInitialized = -1;

  private int memoizedSerializedSize = -1;

  private Mexico$SearchResultList() {
  }

  private Mexico$SearchResultList(SearchResultListBuilder builder) {
    super(builder);
  }

  Mexico$SearchResultList(SearchResultListBuilder builder, byte b) {
    this(builder);
  }

  public static Mexico$SearchResultList getDefaultInstance() {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return Mexico.searchResultListDescriptor;
  }

  static {
    // All four lists must be non-null, because the size, write and count methods iterate them
    // without null checks.
    defaultInstance.serviceItems_ = Collections.emptyList();
    defaultInstance.trashes_ = Collections.emptyList();
    defaultInstance.contacts_ = Collections.emptyList();
    defaultInstance.groups_ = Collections.emptyList();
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
    // Any value other than -1 is a cached size; the message never changes, so the cached value
    // stays valid.
    if (size != -1) return size;

    size = 0;
    // Each element costs one tag byte, a length varint and its own size. Example: service items of
    // 3 and 10 bytes plus a 200-byte group add (1+1+3)+(1+1+10)+(1+2+200) = 219 bytes.
    for (int i = 0; i < serviceItems_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, serviceItems_.get(i));
    }
    for (int i = 0; i < trashes_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, trashes_.get(i));
    }
    for (int i = 0; i < contacts_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, contacts_.get(i));
    }
    for (int i = 0; i < groups_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, groups_.get(i));
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Mexico.searchResultListFieldAccessorTable;
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // With no required fields, initialization always succeeds and is cached as 1.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final Message.Builder newBuilderForType() {
    return new SearchResultListBuilder();
  }

  @Override
  protected final Message.Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    return new SearchResultListBuilder(parent, (byte) 0);
  }

  public final MessageLite.Builder newBuilderForType_2() {
    return new SearchResultListBuilder();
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

  private SearchResultListBuilder newBuilderFromThis() {
    // A new builder preloaded from this message's four lists; this instance is not modified.
    return new SearchResultListBuilder().mergeSearchResultList(this);
  }

  @Override
  public final void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Runs first so that every nested result's size is memoized before writeMessage emits the
    // length prefixes.
    getSerializedSize();
    // The lists are written in field order 1 to 4, and elements keep their list order.
    for (int i = 0; i < serviceItems_.size(); i++) {
      output.writeMessage(1, serviceItems_.get(i));
    }
    for (int i = 0; i < trashes_.size(); i++) {
      output.writeMessage(2, trashes_.get(i));
    }
    for (int i = 0; i < contacts_.size(); i++) {
      output.writeMessage(3, contacts_.get(i));
    }
    for (int i = 0; i < groups_.size(); i++) {
      output.writeMessage(4, groups_.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Returns the stored list itself; for the default instance this is an immutable empty list.
   */
  public java.util.List<Mexico$FileSearchResult> getServiceItemsList() {
    return serviceItems_;
  }

  /**
   * The index must lie in 0..getServiceItemsCount()-1, or the list throws
   * IndexOutOfBoundsException.
   */
  public Mexico$FileSearchResult getServiceItems(int index) {
    return serviceItems_.get(index);
  }

  public int getServiceItemsCount() {
    return serviceItems_.size();
  }

  public java.util.List<Mexico$FileSearchResult> getTrashesList() {
    return trashes_;
  }

  /**
   * The same bounds rule applies, against getTrashesCount().
   */
  public Mexico$FileSearchResult getTrashes(int index) {
    return trashes_.get(index);
  }

  public int getTrashesCount() {
    return trashes_.size();
  }

  public java.util.List<Mexico$UserSearchResult> getContactsList() {
    return contacts_;
  }

  /**
   * The same bounds rule applies, against getContactsCount().
   */
  public Mexico$UserSearchResult getContacts(int index) {
    return contacts_.get(index);
  }

  public int getContactsCount() {
    return contacts_.size();
  }

  public java.util.List<Mexico$GroupSearchResult> getGroupsList() {
    return groups_;
  }

  /**
   * The same bounds rule applies, against getGroupsCount().
   */
  public Mexico$GroupSearchResult getGroups(int index) {
    return groups_.get(index);
  }

  public int getGroupsCount() {
    return groups_.size();
  }
}
