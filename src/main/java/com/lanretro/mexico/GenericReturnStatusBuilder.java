/*
 * Builds and parses a status message with three optional fields: an int32 HTTP return code, a
 * nested Fileservice$Error, and a request id string. Each field's presence is one bit in
 * bitField0_ (1, 2 and 4). Every setter, clear, merge and wire parse updates that bit together
 * with the value, and buildPartial copies both into the message it creates. The error value lives
 * either in error_ or, once getErrorFieldBuilder has run, in errorBuilder_. Every read or write of
 * that value checks errorBuilder_ first. The numbered build, clear, clone and mergeFrom variants
 * each forward to one shared routine.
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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class GenericReturnStatusBuilder extends GeneratedMessage.Builder
        implements
        GenericReturnStatusOrBuilder {
    GenericReturnStatusBuilder() {
        maybeForceBuilderInit();
    }

    /**
     * Passes the result of ProtoAccess.parent to the superclass constructor, then runs the same
     * optional field-builder setup as the no-argument constructor.
     */
    private GenericReturnStatusBuilder(Object parent) {
        super(ProtoAccess.parent(parent));
        maybeForceBuilderInit();
    }

    /**
     * The byte argument is ignored; it only gives the package a reachable constructor, because the
     * one-argument form is private.
     */
    GenericReturnStatusBuilder(Object parent, byte unused) {
        this(parent);
    }

    /**
     * Presence bits: 1 for httpReturnCode_, 2 for the error, 4 for requestId_. A set bit means the
     * field was set, parsed or merged, even when its value equals the default.
     */
    private int bitField0_;

    // int32 httpReturnCode = 1;
    private int httpReturnCode_;

    // Error error = 3;
    private Fileservice$Error error_ = Fileservice$Error.getDefaultInstance();
    /**
     * Null until getErrorFieldBuilder creates it. Once it exists it holds the error value and
     * error_ is null, so error_ must not be read without checking this field first.
     */
    private SingleFieldBuilder<Fileservice$Error, ErrorBuilder, ErrorOrBuilder> errorBuilder_;

    // string requestId = 4;
    private Object requestId_ = "";

    static GenericReturnStatusBuilder newBuilder() {
        return new GenericReturnStatusBuilder();
    }

    /**
     * Creates the error field builder up front when ProtoAccess.alwaysUseFieldBuilders() returns
     * true; otherwise error_ keeps holding the value directly.
     */
    private void maybeForceBuilderInit() {
        if (ProtoAccess.alwaysUseFieldBuilders()) {
            getErrorFieldBuilder();
        }
    }

    /**
     * Reads tagged fields until end of input or until parseUnknownField stops the loop. A tag is
     * (field number << 3) | wire type: 8 is field 1 as a varint, 26 is field 3 length-delimited
     * and 34 is field 4 length-delimited. A repeated scalar field overwrites the earlier value,
     * while a repeated error field is merged into the earlier one.
     */
    private GenericReturnStatusBuilder mergeFromStream(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        // Starts from the unknown fields already on this builder, so fields kept from earlier
        // merges survive and new ones are added to them.
        UnknownFieldSet.Builder unknownBuilder = UnknownFieldSet.newBuilder(this.getUnknownFields());

        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at end of input. Unknown fields are stored back only here or
                // at the default branch's stop, so an IOException mid-stream loses the new
                // unknowns while known fields already parsed stay set.
                case 0:
                    this.setUnknownFields(unknownBuilder.build());
                    this.onChanged();
                    return this;
                case 8:
                    this.bitField0_ |= 1;
                    this.httpReturnCode_ = input.readInt32();
                    continue;
                case 26:
                    // Seeds a fresh Error builder with the current error, if any, so a second
                    // field-3 record merges into the first instead of replacing it.
                    ErrorBuilder e = Fileservice$Error.newBuilder();
                    if (this.hasError()) {
                        e.mergeError(this.getError());
                    }

                    input.readMessage(e, extensionRegistry);
                    // buildPartial skips the initialization check; buildChecked validates the
                    // nested error later through isInitialized.
                    Fileservice$Error value = e.buildPartial();
                    if (this.errorBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        this.error_ = value;
                        this.onChanged();
                    } else {
                        this.errorBuilder_.setMessage(value);
                    }

                    // The presence bit is set only after the value is stored, on either storage
                    // path.
                    this.bitField0_ |= 2;
                    continue;
                case 34:
                    this.bitField0_ |= 4;
                    // Stores the raw ByteString; getRequestId decodes it as UTF-8 on first read
                    // and caches the String.
                    this.requestId_ = input.readBytes();
                    continue;
                default:
                    // A true result means the field was kept in unknownBuilder and reading
                    // continues; a false result ends this message's fields, just as tag 0 does.
                    if (this.parseUnknownField(input, unknownBuilder, extensionRegistry, tag)) {
                        continue;
                    }

                    this.setUnknownFields(unknownBuilder.build());
                    this.onChanged();
                    return this;
            }
        }
    }

    /**
     * Uses the typed field-by-field merge for this message type and falls back to the inherited
     * mergeFrom for any other Message.
     */
    private GenericReturnStatusBuilder mergeFromMessage(Message other) {
        if (other instanceof Fileservice$GenericReturnStatus) {
            return this.mergeFromStatus((Fileservice$GenericReturnStatus) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * super.clear() resets the inherited state. Each field then returns to its default and loses
     * its presence bit: -2, -3 and -5 are ~1, ~2 and ~4. An existing errorBuilder_ is cleared in
     * place rather than dropped, so it keeps holding the error value.
     */
    private GenericReturnStatusBuilder resetFields() {
        super.clear();
        this.httpReturnCode_ = 0;
        this.bitField0_ &= -2;
        if (this.errorBuilder_ == null) {
            this.error_ = Fileservice$Error.getDefaultInstance();
        } else {
            this.errorBuilder_.clear();
        }

        this.bitField0_ &= -3;
        this.requestId_ = "";
        this.bitField0_ &= -5;
        return this;
    }

    /**
     * Copies by building an unchecked message and merging it into a fresh builder, so an
     * incomplete builder can still be cloned. Only fields whose has-method reports them set are
     * carried over.
     */
    private GenericReturnStatusBuilder cloneBuilder() {
        return (new GenericReturnStatusBuilder()).mergeFromStatus(this.buildPartial());
    }

    /**
     * Builds, then throws the exception from newUninitializedMessageException when the built
     * message reports it is not initialized, instead of returning it.
     */
    private Fileservice$GenericReturnStatus buildChecked() {
        Fileservice$GenericReturnStatus result = this.buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        } else {
            return result;
        }
    }

    /**
     * Presence comes from bit 2 alone, so an error explicitly set to its default instance still
     * counts as present.
     */
    public boolean hasError() {
        return (this.bitField0_ & 2) == 2;
    }

    /**
     * Reads from errorBuilder_ when it exists, because from then on error_ is null.
     */
    public Fileservice$Error getError() {
        return this.errorBuilder_ == null ? this.error_ : this.errorBuilder_.getMessage();
    }

    /**
     * Creates the field builder lazily from the current error_, with this builder as its parent,
     * then nulls error_ so the field builder is the only holder of the value.
     */
    private SingleFieldBuilder<Fileservice$Error, ErrorBuilder, ErrorOrBuilder> getErrorFieldBuilder() {
        if (this.errorBuilder_ == null) {
            this.errorBuilder_ = new SingleFieldBuilder<Fileservice$Error, ErrorBuilder, ErrorOrBuilder>(
                    this.error_, this.getParentForChildren(), this.isClean());
            this.error_ = null;
        }

        return this.errorBuilder_;
    }

    /**
     * Copies each value and its presence bit into a new message without checking initialization.
     * The bits carry over unchanged: bitField0_ 5 (return code and request id set) gives the
     * message bits 1 | 4 = 5. httpReturnCode_ and requestId_ are copied even when their bits are
     * clear, so an unset field carries its default.
     */
    @Override
    public final Fileservice$GenericReturnStatus buildPartial() {
        Fileservice$GenericReturnStatus result = new Fileservice$GenericReturnStatus(this, (byte) 0);
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_1;
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_1 = 1;
        } else {
            to_bitField0_1 = 0;
        }

        result.httpReturnCode_ = this.httpReturnCode_;
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_1 |= 2;
        }

        if (this.errorBuilder_ == null) {
            result.error_ = this.error_;
        } else {
            // A live field builder is built here, so the result gets that builder's current error
            // message.
            result.error_ = this.errorBuilder_.build();
        }

        int to_bitField0_2;
        if ((from_bitField0_ & 4) == 4) {
            to_bitField0_2 = to_bitField0_1 | 4;
        } else {
            to_bitField0_2 = to_bitField0_1;
        }

        // Copies the String or ByteString as it stands, so the message holds whichever form this
        // builder had.
        result.requestId_ = this.requestId_;
        result.bitField0_ = to_bitField0_2;
        this.onBuilt();
        return result;
    }

    /**
     * Merges only the fields that other has set, and other's values overwrite scalars here. It
     * returns at once only when other is the default instance itself, compared by identity. An
     * equal but distinct empty message goes through the full path and adds only its unknown
     * fields.
     */
    public final GenericReturnStatusBuilder mergeFromStatus(Fileservice$GenericReturnStatus other) {
        if (other == Fileservice$GenericReturnStatus.getDefaultInstance()) {
            return this;
        } else {
            if (other.hasHttpReturnCode()) {
                int httpReturnCode = other.getHttpReturnCode();
                this.bitField0_ |= 1;
                this.httpReturnCode_ = httpReturnCode;
                this.onChanged();
            }

            if (other.hasError()) {
                Fileservice$Error value = other.getError();
                if (this.errorBuilder_ == null) {
                    // Merges field by field only when this builder already holds a non-default
                    // error; otherwise it adopts other's error object as it is. For example, with
                    // no error set, value replaces error_ outright.
                    if ((this.bitField0_ & 2) == 2 && this.error_ != Fileservice$Error.getDefaultInstance()) {
                        this.error_ = Fileservice$Error
                                .newBuilder(this.error_)
                                .mergeError(value)
                                .buildPartial();
                    } else {
                        this.error_ = value;
                    }

                    this.onChanged();
                } else {
                    // The field builder applies the same merge to the value it holds.
                    this.errorBuilder_.mergeFrom(value);
                }

                this.bitField0_ |= 2;
            }

            if (other.hasRequestId()) {
                String requestId = other.getRequestId();
                if (requestId == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                this.requestId_ = requestId;
                this.onChanged();
            }

            // Unknown fields from other are merged last, after the known fields.
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
        }
    }

    @Override
    public final Fileservice$GenericReturnStatus build() {
        // Enforces initialization; buildPartial returns the same message without the check.
        return buildChecked();
    }

    /**
     * This method and the numbered build, buildPartial, clear, clone, mergeFrom and
     * getDefaultInstanceForType variants below each return what their unnumbered counterpart
     * returns, typed as a wider builder or message interface.
     */
    public final MessageLite build_2() {
        return buildChecked();
    }

    public final MessageLite buildPartial_2() {
        return buildPartial();
    }

    public final AbstractMessage.Builder clear_4() {
        return resetFields();
    }

    public final GeneratedMessage.Builder clear_2() {
        return resetFields();
    }

    @Override
    public final GenericReturnStatusBuilder clear() {
        return resetFields();
    }

    public final MessageLite.Builder clear_3() {
        return resetFields();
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
    public final GenericReturnStatusBuilder clone() {
        return cloneBuilder();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Fileservice$GenericReturnStatus.getDefaultInstance();
    }

    public final MessageLite getDefaultInstanceForType_2() {
        return Fileservice$GenericReturnStatus.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Fileservice$GenericReturnStatus.getDescriptor();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // The inherited GeneratedMessage.Builder uses this table for its reflective field access.
        return Fileservice.genericReturnStatusFieldAccessorTable;
    }

    @Override
    public final boolean isInitialized() {
        // Only the nested error can make this builder uninitialized. The check passes when bit 2
        // is clear and otherwise defers to the error's own isInitialized.
        return !this.hasError() || this.getError().isInitialized();
    }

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
    public final GenericReturnStatusBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final GenericReturnStatusBuilder mergeFrom(Message other) {
        return mergeFromMessage(other);
    }

    public final MessageLite.Builder mergeFrom_4(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    public boolean hasHttpReturnCode() {
        return (bitField0_ & 0x00000001) == 0x00000001;
    }

    public int getHttpReturnCode() {
        return httpReturnCode_;
    }

    /**
     * Marks the field present even when value is 0, so hasHttpReturnCode reports true afterwards.
     */
    public GenericReturnStatusBuilder setHttpReturnCode(int value) {
        bitField0_ |= 0x00000001;
        httpReturnCode_ = value;
        onChanged();
        return this;
    }

    /**
     * Both the bit and the value are reset, because buildPartial copies httpReturnCode_ whether or
     * not its bit is set.
     */
    public GenericReturnStatusBuilder clearHttpReturnCode() {
        bitField0_ &= ~0x00000001;
        httpReturnCode_ = 0;
        onChanged();
        return this;
    }

    /**
     * Without a field builder, a null value throws NullPointerException before anything changes;
     * with one, the value goes to errorBuilder_.setMessage. Bit 2 is set only after the value is
     * stored.
     */
    public GenericReturnStatusBuilder setError(Fileservice$Error value) {
        if (errorBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            error_ = value;
            onChanged();
        } else {
            errorBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
    }

    /**
     * Restores the default instance, or clears the field builder in place, and drops bit 2.
     */
    public GenericReturnStatusBuilder clearError() {
        if (errorBuilder_ == null) {
            error_ = Fileservice$Error.getDefaultInstance();
            onChanged();
        } else {
            errorBuilder_.clear();
        }
        bitField0_ &= ~0x00000002;
        return this;
    }

    public boolean hasRequestId() {
        return (bitField0_ & 0x00000004) == 0x00000004;
    }

    /**
     * requestId_ holds a ByteString after a wire parse. The first call decodes it as UTF-8 and
     * writes the String back, so later calls skip the decoding. Any non-String value is cast to
     * ByteString, so only these two types may be stored here.
     */
    public String getRequestId() {
        Object ref = requestId_;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            requestId_ = s;
            return s;
        }
        return (String) ref;
    }

    /**
     * Rejects null before touching any state. An empty string is accepted and still sets bit 4.
     */
    public GenericReturnStatusBuilder setRequestId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        requestId_ = value;
        onChanged();
        return this;
    }

    public GenericReturnStatusBuilder clearRequestId() {
        bitField0_ &= ~0x00000004;
        // The cleared value comes from the default message's getRequestId, and bit 4 is dropped
        // first.
        requestId_ = Fileservice$GenericReturnStatus.getDefaultInstance().getRequestId();
        onChanged();
        return this;
    }
}
