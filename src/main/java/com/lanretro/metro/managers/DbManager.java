/*
 * Reads and writes the app's local cache through Android content providers: a per-service cloud
 * listing addressed by ContentListingProvider.buildListingUri, a user/account table, an
 * upload-details table and a media table. The static helpers reach the shared instance through
 * ManagerProvider.getInstance().getDbManager(), while instance methods use the Context given to
 * the constructor. Sync code passes server item lists to insertServiceItems,
 * bulkInsertCloudContent, removeStaleServiceItems and updateServiceItemRevisions; the first and
 * last of these try an insert and fall back to an update when no URI comes back. Upload and media
 * rows move between integer status codes, and the active flag is cleared when status becomes 2 or
 * 3. Some reads are copied into preferences, as in loadActiveUserPreference and the cached
 * bucket-name lists.
 */
package com.lanretro.metro.managers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MergeCursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.provider.BaseColumns;
import android.provider.MediaStore.Images;
import android.provider.MediaStore.Images.ImageColumns;
import android.provider.MediaStore.Video;
import android.text.TextUtils;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.helper.RevisionHolder;
import com.lanretro.metro.provider.ContentListingProvider;
import com.lanretro.metro.provider.MediaContentProvider;
import com.lanretro.metro.provider.UploadDetailsContentProvider;
import com.lanretro.metro.provider.UserContentProvider;
import com.lanretro.metro.services.UploadStatus;
import com.lanretro.metro.util.AutoUploadUtils;
import com.lanretro.metro.util.ColumnNames;
import com.lanretro.metro.util.MetroConstants;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.metro.vo.LocalFileVO;
import com.lanretro.metro.vo.MexicoServiceInfo;
import com.lanretro.metro.vo.ServiceItemVO;
import com.lanretro.metro.vo.UserInfoVo;
import com.lanretro.mexico.Fileservice$ChangeType;
import com.lanretro.mexico.Fileservice$ServiceItem;
import com.lanretro.mexico.Fileservice$ServiceItemList;
import com.lanretro.mexico.Fileservice$ServiceItemRevision;
import com.lanretro.nortonzone.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Local Cache Management. Always interface content manager with DbManager to manage cache operations.
 */
public final class DbManager
{

    /**
	 * The Context instance to the Global Activity.
	 */
    private final Context context;

    /**
	 * Instantiates a new Cache Manager.
	 */
    public DbManager(Context context)
    {
        super();
        // Instance methods get their ContentResolver from this context. The static helpers in this
        // class do not use it and work through ManagerProvider's shared DbManager instead, so that
        // instance must be built with a usable context before any static helper runs.
        this.context = context;
    }

    /**
	 * Update upload date into database.
	 * 
	 * @param uploadDate
	 *            the upload date
	 * @param serviceItemId
	 *            the service item id
	 * @param serviceId
	 *            the service id
	 */
    public static void updateUploadDate(final long uploadDate, final int serviceItemId, final String serviceId)
    {
        // Only upload_date is written. It goes through the shared instance's updateUploadDetails,
        // so that method's filter applies: the row must match both the item id and the service id,
        // and a row whose status is already 4 keeps its old date.
        final ContentValues updateValues = new ContentValues();
        updateValues.put("upload_date", uploadDate);

        ManagerProvider.getInstance().getDbManager().updateUploadDetails(updateValues, String.valueOf(serviceItemId), serviceId);
    }

    /**
	 * Update operation status.
	 * 
	 * @param serviceId
	 *            the service id
	 * @param itemId
	 *            the item id
	 * @param status
	 *            the status
	 */
    public static void updateOperationStatus(final long serviceId, final long itemId, final String status)
    {
        // A one-entry map suits updateCloudContentByIds, which copies each map entry into
        // ContentValues and pastes its first argument into an IN list. For example, itemId 42
        // becomes the clause _id IN (42) on the listing for serviceId.
        final HashMap<String, String> updateValues = new HashMap<String, String>(1);
        updateValues.put("operation_status", status);

        ManagerProvider.getInstance().getDbManager().updateCloudContentByIds(serviceId, updateValues, new String[] {String.valueOf(itemId)});
    }

    /**
	 * Update upload status and error message.
	 * 
	 * @param uploadStatus
	 *            the upload status
	 */
    public static void updateUploadStatus(final UploadStatus uploadStatus, final String serviceId)
    {
        // status and retry_count are always written. error_status is written only when the
        // UploadStatus carries a message, so a null message leaves any earlier error text in the
        // row.
        final ContentValues updateValues = new ContentValues();
        updateValues.put("status", uploadStatus.status);
        updateValues.put("retry_count", uploadStatus.retryCount);

        if (null != uploadStatus.errorMessage)
        {
            updateValues.put("error_status", uploadStatus.errorMessage);
        }

        // Statuses 2 and 3 also set active to 0, so a row that reaches either one is marked
        // inactive. Any other status leaves the active flag as it was.
        if (uploadStatus.status == 2 || uploadStatus.status == 3)
        {
            updateValues.put("active", 0);

        }
        // itemId is the upload row's _id. updateUploadDetails skips rows whose current status is 4
        // and returns -1 on SQLiteException, but that result is not used here.
        ManagerProvider.getInstance().getDbManager().updateUploadDetails(updateValues, String.valueOf(uploadStatus.itemId), serviceId);
    }

    /**
	 * Marks the Upload error status.
	 * 
	 * @param errorStatus
	 *            - String
	 * @param serviceId
	 *            - String
	 * @param itemId
	 *            - int
	 */
    public static void setUploadError(final String errorStatus, final String serviceId, final int itemId)
    {
        // Writes a fixed failure state to the upload-details table: status 2, the given error text
        // and active 0, the same state updateUploadStatus produces for status 2.
        // setUploadErrorActive differs: it writes status 2 with active 1, and to the media table.
        final ContentValues updateValues = new ContentValues();

        updateValues.put("status", 2);
        updateValues.put("error_status", errorStatus);
        updateValues.put("active", 0);

        ManagerProvider.getInstance().getDbManager().updateUploadDetails(updateValues, String.valueOf(itemId), serviceId);
    }

    /**
	 * Gets the logged in user id.
	 * 
	 * @return the logged in user id
	 */
    public static long getLoggedInUserId()
    {
        // Returns 0 when no user row has a non-empty token or the query gives no cursor. Otherwise
        // it returns the _id of the first such row. No sort order is passed, so with several
        // logged-in rows the choice follows the provider's order.
        long serviceId = 0L;
        final String[] columns = new String[] {BaseColumns._ID};
        final Cursor cursor =
                ManagerProvider.getInstance().getDbManager()
                        .queryUserInfo(columns, "token IS  NOT NULL  AND LENGTH(token)>0", null, null);
        if (null != cursor && cursor.getCount() > 0)
        {
            cursor.moveToFirst();
            serviceId = cursor.getInt(cursor.getColumnIndex(BaseColumns._ID));
        }
        if (null != cursor)
        {
            // The cursor is closed on both the empty and the non-empty path, and the close is
            // skipped only when the query returned null.
            cursor.close();
        }

        return serviceId;

    }

    public static long getServiceItemIdByStatus(final long serviceId, final String status)
    {

        // Finds the first listing row of the service whose operation_status equals status and
        // returns its _id, or 0 when none matches. This reads the column that
        // updateOperationStatus writes, and with several matches the provider's default order
        // decides which one comes back.
        long serviceItemId = 0L;
        final String[] columns = new String[] {BaseColumns._ID};
        final String selection = "operation_status=?";

        final String[] selectionArgs = new String[] {status};
        final Cursor cursor =
                ManagerProvider.getInstance().getDbManager()
                        .queryCloudContent(serviceId, columns, selection, selectionArgs);
        if (null != cursor && cursor.getCount() > 0)
        {
            cursor.moveToFirst();
            serviceItemId = cursor.getInt(cursor.getColumnIndex(BaseColumns._ID));
        }
        if (null != cursor)
        {
            cursor.close();
        }
        return serviceItemId;
    }

    private ArrayList<String> getMediaFilePaths(final String selection, final String[] selectionArgs)
    {
        // Joins folderpath and name with File.separator for each matching media row. For example,
        // folderpath /sdcard/DCIM and name a.jpg give /sdcard/DCIM/a.jpg. The result is null only
        // when the query returns no cursor; a cursor with no rows gives an empty list, so callers
        // must handle both cases.
        ArrayList<String> mediaPaths = null;
        final Cursor readCursor =
                context.getContentResolver().query(MediaContentProvider.mediaContentUri,
                        new String[] {"name", "folderpath"}, selection, selectionArgs, null);
        if (null != readCursor)
        {
            mediaPaths = new ArrayList<String>();
            LogManager.logDebug("getMediaFileList file :: " + readCursor.getCount());
            while (readCursor.moveToNext())
            {
                final String name = readCursor.getString(readCursor.getColumnIndex("name"));
                mediaPaths.add(readCursor.getString(readCursor.getColumnIndex("folderpath")) + File.separator + name);
            }
            readCursor.close();
        }

        return mediaPaths;
    }

    public static int countByOperationStatus(final long serviceId, final String status)
    {
        // Counts listing rows of the service whose operation_status equals status by querying only
        // _id and taking the cursor size. A null cursor, such as after queryCloudContent has
        // logged an SQLiteException, counts as 0.
        int count = 0;

        final String[] columns = new String[] {BaseColumns._ID};
        final String selection = "operation_status=?";

        final String[] selectionArgs = new String[] {status};
        final Cursor cursor =
                ManagerProvider.getInstance().getDbManager()
                        .queryCloudContent(serviceId, columns, selection, selectionArgs);
        if (null != cursor)
        {
            count = cursor.getCount();
            cursor.close();
        }
        return count;
    }

    /**
	 * Gets the active user id.
	 * 
	 * @return the active user id
	 */
    public static long getActiveUserId()
    {
        // Returns the _id of the first user row with active=1, or 0 when there is none. insertUser
        // deactivates every other row when it activates one, but activateUser can mark several
        // rows active, and then the first row in provider order wins.
        long serviceId = 0L;

        final String selection = "active=?";
        final String[] selectionArgs = new String[] {"1"};
        final Cursor cursor =
                ManagerProvider.getInstance().getDbManager().queryUserInfo(new String[] {BaseColumns._ID}, selection, selectionArgs, null);
        if (null != cursor && cursor.getCount() > 0)
        {
            cursor.moveToFirst();
            serviceId = cursor.getLong(cursor.getColumnIndex(BaseColumns._ID));

        }
        if (null != cursor)
        {
            cursor.close();
        }
        return serviceId;
    }

    /**
	 * Gets the active user's team member domain info.
	 * 
	 * @return Map of users team member domain info
	 */
    public static HashMap<String, String> getTeamMemberDomainInfo()
    {
        // The map keys are USE_TEAM_MEMBER_DOMAIN and TEAM_MEMBER_DOMAIN, and each holds the raw
        // column text, which may be null. When no active user exists the map is returned empty
        // rather than null, so callers find the keys missing, not the map.
        final HashMap<String, String> domainInfo = new HashMap<String, String>();

        final String selection = "active=?";
        final String[] selectionArgs = new String[] {"1"};
        final String[] columns = new String[] {"use_team_member_domain", "team_member_domain"};
        final Cursor cursor = ManagerProvider.getInstance().getDbManager().queryUserInfo(columns, selection, selectionArgs, null);
        if (null != cursor && cursor.getCount() > 0)
        {
            cursor.moveToFirst();
            final String teamMemberDomain = cursor.getString(cursor.getColumnIndex("team_member_domain"));
            domainInfo.put("USE_TEAM_MEMBER_DOMAIN", cursor.getString(cursor.getColumnIndex("use_team_member_domain")));
            domainInfo.put("TEAM_MEMBER_DOMAIN", teamMemberDomain);
        }
        if (null != cursor)
        {
            cursor.close();
        }
        return domainInfo;
    }

    public static boolean loadActiveUserPreference(final long serviceId)
    {
        // Copies one active user row into preferences. A serviceId above 0 pins the row: for
        // example, serviceId 17 gives the selection active=? AND _id=? with arguments 1 and 17. An
        // id of 0 or less takes the first active row. The method returns false, and writes
        // nothing, when no row matches.
        boolean flag = true;
        String selection = "active=?";
        String[] selectionArgs;
        if (serviceId > 0)
        {
            selection = selection + " AND _id=? ";
            selectionArgs = new String[] {"1", String.valueOf(serviceId)};
        }
        else
        {
            selectionArgs = new String[] {"1"};
        }
        final Cursor cursor =
                ManagerProvider.getInstance().getDbManager().queryUserInfo(ColumnNames.USER_COLUMNS, selection, selectionArgs, null);
        if (null != cursor && cursor.getCount() > 0)
        {
            cursor.moveToFirst();
            final HashMap<String, String> preferences = new HashMap<String, String>();

            preferences.put("email_id", cursor.getString(cursor.getColumnIndex("email")));
            preferences.put("mexico_account_name", cursor.getString(cursor.getColumnIndex("mexico_account_name")));
            preferences.put("service_type", cursor.getString(cursor.getColumnIndex("service_type")));
            preferences.put("access_token", cursor.getString(cursor.getColumnIndex("token")));
            preferences.put("endpoint_name", cursor.getString(cursor.getColumnIndex("guid_name")));
            // A stored cachesize of 0 or less is replaced by 50 before it is saved, as a string,
            // under cache_size.
            int cacheSize = cursor.getInt(cursor.getColumnIndex("cachesize"));
            if (cacheSize <= 0)
            {
                cacheSize = 50;
            }
            final long total_Storage = cursor.getLong(cursor.getColumnIndex("total_storage"));
            preferences.put("cache_size", String.valueOf(cacheSize));
            preferences.put("passcode_on", cursor.getString(cursor.getColumnIndex("userpasscode")));
            preferences.put("role", cursor.getString(cursor.getColumnIndex("role")));
            // The string preferences are written in one putStrings call, then the longs and
            // booleans in separate calls. serviceid is stored from the row's _id, and
            // isPrimaryUser reads it back when it is given an id of 0 or less.
            ManagerProvider.getInstance().getPreferencesManager().putStrings(preferences);

            ManagerProvider.getInstance().getPreferencesManager().putLong("total_storage", total_Storage);
            ManagerProvider.getInstance().getPreferencesManager().putLong("serviceid", (long) cursor.getInt(cursor.getColumnIndex(BaseColumns._ID)));
            // contentlisting_listview is set to true on every successful load, whatever the row
            // contains.
            ManagerProvider.getInstance().getPreferencesManager().putBoolean("contentlisting_listview", true);

            // Each feature flag is true only when its integer column equals exactly 1. Any other
            // stored value gives false.
            final HashMap<String, Boolean> featureMap = new HashMap<String, Boolean>();
            featureMap.put("external_share", cursor.getInt(cursor.getColumnIndex("ext_sharing")) == 1);
            featureMap.put("private_share", cursor.getInt(cursor.getColumnIndex("pvt_sharing")) == 1);
            featureMap.put("passcode_on", cursor.getInt(cursor.getColumnIndex("passcode")) == 1);
            featureMap.put("no_cache", cursor.getInt(cursor.getColumnIndex("no_caching")) == 1);
            ManagerProvider.getInstance().getPreferencesManager().putBooleans(featureMap);

        }
        else
        {
            flag = false;

            // On failure nothing in preferences changes, so values from an earlier successful load
            // stay in place.
            LogManager.logInfo("DbManager.loadActiveUserPreference()::::Failed to load Active user data for serviceId:::::" + serviceId);

        }
        if (null != cursor)
        {
            cursor.close();
        }

        return flag;
    }

