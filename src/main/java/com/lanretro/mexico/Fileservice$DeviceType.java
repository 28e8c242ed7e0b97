/*
 * Maps the three device kinds between Java constants, wire numbers and the second enum type of the
 * Fileservice file descriptor. Each constant stores its position in that enum's value list and its
 * wire number. getValueDescriptor uses the position, getNumber uses the number, and forNumber and
 * valueOf convert back to constants.
 */
package com.lanretro.mexico;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum Fileservice$DeviceType
  implements ProtocolMessageEnum
{
  COMPUTER(0, 0),  PHONE(1, 1),  TABLET(2, 2);
  
  private static Internal.EnumLiteMap<Fileservice$DeviceType> internalValueMap = new DeviceTypeValueMap();
  private static final Fileservice$DeviceType[] VALUES = { COMPUTER, PHONE, TABLET };
  private final int index;
  private final int value;
  
  private Fileservice$DeviceType(int index, int value)
  {
    this.index = index;
    this.value = value;
  }
  
  private static Descriptors.EnumDescriptor getDescriptor()
  {
    return (Descriptors.EnumDescriptor)Fileservice.getFileDescriptor().getEnumTypes().get(1);
  }
  
  public static Fileservice$DeviceType forNumber(int number)
  {
    switch (number)
    {
    // Numbers outside 0 to 2 return null; for example, forNumber(3) gives null.
    default: 
      return null;
    case 0: 
      return COMPUTER;
    case 1: 
      return PHONE;
    case 2: 
      return TABLET;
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
   * Rejects a descriptor of any other enum type by identity comparison, then resolves it by
   * number, so the value descriptor numbered 2 yields TABLET.
   */
  public static Fileservice$DeviceType valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }
    return forNumber(desc.getNumber());
  }
}
