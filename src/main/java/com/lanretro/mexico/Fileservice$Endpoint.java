/*
 * Holds one endpoint record as a protobuf message of sixteen optional fields and writes it in the
 * protobuf wire format. Bit n-1 of bitField0_ marks field number n as present. The has methods
 * test those bits, and getSerializedSize and writeTo emit only the fields whose bit is set, in
 * field-number order, followed by any unknown fields. Each string field is stored as either a
 * String or a UTF-8 ByteString and switches form on demand: the public getters cache decoded
 * strings and the private byte getters cache encoded bytes. Instances come from EndpointBuilder
 * through newBuilder, parseFrom, newBuilderFrom or toBuilder, or from the shared default instance.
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
import java.io.ObjectStreamException;

public final class Fileservice$Endpoint extends GeneratedMessage implements EndpointOrBuilder
{
  private static final long serialVersionUID = 0L;
  private static final Fileservice$Endpoint DEFAULT_INSTANCE = new Fileservice$Endpoint();
  /**
   * Presence bits, one per field, from 0x1 for field 1 (id) up to 0x8000 for field 16
   * (localUserId); a getter still returns its stored value when the bit is clear.
   */
  int bitField0_;
  long id_;
  long serviceId_;
  /**
   * Each Object-typed field holds either a String or a ByteString; the accessors below convert
   * between the two and overwrite the field with the converted form.
   */
  Object endpointName_;
  Fileservice$DeviceType deviceType_;
  Fileservice$OSType osType_;
  Object osVersion_;
  Object agentVersion_;
  boolean deleted_;
  boolean online_;
  Object guid_;
  long createdAt_;
  long updatedAt_;
  Object clientIp_;
  long lastActivityTime_;
  long lastSyncTime_;
  Object localUserId_;
  /**
   * Both caches use -1 to mean not yet computed. The size cache is never reset, so field values
   * must not change after the first getSerializedSize or writeTo call.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  
  /**
   * Sets the values the getters return when no data was given. bitField0_ is left at zero, so
   * every has method reports false on the default instance.
   */
  static
  {
    DEFAULT_INSTANCE.id_ = 0L;
    DEFAULT_INSTANCE.serviceId_ = 0L;
    DEFAULT_INSTANCE.endpointName_ = "";
    DEFAULT_INSTANCE.deviceType_ = Fileservice$DeviceType.COMPUTER;
    DEFAULT_INSTANCE.osType_ = Fileservice$OSType.TALOS_OS_UNKNOWN;
    DEFAULT_INSTANCE.osVersion_ = "";
    DEFAULT_INSTANCE.agentVersion_ = "";
    DEFAULT_INSTANCE.deleted_ = false;
    DEFAULT_INSTANCE.online_ = false;
    DEFAULT_INSTANCE.guid_ = "";
    DEFAULT_INSTANCE.createdAt_ = 0L;
    DEFAULT_INSTANCE.updatedAt_ = 0L;
    DEFAULT_INSTANCE.clientIp_ = "";
    DEFAULT_INSTANCE.lastActivityTime_ = 0L;
    DEFAULT_INSTANCE.lastSyncTime_ = 0L;
    DEFAULT_INSTANCE.localUserId_ = "";
  }
  
  private Fileservice$Endpoint() {}
  
  private Fileservice$Endpoint(EndpointBuilder builder)
  {
    super(builder);
  }
  
  /**
   * Package-visible entry point for building from a builder; the byte argument is not read and
   * only separates this signature from the private constructor.
   */
  Fileservice$Endpoint(EndpointBuilder builder, byte marker)
  {
    this(builder);
  }
  
  public static EndpointBuilder newBuilder()
  {
    return EndpointBuilder.create();
  }
  
  // Converts the stored string to UTF-8 bytes and caches the bytes in its place.
  private ByteString getEndpointNameBytes()
  {
    // Later calls, including those from getSerializedSize or writeTo, find the ByteString and
    // return it without encoding again; getEndpointName can switch the field back to a String.
    Object ref = this.endpointName_;
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.endpointName_ = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }
  
  /**
   * The same String-to-ByteString caching, applied to osVersion_ for field 6; the other private
   * byte getters follow this pattern for fields 7, 10, 13 and 16.
   */
  private ByteString getOsVersionBytes()
  {
    Object ref = this.osVersion_;
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.osVersion_ = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }
  
  private ByteString getAgentVersionBytes()
  {
    Object ref = this.agentVersion_;
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.agentVersion_ = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }
  
  private ByteString getGuidBytes()
  {
    Object ref = this.guid_;
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.guid_ = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }
  
  private ByteString getClientIpBytes()
  {
    Object ref = this.clientIp_;
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.clientIp_ = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }
  
  private ByteString getLocalUserIdBytes()
  {
    Object ref = this.localUserId_;
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.localUserId_ = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }
  
  /**
   * Backs both toBuilder and toBuilder_2, so each returns a new builder seeded from this message
   * through mergeEndpoint.
   */
  private EndpointBuilder toBuilderImpl()
  {
    return 
      EndpointBuilder.create().mergeEndpoint(this);
  }
  
  public static Fileservice$Endpoint getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  /**
   * Merges the bytes into a new builder and lets buildParsed produce the message; malformed input
   * surfaces as the declared InvalidProtocolBufferException.
   */
  public static Fileservice$Endpoint parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return 
      EndpointBuilder.buildParsed(
      (EndpointBuilder)EndpointBuilder.create().mergeFrom(data));
  }
  
  public static EndpointBuilder newBuilderFrom(Fileservice$Endpoint endpoint)
  {
    return 
      EndpointBuilder.create().mergeEndpoint(endpoint);
  }
  
  public static final Descriptors.Descriptor getDescriptor()
  {
    return Fileservice.endpointDescriptor;
  }
  
  /**
   * Mask 0x1000 equals 4096, which is bit 12 and tracks field 13; the check is true only when that
   * bit is set.
   */
  public final boolean hasClientIp()
  {
    return (this.bitField0_ & 0x1000) == 4096;
  }
  
  // Decodes stored bytes and caches the string only when they are valid UTF-8.
  public final String getClientIp()
  {
    Object ref = this.clientIp_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;
    String string = bytes.toStringUtf8();
    // Invalid bytes stay stored as a ByteString, so they can be written back exactly. The caller
    // still gets the lossy decoded string, and the decode repeats on every later call.
    if (Internal.isValidUtf8(bytes)) {
      this.clientIp_ = string;
    }
    return string;
  }
  
  public final boolean hasLastActivityTime()
  {
    return (this.bitField0_ & 0x2000) == 8192;
  }
  
  public final long getLastActivityTime()
  {
    return this.lastActivityTime_;
  }
  
  public final boolean hasLastSyncTime()
  {
    return (this.bitField0_ & 0x4000) == 16384;
  }
  
  public final long getLastSyncTime()
  {
    return this.lastSyncTime_;
  }
  
  public final boolean hasLocalUserId()
  {
    return (this.bitField0_ & 0x8000) == 32768;
  }
  
  public final String getLocalUserId()
  {
    Object ref = this.localUserId_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;
    String string = bytes.toStringUtf8();
    if (Internal.isValidUtf8(bytes)) {
      this.localUserId_ = string;
    }
    return string;
  }
  
  public final boolean hasId()
  {
    return (this.bitField0_ & 0x1) == 1;
  }
  
  public final long getId()
  {
    return this.id_;
  }
  
  public final boolean hasServiceId()
  {
    return (this.bitField0_ & 0x2) == 2;
  }
  
  public final long getServiceId()
  {
    return this.serviceId_;
  }
  
  public final boolean hasEndpointName()
  {
    return (this.bitField0_ & 0x4) == 4;
  }
  
  @Override
  public final Message getDefaultInstanceForType()
  {
    return DEFAULT_INSTANCE;
  }
  
  public final MessageLite getDefaultInstanceForType_2()
  {
    return DEFAULT_INSTANCE;
  }
  
  /**
   * Computes the encoded length once and memoizes it. For example, a message with only id = 1 set
   * costs one tag byte plus one varint byte, 2 in total, plus any unknown fields.
   */
  @Override
  public final int getSerializedSize()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1) {
      return i;
    }
    i = 0;
    // These checks use the same field numbers, types and order as writeTo. A field added there
    // must be added here the same way, or the cached size will disagree with the bytes written.
    if ((this.bitField0_ & 0x1) == 1) {
      i = CodedOutputStream.computeUInt64Size(1, this.id_) + 0;
    }
    if ((this.bitField0_ & 0x2) == 2) {
      i += CodedOutputStream.computeUInt64Size(2, this.serviceId_);
    }
    if ((this.bitField0_ & 0x4) == 4) {
      // Reads the bytes through getEndpointNameBytes, which converts and caches a String value, so
      // computing the size also switches the stored form.
      i += CodedOutputStream.computeBytesSize(3, getEndpointNameBytes());
    }
    if ((this.bitField0_ & 0x8) == 8) {
      // Enums are sized by their wire number, so DeviceType.PHONE is sized as the varint 1.
      i += CodedOutputStream.computeEnumSize(4, this.deviceType_.getNumber());
    }
    if ((this.bitField0_ & 0x10) == 16) {
      i += CodedOutputStream.computeEnumSize(5, this.osType_.getNumber());
    }
    if ((this.bitField0_ & 0x20) == 32) {
      i += CodedOutputStream.computeBytesSize(6, getOsVersionBytes());
    }
    if ((this.bitField0_ & 0x40) == 64) {
      i += CodedOutputStream.computeBytesSize(7, getAgentVersionBytes());
    }
    if ((this.bitField0_ & 0x80) == 128) {
      i += CodedOutputStream.computeBoolSize(8, this.deleted_);
    }
    if ((this.bitField0_ & 0x100) == 256) {
      i += CodedOutputStream.computeBoolSize(9, this.online_);
    }
    if ((this.bitField0_ & 0x200) == 512) {
      i += CodedOutputStream.computeBytesSize(10, getGuidBytes());
    }
    if ((this.bitField0_ & 0x400) == 1024) {
      i += CodedOutputStream.computeUInt64Size(11, this.createdAt_);
    }
    if ((this.bitField0_ & 0x800) == 2048) {
      i += CodedOutputStream.computeUInt64Size(12, this.updatedAt_);
    }
    if ((this.bitField0_ & 0x1000) == 4096) {
      i += CodedOutputStream.computeBytesSize(13, getClientIpBytes());
    }
    if ((this.bitField0_ & 0x2000) == 8192) {
      i += CodedOutputStream.computeUInt64Size(14, this.lastActivityTime_);
    }
    if ((this.bitField0_ & 0x4000) == 16384) {
      i += CodedOutputStream.computeUInt64Size(15, this.lastSyncTime_);
    }
    if ((this.bitField0_ & 0x8000) == 32768) {
      i += CodedOutputStream.computeBytesSize(16, getLocalUserIdBytes());
    }
    // Unknown fields kept from parsing are counted after the known ones, matching the order in
    // which writeTo appends them.
    i += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = i;
    return i;
  }
  
  public final String getEndpointName()
  {
    Object ref = this.endpointName_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;
    String string = bytes.toStringUtf8();
    if (Internal.isValidUtf8(bytes)) {
      this.endpointName_ = string;
    }
    return string;
  }
  
  public final boolean hasDeviceType()
  {
    return (this.bitField0_ & 0x8) == 8;
  }
  
  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return Fileservice.endpointFieldAccessorTable;
  }
  
  /**
   * No field is required, so this always ends true; the byte cache is only ever set to 1 here.
   */
  @Override
  public final boolean isInitialized()
  {
    byte initialized = this.memoizedIsInitialized;
    if (initialized != -1) {
      return initialized == 1;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  public final Fileservice$DeviceType getDeviceType()
  {
    return this.deviceType_;
  }
  
  public final boolean hasOsType()
  {
    return (this.bitField0_ & 0x10) == 16;
  }
  
  public final Fileservice$OSType getOsType()
  {
    return this.osType_;
  }
  
  public final boolean hasOsVersion()
  {
    return (this.bitField0_ & 0x20) == 32;
  }
  
  public final String getOsVersion()
  {
    Object ref = this.osVersion_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;
    String string = bytes.toStringUtf8();
    if (Internal.isValidUtf8(bytes)) {
      this.osVersion_ = string;
    }
    return string;
  }
  
  @Override
  public final Message.Builder newBuilderForType()
  {
    return EndpointBuilder.create();
  }
  
  /**
   * Returns a builder bound to a parent builder, so it can be edited as part of an enclosing
   * builder.
   */
  @Override
  protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    return new EndpointBuilder(parent, (byte) 0);
  }
  
  /**
   * Like the other _2 methods, returns the same result as its overridden counterpart, typed for
   * the MessageLite interface.
   */
  public final MessageLite.Builder newBuilderForType_2()
  {
    return EndpointBuilder.create();
  }
  
  public final boolean hasAgentVersion()
  {
    return (this.bitField0_ & 0x40) == 64;
  }
  
  public final String getAgentVersion()
  {
    Object ref = this.agentVersion_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;
    String string = bytes.toStringUtf8();
    if (Internal.isValidUtf8(bytes)) {
      this.agentVersion_ = string;
    }
    return string;
  }
  
  public final boolean hasDeleted()
  {
    return (this.bitField0_ & 0x80) == 128;
  }
  
  public final boolean getDeleted()
  {
    return this.deleted_;
  }
  
  public final boolean hasOnline()
  {
    return (this.bitField0_ & 0x100) == 256;
  }
  
  public final boolean getOnline()
  {
    return this.online_;
  }
  
  @Override
  public final Message.Builder toBuilder()
  {
    return toBuilderImpl();
  }
  
  public final MessageLite.Builder toBuilder_2()
  {
    return toBuilderImpl();
  }
  
  public final boolean hasGuid()
  {
    return (this.bitField0_ & 0x200) == 512;
  }
  
  public final String getGuid()
  {
    Object ref = this.guid_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;
    String string = bytes.toStringUtf8();
    if (Internal.isValidUtf8(bytes)) {
      this.guid_ = string;
    }
    return string;
  }
  
  public final boolean hasCreatedAt()
  {
    return (this.bitField0_ & 0x400) == 1024;
  }
  
  /**
   * Delegates Java serialization replacement to GeneratedMessage.
   */
  @Override
  protected final Object writeReplace() throws ObjectStreamException
  {
    return super.writeReplace();
  }
  
  @Override
  public final void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Called only for its side effects: it fills the size cache and converts every present string
    // field to a cached ByteString, so the writes below reuse those bytes.
    getSerializedSize();
    // Fields are written in ascending field number, each only when its presence bit is set; for
    // example, bitField0_ = 0x5 writes id and endpointName and nothing else.
    if ((this.bitField0_ & 0x1) == 1) {
      output.writeUInt64(1, this.id_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      output.writeUInt64(2, this.serviceId_);
    }
    if ((this.bitField0_ & 0x4) == 4) {
      output.writeBytes(3, getEndpointNameBytes());
    }
    if ((this.bitField0_ & 0x8) == 8) {
      output.writeEnum(4, this.deviceType_.getNumber());
    }
    if ((this.bitField0_ & 0x10) == 16) {
      output.writeEnum(5, this.osType_.getNumber());
    }
    if ((this.bitField0_ & 0x20) == 32) {
      output.writeBytes(6, getOsVersionBytes());
    }
    if ((this.bitField0_ & 0x40) == 64) {
      output.writeBytes(7, 
        getAgentVersionBytes());
    }
    if ((this.bitField0_ & 0x80) == 128) {
      output.writeBool(8, this.deleted_);
    }
    if ((this.bitField0_ & 0x100) == 256) {
      output.writeBool(9, this.online_);
    }
    if ((this.bitField0_ & 0x200) == 512) {
      output.writeBytes(10, getGuidBytes());
    }
    if ((this.bitField0_ & 0x400) == 1024) {
      output.writeUInt64(11, this.createdAt_);
    }
    if ((this.bitField0_ & 0x800) == 2048) {
      output.writeUInt64(12, this.updatedAt_);
    }
    if ((this.bitField0_ & 0x1000) == 4096) {
      output.writeBytes(13, getClientIpBytes());
    }
    if ((this.bitField0_ & 0x2000) == 8192) {
      output.writeUInt64(14, 
        this.lastActivityTime_);
    }
    if ((this.bitField0_ & 0x4000) == 16384) {
      output.writeUInt64(15, 
        this.lastSyncTime_);
    }
    if ((this.bitField0_ & 0x8000) == 32768) {
      output.writeBytes(16, 
        getLocalUserIdBytes());
    }
    // Unknown fields kept from parsing are written last, as stored.
    getUnknownFields().writeTo(output);
  }
  
  public final long getCreatedAt()
  {
    return this.createdAt_;
  }
  
  public final boolean hasUpdatedAt()
  {
    return (this.bitField0_ & 0x800) == 2048;
  }
  
  public final long getUpdatedAt()
  {
    return this.updatedAt_;
  }
}
