/*
 * The screen hosting AccountListAdapter implements this; onSignOutClicked takes an int id, unlike
 * the long ids of the other methods.
 */
package com.lanretro.metro.callbacks;

/**
 * AccountListAdapter reports a click on an account's switch or sign-out button, each bound row, and
 * an account chosen: with a display name to rename it, or with null once it has been switched to.
 */
public interface AccountListCallbacks {
	public void onAccountChosen(long serviceId, String displayName);
	public void onSignOutClicked(int serviceId);
	public void onSwitchClicked(long serviceId);
	public void onRowBound();
	

}
