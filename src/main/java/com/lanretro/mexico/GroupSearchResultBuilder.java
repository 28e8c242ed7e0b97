/*
 * Collects the two fields of a GroupSearchResult message, an unsigned 64-bit id and a name, and
 * turns them into an immutable Mexico$GroupSearchResult. Values arrive through the setters,
 * through mergeFromStream reading protobuf wire data, or through mergeFromResult copying another
 * message. Each of these marks a field as present by setting its bit in presenceBits: 0x1 for the
 * id and 0x2 for the name. buildPartial copies the fields and those bits into a new message, and
 * build adds the initialization check on top. The suffixed clear, clone and mergeFrom methods all
 * forward to the same private reset, cloneBuilder and merge helpers.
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

/**
 * Protobuf type {@code GroupSearchResult}
 */
public final class GroupSearchResultBuilder extends
        GeneratedMessage.Builder
        implements
                GroupSearchResultOrBuilder {
    /**
     * Presence bits: 0x1 marks groupId as set and 0x2 marks groupName as set. buildPartial copies
     * them into the message's bitField0_, so the has-checks on a built result follow them.
     */
    private int presenceBits;
    private long groupId;
    /**
     * Holds either a String (the initial "", setName, mergeFromResult or getName's cache) or a
     * ByteString stored by mergeFromStream. getName converts a ByteString when it is first read.
     */
    private Object groupName = "";

    GroupSearchResultBuilder() {
        // The flag is read but its value is not used.
        boolean useFieldBuilders = ProtoAccess.alwaysUseFieldBuilders();
    }

    /**
     * Builder tied to a parent, which is handed to the base class through ProtoAccess.parent. The
     * package-private constructor with the unused byte argument forwards here.
     */
    private GroupSearchResultBuilder(
            Object parent) {
        super(ProtoAccess.parent(parent));
        boolean useFieldBuilders = ProtoAccess.alwaysUseFieldBuilders();
    }

    GroupSearchResultBuilder(
            Object parent, byte __) {
        this(parent);
    }

    static GroupSearchResultBuilder createBuilder() {
        return new GroupSearchResultBuilder();
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return Mexico$GroupSearchResult.getDescriptor();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Mexico.groupSearchResultFieldAccessorTable;
    }

    /**
     * Reads tag after tag until the input ends or parseUnknownField meets an end-group tag, then
     * stores the unknown fields gathered on the way. A tag is the field number times 8 plus the
     * wire type, so 8 is field 1 as a varint and 18 is field 2 as length-delimited bytes. A field
     * that appears twice is overwritten, so the last value read wins.
     */
    private GroupSearchResultBuilder mergeFromStream(final CodedInputStream input,
                                         final ExtensionRegistryLite extensionRegistry) throws IOException {
        // Starts from the unknown fields already held, so a merge keeps them and adds the new ones
        // instead of replacing them.
        final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at the end of input, which is the normal way out of the loop.
                // onChanged is called once here rather than once per field read.
                case 0:
                    this.setUnknownFields(unknownFields.build());
                    onChanged();

                    return this;
                case 8:
                    this.presenceBits |= 0x1;
                    this.groupId = input.readUInt64();
                    continue;
                case 18:
                    this.presenceBits |= 0x2;
                    // The raw bytes are kept without UTF-8 decoding; getName decodes them on
                    // demand.
                    this.groupName = input.readBytes();
                    continue;
                default:
                    // An unrecognized tag is kept in unknownFields and parsing goes on. A false
                    // return means an end-group tag was reached, and this message ends the same
                    // way as at the end of input.
                    if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        this.setUnknownFields(unknownFields.build());
                        onChanged();

                        return this;
                    }
                    continue;
            }
        }
    }

    /**
     * A message of the same type takes the field-by-field path in mergeFromResult. Any other
     * Message goes to the generic reflective merge of the base class.
     */
    private GroupSearchResultBuilder mergeFromMessage(final Message other) {
        if (other instanceof Mexico$GroupSearchResult) {
            return this.mergeFromResult((Mexico$GroupSearchResult) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * Copies both field values into the result whatever their bits, then builds the mask n only
     * from bits that are set. For example, after only setId(5) the result has id_ 5, name_ "" and
     * bitField0_ 0x1, so hasName() on it is false.
     */
    @Override
    public Mexico$GroupSearchResult buildPartial() {
        final Mexico$GroupSearchResult result = new Mexico$GroupSearchResult(this, (byte)0);
        int n = 0;
        final int presenceBits = this.presenceBits;
        if ((presenceBits & 0x1) == 0x1) {
            n |= 0x1;
        }
        result.id_ = this.groupId;
        if ((presenceBits & 0x2) == 0x2) {
            n |= 0x2;
        }
        result.name_ = this.groupName;
        result.bitField0_ = n;
        this.onBuilt();
        return result;
    }

    /**
     * Copies only the fields the other message has set, each overwriting this builder's value and
     * setting its bit, then merges the unknown fields. The default instance is skipped outright.
     * If result has only the name "x", this builder's id and its bit stay as they were.
     */
    public GroupSearchResultBuilder mergeFromResult(Mexico$GroupSearchResult result) {
        if (result == Mexico$GroupSearchResult.getDefaultInstance()) {
            return this;
        }
        if (result.hasId()) {
            final long value = result.getId();
            this.presenceBits |= 1;
            this.groupId = value;
            this.onChanged();
        }
        if (result.hasName()) {
            final String value2 = result.getName();
            // Rejects null before any state changes, so the bit and the field are not left
            // half-updated.
            if (value2 == null) {
                throw new NullPointerException();
            }
            this.presenceBits |= 2;
            this.groupName = value2;
            this.onChanged();
        }
        // Unknown fields of the other message are merged into the ones already here rather than
        // replacing them.
        this.mergeUnknownFields(result.getUnknownFields());
        return this;
    }

    @Override
    public Mexico$GroupSearchResult build() {
        return this.buildChecked();
    }

    /**
     * Same result as build, typed as MessageLite. The other suffixed methods are likewise
     * wider-typed entry points to the same helpers.
     */
    public MessageLite build_2() {
        return this.buildChecked();
    }

    /**
     * Shared by build and build_2. It builds partially, then throws the base class's
     * uninitialized-message exception if the result does not report itself initialized.
     */
    private Mexico$GroupSearchResult buildChecked() {
        final Mexico$GroupSearchResult result = this.buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }

        return result;
    }

    public MessageLite buildPartial_2() {
        return this.buildPartial();
    }

    /**
     * No field here is treated as required, so this builder reports itself ready in every state.
     */
    @Override
    public boolean isInitialized() {
        return true;
    }

    public GeneratedMessage.Builder clear_2() {
        return this.reset();
    }

    /**
     * Clears the base-class state first, then puts each field back to its default and drops its
     * bit. -2 is ~0x1 and -3 is ~0x2, so each mask clears only its own bit.
     */
    private GroupSearchResultBuilder reset() {
        super.clear();
        this.groupId = 0L;
        this.presenceBits &= -2;
        this.groupName = "";
        this.presenceBits &= -3;
        return this;
    }

    @Override
    public Message getDefaultInstanceForType() {
        return Mexico$GroupSearchResult.getDefaultInstance();
    }

    public AbstractMessage.Builder mergeFrom_5(final CodedInputStream input,
                                               final ExtensionRegistryLite extensionRegistry) throws IOException {
        return this.mergeFromStream(input, extensionRegistry);
    }

    public AbstractMessage.Builder clear_4() {
        return this.reset();
    }

    public AbstractMessage.Builder mergeFrom_2(final Message other) {
        return this.mergeFromMessage(other);
    }

    public AbstractMessage.Builder clone_6() {
        return this.cloneBuilder();
    }

    /**
     * Copies by building a partial message from this builder and merging it into a fresh builder.
     * Only fields whose bit is set are carried over, and the copy starts with no parent.
     */
    private GroupSearchResultBuilder cloneBuilder() {
        return new GroupSearchResultBuilder().mergeFromResult(this.buildPartial());
    }

    @Override
    public GroupSearchResultBuilder clear() {
        return this.reset();
    }

    public AbstractMessageLite.Builder mergeFrom_3(final CodedInputStream input,
                                                   final ExtensionRegistryLite extensionRegistry) throws IOException {
        return this.mergeFromStream(input, extensionRegistry);
    }

    public AbstractMessageLite.Builder clone_3() {
        return this.cloneBuilder();
    }

    @Override
    public GroupSearchResultBuilder mergeFrom(final CodedInputStream input,
                                     final ExtensionRegistryLite extensionRegistry) throws IOException {
        return this.mergeFromStream(input, extensionRegistry);
    }

    public Message.Builder clone_2() {
        return this.cloneBuilder();
    }

    @Override
    public GroupSearchResultBuilder clone() {
        return this.cloneBuilder();
    }

    @Override
    public GroupSearchResultBuilder mergeFrom(final Message other) {
        return this.mergeFromMessage(other);
    }

    public GeneratedMessage.Builder clone_4() {
        return this.cloneBuilder();
    }

    public MessageLite getDefaultInstanceForType_2() {
        return Mexico$GroupSearchResult.getDefaultInstance();
    }

    public MessageLite.Builder mergeFrom_4(final CodedInputStream input,
                                           final ExtensionRegistryLite extensionRegistry) throws IOException {
        return this.mergeFromStream(input, extensionRegistry);
    }

    public MessageLite.Builder clear_3() {
        return this.reset();
    }

    public MessageLite.Builder clone_5() {
        return this.cloneBuilder();
    }

    public boolean hasId() {
        return (presenceBits & 0x00000001) == 0x00000001;
    }

    /**
     * Returns 0 when the id was never set, because the initial value and every clear path give 0L.
     */
    public long getId() {
        return groupId;
    }

    public GroupSearchResultBuilder setId(long value) {
        presenceBits |= 0x00000001;
        groupId = value;
        onChanged();
        return this;
    }

    public GroupSearchResultBuilder clearId() {
        presenceBits &= ~0x00000001;
        groupId = 0L;
        onChanged();
        return this;
    }

    public boolean hasName() {
        return (presenceBits & 0x00000002) == 0x00000002;
    }

    /**
     * Decodes a stored ByteString as UTF-8 on first call and caches the String back into
     * groupName, so later calls skip the decoding. toStringUtf8 replaces malformed bytes instead
     * of throwing.
     */
    public String getName() {
        Object ref = groupName;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            groupName = s;
            return s;
        }
        return (String) ref;
    }

    /**
     * An empty string is accepted and still marks the name as present; only null is refused.
     */
    public GroupSearchResultBuilder setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        presenceBits |= 0x00000002;
        groupName = value;
        onChanged();
        return this;
    }

    public GroupSearchResultBuilder clearName() {
        presenceBits &= ~0x00000002;
        // Takes the default message's name instead of a literal, so a cleared name matches the
        // message type's default.
        groupName = Mexico$GroupSearchResult.getDefaultInstance().getName();
        onChanged();
        return this;
    }
}
