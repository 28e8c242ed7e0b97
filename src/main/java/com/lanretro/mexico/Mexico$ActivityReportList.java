/*
 * Wraps a repeated list of activity reports, each written as a length-delimited message under
 * field 1 in list order, followed by any unknown fields. The list comes from
 * ActivityReportListBuilder or, for the default instance, from the empty list set in the static
 * block. getSerializedSize caches the total once, and writeTo calls it first so the nested sizes
 * are known before writing.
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
 * A repeated list of Mexico$ActivityReport.
 */
public final class Mexico$ActivityReportList extends GeneratedMessage
        implements ActivityReportListOrBuilder {
    private static final Mexico$ActivityReportList defaultInstance = new Mexico$ActivityReportList();
    private static final long serialVersionUID = 0L;
    /**
     * Returned directly by getListList. An empty list writes no field bytes.
     */
    List<Mexico$ActivityReport> list_;
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs. This class never resets it, so a list changed later
     * is not reflected.
     */
    private int memoizedSerializedSize = -1;

    private Mexico$ActivityReportList() {
    }

    private Mexico$ActivityReportList(ActivityReportListBuilder builder) {
        super(builder);
    }

    /**
     * Used by ActivityReportListBuilder; the byte only tells this signature apart.
     */
    Mexico$ActivityReportList(ActivityReportListBuilder builder, byte unused) {
        this(builder);
    }

    public static Mexico$ActivityReportList getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Mexico$ActivityReportList getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Mexico.activityReportListDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.activityReportListFieldAccessorTable;
    }

    public List<Mexico$ActivityReport> getListList() {
        return list_;
    }

    public int getListCount() {
        return list_.size();
    }

    /**
     * Throws IndexOutOfBoundsException when index is outside 0 to getListCount() minus one.
     */
    public Mexico$ActivityReport getList(int index) {
        return list_.get(index);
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
        for (int i = 0; i < list_.size(); i++) {
            output.writeMessage(1, list_.get(i));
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
        // For example, one report holding only serviceId_ = 300 is 3 bytes, so it costs 1 tag + 1
        // length + 3 = 5 bytes here.
        for (int i = 0; i < list_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, list_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static ActivityReportListBuilder newBuilder() {
        return ActivityReportListBuilder.create();
    }

    public static ActivityReportListBuilder newBuilder(Mexico$ActivityReportList prototype) {
        // Starts from an empty builder and merges the prototype's list and unknown fields into it.
        return newBuilder().mergeActivityReportList(prototype);
    }

    @Override
    public ActivityReportListBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public ActivityReportListBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected ActivityReportListBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new ActivityReportListBuilder(parent, (byte) 0);
    }

    static {
        // An empty list, so the default instance reports a count of 0.
        defaultInstance.list_ = Collections.emptyList();
    }
}
