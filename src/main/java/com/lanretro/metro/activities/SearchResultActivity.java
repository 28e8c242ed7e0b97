/*
 * Runs a keyword search within one service and lists the hits in a SearchListingFragment placed in
 * the searchresult_listview container. handleSearch, also reached from the search field's Enter
 * key, feeds the keyword to loader 6616 through SearchLoaderCallbacks, while onOpen and onClose
 * show and hide the list's progress. Opening a folder from the results puts a new listing fragment
 * in the container and on the back stack. Connectivity callbacks update the app-wide internet
 * flag, toggle the offline text and refresh the list. serviceId comes from the intent or saved
 * state, and folder_id and serviceid are saved for recreation.
 */
package com.lanretro.metro.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanretro.metro.callbacks.ItemCallbacks;
import com.lanretro.metro.callbacks.OpenCloseCallbacks;
import com.lanretro.metro.callbacks.ConnectivityCallbacks;
import com.lanretro.metro.fragments.SearchListingFragment;
import com.lanretro.metro.loaders.SearchLoaderCallbacks;
import com.lanretro.metro.managers.ConnectionMonitor;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.StatsManager;
import com.lanretro.metro.managers.VisibilityMonitor;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.metro.vo.ServiceItemVO;
import com.lanretro.nortonzone.R;

