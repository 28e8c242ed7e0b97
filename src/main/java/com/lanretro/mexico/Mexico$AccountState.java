/*
 * Maps each account state to a wire number one higher than its declaration position, and maps back
 * through forNumber, so descriptor lookups use the position while serialized values use the
 * number.
 */
package com.lanretro.mexico;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum Mexico$AccountState
  implements ProtocolMessageEnum
{
  STATE_VALID(0, 1),
  STATE_WARNING(1, 2),
  STATE_GRACE(2, 3),
  STATE_INVALID(3, 4),
  STATE_SHELL(4, 5);
  
  private static Internal.EnumLiteMap<Mexico$AccountState> internalValueMap = new AccountStateValueMap();
  private static final Mexico$AccountState[] VALUES = { STATE_VALID, STATE_WARNING, STATE_GRACE, STATE_INVALID, STATE_SHELL };
  private final int index;
  private final int value;
  
  private Mexico$AccountState(int paramInt1, int paramInt2)
  {
    this.index = paramInt1;
    this.value = paramInt2;
  }
  
  private static Descriptors.EnumDescriptor getDescriptor()
  {
    // Picks the enum by its declaration position among the Mexico file's enum types, so reordering
    // enums in the schema changes which descriptor this returns.
    return Mexico.getDescriptor().getEnumTypes().get(7);
  }
  
  public static Mexico$AccountState forNumber(int paramInt)
  {
    // Numbers outside 1 to 5, including 0, give null rather than an exception, so callers must
    // check the result.
    switch (paramInt)
    {
    default: 
      return null;
    case 1: 
      return STATE_VALID;
    case 2: 
      return STATE_WARNING;
    case 3: 
      return STATE_GRACE;
    case 4: 
      return STATE_INVALID;
    case 5: 
      return STATE_SHELL;
    }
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
    // Looks up by declaration index, not wire number: STATE_GRACE is index 2 here while getNumber
    // gives 3.
    return getDescriptor().getValues().get(this.index);
  }

  public static Mexico$AccountState valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    // Identity comparison, so a descriptor from another enum type is rejected even when its number
    // matches one of these states.
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }
    return forNumber(desc.getNumber());
  }
}
