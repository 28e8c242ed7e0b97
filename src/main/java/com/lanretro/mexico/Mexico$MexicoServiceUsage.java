/*
 * Holds one protocol buffer message describing a service's usage: thirteen optional fields with
 * ids, member, seat and endpoint counts, storage, trash and external-share sizes, team identity, a
 * psn string and a last sync time. Each field has a presence bit in bitField0_. Each hasX tests
 * that bit and each getX returns the stored value. writeTo and getSerializedSize emit or count
 * only the fields whose bit is set, in field-number order, then the unknown fields. The two string
 * fields hold either a String or a ByteString and switch lazily, caching the converted form for
 * later calls.
 */
package com.lanretro.mexico;

import com.google.protobuf.Message;

public  final class Mexico$MexicoServiceUsage extends
    com.google.protobuf.GeneratedMessage implements
    ServiceUsageOrBuilder {
  private Mexico$MexicoServiceUsage(MexicoServiceUsageBuilder builder) {
    super(builder);
  }

  // The byte parameter only distinguishes this package-visible constructor from the private one.
  Mexico$MexicoServiceUsage(MexicoServiceUsageBuilder builder, byte unused) {
    this(builder);
  }

  /**
   * Used only for the default instance: every field takes zero or the empty string and bitField0_
   * stays 0, so every hasX method returns false.
   */
  private Mexico$MexicoServiceUsage() {
    serviceId_ = 0L;
    numberOfMembers_ = 0;
    maxNumberOfSeats_ = 0;
    storageUsed_ = 0L;
    totalStorage_ = 0L;
    teamId_ = 0L;
    teamName_ = "";
    psn_ = "";
    numberOfEndpoints_ = 0;
    lastSyncTime_ = 0L;
    trashSize_ = 0L;
    externalShareSize_ = 0L;
    teamStorageUsed_ = 0L;
  }

  /**
   * Assigned exactly once, in the static initializer at the end of the class.
   */
  private static final Mexico$MexicoServiceUsage defaultInstance;
  public static Mexico$MexicoServiceUsage getDefaultInstance() {
    return defaultInstance;
  }

  public final Message getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return Mexico.mexicoServiceUsageDescriptor;
  }

  protected final FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Mexico.mexicoServiceUsageFieldAccessorTable;
  }

  /**
   * Field number n uses bit n-1 as its presence flag; for example teamName, field 7, uses 1<<6 =
   * 0x40, and teamStorageUsed, field 13, uses 0x1000.
   */
  int bitField0_;
  // uint64 serviceId = 1;
  long serviceId_;
  public final boolean hasServiceId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * Does not consult the presence bit, so an unset field and a field set to zero both return 0;
   * call hasServiceId to tell them apart.
   */
  public final long getServiceId() {
    return serviceId_;
  }

  // uint32 numberOfMembers = 2;
  int numberOfMembers_;
  public final boolean hasNumberOfMembers() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public final int getNumberOfMembers() {
    return numberOfMembers_;
  }

  // int32 maxNumberOfSeats = 3;
  int maxNumberOfSeats_;
  public final boolean hasMaxNumberOfSeats() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public final int getMaxNumberOfSeats() {
    return maxNumberOfSeats_;
  }

  // uint64 storageUsed = 4;
  long storageUsed_;
  public final boolean hasStorageUsed() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  public final long getStorageUsed() {
    return storageUsed_;
  }

  // uint64 totalStorage = 5;
  long totalStorage_;
  public final boolean hasTotalStorage() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  public final long getTotalStorage() {
    return totalStorage_;
  }

  // uint64 teamId = 6;
  long teamId_;
  public final boolean hasTeamId() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  public final long getTeamId() {
    return teamId_;
  }

  // string teamName = 7;
  Object teamName_;
  public final boolean hasTeamName() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  /**
   * Decodes a ByteString as UTF-8 and caches the String only when the bytes are valid UTF-8.
   * Invalid bytes stay as they are, so each call decodes them again with replacement characters
   * and serialization still writes the original bytes.
   */
  public final String getTeamName() {
    Object ref = teamName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        teamName_ = s;
      }
      return s;
    }
  }
  /**
   * Inverse of getTeamName: encodes a cached String once and stores the ByteString, so later size
   * and write passes reuse the same bytes.
   */
  private com.google.protobuf.ByteString getTeamNameBytes() {
    Object ref = teamName_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      teamName_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  // string psn = 8;
  Object psn_;
  public final boolean hasPsn() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  /**
   * Same String or ByteString caching as getTeamName, applied to psn_.
   */
  public final String getPsn() {
    Object ref = psn_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        psn_ = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getPsnBytes() {
    Object ref = psn_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      psn_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  // uint32 numberOfEndpoints = 9;
  int numberOfEndpoints_;
  public final boolean hasNumberOfEndpoints() {
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }
  public final int getNumberOfEndpoints() {
    return numberOfEndpoints_;
  }

  // uint64 lastSyncTime = 10;
  long lastSyncTime_;
  public final boolean hasLastSyncTime() {
    return ((bitField0_ & 0x00000200) == 0x00000200);
  }
  public final long getLastSyncTime() {
    return lastSyncTime_;
  }

  // uint64 trashSize = 11;
  long trashSize_;
  public final boolean hasTrashSize() {
    return ((bitField0_ & 0x00000400) == 0x00000400);
  }
  public final long getTrashSize() {
    return trashSize_;
  }

  // uint64 externalShareSize = 12;
  long externalShareSize_;
  public final boolean hasExternalShareSize() {
    return ((bitField0_ & 0x00000800) == 0x00000800);
  }
  public final long getExternalShareSize() {
    return externalShareSize_;
  }

  // uint64 teamStorageUsed = 13;
  long teamStorageUsed_;
  public final boolean hasTeamStorageUsed() {
    return ((bitField0_ & 0x00001000) == 0x00001000);
  }
  public final long getTeamStorageUsed() {
    return teamStorageUsed_;
  }

  /**
   * -1 means not yet checked and 1 means initialized; the message declares no required fields, so
   * the check always ends true.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  public final void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fills the size memo first; on a first call this also turns both string fields into
    // ByteStrings, which the writes below then reuse.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeUInt64(1, serviceId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeUInt32(2, numberOfMembers_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      // Written as signed int32, so a negative seat count is sign-extended and takes ten bytes on
      // the wire.
      output.writeInt32(3, maxNumberOfSeats_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeUInt64(4, storageUsed_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeUInt64(5, totalStorage_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.writeUInt64(6, teamId_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      output.writeBytes(7, getTeamNameBytes());
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      output.writeBytes(8, getPsnBytes());
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      output.writeUInt32(9, numberOfEndpoints_);
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      output.writeUInt64(10, lastSyncTime_);
    }
    if (((bitField0_ & 0x00000400) == 0x00000400)) {
      output.writeUInt64(11, trashSize_);
    }
    if (((bitField0_ & 0x00000800) == 0x00000800)) {
      output.writeUInt64(12, externalShareSize_);
    }
    if (((bitField0_ & 0x00001000) == 0x00001000)) {
      output.writeUInt64(13, teamStorageUsed_);
    }
    // Unknown fields kept from parsing are written after all known fields, so nothing read in is
    // lost on re-serialization.
    getUnknownFields().writeTo(output);
  }

  /**
   * -1 marks a size not yet computed; once set, it is never recomputed, so the fields must not
   * change after the first call.
   */
  private int memoizedSerializedSize = -1;
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Example: with only serviceId = 300 set, computeUInt64Size gives 1 tag byte plus a 2-byte
    // varint, so size is 3 plus the unknown fields.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(1, serviceId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(2, numberOfMembers_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(3, maxNumberOfSeats_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(4, storageUsed_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(5, totalStorage_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(6, teamId_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(7, getTeamNameBytes());
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(8, getPsnBytes());
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(9, numberOfEndpoints_);
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(10, lastSyncTime_);
    }
    if (((bitField0_ & 0x00000400) == 0x00000400)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(11, trashSize_);
    }
    if (((bitField0_ & 0x00000800) == 0x00000800)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(12, externalShareSize_);
    }
    if (((bitField0_ & 0x00001000) == 0x00001000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(13, teamStorageUsed_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @Override
  protected final Object writeReplace()
      throws java.io.ObjectStreamException {
    // Delegates to GeneratedMessage so Java serialization goes through the superclass's
    // replacement object.
    return super.writeReplace();
  }

  public static MexicoServiceUsageBuilder newBuilder() { return new MexicoServiceUsageBuilder(); }
  public final Message.Builder newBuilderForType() { return newBuilder(); }
  /**
   * Copies every set field of this message into a fresh builder through mergeFrom, so toBuilder
   * starts from the current values.
   */
  private MexicoServiceUsageBuilder newBuilderFromThis() {
    return newBuilder().mergeFrom(this);
  }
  public final Message.Builder toBuilder() { return newBuilderFromThis(); }

  @Override
  protected final Message.Builder newBuilderForType(
      BuilderParent parent) {
    // Creates a builder tied to the given parent; the byte argument only selects that constructor.
    MexicoServiceUsageBuilder builder = new MexicoServiceUsageBuilder(parent, (byte) 0);
    return builder;
  }
  static {
    defaultInstance = new Mexico$MexicoServiceUsage();
  }
}
