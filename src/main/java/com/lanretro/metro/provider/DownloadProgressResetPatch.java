/*
 * Schema patch that, for each userinfo row with a non-empty token, runs an UPDATE on that user's
 * cloudcontent_<id> table. The UPDATE sets download_progress to 6 on pinned rows that have a
 * downloaded path and a progress of 2. executeSql turns an SQLException into a logged false, so a
 * failure on one user's table does not stop the loop for the others.
 */
package com.lanretro.metro.provider;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.lanretro.metro.managers.LogManager;

final class DownloadProgressResetPatch extends SchemaPatch {

    /**
     * The %s is filled with the user's _id, so _id 7 targets table cloudcontent_7.
     */
    String downloadProgressQuery = "UPDATE cloudcontent_%s SET download_progress  = 6 WHERE pin_status=1 AND LENGTH(downloaded_path)>0 and download_progress=2";

    private boolean executeSql(final SQLiteDatabase db, final String query) {
        boolean success = false;
        try {
            db.execSQL(query);
            success = true;
        } catch (SQLException e) {
            LogManager.logError(this, "Update query failed in patch 5::" + e.getMessage());
        }
        return success;
    }

    @Override
    public final void apply(SQLiteDatabase db) {
        // Each signed-in user has its own cloudcontent_<id> table
        Cursor userCursor = db.query("userinfo", new String[] {
                "_id"
        }, "token IS  NOT NULL  AND LENGTH (token)>0",
                null, null, null, null);
        long userId;
        if (userCursor != null) {
            while (userCursor.moveToNext()) {
                userId = userCursor.getLong(userCursor.getColumnIndex("_id"));
                boolean success = executeSql(db, String.format(downloadProgressQuery, userId));
                if (!success) {
                    LogManager.logError(this, "PATCH 5: Update failed for cloud content Table");
                }
            }
        }
        if (userCursor != null) {
            userCursor.close();
        }
    }

}
