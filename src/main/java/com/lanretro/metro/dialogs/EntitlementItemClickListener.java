package com.lanretro.metro.dialogs;

import android.view.View;
import android.widget.AdapterView;

import com.lanretro.metro.vo.MexicoServiceInfo;

final class EntitlementItemClickListener implements AdapterView.OnItemClickListener {
  final EntitlementListFragment listFragment;

  EntitlementItemClickListener(EntitlementListFragment entitlementListFragment) {
    listFragment = entitlementListFragment;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The position is looked up in serviceTypes, so that list must match the order shown.
    MexicoServiceInfo currentAccount = listFragment.serviceTypes.get(position);
    // The account is read before the list closes.
    EntitlementListFragment.dismissDialog(listFragment);
    // Sync-disabled services finish the list and use their own host callback. Other services go to
    // the host.
    if (EntitlementListFragment.isAndroidSyncDisabled(currentAccount.getServiceId())) {
      listFragment.dismissAndFinish();
      listFragment.host.onSyncDisabledServicePicked();
    } else {
      listFragment.host.onServicePicked(currentAccount);
    }
  }
}
