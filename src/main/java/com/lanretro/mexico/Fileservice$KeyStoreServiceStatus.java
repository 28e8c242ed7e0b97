/*
 * Protobuf enum of key store service states with wire numbers 0 to 8 in declaration order.
 * getNumber supplies the wire value, and both valueOf overloads map a number or a descriptor back
 * to a constant. getValueDescriptor looks up the descriptor by position in enum type 9 of the
 * Fileservice file descriptor.
 */
package com.lanretro.mexico;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum Fileservice$KeyStoreServiceStatus
  implements ProtocolMessageEnum
{
  KS_NOT_FOUND(0, 0),
  KS_REGISTER(1, 1),
  KS_PRODUCE(2, 2),
  KS_DELETE(3, 3),
  KS_SUCCESS(4, 4),
  KS_ERROR(5, 5),
  KS_DISABLE(6, 6),
  KS_ENABLE(7, 7),
  KS_UPDATE(8, 8);

  /**
   * Number-to-constant lookup for the protobuf runtime. It delegates to valueOf(int), so a number
   * outside 0 to 8 yields null.
   */
  private static Internal.EnumLiteMap<Fileservice$KeyStoreServiceStatus> valueMap = new Internal.EnumLiteMap<Fileservice$KeyStoreServiceStatus>()
  {
    public Fileservice$KeyStoreServiceStatus findValueByNumber(int paramInt)
    {
      return Fileservice$KeyStoreServiceStatus.valueOf(paramInt);
    }
  };
  private static final Fileservice$KeyStoreServiceStatus[] VALUES = { KS_NOT_FOUND, KS_REGISTER, KS_PRODUCE,
      KS_DELETE, KS_SUCCESS, KS_ERROR, KS_DISABLE, KS_ENABLE, KS_UPDATE };
  /**
   * index is the position in the descriptor's value list and value is the wire number; the two are
   * equal for every constant here.
   */
  private final int index;
  private final int value;

  Fileservice$KeyStoreServiceStatus(int index, int value)
  {
    this.index = index;
    this.value = value;
  }

  public final int getNumber()
  {
    return this.value;
  }

  public final Descriptors.EnumValueDescriptor getValueDescriptor()
  {
    return getDescriptor().getValues().get(this.index);
  }

  public final Descriptors.EnumDescriptor getDescriptorForType()
  {
    return getDescriptor();
  }

  private static Descriptors.EnumDescriptor getDescriptor()
  {
    // The position 9 must match this enum's place in the Fileservice file descriptor's enum list,
    // or getValueDescriptor reads the wrong type.
    return Fileservice.getDescriptor().getEnumTypes().get(9);
  }

  public static Fileservice$KeyStoreServiceStatus valueOf(int paramInt)
  {
    // Numbers outside 0 to 8 return null. Case 8 has no return of its own and falls out of the
    // switch to the final statement, which gives KS_UPDATE.
    switch (paramInt)
    {
    default:
      return null;
    case 0:
      return KS_NOT_FOUND;
    case 1:
      return KS_REGISTER;
    case 2:
      return KS_PRODUCE;
    case 3:
      return KS_DELETE;
    case 4:
      return KS_SUCCESS;
    case 5:
      return KS_ERROR;
    case 6:
      return KS_DISABLE;
    case 7:
      return KS_ENABLE;
    case 8:
    }
    return KS_UPDATE;
  }

  public static Fileservice$KeyStoreServiceStatus valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    // Rejects a descriptor from any other enum type. Otherwise it maps by number, so a descriptor
    // numbered 4 gives KS_SUCCESS.
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }
    return valueOf(desc.getNumber());
  }
}
