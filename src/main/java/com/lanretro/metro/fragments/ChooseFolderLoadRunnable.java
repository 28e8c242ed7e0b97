/*
 * Runs after the scroll listener's 200 ms delay to fetch more folders. It shows progress, then
 * restarts loader 5001 with the fragment as its callbacks, or logs an error if the fragment is no
 * longer added to its activity.
 */
package com.lanretro.metro.fragments;

import com.lanretro.metro.managers.LogManager;


final class ChooseFolderLoadRunnable
    implements Runnable
{

    ChooseFolderLoadRunnable(ChooseFolderScrollListener choosefolderscrolllistener)
    {
        super();
        task = choosefolderscrolllistener;
    }

    public final void run()
    {
        task.owner.showProgress();
        // Progress is shown before this check, so it is shown even when the fragment is detached
        // and no load starts.
        if (task.owner.isAdded())
        {
            task.owner.getLoaderManager().restartLoader(5001, null, task.owner);
            return;
        } else
        {
            LogManager.logError(this, (new StringBuilder("ChooseFolderFragment is not attached the activity:")).append(this).toString());
            return;
        }
    }

    final ChooseFolderScrollListener task;
}
