/*
 * Checks under Robolectric that the app starts as its manifest declares, that server requests
 * resolve against the configured environment, and that a database patched up from an old install
 * matches a fresh one. The tests share state through singletons: ManagerProvider hands out the
 * DbManager and ResourceManager, and MetroDatabase.getInstance returns the database that DbManager
 * writes to. This is why the database test closes and reopens that same instance instead of
 * building a new one. Order matters in that test: the fresh schema's column sets are captured
 * first, then compared table by table after the old file is swapped in and reopened.
 */
package com.lanretro.metro.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.metro.helper.RequestInfoBuilder;
import com.lanretro.metro.managers.DbManager;
import com.lanretro.metro.managers.RefreshContentLoader;
import com.lanretro.metro.managers.ResourceManager;
import com.lanretro.metro.managers.ServiceRequest;
import com.lanretro.metro.provider.MetroDatabase;
import com.lanretro.metro.vo.LocalFileVO;
import com.lanretro.metro.vo.MexicoServiceInfo;
import com.lanretro.metro.vo.UserInfoVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The core the screens stand on: the Application started from the manifest, the raw
 * configuration pointing the server calls at the replacement server, and the database built
 * through its schema patches and used through DbManager.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreStartTest {

    /**
     * Account id used as the user row's key and as the suffix of the per-account content table, so
     * the table checked is cloudcontent_4242; the media test uses SERVICE_ID + 1 as a second
     * account.
     */
    private static final long SERVICE_ID = 4242L;

    /** The schema version: one per entry of provider/SchemaPatches. */
    private static final int SCHEMA_VERSION = 14;

    /**
     * Tables whose column sets must match between a fresh and an upgraded database; columns() and
     * the comparison loop index both arrays with the same i, so this order is shared.
     */
    private static final String[] TABLES = {"userinfo", "uploadhistory", "mediahistory", "cloudcontent_" + SERVICE_ID};

    @Test
    public void applicationStartsFromManifest() {
        Application app = RuntimeEnvironment.getApplication();

        // The instance check shows the manifest's application class was used; the same object must
        // also be what MetroApplication and ManagerProvider hand out.
        assertTrue(app instanceof MetroApplication);
        assertSame(app, MetroApplication.getInstance());
        assertSame(app, ManagerProvider.getInstance().getContext());
        // Flags read from the raw configuration: a stats URL, no HockeyApp id.
        assertTrue(MetroApplication.getInstance().statsEnabled);
        assertFalse(MetroApplication.getInstance().hockeyAppEnabled);
        // A fresh start has no signed-in user.
        assertFalse(MetroApplication.getInstance().isLoggedIn);
        // The loader is reached through getSystemService under a custom name, so the application
        // must answer that name with the same object RefreshContentLoader.getInstance returns.
        assertSame(RefreshContentLoader.getInstance(), app.getSystemService("com.lanretro.metro.refreshcontentloader"));
    }

    @Test
    public void configurationPointsListingAtReplacementServer() {
        ResourceManager resources = ManagerProvider.getInstance().getResourceManager();
        // The listing URL asserted below depends on this environment being the one selected.
        assertEquals(ResourceManager.MetroEnvironments.DEVINT, resources.getCurrentEnvironment());

        // The request ListingLoaderCallbacks makes for folder 42.
        HashMap<String, String> query = new HashMap<String, String>();
        query.put("showshares", "true");
        // The endpoint asserted below ends in the folder id given as the fourth argument, the
        // query map comes back as the request params, and the null header argument leaves the
        // header map null.
        ServiceRequest request = RequestInfoBuilder.build("GET", 2, "LISTINGS_SERVICE", "42", null, query, null,
                "Protobuff", 42L, 6612);

        // Any change to the environment's base URL or to the listing path breaks this assertion.
        assertEquals("http://127.0.0.1:18080/talos/listings/42", request.getEndpointUrl());
        assertEquals("true", request.getRequestParams().get("showshares"));
        assertNull(request.getHeaderParams());
    }

    @Test
    public void databaseIsBuiltThroughEverySchemaPatch() {
        Application app = RuntimeEnvironment.getApplication();
        DbManager dbManager = ManagerProvider.getInstance().getDbManager();
        // This is the same singleton DbManager writes through, so closing and reopening it below
        // changes what DbManager sees.
        MetroDatabase metroDatabase = MetroDatabase.getInstance(app);

        // A fresh install: onCreate builds the latest schema; a signed-in user gets a content table.
        MexicoServiceInfo account = new MexicoServiceInfo(1L, "Robolectric", SERVICE_ID, 1, "personal", 1L,
                "user@example.com", "llt-1", "token-1", "guid-1", "Pixel", 0L);
        // Storing the account is what makes the database and this account's cloudcontent table
        // exist before columns() queries them.
        dbManager.insertUser(account);
        assertEquals(SCHEMA_VERSION, metroDatabase.getReadableDatabase().getVersion());
        assertUser(dbManager);
        // A newly inserted account is not validated; after the upgrade the same check must be true
        // for the carried-over user.
        assertFalse(dbManager.isEmailValidated(SERVICE_ID));
        // Captured before the file is replaced; these sets are the reference the upgraded schema
        // must equal.
        Set<String>[] freshColumns = columns(metroDatabase);

        // An install of version 1 (the columns the patches add left out) with the same account.
        metroDatabase.close();
        app.deleteDatabase("metrodb");
        // Opened directly rather than through MetroDatabase, so no create or patch step runs while
        // the old schema is written.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("metrodb"), null);
        old.execSQL("CREATE TABLE userinfo (_id long primary key,email TEXT not null,mexico_account_name TEXT not null,"
                + "mexico_account_id long,service_type TEXT,role TEXT,stats_updatedat long default 0,token TEXT,llt TEXT,"
                + "guid TEXT,guid_name TEXT,ext_sharing bool,pvt_sharing bool,expired bool,passcode bool,deleted bool,"
                + "no_caching bool,usage_data TEXT,active bool)");
        old.execSQL("CREATE TABLE uploadhistory (_id integer primary key autoincrement, service_id long,name text,"
                + "folderpath text not null, folderid text default '0',size text not null, mimetype text,status integer,"
                + "active integer, upload_date date default CURRENT_DATE, downloaded_size text not null)");
        old.execSQL("CREATE TABLE cloudcontent_" + SERVICE_ID + " (_id long PRIMARY KEY ,service_id long,cloud_revision long,"
                + "local_revision long NOT NULL DEFAULT 0,thumbnail_revision long NOT NULL DEFAULT 0,type TEXT,category TEXT,"
                + "parent_serviceitem_id long,name TEXT,size long,deleted bool DEFAULT 0,child_item_count long,change_type TEXT,"
                + "changed_at long,shared_item_id long,shared_item_permissions long,path TEXT,path_hash TEXT,file_state TEXT,"
                + "hash_type TEXT,hash TEXT,mime_type TEXT,created_at long,updated_at long, os_created_at long,os_updated_at long,"
                + " shared bool, downloaded_path TEXT,pin_status bool, operation_status TEXT, download_progress integer,"
                + " favorite bool DEFAULT 0, category_id integer)");
        // Only the required columns and those assertUser reads are filled; active = 1 is what
        // makes this the active user after the upgrade.
        old.execSQL("INSERT INTO userinfo (_id, email, mexico_account_name, token, llt, guid, active) VALUES (?, ?, ?, ?, ?, ?, ?)",
                new Object[] {SERVICE_ID, "user@example.com", "Robolectric", "token-1", "llt-1", "guid-1", 1});
        // Two uploads the old version dated as text.
        old.execSQL("INSERT INTO uploadhistory (folderpath, size, downloaded_size, upload_date) VALUES "
                + "('/a', '1', '1', '1970-01-02'), ('/b', '1', '1', '1970-01-03')");
        // Stamping version 1 makes the next open see an old database and patch it from 1 up to
        // SCHEMA_VERSION.
        old.setVersion(1);
        old.close();

        // Opening it runs every patch from version 1 on; the result matches the fresh install.
        metroDatabase.open();
        assertEquals(SCHEMA_VERSION, metroDatabase.getReadableDatabase().getVersion());
        Set<String>[] upgradedColumns = columns(metroDatabase);
        for (int i = 0; i < TABLES.length; i++) {
            // The table name is the failure message, telling which table's columns differ.
            assertEquals(TABLES[i], freshColumns[i], upgradedColumns[i]);
        }
        assertUser(dbManager);
        assertTrue(dbManager.isEmailValidated(SERVICE_ID));
        // Each upload keeps its own date, now in Unix seconds.
        Cursor uploads = metroDatabase.query("uploadhistory", new String[] {"upload_date"}, null, null, null, "_id");
        assertTrue(uploads.moveToNext());
        // '1970-01-02' is one day after the epoch, 1 × 86400 = 86400 seconds; '1970-01-03' gives 2
        // × 86400 = 172800.
        assertEquals(86400L, uploads.getLong(0));
        assertTrue(uploads.moveToNext());
        assertEquals(172800L, uploads.getLong(0));
        uploads.close();
    }

    @Test
    public void cameraMediaOfOneAccountStaysApartFromAnother() {
        // Each account's waiting photo is found and reset only for that account.
        DbManager dbManager = ManagerProvider.getInstance().getDbManager();
        // A second account, so the checks below can tell one account's rows from the other's.
        long other = SERVICE_ID + 1;
        LocalFileVO mine = new LocalFileVO("mine.jpg", "/dcim", false, "1", "image/jpeg", "0", SERVICE_ID);
        LocalFileVO theirs = new LocalFileVO("theirs.jpg", "/dcim", false, "1", "image/jpeg", "0", other);
        // Both files get the same date, so only the account and the name tell the two rows apart.
        mine.setMediaFileDate("100");
        theirs.setMediaFileDate("100");
        // Both rows go in with one call and the same "7" argument.
        dbManager.insertMediaFiles(new ArrayList<LocalFileVO>(Arrays.asList(mine, theirs)), "7");
        // Each account's row is set to status 1 by its own call; the pending query below must
        // still count only this account's row.
        dbManager.updateStatusForService(SERVICE_ID, 1);
        dbManager.updateStatusForService(other, 1);

        Cursor pending = dbManager.queryPendingMedia(SERVICE_ID);
        assertEquals(1, pending.getCount());
        assertTrue(pending.moveToFirst());
        assertEquals("mine.jpg", pending.getString(pending.getColumnIndex("name")));
        pending.close();
        // Exactly one row must change, this account's own.
        assertEquals(1, dbManager.updateStatusByService(SERVICE_ID, 5, 1));
        // The other account's lookup still yields its file, as the folder and name joined: "/dcim"
        // + "/" + "theirs.jpg".
        assertEquals(Arrays.asList("/dcim/theirs.jpg"), dbManager.getMediaPathsByStatus(other, "5"));
    }

    /**
     * Checks what both the fresh and the upgraded database must show: the account is the active
     * user and its row keeps the email and token it was stored with.
     */
    private static void assertUser(DbManager dbManager) {
        assertEquals(SERVICE_ID, DbManager.getActiveUserId());
        UserInfoVo user = dbManager.getUserById(SERVICE_ID);
        assertEquals("user@example.com", user.getEmail());
        assertEquals("token-1", user.getToken());
        assertTrue(user.isActive());
    }

    /**
     * Reads each table's column names in TABLES order.
     */
    @SuppressWarnings("unchecked")
    private static Set<String>[] columns(MetroDatabase metroDatabase) {
        // A generic array can't be created directly, so a raw Set array is made, which is why the
        // unchecked warning is suppressed.
        Set<String>[] columns = new Set[TABLES.length];
        for (int i = 0; i < TABLES.length; i++) {
            // Selection "0" matches no row, so the cursor is empty but still carries the table's
            // column names; the next line catches a null cursor.
            Cursor cursor = metroDatabase.query(TABLES[i], null, "0", null, null, null);
            assertTrue(TABLES[i], cursor != null);
            // A set compares the names only, not their order in the table.
            columns[i] = new HashSet<String>(Arrays.asList(cursor.getColumnNames()));
            cursor.close();
        }
        return columns;
    }
}
