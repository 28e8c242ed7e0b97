/*
 * Shows the items of one folder of one service as a list or a grid and narrows them with a name
 * search. Loader 0 with SearchListingLoaderCallbacks supplies the rows, and search() stores a
 * filter in filterClause and filterArgs and restarts that loader. When the database holds no child
 * items for the folder, onCreate first starts loader 6612 with ListingLoaderCallbacks, whose
 * result reaches onMapLoaded to hide the progress bar and set the empty text. Click, long-click,
 * scroll, layout and quick-action handling live in helper listener classes that each receive this
 * fragment. Setup runs through onAttach, onCreate, onCreateView, onViewCreated and
 * onActivityCreated, each using fields set by the earlier ones.
 */
package com.lanretro.metro.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager.OnBackStackChangedListener;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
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
import com.lanretro.metro.activities.MetroTabActivity.SortingType;
import com.lanretro.metro.callbacks.QuickActionCallbacks;
import com.lanretro.metro.callbacks.ItemCallbacks;
import com.lanretro.metro.callbacks.MapCallbacks;
import com.lanretro.metro.loaders.ListingLoaderCallbacks;
import com.lanretro.metro.managers.DbManager;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.view.ContentListAdapter;
import com.lanretro.nortonzone.R;

import java.util.HashMap;
import java.util.Locale;

