/*
 * Looks up a Mexico$EntitlementSource constant for a wire number by returning forNumber's result
 * unchanged.
 */
package com.lanretro.mexico;

import com.google.protobuf.Internal;

final class EntitlementSourceMap implements
    Internal.EnumLiteMap {
  @Override
  public final Internal.EnumLite findValueByNumber(int number) {
    return Mexico$EntitlementSource.forNumber(number);
  }
}
