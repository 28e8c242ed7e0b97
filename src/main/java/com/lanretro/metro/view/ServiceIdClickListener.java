/*
 * Hands the row's account id text and display name to AccountListAdapter.switchServiceFromString
 * when the active row's down arrow is tapped; the text must parse as a long.
 */
package com.lanretro.metro.view;

import android.view.View;

final class ServiceIdClickListener implements View.OnClickListener {
    final AccountListAdapter adapter;
    final String accountIdText;
    final String displayName;

    ServiceIdClickListener(AccountListAdapter adapter, String accountIdText, String displayName) {
        this.adapter = adapter;
        this.accountIdText = accountIdText;
        this.displayName = displayName;
    }

    @Override
    public final void onClick(View view) {
        adapter.switchServiceFromString(accountIdText, displayName);
    }
}
