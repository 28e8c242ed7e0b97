/*
 * A dialog cancel listener for CreateAccountFragmentActivity. On cancel it looks up the fragment
 * tagged "loginaccount" and, if it is there, calls cancelLoader on it.
 */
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
		FragmentManager fragmentManager = this.activity
				.getSupportFragmentManager();
		if (fragmentManager != null)
		{
			// The cast requires that any fragment under this tag is an AuthManager. When no such
			// fragment exists, nothing is cancelled.
			AuthManager authManager = (AuthManager) fragmentManager
					.findFragmentByTag("loginaccount");
			if (authManager != null)
				authManager.cancelLoader();
		}
	}

	/**
	 * The activity whose fragment manager is searched on cancel; it is set once in the
	 * constructor.
	 */
	final CreateAccountFragmentActivity activity;
}
