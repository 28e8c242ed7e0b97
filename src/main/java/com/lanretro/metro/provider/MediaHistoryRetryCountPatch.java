/*
 * Adds a retry_count INTEGER column with default -1 to mediahistory, so existing rows read -1. A
 * failure, such as the column already existing, is logged by tryExec and again by apply, and it is
 * never rethrown.
 */
package com.lanretro.metro.provider;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.lanretro.metro.managers.LogManager;

final class MediaHistoryRetryCountPatch extends SchemaPatch {
    String addMediaRetryCountSql = "ALTER TABLE mediahistory ADD COLUMN retry_count INTEGER default -1;";

    private boolean tryExec(SQLiteDatabase db, String sql) {
        boolean success;
        try {
            db.execSQL(sql);
            success = true;
        } catch (SQLException ex) {
            LogManager.logDebug(this, "SQL query execution failed :" + ex.getMessage());

            success = false;
        }

        return success;
    }

    @Override
    public final void apply(SQLiteDatabase db) {
        //Add retry_count to mediahistory table
        if(!tryExec(db, addMediaRetryCountSql)) {
            LogManager.logDebug(this, "PATCH 14: Update failed while adding retry_count in mediahistory table");
        }
    }
}
