/*
 * Hosts three tabs (content listing, activities and uploads), each an embedded activity run by a
 * LocalActivityManager inside a TabHost, next to a sliding side menu whose entries pick a listing
 * action and a sort order. onCreate resolves the active service id from the intent extras, saved
 * state or preferences, and sends special intent actions to the login screen. It then builds the
 * views and tabs in initializeContent and wires the shared RefreshContentLoader to a delta manager
 * and handler. Menu picks, account switches and activity results reach the content tab through
 * getCurrentTabActivity and setupContentListing. Connectivity callbacks stop and resume loaders
 * and the download service.
 */
package com.lanretro.metro.activities;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.slidingmenu.lib.SlidingMenu;
import com.lanretro.metro.callbacks.ProfileLoadStatusCallbacks;
import com.lanretro.metro.callbacks.AccountSwitchCallbacks;
import com.lanretro.metro.dialogs.AlertDialogFragment;
import com.lanretro.metro.dialogs.AlertDialogCallback;
import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.managers.ActionListener;
import com.lanretro.metro.managers.HockeyAppManager;
import com.lanretro.metro.managers.IntentLauncher;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.MenuInflaterHelper;
import com.lanretro.metro.managers.RefreshContentLoader;
import com.lanretro.metro.managers.ResourceManager;
import com.lanretro.metro.managers.ServiceItemDeltaManager;
import com.lanretro.metro.managers.StatsManager;
import com.lanretro.metro.managers.UiStateManager;
import com.lanretro.metro.managers.VisibilityMonitor;
import com.lanretro.metro.managers.DbManager;
import com.lanretro.metro.services.TransferHandler;
import com.lanretro.metro.services.ZoneDownloadService;
import com.lanretro.metro.util.AutoUploadUtils;
import com.lanretro.metro.util.StorageUtils;
import com.lanretro.metro.util.SyncLifecycle;
import com.lanretro.nortonzone.R;

import java.util.ArrayList;
import java.util.Stack;
import java.util.concurrent.RejectedExecutionException;

/**
 * The main container activity of all the fragments. Handles slide to left menu and tabs with its respective
 * content Activities[Fragments]
 */
