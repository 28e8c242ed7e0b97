/*
 * Represents a user's profile as a protobuf message extending GeneratedMessage. It holds an id, an
 * email and names, repeated attributes, services and alternate emails, a nested group list,
 * several flags and a registration-email date. Ten singular fields record presence in bitField0_,
 * while the three repeated lists have no presence bit and are serialized element by element.
 * parseFrom decodes bytes through UserProfileBuilder, and toBuilder goes the other way by merging
 * this message into a new builder. isInitialized checks the nested groups and every service.
 * getSerializedSize and writeTo walk the fields in the same field-number order.
 */
package com.lanretro.mexico;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.io.ObjectStreamException;

public final class Mexico$UserProfile extends GeneratedMessage implements UserProfileOrBuilder {
  private static final Mexico$UserProfile defaultInstance;
  private static final long serialVersionUID = 0L;
  /**
   * The repeated fields (this one, attributes_ and services_) start as Collections.emptyList() and
   * carry no presence bit, so an empty list writes nothing.
   */
  List<Mexico$AlternateEmail> alternateEmail_;
  List<Mexico$UserProfileAttribute> attributes_;
  /**
   * Presence mask: 1 id, 2 email, 4 firstName, 8 lastName, 16 groups, 32 pending, 64
   * isEmailValidated, 128 lastRegEmailDate, 256 hasPicture, 512 teamTrialAvailable.
   */
  int bitField0_;
  Object email_;
  Object firstName_;
  Mexico$GroupList groups_;
  /**
   * This is the stored flag value; whether it was set is reported separately by hasHasPicture
   * through bit 256.
   */
  boolean hasPicture_;
  long id_;
  boolean isEmailValidated_;
  Object lastName_;
  long lastRegEmailDate_;
  boolean pending_;
  List<Mexico$MexicoService> services_;
  boolean teamTrialAvailable_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  static {
    defaultInstance = new Mexico$UserProfile();
    defaultInstance.initFields();
  }

  private Mexico$UserProfile() {
  }

  private Mexico$UserProfile(UserProfileBuilder builder) {
    super(builder);
  }

  // Package-private entry point used by the builder.
  Mexico$UserProfile(UserProfileBuilder builder, byte unused) {
    this(builder);
  }

  private void initFields() {
    id_ = 0L;
    email_ = "";
    firstName_ = "";
    lastName_ = "";
    attributes_ = Collections.emptyList();
    // Defaults to the GroupList default instance, so on the default message getGroups returns that
    // empty message instead of null.
    groups_ = Mexico$GroupList.getDefaultInstance();
    pending_ = false;
    services_ = Collections.emptyList();
    alternateEmail_ = Collections.emptyList();
    isEmailValidated_ = false;
    lastRegEmailDate_ = 0L;
    hasPicture_ = false;
    teamTrialAvailable_ = false;
  }

  /**
   * The encoded bytes replace the String in email_, so later size and write passes reuse them;
   * first and last name follow the same pattern.
   */
  private ByteString getEmailBytes() {
    Object obj = email_;
    ByteString result;
    if (obj instanceof String) {
      result = ByteString.copyFromUtf8((String) obj);
      email_ = result;
    } else {
      result = (ByteString) obj;
    }
    return result;
  }

  private ByteString getFirstNameBytes() {
    Object obj = firstName_;
    ByteString result;
    if (obj instanceof String) {
      result = ByteString.copyFromUtf8((String) obj);
      firstName_ = result;
    } else {
      result = (ByteString) obj;
    }
    return result;
  }

  private ByteString getLastNameBytes() {
    Object obj = lastName_;
    ByteString result;
    if (obj instanceof String) {
      result = ByteString.copyFromUtf8((String) obj);
      lastName_ = result;
    } else {
      result = (ByteString) obj;
    }
    return result;
  }

  private UserProfileBuilder newMergedBuilder() {
    return UserProfileBuilder.create().mergeFrom(this);
  }

  public static Mexico$UserProfile getDefaultInstance() {
    return defaultInstance;
  }

