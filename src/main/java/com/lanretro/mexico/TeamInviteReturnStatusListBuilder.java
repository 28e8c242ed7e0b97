/*
 * Accumulates a repeated list of Mexico$TeamInviteReturnStatus messages and turns it into a
 * Mexico$TeamInviteReturnStatusList. Elements live either in the plain inviteStatuses list or,
 * once getInviteStatusFieldBuilder has run, in the inviteStatusBuilder RepeatedFieldBuilder, and
 * each accessor checks which store is active before touching data. Bit 0x1 of bitField0 records
 * whether inviteStatuses is a private ArrayList that may be changed in place; otherwise the list
 * may be shared with a built or merged message, so ensureInviteStatusesMutable copies it first.
 * Elements arrive through the add and set accessors, merges from another message or wire parsing,
 * and leave through buildPartialList.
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
 * Builder for protobuf type {@code TeamInviteReturnStatusList}
 */
public final class TeamInviteReturnStatusListBuilder extends
    GeneratedMessage.Builder<TeamInviteReturnStatusListBuilder>
    implements TeamInviteReturnStatusListOrBuilder {
  /**
   * Bit 0x1 set means inviteStatuses is an ArrayList owned by this builder; clear means it may be
   * shared and must be copied before any change.
   */
  private int bitField0;
  // repeated .TeamInviteReturnStatus inviteStatus = 1;
  private java.util.List<Mexico$TeamInviteReturnStatus> inviteStatuses = Collections
      .emptyList();
  /**
   * Null until getInviteStatusFieldBuilder creates it; from then on it holds the elements and
   * inviteStatuses is null.
   */
  private RepeatedFieldBuilder<Mexico$TeamInviteReturnStatus, TeamInviteReturnStatusBuilder, TeamInviteReturnStatusOrBuilder> inviteStatusBuilder;

  // Construct using com.lanretro.mexico.TeamInviteReturnStatusListBuilder.newBuilder()
  TeamInviteReturnStatusListBuilder() {
    super();
    maybeForceBuilderInitialization();
  }

  private TeamInviteReturnStatusListBuilder(
      final Object pParent) {
    super(ProtoAccess.parent(pParent));
    maybeForceBuilderInitialization();
  }

  TeamInviteReturnStatusListBuilder(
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
  TeamInviteReturnStatusListBuilder newBuilder() {
    return new TeamInviteReturnStatusListBuilder();
  }

  private
  void maybeForceBuilderInitialization() {
    // When this returns true the field builder is created at construction, so this instance never
    // uses the plain list path.
    if (ProtoAccess.alwaysUseFieldBuilders()) {
      getInviteStatusFieldBuilder();
    }
  }

  /**
   * Clear all fields
   * 
   * @return the builder
   */
  private
  TeamInviteReturnStatusListBuilder clearBuilder() {
    super.clear();
    // Falling back to the shared empty list with bit 0x1 cleared means the next add copies it into
    // a fresh ArrayList.
    if (inviteStatusBuilder == null) {
      inviteStatuses = Collections.emptyList();
      bitField0 = bitField0 & ~0x00000001;
    } else {
      inviteStatusBuilder.clear();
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
  TeamInviteReturnStatusListBuilder clear() {
    return clearBuilder();
  }

  /**
   * {@inheritDoc}
   * 
   * @return the builder
   */
  public
  TeamInviteReturnStatusListBuilder clone() {
    final TeamInviteReturnStatusListBuilder theBuilder = TeamInviteReturnStatusListBuilder
        .newBuilder();
    // Builds a snapshot and merges it into a new builder; as a side effect this builder's list is
    // frozen and bit 0x1 cleared, so its next change copies the list instead of altering the one
    // the clone adopted.
    theBuilder.mergeInviteStatusList(buildPartialList());
    return theBuilder;
  }

  /**
   * {@inheritDoc}
   * 
   * @return the descriptor for type
   */
  public
  Descriptors.Descriptor getDescriptorForType() {
    return Mexico$TeamInviteReturnStatusList
        .getDescriptor();
  }

  /**
   * {@inheritDoc}
   * 
   * @return the default instacne for type
   */
  public
  Mexico$TeamInviteReturnStatusList getDefaultInstanceForType() {
    return Mexico$TeamInviteReturnStatusList.getDefaultInstance();
  }

  @Override
  protected
  GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Mexico.teamInviteReturnStatusListFieldAccessorTable;
  }

  /**
   * {@inheritDoc}
   * 
   * @return the message
   * @throws UninitializedMessageException the uninitialized message exception
   */
  public
  Mexico$TeamInviteReturnStatusList build() {
    final Mexico$TeamInviteReturnStatusList result = buildPartialList();
    if (!result.isInitialized()) {
      // By the time this is thrown the builder's list has already been frozen by buildPartialList.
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
  Mexico$TeamInviteReturnStatusList buildPartial() {
    return buildPartialList();
  }

  /**
   * Builds the partial list.
   * 
   * @return the partial
   */
  private
  Mexico$TeamInviteReturnStatusList buildPartialList() {
    final Mexico$TeamInviteReturnStatusList result = new Mexico$TeamInviteReturnStatusList(this, (byte) 0);
    int from_bitField0 = bitField0;
    if (inviteStatusBuilder == null) {
      // Wrapping the owned list as unmodifiable and clearing bit 0x1 hands it to the message; a
      // later add on this builder copies it first, so the built message never sees that change.
      if ((bitField0 & 0x00000001) == 0x00000001) {
        inviteStatuses = Collections.unmodifiableList(inviteStatuses);
        bitField0 = bitField0 & ~0x00000001;
      }
      result.inviteStatus_ = inviteStatuses;
    } else {
      // With a field builder active, its build() supplies the element list instead.
      result.inviteStatus_ = inviteStatusBuilder.build();
    }
    onBuilt();
    return result;
  }

  /**
   * {@inheritDoc}
   * 
   * @return true if every invite status is initialized
   */
  @Override
  public
  boolean isInitialized() {
    // The bound is re-read on each pass from whichever store is active; an empty list gives true
    // without entering the loop.
    for (int i = 0; i < (inviteStatusBuilder == null ? inviteStatuses.size() : inviteStatusBuilder.getCount()); i++) {
      final Mexico$TeamInviteReturnStatus status = inviteStatusBuilder == null
          ? inviteStatuses.get(i)
          : inviteStatusBuilder.getMessage(i);
      if (!status.isInitialized()) {
        return false;
      }
    }
    return true;
  }

  /**
   * {@inheritDoc}
   * 
   * @param pOther the other
   * @return the team invite return status list builder
   */
  public
  TeamInviteReturnStatusListBuilder mergeFrom(final Message pOther) {
    if (pOther instanceof Mexico$TeamInviteReturnStatusList) {
      return mergeInviteStatusList((Mexico$TeamInviteReturnStatusList) pOther);
    }
    super.mergeFrom(pOther);
    return this;
  }

  /**
   * Merge invite status list.
   * 
   * @param pOther the other
   * @return the team invite return status list builder
   */
  public
  TeamInviteReturnStatusListBuilder mergeInviteStatusList(final Mexico$TeamInviteReturnStatusList pOther) {
    // The identity check against the default instance skips the merge entirely, unknown fields
    // included.
    if (pOther == Mexico$TeamInviteReturnStatusList.getDefaultInstance()) {
      return this;
    }
    if (inviteStatusBuilder == null) {
      if (!pOther.inviteStatus_.isEmpty()) {
        // A builder with no elements adopts the other message's list by reference and clears bit
        // 0x1 so it is copied before any later change; merging 3 elements into an empty builder
        // therefore copies nothing.
        if (inviteStatuses.isEmpty()) {
          inviteStatuses = pOther.inviteStatus_;
          bitField0 = bitField0 & ~0x00000001;
        } else {
          // Otherwise the merged elements are appended after the existing ones, so 2 existing plus
          // 3 merged gives 5 in that order.
          ensureInviteStatusesMutable();
          inviteStatuses.addAll(pOther.inviteStatus_);
        }
        onChanged();
      }
    } else {
      if (!pOther.inviteStatus_.isEmpty()) {
        if (inviteStatusBuilder.isEmpty()) {
          // An empty field builder is discarded and the other list adopted as in the plain path; a
          // new field builder is made around it only when ProtoAccess.alwaysUseFieldBuilders()
          // returns true.
          inviteStatusBuilder.dispose();
          inviteStatusBuilder = null;
          inviteStatuses = pOther.inviteStatus_;
          bitField0 = bitField0 & ~0x00000001;
          inviteStatusBuilder = 
            ProtoAccess.alwaysUseFieldBuilders() ? 
               getInviteStatusFieldBuilder() : null;
        } else {
          inviteStatusBuilder.addAllMessages(pOther.inviteStatus_);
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
   * @return the team invite return status list builder
   * @throws IOException Signals that an I/O exception has occurred.
   */
  public
  TeamInviteReturnStatusListBuilder mergeFrom(
      final CodedInputStream pInput,
      final ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Starts from the builder's current unknown fields so earlier ones are kept alongside any
    // found in the stream.
    final UnknownFieldSet.Builder unknownFields = UnknownFieldSet
        .newBuilder(this.getUnknownFields());
    while (true) {
      final int tag = pInput.readTag();
      switch (tag) {
        // readTag returns 0 at end of input, which ends the loop after storing the collected
        // unknown fields.
        case 0:
          this.setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default: {
          // Unrecognized tags are kept as unknown fields; a false return stops parsing at that
          // point, still storing what was gathered.
          if (!this.parseUnknownField(pInput, unknownFields, extensionRegistry, tag)) {
            this.setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        }
        // Tag 10 is field 1 with the length-delimited wire type, (1 << 3) | 2; each occurrence
        // parses one nested message and appends it, so repeated entries accumulate in stream
        // order.
        case 10: {
          final TeamInviteReturnStatusBuilder subBuilder = 
            Mexico$TeamInviteReturnStatus.newBuilder();
          pInput.readMessage(subBuilder, extensionRegistry);
          // buildPartial lets a nested message through even if it reports itself uninitialized.
          final Mexico$TeamInviteReturnStatus value = subBuilder.buildPartial();
          if (inviteStatusBuilder == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureInviteStatusesMutable();
            inviteStatuses.add(value);
            onChanged();
          } else {
            inviteStatusBuilder.addMessage(value);
          }
          break;
        }
      }
    }
  }

  /**
   * Ensure invite statuses mutable.
   */
  private
  void ensureInviteStatusesMutable() {
    // Copy-on-write: only the first change after the list became shared pays for the copy, later
    // changes find bit 0x1 already set.
    if ((bitField0 & 0x00000001) != 0x00000001) {
      inviteStatuses = new ArrayList<Mexico$TeamInviteReturnStatus>(inviteStatuses);
      bitField0 |= 0x00000001;
    }
  }

  /**
   * Gets the invite status field builder, creating it on first use.
   * 
   * @return the invite status field builder
   */
  private
  RepeatedFieldBuilder<Mexico$TeamInviteReturnStatus, TeamInviteReturnStatusBuilder, TeamInviteReturnStatusOrBuilder>
  getInviteStatusFieldBuilder() {
    if (inviteStatusBuilder == null) {
      // The current list and its ownership flag are handed to the RepeatedFieldBuilder, which
      // holds the elements from here on.
      inviteStatusBuilder = new RepeatedFieldBuilder<Mexico$TeamInviteReturnStatus, TeamInviteReturnStatusBuilder, TeamInviteReturnStatusOrBuilder>(
          inviteStatuses,
          ((bitField0 & 0x00000001) == 0x00000001),
          getParentForChildren(),
          isClean());
      // Nulling the field leaves no second copy of the elements in this builder.
      inviteStatuses = null;
    }
    return inviteStatusBuilder;
  }

  // @@protoc_insertion_point(builder_scope:TeamInviteReturnStatusList)

  // Field accessors. Callers use them directly, and the reflective FieldAccessorTable finds them by name.
  public List<Mexico$TeamInviteReturnStatus> getInviteStatusList() {
    if (inviteStatusBuilder == null) {
      // A read-only view is returned so callers cannot change the list around the copy-on-write
      // bit.
      return Collections.unmodifiableList(inviteStatuses);
    } else {
      return inviteStatusBuilder.getMessageList();
    }
  }

  public int getInviteStatusCount() {
    if (inviteStatusBuilder == null) {
      return inviteStatuses.size();
    } else {
      return inviteStatusBuilder.getCount();
    }
  }

  public Mexico$TeamInviteReturnStatus getInviteStatus(int index) {
    if (inviteStatusBuilder == null) {
      return inviteStatuses.get(index);
    } else {
      return inviteStatusBuilder.getMessage(index);
    }
  }

  public TeamInviteReturnStatusListBuilder setInviteStatus(int index, Mexico$TeamInviteReturnStatus value) {
    if (inviteStatusBuilder == null) {
      // The null check runs before ensureInviteStatusesMutable, so a rejected value leaves the
      // list uncopied; an index outside 0 to count minus 1 is rejected by List.set.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureInviteStatusesMutable();
      inviteStatuses.set(index, value);
      onChanged();
    } else {
      inviteStatusBuilder.setMessage(index, value);
    }
    return this;
  }

  public TeamInviteReturnStatusListBuilder addInviteStatus(Mexico$TeamInviteReturnStatus value) {
    if (inviteStatusBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Appends at the end, first turning a shared or empty list into an owned ArrayList.
      ensureInviteStatusesMutable();
      inviteStatuses.add(value);
      onChanged();
    } else {
      inviteStatusBuilder.addMessage(value);
    }
    return this;
  }

  public TeamInviteReturnStatusListBuilder clearInviteStatus() {
    if (inviteStatusBuilder == null) {
      // Unlike clearBuilder this also calls onChanged and leaves the superclass state alone.
      inviteStatuses = Collections.emptyList();
      bitField0 = (bitField0 & ~0x00000001);
      onChanged();
    } else {
      inviteStatusBuilder.clear();
    }
    return this;
  }
}
