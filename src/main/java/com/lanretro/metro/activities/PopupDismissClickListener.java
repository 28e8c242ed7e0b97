/*
 * Closes the activity's current options popup on click. AccountSwitchClickListener attaches it to
 * the popup's dummy close view.
 */
package com.lanretro.metro.activities;

import android.view.View;

final class PopupDismissClickListener implements
		android.view.View.OnClickListener
{

	PopupDismissClickListener( AccountSwitchClickListener accountswitchclicklistener )
	{
		holder = accountswitchclicklistener;
	}

	@Override
	public void onClick( View v )
	{
		holder.activity.optionsPopup.dismiss();
	}

	final AccountSwitchClickListener	holder;
}
