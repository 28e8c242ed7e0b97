/*
 * Runs comment deletions one at a time through loader 103 and reports each result. onCreateLoader
 * remembers the request Bundle and builds a DELETE request for its commentId. onLoadFinished
 * updates the fragment's comment list or shows a message chosen by status code. It then removes
 * the finished Bundle from owner.pendingDeletes and starts the next queued deletion with a fresh
 * instance of this class. When the device is offline at that point, the rest of the queue is
 * dropped.
 */
package com.lanretro.metro.fragments;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.lanretro.metro.activities.CollaborateFragmentActivity;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.helper.RequestInfoBuilder;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.ServiceItemLoader;
import com.lanretro.metro.managers.ServiceResponse;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.nortonzone.R;
import org.apache.http.HttpStatus;


public final class CommentDeleteLoaderCallbacks
    implements LoaderManager.LoaderCallbacks
{

    public CommentDeleteLoaderCallbacks(CommentsFragment fragment)
    {
        super();
        owner = fragment;
        pendingArgs = null;
    }

    public final Loader onCreateLoader(int i, Bundle bundle)
    {
        // Kept so onLoadFinished can remove this same Bundle from pendingDeletes and read its
        // commentId. Bundle does not override equals, so the remove call matches by identity.
        pendingArgs = bundle;
        ((CollaborateFragmentActivity)owner.getActivity()).showProgress(103);
        LogManager.logDebug((new StringBuilder("RemoveCommentCallBack :: Starting for Delete Comments :: comment ID::")).append(bundle.getLong("commentId")).toString());
        // The comment id is passed to the request as a string. The new loader is stored as the
        // fragment's commentLoader, replacing any earlier one.
        owner.commentLoader = new ServiceItemLoader(owner.getActivity(), RequestInfoBuilder.build("DELETE", 2, "COLLABORATE_MESSAGE_LISTING", String.valueOf(bundle.getLong("commentId")), null, null, null, "Protobuff", 0L, 6649));
        return owner.commentLoader;
    }

    public final void onLoadFinished(Loader loader, Object obj)
    {
        ServiceResponse serviceresponse = (ServiceResponse)obj;
        // 204 No Content is the only success case. The comment is removed from the adapter, and
        // the list is refreshed before the success toast is shown.
        if (serviceresponse.getStatusCode() == HttpStatus.SC_NO_CONTENT)
        {
            if (owner.commentAdapter != null)
            {
                owner.commentAdapter.removeComment(pendingArgs.getLong("commentId"));
                owner.commentAdapter.notifyDataSetChanged();
            }
            ToastHelper.showToastFromResource(owner.getActivity(), owner.getActivity(), R.string.comment_delete_success);
        } else
        if (serviceresponse.getStatusCode() == HttpStatus.SC_FORBIDDEN)
        {
            // A 403 whose parsed error code is 21 gets the owner-only message. Any other 403 gets
            // the generic failure message.
            if (MetroUtils.parseResponseErrorCode(serviceresponse.getDetailedMessage()) == 21)
            {
                ToastHelper.showToastFromResource(owner.getActivity(), owner.getActivity(), R.string.owner_comment_delete_only);
            } else
            {
                ToastHelper.showToastFromResource(owner.getActivity(), owner.getActivity(), R.string.comment_delete_failed);
            }
        } else
        {
            int i = serviceresponse.getStatusCode();
            // The listed codes go to ManageUserHelper.broadcastStatusCode and show no toast. 410
            // and 404 get the deleted-item message, and every other code gets the generic failure
            // message.
            if (i != HttpStatus.SC_UNAUTHORIZED && i != 432 && i != 430 && i != 431 && i != 434 && i != 435 && i != 5)
            {
                if (i != HttpStatus.SC_GONE && i != HttpStatus.SC_NOT_FOUND)
                {
                    ToastHelper.showToastFromResource(owner.getActivity(), owner.getActivity(), R.string.comment_delete_failed);
                } else
                {
                    ToastHelper.showToastFromResource(owner.getActivity(), owner.getActivity(), R.string.comment_deletion_failed_due_to_delete);
                }
            } else
            {
                ManageUserHelper.broadcastStatusCode(serviceresponse.getStatusCode());
            }
        }
        ((CollaborateFragmentActivity)owner.getActivity()).hideProgress(103);
        // Progress was hidden just above, and each chained deletion shows it again in its own
        // onCreateLoader. The finished request is removed first, so get(0) returns the next unsent
        // deletion. For example, a queue of [A, B] with A finishing leaves [B], and B is started.
        synchronized (owner.pendingDeletes)
        {
            if (owner.pendingDeletes != null && owner.pendingDeletes.size() > 0)
            {
                if (pendingArgs != null)
                {
                    owner.pendingDeletes.remove(pendingArgs);
                }
                if (owner.pendingDeletes.size() > 0)
                {
                    Bundle bundle = (Bundle)owner.pendingDeletes.get(0);
                    if (ManagerProvider.getInstance().isInternetOn())
                    {
                        // restartLoader is used when loader 103 already exists, because initLoader
                        // would reuse that loader instead of creating one for the new Bundle.
                        if (owner.getLoaderManager().getLoader(103) != null)
                        {
                            owner.getLoaderManager().restartLoader(103, bundle, new CommentDeleteLoaderCallbacks(owner));
                        } else
                        {
                            owner.getLoaderManager().initLoader(103, bundle, new CommentDeleteLoaderCallbacks(owner));
                        }
                    } else
                    {
                        // When offline, every queued deletion is discarded and a single offline
                        // toast is shown.
                        owner.pendingDeletes.clear();
                        ToastHelper.showToastFromResource(owner.getActivity(), owner.getActivity(), R.string.offline_post_comments);
                    }
                }
            }
        }
    }

    public final void onLoaderReset(Loader loader)
    {
    }

    final CommentsFragment owner;
    private Bundle pendingArgs;
}
