/*
 * Account-list callbacks that ignore every event. They are handed to the adapter in the
 * account-switch popup, where row taps are handled by ServiceSwitchItemListener instead.
 */
package com.lanretro.metro.activities;

import com.lanretro.metro.callbacks.AccountListCallbacks;

final class NoOpSwitchListener implements AccountListCallbacks
{

	NoOpSwitchListener( AccountSwitchClickListener accountswitchclicklistener )
	{
		holder = accountswitchclicklistener;
	}

	@Override
	public void onRowBound()
	{}

	@Override
	public void onSignOutClicked(int serviceId)
	{}

	@Override
	public void onSwitchClicked(long serviceId)
	{}

	@Override
	public void onAccountChosen(long serviceId, String displayName)
	{}

	final AccountSwitchClickListener	holder;
}
