/*
 * Builds a Mexico$TeamInviteReturnStatus with five fields: an int httpReturnCode, a nested
 * Mexico$TeamInvite, a nested Fileservice$Error, and two strings, requestType and requestId. One
 * bit of bitField0 tracks the presence of each (1, 2, 4, 8 and 16, in that order); the has methods
 * read these bits and buildPartial copies them into the message. Values arrive through the wire
 * parser, through mergeTeamInviteReturnStatus, or through the set and clear methods. Scalars and
 * strings are overwritten, while the two nested messages are merged field by field into an
 * existing value. Each nested message is held either as a plain value or inside a
 * SingleFieldBuilder, and its accessors branch on which of the two is non-null.
 */
package com.lanretro.mexico;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

public final class TeamInviteReturnStatusBuilder extends GeneratedMessage.Builder implements TeamInviteReturnStatusOrBuilder {
    /**
     * Presence bits are 1 for httpReturnCode, 2 for invite, 4 for error, 8 for requestType and 16
     * for requestId. The has methods read only these bits, so a field set to its default value
     * still counts as present.
     */
    private int bitField0;
    /**
     * Either error or errorBuilder holds the error value; once the builder exists, error is null.
     */
    private SingleFieldBuilder<Fileservice$Error, ErrorBuilder, ErrorOrBuilder> errorBuilder;
    private Fileservice$Error error;
    private int httpReturnCode;
    /**
     * Either invite or inviteBuilder holds the invite value; once the builder exists, invite is
     * null.
     */
    private SingleFieldBuilder<Mexico$TeamInvite, TeamInviteBuilder, TeamInviteOrBuilder> inviteBuilder;
    private Mexico$TeamInvite invite;
    /**
     * Holds a String or, right after parsing, the raw ByteString; getRequestId decodes the bytes
     * and caches the String on first read.
     */
    private Object requestId;
    private Object requestType;

    /**
     * Nested fields start as their default instances and strings as empty, with no presence bit
     * set, so the getters return values before anything is set.
     */
    TeamInviteReturnStatusBuilder() {
        this.invite = Mexico$TeamInvite.getDefaultInstance();
        this.error = Fileservice$Error.getDefaultInstance();
        this.requestType = "";
        this.requestId = "";
        maybeForceBuilderInitialization();
    }

    private TeamInviteReturnStatusBuilder(Object parent) {
        super(ProtoAccess.parent(parent));
        this.invite = Mexico$TeamInvite.getDefaultInstance();
        this.error = Fileservice$Error.getDefaultInstance();
        this.requestType = "";
        this.requestId = "";
        maybeForceBuilderInitialization();
    }

    /**
     * The byte only selects this overload; its value is never read.
     */
    TeamInviteReturnStatusBuilder(Object parent, byte marker) {
        this(parent);
    }

    static TeamInviteReturnStatusBuilder create() {
        return new TeamInviteReturnStatusBuilder();
    }

