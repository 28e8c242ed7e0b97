/*
 * Resolves a wire enum number to its Mexico$AccountState constant through forNumber, for protobuf
 * enum lookups.
 */
package com.lanretro.mexico;

import com.google.protobuf.Internal;
import com.google.protobuf.Internal;

final class AccountStateValueMap implements Internal.EnumLiteMap {

  @Override
  public Internal.EnumLite findValueByNumber(int number) {
    return Mexico$AccountState.forNumber(number);
  }
}
