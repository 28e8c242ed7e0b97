/*
 * Lists the four sharing roles with their wire numbers 1 to 4 and converts between the constants,
 * those numbers and protobuf enum value descriptors.
 */
package com.lanretro.mexico;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Role of a contributor on a shared item. Wire numbers start at 1, so the descriptor
 * position is one less than the number.
 */
public enum Mexico$SharePermission implements ProtocolMessageEnum {
    SHARE_PERMISSION_OWNER(0, 1),
    SHARE_PERMISSION_CO_OWNER(1, 2),
    SHARE_PERMISSION_EDITOR(2, 3),
    SHARE_PERMISSION_VIEWER(3, 4);

    private static final Internal.EnumLiteMap<Mexico$SharePermission> internalValueMap = new SharePermissionValueMap();
    /**
     * Cached copy of values(), so lookups by descriptor do not allocate a new array on each call.
     */
    private static final Mexico$SharePermission[] VALUES = values();
    /**
     * Position in the descriptor's value list, counted from 0.
     */
    private final int index;
    /**
     * Wire number, counted from 1; this is what getNumber returns.
     */
    private final int value;

    private Mexico$SharePermission(int index, int value) {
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
    public static Mexico$SharePermission forNumber(int number) {
        switch (number) {
            case 1:
                return SHARE_PERMISSION_OWNER;
            case 2:
                return SHARE_PERMISSION_CO_OWNER;
            case 3:
                return SHARE_PERMISSION_EDITOR;
            case 4:
                return SHARE_PERMISSION_VIEWER;
            default:
                return null;
        }
    }

    /**
     * Behaves like forNumber, including null for any number outside 1 to 4.
     */
    public static Mexico$SharePermission valueOf(int number) {
        return forNumber(number);
    }

    public static Mexico$SharePermission valueOf(Descriptors.EnumValueDescriptor desc) {
        // Rejects a value descriptor of another enum type, whose index could otherwise pick a
        // constant of this type.
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        // Indexes by descriptor position: the value with number 3 has index 2 and yields
        // SHARE_PERMISSION_EDITOR.
        return VALUES[desc.getIndex()];
    }

    public static Internal.EnumLiteMap<Mexico$SharePermission> internalGetValueMap() {
        return internalValueMap;
    }

    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        // Looks up by index, not by number, so SHARE_PERMISSION_OWNER with number 1 maps to entry
        // 0.
        return getDescriptor().getValues().get(index);
    }

    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    /**
     * 9 is this enum's position among the file's top-level enums.
     */
    public static final Descriptors.EnumDescriptor getDescriptor() {
        return Mexico.getDescriptor().getEnumTypes().get(9);
    }
}