    public static long getCameraAutoSyncUserId()
    {

        // Returns the _id of the first user row flagged camera_auto_sync=1, or 0 when there is
        // none or the query gives no cursor. isPrimaryUser, hasMediaFolder and isAutoUploadEnabled
        // all base their answers on this value, and setCameraAutoSync writes the flag.
        final String selection = "camera_auto_sync=?";
        final String[] selectionArgs = new String[] {"1"};
        final Cursor cursor =
                ManagerProvider.getInstance().getDbManager().queryUserInfo(new String[] {BaseColumns._ID}, selection, selectionArgs, null);
        if (null != cursor)
        {
            if (cursor.getCount() > 0)
            {
                cursor.moveToFirst();
                final long serviceId = cursor.getLong(cursor.getColumnIndex(BaseColumns._ID));
                cursor.close();
                return serviceId;
            }
            else
            {
                cursor.close();
                return 0L;
            }
        }
        else
        {
            return 0L;
        }

    }

    public final int countFavorites(final long serviceId)
    {
        // Counts listing rows whose favorite column is 1. SQLite's == means the same as =. The
        // count is the size of a cursor over FILE_COLUMNS, and countItemsInView calls this method
        // for viewType 3307.
        int count = 0;
        final Cursor countCursor =
                queryCloudContent(serviceId, ColumnNames.FILE_COLUMNS, "favorite== ? ",
                        new String[] {"1"});
        if (countCursor != null)
        {
            count = countCursor.getCount();
            countCursor.close();
        }
        LogManager.logDebug("Item Count for View Pager::" + count);
        return count;

    }

    public final int updateStatusForService(final long serviceId, final int status)
    {

        // Moves media rows of the service from the given status to status 5 in one update and
        // returns how many rows changed. The status argument only selects the rows; the new value
        // is always 5. For example, serviceId 8 and status 1 turn every status-1 media row of
        // service 8 into status 5.
        final ContentValues updateValues = new ContentValues();
        updateValues.put("status", 5);
        final String[] progressArgs = {String.valueOf(serviceId), String.valueOf(status)};
        return context.getContentResolver()
                .update(MediaContentProvider.mediaContentUri, updateValues,
                        "service_id=?  AND status=?", progressArgs);
    }

    public final int updateStatusByService(final long serviceId, final int failed, final int status)
    {

        // Sets status to the given value on media rows of the service whose current status is 6 or
        // equals failed, and returns the row count. For example, with failed 5 and status 1, rows
        // at 5 and at 6 both become 1; passing failed 6 just repeats the first condition.
        final ContentValues updateValues = new ContentValues();
        updateValues.put("status", status);
        final String[] progressArgs = {String.valueOf(serviceId), String.valueOf(6), String.valueOf(failed)};
        return context.getContentResolver().update(
                MediaContentProvider.mediaContentUri,
                updateValues,
                "service_id=?  AND (status=? OR status=?)", progressArgs);
    }

    /**
	 * Counts the number of items in the folder.
	 * 
	 * @param serviceId
	 *            the service id
	 * @param folderId
	 *            the folder id
	 * @return the int
	 */
    public final int countChildItems(final long serviceId, final long folderId)
    {
        int count = 0;
        try
        {
            // The arguments become {0, 0, folderId} and bind in order to deleted, _id and
            // parent_serviceitem_id. The result counts non-deleted children of folderId and leaves
            // out the row whose _id is 0.
            final ArrayList<String> selectionArgs = new ArrayList<String>();
            selectionArgs.add("0");
            selectionArgs.add("0");
            selectionArgs.add(String.valueOf(folderId));

            final Cursor countCursor =
                    queryCloudContent(serviceId, ColumnNames.FILE_COLUMNS, "deleted=? AND _id<> ? AND parent_serviceitem_id=?",
                            (String[]) selectionArgs.toArray(new String[selectionArgs.size()]));
            if (countCursor != null)
            {
                count = countCursor.getCount();
                countCursor.close();
            }
            LogManager.logDebug("Item Count for View Pager::" + count);

        }
        catch (final Exception e)
        {
            // Any exception, not only SQLiteException, is logged here, and the method then returns
            // whatever count had been read before the failure, usually 0.
            LogManager.logError(this, e.getMessage());
        }
        return count;

    }

    /**
	 * Count items in the list view based on view type and view param.
	 * 
	 * @param serviceId
	 *            the service id
	 * @param viewParam
	 *            the view param
	 * @param viewType
	 *            the view type
	 * @return data
	 */
    public final int countItemsInView(final long serviceId, final long viewParam, final int viewType)
    {
        int count = 0;
        // viewType picks the counting query. 3300 treats viewParam as a folder id, and 3307 counts
        // favorites. Every other value is mapped by MetroUtils.getCategorySortOrder to a
        // category_id that is matched against non-deleted rows. viewParam is used only in the 3300
        // case.
        if (viewType == 3300)
        {
            count = countChildItems(serviceId, viewParam);
        }
        else if (viewType == 3307)
        {
            count = countFavorites(serviceId);
        }
        else
        {
            final ArrayList<String> selectionArgs = new ArrayList<String>();
            selectionArgs.add("0");
            selectionArgs.add(String.valueOf(MetroUtils.getCategorySortOrder(viewType)));
            final Cursor cursor =
                    queryCloudContent(serviceId, ColumnNames.FILE_COLUMNS,
                            "deleted=? AND (category_id= ? )",
                            (String[]) selectionArgs.toArray(new String[selectionArgs.size()]));
            if (cursor != null)
            {
                count = cursor.getCount();
                cursor.close();
            }
            LogManager.logDebug(" Item Count for View Pager::" + count);
        }
        LogManager.logDebug("Item Count for View Pager::" + count);
        return count;
    }

    /**
	 * Update upload details.
	 * 
	 * @param contentValues
	 *            the content values
	 * @param serviceItemId
	 *            the service item id
	 * @return the int
	 */
    public final int updateUploadDetails(final ContentValues contentValues, final String serviceItemId, final String serviceId)
    {
        int updatedCount = -1;
        try
        {
            // Updates the upload row that matches both ids, but not when its current status is 4,
            // so rows in that state cannot change through this method. The return value is the
            // number of rows changed, 0 when nothing matched, or -1 when the provider threw an
            // SQLiteException, which is otherwise dropped.
            final String[] whereClauseParam = {serviceItemId, serviceId, String.valueOf(4)};

            updatedCount =
                    context.getContentResolver().update(UploadDetailsContentProvider.uploadContentUri, contentValues,
                            "_id=? AND service_id=? AND status<> ? ", whereClauseParam);

        }
        catch (final SQLiteException exception)
        {}
        return updatedCount;
    }

    /**
	 * Count upload details by service.
	 * 
	 * @param serviceId
	 *            the service id
	 * @return the int
	 */
    public final int countUploadDetailsByService(final String serviceId)
    {

        int count = 0;
        // Counts every upload row stored for serviceId, whatever its status or active flag, by
        // querying DOWNLOAD_COLUMNS and reading getCount. A null cursor gives 0.
        final Cursor countCursor = context.getContentResolver().query(UploadDetailsContentProvider.uploadContentUri,
                ColumnNames.DOWNLOAD_COLUMNS, "service_id=?  ", new String[] {serviceId}, null);
        if (countCursor != null)
        {
            count = countCursor.getCount();
            countCursor.close();

        }
        return count;
    }

    /**
	 * Query the data based on the services.
	 * 
	 * @param columns
	 *            the columns
	 * @param selection
	 *            the selection
	 * @param selectionArgs
	 *            the selection args
	 * @return the cursor
	 */
    public final Cursor queryCloudContent(final long serviceId, final String[] columns, final String selection, final String[] selectionArgs)
    {
        Cursor cursor = null;
        try
        {
            // Shared read path for the per-service listing, used by several count and lookup
            // methods. An SQLiteException is logged and becomes a null return, so callers must
            // check for null, and they own and must close any cursor they get.
            cursor =
                    context.getContentResolver().query(ContentListingProvider.buildListingUri(serviceId), columns, selection,
                            selectionArgs, null);
        }
        catch (final SQLiteException e)
        {
            LogManager.logDebug(" Failed to get the contents from cloud table::" + selection);
        }

        return cursor;
    }

    /**
	 * Query the data from UserInfo Table with specific selection and columns.
	 * 
	 * @param columns
	 *            the columns
	 * @param selection
	 *            the selection
	 * @param selectionArgs
	 *            the selection args
	 * @return the cursor
	 */
    public final Cursor queryUserInfo(final String[] columns, final String selection, final String[] selectionArgs, final String sortOrder)
    {
        Cursor cursor = null;
        try
        {
            // Same contract as queryCloudContent but for the user table, with a sort order chosen
            // by the caller. It returns null on SQLiteException, and the caller closes the cursor.
            // The static helpers at the top of the class use it through the shared instance.
            cursor =
                    context.getContentResolver().query(UserContentProvider.userContentUri, columns, selection, selectionArgs, sortOrder);
        }
        catch (final SQLiteException e)
        {
            LogManager.logDebug(" Failed to get the User from User Info Table ::" + selection);
        }

        return cursor;

    }

    /**
	 * Retrieve the first element from the available list.
	 * 
	 * @param serviceId
	 *            the service id
	 * @param selection
	 *            the selection
	 * @param selectionArgs
	 *            the selection args
	 * @return the first service item
	 */
    public final ServiceItemVO getFirstServiceItem(final long serviceId, final String selection, final String[] selectionArgs)
    {
        ServiceItemVO serviceItemVO = null;
        // Delegates to queryServiceItems, which returns every match, and keeps element 0, or
        // returns null when nothing matches. No sort order is passed, so "first" means the first
        // row the provider returns.
        final ArrayList<ServiceItemVO> serviceItems = queryServiceItems(serviceId, selection, selectionArgs);
        if (serviceItems.size() > 0)
        {
            serviceItemVO = serviceItems.get(0);
        }

        return serviceItemVO;
    }

    /**
	 * Gets the error status from the service items for displaying the message.
	 * 
	 * @param itemId
	 *            the item id
	 * @param serviceId
	 *            the service id
	 * @return the error status
	 */
    public final String getErrorStatus(final int itemId, final String serviceId)
    {
        String errorMessage = null;

        final String[] whereClauseParam = new String[] {serviceId, String.valueOf(itemId)};
        // Reads error_status from the media table, not the upload table, for the row with _id
        // itemId under the given service. The result is null when no row matches or the column
        // holds NULL; moveToFirst serves as the emptiness test.
        final Cursor mediaCursor =
                context.getContentResolver().query(MediaContentProvider.mediaContentUri, ColumnNames.MEDIA_FILE_COLUMNS,
                        "service_id=?  AND _id=?", whereClauseParam, null);

        if (null != mediaCursor && mediaCursor.moveToFirst())
        {
            errorMessage = mediaCursor.getString(mediaCursor.getColumnIndex("error_status"));
        }
        if (null != mediaCursor)
        {
            mediaCursor.close();
        }

        return errorMessage;
    }

    public final String getDownloadedPath(final long serviceId, final String itemId)
    {
        String downloadedPath = null;
        final String[] columns = new String[] {"downloaded_path"};
        final String selection = "_id=?";
        final String[] selectionArgs = new String[] {itemId};

        // Returns downloaded_path for the listing row with _id itemId. The loop keeps the last row
        // read, which for a single id is that row, and null means no row or no cursor. Both
        // deletion paths in this class read this path and delete the file before removing the row.
        final Cursor cursor = queryCloudContent(serviceId, columns, selection, selectionArgs);
        if (null != cursor)
        {
            while (cursor.moveToNext())
            {
                downloadedPath = cursor.getString(cursor.getColumnIndex("downloaded_path"));
            }
            cursor.close();
        }
        LogManager.logDebug(this, "File Downloaded path from Delete File::::" + downloadedPath);
        return downloadedPath;
    }

    /**
	 * Gets the ids of the active users whose stats were last updated at least one report interval ago.
	 * 
	 * @return the stale user ids
	 */
    public final ArrayList<Long> getStaleUserIds()
    {
        // Both sides of the comparison are in seconds. now is the millisecond clock divided by
        // 1000, and updateStatsTimestamp stores stats_updatedat the same way. syncInterval from
        // StatsManager is compared with their difference directly, so the comparison treats it as
        // seconds.
        final long syncInterval = StatsManager.getReportInterval();
        final long now = System.currentTimeMillis() / 1000;

        final String[] projection = new String[] {BaseColumns._ID};

        // The clause embeds the numbers as literals. For example, with now 10000, syncInterval
        // 3600 and stats_updatedat 6000 it reads active=1 AND stats_updatedat>0 AND
        // ((10000-stats_updatedat)>=3600). Since 4000 is at least 3600, that user is selected. A
        // stats_updatedat of 0 is excluded outright.
        final StringBuilder selection = new StringBuilder();
        selection.append("active");
        selection.append("=1");
        selection.append(" AND ");
        selection.append("stats_updatedat");
        selection.append(">0");
        selection.append(" AND ");
        selection.append("((");
        selection.append(now);
        selection.append("-");
        selection.append("stats_updatedat");
        selection.append(")>=");
        selection.append(syncInterval);
        selection.append(")");

        final Cursor cursor = context.getContentResolver().query(UserContentProvider.userContentUri, projection, selection.toString(), null, null);

        // users stays null only when the query gives no cursor; an empty cursor gives an empty
        // list. The caller must handle both.
        ArrayList<Long> users = null;

        if (null != cursor)
        {
            users = new ArrayList<Long>(cursor.getCount());
            while (cursor.moveToNext())
            {
                users.add(cursor.getLong(cursor.getColumnIndex(BaseColumns._ID)));
            }
        }

        if (null != cursor)
        {
            cursor.close();
        }

        return users;
    }

