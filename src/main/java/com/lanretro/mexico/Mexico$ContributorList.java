/*
 * Wraps a repeated list of Mexico$Contributor messages under field 1, so a whole set of
 * contributors can be sent or stored as one protobuf message. Callers get one from parseFrom,
 * which merges bytes into a ContributorListBuilder and finishes it with buildParsed. They can also
 * get one from a builder through newBuilder or toBuilder. getSerializedSize sums each element's
 * length-prefixed size and caches the total. writeTo writes the elements in list order, followed
 * by unknown fields.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

/**
 * A repeated list of Mexico$Contributor.
 */
public final class Mexico$ContributorList extends GeneratedMessage
        implements ContributorListOrBuilder {
    private static final Mexico$ContributorList defaultInstance = new Mexico$ContributorList();
    private static final long serialVersionUID = 0L;
    /**
     * Set to an empty list on the default instance by the static block. An empty list adds no
     * field bytes at all, so only unknown fields remain in the output.
     */
    List<Mexico$Contributor> contributors_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    private Mexico$ContributorList() {
    }

    private Mexico$ContributorList(ContributorListBuilder builder) {
        super(builder);
    }

    /**
     * Used by ContributorListBuilder; the byte only tells this signature apart.
     */
    Mexico$ContributorList(ContributorListBuilder builder, byte unused) {
        this(builder);
    }

    public static Mexico$ContributorList getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Mexico$ContributorList getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Mexico.contributorListDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.contributorListFieldAccessorTable;
    }

    public List<Mexico$Contributor> getContributorsList() {
        return contributors_;
    }

    public int getContributorsCount() {
        return contributors_.size();
    }

    public Mexico$Contributor getContributors(int index) {
        // The index must be in the range 0 to getContributorsCount() - 1, or List.get throws
        // IndexOutOfBoundsException.
        return contributors_.get(index);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // This level has no required fields and the elements are not checked one by one, so the
        // memo always ends up as 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size caches that writeMessage and getSerializedSize rely on.
        getSerializedSize();
        for (int i = 0; i < contributors_.size(); i++) {
            // Each element is written as a tag, a length prefix and a body, reusing the size the
            // element cached during the getSerializedSize call above.
            output.writeMessage(1, contributors_.get(i));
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
        for (int i = 0; i < contributors_.size(); i++) {
            // Example: a contributor whose own size is 3 adds 1 tag byte + 1 length byte + 3 = 5.
            size += CodedOutputStream.computeMessageSize(1, contributors_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static Mexico$ContributorList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        ContributorListBuilder builder = newBuilder();
        // mergeFrom throws InvalidProtocolBufferException on malformed bytes, so bad input never
        // reaches buildParsed.
        builder.mergeFrom(data);
        return ContributorListBuilder.buildParsed(builder);
    }

    public static ContributorListBuilder newBuilder() {
        return ContributorListBuilder.create();
    }

    public static ContributorListBuilder newBuilder(Mexico$ContributorList prototype) {
        // Copies prototype's elements into a fresh builder; toBuilder relies on this.
        return newBuilder().mergeFromContributorList(prototype);
    }

    @Override
    public ContributorListBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public ContributorListBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected ContributorListBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new ContributorListBuilder(parent, (byte) 0);
    }

    static {
        // Gives the default instance a list, so getContributorsCount returns 0 on it instead of
        // failing.
        defaultInstance.contributors_ = Collections.emptyList();
    }
}
