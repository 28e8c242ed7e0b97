/*
 * Collects the eight optional fields of a Fileservice$Invite message: six unsigned 64-bit numbers,
 * a Permission enum and an account-id string. Each field is a plain member with one presence bit
 * in bitField0_. Values arrive by setters, by merging another Invite or by parsing the protobuf
 * wire format in parseFromStream. buildPartial then copies them into a new message, and build also
 * checks that the result is initialized. The numbered clear_, clone_, mergeFrom_ and build_
 * variants only change the declared return type and forward to a shared implementation, so
 * behaviour changes belong there.
 */
package com.lanretro.mexico;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

public final class InviteBuilder extends GeneratedMessage.Builder<InviteBuilder> implements InviteOrBuilder {
  /**
   * Presence bits, one per field in declaration order: 0x01 for id_ up to 0x80 for
   * shareeAccountId_. A clear bit means the value member still holds its default (0L, READ or the
   * empty string).
   */
  private int bitField0_;
  private long id_ ;
  private long serviceitemId_ ;
  private long shareeId_ ;
  private long createdAt_ ;
  private long updatedAt_ ;
  private long sharerId_ ;
  private Fileservice$Permission permissions_ = Fileservice$Permission.READ;
  /**
   * Holds a String after setters and merges, or a ByteString after parseFromStream;
   * getShareeAccountId turns the latter into a String on first read.
   */
  private Object shareeAccountId_ = "";

  InviteBuilder() {
    maybeForceBuilderInitialization();
  }

  /**
   * The parent is adapted by ProtoAccess.parent and handed to the superclass, which uses it when
   * onChanged reports edits.
   */
  private InviteBuilder(Object parent) {
    super(ProtoAccess.parent(parent));
    maybeForceBuilderInitialization();
  }

  /**
   * The byte argument only separates this package-visible overload from the private one; its value
   * is ignored.
   */
  InviteBuilder(Object parent, byte unused) {
    this(parent);
  }

  private void maybeForceBuilderInitialization() {
    if (ProtoAccess.alwaysUseFieldBuilders()) {
    }
  }

  static InviteBuilder create() {
    return new InviteBuilder();
  }

