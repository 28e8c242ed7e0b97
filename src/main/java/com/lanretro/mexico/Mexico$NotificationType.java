/*
 * Protobuf enum listing the notification kinds. Each constant carries its position in the enum
 * descriptor (index) and its wire number (value), and the two coincide for every constant, from 0
 * to 23. getNumber supplies the value that Notification writes on the wire, and forNumber maps a
 * wire number back to a constant, giving null for numbers it does not know. Descriptor lookups go
 * through the Mexico file descriptor, so reflection-based code can reach each constant's
 * EnumValueDescriptor by its index.
 */
package com.lanretro.mexico;

import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.ProtocolMessageEnum;

public enum Mexico$NotificationType implements ProtocolMessageEnum {
    LOW_STORAGE_SPACE(0, 0),
    CLOSE_TO_EXPIRATION(1, 1),
    INITIAL_SYNC_COMPLETE(2, 2),
    ACCOUNT_ENCRYPTION_CHANGED(3, 3),
    LOGIN_TOKEN_EXPIRED(4, 4),
    NEW_SHARE_INVITATION(5, 5),
    NEW_SHARE_INVITATION_ACCEPTED(6, 6),
    NEW_SHARE_INVITATION_DECLINED(7, 7),
    ERROR_NOTIFICATION(8, 8),
    GENERAL_SYNC(9, 9),
    SPOC_BUMP(10, 10),
    USER_ACCOUNT_APPROVED(11, 11),
    PUBLIC_SHARES_DISABLED(12, 12),
    PRIVATE_SHARING_RESTRICTED(13, 13),
    NEW_TEAM_INVITATION(14, 14),
    ACCOUNT_REGISTRATION(15, 15),
    TEAM_MEMBER_DELETED(16, 16),
    ALTERNATE_EMAIL_REGISTRATION(17, 17),
    PUBLIC_LINK_SHARING(18, 18),
    LEGACY_PUBLIC_LINK_SHARING(19, 19),
    NEW_TEAM_INVITATION_ACCEPTED(20, 20),
    NEW_TEAM_INVITATION_DECLINED(21, 21),
    NEW_SHARE_INVITATION_REMOVED(22, 22),
    NEW_SHARE_INVITATION_REVOKED(23, 23);

    private static EnumLiteMap<Mexico$NotificationType> internalValueMap;
    /**
     * Every constant in declaration order, so each array slot equals that constant's index.
     */
    private static final Mexico$NotificationType[] allValues = {LOW_STORAGE_SPACE, CLOSE_TO_EXPIRATION,
            INITIAL_SYNC_COMPLETE, ACCOUNT_ENCRYPTION_CHANGED, LOGIN_TOKEN_EXPIRED, NEW_SHARE_INVITATION,
            NEW_SHARE_INVITATION_ACCEPTED, NEW_SHARE_INVITATION_DECLINED, ERROR_NOTIFICATION, GENERAL_SYNC,
            SPOC_BUMP, USER_ACCOUNT_APPROVED, PUBLIC_SHARES_DISABLED, PRIVATE_SHARING_RESTRICTED,
            NEW_TEAM_INVITATION, ACCOUNT_REGISTRATION, TEAM_MEMBER_DELETED, ALTERNATE_EMAIL_REGISTRATION,
            PUBLIC_LINK_SHARING, LEGACY_PUBLIC_LINK_SHARING, NEW_TEAM_INVITATION_ACCEPTED,
            NEW_TEAM_INVITATION_DECLINED, NEW_SHARE_INVITATION_REMOVED, NEW_SHARE_INVITATION_REVOKED};
    /**
     * Position of this constant in the descriptor's value list, used by getValueDescriptor.
     */
    private final int index;
    /**
     * Number written on the wire and returned by getNumber.
     */
    private final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    public static Mexico$NotificationType forNumber(int i) {
        // Numbers with no constant, such as 24 or -1, fall to the default branch and give null
        // rather than an exception, so callers decoding a wire value must handle a null result.
        switch (i) {
            case 0:
                return LOW_STORAGE_SPACE;
            case 1:
                return CLOSE_TO_EXPIRATION;
            case 2:
                return INITIAL_SYNC_COMPLETE;
            case 3:
                return ACCOUNT_ENCRYPTION_CHANGED;
            case 4:
                return LOGIN_TOKEN_EXPIRED;
            case 5:
                return NEW_SHARE_INVITATION;
            case 6:
                return NEW_SHARE_INVITATION_ACCEPTED;
            case 7:
                return NEW_SHARE_INVITATION_DECLINED;
            case 8:
                return ERROR_NOTIFICATION;
            case 9:
                return GENERAL_SYNC;
            case 10:
                return SPOC_BUMP;
            case 11:
                return USER_ACCOUNT_APPROVED;
            case 12:
                return PUBLIC_SHARES_DISABLED;
            case 13:
                return PRIVATE_SHARING_RESTRICTED;
            case 14:
                return NEW_TEAM_INVITATION;
            case 15:
                return ACCOUNT_REGISTRATION;
            case 16:
                return TEAM_MEMBER_DELETED;
            case 17:
                return ALTERNATE_EMAIL_REGISTRATION;
            case 18:
                return PUBLIC_LINK_SHARING;
            case 19:
                return LEGACY_PUBLIC_LINK_SHARING;
            case 20:
                return NEW_TEAM_INVITATION_ACCEPTED;
            case 21:
                return NEW_TEAM_INVITATION_DECLINED;
            case 22:
                return NEW_SHARE_INVITATION_REMOVED;
            case 23:
                return NEW_SHARE_INVITATION_REVOKED;
            default:
                return null;
        }
    }

    @Override
    public final EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    @Override
    public final EnumValueDescriptor getValueDescriptor() {
        // Looks the value up by position, so index must follow the order in which the values are
        // declared in the descriptor.
        return getDescriptor().getValues().get(this.index);
    }

    private Mexico$NotificationType(int index, int value) {
        this.index = index;
        this.value = value;
    }

    private static EnumDescriptor getDescriptor() {
        // Takes the enum type at a fixed position in the Mexico file descriptor's enum list; that
        // position must line up with where this enum is declared there.
        return Mexico.getDescriptor().getEnumTypes().get(10);
    }

    static {
        internalValueMap = new NotificationTypeLiteMap();
    }

    public static Mexico$NotificationType valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        // Rejects a value descriptor belonging to any other enum type; a matching one is mapped by
        // its number through forNumber.
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        return forNumber(desc.getNumber());
    }
}
