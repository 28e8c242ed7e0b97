/*
 * Mutable builder for Mexico$TeamInvite messages, holding ten scalar and string fields, each
 * paired with a presence bit in bitField. Setters, clear methods and the wire-format mergeFrom
 * change a field and its bit together. buildPartial copies every value and the matching bits into
 * a new message. String fields hold either a String or a ByteString: parsing stores raw bytes, and
 * the getters decode UTF-8 on first read and cache the String back.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class TeamInviteBuilder extends GeneratedMessage.Builder
    implements TeamInviteOrBuilder {

  /**
   * Presence bits, one per field in declaration order, from 0x001 for id up to 0x200 for viewed. A
   * set bit means the field was assigned, merged or parsed, even when the value equals its
   * default.
   */
  private int bitField;
  private long id;
  private long senderUserId;
  private long recipientUserId;
  private long teamId;
  /**
   * Holds a String after a set or a merge, or a ByteString after parsing; getTeamName converts
   * between the two.
   */
  private Object teamName = "";
  private Object senderName = "";
  private Object recipientName = "";
  private long createdAt;
  private Object note = "";
  private boolean viewed;

  TeamInviteBuilder() {
    maybeForceBuilderInitialization();
  }

  /**
   * Hands the converted parent to the superclass so that onChanged can notify it of edits.
   */
  private TeamInviteBuilder(Object parent) {
    super(ProtoAccess.parent(parent));
    maybeForceBuilderInitialization();
  }

  // The byte argument only selects this overload for the message class.
  TeamInviteBuilder(Object parent, byte unused) {
    this(parent);
  }

  private void maybeForceBuilderInitialization() {
    if (ProtoAccess.alwaysUseFieldBuilders()) {
    }
  }

  /**
   * Copies by snapshotting the current state into a partial message and merging that into a fresh
   * builder, so the clone has no parent.
   */
  public TeamInviteBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  static TeamInviteBuilder create() {
    return new TeamInviteBuilder();
  }

  public Mexico$TeamInvite getDefaultInstanceForType() {
    return Mexico$TeamInvite.getDefaultInstance();
  }

  /**
   * The descriptor and the accessor table let the superclass reach these fields by reflection, as
   * in the non-typed mergeFrom path.
   */
  public Descriptors.Descriptor getDescriptorForType() {
    return Mexico$TeamInvite.getDescriptor();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Mexico.teamInviteFieldAccessorTable;
  }

  /**
   * No field is required, so the builder reports itself complete in every state.
   */
  public boolean isInitialized() {
    return true;
  }

  /**
   * Checks the message's own isInitialized before returning it; buildPartial skips that check.
   */
  public Mexico$TeamInvite build() {
    Mexico$TeamInvite result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public Mexico$TeamInvite buildPartial() {
    // Each value is copied whether or not it was set, so an unset field passes on its default of
    // 0, false or the initial string.
    Mexico$TeamInvite result = new Mexico$TeamInvite(this, (byte) 0);
    int fromBitField = bitField;
    int toBitField = 0;
    // Bits map one to one: builder bit 0x01 becomes message bit 0x01, and so on up to 0x200 for
    // viewed.
    if ((fromBitField & 0x00000001) == 0x00000001) {
      toBitField |= 0x00000001;
    }
    result.id_ = id;
    if ((fromBitField & 0x00000002) == 0x00000002) {
      toBitField |= 0x00000002;
    }
    result.senderUserId_ = senderUserId;
    if ((fromBitField & 0x00000004) == 0x00000004) {
      toBitField |= 0x00000004;
    }
    result.recipientUserId_ = recipientUserId;
    if ((fromBitField & 0x00000008) == 0x00000008) {
      toBitField |= 0x00000008;
    }
    result.teamId_ = teamId;
    if ((fromBitField & 0x00000010) == 0x00000010) {
      toBitField |= 0x00000010;
    }
    result.teamName_ = teamName;
    if ((fromBitField & 0x00000020) == 0x00000020) {
      toBitField |= 0x00000020;
    }
    result.senderName_ = senderName;
    if ((fromBitField & 0x00000040) == 0x00000040) {
      toBitField |= 0x00000040;
    }
    result.recipientName_ = recipientName;
    if ((fromBitField & 0x00000080) == 0x00000080) {
      toBitField |= 0x00000080;
    }
    result.createdAt_ = createdAt;
    if ((fromBitField & 0x00000100) == 0x00000100) {
      toBitField |= 0x00000100;
    }
    result.note_ = note;
    if ((fromBitField & 0x00000200) == 0x00000200) {
      toBitField |= 0x00000200;
    }
    result.viewed_ = viewed;
    result.bitField0_ = toBitField;
    // Lets the superclass know that a message was built from the current state.
    onBuilt();
    return result;
  }

  /**
   * Reads tag and value pairs until the input ends or an end-group tag appears. Each tag packs
   * (field number << 3) | wire type, so 8 is field 1 as a varint and 42 is field 5 as
   * length-delimited bytes.
   */
  public TeamInviteBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Starts from the unknown fields already held, so repeated merges add to them.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // readTag returns 0 at end of input; the collected unknown fields are stored before
        // returning.
        case 0:
          this.setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default: {
          // Any other tag is kept as an unknown field, including a known field number sent with a
          // different wire type (for example 10, which is field 1 as bytes). A false return marks
          // an end-group tag and ends this message.
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            this.setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        }
        case 8: {
          bitField |= 0x00000001;
          // readUInt64 fills a signed long, so a wire value above Long.MAX_VALUE reads as
          // negative; the same holds for the other id fields and createdAt.
          this.id = input.readUInt64();
          break;
        }
        case 16: {
          bitField |= 0x00000002;
          this.senderUserId = input.readUInt64();
          break;
        }
        case 24: {
          bitField |= 0x00000004;
          this.recipientUserId = input.readUInt64();
          break;
        }
        case 32: {
          bitField |= 0x00000008;
          this.teamId = input.readUInt64();
          break;
        }
        case 42: {
          bitField |= 0x00000010;
          // Keeps the raw ByteString; decoding waits until getTeamName is called.
          this.teamName = input.readBytes();
          break;
        }
        case 50: {
          bitField |= 0x00000020;
          this.senderName = input.readBytes();
          break;
        }
        case 58: {
          bitField |= 0x00000040;
          this.recipientName = input.readBytes();
          break;
        }
        case 64: {
          bitField |= 0x00000080;
          this.createdAt = input.readUInt64();
          break;
        }
        case 74: {
          bitField |= 0x00000100;
          this.note = input.readBytes();
          break;
        }
        case 80: {
          bitField |= 0x00000200;
          // Tag 80 is field 10 as a varint; readBool treats any non-zero value as true.
          this.viewed = input.readBool();
          break;
        }
      }
    }
  }

  /**
   * Resets each field to its default and clears all ten presence bits; super.clear also drops the
   * unknown fields.
   */
  public TeamInviteBuilder clear() {
    super.clear();
    this.id = 0L;
    bitField = (bitField & ~0x00000001);
    this.senderUserId = 0L;
    bitField = (bitField & ~0x00000002);
    this.recipientUserId = 0L;
    bitField = (bitField & ~0x00000004);
    this.teamId = 0L;
    bitField = (bitField & ~0x00000008);
    this.teamName = "";
    bitField = (bitField & ~0x00000010);
    this.senderName = "";
    bitField = (bitField & ~0x00000020);
    this.recipientName = "";
    bitField = (bitField & ~0x00000040);
    this.createdAt = 0L;
    bitField = (bitField & ~0x00000080);
    this.note = "";
    bitField = (bitField & ~0x00000100);
    this.viewed = false;
    bitField = (bitField & ~0x00000200);
    return this;
  }

  /**
   * A TeamInvite takes the typed field-by-field path; any other Message goes through the
   * superclass's reflective merge.
   */
  public TeamInviteBuilder mergeFrom(Message other) {
    if (other instanceof Mexico$TeamInvite) {
      return mergeFrom((Mexico$TeamInvite)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public TeamInviteBuilder mergeFrom(Mexico$TeamInvite other) {
    // Merging the default instance would change nothing, so it returns early. The test is by
    // identity, so an equal but distinct empty message still runs through the checks below.
    if (other == Mexico$TeamInvite.getDefaultInstance()) return this;
    // Only fields that are present in other overwrite this builder; absent ones leave their
    // current values and bits alone. Example: a builder with id 5 merged with a message that has
    // only teamId 9 keeps id 5 and gains teamId 9.
    if (other.hasId()) {
      long value = other.getId();
      bitField |= 0x00000001;
      id = value;
      onChanged();
    }
    if (other.hasSenderUserId()) {
      long value = other.getSenderUserId();
      bitField |= 0x00000002;
      senderUserId = value;
      onChanged();
    }
    if (other.hasRecipientUserId()) {
      long value = other.getRecipientUserId();
      bitField |= 0x00000004;
      recipientUserId = value;
      onChanged();
    }
    if (other.hasTeamId()) {
      long value = other.getTeamId();
      bitField |= 0x00000008;
      teamId = value;
      onChanged();
    }
    if (other.hasTeamName()) {
      String value = other.getTeamName();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField |= 0x00000010;
      teamName = value;
      onChanged();
    }
    if (other.hasSenderName()) {
      String value = other.getSenderName();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField |= 0x00000020;
      senderName = value;
      onChanged();
    }
    if (other.hasRecipientName()) {
      String value = other.getRecipientName();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField |= 0x00000040;
      recipientName = value;
      onChanged();
    }
    if (other.hasCreatedAt()) {
      long value = other.getCreatedAt();
      bitField |= 0x00000080;
      createdAt = value;
      onChanged();
    }
    if (other.hasNote()) {
      String value = other.getNote();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField |= 0x00000100;
      note = value;
      onChanged();
    }
    if (other.hasViewed()) {
      boolean value = other.getViewed();
      bitField |= 0x00000200;
      viewed = value;
      onChanged();
    }
    // Unknown fields from other are added to the ones held here rather than replacing them.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  /**
   * Presence and value are tracked apart: after setId(0), hasId is true, yet getId returns the
   * same 0 as an unset field.
   */
  public boolean hasId() {
    return (bitField & 0x00000001) == 0x00000001;
  }

  public long getId() {
    return id;
  }

  /**
   * Sets the bit even when the value equals the default.
   */
  public TeamInviteBuilder setId(long value) {
    bitField |= 0x00000001;
    id = value;
    onChanged();
    return this;
  }

  /**
   * Clears the bit and restores 0, which matches a field that was never set.
   */
  public TeamInviteBuilder clearId() {
    bitField &= ~0x00000001;
    id = 0L;
    onChanged();
    return this;
  }

  public boolean hasSenderUserId() {
    return (bitField & 0x00000002) == 0x00000002;
  }

  public long getSenderUserId() {
    return senderUserId;
  }

  public TeamInviteBuilder setSenderUserId(long value) {
    bitField |= 0x00000002;
    senderUserId = value;
    onChanged();
    return this;
  }

  public TeamInviteBuilder clearSenderUserId() {
    bitField &= ~0x00000002;
    senderUserId = 0L;
    onChanged();
    return this;
  }

  public boolean hasRecipientUserId() {
    return (bitField & 0x00000004) == 0x00000004;
  }

  public long getRecipientUserId() {
    return recipientUserId;
  }

  public TeamInviteBuilder setRecipientUserId(long value) {
    bitField |= 0x00000004;
    recipientUserId = value;
    onChanged();
    return this;
  }

  public TeamInviteBuilder clearRecipientUserId() {
    bitField &= ~0x00000004;
    recipientUserId = 0L;
    onChanged();
    return this;
  }

  public boolean hasTeamId() {
    return (bitField & 0x00000008) == 0x00000008;
  }

  public long getTeamId() {
    return teamId;
  }

  public TeamInviteBuilder setTeamId(long value) {
    bitField |= 0x00000008;
    teamId = value;
    onChanged();
    return this;
  }

  public TeamInviteBuilder clearTeamId() {
    bitField &= ~0x00000008;
    teamId = 0L;
    onChanged();
    return this;
  }

  public boolean hasTeamName() {
    return (bitField & 0x00000010) == 0x00000010;
  }

  /**
   * After parsing this holds a ByteString. The first call decodes it as UTF-8 and stores the
   * String back, so later calls skip the decode.
   */
  public String getTeamName() {
    Object ref = teamName;
    if (!(ref instanceof String)) {
      String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      teamName = s;
      return s;
    }
    return (String) ref;
  }

  /**
   * Rejecting null keeps the field from holding null, which the getter's ByteString cast could not
   * handle.
   */
  public TeamInviteBuilder setTeamName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000010;
    teamName = value;
    onChanged();
    return this;
  }

  public TeamInviteBuilder clearTeamName() {
    bitField &= ~0x00000010;
    // Takes the default instance's team name, the value that an unset field reports.
    teamName = Mexico$TeamInvite.getDefaultInstance().getTeamName();
    onChanged();
    return this;
  }

  public boolean hasSenderName() {
    return (bitField & 0x00000020) == 0x00000020;
  }

  public String getSenderName() {
    Object ref = senderName;
    if (!(ref instanceof String)) {
      String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      senderName = s;
      return s;
    }
    return (String) ref;
  }

  public TeamInviteBuilder setSenderName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000020;
    senderName = value;
    onChanged();
    return this;
  }

  public TeamInviteBuilder clearSenderName() {
    bitField &= ~0x00000020;
    senderName = Mexico$TeamInvite.getDefaultInstance().getSenderName();
    onChanged();
    return this;
  }

  public boolean hasRecipientName() {
    return (bitField & 0x00000040) == 0x00000040;
  }

  public String getRecipientName() {
    Object ref = recipientName;
    if (!(ref instanceof String)) {
      String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      recipientName = s;
      return s;
    }
    return (String) ref;
  }

  public TeamInviteBuilder setRecipientName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000040;
    recipientName = value;
    onChanged();
    return this;
  }

  public TeamInviteBuilder clearRecipientName() {
    bitField &= ~0x00000040;
    recipientName = Mexico$TeamInvite.getDefaultInstance().getRecipientName();
    onChanged();
    return this;
  }

  public boolean hasCreatedAt() {
    return (bitField & 0x00000080) == 0x00000080;
  }

  public long getCreatedAt() {
    return createdAt;
  }

  public TeamInviteBuilder setCreatedAt(long value) {
    bitField |= 0x00000080;
    createdAt = value;
    onChanged();
    return this;
  }

  public TeamInviteBuilder clearCreatedAt() {
    bitField &= ~0x00000080;
    createdAt = 0L;
    onChanged();
    return this;
  }

  public boolean hasNote() {
    return (bitField & 0x00000100) == 0x00000100;
  }

  public String getNote() {
    Object ref = note;
    if (!(ref instanceof String)) {
      String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      note = s;
      return s;
    }
    return (String) ref;
  }

  public TeamInviteBuilder setNote(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000100;
    note = value;
    onChanged();
    return this;
  }

  public TeamInviteBuilder clearNote() {
    bitField &= ~0x00000100;
    note = Mexico$TeamInvite.getDefaultInstance().getNote();
    onChanged();
    return this;
  }

  /**
   * viewed uses bit 0x200, the highest of the ten bits.
   */
  public boolean hasViewed() {
    return (bitField & 0x00000200) == 0x00000200;
  }

  public boolean getViewed() {
    return viewed;
  }

  public TeamInviteBuilder setViewed(boolean value) {
    bitField |= 0x00000200;
    viewed = value;
    onChanged();
    return this;
  }

  /**
   * Clears bit 0x200 and restores false.
   */
  public TeamInviteBuilder clearViewed() {
    bitField &= ~0x00000200;
    viewed = false;
    onChanged();
    return this;
  }
}
