/*
 * Counts the bytes an HTTP entity writes to its connection and, when at least 500 ms have passed
 * since the last report or the count reaches the client's fileLength, stores the count in the
 * upload-details table and passes a rounded percentage to the request's listener. Reports happen
 * only while the preference "serviceid" is above 0. When no details row was updated, the table row
 * whose _id is the service type is checked, and an IOException is thrown if that row is missing or
 * inactive with status 4. That exception escapes from write and ends the entity's writeTo, so the
 * send in progress fails.
 */
package com.lanretro.metro.services;

import android.content.ContentValues;
import android.database.Cursor;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.provider.UploadDetailsContentProvider;
import com.lanretro.metro.util.ColumnNames;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

final class ProgressOutputStream extends FilterOutputStream {
    final UploadProgressEntity entity;

    private long lastUpdateMillis = 0;
    private long updateIntervalMillis = 0;
    private long bytesWritten = 0;

    /**
     * Constructs a new {@code FilterOutputStream} with {@code out} as its
     * target stream.
     *
     * @param entity the entity whose upload progress is reported.
     * @param out the target stream for this stream.
     */
    public ProgressOutputStream(UploadProgressEntity entity, OutputStream out) {
        super(out);
        this.entity = entity;
        updateIntervalMillis = 500L;
    }

    private void reportProgress(long bytesTransferred) throws IOException {
       if(ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid") > 0) {
        // Rounds to the nearest percent, e.g. 1995 of 10000 bytes gives 19.95 + 0.5, which is cast
        // to 20.
        int percentDownloaded = (int) ((100.0 * bytesTransferred / entity.client.fileLength) + 0.5);

        ContentValues values = new ContentValues();
        values.put("downloaded_size", bytesTransferred);
        int rowsaffected = ManagerProvider.getInstance().getDbManager().updateUploadDetails(values, String.valueOf(entity.request.file.getId()), entity.request.serviceId);
        if (rowsaffected == 0) {
            Cursor activecursor = ManagerProvider
					.getInstance()
                    .getContext()
					.getContentResolver()
					.query(UploadDetailsContentProvider.uploadContentUri,
                            ColumnNames.DOWNLOAD_COLUMNS, "_id =? ",
							new String[] { String
                                    .valueOf(entity.request.serviceType) },
							null);

            try {
                LogManager.logInfo(this, "rowsaffected " + rowsaffected
                        + " id " + entity.request.serviceType
                        + "cursor count " + activecursor.getCount());
				// The exception is thrown when no row exists or the single row has status 4 and
				// active 0; otherwise progress is reported as usual.
				if (activecursor.getCount() == 0
						|| (activecursor.getCount() == 1
								&& activecursor.moveToNext()
								&& activecursor
                                .getInt(activecursor
                                        .getColumnIndex("status")) == 4 && activecursor
                                .getInt(activecursor
                                        .getColumnIndex("active")) == 0)) {
					throw new IOException(
							"Aborting, User Canceled Active Request...");
				}
            } finally {
                activecursor.close();
            }
	    }
	    entity.request.listener.onUploadProgress(entity.client.localFile.getName(), entity.client.localFile.getPath(), percentDownloaded, bytesTransferred,
            entity.client.fileLength);
        }
    }

    @Override
    public final void write(int oneByte) throws IOException {
        super.write(oneByte);
        bytesWritten++;

        long now = System.currentTimeMillis();
        // lastUpdateMillis starts at 0, so the first write always reports.
        if ((now - lastUpdateMillis) > updateIntervalMillis) {
            lastUpdateMillis = now;
            reportProgress(bytesWritten);
        }
    }

    @Override
    public final void write(byte[] buffer, int offset, int count)
            throws IOException {
        try {
            // Writes the block straight to the wrapped stream, which skips FilterOutputStream's
            // byte-by-byte loop, and counts it once.
            out.write(buffer, offset, count);
            bytesWritten += count;
            long now = System.currentTimeMillis();
            if (((now - lastUpdateMillis) > updateIntervalMillis)
                    || (bytesWritten == entity.client.fileLength)) {
                lastUpdateMillis = now;
                reportProgress(bytesWritten);
            }
        } catch (IOException e) {
            LogManager.logWarning(this, "IOEXCEPTION: bytesTransferred" + " "
                    + bytesWritten + " " + "FileLength" + " "
                    + entity.client.fileLength);
            throw e;
        }
    }



}
