/*
 * Immutable protobuf message holding a repeated field, number 1, of nested
 * Fileservice$GenericReturnStatus messages. Sizing, validation and writing each walk returnStatus_
 * in index order. getSerializedSize sums each element's length-prefixed encoding, isInitialized
 * requires every element to be valid, and writeTo fills the size memo before emitting the
 * elements. Both the size and the validity result are cached per instance, and the accessors at
 * the end read the list directly.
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

public final class Fileservice$GenericReturnStatusList extends GeneratedMessage implements GenericReturnStatusListOrBuilder {
    /**
     * Shared empty instance; the static block gives it an empty immutable list so size, validation
     * and accessors all work on it.
     */
    private static final Fileservice$GenericReturnStatusList defaultInstance = new Fileservice$GenericReturnStatusList();
    private static final long serialVersionUID = 0;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    List<Fileservice$GenericReturnStatus> returnStatus_;

    static
    {
        Fileservice$GenericReturnStatusList.defaultInstance.returnStatus_ = Collections.emptyList();
    }

    private Fileservice$GenericReturnStatusList()
    {
    }

    private Fileservice$GenericReturnStatusList(GenericReturnStatusListBuilder builder)
    {
        super(builder);
    }

    /**
     * Package-visible entry point for the builder; the byte argument is ignored and only
     * distinguishes this signature.
     */
    Fileservice$GenericReturnStatusList(GenericReturnStatusListBuilder builder, byte marker)
    {
        this(builder);
    }

    public static Fileservice$GenericReturnStatusList getDefaultInstance()
    {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return Fileservice.genericReturnStatusListDescriptor;
    }

    private GenericReturnStatusListBuilder createBuilder()
    {
        return GenericReturnStatusListBuilder.newBuilder().mergeFromList(this);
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
        int i = 0;
        j = 0;
        while (i < this.returnStatus_.size())
        {
            // Each entry costs a tag byte, a length varint and the element's own size, so a 3-byte
            // element adds 1 + 1 + 3 = 5; an empty list totals only the unknown fields.
            int k = CodedOutputStream.computeMessageSize(1, this.returnStatus_.get(i));
            j += k;
            i += 1;
        }
        j += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = j;
        return j;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return Fileservice.genericReturnStatusListFieldAccessorTable;
    }

    @Override
    public final boolean isInitialized()
    {
        byte state = this.memoizedIsInitialized;
        if (state != -1)
            return state == 1;
        // Stops at the first entry that fails; an empty list passes.
        int i = 0;
        while (i < this.returnStatus_.size())
        {
            if (!this.returnStatus_.get(i).isInitialized())
            {
                // A failure is cached as 0, so later calls return false without walking the list
                // again.
                this.memoizedIsInitialized = 0;
                return false;
            }
            i += 1;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final Message.Builder newBuilderForType()
    {
        return GenericReturnStatusListBuilder.newBuilder();
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return new GenericReturnStatusListBuilder(parent, (byte)0);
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
        // Called for its memoizing side effect before any bytes are written; the count is
        // discarded.
        getSerializedSize();
        int i = 0;
        while (i < this.returnStatus_.size())
        {
            // Each element is written as its own field-1 record, keeping list order.
            output.writeMessage(1, this.returnStatus_.get(i));
            i += 1;
        }
        getUnknownFields().writeTo(output);
    }

    public java.util.List<Fileservice$GenericReturnStatus> getReturnStatusList() {
        // Returns returnStatus_ itself; getReturnStatus throws from the list's get when the index
        // is out of range.
        return returnStatus_;
    }

    public Fileservice$GenericReturnStatus getReturnStatus(int index) {
        return returnStatus_.get(index);
    }

    public int getReturnStatusCount() {
        return returnStatus_.size();
    }
}
