/*
 * Lists the non-deleted children of one folder of a service for picking a folder, and keeps the
 * hosting activity informed through ItemCallbacks. onCreate reads the arguments set by
 * newInstance, and onCreateView inflates the list and reports the folder id. onActivityCreated
 * then builds the adapter, starts a ListingLoaderCallbacks loader when the folder id is positive,
 * and starts the local CursorLoader. onCreateLoader builds a query capped at pageSize rows,
 * onLoadFinished swaps the cursor into the adapter, and onMapLoaded hides the progress bar and
 * forwards the item count. Click, long-click and scroll handling is delegated to listener objects
 * that hold this fragment.
 */
package com.lanretro.metro.fragments;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.activities.MetroTabActivity.SortingType;
import com.lanretro.metro.callbacks.ItemCallbacks;
import com.lanretro.metro.callbacks.MapCallbacks;
import com.lanretro.metro.loaders.ListingLoaderCallbacks;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.provider.ContentListingProvider;
import com.lanretro.metro.util.ColumnNames;
import com.lanretro.metro.view.ContentListAdapter;
import com.lanretro.nortonzone.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fragment listing the contents of a folder on the "Choose a folder"
 * screen.
 * <p/>
 */

public class ChooseFolderFragment extends Fragment implements FragmentManager.OnBackStackChangedListener,
        LoaderManager.LoaderCallbacks, MapCallbacks {
    ContentListAdapter folderAdapter;
    private ListView listView;
    private TextView emptyView;
    private ProgressBar progressBar;
    ItemCallbacks callback;
    private CursorLoader cursorLoader;
    /**
     * Zero means no folder; onActivityCreated only starts the ListingLoaderCallbacks loader for a
     * positive id.
     */
    private long currentFolderId = 0;
    private long selectedServiceItemId = 0;
    /**
     * Stays true until a cursor load returns at least one row; onMapLoaded uses it to decide
     * whether the empty text appears.
     */
    private boolean showEmptyText = true;

    // Paging state of the listing
    int pageSize = 50;
    /**
     * Set to true by onLoadFinished once any cursor load has completed.
     */
    boolean loadFinished = false;
    /**
     * Filled in onCreateLoader with the count of all matching rows, without the LIMIT, so it can
     * exceed the rows actually loaded, e.g. 120 matches against 50 loaded.
     */
    int totalCount = 0;

    /**
     * Id of the local cursor loader; it differs from the id used for the ListingLoaderCallbacks
     * loader, so the two loaders do not replace each other.
     */
    private final int folderLoaderId = 5001;

    /**
     * The listener objects hold this fragment, so they are created once along with it and attached
     * in onViewCreated.
     */
    private final AdapterView.OnItemClickListener itemClickListener = new ChooseFolderItemClickListener(this);
    private final AdapterView.OnItemLongClickListener itemLongClickListener = new ChooseFolderItemLongClickListener(this);

    private AbsListView.OnScrollListener scrollListener = new ChooseFolderScrollListener(this);

    /**
     * Stores the folder, the selected item and the service under the same keys that onCreate,
     * getFolderId and getServiceId read back.
     */
    public static ChooseFolderFragment newInstance(final long folderId, final long selectedServiceItemId, final long sourceServiceId) {
        final ChooseFolderFragment fragment = new ChooseFolderFragment();

        final Bundle bundle = new Bundle();
        bundle.putLong("folder_id", folderId);
        bundle.putLong("selectedServiceItem", selectedServiceItemId);
        bundle.putLong("serviceid", sourceServiceId);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Reads the arguments directly, so it relies on newInstance having set them.
     */
    private long getServiceId() {
        return getArguments().getLong("serviceid");
    }

    public final long getFolderId() {
        return getArguments().getLong("folder_id");
    }

    /**
     * {@inheritDoc}
     * <p/>
     */
    @Override
    public final void onMapLoaded(final HashMap<String, Long> params) {
        progressBar.setVisibility(View.GONE);
        // The empty text appears here only if no earlier cursor load has brought rows.
        if (showEmptyText) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        // Only a positive DataCount is reported to the activity as the item count.
        if ((null != params) && (params.get("DataCount") > 0)) {
            callback.onItemCountLoaded(params.get("DataCount"));
        }
    }

    @Override
    public final void onResultBundle(final Bundle result) {

    }

    /**
     * Refreshes the list adapter if it exists.
     * <p/>
     */
    public final void refreshAdapter() {
        // folderAdapter is null until onActivityCreated creates it, so a call before then does
        // nothing.
        if (null != folderAdapter) {
            folderAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The next page is loading.
     */
    final void showProgress() {
        // Only shows the bar; onLoadFinished and onMapLoaded hide it again.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses listView, which onCreateView has already set, because onActivityCreated runs after
        // it.
        folderAdapter = new ContentListAdapter(getActivity(), getServiceId());
        folderAdapter.selectable = false;
        listView.setAdapter(folderAdapter);
        folderAdapter.setGridMode(false);
        LogManager.logDebug("Content Fetch Call initiated From Fragment::mCurrentFolderId" + currentFolderId);
        // The remote listing refresh runs only for a real folder; the local listing below is
        // loaded either way.
        if (currentFolderId > 0) {
            final Bundle bundle = new Bundle();
            bundle.putInt("actionid", 3300);
            bundle.putLong("folder_id", currentFolderId);
            // When the local database holds no children for this folder yet, the bulkinsert flag
            // is passed to the listing loader.
            if (ManagerProvider.getInstance().getDbManager().countChildItems(getServiceId(), currentFolderId) <= 0) {
                bundle.putBoolean("bulkinsert", true);
            }
            // Any existing loader under this id is destroyed first, so initLoader builds a new one
            // with this bundle; initLoader alone would reuse the old loader and its old arguments.
            final Loader mcLoader = getLoaderManager().getLoader(6612);
            if (mcLoader != null) {
                getLoaderManager().destroyLoader(6612);
            }
            getLoaderManager().initLoader(6612, bundle, new ListingLoaderCallbacks(getActivity(), this));
        }
        // Passes null args because onCreateLoader builds its query from fields, not from the
        // bundle.
        getLoaderManager().initLoader(folderLoaderId, null, this);
    }

    /**
     * {@inheritDoc}
     * <p/>
     */
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // The hosting activity must implement ItemCallbacks, otherwise this cast throws
        // ClassCastException.
        callback = (ItemCallbacks) getActivity();
    }

    /**
     * {@inheritDoc}
     * <p/>
     */
    @Override
    public void onBackStackChanged() {

    }

    /**
     * {@inheritDoc}
     * <p/>
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments leave both ids at 0, which skips the remote listing loader in
        // onActivityCreated.
        currentFolderId = getArguments() != null ? getArguments().getLong("folder_id") : 0;
        selectedServiceItemId = getArguments() != null ? getArguments().getLong("selectedServiceItem") : 0;
        LogManager.logDebug("Current:FolderID::" + currentFolderId + " ServiceItemID::::" + selectedServiceItemId);
    }

    /**
     * {@inheritDoc}
     * <p/>
     */
    @Override
    public Loader<Cursor> onCreateLoader(final int id, final Bundle args) {
        LogManager.logDebug("OnCreateLoader:: Current Folder ID :: " + currentFolderId);
        final List<String> selectionArgs = new ArrayList<String>();
        // Delete flag is false
        selectionArgs.add("0");
        // The arguments are added in the order of the three placeholders in selection: deleted
        // flag, parent folder id, excluded item id.
        selectionArgs.add(String.valueOf(currentFolderId));
        selectionArgs.add(String.valueOf(selectedServiceItemId));

        LogManager.logDebug(this, "onCreateLoader ::selectionAgrs ::" + selectionArgs);

        String orderBy = "";
        // Both orders put type DESC first so items group by type; the saved sorting preference
        // picks only the second key.
        if (ManagerProvider.getInstance().getPreferencesManager().getAppInt("sorting_date", SortingType.DEFAULT.getValue()) == SortingType.DATE.getValue()) {
            orderBy = "type DESC,changed_at DESC  ";
        } else {
            orderBy = "type DESC,name COLLATE NOCASE  ";
        }
        // The LIMIT clause is appended to the sort order string, so with pageSize 50 the order
        // becomes "type DESC,name COLLATE NOCASE   LIMIT 0,50" and only the first 50 rows load.
        orderBy = orderBy + " LIMIT 0," + pageSize;
        LogManager.logDebug("Choose Folder Condition:" + orderBy);
        // The selected item's own row is filtered out only when its type is FOLDER; a row with
        // that id and any other type still passes.
        final String selection = "deleted=? AND parent_serviceitem_id=? AND (_id <> ? OR type<>\"FOLDER\")";
        // Counted with the same selection and arguments but with no LIMIT, so it gives the total
        // regardless of paging.
        totalCount = ManagerProvider.getInstance().getDbManager().countServiceItemsInCloud(getServiceId(), selection, selectionArgs.toArray(new String[selectionArgs.size()]));
        final Uri uri = ContentListingProvider.buildListingUri(getServiceId());
        cursorLoader = new CursorLoader(getActivity(), uri, ColumnNames.FILE_COLUMNS, selection,
                selectionArgs.toArray(new String[selectionArgs.size()]), orderBy);
        return cursorLoader;
    }

    /**
     * {@inheritDoc}
     * <p/>
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        LogManager.logDebug("onCreateView::Called::" + currentFolderId);
        final View view = inflater.inflate(R.layout.choose_folder_list_fragment, container, false);
        emptyView = (TextView) view.findViewById(R.id.cf_emptytextview);
        listView = (ListView) view.findViewById(R.id.cf_content_listview);
        progressBar = (ProgressBar) view.findViewById(R.id.cf_progressbar);
        // Reports the folder to the activity as soon as the view exists, before any data has
        // loaded.
        callback.onFolderViewCreated(currentFolderId);
        return view;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cursorLoader != null) {
            // Stops a query that is still running once the fragment is destroyed.
            cursorLoader.cancelLoad();
        }
    }

    /**
     * {@inheritDoc}
     * <p/>
     */
    @Override
    public void onLoadFinished(final Loader baseLoader,
                                     final Object dataObject) {
        final Cursor data = (Cursor) dataObject;
        loadFinished = true;
        progressBar.setVisibility(View.GONE);
        // A null cursor leaves the adapter's current cursor in place and only shows the empty
        // text.
        if (data == null) {
            LogManager.logDebug("onLoadFinished ::Cursor is empty::");
            emptyView.setVisibility(View.VISIBLE);
        } else {
            folderAdapter.swapCursor(data);
            // A cursor with zero rows is still swapped in, but it changes neither emptyView nor
            // showEmptyText.
            if (data.getCount() > 0) {
                emptyView.setVisibility(View.GONE);
                showEmptyText = false;
            }
        }
    }

    /**
     * {@inheritDoc}
     * <p/>
     */
    @Override
    public void onLoaderReset(final Loader loader) {
        // Drops the adapter's reference to the cursor the loader is about to release.
        folderAdapter.swapCursor(null);
    }

    /**
     * {@inheritDoc}
     * <p/>
     */
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView.setOnItemClickListener(itemClickListener);
        listView.setOnItemLongClickListener(itemLongClickListener);
        listView.setOnScrollListener(scrollListener);
        emptyView.setText(R.string.no_itemfound_string);
        // The empty text stays hidden and the progress bar stays visible until onLoadFinished or
        // onMapLoaded reports a result.
        emptyView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

}
