/*
 * Maps the six file states to their protobuf wire numbers and to their entries in the file's enum
 * descriptor. forNumber handles the wire side and returns null for unknown numbers.
 * valueOf(EnumValueDescriptor) and getValueDescriptor go through the descriptor by position. Each
 * constant's index and value both equal its declaration position, so the two kinds of lookup
 * agree.
 */
package com.lanretro.mexico;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Upload and scan state of a file.
 */
public enum Fileservice$FileState implements ProtocolMessageEnum {
    INCOMPLETE(0, 0),
    UPLOADED(1, 1),
    INFECTED(2, 2),
    ENCRYPTED(3, 3),
    COMPLETE(4, 4),
    HARD_DELETED(5, 5);

    private static final Internal.EnumLiteMap<Fileservice$FileState> internalValueMap = new FileStateValueMap();
    private static final Fileservice$FileState[] VALUES = values();
    /**
     * index is the position in the descriptor's value list, and value is the wire number; here
     * both match the ordinal.
     */
    private final int index;
    private final int value;

    private Fileservice$FileState(int index, int value) {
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
    public static Fileservice$FileState forNumber(int number) {
        switch (number) {
            case 0:
                return INCOMPLETE;
            case 1:
                return UPLOADED;
            case 2:
                return INFECTED;
            case 3:
                return ENCRYPTED;
            case 4:
                return COMPLETE;
            case 5:
                return HARD_DELETED;
            default:
                // Example: forNumber(6) or forNumber(-1) ends here, and valueOf(int) passes the
                // null on.
                return null;
        }
    }

    public static Fileservice$FileState valueOf(int number) {
        return forNumber(number);
    }

    public static Fileservice$FileState valueOf(Descriptors.EnumValueDescriptor desc) {
        // An identity check: a descriptor from any other enum type is rejected before its index is
        // used.
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        // VALUES is in declaration order, which matches the descriptor order because each index
        // equals the ordinal.
        return VALUES[desc.getIndex()];
    }

    public static Internal.EnumLiteMap<Fileservice$FileState> internalGetValueMap() {
        return internalValueMap;
    }

    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        // Looks the descriptor entry up by index, not by wire number.
        return getDescriptor().getValues().get(index);
    }

    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    /**
     * 5 is this enum's position among the file's top-level enums.
     */
    public static final Descriptors.EnumDescriptor getDescriptor() {
        return Fileservice.getFileDescriptor().getEnumTypes().get(5);
    }
}
