/*
 * Schema patch that adds an error_status column to uploadhistory and seventeen columns to
 * userinfo, one ALTER TABLE each. apply sends every statement through executeSql, which logs both
 * the query and the message of any SQLException and returns false. Each column is therefore tried
 * on its own, whatever happened to the others. The returned flags are never read, so the patch can
 * run against a table that already has some of the columns.
 */
package com.lanretro.metro.provider;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.lanretro.metro.managers.LogManager;

final class UserInfoColumnsPatch extends SchemaPatch {

    /**
     * This column has no default clause, so rows already in uploadhistory hold NULL in
     * error_status.
     */
    String addErrorStatusSql = "ALTER TABLE uploadhistory ADD COLUMN error_status TEXT;";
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
     * Default 1 rather than the 0 used by the other bool columns, so rows present when the column
     * is added read as validated.
     */
    String addIsEmailValidatedSql = "ALTER TABLE userinfo ADD COLUMN isemailvalidated bool default 1;";

    /**
     * Static, so it uses the one-argument logError instead of passing this. It logs the failing
     * query text as well as the message, so the log shows which column was refused.
     */
    private static boolean executeSql(final SQLiteDatabase db, final String query) {
        boolean success = false;
        try {
            db.execSQL(query);
            success = true;
        } catch (SQLException e) {
            LogManager.logError("SQL query execution failed ::Query::" + query);
            LogManager.logError("SQL query execution failed ::Message::" + e.getMessage());
        }
        return success;
    }

    @Override
    public final void apply(SQLiteDatabase db) {
        // Failures are logged only; a column that already exists makes its statement fail
        executeSql(db, addErrorStatusSql);
        // The order of these calls does not matter, because each call stands alone and none reads
        // another's result.
        executeSql(db, addUserIdSql);
        executeSql(db, addFirstNameSql);
        executeSql(db, addLastNameSql);
        executeSql(db, addPendingSql);
        executeSql(db, addNortonAccountIdSql);
        executeSql(db, addUserNameSql);
        executeSql(db, addZoneTypeSql);
        executeSql(db, addEntitlementStateSql);
        executeSql(db, addAutoRenewSql);
        executeSql(db, addSourceSql);
        executeSql(db, addAccountStateSql);
        executeSql(db, addTotalStorageSql);
        executeSql(db, addIsDefaultNameSql);
        executeSql(db, addMetroPinningDisabledSql);
        executeSql(db, addMetroSyncDisabledSql);
        executeSql(db, addOnlyShareWithinTeamSql);
        executeSql(db, addIsEmailValidatedSql);
    }
}
