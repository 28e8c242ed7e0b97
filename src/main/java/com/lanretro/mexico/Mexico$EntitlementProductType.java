/*
 * Maps four entitlement product types to protobuf wire numbers 0 to 3. Each constant carries
 * index, its position in the enum descriptor's value list, and value, the number on the wire.
 * forNumber and valueOf turn numbers and descriptors back into constants, and getValueDescriptor
 * goes the other way by index.
 */
package com.lanretro.mexico;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum Mexico$EntitlementProductType implements ProtocolMessageEnum {
    ET_PERSONAL(0, 0),
    ET_TEAM(1, 1),
    ET_MEMBER(2, 2),
    ET_ADDON(3, 3);

    private static Internal.EnumLiteMap<Mexico$EntitlementProductType> internalValueMap2;
    private static final Mexico$EntitlementProductType[] VALUES;
    private final int index;
    private final int value;

    static {
        internalValueMap2 = new EntitlementProductTypeMap();
        VALUES = new Mexico$EntitlementProductType[]{ET_PERSONAL, ET_TEAM, ET_MEMBER, ET_ADDON};
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    public static Mexico$EntitlementProductType forNumber(int value) {
        // Unknown numbers, for example 4 or -1, return null, so callers reading wire data must
        // handle a missing constant.
        switch (value) {
            case 0:
                return ET_PERSONAL;
            case 1:
                return ET_TEAM;
            case 2:
                return ET_MEMBER;
            case 3:
                return ET_ADDON;
            default:
                return null;
        }
    }

    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        // Looks up by index, not by wire number; for this type the two are equal.
        return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.index);
    }

    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    private static Descriptors.EnumDescriptor getDescriptor() {
        // The descriptor is found by position in Mexico's file-level enum list, so this position
        // must match the declaration order there.
        return (Descriptors.EnumDescriptor) Mexico.getDescriptor().getEnumTypes().get(12);
    }

    private Mexico$EntitlementProductType(int index, int value) {
        this.index = index;
        this.value = value;
    }

    public static Mexico$EntitlementProductType valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        // Rejects descriptors from any other enum type, even when their number would match a
        // constant here.
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        return forNumber(desc.getNumber());
    }
}
