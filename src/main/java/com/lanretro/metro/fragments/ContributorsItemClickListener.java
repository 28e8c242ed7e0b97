package com.lanretro.metro.fragments;

import android.view.View;

import com.lanretro.metro.callbacks.ItemClickCallbacks;


final class ContributorsItemClickListener
    implements ItemClickCallbacks
{

    ContributorsItemClickListener(ContributorsFragment fragment)
    {
        super();
        owner = fragment;
    }

    public final void onClick(View view, int i)
    {
        // Both fields are set before the null check, so a missing contributor still clears
        // currentContributor and updates tappedContributorId.
        owner.currentContributor = owner.contributorsAdapter.getContributor(i);
        owner.tappedContributorId = owner.contributorsAdapter.getItemId(i);
        if (owner.currentContributor != null)
        {
            owner.currentContributor.getSharedServiceItemId();
            // The background fetch is keyed by the contributor's name, which the menu shows as its title.
            owner.fetchInBackground(owner.currentContributor.getName());
        }
    }

    final ContributorsFragment owner;
}
