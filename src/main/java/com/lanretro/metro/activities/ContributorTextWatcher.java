/*
 * Watches the recipient field and, as soon as the typed text holds both '<' and '>', passes the
 * whole text to the activity's addRecipient and resets emailEditText to the empty-message resource
 * string.
 */
package com.lanretro.metro.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanretro.nortonzone.R;

/**
 * Adds the recipient once the text contains both '<' and '>' and clears the field.
 */
final class ContributorTextWatcher implements TextWatcher {
    final AddContributorsFragmentActivity activity;

    ContributorTextWatcher(final AddContributorsFragmentActivity shareActivity) {
        activity = shareActivity;
    }

    @Override
    public void afterTextChanged(final Editable s) {
        s.toString().trim();
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start,
            final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start,
            final int before, final int count) {
        if (s.toString().contains("<") && s.toString().contains(">")) {
            activity.addRecipient(s.toString());
            activity.emailEditText.setText(activity.getResources().getString(R.string.empty_msg));
        }
    }
}
