/*
 * Dispatches context-menu choices for a listing item to the listing activity by numeric type code.
 * Five codes (5444 to 5448) first put the item into selectedItems with the value false and then
 * call an action that works on the selection. The other codes pass the id directly, call without
 * it, or launch a screen. The collaborate and instant-share codes check in the database that the
 * current service's email is validated and store the result in initialized. They show the sharing
 * warning instead of launching when it is not.
 */
package com.lanretro.metro.activities;

import android.os.Bundle;

import com.lanretro.metro.managers.IntentLauncher;
import com.lanretro.metro.view.ContextMenuCallback;

/**
 * Handles the actions selected for a listing item.
 */
final class ListingActionListener implements ContextMenuCallback {
    final ListingFragmentActivity activity;

    ListingActionListener(final ListingFragmentActivity pActivity) {
        this.activity = pActivity;
    }

    @Override
    public void onContextMenuItemClicked(final int type, final long pParam1) {
        // Read on every click, defaulting to 0 when the preference is missing; only the favourite,
        // collaborate and instant-share codes use it.
        final long serviceID = ManagerProvider.getInstance()
                .getPreferencesManager().getLong("serviceid", 0L);
        switch (type) {
        case 5442:
            activity.moveItem(pParam1);
            break;
        case 5443:
            activity.showRenameDialog(pParam1);
            break;
        case 5444:
            // Key presence is what marks an item selected, as containsKey in
            // ListingItemClickListener shows, so storing false still selects it.
            activity.selectedItems.put(pParam1, false);
            activity.confirmDeleteItem();
            break;
        case 5445:
            activity.selectedItems.put(pParam1, false);
            activity.toggleFavoriteItem(serviceID);
            break;
        case 5446:
            activity.selectedItems.put(pParam1, false);
            activity.shareSelected();
            break;
        case 5447:
            activity.selectedItems.put(pParam1, false);
            activity.copySelectedItems();
            break;
        case 5448:
            activity.selectedItems.put(pParam1, false);
            activity.showShareDialog(pParam1);
            break;
        case 5449:
            if ( activity.contextMenu != null) {
                activity.contextMenu.dismiss();
            }
            // Validation is rechecked on each click and kept in initialized; when false, the
            // warning is shown and no screen opens.
            activity.initialized = ManagerProvider.getInstance().getDbManager().isEmailValidated(serviceID);
            if (!activity.initialized) {
                activity.showSharingWarning(false);
                break;
            }
            Bundle bundle2 = new Bundle();
            bundle2.putLong("selectedServiceItemID", pParam1);
            IntentLauncher.launchCollaborate(activity.context, bundle2);
            break;
        case 5500:
            if ( activity.contextMenu != null) {
                activity.contextMenu.dismiss();
            }
            Bundle bundle1 = new Bundle();
            // Same launch as collaborate, but with the comments-tab flag set and no validation
            // check.
            bundle1.putBoolean("iscommentstab", true);
            bundle1.putLong("selectedServiceItemID", pParam1);
            IntentLauncher.launchCollaborate(activity.context, bundle1);
            break;
        case 5501:
            activity.confirmDeleteServiceItem();
            break;
        case 5502:
            activity.reSendServiceItem(pParam1);
            break;
        case 5503:

            final Bundle bundle = new Bundle();
            // A one-element array carries the id under selectedids.
            bundle.putLongArray("selectedids", new long[] {pParam1});
            
            activity.initialized = ManagerProvider.getInstance().getDbManager().isEmailValidated(serviceID);
            if (!activity.initialized) {
                if ( activity.contextMenu != null ) {
                    activity.contextMenu.dismiss();
                }
                activity.showSharingWarning(false);
                break;
            }
            // Unlike collaborate, the menu is dismissed after launching rather than before.
            IntentLauncher.launchInstantShare(activity.context, bundle);
            if ( activity.contextMenu != null ) {
                activity.contextMenu.dismiss();
            }
           
            break;

        default:
            break;
        }
    }
}
