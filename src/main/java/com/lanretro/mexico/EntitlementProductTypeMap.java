/*
 * Looks up a Mexico$EntitlementProductType constant for a wire number by returning forNumber's
 * result unchanged.
 */
package com.lanretro.mexico;

import com.google.protobuf.Internal;

final class EntitlementProductTypeMap implements
    Internal.EnumLiteMap {
  @Override
  public final Internal.EnumLite findValueByNumber(int number) {
    return Mexico$EntitlementProductType.forNumber(number);
  }
}
