/*
 * Only the clicked row's int id is passed to the implementer.
 */
package com.lanretro.metro.callbacks;

/**
 * A list adapter reports the id of the row whose quick-action button was clicked.
 */
public interface QuickActionCallbacks {
	public void onQuickActionClicked(int itemId);

}
