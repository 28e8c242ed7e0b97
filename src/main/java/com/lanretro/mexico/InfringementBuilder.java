/*
 * Collects the seven fields of an Infringement message (externalShareId, reason, fileName,
 * reportDate, ownerId, reportedByUserId, serviceitemId) and builds an immutable
 * Mexico$Infringement from them. Each field has a presence bit in presenceBits, from 0x1 for
 * externalShareId up to 0x40 for serviceitemId. A bit is set by the field's setter, by
 * mergeFromStream when the field's tag appears, and by mergeFromInfringement when the source has
 * the field. buildPartial carries the bits into the message's bitField0_, and build adds the
 * initialization check. The suffixed clear, clone and mergeFrom variants all forward to the
 * private reset, cloneBuilder and merge helpers.
 */
package com.lanretro.mexico;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

public final class InfringementBuilder extends GeneratedMessage.Builder
        implements InfringementOrBuilder {

    /**
     * Presence bits in declaration order: 0x1 externalShareId, 0x2 reason, 0x4 fileName, 0x8
     * reportDate, 0x10 ownerId, 0x20 reportedByUserId, 0x40 serviceitemId.
     */
    private int presenceBits;
    /**
     * Every long field here is parsed with readUInt64, so an unsigned value of 2^63 or more shows
     * up negative in the Java long; the bits themselves are unchanged.
     */
    private long externalShareId;
    /**
     * reason and fileName hold a String or, straight after parsing, a ByteString. Their getters
     * decode the bytes and cache the String.
     */
    private Object reason = "";
    private Object fileName = "";
    private long reportDate;
    private long ownerId;
    private long reportedByUserId;
    private long serviceitemId;

    InfringementBuilder() {
        // The flag is read but its value is not used.
        boolean useFieldBuilders = ProtoAccess.alwaysUseFieldBuilders();
    }

    /**
     * Builder tied to a parent, which is passed to the base class through ProtoAccess.parent. The
     * constructor with the unused byte argument forwards here.
     */
    private InfringementBuilder(Object parent) {
        super(ProtoAccess.parent(parent));
        boolean useFieldBuilders = ProtoAccess.alwaysUseFieldBuilders();
    }

    InfringementBuilder(Object parent, byte __) {
        this(parent);
    }

    static InfringementBuilder createBuilder() {
        return new InfringementBuilder();
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return Mexico$Infringement.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.infringementFieldAccessorTable;
    }

    /**
     * No field is treated as required, so this builder reports itself ready in every state.
     */
    public boolean isInitialized() {
        return true;
    }

    /**
     * Loops over tags until the input ends or an end-group tag is met. A tag is the field number
     * times 8 plus the wire type: 8, 32, 40, 48 and 56 are fields 1, 4, 5, 6 and 7 as varints,
     * while 18 and 26 are fields 2 and 3 as length-delimited bytes. Here break leaves only the
     * switch, not the while loop, so parsing goes on with the next tag.
     */
    private InfringementBuilder mergeFromStream(final CodedInputStream input,
                                                final ExtensionRegistryLite extensionRegistry) throws IOException {
        // Starts from the unknown fields already held, so merging adds to them instead of
        // replacing them.
        final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at the end of input. The unknown fields are stored and
                // onChanged is called once, here, rather than per field.
                case 0: {
                    this.setUnknownFields(unknownFields.build());
                    onChanged();

                    return this;
                }
                case 8: {
                    this.presenceBits |= 0x1;
                    this.externalShareId = input.readUInt64();
                    break;
                }
                case 18: {
                    this.presenceBits |= 0x2;
                    // The raw bytes are stored undecoded; getReason turns them into a String when
                    // first read.
                    this.reason = input.readBytes();
                    break;
                }
                case 26: {
                    this.presenceBits |= 0x4;
                    this.fileName = input.readBytes();
                    break;
                }
                case 32: {
                    this.presenceBits |= 0x8;
                    this.reportDate = input.readUInt64();
                    break;
                }
                case 40: {
                    this.presenceBits |= 0x10;
                    this.ownerId = input.readUInt64();
                    break;
                }
                case 48: {
                    this.presenceBits |= 0x20;
                    this.reportedByUserId = input.readUInt64();
                    break;
                }
                case 56: {
                    this.presenceBits |= 0x40;
                    this.serviceitemId = input.readUInt64();
                    break;
                }
                default: {
                    // An unknown tag is kept in unknownFields. A false return marks an end-group
                    // tag, which ends this message as the end of input would.
                    if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        this.setUnknownFields(unknownFields.build());
                        onChanged();

                        return this;
                    }
                    break;
                }
            }
        }
    }

    /**
     * A same-typed message is merged field by field in mergeFromInfringement. Any other Message
     * uses the base class's reflective merge.
     */
    private InfringementBuilder mergeFromMessage(final Message other) {
        if (other instanceof Mexico$Infringement) {
            return this.mergeFromInfringement((Mexico$Infringement) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * Clears the base-class state, then resets each field. The masks 0xFFFFFFFE through 0xFFFFFFBF
     * are the complements of bits 0x1 to 0x40, and each one drops only the bit of the field reset
     * just before it. Strings go back to "" and numbers to 0.
     */
    private InfringementBuilder reset() {
        super.clear();
        this.externalShareId = 0L;
        this.presenceBits &= 0xFFFFFFFE;
        this.reason = "";
        this.presenceBits &= 0xFFFFFFFD;
        this.fileName = "";
        this.presenceBits &= 0xFFFFFFFB;
        this.reportDate = 0L;
        this.presenceBits &= 0xFFFFFFF7;
        this.ownerId = 0L;
        this.presenceBits &= 0xFFFFFFEF;
        this.reportedByUserId = 0L;
        this.presenceBits &= 0xFFFFFFDF;
        this.serviceitemId = 0L;
        this.presenceBits &= 0xFFFFFFBF;
        return this;
    }

    /**
     * Builds a partial message and merges it into a fresh builder. Only fields with their bit set
     * are copied, and the copy has no parent.
     */
    private InfringementBuilder cloneBuilder() {
        return new InfringementBuilder().mergeFromInfringement(this.buildPartial());
    }

    /**
     * Shared by build and build_2. It throws the base class's uninitialized-message exception when
     * the built result is not initialized.
     */
    private Mexico$Infringement buildChecked() {
        Mexico$Infringement result = this.buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }

        return result;
    }

    /**
     * Copies all seven values into the new message and builds n from the bits that are set, one by
     * one. For example, a builder on which only setOwnerId and setReason were called gives n =
     * 0x10 | 0x2 = 0x12, and every other field reads as not present on the result.
     */
    public Mexico$Infringement buildPartial() {
        final Mexico$Infringement result = new Mexico$Infringement(this, (byte) 0);
        int n = 0;
        final int presenceBits = this.presenceBits;
        if ((presenceBits & 0x1) == 0x1) {
            n |= 0x1;
        }
        result.externalShareId_ = this.externalShareId;
        if ((presenceBits & 0x2) == 0x2) {
            n |= 0x2;
        }
        result.reason_ = this.reason;
        if ((presenceBits & 0x4) == 0x4) {
            n |= 0x4;
        }
        result.fileName_ = this.fileName;
        if ((presenceBits & 0x8) == 0x8) {
            n |= 0x8;
        }
        result.reportDate_ = this.reportDate;
        if ((presenceBits & 0x10) == 0x10) {
            n |= 0x10;
        }
        result.ownerId_ = this.ownerId;
        if ((presenceBits & 0x20) == 0x20) {
            n |= 0x20;
        }
        result.reportedByUserId_ = this.reportedByUserId;
        if ((presenceBits & 0x40) == 0x40) {
            n |= 0x40;
        }
        result.serviceitemId_ = this.serviceitemId;
        result.bitField0_ = n;
        this.onBuilt();
        return result;
    }

    /**
     * Overwrites each field the source has set and sets its bit, leaving the other fields
     * untouched, then merges the unknown fields. The default instance returns at once. If this
     * builder holds ownerId 7 and the source sets only reportDate 100, the builder ends with both,
     * and bits 0x10 and 0x8 are set.
     */
    public InfringementBuilder mergeFromInfringement(Mexico$Infringement infr) {
        if (infr == Mexico$Infringement.getDefaultInstance()) {
            return this;
        }
        if (infr.hasExternalShareId()) {
            final long value = infr.getExternalShareId();
            this.presenceBits |= 0x1;
            this.externalShareId = value;
            this.onChanged();
        }
        if (infr.hasReason()) {
            final String value2 = infr.getReason();
            // Null is rejected before the bit is set, so a failed merge leaves the reason field
            // and its bit unchanged.
            if (value2 == null) {
                throw new NullPointerException();
            }
            this.presenceBits |= 0x2;
            this.reason = value2;
            this.onChanged();
        }
        if (infr.hasFileName()) {
            final String value3 = infr.getFileName();
            if (value3 == null) {
                throw new NullPointerException();
            }
            this.presenceBits |= 0x4;
            this.fileName = value3;
            this.onChanged();
        }
        if (infr.hasReportDate()) {
            final long value4 = infr.getReportDate();
            this.presenceBits |= 0x8;
            this.reportDate = value4;
            this.onChanged();
        }
        if (infr.hasOwnerId()) {
            final long value5 = infr.getOwnerId();
            this.presenceBits |= 0x10;
            this.ownerId = value5;
            this.onChanged();
        }
        if (infr.hasReportedByUserId()) {
            final long value6 = infr.getReportedByUserId();
            this.presenceBits |= 0x20;
            this.reportedByUserId = value6;
            this.onChanged();
        }
        if (infr.hasServiceitemId()) {
            final long value7 = infr.getServiceitemId();
            this.presenceBits |= 0x40;
            this.serviceitemId = value7;
            this.onChanged();
        }
        // Unknown fields are merged in after all known fields, whether or not any known field was
        // set.
        this.mergeUnknownFields(infr.getUnknownFields());
        return this;
    }

    public Mexico$Infringement build() {
        return this.buildChecked();
    }

    /**
     * Same as build but typed as MessageLite, like the other suffixed variants below that forward
     * to the shared helpers.
     */
    public MessageLite build_2() {
        return this.buildChecked();
    }

    public MessageLite buildPartial_2() {
        return this.buildPartial();
    }

    public AbstractMessage.Builder clear_4() {
        return this.reset();
    }

    public GeneratedMessage.Builder clear_2() {
        return this.reset();
    }

    public InfringementBuilder clear() {
        return this.reset();
    }

    public MessageLite.Builder clear_3() {
        return this.reset();
    }

    public AbstractMessage.Builder clone_6() {
        return this.cloneBuilder();
    }

    public AbstractMessageLite.Builder clone_3() {
        return this.cloneBuilder();
    }

    public GeneratedMessage.Builder clone_4() {
        return this.cloneBuilder();
    }

    public Message.Builder clone_2() {
        return this.cloneBuilder();
    }

    public MessageLite.Builder clone_5() {
        return this.cloneBuilder();
    }

    public InfringementBuilder clone() {
        return this.cloneBuilder();
    }

    /**
     * The default instance is the one mergeFromInfringement compares against by identity to skip
     * an empty merge.
     */
    public Message getDefaultInstanceForType() {
        return Mexico$Infringement.getDefaultInstance();
    }

    public MessageLite getDefaultInstanceForType_2() {
        return Mexico$Infringement.getDefaultInstance();
    }

    public AbstractMessage.Builder mergeFrom_5(final CodedInputStream input,
                                               final ExtensionRegistryLite extensionRegistry) throws IOException {
        return this.mergeFromStream(input, extensionRegistry);
    }

    public AbstractMessage.Builder mergeFrom_2(final Message other) {
        return this.mergeFromMessage(other);
    }

    public AbstractMessageLite.Builder mergeFrom_3(final CodedInputStream input,
                                                   final ExtensionRegistryLite extensionRegistry) throws IOException {
        return this.mergeFromStream(input, extensionRegistry);
    }

    /**
     * Public entry point for wire data. It reads until the end of the input, so a caller that
     * needs a length limit must set it on the CodedInputStream.
     */
    public InfringementBuilder mergeFrom(final CodedInputStream input,
                                     final ExtensionRegistryLite extensionRegistry) throws IOException {
        return this.mergeFromStream(input, extensionRegistry);
    }

    public InfringementBuilder mergeFrom(final Message other) {
        return this.mergeFromMessage(other);
    }

    public MessageLite.Builder mergeFrom_4(final CodedInputStream input,
                                           final ExtensionRegistryLite extensionRegistry) throws IOException {
        return this.mergeFromStream(input, extensionRegistry);
    }

    public boolean hasExternalShareId() {
        return (presenceBits & 0x00000001) == 0x00000001;
    }

    /**
     * Returns 0 when the field was never set, because the initial value and clearExternalShareId
     * both give 0L.
     */
    public long getExternalShareId() {
        return externalShareId;
    }

    public InfringementBuilder setExternalShareId(long value) {
        presenceBits |= 0x00000001;
        externalShareId = value;
        onChanged();
        return this;
    }

    public InfringementBuilder clearExternalShareId() {
        presenceBits &= ~0x00000001;
        externalShareId = 0L;
        onChanged();
        return this;
    }

    public boolean hasReason() {
        return (presenceBits & 0x00000002) == 0x00000002;
    }

    /**
     * Decodes a stored ByteString as UTF-8 on first call and caches the String back into the
     * field, so later calls skip the decoding. Malformed bytes are replaced rather than rejected.
     */
    public String getReason() {
        Object ref = reason;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            reason = s;
            return s;
        }
        return (String) ref;
    }

    /**
     * An empty string is accepted and still marks the reason as present; only null is refused.
     */
    public InfringementBuilder setReason(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        presenceBits |= 0x00000002;
        reason = value;
        onChanged();
        return this;
    }

    /**
     * Takes the default message's reason instead of a literal, so a cleared reason matches the
     * type's default.
     */
    public InfringementBuilder clearReason() {
        presenceBits &= ~0x00000002;
        reason = Mexico$Infringement.getDefaultInstance().getReason();
        onChanged();
        return this;
    }

    public boolean hasFileName() {
        return (presenceBits & 0x00000004) == 0x00000004;
    }

    /**
     * Same lazy decode-and-cache as getReason, applied to fileName.
     */
    public String getFileName() {
        Object ref = fileName;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            fileName = s;
            return s;
        }
        return (String) ref;
    }

    public InfringementBuilder setFileName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        presenceBits |= 0x00000004;
        fileName = value;
        onChanged();
        return this;
    }

    /**
     * Drops bit 0x4 and restores the default message's file name.
     */
    public InfringementBuilder clearFileName() {
        presenceBits &= ~0x00000004;
        fileName = Mexico$Infringement.getDefaultInstance().getFileName();
        onChanged();
        return this;
    }

    public boolean hasReportDate() {
        return (presenceBits & 0x00000008) == 0x00000008;
    }

    public long getReportDate() {
        return reportDate;
    }

    /**
     * Any long is stored as given, including negative values; no range is checked.
     */
    public InfringementBuilder setReportDate(long value) {
        presenceBits |= 0x00000008;
        reportDate = value;
        onChanged();
        return this;
    }

    /**
     * Clears both the bit and the value, so getReportDate returns 0 and hasReportDate false
     * afterwards.
     */
    public InfringementBuilder clearReportDate() {
        presenceBits &= ~0x00000008;
        reportDate = 0L;
        onChanged();
        return this;
    }

    public boolean hasOwnerId() {
        return (presenceBits & 0x00000010) == 0x00000010;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public InfringementBuilder setOwnerId(long value) {
        presenceBits |= 0x00000010;
        ownerId = value;
        onChanged();
        return this;
    }

    public InfringementBuilder clearOwnerId() {
        presenceBits &= ~0x00000010;
        ownerId = 0L;
        onChanged();
        return this;
    }

    /**
     * Bit 0x20 is set by setReportedByUserId, by tag 48 in mergeFromStream and by
     * mergeFromInfringement.
     */
    public boolean hasReportedByUserId() {
        return (presenceBits & 0x00000020) == 0x00000020;
    }

    public long getReportedByUserId() {
        return reportedByUserId;
    }

    public InfringementBuilder setReportedByUserId(long value) {
        presenceBits |= 0x00000020;
        reportedByUserId = value;
        onChanged();
        return this;
    }

    public InfringementBuilder clearReportedByUserId() {
        presenceBits &= ~0x00000020;
        reportedByUserId = 0L;
        onChanged();
        return this;
    }

    public boolean hasServiceitemId() {
        return (presenceBits & 0x00000040) == 0x00000040;
    }

    public long getServiceitemId() {
        return serviceitemId;
    }

    /**
     * Bit 0x40 is the highest presence bit this builder uses.
     */
    public InfringementBuilder setServiceitemId(long value) {
        presenceBits |= 0x00000040;
        serviceitemId = value;
        onChanged();
        return this;
    }

    public InfringementBuilder clearServiceitemId() {
        presenceBits &= ~0x00000040;
        serviceitemId = 0L;
        onChanged();
        return this;
    }
}
