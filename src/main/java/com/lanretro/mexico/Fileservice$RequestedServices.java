/*
 * Wraps a repeated list of service messages, all written under field number 1 in list order,
 * followed by any unknown fields. The list comes from RequestedServicesBuilder or, for the shared
 * default instance, from the empty list set in the static block, so the default's service_ is not
 * null. The size is computed once and cached, and writeTo fills that cache before writing.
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
 * A repeated list of Fileservice$Service.
 */
public final class Fileservice$RequestedServices extends GeneratedMessage
        implements RequestedServicesOrBuilder {
    private static final Fileservice$RequestedServices defaultInstance = new Fileservice$RequestedServices();
    private static final long serialVersionUID = 0L;
    /**
     * Returned as is by getServiceList. An empty list means no services and writes nothing.
     */
    List<Fileservice$Service> service_;
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs. This class never resets it, so a list changed later
     * is not reflected in the size.
     */
    private int memoizedSerializedSize = -1;

    private Fileservice$RequestedServices() {
    }

    private Fileservice$RequestedServices(RequestedServicesBuilder builder) {
        super(builder);
    }

    /**
     * Used by RequestedServicesBuilder; the byte only tells this signature apart.
     */
    Fileservice$RequestedServices(RequestedServicesBuilder builder, byte unused) {
        this(builder);
    }

    public static Fileservice$RequestedServices getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Fileservice$RequestedServices getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Fileservice.requestedServicesDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Fileservice.requestedServicesFieldAccessorTable;
    }

    public List<Fileservice$Service> getServiceList() {
        return service_;
    }

    public int getServiceCount() {
        return service_.size();
    }

    /**
     * Throws IndexOutOfBoundsException when index is outside 0 to getServiceCount() minus one.
     */
    public Fileservice$Service getService(int index) {
        return service_.get(index);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // No element is checked, so the first call records 1 and every call returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size caches that writeMessage and getSerializedSize rely on.
        getSerializedSize();
        for (int i = 0; i < service_.size(); i++) {
            output.writeMessage(1, service_.get(i));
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
        // Each element costs one tag byte, a length varint and its own size. For example, two
        // empty services give 2 + 2 = 4 bytes before unknown fields.
        for (int i = 0; i < service_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, service_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static RequestedServicesBuilder newBuilder() {
        return RequestedServicesBuilder.access$2100();
    }

    public static RequestedServicesBuilder newBuilder(Fileservice$RequestedServices prototype) {
        // Starts from an empty builder and merges the prototype's list and unknown fields into it.
        return newBuilder().mergeRequestedServices(prototype);
    }

    @Override
    public RequestedServicesBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public RequestedServicesBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected RequestedServicesBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new RequestedServicesBuilder(parent, (byte) 0);
    }

    static {
        // An empty list, so the default instance reports a count of 0 and serializes to no field
        // bytes.
        defaultInstance.service_ = Collections.emptyList();
    }
}
