/*
 * Immutable protobuf message holding a repeated uint64 field, number 1, with its values kept as
 * boxed Longs in ids_. Each element is encoded as its own tagged varint rather than as a packed
 * block. getSerializedSize counts these and memoizes the total, and writeTo calls it first, then
 * writes the ids in list order followed by unknown fields. There are no required fields, so
 * validation always succeeds. The accessors at the end read ids_ directly, and getIds unboxes the
 * element.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.io.ObjectStreamException;

public final class Fileservice$IdList extends GeneratedMessage implements IdListOrBuilder {
    /**
     * Shared empty instance; the static block gives it an empty immutable list so the accessors
     * and sizing work on it.
     */
    private static final Fileservice$IdList defaultInstance = new Fileservice$IdList();
    private static final long serialVersionUID = 0;
    List<Long> ids_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    static
    {
        Fileservice$IdList.defaultInstance.ids_ = Collections.emptyList();
    }

    private Fileservice$IdList()
    {
    }

    private Fileservice$IdList(IdListBuilder builder)
    {
        super(builder);
    }

    /**
     * Package-visible entry point for the builder; the byte argument is ignored and only
     * distinguishes this signature.
     */
    Fileservice$IdList(IdListBuilder builder, byte marker)
    {
        this(builder);
    }

    public static Fileservice$IdList getDefaultInstance()
    {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return Fileservice.idListDescriptor;
    }

    private IdListBuilder createBuilder()
    {
        return IdListBuilder.newBuilder().mergeFromList(this);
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
        while (i < this.ids_.size())
        {
            long k = this.ids_.get(i).longValue();
            // Varint length of the value read as unsigned: 300 takes 2 bytes, or 3 with its tag,
            // and any negative long counts as a large unsigned value and takes 10.
            j += CodedOutputStream.computeUInt64SizeNoTag(k);
            i += 1;
        }
        // one tag byte per element
        j = j + 0 + 1 * this.ids_.size() + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = j;
        return j;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return Fileservice.idListFieldAccessorTable;
    }

    @Override
    public final boolean isInitialized()
    {
        byte state = this.memoizedIsInitialized;
        if (state != -1)
            return state == 1;
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final Message.Builder newBuilderForType()
    {
        return IdListBuilder.newBuilder();
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return new IdListBuilder(parent, (byte)0);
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
        while (i < this.ids_.size())
        {
            long j = this.ids_.get(i).longValue();
            // Writes tag 1 followed by the varint for each id, matching the sizes summed above; an
            // empty list writes only the unknown fields.
            output.writeUInt64(1, j);
            i += 1;
        }
        getUnknownFields().writeTo(output);
    }

    public java.util.List<Long> getIdsList() {
        return ids_;
    }

    public long getIds(int index) {
        // Unboxes the stored Long; an index outside 0 to getIdsCount() - 1 throws from the list's
        // get.
        return ids_.get(index);
    }

    public int getIdsCount() {
        return ids_.size();
    }
}
