/*
 * Maps numbers to Fileservice$ChangeType constants by delegating each lookup to
 * Fileservice$ChangeType.forNumber.
 */
package com.lanretro.mexico;

import com.google.protobuf.Internal;

      final class ChangeTypeMap implements Internal.EnumLiteMap<Fileservice$ChangeType> {
     @Override
     public final Fileservice$ChangeType findValueByNumber(int number) {
      return Fileservice$ChangeType.forNumber(number);
     }
    }
