/*
 * Lets protobuf resolve InviteRestriction constants from wire numbers by delegating to
 * Mexico$InviteRestriction.forNumber.
 */
package com.lanretro.mexico;

import com.google.protobuf.Internal;
import com.google.protobuf.Internal;

final class InviteRestrictionValueMap
  implements Internal.EnumLiteMap
{
  @Override
  public final Internal.EnumLite findValueByNumber(int number)
  {
    return Mexico$InviteRestriction.forNumber(number);
  }
}
