/*
 * Success and failure arrive through separate methods with different arguments, the new id or the
 * name and a status.
 */
package com.lanretro.metro.callbacks;

/**
 * CreateFolderLoaderCallbacks reports the new folder id here, or the folder name plus status on
 * failure.
 */
public interface FolderCreateCallbacks {
	public void onFolderCreateFinished(long folderId);

	/**
	 * For Error processing
	 */
	public void onFolderCreateFailed(String folderName, int statusCode);

}
