package com.lanretro.metro.activities;

import com.lanretro.nortonzone.R;

/**
 * The Class FileBrowserBackgroundRunnable to set default background of dir item
 */
final class FileBrowserBackgroundRunnable implements Runnable {
	final FileBrowserFragmentActivity activity;

	/**
	 * Instantiates a new file browser background runnable.
	 * 
	 * @param pActivity
	 *            the container activity
	 */
	FileBrowserBackgroundRunnable(final FileBrowserFragmentActivity pActivity) {
		activity = pActivity;
	}

	@Override
	public void run() {
		// Touches a view, so this must run on the UI thread.
		activity.folderLayout.setBackgroundResource(R.drawable.button_trans);
	}
}
