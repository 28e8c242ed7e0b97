/*
 * Pairs the operation id of each service call that StatsManager receives with the numeric code
 * sent in stats reports. StatsManager finds the first constant whose id matches, to get its code
 * or its name. It also maps a name read from preferences back to a code. Every id and every code
 * listed here is distinct, so each lookup matches at most one constant.
 */
package com.lanretro.metro.managers;

public enum StatsManager$API_SERVICE {
    eBind(5006, 0),
    eRegister(6600, 1),
    eGetEndPoints(6610, 3),
    eCreateNewEndPoint(6601, 5),
    eUpdateEndPoint(6642, 6),
    eDeleteEndPoint(6641, 7),
    eGetDeltaListing(6615, 8),
    eUploadFile(6620, 10),
    eDownloadFile(6617, 11),
    eCreateExternalShare(6625, 14),
    eGetServiceItemInfo(6621, 27),
    eDeleteServiceItem(1656, 28),
    eCreateNewServiceItem(1650, 33),
    eMoveServiceItem(6640, 34),
    eRenameServiceItem(6639, 35),
    eDownloadFilePatch(6622, 37),
    eSmartListing(6613, 100),
    eFavoriteListing(6614, 101),
    eListingsServices(6612, 102),
    eSearchServices(6616, 103),
    eMailServices(6623, 104),
    eContributorsListing(6627, 105),
    eContributorsUpdate(6628, 106),
    eInviteContributors(6629, 107),
    eContactsListing(6630, 108),
    eCollaborateMessageListing(6631, 109),
    eActivityListing(6632, 110),
    eUsageService(6634, 111),
    eAddFavoritesServices(6636, 112),
    eRemoveFavoritesServices(6637, 113),
    eGroupListing(6638, 114),
    eClientSignIn(6606, 115),
    eEndPointRegistration(6607, 116),
    eTalosTokenUrl(6608, 117),
    eEntitlementService(6609, 118),
    eServiceStateUrl(5012, 119),
    eServiceticket(6645, 120),
    eServiceItemDelete(6646, 121),
    eCommentsPost(6648, 122),
    eCommentsDelete(6649, 123),
    eImageThumbnailService(6618, 124),
    eDeleteContributor(6651, 125),
    eReRegister(6652, 126),
    eExternalThumbnailDownload(6653,127),
    eResendInvitation(6654,128),
    eUserProfile(6655,129),
    eUpdateUserProfile(6656,130),
    eInstantShare(6659,131);

    public final int operationId;
    /**
     * Sent as "a" in hits reports. toStatsCode returns 0 for an unknown id, and 0 is also eBind's
     * code.
     */
    private final int statsCode;

    private StatsManager$API_SERVICE(final int opId, final int code) {
        this.operationId = opId;
        statsCode = code;
    }

    public final int getOperationId() {
        return this.operationId;
    }

    public final int getStatsCode() {
        return this.statsCode;
    }

}
