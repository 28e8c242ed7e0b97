/*
 * Immutable protobuf message holding a repeated string field, number 1, stored in a LazyStringList
 * that can hand out each element as a String or as bytes. getSerializedSize sums the
 * length-prefixed bytes of every element plus one tag per element and memoizes the total. writeTo
 * calls it first, then writes each element in list order, followed by unknown fields. The list
 * accessors at the end read item_ directly, and toBuilder copies the contents into a
 * GenericListBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;

import java.io.IOException;
import java.io.ObjectStreamException;

public final class Fileservice$GenericList extends GeneratedMessage implements GenericListOrBuilder {
    /**
     * Shared empty instance; the static block gives it the library's empty lazy list so the
     * accessors work on it without a builder.
     */
    private static final Fileservice$GenericList defaultInstance = new Fileservice$GenericList();
    private static final long serialVersionUID = 0;
    LazyStringList item_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    static
    {
        Fileservice$GenericList.defaultInstance.item_ = LazyStringArrayList.EMPTY;
    }

    private Fileservice$GenericList()
    {
    }

    private Fileservice$GenericList(GenericListBuilder builder)
    {
        super(builder);
    }

    /**
     * Package-visible entry point for the builder; the byte argument is ignored and only separates
     * this signature from the private constructor.
     */
    Fileservice$GenericList(GenericListBuilder builder, byte marker)
    {
        this(builder);
    }

    public static Fileservice$GenericList getDefaultInstance()
    {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return Fileservice.genericListDescriptor;
    }

    private GenericListBuilder createBuilder()
    {
        return new GenericListBuilder().mergeFromList(this);
    }

    @Override
    public final Message getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    @Override
    public final int getSerializedSize()
    {
        int j = this.memoizedSerializedSize;
        if (j != -1)
            return j;
        j = 0;
        int i = 0;
        while (i < this.item_.size())
        {
            // Bytes are taken rather than the String so the count uses the same bytes that writeTo
            // will emit.
            ByteString bytes = this.item_.getByteString(i);
            // Length varint plus payload, without the tag; for items "ab" and "c" this adds 3 and
            // 2, and the two tags below bring the total to 7.
            j += CodedOutputStream.computeBytesSizeNoTag(bytes);
            i += 1;
        }
        // one tag byte per element
        j = j + 0 + 1 * this.item_.size() + getUnknownFields().getSerializedSize();
        // Cached so that repeated calls, including the one at the start of writeTo, skip the loop.
        this.memoizedSerializedSize = j;
        return j;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return Fileservice.genericListFieldAccessorTable;
    }

    @Override
    public final boolean isInitialized()
    {
        byte state = this.memoizedIsInitialized;
        if (state != -1)
            return state == 1;
        // No field is required, so validation has nothing to inspect and is cached as true.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final Message.Builder newBuilderForType()
    {
        return new GenericListBuilder();
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return new GenericListBuilder(parent, (byte)0);
    }

    @Override
    public final Message.Builder toBuilder()
    {
        return createBuilder();
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException
    {
        return super.writeReplace();
    }

    @Override
    public final void writeTo(CodedOutputStream output)
        throws IOException
    {
        getSerializedSize();
        int i = 0;
        while (i < this.item_.size())
        {
            ByteString bytes = this.item_.getByteString(i);
            // Each element gets its own tag 1, so an empty list writes nothing but the unknown
            // fields.
            output.writeBytes(1, bytes);
            i += 1;
        }
        getUnknownFields().writeTo(output);
    }

    public java.util.List<String> getItemList() {
        // Returns item_ itself rather than a copy; getItem throws from the list's get when the
        // index is out of range.
        return item_;
    }

    public String getItem(int index) {
        return item_.get(index);
    }

    public int getItemCount() {
        return item_.size();
    }
}
