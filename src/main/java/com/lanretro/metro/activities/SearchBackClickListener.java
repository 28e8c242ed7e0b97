/*
 * Makes the attached view act as the back key by calling the search activity's onBackPressed on
 * click.
 */
package com.lanretro.metro.activities;

import android.view.View;

final class SearchBackClickListener implements View.OnClickListener {
	final SearchResultActivity activity;

	SearchBackClickListener(SearchResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View arg0) {
		activity.onBackPressed();
	}
}
