/*
 * Builds Mexico$ActivityLogList messages, whose single repeated field 1 holds Mexico$ActivityLog
 * entries, from setters, from another list message or from protobuf wire bytes. The entries live
 * in one of two places. Before getActivityLogsFieldBuilder runs, they sit in a plain list whose
 * ownership is tracked by bit 0 of bitField0. After it runs, a RepeatedFieldBuilder takes that
 * list over, so every mutator branches on whether activityLogsBuilder is null. buildPartial
 * freezes the plain list and hands it to the message, so any edit after a build copies the list
 * rather than changing a built message.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ActivityLogListBuilder
  extends GeneratedMessage.Builder<ActivityLogListBuilder>
  implements ActivityLogListOrBuilder
{
  /**
   * Plain storage while no field builder exists; getActivityLogsFieldBuilder sets it to null when
   * it hands the list over, so in the shown code exactly one of this and activityLogsBuilder is
   * non-null.
   */
  private List<Mexico$ActivityLog> activityLogs;
  /**
   * Once created, this replaces the plain list, and all reads and writes go through it.
   */
  private RepeatedFieldBuilder<Mexico$ActivityLog, ActivityLogBuilder, ActivityLogOrBuilder> activityLogsBuilder;
  /**
   * Only bit 0 is used: set when activityLogs is a private ArrayList this builder may change in
   * place, clear when it is the shared empty list or a list shared with a message and must be
   * copied before any write.
   */
  private int bitField0;
  
  ActivityLogListBuilder()
  {
    // Starts on the shared empty list with bit 0 clear, so the first add copies it into an
    // ArrayList before writing.
    this.activityLogs = Collections.emptyList();
    maybeForceBuilderInitialization();
  }
  
  private ActivityLogListBuilder(Object paramBuilderParent)
  {
    // The parent object goes through ProtoAccess.parent to the base Builder; apart from that,
    // setup matches the no-argument constructor.
    super(ProtoAccess.parent(paramBuilderParent));
    this.activityLogs = Collections.emptyList();
    maybeForceBuilderInitialization();
  }
  
  // Package-visible entry point for the message class to create a child builder.
  ActivityLogListBuilder(Object paramBuilderParent, byte paramByte)
  {
    this(paramBuilderParent);
  }
  
  // Builds a parsed message, reporting missing required fields as a parse error.
  static Mexico$ActivityLogList buildParsed(ActivityLogListBuilder paramBuilder)
    throws InvalidProtocolBufferException
  {
    // Skips the check inside buildPartial, then rethrows an uninitialized result as
    // InvalidProtocolBufferException so parse callers see a single checked exception type.
    Mexico$ActivityLogList localActivityLogList = paramBuilder.buildPartial();
    if (!localActivityLogList.isInitialized()) {
      throw newUninitializedMessageException(localActivityLogList).asInvalidProtocolBufferException();
    }
    return localActivityLogList;
  }
  
  /**
   * Reads tags until end of input or an end-group tag and appends each field-1 entry; every other
   * field goes into an unknown-field set seeded from the current unknown fields, so repeated
   * merges accumulate them.
   */
  private ActivityLogListBuilder mergeFromStream(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    UnknownFieldSet.Builder localBuilder = UnknownFieldSet.newBuilder(getUnknownFields());
    for (;;)
    {
      // readTag returns 0 at end of input; a tag packs (field << 3) | wireType, so 10 is field 1
      // with wire type 2, length-delimited.
      int i = paramCodedInputStream.readTag();
      switch (i)
      {
      case 0: 
        setUnknownFields(localBuilder.build());
        onChanged();
        return this;
      case 10: 
      {
        ActivityLogBuilder localActivityLogBuilder = Mexico$ActivityLog.newBuilder();
        // readMessage reads the length prefix and merges exactly that many bytes into the fresh
        // sub-builder; buildPartial below performs no initialization check.
        paramCodedInputStream.readMessage(localActivityLogBuilder, paramExtensionRegistryLite);
        Mexico$ActivityLog localActivityLog = localActivityLogBuilder.buildPartial();
        if (this.activityLogsBuilder == null)
        {
          if (localActivityLog == null) {
            throw new NullPointerException();
          }
          ensureActivityLogsIsMutable();
          this.activityLogs.add(localActivityLog);
          onChanged();
        }
        else
        {
          this.activityLogsBuilder.addMessage(localActivityLog);
        }
        break;
      }
      default: 
        // parseUnknownField records the field in localBuilder and returns false on an end-group
        // tag, which ends this message; both exits must store localBuilder, or the collected
        // unknown fields are lost.
        if (!parseUnknownField(paramCodedInputStream, localBuilder, paramExtensionRegistryLite, i))
        {
          setUnknownFields(localBuilder.build());
          onChanged();
          return this;
        }
        break;
      }
    }
  }
  
  private ActivityLogListBuilder mergeFromMessage(Message paramMessage)
  {
    // A list message of the same type takes the typed merge; any other Message goes to the base
    // class's reflective merge.
    if ((paramMessage instanceof Mexico$ActivityLogList)) {
      return mergeActivityLogList((Mexico$ActivityLogList)paramMessage);
    }
    super.mergeFrom(paramMessage);
    return this;
  }
  
  static ActivityLogListBuilder create()
  {
    return new ActivityLogListBuilder();
  }
  
  private void maybeForceBuilderInitialization()
  {
    // When this returns true, the field builder is created at construction and the plain list is
    // never written.
    if (ProtoAccess.alwaysUseFieldBuilders()) {
      getActivityLogsFieldBuilder();
    }
  }
  
  private ActivityLogListBuilder clearBuilder()
  {
    // super.clear() resets the base state, including unknown fields.
    super.clear();
    if (this.activityLogsBuilder == null)
    {
      // Swaps in the shared empty list instead of clearing the current one, which a built message
      // may share.
      this.activityLogs = Collections.emptyList();
      this.bitField0 &= 0xFFFFFFFE;
    }
    else
    {
      this.activityLogsBuilder.clear();
    }
    return this;
  }
  
  private ActivityLogListBuilder cloneBuilder()
  {
    // buildPartial freezes this builder's list as a side effect; with no field builder active, the
    // fresh builder is empty and adopts that frozen list, so both builders share it until either
    // one writes and copies.
    return new ActivityLogListBuilder().mergeActivityLogList(buildPartial());
  }
  
  private Mexico$ActivityLogList buildChecked()
  {
    Mexico$ActivityLogList localActivityLogList = buildPartial();
    if (!localActivityLogList.isInitialized()) {
      // Unchecked UninitializedMessageException, unlike buildParsed; build() goes through here.
      throw newUninitializedMessageException(localActivityLogList);
    }
    return localActivityLogList;
  }
  
  private void ensureActivityLogsIsMutable()
  {
    // Copy-on-write: with bit 0 clear, the list may be the shared empty list, an unmodifiable view
    // from buildPartial or another message's list, so it is copied into an ArrayList and bit 0 is
    // set before the first change.
    if ((0x1 & this.bitField0) != 1)
    {
      this.activityLogs = new ArrayList(this.activityLogs);
      this.bitField0 |= 0x1;
    }
  }
  
  private RepeatedFieldBuilder<Mexico$ActivityLog, ActivityLogBuilder, ActivityLogOrBuilder> getActivityLogsFieldBuilder()
  {
    if (this.activityLogsBuilder == null)
    {
      // Tells the field builder whether it may change the list in place or must copy it first.
      boolean bool = (0x1 & this.bitField0) == 1;
      this.activityLogsBuilder = new RepeatedFieldBuilder(this.activityLogs, bool, getParentForChildren(), isClean());
      // Dropping the plain reference keeps every later access going through the field builder.
      this.activityLogs = null;
    }
    return this.activityLogsBuilder;
  }
  
  @Override
  public final Mexico$ActivityLogList buildPartial()
  {
    Mexico$ActivityLogList localActivityLogList = new Mexico$ActivityLogList(this, (byte)0);
    int i = this.bitField0;
    if (this.activityLogsBuilder == null)
    {
      // Wraps the owned list as unmodifiable and clears bit 0, so the message gets a read-only
      // view and the next builder edit copies first.
      if ((0x1 & this.bitField0) == 1)
      {
        this.activityLogs = Collections.unmodifiableList(this.activityLogs);
        this.bitField0 &= 0xFFFFFFFE;
      }
      localActivityLogList.activityLogs_ = this.activityLogs;
    }
    else
    {
      localActivityLogList.activityLogs_ = this.activityLogsBuilder.build();
    }
    onBuilt();
    return localActivityLogList;
  }
  
  /**
   * Appends the other message's entries after the current ones and merges its unknown fields; the
   * default instance returns at once with no change.
   */
  public final ActivityLogListBuilder mergeActivityLogList(Mexico$ActivityLogList paramActivityLogList)
  {
    if (paramActivityLogList == Mexico$ActivityLogList.getDefaultInstance()) {
      return this;
    }
    if (this.activityLogsBuilder == null)
    {
      if (!paramActivityLogList.activityLogs_.isEmpty())
      {
        // With nothing here yet, the incoming list is adopted without copying and bit 0 is
        // cleared, keeping it read-only here. Example: an empty builder merged with a 3-entry
        // message holds that same list, and getActivityLogsCount returns 3.
        if (this.activityLogs.isEmpty())
        {
          this.activityLogs = paramActivityLogList.activityLogs_;
          this.bitField0 &= 0xFFFFFFFE;
        }
        else
        {
          ensureActivityLogsIsMutable();
          this.activityLogs.addAll(paramActivityLogList.activityLogs_);
        }
        onChanged();
      }
    }
    else if (!paramActivityLogList.activityLogs_.isEmpty()) {
      // An empty field builder is discarded and the incoming list adopted as in the plain path; a
      // new field builder is created only when ProtoAccess.alwaysUseFieldBuilders() returns true.
      if (this.activityLogsBuilder.isEmpty())
      {
        this.activityLogsBuilder.dispose();
        this.activityLogsBuilder = null;
        this.activityLogs = paramActivityLogList.activityLogs_;
        this.bitField0 &= 0xFFFFFFFE;
        this.activityLogsBuilder = ProtoAccess.alwaysUseFieldBuilders() ? getActivityLogsFieldBuilder() : null;
      }
      else
      {
        this.activityLogsBuilder.addAllMessages(paramActivityLogList.activityLogs_);
      }
    }
    mergeUnknownFields(paramActivityLogList.getUnknownFields());
    return this;
  }
  
  @Override
  public final Mexico$ActivityLogList build()
  {
    return buildChecked();
  }
  
  @Override
  public final ActivityLogListBuilder clear()
  {
    return clearBuilder();
  }
  
  @Override
  public final ActivityLogListBuilder clone()
  {
    return cloneBuilder();
  }
  
  @Override
  public final Message getDefaultInstanceForType()
  {
    return Mexico$ActivityLogList.getDefaultInstance();
  }
  
  @Override
  public final Descriptors.Descriptor getDescriptorForType()
  {
    return Mexico$ActivityLogList.getDescriptor();
  }
  
  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return Mexico.activityLogListFieldAccessorTable;
  }
  
  @Override
  public final boolean isInitialized()
  {
    // Always true, so buildChecked and buildParsed throw only when the built message itself
    // reports not initialized.
    return true;
  }
  
  @Override
  public final ActivityLogListBuilder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    return mergeFromStream(paramCodedInputStream, paramExtensionRegistryLite);
  }
  
  @Override
  public final ActivityLogListBuilder mergeFrom(Message paramMessage)
  {
    return mergeFromMessage(paramMessage);
  }

  public java.util.List<Mexico$ActivityLog> getActivityLogsList() {
    if (activityLogsBuilder == null) {
      // A read-only view, so callers cannot change the builder's entries through the returned
      // list.
      return java.util.Collections.unmodifiableList(activityLogs);
    } else {
      return activityLogsBuilder.getMessageList();
    }
  }

  public int getActivityLogsCount() {
    if (activityLogsBuilder == null) {
      return activityLogs.size();
    } else {
      return activityLogsBuilder.getCount();
    }
  }

  public Mexico$ActivityLog getActivityLogs(int index) {
    if (activityLogsBuilder == null) {
      // An index outside 0 to count-1 throws from the list or the field builder.
      return activityLogs.get(index);
    } else {
      return activityLogsBuilder.getMessage(index);
    }
  }

  public ActivityLogListBuilder setActivityLogs(int index, Mexico$ActivityLog value) {
    if (activityLogsBuilder == null) {
      // Null is rejected before the copy-on-write step, so a failed call leaves the list
      // untouched.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureActivityLogsIsMutable();
      activityLogs.set(index, value);
      onChanged();
    } else {
      activityLogsBuilder.setMessage(index, value);
    }
    return this;
  }

  public ActivityLogListBuilder addActivityLogs(Mexico$ActivityLog value) {
    if (activityLogsBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureActivityLogsIsMutable();
      activityLogs.add(value);
      onChanged();
    } else {
      activityLogsBuilder.addMessage(value);
    }
    return this;
  }

  /**
   * Unlike clear(), resets only this field and keeps unknown fields.
   */
  public ActivityLogListBuilder clearActivityLogs() {
    if (activityLogsBuilder == null) {
      // Same shared-empty-list reset as clearBuilder, so no list a message shares is emptied.
      activityLogs = java.util.Collections.emptyList();
      bitField0 &= ~0x00000001;
      onChanged();
    } else {
      activityLogsBuilder.clear();
    }
    return this;
  }
}
