/*
 * Reports the result of resending an invitation: it logs the re-register status and toasts a
 * message resource chosen from that status.
 */
package com.lanretro.metro.activities;

import com.lanretro.metro.callbacks.ReRegisterResultCallbacks;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.nortonzone.R;

final class InvitationEmailCallback implements ReRegisterResultCallbacks
{

	InvitationEmailCallback( AddContributorsFragmentActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public void onReRegistered( boolean reRegisterStatus )
	{
		LogManager.logDebug( "ReRegisterCallBack Status ::"
				+ reRegisterStatus );
		// true selects the success message and false selects the error message.
		int stringToDispay = reRegisterStatus ? R.string.info_send_invitation_email
				: R.string.error_send_invitation_email;
		ToastHelper.showToastOrResource(
				activity, activity, null, stringToDispay );
	}

	final AddContributorsFragmentActivity	activity;
}
