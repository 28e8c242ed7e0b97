/*
 * Lets protobuf find a Mexico$Operation constant by its wire number, delegating each lookup to the
 * enum's forNumber.
 */
package com.lanretro.mexico;

import com.google.protobuf.Internal;
import com.google.protobuf.Internal;

final class OperationLiteMap implements Internal.EnumLiteMap {
    OperationLiteMap() {
    }

    @Override
    public final Internal.EnumLite findValueByNumber(int number) {
        return Mexico$Operation.forNumber(number);
    }
}
