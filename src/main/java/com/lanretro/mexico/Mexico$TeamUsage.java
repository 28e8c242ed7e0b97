/*
 * Holds one team's usage figures as a protobuf message extending GeneratedMessage: an id, member
 * and seat counts, four storage figures and a name. Each of the eight fields records its presence
 * as a bit in bitField0_, which TeamUsageBuilder fills through the package-private constructor.
 * The has methods test those bits, and the get methods return the stored values or the initFields
 * defaults. getSerializedSize sums and memoizes the wire size of only the present fields plus
 * unknown fields, and writeTo emits those fields in the same field-number order. The name is
 * stored as a String or a ByteString and converted lazily in either direction.
 */
package com.lanretro.mexico;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.ObjectStreamException;

public final class Mexico$TeamUsage extends GeneratedMessage implements TeamUsageOrBuilder {
  private static final Mexico$TeamUsage defaultInstance;
  private static final long serialVersionUID = 0L;
  /**
   * Presence mask: 1 teamId, 2 numberOfMembers, 4 maxNumberOfSeats, 8 totalStorage, 16
   * storageUsed, 32 trashSize, 64 externalShareSize, 128 teamName. For example, a value of 5 means
   * only teamId and maxNumberOfSeats are present.
   */
  int bitField0_;
  long externalShareSize_;
  int maxNumberOfSeats_;
  int numberOfMembers_;
  long storageUsed_;
  long teamId_;
  /**
   * Holds either a String or a ByteString, whichever the last accessor produced, so code reading
   * it directly must handle both types.
   */
  Object teamName_;
  long totalStorage_;
  long trashSize_;
  /**
   * -1 means not yet computed; otherwise it holds 1 for initialized or 0 for not.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed; the cache relies on fields not changing once the builder has
   * produced the message.
   */
  private int memoizedSerializedSize = -1;

  static {
    // The default instance leaves bitField0_ at 0, so every has method returns false while the
    // getters return the initFields values.
    defaultInstance = new Mexico$TeamUsage();
    defaultInstance.initFields();
  }

  private Mexico$TeamUsage() {
  }

  private Mexico$TeamUsage(TeamUsageBuilder builder) {
    super(builder);
  }

  // Package-private entry point used by the builder.
  Mexico$TeamUsage(TeamUsageBuilder builder, byte unused) {
    this(builder);
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return Mexico.teamUsageDescriptor;
  }

  private void initFields() {
    teamId_ = 0L;
    numberOfMembers_ = 0;
    maxNumberOfSeats_ = 0;
    totalStorage_ = 0L;
    storageUsed_ = 0L;
    trashSize_ = 0L;
    externalShareSize_ = 0L;
    teamName_ = "";
  }

  /**
   * Encodes the name to UTF-8 once and stores the ByteString back in teamName_, so
   * getSerializedSize and writeTo reuse the same bytes.
   */
  private ByteString getTeamNameBytes() {
    Object obj = teamName_;
    ByteString result;
    if (obj instanceof String) {
      result = ByteString.copyFromUtf8((String) obj);
      teamName_ = result;
    } else {
      result = (ByteString) obj;
    }
    return result;
  }

  private TeamUsageBuilder newMergedBuilder() {
    return new TeamUsageBuilder().mergeFrom(this);
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Mexico.teamUsageFieldAccessorTable;
  }

  public final long getExternalShareSize() {
    return externalShareSize_;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return defaultInstance;
  }

  public final MessageLite getDefaultInstanceForType_2() {
    return defaultInstance;
  }

  public final int getMaxNumberOfSeats() {
    return maxNumberOfSeats_;
  }

  public final boolean hasExternalShareSize() {
    return ((bitField0_ & 64) == 64);
  }

  public final boolean hasMaxNumberOfSeats() {
    return ((bitField0_ & 4) == 4);
  }

  public final boolean hasNumberOfMembers() {
    return ((bitField0_ & 2) == 2);
  }

  public final int getNumberOfMembers() {
    return numberOfMembers_;
  }

  public final boolean hasStorageUsed() {
    return ((bitField0_ & 16) == 16);
  }

  public final long getStorageUsed() {
    return storageUsed_;
  }

