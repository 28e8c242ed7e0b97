/*
 * Protobuf enum of service team roles (owner, co-owner and member) with wire numbers 1, 2 and 3.
 * Each constant stores its position in the descriptor's value list as index and its wire number as
 * value. forNumber maps numbers back to constants, and valueOf maps descriptor values the same way
 * after checking that they belong to this enum.
 */
package com.lanretro.mexico;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum Mexico$ServiceTeamRole implements ProtocolMessageEnum {
  
  SERVICE_ROLE_OWNER(0, 1),
  
  SERVICE_ROLE_CO_OWNER(1, 2),
  
  SERVICE_ROLE_MEMBER(2, 3),
  ;

  @Override
  public final int getNumber() { return value; }

  public static Mexico$ServiceTeamRole forNumber(int value) {
    switch (value) {
      case 1: return SERVICE_ROLE_OWNER;
      case 2: return SERVICE_ROLE_CO_OWNER;
      case 3: return SERVICE_ROLE_MEMBER;
      // Unknown numbers, such as 0 or 4, give null rather than an exception.
      default: return null;
    }
  }

  private static Internal.EnumLiteMap<Mexico$ServiceTeamRole>
      internalValueMap =
        new Internal.EnumLiteMap<Mexico$ServiceTeamRole>() {
          @Override
          public Mexico$ServiceTeamRole findValueByNumber(int number) {
            return Mexico$ServiceTeamRole.forNumber(number);
          }
        };

  @Override
  public final Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    // The position, not the wire number, selects the descriptor: SERVICE_ROLE_CO_OWNER uses
    // position 1, though its number is 2.
    return getDescriptor().getValues().get(index);
  }
  @Override
  public final Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  private static Descriptors.EnumDescriptor
      getDescriptor() {
    // The third enum type declared in the Mexico file descriptor.
    return Mexico.getDescriptor().getEnumTypes().get(2);
  }

  private static final Mexico$ServiceTeamRole[] VALUES = {
    SERVICE_ROLE_OWNER, SERVICE_ROLE_CO_OWNER, SERVICE_ROLE_MEMBER, 
  };
  private final int index;
  private final int value;
  private Mexico$ServiceTeamRole(int index, int value) {
    this.index = index;
    this.value = value;
  }

  public static Mexico$ServiceTeamRole valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    // Rejects descriptors from any other enum type; a matching descriptor is mapped through its
    // number.
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }
    return forNumber(desc.getNumber());
  }
}
