/*
 * Protobuf message pairing an optional unsigned 32-bit id (field 1) with a repeated list of
 * Fileservice$MailParam messages (field 2). Builders come from the static newBuilder overloads or
 * from toBuilder, and all of them go through TemplateBuilder.create. The copying variants merge an
 * existing template into the new builder. Serialization writes the id only when its presence bit
 * is set, then each mail param in list order, then the unknown fields. The size is computed the
 * same way and cached after the first call.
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

public final class Fileservice$Template extends GeneratedMessage implements TemplateOrBuilder
{
    private static final long serialVersionUID = 0L;
    private static final Fileservice$Template DEFAULT_INSTANCE;
    /**
     * Only bit 0x1 is used, for the id; the list has no presence bit, and an empty list simply
     * writes nothing.
     */
    int bitField0_;
    int id_;
    List<Fileservice$MailParam> mailParams_;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    
    static {
        DEFAULT_INSTANCE = new Fileservice$Template();
        Fileservice$Template.DEFAULT_INSTANCE.id_ = 0;
        Fileservice$Template.DEFAULT_INSTANCE.mailParams_ = Collections.emptyList();
    }
    
    private Fileservice$Template() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }
    
    private Fileservice$Template(final TemplateBuilder templateBuilder) {
        super(templateBuilder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }
    
    Fileservice$Template(final TemplateBuilder templateBuilder, final byte b) {
        this(templateBuilder);
    }
    
    public static Fileservice$Template getDefaultInstance() {
        return Fileservice$Template.DEFAULT_INSTANCE;
    }
    
    /**
     * Starts from an empty builder and merges the given template into it, giving an editable copy
     * of its fields.
     */
    public static TemplateBuilder newBuilder(final Fileservice$Template template) {
        return TemplateBuilder.create().mergeTemplate(template);
    }
    
    public static final Descriptors.Descriptor getDescriptor() {
        return Fileservice.templateDescriptor;
    }
    
    public static TemplateBuilder newBuilder() {
        return TemplateBuilder.create();
    }
    
    private TemplateBuilder toBuilderImpl() {
        return TemplateBuilder.create().mergeTemplate(this);
    }
    
    public final boolean hasId() {
        return (this.bitField0_ & 0x1) == 0x1;
    }
    
    public final int getId() {
        return this.id_;
    }
    
    @Override
    public final Message getDefaultInstanceForType() {
        return Fileservice$Template.DEFAULT_INSTANCE;
    }
    
    @Override
    public final int getSerializedSize() {
        int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize == -1) {
            memoizedSerializedSize = 0;
            if ((this.bitField0_ & 0x1) == 0x1) {
                // The int is encoded as unsigned: id 5 costs 2 bytes (tag plus a one-byte varint),
                // while a negative id is treated as a large unsigned value and takes 5 varint
                // bytes.
                memoizedSerializedSize += CodedOutputStream.computeUInt32Size(1, this.id_);
            }
            for (int i = 0; i < this.mailParams_.size(); ++i) {
                // Each param adds a tag byte, a varint length prefix and its own encoded size; an
                // empty list adds nothing.
                memoizedSerializedSize += CodedOutputStream.computeMessageSize(2, this.mailParams_.get(i));
            }
            memoizedSerializedSize += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = memoizedSerializedSize;
        }
        return memoizedSerializedSize;
    }
    
    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Fileservice.templateFieldAccessorTable;
    }
    
    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        boolean b2 = true;
        // Only -1 or 1 is ever stored here, so every call returns true.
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
        return TemplateBuilder.create();
    }
    
    @Override
    protected final Message.Builder newBuilderForType(final GeneratedMessage.BuilderParent builderParent) {
        return new TemplateBuilder(builderParent, (byte)0);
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
    public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        // Fills the size cache; the return value is discarded.
        this.getSerializedSize();
        if ((this.bitField0_ & 0x1) == 0x1) {
            codedOutputStream.writeUInt32(1, this.id_);
        }
        for (int i = 0; i < this.mailParams_.size(); ++i) {
            codedOutputStream.writeMessage(2, this.mailParams_.get(i));
        }
        this.getUnknownFields().writeTo(codedOutputStream);
    }

    public java.util.List<Fileservice$MailParam> getMailParamsList() {
        // Returns the stored list itself rather than a copy made by this method.
        return mailParams_;
    }

    public Fileservice$MailParam getMailParams(int index) {
        return mailParams_.get(index);
    }

    public int getMailParamsCount() {
        return mailParams_.size();
    }
}
