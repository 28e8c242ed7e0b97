/*
 * Accumulates the fields of a Fileservice$Error message (type, an int error code, message,
 * redirectURL and a repeated list of Fileservice$NameValuePair) and turns them into a message
 * through buildPartial or the checked build. Values arrive through the setters, through mergeError
 * from another message, or through mergeFromStream reading protobuf wire data. The many suffixed
 * build, clear, clone and mergeFrom methods all delegate to the same few methods. bitField0 is the
 * shared state: bits 0x1 to 0x8 record which scalar fields are present, and bit 0x10 records that
 * namevalue is a private mutable copy. The repeated field lives either in the plain namevalue list
 * or, once created, in namevalueBuilder, and every list accessor checks which one is active.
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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.io.IOException;

public final class ErrorBuilder extends GeneratedMessage.Builder implements ErrorOrBuilder
{
    /**
     * Presence bits are 0x1 type, 0x2 error, 0x4 message and 0x8 redirectURL; 0x10 means namevalue
     * is an ArrayList this builder owns and may write into.
     */
    private int bitField0;
    private int error;
    /**
     * Like type and redirectURL, this holds either a String from a setter or merge, or a raw
     * ByteString from mergeFromStream; the getter decodes it as UTF-8 on first read and caches the
     * String.
     */
    private Object message;
    /**
     * Becomes null once getNamevalueFieldBuilder moves the list into namevalueBuilder; until then
     * it starts as the shared immutable empty list and is copied before the first write.
     */
    private List<Fileservice$NameValuePair> namevalue;
    private RepeatedFieldBuilder<Fileservice$NameValuePair, NameValuePairBuilder, NameValuePairOrBuilder> namevalueBuilder;
    private Object redirectURL;
    private Object type;

    ErrorBuilder() {
        this.type = "";
        this.message = "";
        this.redirectURL = "";
        this.namevalue = Collections.emptyList();
        this.maybeForceBuilderInitialization();
    }

    private ErrorBuilder(final Object builderParent) {
        // Hands the result of ProtoAccess.parent to the base builder as this builder's parent.
        super(ProtoAccess.parent(builderParent));
        this.type = "";
        this.message = "";
        this.redirectURL = "";
        this.namevalue = Collections.emptyList();
        this.maybeForceBuilderInitialization();
    }

    /**
     * The byte argument is never read; it only gives this constructor a signature distinct from
     * the private one.
     */
    ErrorBuilder(final Object builderParent, final byte ignored) {
        this(builderParent);
    }

    private ErrorBuilder mergeFromStream(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        // Starts from the existing unknown fields so they survive the merge; the rebuilt set
        // replaces them after the loop.
        final UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder(this.getUnknownFields());
    parseLoop:
        while (true) {
            // A tag is the field number shifted left three bits, OR'd with the wire type; readTag
            // returns 0 at end of input, which ends the loop.
            final int tag = codedInputStream.readTag();
            switch (tag) {
                case 0: {
                    break parseLoop;
                }
                default: {
                    // Unrecognised tags are kept in the unknown set; parseUnknownField returns
                    // false on an end-group tag, which stops parsing.
                    if (this.parseUnknownField(codedInputStream, builder, extensionRegistryLite, tag)) {
                        continue;
                    }
                    break parseLoop;
                }
                // Tag 10 is field 1 with wire type 2 (length-delimited): type is kept as raw bytes
                // until getType decodes it.
                case 10: {
                    this.bitField0 |= 0x1;
                    this.type = codedInputStream.readBytes();
                    continue;
                }
                // Tag 16 is field 2 with wire type 0 (varint).
                case 16: {
                    this.bitField0 |= 0x2;
                    this.error = codedInputStream.readInt32();
                    continue;
                }
                // Tag 26 is field 3, length-delimited.
                case 26: {
                    this.bitField0 |= 0x4;
                    this.message = codedInputStream.readBytes();
                    continue;
                }
                // Tag 34 is field 4, length-delimited.
                case 34: {
                    this.bitField0 |= 0x8;
                    this.redirectURL = codedInputStream.readBytes();
                    continue;
                }
                // Tag 42 is field 5, a length-delimited nested message; each occurrence appends
                // one pair, so repeated entries accumulate rather than replace.
                case 42: {
                    final NameValuePairBuilder pairBuilder = Fileservice$NameValuePair.newBuilder();
                    codedInputStream.readMessage(pairBuilder, extensionRegistryLite);
                    final Fileservice$NameValuePair buildPartial = pairBuilder.buildPartial();
                    // The pair goes to whichever store is active: the plain list, copied first if
                    // shared, or the field builder.
                    if (this.namevalueBuilder == null) {
                        if (buildPartial == null) {
                            throw new NullPointerException();
                        }
                        this.ensureNamevalueIsMutable();
                        this.namevalue.add(buildPartial);
                        this.onChanged();
                        continue;
                    }
                    else {
                        this.namevalueBuilder.addMessage(buildPartial);
                        continue;
                    }
                }
            }
        }
        this.setUnknownFields(builder.build());
        this.onChanged();
        return this;
    }

    private ErrorBuilder mergeFromMessage(final Message message) {
        // Messages of the same type take the field-by-field path; any other Message goes to the
        // base class's merge.
        if (message instanceof Fileservice$Error) {
            return this.mergeError((Fileservice$Error) message);
        }
        super.mergeFrom(message);
        return this;
    }

    static ErrorBuilder create() {
        return new ErrorBuilder();
    }

    private void maybeForceBuilderInitialization() {
        // When this returns true, the repeated field is moved into namevalueBuilder at
        // construction instead of on first demand.
        if (ProtoAccess.alwaysUseFieldBuilders()) {
            this.getNamevalueFieldBuilder();
        }
    }

    private ErrorBuilder clearFields() {
        // Each scalar is reset to its default and its presence bit cleared: 0xFFFFFFFE clears 0x1,
        // 0xFFFFFFFD clears 0x2, 0xFFFFFFFB clears 0x4 and 0xFFFFFFF7 clears 0x8.
        super.clear();
        this.type = "";
        this.bitField0 &= 0xFFFFFFFE;
        this.error = 0;
        this.bitField0 &= 0xFFFFFFFD;
        this.message = "";
        this.bitField0 &= 0xFFFFFFFB;
        this.redirectURL = "";
        this.bitField0 &= 0xFFFFFFF7;
        // An existing field builder is emptied but kept, so namevalue stays null; otherwise the
        // list reverts to the shared empty list and 0x10 is cleared.
        if (this.namevalueBuilder == null) {
            this.namevalue = Collections.emptyList();
            this.bitField0 &= 0xFFFFFFEF;
        }
        else {
            this.namevalueBuilder.clear();
        }
        return this;
    }

    private ErrorBuilder cloneBuilder() {
        // Copies through an intermediate message: buildPartial freezes the list, and mergeError in
        // the new builder adopts it by reference with 0x10 clear, so whichever builder writes next
        // makes its own copy first.
        return new ErrorBuilder().mergeError(this.buildPartial());
    }

    private Fileservice$Error buildError() {
        // The check runs on the built message; if it fails, newUninitializedMessageException
        // supplies the exception that is thrown.
        final Fileservice$Error buildPartial = this.buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw newUninitializedMessageException(buildPartial);
    }

    private void ensureNamevalueIsMutable() {
        // Copy-on-write: the first mutation after sharing or freezing copies into a fresh
        // ArrayList, and later writes reuse it until 0x10 is cleared again.
        if ((this.bitField0 & 0x10) != 0x10) {
            this.namevalue = new ArrayList<>(this.namevalue);
            this.bitField0 |= 0x10;
        }
    }

    private RepeatedFieldBuilder<Fileservice$NameValuePair, NameValuePairBuilder, NameValuePairOrBuilder> getNamevalueFieldBuilder() {
        if (this.namevalueBuilder == null) {
            // The second argument tells the field builder whether the handed list is already a
            // private mutable copy; after this only namevalueBuilder holds the pairs.
            this.namevalueBuilder = new RepeatedFieldBuilder<>(this.namevalue, (this.bitField0 & 0x10) == 0x10, this.getParentForChildren(), this.isClean());
            this.namevalue = null;
        }
        return this.namevalueBuilder;
    }

    @Override
    public final Fileservice$Error buildPartial() {
        // The message's presence bits start at 1 and drop to 0 when type is absent; bits 0x2 to
        // 0x8 are then copied one by one, and 0x10 is never passed on. For example, builder bits
        // 0x1A (error, redirectURL, mutable list) give message bits 0x0A.
        int bitField0 = 1;
        final Fileservice$Error error = new Fileservice$Error(this, (byte) 0);
        final int bitField2 = this.bitField0;
        if ((bitField2 & 0x1) != 0x1) {
            bitField0 = 0;
        }
        // Values are copied even when unset, so an absent field carries its default.
        error.type_ = this.type;
        if ((bitField2 & 0x2) == 0x2) {
            bitField0 |= 0x2;
        }
        error.error_ = this.error;
        if ((bitField2 & 0x4) == 0x4) {
            bitField0 |= 0x4;
        }
        error.message_ = this.message;
        if ((bitField2 & 0x8) == 0x8) {
            bitField0 |= 0x8;
        }
        error.redirectURL_ = this.redirectURL;
        if (this.namevalueBuilder == null) {
            // The mutable list is wrapped read-only and 0x10 cleared, so the message keeps it
            // while the next builder write copies into a new list.
            if ((this.bitField0 & 0x10) == 0x10) {
                this.namevalue = Collections.unmodifiableList(this.namevalue);
                this.bitField0 &= 0xFFFFFFEF;
            }
            error.namevalue_ = this.namevalue;
        }
        else {
            error.namevalue_ = this.namevalueBuilder.build();
        }
        error.bitField0_ = bitField0;
        this.onBuilt();
        return error;
    }

    public final ErrorBuilder mergeError(final Fileservice$Error error) {
        // The default instance is recognised by identity and returns at once without touching this
        // builder.
        if (error == Fileservice$Error.getDefaultInstance()) {
            return this;
        }
        // Only fields present in the source overwrite this builder's; absent ones leave current
        // values untouched.
        if (error.hasType()) {
            final String type = error.getType();
            if (type == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 0x1;
            this.type = type;
            this.onChanged();
        }
        if (error.hasError()) {
            final int errorCode = error.getError();
            this.bitField0 |= 0x2;
            this.error = errorCode;
            this.onChanged();
        }
        if (error.hasMessage()) {
            final String message = error.getMessage();
            if (message == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 0x4;
            this.message = message;
            this.onChanged();
        }
        if (error.hasRedirectURL()) {
            final String redirectURL = error.getRedirectURL();
            if (redirectURL == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 0x8;
            this.redirectURL = redirectURL;
            this.onChanged();
        }
        if (this.namevalueBuilder == null) {
            if (!error.namevalue_.isEmpty()) {
                // An empty local list adopts the source's list by reference with 0x10 cleared, so
                // it is copied only if later modified; otherwise the source entries are appended
                // after the current ones.
                if (this.namevalue.isEmpty()) {
                    this.namevalue = error.namevalue_;
                    this.bitField0 &= 0xFFFFFFEF;
                }
                else {
                    this.ensureNamevalueIsMutable();
                    this.namevalue.addAll(error.namevalue_);
                }
                this.onChanged();
            }
        }
        else if (!error.namevalue_.isEmpty()) {
            // An empty field builder is discarded and the source list adopted as in the plain
            // case; a new field builder is made straight away only when
            // ProtoAccess.alwaysUseFieldBuilders() is true.
            if (this.namevalueBuilder.isEmpty()) {
                this.namevalueBuilder.dispose();
                this.namevalueBuilder = null;
                this.namevalue = error.namevalue_;
                this.bitField0 &= 0xFFFFFFEF;
                this.namevalueBuilder = (ProtoAccess.alwaysUseFieldBuilders() ? this.getNamevalueFieldBuilder() : null);
            }
            else {
                this.namevalueBuilder.addAllMessages(error.namevalue_);
            }
        }
        // Unknown fields are merged with the current ones, not replaced.
        this.mergeUnknownFields(error.getUnknownFields());
        return this;
    }

    @Override
    public final Message build() {
        return this.buildError();
    }

    /**
     * The suffixed build, clear, clone and mergeFrom variants differ only in declared return type
     * and reach the same methods as the unsuffixed ones.
     */
    public final MessageLite build_2() {
        return this.buildError();
    }

    public final MessageLite buildPartial_2() {
        return this.buildPartial();
    }

    public final AbstractMessage.Builder clear_4() {
        return this.clearFields();
    }

    public final GeneratedMessage.Builder clear_2() {
        return this.clearFields();
    }

    @Override
    public final ErrorBuilder clear() {
        return this.clearFields();
    }

    public final MessageLite.Builder clear_3() {
        return this.clearFields();
    }

    public final AbstractMessage.Builder clone_6() {
        return this.cloneBuilder();
    }

    public final AbstractMessageLite.Builder clone_3() {
        return this.cloneBuilder();
    }

    public final GeneratedMessage.Builder clone_4() {
        return this.cloneBuilder();
    }

    public final Message.Builder clone_2() {
        return this.cloneBuilder();
    }

    public final MessageLite.Builder clone_5() {
        return this.cloneBuilder();
    }

    @Override
    public final ErrorBuilder clone() {
        return this.cloneBuilder();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Fileservice$Error.getDefaultInstance();
    }

    public final MessageLite getDefaultInstanceForType_2() {
        return Fileservice$Error.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Fileservice$Error.getDescriptor();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Fileservice.errorFieldAccessorTable;
    }

    @Override
    public final boolean isInitialized() {
        // Both type and error must be set; a builder with only type set (bits 0x1) reports false.
        return (this.bitField0 & 0x1) == 0x1 && (this.bitField0 & 0x2) == 0x2;
    }

    public final AbstractMessage.Builder mergeFrom_5(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return this.mergeFromStream(codedInputStream, extensionRegistryLite);
    }

    public final AbstractMessage.Builder mergeFrom_2(final Message message) {
        return this.mergeFromMessage(message);
    }

    public final AbstractMessageLite.Builder mergeFrom_3(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return this.mergeFromStream(codedInputStream, extensionRegistryLite);
    }

    @Override
    public final ErrorBuilder mergeFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return this.mergeFromStream(codedInputStream, extensionRegistryLite);
    }

    @Override
    public final ErrorBuilder mergeFrom(final Message message) {
        return this.mergeFromMessage(message);
    }

    public final MessageLite.Builder mergeFrom_4(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return this.mergeFromStream(codedInputStream, extensionRegistryLite);
    }

    // Field accessors. Callers use them directly, and the reflective FieldAccessorTable finds them by name.
    public boolean hasType() {
        return ((this.bitField0 & 0x00000001) == 0x00000001);
    }

    /**
     * Decodes a parsed ByteString as UTF-8 once and writes the String back into the field, so
     * later calls return it directly.
     */
    public String getType() {
        Object ref = this.type;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.type = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    public ErrorBuilder setType(String value) {
        // Null is rejected before the presence bit is set, leaving the builder unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 0x00000001;
        this.type = value;
        onChanged();
        return this;
    }

    public ErrorBuilder clearType() {
        this.bitField0 = (this.bitField0 & ~0x00000001);
        // Resets to the default instance's value rather than a literal.
        this.type = Fileservice$Error.getDefaultInstance().getType();
        onChanged();
        return this;
    }

    public boolean hasError() {
        return ((this.bitField0 & 0x00000002) == 0x00000002);
    }

    public int getError() {
        return this.error;
    }

    public ErrorBuilder setError(int value) {
        this.bitField0 |= 0x00000002;
        this.error = value;
        onChanged();
        return this;
    }

    public ErrorBuilder clearError() {
        this.bitField0 = (this.bitField0 & ~0x00000002);
        this.error = 0;
        onChanged();
        return this;
    }

    public boolean hasMessage() {
        return ((this.bitField0 & 0x00000004) == 0x00000004);
    }

    public String getMessage() {
        Object ref = this.message;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.message = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    public ErrorBuilder setMessage(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 0x00000004;
        this.message = value;
        onChanged();
        return this;
    }

    public ErrorBuilder clearMessage() {
        this.bitField0 = (this.bitField0 & ~0x00000004);
        this.message = Fileservice$Error.getDefaultInstance().getMessage();
        onChanged();
        return this;
    }

    public boolean hasRedirectURL() {
        return ((this.bitField0 & 0x00000008) == 0x00000008);
    }

    public String getRedirectURL() {
        Object ref = this.redirectURL;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.redirectURL = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    public ErrorBuilder setRedirectURL(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 0x00000008;
        this.redirectURL = value;
        onChanged();
        return this;
    }

    public ErrorBuilder clearRedirectURL() {
        this.bitField0 = (this.bitField0 & ~0x00000008);
        this.redirectURL = Fileservice$Error.getDefaultInstance().getRedirectURL();
        onChanged();
        return this;
    }

    public List<Fileservice$NameValuePair> getNamevalueList() {
        if (this.namevalueBuilder == null) {
            // On the plain-list path this is a read-only view, so writes must go through the
            // setters for copy-on-write to apply.
            return Collections.unmodifiableList(this.namevalue);
        } else {
            return this.namevalueBuilder.getMessageList();
        }
    }

    public int getNamevalueCount() {
        if (this.namevalueBuilder == null) {
            return this.namevalue.size();
        } else {
            return this.namevalueBuilder.getCount();
        }
    }

    public Fileservice$NameValuePair getNamevalue(int index) {
        if (this.namevalueBuilder == null) {
            return this.namevalue.get(index);
        } else {
            return this.namevalueBuilder.getMessage(index);
        }
    }

    /**
     * Null is rejected here only on the plain-list path; with a field builder the value goes
     * straight to setMessage.
     */
    public ErrorBuilder setNamevalue(int index, Fileservice$NameValuePair value) {
        if (this.namevalueBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.ensureNamevalueIsMutable();
            this.namevalue.set(index, value);
            onChanged();
        } else {
            this.namevalueBuilder.setMessage(index, value);
        }
        return this;
    }

    public ErrorBuilder addNamevalue(Fileservice$NameValuePair value) {
        if (this.namevalueBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.ensureNamevalueIsMutable();
            this.namevalue.add(value);
            onChanged();
        } else {
            this.namevalueBuilder.addMessage(value);
        }
        return this;
    }

    /**
     * Clears the list the same way clearFields does: an existing field builder is emptied but
     * kept.
     */
    public ErrorBuilder clearNamevalue() {
        if (this.namevalueBuilder == null) {
            this.namevalue = Collections.emptyList();
            this.bitField0 = (this.bitField0 & ~0x00000010);
            onChanged();
        } else {
            this.namevalueBuilder.clear();
        }
        return this;
    }
}
