/*
 * Calls go from the browser fragments to their host, which handles navigation, the loading state
 * and row clicks.
 */
package com.lanretro.metro.callbacks;

/**
 * The device file browser fragments ask the host to show a folder (null for the storage roots)
 * and to show loading, and report a clicked row by position and path.
 */
public interface FileBrowserCallbacks {
	public void showFolder(String folderPath);
	public void setLoading(boolean loading);
	public void onFileClicked(int position, String path);

}
