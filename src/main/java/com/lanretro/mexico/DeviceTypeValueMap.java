/*
 * Resolves a wire enum number to its Fileservice$DeviceType constant through forNumber, for
 * protobuf enum lookups.
 */
package com.lanretro.mexico;

import com.google.protobuf.Internal;
import com.google.protobuf.Internal;

final class DeviceTypeValueMap implements Internal.EnumLiteMap {

  @Override
  public Internal.EnumLite findValueByNumber(int number) {
    return Fileservice$DeviceType.forNumber(number);
  }
}
