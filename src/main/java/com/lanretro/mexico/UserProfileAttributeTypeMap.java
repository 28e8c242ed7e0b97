/*
 * Turns a wire number into its Mexico$UserProfileAttributeType constant by passing each lookup to
 * forNumber.
 */
package com.lanretro.mexico;

import com.google.protobuf.Internal;
import com.google.protobuf.Internal;

final class UserProfileAttributeTypeMap implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int number) {
        return Mexico$UserProfileAttributeType.forNumber(number);
    }
}
