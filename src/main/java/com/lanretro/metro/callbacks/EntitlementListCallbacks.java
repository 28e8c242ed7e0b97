/*
 * ServiceSignInActivity implements this: it signs in to the picked service, toasts and closes on a
 * sync-disabled pick, and removes its dialogs and closes on back.
 */
package com.lanretro.metro.callbacks;

import com.lanretro.metro.vo.MexicoServiceInfo;

/**
 * EntitlementListFragment reports the service picked from its list (or that a service with
 * Android sync disabled was picked), or that the list was left with the back key.
 */
public interface EntitlementListCallbacks {
	public void onSyncDisabledServicePicked();
	public void onServiceListBack();
	public void onServicePicked(MexicoServiceInfo serviceInfo);

}
