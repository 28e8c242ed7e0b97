/*
 * Handles a tap on an account's name. It calls AccountListAdapter.switchService only when the
 * button label captured at bind time equals the sign-out label, ignoring case, so rows showing the
 * activate label do nothing.
 */
package com.lanretro.metro.view;

import android.view.View;

final class ActiveAccountClickListener implements View.OnClickListener {
    final AccountListAdapter adapter;
    final String buttonLabel;
    final String signOutLabel;
    final long accountId;

    ActiveAccountClickListener(AccountListAdapter adapter, String buttonLabel, String signOutLabel,
            long accountId) {
        this.adapter = adapter;
        this.buttonLabel = buttonLabel;
        this.signOutLabel = signOutLabel;
        this.accountId = accountId;
    }

    @Override
    public final void onClick(View view) {
        if (buttonLabel.equalsIgnoreCase(signOutLabel)) {
            adapter.switchService(accountId);
        }
    }
}
