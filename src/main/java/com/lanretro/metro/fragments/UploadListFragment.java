/*
 * Shows the upload records of one service from the upload content provider and keeps them current
 * through a CursorLoader. The arguments Bundle must carry serviceid; it goes to loader 10231 in
 * onActivityCreated and again on every reloadData call. The view is built in code rather than from
 * a layout. onLoadFinished hands each cursor to the UploadCursorAdapter and reveals the list, and
 * onScroll raises the adapter's viewType counter when the last row comes into view.
 */
package com.lanretro.metro.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.callbacks.QuickActionCallbacks;
import com.lanretro.metro.callbacks.UploadListCallbacks;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.provider.UploadDetailsContentProvider;
import com.lanretro.metro.util.ColumnNames;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.metro.view.UploadCursorAdapter;
import com.lanretro.nortonzone.R;

/**
 * Lists the uploads of one service. The host must implement UploadListCallbacks, and a row tap
 * passes the row id to it.
 */
public class UploadListFragment extends ListFragment implements
		LoaderCallbacks, OnScrollListener {

	// Callbacks to the host activity
	UploadListCallbacks listener;

	private UploadCursorAdapter adapter;
	final Context context = getActivity();
	/**
	 * Quick-action handler held by this fragment and attached to the adapter in onActivityCreated.
	 */
	private final QuickActionCallbacks adapterListener = new UploadListQuickActionListener(this);

	public static UploadListFragment newInstance(Bundle bundle) {
		UploadListFragment f = new UploadListFragment();
		f.setArguments(bundle);
		return f;
	}

	public final void reloadData() {
		// Restart rather than init, so the query runs again with a fresh current time.
		getLoaderManager().restartLoader(10231,
				getArguments(), this);
	}

	/**
	 * This happens after onCreate. We will handle building the ListView
	 * content. It also initializes and starts the UploadCursorAdapter and sets
	 * it to this Fragment.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setEmptyText(getResources().getString(
				R.string.msg_no_upload_items_found));
		adapter = new UploadCursorAdapter(getActivity());
		setListAdapter(adapter);
		// The list stays hidden behind the progress view until the first cursor arrives in
		// onLoadFinished.
		setListShownNoAnimation(false);

		setListShown(false);

		getLoaderManager().initLoader(10231,
				getArguments(), this);
		adapter.setListener(adapterListener);

	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		LogManager.logDebug(this, "onAttach called - Fragment");
		// Host must implement UploadListCallbacks or this cast throws.
		listener = (UploadListCallbacks) activity;
	}

	/**
	 * Command to create the CursorLoader for fetching the list to be shown.
	 */
	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle bundle) {
		// Requires a non-null Bundle; a missing serviceid reads as 0.
		long ActiveServiceId = bundle.getLong("serviceid");
		LogManager
				.logDebug(this, "UploadListFragment:::OnCreateLoader:::AcitiveServiceId::"+ ActiveServiceId);
		// Interval in seconds, read as a property and placed as text into the selection.
		String uploadFileInterval  = ManagerProvider.getInstance().getResourceManager().getMetroProperty("UPLOAD_FILE_INTERVAL");
		long currentTimeInSeconds = MetroUtils.currentTimeSeconds();
		// Keeps rows of this service with status up to 2, plus status-3 rows uploaded within the
		// interval. With the current time 1000, upload_date 900 and an interval of 300, 1000 minus
		// 900 is 100, so the row stays; with upload_date 600 the gap is 400 and it drops out.
		String selection = "service_id=? AND (status<= ? OR (status=? AND ( ?-upload_date) <= "
				+ uploadFileInterval + "))";
		
		// Rows are sorted by status ascending, then newest id first within each status.
		CursorLoader cursor = new CursorLoader(getActivity(),
				UploadDetailsContentProvider.uploadContentUri,
				ColumnNames.DOWNLOAD_COLUMNS, selection,
				new String[] { String.valueOf(ActiveServiceId),
						String.valueOf(2),
						String.valueOf(3),
						String.valueOf(currentTimeInSeconds) }, 
						"status,_id DESC");
		// Content changes trigger at most one reload per second.
		cursor.setUpdateThrottle(1000);
		return cursor;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {


		final Context context = getActivity();

		// This is just about the most basic ListView we can display.
		final FragmentActivity fragActivity = getActivity();

		final FrameLayout root = new FrameLayout(fragActivity);

		// ------------------------------------------------------------------

		// view ids below are the ones ListFragment looks up internally
		final LinearLayout pframe = new LinearLayout(fragActivity);
		// Holds a small centered progress spinner and starts hidden.
		pframe.setId(16711682);
		pframe.setOrientation(LinearLayout.VERTICAL);
		pframe.setVisibility(View.GONE);
		pframe.setGravity(Gravity.CENTER);

		final ProgressBar progress = new ProgressBar(fragActivity, null,
				android.R.attr.progressBarStyleSmall);
		pframe.addView(progress, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		root.addView(pframe, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));

		// ------------------------------------------------------------------

		final FrameLayout lframe = new FrameLayout(fragActivity);
		// Second layer holds the centered empty text and the list, both filling the frame.
		lframe.setId(16711683);

		final TextView tv = new TextView(getActivity());

		tv.setId(16711681);
		tv.setGravity(Gravity.CENTER);
		lframe.addView(tv, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));

		final ListView lv = new ListView(getActivity());
		lv.setId(android.R.id.list);
		// Transparent cache hint, no selector drawn over rows, and a 1-pixel divider from the app
		// drawable.
		lv.setCacheColorHint(0);
		lv.setDrawSelectorOnTop(false);

		final Resources r = context.getResources();
		lv.setDivider(r.getDrawable(R.drawable.listview_divider));
		lv.setDividerHeight(1);
		lframe.addView(lv, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		root.addView(lframe, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));

		root.setLayoutParams(new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));

		return root;
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		LogManager.logDebug(this, "onListItemClick :: ID ::" + id);
		// Host receives the row id, not the position.
		listener.onUploadClicked(id);

	}

	/**
	 * Called when the CursorLoader is done with building the list of media to
	 * be shown.
	 */
	@Override
	public void onLoadFinished(final Loader loader, final Object data) {
		Cursor cursor = (Cursor) data;
		// changeCursor installs the new cursor and closes the previous one.
		adapter.changeCursor(cursor);
		if (cursor != null && cursor.getCount() > 0) {
			adapter.swapCursor(cursor);
		}
		// The list appears with animation only when the fragment is resumed; otherwise it appears
		// at once.
		if (isResumed()) {
			setListShown(true);
		} else {
			setListShownNoAnimation(true);
		}
	}

	@Override
	public void onLoaderReset(final Loader loader) {
		// Drops the adapter's reference to the cursor before the loader closes it.
		adapter.swapCursor(null);

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// isLastItem is true once the last row is on screen: first visible 10 plus 5 visible
		// reaches a total of 15.
		boolean isLastItem = firstVisibleItem + visibleItemCount >= totalItemCount;
		if (isLastItem) {
			// With position 40, viewType 20 and 5 visible rows, 40 exceeds 25, so viewType becomes
			// 25. With position 22 it is set straight to 22. A position of 0 leaves viewType
			// unchanged, but the adapter is still notified.
			if (adapter.position > (adapter.viewType + visibleItemCount)) {
				adapter.viewType += visibleItemCount;
			} else if (adapter.position > 0) {
				adapter.viewType = adapter.position;
			}
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

}
