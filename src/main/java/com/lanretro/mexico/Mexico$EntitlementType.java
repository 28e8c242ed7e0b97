/*
 * Maps three entitlement types to protobuf wire numbers 0 to 2, with each constant's descriptor
 * index equal to its wire value. forNumber and valueOf turn numbers and descriptors back into
 * constants, and getValueDescriptor uses the index.
 */
package com.lanretro.mexico;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum Mexico$EntitlementType implements ProtocolMessageEnum {
    OLP(0, 0),
    IPL(1, 1),
    ZONE_INTERNAL(2, 2);

    private static Internal.EnumLiteMap<Mexico$EntitlementType> internalValueMap;
    private static final Mexico$EntitlementType[] VALUES;
    private final int index;
    private final int value;

    static {
        internalValueMap = new EntitlementTypeMap();
        VALUES = new Mexico$EntitlementType[]{OLP, IPL, ZONE_INTERNAL};
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    public static Mexico$EntitlementType forNumber(int value) {
        // Values outside 0 to 2, for example 3, return null rather than throwing.
        switch (value) {
            case 0:
                return OLP;
            case 1:
                return IPL;
            case 2:
                return ZONE_INTERNAL;
            default:
                return null;
        }
    }

    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        // Uses index; for this type it equals the wire number, so IPL reads entry 1.
        return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.index);
    }

    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    private static Descriptors.EnumDescriptor getDescriptor() {
        // Found by position in Mexico's file-level enum list, which must match the declaration
        // order there.
        return (Descriptors.EnumDescriptor) Mexico.getDescriptor().getEnumTypes().get(13);
    }

    private Mexico$EntitlementType(int index, int value) {
        this.index = index;
        this.value = value;
    }

    public static Mexico$EntitlementType valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        // A descriptor from another enum type throws, even if its number matches one here.
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        return forNumber(desc.getNumber());
    }
}
