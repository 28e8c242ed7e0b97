/*
 * Drops every cloudcontent table that does not belong to an account with a non-empty token. It
 * then makes sure each remaining account's table has a share_id column. The table names come from
 * sqlite_master, the names built from logged-in account ids are subtracted, and the rest are
 * dropped through tryExec. Each logged-in table is probed for share_id, and the column is added
 * with default 0 if the probe throws. Nothing happens when no cloudcontent table exists.
 */
package com.lanretro.metro.provider;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.lanretro.metro.managers.LogManager;

import java.util.ArrayList;

final class CloudContentShareIdPatch extends SchemaPatch {
    /**
     * Lists every table whose name starts with cloudcontent, in any letter case, because SQLite's
     * LIKE ignores ASCII case.
     */
    String showTablesQuery = "SELECT name FROM sqlite_master WHERE type='table' AND  name LIKE 'cloudcontent%'";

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

        ArrayList<String> cloudContentTables=new ArrayList<String>();
        ArrayList<String> loggedinUserCloudContentTables=new ArrayList<String>();

        Cursor cur=db.rawQuery(showTablesQuery,null);
        if(cur!=null){
            while(cur.moveToNext()){
                String name=cur.getString(0);
                if(!name.equals("android_metadata")){
                    cloudContentTables.add(name);
                }
            }
        }
        // cloud_content drop other than logged in tables
        if(cloudContentTables.size() > 0) {
            String whereClause = "token IS  NOT NULL  AND LENGTH (token)>0";
            Cursor cloudContentCursor = db.query("userinfo", new String[]{"_id"}, whereClause, null, null, null, null);
            String cloudContentTable;
            if (cloudContentCursor != null) {
                while (cloudContentCursor.moveToNext()) {
                    cloudContentTable = String.format("cloudcontent_%s", cloudContentCursor.getLong(cloudContentCursor.getColumnIndex("_id")));
                    loggedinUserCloudContentTables.add(cloudContentTable);
                }
            }
            if (cloudContentCursor != null) {
                cloudContentCursor.close();
            }
            // Only tables that no logged-in account owns are left. For example, with accounts 7
            // and 9 and tables cloudcontent_7, cloudcontent_9 and cloudcontent_12, only
            // cloudcontent_12 remains and is dropped.
            cloudContentTables.removeAll(loggedinUserCloudContentTables);
            for(String tableToBeDeleted : cloudContentTables){
                tryExec(db,"DROP TABLE IF EXISTS " + tableToBeDeleted);
                LogManager.logDebug(this, "Dropped the table :"+tableToBeDeleted+" since it was empty");
            }

            // This list comes from userinfo rather than sqlite_master, so a logged-in account
            // whose table was never created is probed here as well.
            for (String cloudContenTables : loggedinUserCloudContentTables) {
                String checkfirstuploadDateSql = String.format("SELECT share_id from %s", cloudContenTables);
                LogManager.logVerbose(this, checkfirstuploadDateSql);
                try {
                    // Compiling a statement that names share_id fails when the table lacks that
                    // column or does not exist, and that failure sends control to the catch that
                    // adds it.
                    db.execSQL(checkfirstuploadDateSql);
                } catch (Exception e) {
                    LogManager.logDebug(this, e.getMessage());
                    // Existing rows get share_id 0 through the default. If the table itself is
                    // missing, this ALTER also fails and is only logged.
                    String sql = String.format("ALTER TABLE %s ADD COLUMN share_id long default 0;", cloudContenTables);
                    try {
                        db.execSQL(sql);
                        LogManager.logVerbose(this, "share_id column added for table " + cloudContenTables);
                    } catch (Exception e1){
                        LogManager.logError("AlterCloudContentTable::Exception" + e.getMessage());
                    }
                }
            }
        }
    }

}
