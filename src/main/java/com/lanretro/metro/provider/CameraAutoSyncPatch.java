/*
 * Brings an older database up to a schema with a mediahistory table and a camera_auto_sync flag on
 * userinfo when MetroDatabase.onUpgrade calls apply. Each statement goes through tryExec, so a
 * failing step is logged and the next one still runs.
 */
package com.lanretro.metro.provider;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.lanretro.metro.managers.LogManager;

final class CameraAutoSyncPatch extends SchemaPatch {
    String addCameraAutoSyncSql = "ALTER TABLE userinfo ADD COLUMN camera_auto_sync bool default 0;";

    /**
     * Runs one statement and turns an SQLException into a logged false result, so apply can carry
     * on with its remaining steps; other exception types still propagate to the caller.
     */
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

    /**
     * The mediahistory definition matches the one onCreate uses, and IF NOT EXISTS makes that step
     * do nothing where the table is already present.
     */
    @Override
    public final void apply(SQLiteDatabase db) {
        //Create a media history table
        if (!tryExec(db, "CREATE TABLE IF NOT EXISTS mediahistory (_id integer primary key autoincrement, service_id long,name text ,folderpath text not null, folderid text default \"0\",size text not null, mimetype text,status integer,active integer, upload_date date default CURRENT_DATE,media_file_date date default CURRENT_DATE, downloaded_size text not null,error_status text,serviceitem_id long, device_id text, device_name text,retry_count integer default -1,UNIQUE(service_id, name, folderpath) ON CONFLICT IGNORE);"))
            LogManager.logDebug(this, "PATCH 13:Update failed for Creating camerauploadhistory table");
        // ALTER TABLE ADD COLUMN fails when userinfo already has camera_auto_sync, and in that
        // case this branch only logs.
        if (!tryExec(db, addCameraAutoSyncSql))
            LogManager.logDebug(this, "PATCH 13:Update failed for User Info table for camera_auto_sync, camera_auto_sync_mode attributes");
    }
}
