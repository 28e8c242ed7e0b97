/*
 * Accumulates the eight fields of a Mexico$TeamUsage message (team id, member and seat counts, and
 * storage figures), each with a presence bit, and then builds the message. Values arrive three
 * ways: through setters, through mergeTeamUsage from another message, or through mergeFromStream
 * decoding protobuf wire format. Each path sets the matching bit in bitField0 and calls onChanged.
 * buildUnchecked copies all eight values into a new message but hands over only the bits that are
 * set, so the message's has* methods reflect what was actually provided. Numbered methods such as
 * clear_2 or mergeFrom_4 differ from their unnumbered twins only in declared return type.
 */
package com.lanretro.mexico;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

public final class TeamUsageBuilder extends GeneratedMessage.Builder implements TeamUsageOrBuilder {
  /**
   * Presence mask: bit 1 is teamId, 2 numberOfMembers, 4 maxNumberOfSeats, 8 totalStorage, 16
   * storageUsed, 32 trashSize, 64 externalShareSize and 128 teamName.
   */
  private int bitField0;
  private long teamId;
  private int numberOfMembers;
  private int maxNumberOfSeats;
  private long totalStorage;
  private long storageUsed;
  private long trashSize;
  private long externalShareSize;
  /**
   * Holds either a String, from setters or merges, or the raw ByteString read off the wire;
   * getTeamName converts the latter on first access.
   */
  private Object teamName = "";

  TeamUsageBuilder() {
    boolean unused = ProtoAccess.alwaysUseFieldBuilders();
  }

  /**
   * Passes the parent from ProtoAccess.parent to the base builder, so onChanged can report changes
   * upward.
   */
  private TeamUsageBuilder(Object builderParent) {
    super(ProtoAccess.parent(builderParent));
    boolean unused = ProtoAccess.alwaysUseFieldBuilders();
  }

  /**
   * The byte argument only separates this package-visible overload from the private one.
   */
  TeamUsageBuilder(Object builderParent, byte b) {
    this(builderParent);
  }

  /**
   * Decodes fields into this builder until input ends or parseUnknownField returns false,
   * overwriting any field it meets and marking it present, so a repeated tag keeps the last value.
   * Unmatched tags are collected in a copy of the existing unknown fields, which replaces them on
   * exit, so unknown data from earlier merges survives.
   */
  private TeamUsageBuilder mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder(getUnknownFields());