    /**
	 * Inserts the service items into the local Database. First tries to insert the records If records are exists, updates the records.
	 * 
	 * @param resultsFromEngine
	 *            the path and name results from engine
	 * @param category
	 *            the category
	 * @param serviceId
	 *            the service id
	 * @param retainStatus
	 *            whether the operation status is kept
	 * @return ArrayList<ServiceItemVO>
	 */
    public final ArrayList<ServiceItemVO> insertServiceItems(final Fileservice$ServiceItemList resultsFromEngine, final String category,
            final long serviceId, final boolean retainStatus)
    {
        // Writes each live server item into the service's listing. It returns ServiceItemVOs that
        // carry only the ids written, and removeStaleServiceItems subtracts these from its list of
        // local rows.
        LogManager
                .logVerbose(this, "Inserting Service Items :: Count :: " + resultsFromEngine.getServiceItemsCount() + "::category :: " + category);

        final ArrayList<ServiceItemVO> serviceItemsFromDb = new ArrayList<ServiceItemVO>();
        final List<Fileservice$ServiceItem> serviceList = resultsFromEngine.getServiceItemsList();

        for (final Fileservice$ServiceItem serviceItem : serviceList)
        {
            // Items with the deleted flag set, or whose change type name is "deleted" in any
            // letter case, are skipped entirely: they are neither written nor returned. A
            // stale-item pass therefore treats their local rows as stale and removes them.
            if (!serviceItem.getDeleted() && !serviceItem.getChangeType().name().equalsIgnoreCase("deleted"))
            {

                final ServiceItemVO item = new ServiceItemVO();
                item.setId(serviceItem.getId());
                serviceItemsFromDb.add(item);

                final ContentValues initialValues = new ContentValues();

                initialValues.put("_id", serviceItem.getId());
                initialValues.put("service_id", serviceItem.getServiceId());
                initialValues.put("cloud_revision", serviceItem.getRevision());
                initialValues.put("type", serviceItem.getType().name());

                // For the filefolder and favorites listings the category comes from the file name
                // through MetroUtils.getCategoryNameForFile; any other category string is stored
                // unchanged.
                if ("filefolder".equalsIgnoreCase(category)
                        || "favorites".equalsIgnoreCase(category))
                {
                    initialValues.put("category", MetroUtils.getCategoryNameForFile(serviceItem.getName()));
                }
                else
                {
                    initialValues.put("category", category);
                }
                initialValues.put("parent_serviceitem_id", serviceItem.getParentServiceitemId());
                initialValues.put("name", serviceItem.getName());
                initialValues.put("size", serviceItem.getSize());
                initialValues.put("deleted", serviceItem.getDeleted());
                initialValues.put("child_item_count", serviceItem.getChildItemCount());
                initialValues.put("change_type", serviceItem.getChangeType().name());

                initialValues.put("changed_at", serviceItem.getChangedAt());

                // shared_item_id stores the name of the permission enum and
                // shared_item_permissions stores its number, both read from
                // getSharedItemPermissions.
                initialValues.put("shared_item_id", serviceItem.getSharedItemPermissions().name());
                initialValues.put("shared_item_permissions", serviceItem.getSharedItemPermissions().getNumber());
                initialValues.put("path", serviceItem.getPath());
                initialValues.put("file_state", serviceItem.getState().name());

                initialValues.put("hash_type", serviceItem.getHashType().name());
                initialValues.put("hash", serviceItem.getHash());
                initialValues.put("mime_type", serviceItem.getMimeType());

                initialValues.put("created_at", serviceItem.getCreatedAt());
                initialValues.put("updated_at", serviceItem.getUpdatedAt());

                initialValues.put("os_created_at", serviceItem.getOsCreatedAt());
                initialValues.put("os_updated_at", serviceItem.getOsUpdatedAt());

                initialValues.put("share_id", serviceItem.getShareId());
                initialValues.put("shared", serviceItem.getShared());
                // The listing URI depends only on serviceId, so every item in the loop is written
                // to the same table.
                final Uri cloudContentUri = ContentListingProvider.buildListingUri(serviceId);

                // Retain the status wherever applicable
                if (!retainStatus)
                {
                    // An empty string clears operation_status. When retainStatus is true the key
                    // is left out, so the fallback update keeps the stored value, such as an
                    // in-progress operation.
                    initialValues.put("operation_status", "");
                }
                initialValues.put("category_id", serviceItem.getCategoryId());
                // Only the favorites listing sets favorite to true. Other categories leave the key
                // out, so an existing favorite flag survives the update.
                if ("favorites".equalsIgnoreCase(category))
                {
                    initialValues.put("favorite", true);
                }
                // The insert is tried first. When it yields no URI, the same values are applied as
                // an update to the row with this _id, limited to rows with deleted=0, so this path
                // never rewrites a row marked deleted.
                final Uri itemUri = context.getContentResolver().insert(cloudContentUri, initialValues);

                if (null == itemUri)
                {
                    final String[] whereClauseArgs = {String.valueOf(serviceItem.getId())};
                    context.getContentResolver().update(cloudContentUri, initialValues, "deleted=0 and _id=?",
                            whereClauseArgs);
                }

            }
        }

        // The two sizes differ by the number of skipped deleted items.
        LogManager.logDebug("insertIntoCloud:: Items from Cloud :" + serviceList.size() + "Item from  Local Database :"
                + serviceItemsFromDb.size());
        return serviceItemsFromDb;

    }

    /**
	 * Update the list of revisions based on the revision difference. It internally detects and updates Service Item table based on the deletion
	 * entry and new revisionHolderList to be synced.
	 * 
	 * @param revisionHolderList
	 *            the revision holder list
	 * @return the array list
	 */
    public final ArrayList<Long> updateServiceItemRevisions(final List<RevisionHolder> revisionHolderList, final long serviceId)
    {
        // The result is null for an empty input list. Otherwise it holds the ids whose stored hash
        // differed from the incoming one, which are the items whose content changed and whose
        // thumbnails the debug log below mentions.
        ArrayList<Long> newServiceItemIds = null;
        LogManager.logDebug(this, "Start::Updating Service Item Revisions :: Count :: " + revisionHolderList.size());

        if (revisionHolderList.size() > 0)
        {
            newServiceItemIds = new ArrayList<Long>();
        }
        for (final RevisionHolder holder : revisionHolderList)
        {
            final Fileservice$ServiceItemRevision revision = holder.getRevision();
            try
            {
                final String[] whereClauseArgs = {String.valueOf(revision.getServiceitemId())};

                final Uri cloudContentUri = ContentListingProvider.buildListingUri(serviceId);
                // A revision counts as a deletion when its deleted flag is set or its change type
                // name is exactly DELETED. The downloaded copy is removed from disk first, because
                // its path is read from the very row that the following delete erases.
                if (revision.getDeleted() || TextUtils.equals(revision.getChangeType().name(), "DELETED"))
                {
                    final String downloadedPath = ManagerProvider.getInstance().getDbManager().getDownloadedPath(serviceId, String.valueOf(revision.getServiceitemId()));
                    if (!TextUtils.isEmpty(downloadedPath))
                    {
                        final File file = new File(downloadedPath);
                        if (file.exists())
                        {
                            file.delete();
                        }
                    }
                    context.getContentResolver().delete(cloudContentUri, " _id=?", whereClauseArgs);

                }
                else
                {

                    final ContentValues revisionValues = new ContentValues();
                    // apply_patch records whether the holder reports the item as updated: 1 when
                    // isUpdated is true, otherwise 0.
                    if (holder.isUpdated())
                    {
                        revisionValues.put("apply_patch", 1);

                    }
                    else
                    {
                        revisionValues.put("apply_patch", 0);
                    }

                    revisionValues.put("_id", revision.getServiceitemId());
                    revisionValues.put("service_id", revision.getServiceId());
                    revisionValues.put("parent_serviceitem_id", revision.getParentServiceitemId());
                    // A revision number of 0 is left out of the values, so an existing row keeps
                    // its cloud_revision when it is updated.
                    if (revision.getRevision() != 0)
                    {
                        revisionValues.put("cloud_revision", revision.getRevision());
                    }
                    revisionValues.put("type", revision.getType().name());
                    revisionValues.put("name", revision.getName());
                    revisionValues.put("size", revision.getSize());
                    revisionValues.put("deleted", revision.getDeleted());
                    revisionValues.put("child_item_count", revision.getChildItemCount());
                    revisionValues.put("change_type", revision.getChangeType().name());

                    revisionValues.put("changed_at", revision.getChangedAt());

                    revisionValues.put("shared_item_id", revision.getSharedItemPermissions().name());
                    revisionValues.put("shared_item_permissions", revision.getSharedItemPermissions().getNumber());
                    revisionValues.put("path", revision.getPath());
                    revisionValues.put("file_state", revision.getState().name());

                    revisionValues.put("hash_type", revision.getHashType().name());
                    revisionValues.put("hash", revision.getHash());
                    revisionValues.put("mime_type", revision.getMimeType());

                    revisionValues.put("created_at", revision.getCreatedAt());
                    revisionValues.put("updated_at", revision.getUpdatedAt());

                    revisionValues.put("os_created_at", revision.getOsCreatedAt());
                    revisionValues.put("os_updated_at", revision.getOsUpdatedAt());
                    revisionValues.put("category_id", revision.getCategoryId());
                    revisionValues.put("shared", revision.getShared());
                    revisionValues.put("share_id", revision.getShareId());
                    // Unlike insertServiceItems, this path always clears operation_status and
                    // always derives the category from the name, whatever listing the item came
                    // from.
                    revisionValues.put("operation_status", "");
                    revisionValues.put("category", MetroUtils.getCategoryNameForFile(revision.getName()));

                    // When the insert yields no URI the row already exists, and the values are
                    // applied in two stages, below, that decide whether the id is reported as
                    // changed.
                    final Uri itemUri = context.getContentResolver().insert(cloudContentUri, revisionValues);
                    if (null == itemUri)
                    {
                        // First stage: the update applies only if the stored hash differs from the
                        // revision hash, on a row not marked deleted. Exactly one changed row
                        // means the content changed, so that id goes into the result.
                        final String[] hashWhereClauseArgs = {String.valueOf(revision.getServiceitemId()), revision.getHash()};
                        final int updatedCount =
                                context.getContentResolver().update(cloudContentUri, revisionValues,
                                        "_id=? AND hash <> ? AND deleted=0", hashWhereClauseArgs);

                        if (0 == updatedCount)
                        {
                            // Second stage, reached when no row had a different hash: the values
                            // still apply when the stored cloud_revision or share_id is lower than
                            // the incoming one, for example stored revision 4 against incoming 5.
                            // Ids updated here are not added to the result.
                            final String[] statusArgs = {String.valueOf(revision.getServiceitemId()), String.valueOf(revision.getRevision()), String.valueOf(revision.getShareId())};
                            final int count =
                                    context.getContentResolver().update(cloudContentUri, revisionValues,
                                            "_id=? AND (cloud_revision< ? OR share_id< ? ) AND deleted=0", statusArgs);
                            if (count == 1)
                            {
                                LogManager.logDebug("Service Item Details updated for id :" + revision.getServiceitemId());
                            }
                        }
                        else if (updatedCount == 1)
                        {
                            newServiceItemIds.add(revision.getServiceitemId());
                        }
                    }

                }
            }
            catch (final SQLiteException exception)
            {
                // An SQLiteException skips only the current revision, and the loop continues with
                // the next holder, so one bad row does not stop the batch.
                LogManager.logError(this, " Exception while updating service item revisions" + exception.getMessage());
            }

        }

        if (null != newServiceItemIds && newServiceItemIds.size() > 0)
        {
            LogManager.logDebug(this, "Update thumbnail for the service item with ids : " + newServiceItemIds);
        }
        return newServiceItemIds;

    }

    /**
	 * Gets list of AvailableUsers.
	 * 
	 * @return the users matching the selection
	 */
    public final List<UserInfoVo> getAvailableUsers(final String selection, final String[] selectionArgs)
    {
        // Maps every matching user row to a UserInfoVo with id, email, token, llt and the active
        // flag. An empty or null cursor gives an empty list, never null.
        List<UserInfoVo> userInfos = new ArrayList<UserInfoVo>();
        final Cursor cursor =
                context.getContentResolver().query(UserContentProvider.userContentUri, ColumnNames.ACCOUNT_COLUMNS, selection, selectionArgs,
                        null);
        if (null != cursor)
        {
            if (cursor.moveToFirst())
            {
                do
                {
                    final UserInfoVo userInfo = new UserInfoVo();
                    userInfo.setId(cursor.getLong(cursor.getColumnIndex(BaseColumns._ID)));
                    userInfo.setEmail(cursor.getString(cursor.getColumnIndex("email")));
                    userInfo.setToken(cursor.getString(cursor.getColumnIndex("token")));
                    userInfo.setLastLoggedToken(cursor.getString(cursor.getColumnIndex("llt")));
                    userInfo.setActive(cursor.getInt(cursor.getColumnIndex("active")) == 1);
                    userInfos.add(userInfo);

                } while (cursor.moveToNext());
            }
            cursor.close();

        }
        LogManager.logDebug(this, "Available Users with status::" + userInfos);
        return userInfos;
    }

    /**
	 * Delete service item.
	 * 
	 * @param serviceItemId
	 *            the service item id
	 * @param serviceId
	 *            the service id
	 */
    public final void deleteServiceItem(final int serviceItemId, final long serviceId)
    {
        // The delete runs against the media table through deleteMediaRecords and matches the row's
        // _id and service_id. That call also notifies observers of the media URI.
        final String whereClause = "_id=? AND service_id=? ";
        final String[] whereClauseParam = {String.valueOf(serviceItemId), String.valueOf(serviceId)};
        deleteMediaRecords(whereClause, whereClauseParam);
    }

    /**
	 * Update parent id.
	 * 
	 * @param serviceId
	 *            the service id
	 * @param itemId
	 *            the updated item id
	 * @param parentItemId
	 *            the parent item id
	 */
    public final void updateParentId(final long serviceId, final long itemId, final long parentItemId)
    {
        try
        {
            // Moves a listing item under a new parent by rewriting parent_serviceitem_id with the
            // string form of parentItemId. An SQLiteException is dropped silently, so the caller
            // gets no sign of failure.
            final ContentValues updateRevisionValues = new ContentValues();
            updateRevisionValues.put("parent_serviceitem_id", String.valueOf(parentItemId));
            final String[] selectionArgs = {String.valueOf(itemId)};
            context.getContentResolver().update(ContentListingProvider.buildListingUri(serviceId), updateRevisionValues,
                    "_id=?", selectionArgs);

        }
        catch (final SQLiteException exception)
        {

        }

    }

    /**
	 * Updates the thumbnail revisions of the service items which still have thumbnail revision 0.
	 * 
	 * @param serviceId
	 *            the service id
	 * @param itemList
	 *            the item list
	 */
    public final void updateThumbnailRevisions(final long serviceId, final Fileservice$ServiceItemList itemList)
    {
        try
        {
            // Records each item's current revision as its thumbnail revision, but only where
            // thumbnail_revision is still 0, so an item that already has one keeps it.
            // updateThumbnailRevisionMap overwrites unconditionally. One SQLiteException ends the
            // whole loop with no log entry.
            final List<Fileservice$ServiceItem> serviceList = itemList.getServiceItemsList();

            final Uri itemUri = ContentListingProvider.buildListingUri(serviceId);

            for (final Fileservice$ServiceItem serviceItem : serviceList)
            {

                final ContentValues contentValues = new ContentValues();
                contentValues.put("thumbnail_revision", serviceItem.getRevision());
                final String[] selectionArgs = {String.valueOf(serviceItem.getId())};
                context.getContentResolver().update(itemUri, contentValues, "_id=? AND thumbnail_revision=0", selectionArgs);
            }
        }
        catch (final SQLiteException exception)
        {

        }

    }

	/**
	 * Clean up for deleted items as they are not part of incremental sync.
	 * 
	 * @param folderId
	 *            the parent folder id
	 * @param category
	 *            the category
	 * @param itemList
	 *            the item list
	 * @param serviceId
	 *            the service id
	 */
    public final void removeStaleServiceItems(final long folderId, final String category, final Fileservice$ServiceItemList itemList, final long serviceId)
    {
        String selection;
        String selectionParams;
        // For filefolder and search, folderId is compared with parent_serviceitem_id; other
        // categories do not use it. serviceId picks the listing URI and is passed on to every
        // other call.
        if ("filefolder".equalsIgnoreCase(category)
                || "search".equalsIgnoreCase(category))
        {
            selection = "deleted = ? AND parent_serviceitem_id=? ";
            selectionParams = String.valueOf(folderId);
        }
        else
        {
            selection = "deleted = ? AND category = ? ";
            selectionParams = category;
        }

        // The first argument is always 0 for the deleted test. The second is the folder id or the
        // category string, whichever matches the clause chosen above.
        final String[] selectionArgs = new String[] {"0", selectionParams};
        // Reads the local rows of this listing, then writes the fresh server list with
        // retainStatus true and removes the returned ids from the local list. What remains exists
        // locally but no longer on the server. removeAll matches entries through
        // ServiceItemVO.equals.
        final ArrayList<ServiceItemVO> cloudItems = queryServiceItems(serviceId, selection, selectionArgs);
        cloudItems.removeAll(insertServiceItems(itemList, category, serviceId, true));
        // If there are any stale items, remove them from cloud content store.
        if (cloudItems.size() > 0)
        {
            final ArrayList<String> uuidList = new ArrayList<String>(cloudItems.size());
            for (final ServiceItemVO serviceItemVO : cloudItems)
            {
                // Downloaded files are deleted before the rows, because each path is read from the
                // row itself.
                final String path = ManagerProvider.getInstance().getDbManager().getDownloadedPath(serviceId, String.valueOf(serviceItemVO.getId()));
                if (!TextUtils.isEmpty(path))
                {
                    final File file = new File(path);
                    if (file.exists())
                    {
                        file.delete();
                    }
                }
                uuidList.add(String.valueOf(serviceItemVO.getId()));
            }

            // ArrayList.toString gives text such as [12, 40], which becomes (12, 40), so the
            // clause reads _id IN (12, 40). The ids are numbers, so no quoting is needed and the
            // arguments are passed as null.
            final String removeSelection =
                    "_id IN " + uuidList.toString().replace('[', '(').replace(']', ')');

            deleteCloudContent(removeSelection, null, serviceId);

        }

    }

