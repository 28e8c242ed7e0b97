/*
 * Mutable builder for Mexico$ContributorList, whose single repeated field holds Mexico$Contributor
 * messages. The elements live in one of two stores. One is the plain contributors list. The other
 * is a RepeatedFieldBuilder, created by getContributorsFieldBuilder, which takes the list over and
 * sets contributors to null, so every method first checks which store is active. In list mode, bit
 * 1 of bitField0 means the list is this builder's own ArrayList. Otherwise the list may be shared
 * (the empty list, a built message's list, or another message's list), and
 * ensureContributorsIsMutable copies it before any write.
 */
package com.lanretro.mexico;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.io.IOException;

public final class ContributorListBuilder extends GeneratedMessage.Builder
    implements ContributorListOrBuilder
{
    /**
     * Not a presence bit. Bit 1 means contributors is a private ArrayList that can be written in
     * place; when it is clear, the list may be shared and must be copied first.
     */
    private int bitField0;
    /**
     * This is the active store while contributorsBuilder is null; it becomes null once the
     * RepeatedFieldBuilder takes over.
     */
    private List<Mexico$Contributor> contributors;
    /**
     * Created lazily by getContributorsFieldBuilder, or at construction when
     * ProtoAccess.alwaysUseFieldBuilders() is true. Once non-null it is the only store, though
     * mergeFromContributorList can drop it again.
     */
    private RepeatedFieldBuilder<Mexico$Contributor, ContributorBuilder, ContributorOrBuilder> contributorsBuilder;

    ContributorListBuilder()
    {
        this.contributors = Collections.emptyList();
        maybeForceBuilderInitialization();
    }

    private ContributorListBuilder(Object parent)
    {
        super(ProtoAccess.parent(parent));
        this.contributors = Collections.emptyList();
        maybeForceBuilderInitialization();
    }

    ContributorListBuilder(Object parent, byte b)
    {
        this(parent);
    }

    // Builds the list and reports a missing required field as a parse error.
    static Mexico$ContributorList buildParsed(ContributorListBuilder builder) throws InvalidProtocolBufferException
    {
        Mexico$ContributorList contributorList = builder.buildPartialList();
        if (!contributorList.isInitialized())
            throw newUninitializedMessageException(contributorList).asInvalidProtocolBufferException();
        return contributorList;
    }

    static ContributorListBuilder create()
    {
        return new ContributorListBuilder();
    }

    /**
     * Each tag 10 (field 1, length-delimited: 1*8+2) holds one nested Contributor. It is parsed
     * into its own fresh builder and appended to the active store, so repeated occurrences keep
     * wire order. Tag 0, or a false return from parseUnknownField, stores the collected unknown
     * fields and returns.
     */
    private ContributorListBuilder mergeFromStream(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
        UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int i = stream.readTag();
            switch (i) {
                case 0:
                    setUnknownFields(builder.build());
                    onChanged();
                    return this;
                case 10:
                    ContributorBuilder contributorBuilder = Mexico$Contributor.newBuilder();
                    stream.readMessage(contributorBuilder, lite);
                    // buildPartial skips the isInitialized check that build performs, so each
                    // parsed contributor is appended as read.
                    Mexico$Contributor contributor = contributorBuilder.buildPartial();
                    if (this.contributorsBuilder == null)
                    {
                        if (contributor == null)
                            throw new NullPointerException();
                        ensureContributorsIsMutable();
                        this.contributors.add(contributor);
                        onChanged();
                    }
                    else
                    {
                        this.contributorsBuilder.addMessage(contributor);
                    }
                    break;
                default:
                    if (!parseUnknownField(stream, builder, lite, i))
                    {
                        setUnknownFields(builder.build());
                        onChanged();
                        return this;

                    }
            }
        }
    }

    private ContributorListBuilder mergeFromMessage(Message message)
    {
        if ((message instanceof Mexico$ContributorList))
            return mergeFromContributorList((Mexico$ContributorList)message);
        super.mergeFrom(message);
        return this;
    }

    /**
     * Switches to the RepeatedFieldBuilder store at construction when
     * ProtoAccess.alwaysUseFieldBuilders() returns true; otherwise the plain list stays active.
     */
    private void maybeForceBuilderInitialization() {
        boolean bool = ProtoAccess.alwaysUseFieldBuilders();
        if (bool)
            getContributorsFieldBuilder();
    }

    /**
     * List mode drops back to the shared empty list and clears the ownership bit, so the next add
     * allocates a new ArrayList. Builder mode empties the RepeatedFieldBuilder but keeps it as the
     * store.
     */
    private ContributorListBuilder resetFields() {
        super.clear();
        if (this.contributorsBuilder == null) {
            this.contributors = Collections.emptyList();
            this.bitField0 &= -2;
        }
        else
        {
            this.contributorsBuilder.clear();
        }
        return this;
    }

    /**
     * Copies by building a snapshot and merging it into a fresh builder. When the snapshot has
     * elements, the empty fresh builder adopts the snapshot's list by reference instead of copying
     * the elements one by one.
     */
    private ContributorListBuilder copyBuilder() {
        return new ContributorListBuilder().mergeFromContributorList(buildPartialList());
    }

    private Mexico$ContributorList buildChecked() {
        Mexico$ContributorList contributorList = buildPartialList();
        if (!contributorList.isInitialized())
            throw newUninitializedMessageException(contributorList);
        return contributorList;
    }

    /**
     * In list mode the current list is wrapped as unmodifiable, the ownership bit is cleared, and
     * that same list goes to the message, so message and builder share it until the next write
     * copies it. For example: add A and B, build, then add C. The add sees bit 1 clear, copies [A,
     * B] into a new ArrayList and appends C, while the built message still holds [A, B]. In
     * builder mode the RepeatedFieldBuilder builds the list.
     */
    final Mexico$ContributorList buildPartialList() {
        Mexico$ContributorList contributorList = new Mexico$ContributorList(this, (byte)0);
        int i = this.bitField0;
        if (this.contributorsBuilder == null)
        {
            if ((this.bitField0 & 0x1) == 1)
            {
                this.contributors = Collections.unmodifiableList(this.contributors);
                this.bitField0 &= -2;
            }
            contributorList.contributors_ = this.contributors;
        }
        else
        {
            contributorList.contributors_ = this.contributorsBuilder.build();
        }
        onBuilt();
        return contributorList;
    }

    /**
     * Copy-on-write step. When bit 1 is clear, the list may be shared, so it is copied into a new
     * ArrayList this builder owns and bit 1 is set. When bit 1 is already set, nothing happens.
     */
    private void ensureContributorsIsMutable() {
        if ((this.bitField0 & 0x1) != 1)
        {
            this.contributors = new ArrayList(this.contributors);
            this.bitField0 |= 1;
        }
    }

    /**
     * The first call moves the elements into a new RepeatedFieldBuilder. It passes whether the
     * list is privately owned (bit 1), so a shared list is copied before it changes, along with
     * the parent for children and isClean(). contributors is then set to null so only the builder
     * is read; later calls return the same instance.
     */
    private RepeatedFieldBuilder<Mexico$Contributor, ContributorBuilder, ContributorOrBuilder> getContributorsFieldBuilder()
    {
        boolean bool = true;
        if (this.contributorsBuilder == null)
        {
            List list = this.contributors;
            if ((this.bitField0 & 0x1) != 1)
                bool = false;
            this.contributorsBuilder = new RepeatedFieldBuilder(list, bool, getParentForChildren(), isClean());
            this.contributors = null;
        }
        return this.contributorsBuilder;
    }

    /**
     * Appends the other message's contributors after this builder's own, then merges unknown
     * fields; an empty other list changes no elements. If this side is empty, the other list is
     * adopted by reference with the ownership bit cleared, so a later write copies it instead of
     * altering that message. The default instance, compared by reference, returns at once.
     */
    public final ContributorListBuilder mergeFromContributorList(Mexico$ContributorList contributorList)
    {
        if (contributorList == Mexico$ContributorList.getDefaultInstance())
            return this;
        if (this.contributorsBuilder == null)
        {
            if (!contributorList.contributors_.isEmpty())
            {
                if (this.contributors.isEmpty())
                {
                    this.contributors = contributorList.contributors_;
                    this.bitField0 &= -2;
                }
                else
                {
                    ensureContributorsIsMutable();
                    this.contributors.addAll(contributorList.contributors_);
                }
                onChanged();
            }
        }
        else if (!contributorList.contributors_.isEmpty())
        {
            // An empty RepeatedFieldBuilder is disposed and the other list adopted as in list
            // mode. A new field builder is made only when ProtoAccess.alwaysUseFieldBuilders() is
            // true; otherwise this builder falls back to list mode.
            if (this.contributorsBuilder.isEmpty())
            {
                this.contributorsBuilder.dispose();
                this.contributorsBuilder = null;
                this.contributors = contributorList.contributors_;
                this.bitField0 &= -2;
                this.contributorsBuilder = ProtoAccess.alwaysUseFieldBuilders() ? getContributorsFieldBuilder() : null;
            }
            else
            {
                this.contributorsBuilder.addAllMessages(contributorList.contributors_);
            }
        }
        mergeUnknownFields(contributorList.getUnknownFields());
        return this;
    }

    /**
     * build, build_2 and the numbered clear, clone, buildPartial and mergeFrom variants differ
     * only in declared return type and forward to the helpers above.
     */
    @Override
    public final Message build()
    {
        return buildChecked();
    }

    public final MessageLite build_2()
    {
        return buildChecked();
    }

    @Override
    public final Message buildPartial()
    {
        return buildPartialList();
    }

    public final MessageLite buildPartial_2()
    {
        return buildPartialList();
    }

    public final AbstractMessage.Builder clear_4()
    {
        return resetFields();
    }

    public final GeneratedMessage.Builder clear_2()
    {
        return resetFields();
    }

    @Override
    public final ContributorListBuilder clear()
    {
        return resetFields();
    }

    public final MessageLite.Builder clear_3()
    {
        return resetFields();
    }

    public final AbstractMessage.Builder clone_6() {
        return copyBuilder();
    }

    public final AbstractMessageLite.Builder clone_3()
    {
        return copyBuilder();
    }

    public final GeneratedMessage.Builder clone_4()
    {
        return copyBuilder();
    }

    public final Message.Builder clone_2()
    {
        return copyBuilder();
    }

    public final MessageLite.Builder clone_5()
    {
        return copyBuilder();
    }

    @Override
    public final ContributorListBuilder clone()
    {
        return copyBuilder();
    }

    @Override
    public final Message getDefaultInstanceForType()
    {
        return Mexico$ContributorList.getDefaultInstance();
    }

    public final MessageLite getDefaultInstanceForType_2()
    {
        return Mexico$ContributorList.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType()
    {
        return Mexico$ContributorList.getDescriptor();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return Mexico.contributorListFieldAccessorTable;
    }

    /**
     * Returns true unconditionally; no contributor is checked here.
     */
    @Override
    public final boolean isInitialized()
    {
        return true;
    }

    public final AbstractMessage.Builder mergeFrom_5(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException
    {
        return mergeFromStream(stream, lite);
    }

    public final AbstractMessage.Builder mergeFrom_2(Message message)
    {
        return mergeFromMessage(message);
    }

    public final AbstractMessageLite.Builder mergeFrom_3(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException
    {
        return mergeFromStream(stream, lite);
    }

    @Override
    public final ContributorListBuilder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException
    {
        return mergeFromStream(stream, lite);
    }

    @Override
    public final ContributorListBuilder mergeFrom(Message message)
    {
        return mergeFromMessage(message);
    }

    public final MessageLite.Builder mergeFrom_4(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException
    {
        return mergeFromStream(stream, lite);
    }

    // Field accessors. Callers use them directly, and the reflective FieldAccessorTable finds them by name.
    public List<Mexico$Contributor> getContributorsList() {
        // List mode returns an unmodifiable view of the current list object. If a later write has
        // to copy a shared list, an earlier view keeps showing the old list.
        if (this.contributorsBuilder == null) {
            return Collections.unmodifiableList(this.contributors);
        } else {
            return this.contributorsBuilder.getMessageList();
        }
    }

    public int getContributorsCount() {
        if (this.contributorsBuilder == null) {
            return this.contributors.size();
        } else {
            return this.contributorsBuilder.getCount();
        }
    }

    public Mexico$Contributor getContributors(int index) {
        if (this.contributorsBuilder == null) {
            return this.contributors.get(index);
        } else {
            return this.contributorsBuilder.getMessage(index);
        }
    }

    public ContributorListBuilder setContributors(int index, Mexico$Contributor value) {
        // The index must be within the current size, or ArrayList.set throws
        // IndexOutOfBoundsException; in list mode a null value throws NullPointerException.
        if (this.contributorsBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.ensureContributorsIsMutable();
            this.contributors.set(index, value);
            onChanged();
        } else {
            this.contributorsBuilder.setMessage(index, value);
        }
        return this;
    }

    public ContributorListBuilder addContributors(Mexico$Contributor value) {
        if (this.contributorsBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.ensureContributorsIsMutable();
            this.contributors.add(value);
            onChanged();
        } else {
            this.contributorsBuilder.addMessage(value);
        }
        return this;
    }

    public ContributorListBuilder clearContributors() {
        // Unlike resetFields, this calls onChanged in list mode and leaves the superclass state
        // alone.
        if (this.contributorsBuilder == null) {
            this.contributors = Collections.emptyList();
            this.bitField0 = (this.bitField0 & ~0x00000001);
            onChanged();
        } else {
            this.contributorsBuilder.clear();
        }
        return this;
    }
}
