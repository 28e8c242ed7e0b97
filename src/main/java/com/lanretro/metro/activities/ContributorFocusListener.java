/*
 * Keeps the activity's selectedChip pointing at the contributor button that currently has focus.
 * Whenever a button loses focus, selectedChip is reset to null.
 */
package com.lanretro.metro.activities;

import android.view.View;
import android.widget.Button;

final class ContributorFocusListener implements View.OnFocusChangeListener
{

	ContributorFocusListener( AddContributorsFragmentActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public void onFocusChange( View v, boolean hasFocus )
	{
		// When this button gets focus, set
		// currentselected to this button
		if (hasFocus) {
			activity.selectedChip = ( (Button) v );
		} else {
			activity.selectedChip = null;
		}
	}

	final AddContributorsFragmentActivity	activity;
}
