/*
 * Handles a choice from the contributors context menu. It dismisses the menu, then starts the
 * fragment's resend-invitation or remove-contributor loader from scratch, passing the fragment's
 * arguments.
 */
package com.lanretro.metro.fragments;

import android.support.v4.content.Loader;

import com.lanretro.metro.view.ContextMenuCallback;


final class ContributorsMenuListener
    implements ContextMenuCallback
{

    ContributorsMenuListener(ContributorsFragment fragment)
    {
        super();
        owner = fragment;
    }

    public final void onContextMenuItemClicked(int i, long l)
    {
        // 5443 starts RESEND_INVITE_LOADER with a new ResendInvitationCallBack. 5444 falls through to
        // REMOVE_CONTRIBUTOR_LOADER with RemoveContributorCallBack. Any other value does nothing.
        switch (i)
        {
        default:
            return;

        case 5443: 
            if (owner.contextMenu != null)
            {
                owner.contextMenu.dismiss();
            }
            // An existing loader is destroyed first, so initLoader creates a new loader and runs
            // the request again instead of delivering the old result.
            if ((Loader)owner.getLoaderManager().getLoader(ContributorsFragment.RESEND_INVITE_LOADER) != null)
            {
                owner.getLoaderManager().destroyLoader(ContributorsFragment.RESEND_INVITE_LOADER);
            }
            owner.getLoaderManager().initLoader(ContributorsFragment.RESEND_INVITE_LOADER, owner.getArguments(), new ResendInvitationCallBack(owner));
            return;

        case 5444: 
            if (owner.contextMenu != null)
            {
                owner.contextMenu.dismiss();
            }
            break;
        }
        // Uses the same destroy-then-init order as resend, with a RemoveContributorCallBack as the
        // callbacks.
        if ((Loader)owner.getLoaderManager().getLoader(ContributorsFragment.REMOVE_CONTRIBUTOR_LOADER) != null)
        {
            owner.getLoaderManager().destroyLoader(ContributorsFragment.REMOVE_CONTRIBUTOR_LOADER);
        }
        owner.getLoaderManager().initLoader(ContributorsFragment.REMOVE_CONTRIBUTOR_LOADER, owner.getArguments(), new RemoveContributorCallBack(owner));
    }

    final ContributorsFragment owner;
}