    /**
	 * Updates the thumbnail revisions based on the thumbnail revision map.
	 * 
	 * @param serviceId
	 *            the service id
	 * @param revisionMap
	 *            the revision map
	 */
    public final void updateThumbnailRevisionMap(final long serviceId, final HashMap<Long, Long> revisionMap)
    {
        try
        {
            // Writes each mapped revision into thumbnail_revision of the item whose _id is the
            // key, overwriting any value already there. For example, entry 12 to 7 sets item 12's
            // thumbnail_revision to 7. An SQLiteException stops the remaining updates and is only
            // logged.
            final Uri itemUri = ContentListingProvider.buildListingUri(serviceId);
            for (final Long serviceItemId : revisionMap.keySet())
            {
                final String[] selectionArgs = {String.valueOf(serviceItemId)};
                final ContentValues contentValues = new ContentValues();
                contentValues.put("thumbnail_revision", String.valueOf(revisionMap.get(serviceItemId)));
                context.getContentResolver().update(itemUri, contentValues, "_id=?", selectionArgs);
            }

        }
        catch (final SQLiteException exception)
        {
            LogManager.logError("Failed to update Thumbnail Revisions  :");
        }

    }

    /**
	 * Update content in cloud for the corresponding table.
	 * 
	 * @param contentValues
	 *            the content values
	 * @param itemId
	 *            the item id
	 */
    public final void updateCloudContent(final long serviceId, final HashMap<String, String> contentValues, final String itemId)
    {
        // Copies each map entry into ContentValues as a string and updates the single listing row
        // whose _id equals itemId. The id is joined into the clause as text rather than bound, so
        // itemId must be the numeric id written as text.
        final ContentValues updateRevisionValues = new ContentValues();
        for (final String propertyId : contentValues.keySet())
        {
            updateRevisionValues.put(propertyId, contentValues.get(propertyId));
        }

        context.getContentResolver().update(ContentListingProvider.buildListingUri(serviceId), updateRevisionValues,
                "_id=" + itemId, null);

    }

    /**
	 * Update content in cloud for the corresponding table.
	 * 
	 * @param contentValues
	 *            the content values
	 * @param selection
	 *            the selection
	 */
    public final void updateCloudContentWhere(final long serviceId, final Map<String, String> contentValues, final String selection,
            final String[] selectionArgs)
    {
        // Same copy step as updateCloudContent, but the caller supplies the clause and its
        // arguments, so any number of listing rows can change. Nothing is returned;
        // updateCloudContentWithCount is the variant that returns the count.
        final ContentValues updateRevisionValues = new ContentValues();
        for (final String propertyId : contentValues.keySet())
        {
            updateRevisionValues.put(propertyId, contentValues.get(propertyId));
        }

        context.getContentResolver().update(ContentListingProvider.buildListingUri(serviceId), updateRevisionValues, selection, selectionArgs);

    }

    /**
	 * Update content in cloud for the corresponding table using item ids.
	 * 
	 * @param contentValues
	 *            the content values
	 * @param selectionArgs
	 *            the comma separated item ids in the first element
	 */
    public final void updateCloudContentByIds(final long serviceId, final Map<String, String> contentValues, final String[] selectionArgs)
    {
        try
        {
            // Only selectionArgs[0] is read, and it is pasted into the IN list, so it must hold
            // comma-separated numeric ids such as 5,9,12, which gives _id IN (5,9,12). An empty
            // array throws ArrayIndexOutOfBoundsException, which the SQLiteException handler does
            // not catch.
            final ContentValues updateRevisionValues = new ContentValues();
            for (final String propertyId : contentValues.keySet())
            {
                updateRevisionValues.put(propertyId, contentValues.get(propertyId));
            }
            final String whereClause = "_id IN (" + selectionArgs[0] + ")";
            context.getContentResolver().update(ContentListingProvider.buildListingUri(serviceId), updateRevisionValues, whereClause, null);

        }
        catch (final SQLiteException exception)
        {

        }
    }

    /**
	 * Update primary user.
	 * 
	 * @param serviceId
	 *            the service id
	 */
    public synchronized final void setCameraAutoSync(final long serviceId, final boolean isPrimaryUser)
    {
        // Sets or clears camera_auto_sync on one user row. Other users' flags are not changed
        // here, so getCameraAutoSyncUserId returns whichever flagged row comes first. This method
        // is synchronized, like isPrimaryUser, so the two do not interleave on one instance.
        final String[] whereClauseParam = {String.valueOf(serviceId)};

        final ContentValues contentValues = new ContentValues();
        contentValues.put("camera_auto_sync", isPrimaryUser);

        final int updateCount =
                context.getContentResolver().update(UserContentProvider.userContentUri, contentValues, "_id=? ", whereClauseParam);
        // The is_primary_user preference is written only when exactly one row changed, so an
        // unknown serviceId leaves the preference as it was.
        if (updateCount == 1)
        {
            ManagerProvider.getInstance().getPreferencesManager().putBoolean("is_primary_user", isPrimaryUser);
        }

    }

    /**
	 * Insert or update user.
	 * 
	 * @param contentValues
	 *            the content values
	 */
    public final void insertOrUpdateUser(final ContentValues contentValues)
    {
        // The insert is tried first. When no URI comes back, the same values update the row whose
        // _id is taken from the values themselves, so the caller must include _id. Without it,
        // String.valueOf gives the text null as the argument, which matches no row.
        final Uri userUri = context.getContentResolver().insert(UserContentProvider.userContentUri, contentValues);
        if (null == userUri)
        {
            // Update the entry.
            final String[] whereClauseParam = {String.valueOf(contentValues.get(BaseColumns._ID))};
            context.getContentResolver().update(UserContentProvider.userContentUri, contentValues, "_id = ?",
                    whereClauseParam);
        }
    }

    /**
	 * Update existing user info.
	 * 
	 * @param mUserUsageData
	 *            the m user usage data
	 * @param serviceId
	 *            the service id
	 */
    public final void updateUserUsage(final ContentValues mUserUsageData, final String serviceId)
    {
        final String[] whereClauseParam = {serviceId};
        try
        {
            // Applies the given values to the user row with _id serviceId. An SQLException, the
            // parent type of SQLiteException, is logged and dropped, so usage data may silently
            // stay unchanged.
            context.getContentResolver().update(UserContentProvider.userContentUri, mUserUsageData, "_id=? ",
                    whereClauseParam);
        }
        catch (final SQLException exception)
        {

            LogManager.logDebug("Failed to updated the Usage Data :");
        }

    }

    /**
	 * Insert upload.
	 * 
	 * @param fileDetails
	 *            the file details
	 */
    public final void insertUpload(final LocalFileVO fileDetails)
    {
        try

        {

            // Adds one upload-details row from the file description, always with active=1. Unlike
            // insertMediaFiles, it takes the folder id from the file object and writes no device
            // fields and no retry_count.
            final ContentValues uploadValues = new ContentValues();
            uploadValues.put("name", fileDetails.getFileName());
            uploadValues.put("folderpath", fileDetails.getFolderPath());

            uploadValues.put("folderid", fileDetails.getFolderId());
            uploadValues.put("size", fileDetails.getSize());
            uploadValues.put("mimetype", fileDetails.getMimeType());

            uploadValues.put("status", fileDetails.getStatus());
            uploadValues.put("downloaded_size", fileDetails.getDownloadedSize());
            uploadValues.put("active", 1);
            uploadValues.put("service_id", fileDetails.getServiceId());

            context.getContentResolver().insert(UploadDetailsContentProvider.uploadContentUri, uploadValues);

        }
        catch (final SQLiteException e)
        {
            // An SQLiteException is logged with the file name and the method returns normally, so
            // the caller cannot tell the row is missing.
            LogManager.logDebug("Failed to insert upload History for the file ::" + fileDetails.getFileName());
        }
    }

    /**
	 * Insert user.
	 * 
	 * @param mexicoServiceInfo
	 *            the mexico service info
	 */
    public final void insertUser(final MexicoServiceInfo mexicoServiceInfo)
    {

        try
        {

            final ContentValues initialValues = new ContentValues();
            // _id is the service id, so each service has at most one user row; the row is
            // inserted, or updated in place when no URI comes back.
            initialValues.put(BaseColumns._ID, mexicoServiceInfo.getServiceId());
            initialValues.put("email", mexicoServiceInfo.getEmailId());
            initialValues.put("mexico_account_id", mexicoServiceInfo.getRowId());
            initialValues.put("mexico_account_name", mexicoServiceInfo.getMexicoAccountName());
            initialValues.put("service_type", mexicoServiceInfo.getServiceType());
            initialValues.put("role", mexicoServiceInfo.getRole());
            initialValues.put("token", mexicoServiceInfo.getToken());
            initialValues.put("total_storage", mexicoServiceInfo.getTotalStorage());
            initialValues.put("llt", mexicoServiceInfo.getLongLivedToken());
            initialValues.put("guid", mexicoServiceInfo.getGuid());
            initialValues.put("guid_name", mexicoServiceInfo.getEndpointName());

            initialValues.put("usage_data", "");
            // A non-empty token marks this user active. With an empty token the active key is left
            // out, so an update keeps the stored flag.
            if (!TextUtils.isEmpty(mexicoServiceInfo.getToken()))
            {
                initialValues.put("active", true);
            }
            // stats_updatedat starts at the current time in seconds, so getStaleUserIds does not
            // select this user until a full report interval has passed.
            initialValues.put("stats_updatedat", (System.currentTimeMillis() / 1000));
            initialValues.put("isemailvalidated", 0);

            final Uri userUri = context.getContentResolver().insert(UserContentProvider.userContentUri, initialValues);
            if (null == userUri)
            {
                // Update the entry.
                final String[] whereClauseParam = {String.valueOf(mexicoServiceInfo.getServiceId())};

                context.getContentResolver().update(UserContentProvider.userContentUri, initialValues, "_id=?",
                        whereClauseParam);

            }

            // After the write, every other user row is set inactive, so the newly signed-in
            // account is left as the only active one. This runs only after the insert or update,
            // so the new row is never the one deactivated.
            if (!TextUtils.isEmpty(mexicoServiceInfo.getToken()))
            {
                deactivateOtherUsers(String.valueOf(mexicoServiceInfo.getServiceId()));
            }

        }
        catch (final SQLiteException e)
        {
            LogManager.logDebug(" Failed to insert User for the Service ID :" + mexicoServiceInfo.getServiceId());
        }
    }

    /**
	 * Store the items in bulk into local database.
	 * 
	 * @param serviceItemList
	 *            the service item list
	 * @param viewType
	 *            the view type
	 */
    public final void bulkInsertCloudContent(final Fileservice$ServiceItemList serviceItemList, final String viewType, final long serviceId)
    {
        // Writes a whole server list into the listing in slices through bulkInsert. Unlike
        // insertServiceItems, it does not skip deleted items, it clears operation_status on every
        // row and it copies the server's favorite flag. A null or empty list does nothing.
        final List<Fileservice$ServiceItem> serviceList = serviceItemList.getServiceItemsList();

        if ((null != serviceList) && !serviceList.isEmpty())
        {
            final Uri cloudContentUri = ContentListingProvider.buildListingUri(serviceId);
            final int length = serviceList.size();

            int batchSize = 0;
            final long startTime = System.currentTimeMillis();
            for (int i = 0; i < length;)
            {
                // Items go to bulkInsert in slices of MetroConstants.contentFetchSize. For 250 items and a
                // step of 100, the slices are 0–99, 100–199 and 200–249. The inner loop moves i
                // forward, so the next pass starts where this slice ended.
                batchSize = (i + MetroConstants.contentFetchSize) > length ? length : (i + MetroConstants.contentFetchSize);

                final ArrayList<ContentValues> itemList = new ArrayList<ContentValues>();
                for (; i < batchSize; i++)
                {
                    final Fileservice$ServiceItem serviceItem = serviceList.get(i);

                    final ContentValues initialValues = new ContentValues();

                    initialValues.put("_id", serviceItem.getId());
                    initialValues.put("service_id", serviceItem.getServiceId());
                    initialValues.put("cloud_revision", serviceItem.getRevision());
                    initialValues.put("type", serviceItem.getType().name());

                    if ("filefolder".equalsIgnoreCase(viewType)
                            || "favorites".equalsIgnoreCase(viewType))
                    {
                        initialValues.put("category", MetroUtils.getCategoryNameForFile(serviceItem.getName()));
                    }
                    else
                    {
                        initialValues.put("category", viewType);
                    }
                    initialValues.put("parent_serviceitem_id", serviceItem.getParentServiceitemId());
                    initialValues.put("name", serviceItem.getName());
                    initialValues.put("size", serviceItem.getSize());
                    initialValues.put("deleted", serviceItem.getDeleted());
                    initialValues.put("child_item_count", serviceItem.getChildItemCount());
                    initialValues.put("change_type", serviceItem.getChangeType().name());

                    initialValues.put("changed_at", serviceItem.getChangedAt());
                    initialValues.put("shared_item_id", serviceItem.getSharedItemPermissions().name());
                    initialValues.put("shared_item_permissions", serviceItem.getSharedItemPermissions().getNumber());
                    initialValues.put("path", serviceItem.getPath());

                    initialValues.put("file_state", serviceItem.getState().name());
                    initialValues.put("hash_type", serviceItem.getHashType().name());
                    initialValues.put("hash", serviceItem.getHash());

                    initialValues.put("mime_type", serviceItem.getMimeType());
                    initialValues.put("created_at", serviceItem.getCreatedAt());
                    initialValues.put("updated_at", serviceItem.getUpdatedAt());

                    initialValues.put("os_created_at", serviceItem.getOsCreatedAt());
                    initialValues.put("os_updated_at", serviceItem.getOsUpdatedAt());

                    initialValues.put("share_id", serviceItem.getShareId());
                    initialValues.put("shared", serviceItem.getShared());
                    initialValues.put("operation_status", "");

                    initialValues.put("favorite", serviceItem.getFavorite());
                    initialValues.put("category_id", serviceItem.getCategoryId());
                    itemList.add(initialValues);

                }
                final ContentValues[] contentValues = new ContentValues[itemList.size()];
                itemList.toArray(contentValues);
                // bulkInsert returns the number of rows the provider took for this slice, and only
                // the final slice's count is logged.
                final long count = context.getContentResolver().bulkInsert(cloudContentUri, contentValues);
                // The slice that brings batchSize to length sends one notifyChange for the whole
                // listing and leaves the loop. Other slices return to the top, which recomputes
                // batchSize from the advanced i. MetroConstants.contentFetchSize must be positive,
                // or i never advances.
                if (batchSize == length)
                {
                    context.getContentResolver().notifyChange(cloudContentUri, null);
                    final long endTime = System.currentTimeMillis();
                    LogManager.logDebug("BULK INSERTION COMPLETE : " + (endTime - startTime));
                    LogManager.logDebug("Items from Cloud :" + serviceList.size() + "Item from  Local Database :::Result::" + count);
                    break;
                }
                else if ((batchSize + MetroConstants.contentFetchSize) > length)
                {
                    i = batchSize;
                    batchSize = length;
                }
                else
                {
                    batchSize = batchSize + MetroConstants.contentFetchSize;
                }

            }

        }

    }

