/*
 * Builds a Mexico$TeamMemberList from a repeated list of Mexico$TeamMember messages, keeping them
 * either in teamMembers or, after getTeamMembersFieldBuilder runs, in teamMembersBuilder. Each
 * accessor branches on whether teamMembersBuilder is null, so only one store is read or written.
 * Bit 0x1 of bitField0 marks teamMembers as an ArrayList this builder owns; the empty list, a list
 * adopted in a merge and the list frozen by buildPartialList all have the bit clear and are copied
 * by ensureTeamMembersMutable before a change.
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

/** 
 * Builder for protobuf type {@code TeamMemberList}
 */
public final class TeamMemberListBuilder extends
    GeneratedMessage.Builder<TeamMemberListBuilder>
    implements TeamMemberListOrBuilder {
  /**
   * Bit 0x1 set means teamMembers is an ArrayList owned here; clear means it may be shared and is
   * copied before any change.
   */
  private int bitField0;
  // repeated .TeamMember teamMembers = 1;
  private java.util.List<Mexico$TeamMember> teamMembers = Collections.emptyList();
  /**
   * Null until getTeamMembersFieldBuilder creates it; afterwards it holds the members and
   * teamMembers is null.
   */
  private RepeatedFieldBuilder<Mexico$TeamMember, TeamMemberBuilder, TeamMemberOrBuilder> teamMembersBuilder;

  // Construct using com.lanretro.mexico.TeamMemberListBuilder.newBuilder()
  TeamMemberListBuilder() {
    super();
    maybeForceBuilderInitialization();
  }

  private TeamMemberListBuilder(
      final Object pParent) {
    super(ProtoAccess.parent(pParent));
    maybeForceBuilderInitialization();
  }

  TeamMemberListBuilder(
      final Object pParent, final byte marker) {
    // The marker byte only selects this constructor; its value is not read.
    this(pParent);
  }

  /**
   * Create an instance of the builder.
   * 
   * @return the new builder
   */
  static
  TeamMemberListBuilder newBuilder() {
    return new TeamMemberListBuilder();
  }

  private
  void maybeForceBuilderInitialization() {
    if (ProtoAccess.alwaysUseFieldBuilders()) {
      // When this returns true the field builder exists from construction and the plain list path
      // is never used.
      getTeamMembersFieldBuilder();
    }
  }

  /**
   * Clear all fields
   * 
   * @return the builder
   */
  private
  TeamMemberListBuilder clearBuilder() {
    super.clear();
    // The shared empty list with bit 0x1 cleared makes the next add copy into a fresh ArrayList.
    if (teamMembersBuilder == null) {
      teamMembers = Collections.emptyList();
      bitField0 = bitField0 & ~0x00000001;
    } else {
      teamMembersBuilder.clear();
    }
    return this;
  }

  /**
   * {@inheritDoc}
   * 
   * @return the builder
   */
  @Override
  public
  TeamMemberListBuilder clear() {
    return clearBuilder();
  }

  /**
   * {@inheritDoc}
   * 
   * @return the builder
   */
  public
  TeamMemberListBuilder clone() {
    final TeamMemberListBuilder theBuilder = TeamMemberListBuilder
        .newBuilder();
    // Building the snapshot freezes this builder's list and clears bit 0x1, so its next change
    // copies the list rather than altering the one the clone adopted.
    theBuilder.mergeTeamMemberList(buildPartialList());
    return theBuilder;
  }

  /**
   * {@inheritDoc}
   * 
   * @return the descriptor for type
   */
  public
  Descriptors.Descriptor getDescriptorForType() {
    return Mexico$TeamMemberList
        .getDescriptor();
  }

  /**
   * {@inheritDoc}
   * 
   * @return the default instacne for type
   */
  public
  Mexico$TeamMemberList getDefaultInstanceForType() {
    return Mexico$TeamMemberList.getDefaultInstance();
  }

  @Override
  protected
  GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Mexico.teamMemberListFieldAccessorTable;
  }

  @Override
  public
  boolean isInitialized() {
    // Returns true without looking at the members, unlike the invite status list builder, which
    // checks each element.
    return true;
  }

  /**
   * {@inheritDoc}
   * 
   * @return the message
   * @throws UninitializedMessageException the uninitialized message exception
   */
  public
  Mexico$TeamMemberList build() {
    final Mexico$TeamMemberList result = buildPartialList();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * {@inheritDoc}
   * 
   * @return the partial message
   */
  @Override
  public
  Mexico$TeamMemberList buildPartial() {
    return buildPartialList();
  }

  /**
   * Builds the partial list.
   * 
   * @return the partial
   */
  private
  Mexico$TeamMemberList buildPartialList() {
    final Mexico$TeamMemberList result = new Mexico$TeamMemberList(this, (byte) 0);
    int from_bitField0 = bitField0;
    if (teamMembersBuilder == null) {
      // The owned list is wrapped as unmodifiable and its bit cleared, so a later add on this
      // builder copies first and the built message keeps its contents.
      if ((bitField0 & 0x00000001) == 0x00000001) {
        teamMembers = Collections.unmodifiableList(teamMembers);
        bitField0 = bitField0 & ~0x00000001;
      }
      result.teamMembers_ = teamMembers;
    } else {
      // With a field builder active, its build() supplies the member list.
      result.teamMembers_ = teamMembersBuilder.build();
    }
    onBuilt();
    return result;
  }

  /**
   * {@inheritDoc}
   * 
   * @param pOther the other
   * @return the team member list builder
   */
  public
  TeamMemberListBuilder mergeFrom(final Message pOther) {
    if (pOther instanceof Mexico$TeamMemberList) {
      return mergeTeamMemberList((Mexico$TeamMemberList) pOther);
    }
    super.mergeFrom(pOther);
    return this;
  }

  /**
   * Merge team member list.
   * 
   * @param pOther the other
   * @return the team member list builder
   */
  public
  TeamMemberListBuilder mergeTeamMemberList(final Mexico$TeamMemberList pOther) {
    // The identity check against the default instance skips the merge, unknown fields included.
    if (pOther == Mexico$TeamMemberList.getDefaultInstance()) {
      return this;
    }
    if (teamMembersBuilder == null) {
      if (!pOther.teamMembers_.isEmpty()) {
        // An empty builder adopts the other list by reference with bit 0x1 clear, so nothing is
        // copied until this builder changes it.
        if (teamMembers.isEmpty()) {
          teamMembers = pOther.teamMembers_;
          bitField0 = bitField0 & ~0x00000001;
        } else {
          // Otherwise members are appended in order: 4 existing plus 2 merged gives 6, the merged
          // ones last.
          ensureTeamMembersMutable();
          teamMembers.addAll(pOther.teamMembers_);
        }
        onChanged();
      }
    } else {
      if (!pOther.teamMembers_.isEmpty()) {
        if (teamMembersBuilder.isEmpty()) {
          // An empty field builder is dropped and the other list adopted; a new field builder is
          // made only when ProtoAccess.alwaysUseFieldBuilders() returns true.
          teamMembersBuilder.dispose();
          teamMembersBuilder = null;
          teamMembers = pOther.teamMembers_;
          bitField0 = bitField0 & ~0x00000001;
          teamMembersBuilder = 
            ProtoAccess.alwaysUseFieldBuilders() ? 
               getTeamMembersFieldBuilder() : null;
        } else {
          teamMembersBuilder.addAllMessages(pOther.teamMembers_);
        }
      }
    }
    this.mergeUnknownFields(pOther.getUnknownFields());
    return this;
  }

  /**
   * Merge from.
   * 
   * @param pInput the input
   * @param extensionRegistry the extension registry
   * @return the team member list builder
   * @throws IOException Signals that an I/O exception has occurred.
   */
  public
  TeamMemberListBuilder mergeFrom(
      final CodedInputStream pInput,
      final ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Starts from the current unknown fields so earlier ones are kept.
    final UnknownFieldSet.Builder unknownFields = UnknownFieldSet
        .newBuilder(this.getUnknownFields());
    while (true) {
      final int tag = pInput.readTag();
      switch (tag) {
        // Tag 0 from readTag marks end of input; collected unknown fields are stored before
        // returning.
        case 0:
          this.setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default: {
          // Unrecognized tags become unknown fields; a false return stops parsing there.
          if (!this.parseUnknownField(pInput, unknownFields, extensionRegistry, tag)) {
            this.setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        }
        // Tag 10 is field 1, length-delimited; each occurrence parses one nested member and
        // appends it in stream order.
        case 10: {
          final TeamMemberBuilder subBuilder = 
            Mexico$TeamMember.newBuilder();
          pInput.readMessage(subBuilder, extensionRegistry);
          // buildPartial accepts the nested member whatever its initialization state.
          final Mexico$TeamMember value = subBuilder.buildPartial();
          if (teamMembersBuilder == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureTeamMembersMutable();
            teamMembers.add(value);
            onChanged();
          } else {
            teamMembersBuilder.addMessage(value);
          }
          break;
        }
      }
    }
  }

  /**
   * Ensure team members mutable.
   */
  private
  void ensureTeamMembersMutable() {
    // Copy-on-write: only the first change after the list became shared makes a copy.
    if ((bitField0 & 0x00000001) != 0x00000001) {
      teamMembers = new ArrayList<Mexico$TeamMember>(teamMembers);
      bitField0 |= 0x00000001;
    }
  }

  /**
   * Gets the team members field builder, creating it on first use.
   * 
   * @return the team members field builder
   */
  private
  RepeatedFieldBuilder<Mexico$TeamMember, TeamMemberBuilder, TeamMemberOrBuilder>
  getTeamMembersFieldBuilder() {
    if (teamMembersBuilder == null) {
      // The list and its ownership flag are handed to the RepeatedFieldBuilder, which holds the
      // members from here on.
      teamMembersBuilder = new RepeatedFieldBuilder<Mexico$TeamMember, TeamMemberBuilder, TeamMemberOrBuilder>(
          teamMembers,
          ((bitField0 & 0x00000001) == 0x00000001),
          getParentForChildren(),
          isClean());
      // Nulling the field leaves no second copy of the members in this builder.
      teamMembers = null;
    }
    return teamMembersBuilder;
  }

  // @@protoc_insertion_point(builder_scope:TeamMemberList)

  // Field accessors. Callers use them directly, and the reflective FieldAccessorTable finds them by name.
  public List<Mexico$TeamMember> getTeamMembersList() {
    if (teamMembersBuilder == null) {
      // A read-only view keeps callers from changing the list around the copy-on-write bit.
      return Collections.unmodifiableList(teamMembers);
    } else {
      return teamMembersBuilder.getMessageList();
    }
  }

  public int getTeamMembersCount() {
    if (teamMembersBuilder == null) {
      return teamMembers.size();
    } else {
      return teamMembersBuilder.getCount();
    }
  }

  public Mexico$TeamMember getTeamMembers(int index) {
    if (teamMembersBuilder == null) {
      return teamMembers.get(index);
    } else {
      return teamMembersBuilder.getMessage(index);
    }
  }

  public TeamMemberListBuilder setTeamMembers(int index, Mexico$TeamMember value) {
    if (teamMembersBuilder == null) {
      // The null check precedes ensureTeamMembersMutable, so a rejected value causes no copy; an
      // out-of-range index is rejected by List.set.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTeamMembersMutable();
      teamMembers.set(index, value);
      onChanged();
    } else {
      teamMembersBuilder.setMessage(index, value);
    }
    return this;
  }

  public TeamMemberListBuilder addTeamMembers(Mexico$TeamMember value) {
    if (teamMembersBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Appends at the end after turning a shared or empty list into an owned ArrayList.
      ensureTeamMembersMutable();
      teamMembers.add(value);
      onChanged();
    } else {
      teamMembersBuilder.addMessage(value);
    }
    return this;
  }

  public TeamMemberListBuilder clearTeamMembers() {
    if (teamMembersBuilder == null) {
      // Unlike clearBuilder this calls onChanged and leaves the superclass state untouched.
      teamMembers = Collections.emptyList();
      bitField0 = (bitField0 & ~0x00000001);
      onChanged();
    } else {
      teamMembersBuilder.clear();
    }
    return this;
  }
}
