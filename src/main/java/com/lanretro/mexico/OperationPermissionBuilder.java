/*
 * Assembles a Mexico$OperationPermission from two fields, an operation enum and a canPerform flag,
 * and tracks in bitField which of them has been set. Values come from the setters, from wire
 * parsing in parseFromStream, or from merging another permission, and each of these paths sets the
 * matching presence bit. The clear methods restore defaults and drop the bits. buildPartial copies
 * both values and their presence bits into the message, while build also rejects a message that
 * reports missing required fields; isInitialized here requires both bits.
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

public final class OperationPermissionBuilder extends GeneratedMessage.Builder implements OperationPermissionOrBuilder {
    /**
     * Bit value 1 marks op as set and bit value 2 marks canPerform; a clear bit means the field
     * holds its default and counts as absent.
     */
    private int bitField;
    private boolean canPerform;
    /**
     * Holds OP_PREVIEW until set.
     */
    private Mexico$Operation op;

    /**
     * Starts with op at OP_PREVIEW and no presence bits, so isInitialized stays false until both
     * fields are set.
     */
    OperationPermissionBuilder() {
        this.op = Mexico$Operation.OP_PREVIEW;
        boolean z = ProtoAccess.alwaysUseFieldBuilders();
    }

    private OperationPermissionBuilder(Object parent) {
        super(ProtoAccess.parent(parent));
        this.op = Mexico$Operation.OP_PREVIEW;
        boolean z = ProtoAccess.alwaysUseFieldBuilders();
    }

    OperationPermissionBuilder(Object parent, byte b) {
        this(parent);
    }

    /**
     * Reads until tag 0 or a tag that parseUnknownField refuses. Field 1 is read as an enum and
     * field 2 as a bool, each setting its presence bit, and all other tags are kept as unknown
     * fields. A repeated field overwrites the earlier value, so the last occurrence wins.
     */
    private OperationPermissionBuilder parseFromStream(CodedInputStream in, ExtensionRegistryLite lite) throws IOException {
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    setUnknownFields(unknownFields.build());
                    onChanged();
                    return this;
                // Tag 8 is field 1 with varint wire type (1 << 3 | 0).
                case 8:
                    int rawValue = in.readEnum();
                    Mexico$Operation value = Mexico$Operation.forNumber(rawValue);
                    // A number with no matching Operation constant is kept as unknown varint field
                    // 1 rather than dropped, so it survives re-serialization; op and its bit stay
                    // as they were.
                    if (value == null) {
                        unknownFields.mergeVarintField(1, rawValue);
                        break;
                    }
                    this.bitField |= 1;
                    this.op = value;
                    break;
                // Tag 16 is field 2 with varint wire type (2 << 3 | 0).
                case 16:
                    this.bitField |= 2;
                    this.canPerform = in.readBool();
                    break;
                default:
                    if (!parseUnknownField(in, unknownFields, lite, tag)) {
                        setUnknownFields(unknownFields.build());
                        onChanged();
                        return this;
                    }
            }
        }
    }

    /**
     * Same-type messages use the presence-aware merge; other messages go to the base class's
     * descriptor-driven merge.
     */
    private OperationPermissionBuilder mergeFromMessage(Message other) {
        if (other instanceof Mexico$OperationPermission) {
            return mergeFromPermission((Mexico$OperationPermission) other);
        }
        super.mergeFrom(other);
        return this;
    }

    private Mexico$OperationPermission buildChecked() {
        Mexico$OperationPermission result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw newUninitializedMessageException(result);
    }

    /**
     * super.clear() resets unknown fields; then both defaults are restored, with &= -2 clearing
     * bit 1 and &= -3 clearing bit 2.
     */
    private OperationPermissionBuilder clearPermission() {
        super.clear();
        this.op = Mexico$Operation.OP_PREVIEW;
        this.bitField &= -2;
        this.canPerform = false;
        this.bitField &= -3;
        return this;
    }

    private OperationPermissionBuilder copyBuilder() {
        // The clone receives only the fields whose presence was copied into the partial message,
        // because mergeFromPermission checks presence before each field.
        return new OperationPermissionBuilder().mergeFromPermission(buildPartial());
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Mexico$OperationPermission.getDescriptor();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Mexico$OperationPermission.getDefaultInstance();
    }

    /**
     * Each numbered-suffix variant returns the same result as its unsuffixed method, declared with
     * a supertype.
     */
    public final MessageLite getDefaultInstanceForType_2() {
        return Mexico$OperationPermission.getDefaultInstance();
    }

    @Override
    public final Mexico$OperationPermission build() {
        return buildChecked();
    }

    public final MessageLite build_2() {
        return buildChecked();
    }

    /**
     * Copies both values unconditionally and rebuilds the message's presence bits from bitField.
     * Trace with bitField 2 (only canPerform set): from_bitField starts at 1, drops to 0 because
     * bit 1 is clear, then gains 2. The message therefore gets bitField0_ 2 alongside the default
     * op.
     */
    @Override
    public final Mexico$OperationPermission buildPartial() {
        int from_bitField = 1;
        Mexico$OperationPermission result = new Mexico$OperationPermission(this, (byte) 0);
        int from_bitField_ = this.bitField;
        if ((from_bitField_ & 1) != 1) {
            from_bitField = 0;
        }
        result.op_ = this.op;
        if ((from_bitField_ & 2) == 2) {
            from_bitField |= 2;
        }
        result.canPerform_ = this.canPerform;
        result.bitField0_ = from_bitField;
        onBuilt();
        return result;
    }

    public final MessageLite buildPartial_2() {
        return buildPartial();
    }

    @Override
    public final OperationPermissionBuilder mergeFrom(Message other) {
        return mergeFromMessage(other);
    }

    public final AbstractMessage.Builder mergeFrom_2(Message other) {
        return mergeFromMessage(other);
    }

    /**
     * Only fields present in other overwrite this builder; absent ones leave the current values
     * and bits alone. Example: merging a message with just canPerform true into a builder that has
     * op set keeps op and sets canPerform.
     */
    public final OperationPermissionBuilder mergeFromPermission(Mexico$OperationPermission other) {
        if (other != Mexico$OperationPermission.getDefaultInstance()) {
            if (other.hasOp()) {
                Mexico$Operation value = other.getOp();
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 1;
                this.op = value;
                onChanged();
            }
            if (other.hasCanPerform()) {
                boolean value = other.getCanPerform();
                this.bitField |= 2;
                this.canPerform = value;
                onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
        }
        return this;
    }

    @Override
    public final OperationPermissionBuilder clear() {
        return clearPermission();
    }

    public final GeneratedMessage.Builder clear_2() {
        return clearPermission();
    }

    public final MessageLite.Builder clear_3() {
        return clearPermission();
    }

    public final AbstractMessage.Builder clear_4() {
        return clearPermission();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.operationPermissionFieldAccessorTable;
    }

    @Override
    public final boolean isInitialized() {
        // True only when both bits are set. For example, bitField 1 gives false because canPerform
        // was never set, even though its value already reads false.
        boolean z = true;
        if ((this.bitField & 1) != 1) {
            z = false;
        } else if ((this.bitField & 2) != 2) {
            z = false;
        }
        return z;
    }

    @Override
    public final OperationPermissionBuilder clone() {
        return copyBuilder();
    }

    public final Message.Builder clone_2() {
        return copyBuilder();
    }

    public final AbstractMessageLite.Builder clone_3() {
        return copyBuilder();
    }

    public final GeneratedMessage.Builder clone_4() {
        return copyBuilder();
    }

    public final MessageLite.Builder clone_5() {
        return copyBuilder();
    }

    public final AbstractMessage.Builder clone_6() {
        return copyBuilder();
    }

    @Override
    public final OperationPermissionBuilder mergeFrom(CodedInputStream in, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFromStream(in, extensionRegistry);
    }

    public final AbstractMessageLite.Builder mergeFrom_3(CodedInputStream in, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFromStream(in, extensionRegistry);
    }

    public final MessageLite.Builder mergeFrom_4(CodedInputStream in, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFromStream(in, extensionRegistry);
    }

    public final AbstractMessage.Builder mergeFrom_5(CodedInputStream in, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFromStream(in, extensionRegistry);
    }

    /**
     * Reports presence, not value: true once bit 1 is set by setOp, parsing or merging, even when
     * the value equals the default.
     */
    public boolean hasOp() {
        return (bitField & 0x00000001) == 0x00000001;
    }

    /**
     * Returns the default when unset; hasOp tells the two cases apart.
     */
    public Mexico$Operation getOp() {
        return op;
    }

    public OperationPermissionBuilder setOp(Mexico$Operation value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000001;
        op = value;
        onChanged();
        return this;
    }

    /**
     * Takes the reset value from the default instance's op and drops bit 1.
     */
    public OperationPermissionBuilder clearOp() {
        bitField &= ~0x00000001;
        op = Mexico$OperationPermission.getDefaultInstance().getOp();
        onChanged();
        return this;
    }

    public boolean hasCanPerform() {
        return (bitField & 0x00000002) == 0x00000002;
    }

    public boolean getCanPerform() {
        return canPerform;
    }

    /**
     * Setting false still marks the field present, which isInitialized requires.
     */
    public OperationPermissionBuilder setCanPerform(boolean value) {
        bitField |= 0x00000002;
        canPerform = value;
        onChanged();
        return this;
    }

    /**
     * Drops bit 2 and restores false, so isInitialized becomes false again.
     */
    public OperationPermissionBuilder clearCanPerform() {
        bitField &= ~0x00000002;
        canPerform = false;
        onChanged();
        return this;
    }
}
