/*
 * On touch-down, makes a contributor chip the activity's selected chip and gives it focus. It then
 * toasts either the stored invalid-email message for the chip's address or the address itself.
 */
package com.lanretro.metro.activities;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.lanretro.metro.util.ToastHelper;

final class ContributorButtonTouchListener implements View.OnTouchListener
{

	ContributorButtonTouchListener( AddContributorsFragmentActivity activity, Button pAddButton )
	{
		this.activity = activity;
		this.button = pAddButton;
	}

	@Override
	public boolean onTouch( View v, MotionEvent event )
	{
		// Only ACTION_DOWN is consumed; every other action returns false, so the view's default
		// handling still runs.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// Set the current selected button to this
			activity.selectedChip = ( (Button) v );
			// Set the view to focusable in touch mode
			v.setFocusableInTouchMode( true );
			// Set focusable so we can get focus change events
			v.setFocusable( true );
			// Request focus for this view
			v.requestFocus();
			// The address comes from the tag of the button passed to the constructor, not from the
			// touched view v.
			String emailAddrString = (String) button.getTag();
			// Check if these email address are invalid
			if (activity.invalidEmails.keySet().contains( emailAddrString )) {
				ToastHelper.showToastOrResource(
						activity, activity,
						activity.invalidEmails.get( emailAddrString ),
						Toast.LENGTH_LONG );
			} else {
				ToastHelper.showToastOrResource(
						activity, activity, emailAddrString,
						Toast.LENGTH_LONG );
			}
			return true;
		}
		return false;
	}
	final AddContributorsFragmentActivity	activity;
	final Button						button;
}
