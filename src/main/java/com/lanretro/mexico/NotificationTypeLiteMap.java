/*
 * Lets protobuf find a Mexico$NotificationType constant by its wire number, delegating each lookup
 * to the enum's forNumber.
 */
package com.lanretro.mexico;

import com.google.protobuf.Internal;
import com.google.protobuf.Internal;

final class NotificationTypeLiteMap implements Internal.EnumLiteMap {
    NotificationTypeLiteMap() {
    }

    @Override
    public final Internal.EnumLite findValueByNumber(int number) {
        return Mexico$NotificationType.forNumber(number);
    }
}
