/*
 * When run, puts the transparent button drawable back on whichever button the activity holds as
 * selectedButton at that moment.
 */
package com.lanretro.metro.activities;

import com.lanretro.nortonzone.R;

final class BackgroundResetRunnable implements Runnable
{

	BackgroundResetRunnable( BrowseMediacontentFragmentActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		activity.selectedButton.setBackgroundResource( R.drawable.button_trans );
	}

	final BrowseMediacontentFragmentActivity	activity;
}
