/*
 * Defines the protobuf enum of twelve operations, where each constant carries two numbers: its
 * position in the enum descriptor (index) and its wire number (value). The wire number is always
 * index + 1. forNumber turns a wire number back into a constant. valueOf(descriptor) first checks
 * that the descriptor belongs to this enum type and then delegates to forNumber.
 * getValueDescriptor looks up the descriptor's value list by index, so the order of the constants
 * must match the descriptor's order.
 */
package com.lanretro.mexico;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum Mexico$Operation
    implements ProtocolMessageEnum
{
  /**
   * First argument is the position in the descriptor's value list, second is the wire number;
   * OP_PREVIEW is position 0 but is written as 1 on the wire.
   */
  OP_PREVIEW(0, 1),
  OP_DOWNLOAD(1, 2),
  OP_UPLOAD(2, 3),
  OP_PRIVATE_SHARE(3, 4),
  OP_PUBLIC_SHARE(4, 5),
  OP_GET_ACTIVITY(5, 6),
  OP_RENAME(6, 7),
  OP_MOVE(7, 8),
  OP_COPY(8, 9),
  OP_DELETE(9, 10),
  OP_REVERT(10, 11),
  OP_COMMENT(11, 12);

  private static Internal.EnumLiteMap<Mexico$Operation> valueMap = new OperationLiteMap();
  private static final Mexico$Operation[] VALUES = { OP_PREVIEW, OP_DOWNLOAD, OP_UPLOAD, OP_PRIVATE_SHARE, OP_PUBLIC_SHARE, OP_GET_ACTIVITY, OP_RENAME, OP_MOVE, OP_COPY, OP_DELETE, OP_REVERT, OP_COMMENT };
  private final int index;
  private final int value;
  
  private Mexico$Operation(int index, int value)
  {
    this.index = index;
    this.value = value;
  }
  
  private static Descriptors.EnumDescriptor getDescriptor()
  {
    // Picks the ninth enum type (position 8) declared in the Mexico file descriptor, so this
    // depends on the order in which that file declares its enums.
    return (Descriptors.EnumDescriptor)Mexico.getDescriptor().getEnumTypes().get(8);
  }
  
  /** Returns the operation with the given wire number, or null if there is none. */
  public static Mexico$Operation forNumber(int number)
  {
    Mexico$Operation operation;
    switch (number)
    {
    // Any number without a case, including 0, negatives and anything above 12, yields null rather
    // than an exception.
    default: 
      operation = null;
      break;
    case 1: 
      operation = OP_PREVIEW;
      break;
    case 2: 
      operation = OP_DOWNLOAD;
      break;
    case 3: 
      operation = OP_UPLOAD;
      break;
    case 4: 
      operation = OP_PRIVATE_SHARE;
      break;
    case 5: 
      operation = OP_PUBLIC_SHARE;
      break;
    case 6: 
      operation = OP_GET_ACTIVITY;
      break;
    case 7: 
      operation = OP_RENAME;
      break;
    case 8: 
      operation = OP_MOVE;
      break;
    case 9: 
      operation = OP_COPY;
      break;
    case 10: 
      operation = OP_DELETE;
      break;
    case 11: 
      operation = OP_REVERT;
      break;
    case 12: 
      operation = OP_COMMENT;
    }
    return operation;
  }
  
  public final Descriptors.EnumDescriptor getDescriptorForType()
  {
    return getDescriptor();
  }
  
  public final int getNumber()
  {
    return this.value;
  }
  
  public final Descriptors.EnumValueDescriptor getValueDescriptor()
  {
    // Relies on index matching the constant's position in the descriptor; for example, OP_COMMENT
    // fetches element 11.
    return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(this.index);
  }

  public static Mexico$Operation valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    // Identity comparison: a descriptor from any other enum type is rejected before its number is
    // looked up.
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }
    return forNumber(desc.getNumber());
  }
}
