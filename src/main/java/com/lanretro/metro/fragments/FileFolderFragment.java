/*
 * Shows one folder's items as either a list or a grid, chosen by the stored "view_mode"
 * preference, with one ContentListAdapter shared by both views. newInstance packs the folder,
 * paging, service and sort settings into the argument bundle, and onCreate reads them back. The
 * lifecycle order matters: onAttach casts the activity to both callback interfaces, onCreateView
 * finds the views, onViewCreated wires the listeners, and onActivityCreated builds the adapter,
 * then either waits for grid layout or starts loader 0 before binding to the host. Helper listener
 * and loader classes receive the fragment and work through its package-visible fields and methods.
 */
package com.lanretro.metro.fragments;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.CursorLoader;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.callbacks.QuickActionCallbacks;
import com.lanretro.metro.callbacks.ItemCallbacks;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.view.ContentListAdapter;
import com.lanretro.nortonzone.R;

public class FileFolderFragment extends Fragment {

	/**
	 * Filled once in onCreate from the default display; calculateGridItemCount uses its pixel
	 * width and height as the screen size.
	 */
	DisplayMetrics displayMetrics;

	/**
	 * Set only in onConfigurationChanged; until then it stays 0, which matches neither orientation
	 * constant, so calculateGridItemCount skips both adjustments.
	 */
	int orientation;

	long folderId = 0;

	/**
	 * Stays -1 when the arguments lack "open_folder_id".
	 */
	long openFolderId = -1;

	ItemCallbacks folderListener;

	ContentListAdapter adapter;

	TextView emptyView;

	ListView listView;

	GridView gridView;

	CursorLoader cursorLoader;

	public String title = "";

	/**
	 * Pixel sizes of one grid cell, read from dimension resources in onCreate; they are divisors
	 * in calculateGridItemCount and updateGridLayout, so a zero size would make those integer
	 * divisions throw.
	 */
	int itemWidth;

	int itemHeight;

	int pageIndex;

	/**
	 * Starts from the "hasNetworkCall" argument and is later replaced by the live connection state
	 * in updateNetworkState.
	 */
	boolean networkCallEnabled = true;

	int folderType;

	boolean dataLoaded = false;

	int sortType;

	/**
	 * Row count that appendLimit puts into the LIMIT clause.
	 */
	int pageSize = 50;

	boolean loading = false;

	/**
	 * Total matching rows for the current service, as counted by updateItemCount.
	 */
	int itemCount = 0;

	private ProgressBar progressBar;

	/**
	 * The attached activity, cast in onAttach; onActivityCreated hands it this fragment through
	 * bind.
	 */
	private FileFolderFragmentListener host;

	public static FileFolderFragment newInstance(final long folderId,
			final int pageIndex, final int folderType,
			final boolean hasNetworkCall, final long serviceID,
			final int sortType, final long openFolderID) {
		final FileFolderFragment fileFolderFragment = new FileFolderFragment();
		// pageIndex and folderType are also kept in the argument bundle, so a fragment rebuilt
		// from its saved arguments restores them.
		fileFolderFragment.pageIndex = pageIndex;
		fileFolderFragment.folderType = folderType;
		// The keys are "grid_type" for pageIndex and "sorting_date" for the sort type; onCreate
		// reads these same keys back.
		final Bundle b = new Bundle();
		b.putLong("folder_id", folderId);
		b.putInt("grid_type", pageIndex);
		b.putInt("folder_type", folderType);
		b.putBoolean("hasNetworkCall", hasNetworkCall);
		b.putLong("serviceid", serviceID);
		b.putInt("sorting_date", sortType);
		b.putLong("open_folder_id", openFolderID);
		fileFolderFragment.setArguments(b);
		return fileFolderFragment;
	}

	/**
	 * Works out how many grid cells fit into the given area and passes the
	 * resulting cell size to the adapter.
	 */
	int calculateGridItemCount(int height, int width) {
		final int screenHeight = this.displayMetrics.heightPixels;
		final int screenWidth = this.displayMetrics.widthPixels;
		// When the measured area's shape disagrees with the orientation, the area is rebuilt from
		// the screen: width becomes the screen width, and height shrinks by the gap between screen
		// width and measured height. For example, in landscape on a 1280x720 screen with a
		// measured 600x700 area, height becomes 720 - (1280 - 700) = 140 and width becomes 1280.
		if (this.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			if (width < height) {
				height = screenHeight - (screenWidth - height);
				width = screenWidth;
			}
		} else if (this.orientation == Configuration.ORIENTATION_PORTRAIT
				&& height < width) {
			height = screenHeight - (screenWidth - height);
			width = screenWidth;
		}
		// The division is between ints and already truncates, so floor changes nothing; a width of
		// 1080 with an item width of 300 gives 3 columns, and each cell is stretched to 1080 / 3 =
		// 360.
		final int columns = (int) Math.floor(width / this.itemWidth);
		final int rows = (int) Math.floor(height / this.itemHeight);
		int count;
		// With zero rows or zero columns, the count is 0 and the adapter's item size is left
		// untouched.
		if (rows > 0 && columns > 0) {
			final int cellWidth = width / columns;
			final int cellHeight = height / rows;
			this.adapter.setItemSize(cellWidth, cellHeight);
			count = columns * rows;
		} else {
			count = 0;
		}
		return count;
	}

