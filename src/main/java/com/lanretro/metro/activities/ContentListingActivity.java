/*
 * Displays one service's stored items in a ViewPager of FileFolderFragment pages. The view is a
 * folder level, a category view picked by an action code, or a favorites tree. Creation, back
 * navigation, folder opening, rotation and view-mode switches all build a Bundle (action id,
 * folder id, sort code, flags) and pass it to setupContentListing. That method rebuilds the pager
 * adapter, title and up button, persists the folder id, and then starts the listing loader, starts
 * the favorites loader, or answers at once through onMapLoaded. Loader and fragment callbacks then
 * choose between the empty view and page counts, using the fragment registered through bind.
 * Connectivity and Wi-Fi listeners are attached in onResume and removed in onPause, and onOpen
 * redraws the header with its account switcher.
 */
package com.lanretro.metro.activities;

import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretro.metro.fragments.FileFolderFragment;
import com.lanretro.metro.fragments.FileFolderFragmentListener;
import com.lanretro.metro.fragments.FileFolderPagerAdapter;
import com.lanretro.metro.callbacks.ItemCallbacks;
import com.lanretro.metro.callbacks.MapCallbacks;
import com.lanretro.metro.callbacks.ConnectivityCallbacks;
import com.lanretro.metro.callbacks.ProfileLoadStatusCallbacks;
import com.lanretro.metro.callbacks.WifiStateCallbacks;
import com.lanretro.metro.loaders.FavoritesLoader;
import com.lanretro.metro.loaders.ListingLoaderCallbacks;
import com.lanretro.metro.loaders.ProfileLoadCallbacks;
import com.lanretro.metro.managers.IntentLauncher;
import com.lanretro.metro.managers.ConnectionMonitor;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.RefreshContentLoader;
import com.lanretro.metro.managers.StatsManager;
import com.lanretro.metro.managers.VisibilityMonitor;
import com.lanretro.metro.managers.WifiConnectionMonitor;
import com.lanretro.metro.util.AutoUploadUtils;
import com.lanretro.metro.util.ColumnNames;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.metro.view.AccountListAdapter;
import com.lanretro.metro.view.PageIndicatorView;
import com.lanretro.metro.vo.ServiceItemVO;
import com.lanretro.nortonzone.R;

import java.util.HashMap;

