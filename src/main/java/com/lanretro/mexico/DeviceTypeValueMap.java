package com.lanretro.mexico;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumLiteMap;

/**
 * Resolves a wire number to its Fileservice$DeviceType constant through forNumber.
 */
final class DeviceTypeValueMap implements Internal$EnumLiteMap {

  @Override
  public Internal$EnumLite findValueByNumber(int number) {
    return Fileservice$DeviceType.forNumber(number);
  }
}
