/*
 * Adds retry_count INTEGER with default -1 to uploadhistory. An SQLException, such as a duplicate
 * column, is logged by tryExec and again by apply instead of being thrown, so onUpgrade goes on to
 * its next step.
 */
package com.lanretro.metro.provider;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.lanretro.metro.managers.LogManager;

final class UploadHistoryRetryCountPatch extends SchemaPatch {
    String addRetryCountSql = "ALTER TABLE uploadhistory ADD COLUMN retry_count INTEGER default -1;";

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
        //Add retry_count to upload_history table
        if(!tryExec(db, addRetryCountSql)) {
            LogManager.logDebug(this, "PATCH 12: Update failed while adding retry_count in upload_history table");
        }
    }

}
