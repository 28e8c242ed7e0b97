/*
 * Protobuf enum with a single constant, SHA256, whose wire number and descriptor index are both 0.
 * forNumber maps numbers to constants and yields null for anything but 0. valueOf maps a value
 * descriptor back to a constant after checking that the descriptor belongs to this enum. Each
 * descriptor lookup goes through the file descriptor rather than a stored reference.
 */
package com.lanretro.mexico;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum Fileservice$HashType
    implements ProtocolMessageEnum
{
    SHA256(0, 0);

    private static Internal.EnumLiteMap<Fileservice$HashType> valueMap = new HashTypeMap();
    private static final Fileservice$HashType[] values = values();
    private final int index;
    private final int value;

    private Fileservice$HashType(int index, int value)
    {
        this.index = index;
        this.value = value;
    }

    private static Descriptors.EnumDescriptor getDescriptor()
    {
        // The enum is looked up by its position in the file's enum list, so that position must
        // match where this enum is declared in the schema.
        return Fileservice.getFileDescriptor().getEnumTypes().get(7);
    }

    public static Fileservice$HashType forNumber(int number)
    {
        switch (number)
        {
        case 0:
            return SHA256;
        default:
            return null;
        }
    }

    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public final int getNumber()
    {
        return this.value;
    }

    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor()
    {
        // The index, not the wire number, selects the value descriptor; for SHA256 both are 0.
        return getDescriptor().getValues().get(this.index);
    }

    public static Fileservice$HashType valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        // A descriptor from another enum type is rejected before its number is used.
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        return forNumber(desc.getNumber());
    }
}
