package com.lanretro.metro.fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanretro.metro.activities.MetroCameraUploadActivity;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.provider.UserContentProvider;
import com.lanretro.metro.util.ColumnNames;
import com.lanretro.metro.view.AccountListAdapter;
import com.lanretro.nortonzone.R;

/**
 * Lists the user accounts from UserContentProvider and hands the tapped account to the hosting
 * MetroCameraUploadActivity, which it must be or the casts in onListItemClick throw.
 */
public class UserListFragment extends ListFragment implements LoaderManager.LoaderCallbacks{

	/**
	 * The same id is passed to initLoader and to restartLoader in onResume, so both act on one
	 * loader.
	 */
	private final int loaderId = 101;
	private final boolean autoLoad = true;
	
	AccountListAdapter adapter;
	
	 @Override
	public void onActivityCreated(Bundle savedInstanceState) {
	        super.onActivityCreated(savedInstanceState);
	        LogManager.logDebug(this,"onActivityCreated ");
	        // Create an empty adapter we will use to display the loaded data.
	        setEmptyText(getResources().getString(R.string.collaborate_comments_empty));
	        adapter = new AccountListAdapter(getActivity(), null, null, true);
			/**
			 * Setting the Adapter on List
			 */
	        setListAdapter(adapter);

	        // Start out with a progress indicator.
	        setListShown(false);
	        getListView().setDivider(null);
	        getListView().setCacheColorHint(android.R.color.transparent);
	        // Must run after setListAdapter, because onLoadFinished swaps the cursor into adapter.
	        getLoaderManager().initLoader(loaderId, getArguments(), this);
	        registerForContextMenu(getListView());
	    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		 View v = inflater.inflate(R.layout.user_list_fragment, container,false);
		 v.setId(16711683); /* Phantom ID */
		 TextView emptyView = (TextView) v.findViewById(android.R.id.empty);
		 emptyView.setId(16711681); /* Phantom ID */
	     LinearLayout l = (LinearLayout) v.findViewById(R.id.progressbar_layout);
	     l.setId(16711682);
	     l.setOrientation(LinearLayout.VERTICAL);
	     l.setVisibility(View.GONE);
	     l.setGravity(Gravity.CENTER);
	     ProgressBar m = new ProgressBar(getActivity(), null, android.R.attr.progressBarStyleLarge);
	     l.addView(m, new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
		return v;
	}
	
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// The id is the row id of the tapped account and is what the following calls all act on.
		LogManager.logDebugTagged(this,"User Selected Service Item::"+id);
	    
		/**
		 * Clears the external cache when the no_cache preference is set
		 */
        boolean isCacheClean = ManagerProvider.getInstance().getPreferencesManager().getBoolean("no_cache");
        if(isCacheClean){
       	 ManagerProvider.getInstance().getExternalCacheManager().clearCache();
        }
	    /**
	     * We will clear all data in case user selects to switch account.
	     */
        ManageUserHelper.clearServiceData(id);
		String isPassCodeAllowed = ManagerProvider.getInstance().getPreferencesManager().getString("PASSCODE");
	    
	    if(!TextUtils.isEmpty(isPassCodeAllowed)){
		   // Only the exact value "ENABLED" routes through the passcode screen; any other
		   // non-empty value opens the account directly.
		   if(TextUtils.equals("ENABLED", isPassCodeAllowed)){
		       ((MetroCameraUploadActivity)getActivity()).showPasscodeForAccount(id);
		       return;
		   }
	    }
	    ((MetroCameraUploadActivity)getActivity()).openAccount(id);
	}
	
	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		// The id and args are ignored; every user row is loaded, ordered by the email column.
		String sortOrder = "email";
		CursorLoader loader = null;
		loader = new CursorLoader(getActivity(), UserContentProvider
				.userContentUri, ColumnNames.USER_COLUMNS, null, null,
				sortOrder);

		return loader;
	}
	
	@Override
	public void onLoadFinished(Loader loader, Object resultObject) {
		Cursor data = (Cursor) resultObject;
		if (data != null) {
			/**
			 * Pass the new data to the adapter and show the list.
			 */

			adapter.swapCursor(data);

			setListShown(true);
		}
	}
	
	@Override
	public void onLoaderReset(Loader loader) {

		/**
		 * This is called when the last Cursor provided to onLoadFinished() above
		 * is about to be closed. We need to make sure we are no longer using it.
		 * 
		 */
		adapter = null;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Re-queries each time the fragment resumes, so changes made while it was in the
		// background show up.
		getLoaderManager().restartLoader(loaderId, getArguments(), this);
	}
}
