/*
 * Holds the mutable state for a ServiceItem protobuf message and turns it into an immutable
 * Fileservice$ServiceItem. The state is one private field per message field plus a presence
 * bitmask. Values arrive three ways: the typed setters, mergeItem copying the set fields of
 * another item, and the stream parser mergeFrom_, which decodes wire tags into fields. Every write
 * sets the field's bit in bitField0, and clear and the clearX methods unset bits and restore
 * defaults. buildPartial copies values and bits into a new message; build and buildParsed add an
 * initialization check, build failing with an unchecked exception and buildParsed with a parse
 * exception.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Implements ServiceItemOrBuilder as well as extending the generated builder, so the has and get
 * methods below serve the same reading interface the built message offers.
 */
public final class ServiceItemBuilder extends GeneratedMessage.Builder<ServiceItemBuilder> implements ServiceItemOrBuilder
{
  /**
   * Presence bitmask with bit 0 (value 1) for id up to bit 29 (0x20000000) for
   * sharedServiceitemId, in the order clear lists the fields rather than the declaration order
   * below. A set bit means the field was given a value; the hasX methods read it and buildPartial
   * copies it. Only these 30 bits are ever set.
   */
  private int bitField0;
  private long serviceId;
  private int revision;
  /**
   * The enum fields start at the same constants clear assigns, so a fresh builder and a cleared
   * one hold equal values.
   */
  private Fileservice$ServiceItemType type = Fileservice$ServiceItemType.FILE;
  private long parentServiceitemId;
  /**
   * name, path, hash and mimeType are typed Object because the parser stores the raw ByteString
   * from readBytes, while setters store a String; the getters swap a ByteString for its decoded
   * String on first read.
   */
  private Object name = "";
  private long size;
  private boolean deleted;
  private long osCreatedAt;
  private long osUpdatedAt;
  private long createdAt;
  private long updatedAt;
  private boolean shared;
  private int categoryId;
  private int imageWidth;
  private int imageHeight;
  private int childItemCount;
  private Fileservice$ChangeType changeType = Fileservice$ChangeType.CREATED;
  private Fileservice$Permission sharedItemPermissions = Fileservice$Permission.READ;
  private Object path = "";
  private Fileservice$FileState state = Fileservice$FileState.INCOMPLETE;
  private Fileservice$HashType hashType = Fileservice$HashType.SHA256;
  private Object hash = "";
  private Object mimeType = "";
  private long shareId;
  private long sharedServiceitemId;
  private long changedAt;
  private long changedBy;
  private long lastScannedAt;
  private long id;
  private boolean favorite;

  /**
   * Used by create and clone; every field starts at its declared default with no presence bit set.
   */
  ServiceItemBuilder() {
    boolean bool = ProtoAccess.alwaysUseFieldBuilders();
  }

  private ServiceItemBuilder(Object paramBuilderParent) {
    // The parent object is passed through ProtoAccess.parent before it reaches the base builder
    // constructor.
    super(ProtoAccess.parent(paramBuilderParent));
    boolean bool = ProtoAccess.alwaysUseFieldBuilders();
  }

  ServiceItemBuilder(Object paramBuilderParent, byte paramByte) {
    // The byte argument is ignored; this overload only forwards to the private constructor, making
    // it reachable from the package.
    this(paramBuilderParent);
  }

  // Builds the parsed message, reporting missing required fields as a parse error.
  static Fileservice$ServiceItem buildParsed(ServiceItemBuilder paramBuilder) throws InvalidProtocolBufferException
  {
    Fileservice$ServiceItem localItem = paramBuilder.buildPartial();
    if (!localItem.isInitialized()) {
      // asInvalidProtocolBufferException turns the unchecked uninitialized error into the checked
      // parse exception this method declares, so parse callers handle one exception type.
      throw newUninitializedMessageException(localItem).asInvalidProtocolBufferException();
    }
    return localItem;
  }

  /**
   * Returns an empty builder: all fields at defaults and bitField0 equal to 0.
   */
  static ServiceItemBuilder create()
  {
    return new ServiceItemBuilder();
  }

  /**
   * Resets every field to its default and clears its bit. Each mask is the complement of that
   * field's bit: -5 is ~4 and drops only the revision bit, and -536870913 is ~0x20000000 for
   * sharedServiceitemId. super.clear runs first so the base builder's own state, including its
   * unknown fields, is reset too.
   */
  @Override
  public final ServiceItemBuilder clear()
  {
    super.clear();
    this.id = 0L;
    this.bitField0 &= -2;
    this.serviceId = 0L;
    this.bitField0 &= -3;
    this.revision = 0;
    this.bitField0 &= -5;
    this.type = Fileservice$ServiceItemType.FILE;
    this.bitField0 &= -9;
    this.parentServiceitemId = 0L;
    this.bitField0 &= -17;
    this.name = "";
    this.bitField0 &= -33;
    this.size = 0L;
    this.bitField0 &= -65;
    this.deleted = false;
    this.bitField0 &= -129;
    this.osCreatedAt = 0L;
    this.bitField0 &= -257;
    this.osUpdatedAt = 0L;
    this.bitField0 &= -513;
    this.childItemCount = 0;
    this.bitField0 &= -1025;
    this.changeType = Fileservice$ChangeType.CREATED;
    this.bitField0 &= -2049;
    this.changedAt = 0L;
    this.bitField0 &= -4097;
    this.changedBy = 0L;
    this.bitField0 &= -8193;
    this.sharedItemPermissions = Fileservice$Permission.READ;
    this.bitField0 &= -16385;
    this.path = "";
    this.bitField0 &= -32769;
    this.state = Fileservice$FileState.INCOMPLETE;
    this.bitField0 &= -65537;
    this.hashType = Fileservice$HashType.SHA256;
    this.bitField0 &= -131073;
    this.hash = "";
    this.bitField0 &= -262145;
    this.mimeType = "";
    this.bitField0 &= -524289;
    this.createdAt = 0L;
    this.bitField0 &= -1048577;
    this.updatedAt = 0L;
    this.bitField0 &= -2097153;
    this.shared = false;
    this.bitField0 &= -4194305;
    this.categoryId = 0;
    this.bitField0 &= -8388609;
    this.imageWidth = 0;
    this.bitField0 &= -16777217;
    this.imageHeight = 0;
    this.bitField0 &= -33554433;
    this.favorite = false;
    this.bitField0 &= -67108865;
    this.lastScannedAt = 0L;
    this.bitField0 &= -134217729;
    this.shareId = 0L;
    this.bitField0 &= -268435457;
    this.sharedServiceitemId = 0L;
    this.bitField0 &= -536870913;
    return this;
  }