	// Paging limit is applied to every mode except 2
	String appendLimit(final int mode, final String query) {
		// With pageSize 50, the query becomes "... LIMIT 0,50"; the offset is always 0, so only
		// the first page of rows is fetched.
		return mode != 2 ? query + " LIMIT 0," + this.pageSize : query;
	}

	void updateItemCount(final String selection, final String[] selectionArgs) {
		this.itemCount = ManagerProvider.getInstance().getDbManager()
				.countServiceItemsInCloud(getServiceId(), selection, selectionArgs);
	}

	final long getServiceId() {
		// Bundle.getLong returns 0 for a missing key too, so an absent service id also falls back
		// to the preference value after initUserPreference runs.
		long serviceId = getArguments().getLong("serviceid");
		if (serviceId == 0) {
			LogManager.logDebug(this, "Current Active Service ID from bundle is zero");
			ManagerProvider.getInstance().getPreferencesManager().initUserPreference(serviceId);
			serviceId = ManagerProvider.getInstance().getPreferencesManager()
					.getLong("serviceid");
		}
		LogManager.logDebug(this, "Current Active Service ID : " + serviceId);
		return serviceId;
	}

	final Bundle getArgsOrEmpty() {
		final Bundle args = getArguments();
		// Gives the loader a non-null bundle even when the fragment was created without arguments.
		return args == null ? new Bundle() : args;
	}

	public final void hideProgress() {
		// isShown is also false when an ancestor is hidden; in that case the visibility is left
		// unchanged.
		if (this.progressBar.isShown()) {
			this.progressBar.setVisibility(View.GONE);
		}
	}

	public final void showEmptyView() {
		this.emptyView.setText(R.string.msg_no_items_found);
		this.emptyView.setVisibility(View.VISIBLE);
		hideProgress();
	}

	public final long getFolderId() {
		return getArguments().getLong("folder_id");
	}

	public final int getActionId() {
		// The folder type passed to newInstance doubles as the action id.
		return this.folderType;
	}

	/**
	 * Hides the empty text, e.g. while the connection is down.
	 */
	public final void hideEmptyView() {
		if (this.emptyView != null) {
			this.emptyView.setVisibility(View.GONE);
		}
	}

	/**
	 * Follows the connection state: offline no listing request is pending, so the spinner stops
	 * and the rows come from the database alone.
	 */
	public final void updateNetworkState() {
		this.networkCallEnabled = ManagerProvider.getInstance().isInternetOn();
		if (!this.networkCallEnabled && this.progressBar != null) {
			hideProgress();
		}
		refresh();
	}

	/**
	 * Fits the grid columns to the measured grid width.
	 */
	final void updateGridLayout() {
		// Math.max keeps at least one column when the measured width is smaller than one item; for
		// example, 700 / 300 gives 2 columns and 250 / 300 gives 1.
		final int columns = Math.max(1, this.adapter.imageViewWidthPixels / this.itemWidth);
		this.gridView.setNumColumns(columns);
	}

	final void showProgress() {
		this.progressBar.setVisibility(View.VISIBLE);
	}

	/**
	 * The first load reached its rows; later layout passes no longer restart it.
	 */
	final void notifyCursorLoaded() {
		this.dataLoaded = true;
	}

	/**
	 * Registered on the grid's view tree only in grid mode, from onActivityCreated.
	 */
	ViewTreeObserver.OnGlobalLayoutListener layoutListener = new FileFolderLayoutListener(
			this);

	private final AdapterView.OnItemClickListener itemClickListener = new FileItemClickListener(
			this);

	private final AdapterView.OnItemLongClickListener itemLongClickListener = new FileFolderLongClickListener(
			this);

	private final QuickActionCallbacks adapterListener = new FileFolderQuickActionListener(
			this);

	/**
	 * Attached only to the list, in onViewCreated; the grid gets no scroll listener.
	 */
	private AbsListView.OnScrollListener scrollListener = new FileFolderScrollListener(
			this);

