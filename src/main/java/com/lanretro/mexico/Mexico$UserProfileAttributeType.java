/*
 * Lists the kinds of user profile attribute as a protobuf enum. Each constant carries its
 * descriptor index and its wire number, which are equal for every constant here. forNumber and
 * valueOf(int) map wire numbers to constants, and valueOf(EnumValueDescriptor) maps descriptors
 * back through the cached VALUES array. getValueDescriptor goes the other way using index, and
 * every descriptor lookup starts from the enclosing Mexico file descriptor.
 */
package com.lanretro.mexico;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Kind of a user profile attribute.
 */
public enum Mexico$UserProfileAttributeType implements ProtocolMessageEnum {
    COMPANY(0, 0),
    TITLE(1, 1),
    DEPARTMENT(2, 2),
    TIMEZONE(3, 3);

    private static final Internal.EnumLiteMap<Mexico$UserProfileAttributeType> internalValueMap = new UserProfileAttributeTypeMap();
    /**
     * Cached once because each values() call allocates a new array; valueOf(EnumValueDescriptor)
     * indexes into it.
     */
    private static final Mexico$UserProfileAttributeType[] VALUES = values();
    /**
     * Position in the descriptor's value list, used by getValueDescriptor.
     */
    private final int index;
    /**
     * Wire number returned by getNumber, which Mexico$UserProfileAttribute writes when serializing
     * its key.
     */
    private final int value;

    private Mexico$UserProfileAttributeType(int index, int value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * Returns null for a number with no constant, so callers must handle unknown values.
     */
    public static Mexico$UserProfileAttributeType forNumber(int number) {
        switch (number) {
            case 0:
                return COMPANY;
            case 1:
                return TITLE;
            case 2:
                return DEPARTMENT;
            case 3:
                return TIMEZONE;
            default:
                return null;
        }
    }

    public static Mexico$UserProfileAttributeType valueOf(int number) {
        // Same mapping as forNumber, so valueOf(7) also returns null.
        return forNumber(number);
    }

    public static Mexico$UserProfileAttributeType valueOf(Descriptors.EnumValueDescriptor desc) {
        // Rejects a descriptor from another enum, whose index would otherwise select an unrelated
        // constant.
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        // Relies on VALUES following the descriptor's order; for example, index 2 gives
        // DEPARTMENT.
        return VALUES[desc.getIndex()];
    }

    public static Internal.EnumLiteMap<Mexico$UserProfileAttributeType> internalGetValueMap() {
        return internalValueMap;
    }

    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        return getDescriptor().getValues().get(index);
    }

    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    /**
     * 0 is this enum's position among the file's top-level enums.
     */
    public static final Descriptors.EnumDescriptor getDescriptor() {
        return Mexico.getDescriptor().getEnumTypes().get(0);
    }
}