    /**
     * Tags follow the protobuf rule (field << 3) | wire type. Tag 8 is field 1 as a varint; 18,
     * 26, 34 and 42 are fields 2 to 5, length-delimited. Tag 0 marks the end of input.
     */
    private TeamInviteReturnStatusBuilder mergeFieldsFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            ErrorBuilder subBuilder;
            int tag = input.readTag();
            TeamInviteBuilder subBuilder2;
            switch (tag) {
                case 0:
                    setUnknownFields(unknownFields.build());
                    onChanged();
                    return this;
                case 8:
                    this.bitField0 |= 1;
                    this.httpReturnCode = input.readInt32();
                    break;
                // A repeated occurrence of field 2 is merged into the invite already held rather
                // than replacing it, so a later record overrides only the subfields it carries.
                case 18:
                    subBuilder2 = Mexico$TeamInvite.newBuilder();
                    if ((this.bitField0 & 2) == 2) {
                        subBuilder2.mergeFrom(this.inviteBuilder == null ? this.invite : this.inviteBuilder.getMessage());
                    }
                    input.readMessage(subBuilder2, extensionRegistry);
                    Mexico$TeamInvite parsedInvite = subBuilder2.buildPartial();
                    if (this.inviteBuilder == null) {
                        if (parsedInvite == null) {
                            throw new NullPointerException();
                        }
                        this.invite = parsedInvite;
                        onChanged();
                    } else {
                        this.inviteBuilder.setMessage(parsedInvite);
                    }
                    this.bitField0 |= 2;
                    break;
                // The error follows the same merge rule as the invite; getError reads whichever of
                // error and errorBuilder is live.
                case 26:
                    subBuilder = Fileservice$Error.newBuilder();
                    if ((this.bitField0 & 4) == 4) {
                        subBuilder.mergeError(getError());
                    }
                    input.readMessage(subBuilder, extensionRegistry);
                    Fileservice$Error parsedError = subBuilder.buildPartial();
                    if (this.errorBuilder == null) {
                        if (parsedError == null) {
                            throw new NullPointerException();
                        }
                        this.error = parsedError;
                        onChanged();
                    } else {
                        this.errorBuilder.setMessage(parsedError);
                    }
                    this.bitField0 |= 4;
                    break;
                // The bytes are stored undecoded, and getRequestType turns them into a String on
                // first read.
                case 34:
                    this.bitField0 |= 8;
                    this.requestType = input.readBytes();
                    break;
                // Uses the same lazy storage as requestType, with presence bit 16.
                case 42:
                    this.bitField0 |= 16;
                    this.requestId = input.readBytes();
                    break;
                // An end-group tag makes parseUnknownField return false, which stops parsing here.
                default:
                    if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        break;
                    }
                    setUnknownFields(unknownFields.build());
                    onChanged();
                    return this;
            }
        }
    }

    /**
     * Same-type messages get the field-aware merge; other messages use the superclass's reflective
     * merge.
     */
    private TeamInviteReturnStatusBuilder mergeFromMessage(Message other) {
        if (other instanceof Mexico$TeamInviteReturnStatus) {
            return mergeTeamInviteReturnStatus((Mexico$TeamInviteReturnStatus) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * When builders are forced, both nested values move into SingleFieldBuilders and the plain
     * fields become null. The null checks stop a second call from replacing a builder that already
     * exists.
     */
    private void maybeForceBuilderInitialization() {
        if (ProtoAccess.alwaysUseFieldBuilders()) {
            if (this.inviteBuilder == null) {
                this.inviteBuilder = new SingleFieldBuilder(this.invite, getParentForChildren(), isClean());
                this.invite = null;
            }
            if (this.errorBuilder == null) {
                this.errorBuilder = new SingleFieldBuilder(this.error, getParentForChildren(), isClean());
                this.error = null;
            }
        }
    }

    /**
     * Each mask clears one presence bit: -2, -3, -5, -9 and -17 are ~1, ~2, ~4, ~8 and ~16. For
     * example, a bitField0 of 31 (all fields present) becomes 0 after the five steps. Live nested
     * builders are cleared in place rather than dropped.
     */
    private TeamInviteReturnStatusBuilder resetBuilder() {
        super.clear();
        this.httpReturnCode = 0;
        this.bitField0 &= -2;
        if (this.inviteBuilder == null) {
            this.invite = Mexico$TeamInvite.getDefaultInstance();
        } else {
            this.inviteBuilder.clear();
        }
        this.bitField0 &= -3;
        if (this.errorBuilder == null) {
            this.error = Fileservice$Error.getDefaultInstance();
        } else {
            this.errorBuilder.clear();
        }
        this.bitField0 &= -5;
        this.requestType = "";
        this.bitField0 &= -9;
        this.requestId = "";
        this.bitField0 &= -17;
        return this;
    }

    /**
     * The copy goes through a built message, so only fields whose presence bit is set are merged
     * into it; unset fields stay at their defaults.
     */
    private TeamInviteReturnStatusBuilder cloneBuilder() {
        return new TeamInviteReturnStatusBuilder().mergeTeamInviteReturnStatus(buildPartial());
    }

    /**
     * The message is built first, and this throws the library's uninitialized-message exception if
     * the result reports itself incomplete.
     */
    private Mexico$TeamInviteReturnStatus buildChecked() {
        Mexico$TeamInviteReturnStatus result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw newUninitializedMessageException(result);
    }

    /**
     * Reads presence bit 4, which stays set even if the error equals its default instance.
     */
    public boolean hasError() {
        return (this.bitField0 & 4) == 4;
    }

    public Fileservice$Error getError() {
        return this.errorBuilder == null ? this.error : this.errorBuilder.getMessage();
    }

    /**
     * Presence is copied bit by bit, while values are copied regardless of presence. With
     * bitField0 at 21 (code, error and requestId), to_bitField0_ becomes 1 | 4 | 16 = 21, and
     * invite_ still receives whatever invite this builder holds, which is the default one if never
     * set. Strings pass through as String or ByteString, whichever is currently held.
     */
    @Override
    public final Mexico$TeamInviteReturnStatus buildPartial() {
        int to_bitField0_ = 0;
        Mexico$TeamInviteReturnStatus result = new Mexico$TeamInviteReturnStatus(this, (byte) 0);
        int from_bitField0_ = this.bitField0;
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ = 1;
        }
        result.httpReturnCode_ = this.httpReturnCode;
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }
        if (this.inviteBuilder == null) {
            result.invite_ = this.invite;
        } else {
            result.invite_ = this.inviteBuilder.build();
        }
        if ((from_bitField0_ & 4) == 4) {
            to_bitField0_ |= 4;
        }
        if (this.errorBuilder == null) {
            result.error_ = this.error;
        } else {
            result.error_ = this.errorBuilder.build();
        }
        if ((from_bitField0_ & 8) == 8) {
            to_bitField0_ |= 8;
        }
        result.requestType_ = this.requestType;
        if ((from_bitField0_ & 16) == 16) {
            to_bitField0_ |= 16;
        }
        result.requestId_ = this.requestId;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    /**
     * Fields present in other overwrite scalars and strings here and set their bits; absent fields
     * leave this builder untouched. The default instance is skipped entirely.
     */
    public final TeamInviteReturnStatusBuilder mergeTeamInviteReturnStatus(Mexico$TeamInviteReturnStatus other) {
        if (other != Mexico$TeamInviteReturnStatus.getDefaultInstance()) {
            if (other.hasHttpReturnCode()) {
                int code = other.getHttpReturnCode();
                this.bitField0 |= 1;
                this.httpReturnCode = code;
                onChanged();
            }
            if (other.hasInvite()) {
                Mexico$TeamInvite value = other.getInvite();
                if (this.inviteBuilder == null) {
                    // The invite is replaced outright when this side has none or only the default
                    // one. Otherwise other's invite is merged on top, so subfields set only here
                    // survive.
                    if ((this.bitField0 & 2) != 2 || this.invite == Mexico$TeamInvite.getDefaultInstance()) {
                        this.invite = value;
                    } else {
                        this.invite = Mexico$TeamInvite.newBuilder(this.invite).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.inviteBuilder.mergeFrom(value);
                }
                this.bitField0 |= 2;
            }
            if (other.hasError()) {
                Fileservice$Error value2 = other.getError();
                if (this.errorBuilder == null) {
                    // The error follows the same rule as the invite, merged through mergeError.
                    if ((this.bitField0 & 4) != 4 || this.error == Fileservice$Error.getDefaultInstance()) {
                        this.error = value2;
                    } else {
                        this.error = Fileservice$Error.newBuilder(this.error).mergeError(value2).buildPartial();
                    }
                    onChanged();
                } else {
                    this.errorBuilder.mergeFrom(value2);
                }
                this.bitField0 |= 4;
            }
            if (other.hasRequestType()) {
                String value3 = other.getRequestType();
                // A present string from other must be non-null; null throws before the presence
                // bit is set.
                if (value3 == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 8;
                this.requestType = value3;
                onChanged();
            }
            if (other.hasRequestId()) {
                String value4 = other.getRequestId();
                if (value4 == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 16;
                this.requestId = value4;
                onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
        }
        return this;
    }

    /**
     * Only a present error can make this false; the invite and the scalar fields are not checked.
     */
    @Override
    public final boolean isInitialized() {
        return !hasError() || getError().isInitialized();
    }

    @Override
    public final TeamInviteReturnStatusBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFieldsFrom(input, extensionRegistry);
    }

    @Override
    public final Mexico$TeamInviteReturnStatus build() {
        return buildChecked();
    }

    @Override
    public final TeamInviteReturnStatusBuilder clear() {
        return resetBuilder();
    }

    @Override
    public final TeamInviteReturnStatusBuilder clone() {
        return cloneBuilder();
    }

    @Override
    public final Mexico$TeamInviteReturnStatus getDefaultInstanceForType() {
        return Mexico$TeamInviteReturnStatus.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Mexico$TeamInviteReturnStatus.getDescriptor();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.teamInviteReturnStatusFieldAccessorTable;
    }

    @Override
    public final TeamInviteReturnStatusBuilder mergeFrom(Message other) {
        return mergeFromMessage(other);
    }

    // Field accessors. Callers use them directly, and the reflective FieldAccessorTable finds them by name.
    public boolean hasHttpReturnCode() {
        return ((this.bitField0 & 0x00000001) == 0x00000001);
    }

    public int getHttpReturnCode() {
        return this.httpReturnCode;
    }

    /**
     * Any int, including 0, marks the field present; only clearHttpReturnCode or clear unsets it.
     */
    public TeamInviteReturnStatusBuilder setHttpReturnCode(int value) {
        this.bitField0 |= 0x00000001;
        this.httpReturnCode = value;
        onChanged();
        return this;
    }

    public TeamInviteReturnStatusBuilder clearHttpReturnCode() {
        this.bitField0 = (this.bitField0 & ~0x00000001);
        this.httpReturnCode = 0;
        onChanged();
        return this;
    }

    public boolean hasInvite() {
        return ((this.bitField0 & 0x00000002) == 0x00000002);
    }

    public Mexico$TeamInvite getInvite() {
        if (this.inviteBuilder == null) {
            return this.invite;
        } else {
            return this.inviteBuilder.getMessage();
        }
    }

    /**
     * On the plain path, null throws and nothing changes; on either path the presence bit is set
     * afterwards.
     */
    public TeamInviteReturnStatusBuilder setInvite(Mexico$TeamInvite value) {
        if (this.inviteBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.invite = value;
            onChanged();
        } else {
            this.inviteBuilder.setMessage(value);
        }
        this.bitField0 |= 0x00000002;
        return this;
    }

    /**
     * Restores the default invite and drops presence bit 2. A live invite builder is cleared, not
     * discarded.
     */
    public TeamInviteReturnStatusBuilder clearInvite() {
        if (this.inviteBuilder == null) {
            this.invite = Mexico$TeamInvite.getDefaultInstance();
            onChanged();
        } else {
            this.inviteBuilder.clear();
        }
        this.bitField0 = (this.bitField0 & ~0x00000002);
        return this;
    }

    /**
     * Follows the same rules as setInvite, with presence bit 4.
     */
    public TeamInviteReturnStatusBuilder setError(Fileservice$Error value) {
        if (this.errorBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.error = value;
            onChanged();
        } else {
            this.errorBuilder.setMessage(value);
        }
        this.bitField0 |= 0x00000004;
        return this;
    }

    /**
     * Mirrors clearInvite for the error and presence bit 4.
     */
    public TeamInviteReturnStatusBuilder clearError() {
        if (this.errorBuilder == null) {
            this.error = Fileservice$Error.getDefaultInstance();
            onChanged();
        } else {
            this.errorBuilder.clear();
        }
        this.bitField0 = (this.bitField0 & ~0x00000004);
        return this;
    }

    public boolean hasRequestType() {
        return ((this.bitField0 & 0x00000008) == 0x00000008);
    }

    /**
     * Decodes a held ByteString as UTF-8 once and stores the String back, so later calls return
     * that String without decoding again.
     */
    public String getRequestType() {
        Object ref = this.requestType;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.requestType = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    /**
     * Null throws before any state changes.
     */
    public TeamInviteReturnStatusBuilder setRequestType(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 0x00000008;
        this.requestType = value;
        onChanged();
        return this;
    }

    /**
     * Takes the reset value from the default message instead of a literal, and clears presence bit
     * 8.
     */
    public TeamInviteReturnStatusBuilder clearRequestType() {
        this.bitField0 = (this.bitField0 & ~0x00000008);
        this.requestType = Mexico$TeamInviteReturnStatus.getDefaultInstance().getRequestType();
        onChanged();
        return this;
    }

    public boolean hasRequestId() {
        return ((this.bitField0 & 0x00000010) == 0x00000010);
    }

    public String getRequestId() {
        Object ref = this.requestId;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.requestId = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    /**
     * Null throws before any state changes; a set value marks presence bit 16.
     */
    public TeamInviteReturnStatusBuilder setRequestId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 0x00000010;
        this.requestId = value;
        onChanged();
        return this;
    }

    /**
     * Resets the same way as clearRequestType, for presence bit 16.
     */
    public TeamInviteReturnStatusBuilder clearRequestId() {
        this.bitField0 = (this.bitField0 & ~0x00000010);
        this.requestId = Mexico$TeamInviteReturnStatus.getDefaultInstance().getRequestId();
        onChanged();
        return this;
    }
}