    /**
	 * Update guid name.
	 * 
	 * @param serviceId
	 *            the service id
	 * @param guid
	 *            the guid
	 */
    public final void updateGuidName(final String guid, final String serviceId)
    {
        // Stores the given text in guid_name, which loadActiveUserPreference copies into
        // preferences as endpoint_name and getServiceInfo returns as the endpoint name.
        final ContentValues contentValues = new ContentValues();
        contentValues.put("guid_name", guid);
        final String[] whereClauseParam = {serviceId};
        try
        {
            context.getContentResolver().update(UserContentProvider.userContentUri, contentValues, "_id=? ",
                    whereClauseParam);
        }
        catch (final SQLException exception)
        {

            LogManager.logDebug("Failed to updated the Usage Data :");
        }
    }

    /**
	 * Update user token.
	 * 
	 * @param token
	 *            the token
	 * @param llt
	 *            the llt
	 * @param serviceId
	 *            the service id
	 */
    public final void updateUserToken(final String token, final String llt, final String serviceId)
    {
        try
        {
            // Replaces token and llt together on the user row. A null or empty token makes the row
            // fail the token tests in getLoggedInUserId, hasToken and countUsersWithToken, which
            // in effect logs that account out for those checks.
            final String[] whereClauseParam = {serviceId};
            final ContentValues contentValues = new ContentValues();
            contentValues.put("llt", llt);
            contentValues.put("token", token);
            context.getContentResolver().update(UserContentProvider.userContentUri, contentValues, "_id=? ",
                    whereClauseParam);

        }
        catch (final SQLiteException e)
        {
            LogManager.logDebug("Failed to update User for the Service ID :" + serviceId);
        }
    }

    /**
	 * Delete items from cloud content.
	 * 
	 * @param whereClause
	 *            the where clause
	 * @param whereClauseParam
	 *            the where clause param
	 */
    public final void deleteCloudContent(final String whereClause, final String[] whereClauseParam, final long serviceId)
    {
        // Deletes listing rows matching the caller's clause. removeStaleServiceItems passes a
        // literal IN list with null arguments. Exceptions are not caught here.
        context.getContentResolver().delete(ContentListingProvider.buildListingUri(serviceId), whereClause, whereClauseParam);
        LogManager.logDebug(" Records Deleted from Cloud content DB for::" + whereClause);

    }

    /**
	 * Update user info.
	 * 
	 * @param whereClause
	 *            the where clause
	 * @param whereClauseParam
	 *            the where clause param
	 * @param contentValues
	 *            the content values
	 */
    public final void updateUserInfo(final String whereClause, final String[] whereClauseParam, final ContentValues contentValues)
    {
        try
        {
            // General-purpose user-table update. An SQLiteException is logged as an error and
            // otherwise ignored, so the caller cannot tell a failure from zero matching rows.
            context.getContentResolver().update(UserContentProvider.userContentUri, contentValues, whereClause, whereClauseParam);
        }
        catch (final SQLiteException exception)
        {
            LogManager.logError(this, "Exception while updating UserInfo table. Message :" + exception.getMessage());
        }
    }

    /**
	 * Delete users from the Service info table.
	 * 
	 * @param userIds
	 *            ArrayList
	 */
    public final void deleteUsers(final ArrayList<Long> userIds)
    {
        try
        {
            // The list's toString, for example [3, 7], has its brackets stripped to give the
            // clause _id IN (3, 7). Only numeric ids are involved, so no arguments are bound.
            final String whereClause = "_id IN (" + userIds.toString().replace("[", "").replace("]", "") + ")";
            context.getContentResolver().delete(UserContentProvider.userContentUri, whereClause, null);
        }
        catch (final SQLiteException exception)
        {
            LogManager.logError("Failed to delete the users ::" + userIds);
        }
    }

    /**
	 * Saves details of the media file in a list to the Media table.
	 * 
	 * @param files
	 *            details of the media files to be saved
	 */
    public final void insertMediaFiles(final ArrayList<LocalFileVO> files, final String folderId)
    {
        // Builds one row per file and writes them all to the media table in a single bulkInsert,
        // then notifies media observers once. Every row gets the same folderId, device id and
        // device name, with active 1.
        final ArrayList<ContentValues> itemList = new ArrayList<ContentValues>();

        final String deviceId = MetroUtils.getAndroidId();
        final String deviceName = ManagerProvider.getInstance().getDeviceIdentity().getDeviceName();

        for (final LocalFileVO fileDetails : files)
        {
            final ContentValues initialValues = new ContentValues();
            initialValues.put("name", fileDetails.getFileName());
            initialValues.put("folderpath", fileDetails.getFolderPath());
            initialValues.put("folderid", folderId);

            initialValues.put("size", fileDetails.getSize());
            initialValues.put("mimetype", fileDetails.getMimeType());

            initialValues.put("status", fileDetails.getStatus());
            initialValues.put("downloaded_size", fileDetails.getDownloadedSize());
            initialValues.put("active", 1);
            initialValues.put("service_id", fileDetails.getServiceId());
            initialValues.put("device_id", deviceId);
            initialValues.put("device_name", deviceName);
            initialValues.put("media_file_date", fileDetails.getMediaFileDate());
            // retry_count starts at -1, the same value resetNetworkErrorUploads writes to the
            // upload table; setRetryStatus later sets it to 1.
            initialValues.put("retry_count", -1);
            itemList.add(initialValues);
        }
        final ContentValues[] contentValues = new ContentValues[itemList.size()];
        itemList.toArray(contentValues);
        context.getContentResolver().bulkInsert(MediaContentProvider.mediaContentUri, contentValues);

        context.getContentResolver().notifyChange(MediaContentProvider.mediaContentUri, null);

    }

    /**
	 * Checks if is revision is new.
	 * 
	 * @param revision
	 *            the revision
	 * @return true, if is searched revision new
	 */
    public final boolean isRevisionNew(final long serviceId, final Fileservice$ServiceItemRevision revision)
    {
        // A DELETED change is never new. CREATED and RESTORED return true when the item already
        // exists in the listing and false otherwise. Any other change type counts as new unless a
        // local row has a lower cloud_revision than the incoming one: local 3 against incoming 4
        // gives false, and local 4 against 4 gives true.
        boolean isNewChange = true;
        if (revision.getChangeType() == Fileservice$ChangeType.DELETED)
        {
            isNewChange = false;
        }
        else
        {
            Cursor cursor = null;

            try
            {
                if (revision.getChangeType() == Fileservice$ChangeType.CREATED || revision.getChangeType() == Fileservice$ChangeType.RESTORED)
                {
                    cursor =
                            context.getContentResolver().query(ContentListingProvider.buildListingUri(serviceId), ColumnNames.FILE_COLUMNS,
                                    "_id = ?", new String[] {String.valueOf(revision.getServiceitemId())}, null);
                    if ((cursor != null) && (cursor.getCount() != 0))
                    {
                        // Returning from inside the try still runs the finally block, so the
                        // cursor is closed on these early returns too.
                        return true;
                    }
                    else
                    {
                        return false;
                    }

                }
                else
                {
                    final String whereClause = "_id = ? AND cloud_revision < ?";

                    cursor =
                            context.getContentResolver().query(ContentListingProvider.buildListingUri(serviceId), ColumnNames.FILE_COLUMNS,
                                    whereClause, new String[] {String.valueOf(revision.getServiceitemId()), String.valueOf(revision.getRevision())}, null);
                    if ((cursor != null) && (cursor.getCount() > 0))
                    {
                        isNewChange = false;
                    }

                }
            }
            catch (final SQLiteException exception)
            {

            }
            finally
            {
                if (cursor != null)
                {
                    cursor.close();
                }
            }

        }
        return isNewChange;
    }

    /**
	 * Checks for item with name in the given folder/parent.
	 * 
	 * @param name
	 *            the name
	 * @param folderId
	 *            the folder id
	 * @return the boolean
	 */
    public final boolean hasFolderItemWithName(final long serviceId, final String name, final long folderId)
    {
        // Checks for a name inside one folder, ignoring case: both the column and the argument are
        // lowercased, so Report.pdf and report.PDF match. Deleted rows are not excluded, so a
        // local row marked deleted with the same name still counts.
        final Cursor cursor = context.getContentResolver().query(ContentListingProvider.buildListingUri(serviceId),
                new String[] {BaseColumns._ID}, "parent_serviceitem_id=?  AND LOWER(name)=? ",
                new String[] {String.valueOf(folderId), name.toLowerCase()}, null);
        boolean found = false;

        if ((null != cursor) && (cursor.getCount() > 0))
        {
            found = true;
        }

        if (null != cursor)
        {
            cursor.close();
        }

        LogManager.logDebug(name + " name found status::" + found + "in folder id" + folderId);
        return found;
    }

    /**
	 * Sets retry for the media file.
	 * 
	 * @param serviceId
	 *            the service id
	 * @param itemId
	 *            the item id
	 * @return the int
	 */
    public final int setRetryStatus(final long serviceId, final int itemId)
    {
        // Puts one media row into status 6 with retry_count 1 and returns the number of rows
        // changed. Status-6 rows are later counted by countStatusSix and returned by
        // queryPendingMedia, and updateStatusByService resets them.
        final ContentValues updateValues = new ContentValues();
        updateValues.put("status", 6);
        updateValues.put("retry_count", 1);
        final String[] progressArgs = {String.valueOf(serviceId), String.valueOf(itemId)};
        return context.getContentResolver().update(MediaContentProvider.mediaContentUri, updateValues,
                "service_id=?  AND _id=?", progressArgs);
    }

    /**
	 * Updates the cloud table for the given contentValues and where clause with the count of updated records.
	 * 
	 * @param serviceId
	 *            - long
	 * @param contentValues
	 *            - HashMap<String, String>
	 * @param WhereClause
	 *            - String
	 * @param selectionArgs
	 *            - String[]
	 * @return the count
	 */
    public final int updateCloudContentWithCount(final long serviceId, final Map<String, String> contentValues, final String WhereClause,
            final String[] selectionArgs)
    {
        // Same copy step as updateCloudContentWhere, but it returns the number of rows the
        // provider reports as changed; 0 means nothing matched.
        int count = 0;
        final ContentValues updateRevisionValues = new ContentValues();
        for (final String propertyId : contentValues.keySet())
        {
            updateRevisionValues.put(propertyId, contentValues.get(propertyId));
        }

        count =
                context.getContentResolver().update(ContentListingProvider.buildListingUri(serviceId), updateRevisionValues, WhereClause,
                        selectionArgs);
        return count;
    }

    /**
	 * Update upload details by service item id.
	 *
	 * @param contentValues the content values
	 * @param serviceItemId the service item id
	 * @param serviceId the service id
	 * @return the int
	 */
    public final int updateUploadDetailsByItem(final ContentValues contentValues, final String serviceItemId, final String serviceId)
    {
        // Matches upload rows by serviceitem_id rather than by the row _id that
        // updateUploadDetails uses. There is no status-4 exclusion, so rows in that state change
        // too. Returns -1 on SQLiteException.
        int updatedCount = -1;
        try
        {
            final String[] whereClauseParam = {serviceItemId, serviceId};

            updatedCount =
                    context.getContentResolver().update(UploadDetailsContentProvider.uploadContentUri, contentValues,
                            "serviceitem_id=? AND service_id=?  ", whereClauseParam);

        }
        catch (final SQLiteException exception)
        {}
        return updatedCount;
    }

    public final long getCloudRevision(final long serviceId, final long itemId)
    {
        // Returns the stored cloud_revision of one listing item, keeping the last row read, or 0
        // when the item is not present.
        long revision = 0L;
        final String[] columns = new String[] {"cloud_revision"};

        final String selection = "_id= ?";
        final String[] selectionArgs = new String[] {String.valueOf(itemId)};

        final Cursor cursor =
                context.getContentResolver().query(ContentListingProvider.buildListingUri(serviceId), columns, selection, selectionArgs, null);
        if (null != cursor && cursor.getCount() > 0)
        {
            while (cursor.moveToNext())
            {
                revision = cursor.getLong(cursor.getColumnIndex("cloud_revision"));
            }
        }

        if (null != cursor)
        {
            cursor.close();
        }

        LogManager.logDebug(this, "Updated Thumbnail for Service Item ID :" + itemId + " :: Cloud Revision :" + revision);
        return revision;
    }

    /**
	 * Gets the upload service item id.
	 * 
	 * @param serviceId
	 *            the service id
	 * @param itemId
	 *            the item id
	 * @return the upload service item id
	 */
    public final long getUploadServiceItemId(final String serviceId, final String itemId)
    {
        // Maps an upload row, found by its _id and service, to the server item id stored in
        // serviceitem_id, or returns 0 when no row matches.
        long serviceItemId = 0L;
        final Cursor mediaCursor =
                context.getContentResolver().query(UploadDetailsContentProvider.uploadContentUri, ColumnNames.DOWNLOAD_COLUMNS,
                        "_id=? AND service_id=?  ", new String[] {itemId, serviceId}, null);
        if (null != mediaCursor && mediaCursor.getCount() > 0)
        {
            mediaCursor.moveToFirst();
            serviceItemId = mediaCursor.getLong(mediaCursor.getColumnIndex("serviceitem_id"));
            mediaCursor.close();

        }
        return serviceItemId;

    }

    /**
	 * Distinct emails list.
	 * 
	 * @return the array list
	 */
    public final ArrayList<String> getDistinctEmails()
    {
        // The selection ends in GROUP BY, so the cursor has one row per email among users with a
        // non-null token. Unlike the other token checks, an empty token string still counts here.
        // The list is null only when no cursor comes back.
        ArrayList<String> emailIds = null;
        final Cursor cursor =
                context.getContentResolver().query(UserContentProvider.userContentUri, ColumnNames.ACCOUNT_COLUMNS,
                        "token is not null group by email", null, null);
        if (null != cursor)
        {
            emailIds = new ArrayList<String>(cursor.getCount());
            while (cursor.moveToNext())
            {
                emailIds.add(cursor.getString(cursor.getColumnIndex("email")));
            }
        }
        if (null != cursor)
        {
            cursor.close();
        }
        return emailIds;
    }

