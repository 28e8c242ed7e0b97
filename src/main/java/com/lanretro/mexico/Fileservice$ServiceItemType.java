/*
 * Maps the two item kinds, file and folder, to the protobuf wire numbers 0 and 1 and to the value
 * descriptors of the seventh enum type in the Fileservice file descriptor. forNumber turns a wire
 * number into a constant. valueOf first checks that a descriptor belongs to this enum and then
 * delegates to forNumber. getValueDescriptor looks up a constant by its index rather than by its
 * number.
 */
package com.lanretro.mexico;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum Fileservice$ServiceItemType implements ProtocolMessageEnum
{
    /**
     * The first argument is the position in the descriptor's value list and the second is the wire
     * number; for both constants they are equal.
     */
    FILE(0, 0),
    FOLDER(1, 1);
    
    // Resolves enum values from their wire numbers.
    private static Internal.EnumLiteMap<Fileservice$ServiceItemType> internalValueMap = new ServiceItemTypeValueMap();
    private static final Fileservice$ServiceItemType[] VALUES = { Fileservice$ServiceItemType.FILE, Fileservice$ServiceItemType.FOLDER };
    private final int index;
    private final int value;
    
    private Fileservice$ServiceItemType(final int index, final int value) {
        this.index = index;
        this.value = value;
    }
    
    private static Descriptors.EnumDescriptor getDescriptor() {
        // Index 6 ties this enum to the seventh enum type in the Fileservice file's declaration
        // order.
        return (Descriptors.EnumDescriptor)Fileservice.getFileDescriptor().getEnumTypes().get(6);
    }
    
    /**
     * Any number other than 0 or 1 falls through the switch, so forNumber(2) returns null rather
     * than throwing.
     */
    public static Fileservice$ServiceItemType forNumber(final int n) {
        Fileservice$ServiceItemType fileservice$ServiceItemType = null;
        switch (n) {
            case 0: {
                fileservice$ServiceItemType = Fileservice$ServiceItemType.FILE;
                break;
            }
            case 1: {
                fileservice$ServiceItemType = Fileservice$ServiceItemType.FOLDER;
                break;
            }
        }
        return fileservice$ServiceItemType;
    }
    
    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }
    
    @Override
    public final int getNumber() {
        return this.value;
    }
    
    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        // Uses the position index, not the wire number, to pick the value descriptor.
        return getDescriptor().getValues().get(this.index);
    }

    public static Fileservice$ServiceItemType valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        return forNumber(desc.getNumber());
    }
}
