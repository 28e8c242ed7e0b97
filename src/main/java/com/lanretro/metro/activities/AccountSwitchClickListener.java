/*
 * Builds the account-switch popup and shows it below the clicked view. The popup and its list
 * adapter are stored on the shared ContentListingActivity, so the dismiss and item listeners
 * created here can reach them through this object's activity field.
 */
package com.lanretro.metro.activities;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanretro.metro.view.AccountListAdapter;
import com.lanretro.nortonzone.R;

final class AccountSwitchClickListener implements View.OnClickListener
{

	AccountSwitchClickListener( ContentListingActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public void onClick( View v )
	{
		LayoutInflater layoutinflater = (LayoutInflater) activity.getBaseContext()
				.getSystemService( "layout_inflater" );
		View rView = layoutinflater.inflate( R.layout.switch_account_layout, null );
		// -1 and -2 are the layout constants for a match-parent width and a wrap-content height.
		activity.optionsPopup = new PopupWindow( rView, -1, -2 );
		ListView lView = (ListView) rView.findViewById( R.id.sa_accounts_listview );
		// The account list is hidden when there is no cursor or when it has at most one row,
		// because there is nothing to switch to. For example, a count of 1 hides the list and
		// leaves only the popup's other views.
		if (activity.emailCursor == null
				|| activity.emailCursor.getCount() <= 1) {
			lView.setVisibility( ListView.GONE );
		} else {
			lView.setOnItemClickListener( new ServiceSwitchItemListener( this ) );
			activity.actionPanel = new AccountListAdapter( activity, activity.emailCursor, new NoOpSwitchListener( this ), true );
			// Set the adapter to the list
			lView.setAdapter( activity.actionPanel );
		}
		activity.optionsPopup.setContentView( rView );
		// To make this popup outside click dismissable
		activity.optionsPopup.setBackgroundDrawable( new BitmapDrawable() );
		activity.optionsPopup.setOutsideTouchable( true );
		activity.optionsPopup
				.setTouchInterceptor( new PopupDismissTouchListener( this ) );
		TextView dummyclose = (TextView) rView.findViewById( R.id.sa_dummy_view );
		dummyclose.setOnClickListener( new PopupDismissClickListener( this ) );
		activity.optionsPopup.showAsDropDown( v );
		// Focusability is set after the popup is already showing, so the update() call below is
		// what applies it to the visible window.
		activity.optionsPopup.setFocusable( true );
		activity.optionsPopup.update();
	}
	final ContentListingActivity	activity;
}
