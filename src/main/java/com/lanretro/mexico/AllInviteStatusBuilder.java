/*
 * Builds the invite-status message, which has two optional InviteStatus sub-messages: one for
 * share invites and one for team invites. Each is held either as an immutable value in a plain
 * field or in a SingleFieldBuilder that replaces that field once created. bitField0_ records
 * whether each field has been set, separately from whether its value is the default. Stream
 * parsing and message merges combine a new value with one already set, while the setters replace
 * it. buildUnchecked copies the values and set bits into the new message.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class AllInviteStatusBuilder
        extends GeneratedMessage.Builder<AllInviteStatusBuilder>
        implements AllInviteStatusOrBuilder
{
    AllInviteStatusBuilder()
    {
        maybeForceBuilderInitialization();
    }

    AllInviteStatusBuilder(Object parent)
    {
        super(ProtoAccess.parent(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * Reads until tag 0 or until parseUnknownField declines a tag; unrecognised fields are
     * gathered into a copy of the existing unknown fields and installed on each normal exit.
     */
    private AllInviteStatusBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder(getUnknownFields());
        while(true)
        {
            int tag = input.readTag();
            switch(tag)
            {
                case 0:
                    setUnknownFields(unknownFieldsBuilder.build());
                    onChanged();
                    return this;
                default:
                    if(!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
                    {
                        setUnknownFields(unknownFieldsBuilder.build());
                        onChanged();
                        return this;
                    }
                    break;
                // Tag 10 is field 1, length-delimited. If the field is already set, its current
                // value is loaded into the sub-builder first, so the bytes read merge into it, as
                // protobuf requires for a singular message field that appears more than once.
                case 10:
                    InviteStatusBuilder subBuilder0 = Mexico$InviteStatus.newBuilder();
                    if((bitField0_ & 0x00000001) == 0x00000001)
                    {
                        subBuilder0.mergeInviteStatus(shareInviteStatusBuilder_ == null
                                ? shareInviteStatus_ : shareInviteStatusBuilder_.getMessage());
                    }
                    input.readMessage(subBuilder0, extensionRegistry);
                    Mexico$InviteStatus value0 = subBuilder0.buildPartial();

                    if(shareInviteStatusBuilder_ == null)
                    {
                        if(value0 == null)
                        {
                            throw new NullPointerException();
                        }
                        shareInviteStatus_ = value0;
                        onChanged();
                    }
                    else
                    {
                        shareInviteStatusBuilder_.setMessage(value0);
                    }
                    // The set bit is raised after storing, even when the parsed message is empty.
                    bitField0_ |= 0x00000001;
                    break;
                // Tag 18 is field 2, length-delimited (2 << 3 | 2), merged the same way.
                case 18:
                    InviteStatusBuilder subBuilder1 = Mexico$InviteStatus.newBuilder();
                    if((bitField0_ & 0x00000002) == 0x00000002)
                    {
                        subBuilder1.mergeInviteStatus(teamInviteStatusBuilder_ == null
                                ? teamInviteStatus_ : teamInviteStatusBuilder_.getMessage());
                    }
                    input.readMessage(subBuilder1, extensionRegistry);
                    Mexico$InviteStatus value1 = subBuilder1.buildPartial();

                    if(teamInviteStatusBuilder_ == null)
                    {
                        if(value1 == null)
                        {
                            throw new NullPointerException();
                        }
                        teamInviteStatus_ = value1;
                        onChanged();
                    }
                    else
                    {
                        teamInviteStatusBuilder_.setMessage(value1);
                    }
                    bitField0_ |= 0x00000002;
                    break;
            }
        }
    }

    private AllInviteStatusBuilder mergeFromMessage(Message other)
    {
        if(other instanceof Mexico$AllInviteStatus)
        {
            return mergeAllInviteStatus((Mexico$AllInviteStatus)other);

        }
        else
        {
            super.mergeFrom(other);
            return this;
        }
    }

    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return Mexico.allInviteStatusFieldAccessorTable;
    }

    /**
     * When field builders are forced, both values move into SingleFieldBuilders at construction
     * and the plain fields become null.
     */
    private void maybeForceBuilderInitialization()
    {
        if(ProtoAccess.alwaysUseFieldBuilders())
        {
            if(shareInviteStatusBuilder_ == null)
            {
                shareInviteStatusBuilder_ = new SingleFieldBuilder<Mexico$InviteStatus, InviteStatusBuilder, InviteStatusOrBuilder>(
                        shareInviteStatus_,
                        getParentForChildren(),
                        isClean());
                shareInviteStatus_ = null;
            }
            SingleFieldBuilder<Mexico$InviteStatus, InviteStatusBuilder, InviteStatusOrBuilder> shareBuilder = shareInviteStatusBuilder_;
            if(teamInviteStatusBuilder_ == null)
            {
                teamInviteStatusBuilder_ =
                        new SingleFieldBuilder<Mexico$InviteStatus, InviteStatusBuilder, InviteStatusOrBuilder>(
                                teamInviteStatus_,
                                getParentForChildren(),
                                isClean());
                teamInviteStatus_ = null;
            }
            SingleFieldBuilder<Mexico$InviteStatus, InviteStatusBuilder, InviteStatusOrBuilder> teamBuilder = teamInviteStatusBuilder_;
        }
    }

    /**
     * super.clear() resets the unknown fields. Each field then returns to the default
     * InviteStatus, or its field builder is cleared, and its set bit is dropped, so both has
     * methods return false afterwards.
     */
    private AllInviteStatusBuilder resetFields()
    {
        super.clear();
        if(shareInviteStatusBuilder_ == null)
        {
            shareInviteStatus_ = Mexico$InviteStatus.getDefaultInstance();
        }
        else
        {
            shareInviteStatusBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        if(teamInviteStatusBuilder_ == null)
        {
            teamInviteStatus_ = Mexico$InviteStatus.getDefaultInstance();
        }
        else
        {
            teamInviteStatusBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    /**
     * Copies by merging a partial build into a fresh builder; unless field builders are forced,
     * the immutable values are shared by reference.
     */
    private AllInviteStatusBuilder cloneBuilder()
    {
        return new AllInviteStatusBuilder().mergeAllInviteStatus(buildUnchecked());
    }

    public AllInviteStatusBuilder clear()
    {
        return resetFields();
    }

    public AllInviteStatusBuilder clone()
    {
        return cloneBuilder();
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return Mexico$AllInviteStatus.getDescriptor();
    }

    public Mexico$AllInviteStatus getDefaultInstanceForType()
    {
        return Mexico$AllInviteStatus.getDefaultInstance();
    }

    public Mexico$AllInviteStatus build()
    {
        return buildChecked();
    }

    public Mexico$AllInviteStatus buildPartial()
    {
        return buildUnchecked();
    }

    /**
     * Throws the base class's uninitialized-message exception only when the built message reports
     * itself uninitialized.
     */
    private Mexico$AllInviteStatus buildChecked()
    {
        Mexico$AllInviteStatus result = buildUnchecked();
        if (!result.isInitialized())
        {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Copies set bits 1 and 2 one at a time into the result, so any other bit is left out.
     * Example: bitField0_ = 3 gives to_bitField0_ = 3; after clearShareInviteStatus it is 2.
     */
    private Mexico$AllInviteStatus buildUnchecked()
    {
        Mexico$AllInviteStatus result = new Mexico$AllInviteStatus(this);

        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;

        if((from_bitField0_ & 0x00000001) == 0x00000001)
        {
            to_bitField0_ |= 0x00000001;
        }

        if(shareInviteStatusBuilder_ == null)
        {
            result.shareInviteStatus_ = shareInviteStatus_;
        }
        else
        {
            // An active field builder supplies its built value instead of the plain field, which
            // is null in that state.
            result.shareInviteStatus_ = shareInviteStatusBuilder_.build();
        }
        if((from_bitField0_ & 0x00000002) == 0x00000002)
        {
            to_bitField0_ |= 0x00000002;
        }
        if(teamInviteStatusBuilder_ == null)
        {
            result.teamInviteStatus_ = teamInviteStatus_;
        }
        else
        {
            result.teamInviteStatus_ = teamInviteStatusBuilder_.build();
        }

        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    public AllInviteStatusBuilder mergeFrom(Message other)
    {
        return mergeFromMessage(other);
    }

    public AllInviteStatusBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        return mergeFromStream(input, extensionRegistry);
    }

    /**
     * Reports true without inspecting either InviteStatus value.
     */
    public final boolean isInitialized()
    {
        return true;
    }

    // Bit 1 marks shareInviteStatus_ and bit 2 marks teamInviteStatus_ as set.
    private int bitField0_;

    //InviteStatus shareInviteStatus = 1;

    private Mexico$InviteStatus shareInviteStatus_ = Mexico$InviteStatus.getDefaultInstance();
    /**
     * When non-null, this owns the share status and shareInviteStatus_ is null.
     */
    private SingleFieldBuilder<Mexico$InviteStatus, InviteStatusBuilder, InviteStatusOrBuilder> shareInviteStatusBuilder_;

    /**
     * For each field the other message has set, a local value that is set and not the default is
     * merged field by field; otherwise the other value is taken by reference. The set bit is
     * raised either way, so merging a set but default field still marks it set here.
     */
    public AllInviteStatusBuilder mergeAllInviteStatus(Mexico$AllInviteStatus other)
    {
        if(other != Mexico$AllInviteStatus.getDefaultInstance())
        {
            if(other.hasShareInviteStatus())
            {
                Mexico$InviteStatus value = other.getShareInviteStatus();
                if(shareInviteStatusBuilder_ == null)
                {
                    if(((bitField0_ & 0x00000001) == 0x00000001) &&
                            shareInviteStatus_ != Mexico$InviteStatus.getDefaultInstance())
                    {
                        shareInviteStatus_ = Mexico$InviteStatus.newBuilder(shareInviteStatus_).mergeInviteStatus(value)
                                .buildPartial();
                    }
                    else
                    {
                        shareInviteStatus_ = value;
                    }
                    onChanged();
                }
                else
                {
                    shareInviteStatusBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000001;
            }
            if(other.hasTeamInviteStatus())
            {
                Mexico$InviteStatus value = other.getTeamInviteStatus();
                if(teamInviteStatusBuilder_ == null)
                {
                    if(((bitField0_ & 0x00000002) == 0x00000002) &&
                            teamInviteStatus_ != Mexico$InviteStatus.getDefaultInstance())
                    {
                        teamInviteStatus_ = Mexico$InviteStatus.newBuilder(teamInviteStatus_).mergeInviteStatus(value)
                                .buildPartial();
                    }
                    else
                    {
                        teamInviteStatus_ = value;
                    }
                    onChanged();
                }
                else
                {
                    teamInviteStatusBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000002;
            }
            mergeUnknownFields(other.getUnknownFields());
        }
        return this;
    }

    // InviteStatus teamInviteStatus = 2;

    private Mexico$InviteStatus teamInviteStatus_ = Mexico$InviteStatus.getDefaultInstance();
    /**
     * Same role as shareInviteStatusBuilder_, for the team status.
     */
    private SingleFieldBuilder<Mexico$InviteStatus, InviteStatusBuilder, InviteStatusOrBuilder> teamInviteStatusBuilder_;

    // Field accessors. Callers use them directly, and the reflective FieldAccessorTable finds them by name.
    public boolean hasShareInviteStatus() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Returns the default InviteStatus rather than null when the field is unset, so callers need
     * hasShareInviteStatus to tell unset from default.
     */
    public Mexico$InviteStatus getShareInviteStatus() {
        if (shareInviteStatusBuilder_ == null) {
            return shareInviteStatus_;
        } else {
            return shareInviteStatusBuilder_.getMessage();
        }
    }

    public AllInviteStatusBuilder setShareInviteStatus(Mexico$InviteStatus value) {
        if (shareInviteStatusBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            shareInviteStatus_ = value;
            onChanged();
        } else {
            shareInviteStatusBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        return this;
    }

    /**
     * Restores the default value rather than null and drops bit 1, so a later merge replaces the
     * value instead of combining with it.
     */
    public AllInviteStatusBuilder clearShareInviteStatus() {
        if (shareInviteStatusBuilder_ == null) {
            shareInviteStatus_ = Mexico$InviteStatus.getDefaultInstance();
            onChanged();
        } else {
            shareInviteStatusBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    public boolean hasTeamInviteStatus() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * The team status accessors mirror the share status ones, using teamInviteStatus_,
     * teamInviteStatusBuilder_ and bit 2.
     */
    public Mexico$InviteStatus getTeamInviteStatus() {
        if (teamInviteStatusBuilder_ == null) {
            return teamInviteStatus_;
        } else {
            return teamInviteStatusBuilder_.getMessage();
        }
    }

    public AllInviteStatusBuilder setTeamInviteStatus(Mexico$InviteStatus value) {
        if (teamInviteStatusBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            teamInviteStatus_ = value;
            onChanged();
        } else {
            teamInviteStatusBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
    }

    public AllInviteStatusBuilder clearTeamInviteStatus() {
        if (teamInviteStatusBuilder_ == null) {
            teamInviteStatus_ = Mexico$InviteStatus.getDefaultInstance();
            onChanged();
        } else {
            teamInviteStatusBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }
}
