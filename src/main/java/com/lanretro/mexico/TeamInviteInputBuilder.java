/*
 * Mutable builder for Mexico$TeamInviteInput, which has three repeated fields (emails, userIds,
 * groupIds) and an optional note. For the lists, the low three bits of bitField mean ownership,
 * not presence: a set bit marks a private mutable copy, and ensureXIsMutable copies the list
 * before a write when the bit is clear. buildPartial hands each list to the message as an
 * unmodifiable view and clears its bit, so the builder and its messages can share one list until
 * the builder's next write copies it. Only note has a presence bit, 0x08.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TeamInviteInputBuilder extends GeneratedMessage.Builder
    implements TeamInviteInputOrBuilder {

  private int bitField;
  /**
   * Starts on the shared empty list; because the ownership bit is clear, the first write copies
   * this list instead of changing it.
   */
  private LazyStringList emails = LazyStringArrayList.EMPTY;
  private List<Long> userIds = java.util.Collections.emptyList();
  private List<Long> groupIds = java.util.Collections.emptyList();
  /**
   * Holds a String or a parsed ByteString; getNote decodes it lazily.
   */
  private Object note = "";

  TeamInviteInputBuilder() {
    maybeForceBuilderInitialization();
  }

  private TeamInviteInputBuilder(Object parent) {
    super(ProtoAccess.parent(parent));
    maybeForceBuilderInitialization();
  }

  // The byte argument only selects this overload for the message class.
  TeamInviteInputBuilder(Object parent, byte unused) {
    this(parent);
  }

  private void maybeForceBuilderInitialization() {
    if (ProtoAccess.alwaysUseFieldBuilders()) {
    }
  }

  /**
   * buildPartial releases the lists as unmodifiable views and the fresh builder's lists are empty,
   * so the clone adopts those views and copies each one only when it first writes to it.
   */
  public TeamInviteInputBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  static TeamInviteInputBuilder create() {
    return new TeamInviteInputBuilder();
  }

  public Mexico$TeamInviteInput getDefaultInstanceForType() {
    return Mexico$TeamInviteInput.getDefaultInstance();
  }

  public Descriptors.Descriptor getDescriptorForType() {
    return Mexico$TeamInviteInput.getDescriptor();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Mexico.teamInviteInputFieldAccessorTable;
  }

  public boolean isInitialized() {
    return true;
  }

  public Mexico$TeamInviteInput build() {
    Mexico$TeamInviteInput result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public Mexico$TeamInviteInput buildPartial() {
    Mexico$TeamInviteInput result = new Mexico$TeamInviteInput(this, (byte) 0);
    // Snapshot taken before the list bits are cleared below; only its note bit is read.
    int fromBitField = bitField;
    int toBitField = 0;
    // Freezing the list and clearing its bit means a later add here works on a copy, so the built
    // message's list does not change afterwards.
    if ((bitField & 0x00000001) == 0x00000001) {
      emails = new UnmodifiableLazyStringList(emails);
      bitField = (bitField & ~0x00000001);
    }
    result.emails_ = emails;
    if ((bitField & 0x00000002) == 0x00000002) {
      userIds = Collections.unmodifiableList(userIds);
      bitField = (bitField & ~0x00000002);
    }
    result.userIds_ = userIds;
    if ((bitField & 0x00000004) == 0x00000004) {
      groupIds = Collections.unmodifiableList(groupIds);
      bitField = (bitField & ~0x00000004);
    }
    result.groupIds_ = groupIds;
    // The note bit moves from 0x08 in the builder to 0x01 in the message, because the message
    // tracks presence only for note.
    if ((fromBitField & 0x00000008) == 0x00000008) {
      toBitField |= 0x00000001;
    }
    result.note_ = note;
    result.bitField0_ = toBitField;
    onBuilt();
    return result;
  }

  /**
   * Repeated numbers arrive either one per tag (16 and 24, as varints) or packed (18 and 26, one
   * length-delimited run). Both forms append to the same list in wire order.
   */
  public TeamInviteInputBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          this.setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default: {
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            this.setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        }
        case 10: {
          ensureEmailsIsMutable();
          // Tag 10 is field 1 as length-delimited; each occurrence appends one raw ByteString.
          this.emails.add(input.readBytes());
          break;
        }
        case 16: {
          ensureUserIdsIsMutable();
          this.userIds.add(input.readUInt64());
          break;
        }
        case 18: {
          // Limits reading to the packed run, reads varints until the run is used up, then
          // restores the outer limit. Example: length 3 with bytes 01 AC 02 yields 1 and 300.
          int length = input.readRawVarint32();
          int limit = input.pushLimit(length);
          while(input.getBytesUntilLimit() > 0) {
            long value = input.readUInt64();
            ensureUserIdsIsMutable();
            userIds.add(value);
            onChanged();
          }
          input.popLimit(limit);
          break;
        }
        case 24: {
          ensureGroupIdsIsMutable();
          this.groupIds.add(input.readUInt64());
          break;
        }
        case 26: {
          int length = input.readRawVarint32();
          int limit = input.pushLimit(length);
          while(input.getBytesUntilLimit() > 0) {
            long value = input.readUInt64();
            ensureGroupIdsIsMutable();
            groupIds.add(value);
            onChanged();
          }
          input.popLimit(limit);
          break;
        }
        case 34: {
          // Only note sets a presence bit while parsing.
          bitField |= 0x00000008;
          this.note = input.readBytes();
          break;
        }
      }
    }
  }

  /**
   * Puts each list back on a shared empty list with its ownership bit cleared, so the next write
   * copies; super.clear also drops the unknown fields.
   */
  public TeamInviteInputBuilder clear() {
    super.clear();
    this.emails = LazyStringArrayList.EMPTY;
    bitField = (bitField & ~0x00000001);
    userIds = java.util.Collections.emptyList();
    bitField = (bitField & ~0x00000002);
    groupIds = java.util.Collections.emptyList();
    bitField = (bitField & ~0x00000004);
    this.note = "";
    bitField = (bitField & ~0x00000008);
    return this;
  }

  public TeamInviteInputBuilder mergeFrom(Message other) {
    if (other instanceof Mexico$TeamInviteInput) {
      return mergeFrom((Mexico$TeamInviteInput)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public TeamInviteInputBuilder mergeFrom(Mexico$TeamInviteInput other) {
    if (other == Mexico$TeamInviteInput.getDefaultInstance()) return this;
    // An empty list here adopts other's list without copying and clears the ownership bit, so a
    // later write copies instead of changing other's data. Otherwise the items are appended.
    // Example: emails [a] merged with [b, c] gives [a, b, c].
    if (!other.emails_.isEmpty()) {
      if (emails.isEmpty()) {
        emails = other.emails_;
        bitField = (bitField & ~0x00000001);
      } else {
        ensureEmailsIsMutable();
        emails.addAll(other.emails_);
      }
      onChanged();
    }
    if (!other.userIds_.isEmpty()) {
      if (userIds.isEmpty()) {
        userIds = other.userIds_;
        bitField = (bitField & ~0x00000002);
      } else {
        ensureUserIdsIsMutable();
        userIds.addAll(other.userIds_);
      }
      onChanged();
    }
    if (!other.groupIds_.isEmpty()) {
      if (groupIds.isEmpty()) {
        groupIds = other.groupIds_;
        bitField = (bitField & ~0x00000004);
      } else {
        ensureGroupIdsIsMutable();
        groupIds.addAll(other.groupIds_);
      }
      onChanged();
    }
    // note is replaced rather than appended, and only when other has it.
    if (other.hasNote()) {
      String value = other.getNote();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField |= 0x00000008;
      note = value;
      onChanged();
    }
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  /**
   * Copies whichever list is held (shared empty, adopted or frozen) and marks it owned; later
   * calls do nothing until the bit is cleared again.
   */
  private void ensureEmailsIsMutable() {
    if (!((bitField & 0x00000001) == 0x00000001)) {
      emails = new LazyStringArrayList(emails);
      bitField |= 0x00000001;
     }
  }

  private void ensureUserIdsIsMutable() {
    if (!((bitField & 0x00000002) == 0x00000002)) {
      userIds = new ArrayList<Long>(userIds);
      bitField |= 0x00000002;
     }
  }

  private void ensureGroupIdsIsMutable() {
    if (!((bitField & 0x00000004) == 0x00000004)) {
      groupIds = new ArrayList<Long>(groupIds);
      bitField |= 0x00000004;
     }
  }

  /**
   * Read-only view, so callers cannot get past the copy on write. It shows later edits only until
   * the next copy replaces the list.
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
   * Copies first when needed, so replacing an item never changes a list shared with a built
   * message; an out-of-range index throws.
   */
  public TeamInviteInputBuilder setEmails(int index, String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureEmailsIsMutable();
    emails.set(index, value);
    onChanged();
    return this;
  }

  public TeamInviteInputBuilder addEmails(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureEmailsIsMutable();
    emails.add(value);
    onChanged();
    return this;
  }

  /**
   * Swaps in the shared empty list instead of clearing in place, because the current list may
   * belong to a built message.
   */
  public TeamInviteInputBuilder clearEmails() {
    emails = com.google.protobuf.LazyStringArrayList.EMPTY;
    bitField &= ~0x00000001;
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
   * Unboxes the stored Long; an index outside 0 to count minus 1 throws IndexOutOfBoundsException.
   */
  public long getUserIds(int index) {
    return userIds.get(index);
  }

  public TeamInviteInputBuilder setUserIds(int index, long value) {
    ensureUserIdsIsMutable();
    userIds.set(index, value);
    onChanged();
    return this;
  }

  public TeamInviteInputBuilder addUserIds(long value) {
    ensureUserIdsIsMutable();
    userIds.add(value);
    onChanged();
    return this;
  }

  /**
   * Replaces the list rather than clearing it, for the same reason as clearEmails.
   */
  public TeamInviteInputBuilder clearUserIds() {
    userIds = java.util.Collections.emptyList();
    bitField &= ~0x00000002;
    onChanged();
    return this;
  }

  public java.util.List<Long> getGroupIdsList() {
    return java.util.Collections.unmodifiableList(groupIds);
  }

  public int getGroupIdsCount() {
    return groupIds.size();
  }

  public long getGroupIds(int index) {
    return groupIds.get(index);
  }

  public TeamInviteInputBuilder setGroupIds(int index, long value) {
    ensureGroupIdsIsMutable();
    groupIds.set(index, value);
    onChanged();
    return this;
  }

  public TeamInviteInputBuilder addGroupIds(long value) {
    ensureGroupIdsIsMutable();
    groupIds.add(value);
    onChanged();
    return this;
  }

  public TeamInviteInputBuilder clearGroupIds() {
    groupIds = java.util.Collections.emptyList();
    bitField &= ~0x00000004;
    onChanged();
    return this;
  }

  public boolean hasNote() {
    return (bitField & 0x00000008) == 0x00000008;
  }

  /**
   * Decodes a parsed ByteString on first read and caches the String back.
   */
  public String getNote() {
    Object ref = note;
    if (!(ref instanceof String)) {
      String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      note = s;
      return s;
    }
    return (String) ref;
  }

  public TeamInviteInputBuilder setNote(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000008;
    note = value;
    onChanged();
    return this;
  }

  /**
   * Clears bit 0x08 and restores the default instance's note.
   */
  public TeamInviteInputBuilder clearNote() {
    bitField &= ~0x00000008;
    note = Mexico$TeamInviteInput.getDefaultInstance().getNote();
    onChanged();
    return this;
  }
}
