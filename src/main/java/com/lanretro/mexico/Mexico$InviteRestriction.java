/*
 * Protobuf enum of invite restriction kinds. Each constant carries a descriptor index and a wire
 * number, and the two are equal for every constant here. forNumber maps a wire number back to its
 * constant. valueOf does the same starting from a value descriptor, after checking that the
 * descriptor belongs to this enum type.
 */
package com.lanretro.mexico;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum Mexico$InviteRestriction
    implements ProtocolMessageEnum {
  IR_NONE(0, 0),
  IR_TEAM_ZONE(1, 1),
  IR_PENDING_TEAM_ZONE(2, 2),
  IR_INVALID_NOT_MEMBER(3, 3),
  IR_INVALID_DOMAIN_MEMBER(4, 4),
  IR_INVALID_DOMAIN_NOT_MEMBER(5, 5),
  IR_TEAM_LIMITED_ZONES(6, 6),
  ;

  @Override
  public final int getNumber() { return value; }

  /**
   * Returns null for any number outside 0 to 6, such as 7, so callers must handle unknown values.
   */
  public static Mexico$InviteRestriction forNumber(int value) {
    switch (value) {
      case 0: return IR_NONE;
      case 1: return IR_TEAM_ZONE;
      case 2: return IR_PENDING_TEAM_ZONE;
      case 3: return IR_INVALID_NOT_MEMBER;
      case 4: return IR_INVALID_DOMAIN_MEMBER;
      case 5: return IR_INVALID_DOMAIN_NOT_MEMBER;
      case 6: return IR_TEAM_LIMITED_ZONES;
      default: return null;
    }
  }

  private static Internal.EnumLiteMap<Mexico$InviteRestriction>
      internalValueMap = new InviteRestrictionValueMap();

  @Override
  public final Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    // Uses the declaration index, not the wire number, to pick the value descriptor.
    return getDescriptor().getValues().get(index);
  }
  @Override
  public final Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  private static Descriptors.EnumDescriptor
      getDescriptor() {
    // Takes the second enum type declared in Mexico's file descriptor, so the result depends on
    // the order of declarations there.
    return Mexico.getDescriptor().getEnumTypes().get(1);
  }

  private static final Mexico$InviteRestriction[] VALUES = {
    IR_NONE, IR_TEAM_ZONE, IR_PENDING_TEAM_ZONE, IR_INVALID_NOT_MEMBER, IR_INVALID_DOMAIN_MEMBER, IR_INVALID_DOMAIN_NOT_MEMBER, IR_TEAM_LIMITED_ZONES,
  };

  private final int index;
  private final int value;

  private Mexico$InviteRestriction(int index, int value) {
    this.index = index;
    this.value = value;
  }

  public static Mexico$InviteRestriction valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    // Compares descriptors by identity, so a descriptor from another enum type is rejected even
    // when its number matches.
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }
    return forNumber(desc.getNumber());
  }
}
