package com.lanretro.metro.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Serves the single table uploadhistory. Only update and getType check the URI. bulkInsert is the
 * ContentProvider default, which calls insert for each row.
 */
public class UploadDetailsContentProvider extends ContentProvider {
    public static final Uri uploadContentUri = Uri.parse("content://com.lanretro.metro.provider.Metro.Upload/upload");

    /**
     * The table name in which the ENTRIES should be updated/fetched
     */
    private static String tableName = "uploadhistory";

    /**
     * The UriMatcher object, used to match URIs to specific code values
     */
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    /**
     * Initialized the URI matcher with list of valid URIs for this provider.
     */
    static {
        uriMatcher.addURI("com.lanretro.metro.provider.Metro.Upload", "upload", 1);

        uriMatcher.addURI("com.lanretro.metro.provider.Metro.Upload", "upload/#", 2);
    }

    /**
     * The database to be used for querying the upload history table.
     */
    MetroDatabase database;

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        database.open();

        // Any URI is accepted. Always returns 0, not the number of deleted rows.
        database.delete(tableName, selection, selectionArgs);

        getContext().getContentResolver().notifyChange(uri, null);

        return 0;
    }

    /**
     * @return returns a String that identifies the MIME type of an upload content URI.
     */
    @Override
    public String getType(Uri uri) {

        String mime = null;

        switch (uriMatcher.match(uri)) {
        case 1:

            mime = "vnd.android.cursor.dir/vnd.symantec.metro.upload";
            break;

        case 2:

            mime = "vnd.android.cursor.item/vnd.symantec.metro.upload";
            break;

        default:

            throw new IllegalArgumentException("Unsupported URI :" + uri);
        }

        return mime;
    }

    /**
     * Insert the upload history data into database
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Returns null even when the row is inserted.
        long id = database.insert(tableName, values);

        if (id > 0) {
            // Observers are notified on the upload URI and on the listing URI for the new id.
            getContext().getContentResolver().notifyChange(uri, null);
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
            // Segment 1 is the numeric id after "upload". The caller's selection is put in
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
