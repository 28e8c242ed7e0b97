/*
 * Empties the search field and hides the clear button on click. INVISIBLE keeps the button's
 * layout space, so the row does not shift.
 */
package com.lanretro.metro.activities;

import android.view.View;

final class SearchClearClickListener implements View.OnClickListener {
	final SearchResultActivity activity;

	SearchClearClickListener(SearchResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View arg0) {
		activity.searchField.setText("");
		activity.clearButton.setVisibility(activity.clearButton.INVISIBLE);
	}
}
