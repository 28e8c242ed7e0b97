/*
 * Holds one service message and one endpoint message, built through RegisterAndBindBuilder and
 * written to the wire as fields 1 and 2. Presence is tracked in bitField0_, and writeTo and
 * getSerializedSize test the same bits, so only set fields are sized and written. writeTo calls
 * getSerializedSize before its nested writes so the sizes are cached first. The shared default
 * instance gets both sub-messages set to their own defaults by the static block at the end.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

import java.io.IOException;
import java.io.ObjectStreamException;

/**
 * A service together with the endpoint to bind to it. Bits 0x1 and 0x2 of bitField0_ mark
 * service and endpoint as set.
 */
public final class Fileservice$RegisterAndBind extends GeneratedMessage
        implements RegisterAndBindOrBuilder {
    /**
     * Built by the private no-argument constructor, so its fields stay null until the static block
     * at the bottom runs. Static initializers run in textual order, so that block runs right after
     * this line.
     */
    private static final Fileservice$RegisterAndBind defaultInstance = new Fileservice$RegisterAndBind();
    private static final long serialVersionUID = 0L;
    int bitField0_;
    Fileservice$Service service_;
    Fileservice$Endpoint endpoint_;
    /**
     * -1 means not yet computed, 1 means initialized and 0 means not.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed. Once set, this class never clears it, so changing the
     * package-visible fields afterwards leaves a stale size.
     */
    private int memoizedSerializedSize = -1;

    private Fileservice$RegisterAndBind() {
    }

    private Fileservice$RegisterAndBind(RegisterAndBindBuilder builder) {
        super(builder);
    }

    /**
     * Used by RegisterAndBindBuilder; the byte only tells this signature apart.
     */
    Fileservice$RegisterAndBind(RegisterAndBindBuilder builder, byte unused) {
        this(builder);
    }

    public static Fileservice$RegisterAndBind getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Fileservice$RegisterAndBind getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Fileservice.registerAndBindDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Fileservice.registerAndBindFieldAccessorTable;
    }

    public boolean hasService() {
        return (bitField0_ & 0x00000001) == 0x00000001;
    }

    public Fileservice$Service getService() {
        return service_;
    }

    public boolean hasEndpoint() {
        return (bitField0_ & 0x00000002) == 0x00000002;
    }

    public Fileservice$Endpoint getEndpoint() {
        return endpoint_;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // No field is checked, so the first call records 1 and every call returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size caches that writeMessage and getSerializedSize rely on.
        getSerializedSize();
        // Fields go out in field-number order, each only when its presence bit is set.
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            output.writeMessage(1, service_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            output.writeMessage(2, endpoint_);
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
        // An unset field adds nothing. A set but empty sub-message still costs 2 bytes: one tag
        // byte for the field number and one length byte of 0.
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            size += CodedOutputStream.computeMessageSize(1, service_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeMessageSize(2, endpoint_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static RegisterAndBindBuilder newBuilder() {
        return RegisterAndBindBuilder.access$2100();
    }

    public static RegisterAndBindBuilder newBuilder(Fileservice$RegisterAndBind prototype) {
        // Starts from an empty builder and merges the prototype's set fields and unknown fields
        // into it.
        return newBuilder().mergeRegisterAndBind(prototype);
    }

    @Override
    public RegisterAndBindBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public RegisterAndBindBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected RegisterAndBindBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Used for a builder nested inside a parent builder rather than a standalone one.
        return new RegisterAndBindBuilder(parent, (byte) 0);
    }

    static {
        // Both sub-messages get their own default instances, so the getters on the default return
        // non-null values while both has methods return false.
        defaultInstance.service_ = Fileservice$Service.getDefaultInstance();
        defaultInstance.endpoint_ = Fileservice$Endpoint.getDefaultInstance();
    }
}
