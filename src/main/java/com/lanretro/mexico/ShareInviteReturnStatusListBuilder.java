/*
 * Builds a Mexico$ShareInviteReturnStatusList, whose only field is a repeated list of
 * ShareInviteReturnStatus messages. The entries live either in the plain list inviteStatus_ or,
 * once one is created, in a RepeatedFieldBuilder, and the accessors check which holder is active.
 * Bit 1 of bitField0_ records whether inviteStatus_ is a mutable ArrayList owned by this builder.
 * Building and merging can share an unmodifiable list and clear that bit, so
 * ensureInviteStatusIsMutable copies the list before the next write. Entries arrive through
 * addInviteStatus and setInviteStatus, mergeStatusList or mergeFromStream; buildList returns the
 * message unchecked, while build and access$2100 reject uninitialized entries.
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

public final class ShareInviteReturnStatusListBuilder extends GeneratedMessage.Builder implements ShareInviteReturnStatusListOrBuilder {
    /**
     * Child builder attached to a parent through ProtoAccess.parent; the list starts as the shared
     * empty list with the ownership bit clear.
     */
    private ShareInviteReturnStatusListBuilder(Object generatedmessage_builderparent) {
        super(ProtoAccess.parent(generatedmessage_builderparent));
        inviteStatus_ = Collections.emptyList();
        maybeForceBuilderInitialization();
    }

    ShareInviteReturnStatusListBuilder(Object generatedmessage_builderparent, byte byte0) {
        this(generatedmessage_builderparent);
    }

    ShareInviteReturnStatusListBuilder() {
        inviteStatus_ = Collections.emptyList();
        maybeForceBuilderInitialization();
    }

    /**
     * Builds and checks the list, turning a failed check into an InvalidProtocolBufferException.
     * The catch rethrows it through sneakyThrow, so a checked exception leaves this method without
     * a throws clause.
     */
    static Mexico$ShareInviteReturnStatusList access$2100(ShareInviteReturnStatusListBuilder builder) {
        try {
            Mexico$ShareInviteReturnStatusList list = builder.buildList();
            if(!list.isInitialized())
                throw newUninitializedMessageException(list).asInvalidProtocolBufferException();
            return list;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static ShareInviteReturnStatusListBuilder access$2900() {
        return new ShareInviteReturnStatusListBuilder();
    }

    // Reads repeated invite statuses (tag 10) until the end of input or an unparsable unknown field.
    private ShareInviteReturnStatusListBuilder mergeFromStream(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws IOException {
        // Starts from the unknown fields already held, so earlier unrecognized data is kept.
        UnknownFieldSet.Builder unknownfieldset_builder = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int i = codedinputstream.readTag();
            switch (i) {
                case 0:
                    setUnknownFields(unknownfieldset_builder.build());
                    onChanged();
                    return this;
                case 10: {
                    // Each occurrence of tag 10 (field 1, length-delimited) is parsed into a fresh
                    // status builder and appended. Unlike a singular field, it is never merged
                    // into an earlier entry.
                    ShareInviteReturnStatusBuilder shareinvitereturnstatusbuilder = Mexico$ShareInviteReturnStatus.newBuilder();
                    codedinputstream.readMessage(shareinvitereturnstatusbuilder, extensionregistrylite);
                    Mexico$ShareInviteReturnStatus shareinvitereturnstatus = shareinvitereturnstatusbuilder.buildPartial();
                    if(inviteStatusBuilder == null) {
                        if(shareinvitereturnstatus == null)
                            throw new NullPointerException();
                        // The list may be the shared empty list or a list shared with a message,
                        // so it is copied into an owned ArrayList before the append.
                        ensureInviteStatusIsMutable();
                        inviteStatus_.add(shareinvitereturnstatus);
                        onChanged();
                    } else {
                        inviteStatusBuilder.addMessage(shareinvitereturnstatus);
                    }
                    break;
                }
                default:
                    // A false return from parseUnknownField ends the message after saving the
                    // unknown fields; otherwise the field is kept and reading continues.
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
     * A list message is merged entry by entry; any other Message type falls back to the base
     * class's reflective merge.
     */
    private ShareInviteReturnStatusListBuilder mergeFromMessage(Message message) {
        if(message instanceof Mexico$ShareInviteReturnStatusList)
            return mergeStatusList((Mexico$ShareInviteReturnStatusList)message);
        super.mergeFrom(message);
        return this;
    }

    /**
     * In forced mode the RepeatedFieldBuilder is created at construction and takes over
     * inviteStatus_.
     */
    private void maybeForceBuilderInitialization() {
        if(ProtoAccess.alwaysUseFieldBuilders())
            getInviteStatusFieldBuilder();
    }

    /**
     * In plain mode the list becomes the shared empty list and the ownership bit is cleared, so
     * the next add allocates a new ArrayList. In field-builder mode the builder empties itself and
     * the bit is left unchanged.
     */
    private ShareInviteReturnStatusListBuilder resetFields() {
        super.clear();
        if(inviteStatusBuilder == null) {
            inviteStatus_ = Collections.emptyList();
            bitField0_ = bitField0_ & 0xfffffffe;
        } else {
            inviteStatusBuilder.clear();
        }
        return this;
    }

    /**
     * Copies by building the current list message and merging it into a fresh parentless builder.
     */
    private ShareInviteReturnStatusListBuilder cloneBuilder() {
        return (new ShareInviteReturnStatusListBuilder()).mergeStatusList(buildList());
    }

    /**
     * Throws when any entry fails its own isInitialized check.
     */
    private Mexico$ShareInviteReturnStatusList buildChecked() {
        Mexico$ShareInviteReturnStatusList shareinvitereturnstatuslist = buildList();
        if(!shareinvitereturnstatuslist.isInitialized())
            throw newUninitializedMessageException(shareinvitereturnstatuslist);
        else
            return shareinvitereturnstatuslist;
    }

    /**
     * An owned list is frozen as unmodifiable, and its bit is cleared, before it is handed to the
     * message. The builder and the message then share one list that neither can change, and the
     * builder's next write copies it first.
     */
    final Mexico$ShareInviteReturnStatusList buildList() {
        Mexico$ShareInviteReturnStatusList shareinvitereturnstatuslist = new Mexico$ShareInviteReturnStatusList(this, (byte)0);
        int i = bitField0_;
        if(inviteStatusBuilder == null) {
            if((bitField0_ & 1) == 1) {
                inviteStatus_ = Collections.unmodifiableList(inviteStatus_);
                bitField0_ = bitField0_ & 0xfffffffe;
            }
            shareinvitereturnstatuslist.inviteStatus_ = inviteStatus_;
        } else {
            shareinvitereturnstatuslist.inviteStatus_ = inviteStatusBuilder.build();
        }
        onBuilt();
        return shareinvitereturnstatuslist;
    }

    /**
     * Bit 1 set means inviteStatus_ is already this builder's own ArrayList. For example, after
     * buildList shares a list of three entries, the next addInviteStatus copies those three into a
     * new ArrayList and appends a fourth.
     */
    private void ensureInviteStatusIsMutable() {
        if((bitField0_ & 1) != 1) {
            inviteStatus_ = new ArrayList<>(inviteStatus_);
            bitField0_ = bitField0_ | 1;
        }
    }

    /**
     * Creates the RepeatedFieldBuilder lazily from the current list and passes the ownership bit,
     * so the builder knows whether it may modify that list. After this, inviteStatus_ is null and
     * all access goes through the builder.
     */
    private RepeatedFieldBuilder<Mexico$ShareInviteReturnStatus, ShareInviteReturnStatusBuilder, ShareInviteReturnStatusOrBuilder> getInviteStatusFieldBuilder() {
        if(inviteStatusBuilder == null) {
            boolean flag;
            if((bitField0_ & 1) == 1)
                flag = true;
            else
                flag = false;
            inviteStatusBuilder = new RepeatedFieldBuilder<>(inviteStatus_, flag, getParentForChildren(), isClean());
            inviteStatus_ = null;
        }
        return inviteStatusBuilder;
    }

    /**
     * Appends the source's entries after the current ones; the shared default instance is skipped.
     * A non-default source with an empty list adds no entries, but its unknown fields are still
     * merged.
     */
    public final ShareInviteReturnStatusListBuilder mergeStatusList(Mexico$ShareInviteReturnStatusList shareinvitereturnstatuslist) {
        if(shareinvitereturnstatuslist != Mexico$ShareInviteReturnStatusList.getDefaultInstance()) {
            if(inviteStatusBuilder == null) {
                if(!shareinvitereturnstatuslist.inviteStatus_.isEmpty()) {
                    // When this builder holds no entries, it adopts the source's list without
                    // copying and marks it as not owned, so a later write copies it instead of
                    // altering the source message.
                    if(inviteStatus_.isEmpty()) {
                        inviteStatus_ = shareinvitereturnstatuslist.inviteStatus_;
                        bitField0_ = bitField0_ & 0xfffffffe;
                    } else {
                        ensureInviteStatusIsMutable();
                        inviteStatus_.addAll(shareinvitereturnstatuslist.inviteStatus_);
                    }
                    onChanged();
                }
            } else
            if(!shareinvitereturnstatuslist.inviteStatus_.isEmpty()) {
                // An empty field builder is disposed so the source list can be adopted without
                // copying. The field builder is recreated from that list only when field builders
                // are forced.
                if(inviteStatusBuilder.isEmpty()) {
                    inviteStatusBuilder.dispose();
                    inviteStatusBuilder = null;
                    inviteStatus_ = shareinvitereturnstatuslist.inviteStatus_;
                    bitField0_ = bitField0_ & 0xfffffffe;
                    RepeatedFieldBuilder<Mexico$ShareInviteReturnStatus, ShareInviteReturnStatusBuilder, ShareInviteReturnStatusOrBuilder> repeatedfieldbuilder;
                    if(ProtoAccess.alwaysUseFieldBuilders())
                        repeatedfieldbuilder = getInviteStatusFieldBuilder();
                    else
                        repeatedfieldbuilder = null;
                    inviteStatusBuilder = repeatedfieldbuilder;
                } else {
                    inviteStatusBuilder.addAllMessages(shareinvitereturnstatuslist.inviteStatus_);
                }
            }
            mergeUnknownFields(shareinvitereturnstatuslist.getUnknownFields());
        }

        return this;
    }

    @Override
    public final Message build() {
        return buildChecked();
    }

    public final MessageLite build_2() {
        return buildChecked();
    }

    @Override
    public final Message buildPartial() {
        return buildList();
    }

    public final MessageLite buildPartial_2() {
        return buildList();
    }

    public final AbstractMessage.Builder clear_4() {
        return resetFields();
    }

    public final GeneratedMessage.Builder clear_2() {
        return resetFields();
    }

    @Override
    public final ShareInviteReturnStatusListBuilder clear() {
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
    public final ShareInviteReturnStatusListBuilder clone() {
        return cloneBuilder();
    }

    @Override
    public final com.google.protobuf.Message getDefaultInstanceForType() {
        return Mexico$ShareInviteReturnStatusList.getDefaultInstance();
    }

    public final MessageLite getDefaultInstanceForType_2() {
        return Mexico$ShareInviteReturnStatusList.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Mexico$ShareInviteReturnStatusList.getDescriptor();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.shareInviteReturnStatusListFieldAccessorTable;
    }

    /**
     * Checks each entry from whichever holder is active and returns false at the first
     * uninitialized status; an empty list counts as initialized.
     */
    @Override
    public final boolean isInitialized() {
        int i;
        if(inviteStatusBuilder == null)
            i = inviteStatus_.size();
        else
            i = inviteStatusBuilder.getCount();
        for(int j = 0; j < i; j++) {
            Mexico$ShareInviteReturnStatus shareinvitereturnstatus;
            if(inviteStatusBuilder == null)
                shareinvitereturnstatus = (Mexico$ShareInviteReturnStatus)inviteStatus_.get(j);
            else
                shareinvitereturnstatus = (Mexico$ShareInviteReturnStatus)inviteStatusBuilder.getMessage(j);
            if(!shareinvitereturnstatus.isInitialized())
                return false;
        }

        return true;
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
    public final ShareInviteReturnStatusListBuilder mergeFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws IOException {
        return mergeFromStream(codedinputstream, extensionregistrylite);
    }

    @Override
    public final ShareInviteReturnStatusListBuilder mergeFrom(Message message) {
        return mergeFromMessage(message);
    }

    public final MessageLite.Builder mergeFrom_4(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws IOException {
        return mergeFromStream(codedinputstream, extensionregistrylite);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Only bit 1 is used: it is set while inviteStatus_ is a mutable ArrayList owned by this
     * builder.
     */
    private int bitField0_;
    /**
     * Null in field-builder mode; otherwise the shared empty list, an owned ArrayList or a list
     * shared with a message.
     */
    private List<Mexico$ShareInviteReturnStatus> inviteStatus_;
    private RepeatedFieldBuilder<Mexico$ShareInviteReturnStatus, ShareInviteReturnStatusBuilder, ShareInviteReturnStatusOrBuilder> inviteStatusBuilder;

    // Field accessors. Callers use them directly, and the reflective FieldAccessorTable finds them by name.
    public List<Mexico$ShareInviteReturnStatus> getInviteStatusList() {
        // Returns an unmodifiable view, so callers cannot change the builder's list through the
        // result.
        if (inviteStatusBuilder == null) {
            return Collections.unmodifiableList(inviteStatus_);
        } else {
            return inviteStatusBuilder.getMessageList();
        }
    }

    public int getInviteStatusCount() {
        if (inviteStatusBuilder == null) {
            return inviteStatus_.size();
        } else {
            return inviteStatusBuilder.getCount();
        }
    }

    public Mexico$ShareInviteReturnStatus getInviteStatus(int index) {
        if (inviteStatusBuilder == null) {
            return inviteStatus_.get(index);
        } else {
            return inviteStatusBuilder.getMessage(index);
        }
    }

    /**
     * Copies a shared list first, so replacing an entry never alters a built or merged message; an
     * out-of-range index fails in List.set.
     */
    public ShareInviteReturnStatusListBuilder setInviteStatus(int index, Mexico$ShareInviteReturnStatus value) {
        if (inviteStatusBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureInviteStatusIsMutable();
            inviteStatus_.set(index, value);
            onChanged();
        } else {
            inviteStatusBuilder.setMessage(index, value);
        }
        return this;
    }

    /**
     * Plain mode rejects null before copying a shared list and appending the value.
     */
    public ShareInviteReturnStatusListBuilder addInviteStatus(Mexico$ShareInviteReturnStatus value) {
        if (inviteStatusBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureInviteStatusIsMutable();
            inviteStatus_.add(value);
            onChanged();
        } else {
            inviteStatusBuilder.addMessage(value);
        }
        return this;
    }

    /**
     * Replaces the list with the shared empty list rather than emptying it, because the current
     * list may belong to a built message.
     */
    public ShareInviteReturnStatusListBuilder clearInviteStatus() {
        if (inviteStatusBuilder == null) {
            inviteStatus_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
        } else {
            inviteStatusBuilder.clear();
        }
        return this;
    }
}
