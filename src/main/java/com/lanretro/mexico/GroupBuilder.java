/*
 * Builds Mexico$Group messages, each holding an id, a name and a repeated list of user profiles,
 * from setters, from another Group or from wire input. One bitField records which scalar fields
 * are set and whether the members list is a private mutable copy. Members live either in the plain
 * list or, once getMembersFieldBuilder runs, in membersBuilder, and each list method branches on
 * which one is active. buildPartial hands the current values to a new message and freezes the list
 * so both can share it, and build adds the initialization check.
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

public final class GroupBuilder extends GeneratedMessage.Builder
  implements GroupOrBuilder
{
  /**
   * Bit 1 means id is set, bit 2 means name is set, and bit 4 means members is a copy this builder
   * owns. The clears use -2, -3 and -5, which equal ~1, ~2 and ~4.
   */
  private int bitField;
  private long id;
  /**
   * Holds a String or, after parsing, the raw ByteString; getName decodes it on first read and
   * caches the String.
   */
  private Object name = "";
  private List<Mexico$UserProfile> members = Collections.emptyList();
  /**
   * Null until getMembersFieldBuilder runs; from then on it owns the profiles and members is null.
   */
  private RepeatedFieldBuilder<Mexico$UserProfile, UserProfileBuilder, UserProfileOrBuilder> membersBuilder;

  GroupBuilder()
  {
    maybeForceBuilderInitialization();
  }

  private GroupBuilder(Object builderparent) {
    super(ProtoAccess.parent(builderparent));
    maybeForceBuilderInitialization();
  }

  GroupBuilder(Object builderparent, byte marker) {
    this(builderparent);
  }

  static GroupBuilder create()
  {
    return new GroupBuilder();
  }

  /**
   * With the flag on, the field builder exists from construction, so all member access goes
   * through it.
   */
  private void maybeForceBuilderInitialization() {
    if (ProtoAccess.alwaysUseFieldBuilders()) {
      getMembersFieldBuilder();
    }
  }

  /**
   * Wire tags are field number times eight plus wire type, so 8 is field 1 as a varint, and 18 and
   * 26 are fields 2 and 3 as length-delimited values. Unrecognised fields collect in
   * unknown_fields, which replaces the builder's own unknown fields on either exit.
   */
  private GroupBuilder mergeFromStream(CodedInputStream stream, ExtensionRegistryLite extension_registry) throws IOException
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
        // parseUnknownField returns false on an end-group tag, which ends this message just as end
        // of input (tag 0) does.
        if (parseUnknownField(stream, unknown_fields, extension_registry, tag))
          break;
        this.setUnknownFields(unknown_fields.build());
        this.onChanged();
        return this;
      case 8:
        this.bitField |= 1;
        this.id = stream.readUInt64();
        break;
      case 18:
        this.bitField |= 2;
        this.name = stream.readBytes();
        break;
      case 26:
        UserProfileBuilder subBuilder = Mexico$UserProfile.newBuilder();
        stream.readMessage(subBuilder, extension_registry);
        // buildPartial accepts a nested profile that lacks required data; isInitialized reports it
        // later.
        Mexico$UserProfile value = subBuilder.buildPartial();

        if (this.membersBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMembersIsMutable();
          this.members.add(value);
          this.onChanged();
        } else {
          this.membersBuilder.addMessage(value);
        }
      }
    }
  }

  /**
   * A field builder, if present, is emptied in place rather than dropped, so it stays the active
   * store.
   */
  private GroupBuilder clearFields()
  {
    super.clear();

    this.id = 0L;
    this.bitField &= -2;
    this.name = "";
    this.bitField &= -3;
    if (this.membersBuilder == null) {
      this.members = Collections.emptyList();
      this.bitField &= -5;
    } else {
      this.membersBuilder.clear();
    }
    return this;
  }

  /**
   * Merging a snapshot into a fresh, empty builder lets mergeGroup adopt the snapshot's frozen
   * list by reference, so the clone copies it only on its first change.
   */
  private GroupBuilder cloneBuilder()
  {
    GroupBuilder result = create();
    result.mergeGroup(buildPartial());
    return result;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return Mexico$Group.getDescriptor();
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Mexico$Group.getDefaultInstance();
  }

  public final MessageLite getDefaultInstanceForType_2() {
    return Mexico$Group.getDefaultInstance();
  }

  private Mexico$Group buildChecked()
  {
    Mexico$Group result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Copy-on-write: a list this builder does not own (the shared empty list, or one adopted from or
   * handed to a message) is copied into a new ArrayList before the first change.
   */
  private void ensureMembersIsMutable() {
    if ((this.bitField & 0x4) != 4) {
      this.members = new ArrayList(this.members);
      this.bitField |= 4;
    }
  }

  /**
   * Passes bit 4 so the field builder knows whether it may mutate the list, then nulls members so
   * only one store holds data.
   */
  private RepeatedFieldBuilder<Mexico$UserProfile, UserProfileBuilder, UserProfileOrBuilder> getMembersFieldBuilder()
  {
    if (this.membersBuilder == null) {
      this.membersBuilder = new RepeatedFieldBuilder(this.members, (this.bitField & 0x4) == 4, this.getParentForChildren(), this.isClean());
      this.members = null;
    }
    return this.membersBuilder;
  }

  @Override
  public final Mexico$Group buildPartial() {
    Mexico$Group result = new Mexico$Group(this, (byte) 0);
    int from_bitField = this.bitField;
    int to_bitField = 0;
    if ((from_bitField & 0x1) == 1) {
      to_bitField |= 1;
    }
    // id and name are copied even when unset, and only bits 1 and 2 become the message's
    // has-flags. For example, bitField 6 gives to_bitField 2: name present, id absent.
    result.id_ = this.id;
    if ((from_bitField & 0x2) == 2) {
      to_bitField |= 2;
    }
    result.name_ = this.name;
    if (this.membersBuilder == null) {
      // Freezing the list and clearing bit 4 lets the message share it; the next builder change
      // copies the list instead of altering the message.
      if ((this.bitField & 0x4) == 4) {
        this.members = Collections.unmodifiableList(this.members);
        this.bitField &= -5;
      }
      result.members_ = this.members;
    } else {
      result.members_ = this.membersBuilder.build();
    }
    result.bitField0_ = to_bitField;
    this.onBuilt();
    return result;
  }

  private GroupBuilder mergeFromMessage(Message other) {
    if ((other instanceof Mexico$Group)) {
      return mergeGroup((Mexico$Group)other);
    }
    super.mergeFrom(other);
    return this;
  }

  public final GroupBuilder mergeGroup(Mexico$Group other)
  {
    if (other == Mexico$Group.getDefaultInstance()) {
      return this;
    }
    // Scalars set in other overwrite ours, while members are appended and never replaced.
    if (other.hasId()) {
      this.setId(other.getId());
    }
    if (other.hasName()) {
      this.setName(other.getName());
    }
    if (this.membersBuilder == null) {
      if (!other.members_.isEmpty()) {
        // The list is adopted by reference; clearing bit 4 means a later change copies it first,
        // so other is left untouched.
        if (this.members.isEmpty()) {
          this.members = other.members_;
          this.bitField &= -5;
        } else {
          this.ensureMembersIsMutable();
          this.members.addAll(other.members_);
        }
        this.onChanged();
      }
    }
    else if (!other.members_.isEmpty()) {
      // An empty field builder is discarded so the incoming list can be adopted without copying,
      // and it is recreated around that list only if the flag forces field builders.
      if (this.membersBuilder.isEmpty()) {
        this.membersBuilder.dispose();
        this.membersBuilder = null;
        this.members = other.members_;
        this.bitField &= -5;
        this.membersBuilder = 
          (ProtoAccess.alwaysUseFieldBuilders() ? 
          getMembersFieldBuilder() : null);
      } else {
        this.membersBuilder.addAllMessages(other.members_);
      }
    }
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Only the members are checked; id and name never make the builder uninitialized.
    for (int i = 0; i < (this.membersBuilder == null ? this.members.size() : this.membersBuilder.getCount()); i++)
    {
      Mexico$UserProfile element = this.membersBuilder == null ? (Mexico$UserProfile)this.members.get(i) : (Mexico$UserProfile)this.membersBuilder.getMessage(i);
      if (!element.isInitialized()) {
        return false;
      }
    }
    return true;
  }

  public GroupBuilder setId(long value) {
    this.bitField |= 1;
    this.id = value;
    this.onChanged();
    return this;
  }

  public GroupBuilder setName(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 2;
    this.name = value;
    this.onChanged();
    return this;
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Mexico.groupFieldAccessorTable;
  }

  @Override
  public final Mexico$Group build()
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
  public final GroupBuilder clear()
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
  public final GroupBuilder clone()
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
  public final GroupBuilder mergeFrom(CodedInputStream stream, ExtensionRegistryLite extension_registry) throws IOException
  {
    return mergeFromStream(stream, extension_registry);
  }

  @Override
  public final GroupBuilder mergeFrom(Message other)
  {
    return mergeFromMessage(other);
  }

  public final MessageLite.Builder mergeFrom_4(CodedInputStream stream, ExtensionRegistryLite extension_registry) throws IOException
  {
    return mergeFromStream(stream, extension_registry);
  }

  public boolean hasId() {
    return (bitField & 0x00000001) == 0x00000001;
  }

  public long getId() {
    return id;
  }

  public GroupBuilder clearId() {
    bitField &= ~0x00000001;
    id = 0L;
    onChanged();
    return this;
  }

  public boolean hasName() {
    return (bitField & 0x00000002) == 0x00000002;
  }

  /**
   * Bytes left by parsing are decoded as UTF-8 once, and the String replaces them so later calls
   * skip the decode.
   */
  public String getName() {
    Object ref = name;
    if (!(ref instanceof String)) {
      String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      name = s;
      return s;
    }
    return (String) ref;
  }

  /**
   * Resets to the default instance's name and clears bit 2, so hasName reports false.
   */
  public GroupBuilder clearName() {
    bitField &= ~0x00000002;
    name = Mexico$Group.getDefaultInstance().getName();
    onChanged();
    return this;
  }

  /**
   * The read-only view keeps callers from bypassing ensureMembersIsMutable.
   */
  public java.util.List<Mexico$UserProfile> getMembersList() {
    if (membersBuilder == null) {
      return java.util.Collections.unmodifiableList(members);
    } else {
      return membersBuilder.getMessageList();
    }
  }

  public int getMembersCount() {
    if (membersBuilder == null) {
      return members.size();
    } else {
      return membersBuilder.getCount();
    }
  }

  public Mexico$UserProfile getMembers(int index) {
    if (membersBuilder == null) {
      return members.get(index);
    } else {
      return membersBuilder.getMessage(index);
    }
  }

  public GroupBuilder setMembers(int index, Mexico$UserProfile value) {
    if (membersBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMembersIsMutable();
      members.set(index, value);
      onChanged();
    } else {
      membersBuilder.setMessage(index, value);
    }
    return this;
  }

  public GroupBuilder addMembers(Mexico$UserProfile value) {
    if (membersBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMembersIsMutable();
      members.add(value);
      onChanged();
    } else {
      membersBuilder.addMessage(value);
    }
    return this;
  }

  /**
   * Bit 4 must be cleared along with the shared empty list, so the next add copies the list
   * instead of mutating it.
   */
  public GroupBuilder clearMembers() {
    if (membersBuilder == null) {
      members = java.util.Collections.emptyList();
      bitField &= ~0x00000004;
      onChanged();
    } else {
      membersBuilder.clear();
    }
    return this;
  }
}
