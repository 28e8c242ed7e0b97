/*
 * Routes taps on listing rows. In selection mode a tap toggles the row's selection. Otherwise the
 * row's service item is looked up and opened by MIME type, or a toast names its pending operation
 * status.
 */
package com.lanretro.metro.activities;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.lanretro.metro.util.ToastHelper;
import com.lanretro.metro.vo.ServiceItemVO;
import com.lanretro.nortonzone.R;

/**
 * Handles clicks on the items of the listing.
 */
final class ListingItemClickListener implements AdapterView.OnItemClickListener {
    final ListingFragmentActivity activity;
	
	/**
	 * Constructor
	 * @param pActivity view context activity
	 */
	ListingItemClickListener(final ListingFragmentActivity pActivity) {
	    this.activity = pActivity;
	}
	
	@Override
	public void onItemClick(final AdapterView<?> parent, final View view,
			final int position, final long pServiceItemId) {
		
		// Rows whose id is 0 or negative are ignored, so only positive ids reach checkAndDraw.
		if (pServiceItemId > 0) {
			checkAndDraw(pServiceItemId);
		}		
	}

    /**
     * Toggles the selection in selection mode, otherwise opens the item
     * unless an operation is running on it.
     * @param pServiceItemId pServiceItemId
     */
    private void checkAndDraw(final long pServiceItemId) {
        if (activity.selectionMode) {
            // Selection is key presence in selectedItems: a present key means this tap unselects,
            // an absent one selects, whatever boolean is stored.
            boolean selected = true;
            if (activity.selectedItems.containsKey(pServiceItemId)) {
                selected = false;
            }
            activity.selectItem(pServiceItemId, selected);
        } else {
            final long serviceID = ManagerProvider.getInstance()
                    .getPreferencesManager().getLong("serviceid", 0L);
            // Looks the item up by _id within the service id held in preferences (0 if unset); a
            // null result means the tap does nothing.
            final ServiceItemVO item = ManagerProvider.getInstance()
                    .getDbManager()
                    .getFirstServiceItem(serviceID, 
                            "_id= ?", new String[] { String.valueOf(pServiceItemId)});

            if (item != null) {
                // A non-empty operation status blocks opening. The toast text is the selecteditem
                // string followed by that status, with 0 as the resource id because the text is
                // given.
                if (TextUtils.isEmpty(item.getOperationStatus())) {
                    activity.openItemByMime(item);
                } else {
                    ToastHelper.showToastWithFallback(activity,activity,
                            activity.getResources().getString(
                                    R.string.selecteditem)
                                    + item.getOperationStatus(),
                            0);
                }
            }
        }
    }
}