	public final void cancelCursorLoad() {
		if (null != this.cursorLoader) {
			final boolean wasCancel = this.cursorLoader.cancelLoad();
			// The loader reference is dropped only when cancellation succeeds; otherwise it is
			// kept, and a later call can try again.
			if (wasCancel) {
				this.cursorLoader = null;
			}
		}
	}

	/**
	 * Refresh the list adapter with any new data
	 */
	public final void refresh() {
		if (null != this.adapter) {
			this.adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Built here rather than in onCreate because both views must already exist from
		// onCreateView before the adapter is attached.
		this.adapter = new ContentListAdapter(getActivity(), getServiceId());

		final int mode = ManagerProvider.getInstance().getPreferencesManager()
				.getInt("view_mode");

		// 2 is the grid view mode
		if (2 == mode) {
			// In grid mode no loader is started here, and the quick-action callbacks are attached
			// to the adapter only in the list branch.
			this.listView.setVisibility(View.GONE);
			this.gridView.setVisibility(View.VISIBLE);
			this.gridView.setSmoothScrollbarEnabled(true);
			this.gridView.setAdapter(this.adapter);
			this.adapter.setGridMode(true);
			this.gridView.getViewTreeObserver().addOnGlobalLayoutListener(
					this.layoutListener);
		} else {
			this.adapter.setItemClickListener(this.adapterListener);
			this.gridView.setVisibility(View.GONE);
			this.listView.setVisibility(View.VISIBLE);
			this.listView.setSmoothScrollbarEnabled(true);
			this.listView.setAdapter(this.adapter);
			this.adapter.setGridMode(false);

			// initLoader reuses an existing loader with id 0 if one is already running, rather
			// than starting a new query.
			getLoaderManager().initLoader(0,
					getArgsOrEmpty(),
					new FileFolderLoaderCallbacks(this));
		}
		// Called last, so the host sees a fragment whose adapter and visible view are already set
		// up.
		this.host.bind(this);
	}

	@Override
	public void onAttach(final Activity activity) {
		super.onAttach(activity);
		// Either cast throws ClassCastException if the activity does not implement both
		// interfaces.
		this.folderListener = (ItemCallbacks) activity;
		this.host = (FileFolderFragmentListener) activity;
	}

	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		this.orientation = newConfig.orientation;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.folderId = getArguments() != null ? getArguments().getLong(
				"folder_id") : 0;
		this.networkCallEnabled = getArguments() != null ? getArguments()
				.getBoolean("hasNetworkCall") : true;
		this.sortType = getArguments().getInt(
				"sorting_date");
		// Falls back to the values newInstance placed in the fields when a key is absent.
		this.pageIndex = getArguments().getInt("grid_type", this.pageIndex);
		this.folderType = getArguments().getInt("folder_type", this.folderType);
		LogManager.logVerbose(this, "coming isdateflag" + this.sortType);
		this.itemWidth = getActivity().getResources().getDimensionPixelSize(
				R.dimen.image_grid_size);
		this.itemHeight = getActivity().getResources().getDimensionPixelSize(
				R.dimen.image_grid_size1);
		this.openFolderId = getArguments() != null ? getArguments().getLong(
				"open_folder_id", -1) : -1;
		this.displayMetrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay()
				.getMetrics(this.displayMetrics);

		LogManager.logDebug("Current Folder ID ::" + this.folderId);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		LogManager.logDebug("Current Folder ID ::" + this.folderId);
		final View v = inflater.inflate(R.layout.list_fragment, container,
				false);
		this.emptyView = (TextView) v.findViewById(R.id.emptytextview);
		this.listView = (ListView) v.findViewById(R.id.contentlist);
		this.gridView = (GridView) v.findViewById(R.id.contentgrid);
		this.progressBar = (ProgressBar) v.findViewById(R.id.progressbar);
		return v;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		LogManager.logInfo("onDestroy called");
		cancelCursorLoad();
		// The loader is cancelled before the list's adapter and view references are dropped.
		this.listView.setAdapter(null);
		this.emptyView = null;
		this.listView = null;
		this.gridView = null;
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		this.listView.setOnItemClickListener(this.itemClickListener);
		this.gridView.setOnItemClickListener(this.itemClickListener);
		this.listView.setOnScrollListener(this.scrollListener);
		this.gridView.setOnItemLongClickListener(this.itemLongClickListener);

		this.emptyView.setText(R.string.msg_no_items_found);
		this.emptyView.setVisibility(View.GONE);

		// On a first creation onActivityCreated has not run yet, so the adapter is null and the
		// spinner stays visible; when the view is rebuilt and the adapter already holds rows, the
		// spinner is hidden.
		this.progressBar.setVisibility(View.VISIBLE);
		if (null != this.adapter && this.adapter.getCount() > 0) {
			this.progressBar.setVisibility(View.INVISIBLE);
		}
	}
}
