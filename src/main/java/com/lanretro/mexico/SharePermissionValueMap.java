/*
 * Maps a wire enum number to its Mexico$SharePermission constant by delegating to valueOf.
 */
package com.lanretro.mexico;

import com.google.protobuf.Internal;
import com.google.protobuf.Internal;

final class SharePermissionValueMap implements Internal.EnumLiteMap
{
    @Override
    public final Internal.EnumLite findValueByNumber(final int n) {
        return Mexico$SharePermission.valueOf(n);
    }
}
