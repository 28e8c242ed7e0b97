/*
 * Builds Mexico$ActivityReportList messages, whose repeated field 1 holds Mexico$ActivityReport
 * entries, from setters, another list message or protobuf wire bytes. The entries live either in a
 * plain list whose ownership is tracked by bit 0 of bitField0, or in a RepeatedFieldBuilder that
 * takes the list over once getActivityReportsFieldBuilder runs. Every accessor and mutator
 * branches on which of the two is active. buildPartialList freezes the plain list into the
 * message's list_ field, and buildPartial, build and clone all pass through it, so edits made
 * after a build copy the list before changing it.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ActivityReportListBuilder
  extends GeneratedMessage.Builder<ActivityReportListBuilder>
  implements ActivityReportListOrBuilder
{
  /**
   * Plain storage while no field builder exists; set to null when handed to the field builder, so
   * in the shown code only one of the two is non-null at a time.
   */
  private List<Mexico$ActivityReport> activityReports;
  private RepeatedFieldBuilder<Mexico$ActivityReport, ActivityReportBuilder, ActivityReportOrBuilder> activityReportsBuilder;
  /**
   * Bit 0 set means activityReports is a private ArrayList this builder may change; clear means it
   * may be shared or empty and must be copied before writing.
   */
  private int bitField0;
  
  ActivityReportListBuilder()
  {
    // Shared empty list with bit 0 clear; the first add triggers the copy.
    this.activityReports = Collections.emptyList();
    maybeForceBuilderInitialization();
  }
  
  private ActivityReportListBuilder(Object paramBuilderParent)
  {
    super(ProtoAccess.parent(paramBuilderParent));
    this.activityReports = Collections.emptyList();
    maybeForceBuilderInitialization();
  }
  
  // Package-visible entry point for the message class to create a child builder.
  ActivityReportListBuilder(Object paramBuilderParent, byte paramByte)
  {
    this(paramBuilderParent);
  }
  
  static ActivityReportListBuilder create()
  {
    // Used as the plain entry point for a standalone builder; no parent is attached.
    return new ActivityReportListBuilder();
  }
  
  /**
   * Loops over tags, appending each field-1 report and keeping all other fields as unknown fields
   * seeded from the current set.
   */
  private ActivityReportListBuilder mergeFromStream(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    UnknownFieldSet.Builder localBuilder = UnknownFieldSet.newBuilder(getUnknownFields());
    for (;;)
    {
      // Tag 0 means end of input; tag 10 is (1 << 3) | 2, field 1 length-delimited.
      int i = paramCodedInputStream.readTag();
      switch (i)
      {
      case 0: 
        setUnknownFields(localBuilder.build());
        onChanged();
        return this;
      case 10: 
      {
        ActivityReportBuilder localActivityReportBuilder = Mexico$ActivityReport.newBuilder();
        // readMessage limits the sub-parse to the length prefix, so a nested report cannot read
        // past its own bytes.
        paramCodedInputStream.readMessage(localActivityReportBuilder, paramExtensionRegistryLite);
        Mexico$ActivityReport localActivityReport = localActivityReportBuilder.buildPartial();
        if (this.activityReportsBuilder == null)
        {
          if (localActivityReport == null) {
            throw new NullPointerException();
          }
          ensureActivityReportsIsMutable();
          this.activityReports.add(localActivityReport);
          onChanged();
        }
        else
        {
          this.activityReportsBuilder.addMessage(localActivityReport);
        }
        break;
      }
      default: 
        // A false return means an end-group tag; the collected unknown fields are stored before
        // returning.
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
  
  private ActivityReportListBuilder mergeFromMessage(Message paramMessage)
  {
    if ((paramMessage instanceof Mexico$ActivityReportList)) {
      return mergeActivityReportList((Mexico$ActivityReportList)paramMessage);
    }
    super.mergeFrom(paramMessage);
    return this;
  }
  
  private void maybeForceBuilderInitialization()
  {
    // When this returns true, the field builder is created at construction instead of on first
    // need.
    if (ProtoAccess.alwaysUseFieldBuilders()) {
      getActivityReportsFieldBuilder();
    }
  }
  
  private ActivityReportListBuilder clearBuilder()
  {
    super.clear();
    if (this.activityReportsBuilder == null)
    {
      // Replaces rather than empties the list, since a built message may share it.
      this.activityReports = Collections.emptyList();
      this.bitField0 &= 0xFFFFFFFE;
    }
    else
    {
      this.activityReportsBuilder.clear();
    }
    return this;
  }
  
  private ActivityReportListBuilder cloneBuilder()
  {
    // buildPartialList freezes this builder's list, and with no field builder active, the empty
    // new builder adopts that frozen list; either side copies on its next write.
    return new ActivityReportListBuilder().mergeActivityReportList(buildPartialList());
  }
  
  private Mexico$ActivityReportList buildChecked()
  {
    Mexico$ActivityReportList localActivityReportList = buildPartialList();
    if (!localActivityReportList.isInitialized()) {
      // Unchecked UninitializedMessageException when the built list reports not initialized.
      throw newUninitializedMessageException(localActivityReportList);
    }
    return localActivityReportList;
  }
  
  private Mexico$ActivityReportList buildPartialList()
  {
    Mexico$ActivityReportList localActivityReportList = new Mexico$ActivityReportList(this, (byte)0);
    int i = this.bitField0;
    if (this.activityReportsBuilder == null)
    {
      if ((0x1 & this.bitField0) == 1)
      {
        // Hands the message an unmodifiable view and clears bit 0, so a later builder edit copies
        // instead of changing the built message.
        this.activityReports = Collections.unmodifiableList(this.activityReports);
        this.bitField0 &= 0xFFFFFFFE;
      }
      localActivityReportList.list_ = this.activityReports;
    }
    else
    {
      localActivityReportList.list_ = this.activityReportsBuilder.build();
    }
    onBuilt();
    return localActivityReportList;
  }
  
  private void ensureActivityReportsIsMutable()
  {
    // Copy-on-write guard run before every plain-list change: a list this builder does not own is
    // copied into an ArrayList first.
    if ((0x1 & this.bitField0) != 1)
    {
      this.activityReports = new ArrayList(this.activityReports);
      this.bitField0 |= 0x1;
    }
  }
  
  private RepeatedFieldBuilder<Mexico$ActivityReport, ActivityReportBuilder, ActivityReportOrBuilder> getActivityReportsFieldBuilder()
  {
    if (this.activityReportsBuilder == null)
    {
      // Passes ownership on, so the field builder knows whether it must copy before changing the
      // list.
      boolean bool = (0x1 & this.bitField0) == 1;
      this.activityReportsBuilder = new RepeatedFieldBuilder(this.activityReports, bool, getParentForChildren(), isClean());
      // Nulling the plain list forces all later access through the field builder.
      this.activityReports = null;
    }
    return this.activityReportsBuilder;
  }
  
  /**
   * Appends the other list's reports after the current ones and merges unknown fields; the default
   * instance is a no-op.
   */
  public final ActivityReportListBuilder mergeActivityReportList(Mexico$ActivityReportList paramActivityReportList)
  {
    if (paramActivityReportList == Mexico$ActivityReportList.getDefaultInstance()) {
      return this;
    }
    if (this.activityReportsBuilder == null)
    {
      if (!paramActivityReportList.list_.isEmpty())
      {
        // An empty builder adopts the incoming list without copying. Example: merging a 2-report
        // message into an empty builder gives getListCount 2 and shares that list until the next
        // edit.
        if (this.activityReports.isEmpty())
        {
          this.activityReports = paramActivityReportList.list_;
          this.bitField0 &= 0xFFFFFFFE;
        }
        else
        {
          ensureActivityReportsIsMutable();
          this.activityReports.addAll(paramActivityReportList.list_);
        }
        onChanged();
      }
    }
    else if (!paramActivityReportList.list_.isEmpty()) {
      // An empty field builder is disposed and the incoming list adopted directly; a field builder
      // is recreated only when ProtoAccess.alwaysUseFieldBuilders() returns true.
      if (this.activityReportsBuilder.isEmpty())
      {
        this.activityReportsBuilder.dispose();
        this.activityReportsBuilder = null;
        this.activityReports = paramActivityReportList.list_;
        this.bitField0 &= 0xFFFFFFFE;
        this.activityReportsBuilder = ProtoAccess.alwaysUseFieldBuilders() ? getActivityReportsFieldBuilder() : null;
      }
      else
      {
        this.activityReportsBuilder.addAllMessages(paramActivityReportList.list_);
      }
    }
    mergeUnknownFields(paramActivityReportList.getUnknownFields());
    return this;
  }
  
  @Override
  public final Message build()
  {
    return buildChecked();
  }
  
  @Override
  public final Message buildPartial()
  {
    // Same result as build() without the initialization check.
    return buildPartialList();
  }
  
  @Override
  public final ActivityReportListBuilder clear()
  {
    return clearBuilder();
  }
  
  @Override
  public final ActivityReportListBuilder clone()
  {
    return cloneBuilder();
  }
  
  @Override
  public final Message getDefaultInstanceForType()
  {
    return Mexico$ActivityReportList.getDefaultInstance();
  }
  
  @Override
  public final Descriptors.Descriptor getDescriptorForType()
  {
    return Mexico$ActivityReportList.getDescriptor();
  }
  
  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return Mexico.activityReportListFieldAccessorTable;
  }
  
  @Override
  public final boolean isInitialized()
  {
    // No required fields, so this is always true.
    return true;
  }
  
  @Override
  public final ActivityReportListBuilder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    return mergeFromStream(paramCodedInputStream, paramExtensionRegistryLite);
  }
  
  @Override
  public final ActivityReportListBuilder mergeFrom(Message paramMessage)
  {
    return mergeFromMessage(paramMessage);
  }

  // Field accessors. Callers use them directly, and the reflective FieldAccessorTable finds them by name.
  public List<Mexico$ActivityReport> getListList() {
    if (this.activityReportsBuilder == null) {
      // Read-only view over the current entries; callers cannot change the builder through it.
      return Collections.unmodifiableList(this.activityReports);
    } else {
      return this.activityReportsBuilder.getMessageList();
    }
  }

  public int getListCount() {
    if (this.activityReportsBuilder == null) {
      return this.activityReports.size();
    } else {
      return this.activityReportsBuilder.getCount();
    }
  }

  public Mexico$ActivityReport getList(int index) {
    if (this.activityReportsBuilder == null) {
      // An index outside 0 to count-1 throws from the list or the field builder.
      return this.activityReports.get(index);
    } else {
      return this.activityReportsBuilder.getMessage(index);
    }
  }

  public ActivityReportListBuilder setList(int index, Mexico$ActivityReport value) {
    if (this.activityReportsBuilder == null) {
      // Null is rejected before copying, so a failed call changes nothing.
      if (value == null) {
        throw new NullPointerException();
      }
      this.ensureActivityReportsIsMutable();
      this.activityReports.set(index, value);
      onChanged();
    } else {
      this.activityReportsBuilder.setMessage(index, value);
    }
    return this;
  }

  public ActivityReportListBuilder addList(Mexico$ActivityReport value) {
    if (this.activityReportsBuilder == null) {
      // Appends at the end; in the plain path the list is copied first if this builder does not
      // own it.
      if (value == null) {
        throw new NullPointerException();
      }
      this.ensureActivityReportsIsMutable();
      this.activityReports.add(value);
      onChanged();
    } else {
      this.activityReportsBuilder.addMessage(value);
    }
    return this;
  }

  /**
   * Resets only this field and keeps unknown fields, unlike clear().
   */
  public ActivityReportListBuilder clearList() {
    if (this.activityReportsBuilder == null) {
      this.activityReports = Collections.emptyList();
      this.bitField0 = (this.bitField0 & ~0x00000001);
      onChanged();
    } else {
      this.activityReportsBuilder.clear();
    }
    return this;
  }
}
