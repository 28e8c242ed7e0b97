/*
 * Collects the five optional fields of a Mexico$TeamMember, two strings, two booleans and an
 * unsigned 64-bit id, and produces the message in buildPartial. Each field has a presence bit in
 * bitField0, from 0x1 for name to 0x10 for pending, set by the setters, merges and stream parsing
 * and cleared by the clear methods. buildPartial copies every value and the set bits into the
 * result, while mergeTeamMember copies only the fields the other message reports present. The
 * string fields hold either a String or the ByteString read from the wire, decoded to a String on
 * first get.
 */
package com.lanretro.mexico;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/** 
 * Builder for protobuf type {@code TeamMember}
 */
public final class TeamMemberBuilder extends
    GeneratedMessage.Builder<TeamMemberBuilder>
    implements TeamMemberOrBuilder {
  /**
   * Presence bits: 0x1 name, 0x2 owner, 0x4 memberId, 0x8 email, 0x10 pending.
   */
  private int bitField0;
  // optional string name = 1;
  private Object name = "";
  // optional bool owner = 2;
  private boolean owner;
  // optional uint64 memberId = 3;
  private long memberId;
  // optional string email = 4;
  private Object email = "";
  // optional bool pending = 5;
  private boolean pending;

  // Construct using com.lanretro.mexico.TeamMemberBuilder.newBuilder()
  TeamMemberBuilder() {
    super();
    maybeForceBuilderInitialization();
  }

  private TeamMemberBuilder(
      final Object pParent) {
    super(ProtoAccess.parent(pParent));
    maybeForceBuilderInitialization();
  }

  TeamMemberBuilder(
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
  TeamMemberBuilder newBuilder() {
    return new TeamMemberBuilder();
  }

  private
  void maybeForceBuilderInitialization() {
    // This class holds no field builders, so nothing is created whatever the check returns.
    if (ProtoAccess.alwaysUseFieldBuilders()) {
    }
  }

  /**
   * Clear all fields
   * 
   * @return the builder
   */
  private
  TeamMemberBuilder clearBuilder() {
    // Every value returns to its default (empty string, false or 0) and its presence bit is
    // cleared, so each hasX reports false afterwards.
    super.clear();
    name = "";
    bitField0 = bitField0 & ~0x00000001;
    owner = false;
    bitField0 = bitField0 & ~0x00000002;
    memberId = 0L;
    bitField0 = bitField0 & ~0x00000004;
    email = "";
    bitField0 = bitField0 & ~0x00000008;
    pending = false;
    bitField0 = bitField0 & ~0x00000010;
    return this;
  }

  /**
   * {@inheritDoc}
   * 
   * @return the builder
   */
  @Override
  public
  TeamMemberBuilder clear() {
    return clearBuilder();
  }

  /**
   * {@inheritDoc}
   * 
   * @return the builder
   */
  public
  TeamMemberBuilder clone() {
    final TeamMemberBuilder theBuilder = TeamMemberBuilder
        .newBuilder();
    // The snapshot goes through mergeTeamMember, so the clone gets exactly the fields the snapshot
    // reports present.
    theBuilder.mergeTeamMember(buildPartial());
    return theBuilder;
  }

  /**
   * {@inheritDoc}
   * 
   * @return the descriptor for type
   */
  public
  Descriptors.Descriptor getDescriptorForType() {
    return Mexico$TeamMember
        .getDescriptor();
  }

  /**
   * {@inheritDoc}
   * 
   * @return the default instacne for type
   */
  public
  Mexico$TeamMember getDefaultInstanceForType() {
    return Mexico$TeamMember.getDefaultInstance();
  }

  @Override
  protected
  GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Mexico.teamMemberFieldAccessorTable;
  }

  @Override
  public
  boolean isInitialized() {
    // This builder reports itself complete whichever fields are set.
    return true;
  }

  /**
   * {@inheritDoc}
   * 
   * @return the message
   * @throws UninitializedMessageException the uninitialized message exception
   */
  public
  Mexico$TeamMember build() {
    final Mexico$TeamMember result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Builds the partial.
   * 
   * @return the partial
   */
  public
  Mexico$TeamMember buildPartial() {
    final Mexico$TeamMember result = new Mexico$TeamMember(this, (byte) 0);
    // Presence bits are copied one by one into to_bitField0 while every value is copied
    // regardless; with only 0x4 set, the result gets bitField0_ 0x4 plus the default name, owner,
    // email and pending.
    int from_bitField0 = bitField0;
    int to_bitField0 = 0;
    if (((from_bitField0 & 0x00000001) == 0x00000001)) {
      to_bitField0 |= 0x00000001;
    }
    // name may still be a ByteString here and is passed on as it is.
    result.name_ = name;
    if (((from_bitField0 & 0x00000002) == 0x00000002)) {
      to_bitField0 |= 0x00000002;
    }
    result.owner_ = owner;
    if (((from_bitField0 & 0x00000004) == 0x00000004)) {
      to_bitField0 |= 0x00000004;
    }
    result.memberId_ = memberId;
    if (((from_bitField0 & 0x00000008) == 0x00000008)) {
      to_bitField0 |= 0x00000008;
    }
    result.email_ = email;
    if (((from_bitField0 & 0x00000010) == 0x00000010)) {
      to_bitField0 |= 0x00000010;
    }
    result.pending_ = pending;
    result.bitField0_ = to_bitField0;
    onBuilt();
    return result;
  }

  /**
   * {@inheritDoc}
   * 
   * @param pOther the other
   * @return the team member builder
   */
  public
  TeamMemberBuilder mergeFrom(final Message pOther) {
    if (pOther instanceof Mexico$TeamMember) {
      return mergeTeamMember((Mexico$TeamMember) pOther);
    }
    super.mergeFrom(pOther);
    return this;
  }

  /**
   * Merge team member.
   * 
   * @param pOther the other
   * @return the team member builder
   */
  public
  TeamMemberBuilder mergeTeamMember(final Mexico$TeamMember pOther) {
    // The identity check against the default instance skips the merge, unknown fields included.
    if (pOther == Mexico$TeamMember.getDefaultInstance()) {
      return this;
    }
    // Only fields present in pOther overwrite this builder; merging a message with just owner set
    // changes owner and leaves the other four alone.
    if (pOther.hasName()) {
      final String value = pOther.getName();
      // A present string read back as null raises NullPointerException before its own bit changes;
      // fields merged earlier in this call stay merged.
      if (value == null) {
        throw new NullPointerException();
      }
      this.bitField0 |= 0x00000001;
      this.name = value;
      onChanged();
    }
    if (pOther.hasOwner()) {
      final boolean value = pOther.getOwner();
      this.bitField0 |= 0x00000002;
      this.owner = value;
      onChanged();
    }
    if (pOther.hasMemberId()) {
      final long value = pOther.getMemberId();
      this.bitField0 |= 0x00000004;
      this.memberId = value;
      onChanged();
    }
    if (pOther.hasEmail()) {
      final String value = pOther.getEmail();
      if (value == null) {
        throw new NullPointerException();
      }
      this.bitField0 |= 0x00000008;
      this.email = value;
      onChanged();
    }
    if (pOther.hasPending()) {
      final boolean value = pOther.getPending();
      this.bitField0 |= 0x00000010;
      this.pending = value;
      onChanged();
    }
    // Unknown fields are merged after the known ones.
    this.mergeUnknownFields(pOther.getUnknownFields());
    return this;
  }

  /**
   * Merge from.
   * 
   * @param pInput the input
   * @param extensionRegistry the extension registry
   * @return the team member builder
   * @throws IOException Signals that an I/O exception has occurred.
   */
  public
  TeamMemberBuilder mergeFrom(
      final CodedInputStream pInput,
      final ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Starts from the builder's current unknown fields so earlier ones survive alongside any found
    // in the stream.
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
          // Unrecognized tags are kept as unknown fields; a false return stops parsing there,
          // still storing what was gathered.
          if (!this.parseUnknownField(pInput, unknownFields, extensionRegistry, tag)) {
            this.setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        }
        // Each tag is field number shifted left 3 bits OR wire type: 10 is field 1
        // length-delimited, 16 field 2 varint, 24 field 3 varint, 34 field 4 length-delimited, 40
        // field 5 varint.
        case 10: {
          this.bitField0 |= 0x00000001;
          // The raw ByteString is stored without UTF-8 decoding; getName decodes it on first read.
          this.name = pInput.readBytes();
          break;
        }
        case 16: {
          this.bitField0 |= 0x00000002;
          // A field seen twice in the stream is overwritten, so the last occurrence wins.
          this.owner = pInput.readBool();
          break;
        }
        case 24: {
          this.bitField0 |= 0x00000004;
          // readUInt64 puts the unsigned value in a signed long, so values above Long.MAX_VALUE
          // read back as negative.
          this.memberId = pInput.readUInt64();
          break;
        }
        case 34: {
          this.bitField0 |= 0x00000008;
          this.email = pInput.readBytes();
          break;
        }
        case 40: {
          this.bitField0 |= 0x00000010;
          this.pending = pInput.readBool();
          break;
        }
      }
    }
  }

  // @@protoc_insertion_point(builder_scope:TeamMember)

  // Field accessors. Callers use them directly, and the reflective FieldAccessorTable finds them by name.
  public boolean hasName() {
    return ((bitField0 & 0x00000001) == 0x00000001);
  }

  public String getName() {
    // A ByteString is decoded once with toStringUtf8 and the String cached back into name, so
    // later calls skip the decoding.
    Object ref = name;
    if (!(ref instanceof String)) {
      String s = ((ByteString) ref).toStringUtf8();
      name = s;
      return s;
    } else {
      return (String) ref;
    }
  }

  public TeamMemberBuilder setName(String value) {
    // Rejecting null keeps name always a String or ByteString, which getName relies on.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x00000001;
    name = value;
    onChanged();
    return this;
  }

  public TeamMemberBuilder clearName() {
    bitField0 = (bitField0 & ~0x00000001);
    // Resets to the default instance's name rather than a literal, and clears the presence bit.
    name = Mexico$TeamMember.getDefaultInstance().getName();
    onChanged();
    return this;
  }

  public boolean hasOwner() {
    return ((bitField0 & 0x00000002) == 0x00000002);
  }

  public boolean getOwner() {
    return owner;
  }

  public TeamMemberBuilder setOwner(boolean value) {
    bitField0 |= 0x00000002;
    owner = value;
    onChanged();
    return this;
  }

  public TeamMemberBuilder clearOwner() {
    bitField0 = (bitField0 & ~0x00000002);
    owner = false;
    onChanged();
    return this;
  }

  public boolean hasMemberId() {
    return ((bitField0 & 0x00000004) == 0x00000004);
  }

  public long getMemberId() {
    // Returned even when hasMemberId is false, in which case it is 0 unless set and then cleared
    // by a bit-only path.
    return memberId;
  }

  public TeamMemberBuilder setMemberId(long value) {
    bitField0 |= 0x00000004;
    memberId = value;
    onChanged();
    return this;
  }

  public TeamMemberBuilder clearMemberId() {
    bitField0 = (bitField0 & ~0x00000004);
    memberId = 0L;
    onChanged();
    return this;
  }

  public boolean hasEmail() {
    return ((bitField0 & 0x00000008) == 0x00000008);
  }

  public String getEmail() {
    // Same lazy decoding and caching as getName, applied to email.
    Object ref = email;
    if (!(ref instanceof String)) {
      String s = ((ByteString) ref).toStringUtf8();
      email = s;
      return s;
    } else {
      return (String) ref;
    }
  }

  public TeamMemberBuilder setEmail(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x00000008;
    email = value;
    onChanged();
    return this;
  }

  public TeamMemberBuilder clearEmail() {
    bitField0 = (bitField0 & ~0x00000008);
    // Like clearName, the value comes from the default instance and the presence bit is cleared.
    email = Mexico$TeamMember.getDefaultInstance().getEmail();
    onChanged();
    return this;
  }

  public boolean hasPending() {
    return ((bitField0 & 0x00000010) == 0x00000010);
  }

  public boolean getPending() {
    return pending;
  }

  public TeamMemberBuilder setPending(boolean value) {
    bitField0 |= 0x00000010;
    pending = value;
    onChanged();
    return this;
  }

  public TeamMemberBuilder clearPending() {
    bitField0 = (bitField0 & ~0x00000010);
    pending = false;
    onChanged();
    return this;
  }
}
