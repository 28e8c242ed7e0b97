/*
 * Builds and shows the contributor context menu on the handler's thread. It removes any dialog
 * already tagged "dialogFragment", creates a MetroContextMenuFragment for the fragment's
 * serviceId, fills its arguments and sets owner.itemClickHandler as its listener. The delete
 * option is offered only when the contributor's shared item is the selected item.
 */
package com.lanretro.metro.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.view.MetroContextMenuFragment;


final class ContributorsMenuRunnable
    implements Runnable
{

    ContributorsMenuRunnable(ContributorsPopupRunnable contributorspopuprunnable)
    {
        super();
        task = contributorspopuprunnable;
    }

    public final void run()
    {
        boolean flag = true;
        LogManager.logDebug((new StringBuilder("Showing Popup Menu for Id :")).append(task.owner.selectedServiceItemId).toString());
        FragmentTransaction fragmenttransaction = task.owner.getFragmentManager().beginTransaction();
        // The old dialog is removed in the same transaction that shows the new one, so at most one
        // menu stays under the tag.
        Fragment fragment = task.owner.getFragmentManager().findFragmentByTag("dialogFragment");
        if (fragment != null)
        {
            fragmenttransaction.remove(fragment);
        }
        if (task.owner.contextMenu != null)
        {
            task.owner.contextMenu = null;
        }
        task.owner.contextMenu = MetroContextMenuFragment.newInstance(task.owner.serviceId);
        // currentContributor must already be set, as the contributor tap handler does, or this
        // throws NullPointerException.
        long l = task.owner.currentContributor.getSharedServiceItemId();
        LogManager.logInfo(this, (new StringBuilder("Current serviceItemId::::")).append(task.owner.selectedServiceItemId).append(":::::SharedServiceItemID::::").append(l).toString());
        Bundle bundle = new Bundle();
        bundle.putLong("selectedServiceItemID", task.owner.selectedServiceItemId);
        bundle.putBoolean("fromContributors", true);
        // Example: a selected item of 42 and a shared item of 42 give can_show_delete_option true,
        // while a shared item of 7 gives false.
        if (task.owner.selectedServiceItemId != l)
        {
            flag = false;
        }
        bundle.putBoolean("can_show_delete_option", flag);
        // email_id comes from the ContributorsPopupRunnable that posted this runnable.
        bundle.putString("email_id", task.email);
        task.owner.contextMenu.setArguments(bundle);
        task.owner.contextMenu.setListener(task.owner.itemClickHandler);
        task.owner.contextMenu.show(fragmenttransaction, "dialogFragment");
    }

    final ContributorsPopupRunnable task;
}
