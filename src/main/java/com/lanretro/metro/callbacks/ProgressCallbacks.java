package com.lanretro.metro.callbacks;

/**
 * CreateFolderLoaderCallbacks reports the new folder id here, or the folder name plus status on
 * failure.
 */
public interface ProgressCallbacks {
	public void onProgress(long createdId);

	/**
	 * For Error processing
	 */
	public void onStatus(String message, int code);

}
