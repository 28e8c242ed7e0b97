/*
 * Schema patch that adds a share_id column with default 0 to the cloudcontent_<id> table of each
 * userinfo row that has a non-empty token. apply walks the matching user ids and formats each one
 * into the ALTER statement. executeSql logs any SQLException and returns false, so a table that
 * fails, for example because it already has the column, is logged and the loop moves on.
 */
package com.lanretro.metro.provider;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.lanretro.metro.managers.LogManager;

final class ShareIdColumnPatch extends SchemaPatch {

    String addShareIdSql = "ALTER TABLE cloudcontent_%s ADD COLUMN share_id long default 0;";

    private boolean executeSql(final SQLiteDatabase db, final String query) {
        boolean success = false;
        try {
            db.execSQL(query);
            success = true;
        } catch (SQLException e) {
            LogManager.logError(this, "SQL query execution failed :" + e.getMessage());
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
                // With _id 12, the statement alters cloudcontent_12.
                boolean success = executeSql(db, String.format(addShareIdSql, userId));
                if (!success) {
                    LogManager.logError(this, "PATCH 9: Update failed while adding share_id column in cloud_content table");
                }
            }
        }
        if (userCursor != null) {
            // Closed after the loop, so the cursor is also released when no user matches.
            userCursor.close();
        }
    }

}
