/*
 * Adapts Fileservice$ServiceItemType.forNumber to protobuf's Internal.EnumLiteMap, so generic code
 * can turn a wire number into that enum's constant.
 */
package com.lanretro.mexico;

import com.google.protobuf.Internal;

final class ServiceItemTypeValueMap implements Internal.EnumLiteMap<Fileservice$ServiceItemType>
{
    @Override
    public Fileservice$ServiceItemType findValueByNumber(int number)
    {
        return Fileservice$ServiceItemType.forNumber(number);
    }
}
