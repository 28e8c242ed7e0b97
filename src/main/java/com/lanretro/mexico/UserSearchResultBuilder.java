/*
 * Builds UserSearchResult messages with an id and three text fields: email, first name and last
 * name. Each field has a presence bit in bitField0 (1 id, 2 email, 4 first name, 8 last name). The
 * parser, the typed merge and the setters raise these bits, and buildPartial copies them into the
 * message. Text fields hold either a String or a ByteString read from the wire; the getters decode
 * a ByteString as UTF-8 once and keep the String. The builder's isInitialized always returns true,
 * since no field is required.
 */
package com.lanretro.mexico;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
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

public final class UserSearchResultBuilder extends GeneratedMessage.Builder implements UserSearchResultOrBuilder {
    /**
     * A field whose bit is clear still holds its default, 0 or the empty string.
     */
    private int bitField0;
    private long id;
    /**
     * Each text field holds a String or an undecoded ByteString, and its getter replaces the bytes
     * with the decoded String.
     */
    private Object email = "";
    private Object firstName = "";
    private Object lastName = "";

    UserSearchResultBuilder() {
        if (ProtoAccess.alwaysUseFieldBuilders()) {
        }
    }

    private UserSearchResultBuilder(Object parent) {
        super(ProtoAccess.parent(parent));
        if (ProtoAccess.alwaysUseFieldBuilders()) {
        }
    }

    // The extra byte only gives other classes access to the private constructor.
    UserSearchResultBuilder(Object parent, byte unused) {
        this(parent);
    }

