/*
 * Maps three entitlement states to protobuf wire numbers 1 to 3. Each constant's index (0 to 2)
 * points into the descriptor's value list and differs from its wire value by one. forNumber and
 * valueOf turn numbers and descriptors into constants, and getValueDescriptor goes the other way
 * by index.
 */
package com.lanretro.mexico;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum Mexico$EntitlementState implements ProtocolMessageEnum {
    ENTITLEMENT_PAID(0, 1),
    ENTITLEMENT_FREE(1, 2),
    ENTITLEMENT_TRIAL(2, 3);

    private static Internal.EnumLiteMap<Mexico$EntitlementState> internalValueMap;
    private static final Mexico$EntitlementState[] VALUES;
    private final int index;
    private final int value;

    static {
        internalValueMap = new EntitlementStateMap();
        VALUES = new Mexico$EntitlementState[]{ENTITLEMENT_PAID, ENTITLEMENT_FREE, ENTITLEMENT_TRIAL};
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    public static Mexico$EntitlementState forNumber(int value) {
        // Keyed by wire value: 3 gives ENTITLEMENT_TRIAL, and 0 or anything above 3 gives null.
        switch (value) {
            case 1:
                return ENTITLEMENT_PAID;
            case 2:
                return ENTITLEMENT_FREE;
            case 3:
                return ENTITLEMENT_TRIAL;
            default:
                return null;
        }
    }

    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        // Uses index rather than wire value, so ENTITLEMENT_FREE, value 2, reads descriptor entry
        // 1.
        return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.index);
    }

    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    private static Descriptors.EnumDescriptor getDescriptor() {
        // Found by position in Mexico's file-level enum list, which must match the declaration
        // order there.
        return (Descriptors.EnumDescriptor) Mexico.getDescriptor().getEnumTypes().get(5);
    }

    private Mexico$EntitlementState(int index, int value) {
        this.index = index;
        this.value = value;
    }

    public static Mexico$EntitlementState valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        // Only descriptors of this enum type are accepted; any other type throws before forNumber
        // runs.
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        return forNumber(desc.getNumber());
    }
}
