/*
 * Builds the auto-upload list for a service from the device media store. In the background it
 * first deletes stored media records whose files are gone and records filed under other folders.
 * It then queries images and videos on external and internal storage added after the last upload
 * time. Files that are missing, already stored or already uploaded are skipped, and the rest are
 * inserted in batches under the task's folder id. Progress goes to the listener while batches are
 * inserted, onFinished follows when the task ends, and uploaded-file entries older than the latest
 * upload time are cleared.
 */
package com.lanretro.metro.helper;

import android.content.Context;
import android.database.Cursor;
import android.database.MergeCursor;
import android.net.Uri;
import android.os.AsyncTask;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.managers.DbManager;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.util.AutoUploadUtils;
import com.lanretro.metro.util.Base64Encoder;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.metro.vo.LocalFileVO;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MediaListTask extends AsyncTask<Object, Integer, Object> {

    /**
     * Highest percentage published so far, so reported progress only rises.
     */
    private int             progress = 0;

    private Context         context;

    private ProgressListener listener;

    private String          folderId;

    private long            serviceId;

    private final long      batchSize = 10;

    /**
     * Size of each insert batch in insertInBatches.
     */
    private int             batchInsertLimit;

    public MediaListTask(Context ctx, long serviceId1, String folderId1, ProgressListener progress1) {
        super();
        this.listener = progress1;
        this.context = ctx;
        this.serviceId = serviceId1;
        this.folderId = folderId1;
        // The property must be integer text after trimming, or the constructor throws
        // NumberFormatException.
        batchInsertLimit = Integer.parseInt(ManagerProvider
            .getInstance()
            .getResourceManager()
            .getMetroProperty("AUTO_UPLOAD_BATCH_INSERT_LIMIT")
            .trim());
    }

    /**
     * Returns null when there are no media folders. Otherwise it returns one MergeCursor over four
     * media store queries.
     */
    private Cursor queryMediaCursor() {
        MergeCursor mergeCursor = null;
        ArrayList<String> mediaFolders = AutoUploadUtils.getMediaFolders();
        if (!mediaFolders.isEmpty()) {
            StringBuilder mediaBuilder = new StringBuilder();
            for (int i = 0; i < mediaFolders.size(); i++) {
                mediaBuilder.append(mediaFolders.get(i));
                if (i != (mediaFolders.size() - 1)) {
                    mediaBuilder.append(",");
                }
            }
            // With folders 12 and 34 and last upload time T, each selection becomes "bucket_id
            // IN(12,34) AND date_added>T". Only rows added strictly after T match.
            String imagesSelectionQuery = new StringBuilder("bucket_id").append(" IN(").append(mediaBuilder)
                .append(")").toString();
            String videosSelectionQuery = new StringBuilder("bucket_id").append(" IN(").append(mediaBuilder)
                .append(")").toString();
            long latestUploadedTime = AutoUploadUtils.getLastUploadedTime(String.valueOf(serviceId));
            imagesSelectionQuery += new StringBuilder(" AND ").append("date_added").append(">").append(
                latestUploadedTime).toString();
            videosSelectionQuery += new StringBuilder(" AND ").append("date_added").append(">").append(
                latestUploadedTime).toString();
            // The cursors are merged in the order external images, external videos, internal
            // images, internal videos. Both projections are identical, so column indices work
            // across all four.
            Cursor[] cursors = new Cursor[4];
            String[] imagesProjection = new String[] { "_data", "mime_type", "date_added",
                "date_modified", "datetaken", "_size" };
            Uri externalUri = AutoUploadUtils.getExternalImagesUri();
            cursors[0] = context.getContentResolver().query(
                externalUri,
                imagesProjection,
                imagesSelectionQuery,
                null,
                null);
            String[] videosProjection = new String[] { "_data", "mime_type", "date_added",
                "date_modified", "datetaken", "_size" };
            Uri externalVideosUri = AutoUploadUtils.getExternalVideosUri();
            cursors[1] = context.getContentResolver().query(
                externalVideosUri,
                videosProjection,
                videosSelectionQuery,
                null,
                null);
            Uri internalImagesUri = AutoUploadUtils.getInternalImagesUri();
            cursors[2] = context.getContentResolver().query(
                internalImagesUri,
                imagesProjection,
                imagesSelectionQuery,
                null,
                null);
            Uri internalVideosUrl = AutoUploadUtils.getInternalVideosUri();
            cursors[3] = context.getContentResolver().query(
                internalVideosUrl,
                videosProjection,
                videosSelectionQuery,
                null,
                null);
            mergeCursor = new MergeCursor(cursors);
        }
        return mergeCursor;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        long gTime = System.currentTimeMillis();
        // Paths of media already stored for this service, used later to skip duplicates.
        ArrayList<String> offlinePaths = ManagerProvider.getInstance().getDbManager().getMediaPaths(serviceId);
        if (offlinePaths != null && !offlinePaths.isEmpty()) {
            Iterator<String> pathsIterator = offlinePaths.iterator();
            ArrayList<String> staleItemPaths = new ArrayList<String>();
            // Missing paths are collected first and deleted afterwards, so the list is not
            // modified during iteration.
            while (pathsIterator.hasNext()) {
                String path = pathsIterator.next();
                File fileExists = new File(path);
                if (!fileExists.exists()) {
                    staleItemPaths.add(path);
                }
            }
            for (String obsoletePath : staleItemPaths) {
                File file = new File(obsoletePath);
                // Each stale record is matched by its parent folder and file name.
                ManagerProvider.getInstance().getDbManager().deleteMediaRecords(
                    new StringBuilder("folderpath = ? AND name = ? ").toString(),
                    new String[] { file.getParent(), file.getName() });
            }
            offlinePaths.removeAll(staleItemPaths);
            // Removes this service's records filed under any folder id other than the task's own.
            String where = new StringBuilder("service_id=? ").append(" AND ").append("folderid!= ? ").toString();
            long serviceId1 = this.serviceId;
            String folderId1 = this.folderId;
            String[] selectionArgs = new String[] { String.valueOf(serviceId1), folderId1 };
            ManagerProvider.getInstance().getDbManager().deleteMediaRecords(where, selectionArgs);
            // Reloaded after the deletions so the duplicate check sees the current database.
            offlinePaths = ManagerProvider.getInstance().getDbManager().getMediaPaths(serviceId);
        }
        final Cursor cursor = queryMediaCursor();
        boolean result = false;
        // Returns false without touching the listener when no folders exist. An empty result is
        // closed and also returns false.
        if (cursor == null) {
            result = false;
        } else if (cursor.getCount() == 0) {
            result = false;
            cursor.close();
        } else {
            List<String> uploadedFilesList = AutoUploadUtils.getUploadedFiles(serviceId);
            ArrayList<LocalFileVO> mediaList = new ArrayList<LocalFileVO>();
            long time = System.currentTimeMillis();
            // Cancelling stops the scan early, but the rows gathered so far are still inserted and
            // the result is true.
            while (cursor.moveToNext() && !isCancelled()) {
                LocalFileVO vo = null;
                String path = cursor.getString(cursor.getColumnIndex("_data"));
                String type = cursor.getString(cursor.getColumnIndex("mime_type"));
                long size = MetroUtils.parseLongOrZero(cursor.getString(cursor.getColumnIndex("_size")));
                long modifiedTime = MetroUtils.parseLongOrZero(
                    cursor.getString(cursor.getColumnIndex("date_modified")));
                // Fall back to the added time, then the taken time, when no 10-digit seconds value is found
                if (modifiedTime <= 0 || String.valueOf(modifiedTime).length() != 10) {
                    // The timestamp must be a 10-digit value. For example, a date_modified of
                    // 1700000000 is kept, while a 13-digit 1700000000000 falls through to
                    // date_added and then to datetaken.
                    modifiedTime = MetroUtils.parseLongOrZero(cursor.getString(cursor
                        .getColumnIndex("date_added")));
                    if (modifiedTime == -1 || String.valueOf(modifiedTime).length() != 10) {
                        modifiedTime = MetroUtils.parseLongOrZero(cursor.getString(cursor
                            .getColumnIndex("datetaken")));
                        if (modifiedTime == -1 || String.valueOf(modifiedTime).length() != 10) {
                            modifiedTime = 0L;
                        }
                    }
                }
                // A row with no usable timestamp is skipped.
                if (modifiedTime == 0) {
                    continue;
                }
                File imageFilePath = new File(path);
                // Rows whose file no longer exists are skipped.
                if (!imageFilePath.exists()) {
                    continue;
                }
                // Ignore Photos which are present in offline database
                if (offlinePaths != null && offlinePaths.contains(path)) {
                    // Paths already stored for this service are skipped.
                    continue;
                }
                // Paths already uploaded are skipped.
                if (uploadedFilesList != null && uploadedFilesList.contains(path)) {
                    continue;
                }
                vo = new LocalFileVO(imageFilePath.getName(), imageFilePath.getParent(), false, String.valueOf(size), type, "1", serviceId);
                // The media file date carries the chosen 10-digit timestamp as text.
                vo.setMediaFileDate(String.valueOf(modifiedTime));
                // The file name is also stored in Base64 form.
                vo.setEncodedFileName(Base64Encoder.encodeBase64(vo.getFileName()));
                if (vo != null) {
                    mediaList.add(vo);
                }
            }
            LogManager.logInfo("getMediaList cursor takes :: " + (System.currentTimeMillis() - time));
            cursor.close();
            // The whole list is inserted after the scan, so the cursor is closed before any
            // database writes.
            insertInBatches(mediaList);
            long latestUploadedTime = AutoUploadUtils.getLastUploadedTime(String.valueOf(serviceId));
            // Clears uploaded-file entries older than the latest upload time, re-read after
            // insertion.
            AutoUploadUtils.clearUploadedFilesBefore(serviceId, latestUploadedTime);
            LogManager.logInfo(new StringBuilder("getMediaList takes :: ").append(
                (System.currentTimeMillis() - gTime)).append(" for ").append(mediaList.size()).toString());
            // True even when every row was skipped and nothing was inserted.
            result = true;
        }
        return result;
    }

    /**
     * Inserts slices of batchInsertLimit items and publishes progress after each slice. For
     * example, 25 items with a limit of 10 give slices [0,10), [10,20) and [20,25) with progress
     * 40, 80 and 100. A list smaller than the limit is inserted at once with no progress
     * published.
     */
    private void insertInBatches(ArrayList<LocalFileVO> mediaList) {
        int size = mediaList.size();
        if (size >= batchInsertLimit) {
            int from = 0;
            int to = batchInsertLimit;
            while (true) {
                ArrayList<LocalFileVO> list = new ArrayList<LocalFileVO>();
                for (int i = from; i < to; i++) {
                    list.add(mediaList.get(i));
                }
                DbManager dbManager = ManagerProvider.getInstance().getDbManager();
                dbManager.insertMediaFiles(list, folderId);
                from = to;
                // The percentage uses integer division. It is published only when it exceeds the
                // last one, so a value of 0 is never sent.
                int tempProgress = (from * 100) / size;
                if (tempProgress > progress) {
                    progress = tempProgress;
                    publishProgress(tempProgress);
                }
                if (to == size) {
                    return;
                } else if ((to + batchInsertLimit) > size) {
                    to = size;
                } else {
                    to += batchInsertLimit;
                }
            }
        } else {
            DbManager dbManager = ManagerProvider.getInstance().getDbManager();
            dbManager.insertMediaFiles(mediaList, folderId);
        }
    }

    @Override
    protected final void onPostExecute(final Object result) {
        if (listener != null) {
            listener.onFinished();
        }
    }

    @Override
    protected final void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        if (listener != null) {
            listener.onProgress(values[0]);
        }
    }
}
