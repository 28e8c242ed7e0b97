package com.lanretro.metro.view;

import android.view.View;

/**
 * Sign-out button handler for accounts that hold a token.
 */
final class ServiceSignOutClickListener implements View.OnClickListener {
    final AccountListAdapter adapter;
    final long accountId;

    ServiceSignOutClickListener(AccountListAdapter adapter, long accountId) {
        this.adapter = adapter;
        this.accountId = accountId;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.listener != null) {
            // onSignOutClicked takes an int, so the id is narrowed; only ids within int range arrive
            // unchanged.
            adapter.listener.onSignOutClicked((int) accountId);
        }
    }
}
