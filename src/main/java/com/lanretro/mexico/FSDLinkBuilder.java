/*
 * Builds FSDLink messages, which carry one optional string field, dmUrl, with bit 0 of bitFlags
 * recording whether it was set. Input arrives as wire bytes via mergeFromStream, from another
 * FSDLink via mergeLink, or through setDmUrl. buildLink then copies the stored value and the
 * presence bit into a new message. dmUrl_ holds either a String or the raw ByteString read from
 * the wire, and getDmUrl converts the latter on first read. The numbered clone_, clear_,
 * mergeFrom_ and build_ variants all delegate to the same private helpers.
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

public final class FSDLinkBuilder extends GeneratedMessage.Builder implements FSDLinkOrBuilder {
    private int bitFlags;
    /**
     * Holds a String or, after parsing, the undecoded ByteString; getDmUrl casts anything that is
     * not a String to ByteString.
     */
    private Object dmUrl_ = "";

    FSDLinkBuilder() {
        boolean z = ProtoAccess.alwaysUseFieldBuilders();
    }

    private FSDLinkBuilder(Object parent) {
        super(ProtoAccess.parent(parent));
        boolean z = ProtoAccess.alwaysUseFieldBuilders();
    }

    FSDLinkBuilder(Object parent, byte b) {
        this(parent);
    }

    static FSDLinkBuilder access$2100() {
        return new FSDLinkBuilder();
    }

    /**
     * Loops until tag 0 or a tag that parseUnknownField declines. Tag 10 (field 1,
     * length-delimited) stores the raw bytes without UTF-8 decoding and marks the field present; a
     * later occurrence overwrites an earlier one.
     */
    private FSDLinkBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    setUnknownFields(unknownFields.build());
                    onChanged();
                    return this;
                case 10:
                    this.bitFlags |= 1;
                    this.dmUrl_ = input.readBytes();
                    break;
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
     * Takes the typed merge for FSDLink and the reflective superclass merge for any other message
     * type.
     */
    private FSDLinkBuilder mergeFromMessage(Message other) {
        if (other instanceof Mexico$FSDLink) {
            return mergeLink((Mexico$FSDLink) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * Resets the value and clears bit 0 (-2 is ~1); super.clear() also drops unknown fields.
     */
    private FSDLinkBuilder resetBuilder() {
        super.clear();
        this.dmUrl_ = "";
        this.bitFlags &= -2;
        return this;
    }

    /**
     * Round-trips through a partial build; the copy receives a String because mergeLink reads
     * through the message's getDmUrl.
     */
    private FSDLinkBuilder cloneBuilder() {
        return new FSDLinkBuilder().mergeLink(buildLink());
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Mexico$FSDLink.getDescriptor();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Mexico$FSDLink.getDefaultInstance();
    }

    @Override
    public final Message build() {
        return buildChecked();
    }

    public final MessageLite getDefaultInstanceForType_2() {
        return Mexico$FSDLink.getDefaultInstance();
    }

    public final MessageLite build_2() {
        return buildChecked();
    }

    public final MessageLite buildPartial_2() {
        return buildLink();
    }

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
    public final FSDLinkBuilder clone() {
        return cloneBuilder();
    }

    public final AbstractMessage.Builder clear_4() {
        return resetBuilder();
    }

    public final GeneratedMessage.Builder clear_2() {
        return resetBuilder();
    }

    @Override
    public final FSDLinkBuilder clear() {
        return resetBuilder();
    }

    public final MessageLite.Builder clear_3() {
        return resetBuilder();
    }

    public final AbstractMessage.Builder mergeFrom_5(CodedInputStream x0, ExtensionRegistryLite x1) throws IOException {
        return mergeFromStream(x0, x1);
    }

    public final AbstractMessage.Builder mergeFrom_2(Message other) {
        return mergeFromMessage(other);
    }

    public final AbstractMessageLite.Builder mergeFrom_3(CodedInputStream x0, ExtensionRegistryLite x1) throws IOException {
        return mergeFromStream(x0, x1);
    }

    @Override
    public final FSDLinkBuilder mergeFrom(CodedInputStream x0, ExtensionRegistryLite x1) throws IOException {
        return mergeFromStream(x0, x1);
    }

    @Override
    public final FSDLinkBuilder mergeFrom(Message other) {
        return mergeFromMessage(other);
    }

    public final MessageLite.Builder mergeFrom_4(CodedInputStream x0, ExtensionRegistryLite x1) throws IOException {
        return mergeFromStream(x0, x1);
    }

    @Override
    public final Message buildPartial() {
        return buildLink();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.fsdLinkFieldAccessorTable;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Throws when the built message reports itself uninitialized; this builder's isInitialized
     * returning true does not bypass the check.
     */
    private Mexico$FSDLink buildChecked() {
        Mexico$FSDLink result = buildLink();
        if (result.isInitialized()) {
            return result;
        }
        throw newUninitializedMessageException(result);
    }

    private Mexico$FSDLink buildLink() {
        Mexico$FSDLink result = new Mexico$FSDLink(this, (byte) 0);
        // Only bit 0 is carried over: bitFlags 1 gives 1 and 0 gives 0. The value is copied even
        // when unset, and may be either a String or a ByteString.
        int to_bitField0_ = (this.bitFlags & 1) == 1 ? 1 : 0;
        result.dmUrl_ = this.dmUrl_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    /**
     * Skips the default instance by reference. Otherwise it copies dmUrl only when the other
     * message marks it present, overwriting any current value, and then merges unknown fields.
     */
    public final FSDLinkBuilder mergeLink(Mexico$FSDLink link) {
        if (link != Mexico$FSDLink.getDefaultInstance()) {
            if (link.hasDmUrl()) {
                String dmUrl = link.getDmUrl();
                if (dmUrl == null) {
                    throw new NullPointerException();
                }
                bitFlags |= 1;
                dmUrl_ = dmUrl;
                onChanged();
            }
            mergeUnknownFields(link.getUnknownFields());
        }
        return this;
    }

    // Field accessors. Callers use them directly, and the reflective FieldAccessorTable finds them by name.
    public boolean hasDmUrl() {
        return ((this.bitFlags & 0x00000001) == 0x00000001);
    }

    /**
     * Decodes a ByteString as UTF-8 on first read and writes the String back into dmUrl_, so later
     * reads and builds see the String. A message built earlier keeps the ByteString it was given.
     */
    public String getDmUrl() {
        Object ref = this.dmUrl_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.dmUrl_ = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    public FSDLinkBuilder setDmUrl(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitFlags |= 0x00000001;
        this.dmUrl_ = value;
        onChanged();
        return this;
    }

    /**
     * Restores the value from the default instance and calls onChanged; unlike clear(), unknown
     * fields are kept.
     */
    public FSDLinkBuilder clearDmUrl() {
        this.bitFlags = (this.bitFlags & ~0x00000001);
        this.dmUrl_ = Mexico$FSDLink.getDefaultInstance().getDmUrl();
        onChanged();
        return this;
    }
}
