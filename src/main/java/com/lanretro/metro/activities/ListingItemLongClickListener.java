/*
 * On a long press, loads the service item. If it has no operation status, the device is online and
 * it is not an unshared infected file, a background task starts for it. An item that has a status
 * gets a toast naming it instead.
 */
package com.lanretro.metro.activities;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.lanretro.metro.util.ToastHelper;
import com.lanretro.metro.vo.ServiceItemVO;
import com.lanretro.nortonzone.R;

/**
 * Handles long clicks on the items of the listing.
 */
final class ListingItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final ListingFragmentActivity activity;
	
	/**
	 * Constructor 
	 * @param pActivity context for the view
	 */
	ListingItemLongClickListener(final ListingFragmentActivity pActivity) {
	    this.activity = pActivity;
	}
	
	@Override
	public boolean onItemLongClick(final AdapterView<?> parent, final View view,
            final int position, final long pItemId) {
		final ServiceItemVO item = activity.activityManager.loadServiceItem(pItemId);
		if (TextUtils.isEmpty(item.getOperationStatus())) {
			if (ManagerProvider.getInstance().isInternetOn()) {
			    // The task runs when the item has any shared permissions, or when its file state
			    // is not exactly "INFECTED".
			    if (item.getSharedItemPermissions() != 0L ||
					!TextUtils.equals(item.getFileState(),
							"INFECTED")) {
					activity.startBackgroundTask(activity.serviceId, pItemId);
				}
			}
		} else {
			ToastHelper.showToastWithFallback(activity,activity,
					activity.getResources().getString(R.string.selecteditem)
							+ item.getOperationStatus(),
							0);
		}
		// Returning false reports the long press as not consumed.
		return false;
	}
}
