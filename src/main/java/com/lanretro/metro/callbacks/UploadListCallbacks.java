/*
 * Both events identify the row by its long upload id, not by its list position.
 */
package com.lanretro.metro.callbacks;

/**
 * UploadListFragment reports a click on an upload row, or on its quick-action button, by upload id.
 */
public interface UploadListCallbacks {
	public void onUploadQuickActionClicked(long uploadId);
	public void onUploadClicked(long uploadId);

}
