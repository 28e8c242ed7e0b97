/*
 * Maps the four activity categories of the protobuf enum to their wire numbers 0 to 3, which here
 * equal their descriptor positions. forNumber and valueOf turn a number or a descriptor value back
 * into a constant.
 */
package com.lanretro.mexico;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum Mexico$Category implements ProtocolMessageEnum {
    ACCOUNT_ACTIVITY(0, 0),
    FILE_ACTIVITY(1, 1),
    SHARING_ACTIVITY(2, 2),
    REVISIONS_ACTIVITY_DEPRECATED(3, 3);
    
    private static Internal.EnumLiteMap<Mexico$Category> internalValueMap = new CategoryMap();
    private static final Mexico$Category[] VALUES = {ACCOUNT_ACTIVITY, FILE_ACTIVITY, SHARING_ACTIVITY, REVISIONS_ACTIVITY_DEPRECATED};
    private final int index;
    private final int value;

    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.index);
    }

    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    private static Descriptors.EnumDescriptor getDescriptor() {
        // Takes the enum type at position 11 among the top-level enums of the Mexico file
        // descriptor, so it relies on that position staying fixed.
        return (Descriptors.EnumDescriptor) Mexico.getDescriptor().getEnumTypes().get(11);
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Example: 2 gives SHARING_ACTIVITY, while 4 or any negative number gives null.
     */
    public static Mexico$Category forNumber(int i) {
        switch (i) {
            case 0:
                return ACCOUNT_ACTIVITY;
            case 1:
                return FILE_ACTIVITY;
            case 2:
                return SHARING_ACTIVITY;
            case 3:
                return REVISIONS_ACTIVITY_DEPRECATED;
            default:
                return null;
        }
    }

    private Mexico$Category(int i, int i2) {
        this.index = i;
        this.value = i2;
    }

    public static Mexico$Category valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        // Rejects values from other enum descriptors, even those with matching numbers.
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        return forNumber(desc.getNumber());
    }
}
