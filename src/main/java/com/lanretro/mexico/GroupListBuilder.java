/*
 * Builds Mexico$GroupList messages, each holding a single repeated list of Group messages, from
 * setters, from another GroupList or from wire input. Bit 1 of bitField only marks the groups list
 * as a copy this builder owns. Groups live either in the plain list, copied on first change, or in
 * groupsBuilder once getGroupsFieldBuilder runs, and each list method branches on which one is
 * active. buildPartial freezes the list for sharing with the message, and buildParsed reports an
 * incomplete result as a parse error.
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
import com.google.protobuf.InvalidProtocolBufferException;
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

public final class GroupListBuilder extends GeneratedMessage.Builder
  implements GroupListOrBuilder
{
  private int bitField;
  /**
   * Starts as the shared immutable empty list and becomes null once groupsBuilder takes over.
   */
  private List<Mexico$Group> groups = Collections.emptyList();
  /**
   * When non-null it holds the groups, and the plain list is null.
   */
  private RepeatedFieldBuilder<Mexico$Group, GroupBuilder, GroupOrBuilder> groupsBuilder;

  GroupListBuilder()
  {
    maybeForceBuilderInitialization();
  }

  private GroupListBuilder(Object builderparent) {
    super(ProtoAccess.parent(builderparent));
    maybeForceBuilderInitialization();
  }

  GroupListBuilder(Object builderparent, byte marker) {
    this(builderparent);
  }

  /**
   * On the parsing path, an uninitialized result is raised as InvalidProtocolBufferException
   * rather than UninitializedMessageException.
   */
  static Mexico$GroupList buildParsed(GroupListBuilder builder) throws InvalidProtocolBufferException
  {
    Mexico$GroupList result = builder.buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  static GroupListBuilder create()
  {
    return new GroupListBuilder();
  }

  /**
   * With the flag on, the field builder holds the groups from construction.
   */
  private void maybeForceBuilderInitialization() {
    if (ProtoAccess.alwaysUseFieldBuilders()) {
      getGroupsFieldBuilder();
    }
  }

  /**
   * Tag 10 is field 1 length-delimited, read as a whole Group through a GroupBuilder. Unknown
   * fields are kept and replace the builder's own when input or the enclosing group ends.
   */
  private GroupListBuilder mergeFromStream(CodedInputStream stream, ExtensionRegistryLite extension_registry) throws IOException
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
        GroupBuilder subBuilder = Mexico$Group.newBuilder();
        stream.readMessage(subBuilder, extension_registry);
        // buildPartial accepts a group that lacks required data; isInitialized reports it later.
        Mexico$Group value = subBuilder.buildPartial();
        if (this.groupsBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureGroupsIsMutable();
          this.groups.add(value);
          this.onChanged();
        } else {
          this.groupsBuilder.addMessage(value);
        }
      }
    }
  }

  /**
   * A field builder, if present, is emptied in place and stays the active store.
   */
  private GroupListBuilder clearFields()
  {
    super.clear();

    if (this.groupsBuilder == null) {
      this.groups = Collections.emptyList();
      this.bitField &= -2;
    } else {
      this.groupsBuilder.clear();
    }
    return this;
  }

  /**
   * The fresh builder is empty, so mergeGroupList adopts the snapshot's frozen list by reference.
   */
  private GroupListBuilder cloneBuilder()
  {
    GroupListBuilder result = create();
    result.mergeGroupList(buildPartial());
    return result;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return Mexico$GroupList.getDescriptor();
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Mexico$GroupList.getDefaultInstance();
  }

  public final MessageLite getDefaultInstanceForType_2() {
    return Mexico$GroupList.getDefaultInstance();
  }

  private Mexico$GroupList buildChecked()
  {
    Mexico$GroupList result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Copy-on-write: the list is copied into a new ArrayList before the first change unless bit 1
   * shows it is already owned.
   */
  private void ensureGroupsIsMutable() {
    if ((this.bitField & 0x1) != 1) {
      this.groups = new ArrayList(this.groups);
      this.bitField |= 1;
    }
  }

  private RepeatedFieldBuilder<Mexico$Group, GroupBuilder, GroupOrBuilder> getGroupsFieldBuilder()
  {
    if (this.groupsBuilder == null) {
      // Passes bit 1 so the field builder knows whether it may mutate the list, then nulls groups
      // so only one store holds data.
      this.groupsBuilder = new RepeatedFieldBuilder(this.groups, (this.bitField & 0x1) == 1, this.getParentForChildren(), this.isClean());
      this.groups = null;
    }
    return this.groupsBuilder;
  }

  @Override
  public final Mexico$GroupList buildPartial() {
    Mexico$GroupList result = new Mexico$GroupList(this, (byte) 0);
    int from_bitField = this.bitField;
    // Only the list is handed over, since this message has no has-flags. Freezing the list and
    // clearing bit 1 lets the message share it, and the next builder change copies it.
    if (this.groupsBuilder == null) {
      if ((this.bitField & 0x1) == 1) {
        this.groups = Collections.unmodifiableList(this.groups);
        this.bitField &= -2;
      }
      result.groups_ = this.groups;
    } else {
      result.groups_ = this.groupsBuilder.build();
    }
    this.onBuilt();
    return result;
  }

  private GroupListBuilder mergeFromMessage(Message other) {
    if ((other instanceof Mexico$GroupList)) {
      return mergeGroupList((Mexico$GroupList)other);
    }
    super.mergeFrom(other);
    return this;
  }

  /**
   * Groups are always appended. An empty own list adopts other's list by reference with bit 1
   * cleared, so a later change copies it and other stays unchanged.
   */
  public final GroupListBuilder mergeGroupList(Mexico$GroupList other)
  {
    if (other == Mexico$GroupList.getDefaultInstance()) {
      return this;
    }
    if (this.groupsBuilder == null) {
      if (!other.groups_.isEmpty()) {
        if (this.groups.isEmpty()) {
          this.groups = other.groups_;
          this.bitField &= -2;
        } else {
          this.ensureGroupsIsMutable();
          this.groups.addAll(other.groups_);
        }
        this.onChanged();
      }
    }
    else if (!other.groups_.isEmpty()) {
      // An empty field builder is dropped so the incoming list can be adopted, and it is recreated
      // only if the flag forces field builders.
      if (this.groupsBuilder.isEmpty()) {
        this.groupsBuilder.dispose();
        this.groupsBuilder = null;
        this.groups = other.groups_;
        this.bitField &= -2;
        this.groupsBuilder = 
          (ProtoAccess.alwaysUseFieldBuilders() ? 
          getGroupsFieldBuilder() : null);
      } else {
        this.groupsBuilder.addAllMessages(other.groups_);
      }
    }
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Valid only when every contained group reports itself initialized; an empty list passes.
    for (int i = 0; i < (this.groupsBuilder == null ? this.groups.size() : this.groupsBuilder.getCount()); i++)
    {
      Mexico$Group element = this.groupsBuilder == null ? (Mexico$Group)this.groups.get(i) : (Mexico$Group)this.groupsBuilder.getMessage(i);
      if (!element.isInitialized()) {
        return false;
      }
    }
    return true;
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Mexico.groupListFieldAccessorTable;
  }

  @Override
  public final Mexico$GroupList build()
  {
    return buildChecked();
  }

  public final MessageLite build_2()
  {
    return buildChecked();
  }

  public final MessageLite buildPartial_2()
  {
    return buildPartial();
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
  public final GroupListBuilder clear()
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
  public final GroupListBuilder clone()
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
  public final GroupListBuilder mergeFrom(CodedInputStream stream, ExtensionRegistryLite extension_registry) throws IOException
  {
    return mergeFromStream(stream, extension_registry);
  }

  @Override
  public final GroupListBuilder mergeFrom(Message other)
  {
    return mergeFromMessage(other);
  }

  public final MessageLite.Builder mergeFrom_4(CodedInputStream stream, ExtensionRegistryLite extension_registry) throws IOException
  {
    return mergeFromStream(stream, extension_registry);
  }

  /**
   * The read-only view keeps callers from skipping ensureGroupsIsMutable.
   */
  public java.util.List<Mexico$Group> getGroupsList() {
    if (groupsBuilder == null) {
      return java.util.Collections.unmodifiableList(groups);
    } else {
      return groupsBuilder.getMessageList();
    }
  }

  public int getGroupsCount() {
    if (groupsBuilder == null) {
      return groups.size();
    } else {
      return groupsBuilder.getCount();
    }
  }

  /**
   * An index out of range throws from the underlying list or field builder.
   */
  public Mexico$Group getGroups(int index) {
    if (groupsBuilder == null) {
      return groups.get(index);
    } else {
      return groupsBuilder.getMessage(index);
    }
  }

  /**
   * The index must already exist. Null is rejected in the plain-list branch, while the
   * field-builder branch passes the value straight to setMessage.
   */
  public GroupListBuilder setGroups(int index, Mexico$Group value) {
    if (groupsBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureGroupsIsMutable();
      groups.set(index, value);
      onChanged();
    } else {
      groupsBuilder.setMessage(index, value);
    }
    return this;
  }

  /**
   * The plain-list branch copies the list first if needed, so an add never alters a list shared
   * with a built message.
   */
  public GroupListBuilder addGroups(Mexico$Group value) {
    if (groupsBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureGroupsIsMutable();
      groups.add(value);
      onChanged();
    } else {
      groupsBuilder.addMessage(value);
    }
    return this;
  }

  /**
   * Clearing bit 1 along with the shared empty list makes the next add copy the list first.
   */
  public GroupListBuilder clearGroups() {
    if (groupsBuilder == null) {
      groups = java.util.Collections.emptyList();
      bitField &= ~0x00000001;
      onChanged();
    } else {
      groupsBuilder.clear();
    }
    return this;
  }
}
