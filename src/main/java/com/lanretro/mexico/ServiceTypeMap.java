/*
 * Protobuf enum lookup that turns a wire number into its Mexico$ServiceType constant through
 * forNumber.
 */
package com.lanretro.mexico;

import com.google.protobuf.Internal;

final class ServiceTypeMap
  implements Internal.EnumLiteMap
{
  public final Internal.EnumLite findValueByNumber(int paramInt)
  {
    return Mexico$ServiceType.forNumber(paramInt);
  }
}
