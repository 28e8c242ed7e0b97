package com.lanretro.metro.activities;

import android.content.DialogInterface;
import android.support.v4.app.FragmentManager;

import com.lanretro.metro.managers.AuthManager;

final class CreateAccountCancelListener implements android.content.DialogInterface.OnCancelListener
{

    CreateAccountCancelListener(CreateAccountFragmentActivity activity)
    {
        this.activity = activity;
    }

	@Override
	public void onCancel( DialogInterface dialog )
	{
		FragmentManager localFragmentManager = this.activity
				.getSupportFragmentManager();
		if (localFragmentManager != null)
		{
			AuthManager localAuthManager = (AuthManager) localFragmentManager
					.findFragmentByTag("loginaccount");
			if (localAuthManager != null)
				localAuthManager.cancelLoader();
		}
	}

	final CreateAccountFragmentActivity activity;
}
