/*
 * Queries the pending-media cursor for the fragment's folder off the main thread, then shows
 * either the filled list or the empty state back on the main thread.
 */
package com.lanretro.metro.activities;

import android.database.Cursor;
import android.os.AsyncTask;
import android.view.View;

final class MediaContentLoadTask extends AsyncTask
{
	final MediaUploadListActivity.MediaContentFragment fragment;
    MediaContentLoadTask(MediaUploadListActivity.MediaContentFragment fragment)
    {
        this.fragment = fragment;        
    }

    protected final Object doInBackground(Object aobj[])
    {
    	 // A fragment no longer attached gets no query, and null goes on to onPostExecute.
    	 if(!MediaUploadListActivity.MediaContentFragment.isAttached(fragment))
         {
             return null;
         } else
         {
             return ManagerProvider.getInstance().getDbManager().queryPendingMedia(fragment.folderId);
         }
    }

    protected final void onPostExecute(Object obj)
    {
        Cursor cursor = (Cursor)obj;
        super.onPostExecute(cursor);
        // Checked again because the fragment can detach while the query runs.
        if(MediaUploadListActivity.MediaContentFragment.isAttached( fragment))
        {
        	 fragment.callback.onStop();
             // A null cursor or zero rows shows the empty state; otherwise a new adapter becomes
             // both the list's adapter and its scroll listener, and the callback gets the row
             // count.
             if(cursor != null && cursor.getCount() > 0)
             {
                 fragment.emptyView.setVisibility(View.GONE);
                 fragment. adapter = new MediaContentCursorAdapter( fragment.getActivity(), cursor, fragment. callback);
                  fragment.listView.setAdapter( fragment. adapter);
                  fragment.listView.setOnScrollListener( fragment. adapter);
                  fragment.listView.setVisibility(View.VISIBLE);
                  fragment.callback.onProgress(fragment. adapter.getCount());
             } else
             {
            	 fragment.showEmptyState();
             }
        }
    }
}
