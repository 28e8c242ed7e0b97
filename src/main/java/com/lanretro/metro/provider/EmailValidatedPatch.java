/*
 * Schema patch that sets isemailvalidated to 1 on every userinfo row, then probes for the
 * user_name and zone_type columns with a SELECT. If the failure message names user_name, it adds
 * both columns.
 */
package com.lanretro.metro.provider;

import android.database.sqlite.SQLiteDatabase;

import com.lanretro.metro.managers.LogManager;

final class EmailValidatedPatch extends SchemaPatch {

    String setEmailValidatedSql = "UPDATE userinfo SET isemailvalidated = 1 ";

    String addUserNameSql = "ALTER TABLE userinfo ADD COLUMN user_name TEXT default '';";
    String addZoneTypeSql = "ALTER TABLE userinfo ADD COLUMN zone_type TEXT default '';";

    String selectUserNameZoneTypeSql = "SELECT user_name,zone_type from userinfo";

    @Override
    public final void apply(SQLiteDatabase db) {

        try {
            // If this UPDATE throws, the SELECT is skipped, and only the message check below
            // decides whether columns are added.
            db.execSQL(setEmailValidatedSql);
            db.execSQL(selectUserNameZoneTypeSql);
        } catch (Exception e) {
            LogManager.logError(this, "Patch updated failed for #7. Exception : " + e.getMessage());
            String errMsg = e.getMessage();

            // The SELECT fails when the user_name column is missing; add the columns then
            if (errMsg != null && errMsg.contains("no such column: user_name:")) {

                db.execSQL(addUserNameSql);
                db.execSQL(addZoneTypeSql);
            }
        }

    }

}
