/*
 * Builds Favorite messages with two optional fields, a uint64 service item id and a boolean
 * status, each with a presence bit in bitFlags (bit 0 and bit 1). Values enter from wire bytes in
 * mergeFromStream, from another Favorite in mergeFavorite, or from the setters. buildPartial
 * copies both values and the presence bits into a new message. clear() resets both fields and
 * their bits, while each per-field clear method resets one. The numbered clone_, clear_,
 * mergeFrom_ and build_ methods funnel into the same private helpers or into build and
 * buildPartial.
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

public final class FavoriteBuilder extends GeneratedMessage.Builder implements FavoriteOrBuilder {
    private int bitFlags;
    /**
     * Read as an unsigned 64-bit varint into a signed long, so ids above Long.MAX_VALUE appear
     * negative.
     */
    private long serviceitemId_;
    private boolean status_;

    FavoriteBuilder() {
        boolean z = ProtoAccess.alwaysUseFieldBuilders();
    }

    private FavoriteBuilder(Object parent) {
        super(ProtoAccess.parent(parent));
        boolean z = ProtoAccess.alwaysUseFieldBuilders();
    }

    FavoriteBuilder(Object parent, byte b) {
        this(parent);
    }

    /**
     * Reads tags until tag 0 or one that parseUnknownField declines. A field number that appears
     * again overwrites the earlier value, and unknown fields are stored on either exit.
     */
    private FavoriteBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    setUnknownFields(unknownFields.build());
                    onChanged();
                    return this;
                // Tag 8 is field 1 with the varint wire type (1 << 3 | 0); tag 16 below is field
                // 2, also a varint.
                case 8:
                    this.bitFlags |= 1;
                    this.serviceitemId_ = input.readUInt64();
                    break;
                case 16:
                    this.bitFlags |= 2;
                    this.status_ = input.readBool();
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
     * Takes the typed merge for Favorite and the reflective superclass merge for any other message
     * type.
     */
    private FavoriteBuilder mergeFromMessage(Message other) {
        if (other instanceof Mexico$Favorite) {
            return mergeFavorite((Mexico$Favorite) other);
        }
        super.mergeFrom(other);
        return this;
    }

    static FavoriteBuilder access$2100() {
        return new FavoriteBuilder();
    }

    /**
     * -2 (~1) and -3 (~2) clear the two presence bits; super.clear() also drops unknown fields.
     */
    private FavoriteBuilder clearFields() {
        super.clear();
        this.serviceitemId_ = 0;
        this.bitFlags &= -2;
        this.status_ = false;
        this.bitFlags &= -3;
        return this;
    }

    /**
     * Uses buildPartial, so cloning never runs the initialization check.
     */
    private FavoriteBuilder cloneBuilder() {
        return new FavoriteBuilder().mergeFavorite(buildPartial());
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Mexico$Favorite.getDescriptor();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Mexico$Favorite.getDefaultInstance();
    }

    /**
     * Throws if the built message reports itself uninitialized.
     */
    @Override
    public final Mexico$Favorite build() {
        Mexico$Favorite result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw newUninitializedMessageException(result);
    }

    public final MessageLite getDefaultInstanceForType_2() {
        return Mexico$Favorite.getDefaultInstance();
    }

    public final MessageLite build_2() {
        return build();
    }

    public final MessageLite buildPartial_2() {
        return buildPartial();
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
    public final FavoriteBuilder clone() {
        return cloneBuilder();
    }

    public final AbstractMessage.Builder clear_4() {
        return clearFields();
    }

    public final GeneratedMessage.Builder clear_2() {
        return clearFields();
    }

    @Override
    public final FavoriteBuilder clear() {
        return clearFields();
    }

    public final MessageLite.Builder clear_3() {
        return clearFields();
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
    public final FavoriteBuilder mergeFrom(CodedInputStream x0, ExtensionRegistryLite x1) throws IOException {
        return mergeFromStream(x0, x1);
    }

    @Override
    public final FavoriteBuilder mergeFrom(Message other) {
        return mergeFromMessage(other);
    }

    public final MessageLite.Builder mergeFrom_4(CodedInputStream x0, ExtensionRegistryLite x1) throws IOException {
        return mergeFromStream(x0, x1);
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.favoriteFieldAccessorTable;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    /**
     * mergeFavorite also uses this for the id, so merging an id marks it present and calls
     * onChanged.
     */
    public final FavoriteBuilder setServiceitemId(long value) {
        this.bitFlags |= 1;
        this.serviceitemId_ = value;
        onChanged();
        return this;
    }

    /**
     * Skips the default instance by reference. Present fields overwrite current values and absent
     * ones leave them untouched, then unknown fields are merged.
     */
    public final FavoriteBuilder mergeFavorite(Mexico$Favorite favorite) {
        if (favorite != Mexico$Favorite.getDefaultInstance()) {
            if (favorite.hasServiceitemId()) {
                setServiceitemId(favorite.getServiceitemId());
            }
            if (favorite.hasStatus()) {
                boolean f = favorite.getStatus();
                this.bitFlags |= 2;
                this.status_ = f;
                onChanged();
            }
            mergeUnknownFields(favorite.getUnknownFields());
        }
        return this;
    }

    @Override
    public final Mexico$Favorite buildPartial() {
        // Starts with bit 0 assumed set, clears it when the id is absent, then adds bit 1 for
        // status: bitFlags 2 gives 0 then 2, and bitFlags 3 gives 3. Both values are copied
        // whatever their bits; with a bit clear, the field holds 0 or false from its initial state
        // or from a clear call.
        int to_bitField0_ = 1;
        Mexico$Favorite result = new Mexico$Favorite(this, (byte) 0);
        int from_bitField0_ = this.bitFlags;
        if ((from_bitField0_ & 1) != 1) {
            to_bitField0_ = 0;
        }
        result.serviceitemId_ = this.serviceitemId_;
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }
        result.status_ = this.status_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    // Field accessors. Callers use them directly, and the reflective FieldAccessorTable finds them by name.
    public boolean hasServiceitemId() {
        return ((this.bitFlags & 0x00000001) == 0x00000001);
    }

    public long getServiceitemId() {
        return this.serviceitemId_;
    }

    /**
     * Resets the value and its presence bit and calls onChanged, leaving status and unknown fields
     * as they are.
     */
    public FavoriteBuilder clearServiceitemId() {
        this.bitFlags = (this.bitFlags & ~0x00000001);
        this.serviceitemId_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasStatus() {
        return ((this.bitFlags & 0x00000002) == 0x00000002);
    }

    public boolean getStatus() {
        return this.status_;
    }

    public FavoriteBuilder setStatus(boolean value) {
        this.bitFlags |= 0x00000002;
        this.status_ = value;
        onChanged();
        return this;
    }

    /**
     * Clears bit 1 only; the id and its bit are unaffected.
     */
    public FavoriteBuilder clearStatus() {
        this.bitFlags = (this.bitFlags & ~0x00000002);
        this.status_ = false;
        onChanged();
        return this;
    }
}
