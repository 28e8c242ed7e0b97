package com.lanretro.metro.fragments;

import android.support.v4.content.Loader;

import com.lanretro.metro.view.ServiceSwitchCallback;


final class ContributorsMenuListener
    implements ServiceSwitchCallback
{

    ContributorsMenuListener(ContributorsFragment contributorsfragment)
    {
        super();
        owner = contributorsfragment;
    }

    public final void onServiceSwitched(int i, long l)
    {
        // 5443 starts loader 107 with a new ResendInvitationCallBack. 5444 falls through to loader
        // 105 with RemoveContributorCallBack. Any other value does nothing.
        switch (i)
        {
        default:
            return;

        case 5443: 
            if (owner.contextMenu != null)
            {
                owner.contextMenu.dismiss();
            }
            // Destroying the loader first forces a new request, because initLoader would otherwise
            // reuse the existing loader.
            if ((Loader)owner.getLoaderManager().getLoader(107) != null)
            {
                owner.getLoaderManager().destroyLoader(107);
            }
            owner.getLoaderManager().initLoader(107, owner.getArguments(), new ResendInvitationCallBack(owner));
            return;

        case 5444: 
            if (owner.contextMenu != null)
            {
                owner.contextMenu.dismiss();
            }
            break;
        }
        if ((Loader)owner.getLoaderManager().getLoader(105) != null)
        {
            owner.getLoaderManager().destroyLoader(105);
        }
        owner.getLoaderManager().initLoader(105, owner.getArguments(), new RemoveContributorCallBack(owner));
    }

    final ContributorsFragment owner;
}