    while (true) {
      // Each tag is (field number << 3) | wire type; 0 marks the end of input.
      int i = codedInputStream.readTag();
      // Case order does not affect matching: default takes only tags other than 0, 8 to 56 and 66,
      // so a tag of 72 (field 9) is kept as an unknown field.
      switch (i) {
        case 0:
          setUnknownFields(builder.build());
          onChanged();
          return this;
        default:
          if (!parseUnknownField(codedInputStream, builder, extensionRegistryLite, i)) {
            setUnknownFields(builder.build());
            onChanged();
            return this;
          }
          break;
        // Tags 8 to 56 are fields 1 to 7 with wire type 0 (varint): 8 = 1<<3|0 and 56 = 7<<3|0.
        case 8:
          this.bitField0 |= 1;
          // readUInt64 fills a signed long, so values above Long.MAX_VALUE read back as negative;
          // the uint32 field likewise lands in a signed int.
          this.teamId = codedInputStream.readUInt64();
          break;
        case 16:
          this.bitField0 |= 2;
          this.numberOfMembers = codedInputStream.readUInt32();
          break;
        case 24:
          this.bitField0 |= 4;
          // Unlike numberOfMembers, this field is decoded as a signed int32, so negative values
          // come through as negative.
          this.maxNumberOfSeats = codedInputStream.readInt32();
          break;
        case 32:
          this.bitField0 |= 8;
          this.totalStorage = codedInputStream.readUInt64();
          break;
        case 40:
          this.bitField0 |= 16;
          this.storageUsed = codedInputStream.readUInt64();
          break;
        case 48:
          this.bitField0 |= 32;
          this.trashSize = codedInputStream.readUInt64();
          break;
        case 56:
          this.bitField0 |= 64;
          this.externalShareSize = codedInputStream.readUInt64();
          break;
        // 66 = 8<<3|2, which is field 8, length-delimited; the bytes stay undecoded until
        // getTeamName asks for a String.
        case 66:
          this.bitField0 |= 128;
          this.teamName = codedInputStream.readBytes();
          break;
      }
    }
  }

  /**
   * A TeamUsage argument is copied field by field; any other message goes through the superclass's
   * generic merge.
   */
  private TeamUsageBuilder mergeFromMessage(Message message) {
    if (message instanceof Mexico$TeamUsage) {
      return mergeTeamUsage((Mexico$TeamUsage) message);
    }
    super.mergeFrom(message);
    return this;
  }

  /**
   * Zeroes every field and drops its presence bit, after super.clear() resets inherited builder
   * state. Each negative mask is the complement of one bit: -9 is ~8, which clears only
   * totalStorage's flag and leaves the other seven bits alone.
   */
  private TeamUsageBuilder resetFields() {
    super.clear();

    this.teamId = 0L;
    this.bitField0 &= -2;

    this.numberOfMembers = 0;
    this.bitField0 &= -3;

    this.maxNumberOfSeats = 0;
    this.bitField0 &= -5;

    this.totalStorage = 0L;
    this.bitField0 &= -9;

    this.storageUsed = 0L;
    this.bitField0 &= -17;

    this.trashSize = 0L;
    this.bitField0 &= -33;

    this.externalShareSize = 0L;
    this.bitField0 &= -65;

    this.teamName = "";
    this.bitField0 &= -129;

    return this;
  }

  /**
   * Round-trips through a partial message into a fresh builder. Because mergeTeamUsage copies only
   * fields whose bit is set, the copy ends with the same values and presence bits, and later edits
   * to either builder do not reach the other.
   */
  private TeamUsageBuilder copyBuilder() {
    return new TeamUsageBuilder().mergeTeamUsage(buildUnchecked());
  }

  /**
   * Same as buildUnchecked, but throws the exception from newUninitializedMessageException when
   * the message reports it is not initialized.
   */
  private Mexico$TeamUsage buildChecked() {
    Mexico$TeamUsage teamUsage = buildUnchecked();
    if (!teamUsage.isInitialized()) {
      throw newUninitializedMessageException(teamUsage);
    }
    return teamUsage;
  }

  /**
   * Transfers all eight values unconditionally and translates only the presence bits. For example,
   * with bitField0 = 5 (teamId and maxNumberOfSeats set) the message gets bitField0_ = 5; the
   * other six fields carry whatever the builder holds but read as absent.
   */
  private Mexico$TeamUsage buildUnchecked() {
    Mexico$TeamUsage teamUsage = new Mexico$TeamUsage(this, (byte) 0);
    int i = this.bitField0;
    int i2 = 0;
    // The bits map one to one onto the message's bitField0_, so i2 ends up equal to bitField0 &
    // 0xFF.
    if ((i & 0x1) == 1) {
      i2 = 0x00 | 0x1;
    }
    teamUsage.teamId_ = this.teamId;
    if ((i & 0x2) == 2) {
      i2 |= 2;
    }
    teamUsage.numberOfMembers_ = this.numberOfMembers;
    if ((i & 0x4) == 4) {
      i2 |= 4;
    }
    teamUsage.maxNumberOfSeats_ = this.maxNumberOfSeats;
    if ((i & 0x8) == 8) {
      i2 |= 8;
    }
    teamUsage.totalStorage_ = this.totalStorage;
    if ((i & 0x10) == 16) {
      i2 |= 16;
    }
    teamUsage.storageUsed_ = this.storageUsed;
    if ((i & 0x20) == 32) {
      i2 |= 32;
    }
    teamUsage.trashSize_ = this.trashSize;
    if ((i & 0x40) == 64) {
      i2 |= 64;
    }
    teamUsage.externalShareSize_ = this.externalShareSize;
    if ((i & 0x80) == 128) {
      i2 |= 128;
    }
    // teamName is handed over as stored, so the message may receive an undecoded ByteString.
    teamUsage.teamName_ = this.teamName;
    teamUsage.bitField0_ = i2;
    onBuilt();
    return teamUsage;
  }

  /**
   * Copies only the fields the argument marks present; each one overwrites this builder's value
   * and sets its bit, and then the argument's unknown fields are merged in. Fields absent in the
   * argument keep their current values here. The default instance is skipped by identity, so
   * merging it changes nothing, not even unknown fields.
   */
  public final TeamUsageBuilder mergeTeamUsage(Mexico$TeamUsage teamUsage) {
    if (teamUsage != Mexico$TeamUsage.getDefaultInstance()) {
      if (teamUsage.hasTeamId()) {
        long teamId = teamUsage.getTeamId();
        this.bitField0 |= 1;
        this.teamId = teamId;
        onChanged();
      }
      if (teamUsage.hasNumberOfMembers()) {
        int numberOfMembers = teamUsage.getNumberOfMembers();
        this.bitField0 |= 2;
        this.numberOfMembers = numberOfMembers;
        onChanged();
      }
      if (teamUsage.hasMaxNumberOfSeats()) {
        int maxNumberOfSeats = teamUsage.getMaxNumberOfSeats();
        this.bitField0 |= 4;
        this.maxNumberOfSeats = maxNumberOfSeats;
        onChanged();
      }
      if (teamUsage.hasTotalStorage()) {
        long totalStorage = teamUsage.getTotalStorage();
        this.bitField0 |= 8;
        this.totalStorage = totalStorage;
        onChanged();
      }
      if (teamUsage.hasStorageUsed()) {
        long storageUsed = teamUsage.getStorageUsed();
        this.bitField0 |= 16;
        this.storageUsed = storageUsed;
        onChanged();
      }
      if (teamUsage.hasTrashSize()) {
        long trashSize = teamUsage.getTrashSize();
        this.bitField0 |= 32;
        this.trashSize = trashSize;
        onChanged();
      }
      if (teamUsage.hasExternalShareSize()) {
        long externalShareSize = teamUsage.getExternalShareSize();
        this.bitField0 |= 64;
        this.externalShareSize = externalShareSize;
        onChanged();
      }
      if (teamUsage.hasTeamName()) {
        String teamName = teamUsage.getTeamName();
        // The check runs before the bit is set, so a null name leaves teamName and its bit
        // untouched, although fields merged earlier in this call stay applied.
        if (teamName == null) {
          throw new NullPointerException();
        }
        this.bitField0 |= 128;
        this.teamName = teamName;
        onChanged();
      }
      mergeUnknownFields(teamUsage.getUnknownFields());
    }
    return this;
  }

  @Override
  public final Mexico$TeamUsage build() {
    return buildChecked();
  }

  /**
   * Forwards to the same checked build as build(), declared as MessageLite so the builder answers
   * through that interface too.
   */
  public final MessageLite build_2() {
    return buildChecked();
  }

  @Override
  public final Mexico$TeamUsage buildPartial() {
    return buildUnchecked();
  }

  public final MessageLite buildPartial_2() {
    return buildUnchecked();
  }

  public final com.google.protobuf.AbstractMessage.Builder clear_4() {
    return resetFields();
  }

  public final GeneratedMessage.Builder clear_2() {
    return resetFields();
  }

  @Override
  public final TeamUsageBuilder clear() {
    return resetFields();
  }

  public final MessageLite.Builder clear_3() {
    return resetFields();
  }

  /**
   * Every clone form goes through copyBuilder and yields an independent builder.
   */
  public final com.google.protobuf.AbstractMessage.Builder clone_6() {
    return copyBuilder();
  }

  public final AbstractMessageLite.Builder clone_3() {
    return copyBuilder();
  }

  public final GeneratedMessage.Builder clone_4() {
    return copyBuilder();
  }

  public final Message.Builder clone_2() {
    return copyBuilder();
  }

  public final MessageLite.Builder clone_5() {
    return copyBuilder();
  }

  @Override
  public final TeamUsageBuilder clone() {
    return copyBuilder();
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Mexico$TeamUsage.getDefaultInstance();
  }

  public final MessageLite getDefaultInstanceForType_2() {
    return Mexico$TeamUsage.getDefaultInstance();
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return Mexico$TeamUsage.getDescriptor();
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Mexico.teamUsageFieldAccessorTable;
  }

  /**
   * Returns true unconditionally, so the builder itself never reports missing fields.
   */
  @Override
  public final boolean isInitialized() {
    return true;
  }

  public final com.google.protobuf.AbstractMessage.Builder mergeFrom_5(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return mergeFromStream(codedInputStream, extensionRegistryLite);
  }

  public final com.google.protobuf.AbstractMessage.Builder mergeFrom_2(Message message) {
    return mergeFromMessage(message);
  }

  public final AbstractMessageLite.Builder mergeFrom_3(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return mergeFromStream(codedInputStream, extensionRegistryLite);
  }

  @Override
  public final TeamUsageBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return mergeFromStream(codedInputStream, extensionRegistryLite);
  }

  @Override
  public final TeamUsageBuilder mergeFrom(Message message) {
    return mergeFromMessage(message);
  }

  public final MessageLite.Builder mergeFrom_4(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return mergeFromStream(codedInputStream, extensionRegistryLite);
  }

  /**
   * Reports presence, not value: after setTeamId(0) this returns true even though getTeamId gives
   * 0, the same value an unset field shows.
   */
  public boolean hasTeamId() {
    return (bitField0 & 0x00000001) == 0x00000001;
  }

  public long getTeamId() {
    return teamId;
  }

  /**
   * Marks the field present even for 0, so the built message reports hasTeamId as true.
   */
  public TeamUsageBuilder setTeamId(long value) {
    bitField0 |= 0x00000001;
    teamId = value;
    // onChanged lets the base builder pass the change on to a parent builder, if one was given.
    onChanged();
    return this;
  }

  public TeamUsageBuilder clearTeamId() {
    bitField0 &= ~0x00000001;
    teamId = 0L;
    onChanged();
    return this;
  }

  public boolean hasNumberOfMembers() {
    return (bitField0 & 0x00000002) == 0x00000002;
  }

  public int getNumberOfMembers() {
    return numberOfMembers;
  }

  public TeamUsageBuilder setNumberOfMembers(int value) {
    bitField0 |= 0x00000002;
    numberOfMembers = value;
    onChanged();
    return this;
  }

  public TeamUsageBuilder clearNumberOfMembers() {
    bitField0 &= ~0x00000002;
    numberOfMembers = 0;
    onChanged();
    return this;
  }

  public boolean hasMaxNumberOfSeats() {
    return (bitField0 & 0x00000004) == 0x00000004;
  }

  public int getMaxNumberOfSeats() {
    return maxNumberOfSeats;
  }

  public TeamUsageBuilder setMaxNumberOfSeats(int value) {
    bitField0 |= 0x00000004;
    maxNumberOfSeats = value;
    onChanged();
    return this;
  }

  public TeamUsageBuilder clearMaxNumberOfSeats() {
    bitField0 &= ~0x00000004;
    maxNumberOfSeats = 0;
    onChanged();
    return this;
  }

  public boolean hasTotalStorage() {
    return (bitField0 & 0x00000008) == 0x00000008;
  }

  public long getTotalStorage() {
    return totalStorage;
  }

  public TeamUsageBuilder setTotalStorage(long value) {
    bitField0 |= 0x00000008;
    totalStorage = value;
    onChanged();
    return this;
  }

  public TeamUsageBuilder clearTotalStorage() {
    bitField0 &= ~0x00000008;
    totalStorage = 0L;
    onChanged();
    return this;
  }

  public boolean hasStorageUsed() {
    return (bitField0 & 0x00000010) == 0x00000010;
  }

  public long getStorageUsed() {
    return storageUsed;
  }

  /**
   * No range check ties storageUsed to totalStorage; any long is accepted.
   */
  public TeamUsageBuilder setStorageUsed(long value) {
    bitField0 |= 0x00000010;
    storageUsed = value;
    onChanged();
    return this;
  }

  public TeamUsageBuilder clearStorageUsed() {
    bitField0 &= ~0x00000010;
    storageUsed = 0L;
    onChanged();
    return this;
  }

  public boolean hasTrashSize() {
    return (bitField0 & 0x00000020) == 0x00000020;
  }

  public long getTrashSize() {
    return trashSize;
  }

  public TeamUsageBuilder setTrashSize(long value) {
    bitField0 |= 0x00000020;
    trashSize = value;
    onChanged();
    return this;
  }

  public TeamUsageBuilder clearTrashSize() {
    bitField0 &= ~0x00000020;
    trashSize = 0L;
    onChanged();
    return this;
  }

  public boolean hasExternalShareSize() {
    return (bitField0 & 0x00000040) == 0x00000040;
  }

  public long getExternalShareSize() {
    return externalShareSize;
  }

  public TeamUsageBuilder setExternalShareSize(long value) {
    bitField0 |= 0x00000040;
    externalShareSize = value;
    onChanged();
    return this;
  }

  public TeamUsageBuilder clearExternalShareSize() {
    bitField0 &= ~0x00000040;
    externalShareSize = 0L;
    onChanged();
    return this;
  }

  public boolean hasTeamName() {
    return (bitField0 & 0x00000080) == 0x00000080;
  }

  /**
   * On the first call after a wire read, decodes the ByteString as UTF-8 and stores the String
   * back into teamName, so later calls and builds reuse it without decoding again.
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
   * Rejects null before touching the bit, so a failed call leaves the builder unchanged.
   */
  public TeamUsageBuilder setTeamName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x00000080;
    teamName = value;
    onChanged();
    return this;
  }

  public TeamUsageBuilder clearTeamName() {
    bitField0 &= ~0x00000080;
    // Resets to the default message's teamName rather than to a literal as resetFields does, and
    // drops bit 128.
    teamName = Mexico$TeamUsage.getDefaultInstance().getTeamName();
    onChanged();
    return this;
  }
}
