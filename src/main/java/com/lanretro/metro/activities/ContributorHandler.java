/*
 * Shows the activity's approval-mail dialog for every message received, whatever its what code or
 * other fields are.
 */
package com.lanretro.metro.activities;

import android.os.Handler;
import android.os.Message;

final class ContributorHandler extends Handler
{

	ContributorHandler( AddContributorsFragmentActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public void handleMessage( Message msg )
	{
		activity.showApprovalMailDialog();
	}

	final AddContributorsFragmentActivity	activity;
}
