/*
 * Sends new comments one at a time through loader 102. onCreateLoader keeps the request Bundle and
 * builds a protobuf POST from its "comments" text and selectedServiceItemID. onLoadFinished adds
 * the returned comment to owner.comments, or shows a message chosen by status code. It then drops
 * the finished Bundle from owner.pendingPosts and starts the next queued post with a new instance
 * of this class. When the device is offline at that point, the queue is cleared.
 */
package com.lanretro.metro.fragments;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lanretro.metro.activities.CollaborateFragmentActivity;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.helper.RequestInfoBuilder;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.ServiceItemLoader;
import com.lanretro.metro.managers.ServiceResponse;
import com.lanretro.metro.managers.StatsManager;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.mexico.*;
import com.lanretro.nortonzone.R;

import java.util.HashMap;
import org.apache.http.HttpStatus;


public final class CommentPostLoaderCallbacks
    implements LoaderManager.LoaderCallbacks
{

    public CommentPostLoaderCallbacks(CommentsFragment fragment)
    {
        super();
        owner = fragment;
        pendingArgs = null;
    }

    public final Loader onCreateLoader(int i, Bundle bundle)
    {
        // Remembered so this same Bundle, matched by identity, can be removed from pendingPosts
        // when the result arrives.
        pendingArgs = bundle;
        ((CollaborateFragmentActivity)owner.getActivity()).showProgress(4);
        long l = bundle.getLong("selectedServiceItemID");
        LogManager.logDebug((new StringBuilder("Comment Post for Service Item ID :: ")).append(l).toString());
        try
        {
            // keeps the catch clause below legal for the compiler
            if (false)
            {
                throw (InvalidProtocolBufferException)null;
            }
            String s = bundle.getString("comments");
            // The comment text and the target item id are packed into one protobuf message, whose
            // bytes become the request body.
            Mexico$CommentInput commentinput = Mexico$CommentInput.newBuilder().setComment(s).setServiceItemId(l).build();
            HashMap hashmap = new HashMap();
            // Accept and Content-Type both name the comment protobuf media type, one for the
            // response expected and one for the body sent.
            hashmap.put("Accept", "application/vnd.symantec.com.mexico.comment+protobuf");
            hashmap.put("Content-Type", "application/vnd.symantec.com.mexico.comment+protobuf");
            // The empty_msg string fills the argument that the delete request uses for the comment
            // id.
            owner.commentLoader = new ServiceItemLoader(owner.getActivity(), RequestInfoBuilder.build("POST", 2, "COLLABORATE_MESSAGE_LISTING", owner.getResources().getString(R.string.empty_msg), hashmap, null, commentinput.toByteArray(), "Protobuff", 0L, 6648));
        }
        catch (InvalidProtocolBufferException invalidprotocolbufferexception)
        {
            LogManager.logError((new StringBuilder("Error While Post Comments ::")).append(invalidprotocolbufferexception.getMessage()).toString());
        }
        // If building the request fails, the error is only logged and the fragment's existing
        // commentLoader is returned unchanged.
        return owner.commentLoader;
    }

    public final void onLoadFinished(Loader loader, Object obj)
    {
        ServiceResponse serviceresponse = (ServiceResponse)obj;
        // Success is judged by isSuccess here, not by one exact status code as in deletion.
        if (serviceresponse.isSuccess())
        {
            try
            {
                // The response body holds the created comment. It is appended to the end of
                // owner.comments with its id, author name, text, creation time and delete
                // permission.
                Mexico$Comment comment = Mexico$Comment.parseFrom(serviceresponse.getBody());
                if (comment != null)
                {
                    owner.comments.add(new CommentItem(owner, comment.getId(), comment.getUserName(), comment.getComment(), comment.getCreatedAt(), comment.getCanDelete()));
                }
                // The adapter is notified even when nothing was added.
                owner.commentAdapter.notifyDataSetChanged();
                // A post is counted in stats only when parsing succeeded and stats are enabled.
                if (MetroApplication.getInstance().statsEnabled)
                {
                    StatsManager.recordCommentPosted();
                }
            }
            catch (InvalidProtocolBufferException invalidprotocolbufferexception)
            {
                LogManager.logError(this, invalidprotocolbufferexception.getMessage());
            }
        } else
        {
            int i = serviceresponse.getStatusCode();
            // Status codes are split as for deletions: the listed codes go to broadcastStatusCode,
            // 410 and 404 get the deleted-item message, and anything else gets post_failed.
            if (i != HttpStatus.SC_UNAUTHORIZED && i != 432 && i != 430 && i != 431 && i != 434 && i != 435 && i != 5)
            {
                if (i != HttpStatus.SC_GONE && i != HttpStatus.SC_NOT_FOUND)
                {
                    ToastHelper.showToastFromResource(owner.getActivity(), owner.getActivity(), R.string.post_failed);
                } else
                {
                    ToastHelper.showToastFromResource(owner.getActivity(), owner.getActivity(), R.string.comment_creation_failed_due_to_delete);
                }
            } else
            {
                ManageUserHelper.broadcastStatusCode(serviceresponse.getStatusCode());
            }
        }
        ((CollaborateFragmentActivity)owner.getActivity()).hideProgress(4);
        // Progress was hidden just above, and each chained post shows it again. Removing the
        // finished Bundle first leaves the next unsent post at index 0. For example, a queue of
        // [A, B] with A finishing starts B.
        synchronized (owner.pendingPosts)
        {
            if (owner.pendingPosts != null && owner.pendingPosts.size() > 0)
            {
                if (pendingArgs != null)
                {
                    owner.pendingPosts.remove(pendingArgs);
                }
                if (owner.pendingPosts.size() > 0)
                {
                    Bundle bundle = (Bundle)owner.pendingPosts.get(0);
                    if (ManagerProvider.getInstance().isInternetOn())
                    {
                        // restartLoader is needed when loader 102 exists, since initLoader would
                        // reuse that loader rather than create one for the new Bundle.
                        if (owner.getLoaderManager().getLoader(102) != null)
                        {
                            owner.getLoaderManager().restartLoader(102, bundle, new CommentPostLoaderCallbacks(owner));
                        } else
                        {
                            owner.getLoaderManager().initLoader(102, bundle, new CommentPostLoaderCallbacks(owner));
                        }
                    } else
                    {
                        // When offline, every remaining queued post is discarded and a single
                        // offline toast is shown.
                        owner.pendingPosts.clear();
                        ToastHelper.showToastFromResource(owner.getActivity(), owner.getActivity(), R.string.offline_post_comments);
                    }
                }
            }
        }
    }

    public final void onLoaderReset(Loader loader)
    {
        // The posted comment is already in the list; nothing refers to the loader's data.
    }

    final CommentsFragment owner;
    private Bundle pendingArgs;
}
