/*
 * Mutable builder for Mexico$DeclineInfo, a message with a single optional string field, note. Bit
 * 1 of bitField0 records whether note is set. setNote, mergeFromDeclineInfo and tag 10 in
 * mergeFromStream turn the bit on, while clearNote and resetFields turn it off. Parsed text stays
 * a ByteString until getNote decodes and caches it. buildPartial2 copies note and its bit into a
 * new message, and the public build, clone, clear and mergeFrom methods, numbered variants
 * included, forward to the private helpers.
 */
package com.lanretro.mexico;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

public final class DeclineInfoBuilder extends GeneratedMessage.Builder
    implements DeclineInfoOrBuilder
{
    /**
     * Only bit 1 is used, as the presence bit for note.
     */
    private int bitField0;
    /**
     * Holds a String, or the raw ByteString right after parsing until getNote decodes it.
     */
    private Object note;

    DeclineInfoBuilder()
    {
        this.note = "";
        boolean z = ProtoAccess.alwaysUseFieldBuilders();
    }

    private DeclineInfoBuilder(Object parent)
    {
        super(ProtoAccess.parent(parent));
        this.note = "";
        boolean z = ProtoAccess.alwaysUseFieldBuilders();
    }

    DeclineInfoBuilder(Object parent, byte b)
    {
        this(parent);
    }

    static DeclineInfoBuilder create()
    {
        return new DeclineInfoBuilder();
    }

    /**
     * Loops over tags. Tag 10 (field 1, length-delimited, 1*8+2) stores the raw note bytes and
     * sets bit 1; any other nonzero tag goes to parseUnknownField. Tag 0, or a false return from
     * parseUnknownField, installs the collected unknown fields and returns. If the stream throws,
     * a note already read stays but the collected unknown fields are lost.
     */
    private DeclineInfoBuilder mergeFromStream(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException
    {
        UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true)
        {
            int i = stream.readTag();
            switch (i) {
                case 0:
                    setUnknownFields(builder.build());
                    onChanged();
                    return this;
                case 10:
                    this.bitField0 |= 1;
                    this.note = stream.readBytes();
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

    /**
     * A Mexico$DeclineInfo takes the typed merge, which copies note only when it is set; any other
     * Message goes to the superclass's generic mergeFrom.
     */
    private DeclineInfoBuilder mergeFromMessage(Message message)
    {
        if ((message instanceof Mexico$DeclineInfo))
            return mergeFromDeclineInfo((Mexico$DeclineInfo)message);
        super.mergeFrom(message);
        return this;
    }

    /**
     * Empties note and clears bit 1 (-2 is ~1) after the superclass clear.
     */
    private DeclineInfoBuilder resetFields() {
        super.clear();
        this.note = "";
        this.bitField0 &= -2;
        return this;
    }

    /**
     * Copies by taking a buildPartial2 snapshot and merging it into a fresh builder, so note
     * carries over only when its bit is set.
     */
    private DeclineInfoBuilder copyBuilder() {
        return new DeclineInfoBuilder().mergeFromDeclineInfo(buildPartial2());
    }

    private Mexico$DeclineInfo buildChecked() {
        Mexico$DeclineInfo declineInfo = buildPartial2();
        if (!declineInfo.isInitialized())
            throw newUninitializedMessageException(declineInfo);
        return declineInfo;
    }

    /**
     * Copies note whatever its state and gives the message presence mask 1 only when bit 1 is set.
     * For example, after clearNote the mask is 0, so the message reports no note.
     */
    private Mexico$DeclineInfo buildPartial2() {
        Mexico$DeclineInfo declineInfo = new Mexico$DeclineInfo(this, (byte)0);
        int i = (this.bitField0 & 0x1) != 1 ? 0 : 1;
        declineInfo.note_ = this.note;
        declineInfo.bitField0_ = i;
        onBuilt();
        return declineInfo;
    }

    /**
     * Overwrites note only when the other message has it set, then merges unknown fields. The
     * default instance, compared by reference, returns at once.
     */
    public final DeclineInfoBuilder mergeFromDeclineInfo(Mexico$DeclineInfo declineInfo)
    {
        if (declineInfo == Mexico$DeclineInfo.getDefaultInstance())
            return this;
        if (declineInfo.hasNote())
        {
            String str = declineInfo.getNote();
            if (str == null)
                throw new NullPointerException();
            this.bitField0 |= 1;
            this.note = str;
            onChanged();
        }
        mergeUnknownFields(declineInfo.getUnknownFields());
        return this;
    }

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
        return buildPartial2();
    }

    public final MessageLite buildPartial_2()
    {
        return buildPartial2();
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
    public final DeclineInfoBuilder clear()
    {
        return resetFields();
    }

    public final MessageLite.Builder clear_3()
    {
        return resetFields();
    }

    public final AbstractMessage.Builder clone_6()
    {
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
    public final DeclineInfoBuilder clone()
    {
        return copyBuilder();
    }

    @Override
    public final Message getDefaultInstanceForType()
    {
        return Mexico$DeclineInfo.getDefaultInstance();
    }

    public final MessageLite getDefaultInstanceForType_2()
    {
        return Mexico$DeclineInfo.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType()
    {
        return Mexico$DeclineInfo.getDescriptor();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return Mexico.declineInfoFieldAccessorTable;
    }

    /**
     * Returns true unconditionally; note is optional and is not checked.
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
    public final DeclineInfoBuilder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException
    {
        return mergeFromStream(stream, lite);
    }

    @Override
    public final DeclineInfoBuilder mergeFrom(Message message)
    {
        return mergeFromMessage(message);
    }

    public final MessageLite.Builder mergeFrom_4(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException
    {
        return mergeFromStream(stream, lite);
    }

    // Field accessors. Callers use them directly, and the reflective FieldAccessorTable finds them by name.
    public boolean hasNote() {
        return ((this.bitField0 & 0x00000001) == 0x00000001);
    }

    public String getNote() {
        // Decodes a ByteString left by parsing as UTF-8 once and stores the String back, so later
        // calls skip decoding.
        Object ref = this.note;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.note = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    public DeclineInfoBuilder setNote(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 0x00000001;
        this.note = value;
        onChanged();
        return this;
    }

    public DeclineInfoBuilder clearNote() {
        // Takes the reset value from the default instance's getNote, whereas resetFields and the
        // constructors use the literal empty string.
        this.bitField0 = (this.bitField0 & ~0x00000001);
        this.note = Mexico$DeclineInfo.getDefaultInstance().getNote();
        onChanged();
        return this;
    }
}
