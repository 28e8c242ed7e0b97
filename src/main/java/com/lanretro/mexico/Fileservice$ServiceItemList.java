/*
 * Carries a list of ServiceItem messages as repeated field 1 and an optional count as field 2. The
 * list starts as Collections.emptyList in initFields, and count has a presence bit in bitField0_
 * while the list has none, since an empty list stands for absence. getSerializedSize caches the
 * size first; writeTo then emits each item as a length-delimited nested message in list order,
 * then count, then unknown fields.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Message;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

public final class Fileservice$ServiceItemList extends GeneratedMessage
        implements ServiceItemListOrBuilder {
    // Use newBuilder() to construct.
    private Fileservice$ServiceItemList() {
    }
    
    private Fileservice$ServiceItemList(ServiceItemListBuilder builder) {
        super(builder);
    }
    
    Fileservice$ServiceItemList(ServiceItemListBuilder builder, byte unused) {
        this(builder);
    }
    
    private static final long serialVersionUID = 0L;
    
    private static final Fileservice$ServiceItemList defaultInstance =
            new Fileservice$ServiceItemList();
    
    static {
        defaultInstance.initFields();
    }
    
    public static Fileservice$ServiceItemList getDefaultInstance() {
        return defaultInstance;
    }
    
    public Message getDefaultInstanceForType() {
        return defaultInstance;
    }
    
    public static final Descriptors.Descriptor getDescriptor() {
        return Fileservice.serviceItemListDescriptor;
    }
    
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Fileservice.serviceItemListFieldAccessorTable;
    }
    
    /**
     * Only bit 0 is used, for count.
     */
    int bitField0_;
    // repeated service items = 1
    List<Fileservice$ServiceItem> serviceItems_;
    
    /**
     * Returns the stored list itself, which on the default instance is the immutable empty list.
     */
    public final List<Fileservice$ServiceItem> getServiceItemsList() {
        return serviceItems_;
    }

    /**
     * Throws IndexOutOfBoundsException when the list is empty, so check getServiceItemsCount
     * first.
     */
    public final Fileservice$ServiceItem getFirstServiceItem() {
        return serviceItems_.get(0);
    }

    // count = 2
    long count_;
    
    public final boolean hasCount() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    
    /**
     * count_ is kept apart from the list and is never compared with getServiceItemsCount; three
     * items may carry any count.
     */
    public final long getCount() {
        return count_;
    }
    
    /**
     * Sets the shared empty list so the default instance never holds a null list.
     */
    private void initFields() {
        serviceItems_ = Collections.emptyList();
        count_ = 0L;
    }
    
    private byte memoizedIsInitialized = -1;
    
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;
        
        memoizedIsInitialized = 1;
        return true;
    }
    
    public void writeTo(CodedOutputStream output)
            throws IOException {
        getSerializedSize();
        // Each item goes out under field 1 in list order; an empty list writes nothing.
        for (int i = 0; i < serviceItems_.size(); i++) {
            output.writeMessage(1, serviceItems_.get(i));
        }
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeUInt64(2, count_);
        }
        getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        
        size = 0;
        // Each item costs a tag, a length varint and its own serialized size; a 20-byte item takes
        // 1 + 1 + 20 = 22 bytes.
        for (int i = 0; i < serviceItems_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(1, serviceItems_.get(i));
        }
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeUInt64Size(2, count_);
        }
        size += getUnknownFields().getSerializedSize();
        // Cached and never reset, so the list and count must not change after this first call.
        memoizedSerializedSize = size;
        return size;
    }
    
    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }
    
    public static Fileservice$ServiceItemList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return ServiceItemListBuilder.buildParsed((ServiceItemListBuilder) ServiceItemListBuilder.create().mergeFrom(data));
    }
    
    public static ServiceItemListBuilder newBuilder() {
        return ServiceItemListBuilder.create();
    }
    
    public Message.Builder newBuilderForType() {
        return ServiceItemListBuilder.create();
    }
    
    public static ServiceItemListBuilder newBuilder(Fileservice$ServiceItemList prototype) {
        // Starts from a new builder and copies prototype into it through the builder's mergeFrom.
        return ServiceItemListBuilder.create().mergeFrom(prototype);
    }
    
    public Message.Builder toBuilder() {
        return builderFromThis();
    }
    
    private ServiceItemListBuilder builderFromThis() {
        return ServiceItemListBuilder.create().mergeFrom(this);
    }
    
    protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new ServiceItemListBuilder(parent, (byte) 0x0);
    }
    

    /**
     * Throws IndexOutOfBoundsException for any index outside 0 to getServiceItemsCount() - 1.
     */
    public Fileservice$ServiceItem getServiceItems(int index) {
        return serviceItems_.get(index);
    }

    /**
     * The number of items actually in the list, which can differ from getCount.
     */
    public int getServiceItemsCount() {
        return serviceItems_.size();
    }
}