public class ContentListingActivity extends ListingFragmentActivity implements ProfileLoadStatusCallbacks, WifiStateCallbacks,
    ItemCallbacks, ConnectivityCallbacks, MapCallbacks, FileFolderFragmentListener {

  /**
   * Per-page item count last passed to onPageSizeKnown, not a number of pages; it stays 0 until a
   * positive size arrives, and calculatePageCount turns 0 into a single page.
   */
  public int pageCount;
  public ProgressBar refreshProgress;
  /**
   * Cached pager position; getCurrentFragmentIndex returns this unchanged when viewPager is null.
   */
  private int currentPageIndex;
  private ViewPager viewPager;
  private FileFolderPagerAdapter pagerAdapter;
  /**
   * True for list layout, false for grid; read from the "view_mode" preference in onCreate and
   * onResume, and it gates the page-size update in onItemCountLoaded.
   */
  private boolean listViewMode = true;
  /**
   * Set by setupContentListing and onFolderViewCreated to true for any action other than 3300,
   * independent of listViewMode.
   */
  public boolean showingGrid = false;
  private TextView titleView;
  private TextView accountTitle;
  private ImageView upButton;
  private ImageView titleSwitchIndicator;
  private RelativeLayout contentGridLayout;
  private RelativeLayout folderTitleParent;
  private RelativeLayout folderTitleLayout;
  private FileFolderFragment currentFragment;
  private PageIndicatorView pageIndicator;
  PopupWindow optionsPopup;
  private ConnectionMonitor connectionMonitor;
  private VisibilityMonitor visibilityMonitor;
  private WifiConnectionMonitor wifiMonitor;
  private int sortingType;
  private MetroTabActivity tabActivity;
  /**
   * Reset on every setupContentListing call from the bundle's "is_favorite" key, so a caller that
   * omits the key leaves favorites mode.
   */
  private boolean isFavorite = false;
  AccountListAdapter actionPanel;
  /**
   * Owned by this activity: onOpen replaces it and onDestroy closes it; the account popup adapter
   * may be reading the same cursor.
   */
  Cursor emailCursor;
  /**
   * Folder id where favorites browsing first started; navigateBack compares parent ids against it,
   * and 0 means it is not recorded yet.
   */
  private long favoritesRootFolderId;
  /**
   * Folder id restored in onCreate from the "current_folder_id" user preference;
   * setupContentListing starts the listing loader for an empty folder only when the folder equals
   * this id.
   */
  private long savedFolderId = 0;
  private boolean accountSetupHandled = false;
  /**
   * 0 before any connectivity callback, 1 after onConnected, 2 after onDisconnected.
   */
  private int internetState = 0;

  /**
   * Splits the item count of the current view into pages of aPerPageItems, rounding up: 25 items
   * at 10 per page gives 2.5, then 3. With aPerPageItems of 0 or less the database is not queried
   * and the result is 1.
   */
  private int calculatePageCount(final int aPerPageItems) {

    int fragmentCount = 1;

    if (aPerPageItems > 0) {
      int dataCount =
          ManagerProvider.getInstance().getDbManager()
              .countItemsInView(serviceId, getCurrentFolderId(), getCurrentActionId());

      // Float division lets ceil round the partial last page up; integer division would give 25 /
      // 10 = 2 and drop the last five items.
      final float calculatedCount = ((float) dataCount / aPerPageItems);

      fragmentCount = (int) Math.ceil(calculatedCount);

      // A view with 0 items gives 0 pages, which is raised to 1 so the adapter still gets one
      // page.
      if (fragmentCount == 0) {
        fragmentCount = 1;
      }
    }

    LogManager.logDebug("Fragment Count based :::" + fragmentCount);

    return fragmentCount;
  }

  /**
   * Clears the operation status of all service items of the given service.
   */
  static void clearOperationStatus(final long aServiceId) {
    // The "operation_status <> ?" filter limits the update to rows whose status differs from the
    // value being written.
    HashMap<String, String> values = new HashMap<>(1);
    values.put("operation_status", "");
    ManagerProvider.getInstance().getDbManager()
        .updateCloudContentWithCount(aServiceId, values, "operation_status <> ? ", new String[] {""});
  }

  /**
   * Copies the pager's position into currentPageIndex and returns it; without a pager it returns
   * the last cached position, initially 0.
   */
  public final int getCurrentFragmentIndex() {

    int pos = 0;

    if (viewPager != null) {
      pos = viewPager.getCurrentItem();
      currentPageIndex = pos;
    }

    return currentPageIndex;
  }

  @Override
  public void onBackPressed() {
    // Back first climbs the folder hierarchy; navigateBack falls through to the default back
    // handling only at folder id 0.
    navigateBack();
  }

  /**
   * Handles the search, folder-up and manage-account buttons by view id; the search screen
   * receives the current service id in its bundle.
   */
  public void onClick(final View view) {

    switch (view.getId()) {
      case R.id.cl_searchbtn:
        final Bundle searchBundle = new Bundle();
        searchBundle.putLong("serviceid", serviceId);
        IntentLauncher.launchSearchResult(this, searchBundle);
        LogManager.logDebug("Search Activity called");
        break;
      case R.id.cl_folderup:
        LogManager.logDebug("onFolderUpClick ");
        navigateBack();
        break;

      case R.id.sa_manage_account_btn:
        // The options popup exists only if it was created before, so it is dismissed only when
        // non-null.
        if (optionsPopup != null) {
          optionsPopup.dismiss();
        }
        IntentLauncher.launchManageAccount(getParent());
        LogManager.logDebug("onManageAccounts Button Click");
        break;
      default:
        break;
    }
  }

  @Override
  public void onConfigurationChanged(Configuration aNewConfig) {

    // Rebuilds the listing for the new configuration with the current action, folder, stored sort
    // code and favorites flag, and no network call.
    final Bundle bundle = new Bundle();
    bundle.putInt("actionid", getCurrentActionId());
    bundle.putLong("folder_id", getCurrentFolderId());

    sortingType =
        ManagerProvider.getInstance().getPreferencesManager()
            .getAppInt("sorting_date", MetroTabActivity.SortingType.getDefaultSortingCode());

    bundle.putInt("sorting_date", sortingType);
    bundle.putBoolean("is_favorite", isFavorite);

    if (!listViewMode) {
      // In grid mode the page indicator returns to the first page before the listing is rebuilt.
      pageIndicator.setCurrentPage(0);
    }

    setupContentListing(bundle, false);

    super.onConfigurationChanged(aNewConfig);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    setContentView(R.layout.fragment_content_activity);
    // The cast assumes this activity is hosted by MetroTabActivity; any other parent throws
    // ClassCastException here.
    tabActivity = (MetroTabActivity) getParent();
    viewPager = (ViewPager) findViewById(R.id.cl_viewpager);
    pageIndicator = (PageIndicatorView) findViewById(R.id.cl_page_indicator);
    contentGridLayout = (RelativeLayout) findViewById(R.id.cl_content_gridview);
    // view mode: 0 = not set yet, 1 = list, 2 = grid
    switch (ManagerProvider.getInstance().getPreferencesManager()
        .getAppIntValue("view_mode")) {
      case 1:
        listViewMode = true;
        break;
      case 2:
        listViewMode = false;
        break;
      // Preference not set yet: the mode is derived from the boolean "contentlisting_listview"
      // (default true, meaning list) and stored as 1 or 2, so later launches take one of the first
      // two cases.
      case 0:
        listViewMode = true;
        int mode = 1;
        if (!ManagerProvider.getInstance().getPreferencesManager()
            .getAppBoolean("contentlisting_listview", true)) {

          listViewMode = false;
          mode = 2;
        }
        ManagerProvider.getInstance().getPreferencesManager()
            .putAppInt("view_mode", mode);
        break;
      // Any other stored value leaves listViewMode at its field default, true.
      default:
        break;
    }

    folderTitleParent = (RelativeLayout) findViewById(R.id.cl_foldertitle_parent_layout);
    folderTitleLayout = (RelativeLayout) findViewById(R.id.cl_foldertitle_layout);
    titleView = (TextView) findViewById(R.id.cl_foldertitle);
    upButton = (ImageView) findViewById(R.id.cl_folderup);
    accountTitle = (TextView) findViewById(R.id.cl_account_title);
    folderTitleParent.setOnClickListener(folderClickListener);
    titleSwitchIndicator = (ImageView) findViewById(R.id.title_switch_indicator);
    refreshProgress = (ProgressBar) findViewById(R.id.refreshProgress);
    refreshProgress.setVisibility(View.INVISIBLE);
    // Accounts whose token is non-empty, ordered by email; onOpen counts these rows to decide
    // whether the account switcher is shown.
    emailCursor =
        ManagerProvider.getInstance().getDbManager()
            .queryUserInfo(ColumnNames.USER_COLUMNS, "token IS  NOT NULL  AND LENGTH (token)>0", null, "email");
    // Grid mode leaves 20 px of bottom padding on the pager and list mode none, the same values
    // setupContentListing applies.
    if (listViewMode) {
      viewPager.setPadding(0, 0, 0, 0);
    } else {
      viewPager.setPadding(0, 0, 0, 20);
    }

    /*
     * Read the service ID from the passed intent bundle. This serviceId value will get saved in the Bundle during
     * onSaveInstanceState().
     */
    if (getIntent().getExtras() != null
        && getIntent().getExtras().getLong("serviceid") > 0) {
      serviceId = getIntent().getExtras().getLong("serviceid");
      LogManager.logDebug(" Service ID From intent bundle :: " + serviceId);
    } else if (savedInstanceState != null && savedInstanceState.containsKey("serviceid")) {
      /* ContentListingActivity will be recreated and service ID will be set from the saved instance. */
      serviceId = savedInstanceState.getLong("serviceid");
      LogManager.logDebug("  Service ID From savedInstanceState :: " + serviceId);
    }
    // setupContentListing writes this preference on every rebuild, so a new instance reopens at
    // the last folder shown.
    savedFolderId =
        ManagerProvider.getInstance().getPreferencesManager().getUserLong("current_folder_id");

    boolean isFromCreateAccount = getIntent().getExtras() != null
        && getIntent().getExtras().getBoolean("from_create_account", false);
    // The profile refresh starts only when the activity is opened from account creation, and
    // accountSetupHandled records that it ran.
    if (isFromCreateAccount && !accountSetupHandled) {
      onStartTime(serviceId);
      accountSetupHandled = true;
    }
    // A sort code of 0 counts as absent (getInt's default for a missing key), so the stored sort
    // preference is used instead.
    if (getIntent().getExtras() != null && getIntent().getExtras().getInt("sorting_date") != 0) {
      sortingType = getIntent().getExtras().getInt("sorting_date");

    } else {
      sortingType =
          ManagerProvider.getInstance().getPreferencesManager()
              .getAppInt("sorting_date", MetroTabActivity.SortingType.getDefaultSortingCode());
    }
    LogManager.logVerbose("Coming sortingType" + sortingType);

    if (getIntent().getExtras() != null) {
      // With extras but no "actionid", the action falls back to 3300; with no extras at all,
      // filterActionCode keeps its existing value.
      filterActionCode =
          getIntent().getExtras().getInt("actionid", 3300);
    }
    Bundle bundle = new Bundle();
    bundle.putInt("actionid", filterActionCode);
    bundle.putLong("folder_id", savedFolderId);
    bundle.putInt("sorting_date", sortingType);
    bundle.putLong("serviceid", serviceId);

    // The first build passes true so the listing may start its loaders.
    setupContentListing(bundle, true);

    connectionMonitor = ManagerProvider.getInstance().getConnectionMonitor();

    visibilityMonitor = ManagerProvider.getInstance().getVisibilityManager();
    // Registered here and again in onResume; onPause unregisters it.
    visibilityMonitor.register();

    wifiMonitor = ManagerProvider.getInstance().getWifiMonitor();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Closes whichever cursor onOpen installed last, or the one queried in onCreate.
    if (emailCursor != null) {
      emailCursor.close();
    }
  }

  @Override
  public void onPause() {
    LogManager.logVerbose(this, "onPause called-->");
    super.onPause();
    // Undoes the registrations made in onResume, so connectivity, Wi-Fi and visibility callbacks
    // stop while the activity is paused.
    visibilityMonitor.unregister();
    connectionMonitor.removeListener(this);
    wifiMonitor.removeSubscriber(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The header is refreshed before the listeners are attached.
    onOpen();
    connectionMonitor.addListener(this);
    visibilityMonitor.register();
    wifiMonitor.addSubscriber(this);

    // Any stored mode other than 1 counts as grid here.
    listViewMode =
        ManagerProvider.getInstance().getPreferencesManager()
            .getAppIntValue("view_mode") == 1;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {

    /*
     * This extra is a workaround for a platform bug when the saved state is restored.
     */
    outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");

    super.onSaveInstanceState(outState);
    LogManager.logDebug("onSaveInstanceState:: Called ::" + currentId);

    // Stores the inherited currentId as the folder; onCreate reads back only the service id, and
    // only when the intent carries none.
    outState.putLong("folder_id", currentId);
    outState.putLong("actionid", filterActionCode);
    outState.putLong("serviceid", serviceId);
    outState.putBoolean("is_favorite", isFavorite);
    // The sort code is re-read so the saved value matches the current preference.
    sortingType =
        ManagerProvider.getInstance().getPreferencesManager()
            .getAppInt("sorting_date", MetroTabActivity.SortingType.getDefaultSortingCode());
    outState.putInt("sorting_date", sortingType);

  }

  /**
   * Navigate Back to Previous Folder location
   */
  private void navigateBack() {

    // Climbs one folder level. Id 0 is the root, so the default back handling runs. Otherwise the
    // current folder's row is loaded and its parent id becomes the new folder. Every branch that
    // rebuilds the listing does so without a network call and then refreshes the header through
    // onOpen.
    long intentCurrentId = getCurrentFolderId();

    if (intentCurrentId == 0) {
      super.onBackPressed();
    } else {
      ServiceItemVO parentVO =
          ManagerProvider
              .getInstance()
              .getDbManager()
              .getFirstServiceItem(serviceId, "_id= ?",
                  new String[] {String.valueOf(intentCurrentId)});

      // The row is not in the database: the listing jumps to the root of the active mode, either
      // favorites (action 3307, folder 0) or files.
      if (parentVO == null) {
        if (isFavorite) {
          currentId = 0;
          titleView.setText(getResources().getString(R.string.title_favorites));

          final Bundle bundle = new Bundle();
          bundle.putInt("actionid", 3307);
          bundle.putLong("folder_id", currentId);
          bundle.putBoolean("is_favorite", isFavorite);

          sortingType =
              ManagerProvider.getInstance().getPreferencesManager()
                  .getAppInt("sorting_date", MetroTabActivity.SortingType.getDefaultSortingCode());

          bundle.putInt("sorting_date", sortingType);

          setupContentListing(bundle, false);
          onOpen();
        } else {
          // show files and folder listing
          currentId = 0;
          titleView.setText(getResources().getString(R.string.title_filefolder));
          final Bundle bundle = new Bundle();
          bundle.putInt("actionid", getCurrentActionId());
          bundle.putLong("folder_id", currentId);

          sortingType =
              ManagerProvider.getInstance().getPreferencesManager()
                  .getAppInt("sorting_date", MetroTabActivity.SortingType.getDefaultSortingCode());

          bundle.putInt("sorting_date", sortingType);

          setupContentListing(bundle, false);
          onOpen();
        }

        return;
      }

      if (TextUtils.equals(parentVO.getType(), "FILE")) {
        // pull the file's parent to list all items at the same level as the parent folder
        final ServiceItemVO fileParentVO =
            ManagerProvider
                .getInstance()
                .getDbManager()
                .getFirstServiceItem(serviceId, "_id= ?",
                    new String[] {String.valueOf(parentVO.getParentItemId())});
        // When the file's parent row cannot be found, the file row itself is kept and its parent
        // id is used below.
        if (fileParentVO != null) {
          parentVO = fileParentVO;
        }
      }

      // The parent of the item becomes the current service item.
      currentId = parentVO.getParentItemId();

      LogManager.logVerbose(this, "back pressed mCurrentServiceItemID " + currentId);

      if (isFavorite) {

        // Going back from the favorites root folder itself always returns to the favorites list.
        if (favoritesRootFolderId != intentCurrentId) {
          // Browsing stays inside the favorite folder tree while the parent id is at least
          // favoritesRootFolderId. Otherwise it returns to the favorites list.
          if (parentVO.getParentItemId() >= favoritesRootFolderId) {
            // Example: with favoritesRootFolderId 40 and a row whose parent id is 45, folder 45 is
            // listed under the row's name; with parent id 12 the else branch shows the favorites
            // list. In this branch the listing is rebuilt only for FOLDER rows.
            if (TextUtils.equals(parentVO.getType(), "FOLDER")) {

              titleView.setText(parentVO.getName());

              Bundle bundle = new Bundle();
              bundle.putInt("actionid", getCurrentActionId());
              bundle.putLong("folder_id", parentVO.getParentItemId());
              bundle.putBoolean("is_favorite", isFavorite);
              sortingType =
                  ManagerProvider.getInstance().getPreferencesManager()
                      .getAppInt("sorting_date",
                          MetroTabActivity.SortingType.getDefaultSortingCode());

              bundle.putInt("sorting_date", sortingType);

              setupContentListing(bundle, false);
              onOpen();
            }
          } else {

            // The parent id lies below the favorites root, so browsing leaves the tree and the
            // favorites list (action 3307, folder 0) is shown.
            titleView.setText(getResources().getString(R.string.title_favorites));

            final Bundle bundle = new Bundle();
            bundle.putInt("actionid", 3307);
            bundle.putLong("folder_id", 0);
            sortingType =
                ManagerProvider.getInstance().getPreferencesManager()
                    .getAppInt("sorting_date",
                        MetroTabActivity.SortingType.getDefaultSortingCode());

            bundle.putInt("sorting_date", sortingType);
            bundle.putBoolean("is_favorite", isFavorite);
            setupContentListing(bundle, false);
            onOpen();
          }
        } else {

          titleView.setText(getResources().getString(R.string.title_favorites));

          final Bundle bundle = new Bundle();
          bundle.putInt("actionid", 3307);
          bundle.putLong("folder_id", 0);
          sortingType =
              ManagerProvider.getInstance().getPreferencesManager()
                  .getAppInt("sorting_date", MetroTabActivity.SortingType.getDefaultSortingCode());

          bundle.putInt("sorting_date", sortingType);
          bundle.putBoolean("is_favorite", isFavorite);
          setupContentListing(bundle, false);
          onOpen();
        }

      } else {
        // The title is the row's name only for a FOLDER row with a positive parent id; at parent
        // id 0 the files title is shown.
        if (parentVO.getParentItemId() > 0) {
          if (TextUtils.equals(parentVO.getType(), "FOLDER")) {
            titleView.setText(parentVO.getName());
          }
        } else {
          titleView.setText(getResources().getString(R.string.title_filefolder));
        }
        // The current action is kept, so a category view stays in its category while moving up.
        final Bundle bundle = new Bundle();
        bundle.putInt("actionid", getCurrentActionId());
        bundle.putLong("folder_id", parentVO.getParentItemId());
        sortingType =
            ManagerProvider.getInstance().getPreferencesManager()
                .getAppInt("sorting_date", MetroTabActivity.SortingType.getDefaultSortingCode());

        bundle.putInt("sorting_date", sortingType);
        setupContentListing(bundle, false);
        onOpen();

      }

    }
  }

  /*
   * Opens the given folder in the content listing.
   */
  @Override
  protected final void onFolderOpened(final ServiceItemVO aServiceItem) {

    // In favorites mode the folder opens with is_favorite kept, which makes setupContentListing
    // run the favorites loader; there is no network flag and no header refresh. Otherwise the
    // files listing is built with network allowed and onOpen is called. A null item leaves
    // folder_id unset, and Bundle.getLong then yields 0, the root.
    Bundle mBundle = new Bundle();

    if (isFavorite) {
      final Bundle bundle = new Bundle();
      bundle.putInt("actionid", 3300);
      if (aServiceItem != null) {
        bundle.putLong("folder_id", aServiceItem.getId());
      }
      bundle.putBoolean("is_favorite", isFavorite);

      sortingType =
          ManagerProvider.getInstance().getPreferencesManager()
              .getAppInt("sorting_date", MetroTabActivity.SortingType.getDefaultSortingCode());

      bundle.putInt("sorting_date", sortingType);

      setupContentListing(bundle, false);
    } else {
      mBundle.putInt("actionid", 3300);
      mBundle.putBoolean("is_favorite", isFavorite);
      sortingType =
          ManagerProvider.getInstance().getPreferencesManager()
              .getAppInt("sorting_date", MetroTabActivity.SortingType.getDefaultSortingCode());

      mBundle.putInt("sorting_date", sortingType);
      if (aServiceItem != null) {
        mBundle.putLong("folder_id", aServiceItem.getId());
      }
      setupContentListing(mBundle, true);
      onOpen();
    }


  }

  /**
   * Set up the content listing. This will be called from many places.
   * 
   * @param aBundle listing arguments
   * @param aHasNetworkCall check has network
   */
  public final void setupContentListing(final Bundle aBundle, final boolean aHasNetworkCall) {
    // Any progress left from an earlier reload is hidden before the rebuild.
    refreshProgress.setVisibility(View.INVISIBLE);

    LogManager.logDebug("  CurrentServiceItemID :: " + currentId);

    /*
     * If the service ID isn't in the bundle then put it in the bundle.
     */
    if (aBundle.containsKey("serviceid")) {
      serviceId = aBundle.getLong("serviceid");
    } else {
      aBundle.putLong("serviceid", serviceId);
    }
    LogManager.logInfo("ContentListingActivity.setupContentListing()::mActiveServiceId::" + serviceId);

    LogManager.logVerbose("coming ContentListingActivity.setupContentListing()::isdate::"
        + aBundle.getInt("sorting_date"));
    // Favorites mode is cleared unless the bundle carries the flag; setViewMode, for example,
    // omits it.
    isFavorite = false;
    if (aBundle.containsKey("is_favorite")) {
      isFavorite = aBundle.getBoolean("is_favorite");

    }
    LogManager.logVerbose("ContentListingActivity.setupContentListing()::isFav::"
        + aBundle.getBoolean("is_favorite") + "isFavorite-->" + isFavorite);
    // setup the listing title
    filterActionCode = aBundle.getInt("actionid");
    final long currentFolderID = aBundle.getLong("folder_id");

    // Any action other than 3300 gets its category title and, when stats are enabled, a recorded
    // event. For 3300 the title is the folder's name when its row is a FOLDER, or the files title
    // at the root; a positive id without a FOLDER row keeps the previous title.
    if (filterActionCode != 3300) {
      showingGrid = true;
      titleView.setText(MetroUtils.getCategoryTitleRes(filterActionCode));

      if (MetroApplication.getInstance().statsEnabled) {

        StatsManager.recordEventByCode(filterActionCode);
      }
      LogManager.logDebug("showGridView:: Called :: " + filterActionCode);
    } else {
      showingGrid = false;
      if (currentFolderID > 0) {
        ServiceItemVO serviceItemVO =
            ManagerProvider
                .getInstance()
                .getDbManager()
                .getFirstServiceItem(serviceId, "_id= ?",
                    new String[] {String.valueOf(currentFolderID)});
        if (serviceItemVO != null && TextUtils.equals(serviceItemVO.getType(),
            "FOLDER")) {
          titleView.setText(serviceItemVO.getName());
        }
      } else {
        titleView.setText(getResources().getString(R.string.title_filefolder));
      }

    }

    final long root = aBundle.getLong("folder_id");
    boolean isNavigatingToSlibing = false;
    // Any positive folder id shows the up button; 0 hides it.
    if (root > 0) {
      isNavigatingToSlibing = true;
    }

    // Persisted so that onCreate can restore this folder through savedFolderId.
    ManagerProvider.getInstance().getPreferencesManager()
        .putUserLong("current_folder_id", root);
    final boolean hasNetwork = aHasNetworkCall;
    // The caller's flag reaches the adapter through the bundle, and favorites mode forces it true
    // there. The local hasNetwork keeps the caller's value for the branch choice below.
    aBundle.putBoolean("hasNetworkCall", aHasNetworkCall);
    if (isFavorite) {
      aBundle.putBoolean("hasNetworkCall", true);
    }

    if (isNavigatingToSlibing) {
      upButton.setVisibility(View.VISIBLE);
    } else {
      upButton.setVisibility(View.GONE);
    }

    // A new adapter is created on every call, so the pages always use the current bundle.
    pagerAdapter = new FileFolderPagerAdapter(getSupportFragmentManager(), aBundle);

    viewPager.setAdapter(pagerAdapter);

    if (ManagerProvider.getInstance().getPreferencesManager()
        .getAppIntValue("view_mode") == 2) {
      // pageCount holds the per-page item count last passed to onPageSizeKnown, not a number of pages.
      // Before the first onPageSizeKnown it is 0, which gives a single page.
      final int numPages = calculatePageCount(this.pageCount);
      viewPager.setPadding(0, 0, 0, 20);
      if (numPages > 0) {

        pagerAdapter.setPageCount(numPages);
      }

      // The indicator is moved to page 1, then to 0, then redrawn; an IllegalStateException here
      // is only logged, and setup continues.
      try {
        pageIndicator.setCurrentPage(1);
        pageIndicator.setCurrentPage(0);
        pageIndicator.redraw();
      } catch (IllegalStateException ex) {
        LogManager.logError(this, ex.getMessage());
      }
      pageIndicator.setViewPager(viewPager);
      contentGridLayout.setVisibility(View.VISIBLE);
    } else {
      viewPager.setPadding(0, 0, 0, 0);
    }
    // In favorites mode the favorites loader always runs, whatever aHasNetworkCall says. The first
    // call records the starting folder for navigateBack. Once favoritesRootFolderId is nonzero, this
    // class does not change it again.
    if (isFavorite) {
      if (favoritesRootFolderId == 0) {
        favoritesRootFolderId = root;
      }
      reloadServiceItems();
    } else if (hasNetwork) {
      // initLoader returns a loader already registered under the same id and ignores new
      // arguments, so the old listing loader is destroyed first to make the new one use this
      // bundle.
      if (getSupportLoaderManager().getLoader(6612) != null) {
        getSupportLoaderManager().destroyLoader(6612);
      }
      int filterAction = aBundle.getInt("actionid");
      if (filterAction != 3300) {
        // smart filters: only call the server when the category was not requested yet
        boolean isRequested;
        switch (filterAction) {
          case 3303:
            isRequested = ManagerProvider.getInstance().getPreferencesManager()
                .getAppBoolean("requested_music_api", false);
            break;
          case 3304:
            isRequested = ManagerProvider.getInstance().getPreferencesManager()
                .getAppBoolean("requested_doc_api", false);
            break;
          case 3305:
            isRequested = ManagerProvider.getInstance().getPreferencesManager()
                .getAppBoolean("requested_img_api", false);
            break;
          case 3306:
            isRequested = ManagerProvider.getInstance().getPreferencesManager()
                .getAppBoolean("requested_video_api", false);
            break;
          default:
            isRequested = false;
            break;
        }
        // Not requested yet: the listing loader runs with bulkinsert false. Already requested:
        // onMapLoaded(null) decides from stored rows. Actions without a flag, such as 3307, always
        // go to the loader.
        if (!isRequested) {
          aBundle.putBoolean("bulkinsert", false);
          getSupportLoaderManager().initLoader(6612, aBundle,
              new ListingLoaderCallbacks(context, this));
        } else {
          this.onMapLoaded((HashMap<String, Long>) null);
        }
      } else {
        // files and folders: check the current folder level data
        final long folderID = aBundle.getLong("folder_id");
        loadCurrentItem(folderID);

        // b counts the folder's stored children; bulkinsert is true only when there are none.
        int b =
            ManagerProvider.getInstance().getDbManager()
                .countChildItems(serviceId, folderID);
        aBundle.putBoolean("bulkinsert", b > 0 ? false : true);

        // Example: at root 0 with savedFolderId 0 and no stored children, the loader runs with
        // bulkinsert true. A current item with local revision 0 is loaded even when it has stored
        // children.
        if ((b == 0 && folderID == savedFolderId)
            || (currentItem != null && currentItem
                .getLocalRevision() == 0)) {
          getSupportLoaderManager().initLoader(6612, aBundle,
              new ListingLoaderCallbacks(context, this));

        } else if (currentItem != null && b == 0) {
          this.onMapLoaded((HashMap<String, Long>) null);
        } else if (MetroTabActivity.checkReleaseVersionChanged() && shouldShowFeatureDialog()) {
          tabActivity.showNewFeatureDialog();
        }
      }
      // Root listings, files or category, also start a background sync.
      if (aBundle.getLong("folder_id") == 0) {
        RefreshContentLoader.getInstance().startSync();
      }

    }


  }

  /**
   * Requests the user profile of the given service again.
   */
  public final void onStartTime(final long aServiceId) {
    // Restarts the profile loader under id 6655 for the given service; destroying it first makes
    // initLoader use the new bundle instead of returning the old loader.
    LogManager.logDebug(this, "Profile API Called for refreshing user profile attributes");
    if (getSupportLoaderManager() != null) {
      if (getSupportLoaderManager().getLoader(6655) != null) {
        getSupportLoaderManager().destroyLoader(6655);
      }
      ProfileLoadCallbacks profileLoader = new ProfileLoadCallbacks(getApplicationContext(), this);
      Bundle bundle = new Bundle();
      bundle.putLong("serviceid", aServiceId);
      getSupportLoaderManager().initLoader(6655, bundle, profileLoader);
    }
  }

  @Override
  public final void bind(FileFolderFragment fileFolderFragment) {
    // The fragment hands itself over here; most callbacks below null-check currentFragment because
    // it is unset until this runs.
    currentFragment = fileFolderFragment;
  }

  @Override
  // Called when the service items of the current listing have been read.
  public final void onMapLoaded(HashMap<String, Long> dataMap) {
    try {
      refreshProgress.setVisibility(View.GONE);
      // This local currentId shadows the inherited field, and the field is not changed by this
      // method.
      long currentId = currentFragment != null ? currentFragment.getFolderId() : 0l;
      int b = 0;
      // For the files action the stored children of the fragment's folder are counted; for a
      // category, the items of the whole view.
      if (getCurrentActionId() == 3300) {
        b =
            ManagerProvider.getInstance().getDbManager()
                .countChildItems(serviceId, currentId);
      } else {
        b =
            ManagerProvider.getInstance().getDbManager()
                .countItemsInView(serviceId, getCurrentFolderId(), getCurrentActionId());
      }
      // The map carries ServiceItemId, DataCount and SmartFilterAction; it is acted on only when
      // it refers to the folder the fragment shows, so a result for another folder leaves the view
      // alone.
      if (dataMap != null && currentFragment != null) {
        if (currentFragment.getFolderId() == dataMap.get("ServiceItemId")) {
          // The empty view appears only when both the loader's count and the database count are 0;
          // otherwise the loader's count feeds page sizing.
          if (dataMap.get("DataCount") == 0 && b == 0) {
            currentFragment.showEmptyView();
          } else {
            ContentListingActivity.this.onItemCountLoaded(dataMap.get("DataCount"));
          }
          if (currentFragment.getFolderId() == 0) {
            RefreshContentLoader.getInstance().startSync();
            // At the root the sync starts, and a files-action result with data also restarts the
            // favorites loader.
            if (dataMap.containsKey("SmartFilterAction")
                && dataMap.get("SmartFilterAction") == 3300L
                && dataMap.get("DataCount") > 0) {
              reloadServiceItems();
            }
          }
        }

      } else if (currentFragment != null && b == 0) {
        currentFragment.showEmptyView();
      }

      if (MetroTabActivity.checkReleaseVersionChanged() && shouldShowFeatureDialog()) {
        tabActivity.showNewFeatureDialog();
      }
    } catch (Exception e) {
      LogManager.logError(this, "Exception in ContentListingActivity.onReadingServiceItemLoadFinished() :"
          + e.getMessage());
    }

  }

  /**
   * Refresh data folder and files data based on grid and list view
   * @param updateActivityInForeground true for the list view, false for the grid view
   */
  public final void setViewMode(boolean updateActivityInForeground) {
    // true maps to stored mode 1 (list) and false to 2 (grid); the mode is persisted and the
    // listing rebuilt without a network call. The bundle has no is_favorite, so favorites mode
    // ends.
    listViewMode = updateActivityInForeground;
    int mode = 2;
    if (listViewMode) {
      mode = 1;
    }
    ManagerProvider.getInstance().getPreferencesManager()
        .putAppInt("view_mode", mode);

    final Bundle bundle = new Bundle();
    bundle.putInt("actionid", getCurrentActionId());
    bundle.putLong("folder_id", getCurrentFolderId());
    sortingType =
        ManagerProvider.getInstance().getPreferencesManager()
            .getAppInt("sorting_date", MetroTabActivity.SortingType.getDefaultSortingCode());

    bundle.putInt("sorting_date", sortingType);
    setupContentListing(bundle, false);
  }

  @Override
  public final void onProfileLoadStarted() {
  }

  @Override
  public final void onResultBundle(Bundle aBundle) {
    // Acts only in favorites mode. The progress and empty view are hidden, then the stored
    // favorites count decides: a positive count with a non-null bundle goes to onItemCountLoaded,
    // and anything else shows the empty view.
    if (isFavorite) {
      refreshProgress.setVisibility(View.GONE);
      int b = ManagerProvider.getInstance().getDbManager().countFavorites(serviceId);
      if (currentFragment != null) {
        currentFragment.hideEmptyView();
      }
      if (b > 0 && aBundle != null) {
        ContentListingActivity.this.onItemCountLoaded(b);
      } else if (currentFragment != null) {
        currentFragment.showEmptyView();
      }

    }
  }

  /**
   * internetState 2 marks a loss. onConnected restores the connectivity state only after a
   * loss; the first found signal just records 1.
   */
  @Override
  public final void onDisconnected() {
    // Closes the options menu and clears the global internet flag; the fragment then refreshes its
    // network state and drops its empty view.
    closeOptionsMenu();
    tabActivity.onConnectivityLost();
    ManagerProvider.getInstance().setInternetOn(false);
    if (currentFragment != null) {
      currentFragment.updateNetworkState();
      currentFragment.hideEmptyView();
    }
    internetState = 2;
  }

  @Override
  public final void onItemSelected(long itemId) {
    LogManager.logDebug("onServiceItemClicked ::" + itemId);
    // In favorites mode the title follows the selected row: its name for a FOLDER row with a
    // positive id, the favorites title for an id of 0 or less. In both modes a found row goes to
    // setCurrentItem, and unknown ids are ignored.
    if (isFavorite) {
      ServiceItemVO parentVo =
          ManagerProvider
              .getInstance()
              .getDbManager()
              .getFirstServiceItem(serviceId, "_id= ?",
                  new String[] {String.valueOf(itemId)});
      if (parentVo != null) {
        LogManager.logInfo(this, "Fav Folder name  in onServiceItemClick " + parentVo.getName());
        if (parentVo.getId() > 0) {
          if (TextUtils.equals(parentVo.getType(), "FOLDER")) {
            titleView.setText(parentVo.getName());
            LogManager.logInfo(this, parentVo.getType());
          }
        } else {
          titleView.setText(getResources().getString(R.string.title_favorites));
        }
        setCurrentItem(parentVo);
      }
    } else {
      ServiceItemVO parentVo =
          ManagerProvider
          .getInstance()
          .getDbManager()
          .getFirstServiceItem(serviceId, "_id= ?",
              new String[] {String.valueOf(itemId)});

      if (parentVo != null) {
        setCurrentItem(parentVo);
      }
    }
  }

  @Override
  public final void onConnected() {
    // The restore steps run only after a recorded loss (state 2); the first call just records 1,
    // so startup does not trigger them.
    if (internetState == 2) {
      LogManager.logVerbose(this, "onInternetFound called-->");
      closeOptionsMenu();
      tabActivity.onConnectivityRestored();
      ManagerProvider.getInstance().setInternetOn(true);
      if (currentFragment != null) {
        currentFragment.updateNetworkState();
      }
    }
    internetState = 1;
  }

  @Override
  public final void onItemLongClicked(long itemId) {
    LogManager.logDebug("onServiceItemLongClicked :: Item ID::" + itemId);
    ServiceItemVO vo = activityManager.loadServiceItem(itemId);
    // The background task starts only when online and the item exists and either has nonzero
    // shared permissions or does not have the INFECTED file state.
    if (ManagerProvider.getInstance().isInternetOn()
        && (vo != null
            && (vo.getSharedItemPermissions() != 0 || !TextUtils.equals(vo.getFileState(),
                "INFECTED")))) {
      startBackgroundTask(serviceId, itemId);
    }

  }

  /**
   * Reloads the current listing.
   */
  public final void onClose( ) {

    // Requires bind to have run, since currentFragment is used without a null check. The listing
    // loader is restarted when it exists, so the new bundle applies, and initialised otherwise;
    // bulkinsert is always false here.
    currentFragment.hideEmptyView();
    refreshProgress.setVisibility(View.VISIBLE);
    final Bundle bundle = new Bundle();
    bundle.putInt("actionid", getCurrentActionId());
    bundle.putLong("folder_id", getCurrentFolderId());
    bundle.putBoolean("bulkinsert", false);
    if (getSupportLoaderManager().getLoader(6612) != null) {
      getSupportLoaderManager().restartLoader(6612, bundle,
          new ListingLoaderCallbacks(context, this));
    } else {

      getSupportLoaderManager().initLoader(6612, bundle,
          new ListingLoaderCallbacks(context, this));
    }
  }

  @Override
  public final void onItemCountLoaded(final long count) {

    // Acts only in grid mode with a positive count; it reuses the stored per-page count, which
    // onPageSizeKnown ignores while it is still 0.
    if (count > 0 && !listViewMode) {
      onPageSizeKnown(pageCount);
    }
  }

  @Override
  protected final long getCurrentFolderId( ) {
    // Asks the adapter for the fragment at the pager's current index. The result is 0 while the
    // pager or adapter is missing, for example before the first setupContentListing, and
    // navigateBack treats 0 as the root.
    int currentIndex = 0;
    long folderId = 0;
    if (viewPager != null) {
      currentIndex = viewPager.getCurrentItem();
    }
    if (pagerAdapter != null) {
      final FileFolderFragment fileFolderFragment =
          (FileFolderFragment) pagerAdapter.getItem(currentIndex);

      if (fileFolderFragment != null) {
        folderId = fileFolderFragment.getFolderId();
      }
    }
    return folderId;
  }

  @Override
  public final void onFolderViewCreated(final long intentServiceItemID) {

    // Uses the same title rules as setupContentListing, taking the action from the current page
    // and the folder id from the fragment.
    int actionId = getCurrentActionId();
    if (actionId != 3300) {
      showingGrid = true;
      titleView.setText(MetroUtils.getCategoryTitleRes(actionId));

      if (MetroApplication.getInstance().statsEnabled) {

        StatsManager.recordEventByCode(actionId);
      }
      LogManager.logDebug("refreshServiceItemState  ::  Action ID ::" + actionId);
    } else {
      showingGrid = false;
      if (intentServiceItemID > 0) {
        ServiceItemVO serviceItemVO =
            ManagerProvider
                .getInstance()
                .getDbManager()
                .getFirstServiceItem(serviceId, "_id= ?",
                    new String[] {String.valueOf(intentServiceItemID)});
        if (serviceItemVO != null && TextUtils.equals(serviceItemVO.getType(),
            "FOLDER")) {
          titleView.setText(serviceItemVO.getName());
        }
      } else {
        titleView.setText(getResources().getString(R.string.title_filefolder));
      }
    }
  }

  public final int getCurrentActionId( ) {

    int currentIndex = 0;
    // Stays 0 when no adapter exists yet, which callers treat as a non-3300 action.
    int actionId = 0;
    if (viewPager != null) {
      currentIndex = viewPager.getCurrentItem();
    }

    if (pagerAdapter != null) {
      final FileFolderFragment fileFolderFragment =
          (FileFolderFragment) pagerAdapter.getItem(currentIndex);

      if (fileFolderFragment != null) {
        actionId = fileFolderFragment.getActionId();
      }
    }
    return actionId;
  }

  @Override
  public final void onPasscodeRequired(final long aServiceId) {
    // Remembers the service, then starts the passcode screen from the parent activity with the
    // "NEW" action and the Settings flag off.
    serviceId = aServiceId;
    Bundle bundle = new Bundle();
    bundle.putString("PCACTION", "NEW");
    bundle.putBoolean("Settings", false);
    IntentLauncher.launchPassCode(getParent(), bundle);
  }

  public final void showLoadingAndReload() {
    // In favorites mode, onResultBundle hides the progress shown here.
    refreshProgress.setVisibility(View.VISIBLE);
    reloadServiceItems();
  }

  @Override
  public final void onProfileLoadFinished() {
  }

  /**
   * The connectivity state is restored only when onWifiLost set networkState to 1 before. Every call
   * then sets it to 2.
   */
  @Override
  public final void onWifiFound() {
    if ((networkState == 1)) {
      tabActivity.onConnectivityRestored();
      ManagerProvider.getInstance().setInternetOn(true);
      if (currentFragment != null) {
        currentFragment.updateNetworkState();
      }
    }

    networkState = 2;
  }

  private void reloadServiceItems() {
    // restart the favorites loader
    if (getSupportLoaderManager().getLoader(6614) != null) {
      getSupportLoaderManager().destroyLoader(6614);
    }
    getSupportLoaderManager().initLoader(6614, null,
        new FavoritesLoader(this, this));
  }

  @Override
  public final void onPageSizeKnown(int pageCount) {
    // Sizes of 0 or less are ignored. Example: 12 per page with 30 items gives ceil(2.5) = 3
    // pages.
    if (pageCount > 0) {
      pageIndicator.setViewPager(viewPager);
      this.pageCount = pageCount;
      if (pagerAdapter != null) {
        int numPages = calculatePageCount(pageCount);
        pagerAdapter.setPageCount(numPages);
      }
    }

  }

  @Override
  public final void onWifiLost() {
    // Records the loss so that the next onWifiFound runs its restore steps.
    networkState = 1;

  }

  /**
   * 0 initially, 1 after onWifiLost, 2 after onWifiFound; kept separately from internetState.
   */
  private int networkState = 0;

  /**
   * True only when auto media sync is off and "show_new_feature_dialog" is true (default true);
   * every caller also requires checkReleaseVersionChanged.
   */
  private static boolean shouldShowFeatureDialog() {
    final boolean isAutoUploadNewFeatureDialogEnabled =
        AutoUploadUtils.isAutoSyncMediaEnabled();

    final boolean isNewFeatureDialogEnabled =
        ManagerProvider.getInstance().getPreferencesManager().getAppBoolean("show_new_feature_dialog", true);

    return !isAutoUploadNewFeatureDialogEnabled && isNewFeatureDialogEnabled;
  }

  @Override
  public final void onInternetLost() {
  }

  /**
   * Header click listener: attached in onCreate, attached again by onOpen when the switcher shows,
   * and cleared by onOpen elsewhere.
   */
  private View.OnClickListener folderClickListener = new AccountSwitchClickListener(this);

  public final void onOpen( ) {
    // The account switcher appears only at the files root (action 3300, folder id 0 or less);
    // other listings get the plain header with a transparent background and no click listener.
    if (filterActionCode == 3300 && getCurrentFolderId() <= 0) {
      Cursor oldCursor = emailCursor;
      emailCursor =
          ManagerProvider.getInstance().getDbManager()
              .queryUserInfo(ColumnNames.USER_COLUMNS, "token IS  NOT NULL  AND LENGTH (token)>0", null, "email");
      // The account popup's list may still be reading the old cursor; changeCursor closes it.
      if (actionPanel != null && actionPanel.getCursor() == oldCursor) {
        actionPanel.changeCursor(emailCursor);
      } else if (oldCursor != null) {
        oldCursor.close();
      }
      folderTitleParent.setBackgroundResource(R.drawable.searchbox_button_selector);
      // With more than one account, the title moves to the top at 16 sp with the email line below
      // it; with one or none, it is centred at 20 sp without the email line, but the switch
      // indicator stays visible.
      if(emailCursor !=null && emailCursor.getCount() > 1) {
        RelativeLayout.LayoutParams textLayoutParams =
            new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 
                ViewGroup.LayoutParams.WRAP_CONTENT);
        textLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        textLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        textLayoutParams.setMargins((int)getResources().getDimension(R.dimen.left_margin_7), 
            (int)getResources().getDimension(R.dimen.top_margin_7), 0, 0);
        folderTitleLayout.setLayoutParams(textLayoutParams);
        accountTitle.setVisibility(View.VISIBLE);        
        folderTitleParent.setOnClickListener(folderClickListener);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleSwitchIndicator.setVisibility(View.VISIBLE);
        accountTitle.setVisibility(View.VISIBLE);          
        refreshAccountEmail();
      } else {
        RelativeLayout.LayoutParams textLayoutParams =
            new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 
                ViewGroup.LayoutParams.WRAP_CONTENT);
        textLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        textLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        textLayoutParams.setMargins((int)getResources().getDimension(R.dimen.left_margin_5), 0, 0, 0);
        folderTitleLayout.setLayoutParams(textLayoutParams);
        titleSwitchIndicator.setVisibility(View.VISIBLE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        accountTitle.setVisibility(View.GONE);   
        folderTitleParent.setOnClickListener(folderClickListener);
      }        
    } else  {
      RelativeLayout.LayoutParams textLayoutParams =
          new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 
              ViewGroup.LayoutParams.WRAP_CONTENT);
      textLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
      textLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
      textLayoutParams.setMargins((int)getResources().getDimension(R.dimen.left_margin_5), 0, 0, 0);
      folderTitleLayout.setLayoutParams(textLayoutParams);
      titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
      folderTitleParent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
      titleSwitchIndicator.setVisibility(View.GONE);
      accountTitle.setVisibility(View.GONE);
      folderTitleParent.setOnClickListener(null);
    }

  }
  /**
   * Shows the "email_id" app preference in the header, not a row from emailCursor.
   */
  final void refreshAccountEmail( ) {

    String email ;

    email =
        ManagerProvider.getInstance().getPreferencesManager().getAppString("email_id");
    accountTitle.setText(email);
  }

}
