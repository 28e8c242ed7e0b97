/*
 * Builds Fileservice$Endpoint protobuf messages. It keeps sixteen fields, each with one presence
 * bit in bitField0_. Values arrive through the setters, through mergeEndpoint from another
 * Endpoint, or through mergeFrom reading wire-format bytes; in that last path, enum numbers with
 * no matching constant go to the unknown-field set instead of the field. buildPartial copies all
 * values and presence bits into a new Fileservice$Endpoint; build and buildParsed add an
 * initialization check and differ in the exception they throw. String fields hold a String or a
 * ByteString that the getters decode on first read, and every change calls onChanged for the
 * parent builder.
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
 * Implements EndpointOrBuilder, so its has and get methods read the builder's current state rather
 * than a built message.
 */
public final class EndpointBuilder extends GeneratedMessage.Builder implements EndpointOrBuilder
{

    EndpointBuilder()
    {
        // reads the field-builder flag; this message has no nested builders to create
        boolean forceFieldBuilders = ProtoAccess.alwaysUseFieldBuilders();
    }

    private EndpointBuilder(Object parent)
    {
        // Whatever ProtoAccess.parent returns for the given object becomes the framework builder's
        // parent, which later onChanged calls report to.
        super(ProtoAccess.parent(parent));
        // reads the field-builder flag; this message has no nested builders to create
        boolean forceFieldBuilders = ProtoAccess.alwaysUseFieldBuilders();
    }

    // the byte parameter only distinguishes this constructor from the private one
    EndpointBuilder(Object parent, byte marker)
    {
        this(parent);
    }

    /**
     * Used on the parse path: it converts a failed initialization check into the checked
     * InvalidProtocolBufferException instead of the unchecked exception that build throws.
     */
    static Fileservice$Endpoint buildParsed(EndpointBuilder builder) throws InvalidProtocolBufferException
    {
        Fileservice$Endpoint result = builder.buildPartial();
        if(!result.isInitialized())
            throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
        else
            return result;
    }

    /**
     * Returns a builder with no parent. clone relies on it, so a cloned builder never reports
     * changes to the original's parent.
     */
    static EndpointBuilder create()
    {
        return new EndpointBuilder();
    }

    public final EndpointBuilder clear()
    {
        // super.clear runs first and drops the framework's unknown fields, including enum numbers
        // that mergeFrom kept there.
        super.clear();
        id_ = 0L;
        bitField0_ = bitField0_ & -2;
        serviceId_ = 0L;
        bitField0_ = bitField0_ & -3;
        endpointName_ = "";
        bitField0_ = bitField0_ & -5;
        // The enum fields reset to the same constants as their field initializers, so a cleared
        // builder reads the same as a new one.
        deviceType_ = Fileservice$DeviceType.COMPUTER;
        bitField0_ = bitField0_ & -9;
        osType_ = Fileservice$OSType.TALOS_OS_UNKNOWN;
        bitField0_ = bitField0_ & -17;
        osVersion_ = "";
        bitField0_ = bitField0_ & -33;
        agentVersion_ = "";
        bitField0_ = bitField0_ & -65;
        deleted_ = false;
        bitField0_ = bitField0_ & -129;
        online_ = false;
        // Each mask is the complement of one bit. For example, -257 is ~256 and clears only the
        // online bit, and -32769 is ~0x8000 and clears only the localUserId bit.
        bitField0_ = bitField0_ & -257;
        guid_ = "";
        bitField0_ = bitField0_ & -513;
        createdAt_ = 0L;
        bitField0_ = bitField0_ & -1025;
        updatedAt_ = 0L;
        bitField0_ = bitField0_ & -2049;
        clientIp_ = "";
        bitField0_ = bitField0_ & -4097;
        lastActivityTime_ = 0L;
        bitField0_ = bitField0_ & -8193;
        lastSyncTime_ = 0L;
        bitField0_ = bitField0_ & -16385;
        localUserId_ = "";
        bitField0_ = bitField0_ & -32769;
        return this;
    }

