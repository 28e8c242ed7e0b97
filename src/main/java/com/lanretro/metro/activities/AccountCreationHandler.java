/*
 * Turns messages posted to the account-creation activity's handler into approval dialogs: code
 * 8800 shows the waiting-for-approval warning, 8801 the variant saying the mail was sent, and any
 * other code is ignored.
 */
package com.lanretro.metro.activities;

import android.os.Handler;
import android.os.Message;

import com.lanretro.nortonzone.R;

final class AccountCreationHandler extends Handler
{

	AccountCreationHandler( CreateAccountFragmentActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public void handleMessage( Message msg )
	{
		if (msg.what == 8800) {
			CreateAccountFragmentActivity.showApprovalMailDialog( activity, R.string.warning_waiting_for_approval );
		} else if (msg.what == 8801) {
			CreateAccountFragmentActivity.showApprovalMailDialog( activity, R.string.warning_waiting_for_approval_mail_sent );
		}
	}

	final CreateAccountFragmentActivity	activity;
}
