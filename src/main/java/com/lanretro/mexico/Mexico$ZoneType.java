/*
 * Protobuf enum with two zone types, mapping each constant to its wire number and to the fifth
 * enum type declared in Mexico's file descriptor.
 */
package com.lanretro.mexico;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Protobuf enum for the zone type.
 */
public enum Mexico$ZoneType
    implements ProtocolMessageEnum {
  /**
   * <code>ZONE_PERSONAL = 1;</code>
   */
  ZONE_PERSONAL(0, 1),
  /**
   * <code>ZONE_TEAM = 2;</code>
   */
  ZONE_TEAM(1, 2),
  ;

  public final int getNumber() { return value; }

  /**
   * Returns null for any number other than 1 or 2, so callers must handle unknown values; for
   * example, forNumber(3) is null.
   */
  public static Mexico$ZoneType forNumber(int value) {
    switch (value) {
      case 1: return ZONE_PERSONAL;
      case 2: return ZONE_TEAM;
      default: return null;
    }
  }
  private static Internal.EnumLiteMap<Mexico$ZoneType>
      internalValueMap =
        new Internal.EnumLiteMap<Mexico$ZoneType>() {
          public Mexico$ZoneType findValueByNumber(int number) {
            return Mexico$ZoneType.forNumber(number);
          }
        };

  public final Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    // Looks up by index, the 0-based position, not by the wire number: ZONE_TEAM has index 1 and
    // number 2.
    return getDescriptor().getValues().get(index);
  }
  public final Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  private static Descriptors.EnumDescriptor
      getDescriptor() {
    return Mexico.getDescriptor().getEnumTypes().get(4);
  }

  private static final Mexico$ZoneType[] VALUES = {
    ZONE_PERSONAL, ZONE_TEAM,
  };

  private final int index;
  private final int value;

  private Mexico$ZoneType(int index, int value) {
    this.index = index;
    this.value = value;
  }

  /**
   * Rejects a value descriptor from a different enum type; otherwise it maps by number, returning
   * null if that number has no constant here.
   */
  public static Mexico$ZoneType valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }
    return forNumber(desc.getNumber());
  }
}
