/*
 * Upgrades three areas in order: eight service attribute columns on userinfo, the cloudcontent
 * table of each token-holding account, and the stored form of uploadhistory.upload_date. Every
 * statement goes through tryExec, so a failing one is logged and the rest still run. Each cloud
 * content table name is built by formatting the account id into it. The last pass reads each
 * upload date as Unix seconds and writes that number back to the same row, matched by rowid.
 */
package com.lanretro.metro.provider;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.lanretro.metro.managers.LogManager;

final class UserInfoServicePatch extends SchemaPatch {

    String addUseInactivityTimeoutSql = "ALTER TABLE userinfo ADD COLUMN use_inactivity_timeout boolean default 0;";

    String addAndroidSyncDisabledSql = "ALTER TABLE userinfo ADD COLUMN android_sync_disabled boolean default 0;";

    String addInactivityTimeoutSql = "ALTER TABLE userinfo ADD COLUMN inactivity_timeout boolean default 0;";

    String addDesktopSyncDisabledSql = "ALTER TABLE userinfo ADD COLUMN desktop_sync_disabled boolean default 0;";

    String addUseTeamMemberDomainSql = "ALTER TABLE userinfo ADD COLUMN use_team_member_domain TEXT;";

    String addIosPinningDisabledSql = "ALTER TABLE userinfo ADD COLUMN ios_pinning_disabled boolean default 0;";

    String addTeamMemberDomainSql = "ALTER TABLE userinfo ADD COLUMN team_member_domain boolean default 0;";

    String addIosSyncDisabledSql = "ALTER TABLE userinfo ADD COLUMN ios_sync_disabled boolean default 0;";

    //Updates os_created_at and os_updated_at to same value that exist in created_at and updated_at
    String updateOsTimesSql = "UPDATE cloudcontent_%s SET os_created_at  = created_at, os_updated_at  = updated_at";

    //Updates download status for all cloud content which are already downloaded for the offline pin
    String updateDownloadProgressSql = "UPDATE cloudcontent_%s SET download_progress  = 2 WHERE pin_status=1 AND LENGTH(downloaded_path)>0";

    /**
     * This string never passes through String.format, so the %s reaches SQLite intact.
     * strftime('%s', upload_date) yields the date as seconds since the Unix epoch, and a bare date
     * counts as midnight UTC.
     */
    String selectUploadDate = "select rowid as row_id, (strftime('%s', upload_date)) as upload_date  FROM uploadhistory";

    /**
     * The varargs let the upload date pass bind its row id to the ?. The ALTER and UPDATE calls
     * pass none, which leaves an empty array.
     */
    private boolean tryExec(SQLiteDatabase db, String sql, Object... bindArgs) {
        boolean success;

        try {
            db.execSQL(sql, bindArgs);

            success = true;
        } catch (SQLException ex) {
            LogManager.logDebug(this, "SQL query execution failed :" + ex.getMessage());

            success = false;
        }

        return success;
    }

    @Override
    public final void apply(SQLiteDatabase db) {

        // Add service attributes in user info
        boolean isUseInactivityTimeoutValid = tryExec(db, addUseInactivityTimeoutSql);
        boolean isAndroidSyncDisableValid = tryExec(db, addAndroidSyncDisabledSql);
        boolean isInactivityTimeoutValid = tryExec(db, addInactivityTimeoutSql);
        boolean isDesktopSyncDisabledValid = tryExec(db, addDesktopSyncDisabledSql);

        boolean isUseTeamMemberDomainValid = tryExec(db, addUseTeamMemberDomainSql);
        boolean isIosPinningDisabledValid = tryExec(db, addIosPinningDisabledSql);
        boolean isTeamMemberDomainValid = tryExec(db, addTeamMemberDomainSql);
        boolean isIosSyncDisabledValid = tryExec(db, addIosSyncDisabledSql);

        // Logs only when all eight ALTERs fail, for example when every column already exists.
        // Partial failures appear only in tryExec's messages.
        if (!isUseInactivityTimeoutValid && !isAndroidSyncDisableValid && !isInactivityTimeoutValid && !isDesktopSyncDisabledValid && !isUseTeamMemberDomainValid
                && !isIosPinningDisabledValid && !isTeamMemberDomainValid && !isIosSyncDisabledValid) {
            LogManager.logDebug(this, "PATCH 2:Update failed for User Info table for service attributes");
        }

        //loop for all users as cloud content table names differ by account id
        //TODO:need a way to optimize this
        Cursor cloudContentCursor = db.query("userinfo", new String[]{"_id"}, "token IS  NOT NULL  AND LENGTH (token)>0",null,null,null,null);
        // Only accounts with a non-empty token are visited, matching the rule under which
        // MetroDatabase creates a cloudcontent_<id> table.
        if(cloudContentCursor!=null) {
            while(cloudContentCursor.moveToNext()){
                long accountId = cloudContentCursor.getLong(cloudContentCursor.getColumnIndex("_id"));

                //Update OS times and download status in the user's cloud content table
                String updateOsTimesQuery = String.format(updateOsTimesSql, accountId);
                String updateDownloadStatusQuery = String.format(updateDownloadProgressSql, accountId);

                // The first result is for the OS-time copy and the second for the download status
                // update. If the account's table is missing, both fail and the combined message
                // below is written.
                boolean isLocalRevisionValid = tryExec(db, updateOsTimesQuery);
                boolean isThumbnailRevisionValid = tryExec(db, updateDownloadStatusQuery);

                if (!isLocalRevisionValid && !isThumbnailRevisionValid) {
                    LogManager.logDebug(this, "PATCH 2:Update failed for cloud content table for OS_UPDATED_AT, OS_CREATED_AT and DOWNLOAD_STATUS");
                }
            }
        }

        if(cloudContentCursor != null) {
            cloudContentCursor.close();
        }

        Cursor uploadDateCursor = db.rawQuery(selectUploadDate, new String[]{});
        if(uploadDateCursor!=null) {
            while(uploadDateCursor.moveToNext()) {
                // The aliases upload_date and row_id come from selectUploadDate, so
                // getColumnIndexOrThrow finds them by those names.
                long uploadDate = uploadDateCursor.getLong(uploadDateCursor.getColumnIndexOrThrow("upload_date"));
                long rowId = uploadDateCursor.getLong(uploadDateCursor.getColumnIndexOrThrow("row_id"));
                // The seconds value is a long, so it goes into the SQL text as a bare number while
                // the row id is bound. For example, the row with rowid 5 and a converted value N
                // runs "update uploadhistory set upload_date = N where rowid = ?" with 5 bound.
                // Because _id is an INTEGER PRIMARY KEY, rowid is the same value as _id.
                String updateQuery = "update uploadhistory set upload_date  = " + uploadDate + " where rowid = ?";
                boolean isUploadDateUpdated = tryExec(db, updateQuery, rowId);
                // A failed row is logged, and the loop continues with the next one.
                if (!isUploadDateUpdated){
                    LogManager.logDebug(this, "PATCH 2:Update failed for upload history table");
                }
            }

        }

        // The cursor is closed only after every row has been rewritten.
        if(uploadDateCursor != null) {
            uploadDateCursor.close();
        }
    }
}
