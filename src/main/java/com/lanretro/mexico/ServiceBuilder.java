/*
 * Collects values for a service record in 23 fields and turns them into an immutable
 * Fileservice$Service message, following the protobuf builder contract. Data enters in three ways:
 * the typed setters, mergeService, which copies the fields another message marks present, and
 * mergeFromStream, which decodes wire-format bytes tag by tag. Each path that sets a field also
 * sets that field's bit in bitField, and each clear path removes the bit, so the has* methods and
 * buildPartial read presence from that one int. Text fields hold either a String or a ByteString
 * and are decoded on first read. build adds the message's own initialization check on top of
 * buildPartial.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Implements ServiceOrBuilder, so code written against that interface can read values and presence
 * from the builder before anything is built.
 */
public final class ServiceBuilder
        extends GeneratedMessage.Builder<ServiceBuilder>
        implements ServiceOrBuilder {
    /**
     * Presence mask in which bit n-1 stands for field number n, for example 0x1 for id (field 1),
     * 0x10000 for keystoreStatus (field 17) and 0x400000 for email (field 23). This class never
     * sets a bit above 0x400000.
     */
    private int bitField;
    private long id;
    /**
     * Text fields are typed Object because each holds either a decoded String or the raw
     * ByteString read from the wire. The matching getter converts a ByteString and caches the
     * result.
     */
    private Object serviceGuid = "";
    private long usedSpace;
    private long maxSpace;
    private long createdAt;
    private long updatedAt;
    private Object applicationId = "";
    private Object accountId = "";
    private long storagepoolId;
    private long trashSpace;
    private long sharedSpace;
    private boolean deleted;
    private Object teamName = "";
    private Object aek = "";
    private Object oldAek = "";
    private Object verifHash = "";
    /**
     * Starts as KS_NOT_FOUND, the same value clearFields restores. An enum number read from the
     * wire that valueOf does not recognise leaves this field unchanged.
     */
    private Fileservice$KeyStoreServiceStatus keystoreStatus =
            Fileservice$KeyStoreServiceStatus.KS_NOT_FOUND;
    private Object endpointGuid = "";
    private long aekValidUntil;
    private long keystoreId;
    private Object returnQueue = "";
    private Object name = "";
    private Object email = "";

    ServiceBuilder() {
        boolean alwaysUse = ProtoAccess.alwaysUseFieldBuilders();
    }

    private ServiceBuilder(Object parent) {
        super(ProtoAccess.parent(parent));
        boolean alwaysUse = ProtoAccess.alwaysUseFieldBuilders();
    }

    // Package-level entry to the private parent constructor.
    ServiceBuilder(Object parent, byte unused) {
        this(parent);
    }

    /**
     * Static factory for a builder with no presence bits set and every field at its default.
     */
    static ServiceBuilder createBuilder() {
        return new ServiceBuilder();
    }

    @Override
    public Descriptor getDescriptorForType() {
        // The descriptor is taken from the message class, so reflective library code treats the
        // builder and the message as the same type.
        return Fileservice$Service.getDescriptor();
    }

    @Override
    protected final FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Shared accessor table that lets the library's reflective get and set calls reach this
        // builder's fields.
        return Fileservice.serviceFieldAccessorTable;
    }

    // Tags are (field number << 3) | wire type.
    private ServiceBuilder mergeFromStream(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // Seeded with the unknown fields already held, so a merge keeps them and adds any new
        // ones. The collected set is written back only when the loop returns. If an IOException
        // ends the parse midway, the builder's unknown fields are unchanged, but known fields read
        // before the failure stay set.
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(
                this.getUnknownFields());

        while (true) {
            int tag = input.readTag();
            switch(tag) {
            // readTag returns 0 at the end of the input, which ends the merge normally.
            case 0:
                // On a clean end the gathered unknown fields replace the builder's set, and
                // onChanged runs once for the whole parse rather than once per field.
                setUnknownFields(unknownFields.build());
                onChanged();
                return this;
            // Tag 8 is field 1 << 3 with wire type 0 (varint), which is id.
            case 8: {
                // The bit is set before the value is read. If readUInt64 throws on a truncated
                // varint, the bit stays set while id keeps its old value. Every case below follows
                // the same order.
                bitField |= 1;
                // readUInt64 returns the raw 64 bits, so a value above Long.MAX_VALUE appears as a
                // negative long. The same holds for every uint64 field here.
                id = input.readUInt64();

                break;
            }
            // Tag 18 is 2 << 3 with wire type 2 (length-delimited). The bytes are kept as a
            // ByteString and decoded to UTF-8 only when getServiceGuid is called.
            case 18: {
                bitField |= 2;
                serviceGuid = input.readBytes();

                break;
            }
            // Tag 24 is 3 << 3 | 0. The numeric fields continue in steps of 8, so tag 72 is field
            // 9 and tag 88 is field 11.
            case 24: {
                bitField |= 4;
                usedSpace = input.readUInt64();

                break;
            }
            case 32: {
                bitField |= 8;
                maxSpace = input.readUInt64();

                break;
            }
            case 40: {
                bitField |= 16;
                createdAt = input.readUInt64();

                break;
            }
            case 48: {
                bitField |= 32;
                updatedAt = input.readUInt64();

                break;
            }
            case 58: {
                bitField |= 64;
                applicationId = input.readBytes();

                break;
            }
            case 66: {
                bitField |= 128;
                accountId = input.readBytes();

                break;
            }
            case 72: {
                bitField |= 256;
                storagepoolId = input.readUInt64();

                break;
            }
            case 80: {
                bitField |= 512;
                trashSpace = input.readUInt64();

                break;
            }
            case 88: {
                bitField |= 1024;
                sharedSpace = input.readUInt64();

                break;
            }
            case 96: {
                bitField |= 2048;
                // Tag 96 is 12 << 3 | 0. readBool treats any nonzero varint as true.
                deleted = input.readBool();

                break;
            }
            case 106: {
                bitField |= 4096;
                teamName = input.readBytes();

                break;
            }
            case 114: {
                bitField |= 8192;
                aek = input.readBytes();

                break;
            }
            case 122: {
                bitField |= 16384;
                oldAek = input.readBytes();

                break;
            }
            // Tag 130 is 16 << 3 | 2. From field 16 on, tags exceed 127 and take two bytes on the
            // wire, which readTag handles.
            case 130: {
                bitField |= 32768;
                verifHash = input.readBytes();

                break;
            }
            // Tag 136 is 17 << 3 | 0. The enum arrives as a plain varint and is mapped through
            // valueOf, which returns null for an unrecognised number.
            case 136: {
                int rawValue = input.readEnum();
                Fileservice$KeyStoreServiceStatus value =
                        Fileservice$KeyStoreServiceStatus.valueOf(rawValue);
                // In this branch neither the presence bit nor keystoreStatus changes. The raw
                // number is preserved under field 17 so it is not lost.
                if (value == null) {
                    // Unknown enum values are kept as unknown varint fields.
                    unknownFields.mergeVarintField(17, rawValue);
                } else {
                    bitField |= 65536;
                    keystoreStatus = value;
                }

                break;
            }
            // Tag 146 is 18 << 3 | 2, endpointGuid. Tags 152 and 160 are the varint fields 19 and
            // 20.
            case 146: {
                bitField |= 131072;
                endpointGuid = input.readBytes();

                break;
            }
            case 152: {
                bitField |= 262144;
                aekValidUntil = input.readUInt64();

                break;
            }
            case 160: {
                bitField |= 524288;
                keystoreId = input.readUInt64();

                break;
            }
            // Tag 170 is 21 << 3 | 2. Tags 178 and 186 are fields 22 and 23, the last two text
            // fields.
            case 170: {
                bitField |= 1048576;
                returnQueue = input.readBytes();

                break;
            }
            case 178: {
                bitField |= 2097152;
                name = input.readBytes();

                break;
            }
            case 186: {
                bitField |= 4194304;
                email = input.readBytes();

                break;
            }
            // Any other tag lands here, including a known field number that arrives with an
            // unexpected wire type.
            default: {
                // parseUnknownField stores the field in unknownFields and returns false only on an
                // end-group tag. That tag ends this message the same way tag 0 does.
                if (!parseUnknownField(input, unknownFields,
                                       extensionRegistry, tag)) {
                    setUnknownFields(unknownFields.build());
                    onChanged();
                    return this;
                }
                break;
            }
            }
        }
    }

    private ServiceBuilder mergeFromMessage(Message other) {
        // A Fileservice$Service is merged field by field through mergeService. Any other Message
        // goes to the library's generic, descriptor-driven merge.
        if (other instanceof Fileservice$Service) {
            mergeService((Fileservice$Service)other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    private ServiceBuilder clearFields() {
        // super.clear() runs first so the state kept by the library base, including unknown
        // fields, is reset before each field value and its bit.
        super.clear();
        id = 0L;
        // Each value reset is paired with clearing its bit, so for every field has* reports false
        // and the getter returns the default.
        bitField = (bitField & ~0x00000001);
        serviceGuid = "";
        bitField = (bitField & ~0x00000002);
        usedSpace = 0L;
        bitField = (bitField & ~0x00000004);
        maxSpace = 0L;
        bitField = (bitField & ~0x00000008);
        createdAt = 0L;
        bitField = (bitField & ~0x00000010);
        updatedAt = 0L;
        bitField = (bitField & ~0x00000020);
        applicationId = "";
        bitField = (bitField & ~0x00000040);
        accountId = "";
        bitField = (bitField & ~0x00000080);
        storagepoolId = 0L;
        bitField = (bitField & ~0x00000100);
        trashSpace = 0L;
        bitField = (bitField & ~0x00000200);
        sharedSpace = 0L;
        bitField = (bitField & ~0x00000400);
        deleted = false;
        bitField = (bitField & ~0x00000800);
        teamName = "";
        bitField = (bitField & ~0x00001000);
        aek = "";
        bitField = (bitField & ~0x00002000);
        oldAek = "";
        bitField = (bitField & ~0x00004000);
        verifHash = "";
        bitField = (bitField & ~0x00008000);
        keystoreStatus = Fileservice$KeyStoreServiceStatus.KS_NOT_FOUND;
        bitField = (bitField & ~0x00010000);
        endpointGuid = "";
        bitField = (bitField & ~0x00020000);
        aekValidUntil = 0L;
        bitField = (bitField & ~0x00040000);
        keystoreId = 0L;
        bitField = (bitField & ~0x00080000);
        returnQueue = "";
        bitField = (bitField & ~0x00100000);
        name = "";
        bitField = (bitField & ~0x00200000);
        email = "";
        // At this point all 23 bits of the mask are zero.
        bitField = (bitField & ~0x00400000);
        return this;
    }

    private ServiceBuilder cloneBuilder() {
        // Copies through buildPartial and then mergeService, so only fields whose bit is set carry
        // over, along with the built message's unknown fields. The clone and this builder share
        // only immutable String, ByteString and enum values.
        return new ServiceBuilder()
            .mergeService(buildPartial());
    }

    @Override
    public final Fileservice$Service getDefaultInstanceForType() {
        return Fileservice$Service.getDefaultInstance();
    }

    private Fileservice$Service buildChecked() {
        Fileservice$Service result = buildPartial();
        // build goes through this check. Whether it throws depends on the message's own
        // isInitialized, not on the builder's, which returns true unconditionally.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final Fileservice$Service buildPartial() {
        // The message is created from this builder, and its fields are then filled in directly.
        Fileservice$Service result = new Fileservice$Service(this, (byte) 0);
        // Every value is copied whether or not its bit is set, while presence is copied bit by bit
        // at the same position. toBitField therefore ends up equal to bitField. For example, with
        // only id and email set, bitField is 0x400001, and so is result.bitField0_.
        int fromBitField = bitField;
        int toBitField = 0;
        if (((fromBitField & 0x00000001) == 0x00000001)) {
            toBitField |= 0x00000001;
        }
        result.id_ = id;
        if (((fromBitField & 0x00000002) == 0x00000002)) {
            toBitField |= 0x00000002;
        }
        // The text value is passed on in whatever form it currently holds, String or ByteString,
        // without being decoded.
        result.serviceGuid_ = serviceGuid;
        if (((fromBitField & 0x00000004) == 0x00000004)) {
            toBitField |= 0x00000004;
        }
        result.usedSpace_ = usedSpace;
        if (((fromBitField & 0x00000008) == 0x00000008)) {
            toBitField |= 0x00000008;
        }
        result.maxSpace_ = maxSpace;
        if (((fromBitField & 0x00000010) == 0x00000010)) {
            toBitField |= 0x00000010;
        }
        result.createdAt_ = createdAt;
        if (((fromBitField & 0x00000020) == 0x00000020)) {
            toBitField |= 0x00000020;
        }
        result.updatedAt_ = updatedAt;
        if (((fromBitField & 0x00000040) == 0x00000040)) {
            toBitField |= 0x00000040;
        }
        result.applicationId_ = applicationId;
        if (((fromBitField & 0x00000080) == 0x00000080)) {
            toBitField |= 0x00000080;
        }
        result.accountId_ = accountId;
        if (((fromBitField & 0x00000100) == 0x00000100)) {
            toBitField |= 0x00000100;
        }
        result.storagepoolId_ = storagepoolId;
        if (((fromBitField & 0x00000200) == 0x00000200)) {
            toBitField |= 0x00000200;
        }
        result.trashSpace_ = trashSpace;
        if (((fromBitField & 0x00000400) == 0x00000400)) {
            toBitField |= 0x00000400;
        }
        result.sharedSpace_ = sharedSpace;
        if (((fromBitField & 0x00000800) == 0x00000800)) {
            toBitField |= 0x00000800;
        }
        result.deleted_ = deleted;
        if (((fromBitField & 0x00001000) == 0x00001000)) {
            toBitField |= 0x00001000;
        }
        result.teamName_ = teamName;
        if (((fromBitField & 0x00002000) == 0x00002000)) {
            toBitField |= 0x00002000;
        }
        result.aek_ = aek;
        if (((fromBitField & 0x00004000) == 0x00004000)) {
            toBitField |= 0x00004000;
        }
        result.oldAek_ = oldAek;
        if (((fromBitField & 0x00008000) == 0x00008000)) {
            toBitField |= 0x00008000;
        }
        result.verifHash_ = verifHash;
        if (((fromBitField & 0x00010000) == 0x00010000)) {
            toBitField |= 0x00010000;
        }
        result.keystoreStatus_ = keystoreStatus;
        if (((fromBitField & 0x00020000) == 0x00020000)) {
            toBitField |= 0x00020000;
        }
        result.endpointGuid_ = endpointGuid;
        if (((fromBitField & 0x00040000) == 0x00040000)) {
            toBitField |= 0x00040000;
        }
        result.aekValidUntil_ = aekValidUntil;
        if (((fromBitField & 0x00080000) == 0x00080000)) {
            toBitField |= 0x00080000;
        }
        result.keystoreId_ = keystoreId;
        if (((fromBitField & 0x00100000) == 0x00100000)) {
            toBitField |= 0x00100000;
        }
        result.returnQueue_ = returnQueue;
        if (((fromBitField & 0x00200000) == 0x00200000)) {
            toBitField |= 0x00200000;
        }
        result.name_ = name;
        if (((fromBitField & 0x00400000) == 0x00400000)) {
            toBitField |= 0x00400000;
        }
        result.email_ = email;
        // The presence mask is assigned after all values are in place.
        result.bitField0_ = toBitField;
        onBuilt();
        return result;
    }

    public final ServiceBuilder mergeService(Fileservice$Service other) {
        // Identity check against the default instance. Merging it would change nothing, so the
        // method returns without touching bits or calling onChanged.
        if (other == Fileservice$Service.getDefaultInstance()) return this;
        // Only fields that the other message marks present overwrite this builder's values; absent
        // ones are left alone. For example, merging a message with only usedSpace=5 into a builder
        // holding id=7 gives id=7 and usedSpace=5.
        if (other.hasId()) {
            long value = other.getId();
            bitField |= 0x00000001;
            id = value;
            onChanged();
        }
        if (other.hasServiceGuid()) {
            String value = other.getServiceGuid();
            // Mirrors the setter's null check. A throw here leaves the fields merged above already
            // applied, so a failed merge is partial.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField |= 0x00000002;
            serviceGuid = value;
            onChanged();
        }
        if (other.hasUsedSpace()) {
            long value = other.getUsedSpace();
            bitField |= 0x00000004;
            usedSpace = value;
            onChanged();
        }
        if (other.hasMaxSpace()) {
            long value = other.getMaxSpace();
            bitField |= 0x00000008;
            maxSpace = value;
            onChanged();
        }
        if (other.hasCreatedAt()) {
            long value = other.getCreatedAt();
            bitField |= 0x00000010;
            createdAt = value;
            onChanged();
        }
        if (other.hasUpdatedAt()) {
            long value = other.getUpdatedAt();
            bitField |= 0x00000020;
            updatedAt = value;
            onChanged();
        }
        if (other.hasApplicationId()) {
            String value = other.getApplicationId();
            if (value == null) {
                throw new NullPointerException();
            }
            bitField |= 0x00000040;
            applicationId = value;
            onChanged();
        }
        if (other.hasAccountId()) {
            String value = other.getAccountId();
            if (value == null) {
                throw new NullPointerException();
            }
            bitField |= 0x00000080;
            accountId = value;
            onChanged();
        }
        if (other.hasStoragepoolId()) {
            long value = other.getStoragepoolId();
            bitField |= 0x00000100;
            storagepoolId = value;
            onChanged();
        }
        if (other.hasTrashSpace()) {
            long value = other.getTrashSpace();
            bitField |= 0x00000200;
            trashSpace = value;
            onChanged();
        }
        if (other.hasSharedSpace()) {
            long value = other.getSharedSpace();
            bitField |= 0x00000400;
            sharedSpace = value;
            onChanged();
        }
        if (other.hasDeleted()) {
            boolean value = other.getDeleted();
            bitField |= 0x00000800;
            deleted = value;
            onChanged();
        }
        if (other.hasTeamName()) {
            String value = other.getTeamName();
            if (value == null) {
                throw new NullPointerException();
            }
            bitField |= 0x00001000;
            teamName = value;
            onChanged();
        }
        if (other.hasAek()) {
            String value = other.getAek();
            if (value == null) {
                throw new NullPointerException();
            }
            bitField |= 0x00002000;
            aek = value;
            onChanged();
        }
        if (other.hasOldAek()) {
            String value = other.getOldAek();
            if (value == null) {
                throw new NullPointerException();
            }
            bitField |= 0x00004000;
            oldAek = value;
            onChanged();
        }
        if (other.hasVerifHash()) {
            String value = other.getVerifHash();
            if (value == null) {
                throw new NullPointerException();
            }
            bitField |= 0x00008000;
            verifHash = value;
            onChanged();
        }
        // The resolved enum value is copied. Unrecognised numbers held by the other message arrive
        // through mergeUnknownFields below instead.
        if (other.hasKeystoreStatus()) {
            Fileservice$KeyStoreServiceStatus value = other.getKeystoreStatus();
            if (value == null) {
                throw new NullPointerException();
            }
            bitField |= 0x00010000;
            keystoreStatus = value;
            onChanged();
        }
        if (other.hasEndpointGuid()) {
            String value = other.getEndpointGuid();
            if (value == null) {
                throw new NullPointerException();
            }
            bitField |= 0x00020000;
            endpointGuid = value;
            onChanged();
        }
        if (other.hasAekValidUntil()) {
            long value = other.getAekValidUntil();
            bitField |= 0x00040000;
            aekValidUntil = value;
            onChanged();
        }
        if (other.hasKeystoreId()) {
            long value = other.getKeystoreId();
            bitField |= 0x00080000;
            keystoreId = value;
            onChanged();
        }
        if (other.hasReturnQueue()) {
            String value = other.getReturnQueue();
            if (value == null) {
                throw new NullPointerException();
            }
            bitField |= 0x00100000;
            returnQueue = value;
            onChanged();
        }
        if (other.hasName()) {
            String value = other.getName();
            if (value == null) {
                throw new NullPointerException();
            }
            bitField |= 0x00200000;
            name = value;
            onChanged();
        }
        if (other.hasEmail()) {
            String value = other.getEmail();
            if (value == null) {
                throw new NullPointerException();
            }
            bitField |= 0x00400000;
            email = value;
            onChanged();
        }
        // Unknown fields are merged last and combine with those already held rather than replacing
        // them.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final Fileservice$Service build() {
        // Unlike buildPartial, this path applies the check in buildChecked.
        return buildChecked();
    }

    @Override
    public final ServiceBuilder clear() {
        return clearFields();
    }

    @Override
    public final ServiceBuilder clone() {
        return cloneBuilder();
    }

    @Override
    public final boolean isInitialized() {
        // Reports the builder ready to build without looking at any presence bit.
        return true;
    }

    @Override
    public final ServiceBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // Public entry for wire-format input. It merges into the current state rather than
        // replacing it, so call clear first for a fresh parse.
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final ServiceBuilder mergeFrom(Message other) {
        return mergeFromMessage(other);
    }

    public boolean hasId() {
        // Presence comes only from the mask. getId returns 0 both when id was never set and when
        // it was set to 0, and this method tells the two apart.
        return (bitField & 0x00000001) == 0x00000001;
    }

    public long getId() {
        return id;
    }

    public ServiceBuilder setId(long value) {
        bitField |= 0x00000001;
        id = value;
        // onChanged follows every change of value, and each setter returns this so calls can be
        // chained.
        onChanged();
        return this;
    }

    public ServiceBuilder clearId() {
        // Clearing the bit means a message built later reports id as absent, and mergeService from
        // that message will not carry it over.
        bitField &= ~0x00000001;
        id = 0L;
        onChanged();
        return this;
    }

    public boolean hasServiceGuid() {
        return (bitField & 0x00000002) == 0x00000002;
    }

    public String getServiceGuid() {
        // Lazy decode: a ByteString from the wire is converted to a UTF-8 String and stored back,
        // so later calls skip the conversion. toStringUtf8 replaces malformed byte sequences
        // instead of rejecting them.
        Object ref = serviceGuid;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            serviceGuid = s;
            return s;
        }
        return (String) ref;
    }

    public ServiceBuilder setServiceGuid(String value) {
        // Null is rejected before any state changes, so a failed call leaves both the bit and the
        // old value intact.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000002;
        serviceGuid = value;
        onChanged();
        return this;
    }

    public ServiceBuilder clearServiceGuid() {
        bitField &= ~0x00000002;
        // The cleared value comes from the default instance's getter rather than a literal, so the
        // builder then reads like a fresh message for this field.
        serviceGuid = Fileservice$Service.getDefaultInstance().getServiceGuid();
        onChanged();
        return this;
    }

    public boolean hasUsedSpace() {
        return (bitField & 0x00000004) == 0x00000004;
    }

    public long getUsedSpace() {
        return usedSpace;
    }

    public ServiceBuilder setUsedSpace(long value) {
        bitField |= 0x00000004;
        usedSpace = value;
        onChanged();
        return this;
    }

    public ServiceBuilder clearUsedSpace() {
        bitField &= ~0x00000004;
        usedSpace = 0L;
        onChanged();
        return this;
    }

    public boolean hasMaxSpace() {
        return (bitField & 0x00000008) == 0x00000008;
    }

    public long getMaxSpace() {
        return maxSpace;
    }

    public ServiceBuilder setMaxSpace(long value) {
        bitField |= 0x00000008;
        maxSpace = value;
        onChanged();
        return this;
    }

    public ServiceBuilder clearMaxSpace() {
        bitField &= ~0x00000008;
        maxSpace = 0L;
        onChanged();
        return this;
    }

    public boolean hasCreatedAt() {
        return (bitField & 0x00000010) == 0x00000010;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public ServiceBuilder setCreatedAt(long value) {
        bitField |= 0x00000010;
        createdAt = value;
        onChanged();
        return this;
    }

    public ServiceBuilder clearCreatedAt() {
        bitField &= ~0x00000010;
        createdAt = 0L;
        onChanged();
        return this;
    }

    public boolean hasUpdatedAt() {
        return (bitField & 0x00000020) == 0x00000020;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public ServiceBuilder setUpdatedAt(long value) {
        bitField |= 0x00000020;
        updatedAt = value;
        onChanged();
        return this;
    }

    public ServiceBuilder clearUpdatedAt() {
        bitField &= ~0x00000020;
        updatedAt = 0L;
        onChanged();
        return this;
    }

    public boolean hasApplicationId() {
        return (bitField & 0x00000040) == 0x00000040;
    }

    public String getApplicationId() {
        Object ref = applicationId;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            applicationId = s;
            return s;
        }
        return (String) ref;
    }

    public ServiceBuilder setApplicationId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000040;
        applicationId = value;
        onChanged();
        return this;
    }

    public ServiceBuilder clearApplicationId() {
        bitField &= ~0x00000040;
        applicationId = Fileservice$Service.getDefaultInstance().getApplicationId();
        onChanged();
        return this;
    }

    public boolean hasAccountId() {
        return (bitField & 0x00000080) == 0x00000080;
    }

    public String getAccountId() {
        Object ref = accountId;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            accountId = s;
            return s;
        }
        return (String) ref;
    }

    public ServiceBuilder setAccountId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000080;
        accountId = value;
        onChanged();
        return this;
    }

    public ServiceBuilder clearAccountId() {
        bitField &= ~0x00000080;
        accountId = Fileservice$Service.getDefaultInstance().getAccountId();
        onChanged();
        return this;
    }

    public boolean hasStoragepoolId() {
        return (bitField & 0x00000100) == 0x00000100;
    }

    public long getStoragepoolId() {
        return storagepoolId;
    }

    public ServiceBuilder setStoragepoolId(long value) {
        bitField |= 0x00000100;
        storagepoolId = value;
        onChanged();
        return this;
    }

    public ServiceBuilder clearStoragepoolId() {
        bitField &= ~0x00000100;
        storagepoolId = 0L;
        onChanged();
        return this;
    }

    public boolean hasTrashSpace() {
        return (bitField & 0x00000200) == 0x00000200;
    }

    public long getTrashSpace() {
        return trashSpace;
    }

    public ServiceBuilder setTrashSpace(long value) {
        bitField |= 0x00000200;
        trashSpace = value;
        onChanged();
        return this;
    }

    public ServiceBuilder clearTrashSpace() {
        bitField &= ~0x00000200;
        trashSpace = 0L;
        onChanged();
        return this;
    }

    public boolean hasSharedSpace() {
        return (bitField & 0x00000400) == 0x00000400;
    }

    public long getSharedSpace() {
        return sharedSpace;
    }

    public ServiceBuilder setSharedSpace(long value) {
        bitField |= 0x00000400;
        sharedSpace = value;
        onChanged();
        return this;
    }

    public ServiceBuilder clearSharedSpace() {
        bitField &= ~0x00000400;
        sharedSpace = 0L;
        onChanged();
        return this;
    }

    public boolean hasDeleted() {
        return (bitField & 0x00000800) == 0x00000800;
    }

    /**
     * Like the numeric getters, this returns false both when the field is unset and when it was
     * explicitly set to false. Use hasDeleted to tell them apart.
     */
    public boolean getDeleted() {
        return deleted;
    }

    public ServiceBuilder setDeleted(boolean value) {
        bitField |= 0x00000800;
        deleted = value;
        onChanged();
        return this;
    }

    public ServiceBuilder clearDeleted() {
        bitField &= ~0x00000800;
        deleted = false;
        onChanged();
        return this;
    }

    public boolean hasTeamName() {
        return (bitField & 0x00001000) == 0x00001000;
    }

    public String getTeamName() {
        Object ref = teamName;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            teamName = s;
            return s;
        }
        return (String) ref;
    }

    public ServiceBuilder setTeamName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00001000;
        teamName = value;
        onChanged();
        return this;
    }

    public ServiceBuilder clearTeamName() {
        bitField &= ~0x00001000;
        teamName = Fileservice$Service.getDefaultInstance().getTeamName();
        onChanged();
        return this;
    }

    public boolean hasAek() {
        return (bitField & 0x00002000) == 0x00002000;
    }

    public String getAek() {
        Object ref = aek;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            aek = s;
            return s;
        }
        return (String) ref;
    }

    public ServiceBuilder setAek(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00002000;
        aek = value;
        onChanged();
        return this;
    }

    public ServiceBuilder clearAek() {
        bitField &= ~0x00002000;
        aek = Fileservice$Service.getDefaultInstance().getAek();
        onChanged();
        return this;
    }

    public boolean hasOldAek() {
        return (bitField & 0x00004000) == 0x00004000;
    }

    public String getOldAek() {
        Object ref = oldAek;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            oldAek = s;
            return s;
        }
        return (String) ref;
    }

    public ServiceBuilder setOldAek(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00004000;
        oldAek = value;
        onChanged();
        return this;
    }

    public ServiceBuilder clearOldAek() {
        bitField &= ~0x00004000;
        oldAek = Fileservice$Service.getDefaultInstance().getOldAek();
        onChanged();
        return this;
    }

    public boolean hasVerifHash() {
        return (bitField & 0x00008000) == 0x00008000;
    }

    public String getVerifHash() {
        Object ref = verifHash;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            verifHash = s;
            return s;
        }
        return (String) ref;
    }

    public ServiceBuilder setVerifHash(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00008000;
        verifHash = value;
        onChanged();
        return this;
    }

    public ServiceBuilder clearVerifHash() {
        bitField &= ~0x00008000;
        verifHash = Fileservice$Service.getDefaultInstance().getVerifHash();
        onChanged();
        return this;
    }

    /**
     * Bit 0x10000 belongs to field 17, the only field whose wire value can go into unknown fields
     * instead of setting its bit.
     */
    public boolean hasKeystoreStatus() {
        return (bitField & 0x00010000) == 0x00010000;
    }

    public Fileservice$KeyStoreServiceStatus getKeystoreStatus() {
        return keystoreStatus;
    }

    public ServiceBuilder setKeystoreStatus(Fileservice$KeyStoreServiceStatus value) {
        // Enum setters reject null the same way the text setters do. There is no setter that takes
        // a raw number.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00010000;
        keystoreStatus = value;
        onChanged();
        return this;
    }

    public ServiceBuilder clearKeystoreStatus() {
        bitField &= ~0x00010000;
        // Resets to the default instance's status, which, for a builder that has seen no input,
        // matches the KS_NOT_FOUND the field starts with.
        keystoreStatus = Fileservice$Service.getDefaultInstance().getKeystoreStatus();
        onChanged();
        return this;
    }

    public boolean hasEndpointGuid() {
        return (bitField & 0x00020000) == 0x00020000;
    }

    public String getEndpointGuid() {
        Object ref = endpointGuid;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            endpointGuid = s;
            return s;
        }
        return (String) ref;
    }

    public ServiceBuilder setEndpointGuid(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00020000;
        endpointGuid = value;
        onChanged();
        return this;
    }

    public ServiceBuilder clearEndpointGuid() {
        bitField &= ~0x00020000;
        endpointGuid = Fileservice$Service.getDefaultInstance().getEndpointGuid();
        onChanged();
        return this;
    }

    public boolean hasAekValidUntil() {
        return (bitField & 0x00040000) == 0x00040000;
    }

    /**
     * This holds the raw 64 bits from readUInt64, so comparing it with other values needs unsigned
     * comparison once the top bit is set.
     */
    public long getAekValidUntil() {
        return aekValidUntil;
    }

    public ServiceBuilder setAekValidUntil(long value) {
        bitField |= 0x00040000;
        aekValidUntil = value;
        onChanged();
        return this;
    }

    public ServiceBuilder clearAekValidUntil() {
        bitField &= ~0x00040000;
        aekValidUntil = 0L;
        onChanged();
        return this;
    }

    public boolean hasKeystoreId() {
        return (bitField & 0x00080000) == 0x00080000;
    }

    public long getKeystoreId() {
        return keystoreId;
    }

    public ServiceBuilder setKeystoreId(long value) {
        bitField |= 0x00080000;
        keystoreId = value;
        onChanged();
        return this;
    }

    public ServiceBuilder clearKeystoreId() {
        bitField &= ~0x00080000;
        keystoreId = 0L;
        onChanged();
        return this;
    }

    public boolean hasReturnQueue() {
        return (bitField & 0x00100000) == 0x00100000;
    }

    public String getReturnQueue() {
        Object ref = returnQueue;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            returnQueue = s;
            return s;
        }
        return (String) ref;
    }

    /**
     * A value from this setter is stored as a String, so getReturnQueue returns it without
     * decoding.
     */
    public ServiceBuilder setReturnQueue(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00100000;
        returnQueue = value;
        onChanged();
        return this;
    }

    public ServiceBuilder clearReturnQueue() {
        bitField &= ~0x00100000;
        returnQueue = Fileservice$Service.getDefaultInstance().getReturnQueue();
        onChanged();
        return this;
    }

    public boolean hasName() {
        return (bitField & 0x00200000) == 0x00200000;
    }

    public String getName() {
        Object ref = name;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            name = s;
            return s;
        }
        return (String) ref;
    }

    public ServiceBuilder setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00200000;
        name = value;
        onChanged();
        return this;
    }

    public ServiceBuilder clearName() {
        bitField &= ~0x00200000;
        name = Fileservice$Service.getDefaultInstance().getName();
        onChanged();
        return this;
    }

    public boolean hasEmail() {
        // 0x400000 is the highest bit in use and belongs to field 23.
        return (bitField & 0x00400000) == 0x00400000;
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

    public ServiceBuilder setEmail(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00400000;
        email = value;
        onChanged();
        return this;
    }

    public ServiceBuilder clearEmail() {
        bitField &= ~0x00400000;
        // Like the other text clears, this resets from the default instance and calls onChanged,
        // so an attached parent builder sees the change.
        email = Fileservice$Service.getDefaultInstance().getEmail();
        onChanged();
        return this;
    }
}
