/*
 * Puts focus back on the comment input when the attached view is clicked, the same way a touch
 * would.
 */
package com.lanretro.metro.fragments;

import android.view.View;


final class CommentsRefocusListener
    implements android.view.View.OnClickListener
{

    CommentsRefocusListener(CommentsFragment fragment)
    {
        super();
        owner = fragment;
    }

    public final void onClick(View view)
    {
        owner.commentInput.requestFocusFromTouch();
    }

    final CommentsFragment owner;
}
