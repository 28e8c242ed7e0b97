/*
 * Builds Mexico$InfringementList messages that hold a repeated list of Mexico$Infringement
 * entries, filled by the add and set methods, by mergeInfringementList, or by parseFields reading
 * wire bytes. Entries live either in a plain list guarded by a copy-on-write ownership bit or,
 * once getInfringementsFieldBuilder has run, in a RepeatedFieldBuilder, and every accessor
 * branches on which mode is active. A build hands the current list to the new message, so the
 * builder copies again before its next write. The numbered clear, clone, mergeFrom and build
 * variants all delegate to the same private helpers.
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
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.io.IOException;

public final class InfringementListBuilder extends GeneratedMessage.Builder
  implements InfringementListOrBuilder
{
  /**
   * Bit 0x1 set means infringements is an ArrayList this builder owns and may change; when clear,
   * the list may be shared and is copied before any write.
   */
  private int bitField0;
  /**
   * Starts as the shared immutable empty list and becomes null once infringementsBuilder takes
   * over storage.
   */
  private List<Mexico$Infringement> infringements = Collections.emptyList();
  private RepeatedFieldBuilder<Mexico$Infringement, InfringementBuilder, InfringementOrBuilder> infringementsBuilder;

  InfringementListBuilder()
  {
    maybeForceBuilderInitialization();
  }

  private InfringementListBuilder(Object parent)
  {
    super(ProtoAccess.parent(parent));
    maybeForceBuilderInitialization();
  }

  // The byte argument only tells this constructor apart from the private one.
  InfringementListBuilder(Object parent, byte ignored)
  {
    this(parent);
  }

  static InfringementListBuilder newBuilder()
  {
    return new InfringementListBuilder();
  }

  /**
   * Switches to field-builder mode at construction only when ProtoAccess.alwaysUseFieldBuilders()
   * returns true; otherwise entries stay in the plain list.
   */
  private void maybeForceBuilderInitialization()
  {
    if (ProtoAccess.alwaysUseFieldBuilders())
      getInfringementsFieldBuilder();
  }

  /**
   * Snapshots with buildUnchecked and merges the snapshot into a fresh builder; in plain-list mode
   * both builders then hold the list without the ownership bit, so the first write to either
   * copies it instead of affecting the other.
   */
  private InfringementListBuilder cloneBuilder()
  {
    return new InfringementListBuilder().mergeInfringementList(buildUnchecked());
  }

  /**
   * Like buildUnchecked, but throws when the built message reports missing required fields.
   */
  private Mexico$InfringementList buildChecked()
  {
    Mexico$InfringementList infringementList = buildUnchecked();
    if (!infringementList.isInitialized())
      throw newUninitializedMessageException(infringementList);
    return infringementList;
  }

  /**
   * Wraps the owned list as unmodifiable and clears bit 0x1 so the message and builder share one
   * list; a later add or set then copies through ensureInfringementsMutable instead of altering
   * the built message.
   */
  private Mexico$InfringementList buildUnchecked()
  {
    Mexico$InfringementList infringementList = new Mexico$InfringementList(this, (byte) 0);
    int i = this.bitField0;
    if (this.infringementsBuilder == null)
    {
      if ((0x1 & this.bitField0) == 1)
      {
        this.infringements = Collections.unmodifiableList(this.infringements);
        this.bitField0 = (0xFFFFFFFE & this.bitField0);
      }
      infringementList.infringements_ = this.infringements;
    }
    else
    {
      infringementList.infringements_ = this.infringementsBuilder.build();
    }
    onBuilt();
    return infringementList;
  }

  /**
   * Copy-on-write step: the first write after a build, merge or clear copies into a new ArrayList
   * and sets bit 0x1, so further writes skip the copy.
   */
  private void ensureInfringementsMutable()
  {
    if ((0x1 & this.bitField0) != 1)
    {
      this.infringements = new ArrayList<>(this.infringements);
      this.bitField0 = (0x1 | this.bitField0);
    }
  }

  /**
   * Hands the current list and its ownership bit to the RepeatedFieldBuilder, so it knows whether
   * it may modify that list, then nulls infringements because every accessor now reads through the
   * field builder.
   */
  private RepeatedFieldBuilder<Mexico$Infringement, InfringementBuilder, InfringementOrBuilder> getInfringementsFieldBuilder()
  {
    if (this.infringementsBuilder == null)
    {
      this.infringementsBuilder = new RepeatedFieldBuilder<>(this.infringements, (0x1 & this.bitField0) == 1, getParentForChildren(), isClean());
      this.infringements = null;
    }
    return this.infringementsBuilder;
  }

  /**
   * Another InfringementList takes the typed merge; any other Message goes to the superclass's
   * reflective merge.
   */
  private InfringementListBuilder mergeFromMessage(Message message)
  {
    if ((message instanceof Mexico$InfringementList))
      return mergeInfringementList((Mexico$InfringementList)message);
    super.mergeFrom(message);
    return this;
  }

  /**
   * Loops until end of input; tag 10 is field 1 with length-delimited wire type ((1 << 3) | 2),
   * each occurrence appending one entry.
   */
  private InfringementListBuilder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
  {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true)
    {
      int tag = input.readTag();
      switch (tag)
      {
      // A false result from parseUnknownField falls through to case 0 and ends parsing the same
      // way end of input does.
      default:
        if (parseUnknownField(input, unknownFields, extensionRegistry, tag))
          break;
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      case 10:
        InfringementBuilder infringementBuilder = Mexico$Infringement.newBuilder();
        input.readMessage(infringementBuilder, extensionRegistry);
        // buildPartial skips the required-field check, so a nested entry missing required fields
        // is still appended.
        Mexico$Infringement infringement = infringementBuilder.buildPartial();
        if (this.infringementsBuilder == null)
        {
          if (infringement == null)
            throw new NullPointerException();
          ensureInfringementsMutable();
          this.infringements.add(infringement);
          onChanged();
        }
        else
        {
          this.infringementsBuilder.addMessage(infringement);
        }
      }
    }
  }

  /**
   * Plain-list mode swaps in the shared empty list and drops ownership rather than clearing in
   * place, so a list already held by a built message stays intact.
   */
  private InfringementListBuilder resetState()
  {
    super.clear();
    if (this.infringementsBuilder == null)
    {
      this.infringements = Collections.emptyList();
      this.bitField0 = (0xFFFFFFFE & this.bitField0);
    }
    else
    {
      this.infringementsBuilder.clear();
    }
    return this;
  }

  @Override
  public final Mexico$InfringementList build()
  {
    return buildChecked();
  }

  public final MessageLite build_2()
  {
    return buildChecked();
  }

  @Override
  public final Mexico$InfringementList buildPartial()
  {
    return buildUnchecked();
  }

  public final MessageLite buildPartial_2()
  {
    return buildUnchecked();
  }

  public final AbstractMessage.Builder clear_4()
  {
    return resetState();
  }

  public final GeneratedMessage.Builder clear_2()
  {
    return resetState();
  }

  @Override
  public final InfringementListBuilder clear()
  {
    return resetState();
  }

  public final MessageLite.Builder clear_3()
  {
    return resetState();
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
  public final Message getDefaultInstanceForType()
  {
    return Mexico$InfringementList.getDefaultInstance();
  }

  public final MessageLite getDefaultInstanceForType_2()
  {
    return Mexico$InfringementList.getDefaultInstance();
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType()
  {
    return Mexico$InfringementList.getDescriptor();
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return Mexico.infringementListFieldAccessorTable;
  }

  @Override
  public final boolean isInitialized()
  {
    return true;
  }

  public final AbstractMessage.Builder mergeFrom_5(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
  {
    return parseFields(input, extensionRegistry);
  }

  public final AbstractMessage.Builder mergeFrom_2(Message message)
  {
    return mergeFromMessage(message);
  }

  public final AbstractMessageLite.Builder mergeFrom_3(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
  {
    return parseFields(input, extensionRegistry);
  }

  @Override
  public final InfringementListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
  {
    return parseFields(input, extensionRegistry);
  }

  @Override
  public final InfringementListBuilder mergeFrom(Message message)
  {
    return mergeFromMessage(message);
  }

  public final MessageLite.Builder mergeFrom_4(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
  {
    return parseFields(input, extensionRegistry);
  }

  /**
   * When this builder holds nothing, other's list object is adopted with the ownership bit clear,
   * so no copy happens until the next write; otherwise the entries are appended after a
   * copy-on-write check. An empty other adds nothing, and the default instance is skipped
   * entirely.
   */
  public final InfringementListBuilder mergeInfringementList(Mexico$InfringementList other)
  {
    if (other != Mexico$InfringementList.getDefaultInstance())
    {
      if (this.infringementsBuilder == null)
      {
        if (!other.infringements_.isEmpty())
        {
          if (this.infringements.isEmpty())
          {
            this.infringements = other.infringements_;
            this.bitField0 = (0xFFFFFFFE & this.bitField0);
          }
          else
          {
            ensureInfringementsMutable();
            this.infringements.addAll(other.infringements_);
          }
          onChanged();
        }
      }
      else if (!other.infringements_.isEmpty())
      {
        // An empty field builder is discarded so other's list can be adopted without copying, then
        // recreated only if ProtoAccess.alwaysUseFieldBuilders() still returns true.
        if (this.infringementsBuilder.isEmpty())
        {
          this.infringementsBuilder.dispose();
          this.infringementsBuilder = null;
          this.infringements = other.infringements_;
          this.bitField0 = (0xFFFFFFFE & this.bitField0);
          this.infringementsBuilder = ProtoAccess.alwaysUseFieldBuilders() ? getInfringementsFieldBuilder() : null;
        }
        else
        {
          this.infringementsBuilder.addAllMessages(other.infringements_);
        }
      }
      mergeUnknownFields(other.getUnknownFields());
    }
    return this;
  }

  @Override
  public final InfringementListBuilder clone()
  {
    return cloneBuilder();
  }

  /**
   * Plain-list mode returns a read-only view, so changes must go through the add and set methods.
   */
  public java.util.List<Mexico$Infringement> getInfringementsList() {
    if (infringementsBuilder == null) {
      return java.util.Collections.unmodifiableList(infringements);
    } else {
      return infringementsBuilder.getMessageList();
    }
  }

  public int getInfringementsCount() {
    if (infringementsBuilder == null) {
      return infringements.size();
    } else {
      return infringementsBuilder.getCount();
    }
  }

  public Mexico$Infringement getInfringements(int index) {
    if (infringementsBuilder == null) {
      return infringements.get(index);
    } else {
      return infringementsBuilder.getMessage(index);
    }
  }

  /**
   * In plain-list mode a null value throws NullPointerException, and an index outside 0 to count
   * minus one makes the ArrayList throw IndexOutOfBoundsException after the copy step.
   */
  public InfringementListBuilder setInfringements(int index, Mexico$Infringement value) {
    if (infringementsBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureInfringementsMutable();
      infringements.set(index, value);
      onChanged();
    } else {
      infringementsBuilder.setMessage(index, value);
    }
    return this;
  }

  public InfringementListBuilder addInfringements(Mexico$Infringement value) {
    if (infringementsBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureInfringementsMutable();
      infringements.add(value);
      onChanged();
    } else {
      infringementsBuilder.addMessage(value);
    }
    return this;
  }

  /**
   * Plain-list mode reverts to the shared empty list instead of clearing a list a built message
   * may still hold.
   */
  public InfringementListBuilder clearInfringements() {
    if (infringementsBuilder == null) {
      infringements = java.util.Collections.emptyList();
      bitField0 &= ~0x00000001;
      onChanged();
    } else {
      infringementsBuilder.clear();
    }
    return this;
  }
}
