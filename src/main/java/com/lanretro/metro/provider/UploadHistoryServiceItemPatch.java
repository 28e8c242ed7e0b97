/*
 * Adds serviceitem_id with default 0 to uploadhistory, which gives existing rows 0. An
 * SQLException, such as a duplicate column, is logged twice and swallowed, so onUpgrade continues
 * with the following patch.
 */
package com.lanretro.metro.provider;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.lanretro.metro.managers.LogManager;

final class UploadHistoryServiceItemPatch extends SchemaPatch {
    String addServiceItemIdSql = "ALTER TABLE uploadhistory ADD COLUMN serviceitem_id long default 0;";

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
        //Add serviceitem_id to upload_history table
        if(!tryExec(db, addServiceItemIdSql)) {
            LogManager.logDebug(this, "PATCH 10: Update failed while adding serviceitem_id in upload_history table");
        }
    }

}
