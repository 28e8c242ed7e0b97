/*
 * Key handler for the service list that finishes the list and notifies the host when Back is
 * pressed.
 */
package com.lanretro.metro.dialogs;

import android.view.KeyEvent;
import android.view.View;

final class EntitlementListKeyListener implements View.OnKeyListener {
  final EntitlementListFragment listFragment;

  EntitlementListKeyListener(EntitlementListFragment entitlementListFragment) {
    listFragment = entitlementListFragment;
  }

  @Override
  public final boolean onKey(View v, int keyCode, KeyEvent event) {
    boolean keyHandled = false;
    // Only Back is consumed. For any other key, false is returned so the view handles it normally.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // The list is finished before the host hears onServiceListBack.
      listFragment.dismissAndFinish();
      listFragment.host.onServiceListBack();
      keyHandled = true;
    }
    return keyHandled;
  }
}
