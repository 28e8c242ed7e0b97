package com.lanretro.metro.activities;

import com.lanretro.metro.callbacks.LoadCountCallbacks;

final class NoOpSwitchListener implements LoadCountCallbacks
{

	NoOpSwitchListener( AccountSwitchClickListener accountswitchclicklistener )
	{
		holder = accountswitchclicklistener;
	}

	@Override
	public void onLoad()
	{}

	@Override
	public void onCount(int pCount)
	{}

	@Override
	public void onId(long serviceId)
	{}

	@Override
	public void onIdName(long serviceId, String emailString)
	{}

	final AccountSwitchClickListener	holder;
}