  @Override
  public final boolean isInitialized() {
    // No field is checked, so the first call records 1 and every call returns true.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return (isInitialized == 1);
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final Message.Builder newBuilderForType() {
    return new TeamUsageBuilder();
  }

  @Override
  protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return new TeamUsageBuilder(parent, (byte) 0);
  }

  public final MessageLite.Builder newBuilderForType_2() {
    return new TeamUsageBuilder();
  }

  public final boolean hasTeamId() {
    return ((bitField0_ & 1) == 1);
  }

  @Override
  public final Message.Builder toBuilder() {
    return newMergedBuilder();
  }

  public final long getTeamId() {
    return teamId_;
  }

  public final boolean hasTeamName() {
    return ((bitField0_ & 128) == 128);
  }

  public final String getTeamName() {
    Object obj = teamName_;
    if (obj instanceof String) {
      return (String) obj;
    } else {
      ByteString bs = (ByteString) obj;
      String s = bs.toStringUtf8();
      // Only a valid UTF-8 decoding is cached. Invalid bytes stay as a ByteString, so writeTo
      // re-emits them unchanged, and each call decodes them again.
      if (Internal.isValidUtf8(bs)) {
        teamName_ = s;
      }
      return s;
    }
  }

  public final boolean hasTotalStorage() {
    return ((bitField0_ & 8) == 8);
  }

  public final long getTotalStorage() {
    return totalStorage_;
  }

  public final boolean hasTrashSize() {
    return ((bitField0_ & 32) == 32);
  }

  public final long getTrashSize() {
    return trashSize_;
  }

  public final MessageLite.Builder toBuilder_2() {
    return newMergedBuilder();
  }

  @Override
  protected final Object writeReplace() throws ObjectStreamException {
    return super.writeReplace();
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    // Computes and memoizes the size, including unknown fields, before any bytes are written.
    getSerializedSize();
    if ((bitField0_ & 1) == 1) {
      output.writeUInt64(1, teamId_);
    }
    if ((bitField0_ & 2) == 2) {
      output.writeUInt32(2, numberOfMembers_);
    }
    if ((bitField0_ & 4) == 4) {
      // Field 3 is written as int32 rather than uint32 like field 2, so a negative seat count
      // takes ten bytes on the wire.
      output.writeInt32(3, maxNumberOfSeats_);
    }
    if ((bitField0_ & 8) == 8) {
      output.writeUInt64(4, totalStorage_);
    }
    if ((bitField0_ & 16) == 16) {
      output.writeUInt64(5, storageUsed_);
    }
    if ((bitField0_ & 32) == 32) {
      output.writeUInt64(6, trashSize_);
    }
    if ((bitField0_ & 64) == 64) {
      output.writeUInt64(7, externalShareSize_);
    }
    if ((bitField0_ & 128) == 128) {
      output.writeBytes(8, getTeamNameBytes());
    }
    getUnknownFields().writeTo(output);
  }

  public static Mexico$TeamUsage getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final int getSerializedSize() {
    // Example: with only teamId = 300 present (mask 1), the size is 1 tag byte plus 2 varint
    // bytes, giving 3, plus any unknown fields.
    int size = memoizedSerializedSize;
    if (size != -1)
      return size;

    size = 0;
    if ((bitField0_ & 1) == 1) {
      size += CodedOutputStream.computeUInt64Size(1, teamId_);
    }
    if ((bitField0_ & 2) == 2) {
      size += CodedOutputStream.computeUInt32Size(2, numberOfMembers_);
    }
    if ((bitField0_ & 4) == 4) {
      size += CodedOutputStream.computeInt32Size(3, maxNumberOfSeats_);
    }
    if ((bitField0_ & 8) == 8) {
      size += CodedOutputStream.computeUInt64Size(4, totalStorage_);
    }
    if ((bitField0_ & 16) == 16) {
      size += CodedOutputStream.computeUInt64Size(5, storageUsed_);
    }
    if ((bitField0_ & 32) == 32) {
      size += CodedOutputStream.computeUInt64Size(6, trashSize_);
    }
    if ((bitField0_ & 64) == 64) {
      size += CodedOutputStream.computeUInt64Size(7, externalShareSize_);
    }
    if ((bitField0_ & 128) == 128) {
      size += CodedOutputStream.computeBytesSize(8, getTeamNameBytes());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

}
