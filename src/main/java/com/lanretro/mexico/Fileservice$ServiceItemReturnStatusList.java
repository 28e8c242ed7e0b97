/*
 * Wraps a repeated list of ServiceItemReturnStatus messages as field 1 of one protobuf message, so
 * several per-item results travel together. The list is read through the count, index and list
 * accessors, checked element by element in isInitialized, and serialized as one length-delimited
 * entry per element. Editing goes through ServiceItemReturnStatusListBuilder, reached by
 * newBuilderForType or toBuilder. The static default instance holds an empty list.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.Message;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code Fileservice.ServiceItemReturnStatusList}
 */
public final class Fileservice$ServiceItemReturnStatusList extends GeneratedMessage
        implements ServiceItemReturnStatusListOrBuilder {
    // Constructed through ServiceItemReturnStatusListBuilder.
    private Fileservice$ServiceItemReturnStatusList(ServiceItemReturnStatusListBuilder builder) {
        super(builder);
    }
    /**
     * Package-visible constructor that forwards to the private builder constructor; the byte
     * argument is ignored.
     */
    Fileservice$ServiceItemReturnStatusList(ServiceItemReturnStatusListBuilder builder, byte unused) {
        this(builder);
    }
    private Fileservice$ServiceItemReturnStatusList() {
    }

    private static final Fileservice$ServiceItemReturnStatusList defaultInstance;
    public static Fileservice$ServiceItemReturnStatusList getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return Fileservice.serviceItemReturnStatusListDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Fileservice.serviceItemReturnStatusListFieldAccessorTable;
    }

    // repeated .Fileservice.ServiceItemReturnStatus returnStatus = 1;
    List<Fileservice$ServiceItemReturnStatus> returnStatus_;

    private void initFields() {
        // The default is the shared immutable empty list, so the default instance reports a count
        // of 0 and writes no list entries.
        returnStatus_ = Collections.emptyList();;
    }
    /**
     * Validation cache: -1 means unknown, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // Fails as soon as any element is uninitialized; an empty list passes.
        for (int i = 0; i < returnStatus_.size(); i++) {
            if (!returnStatus_.get(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills the memoized sizes before writing. Each element is then written separately under
        // field 1 in list order, so the order is kept on the wire.
        getSerializedSize();
        for (int i = 0; i < returnStatus_.size(); i++) {
            output.writeMessage(1, returnStatus_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    @Override
    public final int getSerializedSize() {
        // Sums one tagged, length-prefixed entry per element plus the unknown fields, and caches
        // the total after the first call. For two elements of 3 bytes each, every entry costs 1
        // tag byte + 1 length byte + 3 = 5, for a total of 10.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < returnStatus_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(1, returnStatus_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected final Object writeReplace()
            throws ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return ServiceItemReturnStatusListBuilder.newBuilder();
    }

    private ServiceItemReturnStatusListBuilder createBuilderFromThis() {
        // Copies this list's contents into a new builder through mergeFromList rather than
        // mergeFrom.
        return ServiceItemReturnStatusListBuilder.newBuilder().mergeFromList(this);
    }
    @Override
    protected final Message.Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        ServiceItemReturnStatusListBuilder builder = new ServiceItemReturnStatusListBuilder(parent, (byte) 0);
        return builder;
    }

    @Override
    public final Message.Builder toBuilder() {
        return createBuilderFromThis();
    }

	static {
        defaultInstance = new Fileservice$ServiceItemReturnStatusList();
        defaultInstance.initFields();
    }

    /**
     * Returns the field itself rather than a copy, so callers see the same list object this
     * message holds.
     */
    public java.util.List<Fileservice$ServiceItemReturnStatus> getReturnStatusList() {
        return returnStatus_;
    }

    public Fileservice$ServiceItemReturnStatus getReturnStatus(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to count minus 1, as List.get
        // does.
        return returnStatus_.get(index);
    }

    public int getReturnStatusCount() {
        return returnStatus_.size();
    }
}
