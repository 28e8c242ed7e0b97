/*
 * Wraps a repeated field 1 of OperationPermission messages in one protobuf message. Size
 * computation and writing walk the list in order, encoding each element as a length-delimited
 * message under tag 1 and then appending unknown fields. The list counts as initialized only when
 * every element is initialized, meaning each element has both op and canPerform set. An empty list
 * is always initialized. Builders come from OperationPermissionListBuilder; newBuilder(list) and
 * toBuilder seed one by merging an existing list. The accessors at the end read straight from
 * permission_.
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
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

public final class Mexico$OperationPermissionList
  extends GeneratedMessage
  implements OperationPermissionListOrBuilder
{
  private static final long serialVersionUID = 0L;
  private static final Mexico$OperationPermissionList DEFAULT_INSTANCE = new Mexico$OperationPermissionList();
  /**
   * Set by the builder; the accessors below return or index this same list object rather than a
   * copy.
   */
  List<Mexico$OperationPermission> permission_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  
  static
  {
    // An empty list lets the default instance report zero permissions and serialize to nothing but
    // its unknown fields.
    DEFAULT_INSTANCE.permission_ = Collections.emptyList();
  }
  
  private Mexico$OperationPermissionList() {}
  
  private Mexico$OperationPermissionList(OperationPermissionListBuilder builder)
  {
    super(builder);
  }
  
  // Package-visible entry point so the builder can reach the private constructor.
  Mexico$OperationPermissionList(OperationPermissionListBuilder builder, byte marker)
  {
    this(builder);
  }
  
  public static Mexico$OperationPermissionList getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static OperationPermissionListBuilder newBuilder(Mexico$OperationPermissionList list)
  {
    // Starts a builder pre-filled with the given list's contents, so a caller can extend or edit a
    // copy of it.
    return new OperationPermissionListBuilder().mergeFromPermissionList(list);
  }
  
  public static final Descriptors.Descriptor getDescriptor()
  {
    return Mexico.operationPermissionListDescriptor;
  }
  
  public static OperationPermissionListBuilder newBuilder()
  {
    return new OperationPermissionListBuilder();
  }
  
  private OperationPermissionListBuilder toBuilderInternal()
  {
    return new OperationPermissionListBuilder().mergeFromPermissionList(this);
  }
  
  public final Message getDefaultInstanceForType()
  {
    return DEFAULT_INSTANCE;
  }
  
  public final MessageLite getDefaultInstanceForType_2()
  {
    return DEFAULT_INSTANCE;
  }
  
  public final int getSerializedSize()
  {
    int k = this.memoizedSerializedSize;
    int i = k;
    if (k == -1)
    {
      int j = 0;
      for (k = 0; k < this.permission_.size(); k++) {
        // Each element costs tag + length varint + its own size; an element of 4 bytes adds 1 + 1
        // + 4 = 6, so two such elements total 12.
        j += CodedOutputStream.computeMessageSize(1, this.permission_.get(k));
      }
      i = j + getUnknownFields().getSerializedSize();
      this.memoizedSerializedSize = i;
    }
    return i;
  }
  
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return Mexico.operationPermissionListFieldAccessorTable;
  }
  
  public final boolean isInitialized()
  {
    // Starts false so the same variable serves as the failure result both for a cached 0 and for a
    // failing element.
    boolean bool = false;
    byte state = this.memoizedIsInitialized;
    if (state != -1)
    {
      if (state == 1) {
        bool = true;
      }
      return bool;
    }
    // The loop has no exit condition; it ends only through the returns inside it. With an empty
    // list, 0 >= 0 holds at once and the result is cached as initialized.
    for (int i = 0;; i++)
    {
      if (i >= this.permission_.size())
      {
        this.memoizedIsInitialized = 1;
        return true;
      }
      // The scan stops at the first element lacking a required field, and that failure is cached
      // as 0.
      if (!this.permission_.get(i).isInitialized())
      {
        this.memoizedIsInitialized = 0;
        return bool;
      }
    }
  }
  
  public final Message.Builder newBuilderForType()
  {
    return new OperationPermissionListBuilder();
  }
  
  protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    return new OperationPermissionListBuilder(parent, (byte) 0);
  }
  
  public final MessageLite.Builder newBuilderForType_2()
  {
    return new OperationPermissionListBuilder();
  }
  
  public final Message.Builder toBuilder()
  {
    return toBuilderInternal();
  }
  
  public final MessageLite.Builder toBuilder_2()
  {
    return toBuilderInternal();
  }
  
  protected final Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }
  
  public final void writeTo(CodedOutputStream stream)
    throws IOException
  {
    // The size is computed first so that each element's cached size is ready before the
    // writeMessage calls below.
    getSerializedSize();
    for (int i = 0; i < this.permission_.size(); i++) {
      // Elements are written in list order, each under tag 1, which keeps their order when parsed
      // back.
      stream.writeMessage(1, this.permission_.get(i));
    }
    getUnknownFields().writeTo(stream);
  }

  public java.util.List<Mexico$OperationPermission> getPermissionList() {
    return permission_;
  }

  public Mexico$OperationPermission getPermission(int index) {
    // An out-of-range index throws from List.get instead of returning a default.
    return permission_.get(index);
  }

  public int getPermissionCount() {
    return permission_.size();
  }
}
