/*
 * Builds Mexico$MexicoService protobuf messages from three sources: typed setters, mergeService
 * copying from another message, and mergeFromStream decoding wire tags. buildPartial then copies
 * the values into a new message. One int, bitField0, records which fields are present, one bit per
 * field, and bit 0x80 instead marks the attributes list as privately owned and mutable. Once a
 * field builder exists for the attributes list or a permission list, the plain field is nulled and
 * every accessor for it goes through that builder. build and buildParsed both call buildPartial
 * and reject a result whose present permission sub-messages are not initialized.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MexicoServiceBuilder
  extends GeneratedMessage.Builder<MexicoServiceBuilder>
  implements MexicoServiceOrBuilder
{
  /**
   * Bit 2^(n-1) marks field n as present, so 0x1 to 0x40 cover fields 1 to 7 and 0x100 to 0x800000
   * cover fields 9 to 24. Field 8, the repeated attributes, has no presence bit; its slot 0x80
   * means the attributes list is an ArrayList owned by this builder.
   */
  private int bitField0;
  private long mexicoAccountId;
  /**
   * String-valued fields are typed Object. They hold a String when set through a setter and a
   * ByteString when read from the wire, and the getters convert the ByteString to a String on
   * first read.
   */
  private Object mexicoAccountName = "";
  
  /**
   * Enum fields start at the constants that clearAll restores, so a fresh builder and a cleared
   * one hold the same values.
   */
  private Mexico$ServiceTeamRole role = Mexico$ServiceTeamRole.SERVICE_ROLE_OWNER;
  private Object home = "";
  private long serviceId;
  private Mexico$ServiceType serviceType = Mexico$ServiceType.FREE;
  /**
   * Starts as the shared immutable empty list, and ensureAttributesMutable replaces it with a
   * private ArrayList before the first add or set. It is set to null once attributesBuilder
   * exists.
   */
  private  List<Mexico$Attribute> attributes = Collections.emptyList();
  

  private Object nortonAccountId = "";
  private Object email = "";
  private Object psn = "";
  private Object userName = "";
  private Mexico$ZoneType zoneType = Mexico$ZoneType.ZONE_PERSONAL;
  private Mexico$EntitlementState entitlementState = Mexico$EntitlementState.ENTITLEMENT_PAID;
  private long expireDate;
  private boolean autoRenew;
  private Object renewalPeriod = "";
  private Mexico$EntitlementSource source = Mexico$EntitlementSource.SOURCE_OLP;
  private long deleteDate;
  private Mexico$AccountState accountState = Mexico$AccountState.STATE_VALID;
  

  /**
   * Each starts as the shared default instance, and the clear paths restore that same instance.
   * mergeService tests identity with it to choose between replacing and merging. initFieldBuilders
   * nulls the field when it hands the value to a SingleFieldBuilder.
   */
  private Mexico$OperationPermissionList ownerPerms = Mexico$OperationPermissionList.getDefaultInstance();
  private Mexico$OperationPermissionList editorPerms = Mexico$OperationPermissionList.getDefaultInstance();
  private Mexico$OperationPermissionList viewerPerms = Mexico$OperationPermissionList.getDefaultInstance();
  
  private long totalStorage;
  private boolean isDefaultName;
  

  /**
   * Used by newBuilder and copyBuilder. This builder has no parent, and field builders are created
   * up front only when ProtoAccess.alwaysUseFieldBuilders() is true.
   */
  MexicoServiceBuilder()
  {
    initFieldBuilders();
  }
  
  private MexicoServiceBuilder(Object paramBuilderParent)
  {
    // Passes the parent, as converted by ProtoAccess.parent, to the base builder, which is how
    // onChanged calls in this builder reach an enclosing builder.
    super(ProtoAccess.parent(paramBuilderParent));
    initFieldBuilders();
  }
  
  // The byte parameter only distinguishes this package-visible constructor from the private one.
  MexicoServiceBuilder(Object paramBuilderParent, byte unused)
  {
    this(paramBuilderParent);
  }
  
  /**
   * For parse paths: builds without the check in build, then runs isInitialized on the message. If
   * that fails, it rethrows as InvalidProtocolBufferException, so a caller of a parse method gets
   * the parse exception type rather than an unchecked one.
   */
  static Mexico$MexicoService buildParsed(MexicoServiceBuilder builder)
    throws InvalidProtocolBufferException
  {
    Mexico$MexicoService localMexicoService = builder.buildPartial();
    if (!localMexicoService.isInitialized()) {
      throw newUninitializedMessageException(localMexicoService).asInvalidProtocolBufferException();
    }
    return localMexicoService;
  }
  
  /**
   * Returns a parentless builder with every field at its default and bitField0 zero.
   */
  static MexicoServiceBuilder newBuilder()
  {
    return new MexicoServiceBuilder();
  }
  
  /**
   * Reads tags until end of input and switches on the whole tag, which is the field number shifted
   * left by three with the wire type in the low bits. For example, 8 is field 1 as a varint
   * (1<<3|0), 18 is field 2 length-delimited (2<<3|2) and 170 is field 21 length-delimited
   * (21<<3|2). A repeated scalar overwrites the earlier value, attributes are appended and
   * permission lists are merged. The unknown-field set starts from this builder's existing unknown
   * fields and is stored back before returning.
   */
  private MexicoServiceBuilder mergeFromStream(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    UnknownFieldSet.Builder localBuilder = UnknownFieldSet.newBuilder(getUnknownFields());
    for (;;)
    {
      // readTag yields 0 at end of input, which case 0 handles.
      int i = paramCodedInputStream.readTag();
      AttributeBuilder localBuilder1;
      OperationPermissionListBuilder localBuilder4;
      OperationPermissionListBuilder localBuilder3;
      OperationPermissionListBuilder localBuilder5;
      switch (i){
	case 0: 
        // End of input: stores the gathered unknown fields and signals a change once, after all
        // fields are read.
        this.setUnknownFields(localBuilder.build());
      	this.onChanged();
      	return this;
      
      case 8: 
        this.bitField0 |= 0x1;
        this.mexicoAccountId = paramCodedInputStream.readUInt64();
        break;
      case 18: 
        this.bitField0 |= 0x2;
        // Keeps the raw ByteString; UTF-8 decoding waits until getMexicoAccountName is called.
        this.mexicoAccountName = paramCodedInputStream.readBytes();
        break;
      case 24: 
        // A number with no matching constant (forNumber returns null) is kept as an unknown varint
        // under field 3, not dropped. The presence bit stays unset, so hasRole stays false and
        // role keeps its earlier value.
        int j = paramCodedInputStream.readEnum();
        Mexico$ServiceTeamRole localServiceTeamRole = Mexico$ServiceTeamRole.forNumber(j);
        if (localServiceTeamRole == null)
        {
          localBuilder.mergeVarintField(3, j);
        }
        else
        {
          this.bitField0 |= 0x4;
          this.role = localServiceTeamRole;
        }
        break;
      case 34: 
        this.bitField0 |= 0x8;
        this.home = paramCodedInputStream.readBytes();
        break;
      case 40: 
        this.bitField0 |= 0x10;
        this.serviceId = paramCodedInputStream.readUInt64();
        break;
      case 48: 
        // Same unknown-enum handling as field 3, keyed here by field number 6; fields 13, 14, 18
        // and 20 below follow the same pattern.
        int k = paramCodedInputStream.readEnum();
        Mexico$ServiceType localServiceType = Mexico$ServiceType.forNumber(k);
        if (localServiceType == null)
        {
          localBuilder.mergeVarintField(6, k);
        }
        else
        {
          this.bitField0 |= 0x20;
          this.serviceType = localServiceType;
        }
        break;
      case 56: 
        this.bitField0 |= 0x40;
        this.totalStorage = paramCodedInputStream.readUInt64();
        break;
      case 66: 
        // Field 8 is repeated, so each occurrence is parsed into a fresh Attribute builder and
        // appended, with no presence bit set. The value goes to the plain list or to
        // attributesBuilder, depending on which one is active.
        localBuilder1 = Mexico$Attribute.newBuilder();
        paramCodedInputStream.readMessage(localBuilder1, paramExtensionRegistryLite);
        Mexico$Attribute localAttribute = localBuilder1.buildPartial();
        if (this.attributesBuilder == null)
        {
          if (localAttribute == null) {
            throw new NullPointerException();
          }
          ensureAttributesMutable();
          this.attributes.add(localAttribute);
          onChanged();
        }
        else
        {
          // In field-builder mode the parsed attribute is appended through the repeated field
          // builder instead.
          this.attributesBuilder.addMessage(localAttribute);
        }
        break;
      case 74: 
        // Tag 74 is field 9 (9<<3|2). Its presence bit is 0x100 because the 0x80 slot holds the
        // attributes ownership flag.
        this.bitField0 |= 0x100;
        this.nortonAccountId = paramCodedInputStream.readBytes();
        break;
      case 82: 
        this.bitField0 |= 0x200;
        this.email = paramCodedInputStream.readBytes();
        break;
      case 90: 
        this.bitField0 |= 0x400;
        this.psn = paramCodedInputStream.readBytes();
        break;
      case 98: 
        this.bitField0 |= 0x800;
        this.userName = paramCodedInputStream.readBytes();
        break;
      case 104: 
        int m = paramCodedInputStream.readEnum();
        Mexico$ZoneType localZoneType = Mexico$ZoneType.forNumber(m);
        if (localZoneType == null)
        {
          localBuilder.mergeVarintField(13, m);
        }
        else
        {
          this.bitField0 |= 0x1000;
          this.zoneType = localZoneType;
        }
        break;
      case 112: 
        int n = paramCodedInputStream.readEnum();
	Mexico$EntitlementState localEntitlementState = Mexico$EntitlementState.forNumber(n);
        if (localEntitlementState == null)
        {
           localBuilder.mergeVarintField(14, n);
        }
        else
        {
        	this.bitField0 |= 0x2000;
          this.entitlementState = localEntitlementState;
        }
        break;
      case 120: 
      this.bitField0 |= 0x4000;
      this.expireDate = paramCodedInputStream.readUInt64();
      break;
      // Tag 128 is field 16 as a varint (16<<3|0); this and the higher tags take two bytes on the
      // wire, which readTag handles.
      case 128: 
      this.bitField0 |= 0x8000;
      this.autoRenew = paramCodedInputStream.readBool();
      break;
      case 138: 
      this.bitField0 |= 0x10000;
      this.renewalPeriod = paramCodedInputStream.readBytes();
      break;
      case 144: 
        int i1 = paramCodedInputStream.readEnum();
        Mexico$EntitlementSource localEntitlementSource = Mexico$EntitlementSource.forNumber(i1);
        if (localEntitlementSource == null)
        {
          localBuilder.mergeVarintField(18, i1);
        }
        else 
        {
        this.bitField0 |= 0x20000;
        this.source = localEntitlementSource;
        }
        break;
      case 152: 
        this.bitField0 |= 0x40000;
        this.deleteDate = paramCodedInputStream.readUInt64();
        break;
      case 160: 
        int i2 = paramCodedInputStream.readEnum();
        Mexico$AccountState localAccountState = Mexico$AccountState.forNumber(i2);
        if (localAccountState == null)
        {
          localBuilder.mergeVarintField(20, i2);
        }
        else
        {
          this.bitField0 |= 0x80000;
          this.accountState = localAccountState;
        }
        break;
      case 170: 
        // Seeds the temporary builder with the current owner permissions when present, so a second
        // occurrence of field 21 in the stream merges into the first instead of replacing it. The
        // presence bit is set afterwards in both storage modes.
        localBuilder4 = Mexico$OperationPermissionList.newBuilder();
        if (hasOwnerPerms()) {
          localBuilder4.mergeFromPermissionList(getOwnerPerms());
        }
        paramCodedInputStream.readMessage(localBuilder4, paramExtensionRegistryLite);
        Mexico$OperationPermissionList localOperationPermissionList1 = localBuilder4.buildPartial();
        if (this.ownerPermsBuilder == null)
        {
          if (localOperationPermissionList1 == null) {
            throw new NullPointerException();
          }
          this.ownerPerms = localOperationPermissionList1;
          onChanged();
        }
        else
        {
          this.ownerPermsBuilder.setMessage(localOperationPermissionList1);
        }
        this.bitField0 |= 0x100000;
        break;
      case 178: 
        localBuilder3 = Mexico$OperationPermissionList.newBuilder();
        if (hasEditorPerms()) {
          localBuilder3.mergeFromPermissionList(getEditorPerms());
        }
        paramCodedInputStream.readMessage(localBuilder3, paramExtensionRegistryLite);
        Mexico$OperationPermissionList localOperationPermissionList2 = localBuilder3.buildPartial();
        if (this.editorPermsBuilder == null)
        {
          if (localOperationPermissionList2 == null) {
            throw new NullPointerException();
          }
          this.editorPerms = localOperationPermissionList2;
          onChanged();
        }
        else
        {
          this.editorPermsBuilder.setMessage(localOperationPermissionList2);
        }
        this.bitField0 |= 0x200000;
        break;
      case 186: 
        localBuilder5 = Mexico$OperationPermissionList.newBuilder();
        if (hasViewerPerms()) {
          localBuilder5.mergeFromPermissionList(getViewerPerms());
        }
        paramCodedInputStream.readMessage(localBuilder5, paramExtensionRegistryLite);
        Mexico$OperationPermissionList localOperationPermissionList3 = localBuilder5.buildPartial();
        if (this.viewerPermsBuilder == null)
        {
          if (localOperationPermissionList3 == null) {
            throw new NullPointerException();
          }
          this.viewerPerms = localOperationPermissionList3;
          onChanged();
        }
        else
        {
          this.viewerPermsBuilder.setMessage(localOperationPermissionList3);
        }
        this.bitField0 |= 0x400000;
        break;
      case 192: 
        this.bitField0 |= 0x800000;
        this.isDefaultName = paramCodedInputStream.readBool();
        break;
      // Everything else goes to parseUnknownField, including a known field number with an
      // unexpected wire type, for example tag 10 (field 1 as length-delimited). A false result
      // means an end-group tag, which also ends this message.
      default: 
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
  
  /**
   * A MexicoService takes the typed path so presence bits and sub-message merges apply. Any other
   * message goes through the base class's descriptor-driven merge, which rejects a message of a
   * different type.
   */
  private MexicoServiceBuilder mergeFromMessage(Message paramMessage)
  {
    if ((paramMessage instanceof Mexico$MexicoService)) {
      return mergeService((Mexico$MexicoService)paramMessage);
    }
    super.mergeFrom(paramMessage);
    return this;
  }
  
  /**
   * Acts only when ProtoAccess.alwaysUseFieldBuilders() is true, moving attributes and the three
   * permission fields into field builders up front. Each SingleFieldBuilder receives the current
   * value, and the plain field is then nulled, so every later access must check the builder first.
   * isClean() passes the base builder's change-tracking state on to each field builder.
   */
  private void initFieldBuilders()
  {
    if (ProtoAccess.alwaysUseFieldBuilders())
    {
      getAttributesFieldBuilder();
      
      if (this.ownerPermsBuilder == null)
      {
        this.ownerPermsBuilder = new SingleFieldBuilder(this.ownerPerms, getParentForChildren(), isClean());
        this.ownerPerms = null;
      }
      SingleFieldBuilder localSingleFieldBuilder1 = this.ownerPermsBuilder;
      if (this.editorPermsBuilder == null)
      {
        this.editorPermsBuilder = new SingleFieldBuilder(this.editorPerms, getParentForChildren(), isClean());
        this.editorPerms = null;
      }
      localSingleFieldBuilder1 = this.editorPermsBuilder;
      if (this.viewerPermsBuilder == null)
      {
        this.viewerPermsBuilder = new SingleFieldBuilder(this.viewerPerms, getParentForChildren(), isClean());
        this.viewerPerms = null;
      }
      SingleFieldBuilder localSingleFieldBuilder2 = this.viewerPermsBuilder;
    }
  }
  
  /**
   * Resets every field to its default and clears its bit, after super.clear() drops the unknown
   * fields. Each mask is a complement: 0xFFFFFFFE is ~0x1, and 0xFFEFFFFF is ~0x100000. For the
   * list and the permission fields the reset goes through the field builder when one exists,
   * because the plain field is null then.
   */
  private MexicoServiceBuilder clearAll()
  {
    super.clear();
    this.mexicoAccountId = 0L;this.bitField0 &= 0xFFFFFFFE;this.mexicoAccountName = "";this.bitField0 &= 0xFFFFFFFD;this.role = Mexico$ServiceTeamRole.SERVICE_ROLE_OWNER;this.bitField0 &= 0xFFFFFFFB;this.home = "";this.bitField0 &= 0xFFFFFFF7;
    
    this.serviceId = 0L;this.bitField0 &= 0xFFFFFFEF;this.serviceType = Mexico$ServiceType.FREE;this.bitField0 &= 0xFFFFFFDF;this.totalStorage = 0L;this.bitField0 &= 0xFFFFFFBF;if (this.attributesBuilder == null)
    {
      // Back on the shared immutable empty list, bit 0x80 must be cleared too. Otherwise
      // ensureAttributesMutable would skip its copy, and the next add would write into the
      // immutable list.
      this.attributes = Collections.emptyList();
      this.bitField0 &= 0xFFFFFF7F;
    }
    else
    {
      this.attributesBuilder.clear();
    }
    this.nortonAccountId = "";this.bitField0 &= 0xFFFFFEFF;
    this.email = "";this.bitField0 &= 0xFFFFFDFF;
    this.psn = "";this.bitField0 &= 0xFFFFFBFF;
    this.userName = "";this.bitField0 &= 0xFFFFF7FF;
    this.zoneType = Mexico$ZoneType.ZONE_PERSONAL;this.bitField0 &= 0xFFFFEFFF;
    this.entitlementState = Mexico$EntitlementState.ENTITLEMENT_PAID;this.bitField0 &= 0xFFFFDFFF;
    
    this.expireDate = 0L;this.bitField0 &= 0xFFFFBFFF;
    this.autoRenew = false;this.bitField0 &= 0xFFFF7FFF;
    this.renewalPeriod = "";this.bitField0 &= 0xFFFEFFFF;
    this.source = Mexico$EntitlementSource.SOURCE_OLP;this.bitField0 &= 0xFFFDFFFF;
    this.deleteDate = 0L;this.bitField0 &= 0xFFFBFFFF;
    this.accountState = Mexico$AccountState.STATE_VALID;this.bitField0 &= 0xFFF7FFFF;
    if (this.ownerPermsBuilder == null) {
      this.ownerPerms = Mexico$OperationPermissionList.getDefaultInstance();
    } else {
      this.ownerPermsBuilder.clear();
    }
    this.bitField0 &= 0xFFEFFFFF;
    if (this.editorPermsBuilder == null) {
      this.editorPerms = Mexico$OperationPermissionList.getDefaultInstance();
    } else {
      this.editorPermsBuilder.clear();
    }
    this.bitField0 &= 0xFFDFFFFF;
    if (this.viewerPermsBuilder == null) {
      this.viewerPerms = Mexico$OperationPermissionList.getDefaultInstance();
    } else {
      this.viewerPermsBuilder.clear();
    }
    this.bitField0 &= 0xFFBFFFFF;
    this.isDefaultName = false;this.bitField0 &= 0xFF7FFFFF;
    return this;
  }
  
  /**
   * Clones by building a partial message and merging it into a fresh, parentless builder, so only
   * fields marked present are carried over. Because buildPartial runs on this builder, its side
   * effects also apply here: onBuilt is called and an owned attributes list is frozen.
   */
  private MexicoServiceBuilder copyBuilder()
  {
	        return new MexicoServiceBuilder().mergeService(buildPartial());
  }
  
  /**
   * Bit 0x80 (128) set means attributes is an ArrayList owned by this builder. Otherwise the list
   * may be the shared empty list or a list adopted from a message by mergeService, so it is copied
   * before the first write.
   */
  private  void ensureAttributesMutable()
  {
    if ((this.bitField0 & 0x80) != 128)
    {
      this.attributes = new ArrayList(this.attributes);
      this.bitField0 |= 0x80;
    }
  }
  
  /**
   * Non-null only after getAttributesFieldBuilder has run. While it exists, attributes is null and
   * every attribute accessor delegates to it.
   */
  private RepeatedFieldBuilder<Mexico$Attribute, AttributeBuilder, AttributeOrBuilder>attributesBuilder;
  private RepeatedFieldBuilder<Mexico$Attribute, AttributeBuilder, AttributeOrBuilder> getAttributesFieldBuilder()
  {
    if (this.attributesBuilder == null)
    {
      // Passes the current list together with whether it is privately owned (bit 0x80), so the
      // repeated field builder knows whether it must copy the list before changing it.
      this.attributesBuilder = new RepeatedFieldBuilder(this.attributes, (this.bitField0 & 0x80) == 128, getParentForChildren(), isClean());
      
      this.attributes = null;
    }
    return this.attributesBuilder;
  }
  
  public boolean hasOwnerPerms()
  {
    // 1048576 is 0x100000, the presence bit of field 21.
    return (this.bitField0 & 0x100000) == 1048576;
  }
  
  /**
   * Reads from the field builder once one exists, since ownerPerms is null then. Otherwise it
   * returns the stored message, which is the default instance if the field was never set.
   */
  public Mexico$OperationPermissionList getOwnerPerms()
  {
    if (this.ownerPermsBuilder == null) {
      return this.ownerPerms;
    }
    return this.ownerPermsBuilder.getMessage();
  }
  
  /**
   * Only initFieldBuilders assigns the three permission field builders, so each one is null unless
   * that method created it.
   */
  private SingleFieldBuilder<Mexico$OperationPermissionList, OperationPermissionListBuilder, OperationPermissionListOrBuilder> ownerPermsBuilder;

  private SingleFieldBuilder<Mexico$OperationPermissionList, OperationPermissionListBuilder, OperationPermissionListOrBuilder> editorPermsBuilder;
  private SingleFieldBuilder<Mexico$OperationPermissionList, OperationPermissionListBuilder, OperationPermissionListOrBuilder> viewerPermsBuilder;
 public boolean hasEditorPerms()
  {
    return (this.bitField0 & 0x200000) == 2097152;
  }
  
  public Mexico$OperationPermissionList getEditorPerms()
  {
    if (this.editorPermsBuilder == null) {
      return this.editorPerms;
    }
    return this.editorPermsBuilder.getMessage();
  }
  
  public boolean hasViewerPerms()
  {
    return (this.bitField0 & 0x400000) == 4194304;
  }
  
  public Mexico$OperationPermissionList getViewerPerms()
  {
    if (this.viewerPermsBuilder == null) {
      return this.viewerPerms;
    }
    return this.viewerPermsBuilder.getMessage();
  }

  
public final MexicoServiceBuilder setServiceId(long paramLong)
  {
    this.bitField0 |= 0x10;
    this.serviceId = paramLong;
    onChanged();
    return this;
  }
  
/**
 * Rejects null before touching any state, so a failed call leaves both bit 0x4 and role unchanged.
 */
public final MexicoServiceBuilder setRole(Mexico$ServiceTeamRole paramServiceTeamRole)
  {
    if (paramServiceTeamRole == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x4;
    this.role = paramServiceTeamRole;
    onChanged();
    return this;
  }
  
/**
 * Stores the String directly and sets bit 0x2, which buildPartial turns into message presence for
 * this field.
 */
public final MexicoServiceBuilder setMexicoAccountName(String paramString)
  {
    if (paramString == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.mexicoAccountName = paramString;
    onChanged();
    return this;
  }

public final MexicoServiceBuilder setUserName(String paramString)
  {
    if (paramString == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x800;
    this.userName = paramString;
    onChanged();
    return this;
  }

/**
 * Copies each field that the other message marks present: scalars, strings and enums overwrite,
 * attributes are appended and permission lists are merged. Unknown fields are merged last. Fields
 * absent from the other message keep their values here. Passing the default instance returns at
 * once, found by an identity check.
 */
public final MexicoServiceBuilder mergeService(Mexico$MexicoService paramMexicoService)
  {
    RepeatedFieldBuilder localRepeatedFieldBuilder = null;
    if (paramMexicoService == Mexico$MexicoService.getDefaultInstance()) {
      return this;
    }
    if (paramMexicoService.hasMexicoAccountId()) {
      long localAccountId = paramMexicoService.getMexicoAccountId();
      this.bitField0 |= 0x1;
      this.mexicoAccountId = localAccountId;
      onChanged();
    }
    if (paramMexicoService.hasMexicoAccountName()) {
      setMexicoAccountName(paramMexicoService.getMexicoAccountName());
    }
    if (paramMexicoService.hasRole()) {
      setRole(paramMexicoService.getRole());
    }
    if (paramMexicoService.hasHome()) {
      String localHome = paramMexicoService.getHome();
      if (localHome == null) {
        throw new NullPointerException();
      }
      this.bitField0 |= 0x8;
      this.home = localHome;
      onChanged();
    }
    if (paramMexicoService.hasServiceId()) {
      setServiceId(paramMexicoService.getServiceId());
    }
    if (paramMexicoService.hasServiceType()) {
      Mexico$ServiceType localServiceType = paramMexicoService.getServiceType();
      if (localServiceType == null) {
        throw new NullPointerException();
      }
      this.bitField0 |= 0x20;
      this.serviceType = localServiceType;
      onChanged();
    }
    if (paramMexicoService.hasTotalStorage()) {
      long localTotalStorage = paramMexicoService.getTotalStorage();
      this.bitField0 |= 0x40;
      this.totalStorage = localTotalStorage;
      onChanged();
    }
    if (this.attributesBuilder == null)
    {
      if (!paramMexicoService.attributes_.isEmpty()) {
        // When this builder has no attributes, it adopts the other message's list by reference and
        // clears bit 0x80, so the first later write copies that list. Otherwise the other entries
        // are appended after the existing ones; for example, two here plus three there gives five,
        // in that order.
        if (this.attributes.isEmpty())
        {
          this.attributes = paramMexicoService.attributes_;
          this.bitField0 &= 0xFFFFFF7F;
        }
        else
        {
          ensureAttributesMutable();
          this.attributes.addAll(paramMexicoService.attributes_);
        }
        onChanged();
      }
    }
    else if (!paramMexicoService.attributes_.isEmpty())
    {
      // An empty field builder is disposed of and the other list is adopted in the same way. A new
      // field builder is then made from that list only when alwaysUseFieldBuilders is true;
      // otherwise attributesBuilder stays null and list mode resumes.
      if (this.attributesBuilder.isEmpty())
      {
        this.attributesBuilder.dispose();
        this.attributesBuilder = null;
        this.attributes = paramMexicoService.attributes_;
        this.bitField0 &= 0xFFFFFF7F;
        this.attributesBuilder = (ProtoAccess.alwaysUseFieldBuilders() ? getAttributesFieldBuilder() : localRepeatedFieldBuilder);
      }
      else
      {
        this.attributesBuilder.addAllMessages(paramMexicoService.attributes_);
      }
    }
    if (paramMexicoService.hasNortonAccountId())
    {
      String localNortonAccountId = paramMexicoService.getNortonAccountId();
      if (localNortonAccountId == null) {
        throw new NullPointerException();
      }
      this.bitField0 |= 0x100;
      this.nortonAccountId = localNortonAccountId;
      onChanged();
    }
    if (paramMexicoService.hasEmail())
    {
      String localEmail = paramMexicoService.getEmail();
      if (localEmail == null) {
        throw new NullPointerException();
      }
      this.bitField0 |= 0x200;
      this.email = localEmail;
      onChanged();
    }
    if (paramMexicoService.hasPsn())
    {
      String localPsn = paramMexicoService.getPsn();
      if (localPsn == null) {
        throw new NullPointerException();
      }
      this.bitField0 |= 0x400;
      this.psn = localPsn;
      onChanged();
    }
    if (paramMexicoService.hasUserName()) {
      setUserName(paramMexicoService.getUserName());
    }
    if (paramMexicoService.hasZoneType())
    {
      Mexico$ZoneType localZoneType = paramMexicoService.getZoneType();
      if (localZoneType == null) {
        throw new NullPointerException();
      }
      this.bitField0 |= 0x1000;
      this.zoneType = localZoneType;
      onChanged();
    }
    if (paramMexicoService.hasEntitlementState())
    {
      Mexico$EntitlementState localEntitlementState = paramMexicoService.getEntitlementState();
      if (localEntitlementState == null) {
        throw new NullPointerException();
      }
      this.bitField0 |= 0x2000;
      this.entitlementState = localEntitlementState;
      onChanged();
    }
    if (paramMexicoService.hasExpireDate())
    {
      long localExpireDate = paramMexicoService.getExpireDate();
      this.bitField0 |= 0x4000;
      this.expireDate = localExpireDate;
      onChanged();
    }
    if (paramMexicoService.hasAutoRenew()) {
      boolean localAutoRenew = paramMexicoService.getAutoRenew();
    	this.bitField0 |= 0x8000;
      this.autoRenew = localAutoRenew;
      onChanged();
    }
    if (paramMexicoService.hasRenewalPeriod())
    {
      String localRenewalPeriod = paramMexicoService.getRenewalPeriod();
      if (localRenewalPeriod == null) {
        throw new NullPointerException();
      }
      this.bitField0 |= 0x10000;
      this.renewalPeriod = localRenewalPeriod;
      onChanged();
    }
    if (paramMexicoService.hasSource())
    {
      Mexico$EntitlementSource localSource = paramMexicoService.getSource();
      if (localSource == null) {
        throw new NullPointerException();
      }
      this.bitField0 |= 0x20000;
      this.source = localSource;
      onChanged();
    }
    if (paramMexicoService.hasDeleteDate())
    {
      long localDeleteDate = paramMexicoService.getDeleteDate();
      this.bitField0 |= 0x40000;
      this.deleteDate = localDeleteDate;
      onChanged();
    }
    if (paramMexicoService.hasAccountState())
    {
      Mexico$AccountState localAccountState = paramMexicoService.getAccountState();
      if (localAccountState == null) {
        throw new NullPointerException();
      }
      this.bitField0 |= 0x80000;
      this.accountState = localAccountState;
      onChanged();
    }
    if (paramMexicoService.hasOwnerPerms()){
      Mexico$OperationPermissionList localOwnerPerms = paramMexicoService.getOwnerPerms();
      if (this.ownerPermsBuilder == null)
      {
        // 1048576 is 0x100000. The lists are merged field by field only when ours is present and
        // is not the shared default instance; otherwise the incoming list replaces ours. The
        // presence bit is set afterwards on every branch.
        if (((this.bitField0 & 0x100000) == 1048576) && (this.ownerPerms != Mexico$OperationPermissionList.getDefaultInstance())) {
          this.ownerPerms = Mexico$OperationPermissionList.newBuilder(this.ownerPerms).mergeFromPermissionList(localOwnerPerms).buildPartial();
        } else {
          this.ownerPerms = localOwnerPerms;
        }
        onChanged();
      }
      else
      {
        this.ownerPermsBuilder.mergeFrom(localOwnerPerms);
      }
      this.bitField0 |= 0x100000;
    }
    if (paramMexicoService.hasEditorPerms())
    {
      Mexico$OperationPermissionList localEditorPerms = paramMexicoService.getEditorPerms();
      if (this.editorPermsBuilder == null)
      {
        if (((this.bitField0 & 0x200000) == 2097152) && (this.editorPerms != Mexico$OperationPermissionList.getDefaultInstance())) {
          this.editorPerms = Mexico$OperationPermissionList.newBuilder(this.editorPerms).mergeFromPermissionList(localEditorPerms).buildPartial();
        } else {
          this.editorPerms = localEditorPerms;
        }
        onChanged();
      }
      else
      {
        this.editorPermsBuilder.mergeFrom(localEditorPerms);
      }
      this.bitField0 |= 0x200000;
    }
    
    if (paramMexicoService.hasViewerPerms()) {
      Mexico$OperationPermissionList localViewerPerms = paramMexicoService.getViewerPerms();
      if (this.viewerPermsBuilder == null)
      {
        if (((this.bitField0 & 0x400000) == 4194304) && (this.viewerPerms != Mexico$OperationPermissionList.getDefaultInstance())) {
          this.viewerPerms = Mexico$OperationPermissionList.newBuilder(this.viewerPerms).mergeFromPermissionList(localViewerPerms).buildPartial();
        } else {
          this.viewerPerms = localViewerPerms;
        }
        onChanged();
      }
      else
      {
        this.viewerPermsBuilder.mergeFrom(localViewerPerms);
      }
      this.bitField0 |= 0x400000;
    }
    if (paramMexicoService.hasIsDefaultName())
    {
      boolean localIsDefaultName = paramMexicoService.getIsDefaultName();
      this.bitField0 |= 0x800000;
      this.isDefaultName = localIsDefaultName;
      onChanged();
    }
    // Unknown fields of the other message, such as enum numbers with no constant here, are kept
    // rather than dropped.
    mergeUnknownFields(paramMexicoService.getUnknownFields());
    return this;
  }
  
  /**
   * Only the three permission sub-messages can make a service incomplete, and only while present;
   * an absent one counts as initialized.
   */
  @Override
public final boolean isInitialized()
  {
    if ((hasOwnerPerms()) && (!getOwnerPerms().isInitialized())) {
      return false;
    }
    if ((hasEditorPerms()) && (!getEditorPerms().isInitialized())) {
      return false;
    }
    if ((hasViewerPerms()) && (!getViewerPerms().isInitialized())) {
      return false;
    }
    return true;
  }
  
  /**
   * Entry point the base builder calls for stream input; all decoding happens in mergeFromStream.
   */
  @Override
public final MexicoServiceBuilder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    return mergeFromStream(paramCodedInputStream, paramExtensionRegistryLite);
  }
  
  /**
   * Supplies the accessor table that the base class uses for reflection-based field access.
   */
  @Override
protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return Mexico.mexicoServiceFieldAccessorTable;
  }
  
  @Override
public final Descriptors.Descriptor getDescriptorForType()
  {
    return Mexico$MexicoService.getDescriptor();
  }
  
  @Override
public final Message getDefaultInstanceForType()
  {
    return Mexico$MexicoService.getDefaultInstance();
  }
  
  /**
   * Throws the unchecked UninitializedMessageException when a present permission list is
   * incomplete; buildPartial skips that check.
   */
  @Override
public final Mexico$MexicoService build()
  {
    Mexico$MexicoService localMexicoService = buildPartial();
    if (!localMexicoService.isInitialized()) {
      throw newUninitializedMessageException(localMexicoService);
    }
    return localMexicoService;
  }
  
  /**
   * Copies every field value whatever its presence, and derives the message's presence bits into
   * j. Message bits have no slot for the builder's 0x80 flag, so from field 9 on each bit moves
   * down one place: builder 0x100 becomes message 0x80 (128), and builder 0x800000 becomes message
   * 0x400000. For example, a builder with only field 10 set (0x200) yields a message bitField0_ of
   * 0x100 (256).
   */
  @Override
public final Mexico$MexicoService buildPartial()
  {
    Mexico$MexicoService localMexicoService = new Mexico$MexicoService(this, (byte) 0);
    // The later checks read this snapshot, taken before the attributes step clears bit 0x80 in
    // bitField0 itself.
    int i = this.bitField0;
    int j = 0;
    if ((i & 0x1) == 1) {
      j |= 1;
    }
    localMexicoService.mexicoAccountId_ = this.mexicoAccountId;
    if ((i & 0x2) == 2) {
      j |= 2;
    }
    localMexicoService.mexicoAccountName_ = this.mexicoAccountName;
    if ((i & 0x4) == 4) {
      j |= 4;
    }
    localMexicoService.role_ = this.role;
    if ((i & 0x8) == 8) {
      j |= 8;
    }
    localMexicoService.home_ = this.home;
    if ((i & 0x10) == 16) {
      j |= 16;
    }
    localMexicoService.serviceId_ = this.serviceId;
    if ((i & 0x20) == 32) {
      j |= 32;
    }
    localMexicoService.serviceType_ = this.serviceType;
    if ((i & 0x40) == 64) {
      j |= 64;
    }
    localMexicoService.totalStorage_ = this.totalStorage;
    if (this.attributesBuilder == null)
    {
      // Freezes an owned list and clears 0x80, so the built message and this builder share one
      // unmodifiable list. The next write through this builder first copies it via
      // ensureAttributesMutable.
      if ((this.bitField0 & 0x80) == 128)
      {
        this.attributes = Collections.unmodifiableList(this.attributes);
        this.bitField0 &= 0xFFFFFF7F;
      }
      localMexicoService.attributes_ = this.attributes;
    }
    else
    {
      // In field-builder mode the repeated field builder produces the list handed to the message.
      localMexicoService.attributes_ = this.attributesBuilder.build();
    }
    if ((i & 0x100) == 256) {
      j |= 128;
    }
    localMexicoService.nortonAccountId_ = this.nortonAccountId;
    if ((i & 0x200) == 512) {
      j |= 256;
    }
    localMexicoService.email_ = this.email;
    if ((i & 0x400) == 1024) {
      j |= 512;
    }
    localMexicoService.psn_ = this.psn;
    if ((i & 0x800) == 2048) {
      j |= 1024;
    }
    localMexicoService.userName_ = this.userName;
    if ((i & 0x1000) == 4096) {
      j |= 2048;
    }
    localMexicoService.zoneType_ = this.zoneType;
    if ((i & 0x2000) == 8192) {
      j |= 4096;
    }
    localMexicoService.entitlementState_ = this.entitlementState;
    if ((i & 0x4000) == 16384) {
      j |= 8192;
    }
    localMexicoService.expireDate_ = this.expireDate;
    if ((i & 0x8000) == 32768) {
      j |= 16384;
    }
    localMexicoService.autoRenew_ = this.autoRenew;
    if ((i & 0x10000) == 65536) {
      j |= 32768;
    }
    localMexicoService.renewalPeriod_ = this.renewalPeriod;
    if ((i & 0x20000) == 131072) {
      j |= 65536;
    }
    localMexicoService.source_ = this.source;
    if ((i & 0x40000) == 262144) {
      j |= 131072;
    }
    localMexicoService.deleteDate_ = this.deleteDate;
    if ((i & 0x80000) == 524288) {
      j |= 262144;
    }
    localMexicoService.accountState_ = this.accountState;
    if ((i & 0x100000) == 1048576) {
      j |= 524288;
    }
    // Takes the permission message from whichever store is active; its presence bit was already
    // handled above.
    if (this.ownerPermsBuilder == null) {
      localMexicoService.ownerPerms_ = this.ownerPerms;
    } else {
      localMexicoService.ownerPerms_ = this.ownerPermsBuilder.build();
    }
    if ((i & 0x200000) == 2097152) {
      j |= 1048576;
    }
    if (this.editorPermsBuilder == null) {
      localMexicoService.editorPerms_ = this.editorPerms;
    } else {
      localMexicoService.editorPerms_ = this.editorPermsBuilder.build();
    }
    if ((i & 0x400000) == 4194304) {
      j |= 2097152;
    }
    if (this.viewerPermsBuilder == null) {
      localMexicoService.viewerPerms_ = this.viewerPerms;
    } else {
      localMexicoService.viewerPerms_ = this.viewerPermsBuilder.build();
    }
    if ((i & 0x800000) == 8388608) {
      j |= 4194304;
    }
    localMexicoService.isDefaultName_ = this.isDefaultName;
    localMexicoService.bitField0_ = j;
    // Marks the builder as built for the base class's change tracking, which governs when later
    // changes are reported to a parent.
    onBuilt();
    return localMexicoService;
  }
  
  @Override
  public final MexicoServiceBuilder clear()
  {
    return clearAll();
  }
  
  /**
   * The copy is parentless and independent of this builder's field builders.
   */
  @Override
  public final MexicoServiceBuilder clone()
  {
    return copyBuilder();
  }
  
  @Override
  public final MexicoServiceBuilder mergeFrom(Message other) {
    return this.mergeFromMessage(other);
  }

  public boolean hasMexicoAccountId() {
    return (bitField0 & 0x00000001) == 0x00000001;
  }

  public long getMexicoAccountId() {
    return mexicoAccountId;
  }

  /**
   * Sets field 1 the same way that tag 8 parsing and mergeService do: bit 0x1 plus a change
   * notification.
   */
  public MexicoServiceBuilder setMexicoAccountId(long value) {
    bitField0 |= 0x00000001;
    mexicoAccountId = value;
    onChanged();
    return this;
  }

  /**
   * After this, hasMexicoAccountId is false and the value is 0 again.
   */
  public MexicoServiceBuilder clearMexicoAccountId() {
    bitField0 &= ~0x00000001;
    mexicoAccountId = 0L;
    onChanged();
    return this;
  }

  public boolean hasMexicoAccountName() {
    return (bitField0 & 0x00000002) == 0x00000002;
  }

  /**
   * Decodes a ByteString left by the parser as UTF-8 and caches the String in the field, so the
   * decoding runs once. The presence bit is not affected.
   */
  public String getMexicoAccountName() {
    Object ref = mexicoAccountName;
    if (!(ref instanceof String)) {
      String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      mexicoAccountName = s;
      return s;
    }
    return (String) ref;
  }

  public MexicoServiceBuilder clearMexicoAccountName() {
    bitField0 &= ~0x00000002;
    // Resets to the default instance's value rather than a literal, so this field stays in step
    // with the message default.
    mexicoAccountName = Mexico$MexicoService.getDefaultInstance().getMexicoAccountName();
    onChanged();
    return this;
  }

  public boolean hasRole() {
    return (bitField0 & 0x00000004) == 0x00000004;
  }

  public Mexico$ServiceTeamRole getRole() {
    return role;
  }

  public MexicoServiceBuilder clearRole() {
    bitField0 &= ~0x00000004;
    role = Mexico$MexicoService.getDefaultInstance().getRole();
    onChanged();
    return this;
  }

  public boolean hasHome() {
    return (bitField0 & 0x00000008) == 0x00000008;
  }

  /**
   * Uses the same lazy UTF-8 conversion as getMexicoAccountName; the other string getters below
   * follow it too.
   */
  public String getHome() {
    Object ref = home;
    if (!(ref instanceof String)) {
      String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      home = s;
      return s;
    }
    return (String) ref;
  }

  public MexicoServiceBuilder setHome(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x00000008;
    home = value;
    onChanged();
    return this;
  }

  public MexicoServiceBuilder clearHome() {
    bitField0 &= ~0x00000008;
    home = Mexico$MexicoService.getDefaultInstance().getHome();
    onChanged();
    return this;
  }

  public boolean hasServiceId() {
    return (bitField0 & 0x00000010) == 0x00000010;
  }

  public long getServiceId() {
    return serviceId;
  }

  public MexicoServiceBuilder clearServiceId() {
    bitField0 &= ~0x00000010;
    serviceId = 0L;
    onChanged();
    return this;
  }

  public boolean hasServiceType() {
    return (bitField0 & 0x00000020) == 0x00000020;
  }

  public Mexico$ServiceType getServiceType() {
    return serviceType;
  }

  public MexicoServiceBuilder setServiceType(Mexico$ServiceType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x00000020;
    serviceType = value;
    onChanged();
    return this;
  }

  public MexicoServiceBuilder clearServiceType() {
    bitField0 &= ~0x00000020;
    serviceType = Mexico$MexicoService.getDefaultInstance().getServiceType();
    onChanged();
    return this;
  }

  public boolean hasTotalStorage() {
    return (bitField0 & 0x00000040) == 0x00000040;
  }

  public long getTotalStorage() {
    return totalStorage;
  }

  public MexicoServiceBuilder setTotalStorage(long value) {
    bitField0 |= 0x00000040;
    totalStorage = value;
    onChanged();
    return this;
  }

  public MexicoServiceBuilder clearTotalStorage() {
    bitField0 &= ~0x00000040;
    totalStorage = 0L;
    onChanged();
    return this;
  }

  /**
   * In list mode it returns an unmodifiable view, so changes must go through setAttributes or
   * addAttributes, which first copy a list this builder does not own.
   */
  public java.util.List<Mexico$Attribute> getAttributesList() {
    if (attributesBuilder == null) {
      return java.util.Collections.unmodifiableList(attributes);
    } else {
      return attributesBuilder.getMessageList();
    }
  }

  public int getAttributesCount() {
    if (attributesBuilder == null) {
      return attributes.size();
    } else {
      return attributesBuilder.getCount();
    }
  }

  /**
   * index must lie from 0 to count minus one; with three entries, index 3 fails in the underlying
   * list or field builder.
   */
  public Mexico$Attribute getAttributes(int index) {
    if (attributesBuilder == null) {
      return attributes.get(index);
    } else {
      return attributesBuilder.getMessage(index);
    }
  }

  /**
   * Replaces the entry in place. Like add, it first makes the list owned, so a list adopted from a
   * message is never changed.
   */
  public MexicoServiceBuilder setAttributes(int index, Mexico$Attribute value) {
    if (attributesBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureAttributesMutable();
      attributes.set(index, value);
      onChanged();
    } else {
      attributesBuilder.setMessage(index, value);
    }
    return this;
  }

  public MexicoServiceBuilder addAttributes(Mexico$Attribute value) {
    if (attributesBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureAttributesMutable();
      attributes.add(value);
      onChanged();
    } else {
      attributesBuilder.addMessage(value);
    }
    return this;
  }

  /**
   * Returning to the shared empty list needs bit 0x80 cleared, for the same reason as in clearAll.
   */
  public MexicoServiceBuilder clearAttributes() {
    if (attributesBuilder == null) {
      attributes = java.util.Collections.emptyList();
      bitField0 &= ~0x00000080;
      onChanged();
    } else {
      attributesBuilder.clear();
    }
    return this;
  }

  public boolean hasNortonAccountId() {
    return (bitField0 & 0x00000100) == 0x00000100;
  }

  public String getNortonAccountId() {
    Object ref = nortonAccountId;
    if (!(ref instanceof String)) {
      String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      nortonAccountId = s;
      return s;
    }
    return (String) ref;
  }

  public MexicoServiceBuilder setNortonAccountId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x00000100;
    nortonAccountId = value;
    onChanged();
    return this;
  }

  public MexicoServiceBuilder clearNortonAccountId() {
    bitField0 &= ~0x00000100;
    nortonAccountId = Mexico$MexicoService.getDefaultInstance().getNortonAccountId();
    onChanged();
    return this;
  }

  public boolean hasEmail() {
    return (bitField0 & 0x00000200) == 0x00000200;
  }

  public String getEmail() {
    Object ref = email;
    if (!(ref instanceof String)) {
      String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      email = s;
      return s;
    }
    return (String) ref;
  }

  public MexicoServiceBuilder setEmail(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x00000200;
    email = value;
    onChanged();
    return this;
  }

  public MexicoServiceBuilder clearEmail() {
    bitField0 &= ~0x00000200;
    email = Mexico$MexicoService.getDefaultInstance().getEmail();
    onChanged();
    return this;
  }

  public boolean hasPsn() {
    return (bitField0 & 0x00000400) == 0x00000400;
  }

  public String getPsn() {
    Object ref = psn;
    if (!(ref instanceof String)) {
      String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      psn = s;
      return s;
    }
    return (String) ref;
  }

  public MexicoServiceBuilder setPsn(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x00000400;
    psn = value;
    onChanged();
    return this;
  }

  public MexicoServiceBuilder clearPsn() {
    bitField0 &= ~0x00000400;
    psn = Mexico$MexicoService.getDefaultInstance().getPsn();
    onChanged();
    return this;
  }

  public boolean hasUserName() {
    return (bitField0 & 0x00000800) == 0x00000800;
  }

  public String getUserName() {
    Object ref = userName;
    if (!(ref instanceof String)) {
      String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      userName = s;
      return s;
    }
    return (String) ref;
  }

  public MexicoServiceBuilder clearUserName() {
    bitField0 &= ~0x00000800;
    userName = Mexico$MexicoService.getDefaultInstance().getUserName();
    onChanged();
    return this;
  }

  public boolean hasZoneType() {
    return (bitField0 & 0x00001000) == 0x00001000;
  }

  public Mexico$ZoneType getZoneType() {
    return zoneType;
  }

  public MexicoServiceBuilder setZoneType(Mexico$ZoneType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x00001000;
    zoneType = value;
    onChanged();
    return this;
  }

  public MexicoServiceBuilder clearZoneType() {
    bitField0 &= ~0x00001000;
    zoneType = Mexico$MexicoService.getDefaultInstance().getZoneType();
    onChanged();
    return this;
  }

  public boolean hasEntitlementState() {
    return (bitField0 & 0x00002000) == 0x00002000;
  }

  public Mexico$EntitlementState getEntitlementState() {
    return entitlementState;
  }

  public MexicoServiceBuilder setEntitlementState(Mexico$EntitlementState value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x00002000;
    entitlementState = value;
    onChanged();
    return this;
  }

  public MexicoServiceBuilder clearEntitlementState() {
    bitField0 &= ~0x00002000;
    entitlementState = Mexico$MexicoService.getDefaultInstance().getEntitlementState();
    onChanged();
    return this;
  }

  public boolean hasExpireDate() {
    return (bitField0 & 0x00004000) == 0x00004000;
  }

  public long getExpireDate() {
    return expireDate;
  }

  public MexicoServiceBuilder setExpireDate(long value) {
    bitField0 |= 0x00004000;
    expireDate = value;
    onChanged();
    return this;
  }

  public MexicoServiceBuilder clearExpireDate() {
    bitField0 &= ~0x00004000;
    expireDate = 0L;
    onChanged();
    return this;
  }

  public boolean hasAutoRenew() {
    return (bitField0 & 0x00008000) == 0x00008000;
  }

  public boolean getAutoRenew() {
    return autoRenew;
  }

  public MexicoServiceBuilder setAutoRenew(boolean value) {
    bitField0 |= 0x00008000;
    autoRenew = value;
    onChanged();
    return this;
  }

  public MexicoServiceBuilder clearAutoRenew() {
    bitField0 &= ~0x00008000;
    autoRenew = false;
    onChanged();
    return this;
  }

  public boolean hasRenewalPeriod() {
    return (bitField0 & 0x00010000) == 0x00010000;
  }

  public String getRenewalPeriod() {
    Object ref = renewalPeriod;
    if (!(ref instanceof String)) {
      String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      renewalPeriod = s;
      return s;
    }
    return (String) ref;
  }

  public MexicoServiceBuilder setRenewalPeriod(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x00010000;
    renewalPeriod = value;
    onChanged();
    return this;
  }

  public MexicoServiceBuilder clearRenewalPeriod() {
    bitField0 &= ~0x00010000;
    renewalPeriod = Mexico$MexicoService.getDefaultInstance().getRenewalPeriod();
    onChanged();
    return this;
  }

  public boolean hasSource() {
    return (bitField0 & 0x00020000) == 0x00020000;
  }

  public Mexico$EntitlementSource getSource() {
    return source;
  }

  public MexicoServiceBuilder setSource(Mexico$EntitlementSource value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x00020000;
    source = value;
    onChanged();
    return this;
  }

  public MexicoServiceBuilder clearSource() {
    bitField0 &= ~0x00020000;
    source = Mexico$MexicoService.getDefaultInstance().getSource();
    onChanged();
    return this;
  }

  public boolean hasDeleteDate() {
    return (bitField0 & 0x00040000) == 0x00040000;
  }

  public long getDeleteDate() {
    return deleteDate;
  }

  public MexicoServiceBuilder setDeleteDate(long value) {
    bitField0 |= 0x00040000;
    deleteDate = value;
    onChanged();
    return this;
  }

  public MexicoServiceBuilder clearDeleteDate() {
    bitField0 &= ~0x00040000;
    deleteDate = 0L;
    onChanged();
    return this;
  }

  public boolean hasAccountState() {
    return (bitField0 & 0x00080000) == 0x00080000;
  }

  public Mexico$AccountState getAccountState() {
    return accountState;
  }

  public MexicoServiceBuilder setAccountState(Mexico$AccountState value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x00080000;
    accountState = value;
    onChanged();
    return this;
  }

  public MexicoServiceBuilder clearAccountState() {
    bitField0 &= ~0x00080000;
    accountState = Mexico$MexicoService.getDefaultInstance().getAccountState();
    onChanged();
    return this;
  }

  /**
   * In list mode the value is stored after a null check; with a field builder it goes to
   * setMessage instead. Bit 0x100000 is set on both paths, and isInitialized relies on that bit to
   * validate the sub-message.
   */
  public MexicoServiceBuilder setOwnerPerms(Mexico$OperationPermissionList value) {
    if (ownerPermsBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ownerPerms = value;
      onChanged();
    } else {
      ownerPermsBuilder.setMessage(value);
    }
    bitField0 |= 0x00100000;
    return this;
  }

  /**
   * Restores the default instance and clears the bit, so isInitialized stops checking owner
   * permissions.
   */
  public MexicoServiceBuilder clearOwnerPerms() {
    if (ownerPermsBuilder == null) {
      ownerPerms = Mexico$OperationPermissionList.getDefaultInstance();
      onChanged();
    } else {
      ownerPermsBuilder.clear();
    }
    bitField0 &= ~0x00100000;
    return this;
  }

  /**
   * Same two storage paths as setOwnerPerms, using presence bit 0x200000 for field 22.
   */
  public MexicoServiceBuilder setEditorPerms(Mexico$OperationPermissionList value) {
    if (editorPermsBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      editorPerms = value;
      onChanged();
    } else {
      editorPermsBuilder.setMessage(value);
    }
    bitField0 |= 0x00200000;
    return this;
  }

  public MexicoServiceBuilder clearEditorPerms() {
    if (editorPermsBuilder == null) {
      editorPerms = Mexico$OperationPermissionList.getDefaultInstance();
      onChanged();
    } else {
      editorPermsBuilder.clear();
    }
    bitField0 &= ~0x00200000;
    return this;
  }

  /**
   * Same two storage paths as setOwnerPerms, using presence bit 0x400000 for field 23.
   */
  public MexicoServiceBuilder setViewerPerms(Mexico$OperationPermissionList value) {
    if (viewerPermsBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      viewerPerms = value;
      onChanged();
    } else {
      viewerPermsBuilder.setMessage(value);
    }
    bitField0 |= 0x00400000;
    return this;
  }

  public MexicoServiceBuilder clearViewerPerms() {
    if (viewerPermsBuilder == null) {
      viewerPerms = Mexico$OperationPermissionList.getDefaultInstance();
      onChanged();
    } else {
      viewerPermsBuilder.clear();
    }
    bitField0 &= ~0x00400000;
    return this;
  }

  /**
   * 0x800000 is field 24, the highest presence bit this builder uses; buildPartial maps it to
   * message bit 0x400000.
   */
  public boolean hasIsDefaultName() {
    return (bitField0 & 0x00800000) == 0x00800000;
  }

  public boolean getIsDefaultName() {
    return isDefaultName;
  }

  public MexicoServiceBuilder setIsDefaultName(boolean value) {
    bitField0 |= 0x00800000;
    isDefaultName = value;
    onChanged();
    return this;
  }

  /**
   * Clears bit 0x800000, so the built message no longer reports field 24 as present.
   */
  public MexicoServiceBuilder clearIsDefaultName() {
    bitField0 &= ~0x00800000;
    isDefaultName = false;
    onChanged();
    return this;
  }
}
