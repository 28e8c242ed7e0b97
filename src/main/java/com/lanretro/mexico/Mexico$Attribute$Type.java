/*
 * Lists the attribute keys of the protobuf enum nested first in Attribute's descriptor, each
 * constant pairing its position in that descriptor with its wire number. forNumber turns a wire
 * number back into a constant, and valueOf does the same for a descriptor value after checking
 * that the descriptor belongs to this enum.
 */
package com.lanretro.mexico;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum Mexico$Attribute$Type implements ProtocolMessageEnum {
    TEAM_MEMBER_DOMAIN(0, 1001),
    INACTIVITY_TIMEOUT(1, 1002),
    MOBILE_PASSCODE_REQUIRED(2, 1003),
    IOS_SYNC_DISABLED(3, 1004),
    ANDROID_SYNC_DISABLED(4, 1005),
    IOS_PINNING_DISABLED(5, 1006),
    ANDROID_PINNING_DISABLED(6, 1007),
    DESKTOP_SYNC_DISABLED(7, 1008),
    EXTERNAL_SHARING_DISABLED(8, 1009),
    USE_TEAM_MEMBER_DOMAIN(9, 1010),
    USE_INACTIVITY_TIMEOUT(10, 1011),
    ONLY_SHARE_WITHIN_TEAM(11, 1012),
    METRO_SYNC_DISABLED(12, 1013),
    METRO_PINNING_DISABLED(13, 1014);
    
    private static Internal.EnumLiteMap<Mexico$Attribute$Type> internalValueMap = new AttributeTypeMap();
    private static final Mexico$Attribute$Type[] VALUES = {TEAM_MEMBER_DOMAIN, INACTIVITY_TIMEOUT, MOBILE_PASSCODE_REQUIRED, IOS_SYNC_DISABLED, ANDROID_SYNC_DISABLED, IOS_PINNING_DISABLED, ANDROID_PINNING_DISABLED, DESKTOP_SYNC_DISABLED, EXTERNAL_SHARING_DISABLED, USE_TEAM_MEMBER_DOMAIN, USE_INACTIVITY_TIMEOUT, ONLY_SHARE_WITHIN_TEAM, METRO_SYNC_DISABLED, METRO_PINNING_DISABLED};
    /**
     * Position in the descriptor's value list, used by getValueDescriptor; this is not the wire
     * number.
     */
    private final int index;
    /**
     * Wire number written to and read from messages, from 1001 to 1014.
     */
    private final int value;

    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        // Looks the value up by index, so the order of the constants here must match the
        // descriptor's value order.
        return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.index);
    }

    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    private static Descriptors.EnumDescriptor getDescriptor() {
        // Enum descriptor at position 0 among the types nested in Attribute.
        return (Descriptors.EnumDescriptor) Mexico$Attribute.getDescriptor().getEnumTypes().get(0);
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Example: 1003 gives MOBILE_PASSCODE_REQUIRED, while 0, 1015 or any number outside 1001 to
     * 1014 gives null, so callers must handle null for unrecognized values.
     */
    public static Mexico$Attribute$Type forNumber(int i) {
        switch (i) {
            case 1001:
                return TEAM_MEMBER_DOMAIN;
            case 1002:
                return INACTIVITY_TIMEOUT;
            case 1003:
                return MOBILE_PASSCODE_REQUIRED;
            case 1004:
                return IOS_SYNC_DISABLED;
            case 1005:
                return ANDROID_SYNC_DISABLED;
            case 1006:
                return IOS_PINNING_DISABLED;
            case 1007:
                return ANDROID_PINNING_DISABLED;
            case 1008:
                return DESKTOP_SYNC_DISABLED;
            case 1009:
                return EXTERNAL_SHARING_DISABLED;
            case 1010:
                return USE_TEAM_MEMBER_DOMAIN;
            case 1011:
                return USE_INACTIVITY_TIMEOUT;
            case 1012:
                return ONLY_SHARE_WITHIN_TEAM;
            case 1013:
                return METRO_SYNC_DISABLED;
            case 1014:
                return METRO_PINNING_DISABLED;
            default:
                return null;
        }
    }

    private Mexico$Attribute$Type(int i, int i2) {
        this.index = i;
        this.value = i2;
    }

    public static Mexico$Attribute$Type valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        // Compared by identity, so a descriptor from another enum that uses the same numbers is
        // still rejected.
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        return forNumber(desc.getNumber());
    }
}