    /**
	 * Gets the service items matched with the selection.
	 * @param serviceId
	 *            the service id
	 * @param selection
	 *            the selection
	 * @param selectionArgs
	 *            the selection args
	 * @return the array list of service items
	 */
    public final ArrayList<ServiceItemVO> queryServiceItems(final long serviceId, final String selection, final String[] selectionArgs)
    {
        // Maps every matching listing row to a full ServiceItemVO. An empty or null cursor gives
        // an empty list, never null, and getFirstServiceItem and removeStaleServiceItems depend on
        // that.
        final ArrayList<ServiceItemVO> serviceItemVOs = new ArrayList<ServiceItemVO>();

        // The projection must include every column read below. getColumnIndex returns -1 for a
        // missing column, and the typed getter would then fail.
        final String[] columnNames =
                new String[] {BaseColumns._ID, "name", "category", "mime_type",
                        "downloaded_path", "pin_status", "type",

                        "parent_serviceitem_id", "created_at", "service_id",
                        "deleted", "size", "shared",

                        "shared_item_id", "shared_item_permissions", "path",
                        "file_state", "operation_status", "cloud_revision",
                        "local_revision", "favorite", "hash",
						"local_file_hash"};

        final Uri cloudContentUri = ContentListingProvider.buildListingUri(serviceId);
        final Cursor cursor = context.getContentResolver().query(cloudContentUri, columnNames, selection, selectionArgs, null);

        ServiceItemVO serviceVO;
        if (null != cursor)
        {

            while (cursor.moveToNext())
            {
                serviceVO = new ServiceItemVO();
                serviceVO.setId(cursor.getLong(cursor.getColumnIndex(BaseColumns._ID)));
                serviceVO.setName(cursor.getString(cursor.getColumnIndex("name")));
                serviceVO.setCategory(cursor.getString(cursor.getColumnIndex("category")));
                serviceVO.setMimeType(cursor.getString(cursor.getColumnIndex("mime_type")));
                serviceVO.setDownloadedPath(cursor.getString(cursor.getColumnIndex("downloaded_path")));
                // Boolean fields such as pinned, deleted and favorite are true only when the
                // integer column is exactly 1.
                serviceVO.setPinned(cursor.getInt(cursor.getColumnIndex("pin_status")) == 1);
                serviceVO.setType(cursor.getString(cursor.getColumnIndex("type")));
                serviceVO.setParentId(cursor.getLong(cursor.getColumnIndex("parent_serviceitem_id")));
                serviceVO.setCreatedAt(cursor.getLong(cursor.getColumnIndex("created_at")));

                serviceVO.setServiceId(cursor.getLong(cursor.getColumnIndex("service_id")));
                serviceVO.setDeleted(cursor.getInt(cursor.getColumnIndex("deleted")) == 1);
                serviceVO.setSize(cursor.getLong(cursor.getColumnIndex("size")));

                serviceVO.setOperationStatus(cursor.getString(cursor.getColumnIndex("operation_status")));

                serviceVO.setPath(cursor.getString(cursor.getColumnIndex("path")));
                serviceVO.setFileState(cursor.getString(cursor.getColumnIndex("file_state")));
                serviceVO.setCloudRevision(cursor.getLong(cursor.getColumnIndex("cloud_revision")));
                serviceVO.setLocalRevision(cursor.getLong(cursor.getColumnIndex("local_revision")));
                serviceVO.setFavorite(cursor.getInt(cursor.getColumnIndex("favorite")) == 1);
                serviceVO.setSharedItemPermissions(cursor.getLong(cursor.getColumnIndex("shared_item_permissions")));
                serviceVO.setFileHash(cursor.getString(cursor.getColumnIndex("hash")));
                serviceVO.setDownloadFileHash(cursor.getString(cursor.getColumnIndex("local_file_hash")));
                serviceItemVOs.add(serviceVO);

            }
        }
        if (null != cursor)
        {
            cursor.close();
        }

        return serviceItemVOs;
    }

    /**
	 * Activate a user
	 * 
	 * @param serviceId
	 *            the service id
	 */
    public final void activateUser(final long serviceId)
    {
        // Sets active on one user row without touching the others, unlike insertUser, which also
        // deactivates the rest.
        final String[] whereClauseParam = {String.valueOf(serviceId)};
        final ContentValues contentValues = new ContentValues();
        contentValues.put("active", true);

        context.getContentResolver().update(UserContentProvider.userContentUri, contentValues, "_id=? ",
                whereClauseParam);

    }

    /**
	 * Activate the users of the given emails
	 * 
	 * @param emails
	 *            the email ids
	 */
    public final void activateUser(final String[] emails)
    {
        // Runs one update per email. Each can match several rows because email is not the key, and
        // every row matched becomes active, so several rows can end up active at once.
        final ContentValues contentValues = new ContentValues();
        contentValues.put("active", true);
        for (final String email : emails)
        {
            context.getContentResolver().update(UserContentProvider.userContentUri, contentValues, "email=? ",
                    new String[] {email});
        }
    }

    /**
	 * Update user name.
	 * 
	 * @param serviceId
	 *            the service id
	 * @param userName
	 *            the user name
	 */
    public final void updateUserName(final long serviceId, final String userName)
    {
        try
        {
            // Rewrites mexico_account_name for one user. An SQLiteException is logged at debug
            // level and dropped.
            final String[] whereClauseParam = {String.valueOf(serviceId)};
            final ContentValues contentValues = new ContentValues();
            contentValues.put("mexico_account_name", userName);
            context.getContentResolver().update(UserContentProvider.userContentUri, contentValues, "_id=? ",
                    whereClauseParam);

        }
        catch (final SQLiteException e)
        {
            LogManager.logDebug("Failed to update UserName  for the Service ID :" + serviceId);
        }
    }

    /**
	 * Updates the media status.
	 * 
	 * @param uploadStatus
	 *            the upload status
	 * @param folderId
	 *            the service id
	 */
    public final void updateMediaStatus(final UploadStatus uploadStatus, final String folderId)
    {
        // Media-table counterpart of updateUploadStatus: status is always written, error text only
        // when present, and active is cleared for status 2 or 3, but retry_count is not touched.
        final ContentValues updateValues = new ContentValues();
        updateValues.put("status", uploadStatus.status);

        if (null != uploadStatus.errorMessage)
        {
            updateValues.put("error_status", uploadStatus.errorMessage);
        }

        if (uploadStatus.status == 2 || uploadStatus.status == 3)
        {
            updateValues.put("active", 0);

        }
        // updateMediaDetails skips rows already at status 4. Observers of the media URI are
        // notified afterwards even when no row changed.
        updateMediaDetails(updateValues, String.valueOf(uploadStatus.itemId), folderId);
        context.getContentResolver().notifyChange(MediaContentProvider.mediaContentUri, null);

    }

    /**
	 * Deactivate other users - incase a new user login in the current device.
	 * 
	 * @param serviceId
	 *            the service id
	 */
    public final void deactivateOtherUsers(final String serviceId)
    {
        try
        {
            // Clears active on every user row whose _id differs from serviceId. The given row is
            // left as it is, not activated.
            final String[] whereClauseParam = {serviceId};
            final ContentValues contentValues = new ContentValues();
            contentValues.put("active", false);
            context.getContentResolver().update(UserContentProvider.userContentUri, contentValues,
                    "_id <> ? ", whereClauseParam);

        }
        catch (final SQLiteException e)
        {
            LogManager.logDebug("Failed to update Active status for the Service ID :" + serviceId);
        }
    }

    /**
	 * Sets the upload error active for auto upload.
	 * 
	 * @param errorStatus
	 *            the error status
	 * @param serviceId
	 *            the service id
	 * @param itemId
	 *            the item id
	 */
    public final void setUploadErrorActive(final String errorStatus, final String serviceId, final int itemId)
    {
        // Same failure state as setUploadError, but written to the media table through
        // updateMediaDetails and with active left at 1.
        final ContentValues updateValues = new ContentValues();

        updateValues.put("status", 2);
        updateValues.put("error_status", errorStatus);
        updateValues.put("active", 1);

        updateMediaDetails(updateValues, String.valueOf(itemId), serviceId);
    }

    /**
	 * Delete the Media records, not required anymore.
	 * 
	 * @param whereClause
	 *            the where clause
	 * @param whereClauseParam
	 *            the where clause param
	 */
    public final void deleteMediaRecords(final String whereClause, final String[] whereClauseParam)
    {
        // notifyChange runs after every delete, even when no row matched, so media observers
        // always refresh.
        context.getContentResolver().delete(MediaContentProvider.mediaContentUri, whereClause, whereClauseParam);
        context.getContentResolver().notifyChange(MediaContentProvider.mediaContentUri, null);

    }

    /**
	 * Removes the accounts whose email is not in the given list.
	 * 
	 * @param emailIdList
	 *            the email id list
	 */
    public final void removeInvalidAccounts(final ArrayList<String> emailIdList)
    {

        // A null or empty list deletes nothing. Otherwise one placeholder is built per email, and
        // three emails give ?,?,? once the trailing comma is cut. Every user row whose email is
        // not among them is then deleted.
        if (null != emailIdList && !emailIdList.isEmpty())
        {
            final StringBuffer subQuery = new StringBuffer();
            final ArrayList<String> whereArgs = new ArrayList<String>();

            for (final String emailId : emailIdList)
            {
                subQuery.append("?,");
                whereArgs.add(String.valueOf(emailId));
            }
            final String querySelection = subQuery.toString().trim();
            if (!TextUtils.isEmpty(querySelection))
            {
                final String whereClause =
                        "email not in (" + querySelection.substring(0, subQuery.length() - 1).trim() + ")";
                final int result = context.getContentResolver().delete(UserContentProvider.userContentUri, whereClause,
                        whereArgs.toArray(new String[whereArgs.size()]));
                LogManager.logVerbose("Invalid accounts Removed ::" + result);
            }
        }

    }

    public final int countServiceItemsInCloud(final long serviceId, final String selection, final String[] selectionArgs)
    {
        int serviceItemCount = 0;
        try
        {
            // Counts listing rows matching the caller's selection. A null cursor or a logged
            // SQLiteException gives 0.
            final Cursor serviceItemsCursor = queryCloudContent(serviceId, ColumnNames.FILE_COLUMNS, selection, selectionArgs);
            if (null != serviceItemsCursor)
            {
                serviceItemCount = serviceItemsCursor.getCount();
            }
            if (null != serviceItemsCursor)
            {
                serviceItemsCursor.close();
            }
            LogManager.logDebug(this, "Total number of service items present in cloud content:" + serviceItemCount);
        }
        catch (final SQLiteException exception)
        {
            LogManager.logError(this, "Exception while getting service items count :" + exception.getMessage());
        }
        return serviceItemCount;

    }

    /**
	 * Updates the media details table for the given content values, item id and service id.
	 * 
	 * @param contentValues
	 *            the content values
	 * @param itemId
	 *            the item id
	 * @param folderId
	 *            the service id
	 *        @return int updatedCount
	 */
    public final int updateMediaDetails(final ContentValues contentValues, final String itemId, final String folderId)
    {
        int updatedCount = -1;
        try
        {
            // The folderId argument is bound to service_id. Rows already at status 4 are skipped.
            // The result is the number of rows changed, or -1 after a logged SQLiteException.
            final String[] whereClauseParam = {itemId, folderId, String.valueOf(4)};

            updatedCount =
                    context.getContentResolver().update(MediaContentProvider.mediaContentUri, contentValues, "_id=? AND service_id=?  AND status<> ? ",
                            whereClauseParam);

        }
        catch (final SQLiteException exception)
        {
            LogManager.logError(exception.getMessage());
        }
        return updatedCount;
    }

    /**
	 * Delete user from the Service info table.
	 * 
	 * @param serviceId
	 *            the service id
	 */
    public final void deleteUser(final long serviceId)
    {
        try
        {
            // Removes only the user row. The service's listing, upload and media rows stay until
            // deleteServiceData is called for the same id.
            final String whereClause = "_id=? ";
            context.getContentResolver().delete(UserContentProvider.userContentUri, whereClause, new String[] {String.valueOf(serviceId)});
        }
        catch (final SQLException exception)
        {
            LogManager.logError("Failed to delete the user :");
        }
    }

    /**
	 * Deletes user based on the user email address.
	 * 
	 * @param emailId
	 *            the email id
	 */
    public final void deleteUserByEmail(final String emailId)
    {
        try
        {
            // Email is not the key, so every row sharing the address is removed in one call.
            context.getContentResolver().delete(UserContentProvider.userContentUri, "email=?",
                    new String[] {emailId});
        }
        catch (final SQLException exception)
        {
            LogManager.logError("Failed to delete the user :");
        }

    }

    /**
	 * Updates The stats_updatedat field for the list of users.
	 * 
	 * @param userList
	 *            the user list
	 */
    public final void updateStatsTimestamp(final ArrayList<Long> userList)
    {
        // One timestamp, in seconds, is taken before the loop, so every listed user gets the same
        // value. getStaleUserIds measures staleness from it.
        final long currentTime = System.currentTimeMillis() / 1000;

        for (final Long userId : userList)
        {
            final String[] whereClauseParam = {String.valueOf(userId.longValue())};
            final ContentValues contentValues = new ContentValues();
            contentValues.put("stats_updatedat", currentTime);
            context.getContentResolver().update(UserContentProvider.userContentUri, contentValues, "_id=? ",
                    whereClauseParam);

        }
    }

    /**
	 * Gets the number of entries with non-blank tokens.
	 * 
	 * @return the count
	 */
    public final int countUsersWithToken()
    {
        int count = 0;

        // Counts user rows whose token is neither NULL nor empty; a null cursor gives 0.
        final Cursor cursor =
                context.getContentResolver().query(UserContentProvider.userContentUri, new String[] {BaseColumns._ID},
                        "token IS  NOT NULL  AND LENGTH (token)>0", null, null);
        if (null != cursor)
        {
            count = cursor.getCount();
        }

        if (null != cursor)
        {
            cursor.close();
        }

        return count;
    }

    /**
	 * Gets the ids for the users with the email id.
	 * 
	 * @param emailId
	 *            the email id
	 * @return the user ids by email
	 */
    public final ArrayList<Long> getUserIdsByEmail(final String emailId)
    {
        ArrayList<Long> userIds = null;

        // Returns every _id that shares the email, since one address can have several service
        // rows. The list is null only when no cursor comes back.
        final Cursor cursor =
                context.getContentResolver().query(UserContentProvider.userContentUri, new String[] {BaseColumns._ID},
                        "email=?", new String[] {String.valueOf(emailId)}, null);
        if (null != cursor)
        {
            userIds = new ArrayList<Long>(cursor.getCount());
            while (cursor.moveToNext())
            {
                userIds.add(cursor.getLong(cursor.getColumnIndex(BaseColumns._ID)));
            }
        }

        if (null != cursor)
        {
            cursor.close();
        }
        return userIds;

    }

    /**
	 * Deletes the cloud content, upload and media records of the service.
	 *
	 * @param serviceId the service id
	 */
    public final void deleteServiceData(final long serviceId)
    {
        // Removes everything stored for one service from the listing, upload and media tables, in
        // that order. The user row is kept; deleteUser removes it. Each table is filtered by
        // service_id, including the listing URI that is already built for that service.
        final String serviceGuid = String.valueOf(serviceId);

        // Delete the cloudcontent database
        context.getContentResolver().delete(ContentListingProvider.buildListingUri(serviceId), "service_id = ?",
                new String[] {serviceGuid});

        // Delete from downloads table
        context.getContentResolver().delete(UploadDetailsContentProvider.uploadContentUri, "service_id=?  ",
                        new String[] {serviceGuid});

        // Delete from the Media Table
        context.getContentResolver().delete(MediaContentProvider.mediaContentUri,
                "service_id=? ", new String[] {serviceGuid});
    }

    /**
	 * Gets the count of all the service items of the service.
	 * 
	 * @param serviceId
	 *            the service id
	 * @return the service items count
	 */
    public final int countServiceItems(final long serviceId)
    {
        int serviceItemCount = 0;
        try
        {
            // No selection is passed, so this counts every row behind the service's listing URI,
            // deleted ones included.
            final Cursor serviceItemsCursor = queryCloudContent(serviceId, ColumnNames.FILE_COLUMNS, null, null);
            if (null != serviceItemsCursor)
            {
                serviceItemCount = serviceItemsCursor.getCount();
                serviceItemsCursor.close();
            }

            LogManager.logDebug(this, "Total number of service items present in cloud content:" + serviceItemCount);
        }
        catch (final SQLiteException exception)
        {
            LogManager.logError(this, "Exception while getting service items count :" + exception.getMessage());
        }
        return serviceItemCount;

    }

    public final Cursor queryMediaByService(final String uuid)
    {
        // Returns media rows of the service with status below 3 whose media_file_date is at or
        // after the last upload time from AutoUploadUtils, oldest first. The caller owns and must
        // close the cursor. Status-5 and status-6 rows are never included, and countPendingMedia
        // adds them separately.
        final long lastUploadTime = AutoUploadUtils.getLastUploadedTime(uuid);
        final String[] selectionArgs = {uuid, String.valueOf(3), String.valueOf(lastUploadTime)};
        final Cursor mediaCursor =
                context.getContentResolver().query(MediaContentProvider.mediaContentUri, ColumnNames.MEDIA_FILE_COLUMNS,
                        "service_id=?  AND status< ? AND media_file_date>= ? ", selectionArgs, "media_file_date ASC");
        return mediaCursor;
    }

