/*
 * Handles the post button. It hides the soft keyboard, then calls owner.postComment when the input
 * length is within owner.maxCommentLength. Otherwise it shows a toast with the limit formatted
 * into the message.
 */
package com.lanretro.metro.fragments;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.util.ToastHelper;


final class CommentsPostClickListener
    implements android.view.View.OnClickListener
{

    CommentsPostClickListener(CommentsFragment fragment)
    {
        super();
        owner = fragment;
    }

    public final void onClick(View view)
    {
        LogManager.logDebug("onPostButton Clicked");
        InputMethodManager inputmethodmanager = (InputMethodManager)owner.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputmethodmanager != null)
        {
            inputmethodmanager.hideSoftInputFromWindow(owner.getActivity().getCurrentFocus().getWindowToken(), 0);
        }
        // The limit is inclusive. With a maximum of 500, a 500-character comment is posted and a
        // 501-character comment is rejected.
        if (owner.commentInput.length() <= owner.maxCommentLength)
        {
            owner.postComment();
            return;
        } else
        {
            String s = String.format(owner.getActivity().getResources().getString(com.lanretro.nortonzone.R.string.comment_length_exceeded), new Object[] {
                Integer.valueOf(owner.maxCommentLength)
            });
            // The resource id is passed along with the formatted text as a fallback for the toast.
            ToastHelper.showToastWithFallback(owner.getActivity(), owner.getActivity(), s, com.lanretro.nortonzone.R.string.comment_length_exceeded);
            return;
        }
    }

    final CommentsFragment owner;
}
