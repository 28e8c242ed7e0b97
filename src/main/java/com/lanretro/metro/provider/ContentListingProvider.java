package com.lanretro.metro.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.lanretro.metro.managers.LogManager;

/**
 * Serves one listing table per service. listing/<serviceId> maps to the table
 * cloudcontent_<serviceId>.
 */
public class ContentListingProvider extends ContentProvider {
    public static final Uri listingContentUri = Uri.parse("content://com.lanretro.metro.provider.Metro.Listing/listing/#");

    /**
     * Construct the table name based on service id
     */
    private static String tableNameFormat = "cloudcontent_%s";

    /**
     * The UriMatcher object, used to match URIs to specific code values
     */
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    /**
     * Initialized the URI matcher with list of valid URIs for this provider.
     */
    static {
        // Code 1 is used only by getType. getTableName rejects it, so data calls on the bare
        // listing URI do nothing or return null or 0.
        uriMatcher.addURI("com.lanretro.metro.provider.Metro.Listing", "listing", 1);

        uriMatcher.addURI("com.lanretro.metro.provider.Metro.Listing", "listing/#", 2);
    }

    /**
     * The database to be used for querying the cloud content table.
     */
    MetroDatabase database;

    /**
     * The default ORDER_BY condition for cloud content listing: by type, then by name ignoring case.
     */
    private final String defaultOrderBy = " type DESC,LOWER(name) ASC";

    /**
     * The GROUP BY clause for cloud content queries.
     */
    private final String groupBy = " type,name,_id ";

    public ContentListingProvider() {

    }

    /**
     * Build and return a listing {@link Uri} with the given ID appended.
     */
    public static Uri buildListingUri(long id) {
        return ContentUris.withAppendedId(listingContentUri, id);
    }

    /**
     * Returns the table name for the service id in the URI, or null if the URI does not match.
     */
    private static String getTableName(Uri uri) {
        String tableName = null;

        try {
            switch (uriMatcher.match(uri)) {
            case 2: {
                // "#" matches only numeric segments, so the table name is always cloudcontent_
                // followed by digits.
                tableName = String.format(tableNameFormat, uri.getLastPathSegment());

                break;
            }
            default:
                // Thrown only to reach the catch below. Callers see a null table name instead of
                // an exception.
                throw new IllegalArgumentException("Unknown URI while Delete table " + uri);

            }
        } catch (IllegalArgumentException e) {
            LogManager.logError("Unknown URI while deleting table for service id :" + uri.getLastPathSegment());
        }

        return tableName;
    }

    @Override
    public synchronized int bulkInsert(Uri uri, ContentValues[] values) {
        // An unmatched URI is silently ignored.
        String tableName = getTableName(uri);

        if (!TextUtils.isEmpty(tableName)) {
            // No change notification here: the caller sends one after its last batch.
            database.bulkInsertCloudContents(tableName, values);

            return values.length;
        }

        // Returns 0 when the URI does not match.
        return 0;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        String tableName = getTableName(uri);

        if (!TextUtils.isEmpty(tableName)) {

            // The database is reopened before writes. The instance was first opened in onCreate.
            database.open();

            database.delete(tableName, selection, selectionArgs);

            getContext().getContentResolver().notifyChange(uri, null);

        } else {
            LogManager.logError("Failed to construct the table name while deleting ");
        }

        // Always returns 0, not the number of deleted rows.
        return 0;
    }

    /**
     * Get the type of the URI that required
     * 
     * @return returns a String that identifies the MIME type of a cloud content URI.
     */
    @Override
    public String getType(Uri uri) {

        String mime = null;

        switch (uriMatcher.match(uri)) {
        case 1:

            mime = "vnd.android.cursor.dir/vnd.symantec.metro.listing";
            break;

        case 2:

            mime = "vnd.android.cursor.item/vnd.symantec.metro.listing";
            break;

        default:

            throw new IllegalArgumentException("Unsupported URI :" + uri);
        }

        return mime;
    }

    /**
     * Insert the cloud content data into database
     */
    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {

        String tableName = getTableName(uri);

        if (!TextUtils.isEmpty(tableName)) {

            long id = database.insert(tableName, values);

            if (id > 0) {
                // The returned URI is the request URI with the new row id appended, and observers
                // are notified on it.
                Uri insertUri = ContentUris.withAppendedId(uri, id);

                getContext().getContentResolver().notifyChange(insertUri, null);

                return insertUri;
            }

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
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {

        Cursor cursor = null;

        String tableName = getTableName(uri);

        if (!TextUtils.isEmpty(tableName)) {

            // A null or empty sort order falls back to type DESC, then name ignoring case.
            if (TextUtils.isEmpty(sortOrder)) {

                sortOrder = defaultOrderBy;
            }

            cursor = database.query(tableName, projection, selection, selectionArgs, groupBy, sortOrder);

            if (cursor != null) {
                // Ties the cursor to the request URI, so notifyChange on that URI refreshes it.
                cursor.setNotificationUri(getContext().getContentResolver(), uri);
            }
        }

        return cursor;

    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {

        String tableName = getTableName(uri);

        // Updates only when there is a table name
        if (!TextUtils.isEmpty(tableName)) {

            database.open();

            int count = database.update(tableName, values, selection, selectionArgs);

            getContext().getContentResolver().notifyChange(uri, null);

            return count;

        } else {
            return 0;
        }
    }
}
