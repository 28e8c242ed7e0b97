/*
 * Holds repeated field 1 of Entitlement messages as a protobuf message. isInitialized,
 * getSerializedSize and writeTo each walk list_ in order. The first two store their results in the
 * memo fields and never reset them. The getters expose list_ directly, and builders come from
 * newBuilderForType or toBuilder.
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

public final class Mexico$EntitlementList extends GeneratedMessage implements EntitlementListOrBuilder {
    private static final Mexico$EntitlementList defaultInstance = new Mexico$EntitlementList();
    private static final long serialVersionUID = 0;
    List<Mexico$Entitlement> list_;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    static {
        // The default instance gets an empty list, so its count is 0 and every loop below is
        // skipped.
        defaultInstance.list_ = Collections.emptyList();
    }

    private Mexico$EntitlementList(EntitlementListBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    // Used by the builder to create the built message
    Mexico$EntitlementList(EntitlementListBuilder builder, byte unused) {
        this(builder);
    }

    private Mexico$EntitlementList() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public static Mexico$EntitlementList getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Mexico.entitlementListDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.entitlementListFieldAccessorTable;
    }

    @Override
    public final boolean isInitialized() {
        boolean z = true;
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != (byte) -1) {
            if (isInitialized != (byte) 1) {
                z = false;
            }
            return z;
        }
        int i;
        for (i = 0; i < this.list_.size(); i++) {
            if (!this.list_.get(i).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches sizes, including each child's, before writing, since writeMessage
        // needs each child's length up front.
        getSerializedSize();
        for (int i = 0; i < this.list_.size(); i++) {
            // Each entitlement becomes a length-delimited field 1 in list order.
            output.writeMessage(1, this.list_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.list_.size(); i++) {
            // Each element adds its tag, its length varint and its body. For example, a 10-byte
            // entitlement adds 1 + 1 + 10 = 12.
            size += CodedOutputStream.computeMessageSize(1, this.list_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    private EntitlementListBuilder newBuilderFromThis() {
        // toBuilder copies the entries into a fresh builder via mergeEntitlementList.
        return new EntitlementListBuilder().mergeEntitlementList(this);
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return new EntitlementListBuilder();
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new EntitlementListBuilder(parent, (byte) 0);
    }

    @Override
    public final Message.Builder toBuilder() {
        return newBuilderFromThis();
    }

    public java.util.List<Mexico$Entitlement> getListList() {
        // Returns list_ itself, with no copy made here.
        return list_;
    }

    public Mexico$Entitlement getList(int index) {
        // An index outside 0 to count-1 throws from List.get.
        return list_.get(index);
    }

    public int getListCount() {
        return list_.size();
    }
}
