/*
 * Maps wire numbers to Mexico$ZoneType constants by delegating to forNumber, for protobuf enum
 * lookup.
 */
package com.lanretro.mexico;

import com.google.protobuf.Internal;

final class ZoneTypeValueMap implements Internal.EnumLiteMap {
    ZoneTypeValueMap() {
    }

    @Override
    public final Internal.EnumLite findValueByNumber(int number) {
        return Mexico$ZoneType.forNumber(number);
    }
}
