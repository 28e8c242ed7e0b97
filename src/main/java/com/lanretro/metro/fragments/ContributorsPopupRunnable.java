/*
 * Carries the fragment, a Handler and an email address. When run, it posts a
 * ContributorsMenuRunnable to that handler, so the menu is built on the handler's thread.
 */
package com.lanretro.metro.fragments;

import android.os.Handler;


final class ContributorsPopupRunnable
    implements Runnable
{

    ContributorsPopupRunnable(ContributorsFragment fragment, Handler handler1, String s)
    {
        super();
        owner = fragment;
        handler = handler1;
        email = s;
    }

    public final void run()
    {
        handler.post(new ContributorsMenuRunnable(this));
    }

    final Handler handler;
    final String email;
    final ContributorsFragment owner;
}
