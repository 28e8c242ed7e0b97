/*
 * Protobuf enum of service types FREE, PAID and TEAM with wire numbers 1, 2 and 3. Each constant
 * keeps its descriptor position as index and its wire number as value. forNumber and the
 * descriptor-based valueOf map back to the constants.
 */
package com.lanretro.mexico;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum Mexico$ServiceType implements ProtocolMessageEnum {
  
  FREE(0, 1),
  
  PAID(1, 2),
  
  TEAM(2, 3),
  ;

  @Override
  public final int getNumber() { return value; }

  public static Mexico$ServiceType forNumber(int value) {
    switch (value) {
      case 1: return FREE;
      case 2: return PAID;
      case 3: return TEAM;
      // Numbers outside 1..3 give null, so callers must handle an unrecognized type.
      default: return null;
    }
  }

  private static Internal.EnumLiteMap<Mexico$ServiceType>
      internalValueMap =
        new Internal.EnumLiteMap<Mexico$ServiceType>() {
          @Override
          public Mexico$ServiceType findValueByNumber(int number) {
            return Mexico$ServiceType.forNumber(number);
          }
        };

  @Override
  public final Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    // Looks up by position: TEAM sits at index 2, while its wire number is 3.
    return getDescriptor().getValues().get(index);
  }
  @Override
  public final Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  private static Descriptors.EnumDescriptor
      getDescriptor() {
    // The fourth enum type declared in the Mexico file descriptor.
    return Mexico.getDescriptor().getEnumTypes().get(3);
  }

  private static final Mexico$ServiceType[] VALUES = {
    FREE, PAID, TEAM, 
  };
  private final int index;
  private final int value;
  private Mexico$ServiceType(int index, int value) {
    this.index = index;
    this.value = value;
  }

  public static Mexico$ServiceType valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    // A descriptor from another enum type throws IllegalArgumentException instead of being mapped
    // by number.
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }
    return forNumber(desc.getNumber());
  }
}