    public final EndpointBuilder clone()
    {
        // Snapshots the state with buildPartial and merges it into a parentless builder.
        // mergeEndpoint copies only set fields, so the clone carries the same presence bits.
        return create().mergeEndpoint(buildPartial());
    }

    public final boolean isInitialized()
    {
        // Always true at builder level. Checks that matter run in build and buildParsed against
        // the result.
        return true;
    }

    public final Descriptors.Descriptor getDescriptorForType()
    {
        return Fileservice$Endpoint.getDescriptor();
    }

    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return Fileservice.endpointFieldAccessorTable;
    }

    public final EndpointBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
        // Collects unknown tags on top of a copy of the existing unknown fields and installs the
        // set only when the loop exits, on end of input or on an end-group tag.
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
        do
        {
            // A tag is (field number << 3) | wire type. So 8 is field 1 as a varint and 26 is
            // field 3 as length-delimited data. A later occurrence of a tag overwrites the earlier
            // value.
            int tag = input.readTag();
            switch(tag)
            {
            // readTag returns 0 at the end of input, the normal exit.
            case 0:
                setUnknownFields(unknownFields.build());
                onChanged();
                return this;
            case 8:
                bitField0_ = bitField0_ | 1;
                // readUInt64 returns the 64 bits in a signed long, so a value of 2^63 or above
                // reads back negative here and in the other uint64 fields.
                id_ = input.readUInt64();
                break;
            case 16:
                bitField0_ = bitField0_ | 2;
                serviceId_ = input.readUInt64();
                break;
            case 26:
                bitField0_ = bitField0_ | 4;
                // Kept as a raw ByteString until getEndpointName decodes it.
                endpointName_ = input.readBytes();
                break;
            case 32:
            {
                // forNumber returns null for a number that has no DeviceType constant. In that
                // case the field keeps its previous value and bit.
                int rawValue = input.readEnum();
                com.lanretro.mexico.Fileservice$DeviceType value = com.lanretro.mexico.Fileservice$DeviceType.forNumber(rawValue);
                if(value == null)
                {
                    // The raw number is kept under field 4 so that it is written back out on
                    // serialization instead of being lost. The field number must match tag 32
                    // (32>>3 = 4), or the number would be re-emitted under the wrong field.
                    unknownFields.mergeVarintField(4, rawValue);
                } else
                {
                    bitField0_ = bitField0_ | 8;
                    deviceType_ = value;
                }
                break;
            }
            case 40:
            {
                int rawValue = input.readEnum();
                com.lanretro.mexico.Fileservice$OSType value = com.lanretro.mexico.Fileservice$OSType.forNumber(rawValue);
                if(value == null)
                {
                    // Same handling for OSType under field 5, matching tag 40 (40>>3 = 5);
                    // hasOsType stays as it was.
                    unknownFields.mergeVarintField(5, rawValue);
                } else
                {
                    bitField0_ = bitField0_ | 16;
                    osType_ = value;
                }
                break;
            }
            case 50:
                bitField0_ = bitField0_ | 32;
                osVersion_ = input.readBytes();
                break;
            case 58:
                bitField0_ = bitField0_ | 64;
                agentVersion_ = input.readBytes();
                break;
            case 64:
                bitField0_ = bitField0_ | 128;
                deleted_ = input.readBool();
                break;
            case 72:
                bitField0_ = bitField0_ | 256;
                online_ = input.readBool();
                break;
            case 82:
                bitField0_ = bitField0_ | 512;
                guid_ = input.readBytes();
                break;
            case 88:
                bitField0_ = bitField0_ | 1024;
                createdAt_ = input.readUInt64();
                break;
            case 96:
                bitField0_ = bitField0_ | 2048;
                updatedAt_ = input.readUInt64();
                break;
            case 106:
                bitField0_ = bitField0_ | 4096;
                clientIp_ = input.readBytes();
                break;
            case 112:
                bitField0_ = bitField0_ | 8192;
                lastActivityTime_ = input.readUInt64();
                break;
            case 120:
                bitField0_ = bitField0_ | 16384;
                lastSyncTime_ = input.readUInt64();
                break;
            // 130 is 16<<3 | 2: field 16, length-delimited. It is the only tag here whose varint
            // takes two bytes, which readTag handles like any other.
            case 130:
                bitField0_ = bitField0_ | 32768;
                localUserId_ = input.readBytes();
                break;
            default:
                // parseUnknownField returns false on an end-group tag, which ends this message
                // just as the end of input does; otherwise the tag goes into unknownFields.
                if(!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                {
                    setUnknownFields(unknownFields.build());
                    onChanged();
                    return this;
                }
                break;
            }
        } while(true);
    }

    public final EndpointBuilder mergeFrom(Message other)
    {
        // An Endpoint takes the field-by-field path; any other Message falls back to the
        // framework's reflective merge.
        if(other instanceof com.lanretro.mexico.Fileservice$Endpoint)
            return mergeEndpoint((com.lanretro.mexico.Fileservice$Endpoint)other);
        super.mergeFrom(other);
        return this;
    }

    public final com.lanretro.mexico.Fileservice$Endpoint buildPartial()
    {
        // All sixteen values are copied whether or not their bits are set, and only the bits are
        // filtered. So an unset field arrives in the result with the builder's default (for
        // example deviceType COMPUTER) and reports has false.
        com.lanretro.mexico.Fileservice$Endpoint result = new com.lanretro.mexico.Fileservice$Endpoint(this, (byte) 0);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        result.id_ = id_;
        if((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        result.serviceId_ = serviceId_;
        if((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 4;
        result.endpointName_ = endpointName_;
        if((from_bitField0_ & 8) == 8)
            to_bitField0_ |= 8;
        result.deviceType_ = deviceType_;
        if((from_bitField0_ & 16) == 16)
            to_bitField0_ |= 16;
        result.osType_ = osType_;
        if((from_bitField0_ & 32) == 32)
            to_bitField0_ |= 32;
        result.osVersion_ = osVersion_;
        if((from_bitField0_ & 64) == 64)
            to_bitField0_ |= 64;
        result.agentVersion_ = agentVersion_;
        if((from_bitField0_ & 128) == 128)
            to_bitField0_ |= 128;
        result.deleted_ = deleted_;
        if((from_bitField0_ & 256) == 256)
            to_bitField0_ |= 256;
        result.online_ = online_;
        if((from_bitField0_ & 512) == 512)
            to_bitField0_ |= 512;
        result.guid_ = guid_;
        if((from_bitField0_ & 1024) == 1024)
            to_bitField0_ |= 1024;
        result.createdAt_ = createdAt_;
        if((from_bitField0_ & 2048) == 2048)
            to_bitField0_ |= 2048;
        result.updatedAt_ = updatedAt_;
        if((from_bitField0_ & 4096) == 4096)
            to_bitField0_ |= 4096;
        result.clientIp_ = clientIp_;
        if((from_bitField0_ & 8192) == 8192)
            to_bitField0_ |= 8192;
        result.lastActivityTime_ = lastActivityTime_;
        if((from_bitField0_ & 16384) == 16384)
            to_bitField0_ |= 16384;
        result.lastSyncTime_ = lastSyncTime_;
        if((from_bitField0_ & 32768) == 32768)
            to_bitField0_ |= 32768;
        result.localUserId_ = localUserId_;
        // The result gets the filtered copy of the bits, so later setter calls on the builder do
        // not change what the result reports.
        result.bitField0_ = to_bitField0_;
        // Lets the framework record that this state has been built, so the next change notifies
        // the parent again.
        onBuilt();
        return result;
    }

    public final com.lanretro.mexico.Fileservice$Endpoint build()
    {
        // Throws the unchecked UninitializedMessageException if the result fails its check;
        // buildParsed converts the same failure into a checked one.
        com.lanretro.mexico.Fileservice$Endpoint result = buildPartial();
        if(!result.isInitialized())
            throw newUninitializedMessageException(result);
        else
            return result;
    }

    public final com.lanretro.mexico.Fileservice$Endpoint getDefaultInstanceForType()
    {
        return com.lanretro.mexico.Fileservice$Endpoint.getDefaultInstance();
    }

    public final EndpointBuilder mergeEndpoint(com.lanretro.mexico.Fileservice$Endpoint other)
    {
        // This is an identity test against the shared default instance. A different empty Endpoint
        // still runs through every has test and the unknown-field merge.
        if(other == com.lanretro.mexico.Fileservice$Endpoint.getDefaultInstance())
            return this;
        // Some fields are copied inline and some through setters. Both paths set the same bit,
        // store the value and call onChanged, so the outcome is the same. A field unset in other
        // leaves this builder's value as it was.
        if(other.hasId())
        {
            long value = other.getId();
            bitField0_ = bitField0_ | 1;
            id_ = value;
            onChanged();
        }
        if(other.hasServiceId())
            setServiceId(other.getServiceId());
        if(other.hasEndpointName())
            setEndpointName(other.getEndpointName());
        // setDeviceType rejects null, as the string checks here do. If any check throws, the
        // fields merged before it stay merged and the later ones are skipped.
        if(other.hasDeviceType())
            setDeviceType(other.getDeviceType());
        if(other.hasOsType())
            setOsType(other.getOsType());
        if(other.hasOsVersion())
        {
            String value = other.getOsVersion();
            if(value == null)
                throw new NullPointerException();
            bitField0_ = bitField0_ | 0x20;
            osVersion_ = value;
            onChanged();
        }
        if(other.hasAgentVersion())
        {
            String value = other.getAgentVersion();
            if(value == null)
                throw new NullPointerException();
            bitField0_ = bitField0_ | 0x40;
            agentVersion_ = value;
            onChanged();
        }
        if(other.hasDeleted())
        {
            boolean value = other.getDeleted();
            bitField0_ = bitField0_ | 0x80;
            deleted_ = value;
            onChanged();
        }
        if(other.hasOnline())
        {
            boolean value = other.getOnline();
            bitField0_ = bitField0_ | 0x100;
            online_ = value;
            onChanged();
        }
        if(other.hasGuid())
            setGuid(other.getGuid());
        if(other.hasCreatedAt())
        {
            long value = other.getCreatedAt();
            bitField0_ = bitField0_ | 0x400;
            createdAt_ = value;
            onChanged();
        }
        if(other.hasUpdatedAt())
        {
            long value = other.getUpdatedAt();
            bitField0_ = bitField0_ | 0x800;
            updatedAt_ = value;
            onChanged();
        }
        if(other.hasClientIp())
            setClientIp(other.getClientIp());
        if(other.hasLastActivityTime())
        {
            long value = other.getLastActivityTime();
            bitField0_ = bitField0_ | 0x2000;
            lastActivityTime_ = value;
            onChanged();
        }
        if(other.hasLastSyncTime())
        {
            long value = other.getLastSyncTime();
            bitField0_ = bitField0_ | 0x4000;
            lastSyncTime_ = value;
            onChanged();
        }
        if(other.hasLocalUserId())
        {
            String value = other.getLocalUserId();
            if(value == null)
                throw new NullPointerException();
            bitField0_ = bitField0_ | 0x8000;
            localUserId_ = value;
            onChanged();
        }
        // Unknown fields are merged last, including enum numbers that other's parse could not map.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Marks the field present even for 0, so hasServiceId becomes true and buildPartial keeps that
     * bit.
     */
    public final EndpointBuilder setServiceId(long value)
    {
        bitField0_ = bitField0_ | 2;
        serviceId_ = value;
        onChanged();
        return this;
    }

    public final EndpointBuilder setEndpointName(String value)
    {
        if(value == null)
        {
            throw new NullPointerException();
        } else
        {
            bitField0_ = bitField0_ | 4;
            endpointName_ = value;
            onChanged();
            return this;
        }
    }

    /**
     * Only defined constants can be stored through here. Unmapped wire numbers never reach this
     * setter, because mergeFrom keeps them in unknown fields.
     */
    public final EndpointBuilder setDeviceType(com.lanretro.mexico.Fileservice$DeviceType value)
    {
        if(value == null)
        {
            throw new NullPointerException();
        } else
        {
            bitField0_ = bitField0_ | 8;
            deviceType_ = value;
            onChanged();
            return this;
        }
    }

    public final EndpointBuilder setOsType(com.lanretro.mexico.Fileservice$OSType value)
    {
        if(value == null)
        {
            throw new NullPointerException();
        } else
        {
            bitField0_ = bitField0_ | 0x10;
            osType_ = value;
            onChanged();
            return this;
        }
    }

    public final EndpointBuilder setGuid(String value)
    {
        if(value == null)
        {
            throw new NullPointerException();
        } else
        {
            bitField0_ = bitField0_ | 0x200;
            guid_ = value;
            onChanged();
            return this;
        }
    }

    /**
     * The address text is stored as given; no format is checked.
     */
    public final EndpointBuilder setClientIp(String value)
    {
        if(value == null)
        {
            throw new NullPointerException();
        } else
        {
            bitField0_ = bitField0_ | 0x1000;
            clientIp_ = value;
            onChanged();
            return this;
        }
    }

    /**
     * Presence bits: 0 id, 1 serviceId, 2 endpointName, 3 deviceType, 4 osType, 5 osVersion, 6
     * agentVersion, 7 deleted, 8 online, 9 guid, 10 createdAt, 11 updatedAt, 12 clientIp, 13
     * lastActivityTime, 14 lastSyncTime, 15 localUserId. For example, 0x300 means only online and
     * guid are set.
     */
    private int bitField0_;
    private long id_;
    private long serviceId_;
    /**
     * Each Object-typed string field holds a String (from setters and merges) or a ByteString
     * (from mergeFrom).
     */
    private java.lang.Object endpointName_ = "";
    /**
     * These initial enum values are the ones clear restores, so getDeviceType and getOsType return
     * them while the fields are unset.
     */
    private com.lanretro.mexico.Fileservice$DeviceType deviceType_ = com.lanretro.mexico.Fileservice$DeviceType.COMPUTER;
    private com.lanretro.mexico.Fileservice$OSType osType_ = com.lanretro.mexico.Fileservice$OSType.TALOS_OS_UNKNOWN;
    private java.lang.Object osVersion_ = "";
    private java.lang.Object agentVersion_ = "";
    private boolean deleted_;
    private boolean online_;
    private java.lang.Object guid_ = "";
    private long createdAt_;
    private long updatedAt_;
    private java.lang.Object clientIp_ = "";
    private long lastActivityTime_;
    private long lastSyncTime_;
    private java.lang.Object localUserId_ = "";

    public boolean hasId() {
        return (bitField0_ & 0x00000001) == 0x00000001;
    }

    public long getId() {
        return id_;
    }

    public EndpointBuilder setId(long value) {
        bitField0_ |= 0x00000001;
        id_ = value;
        onChanged();
        return this;
    }

    public EndpointBuilder clearId() {
        bitField0_ &= ~0x00000001;
        id_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasServiceId() {
        return (bitField0_ & 0x00000002) == 0x00000002;
    }

    public long getServiceId() {
        return serviceId_;
    }

    public EndpointBuilder clearServiceId() {
        bitField0_ &= ~0x00000002;
        serviceId_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasEndpointName() {
        return (bitField0_ & 0x00000004) == 0x00000004;
    }

    public String getEndpointName() {
        // Decodes a ByteString as UTF-8 once and caches the String in the field; the presence bit
        // is left alone.
        Object ref = endpointName_;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            endpointName_ = s;
            return s;
        }
        return (String) ref;
    }

    public EndpointBuilder clearEndpointName() {
        bitField0_ &= ~0x00000004;
        // Takes the empty value from the message's default instance, whereas clear writes ""
        // directly.
        endpointName_ = Fileservice$Endpoint.getDefaultInstance().getEndpointName();
        onChanged();
        return this;
    }

    public boolean hasDeviceType() {
        return (bitField0_ & 0x00000008) == 0x00000008;
    }

    public Fileservice$DeviceType getDeviceType() {
        // Returns the stored value even when the field is unset. Callers need hasDeviceType to
        // tell an unset field from an explicit COMPUTER.
        return deviceType_;
    }

    public EndpointBuilder clearDeviceType() {
        bitField0_ &= ~0x00000008;
        // Takes the value from the default message, while clear uses COMPUTER directly.
        deviceType_ = Fileservice$Endpoint.getDefaultInstance().getDeviceType();
        onChanged();
        return this;
    }

    public boolean hasOsType() {
        return (bitField0_ & 0x00000010) == 0x00000010;
    }

    public Fileservice$OSType getOsType() {
        return osType_;
    }

    public EndpointBuilder clearOsType() {
        bitField0_ &= ~0x00000010;
        // Takes the value from the default message, while clear uses TALOS_OS_UNKNOWN directly.
        osType_ = Fileservice$Endpoint.getDefaultInstance().getOsType();
        onChanged();
        return this;
    }

    public boolean hasOsVersion() {
        return (bitField0_ & 0x00000020) == 0x00000020;
    }

    public String getOsVersion() {
        Object ref = osVersion_;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            osVersion_ = s;
            return s;
        }
        return (String) ref;
    }

    public EndpointBuilder setOsVersion(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        osVersion_ = value;
        onChanged();
        return this;
    }

    public EndpointBuilder clearOsVersion() {
        bitField0_ &= ~0x00000020;
        osVersion_ = Fileservice$Endpoint.getDefaultInstance().getOsVersion();
        onChanged();
        return this;
    }

    public boolean hasAgentVersion() {
        return (bitField0_ & 0x00000040) == 0x00000040;
    }

    public String getAgentVersion() {
        Object ref = agentVersion_;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            agentVersion_ = s;
            return s;
        }
        return (String) ref;
    }

    public EndpointBuilder setAgentVersion(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        agentVersion_ = value;
        onChanged();
        return this;
    }

    public EndpointBuilder clearAgentVersion() {
        bitField0_ &= ~0x00000040;
        agentVersion_ = Fileservice$Endpoint.getDefaultInstance().getAgentVersion();
        onChanged();
        return this;
    }

    public boolean hasDeleted() {
        return (bitField0_ & 0x00000080) == 0x00000080;
    }

    public boolean getDeleted() {
        return deleted_;
    }

    /**
     * setDeleted(false) still sets bit 7. The field then reports hasDeleted true with getDeleted
     * false, which differs from a cleared field.
     */
    public EndpointBuilder setDeleted(boolean value) {
        bitField0_ |= 0x00000080;
        deleted_ = value;
        onChanged();
        return this;
    }

    public EndpointBuilder clearDeleted() {
        bitField0_ &= ~0x00000080;
        deleted_ = false;
        onChanged();
        return this;
    }

    public boolean hasOnline() {
        return (bitField0_ & 0x00000100) == 0x00000100;
    }

    public boolean getOnline() {
        return online_;
    }

    public EndpointBuilder setOnline(boolean value) {
        bitField0_ |= 0x00000100;
        online_ = value;
        onChanged();
        return this;
    }

    /**
     * Resets both value and bit, so hasOnline is false afterwards, unlike setOnline(false).
     */
    public EndpointBuilder clearOnline() {
        bitField0_ &= ~0x00000100;
        online_ = false;
        onChanged();
        return this;
    }

    public boolean hasGuid() {
        return (bitField0_ & 0x00000200) == 0x00000200;
    }

    public String getGuid() {
        Object ref = guid_;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            guid_ = s;
            return s;
        }
        return (String) ref;
    }

    public EndpointBuilder clearGuid() {
        bitField0_ &= ~0x00000200;
        guid_ = Fileservice$Endpoint.getDefaultInstance().getGuid();
        onChanged();
        return this;
    }

    public boolean hasCreatedAt() {
        return (bitField0_ & 0x00000400) == 0x00000400;
    }

    public long getCreatedAt() {
        return createdAt_;
    }

    /**
     * createdAt, updatedAt and the two time fields share the uint64 handling: setters store the
     * long as given and mergeFrom reads it unsigned.
     */
    public EndpointBuilder setCreatedAt(long value) {
        bitField0_ |= 0x00000400;
        createdAt_ = value;
        onChanged();
        return this;
    }

    public EndpointBuilder clearCreatedAt() {
        bitField0_ &= ~0x00000400;
        createdAt_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasUpdatedAt() {
        return (bitField0_ & 0x00000800) == 0x00000800;
    }

    public long getUpdatedAt() {
        return updatedAt_;
    }

    public EndpointBuilder setUpdatedAt(long value) {
        bitField0_ |= 0x00000800;
        updatedAt_ = value;
        onChanged();
        return this;
    }

    public EndpointBuilder clearUpdatedAt() {
        bitField0_ &= ~0x00000800;
        updatedAt_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasClientIp() {
        return (bitField0_ & 0x00001000) == 0x00001000;
    }

    public String getClientIp() {
        Object ref = clientIp_;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            clientIp_ = s;
            return s;
        }
        return (String) ref;
    }

    public EndpointBuilder clearClientIp() {
        bitField0_ &= ~0x00001000;
        clientIp_ = Fileservice$Endpoint.getDefaultInstance().getClientIp();
        onChanged();
        return this;
    }

    public boolean hasLastActivityTime() {
        return (bitField0_ & 0x00002000) == 0x00002000;
    }

    public long getLastActivityTime() {
        return lastActivityTime_;
    }

    public EndpointBuilder setLastActivityTime(long value) {
        bitField0_ |= 0x00002000;
        lastActivityTime_ = value;
        onChanged();
        return this;
    }

    public EndpointBuilder clearLastActivityTime() {
        bitField0_ &= ~0x00002000;
        lastActivityTime_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasLastSyncTime() {
        return (bitField0_ & 0x00004000) == 0x00004000;
    }

    public long getLastSyncTime() {
        return lastSyncTime_;
    }

    /**
     * Marks the field present even for 0, so a built message reports hasLastSyncTime true.
     */
    public EndpointBuilder setLastSyncTime(long value) {
        bitField0_ |= 0x00004000;
        lastSyncTime_ = value;
        onChanged();
        return this;
    }

    public EndpointBuilder clearLastSyncTime() {
        bitField0_ &= ~0x00004000;
        lastSyncTime_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasLocalUserId() {
        return (bitField0_ & 0x00008000) == 0x00008000;
    }

    public String getLocalUserId() {
        // Same lazy decode-and-cache as the other string getters.
        Object ref = localUserId_;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            localUserId_ = s;
            return s;
        }
        return (String) ref;
    }

    public EndpointBuilder setLocalUserId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00008000;
        localUserId_ = value;
        onChanged();
        return this;
    }

    public EndpointBuilder clearLocalUserId() {
        bitField0_ &= ~0x00008000;
        // Restores the default-instance value and clears bit 15, the last presence bit used here.
        localUserId_ = Fileservice$Endpoint.getDefaultInstance().getLocalUserId();
        onChanged();
        return this;
    }
}
