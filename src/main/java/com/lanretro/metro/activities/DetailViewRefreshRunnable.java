/*
 * When run, switches the detail activity's loading state off; it holds no other state.
 */
package com.lanretro.metro.activities;

final class DetailViewRefreshRunnable implements Runnable
{

	DetailViewRefreshRunnable( DetailViewBaseActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		activity.setLoading( false );
	}

	final DetailViewBaseActivity	activity;
}
