/*
 * Schema patch that adds a fixed set of userinfo columns when the isemailvalidated column is
 * absent. apply runs a SELECT on that column as a probe. If the probe throws with a message naming
 * the missing column, it adds seventeen columns in order, ending with isemailvalidated itself.
 * When the probe succeeds, nothing is changed.
 */
package com.lanretro.metro.provider;

import android.database.sqlite.SQLiteDatabase;

import com.lanretro.metro.managers.LogManager;

final class EmailValidatedColumnPatch extends SchemaPatch {

    String selectEmailValidatedSql = "SELECT isemailvalidated from userinfo";

    String addUserIdSql = "ALTER TABLE userinfo ADD COLUMN userid long default 0;";
    String addFirstNameSql = "ALTER TABLE userinfo ADD COLUMN firstname TEXT default '';";
    String addLastNameSql = "ALTER TABLE userinfo ADD COLUMN lastname TEXT default '';";
    String addPendingSql = "ALTER TABLE userinfo ADD COLUMN pending bool default 0;";
    String addNortonAccountIdSql = "ALTER TABLE userinfo ADD COLUMN norton_account_id TEXT default '';";
    String addUserNameSql = "ALTER TABLE userinfo ADD COLUMN user_name TEXT default '';";
    String addZoneTypeSql = "ALTER TABLE userinfo ADD COLUMN zone_type TEXT default '';";
    String addEntitlementStateSql = "ALTER TABLE userinfo ADD COLUMN entitlement_state TEXT default '';";
    String addAutoRenewSql = "ALTER TABLE userinfo ADD COLUMN auto_renew bool default 0;";
    String addSourceSql = "ALTER TABLE userinfo ADD COLUMN source TEXT default '';";
    String addAccountStateSql = "ALTER TABLE userinfo ADD COLUMN account_state TEXT default '';";
    String addTotalStorageSql = "ALTER TABLE userinfo ADD COLUMN total_storage long default 0;";
    String addIsDefaultNameSql = "ALTER TABLE userinfo ADD COLUMN isdefaultname bool default 0;";
    String addMetroPinningDisabledSql = "ALTER TABLE userinfo ADD COLUMN metro_pinning_disabled bool default 0;";
    String addMetroSyncDisabledSql = "ALTER TABLE userinfo ADD COLUMN metro_sync_disabled bool default 0;";
    String addOnlyShareWithinTeamSql = "ALTER TABLE userinfo ADD COLUMN only_share_within_team bool default 0;";
    /**
     * Default 1, unlike the 0 of the other bool columns, so rows already present get
     * isemailvalidated = 1 when the column is added.
     */
    String addIsEmailValidatedSql = "ALTER TABLE userinfo ADD COLUMN isemailvalidated bool default 1;";

    @Override
    public final void apply(SQLiteDatabase db) {

        try {

            // Used only as a probe: the outcome of interest is whether it throws, and an exception
            // of any kind leads to the catch block.
            db.execSQL(selectEmailValidatedSql);
        } catch (Exception e) {
            String errMsg = e.getMessage();
            LogManager.logError(this, "Patch updated failed for #8. Exception : " + e.getMessage());

            // A missing isemailvalidated column means none of the newer user columns exist
            if (errMsg.contains("no such column: isemailvalidated")) {

                // These ALTERs are not wrapped in their own try, so an exception from any one of
                // them leaves apply at once and the columns after it are not added.
                db.execSQL(addUserIdSql);
                db.execSQL(addFirstNameSql);
                db.execSQL(addLastNameSql);
                db.execSQL(addPendingSql);
                db.execSQL(addNortonAccountIdSql);
                db.execSQL(addUserNameSql);
                db.execSQL(addZoneTypeSql);
                db.execSQL(addEntitlementStateSql);
                db.execSQL(addAutoRenewSql);
                db.execSQL(addSourceSql);
                db.execSQL(addAccountStateSql);
                db.execSQL(addTotalStorageSql);
                db.execSQL(addIsDefaultNameSql);
                db.execSQL(addMetroPinningDisabledSql);
                db.execSQL(addMetroSyncDisabledSql);
                db.execSQL(addOnlyShareWithinTeamSql);
                // Added last, so a run that stops partway leaves the probed column missing.
                db.execSQL(addIsEmailValidatedSql);
            }
        }
    }

}
