package com.lanretro.metro.activities;

import com.lanretro.metro.callbacks.LoadCountCallbacks;

final class NoOpSwitchListener implements LoadCountCallbacks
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
