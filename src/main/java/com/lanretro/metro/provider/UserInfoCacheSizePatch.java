/*
 * Adds cachesize, defaulting to 50, and userpasscode to userinfo. It then adds apply_patch and
 * local_file_hash columns to the cloud content table of every account with a non-empty token. The
 * two userinfo changes call execSQL directly, so an SQLException there leaves apply before any
 * account is visited and reaches onUpgrade's catch, which logs it. The per-account ALTERs go
 * through tryExec and carry on past failures.
 */
package com.lanretro.metro.provider;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.lanretro.metro.managers.LogManager;

final class UserInfoCacheSizePatch extends SchemaPatch {

    String addCacheSizeSql = "ALTER TABLE userinfo ADD COLUMN cachesize integer default 50;";

    String addUserPasscodeSql = "ALTER TABLE userinfo ADD COLUMN userpasscode TEXT;";

    String addLocalFileHashSql = "ALTER TABLE cloudcontent_%s ADD COLUMN local_file_hash TEXT;";

    /**
     * %s takes the account id. The default 0 gives every existing row apply_patch 0.
     */
    String addApplyPatchSql = "ALTER TABLE cloudcontent_%s ADD COLUMN apply_patch boolean default 0;";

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

        // These run in order, so if cachesize already exists, userpasscode is not attempted
        // either.
        db.execSQL(addCacheSizeSql);
        db.execSQL(addUserPasscodeSql);

        Cursor cloudContentCursor = db.query("userinfo", new String[]{"_id"}, "token IS  NOT NULL  AND LENGTH (token)>0",null,null,null,null);
        if(cloudContentCursor!=null) {
            while(cloudContentCursor.moveToNext()){
                long accountId = cloudContentCursor.getLong(cloudContentCursor.getColumnIndex("_id"));

                //Add apply_patch and local_file_hash columns to the user's cloud content table
                String applyPatchSql = String.format(addApplyPatchSql, accountId);
                String localFileHashSql = String.format(addLocalFileHashSql, accountId);

                boolean isPatchApplied = tryExec(db, applyPatchSql);
                boolean isLocalFileHashAdded = tryExec(db, localFileHashSql);

                // Logs only when both ALTERs fail for an account. A single failure shows up only
                // in tryExec's own message.
                if (!isPatchApplied && !isLocalFileHashAdded) {
                    LogManager.logDebug(this, "PATCH 3: Update failed for 2nd Table");
                }
            }
        }

        if(cloudContentCursor != null) {
            cloudContentCursor.close();
        }
    }
}
