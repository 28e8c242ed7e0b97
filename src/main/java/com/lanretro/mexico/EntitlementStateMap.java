/*
 * Returns Mexico$EntitlementState.forNumber's result for a wire number, unchanged.
 */
package com.lanretro.mexico;

import com.google.protobuf.Internal;

final class EntitlementStateMap implements Internal.EnumLiteMap {
  @Override
  public final Internal.EnumLite findValueByNumber(int number) {
    return Mexico$EntitlementState.forNumber(number);
  }
}
