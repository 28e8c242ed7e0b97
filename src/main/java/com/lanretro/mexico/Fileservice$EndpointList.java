/*
 * Wraps a list of Endpoint messages as repeated protobuf field 1 and serializes them in list
 * order. The size is computed once and cached. writeTo calls getSerializedSize first, then writes
 * each element and finally the unknown fields. Builders come from EndpointListBuilder through
 * access$2100 or mergeEndpointList, and the shared default instance holds an empty list.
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

public final class Fileservice$EndpointList
  extends GeneratedMessage
  implements EndpointListOrBuilder
{
  private static final long serialVersionUID = 0L;
  private static final Fileservice$EndpointList DEFAULT_INSTANCE = new Fileservice$EndpointList();
  /**
   * Element order is the wire order. The default instance uses Collections.emptyList, so an empty
   * message encodes only its unknown fields.
   */
  List<Fileservice$Endpoint> endpoints_;
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed; the cached size is never reset, so the list must not change after
   * it is first measured.
   */
  private int memoizedSerializedSize = -1;
  
  static
  {
    DEFAULT_INSTANCE.endpoints_ = Collections.emptyList();
  }
  
  private Fileservice$EndpointList() {}
  
  private Fileservice$EndpointList(EndpointListBuilder builder)
  {
    super(builder);
  }
  
  Fileservice$EndpointList(EndpointListBuilder builder, byte marker)
  {
    this(builder);
  }
  
  public static Fileservice$EndpointList getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static final Descriptors.Descriptor getDescriptor()
  {
    return Fileservice.endpointListDescriptor;
  }
  
  private EndpointListBuilder toBuilderImpl()
  {
    return 
      EndpointListBuilder.access$2100().mergeEndpointList(this);
  }
  
  @Override
  public final Message getDefaultInstanceForType()
  {
    return DEFAULT_INSTANCE;
  }
  
  public final MessageLite getDefaultInstanceForType_2()
  {
    return DEFAULT_INSTANCE;
  }
  
  @Override
  public final int getSerializedSize()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1) {
      return i;
    }
    i = 0;
    // Each element costs its tag, a length prefix and its own serialized size, so two endpoints of
    // 2 bytes each give 2 * (1 + 1 + 2) = 8 bytes.
    for (int j = 0; j < this.endpoints_.size(); j++) {
      i += CodedOutputStream.computeMessageSize(1, 
        this.endpoints_.get(j));
    }
    i += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = i;
    return i;
  }
  
  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return 
      Fileservice.endpointListFieldAccessorTable;
  }
  
  /**
   * No field is required, so the result is always true once cached.
   */
  @Override
  public final boolean isInitialized()
  {
    byte initialized = this.memoizedIsInitialized;
    if (initialized != -1) {
      return initialized == 1;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  public static EndpointListBuilder newBuilder()
  {
    return EndpointListBuilder.access$2100();
  }

  @Override
  public final Message.Builder newBuilderForType()
  {
    return EndpointListBuilder.access$2100();
  }
  
  /**
   * Returns a builder bound to a parent builder, so it can be edited as part of an enclosing
   * builder.
   */
  @Override
  protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    return new EndpointListBuilder(parent, (byte) 0);
  }
  
  public final MessageLite.Builder newBuilderForType_2()
  {
    return EndpointListBuilder.access$2100();
  }
  
  @Override
  public final Message.Builder toBuilder()
  {
    return toBuilderImpl();
  }
  
  public final MessageLite.Builder toBuilder_2()
  {
    return toBuilderImpl();
  }
  
  @Override
  protected final Object writeReplace() throws ObjectStreamException
  {
    return super.writeReplace();
  }
  
  @Override
  public final void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Fills the size caches before writing. computeMessageSize has already asked each Endpoint for
    // its size, so the nested length prefixes written below come from memoized values.
    getSerializedSize();
    for (int i = 0; i < this.endpoints_.size(); i++) {
      output.writeMessage(1, 
        this.endpoints_.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  public java.util.List<Fileservice$Endpoint> getEndpointsList() {
    return endpoints_;
  }

  /**
   * An index that is negative or not below getEndpointsCount() makes the underlying List throw
   * IndexOutOfBoundsException.
   */
  public Fileservice$Endpoint getEndpoints(int index) {
    return endpoints_.get(index);
  }

  public int getEndpointsCount() {
    return endpoints_.size();
  }
}
