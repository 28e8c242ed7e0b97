/*
 * When finished, dismisses the activity's progress dialog if one exists. A null dialog is skipped,
 * so the callback may fire before any dialog was created.
 */
package com.lanretro.metro.activities;

import com.lanretro.metro.callbacks.FinishCallbacks;

final class DismissDialogCallback implements FinishCallbacks
{

	DismissDialogCallback( AddContributorsFragmentActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public void onFinished()
	{
		if (activity.progressDialog != null) {
			activity.progressDialog.dismiss();
		}
	}

	final AddContributorsFragmentActivity	activity;
}
