/*
 * Builds Mexico$GroupInput messages, each holding a group name plus repeated emails and repeated
 * user ids, from setters, from another GroupInput or from wire input. Bit 1 of bitField marks the
 * name as set, while bits 2 and 4 mark the email and user-id lists as copies this builder owns.
 * Both lists are copy-on-write: they start as shared immutable empties or as lists adopted from a
 * message, and ensure…IsMutable copies them before the first change. buildPartialGroupInput
 * freezes owned lists so the built message can share them.
 */
package com.lanretro.mexico;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.io.IOException;

public final class GroupInputBuilder extends GeneratedMessage.Builder
  implements GroupInputOrBuilder
{
  private int bitField;
  private Object groupName = "";
  /**
   * Starts as the shared LazyStringArrayList.EMPTY. Entries may be raw ByteStrings from parsing,
   * which the lazy list turns into Strings when read.
   */
  private LazyStringList emails = LazyStringArrayList.EMPTY;
  /**
   * Holds boxed longs; uint64 ids are stored in Java longs, so ids above Long.MAX_VALUE read back
   * as negative numbers.
   */
  private List<Long> userIds = Collections.emptyList();

  GroupInputBuilder()
  {
    maybeForceBuilderInitialization();
  }

  private GroupInputBuilder(Object builderparent) {
    super(ProtoAccess.parent(builderparent));
    maybeForceBuilderInitialization();
  }

  GroupInputBuilder(Object builderparent, byte marker) {
    this(builderparent);
  }

  static GroupInputBuilder createBuilder()
  {
    return new GroupInputBuilder();
  }

  private void maybeForceBuilderInitialization() {
    // Only the flag is read; this message has no nested message fields.
    boolean unused = ProtoAccess.alwaysUseFieldBuilders();
  }

  /**
   * Tag 10 is field 1 length-delimited, 18 is field 2 length-delimited, 24 is field 3 as a single
   * varint and 26 is field 3 packed, so user ids are accepted in both encodings. Unknown fields
   * gather in unknown_fields and replace the builder's own when input or the enclosing group ends.
   */
  private GroupInputBuilder mergeFromStream(CodedInputStream stream, ExtensionRegistryLite extension_registry) throws IOException
  {
    UnknownFieldSet.Builder unknown_fields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = stream.readTag();
      switch (tag) {
      case 0:
        this.setUnknownFields(unknown_fields.build());
        this.onChanged();
        return this;
      default:
        if (parseUnknownField(stream, unknown_fields, extension_registry, tag))
          break;
        this.setUnknownFields(unknown_fields.build());
        this.onChanged();
        return this;
      case 10:
        this.bitField |= 1;
        this.groupName = stream.readBytes();
        break;
      case 18:
        this.ensureEmailsIsMutable();
        // Raw bytes are stored, and UTF-8 decoding waits until the entry is read.
        this.emails.add(stream.readBytes());
        break;
      case 24:
        this.ensureUserIdsIsMutable();
        this.userIds.add(Long.valueOf(stream.readUInt64()));
        break;
      case 26:
        // For packed ids, the varint length bounds a sub-stream through pushLimit, ids are read
        // until no bytes remain before that limit, and popLimit restores the outer limit. For
        // example, a length of 3 with bytes 01 02 03 adds ids 1, 2 and 3.
        int length = stream.readRawVarint32();
        int limit = stream.pushLimit(length);
        while (stream.getBytesUntilLimit() > 0) {
          this.addUserIds(stream.readUInt64());
        }
        stream.popLimit(limit);
      }
    }
  }

  /**
   * Lists go back to the shared empties with their ownership bits cleared, so the next add copies
   * rather than mutating a shared constant.
   */
  private GroupInputBuilder clearFields()
  {
    super.clear();

    this.groupName = "";
    this.bitField &= -2;
    this.emails = LazyStringArrayList.EMPTY;
    this.bitField &= -3;
    this.userIds = Collections.emptyList();
    this.bitField &= -5;
    return this;
  }

  /**
   * The fresh builder's lists are empty, so mergeGroupInput adopts the snapshot's frozen lists by
   * reference until the clone changes them.
   */
  private GroupInputBuilder cloneBuilder()
  {
    GroupInputBuilder result = createBuilder();
    result.mergeGroupInput(buildPartialGroupInput());
    return result;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return Mexico$GroupInput.getDescriptor();
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Mexico$GroupInput.getDefaultInstance();
  }

  public final MessageLite getDefaultInstanceForType_2() {
    return Mexico$GroupInput.getDefaultInstance();
  }

  private Mexico$GroupInput buildChecked()
  {
    Mexico$GroupInput result = buildPartialGroupInput();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * groupName is copied in whatever form it holds, set or not, and only bit 1 becomes the
   * message's has-flag. Owned lists are frozen and their bits cleared, so the message shares them
   * and later builder changes copy first.
   */
  private Mexico$GroupInput buildPartialGroupInput() {
    Mexico$GroupInput result = new Mexico$GroupInput(this, (byte) 0);
    int from_bitField = this.bitField;
    int to_bitField = 0;
    if ((from_bitField & 0x1) == 1) {
      to_bitField |= 1;
    }
    result.groupName_ = this.groupName;
    if ((this.bitField & 0x2) == 2) {
      this.emails = new UnmodifiableLazyStringList(
        this.emails);
      this.bitField &= -3;
    }
    result.emails_ = this.emails;
    if ((this.bitField & 0x4) == 4) {
      this.userIds = Collections.unmodifiableList(this.userIds);
      this.bitField &= -5;
    }
    result.userIds_ = this.userIds;
    result.bitField0_ = to_bitField;
    this.onBuilt();
    return result;
  }

  /**
   * Copies into a new LazyStringArrayList before the first change to a list this builder does not
   * own, then sets bit 2.
   */
  private void ensureEmailsIsMutable() {
    if ((this.bitField & 0x2) != 2) {
      this.emails = new LazyStringArrayList(this.emails);
      this.bitField |= 2;
    }
  }

  private void ensureUserIdsIsMutable() {
    if ((this.bitField & 0x4) != 4) {
      this.userIds = new ArrayList(this.userIds);
      this.bitField |= 4;
    }
  }

  /**
   * Message types other than GroupInput fall back to the base builder's mergeFrom.
   */
  private GroupInputBuilder mergeFromMessage(Message other) {
    if ((other instanceof Mexico$GroupInput)) {
      return mergeGroupInput((Mexico$GroupInput)other);
    }
    super.mergeFrom(other);
    return this;
  }

  /**
   * A default instance is skipped by identity. A set name overwrites ours, and emails and ids are
   * appended; an empty own list adopts other's list by reference with its bit cleared, so other is
   * never modified.
   */
  public final GroupInputBuilder mergeGroupInput(Mexico$GroupInput other)
  {
    if (other == Mexico$GroupInput.getDefaultInstance()) {
      return this;
    }
    if (other.hasGroupName()) {
      this.setGroupName(other.getGroupName());
    }
    if (!other.emails_.isEmpty()) {
      if (this.emails.isEmpty()) {
        this.emails = other.emails_;
        this.bitField &= -3;
      } else {
        this.ensureEmailsIsMutable();
        this.emails.addAll(other.emails_);
      }
      this.onChanged();
    }
    if (!other.userIds_.isEmpty()) {
      if (this.userIds.isEmpty()) {
        this.userIds = other.userIds_;
        this.bitField &= -5;
      } else {
        this.ensureUserIdsIsMutable();
        this.userIds.addAll(other.userIds_);
      }
      this.onChanged();
    }
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  /**
   * There are no required fields or nested messages here to check.
   */
  @Override
  public final boolean isInitialized() {
    return true;
  }

  public GroupInputBuilder setGroupName(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 1;
    this.groupName = value;
    this.onChanged();
    return this;
  }

  /**
   * The packed-id parse path also calls this, so each packed id triggers onChanged.
   */
  public GroupInputBuilder addUserIds(long value) {
    ensureUserIdsIsMutable();
    this.userIds.add(Long.valueOf(value));
    this.onChanged();
    return this;
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Mexico.groupInputFieldAccessorTable;
  }

  @Override
  public final Mexico$GroupInput build()
  {
    return buildChecked();
  }

  public final MessageLite build_2()
  {
    return buildChecked();
  }

  @Override
  public final Mexico$GroupInput buildPartial()
  {
    return buildPartialGroupInput();
  }

  public final MessageLite buildPartial_2()
  {
    return buildPartialGroupInput();
  }

  public final AbstractMessage.Builder clear_4()
  {
    return clearFields();
  }

  public final GeneratedMessage.Builder clear_2()
  {
    return clearFields();
  }

  @Override
  public final GroupInputBuilder clear()
  {
    return clearFields();
  }

  public final MessageLite.Builder clear_3()
  {
    return clearFields();
  }

  public final AbstractMessage.Builder clone_6()
  {
    return cloneBuilder();
  }

  public final AbstractMessageLite.Builder clone_3()
  {
    return cloneBuilder();
  }

  public final GeneratedMessage.Builder clone_4()
  {
    return cloneBuilder();
  }

  public final Message.Builder clone_2()
  {
    return cloneBuilder();
  }

  public final MessageLite.Builder clone_5()
  {
    return cloneBuilder();
  }

  @Override
  public final GroupInputBuilder clone()
  {
    return cloneBuilder();
  }

  public final AbstractMessage.Builder mergeFrom_5(CodedInputStream stream, ExtensionRegistryLite extension_registry) throws IOException
  {
    return mergeFromStream(stream, extension_registry);
  }

  public final AbstractMessage.Builder mergeFrom_2(Message other)
  {
    return mergeFromMessage(other);
  }

  public final AbstractMessageLite.Builder mergeFrom_3(CodedInputStream stream, ExtensionRegistryLite extension_registry) throws IOException
  {
    return mergeFromStream(stream, extension_registry);
  }

  @Override
  public final GroupInputBuilder mergeFrom(CodedInputStream stream, ExtensionRegistryLite extension_registry) throws IOException
  {
    return mergeFromStream(stream, extension_registry);
  }

  @Override
  public final GroupInputBuilder mergeFrom(Message other)
  {
    return mergeFromMessage(other);
  }

  public final MessageLite.Builder mergeFrom_4(CodedInputStream stream, ExtensionRegistryLite extension_registry) throws IOException
  {
    return mergeFromStream(stream, extension_registry);
  }

  public boolean hasGroupName() {
    return (bitField & 0x00000001) == 0x00000001;
  }

  /**
   * Decodes parsed bytes as UTF-8 once and caches the String back in groupName.
   */
  public String getGroupName() {
    Object ref = groupName;
    if (!(ref instanceof String)) {
      String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      groupName = s;
      return s;
    }
    return (String) ref;
  }

  public GroupInputBuilder clearGroupName() {
    bitField &= ~0x00000001;
    groupName = Mexico$GroupInput.getDefaultInstance().getGroupName();
    onChanged();
    return this;
  }

  /**
   * The read-only view stops callers from changing the list without the copy-on-write step.
   */
  public java.util.List<String> getEmailsList() {
    return java.util.Collections.unmodifiableList(emails);
  }

  public int getEmailsCount() {
    return emails.size();
  }

  public String getEmails(int index) {
    return emails.get(index);
  }

  /**
   * The index must already exist; the list is copied first if needed, then that entry is replaced.
   */
  public GroupInputBuilder setEmails(int index, String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureEmailsIsMutable();
    emails.set(index, value);
    onChanged();
    return this;
  }

  public GroupInputBuilder addEmails(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureEmailsIsMutable();
    emails.add(value);
    onChanged();
    return this;
  }

  public GroupInputBuilder clearEmails() {
    // Clearing bit 2 makes the next add copy EMPTY instead of mutating it.
    emails = com.google.protobuf.LazyStringArrayList.EMPTY;
    bitField &= ~0x00000002;
    onChanged();
    return this;
  }

  public java.util.List<Long> getUserIdsList() {
    return java.util.Collections.unmodifiableList(userIds);
  }

  public int getUserIdsCount() {
    return userIds.size();
  }

  /**
   * Unboxes the stored Long; an index out of range throws from the list.
   */
  public long getUserIds(int index) {
    return userIds.get(index);
  }

  /**
   * Taking ownership first keeps the change from reaching a list shared with a built message.
   */
  public GroupInputBuilder setUserIds(int index, long value) {
    ensureUserIdsIsMutable();
    userIds.set(index, value);
    onChanged();
    return this;
  }

  /**
   * Clearing bit 4 makes the next add copy the shared empty list first.
   */
  public GroupInputBuilder clearUserIds() {
    userIds = java.util.Collections.emptyList();
    bitField &= ~0x00000004;
    onChanged();
    return this;
  }
}
