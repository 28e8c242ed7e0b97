/*
 * Accumulates a repeated list of Mexico$ReportSpec messages and turns it into an immutable
 * Mexico$ReportSpecList. Input can come from a protobuf byte stream, from another list message, or
 * from the index-based add and set methods. The list is held in one of two forms. The first is a
 * plain java.util.List in reports_, guarded by copy-on-write bit 0x1 of bitField0. The second is a
 * RepeatedFieldBuilder in reportsBuilder_, used once getReportsFieldBuilder has run, after which
 * reports_ is null. Every accessor and mutator picks the form by testing reportsBuilder_ for null.
 * Building hands the list to the new message and clears the bit, so the next edit copies before
 * writing. The numbered methods such as clear_2 or mergeFrom_4 repeat their unnumbered
 * counterparts under other declared return types.
 */
package com.lanretro.mexico;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.io.IOException;

public final class ReportSpecListBuilder extends GeneratedMessage.Builder implements ReportSpecListOrBuilder
{
    // bit 0x1 is set while reports_ is this builder's own mutable copy
    private int                                                                           bitField0  = 0;
    /**
     * Starts as the shared immutable empty list, and a merge may set it to a list taken directly
     * from another message, so every write goes through ensureReportsIsMutable first. Null once
     * reportsBuilder_ exists.
     */
    private List<Mexico$ReportSpec>                                                       reports_   = Collections
                                                                                                             .emptyList();
    /**
     * Null until getReportsFieldBuilder runs; from then on it alone holds the elements.
     */
    private RepeatedFieldBuilder<Mexico$ReportSpec, ReportSpecBuilder, ReportSpecOrBuilder> reportsBuilder_;

    /**
     * Starts with an empty list; maybeForceBuilderInitialization may switch straight to
     * field-builder form.
     */
    ReportSpecListBuilder()
    {
        this.maybeForceBuilderInitialization();
    }

    ReportSpecListBuilder(Object parent, byte unused)
    {
        // Passes ProtoAccess.parent(parent) to the inherited builder constructor, then applies the
        // same eager field-builder check as the no-argument constructor.
        super(ProtoAccess.parent(parent));
        this.maybeForceBuilderInitialization();
    }

