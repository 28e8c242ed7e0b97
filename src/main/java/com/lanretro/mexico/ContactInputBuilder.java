/*
 * Builds Mexico$ContactInput messages, which carry two repeated fields: email strings and unsigned
 * 64-bit user ids. Each list is copy-on-write: bit 0x1 of bitField marks emails, and bit 0x2 marks
 * userIds, as owned mutable copies. ensureEmailsIsMutable and ensureUserIdsIsMutable copy a shared
 * or frozen list before the first change. buildPartialInput freezes owned lists and hands them to
 * the message, and mergeFromInput shares a source message's lists when this builder's lists are
 * empty. mergeFromStream decodes wire data and accepts user ids in both unpacked and packed form.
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

public final class ContactInputBuilder extends GeneratedMessage.Builder<ContactInputBuilder>
  implements ContactInputOrBuilder
{
  private int bitField;
  /**
   * Starts as the shared empty lazy list. Emails read from the wire are stored as bytes, and the
   * lazy list converts each one to a String when it is read.
   */
  private LazyStringList emails = LazyStringArrayList.EMPTY;
  /**
   * Boxed unsigned 64-bit ids; values above Long.MAX_VALUE appear as negative longs.
   */
  private List<Long> userIds = Collections.emptyList();

  ContactInputBuilder()
  {
    boolean bool = ProtoAccess.alwaysUseFieldBuilders();
  }

  private ContactInputBuilder(Object paramBuilderParent)
  {
    super(ProtoAccess.parent(paramBuilderParent));
    boolean bool = ProtoAccess.alwaysUseFieldBuilders();
  }

  ContactInputBuilder(Object paramBuilderParent, byte paramByte)
  {
    this(paramBuilderParent);
  }

  static ContactInputBuilder newBuilder()
  {
    return new ContactInputBuilder();
  }

  private ContactInputBuilder mergeFromStream(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    UnknownFieldSet.Builder localBuilder = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true)
    {
      // Tags: 10 is field 1 as bytes (one email), 16 is field 2 as a single varint, 18 is field 2
      // length-delimited (packed ids), and 0 is the end of input.
      int i = paramCodedInputStream.readTag();
      long l;
      switch (i)
      {
      default:
        // An end-group tag makes parseUnknownField return false, which falls into case 0 and ends
        // parsing.
        if (parseUnknownField(paramCodedInputStream, localBuilder, paramExtensionRegistryLite, i))
          continue;
      case 0:
        setUnknownFields(localBuilder.build());
        onChanged();
        return this;
      case 10:
        ensureEmailsIsMutable();
        // Adds the raw ByteString; the lazy list decodes it when the element is read.
        this.emails.add(paramCodedInputStream.readBytes());
        break;
      case 16:
        ensureUserIdsIsMutable();
        this.userIds.add(Long.valueOf(paramCodedInputStream.readUInt64()));
        break;
      case 18:
        // packed encoding of the user ids
        int j = paramCodedInputStream.pushLimit(paramCodedInputStream.readRawVarint32());
        while (paramCodedInputStream.getBytesUntilLimit() > 0)
        {
          l = paramCodedInputStream.readUInt64();
          ensureUserIdsIsMutable();
          this.userIds.add(Long.valueOf(l));
          onChanged();
        }
        // Restores the outer limit so parsing resumes with the following fields.
        paramCodedInputStream.popLimit(j);
      }
    }
  }

  private ContactInputBuilder mergeFromMessage(Message paramMessage)
  {
    if (paramMessage instanceof Mexico$ContactInput)
      return mergeFromInput((Mexico$ContactInput)paramMessage);
    super.mergeFrom(paramMessage);
    return this;
  }

  private ContactInputBuilder clearFields()
  {
    super.clear();
    this.emails = LazyStringArrayList.EMPTY;
    // Each list goes back to its shared empty instance with its ownership bit cleared, so the next
    // add copies it first.
    this.bitField = (0xFFFFFFFE & this.bitField);
    this.userIds = Collections.emptyList();
    this.bitField = (0xFFFFFFFD & this.bitField);
    return this;
  }

  private ContactInputBuilder cloneBuilder()
  {
    return new ContactInputBuilder().mergeFromInput(buildPartialInput());
  }

  private Mexico$ContactInput buildChecked()
  {
    Mexico$ContactInput localContactInput = buildPartialInput();
    if (!localContactInput.isInitialized())
      throw newUninitializedMessageException(localContactInput);
    return localContactInput;
  }

  private Mexico$ContactInput buildPartialInput()
  {
    Mexico$ContactInput localContactInput = new Mexico$ContactInput(this, (byte) 0);
    int i = this.bitField;
    // Each owned list is frozen and its bit cleared before it is shared with the message, so later
    // builder changes copy first and do not reach the built message.
    if ((0x1 & this.bitField) == 1)
    {
      this.emails = new UnmodifiableLazyStringList(this.emails);
      this.bitField = (0xFFFFFFFE & this.bitField);
    }
    localContactInput.emails_ = this.emails;
    if ((0x2 & this.bitField) == 2)
    {
      this.userIds = Collections.unmodifiableList(this.userIds);
      this.bitField = (0xFFFFFFFD & this.bitField);
    }
    localContactInput.userIds_ = this.userIds;
    onBuilt();
    return localContactInput;
  }

  private void ensureEmailsIsMutable()
  {
    // Copies only when the list is not owned. For example, after clearEmails the shared EMPTY list
    // is replaced by a new LazyStringArrayList before the first add.
    if ((0x1 & this.bitField) != 1)
    {
      this.emails = new LazyStringArrayList(this.emails);
      this.bitField = (0x1 | this.bitField);
    }
  }

  private void ensureUserIdsIsMutable()
  {
    if ((0x2 & this.bitField) != 2)
    {
      this.userIds = new ArrayList(this.userIds);
      this.bitField = (0x2 | this.bitField);
    }
  }

  public ContactInputBuilder mergeFromInput(Mexico$ContactInput paramContactInput)
  {
    if (paramContactInput != Mexico$ContactInput.getDefaultInstance())
    {
      // Empty source lists are skipped. Into an empty list the source list is shared without
      // copying, with the bit cleared; otherwise this list is made mutable and the source entries
      // are appended after the existing ones.
      if (!paramContactInput.emails_.isEmpty())
      {
        if (this.emails.isEmpty())
        {
          this.emails = paramContactInput.emails_;
          this.bitField = (0xFFFFFFFE & this.bitField);
        }
        else
        {
          ensureEmailsIsMutable();
          this.emails.addAll(paramContactInput.emails_);
        }
        onChanged();
      }
      // Same rule for user ids, using bit 0x2.
      if (!paramContactInput.userIds_.isEmpty())
      {
        if (this.userIds.isEmpty())
        {
          this.userIds = paramContactInput.userIds_;
          this.bitField = (0xFFFFFFFD & this.bitField);
        }
        else
        {
          ensureUserIdsIsMutable();
          this.userIds.addAll(paramContactInput.userIds_);
        }
        onChanged();
      }
      mergeUnknownFields(paramContactInput.getUnknownFields());
    }
    return this;
  }

  public Mexico$ContactInput build()
  {
    return buildChecked();
  }

  public boolean isInitialized()
  {
    return true;
  }

  public Mexico$ContactInput buildPartial()
  {
    return buildPartialInput();
  }

  public ContactInputBuilder clear()
  {
    return clearFields();
  }

  public ContactInputBuilder clone()
  {
    return cloneBuilder();
  }

  public ContactInputBuilder mergeFrom(Message paramMessage)
  {
    return mergeFromMessage(paramMessage);
  }

  public ContactInputBuilder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    return mergeFromStream(paramCodedInputStream, paramExtensionRegistryLite);
  }

  public Message getDefaultInstanceForType()
  {
    return Mexico$ContactInput.getDefaultInstance();
  }

  public Descriptors.Descriptor getDescriptorForType()
  {
    return Mexico$ContactInput.getDescriptor();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return Mexico.contactInputFieldAccessorTable;
  }

  public java.util.List<String> getEmailsList() {
    // Wrapped unmodifiable so callers cannot change a list the builder may share with a built
    // message.
    return java.util.Collections.unmodifiableList(emails);
  }

  public int getEmailsCount() {
    return emails.size();
  }

  public String getEmails(int index) {
    return emails.get(index);
  }

  public ContactInputBuilder setEmails(int index, String value) {
    // Rejects null before copying, so a failed call leaves the list untouched.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureEmailsIsMutable();
    emails.set(index, value);
    onChanged();
    return this;
  }

  public ContactInputBuilder addEmails(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureEmailsIsMutable();
    emails.add(value);
    onChanged();
    return this;
  }

  public ContactInputBuilder clearEmails() {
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
   * Unboxes the stored Long.
   */
  public long getUserIds(int index) {
    return userIds.get(index);
  }

  /**
   * No null check is needed here because the value is a primitive long that gets boxed.
   */
  public ContactInputBuilder setUserIds(int index, long value) {
    ensureUserIdsIsMutable();
    userIds.set(index, value);
    onChanged();
    return this;
  }

  public ContactInputBuilder addUserIds(long value) {
    ensureUserIdsIsMutable();
    userIds.add(value);
    onChanged();
    return this;
  }

  public ContactInputBuilder clearUserIds() {
    // Goes back to the shared empty list with bit 0x2 cleared, so the next addUserIds copies
    // before adding.
    userIds = java.util.Collections.emptyList();
    bitField &= ~0x00000002;
    onChanged();
    return this;
  }
}
