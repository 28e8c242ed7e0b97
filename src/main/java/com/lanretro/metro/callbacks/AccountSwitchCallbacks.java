/*
 * Single-method contract for the result of the account switch popup.
 */
package com.lanretro.metro.callbacks;

/**
 * The account switch popup reports the service (account) the user switched to.
 */
public interface AccountSwitchCallbacks {
	public void onServiceSwitched(long serviceId);

}