    /**
     * Merges wire-format input by appending, never replacing. Tag 0xa is field 1 with wire type 2,
     * since 1 << 3 | 2 = 10, and each such length-delimited record becomes one more
     * Mexico$ReportSpec at the end of the list. Any other tag is kept as an unknown field.
     */
    private ReportSpecListBuilder parseFromStream(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException
    {
        int tag = 0;
        // Seeded with the existing unknown fields, so a second parse adds to what earlier ones
        // kept instead of replacing it.
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());

        // If readTag or readMessage throws, specs appended so far stay in the builder, while the
        // unknown fields gathered in this call are not stored, because setUnknownFields runs only
        // on the two return paths.
        while (true)
        {
            tag = input.readTag();
            switch (tag)
            {
                // readTag returns 0 at the end of input, which ends the parse normally.
                case 0:
                    this.setUnknownFields(unknownFields.build());
                    this.onChanged();
                    return this;
                // Java matches cases by value, so placing default before case 0xa does not keep
                // tag 0xa from its own branch.
                default:
                {
                    // parseUnknownField records the field and returns true; false ends the parse,
                    // as for an end-group tag.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                    {
                        this.setUnknownFields(unknownFields.build());
                        this.onChanged();
                        return this;
                    }
                    break;
                }
                case 0xa:
                {
                    ReportSpecBuilder subBuilder = Mexico$ReportSpec.newBuilder();
                    input.readMessage(subBuilder, extensionRegistry);
                    // buildPartial is the variant without an initialization check, so a spec
                    // lacking fields is still appended.
                    Mexico$ReportSpec tmp = subBuilder.buildPartial();
                    if (this.reportsBuilder_ == null)
                    {
                        if (tmp == null) throw new NullPointerException();
                        // The list may be shared with a built message or another message, so it is
                        // copied before the add whenever bit 0x1 is clear.
                        ensureReportsIsMutable();
                        this.reports_.add(tmp);
                        this.onChanged();
                    }
                    else
                    {
                        this.reportsBuilder_.addMessage(tmp);
                    }
                    break;
                }

            }
        }
    }

    /**
     * Another Mexico$ReportSpecList takes the typed merge; any other message goes to the inherited
     * descriptor-driven merge. Both paths return this builder.
     */
    private ReportSpecListBuilder mergeFromMessage(Message other)
    {
        ReportSpecListBuilder ret = this;
        if (other instanceof Mexico$ReportSpecList)
            ret = this.mergeReportSpecList((Mexico$ReportSpecList) other);
        else
            super.mergeFrom(other);

        return ret;
    }

    private void maybeForceBuilderInitialization()
    {
        // When true, reportsBuilder_ is created at construction, so the plain-list branches are
        // never taken.
        if (ProtoAccess.alwaysUseFieldBuilders())
        {
            this.getReportsFieldBuilder();
        }
    }

    /**
     * Resets the inherited state through super.clear(), then empties the list. In list form the
     * list becomes the shared empty list with bit 0x1 cleared, so the next add copies into a fresh
     * ArrayList instead of writing into the immutable empty list. In builder form the field
     * builder empties itself.
     */
    public ReportSpecListBuilder clearReports()
    {
        super.clear();
        if (this.reportsBuilder_ == null)
        {
            this.reports_ = Collections.emptyList();
            this.bitField0 = (this.bitField0 & ~0x00000001);
        }
        else
        {
            this.reportsBuilder_.clear();
        }

        return this;
    }

    private ReportSpecListBuilder cloneBuilder()
    {
        // Copies by building a partial message and merging it into a new builder. The new builder
        // starts empty, so mergeReportSpecList adopts the built list without copying.
        // buildPartialList has already cleared this builder's bit 0x1, so whichever builder edits
        // next copies first.
        return new ReportSpecListBuilder().mergeReportSpecList(buildPartialList());
    }

    /**
     * The descriptor and the accessor table below let the inherited generic, descriptor-based
     * methods reach the reports field.
     */
    @Override
    public final Descriptors.Descriptor getDescriptorForType()
    {
        return Mexico$ReportSpecList.getDescriptor();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return Mexico.reportSpecListFieldAccessorTable;
    }

    @Override
    public final boolean isInitialized()
    {
        // Treats every state as initialized without looking at the specs in the list.
        return true;
    }

    /**
     * Builds as buildPartialList does, then asks the new message whether it is initialized and
     * throws the library's UninitializedMessageException when it is not.
     */
    private Mexico$ReportSpecList buildChecked()
    {
        Mexico$ReportSpecList result = buildPartialList();

        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        else
            return result;

    }

    /**
     * Produces the message without checks. In list form the current list is wrapped read-only and
     * shared with the message, not copied, and bit 0x1 is cleared so later edits copy first.
     * Example: after two addReports calls the bit is set and the ArrayList holds two specs.
     * buildPartial shares them, and a third addReports copies into a new ArrayList of three while
     * the message keeps two.
     */
    private Mexico$ReportSpecList buildPartialList()
    {
        Mexico$ReportSpecList result = new Mexico$ReportSpecList(this, (byte) 0);
        int from_bitField0_ = this.bitField0;
        if (this.reportsBuilder_ == null)
        {
            if ((this.bitField0 & 0x00000001) == 1)
            {
                this.reports_ = Collections.unmodifiableList(this.reports_);
                this.bitField0 &= ~0x00000001;
            }
            result.reports_ = this.reports_;
        }
        else
        {
            result.reports_ = this.reportsBuilder_.build();
        }
        this.onBuilt();
        return result;
    }

    /**
     * Copy-on-write guard. With bit 0x1 clear, the list may be the shared empty list, a list
     * adopted from another message, or one handed to a built message, so it is copied into a new
     * ArrayList and marked owned. Repeat calls while the bit is set do nothing.
     */
    private void ensureReportsIsMutable()
    {
        if ((this.bitField0 & 0x00000001) != 1)
        {
            this.reports_ = new ArrayList(this.reports_);
            this.bitField0 |= 1;
        }
    }

    /**
     * Switches to field-builder form once. The list and its ownership flag pass to the
     * RepeatedFieldBuilder, and reports_ becomes null so no path writes to both. Later calls
     * return the same builder.
     */
    private RepeatedFieldBuilder<Mexico$ReportSpec, ReportSpecBuilder, ReportSpecOrBuilder> getReportsFieldBuilder()
    {
        if (this.reportsBuilder_ == null)
        {
            // getParentForChildren makes this builder the parent of nested element builders, and
            // isClean passes on whether a message has been built since the last change.
            this.reportsBuilder_ = new RepeatedFieldBuilder(this.reports_,
                    (this.bitField0 & 0x00000001) == 1, this.getParentForChildren(), this.isClean());

            this.reports_ = null;
        }
        return this.reportsBuilder_;
    }

    /**
     * Appends other's specs after the current ones, then merges its unknown fields; the default
     * instance itself is skipped by identity. An empty source list changes nothing. If this list
     * is empty, other's list is adopted as is with bit 0x1 cleared, so nothing is copied until the
     * next edit. Otherwise the list is made mutable and extended, so 2 current specs plus 3 from
     * other gives 5, in that order.
     */
    public final ReportSpecListBuilder mergeReportSpecList(Mexico$ReportSpecList other)
    {
        if (other == Mexico$ReportSpecList.getDefaultInstance())
            return this;

        if (this.reportsBuilder_ == null)
        {
            if (!other.reports_.isEmpty())
            {
                if (this.reports_.isEmpty())
                {
                    this.reports_ = other.reports_;
                    this.bitField0 = (this.bitField0 & ~0x00000001);
                }
                else
                {
                    ensureReportsIsMutable();
                    this.reports_.addAll(other.reports_);
                }
                this.onChanged();
            }
        }
        else if (!other.reports_.isEmpty())
        {
            // An empty field builder is dropped in favour of other's list, which avoids adding
            // elements one by one. It is re-created at once only when
            // ProtoAccess.alwaysUseFieldBuilders() is true.
            if (this.reportsBuilder_.isEmpty())
            {
                this.reportsBuilder_.dispose();
                this.reportsBuilder_ = null;
                this.reports_ = other.reports_;
                this.bitField0 = (this.bitField0 & ~0x00000001);
                this.reportsBuilder_ = (ProtoAccess.alwaysUseFieldBuilders() ? this .getReportsFieldBuilder()
                        : null);
            }
            else
            {
                this.reportsBuilder_.addAllMessages(other.reports_);
            }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * build checks initialization through buildChecked and buildPartial does not; the _2 variants
     * return the same objects typed as MessageLite.
     */
    @Override
    public final Mexico$ReportSpecList build()
    {
        return this.buildChecked();
    }

    public final MessageLite build_2()
    {
        return this.buildChecked();
    }

    @Override
    public final Mexico$ReportSpecList buildPartial()
    {
        return this.buildPartialList();
    }

    public final MessageLite buildPartial_2()
    {
        return this.buildPartialList();
    }

    /**
     * Like clear_2, clear_3 and clear, returns the result of clearReports under a different
     * declared type.
     */
    public final AbstractMessage.Builder clear_4()
    {
        return this.clearReports();
    }

    public final GeneratedMessage.Builder clear_2()
    {
        return this.clearReports();
    }

    @Override
    public final ReportSpecListBuilder clear()
    {
        return this.clearReports();
    }

    public final MessageLite.Builder clear_3()
    {
        return this.clearReports();
    }

    /**
     * Each clone variant returns cloneBuilder's independent copy under a different declared type.
     */
    public final AbstractMessage.Builder clone_6()
    {
        return this.cloneBuilder();
    }

    public final AbstractMessageLite.Builder clone_3()
    {
        return this.cloneBuilder();
    }

    public final GeneratedMessage.Builder clone_4()
    {
        return this.cloneBuilder();
    }

    public final Message.Builder clone_2()
    {
        return this.cloneBuilder();
    }

    public final MessageLite.Builder clone_5()
    {
        return this.cloneBuilder();
    }

    @Override
    public final ReportSpecListBuilder clone()
    {
        return this.cloneBuilder();
    }

    /**
     * The shared empty message, the same object mergeReportSpecList compares against by identity.
     */
    @Override
    public final Message getDefaultInstanceForType()
    {
        return Mexico$ReportSpecList.getDefaultInstance();
    }

    public final MessageLite getDefaultInstanceForType_2()
    {
        return Mexico$ReportSpecList.getDefaultInstance();
    }

    /**
     * The four stream mergeFrom methods all call parseFromStream, and the two message mergeFrom
     * methods both call mergeFromMessage.
     */
    public final AbstractMessage.Builder mergeFrom_5(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException
    {
        return this.parseFromStream(input, extensionRegistry);
    }

    public final AbstractMessage.Builder mergeFrom_2(Message other)
    {
        return this.mergeFromMessage(other);
    }

    public final AbstractMessageLite.Builder mergeFrom_3(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException
    {
        return this.parseFromStream(input, extensionRegistry);
    }

    @Override
    public final ReportSpecListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
        return this.parseFromStream(input, extensionRegistry);
    }

    @Override
    public final ReportSpecListBuilder mergeFrom(Message other)
    {
        return this.mergeFromMessage(other);
    }

    public final MessageLite.Builder mergeFrom_4(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException
    {
        return this.parseFromStream(input, extensionRegistry);
    }

    /**
     * In list form this is a read-only view, not a copy; it reflects later in-place adds until a
     * copy-on-write replaces reports_.
     */
    public java.util.List<Mexico$ReportSpec> getReportsList() {
        if (reportsBuilder_ == null) {
            return java.util.Collections.unmodifiableList(reports_);
        } else {
            return reportsBuilder_.getMessageList();
        }
    }

    public int getReportsCount() {
        if (reportsBuilder_ == null) {
            return reports_.size();
        } else {
            return reportsBuilder_.getCount();
        }
    }

    /**
     * An index outside 0 to count-1 throws the list's IndexOutOfBoundsException in list form.
     */
    public Mexico$ReportSpec getReports(int index) {
        if (reportsBuilder_ == null) {
            return reports_.get(index);
        } else {
            return reportsBuilder_.getMessage(index);
        }
    }

    /**
     * Null is rejected before the copy-on-write step, so a refused call leaves the list untouched.
     */
    public ReportSpecListBuilder setReports(int index, Mexico$ReportSpec value) {
        if (reportsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureReportsIsMutable();
            reports_.set(index, value);
            onChanged();
        } else {
            reportsBuilder_.setMessage(index, value);
        }
        return this;
    }

    /**
     * Appends at the end; null is refused before any copy, as in setReports.
     */
    public ReportSpecListBuilder addReports(Mexico$ReportSpec value) {
        if (reportsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureReportsIsMutable();
            reports_.add(value);
            onChanged();
        } else {
            reportsBuilder_.addMessage(value);
        }
        return this;
    }
}
