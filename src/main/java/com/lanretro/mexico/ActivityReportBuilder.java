/*
 * Builds Mexico$ActivityReport messages from eight optional fields: three unsigned 64-bit numbers,
 * one unsigned 32-bit number and four strings. They are filled by setters, by merging another
 * report or by parsing protobuf wire bytes. Each field has a presence bit in bitField0, from 0x1
 * for serviceId to 0x80 for eventName; setters, merges and parse steps set it, and the matching
 * clear method clears it. buildPartial copies every value and the presence bits into a new
 * message, so the message's has-methods match this builder. A string field holds either a String
 * or the raw ByteString read from the wire, which its getter decodes on first use.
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

public final class ActivityReportBuilder
  extends GeneratedMessage.Builder<ActivityReportBuilder>
  implements ActivityReportOrBuilder
{
  /**
   * Presence bits: 0x1 serviceId, 0x2 userName, 0x4 userEmail, 0x8 createdAt, 0x10 eventType, 0x20
   * serviceItemId, 0x40 serviceItemName, 0x80 eventName.
   */
  private int bitField0;
  private long createdAt;
  /**
   * String fields are typed Object because parsing stores a ByteString, which the getter later
   * replaces with the decoded String.
   */
  private Object eventName = "";
  private int eventType;
  private Object serviceItemName = "";
  private long serviceItemId;
  private long serviceId;
  private Object userName = "";
  private Object userEmail = "";
  
  ActivityReportBuilder() {}
  
  private ActivityReportBuilder(Object paramBuilderParent)
  {
    // The parent object goes through ProtoAccess.parent to the base Builder; no field state is set
    // beyond the initializers.
    super(ProtoAccess.parent(paramBuilderParent));
  }
  
  // Package-visible entry point for the message class to create a child builder.
  ActivityReportBuilder(Object paramBuilderParent, byte paramByte)
  {
    this(paramBuilderParent);
  }
  
  /**
   * Wire fields 1 to 8 map, in order, to serviceId, userName, userEmail, createdAt, eventType,
   * serviceItemId, serviceItemName and eventName; a repeated occurrence of a field overwrites the
   * earlier value.
   */
  private ActivityReportBuilder mergeFromStream(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    UnknownFieldSet.Builder localBuilder = UnknownFieldSet.newBuilder(getUnknownFields());
    for (;;)
    {
      int i = paramCodedInputStream.readTag();
      switch (i)
      {
      case 0: 
        setUnknownFields(localBuilder.build());
        onChanged();
        return this;
      // Tag 8 is (1 << 3) | 0, field 1 as a varint; readUInt64 returns the unsigned value in a
      // signed long, so values above Long.MAX_VALUE come out negative.
      case 8: 
        this.bitField0 |= 0x1;
        this.serviceId = paramCodedInputStream.readUInt64();
        break;
      // Tag 18 is (2 << 3) | 2, field 2 length-delimited; the bytes stay undecoded until
      // getUserName.
      case 18: 
        this.bitField0 |= 2;
        this.userName = paramCodedInputStream.readBytes();
        break;
      case 26: 
        this.bitField0 |= 4;
        this.userEmail = paramCodedInputStream.readBytes();
        break;
      case 32: 
        this.bitField0 |= 8;
        this.createdAt = paramCodedInputStream.readUInt64();
        break;
      case 40: 
        this.bitField0 |= 16;
        // readUInt32 puts an unsigned 32-bit value into an int, so values above Integer.MAX_VALUE
        // read as negative.
        this.eventType = paramCodedInputStream.readUInt32();
        break;
      case 48: 
        this.bitField0 |= 32;
        this.serviceItemId = paramCodedInputStream.readUInt64();
        break;
      case 58: 
        this.bitField0 |= 64;
        this.serviceItemName = paramCodedInputStream.readBytes();
        break;
      case 66: 
        this.bitField0 |= 128;
        this.eventName = paramCodedInputStream.readBytes();
        break;
      default: 
        // Unrecognized tags are kept as unknown fields; a false return marks an end-group tag and
        // ends this message after saving them.
        if (!parseUnknownField(paramCodedInputStream, localBuilder, paramExtensionRegistryLite, i))
        {
          setUnknownFields(localBuilder.build());
          onChanged();
          return this;
        }
        break;
      }
    }
  }
  
  private ActivityReportBuilder mergeFromMessage(Message paramMessage)
  {
    // A report of the same type takes the field-by-field merge; any other Message goes to the base
    // reflective merge.
    if ((paramMessage instanceof Mexico$ActivityReport)) {
      return mergeActivityReport((Mexico$ActivityReport)paramMessage);
    }
    super.mergeFrom(paramMessage);
    return this;
  }
  
  static ActivityReportBuilder create()
  {
    return new ActivityReportBuilder();
  }
  
  private ActivityReportBuilder clearFields()
  {
    // Each mask below clears one presence bit; for example, 0xFFFFFFFD is ~0x2 and clears
    // userName's bit.
    super.clear();
    this.serviceId = 0L;
    this.bitField0 &= 0xFFFFFFFE;
    this.userName = "";
    this.bitField0 &= 0xFFFFFFFD;
    this.userEmail = "";
    this.bitField0 &= 0xFFFFFFFB;
    this.createdAt = 0L;
    this.bitField0 &= 0xFFFFFFF7;
    this.eventType = 0;
    this.bitField0 &= 0xFFFFFFEF;
    this.serviceItemId = 0L;
    this.bitField0 &= 0xFFFFFFDF;
    this.serviceItemName = "";
    this.bitField0 &= 0xFFFFFFBF;
    this.eventName = "";
    this.bitField0 &= 0xFFFFFF7F;
    return this;
  }
  
  private ActivityReportBuilder cloneBuilder()
  {
    // The snapshot carries the same values and bits, and merging copies only fields whose bit is
    // set, so the new builder matches this one.
    return new ActivityReportBuilder().mergeActivityReport(buildPartial());
  }
  
  private Mexico$ActivityReport buildChecked()
  {
    // isInitialized always returns true here, so any rejection comes from the built message's own
    // check.
    Mexico$ActivityReport localActivityReport = buildPartial();
    if (!localActivityReport.isInitialized()) {
      throw newUninitializedMessageException(localActivityReport);
    }
    return localActivityReport;
  }
  
  @Override
  public final Mexico$ActivityReport buildPartial()
  {
    // Copies builder bits to message bits one by one; both use the same layout, so k equals the
    // low eight bits of bitField0. Example: with serviceId and userEmail set, j is 0x05 and k ends
    // as 0x05. Values are copied whether or not their bit is set.
    int i = 1;
    Mexico$ActivityReport localActivityReport = new Mexico$ActivityReport(this, (byte)0);
    int j = this.bitField0;
    int k;
    if ((j & 0x1) == 1) {
      k = i;
    } else {
      k = 0;
    }
    localActivityReport.serviceId_ = this.serviceId;
    if ((j & 0x2) == 2) {
      k |= 0x2;
    }
    localActivityReport.userName_ = this.userName;
    if ((j & 0x4) == 4) {
      k |= 0x4;
    }
    localActivityReport.userEmail_ = this.userEmail;
    if ((j & 0x8) == 8) {
      k |= 0x8;
    }
    localActivityReport.createdAt_ = this.createdAt;
    if ((j & 0x10) == 16) {
      k |= 0x10;
    }
    localActivityReport.eventType_ = this.eventType;
    if ((j & 0x20) == 32) {
      k |= 0x20;
    }
    localActivityReport.serviceItemId_ = this.serviceItemId;
    if ((j & 0x40) == 64) {
      k |= 0x40;
    }
    localActivityReport.serviceItemName_ = this.serviceItemName;
    if ((j & 0x80) == 128) {
      k |= 0x80;
    }
    localActivityReport.eventName_ = this.eventName;
    // These bits alone tell the message which fields were set; unset fields still hold defaults
    // from construction or from their clear methods.
    localActivityReport.bitField0_ = k;
    onBuilt();
    return localActivityReport;
  }
  
  /**
   * Overwrites each field present in the other report and sets its bit, leaving absent fields
   * untouched. Example: merging a report that has only createdAt=5 changes createdAt and bit 0x8
   * and nothing else. The default instance is skipped outright.
   */
  public final ActivityReportBuilder mergeActivityReport(Mexico$ActivityReport paramActivityReport)
  {
    if (paramActivityReport == Mexico$ActivityReport.getDefaultInstance()) {
      return this;
    }
    if (paramActivityReport.hasServiceId())
    {
      long l6 = paramActivityReport.getServiceId();
      this.bitField0 |= 0x1;
      this.serviceId = l6;
      onChanged();
    }
    String str6;
    String str5;
    String str4;
    if (paramActivityReport.hasUserName())
    {
      // The message getter returns decoded text, so after a merge this field holds a String rather
      // than bytes.
      str6 = paramActivityReport.getUserName();
      if (str6 == null) {
        throw new NullPointerException();
      }
      this.bitField0 |= 0x2;
      this.userName = str6;
      onChanged();
    }
    if (paramActivityReport.hasUserEmail())
    {
      str5 = paramActivityReport.getUserEmail();
      if (str5 == null) {
        throw new NullPointerException();
      }
      this.bitField0 |= 0x4;
      this.userEmail = str5;
      onChanged();
    }
    if (paramActivityReport.hasCreatedAt())
    {
      long l5 = paramActivityReport.getCreatedAt();
      this.bitField0 |= 0x8;
      this.createdAt = l5;
      onChanged();
    }
    if (paramActivityReport.hasEventType())
    {
      int i2 = paramActivityReport.getEventType();
      this.bitField0 |= 0x10;
      this.eventType = i2;
      onChanged();
    }
    if (paramActivityReport.hasServiceItemId())
    {
      long l4 = paramActivityReport.getServiceItemId();
      this.bitField0 |= 0x20;
      this.serviceItemId = l4;
      onChanged();
    }
    if (paramActivityReport.hasServiceItemName())
    {
      str4 = paramActivityReport.getServiceItemName();
      if (str4 == null) {
        throw new NullPointerException();
      }
      this.bitField0 |= 0x40;
      this.serviceItemName = str4;
      onChanged();
    }
    if (paramActivityReport.hasEventName())
    {
      String str3 = paramActivityReport.getEventName();
      if (str3 == null) {
        throw new NullPointerException();
      }
      this.bitField0 |= 0x80;
      this.eventName = str3;
      onChanged();
    }
    // The other report's unknown fields are added to this builder's set, not substituted for it.
    mergeUnknownFields(paramActivityReport.getUnknownFields());
    return this;
  }
  
  @Override
  public final Message build()
  {
    return buildChecked();
  }
  
  @Override
  public final ActivityReportBuilder clear()
  {
    return clearFields();
  }
  
  @Override
  public final ActivityReportBuilder clone()
  {
    return cloneBuilder();
  }
  
  @Override
  public final Message getDefaultInstanceForType()
  {
    return Mexico$ActivityReport.getDefaultInstance();
  }
  
  @Override
  public final Descriptors.Descriptor getDescriptorForType()
  {
    return Mexico$ActivityReport.getDescriptor();
  }
  
  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return Mexico.activityReportFieldAccessorTable;
  }
  
  @Override
  public final boolean isInitialized()
  {
    // No field is required, so this is always true.
    return true;
  }
  
  @Override
  public final ActivityReportBuilder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    return mergeFromStream(paramCodedInputStream, paramExtensionRegistryLite);
  }
  
  @Override
  public final ActivityReportBuilder mergeFrom(Message paramMessage)
  {
    return mergeFromMessage(paramMessage);
  }

  // Field accessors. Callers use them directly, and the reflective FieldAccessorTable finds them by name.
  public boolean hasServiceId() {
    return ((this.bitField0 & 0x00000001) == 0x00000001);
  }

  public long getServiceId() {
    return this.serviceId;
  }

  /**
   * Any value, zero included, marks the field present.
   */
  public ActivityReportBuilder setServiceId(long value) {
    this.bitField0 |= 0x00000001;
    this.serviceId = value;
    onChanged();
    return this;
  }

  public ActivityReportBuilder clearServiceId() {
    this.bitField0 = (this.bitField0 & ~0x00000001);
    // The value returns to zero as well, so a later buildPartial copies a default with the bit
    // clear.
    this.serviceId = 0L;
    onChanged();
    return this;
  }

  public boolean hasUserName() {
    return ((this.bitField0 & 0x00000002) == 0x00000002);
  }

  /**
   * Decodes a parsed ByteString as UTF-8 on the first call and caches the String in the field, so
   * later calls skip decoding; this write neither sets the presence bit nor calls onChanged.
   */
  public String getUserName() {
    Object ref = this.userName;
    if (!(ref instanceof String)) {
      String s = ((ByteString) ref).toStringUtf8();
      this.userName = s;
      return s;
    } else {
      return (String) ref;
    }
  }

  public ActivityReportBuilder setUserName(String value) {
    // Null is rejected before any state changes, so a failed call leaves the builder as it was.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x00000002;
    this.userName = value;
    onChanged();
    return this;
  }

  public ActivityReportBuilder clearUserName() {
    this.bitField0 = (this.bitField0 & ~0x00000002);
    // Resets to whatever the default instance reports, rather than to a literal.
    this.userName = Mexico$ActivityReport.getDefaultInstance().getUserName();
    onChanged();
    return this;
  }

  public boolean hasUserEmail() {
    return ((this.bitField0 & 0x00000004) == 0x00000004);
  }

  /**
   * Same first-call UTF-8 decode and caching as getUserName.
   */
  public String getUserEmail() {
    Object ref = this.userEmail;
    if (!(ref instanceof String)) {
      String s = ((ByteString) ref).toStringUtf8();
      this.userEmail = s;
      return s;
    } else {
      return (String) ref;
    }
  }

  public ActivityReportBuilder setUserEmail(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x00000004;
    this.userEmail = value;
    onChanged();
    return this;
  }

  public ActivityReportBuilder clearUserEmail() {
    this.bitField0 = (this.bitField0 & ~0x00000004);
    this.userEmail = Mexico$ActivityReport.getDefaultInstance().getUserEmail();
    onChanged();
    return this;
  }

  public boolean hasCreatedAt() {
    return ((this.bitField0 & 0x00000008) == 0x00000008);
  }

  public long getCreatedAt() {
    return this.createdAt;
  }

  /**
   * Stored as given; no unit or range check is made.
   */
  public ActivityReportBuilder setCreatedAt(long value) {
    this.bitField0 |= 0x00000008;
    this.createdAt = value;
    onChanged();
    return this;
  }

  public ActivityReportBuilder clearCreatedAt() {
    this.bitField0 = (this.bitField0 & ~0x00000008);
    this.createdAt = 0L;
    onChanged();
    return this;
  }

  public boolean hasEventType() {
    return ((this.bitField0 & 0x00000010) == 0x00000010);
  }

  public int getEventType() {
    return this.eventType;
  }

  /**
   * Any int is accepted, including negative values that stand for large unsigned ones on the wire.
   */
  public ActivityReportBuilder setEventType(int value) {
    this.bitField0 |= 0x00000010;
    this.eventType = value;
    onChanged();
    return this;
  }

  public ActivityReportBuilder clearEventType() {
    this.bitField0 = (this.bitField0 & ~0x00000010);
    this.eventType = 0;
    onChanged();
    return this;
  }

  public boolean hasServiceItemId() {
    return ((this.bitField0 & 0x00000020) == 0x00000020);
  }

  public long getServiceItemId() {
    return this.serviceItemId;
  }

  public ActivityReportBuilder setServiceItemId(long value) {
    this.bitField0 |= 0x00000020;
    this.serviceItemId = value;
    onChanged();
    return this;
  }

  public ActivityReportBuilder clearServiceItemId() {
    this.bitField0 = (this.bitField0 & ~0x00000020);
    this.serviceItemId = 0L;
    onChanged();
    return this;
  }

  public boolean hasServiceItemName() {
    return ((this.bitField0 & 0x00000040) == 0x00000040);
  }

  /**
   * Decodes and caches like the other string getters.
   */
  public String getServiceItemName() {
    Object ref = this.serviceItemName;
    if (!(ref instanceof String)) {
      String s = ((ByteString) ref).toStringUtf8();
      this.serviceItemName = s;
      return s;
    } else {
      return (String) ref;
    }
  }

  public ActivityReportBuilder setServiceItemName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x00000040;
    this.serviceItemName = value;
    onChanged();
    return this;
  }

  public ActivityReportBuilder clearServiceItemName() {
    this.bitField0 = (this.bitField0 & ~0x00000040);
    this.serviceItemName = Mexico$ActivityReport.getDefaultInstance().getServiceItemName();
    onChanged();
    return this;
  }

  public boolean hasEventName() {
    return ((this.bitField0 & 0x00000080) == 0x00000080);
  }

  /**
   * The last string field uses the same lazy decode; a getter that decodes bytes does not count as
   * a change.
   */
  public String getEventName() {
    Object ref = this.eventName;
    if (!(ref instanceof String)) {
      String s = ((ByteString) ref).toStringUtf8();
      this.eventName = s;
      return s;
    } else {
      return (String) ref;
    }
  }

  public ActivityReportBuilder setEventName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x00000080;
    this.eventName = value;
    onChanged();
    return this;
  }

  public ActivityReportBuilder clearEventName() {
    this.bitField0 = (this.bitField0 & ~0x00000080);
    // Clearing resets the value as well as bit 0x80, so has and get agree with a fresh builder.
    this.eventName = Mexico$ActivityReport.getDefaultInstance().getEventName();
    onChanged();
    return this;
  }
}
