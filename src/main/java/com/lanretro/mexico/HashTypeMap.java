/*
 * Lets protobuf turn a wire number into a Fileservice$HashType enum constant by delegating to
 * Fileservice$HashType.forNumber.
 */
package com.lanretro.mexico;

import com.google.protobuf.Internal;
import com.google.protobuf.Internal;

final class HashTypeMap
        implements
        Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int number) {
        return Fileservice$HashType.forNumber(number);
    }
}