  /**
   * Merges the data into a fresh builder, and mergeFrom raises InvalidProtocolBufferException for
   * malformed bytes. buildParsed then turns the merged builder into the message.
   */
  public static Mexico$UserProfile parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return UserProfileBuilder.buildParsed((UserProfileBuilder) UserProfileBuilder.create().mergeFrom(data));
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return Mexico.userProfileDescriptor;
  }

  public static UserProfileBuilder newBuilder() {
    return UserProfileBuilder.create();
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Mexico.userProfileFieldAccessorTable;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return defaultInstance;
  }

  public final MessageLite getDefaultInstanceForType_2() {
    return defaultInstance;
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return (isInitialized == 1);
    }
    // A groups message that is present must itself be initialized; an absent one is skipped.
    if (hasGroups()) {
      if (!getGroups().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    // Every service must be initialized, while attributes and alternate emails are not checked
    // here. The first failure caches 0, so later calls return false without scanning again.
    for (int i = 0; i < services_.size(); i++) {
      if (!services_.get(i).isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final Message.Builder newBuilderForType() {
    return UserProfileBuilder.create();
  }

  @Override
  protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return new UserProfileBuilder(parent, (byte) 0);
  }

  public final MessageLite.Builder newBuilderForType_2() {
    return UserProfileBuilder.create();
  }

  @Override
  public final Message.Builder toBuilder() {
    return newMergedBuilder();
  }

  public final MessageLite.Builder toBuilder_2() {
    return newMergedBuilder();
  }

  public final boolean getHasPicture() {
    return hasPicture_;
  }

  public final boolean getIsEmailValidated() {
    return isEmailValidated_;
  }

  public final long getLastRegEmailDate() {
    return lastRegEmailDate_;
  }

  @Override
  protected final Object writeReplace() throws ObjectStreamException {
    return super.writeReplace();
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    // Fills the memoized sizes first, so nested messages already have their lengths cached when
    // writeMessage writes their length prefixes.
    getSerializedSize();
    if ((bitField0_ & 1) == 1) {
      output.writeUInt64(1, id_);
    }
    if ((bitField0_ & 2) == 2) {
      output.writeBytes(2, getEmailBytes());
    }
    if ((bitField0_ & 4) == 4) {
      output.writeBytes(3, getFirstNameBytes());
    }
    if ((bitField0_ & 8) == 8) {
      output.writeBytes(4, getLastNameBytes());
    }
    // Repeated fields are interleaved with singular ones to keep field numbers ascending: 5 falls
    // between 4 and 6, and 8 and 9 fall between 7 and 10.
    for (int i = 0; i < attributes_.size(); i++) {
      output.writeMessage(5, attributes_.get(i));
    }
    if ((bitField0_ & 16) == 16) {
      output.writeMessage(6, groups_);
    }
    if ((bitField0_ & 32) == 32) {
      output.writeBool(7, pending_);
    }
    for (int i = 0; i < services_.size(); i++) {
      output.writeMessage(8, services_.get(i));
    }
    for (int i = 0; i < alternateEmail_.size(); i++) {
      output.writeMessage(9, alternateEmail_.get(i));
    }
    if ((bitField0_ & 64) == 64) {
      output.writeBool(10, isEmailValidated_);
    }
    if ((bitField0_ & 128) == 128) {
      output.writeUInt64(11, lastRegEmailDate_);
    }
    if ((bitField0_ & 256) == 256) {
      output.writeBool(12, hasPicture_);
    }
    if ((bitField0_ & 512) == 512) {
      output.writeBool(13, teamTrialAvailable_);
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Returns the internal list itself; on the default instance this is the immutable empty list.
   */
  public final List<Mexico$MexicoService> getServicesList() {
    return services_;
  }

  public final String getEmail() {
    Object obj = email_;
    if (obj instanceof String) {
      return (String) obj;
    } else {
      ByteString bs = (ByteString) obj;
      String s = bs.toStringUtf8();
      // Caches only a valid UTF-8 decoding; invalid bytes stay as a ByteString, so serialization
      // keeps them byte for byte.
      if (Internal.isValidUtf8(bs)) {
        email_ = s;
      }
      return s;
    }
  }

  public final String getFirstName() {
    Object obj = firstName_;
    if (obj instanceof String) {
      return (String) obj;
    } else {
      ByteString bs = (ByteString) obj;
      String s = bs.toStringUtf8();
      if (Internal.isValidUtf8(bs)) {
        firstName_ = s;
      }
      return s;
    }
  }

  public final String getLastName() {
    Object obj = lastName_;
    if (obj instanceof String) {
      return (String) obj;
    } else {
      ByteString bs = (ByteString) obj;
      String s = bs.toStringUtf8();
      if (Internal.isValidUtf8(bs)) {
        lastName_ = s;
      }
      return s;
    }
  }

  public final boolean getPending() {
    return pending_;
  }

  public final boolean getTeamTrialAvailable() {
    return teamTrialAvailable_;
  }

  public final boolean hasEmail() {
    return ((bitField0_ & 2) == 2);
  }

  public final boolean hasFirstName() {
    return ((bitField0_ & 4) == 4);
  }

  public final boolean hasGroups() {
    return ((bitField0_ & 16) == 16);
  }

  public final boolean hasHasPicture() {
    return ((bitField0_ & 256) == 256);
  }

  public final boolean hasId() {
    return ((bitField0_ & 1) == 1);
  }

  public final boolean hasIsEmailValidated() {
    return ((bitField0_ & 64) == 64);
  }

  public final boolean hasLastName() {
    return ((bitField0_ & 8) == 8);
  }

  public final boolean hasLastRegEmailDate() {
    return ((bitField0_ & 128) == 128);
  }

  public final boolean hasPending() {
    return ((bitField0_ & 32) == 32);
  }

  public final boolean hasTeamTrialAvailable() {
    return ((bitField0_ & 512) == 512);
  }

  public final long getId() {
    return id_;
  }

  public final Mexico$GroupList getGroups() {
    return groups_;
  }

  @Override
  public final int getSerializedSize() {
    // Sums exactly the fields writeTo emits. Example: id = 1 and pending = true, each taking one
    // tag byte and one value byte, give 2 + 2 = 4 bytes.
    int size = memoizedSerializedSize;
    if (size != -1)
      return size;

    size = 0;
    if ((bitField0_ & 1) == 1) {
      size += CodedOutputStream.computeUInt64Size(1, id_);
    }
    if ((bitField0_ & 2) == 2) {
      size += CodedOutputStream.computeBytesSize(2, getEmailBytes());
    }
    if ((bitField0_ & 4) == 4) {
      size += CodedOutputStream.computeBytesSize(3, getFirstNameBytes());
    }
    if ((bitField0_ & 8) == 8) {
      size += CodedOutputStream.computeBytesSize(4, getLastNameBytes());
    }
    // Each element adds its own tag, length prefix and body, so two attributes count two tags.
    for (int i = 0; i < attributes_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(5, attributes_.get(i));
    }
    if ((bitField0_ & 16) == 16) {
      size += CodedOutputStream.computeMessageSize(6, groups_);
    }
    if ((bitField0_ & 32) == 32) {
      size += CodedOutputStream.computeBoolSize(7, pending_);
    }
    for (int i = 0; i < services_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(8, services_.get(i));
    }
    for (int i = 0; i < alternateEmail_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(9, alternateEmail_.get(i));
    }
    if ((bitField0_ & 64) == 64) {
      size += CodedOutputStream.computeBoolSize(10, isEmailValidated_);
    }
    if ((bitField0_ & 128) == 128) {
      size += CodedOutputStream.computeUInt64Size(11, lastRegEmailDate_);
    }
    if ((bitField0_ & 256) == 256) {
      size += CodedOutputStream.computeBoolSize(12, hasPicture_);
    }
    if ((bitField0_ & 512) == 512) {
      size += CodedOutputStream.computeBoolSize(13, teamTrialAvailable_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public java.util.List<Mexico$UserProfileAttribute> getAttributesList() {
    return attributes_;
  }

  /**
   * Throws IndexOutOfBoundsException for an index outside 0 to getAttributesCount() - 1, because
   * this delegates to List.get.
   */
  public Mexico$UserProfileAttribute getAttributes(int index) {
    return attributes_.get(index);
  }

  public int getAttributesCount() {
    return attributes_.size();
  }

  public Mexico$MexicoService getServices(int index) {
    return services_.get(index);
  }

  public int getServicesCount() {
    return services_.size();
  }

  public java.util.List<Mexico$AlternateEmail> getAlternateEmailList() {
    return alternateEmail_;
  }

  public Mexico$AlternateEmail getAlternateEmail(int index) {
    return alternateEmail_.get(index);
  }

  public int getAlternateEmailCount() {
    return alternateEmail_.size();
  }
}
