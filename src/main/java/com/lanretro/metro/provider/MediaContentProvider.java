package com.lanretro.metro.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/**
 * Serves the single table mediahistory. Only update and getType reject an unmatched URI. bulkInsert, delete,
 * insert and query accept any URI.
 */
public class MediaContentProvider extends ContentProvider {
    /**
     * File.separator is "/" on Android, giving .../Metro.Media/media.
     */
    public static final Uri mediaContentUri = Uri.parse("content://com.lanretro.metro.provider.Metro.Media"
            + File.separator + "media");

    /**
     * The table name in which the ENTRIES should be updated/fetched
     */
    private static String tableName = "mediahistory";

    /**
     * The UriMatcher object, used to match URIs to specific code values
     */
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    /**
     * Initialized the URI matcher with list of valid URIs for this provider.
     */
    static {
        uriMatcher.addURI("com.lanretro.metro.provider.Metro.Media", "media", 1);

        uriMatcher.addURI("com.lanretro.metro.provider.Metro.Media", "media/#", 2);
    }

    /**
     * The database to be used for querying the media history table.
     */
    MetroDatabase database;

    @Override
    public synchronized int bulkInsert(Uri uri, ContentValues[] values) {
        // Returns 0 whatever was inserted.
        database.bulkInsertHistory(tableName, values);

        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        database.open();

        if (uriMatcher.match(uri) == 2) {
            selection = (!TextUtils.isEmpty(selection) ? "(" + selection + ") AND " : "") + "_id = ?";
            selectionArgs = DatabaseUtils.appendSelectionArgs(selectionArgs, new String[] {uri.getPathSegments().get(1)});
        }

        database.delete(tableName, selection, selectionArgs);

        getContext().getContentResolver().notifyChange(uri, null);

        // Always returns 0, not the number of deleted rows.
        return 0;
    }

    /**
     * @return returns a String that identifies the MIME type of a media content URI.
     */
    @Override
    public String getType(Uri uri) {

        String mime = null;

        switch (uriMatcher.match(uri)) {
        case 1:

            mime = "vnd.android.cursor.dir/vnd.symantec.metro.media";
            break;

        case 2:

            mime = "vnd.android.cursor.item/vnd.symantec.metro.media";
            break;

        default:

            throw new IllegalArgumentException("Unsupported URI :" + uri);
        }

        return mime;
    }

    /**
     * Insert the media history data into database
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Returns null even when the row is inserted.
        long id = database.insert(MediaContentProvider.tableName, values);

        if (id > 0) {
            // Observers are notified on the listing URI for the new id, not on a media URI.
            getContext().getContentResolver().notifyChange(ContentListingProvider.buildListingUri(id), null);

        }

        return null;
    }

    @Override
    public boolean onCreate() {
        database = MetroDatabase.getInstance(getContext());
        database.open();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        Cursor cursor = database.query(tableName, projection, selection, selectionArgs, null, sortOrder);

        if (cursor != null) {
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
        }

        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        database.open();

        int uriType = uriMatcher.match(uri);
        int rowsUpdated;

        switch (uriType) {
        case 1:
            rowsUpdated = database.update(tableName, values, selection, selectionArgs);
            break;
        case 2:
            // Segment 1 is the numeric id after "media". The caller's selection is put in
            // parentheses after AND, so an OR in it cannot reach other rows.
            String id = uri.getPathSegments().get(1);
            rowsUpdated = database.update(tableName, values, "_id = " + id
                    + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""), selectionArgs);
            break;
        default:
            // The database has already been opened at this point.
            throw new IllegalArgumentException("Unknown URI " + uri);
        }

        getContext().getContentResolver().notifyChange(uri, null);

        return rowsUpdated;
    }

}
