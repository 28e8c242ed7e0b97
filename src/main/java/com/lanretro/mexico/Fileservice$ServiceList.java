/*
 * Protobuf message holding a repeated list of Fileservice$Service messages under field number 1,
 * together with any unknown fields. Instances come from ServiceListBuilder, and the shared default
 * instance has an empty list. getSerializedSize computes the encoded length once and caches it.
 * writeTo calls it first, then writes each service as a length-delimited field in list order,
 * followed by the unknown fields.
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

public final class Fileservice$ServiceList extends GeneratedMessage implements ServiceListOrBuilder
{
    private static final long serialVersionUID = 0L;
    private static final Fileservice$ServiceList DEFAULT_INSTANCE;
    /**
     * Package-private and read directly by the getters below; the static block gives the default
     * instance an empty list.
     */
    List<Fileservice$Service> services_;
    private byte memoizedIsInitialized;
    /**
     * -1 means the size has not been computed yet; any other value is the cached encoded length.
     */
    private int memoizedSerializedSize;
    
    static {
        DEFAULT_INSTANCE = new Fileservice$ServiceList();
        Fileservice$ServiceList.DEFAULT_INSTANCE.services_ = Collections.emptyList();
    }
    
    private Fileservice$ServiceList() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }
    
    private Fileservice$ServiceList(final ServiceListBuilder serviceListBuilder) {
        super(serviceListBuilder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }
    
    Fileservice$ServiceList(final ServiceListBuilder serviceListBuilder, final byte b) {
        this(serviceListBuilder);
    }
    
    public static Fileservice$ServiceList getDefaultInstance() {
        return Fileservice$ServiceList.DEFAULT_INSTANCE;
    }
    
    public static final Descriptors.Descriptor getDescriptor() {
        return Fileservice.serviceListDescriptor;
    }
    
    private ServiceListBuilder toBuilderImpl() {
        return ServiceListBuilder.create().mergeFrom(this);
    }
    
    @Override
    public final Message getDefaultInstanceForType() {
        return Fileservice$ServiceList.DEFAULT_INSTANCE;
    }
    
    @Override
    public final int getSerializedSize() {
        int memoizedSerializedSize = this.memoizedSerializedSize;
        // Two services whose encoded sizes are 10 and 20 bytes each add a one-byte tag and a
        // one-byte length prefix, so the total is 12 + 22 = 34 bytes plus the unknown fields.
        if (memoizedSerializedSize == -1) {
            memoizedSerializedSize = 0;
            for (int i = 0; i < this.services_.size(); ++i) {
                memoizedSerializedSize += CodedOutputStream.computeMessageSize(1, this.services_.get(i));
            }
            memoizedSerializedSize += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = memoizedSerializedSize;
        }
        return memoizedSerializedSize;
    }
    
    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Fileservice.serviceListFieldAccessorTable;
    }
    
    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        boolean b2 = true;
        // Only -1 or 1 is ever stored here, so the first call records 1 and every call returns
        // true; this message checks no required fields.
        if (memoizedIsInitialized == -1) {
            this.memoizedIsInitialized = 1;
        }
        else if (memoizedIsInitialized != 1) {
            b2 = false;
        }
        return b2;
    }
    
    @Override
    public final Message.Builder newBuilderForType() {
        return ServiceListBuilder.create();
    }
    
    @Override
    protected final Message.Builder newBuilderForType(final GeneratedMessage.BuilderParent builderParent) {
        return new ServiceListBuilder(builderParent, (byte)0);
    }
    
    @Override
    public final Message.Builder toBuilder() {
        return this.toBuilderImpl();
    }
    
    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }
    
    @Override
    public final void writeTo(final CodedOutputStream stream) throws IOException {
        // Called only to fill the size cache before writing; its return value is not used.
        this.getSerializedSize();
        for (int i = 0; i < this.services_.size(); ++i) {
            stream.writeMessage(1, this.services_.get(i));
        }
        this.getUnknownFields().writeTo(stream);
    }

    public java.util.List<Fileservice$Service> getServicesList() {
        // Returns the stored list itself, so the caller sees the same list object this message
        // holds.
        return services_;
    }

    public Fileservice$Service getServices(int index) {
        return services_.get(index);
    }

    public int getServicesCount() {
        return services_.size();
    }
}
