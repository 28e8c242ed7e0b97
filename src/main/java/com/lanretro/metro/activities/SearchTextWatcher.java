/*
 * Reacts to edits of the search field. After each change, the text goes to the search listing
 * fragment once the listing is ready, and otherwise the activity's list is refreshed. During each
 * change, the clear button is shown only while the field holds text.
 */
package com.lanretro.metro.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanretro.metro.fragments.SearchListingFragment;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.nortonzone.R;

final class SearchTextWatcher implements TextWatcher {
	final SearchResultActivity activity;

	SearchTextWatcher(SearchResultActivity activity) {
		this.activity = activity;
	}

	public final void afterTextChanged(Editable s) {
		if (activity.listingReady) {
			SearchListingFragment listingFragment = (SearchListingFragment) activity
					.getSupportFragmentManager()
					.findFragmentById(R.id.searchresult_listview);
			// If the fragment is not found, the edit is not searched and nothing else happens.
			if (null != listingFragment) {
				LogManager.logVerbose(this,
						"coming here-->after text changed");
				listingFragment.search(s.toString());
			}
		} else {
			activity.notifyListDataSetChanged();
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public final void onTextChanged(CharSequence arg0, int arg1, int arg2,
			int arg3) {

		// The length is read from the field rather than the callback arguments. For example,
		// deleting the last character gives length 0 and hides the button.
		if (activity.searchField.getText().length() > 0) {
			activity.clearButton
					.setVisibility(activity.clearButton.VISIBLE);
		} else {
			activity.clearButton
					.setVisibility(activity.clearButton.INVISIBLE);
		}
	}
}
