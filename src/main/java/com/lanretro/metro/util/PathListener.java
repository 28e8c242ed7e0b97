/*
 * Receives the path of a file sent to another app from the export dialog.
 */
package com.lanretro.metro.util;

public interface PathListener {
	public void onFilePath(String filePath);
}
