/*
 * Protobuf enum lookup that turns a wire number into its Mexico$ServiceTeamRole constant through
 * forNumber.
 */
package com.lanretro.mexico;

import com.google.protobuf.Internal;

final class ServiceTeamRoleMap
  implements Internal.EnumLiteMap
{
  public final Internal.EnumLite findValueByNumber(int paramInt)
  {
    return Mexico$ServiceTeamRole.forNumber(paramInt);
  }
}
