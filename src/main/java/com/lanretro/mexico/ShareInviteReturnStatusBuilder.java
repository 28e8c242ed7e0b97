/*
 * Collects the five fields of a share-invite return status and turns them into an immutable
 * Mexico$ShareInviteReturnStatus. The fields are an HTTP return code, a nested invite, a nested
 * error, and request type and request id strings. Values arrive through the typed setters, through
 * mergeStatus from another status, or through mergeFromStream from protobuf wire bytes, and each
 * path sets the field's presence bit in bitField0_. The invite and error are held either as plain
 * values or, once a SingleFieldBuilder exists, inside that builder, and their accessors check
 * which holder is active. buildPartial copies values and presence bits into a new message, and
 * build adds the initialization check; the numbered build, clear, clone and mergeFrom variants all
 * forward to a few private helpers.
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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

public final class ShareInviteReturnStatusBuilder extends GeneratedMessage.Builder implements ShareInviteReturnStatusOrBuilder {
    /**
     * Child builder attached to a parent, which is passed through ProtoAccess.parent before it
     * reaches the base class. Every field starts at its default, with strings as empty strings.
     */
    private ShareInviteReturnStatusBuilder(Object generatedmessage_builderparent) {
        super(ProtoAccess.parent(generatedmessage_builderparent));
        invite_ = Mexico$ShareInvite.getDefaultInstance();
        error_ = Fileservice$Error.getDefaultInstance();
        requestType_ = "";
        requestId_ = "";
        // Must run after the defaults are assigned, because in forced mode it wraps invite_ and
        // error_ in SingleFieldBuilders and then sets the plain fields to null.
        maybeForceBuilderInitialization();
    }

    /**
     * The byte argument is ignored; this package-private overload lets other classes in the
     * package reach the private parented constructor.
     */
    ShareInviteReturnStatusBuilder(Object generatedmessage_builderparent, byte byte0) {
        this(generatedmessage_builderparent);
    }

    /**
     * Parentless builder, as created by access$2100 and by cloneBuilder.
     */
    ShareInviteReturnStatusBuilder() {
        invite_ = Mexico$ShareInvite.getDefaultInstance();
        error_ = Fileservice$Error.getDefaultInstance();
        requestType_ = "";
        requestId_ = "";
        maybeForceBuilderInitialization();
    }

    // Reads fields by wire tag until the end of input or an unparsable unknown field.
    private ShareInviteReturnStatusBuilder mergeFromStream(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws IOException {
        // Starts from the unknown fields already held, so unrecognized data from earlier merges is
        // kept alongside new data.
        UnknownFieldSet.Builder unknownfieldset_builder = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            // A tag is (field number << 3) | wire type. So 8 is field 1 as a varint, 18, 26, 34
            // and 42 are fields 2 to 5 as length-delimited values, and 0 means the input is
            // exhausted.
            int i = codedinputstream.readTag();
            switch (i) {
                case 0:
                    setUnknownFields(unknownfieldset_builder.build());
                    onChanged();
                    return this;
                case 8:
                    bitField0_ = bitField0_ | 1;
                    httpReturnCode_ = codedinputstream.readInt32();
                    break;
                case 18: {
                    // A repeated occurrence of field 2 is merged into the invite already present
                    // rather than replacing it, as protobuf requires for embedded messages on the
                    // wire.
                    ShareInviteBuilder shareinvitebuilder = Mexico$ShareInvite.newBuilder();
                    if(hasInvite())
                        shareinvitebuilder.mergeFromInvite(getInvite());
                    codedinputstream.readMessage(shareinvitebuilder, extensionregistrylite);
                    // buildPartial skips the initialization check, so a partly filled invite is
                    // accepted here and is only rejected later by build.
                    Mexico$ShareInvite shareinvite = shareinvitebuilder.buildPartial();
                    // In field-builder mode the parsed invite goes into inviteBuilder, because
                    // invite_ is null in that mode.
                    if(inviteBuilder == null) {
                        if(shareinvite == null)
                            throw new NullPointerException();
                        invite_ = shareinvite;
                        onChanged();
                    } else {
                        inviteBuilder.setMessage(shareinvite);
                    }
                    bitField0_ = bitField0_ | 2;
                    break;
                }
                case 26: {
                    // Same merge-then-store sequence as the invite, for the error under presence
                    // bit 4.
                    ErrorBuilder errorbuilder = Fileservice$Error.newBuilder();
                    if(hasError())
                        errorbuilder.mergeError(getError());
                    codedinputstream.readMessage(errorbuilder, extensionregistrylite);
                    Fileservice$Error error = errorbuilder.buildPartial();
                    if(errorBuilder == null) {
                        if(error == null)
                            throw new NullPointerException();
                        error_ = error;
                        onChanged();
                    } else {
                        errorBuilder.setMessage(error);
                    }
                    bitField0_ = bitField0_ | 4;
                    break;
                }
                case 34:
                    bitField0_ = bitField0_ | 8;
                    // Stores the raw ByteString undecoded; conversion to a String is deferred
                    // until getRequestType is called.
                    requestType_ = codedinputstream.readBytes();
                    break;
                case 42:
                    bitField0_ = bitField0_ | 0x10;
                    requestId_ = codedinputstream.readBytes();
                    break;
                default:
                    // A false return from parseUnknownField ends this message just as tag 0 does,
                    // after the unknown fields gathered so far are saved. Otherwise the field is
                    // kept in the unknown set and reading continues.
                    if(!parseUnknownField(codedinputstream, unknownfieldset_builder, extensionregistrylite, i)) {
                        setUnknownFields(unknownfieldset_builder.build());
                        onChanged();
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * A status message is merged field by field; any other Message type falls back to the base
     * class's reflective merge.
     */
    private ShareInviteReturnStatusBuilder mergeFromMessage(Message message) {
        if(message instanceof Mexico$ShareInviteReturnStatus)
            return mergeStatus((Mexico$ShareInviteReturnStatus)message);
        super.mergeFrom(message);
        return this;
    }

    static ShareInviteReturnStatusBuilder access$2100() {
        return new ShareInviteReturnStatusBuilder();
    }

    /**
     * When ProtoAccess.alwaysUseFieldBuilders() is true, both nested messages move into
     * SingleFieldBuilders at construction and the plain fields become null. From then on the
     * invite and error accessors go through the builders.
     */
    private void maybeForceBuilderInitialization() {
        if(ProtoAccess.alwaysUseFieldBuilders()) {
            if(inviteBuilder == null) {
                inviteBuilder = new SingleFieldBuilder<>(invite_, getParentForChildren(), isClean());
                invite_ = null;
            }
            if(errorBuilder == null) {
                errorBuilder = new SingleFieldBuilder<>(error_, getParentForChildren(), isClean());
                error_ = null;
            }
        }
    }

    /**
     * Returns every field to its default and clears its presence bit. Each mask is the complement
     * of one bit: 0xfffffffd is ~2 and clears only the invite bit. Nested field builders are
     * cleared in place rather than discarded.
     */
    private ShareInviteReturnStatusBuilder resetFields() {
        super.clear();
        httpReturnCode_ = 0;
        bitField0_ = bitField0_ & 0xfffffffe;
        if(inviteBuilder == null) {
            invite_ = Mexico$ShareInvite.getDefaultInstance();
        } else {
            inviteBuilder.clear();
        }
        bitField0_ = bitField0_ & 0xfffffffd;
        if(errorBuilder == null) {
            error_ = Fileservice$Error.getDefaultInstance();
        } else {
            errorBuilder.clear();
        }
        bitField0_ = bitField0_ & 0xfffffffb;
        requestType_ = "";
        bitField0_ = bitField0_ & 0xfffffff7;
        requestId_ = "";
        bitField0_ = bitField0_ & 0xffffffef;
        return this;
    }

    /**
     * Copies by building a partial message from the current state and merging it into a fresh
     * parentless builder.
     */
    private ShareInviteReturnStatusBuilder cloneBuilder() {
        return (new ShareInviteReturnStatusBuilder()).mergeStatus(buildPartial());
    }

    /**
     * Unlike buildPartial, this refuses to return a message whose present invite or error is
     * uninitialized and throws the exception made by newUninitializedMessageException.
     */
    private Mexico$ShareInviteReturnStatus buildChecked() {
        Mexico$ShareInviteReturnStatus shareinvitereturnstatus = buildPartial();
        if(!shareinvitereturnstatus.isInitialized())
            throw newUninitializedMessageException(shareinvitereturnstatus);
        else
            return shareinvitereturnstatus;
    }

    /**
     * Presence comes from the bit, not from invite_. That field stays non-null in plain mode even
     * when the invite was never set, and it is null in field-builder mode.
     */
    public boolean hasInvite() {
        return (bitField0_ & 2) == 2;
    }

    /**
     * Returns the default instance when nothing was set, because the constructors and the clear
     * methods put it there.
     */
    public Mexico$ShareInvite getInvite() {
        if(inviteBuilder == null)
            return invite_;
        else
            return inviteBuilder.getMessage();
    }

    public boolean hasError() {
        return (bitField0_ & 4) == 4;
    }

    public Fileservice$Error getError() {
        if(errorBuilder == null)
            return error_;
        else
            return errorBuilder.getMessage();
    }

    /**
     * Copies each field into a new message without checking initialization. The message gets its
     * own presence word j, rebuilt bit by bit from bitField0_: for example, bitField0_ = 0x13
     * (code, invite and request id set) gives j = 0x13. Values are copied even when their bit is
     * clear, so the message carries defaults that its has-methods report as absent.
     */
    @Override
    public final Mexico$ShareInviteReturnStatus buildPartial() {
        Mexico$ShareInviteReturnStatus shareinvitereturnstatus = new Mexico$ShareInviteReturnStatus(this, (byte)0);
        int i = bitField0_;
        int j = 0;
        if((i & 1) == 1)
            j = 1;
        shareinvitereturnstatus.httpReturnCode_ = httpReturnCode_;
        if((i & 2) == 2)
            j |= 2;
        // Takes the invite from whichever holder is active: the plain field, or the result of the
        // field builder's build().
        if(inviteBuilder == null)
            shareinvitereturnstatus.invite_ = invite_;
        else
            shareinvitereturnstatus.invite_ = inviteBuilder.build();
        if((i & 4) == 4)
            j |= 4;
        if(errorBuilder == null)
            shareinvitereturnstatus.error_ = error_;
        else
            shareinvitereturnstatus.error_ = errorBuilder.build();
        if((i & 8) == 8)
            j |= 8;
        shareinvitereturnstatus.requestType_ = requestType_;
        if((i & 0x10) == 16)
            j |= 0x10;
        shareinvitereturnstatus.requestId_ = requestId_;
        shareinvitereturnstatus.bitField0_ = j;
        // onBuilt lets the base builder record that a message was produced, so that a later change
        // can notify a parent again.
        onBuilt();
        return shareinvitereturnstatus;
    }

    /**
     * Copies only the fields whose presence bit is set in the source. Scalars and strings
     * overwrite the current value, while the invite and error are merged. Passing the shared
     * default instance does nothing.
     */
    public final ShareInviteReturnStatusBuilder mergeStatus(Mexico$ShareInviteReturnStatus shareinvitereturnstatus) {
        if(shareinvitereturnstatus != Mexico$ShareInviteReturnStatus.getDefaultInstance()) {
            if(shareinvitereturnstatus.hasHttpReturnCode()) {
                int code = shareinvitereturnstatus.getHttpReturnCode();
                bitField0_ = bitField0_ | 1;
                httpReturnCode_ = code;
                onChanged();
            }
            if(shareinvitereturnstatus.hasInvite()) {
                Mexico$ShareInvite invite = shareinvitereturnstatus.getInvite();
                if(inviteBuilder == null) {
                    // A present, non-default invite is merged with the incoming one into a new
                    // message. Otherwise the incoming message is stored as it is, with no copy
                    // built.
                    if((bitField0_ & 2) == 2 && invite_ != Mexico$ShareInvite.getDefaultInstance()) {
                        invite_ = Mexico$ShareInvite.newBuilder(invite_).mergeFromInvite(invite).buildPartial();
                    } else {
                        invite_ = invite;
                    }
                    onChanged();
                } else {
                    // In field-builder mode the merge is left to the SingleFieldBuilder.
                    inviteBuilder.mergeFrom(invite);
                }
                bitField0_ = bitField0_ | 2;
            }
            if(shareinvitereturnstatus.hasError()) {
                Fileservice$Error error = shareinvitereturnstatus.getError();
                if(errorBuilder == null) {
                    // Same rule as the invite: merge into a present non-default error, otherwise
                    // adopt the incoming one.
                    if((bitField0_ & 4) == 4 && error_ != Fileservice$Error.getDefaultInstance()) {
                        error_ = Fileservice$Error.newBuilder(error_).mergeError(error).buildPartial();
                    } else {
                        error_ = error;
                    }
                    onChanged();
                } else {
                    errorBuilder.mergeFrom(error);
                }
                bitField0_ = bitField0_ | 4;
            }
            if(shareinvitereturnstatus.hasRequestType()) {
                String s = shareinvitereturnstatus.getRequestType();
                if(s == null)
                    throw new NullPointerException();
                bitField0_ = bitField0_ | 8;
                requestType_ = s;
                onChanged();
            }
            if(shareinvitereturnstatus.hasRequestId()) {
                String s = shareinvitereturnstatus.getRequestId();
                if(s == null)
                    throw new NullPointerException();
                bitField0_ = bitField0_ | 0x10;
                requestId_ = s;
                onChanged();
            }
            // The source's unknown fields are merged too, so data this class does not recognize
            // survives the merge.
            mergeUnknownFields(shareinvitereturnstatus.getUnknownFields());
        }
        return this;
    }

    /**
     * Delegates to buildChecked, so it throws in cases where buildPartial returns normally.
     */
    @Override
    public final Message build() {
        return buildChecked();
    }

    /**
     * The numbered variants below each forward to one private helper and differ only in their
     * declared return type.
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
    public final ShareInviteReturnStatusBuilder clear() {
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

    public final com.google.protobuf.Message.Builder clone_2() {
        return cloneBuilder();
    }

    public final MessageLite.Builder clone_5() {
        return cloneBuilder();
    }

    @Override
    public final ShareInviteReturnStatusBuilder clone() {
        return cloneBuilder();
    }

    @Override
    public final com.google.protobuf.Message getDefaultInstanceForType() {
        return Mexico$ShareInviteReturnStatus.getDefaultInstance();
    }

    public final MessageLite getDefaultInstanceForType_2() {
        return Mexico$ShareInviteReturnStatus.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Mexico$ShareInviteReturnStatus.getDescriptor();
    }

    /**
     * Supplies the reflection table that the base class uses for generic get, set and merge by
     * field descriptor.
     */
    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.shareInviteReturnStatusFieldAccessorTable;
    }

    /**
     * Only the nested messages can make this false. An absent invite or error counts as
     * initialized, and a present one defers to its own isInitialized.
     */
    @Override
    public final boolean isInitialized() {
        return (!hasInvite() || getInvite().isInitialized()) && (!hasError() || getError().isInitialized());
    }

    /**
     * Each stream variant forwards to mergeFromStream, and each Message variant forwards to
     * mergeFromMessage.
     */
    public final AbstractMessage.Builder mergeFrom_5(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws IOException {
        return mergeFromStream(codedinputstream, extensionregistrylite);
    }

    public final AbstractMessage.Builder mergeFrom_2(Message message) {
        return mergeFromMessage(message);
    }

    public final AbstractMessageLite.Builder mergeFrom_3(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws IOException {
        return mergeFromStream(codedinputstream, extensionregistrylite);
    }

    @Override
    public final ShareInviteReturnStatusBuilder mergeFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws IOException {
        return mergeFromStream(codedinputstream, extensionregistrylite);
    }

    @Override
    public final ShareInviteReturnStatusBuilder mergeFrom(Message message) {
        return mergeFromMessage(message);
    }

    public final MessageLite.Builder mergeFrom_4(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws IOException {
        return mergeFromStream(codedinputstream, extensionregistrylite);
    }

    /**
     * Presence bits: 1 is the HTTP return code, 2 the invite, 4 the error, 8 the request type and
     * 0x10 the request id.
     */
    private int bitField0_;
    private int httpReturnCode_;
    /**
     * Non-null only in field-builder mode; it then owns the invite and invite_ is null.
     * errorBuilder and error_ follow the same rule.
     */
    private SingleFieldBuilder<Mexico$ShareInvite, ShareInviteBuilder, ShareInviteOrBuilder> inviteBuilder;
    private SingleFieldBuilder<Fileservice$Error, ErrorBuilder, ErrorOrBuilder> errorBuilder;
    private Mexico$ShareInvite invite_;
    private Fileservice$Error error_;
    /**
     * Holds either a String or a ByteString read from the wire.
     */
    private Object requestType_;
    private Object requestId_;

    // Field accessors. Callers use them directly, and the reflective FieldAccessorTable finds them by name.
    public boolean hasHttpReturnCode() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getHttpReturnCode() {
        return httpReturnCode_;
    }

    public ShareInviteReturnStatusBuilder setHttpReturnCode(int value) {
        bitField0_ |= 0x00000001;
        httpReturnCode_ = value;
        onChanged();
        return this;
    }

    /**
     * Resets the value to 0 and clears the bit, so hasHttpReturnCode reports false even though
     * getHttpReturnCode still returns 0.
     */
    public ShareInviteReturnStatusBuilder clearHttpReturnCode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        httpReturnCode_ = 0;
        onChanged();
        return this;
    }

    /**
     * Null is rejected here only in plain mode; in field-builder mode the value goes straight to
     * SingleFieldBuilder.setMessage.
     */
    public ShareInviteReturnStatusBuilder setInvite(Mexico$ShareInvite value) {
        if (inviteBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            invite_ = value;
            onChanged();
        } else {
            inviteBuilder.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
    }

    /**
     * Puts back the default instance rather than null, so getInvite still returns a usable
     * message.
     */
    public ShareInviteReturnStatusBuilder clearInvite() {
        if (inviteBuilder == null) {
            invite_ = Mexico$ShareInvite.getDefaultInstance();
            onChanged();
        } else {
            inviteBuilder.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    public ShareInviteReturnStatusBuilder setError(Fileservice$Error value) {
        if (errorBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            error_ = value;
            onChanged();
        } else {
            errorBuilder.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
    }

    public ShareInviteReturnStatusBuilder clearError() {
        if (errorBuilder == null) {
            error_ = Fileservice$Error.getDefaultInstance();
            onChanged();
        } else {
            errorBuilder.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
    }

    public boolean hasRequestType() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    /**
     * A ByteString is decoded as UTF-8 on the first call and replaced by the resulting String, so
     * later calls skip the conversion.
     */
    public String getRequestType() {
        Object ref = requestType_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            requestType_ = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    public ShareInviteReturnStatusBuilder setRequestType(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        requestType_ = value;
        onChanged();
        return this;
    }

    public ShareInviteReturnStatusBuilder clearRequestType() {
        bitField0_ = (bitField0_ & ~0x00000008);
        // Takes its value from the default message's getRequestType rather than from a literal.
        requestType_ = Mexico$ShareInviteReturnStatus.getDefaultInstance().getRequestType();
        onChanged();
        return this;
    }

    public boolean hasRequestId() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    /**
     * Uses the same lazy UTF-8 decode and cache as getRequestType.
     */
    public String getRequestId() {
        Object ref = requestId_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            requestId_ = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    public ShareInviteReturnStatusBuilder setRequestId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        requestId_ = value;
        onChanged();
        return this;
    }

    public ShareInviteReturnStatusBuilder clearRequestId() {
        bitField0_ = (bitField0_ & ~0x00000010);
        requestId_ = Mexico$ShareInviteReturnStatus.getDefaultInstance().getRequestId();
        onChanged();
        return this;
    }
}