    /**
	 * Gets list of Logged In Users.
	 * 
	 * @return the logged in users
	 */
    public final List<UserInfoVo> getLoggedInUsers()
    {
        // Same mapping as getAvailableUsers but limited to rows with a non-empty token and without
        // llt. The list is never null.
        List<UserInfoVo> userInfos = new ArrayList<UserInfoVo>();
        final Cursor cursor =
                context.getContentResolver().query(UserContentProvider.userContentUri, ColumnNames.ACCOUNT_LOGIN_COLUMNS,
                        "token IS  NOT NULL  AND LENGTH(token)>0", null, null);
        if (null != cursor)
        {
            if (cursor.moveToFirst())
            {
                do
                {
                    final UserInfoVo userInfo = new UserInfoVo();
                    userInfo.setId(cursor.getLong(cursor.getColumnIndex(BaseColumns._ID)));
                    userInfo.setEmail(cursor.getString(cursor.getColumnIndex("email")));
                    userInfo.setToken(cursor.getString(cursor.getColumnIndex("token")));
                    userInfo.setActive(cursor.getInt(cursor.getColumnIndex("active")) == 1);
                    userInfos.add(userInfo);

                } while (cursor.moveToNext());
            }
            cursor.close();

        }
        LogManager.logDebug(this, "Available Users with status::" + userInfos);
        return userInfos;
    }

    /**
	 * Checks that there is a root item with the specific name.
	 * 
	 * @param name
	 *            the name
	 * @param serviceId
	 *            the service id
	 * @return true, if successful
	 */
    public final boolean hasRootItemWithName(final long serviceId, final String name)
    {
        // A root item is one whose parent_serviceitem_id is 0. The name match ignores case, as in
        // hasFolderItemWithName.
        final Cursor cursor =
                context.getContentResolver().query(ContentListingProvider.buildListingUri(serviceId), new String[] {BaseColumns._ID},
                        " LOWER(name)=? AND parent_serviceitem_id=? ", new String[] {name.toLowerCase(), String.valueOf(0L)}, null);
        boolean present = false;

        if (null != cursor && cursor.getCount() > 0)
        {
            present = true;
        }
        if (null != cursor)
        {
            cursor.close();
        }
        return present;
    }

    public final long getRootItemId(final long serviceId, final String name)
    {
        // Returns the id of the first root item with that name, ignoring case, or 0 when there is
        // none.
        long itemId = 0L;
        final Cursor cursor =
                context.getContentResolver().query(ContentListingProvider.buildListingUri(serviceId), new String[] {BaseColumns._ID},
                        " LOWER(name)=? AND parent_serviceitem_id=? ", new String[] {name.toLowerCase(), String.valueOf(0L)}, null);
        if (null != cursor && cursor.getCount() > 0)
        {
            cursor.moveToFirst();
            itemId = cursor.getLong(cursor.getColumnIndex(BaseColumns._ID));
            cursor.close();
        }
        return itemId;
    }

    public final Cursor queryFailedMedia(final String uuid)
    {
        // Status-5 media rows of the service, fewest retries first. Status 5 is the value
        // updateStatusForService writes. The caller closes the cursor.
        final String[] selectionArgs = {uuid, String.valueOf(5)};
        final Cursor mediaCursor =
                context.getContentResolver().query(MediaContentProvider.mediaContentUri, ColumnNames.MEDIA_FILE_COLUMNS,
                        "service_id=?  AND status=?", selectionArgs, "retry_count ASC");
        return mediaCursor;
    }

    /**
	 * Gets the active user information.
	 *
	 * @return the active user
	 */
    public final UserInfoVo getActiveUser()
    {
        // When several rows are active the loop overwrites userInfoVo, so the last row wins; the
        // result is null when none is active. The active flag itself is not set on the returned
        // object.
        UserInfoVo userInfoVo = null;

        final String whereClause = "active=?";
        final String[] whereClauseArgs = {String.valueOf(1)};

        final Cursor cursor =
                context.getContentResolver().query(UserContentProvider.userContentUri, ColumnNames.ACCOUNT_COLUMNS, whereClause, whereClauseArgs,
                        null);
        if (null != cursor)
        {
            if (cursor.moveToFirst())
            {
                do
                {
                    userInfoVo = new UserInfoVo();
                    userInfoVo.setId(cursor.getLong(cursor.getColumnIndex(BaseColumns._ID)));
                    userInfoVo.setEmail(cursor.getString(cursor.getColumnIndex("email")));
                    userInfoVo.setToken(cursor.getString(cursor.getColumnIndex("token")));
                    userInfoVo.setLastLoggedToken(cursor.getString(cursor.getColumnIndex("llt")));
                } while (cursor.moveToNext());
            }
            cursor.close();

        }
        return userInfoVo;

    }

    /**
	 * Gets the Pinned Items Ids List.
	 * 
	 * @param serviceId
	 *            the service id
	 * @return the Pinned Items Ids List
	 */
    public final ArrayList<Long> getPinnedItemIds(final long serviceId)
    {
        ArrayList<Long> ids = new ArrayList<Long>();
        try
        {
            // Selects pinned non-folder items that have never been downloaded (local_revision 0),
            // or whose server hash differs from the hash of the local copy, that is, items whose
            // local copy is missing or out of date. An SQLiteException gives an empty list.
            final Uri cloudContentUri = ContentListingProvider.buildListingUri(serviceId);

            final Cursor cursor =
                    context.getContentResolver()
                            .query(cloudContentUri, new String[] {BaseColumns._ID},
									"(pin_status=1 AND local_revision=0 AND type<>\"FOLDER\") OR (pin_status=1 AND hash<>local_file_hash AND type<>\"FOLDER\" )",
									null, null);
            if (null != cursor)
            {
                if (cursor.moveToFirst())
                {
                    do
                    {
                        ids.add(cursor.getLong(cursor.getColumnIndex(BaseColumns._ID)));

                    } while (cursor.moveToNext());
                }
                cursor.close();

            }
        }
        catch (final SQLiteException exception)
        {
            LogManager.logError(this, "Failed to get Pinned Item Ids List from DB :" + exception.getMessage());
        }

        return ids;

    }