@SuppressWarnings("deprecation")
public class MetroTabActivity extends FragmentActivity implements FolderOpenCallback, ProfileLoadStatusCallbacks,
		AccountSwitchCallbacks, AlertDialogCallback, ActionListener {

	/**
	 * This is the always one of the available action [AllFiles,Favorites,Music .etc ......]
	 * Now it is default all files
	 */
	private static int currentActionId = 3300;
	/**
	 * These indices follow the order in which initializeContent adds the tabs (content,
	 * activities, uploads). Reordering the addTab calls means changing these values too.
	 */
	public static int contentTabIndex = 0, activitiesTabIndex = 1, uploadTabIndex = 2;

	public static boolean isRestored = false;
	public static Bitmap avatarBitmap = null;

	/**
	 * Stack of pending folder ids
	 */
	final static Stack<Long> pendingFolderIds = new Stack<Long>();

	/**
	 * refresh is pending
	 */
	public static boolean refreshPending = false;

	/**
	 * The menu bars for Allfiles, Docs,Photos,Music,Videos,Favorites and its icons
	 */
	private ImageView allFilesIcon;
	private ImageView docsIcon;
	private RelativeLayout allFilesMenuBar;
	private RelativeLayout docsMenuBar;
	private ImageView photosIcon;
	private RelativeLayout photosMenuBar;
	private RelativeLayout musicMenuBar;
	private RelativeLayout videosMenuBar;
	private RelativeLayout favoritesMenuBar;
	private ImageView musicIcon;
	private ImageView videosIcon;
	private ImageView favoritesIcon;
	private Button sortByDateButton;
	private Button sortByAtoZButton;
	/**
	 * Package-private. initializeContent dims and disables it whenever the restored tab is past
	 * the content tab.
	 */
	ImageView sideMenuButton;

	/**
	 * Its the main container that needs to fit or configured when the orientation changes
	 */
	private View contentContainer;

	/**
	 * This is for the baseline of the tabbed view
	 */
	private View tabRootView;

	/**
	 * This will the textview for connectivity lost
	 */
	private TextView connectivityText;

	/**
	 * Loader for background refresh and sync
	 */
	RefreshContentLoader syncLoader;

	/**
	 * Delta manager passed to the refresh loader
	 */
	private ServiceItemDeltaManager deltaManager;

	/**
	 * Hockey App update checker
	 */
	private HockeyAppManager updateChecker;
	private ProgressDialog progressDialog;
	/**
	 * Hosts the three tab activities. getCurrentTabActivity looks them up by tab tag, and pause,
	 * resume and destroy are forwarded to it from this activity's lifecycle.
	 */
	private LocalActivityManager localActivityManager;

	/**
	 * Visiblity manager to keep track of phone activity visibility on the phone either in
	 * background or foreground
	 */
	private VisibilityMonitor visibilityMonitor;
	/**
	 * Rebuilt on each overflow click and stays null until the first one. The connectivity
	 * callbacks dismiss it when it exists.
	 */
	private PopupMenu optionsMenu;
	/**
	 * Fetched in onCreate from the media upload state manager, with this activity set as its
	 * action listener. The connectivity callbacks, onServiceSwitched, onEnter and
	 * flushContentManager all go through it.
	 */
	private UiStateManager contentManager;

	/** The Tab host for different tabs like content,activities and uploads */
	private TabHost tabHost;
	/**
	 * Created only while menuInitialized is false, so a rebuild of the content after result 4105
	 * keeps the existing menu.
	 */
	private SlidingMenu slidingMenu;
	/**
	 * Adds the per-tab items to both the popup menu and the system options menu.
	 */
	private final MenuInflaterHelper menuHelper = new MenuInflaterHelper();

	/** Service ID of the currently active account */
	public long serviceId;

	/** Currently selected sorting type */
	public int sortingType;

	/** Refresh requested state or refresh completed state */
	boolean refreshRequested = false;

	/**
	 * Starts true; runWelcome and freePendingEvents both clear it.
	 */
	boolean showWelcome = true;

	/** coming from login flag */
	private boolean fromLogin = false;

	/** Action ID of the currently selected menu action */
	public int actionId = 3300;

	/**
	 * This will indicate if the a to z sorting mode is enabled by the user or not
	 */
	public boolean atoZSorting = false;

	/**
	 * This will indicate whether the date is enabled by the user or not
	 */
	public boolean dateSorting = false;

	/**
	 * This will indicate whether the Favorites is enabled by the user or not
	 */
	public boolean favoritesSelected = false;

	/**
	 * Whether the side menu has already been set up
	 */
	private boolean menuInitialized = false;

	/** activity visible status */
	private boolean isVisible = true;

	/** Current Folder ID */
	private long currentFolderId = 0L;
	/**
	 * Read from the login extras in onCreate and passed to every tab activity under
	 * "from_create_account".
	 */
	private boolean fromCreateAccount = false;
	
	/**
	 * Listener for upload state managers
	 */
	public final TransferHandler syncHandler = new MetroTabHandler(this);

	long lastEventTime = 0;
	long previousEventTime = 0;
	long retryDelayMillis = 1000;
	

	/**
	 * Highlights the current menu item and removes the highlighting on other items if it was highlighted last time
	 */
	private void highlightMenuItem(int actionId) {
		// Every icon is deselected first, so at most one entry stays highlighted after the switch
		// below.
		allFilesIcon.setSelected(false);
		docsIcon.setSelected(false);
		photosIcon.setSelected(false);
		musicIcon.setSelected(false);
		videosIcon.setSelected(false);
		favoritesIcon.setSelected(false);

		// All backgrounds are reset to transparent before the blue shadow is applied to the chosen
		// bar.
		allFilesMenuBar.setBackgroundColor(this.getResources().getColor(R.color.transparent));
		docsMenuBar.setBackgroundColor(this.getResources().getColor(R.color.transparent));
		photosMenuBar.setBackgroundColor(this.getResources().getColor(R.color.transparent));
		musicMenuBar.setBackgroundColor(this.getResources().getColor(R.color.transparent));
		videosMenuBar.setBackgroundColor(this.getResources().getColor(R.color.transparent));
		favoritesMenuBar.setBackgroundColor(this.getResources().getColor(R.color.transparent));

		// Maps action ids to menu entries: 3300 all files, 3303 music, 3304 docs, 3305 photos,
		// 3306 videos, 3307 favorites. Any other id leaves every entry unhighlighted.
		switch (actionId) {
		case 3300:
			allFilesIcon.setSelected(true);
			allFilesMenuBar.setBackgroundResource(R.drawable.shadow_blue);
			break;
		case 3303:
			musicIcon.setSelected(true);
			musicMenuBar.setBackgroundResource(R.drawable.shadow_blue);
			break;
		case 3304:
			docsIcon.setSelected(true);
			docsMenuBar.setBackgroundResource(R.drawable.shadow_blue);
			break;
		case 3305:
			photosIcon.setSelected(true);
			photosMenuBar.setBackgroundResource(R.drawable.shadow_blue);
			break;
		case 3306:
			videosIcon.setSelected(true);
			videosMenuBar.setBackgroundResource(R.drawable.shadow_blue);
			break;
		case 3307:
			favoritesIcon.setSelected(true);
			favoritesMenuBar.setBackgroundResource(R.drawable.shadow_blue);
			break;
		default:
			break;
		}

		// Reads the sortingType field rather than a parameter, so callers must update sortingType
		// first. The value 1 (SortingType.DATE) marks the date button and 2 (ATOZ) marks the A-Z
		// button. Any other value, such as DEFAULT's 0, leaves both buttons as they were.
		switch (sortingType) {
			case 1:
				sortByDateButton.setBackgroundResource(R.drawable.ic_datesort_selected_icon);
				sortByAtoZButton.setBackgroundResource(R.drawable.ic_a2zsort_icon);
				break;
			case 2:
				sortByAtoZButton.setBackgroundResource(R.drawable.ic_a2zsort_selected_icon);
				sortByDateButton.setBackgroundResource(R.drawable.ic_datesort_icon);
				break;
			default:
				break;
		}

	}

	/**
	 * Adds a new tab with the given icon and the content intent
	 */
	private void addTab(int tabIconId, Intent intent) {
		// Inflates a separate indicator view for each tab so every tab shows its own icon.
		LayoutInflater inflater = LayoutInflater.from(tabHost.getContext());
		View tab_icon_view = inflater.inflate(R.layout.tab_layout, null);
		((ImageView) tab_icon_view.findViewById(R.id.tab_button)).setImageResource(tabIconId);
		// The tag is the icon resource id as a decimal string. TabHost starts intent content under
		// its tag, and getCurrentTabActivity passes the same tag to the LocalActivityManager, so
		// two tabs must never share an icon.
		TabHost.TabSpec tabSpec = tabHost.newTabSpec(Integer.toString(tabIconId)).setIndicator(tab_icon_view).setContent(intent);
		tabHost.addTab(tabSpec);
	}

	/**
	 * Configures the options menu on the basis on the current tab selected among Content,Activities and Uploads
	 */
	private void configureOptionsMenu(Menu menu) {
		boolean showViewModeOption = true;
		Activity currentActivity = getCurrentTabActivity();
		// The upload and activities tabs get only their own menus. Every other case gets the
		// default menu plus the view-switch item handled below.
		if (currentActivity instanceof NewUploadActivity) {
			menuHelper.inflateUploadMenu(this, menu);
		} else if (currentActivity instanceof ActivitiesListing) {
			menuHelper.inflateActivitiesMenu(this, menu);
		} else {
			// The position of the view-switch item in the finished menu: 2 with only the default
			// menu, 3 after the refresh menu (grid shown), 5 after the listing menu. These indices
			// must stay in step with the items the helper inflates.
			int menuSwitchIndex = 2;
			if (currentActivity instanceof ContentListingActivity) {
				// A listing showing a grid gets the refresh menu, and a listing showing a list
				// gets the fuller listing menu.
				showViewModeOption = !((ContentListingActivity) currentActivity).showingGrid;
				if (!showViewModeOption) {
					menuHelper.inflateRefreshMenu(this, menu);
					menuSwitchIndex = 3;
				} else {
					menuSwitchIndex = 5;
					menuHelper.inflateListingMenu(this, menu);
				}
			}
			menuHelper.inflateDefaultMenu(this, menu);

			MenuItem switchViewType = menu.getItem(menuSwitchIndex);

			Activity currentActivity2 = getCurrentTabActivity();

			String switchViewToText = getString(R.string.list_string);
			int viewMode = ManagerProvider.getInstance().getPreferencesManager().getAppIntValue("view_mode");
			if (currentActivity2 instanceof ContentListingActivity) {
				switchViewToText = (viewMode == 1) ? getString(R.string.tile_string)
						: getString(R.string.list_string);
			}
			switchViewType.setTitle(String.format(getString(R.string.menu_title_switchviewtype), switchViewToText));

			// A view_mode of 1 gives the grid icon and the tile text. Any other value gives the
			// list icon and text. This overrides the title set just above.
			boolean tileModeSelected = ManagerProvider.getInstance().getPreferencesManager()
					.getAppIntValue("view_mode") == 1;
			if (!tileModeSelected) {
				switchViewType.setIcon(R.drawable.ic_menu_list);
				switchViewType.setTitle(String.format(getString(R.string.menu_title_switchviewtype),
						getResources().getString(R.string.list_string)));
			} else {
				switchViewType.setIcon(R.drawable.ic_menu_grid);
				switchViewType.setTitle(String.format(getString(R.string.menu_title_switchviewtype),
						getResources().getString(R.string.tile_string)));
			}
		}
	}

	/**
	 * Handles the menu item clicks performed on the options menu
	 */
	final void onMenuItemClicked(MenuItem item) {

		ContentListingActivity currentActivity;
		// Handle item selection
		switch (item.getItemId()) {
		// Request code 4106 is handled in onActivityResult, where an OK result re-activates the
		// current account.
		case R.id.settings:

			startActivityForResult(new Intent(this, SettingsFragmentActivity.class), 4106);
			break;
		case R.id.accounts:
			IntentLauncher.launchManageAccount(MetroTabActivity.this);
			break;
		// In favorites the listing reloads in place, and elsewhere it goes through onClose. The
		// activities tab reloads only if needed, and the upload tab does nothing.
		case R.id.refresh_menuitem:
			Activity uiActivity = getCurrentTabActivity();
			if (uiActivity instanceof ContentListingActivity) {
				if (favoritesSelected) {
					((ContentListingActivity) uiActivity).showLoadingAndReload();
				} else {
					((ContentListingActivity) uiActivity).onClose();
				}
			} else if (uiActivity instanceof ActivitiesListing) {
				LogManager.logDebug(MetroTabActivity.this, "Coming here Refresh-->");
				((ActivitiesListing) uiActivity).reloadIfNeeded();
			}

			break;
		// The stat is recorded before the tab check, so it counts even when the current tab is not
		// a listing.
		case R.id.switchviewtype:
			Activity contentListingActivity = getCurrentTabActivity();
			if (MetroApplication.getInstance().statsEnabled) {
				StatsManager.recordViewSwitch();
			}

			if (contentListingActivity instanceof ContentListingActivity) {
				int viewMode = ManagerProvider.getInstance().getPreferencesManager().getAppIntValue("view_mode");
				// Toggles the view: a stored mode of 1 calls setViewMode(false), and any other
				// value calls setViewMode(true).
				if (viewMode == 1) {
					(currentActivity = (ContentListingActivity) contentListingActivity).setViewMode(false);
				} else {
					(currentActivity = (ContentListingActivity) contentListingActivity).setViewMode(true);
				}
			}

			break;
		// Opens the media picker for the active account. Request code 1001 brings the result back
		// to the upload tab through onActivityResult.
		case R.id.upload_menuitem:
			Intent intent = new Intent(getApplicationContext(), BrowseMediacontentFragmentActivity.class);
			Bundle bundle = new Bundle();
			bundle.putLong("serviceid", serviceId);
			intent.putExtras(bundle);
			startActivityForResult(intent, 1001);
			break;
		// Only the content tab can add a folder. On other tabs the item does nothing.
		case R.id.addfolder_menuitem:

			Activity addfoldercontentListingActivity = getCurrentTabActivity();
			if (addfoldercontentListingActivity instanceof ContentListingActivity) {
				(currentActivity = (ContentListingActivity) addfoldercontentListingActivity).addFolder();
			}

			break;

		default:

		}
	}

	/**
	 * content creation and initialization related parameters
	 */
	private void initializeContent(Bundle intentBundle) {
		// Runs from onCreate and again for request code 4105. The second time menuInitialized is
		// true, so the side menu and its icon fields are not rebuilt.
		setContentView(R.layout.tab_activity);

		// Writes the current account, action, sort and create-account flag into the bundle, so
		// every tab intent below starts with the same state.
		if (intentBundle != null) {
			intentBundle.putLong("serviceid", serviceId);
			intentBundle.putInt("actionid", actionId);
			intentBundle.putInt("sorting_date", sortingType);
			intentBundle.putBoolean("from_create_account", fromCreateAccount);
		}

		connectivityText = (TextView) findViewById(R.id.connectivity_textview);
		contentContainer = findViewById(android.R.id.tabhost);
		tabRootView = findViewById(R.id.tab_root_view);
		sideMenuButton = (ImageView) findViewById(R.id.sidemenu_button);

		/** Set up the sliding side menu if it is not already initialized */
		if (!menuInitialized) {

			slidingMenu = new SlidingMenu(this);
			slidingMenu.b(0);
			slidingMenu.c();
			slidingMenu.d(R.drawable.defaultshadow);
			slidingMenu.b();
			slidingMenu.a(0.35f);

			slidingMenu.a(this);
			slidingMenu.a(R.layout.menu_listitem_row);

			// The menu views are looked up only here. updateNavigation checks allFilesIcon for
			// null before highlighting.
			allFilesIcon = (ImageView) findViewById(R.id.menu_image_allfiles);
			docsIcon = (ImageView) findViewById(R.id.menu_image_docs);
			photosIcon = (ImageView) findViewById(R.id.menu_image_photos);
			musicIcon = (ImageView) findViewById(R.id.menu_image_music);
			videosIcon = (ImageView) findViewById(R.id.menu_image_videos);
			favoritesIcon = (ImageView) findViewById(R.id.menu_image_favorites);
			sortByDateButton = (Button) findViewById(R.id.menu_button_date);
			sortByAtoZButton = (Button) findViewById(R.id.menu_button_atoz);

			allFilesMenuBar = (RelativeLayout) findViewById(R.id.menu_bar_allfile);
			docsMenuBar = (RelativeLayout) findViewById(R.id.menu_bar_docs);
			photosMenuBar = (RelativeLayout) findViewById(R.id.menu_bar_photos);
			musicMenuBar = (RelativeLayout) findViewById(R.id.menu_bar_music);
			videosMenuBar = (RelativeLayout) findViewById(R.id.menu_bar_videos);
			favoritesMenuBar = (RelativeLayout) findViewById(R.id.menu_bar_favorites);

			// Applies the action id restored in onCreate, which is 3300 when nothing was saved.
			highlightMenuItem(actionId);
		}

		// The overflow button opens a PopupMenu, which the platform provides only from API 11.
		// Older devices hide the button and rely on the system options menu.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			ImageView overFlowButton = (ImageView) findViewById(R.id.menu_overflow_button);
			overFlowButton.setVisibility(View.GONE);
		}

		progressDialog = new ProgressDialog(this);

		// now create container for ContentListingActivity
		localActivityManager = new LocalActivityManager(this, true);
		localActivityManager.dispatchCreate(null);
		tabHost = (TabHost) findViewById(android.R.id.tabhost);
		tabHost.setup(localActivityManager);
		tabHost.getTabWidget().setDividerDrawable(R.drawable.ic_tab_divider);

		/* Below is to add the content listing activity as tab */
		Intent contentListingIntent = new Intent();
		contentListingIntent.setClass(this, ContentListingActivity.class);
		if (intentBundle != null) {
			contentListingIntent.putExtras(intentBundle);
		}
		new TextView(this);
		// The tabs are added in the order that gives contentTabIndex 0, activitiesTabIndex 1 and
		// uploadTabIndex 2.
		this.addTab(R.drawable.ic_zonetab_selector, contentListingIntent);

		/* Below is to add the Activities listing activity as tab */
		Intent activitiesIntent = new Intent();
		activitiesIntent.setClass(this, ActivitiesListing.class);
		if (intentBundle != null) {
			activitiesIntent.putExtras(intentBundle);
		}
		new TextView(this);
		this.addTab(R.drawable.ic_activity_selector, activitiesIntent);

		/* Below is to add the Upload activity as tab */
		Intent uploadIntent = new Intent();
		uploadIntent.setClass(this, NewUploadActivity.class);
		if (intentBundle != null) {
			uploadIntent.putExtras(intentBundle);
		}
		new TextView(this);
		this.addTab(R.drawable.ic_uploadtab_selector, uploadIntent);

		// restore the tab state
		if (intentBundle != null) {
			int currentTab = contentTabIndex;

			// is_upload wins over a saved tab and is cleared in the bundle once used. For example,
			// is_upload true selects tab 2, and the side-menu button drops to alpha 75 of 255 and
			// is disabled. A saved tab of 0 keeps it fully opaque and enabled.
			if (intentBundle.getBoolean("is_upload")) {
				intentBundle.putBoolean("is_upload", false);
				currentTab = uploadTabIndex;
			}

			else if (intentBundle.containsKey("currentSelectedTab")) {
				currentTab = intentBundle.getInt("currentSelectedTab");
			}
			if (currentTab > contentTabIndex) {
				sideMenuButton.setAlpha(75);
				sideMenuButton.setEnabled(false);
			} else {
				sideMenuButton.setAlpha(255);
				sideMenuButton.setEnabled(true);
			}
			tabHost.setCurrentTab(currentTab);
		}

		// Set after the initial setCurrentTab, so restoring the tab does not reach the listener.
		// The side-menu button state is therefore set by hand just above.
		tabHost.setOnTabChangedListener(new MetroTabChangeListener(this));

		// The loader is a shared singleton. Each call replaces its delta listener and handler with
		// ones bound to this activity.
		syncLoader = RefreshContentLoader.getInstance();
		deltaManager = new ServiceItemDeltaManager(this, syncHandler);
		syncLoader.setDeltaListener(deltaManager);
		syncLoader.setHandler(syncHandler);

	}

	/**
	 * Returns true only when the stored release_version is missing (-1) or lower than the current
	 * version code and auto upload is enabled. For example, stored 5 and current 6 with auto
	 * upload on gives true and stores 6, so the next call returns false. An equal stored value
	 * returns false and writes nothing.
	 */
	public static boolean checkReleaseVersionChanged() {
		int lastVersionCode = ManagerProvider.getInstance().getPreferencesManager()
				.getAppInt("release_version", -1);
		int currentVersionCode = ResourceManager.getVersionCode();
		boolean status = false;
		if (lastVersionCode == -1 || lastVersionCode < currentVersionCode) {
			// App started for the first time or app is updated
			if (MetroApplication.getInstance().autoUploadEnabled) {
				status = true;
			}
			ManagerProvider.getInstance().getPreferencesManager().putAppInt("release_version", currentVersionCode);
		}
		return status;
	}

	/**
	 * Any dialog already tagged "alert_dialog" is removed in the same transaction, so only one is
	 * shown. DialogFragment.show commits the transaction, and the dialog cannot be cancelled with
	 * back.
	 */
	private void showAlertDialog(Bundle dialogArgs) {
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();

		// if an instance already exists remove it
		AlertDialogFragment removeFragment = (AlertDialogFragment) fragmentManager.findFragmentByTag("alert_dialog");
		if (removeFragment != null)
			transaction.remove(removeFragment);

		AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance();
		alertDialogFragment.setCancelable(false);
		alertDialogFragment.setArguments(dialogArgs);
		alertDialogFragment.show(transaction, "alert_dialog");
	}

	/** get current activity from tab host */
	final Activity getCurrentTabActivity() {
		// Requires initializeContent to have run. Returns the embedded activity for the current
		// tab's tag, or null when the manager has none for that tag.
		String key = tabHost.getCurrentTabTag();
		return localActivityManager.getActivity(key);
	}

	private void alignTabWidget() {

		RelativeLayout.LayoutParams tabWidgetLayout = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

		// Called from onResume and onConfigurationChanged, so the resource flag is read again for
		// the current configuration. Centering needs both API 11+ and the flag. Otherwise the
		// widget sits to the right of the divider with 20px of left padding.
		boolean alignToCenterConfig = getResources().getBoolean(R.bool.align_tab_to_center);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && alignToCenterConfig) {
			tabWidgetLayout.addRule(RelativeLayout.CENTER_IN_PARENT);
			tabHost.getTabWidget().setLayoutParams(tabWidgetLayout);
			tabHost.getTabWidget().setPadding(0, 0, 0, 0);
		} else {
			tabWidgetLayout.addRule(RelativeLayout.RIGHT_OF, R.id.sidemenubutton_divider);
			tabWidgetLayout.addRule(RelativeLayout.CENTER_VERTICAL);
			tabHost.getTabWidget().setLayoutParams(tabWidgetLayout);
			tabHost.getTabWidget().setPadding(20, 0, 0, 0);
		}
	}

	/** get current content listing activity */
	private ContentListingActivity getContentListingActivity() {

		Activity activity = getCurrentTabActivity();

		if (activity instanceof ContentListingActivity) {
			return (ContentListingActivity) activity;
		}

		return null;
	}

	private void killDownloadService() {
		// Relies on the service's static isRunning flag and sends the kill broadcast only while it
		// is set.
		if (ZoneDownloadService.isRunning) {
			final Intent i = new Intent("action.symantec.metro.services.ACTION_KILL_SERVICE");
			sendBroadcast(i);
		}
	}

	/**
	 * Runs from onResume (unless coming from login) and after an account switch. If the executor
	 * rejects the task, it is cancelled and the error logged instead of being thrown.
	 */
	void startBackgroundTask() {
		AutoRetryUploadTask uploadTask = new AutoRetryUploadTask(this);
		try {
			uploadTask.execute();
		} catch (RejectedExecutionException ex) {
			uploadTask.cancel(true);
			LogManager.logError(ex.getMessage());
		}
	}

	/**
	 * Synchronized on this activity, so refreshView calls from different threads do not overlap.
	 */
	private synchronized void flushContentManager() {
		contentManager.refreshView();
	}

	final void clearPendingFolders() {
		// Acts only when no refresh is pending and folders are waiting. Setting refreshPending
		// makes later calls no-ops until onRefresh or onEnter reset it. For example, with the
		// stack holding two ids and refreshPending false, the stack empties, the flag turns true
		// and refreshView runs once. A second call does nothing.
		if (!refreshPending && !pendingFolderIds.isEmpty()) {
			refreshPending = true;

			pendingFolderIds.clear();

			// now refresh the content state
			flushContentManager();
		}
	}

	/**
	 * A listing opener moved to another action (folder, favourites, root): the side menu follows.
	 */
	final void updateNavigation(int newActionId) {
		// Keeps the instance and static copies in step. The static copy is the starting value for
		// onLeftSlideMenuItemClick.
		actionId = currentActionId = newActionId;
		if (allFilesIcon != null) {
			highlightMenuItem(newActionId);
		}
	}

	/**
	 * The first sync after start failed: the listing is shown from what is stored, once.
	 */
	final void runWelcome() {
		showWelcome = false;
		flushContentManager();
	}

	/**
	 * A sync finished: the refresh request and the folders that waited for it are done.
	 */
	final void freePendingEvents() {
		refreshRequested = false;
		showWelcome = false;
		// The stack is flushed only if refreshPending is still false at this point.
		clearPendingFolders();
	}

	public final void requestRefresh() {
		// now if found request refresh
		refreshRequested = true;
		if (syncLoader != null) {
			syncLoader.restartWithDeltaRefresh();
		}
	}

	@Override
	public final void onPositiveClicked(final Bundle args) {
		// Only the dialog built by showNewFeatureDialog carries user_action 614. The media upload
		// settings get the active service id and its source.
		if (args.getInt("user_action") == 614) {
			// The service id and source tag are added to the same args bundle before the settings
			// screen opens.
			args.putLong("serviceid", serviceId);
			args.putString("choose_auto_upload_from", "from_dialog_popup");
			IntentLauncher.launchMediaUploadSettings(this, args);
		}
	}

	@Override
	public final void onProfileLoadStarted() {

	}

	public final void onConnectivityLost() {

		// avoid extra refresh calls, since http error handling will take care
		contentManager.setRefreshing(false);

		if (optionsMenu != null) {
			optionsMenu.dismiss();
		}

		closeOptionsMenu();
		// Stop timers, upload threads, etc...
		connectivityText.setVisibility(View.VISIBLE);
		// Marks the paused work. onConnectivityRestored checks and clears this flag before
		// restarting the sync and the downloads.
		ManagerProvider.getInstance().getPreferencesManager().putUserBoolean("turn_on_rememberme", true);

		SyncLifecycle.stopAllLoaders(this);

	}

	@Override
	public final void onServiceSwitched(long serviceId) {
		// Visits tabs from index 1 up, skipping the content tab, and makes each current so
		// getCurrentTabActivity reaches its activity. With three tabs it visits 1 and then 2, and
		// then returns to 0 below.
		this.serviceId = serviceId;

		// reset every status
		int tabCount = tabHost.getTabWidget().getTabCount();

		for (int index = 1; index < tabCount; index++) {
			tabHost.setCurrentTab(index);
			Activity activity = getCurrentTabActivity();

			if (activity instanceof ActivitiesListing) {
				ActivitiesListing.resetLoading();
				((ActivitiesListing) activity).resetAdapter();
			} else if (activity instanceof NewUploadActivity) {
				// The new service id is written into the upload activity's own intent before
				// initUploadList(true) rebuilds its list.
				Bundle intentBundle = new Bundle();
				intentBundle.putLong("serviceid", serviceId);
				((NewUploadActivity) activity).getIntent().putExtras(intentBundle);
				((NewUploadActivity) activity).initUploadList(true);

				contentManager.cancelRefresh();

			}

		}

		tabHost.setCurrentTab(contentTabIndex);

		// now once the service is killed let us refresh the content too

		Activity activity = getCurrentTabActivity();
		ContentListingActivity content = null;

		if (activity instanceof ContentListingActivity) {
			content = (ContentListingActivity) activity;
		}

		// change the active service from Listing too
		if (content != null) {
			// The listing restarts at root folder 0 under action 3300, using the sort order stored
			// in preferences.
			content.currentId = 0L;
			actionId = currentActionId = 3300;
			// For clearing the folder navigation stack
			Bundle browseBundle = new Bundle();
			browseBundle.putLong("serviceid", serviceId);
			browseBundle.putInt("actionid", actionId);
			browseBundle.putLong("folder_id", 0L);
			content.onStartTime(serviceId);
			sortingType = getSortingType();
			browseBundle.putInt("sorting_date", sortingType);
			content.setupContentListing(browseBundle, true);
			content.onOpen();

		}

		// A delta refresh is requested. The download service is started, or told through a
		// broadcast to continue if it is already running.
		requestRefresh();
		if (!ZoneDownloadService.isRunning) {
			startService(new Intent(this, ZoneDownloadService.class));
		} else {
			// download service is already running, continue the downloads
			final Intent abortIntent = new Intent("action.symantec.metro.services.CONTINUE_DOWNLOADS");
			sendBroadcast(abortIntent);
		}

		startBackgroundTask();
	}

	@Override
	public final void onNegativeOrDismissed(Bundle args) {

		// Only the new-feature dialog (user_action 614) is handled. The follow-up dialog carries
		// no user_action, so getInt returns 0 and its button reaches neither branch here nor in
		// onPositiveClicked.
		if (args.getInt("user_action") == 614) {

			if (MetroApplication.getInstance().statsEnabled) {
				StatsManager.sendErrorReport("1", null, null, true);

				if (MetroApplication.getInstance().statsEnabled) {
					StatsManager.registerAutoUpload("2");
				}

			}
			// cancel auto upload is selected
			Bundle bundle = new Bundle();
			bundle.putInt("alert_dialog_description", R.string.autosync_cancel);
			bundle.putInt("alert_dialog_title", R.string.media_upload);
			bundle.putInt("alert_dialog_positive_button_label", R.string.ok_string);
			bundle.putBoolean("remove_cancel_button", false);
			bundle.putBoolean("is_activity_closed", true);

			showAlertDialog(bundle);
		}
	}

	public final void onConnectivityRestored() {
		contentManager.setRefreshing(true);
		closeOptionsMenu();

		if (optionsMenu != null) {
			optionsMenu.dismiss();
		}

		connectivityText.setVisibility(View.GONE);

		// resume the work paused when the connectivity was lost
		if (ManagerProvider.getInstance().getPreferencesManager().getUserBoolean("turn_on_rememberme")) {
			ManagerProvider.getInstance().getPreferencesManager().putUserBoolean("turn_on_rememberme", false);
			syncLoader.restartWithDeltaRefresh();
			if (!ZoneDownloadService.isRunning) {
				startService(new Intent(this, ZoneDownloadService.class));
			} else {
				sendBroadcast(new Intent("action.symantec.metro.services.CONTINUE_DOWNLOADS"));
			}
		}
	}

	@Override
	public final void openFolder(Bundle args) {
		// Switches to the content tab first so getCurrentTabActivity returns the listing. Missing
		// folder_id or open_folder_id keys read as 0 from the args bundle.
		tabHost.setCurrentTab(contentTabIndex);

		Activity activity = getCurrentTabActivity();
		ContentListingActivity content = null;

		if (activity instanceof ContentListingActivity) {
			content = (ContentListingActivity) activity;
		}

		if (content != null) {
			actionId = currentActionId = 3300;
			Bundle browseBundle = new Bundle();
			browseBundle.putInt("actionid", actionId);
			browseBundle.putLong("folder_id", args.getLong("folder_id"));
			sortingType = getSortingType();
			browseBundle.putInt("sorting_date", sortingType);
			browseBundle.putLong("open_folder_id", args.getLong("open_folder_id"));
			content.setupContentListing(browseBundle, true);
			content.onOpen();
		}
	}

	public void onLeftSlideMenuButtonClicked(View view) {
		slidingMenu.a();
	}

	public void onLeftSlideMenuItemClick(View view) {
		Handler handler;
		Bundle bundle;
		handler = new Handler();
		bundle = new Bundle();

		// Starts from the static action id. Menu bars go through fetchDataForAction, which also
		// sets the selection and sort flags. The sort buttons keep the current positive action id,
		// store the sort code and set the matching flag.
		int newActionId = currentActionId;
		switch (view.getId()) {
			case R.id.menu_bar_allfile:
				newActionId = fetchDataForAction(3300);
				break;

			case R.id.menu_bar_docs:
				newActionId = fetchDataForAction(3304);
				break;

			case R.id.menu_bar_photos:
				newActionId = fetchDataForAction(3305);
				break;

			case R.id.menu_bar_music:
				newActionId = fetchDataForAction(3303);
				break;

			case R.id.menu_bar_videos:
				newActionId = fetchDataForAction(3306);
				break;

			case R.id.menu_bar_favorites:
				newActionId = fetchDataForAction(3307);
				break;

			case R.id.menu_button_atoz:
				if (actionId > 0) {
					newActionId = actionId;
				}
				atoZSorting = true;
				dateSorting = false;
				ManagerProvider.getInstance().getPreferencesManager()
						.setAppInt("sorting_date", SortingType.ATOZ.getValue());
				if (MetroApplication.getInstance().statsEnabled) {
					StatsManager.recordSortByName();
				}
				break;

			case R.id.menu_button_date:
				if (actionId > 0) {
					newActionId = actionId;
				}
				ManagerProvider.getInstance().getPreferencesManager()
						.setAppInt("sorting_date", SortingType.DATE.getValue());
				dateSorting = true;
				atoZSorting = false;

				if (MetroApplication.getInstance().statsEnabled) {
					StatsManager.recordSortByDate();
				}

				break;

			default:

		}

		// Nothing is posted when the current tab is not a listing. For example, tapping Docs while
		// the listing shows 3300 posts FolderNavigationTask for 3304. Tapping A-Z while on 3304
		// posts FavoriteListingOpener. Tapping Docs again while on 3304 resets the sort flags and
		// posts RootFolderOpener. Each task runs 300 ms later.
		ContentListingActivity contentListingActivity = null;
		Activity activity = getCurrentTabActivity();
		if (activity instanceof ContentListingActivity) {
			contentListingActivity = (ContentListingActivity) activity;
		}
		sortingType = getSortingType();

		if (contentListingActivity != null && contentListingActivity.getCurrentActionId() != newActionId) {
			handler.postDelayed(new FolderNavigationTask(this, contentListingActivity, bundle, newActionId), 300);
		} else if (contentListingActivity != null) {
			if (atoZSorting || dateSorting) {
				LogManager.logVerbose("Sub Folder Listing and If AtoZ or Date sorting selected");
				handler.postDelayed(new FavoriteListingOpener(this, bundle, newActionId, contentListingActivity), 300);
			} else {
				new Handler().postDelayed(new RootFolderOpener(this, bundle, newActionId, contentListingActivity), 300);
			}

		}

		slidingMenu.a();
	}

	/**
	 * Every case returns the id it was given, so callers get their input back. Each known id also
	 * updates actionId and favoritesSelected, and only 3307 sets favoritesSelected true. 3306
	 * leaves the sort flags as they were, and an unknown id changes no fields.
	 */
	private int fetchDataForAction(int actionId) {
		int newActionId;
		newActionId = actionId;

		switch (actionId) {
		case 3300:
			this.actionId = 3300;
			favoritesSelected = false;

			atoZSorting = false;
			dateSorting = false;

			break;

		case 3304:
			this.actionId = 3304;
			favoritesSelected = false;

			atoZSorting = false;
			dateSorting = false;
			newActionId = 3304;
			break;

		case 3305:
			this.actionId = 3305;
			favoritesSelected = false;

			atoZSorting = false;
			dateSorting = false;
			newActionId = 3305;
			break;

		case 3303:
			this.actionId = 3303;
			favoritesSelected = false;
			atoZSorting = false;
			dateSorting = false;
			newActionId = 3303;
			break;

		case 3306:
			this.actionId = 3306;
			favoritesSelected = false;
			newActionId = 3306;
			break;

		case 3307:
			this.actionId = 3307;
			favoritesSelected = true;
			atoZSorting = false;
			dateSorting = false;
			newActionId = 3307;
			break;

		default:
			break;
		}
		return newActionId;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Returns true for every item, so no selection falls through to the default handling.
		onMenuItemClicked(item);
		return true;
	}

	/**
	 * Reads the stored sorting type, falling back to the default sorting code
	 */
	private int getSortingType() {
		// Without a stored value the default code is 2, which equals SortingType.ATOZ's value.
		int sortingTypeAsInt = ManagerProvider.getInstance().getPreferencesManager()
				.getAppInt("sorting_date", SortingType.getDefaultSortingCode());
		return sortingTypeAsInt;
	}

	public void onOptionsMenuClick(View view) {
		// A new popup is built on each click and replaces the previous reference.
		// configureOptionsMenu fills it according to the current tab.
		optionsMenu = new PopupMenu(this, view);
		configureOptionsMenu(optionsMenu.getMenu());

		// Setting on Click Listener for the menu Item
		optionsMenu.setOnMenuItemClickListener(new MetroTabMenuItemListener(this));

		optionsMenu.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result 4111 marks a refresh as pending and shows the upload tab.
		if (requestCode == 4111) {

			if (tabHost != null) {
				refreshPending = true;
				tabHost.setCurrentTab(uploadTabIndex);
			}

		} else if (requestCode == 1001
				|| requestCode == 1002) {
			// open the upload tab,

			if (tabHost != null) {
				tabHost.setCurrentTab(uploadTabIndex);
			}

			Activity currentTabActivity = localActivityManager.getCurrentActivity();
			if (currentTabActivity instanceof NewUploadActivity) {
				((NewUploadActivity) currentTabActivity).handleResult(requestCode, resultCode, data);
				return;
			}
		} else if ((requestCode == 4101 || requestCode == 4102)
				|| requestCode == 4110) {
			// Forwarded only when the current embedded activity is a ListingFragmentActivity.
			if (localActivityManager.getCurrentActivity() instanceof ListingFragmentActivity) {
				((ListingFragmentActivity) localActivityManager.getCurrentActivity()).handleResult(requestCode, resultCode, data);
				return;
			}
		}
		// Coming back from settings with RESULT_OK: a positive id switches to that account through
		// onServiceSwitched. Otherwise the downloads are stopped, login opens and this activity finishes.
		if (requestCode == 4106) {
			if (resultCode == RESULT_OK) {
				long serviceId = ManageUserHelper.activateCurrentUser();
				if (serviceId > 0) {
					onServiceSwitched(serviceId);
					boolean isNewFeature = AutoUploadUtils.shouldShowNewFeatureDialog();
					if (isNewFeature) {
						showNewFeatureDialog();
					}
				} else {
					killDownloadService();
					IntentLauncher.launchLoginAccount(this, "", null);
					super.finish();
				}
			}
		} else if (requestCode == 4105) {
			// Rebuilds the content from the intent extras but keeps the existing side menu.
			menuInitialized = true;
			initializeContent(getIntent().getExtras());
		} else if (requestCode == 4107) {
			if (resultCode == RESULT_OK) {
				// Only acts when the result reports a change. A missing or non-positive
				// selected_service_id falls back to the logged-in user from the database. If that
				// is still not positive, downloads stop and login opens. For example, with no
				// extra the value is 0, so the database lookup decides.
				if (data != null && data.getBooleanExtra("ischanged", false)) {
					long serviceId = data.getLongExtra("selected_service_id", 0);
					if (serviceId <= 0) {
						ManagerProvider.getInstance().getDbManager();
						serviceId = DbManager.getLoggedInUserId();
					}
					if (serviceId > 0) {
						onServiceSwitched(serviceId);
						highlightMenuItem(3300);
					} else {
						killDownloadService();
						IntentLauncher.launchLoginAccount(this, "", null);
						super.finish();
					}
				}
			} else {
				if (requestCode == 4105 && resultCode == RESULT_CANCELED) {

					if (data != null && TextUtils.equals(data.getAction(), "com.lanretro.metro.ADMIN_CANCEL_PASSCODE")) {
						finish();
					}

				}
			}
		} else if (requestCode == 4109) {
			// Reopens the root folder (id 0) of the action the result names, which defaults to
			// 3300 when the extra is missing.
			if (resultCode == RESULT_OK) {
				Activity activity = getCurrentTabActivity();
				if (activity instanceof ContentListingActivity) {
					currentActionId = data.getIntExtra("MENU_ACTION", 3300);
					Bundle browseBundle = new Bundle();
					browseBundle.putInt("actionid", currentActionId);
					browseBundle.putLong("folder_id", 0L);
					sortingType = getSortingType();
					browseBundle.putInt("sorting_date", sortingType);
					((ContentListingActivity) activity).setupContentListing(browseBundle, true);

				}
			}
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Re-aligns the tab widget for the new configuration and re-lays the container to fill its
		// parent.
		alignTabWidget();
		RelativeLayout.LayoutParams backgroundlayOut = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
				android.view.ViewGroup.LayoutParams.MATCH_PARENT);
		contentContainer.setLayoutParams(backgroundlayOut);
		slidingMenu.b();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// The whole setup sits in one try block. Any exception is logged and the activity stays
		// with whatever state was built before it.
		try {
			contentManager = ManagerProvider.getInstance().getMediaUploadStateManager();
			contentManager.setActionListener(this);

			final Bundle intentBundle = getIntent().getExtras();

			// Intent extras take priority over saved state, so a saved service id is used only
			// when the intent has no extras. A login extra and a relogin both turn on media sync
			// for the account. A removed-account extra may show the new-feature dialog.
			if (intentBundle != null) {
				if (intentBundle.getBoolean("fromlogin")) {
					serviceId = intentBundle.getLong("serviceid");
					fromLogin = intentBundle.getBoolean("fromlogin", false);
					fromCreateAccount = intentBundle.getBoolean("from_create_account", false);
					AutoUploadUtils.turnOnMediaSync(serviceId);
				} else if (intentBundle.getBoolean("ischanged")) {
					serviceId = intentBundle.getLong("serviceid");
				} else {
					serviceId = ManagerProvider.getInstance().getPreferencesManager().getUserLong("serviceid");
					if (intentBundle.getBoolean("relogin_from_login_dialog", false)) {
						AutoUploadUtils.turnOnMediaSync(serviceId);
					} else if (intentBundle.getBoolean("from_remove_account", false)) {
						boolean isNewFeature = AutoUploadUtils.shouldShowNewFeatureDialog();
						if (isNewFeature) {
							showNewFeatureDialog();
						}
					}

				}

			} else if (savedInstanceState != null) {
				if (savedInstanceState.containsKey("serviceid")) {
					serviceId = savedInstanceState.getLong("serviceid");
				}

			} else {
				serviceId = ManagerProvider.getInstance().getPreferencesManager().getUserLong("serviceid");
			}

			// -1 means no saved tab, in which case initializeContent falls back to is_upload or
			// the content tab.
			int currentTab = -1;
			if (savedInstanceState != null) {
				if (savedInstanceState.containsKey("actionid")) {
					actionId = savedInstanceState.getInt("actionid", 3300);
				}

				if (savedInstanceState.containsKey("currentSelectedTab")) {
					currentTab = savedInstanceState.getInt("currentSelectedTab");
				}

			}

			menuInitialized = false;
			sortingType = getSortingType();
			LogManager.logDebug("mActiveServiceId:" + serviceId + "\nComing From Login Flow:" + fromLogin + "\nmCurrentActiveFolder"
					+ currentFolderId + "mActionFilterID:" + actionId);

			String action = getIntent().getAction();

			if (!TextUtils.isEmpty(action)) {

				// An exceeded passcode stops downloads and opens login before any views are built.
				// Returning here skips the rest of setup.
				final boolean passcodeAttemptIntent = TextUtils.equals(action, "com.lanretro.metro.PASSCODE_ATTEMPT_EXCEEDED");

				if (passcodeAttemptIntent) {
					killDownloadService();
					IntentLauncher.launchLoginAccount(MetroTabActivity.this, "", null);
					finish();
					return;
				}
			}

			// Handle the Push Notification Intent
			action = getIntent().getAction();
			if (!TextUtils.isEmpty(action)) {
				// If the notification names an account other than the stored one, loaders stop,
				// the cache is cleared when no_cache is set, that account's data is cleared, and
				// it becomes the active service.
				if (TextUtils.equals(action, "com.lanretro.metro.UPLOAD_NOTIFICATION")) {
					// Upload Push Notification
					// Previous Service Item
					long serviceItem = ManagerProvider.getInstance().getPreferencesManager()
							.getUserLong("serviceid");
					if (serviceItem == 0) {
						ManagerProvider.getInstance().getDbManager();
						serviceItem = DbManager.getActiveUserId();
					}
					if (intentBundle != null) {
						String uploadServiceItem = intentBundle
								.getString("upload_serviceid");
						long upload_long = Long.valueOf(uploadServiceItem);

						if (serviceItem != upload_long) {
							LogManager.logDebug("Current Service Item::" + serviceItem);
							LogManager.logDebug("User Selected Service Item::" + upload_long);

							LogManager.logDebug("User switched from ServiceID:" + serviceItem + " to ServiceId::"
									+ upload_long);

							SyncLifecycle.stopAllLoaders(this);

							if (ManagerProvider.getInstance().getPreferencesManager()
									.getUserBoolean("no_cache")) {
								ManagerProvider.getInstance().getExternalCacheManager().clearCache();
							}
							ManageUserHelper.clearServiceData(upload_long);
							serviceItem = upload_long;
						}
					}
					serviceId = serviceItem;
					if (intentBundle != null) {
						intentBundle.putLong("serviceid", serviceId);
						intentBundle.putInt("sorting_date", sortingType);
						intentBundle.putBoolean("from_create_account", fromCreateAccount);
						fromLogin = intentBundle.getBoolean("fromlogin", false);
						// getExtras hands back a copy, so the updated values must be put back into
						// the intent for later readers.
						getIntent().putExtras(intentBundle);
					}
				}

			}

			boolean finishActivity = false;

			action = getIntent().getAction();
			final Bundle newBundle = getIntent().getExtras();
			// TOKEN_EXPIRED always leads to login. The other three actions lead there only when
			// serviceId is 0, since the condition requires a non-empty action and serviceId equal
			// to 0.
			if (!TextUtils.isEmpty(action) && TextUtils.equals("com.lanretro.metro.TOKEN_EXPIRED", action)) {
				IntentLauncher.launchLoginAccount(MetroTabActivity.this, action, newBundle);
				finishActivity = true;
			} else if (!(TextUtils.isEmpty(action) || serviceId != 0)) {
				if (TextUtils.equals("com.lanretro.metro.MOBILE_SYNC_DISABLED", action)
						|| TextUtils.equals("com.lanretro.metro.DEVICE_UNLINKED", action)
						|| TextUtils.equals("com.lanretro.metro.SERVICE_DELETED", action)) {
					IntentLauncher.launchLoginAccount(MetroTabActivity.this, action, newBundle);
					finishActivity = true;
				}
			}

			if (finishActivity) {
				killDownloadService();
				finish();
				return;
			}

			ManagerProvider.getInstance().getPreferencesManager().initUserPreference(serviceId);

			Bundle contentBundle = new Bundle();
			contentBundle.putLong("serviceid", serviceId);
			contentBundle.putInt("actionid", actionId);
			contentBundle.putInt("sorting_date", sortingType);
			if (currentTab != -1) {
				contentBundle.putInt("currentSelectedTab", currentTab);
			}

			// is_upload is passed only on a fresh start. A recreated activity uses its saved tab
			// instead.
			if (savedInstanceState == null) {
				// from create or create with push notification
				// give the is upload value from intent
				contentBundle.putBoolean("is_upload", intentBundle != null && intentBundle.getBoolean("is_upload"));
			}
			initializeContent(contentBundle);
			currentActionId = actionId;

			updateChecker = ManagerProvider.getInstance().getHockeyAppManager();
			visibilityMonitor = ManagerProvider.getInstance().getVisibilityManager();

			// The update check needs both the application flag and the resource manager setting.
			if (MetroApplication.getInstance().hockeyAppEnabled) {
				boolean isHockeyAppUpdateEnabled = ManagerProvider.getInstance().getResourceManager()
						.isHockeyAppUpdateEnabled();
				if (isHockeyAppUpdateEnabled) {
					updateChecker.checkForUpdates(this);
				} else {
					LogManager.logInfo("Hockey App updates disabled");
				}
			}
			// With auto upload on, a login also enables auto sync media. onEnter is then called
			// directly to register the media observers.
			if (MetroApplication.getInstance().autoUploadEnabled) {

				if (fromLogin) {
					AutoUploadUtils.setAutoSyncMedia(true);
				}
				IntentLauncher.startAutoUpload(this, new Bundle());
				this.onEnter();
			}

		} catch (Exception e) {
			LogManager.logError("Exception OnCreate:: " + e.getMessage());
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true with an empty menu. The items are built in onPrepareOptionsMenu.
		return true;
	}

	@Override
	protected void onDestroy() {

		super.onDestroy();

		// dispose activity manager first
		if (localActivityManager != null) {
			// The embedded activities are destroyed first, with finishing set to true.
			localActivityManager.dispatchDestroy(true);
		}

		// When usingapp is false, uploads stop, downloads are cancelled, the cache is cleared if
		// no_cache is set, and the stored folder id goes back to 0.
		if (!ManagerProvider.getInstance().getPreferencesManager().getAppBooleanValue("usingapp")) {

			// stop uploads
			if (syncLoader != null) {
				syncLoader.stopSync();
			}

			// broadcast stop downloads
			if (ZoneDownloadService.isRunning) {
				sendBroadcast(new Intent("action.symantec.metro.services.CANCEL_ALL_DOWNLOADS"));
			}

			// if cache is not allowed clear it
			if (ManagerProvider.getInstance().getPreferencesManager().getUserBoolean("no_cache")) {
				// remove cache
				ManagerProvider.getInstance().getExternalCacheManager().clearCache();
			}

			ManagerProvider.getInstance().getPreferencesManager().putUserLong("current_folder_id", 0L);
		}

		// requestRefresh checks this reference for null.
		syncLoader = null;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The search key opens search for the active account and is consumed. All other keys go to
		// the default handling.
		if (keyCode == KeyEvent.KEYCODE_SEARCH) {
			Bundle pcActionBundle = new Bundle();
			pcActionBundle.putLong("serviceid", serviceId);
			IntentLauncher.launchSearchResult(MetroTabActivity.this, pcActionBundle);
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {

		// touch mode 2 disables the sliding menu drag, 1 allows it on the full screen
		final ContentListingActivity contentListingActivity = getContentListingActivity();
		if (contentListingActivity != null) {
			// Runs before every touch reaches the views. A listing at fragment index 0 gets mode
			// 1, while a higher index or any other tab gets mode 2.
			if (contentListingActivity.getCurrentFragmentIndex() > 0) {
				if (slidingMenu != null)
					slidingMenu.c(2);
			} else {
				if (slidingMenu != null)
					slidingMenu.c(1);
			}
		} else {
			if (slidingMenu != null)
				slidingMenu.c(2);
		}

		return super.dispatchTouchEvent(event);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Clearing fromLogin lets the next onResume resume transfers and start the background
		// task.
		isVisible = false;
		fromLogin = false;

		localActivityManager.dispatchPause(isFinishing());
		visibilityMonitor.unregister();
	}

	/**
	 * will be called when options menu needs to be updated
	 */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Cleared first because configureOptionsMenu only adds items, and this runs each time the
		// menu is shown.
		menu.clear();
		configureOptionsMenu(menu);
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();

		localActivityManager.dispatchResume();

		if (updateChecker == null) {
			updateChecker = ManagerProvider.getInstance().getHockeyAppManager();
		}

		if (MetroApplication.getInstance().hockeyAppEnabled) {
			updateChecker.registerHockeyApp(this);
		}

		alignTabWidget();

		// Resuming happens only when not coming from login and usingapp is false.
		if (!(fromLogin || ManagerProvider.getInstance().getPreferencesManager()
				.getAppBooleanValue("usingapp"))) {

			// resuming downloads and uploads

			boolean isDesktopLogin = false;
			// isDesktopLogin is false only when the intent exists, isVisible is true and the
			// action equals USER_LOGIN. Every other combination gives true.
			if (getIntent() != null) {
				if (isVisible) {
					String action = getIntent().getAction();
					if (!TextUtils.isEmpty(action)) {
						if (TextUtils.equals(action, "com.lanretro.metro.USER_LOGIN")) {
							isDesktopLogin = false;
						} else {
							isDesktopLogin = true;
						}
					} else {
						isDesktopLogin = true;
					}
				} else {
					isDesktopLogin = true;
				}
			} else {
				isDesktopLogin = true;
			}

			// With no service id yet, preferences are initialised for 0 and the stored serviceid
			// is read back.
			if (serviceId == 0) {
				ManagerProvider.getInstance().getPreferencesManager().initUserPreference(serviceId);
				serviceId = ManagerProvider.getInstance().getPreferencesManager()
						.getUserLong("serviceid");

			}
			// resuming download from here
			Activity activity = getCurrentTabActivity();
			ContentListingActivity content = null;
			if (activity instanceof ContentListingActivity) {
				content = (ContentListingActivity) activity;
			}

			if (content != null) {
				content.onStartTime(serviceId);
			}

			SyncLifecycle.resumeDownloads(this, isDesktopLogin);
		}

		if (visibilityMonitor == null) {
			visibilityMonitor = ManagerProvider.getInstance().getVisibilityManager();
		}

		visibilityMonitor.register();

		// Skipped after a login.
		if (!fromLogin) {
			startBackgroundTask();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
		// onCreate reads these keys back: the service id only when the intent has no extras, and
		// the tab index is passed on to initializeContent.
		outState.putLong("serviceid", serviceId);
		outState.putInt("currentSelectedTab", tabHost.getCurrentTab());
		ContentListingActivity currentActivity = getContentListingActivity();
		// actionid is saved only while the content tab is current. Otherwise onCreate keeps the
		// default 3300.
		if (currentActivity != null) {
			outState.putInt("actionid", actionId);
		}
		super.onSaveInstanceState(outState);
	}

	public final void showNewFeatureDialog() {
		// The flag is cleared even when external storage is not mounted and no dialog appears.
		ManagerProvider.getInstance().getPreferencesManager().putBoolean("show_new_feature_dialog", false);
		if (StorageUtils.isExternalStorageMounted()) {
			Bundle bundle = new Bundle();
			bundle.putInt("alert_dialog_title", R.string.media_upload);
			bundle.putInt("alert_dialog_description", R.string.new_feature_desc);
			bundle.putInt("alert_dialog_positive_button_label", R.string.next_string);
			bundle.putInt("alert_dialog_negative_button_label", R.string.no_thanks_string);
			// user_action 614 routes the buttons to onPositiveClicked and onNegativeOrDismissed.
			bundle.putInt("user_action", 614);
			bundle.putBoolean("is_activity_closed", true);
			showAlertDialog(bundle);
		}
	}

	@Override
	public final void onEnter() {

		long serviceId = this.serviceId;
		boolean isAutoSyncEnabled = AutoUploadUtils.isAutoSyncMediaEnabled();
		ArrayList<Object> pendingItems = contentManager.getPendingItems();

		// The four observers are added to the pending list, so a later call finds it non-empty and
		// registers nothing. With auto sync off, nothing is registered either.
		if (isAutoSyncEnabled && pendingItems.isEmpty()) {

			// register for the uri changes
			Uri externalImageUri = AutoUploadUtils.getExternalImagesUri();
			Uri externalVideoUri = AutoUploadUtils.getExternalVideosUri();
			Uri internalImageUri = AutoUploadUtils.getInternalImagesUri();
			Uri internalVideoUri = AutoUploadUtils.getInternalVideosUri();

			// Each observer gets a Handler on the calling thread's looper. Registration with
			// notifyForDescendants false reports changes to these exact URIs only.
			MetroTabContentObserver externalImageContentObserver = new MetroTabContentObserver(this, new Handler());
			MetroTabContentObserver externalVideoContentObserver = new MetroTabContentObserver(this, new Handler());
			MetroTabContentObserver internalImageContentObserver = new MetroTabContentObserver(this, new Handler());
			MetroTabContentObserver internalVideoContentObserver = new MetroTabContentObserver(this, new Handler());

			// keep track of the observers
			contentManager.addPendingItem(externalImageContentObserver);
			contentManager.addPendingItem(externalVideoContentObserver);
			contentManager.addPendingItem(internalImageContentObserver);
			contentManager.addPendingItem(internalVideoContentObserver);

			// register now
			getContentResolver().registerContentObserver(externalImageUri, false, externalImageContentObserver);
			getContentResolver().registerContentObserver(externalVideoUri, false, externalVideoContentObserver);
			getContentResolver().registerContentObserver(internalImageUri, false, internalImageContentObserver);
			getContentResolver().registerContentObserver(internalVideoUri, false, internalVideoContentObserver);

			// Reset before launching so a following clearPendingFolders can run.
			refreshPending = false;

			contentManager.launchActivity(this);
		}

	}

	@Override
	public final void onPasscodeRequired(long value) {

		// Stores the account that needs a passcode and opens the passcode screen in NEW mode
		// outside settings.
		serviceId = value;
		Bundle pcActionBundle = new Bundle();
		pcActionBundle.putString("PCACTION", "NEW");
		pcActionBundle.putBoolean("Settings", false);
		IntentLauncher.launchPassCode(MetroTabActivity.this, pcActionBundle);
	}

	@Override
	public final void onProfileLoadFinished() {
		// nothing to do

	}

	@Override
	public final void onLeave() {
		contentManager.notifyViewChanged();

	}

	@Override
	public final void onRefresh() {

		// The flag is reset first so the waiting folders can be flushed even after an earlier
		// flush set it.
		refreshPending = false;
		clearPendingFolders();
	}


	/**
	 * Order of the listings; the value is stored under "sorting_date".
	 */
	public enum SortingType {

		/**
		 * DEFAULT uses the no-argument constructor, so its value is 0. DATE's 1 and ATOZ's 2 are
		 * the codes highlightMenuItem checks.
		 */
		DEFAULT,
		/**
		 * Sorted by date
		 */
		DATE(1),

		/**
		 * Sorted by name {A to Z}
		 */
		ATOZ(2);

		/**
		 * Stored under "sorting_date" and compared against sortingType.
		 */
		private int value;

		private SortingType(int value) {
			this.value = value;
		}

		private SortingType() {
		}

		public final int getValue() {
			return this.value;
		}

		public static int getDefaultSortingCode() {
			// Returns ATOZ's value as a literal rather than reading it from the constant.
			return 2;
		}
	}
}
