/*
 * Maps the four permission levels to their protobuf wire numbers 0 to 3 and to their entries in
 * the file's enum descriptor. forNumber and valueOf(int) turn a wire number into a constant and
 * return null for any other number. valueOf(EnumValueDescriptor) and getValueDescriptor go through
 * the descriptor by position, which equals the wire number for every constant.
 */
package com.lanretro.mexico;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Access granted on a shared item, from READ up to OWNER.
 */
public enum Fileservice$Permission implements ProtocolMessageEnum {
    READ(0, 0),
    READ_WRITE(1, 1),
    READ_WRITE_DELETE(2, 2),
    OWNER(3, 3);

    private static final Internal.EnumLiteMap<Fileservice$Permission> internalValueMap = new PermissionValueMap();
    private static final Fileservice$Permission[] VALUES = values();
    private final int index;
    /**
     * index selects the descriptor entry, and value is the wire number returned by getNumber.
     */
    private final int value;

    private Fileservice$Permission(int index, int value) {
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
    public static Fileservice$Permission forNumber(int number) {
        switch (number) {
            case 0:
                return READ;
            case 1:
                return READ_WRITE;
            case 2:
                return READ_WRITE_DELETE;
            case 3:
                return OWNER;
            default:
                // Example: forNumber(4) returns null, so callers must check before using the
                // result.
                return null;
        }
    }

    public static Fileservice$Permission valueOf(int number) {
        return forNumber(number);
    }

    public static Fileservice$Permission valueOf(Descriptors.EnumValueDescriptor desc) {
        // Rejects any value descriptor that does not belong to this enum's own descriptor, before
        // its index is used.
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
    }

    public static Internal.EnumLiteMap<Fileservice$Permission> internalGetValueMap() {
        return internalValueMap;
    }

    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        // Positional lookup that matches VALUES because declaration order and descriptor order
        // agree.
        return getDescriptor().getValues().get(index);
    }

    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    /**
     * 3 is this enum's position among the file's top-level enums.
     */
    public static final Descriptors.EnumDescriptor getDescriptor() {
        return Fileservice.getFileDescriptor().getEnumTypes().get(3);
    }
}
