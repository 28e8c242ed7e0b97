/*
 * Touch interceptor for the account-switch popup. It dismisses the popup on a touch outside its
 * window and consumes that event; all other touches return false and pass through.
 */
package com.lanretro.metro.activities;

import android.view.MotionEvent;
import android.view.View;

final class PopupDismissTouchListener implements
		android.view.View.OnTouchListener
{

	PopupDismissTouchListener( AccountSwitchClickListener accountswitchclicklistener )
	{
		holder = accountswitchclicklistener;
	}

	@Override
	public boolean onTouch( View v, MotionEvent event )
	{
		if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
			holder.activity.optionsPopup.dismiss();
			return true;
		} else {
			return false;
		}
	}

	final AccountSwitchClickListener	holder;
}
