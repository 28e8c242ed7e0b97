/*
 * Maps the eight protobuf change kinds between Java constants, their wire numbers and the third
 * enum type of the Fileservice file descriptor. Each constant stores a position in that enum's
 * value list and a wire number, which are equal for every constant here. forNumber and valueOf
 * turn numbers or value descriptors back into constants.
 */
package com.lanretro.mexico;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum Fileservice$ChangeType
  implements ProtocolMessageEnum
{
  CREATED(0, 0),  RENAMED(1, 1),  UPDATED(2, 2),  MOVED(3, 3),  DELETED(4, 4),  RESTORED(5, 5),  MOVE_RENAMED(6, 6),  MOVE_OVERWRITTEN(7, 7);
  
  private static Internal.EnumLiteMap<Fileservice$ChangeType> internalValueMap = new ChangeTypeMap();
  private static final Fileservice$ChangeType[] VALUES = { CREATED, RENAMED, UPDATED, MOVED, DELETED, RESTORED, MOVE_RENAMED, MOVE_OVERWRITTEN };
  private final int index;
  private final int value;
  
  /**
   * index picks the entry in the descriptor's value list for getValueDescriptor; value is what
   * getNumber returns and what is written on the wire.
   */
  private Fileservice$ChangeType(int index, int value)
  {
    this.index = index;
    this.value = value;
  }
  
  private static Descriptors.EnumDescriptor getDescriptor()
  {
    return (Descriptors.EnumDescriptor)Fileservice.getFileDescriptor().getEnumTypes().get(2);
  }
  
  public static Fileservice$ChangeType forNumber(int number)
  {
    switch (number)
    {
    // Unrecognised numbers yield null rather than an exception, so forNumber(8) or forNumber(-1)
    // returns null and callers must check.
    default: 
      return null;
    case 0: 
      return CREATED;
    case 1: 
      return RENAMED;
    case 2: 
      return UPDATED;
    case 3: 
      return MOVED;
    case 4: 
      return DELETED;
    case 5: 
      return RESTORED;
    case 6: 
      return MOVE_RENAMED;
    case 7: 
      return MOVE_OVERWRITTEN;
    }
  }
  
  @Override
  public final Descriptors.EnumDescriptor getDescriptorForType()
  {
    return getDescriptor();
  }
  
  @Override
  public final int getNumber()
  {
    return this.value;
  }
  
  @Override
  public final Descriptors.EnumValueDescriptor getValueDescriptor()
  {
    return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(this.index);
  }

  /**
   * The descriptor is compared by identity, so a descriptor from any other enum type is rejected
   * before its number is looked up.
   */
  public static Fileservice$ChangeType valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }
    return forNumber(desc.getNumber());
  }
}
