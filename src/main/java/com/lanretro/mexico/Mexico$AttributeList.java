/*
 * Holds a protobuf message whose only field is a repeated list of Mexico$Attribute messages under
 * field number 1. getSerializedSize sums each element's length-prefixed size plus the unknown
 * fields and caches the total; writeTo calls it first and then writes the elements in list order.
 * The list accessors read attributes_ directly, and the default instance holds an empty list, so
 * those accessors work without a null check.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.io.ObjectStreamException;

public final class Mexico$AttributeList extends GeneratedMessage implements AttributeListOrBuilder {
    private static final Mexico$AttributeList defaultInstance = new Mexico$AttributeList();
    private static final long serialVersionUID = 0;
    /**
     * Element order is kept on the wire; duplicate keys are not merged here.
     */
    List<Mexico$Attribute> attributes_;
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until first computed, and never reset afterwards.
     */
    private int memoizedSerializedSize = -1;

    private Mexico$AttributeList() {
    }

    private Mexico$AttributeList(AttributeListBuilder attributeListBuilder) {
        super(attributeListBuilder);
    }

    Mexico$AttributeList(AttributeListBuilder attributeListBuilder, byte b) {
        this(attributeListBuilder);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Mexico.attributeListDescriptor;
    }

    private AttributeListBuilder toBuilderInternal() {
        return new AttributeListBuilder().mergeAttributeList(this);
    }

    public static Mexico$AttributeList getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final MessageLite getDefaultInstanceForType_2() {
        return defaultInstance;
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.attributes_.size(); i3++) {
            // Each element costs one tag byte, a varint length and the element's own size.
            // Example: an Attribute of 3 bytes adds 1 + 1 + 3 = 5.
            i2 += CodedOutputStream.computeMessageSize(1, this.attributes_.get(i3));
        }
        // An empty list with no unknown fields gives 0.
        i = getUnknownFields().getSerializedSize() + i2;
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.attributeListFieldAccessorTable;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b != -1) {
            if (b != 1) {
                return false;
            }
            return true;
        }
        // Elements are not checked for initialization here; the result is always true and is
        // cached.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return new AttributeListBuilder();
    }

    @Override
    public final Message.Builder toBuilder() {
        return toBuilderInternal();
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
        return new AttributeListBuilder(builderParent, (byte) 0);
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Caches this list's size and, through computeMessageSize, each element's size before
        // writing.
        getSerializedSize();
        for (int i = 0; i < this.attributes_.size(); i++) {
            // Each element is written as a separate field 1 entry, so readers rebuild the list in
            // the same order.
            codedOutputStream.writeMessage(1, this.attributes_.get(i));
        }
        getUnknownFields().writeTo(codedOutputStream);
    }

    public final MessageLite.Builder newBuilderForType_2() {
        return new AttributeListBuilder();
    }

    public final MessageLite.Builder toBuilder_2() {
        return toBuilderInternal();
    }

    static {
        // An immutable empty list, so adding to the default instance's list fails.
        defaultInstance.attributes_ = Collections.emptyList();
    }

    /**
     * Returns the stored list itself, so callers see the same instance.
     */
    public java.util.List<Mexico$Attribute> getAttributesList() {
        return attributes_;
    }

    public Mexico$Attribute getAttributes(int index) {
        // An out-of-range index throws IndexOutOfBoundsException from List.get, and so does any
        // index on an empty list.
        return attributes_.get(index);
    }

    public int getAttributesCount() {
        return attributes_.size();
    }
}
