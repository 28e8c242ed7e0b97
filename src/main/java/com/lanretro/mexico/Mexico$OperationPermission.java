/*
 * Holds one operation permission as a protobuf message: an Operation enum in field 1 and a boolean
 * canPerform in field 2. Field presence is tracked in bitField0_, with bit 0x1 for op and 0x2 for
 * canPerform. The has methods read these bits, and only fields whose bit is set are counted by
 * getSerializedSize and written by writeTo. Both fields are required, so isInitialized fails
 * unless both bits are set. Instances come from OperationPermissionBuilder through the
 * package-visible constructor, and toBuilder seeds a fresh builder by merging this message.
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

public final class Mexico$OperationPermission
  extends GeneratedMessage
  implements OperationPermissionOrBuilder
{
  private static final long serialVersionUID = 0L;
  private static final Mexico$OperationPermission DEFAULT_INSTANCE = new Mexico$OperationPermission();
  /**
   * Presence bits set by the builder: 0x1 means op was set, 0x2 means canPerform was set.
   */
  int bitField0_;
  boolean canPerform_;
  Mexico$Operation op_;
  /**
   * Three-state cache: -1 not yet checked, 0 not initialized, 1 initialized.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means the size has not been computed; once it is stored, later field changes would not be
   * reflected.
   */
  private int memoizedSerializedSize = -1;
  
  static
  {
    // The default instance holds OP_PREVIEW and false, but its bitField0_ stays 0, so hasOp and
    // hasCanPerform both report false.
    DEFAULT_INSTANCE.op_ = Mexico$Operation.OP_PREVIEW;
    DEFAULT_INSTANCE.canPerform_ = false;
  }
  
  private Mexico$OperationPermission() {}
  
  private Mexico$OperationPermission(OperationPermissionBuilder builder)
  {
    super(builder);
  }
  
  // Package-visible entry point so the builder can reach the private constructor.
  Mexico$OperationPermission(OperationPermissionBuilder builder, byte marker)
  {
    this(builder);
  }
  
  public static Mexico$OperationPermission getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static final Descriptors.Descriptor getDescriptor()
  {
    return Mexico.operationPermissionDescriptor;
  }
  
  public static OperationPermissionBuilder newBuilder()
  {
    return new OperationPermissionBuilder();
  }
  
  private OperationPermissionBuilder toBuilderInternal()
  {
    return new OperationPermissionBuilder().mergeFromPermission(this);
  }
  
  public final boolean hasOp()
  {
    return (this.bitField0_ & 0x1) == 1;
  }
  
  public final Mexico$Operation getOp()
  {
    return this.op_;
  }
  
  public final boolean hasCanPerform()
  {
    return (this.bitField0_ & 0x2) == 2;
  }
  
  public final boolean getCanPerform()
  {
    return this.canPerform_;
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
      if ((this.bitField0_ & 0x1) == 1) {
        // Enum fields are sized by tag plus varint of the wire number; OP_COMMENT (12) costs 1 tag
        // byte + 1 value byte = 2.
        j = 0 + CodedOutputStream.computeEnumSize(1, this.op_.getNumber());
      }
      if ((this.bitField0_ & 0x2) == 2) {
        // A bool with tag 2 always costs 2 bytes, so a message with both fields set and no unknown
        // fields totals 4 bytes.
        j = j + CodedOutputStream.computeBoolSize(2, this.canPerform_);
      }
      // Unknown fields kept from parsing are counted so that they are re-emitted at their full
      // size.
      i = j + getUnknownFields().getSerializedSize();
      this.memoizedSerializedSize = i;
    }
    return i;
  }
  
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return Mexico.operationPermissionFieldAccessorTable;
  }
  
  public final boolean isInitialized()
  {
    int i = this.memoizedIsInitialized;
    if (i != -1)
    {
      // A cached answer is reused, so the presence checks below run at most once per instance.
      return i == 1;
    }
    if (!hasOp())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasCanPerform())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  public final Message.Builder newBuilderForType()
  {
    return new OperationPermissionBuilder();
  }
  
  protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    return new OperationPermissionBuilder(parent, (byte) 0);
  }
  
  public final MessageLite.Builder newBuilderForType_2()
  {
    return new OperationPermissionBuilder();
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
    // Filling the size cache before writing follows the protobuf pattern; the sizes computed here
    // are what length-prefixed encodings of this message use.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      // Fields are written in tag order (op, then canPerform), and unknown fields are always
      // written last.
      stream.writeEnum(1, this.op_.getNumber());
    }
    if ((this.bitField0_ & 0x2) == 2) {
      stream.writeBool(2, this.canPerform_);
    }
    getUnknownFields().writeTo(stream);
  }
}
