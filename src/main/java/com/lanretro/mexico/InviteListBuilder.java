/*
 * Builds protobuf InviteList messages with an optional unsigned 64-bit id, a repeated list of
 * invites and an optional unsigned 64-bit count. Invites live either in a plain list handled
 * copy-on-write or in a RepeatedFieldBuilder created by getInvitesFieldBuilder, which then holds
 * the list. In bits, 0x1 marks id and 0x4 marks count, while 0x2 marks that the plain list is this
 * builder's own mutable copy. Data enters through mergeFromStream or mergeInviteList, and
 * buildPartialInternal freezes the list and maps the bits onto the message's layout.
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
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.io.IOException;

public final class InviteListBuilder extends
    GeneratedMessage.Builder implements InviteListOrBuilder {
  private int bits;
  /**
   * Stays 0 when unset, so only bit 0x1 tells an explicit 0 from absence.
   */
  private long id ;
  /**
   * Starts as the shared immutable empty list and may point at another message's list after a
   * merge. ensureInvitesIsMutable must run before any change in place.
   */
  private List<Fileservice$Invite> invites =
    Collections.emptyList();
  /**
   * When non-null it owns the invites and invites is null.
   */
  private com.google.protobuf.RepeatedFieldBuilder<
      Fileservice$Invite, com.lanretro.mexico.InviteBuilder, com.lanretro.mexico.InviteOrBuilder> invitesBuilder;
  private long count ;

  InviteListBuilder() {
    initFieldBuilders();
  }

  private InviteListBuilder(Object parent) {
    super(ProtoAccess.parent(parent));
    initFieldBuilders();
  }

  InviteListBuilder(Object parent, byte ignored) {
    this(parent);
  }

  static InviteListBuilder access$2100() {
    return new InviteListBuilder();
  }

  /**
   * Tag 8 is field 1 as a varint (id), 18 is field 2, length-delimited (one invite), and 24 is
   * field 3 as a varint (count). readUInt64 puts the raw 64 bits into a signed long, so values
   * above Long.MAX_VALUE read back negative.
   */
  private InviteListBuilder mergeFromStream(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields =
      UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          // end of input
          this.setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        case 8: {
          bits |= 0x00000001;
          this.id = input.readUInt64();
          break;
        }
        // Each occurrence appends one invite; earlier entries are never merged with it.
        case 18: {
          com.lanretro.mexico.InviteBuilder subBuilder =
            Fileservice$Invite.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          Object result = subBuilder.buildPartial();
          if (invitesBuilder == null) {
            if (result == null) {
              throw new NullPointerException();
            }
            ensureInvitesIsMutable();
            invites.add((Fileservice$Invite)result);
            onChanged();
          } else {
            invitesBuilder.addMessage((Fileservice$Invite)result);
          }
          break;
        }
        case 24: {
          bits |= 0x00000004;
          this.count = input.readUInt64();
          break;
        }
        default:
          if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
            this.setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
      }
    }
  }

  private InviteListBuilder mergeFromMessage(Message other) {
    if (other instanceof Fileservice$InviteList) {
      return this.mergeInviteList(((Fileservice$InviteList) other));
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  /**
   * Creates the repeated field builder at construction only when alwaysUseFieldBuilders() is true;
   * otherwise invites starts as a plain list.
   */
  private void initFieldBuilders() {
    if (ProtoAccess.alwaysUseFieldBuilders()) {
      getInvitesFieldBuilder();
    }
  }

  /**
   * Resets id and count to 0 and empties the invites. On the plain path 0x2 is dropped because the
   * shared empty list must be copied before use.
   */
  private InviteListBuilder clearAll() {
    super.clear();
    id = 0L;
    bits = (bits & ~0x00000001);
    if (invitesBuilder == null) {
      invites = Collections.emptyList();
      bits = (bits & ~0x00000002);
    } else {
      invitesBuilder.clear();
    }
    count = 0L;
    bits = (bits & ~0x00000004);
    return this;
  }

  /**
   * The partial build also freezes this builder's plain list, so the next add copies it again.
   */
  private InviteListBuilder cloneBuilder() {
    return new InviteListBuilder().mergeInviteList(this.buildPartialInternal());
  }

  private Fileservice$InviteList buildChecked() {
    Fileservice$InviteList result = this.buildPartialInternal();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Builder bit 0x4 (count) becomes message bit 0x2, and builder bit 0x2 (the list flag) is not
   * copied. For example, bits 0x7 give result.bitField0_ 0x3.
   */
  private Fileservice$InviteList buildPartialInternal() {
    Fileservice$InviteList result = new Fileservice$InviteList(this, (byte) 0);
    int from_bitField0_ = bits;
    int  to_bitField0 = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0 |= 0x00000001;
    }
    result.id_ = id;
    if (invitesBuilder == null) {
      // Wraps the list read-only and drops its flag before sharing it with the message, so a later
      // add copies it instead of changing the built message's list.
      if (((bits & 0x00000002) == 0x00000002)) {
        invites = Collections.unmodifiableList(invites);
        bits = (bits & ~0x00000002);
      }
      result.invites_ = invites;
    } else {
      result.invites_ = invitesBuilder.build();
    }
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0 |= 0x00000002;
    }
    result.count_ = count;
    result.bitField0_  = to_bitField0;
    onBuilt();
    return result;
  }

  /**
   * Copy-on-write: the first change after a build, merge or clear copies the list into a new
   * ArrayList and sets 0x2, and later changes reuse that copy.
   */
  private void ensureInvitesIsMutable() {
    if (!((bits & 0x00000002) == 0x00000002)) {
      invites = new ArrayList<Fileservice$Invite>(invites);
      bits |= 0x00000002;
    }
  }

  /**
   * Hands the current list and its 0x2 flag to a new builder, then drops the plain reference. An
   * existing builder is returned unchanged.
   */
  private com.google.protobuf.RepeatedFieldBuilder<
      Fileservice$Invite, com.lanretro.mexico.InviteBuilder, com.lanretro.mexico.InviteOrBuilder>
      getInvitesFieldBuilder() {
    if (invitesBuilder == null) {
      invitesBuilder = new com.google.protobuf.RepeatedFieldBuilder<
          Fileservice$Invite, com.lanretro.mexico.InviteBuilder, com.lanretro.mexico.InviteOrBuilder>(
              invites,
              ((bits & 0x00000002) == 0x00000002),
              getParentForChildren(),
              isClean());
      invites = null;
    }
    return invitesBuilder;
  }

  /**
   * id and count are overwritten when present in other, while invites are appended.
   */
  public final InviteListBuilder mergeInviteList(Fileservice$InviteList other) {
    if (other == Fileservice$InviteList.getDefaultInstance()) return this;
    if (other.hasId()) {
      long value = other.getId();
      bits |= 0x00000001;
      this.id = value;
      onChanged();
    }
    if (invitesBuilder == null) {
      // An empty local list adopts other's list directly and clears 0x2, so the list is copied
      // before any later change. Otherwise the incoming invites go onto a private copy: local [x]
      // merged with other [a] gives [x, a].
      if (!other.invites_.isEmpty()) {
        if (invites.isEmpty()) {
          invites = other.invites_;
          bits = (bits & ~0x00000002);
        } else {
          ensureInvitesIsMutable();
          invites.addAll(other.invites_);
        }
        onChanged();
      }
    } else {
      if (!other.invites_.isEmpty()) {
        // An empty builder is discarded so other's list can be adopted directly. A new builder
        // wraps it only when alwaysUseFieldBuilders() is true; otherwise the plain path resumes.
        if (invitesBuilder.isEmpty()) {
          invitesBuilder.dispose();
          invitesBuilder = null;
          invites = other.invites_;
          bits = (bits & ~0x00000002);
          invitesBuilder = 
            ProtoAccess.alwaysUseFieldBuilders() ?
               getInvitesFieldBuilder() : null;
        } else {
          invitesBuilder.addAllMessages(other.invites_);
        }
      }
    }
    if (other.hasCount()) {
      long value = other.getCount();
      bits |= 0x00000004;
      this.count = value;
      onChanged();
    }
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final Fileservice$InviteList build() { return this.buildChecked(); }

  public final MessageLite build_2() { return this.buildChecked(); }

  @Override
  public final Fileservice$InviteList buildPartial() { return this.buildPartialInternal(); }

  public final MessageLite buildPartial_2() { return this.buildPartialInternal(); }

  public final AbstractMessage.Builder clear_4() { return clearAll(); }

  public final GeneratedMessage.Builder clear_2() { return clearAll(); }

  @Override
  public final InviteListBuilder clear() { return clearAll(); }

  public final MessageLite.Builder clear_3() { return clearAll(); }

  public final AbstractMessage.Builder clone_6() { return cloneBuilder(); }

  public final AbstractMessageLite.Builder clone_3() { return cloneBuilder(); }

  public final GeneratedMessage.Builder clone_4() { return cloneBuilder(); }

  public final Message.Builder clone_2() { return cloneBuilder(); }

  public final MessageLite.Builder clone_5() { return cloneBuilder(); }

  @Override
  public final InviteListBuilder clone() { return cloneBuilder(); }

  @Override
  public final Message getDefaultInstanceForType() { return Fileservice$InviteList.getDefaultInstance(); }

  public final MessageLite getDefaultInstanceForType_2() { return Fileservice$InviteList.getDefaultInstance(); }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() { return Fileservice$InviteList.getDescriptor(); }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { return Fileservice.inviteListFieldAccessorTable; }

  /**
   * No field is checked, so any state counts as complete.
   */
  @Override
  public final boolean isInitialized() {
    return true;
  }

  public final AbstractMessage.Builder mergeFrom_5(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException { return mergeFromStream(input, extensionRegistry); }

  public final AbstractMessage.Builder mergeFrom_2(Message other) { return mergeFromMessage(other); }

  public final AbstractMessageLite.Builder mergeFrom_3(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException { return mergeFromStream(input, extensionRegistry); }

  @Override
  public final InviteListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException { return mergeFromStream(input, extensionRegistry); }

  @Override
  public final InviteListBuilder mergeFrom(Message other) {
    return mergeFromMessage(other);
  }

  public final MessageLite.Builder mergeFrom_4(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException { return mergeFromStream(input, extensionRegistry); }

  public boolean hasId() {
    return (bits & 0x00000001) == 0x00000001;
  }

  public long getId() {
    return id;
  }

  public InviteListBuilder setId(long value) {
    bits |= 0x00000001;
    id = value;
    onChanged();
    return this;
  }

  public InviteListBuilder clearId() {
    bits &= ~0x00000001;
    id = 0L;
    onChanged();
    return this;
  }

  /**
   * On the plain path the read-only wrapper keeps callers from changing the builder's list.
   */
  public java.util.List<Fileservice$Invite> getInvitesList() {
    if (invitesBuilder == null) {
      return java.util.Collections.unmodifiableList(invites);
    } else {
      return invitesBuilder.getMessageList();
    }
  }

  public int getInvitesCount() {
    if (invitesBuilder == null) {
      return invites.size();
    } else {
      return invitesBuilder.getCount();
    }
  }

  public Fileservice$Invite getInvites(int index) {
    if (invitesBuilder == null) {
      return invites.get(index);
    } else {
      return invitesBuilder.getMessage(index);
    }
  }

  /**
   * On the plain path, null is rejected and a shared list is copied before set, which throws for
   * an index outside the list.
   */
  public InviteListBuilder setInvites(int index, Fileservice$Invite value) {
    if (invitesBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureInvitesIsMutable();
      invites.set(index, value);
      onChanged();
    } else {
      invitesBuilder.setMessage(index, value);
    }
    return this;
  }

  public InviteListBuilder addInvites(Fileservice$Invite value) {
    if (invitesBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureInvitesIsMutable();
      invites.add(value);
      onChanged();
    } else {
      invitesBuilder.addMessage(value);
    }
    return this;
  }

  /**
   * Invites have no presence bit. 0x2 is dropped because the shared empty list replaces the
   * private copy.
   */
  public InviteListBuilder clearInvites() {
    if (invitesBuilder == null) {
      invites = java.util.Collections.emptyList();
      bits &= ~0x00000002;
      onChanged();
    } else {
      invitesBuilder.clear();
    }
    return this;
  }

  public boolean hasCount() {
    return (bits & 0x00000004) == 0x00000004;
  }

  public long getCount() {
    return count;
  }

  /**
   * Setting 0 still marks count as present, unlike the initial unset 0.
   */
  public InviteListBuilder setCount(long value) {
    bits |= 0x00000004;
    count = value;
    onChanged();
    return this;
  }

  public InviteListBuilder clearCount() {
    bits &= ~0x00000004;
    count = 0L;
    onChanged();
    return this;
  }
}
