package com.lanretro.mexico;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * How a move treats an existing item of the same name.
 */
public enum Fileservice$MoveType implements ProtocolMessageEnum {
    RENAME(0, 0),
    OVERWRITE(1, 1);

    private static final Fileservice$MoveType[] VALUES = values();
    private final int index;
    private final int value;

    private Fileservice$MoveType(int index, int value) {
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
    public static Fileservice$MoveType forNumber(int number) {
        switch (number) {
            case 0:
                return RENAME;
            case 1:
                return OVERWRITE;
            default:
                return null;
        }
    }

    public static Fileservice$MoveType valueOf(int number) {
        return forNumber(number);
    }

    public static Fileservice$MoveType valueOf(Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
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
     * 4 is this enum's position among the file's top-level enums.
     */
    public static final Descriptors.EnumDescriptor getDescriptor() {
        return Fileservice.getFileDescriptor().getEnumTypes().get(4);
    }
}