    /**
     * Tags are (field number << 3) | wire type: 8 is field 1 as a varint, and 18, 26 and 34 are
     * fields 2, 3 and 4 length-delimited. A repeated tag overwrites the earlier value. Other tags
     * go to the unknown field set, which is stored back on both exit paths.
     */
    private UserSearchResultBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    setUnknownFields(unknownFields.build());
                    onChanged();
                    return this;
                case 8:
                    this.bitField0 |= 1;
                    // readUInt64 keeps all 64 bits, so an id above Long.MAX_VALUE reads as a
                    // negative long.
                    this.id = input.readUInt64();
                    break;
                case 18:
                    this.bitField0 |= 2;
                    // The bytes stay undecoded here; UTF-8 decoding waits for the first getEmail
                    // call, and the same holds for the two name fields.
                    this.email = input.readBytes();
                    break;
                case 26:
                    this.bitField0 |= 4;
                    this.firstName = input.readBytes();
                    break;
                case 34:
                    this.bitField0 |= 8;
                    this.lastName = input.readBytes();
                    break;
                default:
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        setUnknownFields(unknownFields.build());
                        onChanged();
                        return this;
                    }
                    break;
            }
        }
    }

    private UserSearchResultBuilder mergeFromMessage(Message other) {
        if (other instanceof Mexico$UserSearchResult) {
            return mergeFromResult((Mexico$UserSearchResult) other);
        }
        super.mergeFrom(other);
        return this;
    }

    static UserSearchResultBuilder create() {
        return new UserSearchResultBuilder();
    }

    /**
     * Restores every field to its default and clears its bit; -2, -3, -5 and -9 are ~1, ~2, ~4 and
     * ~8.
     */
    private UserSearchResultBuilder clearFields() {
        super.clear();
        this.id = 0;
        this.bitField0 &= -2;
        this.email = "";
        this.bitField0 &= -3;
        this.firstName = "";
        this.bitField0 &= -5;
        this.lastName = "";
        this.bitField0 &= -9;
        return this;
    }

    private UserSearchResultBuilder cloneBuilder() {
        // Copies through a built snapshot and the typed merge, which takes only the fields whose
        // bit is set, so the clone has the same presence bits as this builder.
        return new UserSearchResultBuilder().mergeFromResult(buildPartial());
    }

    private Mexico$UserSearchResult buildChecked() {
        Mexico$UserSearchResult result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw newUninitializedMessageException(result);
    }

    @Override
    public final Mexico$UserSearchResult buildPartial() {
        // The message gets its own presence word built from this builder's bits, while every value
        // is copied even when unset, so an unset id still reads 0. For example, builder bits
        // 0b0101 give a message with id and first name present.
        int to_bitField0_ = 0;
        Mexico$UserSearchResult result = new Mexico$UserSearchResult(this, (byte) 0);
        int from_bitField0_ = this.bitField0;
        if ((this.bitField0 & 1) == 1) {
            to_bitField0_ = 1;
        }
        result.id_ = this.id;
        if ((this.bitField0 & 2) == 2) {
            to_bitField0_ |= 2;
        }
        result.email_ = this.email;
        if ((this.bitField0 & 4) == 4) {
            to_bitField0_ |= 4;
        }
        result.firstName_ = this.firstName;
        if ((this.bitField0 & 8) == 8) {
            to_bitField0_ |= 8;
        }
        result.lastName_ = this.lastName;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    /**
     * Only fields present in other overwrite this builder, and each raises its bit; absent fields
     * keep their current values. The identity test against the default instance skips that object,
     * including its unknown fields.
     */
    public final UserSearchResultBuilder mergeFromResult(Mexico$UserSearchResult other) {
        if (other != Mexico$UserSearchResult.getDefaultInstance()) {
            if (other.hasId()) {
                long value = other.getId();
                this.bitField0 |= 1;
                this.id = value;
                onChanged();
            }
            if (other.hasEmail()) {
                String value = other.getEmail();
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 2;
                this.email = value;
                onChanged();
            }
            if (other.hasFirstName()) {
                String value = other.getFirstName();
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 4;
                this.firstName = value;
                onChanged();
            }
            if (other.hasLastName()) {
                String value = other.getLastName();
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 8;
                this.lastName = value;
                onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
        }
        return this;
    }

    /**
     * build and build_2 run buildChecked, while buildPartial_2 skips the initialization check.
     */
    @Override
    public final Message build() {
        return buildChecked();
    }

    public final MessageLite build_2() {
        return buildChecked();
    }

    public final MessageLite buildPartial_2() {
        return buildPartial();
    }

    /**
     * Every clear variant goes through clearFields.
     */
    public final AbstractMessage.Builder clear_4() {
        return clearFields();
    }

    public final GeneratedMessage.Builder clear_2() {
        return clearFields();
    }

    @Override
    public final UserSearchResultBuilder clear() {
        return clearFields();
    }

    public final MessageLite.Builder clear_3() {
        return clearFields();
    }

    /**
     * Every clone variant returns a new builder through cloneBuilder.
     */
    public final AbstractMessage.Builder clone_6() {
        return cloneBuilder();
    }

    public final AbstractMessageLite.Builder clone_3() {
        return cloneBuilder();
    }

    public final GeneratedMessage.Builder clone_4() {
        return cloneBuilder();
    }

    public final Message.Builder clone_2() {
        return cloneBuilder();
    }

    public final MessageLite.Builder clone_5() {
        return cloneBuilder();
    }

    @Override
    public final UserSearchResultBuilder clone() {
        return cloneBuilder();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Mexico$UserSearchResult.getDefaultInstance();
    }

    public final MessageLite getDefaultInstanceForType_2() {
        return Mexico$UserSearchResult.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Mexico$UserSearchResult.getDescriptor();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.userSearchResultFieldAccessorTable;
    }

    @Override
    public final boolean isInitialized() {
        // With no required field, there is nothing to check.
        return true;
    }

    /**
     * Every stream merge variant uses mergeFromStream, and every Message merge variant uses
     * mergeFromMessage.
     */
    public final AbstractMessage.Builder mergeFrom_5(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    public final AbstractMessage.Builder mergeFrom_2(Message other) {
        return mergeFromMessage(other);
    }

    public final AbstractMessageLite.Builder mergeFrom_3(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final UserSearchResultBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final UserSearchResultBuilder mergeFrom(Message other) {
        return mergeFromMessage(other);
    }

    public final MessageLite.Builder mergeFrom_4(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    // Field accessors. Callers use them directly, and the reflective FieldAccessorTable finds them by name.
    public boolean hasId() {
        // Bit 1 tells an id set to 0 apart from an unset one, which getId alone cannot.
        return ((this.bitField0 & 0x00000001) == 0x00000001);
    }

    public long getId() {
        return this.id;
    }

    public UserSearchResultBuilder setId(long value) {
        this.bitField0 |= 0x00000001;
        this.id = value;
        onChanged();
        return this;
    }

    public UserSearchResultBuilder clearId() {
        this.bitField0 = (this.bitField0 & ~0x00000001);
        this.id = 0L;
        onChanged();
        return this;
    }

    public boolean hasEmail() {
        return ((this.bitField0 & 0x00000002) == 0x00000002);
    }

    public String getEmail() {
        // A ByteString from the parser is decoded as UTF-8 and written back into the field, so
        // later calls skip decoding; the presence bit is not touched.
        Object ref = this.email;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.email = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    public UserSearchResultBuilder setEmail(String value) {
        // Null is rejected before any state changes, so a failed call leaves the bit and the value
        // as they were.
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 0x00000002;
        this.email = value;
        onChanged();
        return this;
    }

    public UserSearchResultBuilder clearEmail() {
        this.bitField0 = (this.bitField0 & ~0x00000002);
        // Takes the text default from the message's default instance and clears bit 2, so hasEmail
        // then returns false.
        this.email = Mexico$UserSearchResult.getDefaultInstance().getEmail();
        onChanged();
        return this;
    }

    public boolean hasFirstName() {
        return ((this.bitField0 & 0x00000004) == 0x00000004);
    }

    public String getFirstName() {
        // Same decode-and-keep step as getEmail, for field 3.
        Object ref = this.firstName;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.firstName = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    public UserSearchResultBuilder setFirstName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 0x00000004;
        this.firstName = value;
        onChanged();
        return this;
    }

    public UserSearchResultBuilder clearFirstName() {
        this.bitField0 = (this.bitField0 & ~0x00000004);
        this.firstName = Mexico$UserSearchResult.getDefaultInstance().getFirstName();
        onChanged();
        return this;
    }

    public boolean hasLastName() {
        return ((this.bitField0 & 0x00000008) == 0x00000008);
    }

    public String getLastName() {
        // Same decode-and-keep step as getEmail, for field 4.
        Object ref = this.lastName;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.lastName = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    public UserSearchResultBuilder setLastName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 0x00000008;
        this.lastName = value;
        onChanged();
        return this;
    }

    public UserSearchResultBuilder clearLastName() {
        this.bitField0 = (this.bitField0 & ~0x00000008);
        this.lastName = Mexico$UserSearchResult.getDefaultInstance().getLastName();
        onChanged();
        return this;
    }
}
