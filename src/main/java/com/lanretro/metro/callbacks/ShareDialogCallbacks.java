/*
 * onShareChosen passes the share type code with the item id and the saved restriction and expiry
 * strings; the other three methods take no arguments, so the host decides what each click or close
 * does.
 */
package com.lanretro.metro.callbacks;

/**
 * ShareDialogFragment reports the share way picked (10101 copy link, 10102 Facebook, 10103 email,
 * 10104 instant message) with the item and the saved restriction and expiry, a click on the expiry
 * or restriction setting, and asks the host to close the share dialog.
 */
public interface ShareDialogCallbacks {
	public void onExpiryClicked();
	public void onRestrictionClicked();
	public void onShareChosen(int shareType, long shareItemId, String restriction, String expire);
	public void closeShareDialog();

}