    /**
	 * Get latest information about User from User Info Table.
	 * 
	 * @param serviceId
	 *            the service id
	 * @return the user by id
	 */
    public final UserInfoVo getUserById(final long serviceId)
    {
        // Returns the last matching row mapped to a UserInfoVo, including passcode and user name,
        // or null when the id is unknown.
        UserInfoVo userInfoVo = null;

        final String whereClause = "_id=? ";
        final String[] whereClauseArgs = {String.valueOf(serviceId)};
        final Cursor cursor =
                context.getContentResolver().query(UserContentProvider.userContentUri, ColumnNames.ACCOUNT_COLUMNS, whereClause, whereClauseArgs,
                        null);
        if (null != cursor)
        {
            if (cursor.moveToFirst())
            {
                do
                {
                    userInfoVo = new UserInfoVo();
                    userInfoVo.setId(cursor.getLong(cursor.getColumnIndex(BaseColumns._ID)));
                    userInfoVo.setEmail(cursor.getString(cursor.getColumnIndex("email")));
                    userInfoVo.setToken(cursor.getString(cursor.getColumnIndex("token")));
                    userInfoVo.setActive(cursor.getInt(cursor.getColumnIndex("active")) == 1);
                    userInfoVo.setPasscodeEnabled(cursor.getInt(cursor.getColumnIndex("passcode")) == 1);
                    userInfoVo.setUserName(cursor.getString(cursor.getColumnIndex("user_name")));

                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        return userInfoVo;
    }

    /**
	 * Get the file paths associated with the service ID and media status.
	 * 
	 * @param serviceId
	 *            the service id
	 * @param status
	 *            the status
	 * @return the file list
	 */
    public final ArrayList<String> getMediaPathsByStatus(final long serviceId, final String status)
    {
        // Delegates to getMediaFilePaths, so the result is null when the query gives no cursor and
        // empty when nothing matches.
        final String selection = "service_id=?  AND status=? ";

        final String[] selectionArgs = new String[] {String.valueOf(serviceId), status};
        return getMediaFilePaths(selection, selectionArgs);
    }

    /**
	 * Gets all the user ids.
	 *
	 * @return the all user ids
	 */
    public final ArrayList<Long> getAllUserIds()
    {
        // Lists every user row's _id regardless of token or active flag. An SQLiteException is
        // logged and gives whatever was collected, usually an empty list.
        final ArrayList<Long> userIds = new ArrayList<Long>();
        try
        {

            final Cursor cursor =
                    context.getContentResolver().query(UserContentProvider.userContentUri, new String[] {BaseColumns._ID}, null, null, null);
            if (null != cursor)
            {
                if (cursor.moveToFirst())
                {
                    do
                    {
                        userIds.add(cursor.getLong(cursor.getColumnIndex(BaseColumns._ID)));

                    } while (cursor.moveToNext());
                }
                cursor.close();

            }
        }
        catch (final SQLiteException exception)
        {
            LogManager.logError(this, "Failed to get the Service Ids for the User from User Info Table" + exception.getMessage());
        }

        return userIds;
    }

    /**
	 * Check user has token.
	 * 
	 * @param serviceId
	 *            the service id
	 * @return true, if successful
	 */
    public final boolean hasToken(final long serviceId)
    {
        // serviceId is a long, so joining it into the clause gives plain numeric SQL. The SQL
        // already requires a non-empty token, and the Java check repeats the test on the returned
        // value.
        boolean isTokenAvailable = false;

        final String whereClause =
                "_id=" + serviceId + " AND token IS  NOT NULL  AND LENGTH (token)>0";
        final Cursor cursor =
                context.getContentResolver().query(UserContentProvider.userContentUri, new String[] {"token"}, whereClause, null, null);
        if (null != cursor && cursor.moveToFirst())
        {
            final String token = cursor.getString(cursor.getColumnIndex("token"));
            isTokenAvailable = !(TextUtils.isEmpty(token)) && token.length() > 0;

        }

        if (null != cursor)
        {
            cursor.close();
        }

        return isTokenAvailable;
    }

    /**
	 * Checks if is active user.
	 * 
	 * @param serviceId
	 *            the service id
	 * @return true, if is active user
	 */
    public final boolean isActiveUserWithToken(final long serviceId)
    {
        // Unlike hasToken, the SQL here only requires active=1, and the emptiness test on the
        // token happens in Java on the returned row.
        boolean isTokenAvailable = false;

        final String whereClause = "_id=" + serviceId + " AND active=1";
        final Cursor cursor =
                context.getContentResolver().query(UserContentProvider.userContentUri, new String[] {"token"}, whereClause, null, null);
        if (null != cursor && cursor.moveToFirst())
        {
            final String token = cursor.getString(cursor.getColumnIndex("token"));
            isTokenAvailable = !(TextUtils.isEmpty(token)) && token.length() > 0;

        }

        if (null != cursor)
        {
            cursor.close();
        }

        return isTokenAvailable;
    }

    /**
	 * Gets the items marked as favorites.
	 *
	 * @param serviceId the service id
	 * @return the favorite ids
	 */
    public final ArrayList<Long> getFavoriteIds(final long serviceId)
    {
        // Collects the ids of listing rows with favorite 1 in provider order. The list is never
        // null.
        final ArrayList<Long> itemIds = new ArrayList<Long>();

        final String selection = "favorite= 1 ";

        final Uri cloudContentUri = ContentListingProvider.buildListingUri(serviceId);

        final Cursor cursor = context.getContentResolver().query(cloudContentUri, new String[] {BaseColumns._ID}, selection, null, null);
        if (null != cursor)
        {
            if (cursor.moveToFirst())
            {
                do
                {
                    itemIds.add(cursor.getLong(cursor.getColumnIndex(BaseColumns._ID)));

                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return itemIds;
    }

    /**
	 * Checks if more than one email has a logged in account.
	 * 
	 * @return true, if there are multiple accounts
	 */
    public final boolean hasMultipleAccounts()
    {
        // GROUP BY email turns each distinct address into one row, so two service rows with the
        // same email still count once. The result is true only with at least two different emails
        // that hold non-empty tokens.
        boolean hasMultipleAccounts = false;

        final Cursor cursor =
                context.getContentResolver().query(UserContentProvider.userContentUri, new String[] {"token"},
                        "token IS  NOT NULL  AND LENGTH (token)>0  GROUP BY  email", null, null);
        if (null != cursor)
        {
            hasMultipleAccounts = cursor.getCount() > 1;

        }

        if (null != cursor)
        {
            cursor.close();
        }
        return hasMultipleAccounts;
    }

    /**
	 * Resets the retry count of the uploads that failed with the invalid network error.
	 * 
	 * @return the int
	 */
    public final int resetNetworkErrorUploads()
    {
        // Rows with status 2 whose error_status equals the localized invalid-network string get
        // retry_count -1. The match is on exact text, so it finds only rows whose message was
        // stored from the same resource string in the same language.
        int count = 0;

        final ContentValues updateValues = new ContentValues();
        updateValues.put("retry_count", -1);
        final String selection = "status=? AND error_status=?";
        final String errorString = ManagerProvider.getInstance().getContext().getResources().getString(R.string.error_invalid_network);
        count =
                context.getContentResolver().update(UploadDetailsContentProvider.uploadContentUri, updateValues, selection,
                        new String[] {String.valueOf(2), errorString});

        return count;

    }

    /**
	 * Gets the service information of the user.
	 * 
	 * @param serviceId
	 *            the service id
	 * @return the service info
	 */
    public final MexicoServiceInfo getServiceInfo(final long serviceId)
    {
        // Returns null only when the query gives no cursor. An empty cursor still yields a
        // MexicoServiceInfo with no fields set, serviceId included, so null cannot serve as the
        // not-found signal.
        final Cursor cursor =
                context.getContentResolver().query(UserContentProvider.userContentUri, ColumnNames.ACCOUNT_COLUMNS,
                        "_id=? ", new String[] {String.valueOf(serviceId)}, null);

        MexicoServiceInfo serviceInfo = null;
        if (null != cursor)
        {
            try
            {
                serviceInfo = new MexicoServiceInfo();
                while (cursor.moveToNext())
                {

                    serviceInfo.setEmailId(cursor.getString(cursor.getColumnIndex("email")));
                    serviceInfo.setGuid(cursor.getString(cursor.getColumnIndex("guid")));

                    serviceInfo.setEndpointName(cursor.getString(cursor.getColumnIndex("guid_name")));
                    serviceInfo.setLongLivedToken(cursor.getString(cursor.getColumnIndex("llt")));
                    serviceInfo.setMexicoAccountName(cursor.getString(cursor.getColumnIndex("mexico_account_name")));

                    serviceInfo.setToken(cursor.getString(cursor.getColumnIndex("token")));
                    serviceInfo.setServiceType(cursor.getInt(cursor.getColumnIndex("service_type")));

                    serviceInfo.setRole(cursor.getLong(cursor.getColumnIndex("role")));
                    serviceInfo.setServiceId(serviceId);

                }

            }
            catch (final SQLiteException exception)
            {
                LogManager.logError(this, "Failed to get mexico service info " + exception.getMessage());
            }

        }
        if (null != cursor)
        {
            cursor.close();
        }
        return serviceInfo;
    }

    /**
	 * Gets the external bucket names.
	 * 
	 * @return the external bucket names
	 */
    public final String getExternalBucketNames()
    {
        String bucketNamesString = "";
        // Once the preference holds any value, even an empty string, it is returned as is, so the
        // media store is queried only while the preference is unset.
        if (ManagerProvider.getInstance().getPreferencesManager().getString("external_bucket_display_names") != null)
        {
            bucketNamesString = ManagerProvider.getInstance().getPreferencesManager().getString("external_bucket_display_names");
        }
        else
        {
            final StringBuffer buffer = new StringBuffer();
            final String[] projection = {"_id", "bucket_display_name", "datetaken"};
            final Cursor cursor1 =
                    context.getContentResolver().query(Images.Media.EXTERNAL_CONTENT_URI, projection, "", null,
                            "");

            final Cursor cursor2 =
                    context.getContentResolver().query(Video.Media.EXTERNAL_CONTENT_URI, projection, "", null,
                            "");

            // Image and video buckets are merged into one cursor, so a name used by both kinds of
            // media appears once after de-duplication.
            final Cursor cursor = new MergeCursor(new Cursor[] {cursor1, cursor2});

            LogManager.logInfo("ListingImages", " query count=" + cursor.getCount());

            final List<String> displayNames = new ArrayList<String>();
            if (cursor.moveToFirst())
            {
                final int columnIndex = cursor.getColumnIndex(ImageColumns.BUCKET_DISPLAY_NAME);

                do
                {
                    final String bucketName = cursor.getString(columnIndex);
                    // Duplicates are dropped while first-seen order is kept. For example, rows
                    // Camera, Camera, Screenshots give the list Camera, Screenshots.
                    if (!displayNames.contains(bucketName))
                    {
                        displayNames.add(bucketName);
                    }

                } while (cursor.moveToNext());
            }

            cursor.close();

            // The names are joined with commas and no trailing separator, so the list above
            // becomes the string Camera,Screenshots.
            int i = 0;
            for (final String string : displayNames)
            {
                if (i > 0)
                {
                    buffer.append(",");
                }
                buffer.append(string);
                i++;
            }

            bucketNamesString = buffer.toString();

            LogManager.logInfo("External Bucket display names :: " + bucketNamesString);

            // Saving External bucket names in shared preference, So not having
            // to call method everytime we need the data.
            ManagerProvider.getInstance().getPreferencesManager().putString("external_bucket_display_names", bucketNamesString);

        }

        return bucketNamesString;
    }

    /**
	 * Resets the local revision, downloaded path and local file hash of the items with pin status 0.
	 * 
	 * @param serviceId
	 *            - the service id
	 */
    public final void resetPinnedItems(final long serviceId)
    {
        // Clears the local download state of every unpinned item: local_revision 0,
        // downloaded_path a single space, local_file_hash empty. With local_revision 0, such an
        // item matches getPinnedItemIds again if it is pinned later.
        final String[] whereClauseParam = {"0"};

        final ContentValues updateRevisionValues = new ContentValues();
        updateRevisionValues.put("local_revision", "0");
        updateRevisionValues.put("downloaded_path", " ");
		updateRevisionValues.put("local_file_hash", "");
        context.getContentResolver().update(ContentListingProvider.buildListingUri(serviceId), updateRevisionValues,
                "pin_status = ?", whereClauseParam);

    }

    /**
	 * Gets the internal bucket names.
	 * 
	 * @return the internal bucket names
	 */
    public final String getInternalBucketNames()
    {
        String bucketNamesString = "";

        // Same caching and joining as getExternalBucketNames, but over the internal-storage image
        // and video URIs and under its own preference key.
        if (ManagerProvider.getInstance().getPreferencesManager().getString("internal_bucket_display_names") != null)
        {
            bucketNamesString = ManagerProvider.getInstance().getPreferencesManager().getString("internal_bucket_display_names");
        }
        else
        {
            final StringBuffer buffer = new StringBuffer();
            final String[] projection = {"_id", "bucket_display_name", "datetaken"};

            final Cursor cursor1 =
                    context.getContentResolver().query(Images.Media.INTERNAL_CONTENT_URI, projection, "", null,
                            "");

            final Cursor cursor2 =
                    context.getContentResolver().query(Video.Media.INTERNAL_CONTENT_URI, projection, "", null,
                            "");

            final Cursor cursor = new MergeCursor(new Cursor[] {cursor1, cursor2});

            LogManager.logInfo("ListingImages", " query count=" + cursor.getCount());

            final List<String> displayNames = new ArrayList<String>();
            if (cursor.moveToFirst())
            {
                final int columnIndex = cursor.getColumnIndex(ImageColumns.BUCKET_DISPLAY_NAME);

                do
                {
                    final String bucketName = cursor.getString(columnIndex);
                    if (!displayNames.contains(bucketName))
                    {
                        displayNames.add(bucketName);
                    }

                } while (cursor.moveToNext());
            }

            cursor.close();

            int i = 0;
            for (final String string : displayNames)
            {
                if (i > 0)
                {
                    buffer.append(",");
                }
                buffer.append(string);
                i++;
            }

            bucketNamesString = buffer.toString();

            LogManager.logInfo("Internal Bucket display names :: " + bucketNamesString);

            // Saving Internal bucket names in shared preference, So not having
            // to call method everytime we need the data.
            ManagerProvider.getInstance().getPreferencesManager().putString("internal_bucket_display_names", bucketNamesString);
        }

        return bucketNamesString;
    }

    /**
	 * Deletes all the cloud contents from the repository.
	 * 
	 * @param serviceId
	 *            the service id
	 */
    public final void deleteCloudContents(final long serviceId)
    {

        // No clause or arguments are passed, so no filter is applied to the service's listing URI.
        // Unlike deleteServiceData, this leaves upload and media rows untouched.
        context.getContentResolver().delete(ContentListingProvider.buildListingUri(serviceId), null, null);
        LogManager.logDebug(this, "Deleting cloud contents for the service ID ::" + serviceId);
    }

    /**
	 * Gets the user preference flags.
	 * 
	 * @param serviceId
	 *            the service id
	 * @return the user preference flags
	 */
    public final HashMap<String, Boolean> getUserPreferenceFlags(final long serviceId)
    {
        // The map is empty when the row is missing or the query fails. Otherwise it holds
        // ANDROID_SYNC_DISABLED and MOBILE_PASSCODE_REQUIRED, each true only for a stored 1.
        final HashMap<String, Boolean> flagMap = new HashMap<String, Boolean>();

        try
        {
            final Cursor cursor =
                    context.getContentResolver().query(UserContentProvider.userContentUri, ColumnNames.ACCOUNT_SETTINGS_COLUMNS, "_id=? ",
                            new String[] {String.valueOf(serviceId)}, null);

            if (null != cursor && cursor.getCount() > 0)
            {
                cursor.moveToFirst();

                final boolean offlineDownload = cursor.getInt(cursor.getColumnIndex("android_sync_disabled")) == 1;
                final boolean mobilePasscodeRequired = cursor.getInt(cursor.getColumnIndex("passcode")) == 1;
                flagMap.put("ANDROID_SYNC_DISABLED", offlineDownload);
                flagMap.put("MOBILE_PASSCODE_REQUIRED", mobilePasscodeRequired);

            }
            if (null != cursor)
            {
                cursor.close();
            }
        }
        catch (final SQLiteException exception)
        {

        }
        return flagMap;
    }

    /**
     * is email Id validated.
     *
     * @param serviceId the service id
     * @return true, if is email is validated
     */
    public final boolean isEmailValidated(final long serviceId)
    {
        // The column is read as text and compared with 1, ignoring case, so only a stored 1 counts
        // as validated; insertUser starts every user at 0.
        boolean isEmailValidated = false;
        try
        {
            final Cursor cursor =
                    context.getContentResolver().query(UserContentProvider.userContentUri, new String[] {"isemailvalidated"},
							"_id=" + serviceId, null, null);
            if (null != cursor && cursor.getCount() > 0)
            {
                cursor.moveToFirst();
                final String validatedValue = cursor.getString(cursor.getColumnIndex("isemailvalidated"));
                cursor.moveToFirst();
                if (validatedValue != null)
                {
                    isEmailValidated = validatedValue.equalsIgnoreCase("1");

                }

            }
            if (null != cursor)
            {
                cursor.close();
            }
        }
        catch (final SQLiteException e)
        {
            LogManager.logDebug("Failed to update UserName  for the Service ID :" + serviceId);
        }
        return isEmailValidated;
    }

    public final int resetUploadRetry(final long serviceId)
    {
        // Requeues failed uploads. Rows of the service with status 2 and retry_count below the
        // AUTO_RETRY_LIMIT property return to status 1, active 1, downloaded_size 0 and an
        // upload_date of now. For example, with a limit of 3, a row at retry 2 is reset and a row
        // at retry 3 is not. Returns the number of rows changed.
        int resetCount = 0;

        final ContentValues uploadValues = new ContentValues();
        uploadValues.put("status", 1);
        uploadValues.put("active", 1);
        uploadValues.put("downloaded_size", "0");
        uploadValues.put("upload_date", MetroUtils.currentTimeSeconds());

        final String whereClause = "status=? AND service_id=? AND retry_count< ?";
        final String[] whereClauseParams =
                new String[] {String.valueOf(2), String.valueOf(serviceId),
                        ManagerProvider.getInstance().getResourceManager().getMetroProperty("AUTO_RETRY_LIMIT")};
        resetCount = context.getContentResolver().update(UploadDetailsContentProvider.uploadContentUri, uploadValues, whereClause, whereClauseParams);
        return resetCount;
    }

	public final String getLastUploadFolderId(final long serviceId)
	{

		// Takes the status-3 upload with the latest upload_date and returns its folderid as text,
		// or null when the service has none.
		String FolderId;
		final Cursor uploadCursor =
				context.getContentResolver().query(UploadDetailsContentProvider.uploadContentUri, ColumnNames.DOWNLOAD_COLUMNS,
						"service_id=? AND status=? ", new String[] {String.valueOf(serviceId),
								String.valueOf(3)}, "upload_date DESC  ");

		if (null != uploadCursor && uploadCursor.getCount() > 0)
		{
			uploadCursor.moveToFirst();
			final long id = uploadCursor.getLong(uploadCursor.getColumnIndex("folderid"));

			LogManager.logVerbose(this, ":::::::::Last uploaded folderID::::::" + id);
			uploadCursor.close();
			FolderId = String.valueOf(id);
		}
		else
		{
			LogManager.logVerbose(this, ":::::::No Recent Uploads::::::::");
			FolderId = null;

		}
		return FolderId;
	}

	/**
	 * Get the file paths associated with the service ID.
	 * 
	 * @param serviceId
	 *            the service id
	 * @return the file list
	 */
	public final ArrayList<String> getMediaPaths(final long serviceId)
	{
		// Returns paths for every media row of the service, whatever its status; null only when no
		// cursor comes back.
		final String selection = "service_id=? ";

		final String[] selectionArgs = new String[] {String.valueOf(serviceId)};
		return getMediaFilePaths(selection, selectionArgs);
	}

	public final int countPendingMedia(final long serviceId)
	{

		// Sums three sets that do not overlap: status below 3 since the last upload
		// (queryMediaByService), status 5 (queryFailedMedia) and status 6 (countStatusSix). For
		// example, 4 + 1 + 2 gives 7. If the first query returns null, the method returns 0
		// without running the other two.
		int count = 0;
		final Cursor pendingCursor = queryMediaByService(String.valueOf(serviceId));
		if (pendingCursor != null)
		{
			count = pendingCursor.getCount();
			final Cursor failedCursor = queryFailedMedia(String.valueOf(serviceId));
			if (failedCursor != null)
			{
				count = pendingCursor.getCount() + failedCursor.getCount();
				failedCursor.close();
			}
			final int countWithStatusSix = countStatusSix(serviceId);
			pendingCursor.close();
			count += countWithStatusSix;
		}
		return count;
	}

	/**
	 * Reset the status for the Media to be uploaded.
	 * 
	 * @param serviceId
	 *            the service id
	 */
	public final void resetMediaStatus(final long serviceId)
	{

		// Media rows of the service in status 0 or 1 move to status 2 with active 1 in a single
		// update.
		final ContentValues updateValues = new ContentValues();
		updateValues.put("status", 2);
		updateValues.put("active", 1);

		// Attempt to update.
		context.getContentResolver()
				.update(MediaContentProvider.mediaContentUri, updateValues,
						"service_id=?  AND status IN (?,?)",
						new String[] {String.valueOf(serviceId),
						String.valueOf(0),
						String.valueOf(1)});
	}

	/**
	 * Checks if is primary user.
	 * 
	 * @param serviceId
	 *            the service id
	 * @return true, if is primary user
	 */
	public synchronized final boolean isPrimaryUser(long serviceId)
	{
		// An id of 0 or less falls back to the serviceid preference that loadActiveUserPreference
		// writes. The result is true only when that id equals the camera auto-sync user's id. With
		// no flagged user, that id is 0, so a stored id of 0 also compares equal.
		if (serviceId <= 0)
		{
			serviceId = ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid");
		}
		final long primaryServiceId = getCameraAutoSyncUserId();
		return (primaryServiceId == serviceId);
	}

	/**
	 * Get the count for Media Table where status = 6.
	 * 
	 * @param serviceId
	 *            the service id
	 */
	public final int countStatusSix(final long serviceId)
	{
		// Counts media rows of the service at status 6, the state setRetryStatus produces. A null
		// cursor gives 0.
		int count = 0;

		final String selection = "service_id=?  AND status=?";
		final String[] selectionArgs = new String[] {String.valueOf(serviceId), String.valueOf(6)};
		final Cursor countCursor =
				context.getContentResolver().query(MediaContentProvider.mediaContentUri, ColumnNames.MEDIA_FILE_COLUMNS, selection, selectionArgs,
						null);

		if (null != countCursor)
		{
			count = countCursor.getCount();
			countCursor.close();
		}
		return count;

	}

	/**
	 * Query Pending Media that needs to be Uploaded.
	 * 
	 * @param serviceId
	 *            the service id
	 * @return the cursor
	 */
	public final Cursor queryPendingMedia(final long serviceId)
	{
		// Builds one cursor covering the three sets countPendingMedia counts: status below 3 with
		// media_file_date at or after the last upload time, or status 6, or status 5. The media
		// come oldest first, and the arguments bind in the order uuid, 3, last time, 6, 5.
		final StringBuffer pendingMediaWhereClause = new StringBuffer();
		final String uuid = String.valueOf(serviceId);
		final long lastUploadTime = AutoUploadUtils.getLastUploadedTime(uuid);
		pendingMediaWhereClause.append("service_id=?  AND ((status< ? AND media_file_date>= ? ) ").append(" OR ( status=?)")
				.append(" OR (status=? ))");
		final String[] selectionArgs =
				{uuid, String.valueOf(3),
				String.valueOf(lastUploadTime),
				String.valueOf(6),
				String.valueOf(5)};
		final Cursor mediaCursor =
				context.getContentResolver().query(MediaContentProvider.mediaContentUri, ColumnNames.MEDIA_FILE_COLUMNS,
						pendingMediaWhereClause.toString(), selectionArgs, "media_file_date ASC");
		return mediaCursor;
	}

    /**
     * Whether the service may show the camera upload: no account has taken it yet, or this one has.
     */
    public final boolean hasMediaFolder(final long serviceId)
    {
        // With no flagged account the id is 0, so every service may show the camera upload. If
        // service 9 is flagged, only serviceId 9 returns true.
        final long cameraServiceId = getCameraAutoSyncUserId();
        return cameraServiceId == 0L || cameraServiceId == serviceId;
    }

    /**
     * Whether an account uploads the camera media.
     */
    public final boolean isAutoUploadEnabled()
    {
        // True as soon as any user row has camera_auto_sync set to 1, whichever user it is.
        return getCameraAutoSyncUserId() > 0;
    }
}
