/*
 * Progress arrives as a percent, the bytes sent and the total length together, with the file name
 * and path identifying which upload it belongs to.
 */
package com.lanretro.metro.callbacks;

/**
 * The upload clients report an upload started, then its progress: percent done, bytes sent and file
 * length.
 */
public interface UploadProgressCallbacks {
	public void onUploadStarted(String fileName, String filePath);
	public void onUploadProgress(final String fileName, final String filePath, 
			final int progress, final long bytesTransferred, final long fileLength);

}
