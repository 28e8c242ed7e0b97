/*
 * Builds Mexico$ShareInviteInput messages from setters, from another message or from protobuf wire
 * bytes. One int, bitField, records two things: which optional fields are set (bits 1, 16, 32) and
 * which of the three lists the builder owns as a private mutable copy (bits 2, 4, 8). Lists are
 * shared copy-on-write. Merging or building hands a list over by reference and clears its bit, and
 * the next edit calls the matching ensure*Mutable method to copy it first. buildPartialInput is
 * the one place that turns builder state into a message. The numbered build, clear, clone and
 * mergeFrom variants only delegate to buildPartialInput, resetBuilder, cloneBuilder,
 * mergeFromStream or mergeFromMessage.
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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.io.IOException;

public final class ShareInviteInputBuilder extends GeneratedMessage.Builder implements ShareInviteInputOrBuilder {

    /**
     * Presence and ownership flags. Bit 1 means serviceitemId is set. Bits 2, 4 and 8 mean emails,
     * userIds and groupIds are the builder's own mutable copies. Bit 16 means note is set and bit
     * 32 means permission is set. Clearing uses the complements, for example -3 is ~2 and -17 is
     * ~16.
     */
    private int bitField;

    private long serviceitemId;

    /**
     * Starts as the shared empty list; ensureEmailsMutable copies it before any edit.
     */
    private LazyStringList emails = LazyStringArrayList.EMPTY;

    private List<Long> userIds = Collections.emptyList();

    private List<Long> groupIds = Collections.emptyList();

    /**
     * Holds either a String from setNote or a ByteString read off the wire; getNote converts the
     * latter to UTF-8 and caches the result.
     */
    private Object note = "";

    /**
     * Value reported while bit 32 is unset; resetBuilder restores it.
     */
    private Mexico$SharePermission permission = Mexico$SharePermission.SHARE_PERMISSION_OWNER;

    ShareInviteInputBuilder() {
        boolean bl = ProtoAccess.alwaysUseFieldBuilders();
    }

    private ShareInviteInputBuilder(Object builderParent) {
        // Passes the parent, unwrapped by ProtoAccess.parent, to the base builder so onChanged can
        // propagate edits to it.
        super(ProtoAccess.parent(builderParent));
        boolean bl = ProtoAccess.alwaysUseFieldBuilders();
    }

    ShareInviteInputBuilder(Object builderParent, byte b) {
        this(builderParent);
    }

    /**
     * Reads tag after tag and stops at tag 0 (end of input) or at a tag parseUnknownField refuses;
     * either way it stores the collected unknown fields. A tag is field number times 8 plus wire
     * type, so 8 is field 1 as a varint and 18 is field 2 as length-delimited bytes. Repeated ids
     * accept both single (24, 32) and packed (26, 34) forms. A later scalar value overwrites an
     * earlier one.
     */
    private ShareInviteInputBuilder mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        // Starts from the current unknown fields so existing ones survive the merge.
        UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int n = codedInputStream.readTag();
            switch (n) {
                case 0:
                    setUnknownFields(builder.build());
                    onChanged();
                    return this;
                case 8:
                    this.bitField |= 1;
                    this.serviceitemId = codedInputStream.readUInt64();
                    break;
                case 18:
                    this.ensureEmailsMutable();
                    // Stored as raw bytes; the lazy list decodes them to a String when read.
                    this.emails.add(codedInputStream.readBytes());
                    break;
                case 24:
                    this.ensureUserIdsMutable();
                    // Parsed as unsigned 64-bit, so values above Long.MAX_VALUE are stored as
                    // negative longs.
                    this.userIds.add(codedInputStream.readUInt64());
                    break;
                case 26:
                    // packed encoding of userIds
                    n = codedInputStream.pushLimit(codedInputStream.readRawVarint32());
                    while (codedInputStream.getBytesUntilLimit() > 0) {
                        long l = codedInputStream.readUInt64();
                        this.ensureUserIdsMutable();
                        this.userIds.add(l);
                        this.onChanged();
                    }
                    codedInputStream.popLimit(n);
                    break;
                case 32:
                    this.ensureGroupIdsMutable();
                    this.groupIds.add(codedInputStream.readUInt64());
                    break;
                case 34:
                    // packed encoding of groupIds
                    n = codedInputStream.pushLimit(codedInputStream.readRawVarint32());
                    while (codedInputStream.getBytesUntilLimit() > 0) {
                        long l = codedInputStream.readUInt64();
                        this.ensureGroupIdsMutable();
                        this.groupIds.add(l);
                        this.onChanged();
                    }
                    codedInputStream.popLimit(n);
                    break;
                case 42: {
                    this.bitField |= 16;
                    // Kept as a ByteString; decoding to String waits until getNote.
                    this.note = codedInputStream.readBytes();
                    break;
                }
                case 48: {
                    int n2 = codedInputStream.readEnum();
                    // An enum number with no matching constant is not dropped. It goes into the
                    // unknown fields as field 6, and permission and bit 32 stay unchanged.
                    Mexico$SharePermission sharePermission = Mexico$SharePermission.valueOf(n2);
                    if (sharePermission == null) {
                        builder.mergeVarintField(6, n2);
                        break;
                    }
                    this.bitField |= 32;
                    this.permission = sharePermission;
                    break;
                }
                default:
                    // Unrecognised fields are copied into the unknown-field builder; a false
                    // result ends the merge just as tag 0 does.
                    if (!parseUnknownField(codedInputStream, builder, extensionRegistryLite, n)) {
                        setUnknownFields(builder.build());
                        onChanged();
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Takes the typed field-by-field path for a Mexico$ShareInviteInput and otherwise falls back
     * to the base builder's descriptor-driven merge.
     */
    private ShareInviteInputBuilder mergeFromMessage(Message message) {
        if (message instanceof Mexico$ShareInviteInput) {
            return this.mergeFrom((Mexico$ShareInviteInput)message);
        }
        super.mergeFrom(message);
        return this;
    }

    /**
     * Resets every field to its default and clears the matching bit. Lists go back to shared empty
     * lists, and no field reads as set afterwards.
     */
    private ShareInviteInputBuilder resetBuilder() {
        super.clear();
        this.serviceitemId = 0L;
        this.bitField &= -2;
        this.emails = LazyStringArrayList.EMPTY;
        this.bitField &= -3;
        this.userIds = Collections.emptyList();
        this.bitField &= -5;
        this.groupIds = Collections.emptyList();
        this.bitField &= -9;
        this.note = "";
        this.bitField &= -17;
        this.permission = Mexico$SharePermission.SHARE_PERMISSION_OWNER;
        this.bitField &= -33;
        return this;
    }

    /**
     * Copies by building a partial message and merging it into a new builder. Building freezes
     * this builder's lists, so the copy and the original share them until one of them edits and
     * copies on write.
     */
    private ShareInviteInputBuilder cloneBuilder() {
        return new ShareInviteInputBuilder().mergeFrom(this.buildPartialInput());
    }

    /**
     * Moves builder state into a new message without any initialization check. Presence bits are
     * renumbered for the message: builder bit 1 stays 1, bit 16 becomes 2 and bit 32 becomes 4. So
     * a builder with serviceitemId, note and permission set (49) yields bitField0_ 7.
     */
    private Mexico$ShareInviteInput buildPartialInput() {
        int n;
        Mexico$ShareInviteInput shareInviteInput = new Mexico$ShareInviteInput(this, (byte)0);
        // Snapshot taken before the list bits are cleared below; only presence bits 1, 16 and 32
        // are read from it.
        int n2 = this.bitField;
        n = 1;
        if ((n2 & 1) != 1) {
            n = 0;
        }
        // Values are copied even when unset; the message's presence bits decide what counts as
        // set.
        shareInviteInput.serviceitemId_ = this.serviceitemId;
        if ((this.bitField & 2) == 2) {
            // Owned lists are wrapped unmodifiable and lose their bit, so the message and the
            // builder share one list and later builder edits copy it first.
            this.emails = new UnmodifiableLazyStringList(this.emails);
            this.bitField &= -3;
        }
        shareInviteInput.emails_ = this.emails;
        if ((this.bitField & 4) == 4) {
            this.userIds = Collections.unmodifiableList(this.userIds);
            this.bitField &= -5;
        }
        shareInviteInput.userIds_ = this.userIds;
        if ((this.bitField & 8) == 8) {
            this.groupIds = Collections.unmodifiableList(this.groupIds);
            this.bitField &= -9;
        }
        shareInviteInput.groupIds_ = this.groupIds;
        if ((n2 & 16) == 16) {
            n |= 2;
        }
        shareInviteInput.note_ = this.note;
        int n3 = n;
        if ((n2 & 32) == 32) {
            n3 = n | 4;
        }
        shareInviteInput.permission_ = this.permission;
        shareInviteInput.bitField0_ = n3;
        this.onBuilt();
        return shareInviteInput;
    }

    /**
     * Copy-on-write guard. With bit 2 clear the list may be shared (the empty default, or one
     * taken from a message), so it is copied into a new list this builder owns before mutation.
     */
    private void ensureEmailsMutable() {
        if ((this.bitField & 2) != 2) {
            this.emails = new LazyStringArrayList(this.emails);
            this.bitField |= 2;
        }
    }

    /**
     * Same guard for userIds, using bit 4.
     */
    private void ensureUserIdsMutable() {
        if ((this.bitField & 4) != 4) {
            this.userIds = new ArrayList<Long>(this.userIds);
            this.bitField |= 4;
        }
    }

    /**
     * Same guard for groupIds, using bit 8.
     */
    private void ensureGroupIdsMutable() {
        if ((this.bitField & 8) != 8) {
            this.groupIds = new ArrayList<Long>(this.groupIds);
            this.bitField |= 8;
        }
    }

    @Override
    public final Mexico$ShareInviteInput build() {
        // Builds as buildPartial does, then throws the library's uninitialized-message exception
        // if the message reports itself uninitialized.
        Mexico$ShareInviteInput shareInviteInput = this.buildPartialInput();
        if (shareInviteInput.isInitialized()) {
            return shareInviteInput;
        }
        throw newUninitializedMessageException(shareInviteInput);
    }

    /**
     * Marks field 1 present even when l is 0, so hasServiceitemId can tell an explicit zero from a
     * value never set.
     */
    public final ShareInviteInputBuilder setServiceitemId(long l) {
        this.bitField |= 1;
        this.serviceitemId = l;
        this.onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Merges another message into this builder: set scalars overwrite, lists append and unknown
     * fields merge. The default instance is skipped because it adds nothing. When a list here is
     * empty, the other message's list is adopted by reference and the ownership bit is cleared
     * instead of copying. For example, merging ids [5, 6] into an empty builder shares that list,
     * and a later addUserIds(7) first copies it, giving [5, 6, 7].
     */
    public final ShareInviteInputBuilder mergeFrom(Mexico$ShareInviteInput shareInviteInput) {
        if (shareInviteInput == Mexico$ShareInviteInput.getDefaultInstance()) {
            return this;
        }
        if (shareInviteInput.hasServiceitemId()) {
            this.setServiceitemId(shareInviteInput.getServiceitemId());
        }
        // An empty source list changes nothing here and does not call onChanged.
        if (!shareInviteInput.emails_.isEmpty()) {
            if (this.emails.isEmpty()) {
                this.emails = shareInviteInput.emails_;
                this.bitField &= -3;
            } else {
                this.ensureEmailsMutable();
                this.emails.addAll(shareInviteInput.emails_);
            }
            this.onChanged();
        }
        if (!shareInviteInput.userIds_.isEmpty()) {
            if (this.userIds.isEmpty()) {
                this.userIds = shareInviteInput.userIds_;
                this.bitField &= -5;
            } else {
                this.ensureUserIdsMutable();
                this.userIds.addAll(shareInviteInput.userIds_);
            }
            this.onChanged();
        }
        if (!shareInviteInput.groupIds_.isEmpty()) {
            if (this.groupIds.isEmpty()) {
                this.groupIds = shareInviteInput.groupIds_;
                this.bitField &= -9;
            } else {
                this.ensureGroupIdsMutable();
                this.groupIds.addAll(shareInviteInput.groupIds_);
            }
            this.onChanged();
        }
        if (shareInviteInput.hasNote()) {
            this.setNote(shareInviteInput.getNote());
        }
        if (shareInviteInput.hasPermission()) {
            this.setPermission(shareInviteInput.getPermission());
        }
        this.mergeUnknownFields(shareInviteInput.getUnknownFields());
        return this;
    }

    /**
     * Null is rejected because unset is represented by bit 32, not by a null value.
     */
    public final ShareInviteInputBuilder setPermission(Mexico$SharePermission sharePermission) {
        if (sharePermission == null) {
            throw new NullPointerException();
        }
        this.bitField |= 32;
        this.permission = sharePermission;
        this.onChanged();
        return this;
    }

    /**
     * Appends every element through the library helper after any existing emails.
     */
    public final ShareInviteInputBuilder addAllEmails(Iterable<String> iterable) {
        this.ensureEmailsMutable();
        GeneratedMessage.Builder.addAll(iterable, this.emails);
        this.onChanged();
        return this;
    }

    /**
     * Null is rejected; an empty string still sets bit 16.
     */
    public final ShareInviteInputBuilder setNote(String string) {
        if (string == null) {
            throw new NullPointerException();
        }
        this.bitField |= 16;
        this.note = string;
        this.onChanged();
        return this;
    }

    public final ShareInviteInputBuilder addAllUserIds(Iterable<? extends Long> iterable) {
        this.ensureUserIdsMutable();
        GeneratedMessage.Builder.addAll(iterable, this.userIds);
        this.onChanged();
        return this;
    }

    /**
     * This and the other numbered variants (build_2, buildPartial_2, clear_*, clone_*,
     * mergeFrom_*) expose the same operations under the return types of the various library
     * builder interfaces.
     */
    public final MessageLite build_2() {
        return this.build();
    }

    @Override
    public final Mexico$ShareInviteInput buildPartial() {
        Mexico$ShareInviteInput shareInviteInput = this.buildPartialInput();
        return shareInviteInput;
    }

    public final MessageLite buildPartial_2() {
        return this.buildPartialInput();
    }

    public final ShareInviteInputBuilder addAllGroupIds(Iterable<? extends Long> iterable) {
        this.ensureGroupIdsMutable();
        GeneratedMessage.Builder.addAll(iterable, this.groupIds);
        this.onChanged();
        return this;
    }

    public final AbstractMessage.Builder clear_4() {
        return this.resetBuilder();
    }

    public final GeneratedMessage.Builder clear_2() {
        return this.resetBuilder();
    }

    @Override
    public final ShareInviteInputBuilder clear() {
        return this.resetBuilder();
    }

    public final MessageLite.Builder clear_3() {
        return this.resetBuilder();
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
    public final ShareInviteInputBuilder clone() {
        return this.cloneBuilder();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        Mexico$ShareInviteInput shareInviteInput = Mexico$ShareInviteInput.getDefaultInstance();
        return shareInviteInput;
    }

    public final MessageLite getDefaultInstanceForType_2() {
        return Mexico$ShareInviteInput.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Mexico$ShareInviteInput.getDescriptor();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.shareInviteInputFieldAccessorTable;
    }

    public final AbstractMessage.Builder mergeFrom_5(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return this.mergeFromStream(codedInputStream, extensionRegistryLite);
    }

    public final AbstractMessage.Builder mergeFrom_2(Message message) {
        return this.mergeFromMessage(message);
    }

    public final AbstractMessageLite.Builder mergeFrom_3(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return this.mergeFromStream(codedInputStream, extensionRegistryLite);
    }

    @Override
    public final ShareInviteInputBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return this.mergeFromStream(codedInputStream, extensionRegistryLite);
    }

    @Override
    public final ShareInviteInputBuilder mergeFrom(Message message) {
        return this.mergeFromMessage(message);
    }

    public final MessageLite.Builder mergeFrom_4(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return this.mergeFromStream(codedInputStream, extensionRegistryLite);
    }

    public boolean hasServiceitemId() {
        // True after setServiceitemId or a parsed field 1; false again after clearServiceitemId or
        // clear.
        return (bitField & 0x00000001) == 0x00000001;
    }

    public long getServiceitemId() {
        return serviceitemId;
    }

    public ShareInviteInputBuilder clearServiceitemId() {
        bitField &= ~0x00000001;
        serviceitemId = 0L;
        onChanged();
        return this;
    }

    public java.util.List<String> getEmailsList() {
        // Read-only view of the current backing list; once a copy-on-write replaces that list, the
        // view no longer follows later edits.
        return java.util.Collections.unmodifiableList(emails);
    }

    public int getEmailsCount() {
        return emails.size();
    }

    public String getEmails(int index) {
        // Returns a String even for entries stored as bytes by the stream parser.
        return emails.get(index);
    }

    /**
     * Throws on null before copying, so a rejected call leaves the list untouched; an index
     * outside 0..count-1 fails in the list's set.
     */
    public ShareInviteInputBuilder setEmails(int index, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureEmailsMutable();
        emails.set(index, value);
        onChanged();
        return this;
    }

    public ShareInviteInputBuilder addEmails(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureEmailsMutable();
        emails.add(value);
        onChanged();
        return this;
    }

    public ShareInviteInputBuilder clearEmails() {
        // Returns to the shared empty list and drops ownership, so the next edit makes a fresh
        // copy.
        emails = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField &= ~0x00000002;
        onChanged();
        return this;
    }

    public java.util.List<Long> getUserIdsList() {
        return java.util.Collections.unmodifiableList(userIds);
    }

    public int getUserIdsCount() {
        return userIds.size();
    }

    public long getUserIds(int index) {
        return userIds.get(index);
    }

    /**
     * Copies first if the list is shared, then replaces; the index must lie in 0..count-1.
     */
    public ShareInviteInputBuilder setUserIds(int index, long value) {
        ensureUserIdsMutable();
        userIds.set(index, value);
        onChanged();
        return this;
    }

    /**
     * Copies first if the list is shared, then appends; duplicates are kept.
     */
    public ShareInviteInputBuilder addUserIds(long value) {
        ensureUserIdsMutable();
        userIds.add(value);
        onChanged();
        return this;
    }

    /**
     * Same reset as clearEmails, using bit 4.
     */
    public ShareInviteInputBuilder clearUserIds() {
        userIds = java.util.Collections.emptyList();
        bitField &= ~0x00000004;
        onChanged();
        return this;
    }

    public java.util.List<Long> getGroupIdsList() {
        return java.util.Collections.unmodifiableList(groupIds);
    }

    public int getGroupIdsCount() {
        return groupIds.size();
    }

    public long getGroupIds(int index) {
        return groupIds.get(index);
    }

    public ShareInviteInputBuilder setGroupIds(int index, long value) {
        ensureGroupIdsMutable();
        groupIds.set(index, value);
        onChanged();
        return this;
    }

    public ShareInviteInputBuilder addGroupIds(long value) {
        ensureGroupIdsMutable();
        groupIds.add(value);
        onChanged();
        return this;
    }

    /**
     * Same reset as clearEmails, using bit 8.
     */
    public ShareInviteInputBuilder clearGroupIds() {
        groupIds = java.util.Collections.emptyList();
        bitField &= ~0x00000008;
        onChanged();
        return this;
    }

    public boolean hasNote() {
        return (bitField & 0x00000010) == 0x00000010;
    }

    public String getNote() {
        // A ByteString note is decoded as UTF-8 and written back into note, so later calls skip
        // decoding.
        Object ref = note;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            note = s;
            return s;
        }
        return (String) ref;
    }

    public ShareInviteInputBuilder clearNote() {
        bitField &= ~0x00000010;
        // Resets to whatever the default message reports rather than to a literal.
        note = Mexico$ShareInviteInput.getDefaultInstance().getNote();
        onChanged();
        return this;
    }

    public boolean hasPermission() {
        return (bitField & 0x00000020) == 0x00000020;
    }

    public Mexico$SharePermission getPermission() {
        return permission;
    }

    public ShareInviteInputBuilder clearPermission() {
        bitField &= ~0x00000020;
        // Resets to the default message's permission and clears bit 32, so hasPermission turns
        // false.
        permission = Mexico$ShareInviteInput.getDefaultInstance().getPermission();
        onChanged();
        return this;
    }
}