  /**
   * Builds a partial message from the current state and merges it into a new builder. Only fields
   * whose bit is set carry over; the rest keep the new builder's defaults. Unknown fields come
   * across through mergeItem's final step.
   */
  @Override
  public final ServiceItemBuilder clone() {
    return new ServiceItemBuilder().mergeItem(buildPartial());
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType()
  {
    // Returns the message type's descriptor, which the base class uses for reflective access.
    return Fileservice$ServiceItem.getDescriptor();
  }

  @Override
  public final Fileservice$ServiceItem getDefaultInstanceForType()
  {
    return Fileservice$ServiceItem.getDefaultInstance();
  }

  /**
   * Unlike buildParsed, a message that fails its isInitialized check is reported as the unchecked
   * exception from newUninitializedMessageException.
   */
  @Override
  public final Fileservice$ServiceItem build()
  {
    Fileservice$ServiceItem localItem = buildPartial();
    if (!localItem.isInitialized()) {
      throw newUninitializedMessageException(localItem);
    }
    return localItem;
  }

  /**
   * Overwrites this builder's fields with each field the given item has set, leaves the fields the
   * item lacks untouched, and then merges its unknown fields. For example, if this holds name "a"
   * and size 5 and the item has only size 9, the result keeps name "a" and takes size 9. Some
   * fields go through the public setters and others are assigned inline; both paths set the same
   * bit and call onChanged.
   */
  public final ServiceItemBuilder mergeItem(Fileservice$ServiceItem paramItem)
  {
    // The identity test against the default instance returns early, since that instance has no
    // fields set and nothing would be copied.
    if (paramItem == Fileservice$ServiceItem.getDefaultInstance())
      return this;
    if (paramItem.hasId())
      setId(paramItem.getId());
    if (paramItem.hasServiceId())
      setServiceId(paramItem.getServiceId());
    if (paramItem.hasRevision()) {
      this.bitField0 |= 4;
      this.revision = paramItem.getRevision();
      onChanged();
    }
    if (paramItem.hasType())
      setType(paramItem.getType());
    if (paramItem.hasParentServiceitemId())
      setParentServiceitemId(paramItem.getParentServiceitemId());
    if (paramItem.hasName())
      setName(paramItem.getName());
    if (paramItem.hasSize()) {
      this.bitField0 |= 64;
      this.size = paramItem.getSize();
      onChanged();
    }
    if (paramItem.hasDeleted()) {
      this.bitField0 |= 128;
      this.deleted = paramItem.getDeleted();
      onChanged();
    }
    if (paramItem.hasOsCreatedAt()) {
      this.bitField0 |= 256;
      this.osCreatedAt = paramItem.getOsCreatedAt();
      onChanged();
    }
    if (paramItem.hasOsUpdatedAt()) {
      this.bitField0 |= 512;
      this.osUpdatedAt = paramItem.getOsUpdatedAt();
      onChanged();
    }

    if (paramItem.hasChildItemCount()) {
      this.bitField0 |= 1024;
      this.childItemCount = paramItem.getChildItemCount();
      onChanged();
    }
    if (paramItem.hasChangeType()) {
      Fileservice$ChangeType localChangeType = paramItem.getChangeType();
      // These null checks match the setters, so an enum or string field never ends up holding
      // null.
      if (localChangeType == null) {
        throw new NullPointerException();
      }
      this.bitField0 |= 2048;
      this.changeType = localChangeType;
      onChanged();
    }
    if (paramItem.hasChangedAt()) {
      this.bitField0 |= 4096;
      this.changedAt = paramItem.getChangedAt();
      onChanged();
    }
    if (paramItem.hasChangedBy()) {
      this.bitField0 |= 8192;
      this.changedBy = paramItem.getChangedBy();
      onChanged();
    }
    if (paramItem.hasSharedItemPermissions()) {
      Fileservice$Permission localPermission = paramItem.getSharedItemPermissions();
      if (localPermission == null) {
        throw new NullPointerException();
      }
      this.bitField0 |= 16384;
      this.sharedItemPermissions = localPermission;
      onChanged();
    }
    if (paramItem.hasPath()) {
      String localPath = paramItem.getPath();
      if (localPath == null) {
        throw new NullPointerException();
      }
      this.bitField0 |= 32768;
      this.path = localPath;
      onChanged();
    }
    if (paramItem.hasState()) {
      Fileservice$FileState localFileState = paramItem.getState();
      if (localFileState == null) {
        throw new NullPointerException();
      }
      this.bitField0 |= 65536;
      this.state = localFileState;
      onChanged();
    }
    if (paramItem.hasHashType()) {
      Fileservice$HashType localHashType = paramItem.getHashType();
      if (localHashType == null) {
        throw new NullPointerException();
      }
      this.bitField0 |= 131072;
      this.hashType = localHashType;
      onChanged();
    }
    if (paramItem.hasHash()) {
      String localHash = paramItem.getHash();
      if (localHash == null) {
        throw new NullPointerException();
      }
      this.bitField0 |= 262144;
      this.hash = localHash;
      onChanged();
    }
    if (paramItem.hasMimeType())
      setMimeType(paramItem.getMimeType());
    if (paramItem.hasCreatedAt()) {
      this.bitField0 |= 1048576;
      this.createdAt = paramItem.getCreatedAt();
      onChanged();
    }
    if (paramItem.hasUpdatedAt()) {
      this.bitField0 |= 2097152;
      this.updatedAt = paramItem.getUpdatedAt();
      onChanged();
    }
    if (paramItem.hasShared()) {
      this.bitField0 |= 4194304;
      this.shared = paramItem.getShared();
      onChanged();
    }
    if (paramItem.hasCategoryId()) {
      this.bitField0 |= 8388608;
      this.categoryId = paramItem.getCategoryId();
      onChanged();
    }
    if (paramItem.hasImageWidth()) {
      this.bitField0 |= 16777216;
      this.imageWidth = paramItem.getImageWidth();
      onChanged();
    }
    if (paramItem.hasImageHeight()) {
      this.bitField0 |= 33554432;
      this.imageHeight = paramItem.getImageHeight();
      onChanged();
    }
    if (paramItem.hasFavorite()) {
      this.bitField0 |= 67108864;
      this.favorite = paramItem.getFavorite();
      onChanged();
    }
    if (paramItem.hasLastScannedAt()) {
      this.bitField0 |= 134217728;
      this.lastScannedAt = paramItem.getLastScannedAt();
      onChanged();
    }
    if (paramItem.hasShareId()) {
      this.bitField0 |= 268435456;
      this.shareId = paramItem.getShareId();
      onChanged();
    }
    if (paramItem.hasSharedServiceitemId()) {
      this.bitField0 |= 536870912;
      this.sharedServiceitemId = paramItem.getSharedServiceitemId();
      onChanged();
    }
    // Unknown fields are merged rather than replaced, so those already held by this builder stay
    // alongside the item's.
    mergeUnknownFields(paramItem.getUnknownFields());
    return this;
  }

  /**
   * Dispatches on the runtime type: a ServiceItem takes the typed field-by-field merge, and any
   * other message falls back to the base class's descriptor-driven merge.
   */
  private ServiceItemBuilder mergeFrom_(Message paramMessage) {
    if ((paramMessage instanceof Fileservice$ServiceItem)) {
      return mergeItem((Fileservice$ServiceItem)paramMessage);
    }
    super.mergeFrom(paramMessage);
    return this;
  }

  /**
   * Reads tags until the stream ends, storing each recognized field and setting its bit. Fields
   * not listed here go into a builder seeded with the current unknown fields, which is installed
   * when the loop exits. Each tag is the field number shifted left three bits plus the wire type:
   * 8 is field 1 as a varint, 50 is 6<<3|2 (field 6, length-delimited) and 136 is 17<<3|0. Bits
   * are set here without onChanged, which runs once at exit.
   */
  private ServiceItemBuilder mergeFrom_(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException
  {
    // Seeding with the existing unknown fields keeps any already held; setUnknownFields at each
    // exit then installs the combined set.
    UnknownFieldSet.Builder localBuilder = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
    	
      int tag = paramCodedInputStream.readTag();
      switch (tag)
      {
      // readTag returns 0 at the end of input, which is the normal way out of the loop.
      case 0:
        setUnknownFields(localBuilder.build());
        onChanged();
        return this;
      case 8:
        this.bitField0 |= 1;
        // uint64 values land in a signed long, so a value above Long.MAX_VALUE reads as negative;
        // callers must treat these fields as unsigned.
        this.id = paramCodedInputStream.readUInt64();
        break;
      case 16:
        this.bitField0 |= 2;
        this.serviceId = paramCodedInputStream.readUInt64();
        break;
      case 24:
        this.bitField0 |= 4;
        // uint32 values land in a signed int in the same way, so values above Integer.MAX_VALUE
        // appear negative.
        this.revision = paramCodedInputStream.readUInt32();
        break;
      case 32:
    	// An enum number that forNumber does not recognise is kept as a raw varint under field 4
    	// in the unknown set instead of being dropped. The type field and its bit are then left as
    	// they were, so on a fresh builder hasType stays false and getType stays FILE.
    	int i = paramCodedInputStream.readEnum();
        Fileservice$ServiceItemType localServiceItemType = Fileservice$ServiceItemType.forNumber(i);
        if (localServiceItemType == null) {
        	localBuilder.mergeVarintField(4, i);
        } else {
	        this.bitField0 |= 8;
	        this.type = localServiceItemType;
        }
        break;
      case 40:
        this.bitField0 |= 16;
        this.parentServiceitemId = paramCodedInputStream.readUInt64();
        break;
      case 50:
        this.bitField0 |= 32;
        // readBytes keeps the raw bytes as a ByteString; decoding to String is deferred until
        // getName is called.
        this.name = paramCodedInputStream.readBytes();
        break;
      case 56:
        this.bitField0 |= 64;
        this.size = paramCodedInputStream.readUInt64();
        break;
      case 64:
        this.bitField0 |= 128;
        this.deleted = paramCodedInputStream.readBool();
        break;
      case 72:
        this.bitField0 |= 256;
        this.osCreatedAt = paramCodedInputStream.readUInt64();
        break;
      case 80:
        this.bitField0 |= 512;
        this.osUpdatedAt = paramCodedInputStream.readUInt64();
        break;
      case 88:
        this.bitField0 |= 1024;
        this.childItemCount = paramCodedInputStream.readUInt32();
        break;
      case 96:
    	// Unrecognised change type numbers follow the same rule as type and are kept under field
    	// 12.
    	int j = paramCodedInputStream.readEnum();
        Fileservice$ChangeType localChangeType = Fileservice$ChangeType.forNumber(j);
        if (localChangeType == null) {
        	localBuilder.mergeVarintField(12, j);
        } else {
	        this.bitField0 |= 2048;
	        this.changeType = localChangeType;
        }
        break;
        
      case 104:
        this.bitField0 |= 4096;
        this.changedAt = paramCodedInputStream.readUInt64();
        break;
      case 112:
        this.bitField0 |= 8192;
        this.changedBy = paramCodedInputStream.readUInt64();
        break;
      case 120:
    	// Unrecognised permission numbers are kept under field 15, leaving sharedItemPermissions
    	// and its bit unchanged.
    	int k = paramCodedInputStream.readEnum();
        Fileservice$Permission localPermission = Fileservice$Permission.forNumber(k);
        if (localPermission == null) {
        	localBuilder.mergeVarintField(15, k);
        } else {
	        this.bitField0 |= 16384;
	        this.sharedItemPermissions = localPermission;
        }
        break;
        
      // Tag 130 is 16<<3|2, field 16 length-delimited. From field 16 on, the tag takes two varint
      // bytes on the wire, but readTag still returns the combined number.
      case 130:
        this.bitField0 |= 32768;
        this.path = paramCodedInputStream.readBytes();
        break;
      case 136:
        // Unrecognised file state numbers are kept under field 17.
        int l = paramCodedInputStream.readEnum();
        Fileservice$FileState localFileState = Fileservice$FileState.forNumber(l);
        if (localFileState == null) {
        	localBuilder.mergeVarintField(17, l);
        } else {
	        this.bitField0 |= 65536;
	        this.state = localFileState;
        }
        break;
      case 144:
        // Unrecognised hash type numbers are kept under field 18.
        int m = paramCodedInputStream.readEnum();
        Fileservice$HashType localHashType = Fileservice$HashType.forNumber(m);
        if (localHashType == null) {
        	localBuilder.mergeVarintField(18, m);
        } else {
	        this.bitField0 |= 131072;
	        this.hashType = localHashType;
        }
        break;
      // 154 is 19<<3|2 for hash and 162 is 20<<3|2 for the mime type; both are kept as raw bytes
      // until their getters decode them.
      case 154:
        this.bitField0 |= 262144;
        this.hash = paramCodedInputStream.readBytes();
        break;
      case 162:
        this.bitField0 |= 524288;
        this.mimeType = paramCodedInputStream.readBytes();
        break;
      case 168:
        this.bitField0 |= 1048576;
        this.createdAt = paramCodedInputStream.readUInt64();
        break;
      case 176:
        this.bitField0 |= 2097152;
        this.updatedAt = paramCodedInputStream.readUInt64();
        break;
      case 184:
        this.bitField0 |= 4194304;
        this.shared = paramCodedInputStream.readBool();
        break;
      case 192:
        this.bitField0 |= 8388608;
        this.categoryId = paramCodedInputStream.readUInt32();
        break;
      case 200:
        this.bitField0 |= 16777216;
        this.imageWidth = paramCodedInputStream.readUInt32();
        break;
      case 208:
        this.bitField0 |= 33554432;
        this.imageHeight = paramCodedInputStream.readUInt32();
        break;
      // Tags 216 through 240 are fields 27 to 30, all varints.
      case 216:
          this.bitField0 |= 67108864;
          this.favorite = paramCodedInputStream.readBool();
          break;
      case 224:
          this.bitField0 |= 134217728;
          this.lastScannedAt = paramCodedInputStream.readUInt64();
          break;
      case 232:
          this.bitField0 |= 268435456;
          this.shareId = paramCodedInputStream.readUInt64();
          break;
      case 240:
          this.bitField0 |= 536870912;
          this.sharedServiceitemId = paramCodedInputStream.readUInt64();
          break;
      default:
    	  // parseUnknownField stores the field in localBuilder and returns true. It returns false
    	  // on an end-group tag, which ends this message's parse the same way tag 0 does.
    	  if (!(parseUnknownField(paramCodedInputStream, localBuilder, paramExtensionRegistryLite, tag))) {
              setUnknownFields(localBuilder.build());
              onChanged();
              return this;
          }

        break;
      }
    }
  }

  /**
   * Always reports true: this builder checks none of its fields. build and buildParsed instead
   * test the built message's own isInitialized.
   */
  @Override
  public final boolean isInitialized()
  {
    return true;
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    // The shared accessor table drives the base class's reflective getters and setters for this
    // message type.
    return Fileservice.serviceItemFieldAccessorTable;
  }

  @Override
  public final ServiceItemBuilder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException {
	    // Public entry point for stream parsing; all the work is in mergeFrom_.
	    return mergeFrom_(paramCodedInputStream, paramExtensionRegistryLite);
  }

  @Override
  public final ServiceItemBuilder mergeFrom(Message paramMessage) {
	    // Public entry point for merging another message; the type dispatch is in mergeFrom_.
	    return mergeFrom_(paramMessage);
  }
  
  /**
   * Copies every value into a new message, set or not, and builds a fresh bitmask from the set
   * bits only. Every one of the 30 bits is tested, so the message's bitField0_ ends equal to this
   * builder's bitField0. String fields are passed as held, String or ByteString. onBuilt runs
   * last, after the message is complete.
   */
  @Override
  public final Fileservice$ServiceItem buildPartial() {
	    Fileservice$ServiceItem item = new Fileservice$ServiceItem(this, (byte) 0);
	    int from_bitField0_ = bitField0;
	    int to_bitField0_ = 0;

	    if ((from_bitField0_ & 0x00000001) == 0x00000001) {
	      to_bitField0_ |= 0x00000001;
	    }
	    // The value is copied even when the bit is clear; for an unset field it is whatever the
	    // builder holds, its default unless the field was cleared or never written.
	    item.id_ = id;

	    if ((from_bitField0_ & 0x00000002) == 0x00000002) {
	      to_bitField0_ |= 0x00000002;
	    }
	    item.serviceId_ = serviceId;

	    if ((from_bitField0_ & 0x00000004) == 0x00000004) {
	      to_bitField0_ |= 0x00000004;
	    }
	    item.revision_ = revision;

	    if ((from_bitField0_ & 0x00000008) == 0x00000008) {
	      to_bitField0_ |= 0x00000008;
	    }
	    item.type_ = type;

	    if ((from_bitField0_ & 0x00000010) == 0x00000010) {
	      to_bitField0_ |= 0x00000010;
	    }
	    item.parentServiceitemId_ = parentServiceitemId;

	    if ((from_bitField0_ & 0x00000020) == 0x00000020) {
	      to_bitField0_ |= 0x00000020;
	    }
	    item.name_ = name;

	    if ((from_bitField0_ & 0x00000040) == 0x00000040) {
	      to_bitField0_ |= 0x00000040;
	    }
	    item.size_ = size;

	    if ((from_bitField0_ & 0x00000080) == 0x00000080) {
	      to_bitField0_ |= 0x00000080;
	    }
	    item.deleted_ = deleted;

	    if ((from_bitField0_ & 0x00000100) == 0x00000100) {
	      to_bitField0_ |= 0x00000100;
	    }
	    item.osCreatedAt_ = osCreatedAt;

	    if ((from_bitField0_ & 0x00000200) == 0x00000200) {
	      to_bitField0_ |= 0x00000200;
	    }
	    item.osUpdatedAt_ = osUpdatedAt;

	    if ((from_bitField0_ & 0x00000400) == 0x00000400) {
	      to_bitField0_ |= 0x00000400;
	    }
	    item.childItemCount_ = childItemCount;

	    if ((from_bitField0_ & 0x00000800) == 0x00000800) {
	      to_bitField0_ |= 0x00000800;
	    }
	    item.changeType_ = changeType;

	    if ((from_bitField0_ & 0x00001000) == 0x00001000) {
	      to_bitField0_ |= 0x00001000;
	    }
	    item.changedAt_ = changedAt;

	    if ((from_bitField0_ & 0x00002000) == 0x00002000) {
	      to_bitField0_ |= 0x00002000; 
	    }
	    item.changedBy_ = changedBy;

	    if ((from_bitField0_ & 0x00004000) == 0x00004000) {
	      to_bitField0_ |= 0x00004000; 
	    }
	    item.sharedItemPermissions_ = sharedItemPermissions;

	    if ((from_bitField0_ & 0x00008000) == 0x00008000) {
	      to_bitField0_ |= 0x00008000; 
	    }
	    item.path_ = path;

	    if ((from_bitField0_ & 0x00010000) == 0x00010000) {
	      to_bitField0_ |= 0x00010000;
	    }
	    item.state_ = state;

	    if ((from_bitField0_ & 0x00020000) == 0x00020000) {
	      to_bitField0_ |= 0x00020000;
	    }
	    item.hashType_ = hashType;

	    if ((from_bitField0_ & 0x00040000) == 0x00040000) {
	      to_bitField0_ |= 0x00040000;
	    }
	    item.hash_ = hash;

	    if ((from_bitField0_ & 0x00080000) == 0x00080000) {
	      to_bitField0_ |= 0x00080000;
	    }
	    item.mimeType_ = mimeType;

	    if ((from_bitField0_ & 0x00100000) == 0x00100000) {
	      to_bitField0_ |= 0x00100000;
	    }
	    item.createdAt_ = createdAt;

	    if ((from_bitField0_ & 0x00200000) == 0x00200000) {
	      to_bitField0_ |= 0x00200000;
	    }
	    item.updatedAt_ = updatedAt;

	    if ((from_bitField0_ & 0x00400000) == 0x00400000) {
	      to_bitField0_ |= 0x00400000;
	    }
	    item.shared_ = shared;

	    if ((from_bitField0_ & 0x00800000) == 0x00800000) {
	      to_bitField0_ |= 0x00800000;
	    }
	    item.categoryId_ = categoryId;

	    if ((from_bitField0_ & 0x01000000) == 0x01000000) {
	      to_bitField0_ |= 0x01000000;
	    }
	    item.imageWidth_ = imageWidth;

	    if ((from_bitField0_ & 0x02000000) == 0x02000000) {
	      to_bitField0_ |= 0x02000000;
	    }
	    item.imageHeight_ = imageHeight;
	    
	    if ((from_bitField0_ & 0x04000000) == 0x04000000) {
	        to_bitField0_ |= 0x04000000;
	    }
	    item.favorite_ = favorite;

	    if ((from_bitField0_ & 0x08000000) == 0x08000000) {
	        to_bitField0_ |= 0x08000000;
	    }
	    item.lastScannedAt_ = lastScannedAt;

	    if ((from_bitField0_ & 0x10000000) == 0x10000000) {
	        to_bitField0_ |= 0x10000000;
	    }
	    item.shareId_ = shareId;

	    if ((from_bitField0_ & 0x20000000) == 0x20000000) {
	        to_bitField0_ |= 0x20000000;
	    }
	    item.sharedServiceitemId_ = sharedServiceitemId;
	    
	    item.bitField0_ = to_bitField0_;
	    onBuilt();
	    return item;
	  }
  
  // optional uint64 id = 1;

  public final ServiceItemBuilder setId(long paramLong )
  {
    // Stores the value and its bit and notifies the base builder through onChanged. Returning this
    // lets calls be chained, as mergeItem does not need but callers may.
    this.bitField0 |= 1;
    this.id = paramLong;
    onChanged();
    return this;
  }

  // optional uint64 service_id = 2;
  public final ServiceItemBuilder setServiceId(long paramLong )
  {
    this.bitField0 |= 2;
    this.serviceId = paramLong;
    onChanged();
    return this;
  }

  public final ServiceItemBuilder setType(Fileservice$ServiceItemType paramType )
  {
    // Null is rejected so the field never holds null and buildPartial never copies one.
    if (paramType == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 8;
    this.type = paramType;
    onChanged();
    return this;
  }

  // optional uint64 parent_serviceitem_id = 5;
  public final ServiceItemBuilder setParentServiceitemId(long paramLong )
  {
    this.bitField0 |= 16;
    this.parentServiceitemId = paramLong;
    onChanged();
    return this;
  }

  public final ServiceItemBuilder setName(String paramString )
  {
    // A null name is rejected before the bit is set, so a failed call leaves hasName unchanged.
    if (paramString == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 32;
    this.name = paramString;
    onChanged();
    return this;
  }

  // optional string mime_type = 20;
  public final ServiceItemBuilder setMimeType(String paramString )
  {
    // Same null rule as setName; mergeItem also routes the mime type through this setter.
    if (paramString == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 524288;
    this.mimeType = paramString;
    onChanged();
    return this;
  }

  public boolean hasId() {
    // Presence comes from the bit alone: an id explicitly set to 0 reports true, while an unset
    // one reports false with the same value 0.
    return (bitField0 & 0x00000001) == 0x00000001;
  }

  public long getId() {
    return id;
  }

  /**
   * Clears only the id bit and value, unlike clear, and still calls onChanged.
   */
  public ServiceItemBuilder clearId() {
    bitField0 &= ~0x00000001;
    id = 0L;
    onChanged();
    return this;
  }

  public boolean hasServiceId() {
    return (bitField0 & 0x00000002) == 0x00000002;
  }

  public long getServiceId() {
    return serviceId;
  }

  public ServiceItemBuilder clearServiceId() {
    bitField0 &= ~0x00000002;
    serviceId = 0L;
    onChanged();
    return this;
  }

  public boolean hasRevision() {
    return (bitField0 & 0x00000004) == 0x00000004;
  }

  public int getRevision() {
    return revision;
  }

  public ServiceItemBuilder setRevision(int value) {
    bitField0 |= 0x00000004;
    revision = value;
    onChanged();
    return this;
  }

  public ServiceItemBuilder clearRevision() {
    bitField0 &= ~0x00000004;
    revision = 0;
    onChanged();
    return this;
  }

  public boolean hasType() {
    return (bitField0 & 0x00000008) == 0x00000008;
  }

  public Fileservice$ServiceItemType getType() {
    return type;
  }

  public ServiceItemBuilder clearType() {
    bitField0 &= ~0x00000008;
    // Restores the default from the message's default instance rather than a literal; clear
    // assigns FILE directly instead.
    type = Fileservice$ServiceItem.getDefaultInstance().getType();
    onChanged();
    return this;
  }

  public boolean hasParentServiceitemId() {
    return (bitField0 & 0x00000010) == 0x00000010;
  }

  public long getParentServiceitemId() {
    return parentServiceitemId;
  }

  public ServiceItemBuilder clearParentServiceitemId() {
    bitField0 &= ~0x00000010;
    parentServiceitemId = 0L;
    onChanged();
    return this;
  }

  public boolean hasName() {
    return (bitField0 & 0x00000020) == 0x00000020;
  }

  /**
   * Returns the cached String. A ByteString left by the parser is decoded as UTF-8 once and the
   * field is replaced, so later calls skip the decode. Malformed UTF-8 is not rejected:
   * toStringUtf8 substitutes replacement characters. The swap changes neither the bit nor the
   * change notification.
   */
  public String getName() {
    Object ref = name;
    if (!(ref instanceof String)) {
      String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      name = s;
      return s;
    }
    return (String) ref;
  }

  public ServiceItemBuilder clearName() {
    bitField0 &= ~0x00000020;
    // The default comes from the message's default instance, matching the "" that clear assigns
    // directly.
    name = Fileservice$ServiceItem.getDefaultInstance().getName();
    onChanged();
    return this;
  }

  public boolean hasSize() {
    return (bitField0 & 0x00000040) == 0x00000040;
  }

  public long getSize() {
    return size;
  }

  /**
   * Sets the size and its bit; as with the other uint64 fields, a negative long is written as a
   * large unsigned value.
   */
  public ServiceItemBuilder setSize(long value) {
    bitField0 |= 0x00000040;
    size = value;
    onChanged();
    return this;
  }

  public ServiceItemBuilder clearSize() {
    bitField0 &= ~0x00000040;
    size = 0L;
    onChanged();
    return this;
  }

  public boolean hasDeleted() {
    return (bitField0 & 0x00000080) == 0x00000080;
  }

  public boolean getDeleted() {
    return deleted;
  }

  public ServiceItemBuilder setDeleted(boolean value) {
    bitField0 |= 0x00000080;
    deleted = value;
    onChanged();
    return this;
  }

  public ServiceItemBuilder clearDeleted() {
    bitField0 &= ~0x00000080;
    deleted = false;
    onChanged();
    return this;
  }

  public boolean hasOsCreatedAt() {
    return (bitField0 & 0x00000100) == 0x00000100;
  }

  public long getOsCreatedAt() {
    return osCreatedAt;
  }

  public ServiceItemBuilder setOsCreatedAt(long value) {
    bitField0 |= 0x00000100;
    osCreatedAt = value;
    onChanged();
    return this;
  }

  public ServiceItemBuilder clearOsCreatedAt() {
    bitField0 &= ~0x00000100;
    osCreatedAt = 0L;
    onChanged();
    return this;
  }

  public boolean hasOsUpdatedAt() {
    return (bitField0 & 0x00000200) == 0x00000200;
  }

  public long getOsUpdatedAt() {
    return osUpdatedAt;
  }

  public ServiceItemBuilder setOsUpdatedAt(long value) {
    bitField0 |= 0x00000200;
    osUpdatedAt = value;
    onChanged();
    return this;
  }

  public ServiceItemBuilder clearOsUpdatedAt() {
    bitField0 &= ~0x00000200;
    osUpdatedAt = 0L;
    onChanged();
    return this;
  }

  public boolean hasChildItemCount() {
    return (bitField0 & 0x00000400) == 0x00000400;
  }

  public int getChildItemCount() {
    return childItemCount;
  }

  /**
   * The count is stored as given; nothing here keeps it consistent with any list of child items.
   */
  public ServiceItemBuilder setChildItemCount(int value) {
    bitField0 |= 0x00000400;
    childItemCount = value;
    onChanged();
    return this;
  }

  public ServiceItemBuilder clearChildItemCount() {
    bitField0 &= ~0x00000400;
    childItemCount = 0;
    onChanged();
    return this;
  }

  public boolean hasChangeType() {
    return (bitField0 & 0x00000800) == 0x00000800;
  }

  public Fileservice$ChangeType getChangeType() {
    return changeType;
  }

  /**
   * Null is rejected before the bit is set, so the field keeps a valid constant.
   */
  public ServiceItemBuilder setChangeType(Fileservice$ChangeType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x00000800;
    changeType = value;
    onChanged();
    return this;
  }

  public ServiceItemBuilder clearChangeType() {
    bitField0 &= ~0x00000800;
    changeType = Fileservice$ServiceItem.getDefaultInstance().getChangeType();
    onChanged();
    return this;
  }

  public boolean hasChangedAt() {
    return (bitField0 & 0x00001000) == 0x00001000;
  }

  public long getChangedAt() {
    return changedAt;
  }

  public ServiceItemBuilder setChangedAt(long value) {
    bitField0 |= 0x00001000;
    changedAt = value;
    onChanged();
    return this;
  }

  public ServiceItemBuilder clearChangedAt() {
    bitField0 &= ~0x00001000;
    changedAt = 0L;
    onChanged();
    return this;
  }

  public boolean hasChangedBy() {
    return (bitField0 & 0x00002000) == 0x00002000;
  }

  public long getChangedBy() {
    return changedBy;
  }

  public ServiceItemBuilder setChangedBy(long value) {
    bitField0 |= 0x00002000;
    changedBy = value;
    onChanged();
    return this;
  }

  public ServiceItemBuilder clearChangedBy() {
    bitField0 &= ~0x00002000;
    changedBy = 0L;
    onChanged();
    return this;
  }

  public boolean hasSharedItemPermissions() {
    return (bitField0 & 0x00004000) == 0x00004000;
  }

  public Fileservice$Permission getSharedItemPermissions() {
    return sharedItemPermissions;
  }

  public ServiceItemBuilder setSharedItemPermissions(Fileservice$Permission value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x00004000;
    sharedItemPermissions = value;
    onChanged();
    return this;
  }

  public ServiceItemBuilder clearSharedItemPermissions() {
    bitField0 &= ~0x00004000;
    sharedItemPermissions = Fileservice$ServiceItem.getDefaultInstance().getSharedItemPermissions();
    onChanged();
    return this;
  }

  public boolean hasPath() {
    return (bitField0 & 0x00008000) == 0x00008000;
  }

  public String getPath() {
    Object ref = path;
    if (!(ref instanceof String)) {
      // Same lazy decode as getName: the parsed bytes are replaced by the decoded String on first
      // read.
      String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      path = s;
      return s;
    }
    return (String) ref;
  }

  /**
   * Stores a String directly, so getPath returns it without any decode.
   */
  public ServiceItemBuilder setPath(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x00008000;
    path = value;
    onChanged();
    return this;
  }

  public ServiceItemBuilder clearPath() {
    bitField0 &= ~0x00008000;
    // Resets to the default instance's path and clears bit 0x8000 only.
    path = Fileservice$ServiceItem.getDefaultInstance().getPath();
    onChanged();
    return this;
  }

  public boolean hasState() {
    return (bitField0 & 0x00010000) == 0x00010000;
  }

  public Fileservice$FileState getState() {
    return state;
  }

  /**
   * Null is rejected; the parser instead keeps an unrecognised state number in the unknown fields.
   */
  public ServiceItemBuilder setState(Fileservice$FileState value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x00010000;
    state = value;
    onChanged();
    return this;
  }

  public ServiceItemBuilder clearState() {
    bitField0 &= ~0x00010000;
    state = Fileservice$ServiceItem.getDefaultInstance().getState();
    onChanged();
    return this;
  }

  public boolean hasHashType() {
    return (bitField0 & 0x00020000) == 0x00020000;
  }

  public Fileservice$HashType getHashType() {
    return hashType;
  }

  public ServiceItemBuilder setHashType(Fileservice$HashType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x00020000;
    hashType = value;
    onChanged();
    return this;
  }

  public ServiceItemBuilder clearHashType() {
    bitField0 &= ~0x00020000;
    hashType = Fileservice$ServiceItem.getDefaultInstance().getHashType();
    onChanged();
    return this;
  }

  public boolean hasHash() {
    return (bitField0 & 0x00040000) == 0x00040000;
  }

  public String getHash() {
    Object ref = hash;
    if (!(ref instanceof String)) {
      // Same lazy decode as getName, applied to the hash text.
      String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      hash = s;
      return s;
    }
    return (String) ref;
  }

  /**
   * Stores the hash text as given; nothing here checks it against the hash type.
   */
  public ServiceItemBuilder setHash(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x00040000;
    hash = value;
    onChanged();
    return this;
  }

  public ServiceItemBuilder clearHash() {
    bitField0 &= ~0x00040000;
    hash = Fileservice$ServiceItem.getDefaultInstance().getHash();
    onChanged();
    return this;
  }

  public boolean hasMimeType() {
    return (bitField0 & 0x00080000) == 0x00080000;
  }

  public String getMimeType() {
    Object ref = mimeType;
    if (!(ref instanceof String)) {
      // Same lazy decode as getName, applied to the mime type.
      String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      mimeType = s;
      return s;
    }
    return (String) ref;
  }

  public ServiceItemBuilder clearMimeType() {
    bitField0 &= ~0x00080000;
    mimeType = Fileservice$ServiceItem.getDefaultInstance().getMimeType();
    onChanged();
    return this;
  }

  public boolean hasCreatedAt() {
    return (bitField0 & 0x00100000) == 0x00100000;
  }

  public long getCreatedAt() {
    return createdAt;
  }

  public ServiceItemBuilder setCreatedAt(long value) {
    bitField0 |= 0x00100000;
    createdAt = value;
    onChanged();
    return this;
  }

  public ServiceItemBuilder clearCreatedAt() {
    bitField0 &= ~0x00100000;
    createdAt = 0L;
    onChanged();
    return this;
  }

  public boolean hasUpdatedAt() {
    return (bitField0 & 0x00200000) == 0x00200000;
  }

  public long getUpdatedAt() {
    return updatedAt;
  }

  public ServiceItemBuilder setUpdatedAt(long value) {
    bitField0 |= 0x00200000;
    updatedAt = value;
    onChanged();
    return this;
  }

  public ServiceItemBuilder clearUpdatedAt() {
    bitField0 &= ~0x00200000;
    updatedAt = 0L;
    onChanged();
    return this;
  }

  public boolean hasShared() {
    return (bitField0 & 0x00400000) == 0x00400000;
  }

  public boolean getShared() {
    return shared;
  }

  public ServiceItemBuilder setShared(boolean value) {
    bitField0 |= 0x00400000;
    shared = value;
    onChanged();
    return this;
  }

  public ServiceItemBuilder clearShared() {
    bitField0 &= ~0x00400000;
    shared = false;
    onChanged();
    return this;
  }

  public boolean hasCategoryId() {
    return (bitField0 & 0x00800000) == 0x00800000;
  }

  public int getCategoryId() {
    return categoryId;
  }

  /**
   * Stored as a signed int even though the parser reads it as uint32.
   */
  public ServiceItemBuilder setCategoryId(int value) {
    bitField0 |= 0x00800000;
    categoryId = value;
    onChanged();
    return this;
  }

  public ServiceItemBuilder clearCategoryId() {
    bitField0 &= ~0x00800000;
    categoryId = 0;
    onChanged();
    return this;
  }

  public boolean hasImageWidth() {
    return (bitField0 & 0x01000000) == 0x01000000;
  }

  public int getImageWidth() {
    return imageWidth;
  }

  /**
   * Width and height are stored independently; nothing here requires both to be set together.
   */
  public ServiceItemBuilder setImageWidth(int value) {
    bitField0 |= 0x01000000;
    imageWidth = value;
    onChanged();
    return this;
  }

  public ServiceItemBuilder clearImageWidth() {
    bitField0 &= ~0x01000000;
    imageWidth = 0;
    onChanged();
    return this;
  }

  public boolean hasImageHeight() {
    return (bitField0 & 0x02000000) == 0x02000000;
  }

  public int getImageHeight() {
    return imageHeight;
  }

  public ServiceItemBuilder setImageHeight(int value) {
    bitField0 |= 0x02000000;
    imageHeight = value;
    onChanged();
    return this;
  }

  public ServiceItemBuilder clearImageHeight() {
    bitField0 &= ~0x02000000;
    imageHeight = 0;
    onChanged();
    return this;
  }

  public boolean hasFavorite() {
    return (bitField0 & 0x04000000) == 0x04000000;
  }

  public boolean getFavorite() {
    return favorite;
  }

  /**
   * Sets the flag and its bit; setFavorite(false) still makes hasFavorite report true.
   */
  public ServiceItemBuilder setFavorite(boolean value) {
    bitField0 |= 0x04000000;
    favorite = value;
    onChanged();
    return this;
  }

  public ServiceItemBuilder clearFavorite() {
    bitField0 &= ~0x04000000;
    favorite = false;
    onChanged();
    return this;
  }

  public boolean hasLastScannedAt() {
    return (bitField0 & 0x08000000) == 0x08000000;
  }

  public long getLastScannedAt() {
    return lastScannedAt;
  }

  /**
   * Sets field 28's value and its bit 0x08000000, the bit the parser sets for tag 224.
   */
  public ServiceItemBuilder setLastScannedAt(long value) {
    bitField0 |= 0x08000000;
    lastScannedAt = value;
    onChanged();
    return this;
  }

  public ServiceItemBuilder clearLastScannedAt() {
    bitField0 &= ~0x08000000;
    lastScannedAt = 0L;
    onChanged();
    return this;
  }

  public boolean hasShareId() {
    return (bitField0 & 0x10000000) == 0x10000000;
  }

  public long getShareId() {
    return shareId;
  }

  /**
   * Sets field 29's value and its bit 0x10000000, the bit the parser sets for tag 232.
   */
  public ServiceItemBuilder setShareId(long value) {
    bitField0 |= 0x10000000;
    shareId = value;
    onChanged();
    return this;
  }

  public ServiceItemBuilder clearShareId() {
    bitField0 &= ~0x10000000;
    shareId = 0L;
    onChanged();
    return this;
  }

  public boolean hasSharedServiceitemId() {
    return (bitField0 & 0x20000000) == 0x20000000;
  }

  public long getSharedServiceitemId() {
    return sharedServiceitemId;
  }

  /**
   * Sets the highest presence bit in use, 0x20000000, matching tag 240 in the parser.
   */
  public ServiceItemBuilder setSharedServiceitemId(long value) {
    bitField0 |= 0x20000000;
    sharedServiceitemId = value;
    onChanged();
    return this;
  }

  /**
   * Clears bit 0x20000000 and restores 0, leaving every other field and bit unchanged.
   */
  public ServiceItemBuilder clearSharedServiceitemId() {
    bitField0 &= ~0x20000000;
    sharedServiceitemId = 0L;
    onChanged();
    return this;
  }
}
