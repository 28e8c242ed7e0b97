/*
 * Adds a local_file_hash TEXT column to the cloud content table of each account whose userinfo row
 * has a non-empty token, because those tables are named per account id. It reads the ids through a
 * cursor, formats each table name and runs the ALTER through tryExec. A failure is logged, and the
 * loop moves on to the next account. The cursor is closed once the loop ends.
 */
package com.lanretro.metro.provider;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.lanretro.metro.managers.LogManager;

final class CloudContentLocalFileHashPatch extends SchemaPatch {

    /**
     * %s takes the account id, so for id 42 the statement targets cloudcontent_42.
     */
    String addLocalFileHashSql = "ALTER TABLE cloudcontent_%s ADD COLUMN local_file_hash TEXT;";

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
        // Uses the same rule MetroDatabase.insert uses to create a cloudcontent_<id> table: only
        // rows with a non-null, non-empty token have one.
        Cursor cloudContentCursor = db.query("userinfo", new String[]{"_id"}, "token IS  NOT NULL  AND LENGTH (token)>0",null,null,null,null);
        if(cloudContentCursor!=null) {
            while(cloudContentCursor.moveToNext()){
                long accountId = cloudContentCursor.getLong(cloudContentCursor.getColumnIndex("_id"));

                //Add local_file_hash column to cloud content table
                String localFileHashSql = String.format(addLocalFileHashSql, accountId);

                boolean isLocalFileHashAdded = tryExec(db, localFileHashSql);

                // The ALTER fails, and is only logged, when the table already has the column or
                // the table does not exist.
                if (!isLocalFileHashAdded) {
                    LogManager.logDebug(this, "PATCH 4: Update failed for 2nd Table");
                }
            }
        }

        if(cloudContentCursor != null) {
            cloudContentCursor.close();
        }
    }
}