  /**
   * Reads tag/value pairs until readTag returns 0 (end of input) or parseUnknownField rejects a
   * tag; either way the gathered unknown fields replace the builder's set. A tag packs
   * number<<3|wiretype, so 8 is field 1 as a varint and 66 is field 8 (8<<3|2) as length-delimited
   * bytes. A field seen twice keeps its last value.
   */
  private InviteBuilder parseFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Seeded with the current unknown fields so that parsing adds to them instead of dropping
    // those kept by earlier merges.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      case 0:
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      default:
        // Unrecognised tags are stored in unknownFields; a false return ends the message, and the
        // unknown fields gathered so far are still kept.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          this.setUnknownFields(unknownFields.build());
          this.onChanged();
          return this;
        }
        break;
      case 8:
        this.bitField0_ |= 0x00000001;
        // readUInt64 returns the raw 64 bits, so wire values above Long.MAX_VALUE show up as
        // negative longs.
        id_ = input.readUInt64();
        break;
      case 16:
        this.bitField0_ |= 0x00000002;
        serviceitemId_ = input.readUInt64();
        break;
      case 24:
        this.bitField0_ |= 0x00000004;
        shareeId_ = input.readUInt64();
        break;
      case 32:
        this.bitField0_ |= 0x00000008;
        createdAt_ = input.readUInt64();
        break;
      case 40:
        this.bitField0_ |= 0x00000010;
        updatedAt_ = input.readUInt64();
        break;
      case 48:
        this.bitField0_ |= 0x00000020;
        sharerId_ = input.readUInt64();
        break;
      case 56:
        int rawValue = input.readEnum();
        // valueOf returns null for a number with no Permission constant; in that case neither
        // permissions_ nor its presence bit changes.
        Fileservice$Permission value = Fileservice$Permission.valueOf(rawValue);
        if (value == null) {
          // unrecognised enum numbers are kept as unknown varint fields
          unknownFields.mergeVarintField(7, rawValue);
        } else {
          this.bitField0_ |= 0x00000040;
          permissions_ = value;
        }
        break;
      case 66:
        this.bitField0_ |= 0x00000080;
        // Kept as a ByteString; UTF-8 decoding waits until getShareeAccountId is called.
        shareeAccountId_ = input.readBytes();
        break;
      }
    }
  }

  /**
   * An Invite goes through the field-by-field mergeInvite; any other message type falls back to
   * the superclass's generic merge.
   */
  private InviteBuilder mergeFromMessage(com.google.protobuf.Message other) {
    if (other instanceof Fileservice$Invite) {
      return mergeInvite((Fileservice$Invite)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  /**
   * super.clear() resets the state kept by the superclass first; each field then returns to its
   * default and loses its presence bit.
   */
  private InviteBuilder resetFields() {
    super.clear();
    id_ = 0L;
    this.bitField0_ = (this.bitField0_ & ~0x00000001);
    this.serviceitemId_ = 0L;
    this.bitField0_ = (this.bitField0_ & ~0x00000002);
    this.shareeId_ = 0L;
    this.bitField0_ = (this.bitField0_ & ~0x00000004);
    this.createdAt_ = 0L;
    this.bitField0_ = (this.bitField0_ & ~0x00000008);
    this.updatedAt_ = 0L;
    this.bitField0_ = (this.bitField0_ & ~0x00000010);
    this.sharerId_ = 0L;
    this.bitField0_ = (this.bitField0_ & ~0x00000020);
    permissions_ = Fileservice$Permission.READ;
    this.bitField0_ = (this.bitField0_ & ~0x00000040);
    shareeAccountId_ = "";
    this.bitField0_ = (this.bitField0_ & ~0x00000080);
    return this;
  }

  /**
   * Copies by building a partial message and merging it into a fresh builder. Only fields with
   * presence bits carry over, together with unknown fields, and the copy has no parent.
   */
  private InviteBuilder cloneBuilder() {
    return new InviteBuilder().mergeInvite(this.buildPartial());
  }

  /**
   * Unlike buildPartial, throws the uninitialized-message exception when the built message reports
   * it is not initialized.
   */
  private Fileservice$Invite buildChecked() {
    Fileservice$Invite result = (Fileservice$Invite)buildPartial();
    if (!result.isInitialized()) throw newUninitializedMessageException(result);
    return result;
  }

  @Override
  public final Fileservice$Invite buildPartial() {
    Fileservice$Invite result = new Fileservice$Invite(this, (byte)0);
    // All eight values are copied whether set or not; only presence bits are filtered, so an unset
    // field still passes its default into the message. With bitField0_ = 0x41, the result reports
    // only id and permissions as present.
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.id_ = id_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.serviceitemId_ = serviceitemId_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.shareeId_ = shareeId_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.createdAt_ = createdAt_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    result.updatedAt_ = updatedAt_;
    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
      to_bitField0_ |= 0x00000020;
    }
    result.sharerId_ = sharerId_;
    if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
      to_bitField0_ |= 0x00000040;
    }
    result.permissions_ = permissions_;
    if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
      to_bitField0_ |= 0x00000080;
    }
    result.shareeAccountId_ = shareeAccountId_;
    result.bitField0_ = to_bitField0_;
    onBuilt();
    return result;
  }

  /**
   * Overwrites each field that other has present and leaves the rest alone, so fields absent in
   * other never clear values already set here. Unknown fields are merged, not replaced.
   */
  public final InviteBuilder mergeInvite(Fileservice$Invite other) {
    // Identity check against the shared default instance: merging it would change nothing, so the
    // per-field work is skipped.
    if (other == Fileservice$Invite.getDefaultInstance()) return this;
    if (other.hasId()) {
      this.bitField0_ |= 0x00000001;
      id_ = other.getId();
      onChanged();
    }
    if (other.hasServiceitemId()) {
      this.bitField0_ |= 0x00000002;
      serviceitemId_ = other.getServiceitemId();
      onChanged();
    }
    if (other.hasShareeId()) {
      this.bitField0_ |= 0x00000004;
      shareeId_ = other.getShareeId();
      onChanged();
    }
    if (other.hasCreatedAt()) {
      this.bitField0_ |= 0x00000008;
      createdAt_ = other.getCreatedAt();
      onChanged();
    }
    if (other.hasUpdatedAt()) {
      this.bitField0_ |= 0x00000010;
      updatedAt_ = other.getUpdatedAt();
      onChanged();
    }
    if (other.hasSharerId()) {
      this.bitField0_ |= 0x00000020;
      sharerId_ = other.getSharerId();
      onChanged();
    }
    if (other.hasPermissions()) {
      Fileservice$Permission permission = other.getPermissions();
      // These null checks match those in setPermissions and setShareeAccountId, so a merge never
      // stores null where the getters expect a value.
      if (permission == null) {
        throw new NullPointerException();
      }
      this.bitField0_ |= 0x00000040;
      permissions_ = permission;
      onChanged();
    }
    if (other.hasShareeAccountId()) {
      String accountId = other.getShareeAccountId();
      if (accountId == null) {
        throw new NullPointerException();
      }
      this.bitField0_ |= 0x00000080;
      shareeAccountId_ = accountId;
      onChanged();
    }
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final Fileservice$Invite build() {
    return buildChecked();
  }

  public final MessageLite build_2() {
    return buildChecked();
  }

  public final MessageLite buildPartial_2() {
    return buildPartial();
  }

  public final AbstractMessage.Builder clear_4() {
    return resetFields();
  }

  public final GeneratedMessage.Builder clear_2() {
    return resetFields();
  }

  @Override
  public final InviteBuilder clear() {
    return resetFields();
  }

  public final MessageLite.Builder clear_3() {
    return resetFields();
  }

  public final AbstractMessage.Builder clone_6() {
    return cloneBuilder();
  }

  public final AbstractMessageLite.Builder clone_3() {
    return cloneBuilder();
  }

  public final GeneratedMessage.Builder clone_4() {
    return cloneBuilder();
  }

  public final Message.Builder clone_2() {
    return cloneBuilder();
  }

  public final MessageLite.Builder clone_5() {
    return cloneBuilder();
  }

  @Override
  public final InviteBuilder clone() {
    return cloneBuilder();
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Fileservice$Invite.getDefaultInstance();
  }

  public final MessageLite getDefaultInstanceForType_2() {
    return Fileservice$Invite.getDefaultInstance();
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return Fileservice$Invite.getDescriptor();
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Fileservice.inviteFieldAccessorTable;
  }

  /**
   * Always reports true; build's initialization check is made on the built message instead.
   */
  @Override
  public final boolean isInitialized() {
    return true;
  }

  public final AbstractMessage.Builder mergeFrom_5(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return parseFromStream(input, extensionRegistry);
  }

  public final AbstractMessage.Builder mergeFrom_2(com.google.protobuf.Message other) {
    return mergeFromMessage(other);
  }

  public final AbstractMessageLite.Builder mergeFrom_3(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return parseFromStream(input, extensionRegistry);
  }

  @Override
  public final InviteBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return parseFromStream(input, extensionRegistry);
  }

  @Override
  public final InviteBuilder mergeFrom(com.google.protobuf.Message other) {
    return mergeFromMessage(other);
  }

  public final MessageLite.Builder mergeFrom_4(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return parseFromStream(input, extensionRegistry);
  }

  public boolean hasId() {
    return (bitField0_ & 0x00000001) == 0x00000001;
  }

  public long getId() {
    return id_;
  }

  /**
   * The presence bit is set even for the default value, so after setId(0) hasId is true although
   * getId returns the same 0 as before.
   */
  public InviteBuilder setId(long value) {
    bitField0_ |= 0x00000001;
    id_ = value;
    onChanged();
    return this;
  }

  /**
   * Value and bit are reset together: afterwards hasId is false and getId returns 0.
   */
  public InviteBuilder clearId() {
    bitField0_ &= ~0x00000001;
    id_ = 0L;
    onChanged();
    return this;
  }

  public boolean hasServiceitemId() {
    return (bitField0_ & 0x00000002) == 0x00000002;
  }

  public long getServiceitemId() {
    return serviceitemId_;
  }

  public InviteBuilder setServiceitemId(long value) {
    bitField0_ |= 0x00000002;
    serviceitemId_ = value;
    onChanged();
    return this;
  }

  public InviteBuilder clearServiceitemId() {
    bitField0_ &= ~0x00000002;
    serviceitemId_ = 0L;
    onChanged();
    return this;
  }

  public boolean hasShareeId() {
    return (bitField0_ & 0x00000004) == 0x00000004;
  }

  public long getShareeId() {
    return shareeId_;
  }

  public InviteBuilder setShareeId(long value) {
    bitField0_ |= 0x00000004;
    shareeId_ = value;
    onChanged();
    return this;
  }

  public InviteBuilder clearShareeId() {
    bitField0_ &= ~0x00000004;
    shareeId_ = 0L;
    onChanged();
    return this;
  }

  public boolean hasCreatedAt() {
    return (bitField0_ & 0x00000008) == 0x00000008;
  }

  public long getCreatedAt() {
    return createdAt_;
  }

  public InviteBuilder setCreatedAt(long value) {
    bitField0_ |= 0x00000008;
    createdAt_ = value;
    onChanged();
    return this;
  }

  public InviteBuilder clearCreatedAt() {
    bitField0_ &= ~0x00000008;
    createdAt_ = 0L;
    onChanged();
    return this;
  }

  public boolean hasUpdatedAt() {
    return (bitField0_ & 0x00000010) == 0x00000010;
  }

  public long getUpdatedAt() {
    return updatedAt_;
  }

  public InviteBuilder setUpdatedAt(long value) {
    bitField0_ |= 0x00000010;
    updatedAt_ = value;
    onChanged();
    return this;
  }

  public InviteBuilder clearUpdatedAt() {
    bitField0_ &= ~0x00000010;
    updatedAt_ = 0L;
    onChanged();
    return this;
  }

  public boolean hasSharerId() {
    return (bitField0_ & 0x00000020) == 0x00000020;
  }

  public long getSharerId() {
    return sharerId_;
  }

  public InviteBuilder setSharerId(long value) {
    bitField0_ |= 0x00000020;
    sharerId_ = value;
    onChanged();
    return this;
  }

  public InviteBuilder clearSharerId() {
    bitField0_ &= ~0x00000020;
    sharerId_ = 0L;
    onChanged();
    return this;
  }

  public boolean hasPermissions() {
    return (bitField0_ & 0x00000040) == 0x00000040;
  }

  public Fileservice$Permission getPermissions() {
    return permissions_;
  }

  /**
   * Null is rejected before the presence bit is touched, so a failed call leaves the builder
   * unchanged.
   */
  public InviteBuilder setPermissions(Fileservice$Permission value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000040;
    permissions_ = value;
    onChanged();
    return this;
  }

  public InviteBuilder clearPermissions() {
    bitField0_ &= ~0x00000040;
    // Takes the default from the default instance, while resetFields writes READ directly.
    permissions_ = Fileservice$Invite.getDefaultInstance().getPermissions();
    onChanged();
    return this;
  }

  public boolean hasShareeAccountId() {
    return (bitField0_ & 0x00000080) == 0x00000080;
  }

  /**
   * If the member still holds the ByteString left by parseFromStream, decodes it as UTF-8 and
   * caches the String for later calls; until then buildPartial passes the ByteString on as it is.
   */
  public String getShareeAccountId() {
    Object ref = shareeAccountId_;
    if (!(ref instanceof String)) {
      String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      shareeAccountId_ = s;
      return s;
    }
    return (String) ref;
  }

  /**
   * Null is rejected before any state changes, so the presence bit stays as it was on failure.
   */
  public InviteBuilder setShareeAccountId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000080;
    shareeAccountId_ = value;
    onChanged();
    return this;
  }

  public InviteBuilder clearShareeAccountId() {
    bitField0_ &= ~0x00000080;
    // The default comes from the default instance's getter, so it is always a String and never a
    // ByteString.
    shareeAccountId_ = Fileservice$Invite.getDefaultInstance().getShareeAccountId();
    onChanged();
    return this;
  }
}
