/*
 * Builds a Mexico$MexicoServiceUsage message made of thirteen optional integer and string fields,
 * using the protobuf builder pattern. Each field has a presence bit in bitField0, and bit n
 * belongs to wire field n+1. Setters, mergeUsage and the parser set a bit; the clear methods unset
 * it and restore the zero or empty default. buildPartial copies every value, together with the
 * presence bits that are set, into a new message. The getters report the stored value, and the has
 * methods report whether it was set.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class MexicoServiceUsageBuilder extends
        GeneratedMessage.Builder<MexicoServiceUsageBuilder> implements ServiceUsageOrBuilder {
    /**
     * Presence bits, one per field: bit n is set when wire field n+1 holds a value. For example,
     * 0x40 is teamName, which is field 7 with tag 58.
     */
    private int bitField0;
    private long serviceId;
    private int numberOfMembers;
    private int maxNumberOfSeats;
    private long storageUsed;
    private long totalStorage;
    private long trashSize;
    private long teamId;
    /**
     * Holds a String or, straight after parsing, the raw ByteString; getTeamName converts it on
     * first read.
     */
    private Object teamName = "";
    private long teamStorageUsed;
    /**
     * Holds a String or a parsed ByteString, exactly like teamName.
     */
    private Object psn = "";
    private int numberOfEndpoints;
    private long lastSyncTime;
    private long externalShareSize;

    MexicoServiceUsageBuilder() {
        // no sub-message fields, so nothing to force-initialize
        boolean alwaysUseFieldBuilders = ProtoAccess.alwaysUseFieldBuilders();
    }

    private MexicoServiceUsageBuilder(Object parent) {
        super(ProtoAccess.parent(parent));
        boolean alwaysUseFieldBuilders = ProtoAccess.alwaysUseFieldBuilders();
    }

    /**
     * The byte argument is ignored; it only gives this constructor a distinct signature.
     */
    MexicoServiceUsageBuilder(Object parent, byte ignored) {
        this(parent);
    }

    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.mexicoServiceUsageFieldAccessorTable;
    }

    /**
     * Copies only the fields that other reports as present, overwriting this builder's values and
     * setting their bits. Fields absent in other keep their current values. For example, if this
     * builder holds storageUsed 5 and other holds only teamId 9, the result holds both. Unknown
     * fields are merged last.
     */
    public final MexicoServiceUsageBuilder mergeUsage(Mexico$MexicoServiceUsage other) {
        if (other == Mexico$MexicoServiceUsage.getDefaultInstance()) {
            return this;
        }
        if (other.hasServiceId()) {
            bitField0 = (bitField0 | 1);
            serviceId = other.getServiceId();
            onChanged();
        }
        if (other.hasNumberOfMembers()) {
            bitField0 = (bitField0 | 2);
            numberOfMembers = other.getNumberOfMembers();
            onChanged();
        }
        if (other.hasMaxNumberOfSeats()) {
            bitField0 = (bitField0 | 4);
            maxNumberOfSeats = other.getMaxNumberOfSeats();
            onChanged();
        }
        if (other.hasStorageUsed()) {
            bitField0 = (bitField0 | 8);
            storageUsed = other.getStorageUsed();
            onChanged();
        }
        if (other.hasTotalStorage()) {
            bitField0 = (bitField0 | 16);
            totalStorage = other.getTotalStorage();
            onChanged();
        }
        if (other.hasTeamId()) {
            bitField0 = (bitField0 | 32);
            teamId = other.getTeamId();
            onChanged();
        }
        if (other.hasTeamName()) {
            // A null string from other is rejected before the bit is set, in the same way as in
            // setTeamName.
            String value = other.getTeamName();
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0 = (bitField0 | 64);
            teamName = value;
            onChanged();
        }
        if (other.hasPsn()) {
            String value = other.getPsn();
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0 = (bitField0 | 128);
            psn = value;
            onChanged();
        }
        if (other.hasNumberOfEndpoints()) {
            bitField0 = (bitField0 | 256);
            numberOfEndpoints = other.getNumberOfEndpoints();
            onChanged();
        }
        if (other.hasLastSyncTime()) {
            bitField0 = (bitField0 | 512);
            lastSyncTime = other.getLastSyncTime();
            onChanged();
        }
        if (other.hasTrashSize()) {
            bitField0 = (bitField0 | 1024);
            trashSize = other.getTrashSize();
            onChanged();
        }
        if (other.hasExternalShareSize()) {
            bitField0 = (bitField0 | 2048);
            externalShareSize = other.getExternalShareSize();
            onChanged();
        }
        if (other.hasTeamStorageUsed()) {
            bitField0 = (bitField0 | 4096);
            teamStorageUsed = other.getTeamStorageUsed();
            onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Each known tag sets its presence bit and overwrites the value, so a field that repeats in
     * the input keeps its last value. The loop ends on tag 0 or on an end-group tag reported by
     * parseUnknownField, and in both cases it stores the collected unknown fields first.
     */
    private MexicoServiceUsageBuilder parseFields(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder(this.getUnknownFields());
        int firstByte = 0;
        do {
            firstByte = input.readTag();
            switch (firstByte) {
            case 0:
                this.setUnknownFields(builder.build());
                onChanged();
                return this;
            // A tag is the field number times 8 plus the wire type. The varint fields use type 0,
            // giving 8 for field 1 up to 104 for field 13. The two string fields are
            // length-delimited (type 2), giving 58 and 66.
            case 8:
                this.bitField0 |= 1;
                this.serviceId = input.readUInt64();
                break;
            case 16:
                this.bitField0 |= 2;
                this.numberOfMembers = input.readUInt32();
                break;
            case 24:
                this.bitField0 |= 4;
                // Only maxNumberOfSeats is read as a signed int32. The unsigned readers keep the
                // raw bits in a Java int or long, so a value above the signed maximum reads back
                // as negative.
                this.maxNumberOfSeats = input.readInt32();
                break;
            case 32:
                this.bitField0 |= 8;
                this.storageUsed = input.readUInt64();
                break;
            case 40:
                this.bitField0 |= 16;
                this.totalStorage = input.readUInt64();
                break;
            case 48:
                this.bitField0 |= 32;
                this.teamId = input.readUInt64();
                break;
            case 58:
                this.bitField0 |= 64;
                // The raw bytes are stored here and decoded as UTF-8 only when the getter is first
                // called.
                this.teamName = input.readBytes();
                break;
            case 66:
                this.bitField0 |= 128;
                this.psn = input.readBytes();
                break;
            case 72:
                this.bitField0 |= 256;
                this.numberOfEndpoints = input.readUInt32();
                break;
            case 80:
                this.bitField0 |= 512;
                this.lastSyncTime = input.readUInt64();
                break;
            case 88:
                this.bitField0 |= 1024;
                this.trashSize = input.readUInt64();
                break;
            case 96:
                this.bitField0 |= 2048;
                this.externalShareSize = input.readUInt64();
                break;
            case 104:
                this.bitField0 |= 4096;
                this.teamStorageUsed = input.readUInt64();
                break;
            default: {
                // Unknown tags are kept in the unknown-field set instead of being dropped, so they
                // survive a later build.
                if (!parseUnknownField(input, builder, extensionRegistry, firstByte)) {
                    this.setUnknownFields(builder.build());
                    onChanged();
                    return this;
                }
                break;
            }
            }
        } while (true);
    }

    /**
     * Messages of the same type go through mergeUsage; any other message goes through the
     * library's descriptor-based merge.
     */
    private MexicoServiceUsageBuilder mergeMessage(Message message) {
        if (message instanceof Mexico$MexicoServiceUsage) {
            return mergeUsage((Mexico$MexicoServiceUsage) message);
        }
        super.mergeFrom(message);
        return this;
    }

    /**
     * Resets each field to zero or the empty string and clears its bit. Each mask is the bitwise
     * complement of the field's bit; for example, -5 is ~4 and clears maxNumberOfSeats. Afterwards
     * bits 0 to 12 are all clear.
     */
    public final MexicoServiceUsageBuilder clear() {
        super.clear();
        serviceId = 0L;
        bitField0 = (bitField0 & -2);
        numberOfMembers = 0;
        bitField0 = (bitField0 & -3);
        maxNumberOfSeats = 0;
        bitField0 = (bitField0 & -5);
        storageUsed = 0L;
        bitField0 = (bitField0 & -9);
        totalStorage = 0L;
        bitField0 = (bitField0 & -17);
        teamId = 0L;
        bitField0 = (bitField0 & -33);
        teamName = "";
        bitField0 = (bitField0 & -65);
        psn = "";
        bitField0 = (bitField0 & -129);
        numberOfEndpoints = 0;
        bitField0 = (bitField0 & -257);
        lastSyncTime = 0L;
        bitField0 = (bitField0 & -513);
        trashSize = 0L;
        bitField0 = (bitField0 & -1025);
        externalShareSize = 0L;
        bitField0 = (bitField0 & -2049);
        teamStorageUsed = 0L;
        bitField0 = (bitField0 & -4097);
        return this;
    }

    /**
     * Copies by building a partial message and feeding it through mergeUsage into a fresh builder.
     */
    public final MexicoServiceUsageBuilder clone() {
        return new MexicoServiceUsageBuilder().mergeUsage(this.buildPartial());
    }

    public final Descriptors.Descriptor getDescriptorForType() {
        return Mexico$MexicoServiceUsage.getDescriptor();
    }

    public final Mexico$MexicoServiceUsage getDefaultInstanceForType() {
        return Mexico$MexicoServiceUsage.getDefaultInstance();
    }

    /**
     * Behaves like buildPartial, but throws the library's uninitialized-message exception when the
     * result reports that it is not initialized.
     */
    public final Mexico$MexicoServiceUsage build() {
        Mexico$MexicoServiceUsage result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Copies every value, including unset fields at their defaults, but copies a presence bit only
     * for fields set here. This lets the message tell an explicit zero from an absent field.
     * teamName and psn may be passed on as a ByteString if their getter was never called.
     */
    public final Mexico$MexicoServiceUsage buildPartial() {
        int from_bitField0 = bitField0;
        int to_bitField0 = 0;
        Mexico$MexicoServiceUsage result = new Mexico$MexicoServiceUsage(this, (byte) 0);
        if ((from_bitField0 & 1) == 1) {
            to_bitField0 |= 1;
        }
        result.serviceId_ = serviceId;
        if ((from_bitField0 & 2) == 2) {
            to_bitField0 |= 2;
        }
        result.numberOfMembers_ = numberOfMembers;
        if ((from_bitField0 & 4) == 4) {
            to_bitField0 |= 4;
        }
        result.maxNumberOfSeats_ = maxNumberOfSeats;
        if ((from_bitField0 & 8) == 8) {
            to_bitField0 |= 8;
        }
        result.storageUsed_ = storageUsed;
        if ((from_bitField0 & 16) == 16) {
            to_bitField0 |= 16;
        }
        result.totalStorage_ = totalStorage;
        if ((from_bitField0 & 32) == 32) {
            to_bitField0 |= 32;
        }
        result.teamId_ = teamId;
        if ((from_bitField0 & 64) == 64) {
            to_bitField0 |= 64;
        }
        result.teamName_ = teamName;
        if ((from_bitField0 & 128) == 128) {
            to_bitField0 |= 128;
        }
        result.psn_ = psn;
        if ((from_bitField0 & 256) == 256) {
            to_bitField0 |= 256;
        }
        result.numberOfEndpoints_ = numberOfEndpoints;
        if ((from_bitField0 & 512) == 512) {
            to_bitField0 |= 512;
        }
        result.lastSyncTime_ = lastSyncTime;
        if ((from_bitField0 & 1024) == 1024) {
            to_bitField0 |= 1024;
        }
        result.trashSize_ = trashSize;
        if ((from_bitField0 & 2048) == 2048) {
            to_bitField0 |= 2048;
        }
        result.externalShareSize_ = externalShareSize;
        if ((from_bitField0 & 4096) == 4096) {
            to_bitField0 |= 4096;
        }
        result.teamStorageUsed_ = teamStorageUsed;
        result.bitField0_ = to_bitField0;
        onBuilt();
        return result;
    }

    public final MexicoServiceUsageBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFields(input, extensionRegistry);
    }

    public final MexicoServiceUsageBuilder mergeFrom(Message other) {
        return mergeMessage(other);
    }

    /**
     * This builder's check always passes, because none of its fields has to be set.
     */
    public final boolean isInitialized() {
        return true;
    }

    /**
     * The bit test is what distinguishes an explicit 0 from an unset field, because getServiceId
     * returns 0 in both cases.
     */
    public boolean hasServiceId() {
        return (bitField0 & 0x00000001) == 0x00000001;
    }

    public long getServiceId() {
        return serviceId;
    }

    /**
     * Setting any value, including 0, sets the bit, so the field counts as present in the built
     * message.
     */
    public MexicoServiceUsageBuilder setServiceId(long value) {
        bitField0 |= 0x00000001;
        serviceId = value;
        onChanged();
        return this;
    }

    /**
     * Clearing unsets the bit and restores 0, so after build the field reads as absent.
     */
    public MexicoServiceUsageBuilder clearServiceId() {
        bitField0 &= ~0x00000001;
        serviceId = 0L;
        onChanged();
        return this;
    }

    public boolean hasNumberOfMembers() {
        return (bitField0 & 0x00000002) == 0x00000002;
    }

    public int getNumberOfMembers() {
        return numberOfMembers;
    }

    public MexicoServiceUsageBuilder setNumberOfMembers(int value) {
        bitField0 |= 0x00000002;
        numberOfMembers = value;
        onChanged();
        return this;
    }

    public MexicoServiceUsageBuilder clearNumberOfMembers() {
        bitField0 &= ~0x00000002;
        numberOfMembers = 0;
        onChanged();
        return this;
    }

    /**
     * maxNumberOfSeats uses bit 0x4, which is field 3 with tag 24; it is the only field parsed as
     * a signed int32.
     */
    public boolean hasMaxNumberOfSeats() {
        return (bitField0 & 0x00000004) == 0x00000004;
    }

    public int getMaxNumberOfSeats() {
        return maxNumberOfSeats;
    }

    public MexicoServiceUsageBuilder setMaxNumberOfSeats(int value) {
        bitField0 |= 0x00000004;
        maxNumberOfSeats = value;
        onChanged();
        return this;
    }

    public MexicoServiceUsageBuilder clearMaxNumberOfSeats() {
        bitField0 &= ~0x00000004;
        maxNumberOfSeats = 0;
        onChanged();
        return this;
    }

    public boolean hasStorageUsed() {
        return (bitField0 & 0x00000008) == 0x00000008;
    }

    public long getStorageUsed() {
        return storageUsed;
    }

    public MexicoServiceUsageBuilder setStorageUsed(long value) {
        bitField0 |= 0x00000008;
        storageUsed = value;
        onChanged();
        return this;
    }

    public MexicoServiceUsageBuilder clearStorageUsed() {
        bitField0 &= ~0x00000008;
        storageUsed = 0L;
        onChanged();
        return this;
    }

    public boolean hasTotalStorage() {
        return (bitField0 & 0x00000010) == 0x00000010;
    }

    public long getTotalStorage() {
        return totalStorage;
    }

    public MexicoServiceUsageBuilder setTotalStorage(long value) {
        bitField0 |= 0x00000010;
        totalStorage = value;
        onChanged();
        return this;
    }

    public MexicoServiceUsageBuilder clearTotalStorage() {
        bitField0 &= ~0x00000010;
        totalStorage = 0L;
        onChanged();
        return this;
    }

    public boolean hasTeamId() {
        return (bitField0 & 0x00000020) == 0x00000020;
    }

    public long getTeamId() {
        return teamId;
    }

    public MexicoServiceUsageBuilder setTeamId(long value) {
        bitField0 |= 0x00000020;
        teamId = value;
        onChanged();
        return this;
    }

    public MexicoServiceUsageBuilder clearTeamId() {
        bitField0 &= ~0x00000020;
        teamId = 0L;
        onChanged();
        return this;
    }

    public boolean hasTeamName() {
        return (bitField0 & 0x00000040) == 0x00000040;
    }

    /**
     * A ByteString left by parsing is decoded as UTF-8 and written back into the field, so later
     * reads skip decoding and buildPartial passes on the String.
     */
    public String getTeamName() {
        Object ref = teamName;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            teamName = s;
            return s;
        }
        return (String) ref;
    }

    /**
     * Null is rejected before the bit is set, so a failed call leaves the builder unchanged.
     */
    public MexicoServiceUsageBuilder setTeamName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00000040;
        teamName = value;
        onChanged();
        return this;
    }

    public MexicoServiceUsageBuilder clearTeamName() {
        bitField0 &= ~0x00000040;
        // Restores the default instance's value rather than a literal, and unsets bit 0x40.
        teamName = Mexico$MexicoServiceUsage.getDefaultInstance().getTeamName();
        onChanged();
        return this;
    }

    public boolean hasPsn() {
        return (bitField0 & 0x00000080) == 0x00000080;
    }

    /**
     * Decodes and caches a parsed ByteString in the same way as getTeamName.
     */
    public String getPsn() {
        Object ref = psn;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            psn = s;
            return s;
        }
        return (String) ref;
    }

    /**
     * Null is rejected before bit 0x80 is set, so a failed call changes nothing.
     */
    public MexicoServiceUsageBuilder setPsn(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00000080;
        psn = value;
        onChanged();
        return this;
    }

    public MexicoServiceUsageBuilder clearPsn() {
        bitField0 &= ~0x00000080;
        // Restores the default instance's value and unsets bit 0x80.
        psn = Mexico$MexicoServiceUsage.getDefaultInstance().getPsn();
        onChanged();
        return this;
    }

    public boolean hasNumberOfEndpoints() {
        return (bitField0 & 0x00000100) == 0x00000100;
    }

    public int getNumberOfEndpoints() {
        return numberOfEndpoints;
    }

    public MexicoServiceUsageBuilder setNumberOfEndpoints(int value) {
        bitField0 |= 0x00000100;
        numberOfEndpoints = value;
        onChanged();
        return this;
    }

    public MexicoServiceUsageBuilder clearNumberOfEndpoints() {
        bitField0 &= ~0x00000100;
        numberOfEndpoints = 0;
        onChanged();
        return this;
    }

    public boolean hasLastSyncTime() {
        return (bitField0 & 0x00000200) == 0x00000200;
    }

    public long getLastSyncTime() {
        return lastSyncTime;
    }

    public MexicoServiceUsageBuilder setLastSyncTime(long value) {
        bitField0 |= 0x00000200;
        lastSyncTime = value;
        onChanged();
        return this;
    }

    public MexicoServiceUsageBuilder clearLastSyncTime() {
        bitField0 &= ~0x00000200;
        lastSyncTime = 0L;
        onChanged();
        return this;
    }

    /**
     * trashSize uses bit 0x400, which is field 11 with tag 88, so its bit follows its field number
     * rather than its position in the field list.
     */
    public boolean hasTrashSize() {
        return (bitField0 & 0x00000400) == 0x00000400;
    }

    public long getTrashSize() {
        return trashSize;
    }

    public MexicoServiceUsageBuilder setTrashSize(long value) {
        bitField0 |= 0x00000400;
        trashSize = value;
        onChanged();
        return this;
    }

    public MexicoServiceUsageBuilder clearTrashSize() {
        bitField0 &= ~0x00000400;
        trashSize = 0L;
        onChanged();
        return this;
    }

    public boolean hasExternalShareSize() {
        return (bitField0 & 0x00000800) == 0x00000800;
    }

    public long getExternalShareSize() {
        return externalShareSize;
    }

    public MexicoServiceUsageBuilder setExternalShareSize(long value) {
        bitField0 |= 0x00000800;
        externalShareSize = value;
        onChanged();
        return this;
    }

    public MexicoServiceUsageBuilder clearExternalShareSize() {
        bitField0 &= ~0x00000800;
        externalShareSize = 0L;
        onChanged();
        return this;
    }

    /**
     * teamStorageUsed uses the highest presence bit, 0x1000, which is field 13 with tag 104.
     */
    public boolean hasTeamStorageUsed() {
        return (bitField0 & 0x00001000) == 0x00001000;
    }

    public long getTeamStorageUsed() {
        return teamStorageUsed;
    }

    public MexicoServiceUsageBuilder setTeamStorageUsed(long value) {
        bitField0 |= 0x00001000;
        teamStorageUsed = value;
        onChanged();
        return this;
    }

    /**
     * Unsets bit 0x1000 and restores 0; the other twelve fields keep their values and bits.
     */
    public MexicoServiceUsageBuilder clearTeamStorageUsed() {
        bitField0 &= ~0x00001000;
        teamStorageUsed = 0L;
        onChanged();
        return this;
    }
}
