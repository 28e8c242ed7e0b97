/*
 * Counts the bytes passing through to the wrapped stream and, at most every 500 ms, hands the
 * count to reportProgress. An array write that brings the count to the full file length also
 * reports at once. reportProgress stores the count in the media row and, when no row was updated,
 * checks whether the request was removed or canceled. It then calls the upload listener.
 * bytesWritten and lastUpdate belong to one stream instance, and all file data comes from the
 * entity.
 */
package com.lanretro.metro.services;

import android.content.ContentValues;
import android.database.Cursor;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.provider.MediaContentProvider;
import com.lanretro.metro.util.ColumnNames;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * This class wraps whatever OutputStream given to it for write.
 * 
 */
final class MediaUploadProgressStream extends FilterOutputStream {

	/**
	 * Starting at 0 makes the first write always report progress.
	 */
	private long lastUpdate = 0;
	private long updateInterval = 0;
	private long bytesWritten = 0;
	final MediaUploadEntity entity;

	/**
	 * This constructor sets the update interval
	 */
	public MediaUploadProgressStream(MediaUploadEntity entity, OutputStream out) {
		super(out);
		this.entity = entity;
		// Reports at most every 500 ms, apart from the forced report on the last byte.
		this.updateInterval = 500;
	}

	/**
	 * This method used to report the progress of upload
	 */
	private void reportProgress(long transferred) throws IOException {
		// Progress is tracked only when the "serviceid" preference is positive.
		if (ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid") > 0) {
			// Total file length, the denominator of the percent and the target of the forced final
			// report in the array write.
			long fileLen = entity.uploader.fileLength;
			// Rounded to the nearest percent: 2 of 3 bytes gives 66.67 + 0.5, which becomes 67.
			int curProgress = (int) (100.0 * transferred / fileLen + 0.5);

			ContentValues values = new ContentValues();
			// Stores the running byte count in the downloaded_size column of the row keyed by the
			// file id and the request's service id.
			values.put("downloaded_size", transferred);

			int rowsaffected = ManagerProvider.getInstance().getDbManager()
					.updateMediaDetails(values, String.valueOf(entity.uploadInfo.file.getId()), entity.uploadInfo.serviceId);
			// If no row was updated, the write stops when the queried row is gone, or when it has
			// status 4 and active 0.
			if (rowsaffected == 0) {
				// No row updated: abort if the request is gone or was canceled
				Cursor cur = ManagerProvider
						.getInstance()
						.getContext()
						.getContentResolver()
						.query(MediaContentProvider.mediaContentUri, ColumnNames.MEDIA_FILE_COLUMNS,
								"_id =? ", new String[] { String.valueOf(entity.uploadInfo.serviceType) },
								null);

				try {
					int count = cur.getCount();
					LogManager.logInfo(this, "rowsaffected " + rowsaffected + " id " + entity.uploadInfo.serviceType
							+ "cursor count " + count);
					// moveToNext puts the cursor on the single row before status and active are
					// read; with two or more rows nothing aborts.
					if (count == 0
							|| (count == 1 && cur.moveToNext()
									&& cur.getInt(cur.getColumnIndex("status")) == 4
									&& cur.getInt(cur.getColumnIndex("active")) == 0)) {
						// This IOException ends the body write, so execute() fails and the upload
						// stops.
						throw new IOException("Aborting, User Canceled Active Request...");
					}
				} finally {
					// Closed in finally, so the cursor is released also when the abort exception
					// is thrown.
					cur.close();
				}
			}

			// The listener gets the uploader's file name and path, the rounded percent, the bytes
			// sent so far and the total.
			entity.uploadInfo.listener.onUploadProgress(entity.uploader.file.getName(), entity.uploader.file.getPath(),
					curProgress, transferred, entity.uploader.fileLength);
		}
	}

	/**
	 * This method writes a single byte to output stream
	 */
	@Override
	public void write(int oneByte) throws IOException {

		super.write(oneByte);
		// Single-byte writes have no forced report on the last byte, so the final count waits for
		// the next interval.
		bytesWritten++;
		long time = System.currentTimeMillis();
		// Strictly greater, so a write exactly 500 ms after the last report does not report.
		if ((time - lastUpdate) > updateInterval) {
			lastUpdate = time;
			reportProgress(bytesWritten);
		}
	}

	/**
	 * This method writes the byte array to output stream
	 */
	@Override
	public void write(byte[] buffer, int offset, int length) throws IOException {
		try {
			// Written straight to the wrapped stream, avoiding FilterOutputStream's byte-by-byte
			// default.
			out.write(buffer, offset, length);

			// Counted only after out.write returns, so a failed write does not raise the count.
			bytesWritten += length;
			long time = System.currentTimeMillis();

			// Forcing a report when the count reaches fileLength makes sure the final 100% is sent
			// even inside the interval.
			if ((time - lastUpdate > updateInterval) || (bytesWritten == entity.uploader.fileLength)) {
				lastUpdate = time;
				reportProgress(bytesWritten);
			}
		} catch (IOException ex) {
			// Logs how far the upload got, whether the failure came from the wrapped stream or
			// from the abort in reportProgress, then rethrows it unchanged.
			LogManager.logError("IOEXCEPTION: bytesTransferred " + bytesWritten + " FileLength "
					+ entity.uploader.fileLength);
			throw ex;
		}
	}

}
