/*
 * Builds Mexico$ShareInviteList messages from a repeated list of Mexico$ShareInvite. The list
 * lives in one of two forms. One is a plain list, copied on write and tracked by bit 1 of
 * bitField. The other is a RepeatedFieldBuilder created by getInvitesFieldBuilder, after which the
 * plain list is set to null. Accessors, merges, reset and build check invitesBuilder == null first
 * to pick the active form. Wire input, typed messages and setters all feed the same list, and
 * buildPartialList hands it to the message.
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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.io.IOException;

public final class ShareInviteListBuilder extends GeneratedMessage.Builder implements ShareInviteListOrBuilder {

    /**
     * Bit 1 set means invites is this builder's own mutable copy; clear means it may be shared.
     */
    private int bitField;

    /**
     * Read only while invitesBuilder is null; getInvitesFieldBuilder sets it to null.
     */
    private List<Mexico$ShareInvite> invites = Collections.emptyList();

    /**
     * Lazily created editor for nested invites; once it is non-null, list operations go through
     * it.
     */
    private RepeatedFieldBuilder<Mexico$ShareInvite, ShareInviteBuilder, ShareInviteOrBuilder> invitesBuilder;

    ShareInviteListBuilder() {
        // May switch to the field-builder form at once, depending on
        // ProtoAccess.alwaysUseFieldBuilders.
        this.maybeForceBuilderInitialization();
    }

    private ShareInviteListBuilder(Object builderParent) {
        super(ProtoAccess.parent(builderParent));
        this.maybeForceBuilderInitialization();
    }

    ShareInviteListBuilder(Object builderParent, byte b) {
        this(builderParent);
    }

    /**
     * Tag 10 is field 1, length-delimited. Each nested invite is read into a fresh
     * ShareInviteBuilder and taken with buildPartial, so an incomplete invite is accepted here and
     * only caught by build. Parsed invites are appended to whichever form is active.
     */
    private ShareInviteListBuilder mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder(this.getUnknownFields());
        while (true) {
            int n = codedInputStream.readTag();
            switch (n) {
                case 0:
                    this.setUnknownFields(builder.build());
                    this.onChanged();
                    return this;
                case 10: {
                    ShareInviteBuilder shareInviteBuilder = Mexico$ShareInvite.newBuilder();
                    codedInputStream.readMessage(shareInviteBuilder, extensionRegistryLite);
                    Mexico$ShareInvite shareInvite = shareInviteBuilder.buildPartial();
                    if (this.invitesBuilder == null) {
                        if (shareInvite == null) {
                            throw new NullPointerException();
                        }
                        this.ensureInvitesMutable();
                        this.invites.add(shareInvite);
                        this.onChanged();
                        break;
                    }
                    this.invitesBuilder.addMessage(shareInvite);
                    break;
                }
                default:
                    // Other fields are kept as unknown fields; a false result ends the merge just
                    // as tag 0 does.
                    if (!parseUnknownField(codedInputStream, builder, extensionRegistryLite, n)) {
                        this.setUnknownFields(builder.build());
                        this.onChanged();
                        return this;
                    }
                    break;
            }
        }
    }

    private ShareInviteListBuilder mergeFromMessage(Message message) {
        if (message instanceof Mexico$ShareInviteList) {
            return this.mergeFrom((Mexico$ShareInviteList)message);
        }
        super.mergeFrom(message);
        return this;
    }

    private void maybeForceBuilderInitialization() {
        if (ProtoAccess.alwaysUseFieldBuilders()) {
            this.getInvitesFieldBuilder();
        }
    }

    /**
     * Empties the list in its current form without switching forms; a field builder, if present,
     * is cleared and kept.
     */
    private ShareInviteListBuilder resetBuilder() {
        super.clear();
        if (this.invitesBuilder == null) {
            this.invites = Collections.emptyList();
            this.bitField &= -2;
        } else {
            this.invitesBuilder.clear();
        }
        return this;
    }

    /**
     * Copies through a partial message; in plain-list form the list is frozen and shared by both
     * builders until one of them edits it.
     */
    private ShareInviteListBuilder cloneBuilder() {
        return new ShareInviteListBuilder().mergeFrom(this.buildPartialList());
    }

    /**
     * Throws the library's uninitialized-message exception when the built message reports itself
     * uninitialized.
     */
    private Mexico$ShareInviteList buildList() {
        Mexico$ShareInviteList shareInviteList = this.buildPartialList();
        if (shareInviteList.isInitialized()) {
            return shareInviteList;
        }
        throw newUninitializedMessageException(shareInviteList);
    }

    /**
     * In plain-list form the list is wrapped unmodifiable, ownership is dropped and the message
     * shares it. In field-builder form the message gets the list that the field builder builds.
     */
    private Mexico$ShareInviteList buildPartialList() {
        Mexico$ShareInviteList shareInviteList = new Mexico$ShareInviteList(this, (byte)0);
        int n = this.bitField;
        if (this.invitesBuilder == null) {
            if ((this.bitField & 1) == 1) {
                this.invites = Collections.unmodifiableList(this.invites);
                this.bitField &= -2;
            }
            shareInviteList.invites_ = this.invites;
        } else {
            shareInviteList.invites_ = this.invitesBuilder.build();
        }
        this.onBuilt();
        return shareInviteList;
    }

    private void ensureInvitesMutable() {
        if ((this.bitField & 1) != 1) {
            this.invites = new ArrayList<Mexico$ShareInvite>(this.invites);
            this.bitField |= 1;
        }
    }

    /**
     * Creates the field builder on first use. It hands over the current list, the ownership flag
     * from bit 1, the parent for child change notices and the clean state. The plain list is then
     * set to null, so from then on the field builder holds the invites.
     */
    private RepeatedFieldBuilder<Mexico$ShareInvite, ShareInviteBuilder, ShareInviteOrBuilder> getInvitesFieldBuilder() {
        boolean bl = true;
        if (this.invitesBuilder == null) {
            boolean bl2 = (this.bitField & 1) == 1 ? bl : false;
            this.invitesBuilder = new RepeatedFieldBuilder<Mexico$ShareInvite, ShareInviteBuilder, ShareInviteOrBuilder>(this.invites, bl2, this.getParentForChildren(), this.isClean());
            this.invites = null;
        }
        return this.invitesBuilder;
    }

    /**
     * Appends the other message's invites, then merges its unknown fields. If nothing is stored
     * yet, the other list is adopted by reference with ownership cleared instead of being copied.
     * In field-builder form, an empty field builder is disposed and replaced this way. A new field
     * builder is then created only when ProtoAccess.alwaysUseFieldBuilders says so.
     */
    public final ShareInviteListBuilder mergeFrom(Mexico$ShareInviteList shareInviteList) {
        if (shareInviteList == Mexico$ShareInviteList.getDefaultInstance()) {
            return this;
        }
        if (this.invitesBuilder == null) {
            if (!shareInviteList.invites_.isEmpty()) {
                if (this.invites.isEmpty()) {
                    this.invites = shareInviteList.invites_;
                    this.bitField &= -2;
                } else {
                    this.ensureInvitesMutable();
                    this.invites.addAll(shareInviteList.invites_);
                }
                this.onChanged();
            }
        } else if (!shareInviteList.invites_.isEmpty()) {
            if (this.invitesBuilder.isEmpty()) {
                this.invitesBuilder.dispose();
                this.invitesBuilder = null;
                this.invites = shareInviteList.invites_;
                this.bitField &= -2;
                this.invitesBuilder = ProtoAccess.alwaysUseFieldBuilders() ? this.getInvitesFieldBuilder() : null;
            } else {
                this.invitesBuilder.addAllMessages(shareInviteList.invites_);
            }
        }
        this.mergeUnknownFields(shareInviteList.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        boolean bl = false;
        // Checks each nested invite in whichever form is active and returns false at the first
        // incomplete one; an empty list yields true.
        for (int i = 0; i < (this.invitesBuilder == null ? this.invites.size() : this.invitesBuilder.getCount()); ++i) {
            Mexico$ShareInvite shareInvite = this.invitesBuilder == null ? this.invites.get(i) : this.invitesBuilder.getMessage(i);
            if (shareInvite.isInitialized()) continue;
            return bl;
        }
        bl = true;
        return bl;
    }

    @Override
    public final Message build() {
        return this.buildList();
    }

    public final MessageLite build_2() {
        return this.buildList();
    }

    @Override
    public final Message buildPartial() {
        Mexico$ShareInviteList shareInviteList = this.buildPartialList();
        return shareInviteList;
    }

    public final MessageLite buildPartial_2() {
        return this.buildPartialList();
    }

    /**
     * The numbered clear, clone and mergeFrom variants only delegate, under the return types of
     * the different library builder interfaces.
     */
    public final AbstractMessage.Builder clear_4() {
        return this.resetBuilder();
    }

    public final GeneratedMessage.Builder clear_2() {
        return this.resetBuilder();
    }

    @Override
    public final ShareInviteListBuilder clear() {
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
    public final ShareInviteListBuilder clone() {
        return this.cloneBuilder();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        Mexico$ShareInviteList shareInviteList = Mexico$ShareInviteList.getDefaultInstance();
        return shareInviteList;
    }

    public final MessageLite getDefaultInstanceForType_2() {
        return Mexico$ShareInviteList.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Mexico$ShareInviteList.getDescriptor();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Supplies the reflection table the base class uses for descriptor-based access.
        return Mexico.shareInviteListFieldAccessorTable;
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
    public final ShareInviteListBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return this.mergeFromStream(codedInputStream, extensionRegistryLite);
    }

    @Override
    public final ShareInviteListBuilder mergeFrom(Message message) {
        return this.mergeFromMessage(message);
    }

    public final MessageLite.Builder mergeFrom_4(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return this.mergeFromStream(codedInputStream, extensionRegistryLite);
    }

    // Field accessors. Callers use them directly, and the reflective FieldAccessorTable finds them by name.
    public List<Mexico$ShareInvite> getInvitesList() {
        // Plain form returns a read-only view; field-builder form returns the field builder's
        // message list.
        if (this.invitesBuilder == null) {
            return Collections.unmodifiableList(this.invites);
        } else {
            return this.invitesBuilder.getMessageList();
        }
    }

    public int getInvitesCount() {
        if (this.invitesBuilder == null) {
            return this.invites.size();
        } else {
            return this.invitesBuilder.getCount();
        }
    }

    public Mexico$ShareInvite getInvites(int index) {
        if (this.invitesBuilder == null) {
            return this.invites.get(index);
        } else {
            return this.invitesBuilder.getMessage(index);
        }
    }

    /**
     * Plain form rejects null, copies the list if shared and calls onChanged; field-builder form
     * hands the whole replacement to setMessage.
     */
    public ShareInviteListBuilder setInvites(int index, Mexico$ShareInvite value) {
        if (this.invitesBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.ensureInvitesMutable();
            this.invites.set(index, value);
            onChanged();
        } else {
            this.invitesBuilder.setMessage(index, value);
        }
        return this;
    }

    /**
     * Same split between the two forms as setInvites, appending at the end.
     */
    public ShareInviteListBuilder addInvites(Mexico$ShareInvite value) {
        if (this.invitesBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.ensureInvitesMutable();
            this.invites.add(value);
            onChanged();
        } else {
            this.invitesBuilder.addMessage(value);
        }
        return this;
    }

    /**
     * Plain form returns to the shared empty list and drops ownership; a field builder is cleared
     * but kept.
     */
    public ShareInviteListBuilder clearInvites() {
        if (this.invitesBuilder == null) {
            this.invites = Collections.emptyList();
            this.bitField = (this.bitField & ~0x00000001);
            onChanged();
        } else {
            this.invitesBuilder.clear();
        }
        return this;
    }
}
