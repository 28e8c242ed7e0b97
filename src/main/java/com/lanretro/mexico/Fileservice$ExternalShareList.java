/*
 * Wraps a list of ExternalShare messages as field 1 and serializes each one as a length-prefixed
 * nested message. The accessors read the list directly. getSerializedSize sums each element's
 * tagged size once and caches the total, and writeTo fills that cache before writing the elements
 * in list order, followed by any unknown fields. The default instance holds an empty list, so it
 * writes only its unknown fields.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

/**
 * A repeated list of Fileservice$ExternalShare. With no singular fields it keeps no presence
 * bits.
 */
public final class Fileservice$ExternalShareList extends GeneratedMessage
        implements ExternalShareListOrBuilder {
    private static final Fileservice$ExternalShareList defaultInstance = new Fileservice$ExternalShareList();
    private static final long serialVersionUID = 0L;
    /**
     * getExternalSharesList hands back this same reference. On the default instance it is
     * Collections.emptyList(), which rejects changes.
     */
    List<Fileservice$ExternalShare> externalShares_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    private Fileservice$ExternalShareList() {
    }

    Fileservice$ExternalShareList(ExternalShareListBuilder builder) {
        super(builder);
    }

    public static Fileservice$ExternalShareList getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Fileservice$ExternalShareList getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Fileservice.externalShareListDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Fileservice.externalShareListFieldAccessorTable;
    }

    public List<Fileservice$ExternalShare> getExternalSharesList() {
        return externalShares_;
    }

    public int getExternalSharesCount() {
        return externalShares_.size();
    }

    public Fileservice$ExternalShare getExternalShares(int index) {
        // An index outside 0 to count - 1 throws IndexOutOfBoundsException from List.get.
        return externalShares_.get(index);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // No field is required, so this always ends at true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size caches that writeMessage and getSerializedSize rely on.
        getSerializedSize();
        for (int i = 0; i < externalShares_.size(); i++) {
            // Each element goes out with tag 1 and its own length prefix, in list order, so both
            // order and duplicates are kept on the wire.
            output.writeMessage(1, externalShares_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < externalShares_.size(); i++) {
            // computeMessageSize adds the tag, the length varint and the element's own
            // getSerializedSize. Example: one 20-byte element adds 22 bytes.
            size += CodedOutputStream.computeMessageSize(1, externalShares_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        // Cached without any invalidation, so the list must not change after the first call.
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static ExternalShareListBuilder newBuilder() {
        return new ExternalShareListBuilder();
    }

    public static ExternalShareListBuilder newBuilder(Fileservice$ExternalShareList prototype) {
        // mergeFromList copies the prototype's shares into an empty builder.
        return newBuilder().mergeFromList(prototype);
    }

    @Override
    public ExternalShareListBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public ExternalShareListBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected ExternalShareListBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Builder attached to parent, for when this list is edited inside another builder.
        return new ExternalShareListBuilder(parent);
    }

    static {
        // The empty immutable list means count is 0 and writeTo emits no elements for the default
        // instance.
        defaultInstance.externalShares_ = Collections.emptyList();
    }
}