public class SearchResultActivity extends ListingFragmentActivity implements View.OnKeyListener,
        ItemCallbacks, ConnectivityCallbacks, OpenCloseCallbacks {

    private VisibilityMonitor visibilityMonitor;

    private ConnectionMonitor connectionMonitor;

    EditText searchField;

    ImageView clearButton;

    private ImageView searchButton;

    private TextView connectivityText;

    /**
     * Set only when onCreate adds the first fragment; the null checks below skip the list calls
     * whenever it is unset.
     */
    private SearchListingFragment listingFragment;

    private LinearLayout listingContainer;

    /**
     * Stays 0 for the first listing. onCreate reads it back from "folder_id", and
     * onSaveInstanceState writes it out.
     */
    private long folderId = 0;

    boolean listingReady = true;

    @Override
    protected final long getCurrentFolderId() {
        // The search screen always reports 0 as its current folder.
        return 0;
    }

    /**
     * Makes the container visible, then replaces its content with a listing of the opened folder.
     * The transaction is added to the back stack, so Back returns to the previous list.
     */
    @Override
    protected final void onFolderOpened(ServiceItemVO selectedItem) {

        LogManager.logDebug(this, "performFolderOpenAction ::"
                + ManagerProvider.getInstance().getPreferencesManager().getBoolean("contentlisting_listview"));
        final long itemId = selectedItem.getId();
        Bundle bundle = new Bundle();
        bundle.putInt("useraction",
                3301);
        listingContainer.setVisibility(View.VISIBLE);
        final SearchListingFragment fragment = SearchListingFragment
                .newInstance(itemId, serviceId);
        final FragmentTransaction runningTransaction = getSupportFragmentManager()
                .beginTransaction();
        LogManager.logDebug(this, "loadContents ::  Replacing"
                + " Existing fragment while doing folder" + " navigation::");
        LogManager.logDebug(this, "loadContents ::  Selected Folder ID::" + itemId);
        runningTransaction.replace(R.id.searchresult_listview, fragment);
        runningTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        runningTransaction.addToBackStack(null);
        runningTransaction.commit();

    }

    @Override
    public final void onDisconnected() {

        // Clears the app-wide internet flag that onItemLongClicked reads, shows the offline text
        // and redraws the list; onConnected does the reverse.
        ManagerProvider.getInstance().setInternetOn(false);
        connectivityText.setVisibility(View.VISIBLE);
        if (listingFragment != null) {
            listingFragment.refreshList();
        }

    }

    @Override
    public final void onConnected() {

        ManagerProvider.getInstance().setInternetOn(true);
        connectivityText.setVisibility(View.GONE);
        if (listingFragment != null) {
            listingFragment.refreshList();
        }
    }

    @Override
    public final void onItemSelected(long itemId) {

        LogManager.logDebug(this, "onServiceItemClicked :: Item Clicked::" + itemId);
        ServiceItemVO serviceItem = null;
        // Looks the item up by row id within the current service; an id with no row leaves the
        // current item unchanged.
        serviceItem = ManagerProvider.getInstance().getDbManager().getFirstServiceItem(serviceId, "_id= ?",
                new String[] {
                    String.valueOf(itemId)
                });
        if (serviceItem != null) {
            LogManager.logInfo(SearchResultActivity.this, "Folder name "
                    + " in onServiceItemClick " + serviceItem.getName());
            setCurrentItem(serviceItem);
        }
    }

    @Override
    public final void onFolderViewCreated(long folderId) {

    }

    @Override
    public final void onItemLongClicked(long itemId) {

        LogManager.logDebug(this, "onServiceItemLongClicked :: Item Clicked::" + itemId);
        ServiceItemVO selectedItem = null;
        selectedItem = activityManager.loadServiceItem(itemId);
        // A long press acts only while the internet flag is on. An item with permission value 0 in
        // state INFECTED is skipped, and any other item starts a background task.
        if (ManagerProvider.getInstance().isInternetOn()) {
            if (selectedItem.getSharedItemPermissions() == 0
                    && TextUtils.equals(selectedItem.getFileState(),
                            "INFECTED")) {
                return;
            }
            startBackgroundTask(serviceId, itemId);
        }
    }

    @Override
    public final void onItemCountLoaded(long count) {

    }

    @Override
    public final void onOpen() {
        // The loader's open and close calls toggle the list's progress indicator.
        if (listingFragment != null) {
            listingFragment.showProgress();
        }
    }

    @Override
    public final void onPageSizeKnown(int pageSize) {

    }

    @Override
    public final void onClose() {
        if (listingFragment != null) {
            listingFragment.hideProgress();
        }
    }

    /**
     * While an opened folder is shown instead of the search results, typing only redraws the list.
     */
    final void notifyListDataSetChanged() {
        if (listingFragment != null) {
            listingFragment.refreshList();
        }
    }

    public void handleSearch(View view) {

        final String keyword = searchField.getText().toString();
        // An empty keyword shows a warning toast and starts no search.
        if (TextUtils.isEmpty(keyword)) {
            ToastHelper.showToastWithFallback(this, this, getResources()
                        .getString(R.string.warning_searchfield_empty), 10);
            return;
        }
        Bundle extras = new Bundle();
        extras.putString("searchkeyword", keyword);
        // The first search creates loader 6616, and later searches restart it. Example: searching
        // "a" inits the loader, then searching "b" restarts it with "b", replacing the earlier
        // results.
        if (getSupportLoaderManager().getLoader(
                6616) != null) {
            getSupportLoaderManager().restartLoader(6616,
                    extras, new SearchLoaderCallbacks(context, this));
        } else {
            getSupportLoaderManager().initLoader(6616, extras,
                    new SearchLoaderCallbacks(context, this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.searchresult_activity);
        if (MetroApplication.getInstance().statsEnabled) {
            StatsManager.recordSearchOpened();
        }
        // A serviceid above 0 in the intent takes priority over saved state; with neither,
        // serviceId keeps its inherited value.
        if (getIntent().getExtras() != null
                && getIntent().getExtras().getLong("serviceid") > 0) {
            serviceId = getIntent().getExtras().getLong("serviceid");
            LogManager.logDebug(SearchResultActivity.this, "onCreate ::  Service ID From intent bundle :: "
                    + serviceId);
        } else {
            if (savedInstanceState != null
                    && savedInstanceState.containsKey("serviceid")) {
                serviceId = savedInstanceState.getLong("serviceid");
                LogManager.logDebug(SearchResultActivity.this,
                        "onCreate ::  Service ID From savedInstanceState :: " + serviceId);
            }
        }
        connectivityText = (TextView) findViewById(R.id.connectivity_textview);
        connectionMonitor = ManagerProvider.getInstance().getConnectionMonitor();
        visibilityMonitor = ManagerProvider.getInstance().getVisibilityManager();
        visibilityMonitor.register();
        listingContainer = (LinearLayout) findViewById(R.id.searchresult_listview);
        searchButton = (ImageView) findViewById(R.id.searchbtn);
        searchButton.setOnClickListener(new SearchBackClickListener(SearchResultActivity.this));
        // On first creation, the listing for folderId 0 is added. On recreation, the fragment
        // manager restores the fragments, and only folderId is read back here.
        if (savedInstanceState == null) {
            LogManager.logDebug(this, "onCreate::Do first time initialization -- add initial fragment.");

            Bundle bundle = new Bundle();
            bundle.putInt("useraction",
                    3301);
            listingFragment = SearchListingFragment.newInstance(folderId, serviceId);
            final FragmentTransaction runningTransaction = getSupportFragmentManager()
                    .beginTransaction();
            runningTransaction.add(R.id.searchresult_listview, listingFragment);
            runningTransaction.commit();
        } else {
            folderId = savedInstanceState.getLong("folder_id");
            LogManager.logDebug(this, "onCreate ::  Reading From SavedInstanceState::Service"
                    + " Item ID::" + folderId);
        }

        searchField = (EditText) findViewById(R.id.searchtext);
        searchField.addTextChangedListener(new SearchTextWatcher(SearchResultActivity.this));
        searchField.setOnKeyListener(this);
        clearButton = (ImageView) findViewById(R.id.cleartext);
        // The clear button starts hidden, and its click listener receives this activity.
        clearButton.setVisibility(View.INVISIBLE);
        clearButton.setOnClickListener(new SearchClearClickListener(SearchResultActivity.this));
        filterActionCode = 3301;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        // Only the key-down of Enter runs the search and consumes the event; every other key or
        // action is left to the field.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_ENTER:
                    handleSearch(null);
                    return true;
                default:
                    return false;
            }
        }
        return false;
    }

    @Override
    public void onPause() {

        super.onPause();
        visibilityMonitor.unregister();
        // Removed here and added back in onResume, so connectivity callbacks arrive only while the
        // screen is resumed.
        connectionMonitor.removeListener(this);
    }

    @Override
    protected void onResume() {

        super.onResume();
        MetroUtils.markFirstRunIfNeeded(this);
        connectionMonitor.addListener(this);
        visibilityMonitor.register();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        /*
         * A placeholder value, so the saved bundle is never empty.
         */
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
        /* END OF WORKAROUND */
        LogManager.logDebug(SearchResultActivity.this, "onSaveInstanceState:: Called ::" + folderId);
        final long sId = serviceId;
        // Both values are read back in onCreate, and serviceid is used only when the intent has
        // none above 0.
        outState.putLong("folder_id", folderId);
        outState.putLong("serviceid", sId);

    }
}
