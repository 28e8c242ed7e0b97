/*
 * Maps the seven operating-system constants to their protobuf wire numbers and to their positions
 * in the file's enum descriptor. forNumber and valueOf(int) go from a wire number to a constant
 * and yield null for numbers outside 0 to 6. valueOf(EnumValueDescriptor) and getValueDescriptor
 * go through the descriptor by position. Every constant has the same index and value, so both
 * lookups reach the same constant.
 */
package com.lanretro.mexico;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Operating system of an endpoint. The first argument is the descriptor position and the
 * second is the wire number.
 */
public enum Fileservice$OSType implements ProtocolMessageEnum {
    TALOS_OS_UNKNOWN(0, 0),
    TALOS_OS_IOS(1, 1),
    TALOS_OS_ANDROID(2, 2),
    TALOS_OS_MAC(3, 3),
    TALOS_OS_WINDOWS(4, 4),
    TALOS_OS_LINUX(5, 5),
    TALOS_OS_METRO(6, 6);

    private static final Internal.EnumLiteMap<Fileservice$OSType> internalValueMap = new OSTypeValueMap();
    private static final Fileservice$OSType[] VALUES = values();
    private final int index;
    /**
     * value is what getNumber returns and what goes on the wire; index is used only for descriptor
     * lookups.
     */
    private final int value;

    private Fileservice$OSType(int index, int value) {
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
    public static Fileservice$OSType forNumber(int number) {
        switch (number) {
            case 0:
                return TALOS_OS_UNKNOWN;
            case 1:
                return TALOS_OS_IOS;
            case 2:
                return TALOS_OS_ANDROID;
            case 3:
                return TALOS_OS_MAC;
            case 4:
                return TALOS_OS_WINDOWS;
            case 5:
                return TALOS_OS_LINUX;
            case 6:
                return TALOS_OS_METRO;
            default:
                // Example: forNumber(7) returns null, so a caller reading a newer number must
                // handle null rather than a constant.
                return null;
        }
    }

    public static Fileservice$OSType valueOf(int number) {
        return forNumber(number);
    }

    public static Fileservice$OSType valueOf(Descriptors.EnumValueDescriptor desc) {
        // Identity comparison against this enum's descriptor, so a value descriptor from any other
        // enum is rejected.
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        // Indexing VALUES works because declaration order matches descriptor order here.
        return VALUES[desc.getIndex()];
    }

    public static Internal.EnumLiteMap<Fileservice$OSType> internalGetValueMap() {
        return internalValueMap;
    }

    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        // Found by descriptor position, which equals the wire number for every constant.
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
        return Fileservice.getFileDescriptor().getEnumTypes().get(0);
    }
}
