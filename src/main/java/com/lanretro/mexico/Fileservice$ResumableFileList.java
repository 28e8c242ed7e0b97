/*
 * Holds one protobuf message that carries a repeated list of ResumableFile records under field
 * number 1. The list is read through the count, index and whole-list accessors. getSerializedSize
 * sums each element's framed size and caches the total, and writeTo emits the elements in list
 * order followed by any unknown fields.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Fileservice$ResumableFileList extends GeneratedMessage implements
    ResumableFileListOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty instance; the static block gives it an empty list, so its count is zero and
     * nothing is written for field 1.
     */
    private static final Fileservice$ResumableFileList defaultInstance =
            new Fileservice$ResumableFileList();

    // repeated ResumableFile resumableFiles = 1;
    List<Fileservice$ResumableFile> resumableFiles_;

    /**
     * isInitialized cache: -1 means not yet computed, 1 means initialized; with no required fields
     * the answer is always true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Cached wire size in bytes; -1 means not yet computed.
     */
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance.resumableFiles_ = Collections.emptyList();
    }

    private Fileservice$ResumableFileList() {
    }

    // Use ResumableFileList.newBuilder() to construct.
    private Fileservice$ResumableFileList(final ResumableFileListBuilder builder) {
        super(builder);
    }

    Fileservice$ResumableFileList(final ResumableFileListBuilder builder, final byte unused) {
        this(builder);
    }

    public final static Fileservice$ResumableFileList getDefaultInstance() {
        return defaultInstance;
    }

    public final static Descriptors.Descriptor
    getDescriptor() {
        return Fileservice.resumableFileListDescriptor;
    }

    // Returns a new builder merged from this message.
    private ResumableFileListBuilder createBuilder() {
        return new ResumableFileListBuilder().mergeFrom(this);
    }

    @Override
    public final Fileservice$ResumableFileList getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        for (int i = 0; i < resumableFiles_.size(); i++) {
            // Each element costs a tag byte, a length varint and its own size: two records of 5
            // bytes each add 2 × (1 + 1 + 5) = 14.
            size += CodedOutputStream.computeMessageSize(1, resumableFiles_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Fileservice.resumableFileListFieldAccessorTable;
    }

    @Override
    public final boolean isInitialized() {
        final byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    protected final Message.Builder newBuilderForType(
            final GeneratedMessage.BuilderParent parent) {
        return new ResumableFileListBuilder(parent, (byte) 0);
    }

    @Override
    public final ResumableFileListBuilder newBuilderForType() {
        return new ResumableFileListBuilder();
    }

    @Override
    public final ResumableFileListBuilder toBuilder() {
        return createBuilder();
    }

    @Override
    protected final Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public final void writeTo(final CodedOutputStream output)
            throws IOException {
        // Caches the list's total size before writing; writeMessage below asks each element for
        // its own size, which that element memoizes as well.
        getSerializedSize();
        for (int i = 0; i < resumableFiles_.size(); i++) {
            output.writeMessage(1, resumableFiles_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    public java.util.List<Fileservice$ResumableFile> getResumableFilesList() {
        // Returns the stored list itself; no copy is made here.
        return resumableFiles_;
    }

    public Fileservice$ResumableFile getResumableFiles(int index) {
        // index must lie in 0 to getResumableFilesCount() - 1, otherwise List.get throws
        // IndexOutOfBoundsException.
        return resumableFiles_.get(index);
    }

    public int getResumableFilesCount() {
        return resumableFiles_.size();
    }
}
