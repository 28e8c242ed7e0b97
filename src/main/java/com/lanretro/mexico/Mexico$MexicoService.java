/*
 * Holds one immutable protobuf message describing a service record: account ids and names, role,
 * type, storage, attributes, contact strings, zone, entitlement and renewal data, dates, account
 * state and three permission lists. Each optional field has a presence bit in bitField0_. The has*
 * accessors test that bit, and writeTo and getSerializedSize emit only fields whose bit is set, in
 * field-number order, followed by unknown fields. String fields are stored as Object so they can
 * switch lazily between String and UTF-8 ByteString. Instances come from MexicoServiceBuilder
 * through the package-private constructor, from parseFrom, or as the shared default instance built
 * in the static initializer.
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

public final class Mexico$MexicoService extends GeneratedMessage implements MexicoServiceOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * Presence mask: bits 0-6 mark fields 1-7 and bits 7-22 mark fields 9-24, because the repeated
   * attributes field (8) has no bit; for example userName, field 12, uses bit 10 (0x400 = 1024).
   */
  int bitField0_;
  long mexicoAccountId_;
  /**
   * Holds either a String or a ByteString, like the other Object-typed string fields below; the
   * accessors swap the stored form on demand.
   */
  Object mexicoAccountName_;
  Mexico$ServiceTeamRole role_;
  Object home_;
  long serviceId_;
  Mexico$ServiceType serviceType_;
  long totalStorage_;
  /**
   * Repeated field 8, which is never gated by a presence bit, so an empty list contributes no
   * bytes at all.
   */
  List<Mexico$Attribute> attributes_;
  Object nortonAccountId_;
  Object email_;
  Object psn_;
  Object userName_;
  Mexico$ZoneType zoneType_;
  Mexico$EntitlementState entitlementState_;
  long expireDate_;
  boolean autoRenew_;
  Object renewalPeriod_;
  Mexico$EntitlementSource source_;
  long deleteDate_;
  Mexico$AccountState accountState_;
  Mexico$OperationPermissionList ownerPerms_;
  Mexico$OperationPermissionList editorPerms_;
  Mexico$OperationPermissionList viewerPerms_;
  boolean isDefaultName_;
  /**
   * Shared instance whose bitField0_ stays zero, so every has* method returns false on it.
   */
  private static final Mexico$MexicoService defaultInstance;
  /**
   * Cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
   */
  private byte memoizedIsInitialized;
  /**
   * Cache for getSerializedSize, where -1 means not computed; the lazy String/ByteString swaps in
   * the accessors change only the representation, not the encoded bytes, so a cached size stays
   * valid.
   */
  private int memoizedSerializedSize;
  
  /**
   * Called only by the static initializer; fields hold Java defaults until initFields runs.
   */
  private Mexico$MexicoService()
  {
    memoizedIsInitialized = -1;
    
    memoizedSerializedSize = -1;
  }
  
  private Mexico$MexicoService(MexicoServiceBuilder builder)
  {
    super(builder);
    memoizedIsInitialized = -1;
    
    memoizedSerializedSize = -1;
  }
  
  // Entry point for the builder, which cannot reach the private constructor.
  Mexico$MexicoService(MexicoServiceBuilder builder, byte unused)
  {
    this(builder);
  }

  public static MexicoServiceBuilder newBuilder()
  {
    return MexicoServiceBuilder.newBuilder();
  }

  /**
   * Presence is tracked apart from the value, so getMexicoAccountId returns 0 both when the field
   * is absent and when it holds 0; only this check tells the two apart.
   */
  public boolean hasMexicoAccountId()
  {
    return (bitField0_ & 0x1) == 1;
  }

  public long getMexicoAccountId()
  {
    return mexicoAccountId_;
  }

  public boolean hasMexicoAccountName()
  {
    return (bitField0_ & 0x2) == 2;
  }

  // String fields hold either a String or its UTF-8 ByteString; each accessor caches the converted form.
  public String getMexicoAccountName()
  {
    Object ref = mexicoAccountName_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    
    String s = bs.toStringUtf8();
    // A String is always returned, but it replaces the stored ByteString only when the bytes are
    // valid UTF-8; invalid bytes stay stored as bytes, so re-serializing writes them back
    // unchanged instead of the replacement characters that toStringUtf8 produced.
    if (Internal.isValidUtf8(bs)) {
      mexicoAccountName_ = s;
    }
    return s;
  }
  
  /**
   * Used by writeTo and getSerializedSize; a String is encoded once and the ByteString is kept, so
   * both calls encode the same stored bytes.
   */
  private ByteString getMexicoAccountNameBytes()
  {
    Object ref = mexicoAccountName_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      
      mexicoAccountName_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasRole()
  {
    return (bitField0_ & 0x4) == 4;
  }

  public Mexico$ServiceTeamRole getRole()
  {
    return role_;
  }

  public boolean hasHome()
  {
    return (bitField0_ & 0x8) == 8;
  }

  /**
   * Decodes and caches the same way as getMexicoAccountName.
   */
  public String getHome()
  {
    Object ref = home_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) {
      home_ = s;
    }
    return s;
  }
  
  private ByteString getHomeBytes()
  {
    Object ref = home_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      
      home_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasServiceId()
  {
    return (bitField0_ & 0x10) == 16;
  }

  public long getServiceId()
  {
    return serviceId_;
  }

  public boolean hasServiceType()
  {
    return (bitField0_ & 0x20) == 32;
  }

  public Mexico$ServiceType getServiceType()
  {
    return serviceType_;
  }

  public boolean hasTotalStorage()
  {
    return (bitField0_ & 0x40) == 64;
  }

  public long getTotalStorage()
  {
    return totalStorage_;
  }

  /**
   * Returns the field's own list, not a copy; on the default instance that is
   * Collections.emptyList(), which rejects modification.
   */
  public List<Mexico$Attribute> getAttributesList()
  {
    return attributes_;
  }

  public boolean hasNortonAccountId()
  {
    return (bitField0_ & 0x80) == 128;
  }

  /**
   * Decodes and caches the same way as getMexicoAccountName.
   */
  public String getNortonAccountId()
  {
    Object ref = nortonAccountId_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) {
      nortonAccountId_ = s;
    }
    return s;
  }
  
  private ByteString getNortonAccountIdBytes()
  {
    Object ref = nortonAccountId_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      
      nortonAccountId_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasEmail()
  {
    return (bitField0_ & 0x100) == 256;
  }

  public String getEmail()
  {
    Object ref = email_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) {
      email_ = s;
    }
    return s;
  }
  
  private ByteString getEmailBytes()
  {
    Object ref = email_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      
      email_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasPsn()
  {
    return (bitField0_ & 0x200) == 512;
  }

  public String getPsn()
  {
    Object ref = psn_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) {
      psn_ = s;
    }
    return s;
  }
  
  private ByteString getPsnBytes()
  {
    Object ref = psn_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      
      psn_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasUserName()
  {
    return (bitField0_ & 0x400) == 1024;
  }

  public String getUserName()
  {
    Object ref = userName_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) {
      userName_ = s;
    }
    return s;
  }
  
  private ByteString getUserNameBytes()
  {
    Object ref = userName_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      
      userName_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasZoneType()
  {
    return (bitField0_ & 0x800) == 2048;
  }
  
  /**
   * Like the other enum getters, this returns the stored constant even when hasZoneType is false;
   * on the default instance that is ZONE_PERSONAL.
   */
  public Mexico$ZoneType getZoneType() {
    return zoneType_;
  }

  public boolean hasEntitlementState()
  {
    return (bitField0_ & 0x1000) == 4096;
  }
  
  public Mexico$EntitlementState getEntitlementState() {
    return entitlementState_;
  }

  public boolean hasExpireDate()
  {
    return (bitField0_ & 0x2000) == 8192;
  }
  
  public long getExpireDate() {
    return expireDate_;
  }

  public boolean hasAutoRenew()
  {
    return (bitField0_ & 0x4000) == 16384;
  }
  
  public boolean getAutoRenew() {
    return autoRenew_;
  }

  public boolean hasRenewalPeriod()
  {
    return (bitField0_ & 0x8000) == 32768;
  }

  /**
   * Decodes and caches the same way as getMexicoAccountName.
   */
  public String getRenewalPeriod()
  {
    Object ref = renewalPeriod_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) {
      renewalPeriod_ = s;
    }
    return s;
  }
  
  private ByteString getRenewalPeriodBytes()
  {
    Object ref = renewalPeriod_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      
      renewalPeriod_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasSource()
  {
    return (bitField0_ & 0x10000) == 65536;
  }
  
  public Mexico$EntitlementSource getSource() {
    return source_;
  }

  public boolean hasDeleteDate()
  {
    return (bitField0_ & 0x20000) == 131072;
  }

  public long getDeleteDate()
  {
    return deleteDate_;
  }

  public boolean hasAccountState()
  {
    return (bitField0_ & 0x40000) == 262144;
  }
  
  public Mexico$AccountState getAccountState() {
    return accountState_;
  }

  public boolean hasOwnerPerms()
  {
    return (bitField0_ & 0x80000) == 524288;
  }
  
  /**
   * Returns the stored sub-message whether or not bit 19 is set; when it is absent on the default
   * instance, this is the OperationPermissionList default instance, not null.
   */
  public Mexico$OperationPermissionList getOwnerPerms() {
    return ownerPerms_;
  }

  public boolean hasEditorPerms()
  {
    return (bitField0_ & 0x100000) == 1048576;
  }
  
  public Mexico$OperationPermissionList getEditorPerms() {
    return editorPerms_;
  }

  public boolean hasViewerPerms()
  {
    return (bitField0_ & 0x200000) == 2097152;
  }
  
  public Mexico$OperationPermissionList getViewerPerms() {
    return viewerPerms_;
  }

  public boolean hasIsDefaultName()
  {
    return (bitField0_ & 0x400000) == 4194304;
  }
  
  /**
   * Returns the same field as getIsDefaultName; neither checks hasIsDefaultName, so an absent
   * value reads as false.
   */
  public boolean isDefaultName() {
    return isDefaultName_;
  }

  public boolean getIsDefaultName() {
    return isDefaultName_;
  }
  
  /**
   * Sets the value defaults (empty strings, zeros, the enum constants named here and empty lists)
   * without touching bitField0_, so these defaults are values, not presence.
   */
  private void initFields()
  {
    mexicoAccountId_ = 0L;
    mexicoAccountName_ = "";
    role_ = Mexico$ServiceTeamRole.SERVICE_ROLE_OWNER;
    home_ = "";
    serviceId_ = 0L;
    serviceType_ = Mexico$ServiceType.FREE;
    totalStorage_ = 0L;
    attributes_ = Collections.emptyList();
    nortonAccountId_ = "";
    email_ = "";
    psn_ = "";
    userName_ = "";
    zoneType_ = Mexico$ZoneType.ZONE_PERSONAL;
    entitlementState_ = Mexico$EntitlementState.ENTITLEMENT_PAID;
    expireDate_ = 0L;
    autoRenew_ = false;
    renewalPeriod_ = "";
    source_ = Mexico$EntitlementSource.SOURCE_OLP;
    deleteDate_ = 0L;
    accountState_ = Mexico$AccountState.STATE_VALID;
    ownerPerms_ = Mexico$OperationPermissionList.getDefaultInstance();
    editorPerms_ = Mexico$OperationPermissionList.getDefaultInstance();
    viewerPerms_ = Mexico$OperationPermissionList.getDefaultInstance();
    isDefaultName_ = false;
  }
  
  @Override
  public final boolean isInitialized() {
    // Only the three permission sub-messages, and only when their presence bit is set, can make
    // this false; scalar fields and the attributes list are not consulted here.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) { return isInitialized == 1;
    }
    if (hasOwnerPerms()) {
      if (!ownerPerms_.isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasEditorPerms()) {
      if (!editorPerms_.isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasViewerPerms()) {
      if (!viewerPerms_.isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    // Called to fill the size caches of this message and its nested messages, so the length
    // prefixes written for fields 8 and 21-23 reuse cached sizes instead of recomputing them.
    getSerializedSize();
    // Each field's tag number pairs with its presence bit, and the fields are written in ascending
    // tag order, with the attributes loop falling between tags 7 and 9.
    if ((bitField0_ & 0x1) == 1) {
      output.writeUInt64(1, mexicoAccountId_);
    }
    if ((bitField0_ & 0x2) == 2) {
      output.writeBytes(2, getMexicoAccountNameBytes());
    }
    if ((bitField0_ & 0x4) == 4) {
      output.writeEnum(3, role_.getNumber());
    }
    if ((bitField0_ & 0x8) == 8) {
      output.writeBytes(4, getHomeBytes());
    }
    if ((bitField0_ & 0x10) == 16) {
      output.writeUInt64(5, serviceId_);
    }
    if ((bitField0_ & 0x20) == 32) {
      output.writeEnum(6, serviceType_.getNumber());
    }
    if ((bitField0_ & 0x40) == 64) {
      output.writeUInt64(7, totalStorage_);
    }
    // Writes one tag-8 entry per element, in list order.
    for (int i = 0; i < attributes_.size(); i++) {
      output.writeMessage(8, attributes_.get(i));
    }
    if ((bitField0_ & 0x80) == 128) {
      output.writeBytes(9, getNortonAccountIdBytes());
    }
    if ((bitField0_ & 0x100) == 256) {
      output.writeBytes(10, getEmailBytes());
    }
    if ((bitField0_ & 0x200) == 512) {
      output.writeBytes(11, getPsnBytes());
    }
    if ((bitField0_ & 0x400) == 1024) {
      output.writeBytes(12, getUserNameBytes());
    }
    if ((bitField0_ & 0x800) == 2048) {
      output.writeEnum(13, zoneType_.getNumber());
    }
    if ((bitField0_ & 0x1000) == 4096) {
      output.writeEnum(14, entitlementState_.getNumber());
    }
    if ((bitField0_ & 0x2000) == 8192) {
      output.writeUInt64(15, expireDate_);
    }
    if ((bitField0_ & 0x4000) == 16384) {
      output.writeBool(16, autoRenew_);
    }
    if ((bitField0_ & 0x8000) == 32768) {
      output.writeBytes(17, getRenewalPeriodBytes());
    }
    if ((bitField0_ & 0x10000) == 65536) {
      output.writeEnum(18, source_.getNumber());
    }
    if ((bitField0_ & 0x20000) == 131072) {
      output.writeUInt64(19, deleteDate_);
    }
    if ((bitField0_ & 0x40000) == 262144) {
      output.writeEnum(20, accountState_.getNumber());
    }
    if ((bitField0_ & 0x80000) == 524288) {
      output.writeMessage(21, ownerPerms_);
    }
    if ((bitField0_ & 0x100000) == 1048576) {
      output.writeMessage(22, editorPerms_);
    }
    if ((bitField0_ & 0x200000) == 2097152) {
      output.writeMessage(23, viewerPerms_);
    }
    if ((bitField0_ & 0x400000) == 4194304) {
      output.writeBool(24, isDefaultName_);
    }
    // Unknown fields kept in the message are written last, after every known field.
    getUnknownFields().writeTo(output);
  }

  @Override
  public final int getSerializedSize()
  {
    // The size is computed once and then reused; for example, with only mexicoAccountId = 5 set,
    // computeUInt64Size(1, 5) gives 1 tag byte + 1 varint byte = 2, plus the size of any unknown
    // fields.
    int size = memoizedSerializedSize;
    if (size != -1) { return size;
    }
    size = 0;
    if ((bitField0_ & 0x1) == 1) {
      size += 
        CodedOutputStream.computeUInt64Size(1, mexicoAccountId_);
    }
    if ((bitField0_ & 0x2) == 2) {
      size += 
        CodedOutputStream.computeBytesSize(2, getMexicoAccountNameBytes());
    }
    
    if ((bitField0_ & 0x4) == 4) {
      size += 
        CodedOutputStream.computeEnumSize(3, role_.getNumber());
    }
    if ((bitField0_ & 0x8) == 8) {
      size += 
        CodedOutputStream.computeBytesSize(4, getHomeBytes());
    }
    if ((bitField0_ & 0x10) == 16) {
      size += 
        CodedOutputStream.computeUInt64Size(5, serviceId_);
    }
    if ((bitField0_ & 0x20) == 32) {
      size += 
        CodedOutputStream.computeEnumSize(6, serviceType_.getNumber());
    }
    if ((bitField0_ & 0x40) == 64) {
      size += 
        CodedOutputStream.computeUInt64Size(7, totalStorage_);
    }
    // Each element costs its own tag, its length prefix and its body, so n attributes add n tags.
    for (int i = 0; i < attributes_.size(); i++) {
      size += 
        CodedOutputStream.computeMessageSize(8, attributes_.get(i));
    }
    if ((bitField0_ & 0x80) == 128) {
      size += 
        CodedOutputStream.computeBytesSize(9, getNortonAccountIdBytes());
    }
    if ((bitField0_ & 0x100) == 256) {
      size += 
        CodedOutputStream.computeBytesSize(10, getEmailBytes());
    }
    if ((bitField0_ & 0x200) == 512) {
      size += 
        CodedOutputStream.computeBytesSize(11, getPsnBytes());
    }
    if ((bitField0_ & 0x400) == 1024) {
      size += 
        CodedOutputStream.computeBytesSize(12, getUserNameBytes());
    }
    if ((bitField0_ & 0x800) == 2048) {
      size += 
        CodedOutputStream.computeEnumSize(13, zoneType_.getNumber());
    }
    if ((bitField0_ & 0x1000) == 4096) {
      size += 
        CodedOutputStream.computeEnumSize(14, entitlementState_.getNumber());
    }
    if ((bitField0_ & 0x2000) == 8192) {
      size += 
        CodedOutputStream.computeUInt64Size(15, expireDate_);
    }
    if ((bitField0_ & 0x4000) == 16384) {
      size += 
        CodedOutputStream.computeBoolSize(16, autoRenew_);
    }
    if ((bitField0_ & 0x8000) == 32768) {
      size += 
        CodedOutputStream.computeBytesSize(17, getRenewalPeriodBytes());
    }
    if ((bitField0_ & 0x10000) == 65536) {
      size += 
        CodedOutputStream.computeEnumSize(18, source_.getNumber());
    }
    if ((bitField0_ & 0x20000) == 131072) {
      size += 
        CodedOutputStream.computeUInt64Size(19, deleteDate_);
    }
    if ((bitField0_ & 0x40000) == 262144) {
      size += 
        CodedOutputStream.computeEnumSize(20, accountState_.getNumber());
    }
    if ((bitField0_ & 0x80000) == 524288) {
      size += 
        CodedOutputStream.computeMessageSize(21, ownerPerms_);
    }
    if ((bitField0_ & 0x100000) == 1048576) {
      size += 
        CodedOutputStream.computeMessageSize(22, editorPerms_);
    }
    if ((bitField0_ & 0x200000) == 2097152) {
      size += 
        CodedOutputStream.computeMessageSize(23, viewerPerms_);
    }
    if ((bitField0_ & 0x400000) == 4194304) {
      size += 
        CodedOutputStream.computeBoolSize(24, isDefaultName_);
    }
    // Unknown fields are counted so that the total matches exactly what writeTo emits.
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  @Override
  protected final Object writeReplace() throws ObjectStreamException {
    // Java serialization goes through the replacement object supplied by GeneratedMessage rather
    // than these fields directly.
    return super.writeReplace();
  }

  public static Mexico$MexicoService parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    // Merges the bytes into a fresh builder, then passes that builder to
    // MexicoServiceBuilder.buildParsed to produce the message; malformed input fails in mergeFrom
    // with InvalidProtocolBufferException.
    return 
      MexicoServiceBuilder.buildParsed((MexicoServiceBuilder)
      newBuilder().mergeFrom(data));
  }

  @Override
  public final Message.Builder newBuilderForType()
  {
    return MexicoServiceBuilder.newBuilder();
  }
  
  public static MexicoServiceBuilder newBuilderFrom(Mexico$MexicoService prototype)
  {
    // Returns a new builder pre-filled with the prototype's fields through mergeService.
    return MexicoServiceBuilder.newBuilder().mergeService(prototype);
  }
  
  /**
   * Does the same as newBuilderFrom(this); shared by toBuilder and toBuilder_2.
   */
  private MexicoServiceBuilder createBuilder()
  {
    return MexicoServiceBuilder.newBuilder().mergeService(this);
  }

  @Override
  public final Message.Builder toBuilder()
  {
    return createBuilder();
  }
  
  /**
   * Creates a builder linked to a parent builder, for editing this message as a nested field of
   * another message's builder.
   */
  @Override
  protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    MexicoServiceBuilder builder = new MexicoServiceBuilder(parent, (byte) 0);
    return builder;
  }
  
  public static Mexico$MexicoService getDefaultInstance() {
    return defaultInstance; }
  
  @Override
  public final Message getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  /**
   * The _2 methods return the same objects as their unsuffixed counterparts, typed as MessageLite.
   */
  public final MessageLite getDefaultInstanceForType_2() {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    // The descriptor and the accessor table below are static fields held by Mexico.
    return Mexico.mexicoServiceDescriptor;
  }
  
  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Mexico.mexicoServiceFieldAccessorTable;
  }
  
  public final MessageLite.Builder newBuilderForType_2()
  {
    return MexicoServiceBuilder.newBuilder();
  }
  
  public final MessageLite.Builder toBuilder_2() {
    return createBuilder();
  }
  
  static  {
    // Builds the default instance once at class load; initFields sets the values but leaves
    // bitField0_ at zero, so every optional field reads as absent.
    defaultInstance = new Mexico$MexicoService();
    defaultInstance.initFields();
  }

  public Mexico$Attribute getAttributes(int index) {
    // Follows List.get, so an index outside 0 to getAttributesCount() - 1 throws
    // IndexOutOfBoundsException.
    return attributes_.get(index);
  }

  public int getAttributesCount() {
    return attributes_.size();
  }
}