public class SearchListingFragment extends Fragment implements
		OnBackStackChangedListener, MapCallbacks {

	int sortingType;
	long folderId = 0;
	int gridSize;
	static boolean flagSet = false;
	/**
	 * SQL selection and its arguments for the name search; both are null when there is no filter.
	 */
	String filterClause = null;
	String[] filterArgs = null;
	ContentListAdapter contentAdapter;
	boolean firstLoad = true;
	public String query = "";
	TextView emptyText;
	CursorLoader cursorLoader;

	GridView gridView;
	ItemCallbacks callbacks;
	ProgressBar progressBar;
	DisplayMetrics displayMetrics;
	private ListView listView;
	int loadLimit = 50;
	boolean loadingMore = false;
	int scrollPosition = 0;

	private final AdapterView.OnItemClickListener itemClickListener = new SearchListingItemClickListener(
			this);

	private final AdapterView.OnItemLongClickListener itemLongClickListener = new SearchListingItemLongClickListener(
			this);

	private final QuickActionCallbacks selectionListener = new SearchListingQuickActionListener(
			this);

	private AbsListView.OnScrollListener scrollListener = new SearchListingScrollListener(
			this);

	private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new SearchListingLayoutListener(
			this);
	

	/**
	 * Arguments carry the folder id read in onCreate and the service id read by getServiceId.
	 */
	public static SearchListingFragment newInstance(final long parentId,
			final long serviceId) {
		SearchListingFragment sl = new SearchListingFragment();

		Bundle args = new Bundle();
		args.putLong("folder_id", parentId);
		args.putLong("serviceid", serviceId);

		sl.setArguments(args);
		return sl;
	}

	/**
	 * Needs the arguments set, as newInstance does; a missing key reads as 0.
	 */
	final long getServiceId() {
		return getArguments().getLong("serviceid");
	}

	final Bundle getArgsOrEmpty() {
		Bundle args = getArguments();
		return args == null ? new Bundle() : args;
	}

	/**
	 * Integer division already floors: a 1080-pixel width with a 200-pixel grid size gives 5
	 * columns. Needs displayMetrics from onCreate and gridSize from onCreateView, and a zero
	 * gridSize would throw.
	 */
	final int getColumnCount() {
		return (int) Math.floor(displayMetrics.widthPixels / gridSize);
	}

	public final void showProgress() {
		emptyText.setVisibility(View.GONE);
		progressBar.setVisibility(View.VISIBLE);
	}

	/**
	 * A null query clears the filter. Otherwise both the name column and the pattern are
	 * upper-cased because SQLite GLOB is case-sensitive: "ab" becomes the argument *AB*, matching
	 * any name containing ab in any case. Locale.US keeps the upper-casing the same whatever the
	 * device language.
	 */
	public final void search(final String query) {
		StringBuilder query2 = null;
		String[] queryArgs2 = null;

		if (query != null) {
			query2 = new StringBuilder();

			query2.append("UPPER(").append("name")
					.append(") GLOB ?");

			String queryArg = new StringBuilder("*").append(
					query.toString().toUpperCase(Locale.US)).append("*")
					.toString();
			queryArgs2 = new String[] { queryArg };
		}

		filterClause = (query2 != null) ? query2.toString() : null;
		filterArgs = queryArgs2;

		// Restarting loader 0 drops the previous result so the new filter takes effect.
		getLoaderManager().restartLoader(0,
				null,
				new SearchListingLoaderCallbacks(this));

	}

	@Override
	public final void onMapLoaded(HashMap<String, Long> result) {
		hideProgress();

		// A DataCount above zero hides the empty text. A null or zero result shows it only while
		// firstLoad is true.
		if (result != null && result.get("DataCount") > 0) {
			emptyText.setVisibility(View.GONE);
		} else if (firstLoad) {
			emptyText.setVisibility(View.VISIBLE);
		}

	}

	@Override
	public final void onResultBundle(Bundle arg0) {

	}

	public final void hideProgress() {
		progressBar.setVisibility(View.GONE);
	}

	public final void refreshList() {
		contentAdapter.notifyDataSetChanged();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		LogManager.logDebugTagged(this, "onActivityCroeated called");
		contentAdapter = new ContentListAdapter(getActivity(),
				getServiceId());
		// View mode 2 selects the grid, which also gets the layout listener. Any other value
		// selects the list, and the adapter then gets the quick-action listener.
		int viewMode = ManagerProvider.getInstance().getPreferencesManager().getInt("view_mode");
		// Adapter changes depending on the value
		if (2 == viewMode) {
			listView.setVisibility(View.GONE);
			gridView.setVisibility(View.VISIBLE);
			gridView.setAdapter(contentAdapter);
			contentAdapter.setGridMode(Boolean.TRUE);
			gridView.getViewTreeObserver().addOnGlobalLayoutListener(
					layoutListener);
		} else {
			contentAdapter.setItemClickListener(selectionListener);
			gridView.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			listView.setAdapter(contentAdapter);
			contentAdapter.setGridMode(Boolean.FALSE);

		}

		// initLoader reuses a loader 0 that already exists, for example after a configuration
		// change, instead of loading again.
		getLoaderManager().initLoader(0,
				getArgsOrEmpty(), // argument handed to loader
				new SearchListingLoaderCallbacks(this));

	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Host activity must implement ItemCallbacks, otherwise this cast throws.
		callbacks = (ItemCallbacks) getActivity();
	}

	@Override
	public void onBackStackChanged() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		folderId = (getArguments() != null) ? getArguments().getLong(
				"folder_id") : 0;

		// Sort order comes from the sorting_date preference and is passed on to the folder fetch
		// below.
		sortingType = ManagerProvider.getInstance().getPreferencesManager().getInt(
				"sorting_date",
				SortingType.DEFAULT.getValue());
		LogManager.logVerbose("onCreate called - select Fragment-->sortType"
				+ sortingType);

		displayMetrics = new DisplayMetrics();
		// Screen metrics are taken here so getColumnCount works once onCreateView has set
		// gridSize.
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(
				displayMetrics);

		if (folderId > 0) {
			final DbManager dbmgr = ManagerProvider.getInstance()
					.getDbManager();
			final long serviceId = getServiceId();

			// fetch the folder's content only when nothing is stored for it yet
			if (dbmgr.countChildItems(serviceId, folderId) <= 0) {
				final Bundle args = new Bundle();
				args.putInt("actionid", 3301);
				args.putLong("folder_id", folderId);
				args.putBoolean("bulkinsert", Boolean.TRUE);
				args.putInt("sorting_date", sortingType);

				// An existing loader 6612 is restarted so the new arguments are used, since
				// initLoader would keep its old result.
				Loader<HashMap<String, Long>> loader = getLoaderManager().getLoader(
						6612);
				if (loader != null) {
					getLoaderManager().restartLoader(6612,
							args,
							new ListingLoaderCallbacks(getActivity(), this));
				} else {
					getLoaderManager().initLoader(6612,
							args,
							new ListingLoaderCallbacks(getActivity(), this));
				}
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.list_fragment, container,
				false);

		gridSize = getActivity().getResources().getDimensionPixelSize(
				R.dimen.image_grid_size);

		emptyText = (TextView) view.findViewById(R.id.emptytextview);

		listView = (ListView) view.findViewById(R.id.contentlist);

		gridView = (GridView) view.findViewById(R.id.contentgrid);
		gridView.setNumColumns(getColumnCount());
		progressBar = (ProgressBar) view.findViewById(R.id.progressbar);

		// Tells the host which folder this view shows.
		callbacks.onFolderViewCreated(folderId);

		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancels any pending cursor load when the fragment is destroyed.
		if (cursorLoader != null) {
			cursorLoader.cancelLoad();
		}
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Only the list gets the scroll listener and only the grid gets the long-click listener.
		gridView.setNumColumns(getColumnCount());
		listView.setOnItemClickListener(itemClickListener);
		gridView.setOnItemClickListener(itemClickListener);
		listView.setOnScrollListener(scrollListener);
		gridView.setOnItemLongClickListener(itemLongClickListener);
		emptyText.setText(R.string.msg_no_items_found);
		// Empty text stays hidden and the progress bar visible until onMapLoaded reports a result.
		emptyText.setVisibility(View.GONE);
		progressBar.setVisibility(View.VISIBLE);
	}

}
