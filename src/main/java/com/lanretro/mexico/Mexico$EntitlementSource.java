/*
 * Maps three entitlement sources to protobuf wire numbers 1 to 3. Each constant's index (0 to 2)
 * is its position in the descriptor's value list and differs from its wire value. forNumber and
 * valueOf turn numbers and descriptors into constants, and getValueDescriptor uses the index.
 */
package com.lanretro.mexico;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum Mexico$EntitlementSource implements ProtocolMessageEnum {
    SOURCE_OLP(0, 1),
    SOURCE_IPL(1, 2),
    SOURCE_ZONE_INTERNAL(2, 3);

    private static Internal.EnumLiteMap<Mexico$EntitlementSource> internalValueMap;
    private static final Mexico$EntitlementSource[] VALUES;
    private final int index;
    private final int value;

    static {
        internalValueMap = new EntitlementSourceMap();
        VALUES = new Mexico$EntitlementSource[]{SOURCE_OLP, SOURCE_IPL, SOURCE_ZONE_INTERNAL};
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    public static Mexico$EntitlementSource forNumber(int value) {
        // Matches wire values, not indexes: 2 gives SOURCE_IPL, while 0 or 4 gives null.
        switch (value) {
            case 1:
                return SOURCE_OLP;
            case 2:
                return SOURCE_IPL;
            case 3:
                return SOURCE_ZONE_INTERNAL;
            default:
                return null;
        }
    }

    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        // Uses index, which is one less than the wire value here; SOURCE_IPL, value 2, reads
        // descriptor entry 1.
        return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.index);
    }

    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    private static Descriptors.EnumDescriptor getDescriptor() {
        // Found by position in Mexico's file-level enum list, which must match the declaration
        // order there.
        return (Descriptors.EnumDescriptor) Mexico.getDescriptor().getEnumTypes().get(6);
    }

    private Mexico$EntitlementSource(int index, int value) {
        this.index = index;
        this.value = value;
    }

    public static Mexico$EntitlementSource valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        // A descriptor from another enum type is rejected before its number is looked up.
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        return forNumber(desc.getNumber());
    }
}
