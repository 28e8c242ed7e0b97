/*
 * Reports a tap on a row's activate button to the adapter's listener with that row's account id;
 * taps do nothing while the listener is null.
 */
package com.lanretro.metro.view;

import android.view.View;

final class ServiceSwitchClickListener implements View.OnClickListener {
    final AccountListAdapter adapter;
    final long accountId;

    ServiceSwitchClickListener(AccountListAdapter adapter, long accountId) {
        this.adapter = adapter;
        this.accountId = accountId;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onSwitchClicked(accountId);
        }
    }
}
