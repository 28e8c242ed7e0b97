/*
 * Wraps a repeated list of MexicoService messages as field 1 of an immutable protobuf message.
 * isInitialized, getSerializedSize and writeTo each walk the list in order, and the two caches
 * make validation and sizing run once per instance. The default instance built in the static
 * initializer holds an empty list. Builders come from MexicoServiceListBuilder, either empty or
 * pre-filled through mergeServiceList.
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

public final class Mexico$MexicoServiceList extends GeneratedMessage implements MexicoServiceListOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * Has no presence bit; an empty list serializes to nothing except unknown fields.
   */
  List<Mexico$MexicoService> services_;
  private static final Mexico$MexicoServiceList defaultInstance;
  private byte memoizedIsInitialized;
  private int memoizedSerializedSize;
  
  private Mexico$MexicoServiceList()
  {
    memoizedIsInitialized = -1;
    
    memoizedSerializedSize = -1;
  }
  
  private Mexico$MexicoServiceList(MexicoServiceListBuilder builder)
  {
    super(builder);
    memoizedIsInitialized = -1;
    
    memoizedSerializedSize = -1;
  }
  
  // Entry point for the builder, which cannot reach the private constructor.
  Mexico$MexicoServiceList(MexicoServiceListBuilder builder, byte unused)
  {
    this(builder);
  }
  
  private void initFields()
  {
    services_ = Collections.emptyList();
  }
  
  @Override
  public final boolean isInitialized() {
    // Returns false at the first element that is not initialized and memoizes the result; each
    // element's answer in turn depends on its permission sub-messages.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) { return isInitialized == 1;
    }
    for (int i = 0; i < services_.size(); i++) {
      if (!services_.get(i).isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    // Fills the size caches first, so the length prefix of each nested service reuses its cached
    // size.
    getSerializedSize();
    for (int i = 0; i < services_.size(); i++) {
      output.writeMessage(1, services_.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public final int getSerializedSize()
  {
    // For example, two services that each serialize to 10 bytes cost 1 tag byte + 1 length byte +
    // 10 = 12 each, giving 24 plus the size of any unknown fields.
    int size = memoizedSerializedSize;
    if (size != -1) { return size;
    }
    size = 0;
    for (int i = 0; i < services_.size(); i++) {
      size += 
        CodedOutputStream.computeMessageSize(1, services_.get(i));
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  @Override
  protected final Object writeReplace() throws ObjectStreamException {
    return super.writeReplace();
  }

  @Override
  public final Message.Builder newBuilderForType()
  {
    // Unlike MexicoService, this calls the builder constructor directly instead of a static
    // newBuilder factory.
    return new MexicoServiceListBuilder();
  }
  
  private MexicoServiceListBuilder createBuilder()
  {
    return new MexicoServiceListBuilder().mergeServiceList(this);
  }

  @Override
  public final Message.Builder toBuilder()
  {
    return createBuilder();
  }
  
  @Override
  protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    MexicoServiceListBuilder builder = new MexicoServiceListBuilder(parent, (byte) 0);
    return builder;
  }
  
  public static Mexico$MexicoServiceList getDefaultInstance() {
    return defaultInstance; }
  
  @Override
  public final Message getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  public final MessageLite getDefaultInstanceForType_2() {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return Mexico.mexicoServiceListDescriptor;
  }
  
  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Mexico.mexicoServiceListFieldAccessorTable;
  }
  
  public final MessageLite.Builder newBuilderForType_2()
  {
    return new MexicoServiceListBuilder();
  }
  
  public final MessageLite.Builder toBuilder_2() {
    return createBuilder();
  }
  
  static  {
    // The default instance's list is Collections.emptyList(), so getServicesCount returns 0 and
    // getServices throws for any index.
    defaultInstance = new Mexico$MexicoServiceList();
    defaultInstance.initFields();
  }

  /**
   * Returns the field's own list, not a copy.
   */
  public java.util.List<Mexico$MexicoService> getServicesList() {
    return services_;
  }

  public Mexico$MexicoService getServices(int index) {
    return services_.get(index);
  }

  public int getServicesCount() {
    return services_.size();
  }
}
