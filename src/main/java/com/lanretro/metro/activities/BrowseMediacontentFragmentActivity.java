/*
 * Lets the user pick photos and videos from the device's external media in a three-column grid and
 * choose a destination folder, then returns both to the caller. onCreate settles the service id
 * and folder id, shows the folder name and attaches one BrowseMediaContentFragment unless the
 * fragment manager already holds one. The fragment turns on the title-bar spinner and starts
 * MediaLoadTask. Each grid tap toggles a pick in gridAdapter and feeds the new count back through
 * updateUploadButton. onUploadClick later reads the picked paths from that same adapter, and
 * connectivity callbacks arrive only between onResume and onPause.
 */
package com.lanretro.metro.activities;

import android.content.Intent;
import android.database.Cursor;
import android.database.MergeCursor;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanretro.metro.callbacks.ConnectivityCallbacks;
import com.lanretro.metro.managers.DbManager;
import com.lanretro.metro.managers.ConnectionMonitor;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.VisibilityMonitor;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.metro.view.MediaGridAdapter;
import com.lanretro.metro.vo.ServiceItemVO;
import com.lanretro.nortonzone.R;

import java.util.ArrayList;

/**
 * Picks photos and videos of the device for upload (request 1001). The result carries the
 * picked paths under "uploadlist" and the destination folder under "parentServiceItemID", like
 * the file browser (1002).
 */
public class BrowseMediacontentFragmentActivity extends FragmentActivity implements
        ConnectivityCallbacks {

    /**
     * Comes from the "serviceid" extra, but a saved instance state overrides it.
     */
    private long serviceId;
    /**
     * Destination folder id, where 0 stands for the default folder and its generic title. It is
     * returned as a string under "parentServiceItemID", so the default folder is sent as "0".
     */
    private long folderId = 0;
    /**
     * Null when the database knows no last upload folder for this service, and that also hides the
     * shortcut row.
     */
    private String lastUploadFolderId;

    private Button uploadButton;
    private TextView folderNameView;
    private TextView connectivityText;
    private ProgressBar loadingBar;

    /**
     * The folder bar while it shows the pressed background; reset by BackgroundResetRunnable.
     */
    View selectedButton;

    private BrowseMediaContentFragment browseFragment;
    private ConnectionMonitor connectionMonitor;
    private VisibilityMonitor visibilityMonitor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filebrowser_fragment_activity);

        loadingBar = (ProgressBar) findViewById(R.id.browse_mediacontent_loading);
        uploadButton = (Button) findViewById(R.id.browsecontent_btn_upload);
        folderNameView = (TextView) findViewById(R.id.browse_mediacontent_foldername);
        // The folder layout itself, whose background chooseLastUploadFolder flashes.
        selectedButton = findViewById(R.id.folderlayout);
        connectivityText = (TextView) findViewById(R.id.connectivity_textview_new_folder);
        ((TextView) findViewById(R.id.browse_mediacontent_title)).setText(R.string.gallery_string);
        ((ImageView) findViewById(R.id.filebrowser_folder_up)).setVisibility(View.GONE);
        // The button starts unclickable with the plain label until the grid reports picks.
        updateUploadButton(0);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            serviceId = extras.getLong("serviceid");
        }
        // Saved state replaces both values, so a folder chosen before a rotation survives even if
        // the stored preference differs.
        if (savedInstanceState != null) {
            serviceId = savedInstanceState.getLong("serviceid");
            folderId = savedInstanceState.getLong("folder_id");
        } else {
            folderId = ManagerProvider.getInstance().getPreferencesManager()
                    .getLong("current_folder_id");
        }
        // Must run after serviceId and folderId are settled, because it looks the folder up by
        // both and may reset folderId to 0.
        showFolderName();

        browseFragment = (BrowseMediaContentFragment) getSupportFragmentManager()
                .findFragmentById(R.id.browse_mediacontent_content);
        // After a configuration change the fragment manager re-creates the fragment, and adding a
        // new one would put a second grid in the same container.
        if (browseFragment == null) {
            browseFragment = new BrowseMediaContentFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.browse_mediacontent_content, browseFragment).commit();
        }

        lastUploadFolderId = ManagerProvider.getInstance().getDbManager()
                .getLastUploadFolderId(serviceId);
        // The shortcut row is shown only when a last upload folder exists for this service.
        findViewById(R.id.last_uploaded_folder).setVisibility(
                lastUploadFolderId != null ? View.VISIBLE : View.GONE);

        connectionMonitor = ManagerProvider.getInstance().getConnectionMonitor();
        visibilityMonitor = ManagerProvider.getInstance().getVisibilityManager();
        LogManager.logInfo("BrowseMediacontentFragmentActivity.onCreate():::ActiveServiceId:::"
                + serviceId);
    }

    /**
     * Only positive ids are looked up. An id whose folder is not found for this service falls back
     * to 0 and the generic title, so a stale preference leaves no unknown id behind.
     */
    private void showFolderName() {
        ServiceItemVO folder = null;
        if (folderId > 0) {
            folder = ManagerProvider.getInstance().getDbManager().getFirstServiceItem(serviceId,
                    "_id=?", new String[] { String.valueOf(folderId) });
        }
        if (folder != null) {
            folderNameView.setText(folder.getName());
        } else {
            folderId = 0;
            folderNameView.setText(R.string.title_filefolder);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with removeListener in onPause, so connectivity changes reach the activity only
        // while it is in the foreground.
        connectionMonitor.addListener(this);
        visibilityMonitor.register();
    }

    @Override
    protected void onPause() {
        super.onPause();
        connectionMonitor.removeListener(this);
        visibilityMonitor.unregister();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("serviceid", serviceId);
        outState.putLong("folder_id", folderId);
    }

    /**
     * Shows or hides the spinner of the title bar while the device media is read.
     */
    final void setLoading(boolean loading) {
        loadingBar.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The button shows how many items are picked and only takes taps when there are some.
     */
    final void updateUploadButton(int selectedCount) {
        // Example: 3 picks put 3 into the refresh_item_format text and make the button clickable,
        // while 0 picks restore the plain label and block taps.
        if (selectedCount == 0) {
            uploadButton.setText(R.string.button_upload);
            uploadButton.setClickable(false);
        } else {
            uploadButton.setText(MetroUtils.formatMessage(new Object[] { selectedCount },
                    getString(R.string.refresh_item_format)));
            uploadButton.setClickable(true);
        }
    }

    @Override
    public final void onDisconnected() {
        // Only clickability changes here; the label with the pick count stays as it was.
        uploadButton.setClickable(false);
        connectivityText.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onConnected() {
        connectivityText.setVisibility(View.INVISIBLE);
        // The fragment or its adapter may not exist yet when connectivity returns. In that case
        // the button keeps its current state.
        if (browseFragment != null && browseFragment.gridAdapter != null) {
            updateUploadButton(browseFragment.gridAdapter.getSelectedCount());
        }
    }

    /**
     * Makes the folder of the last upload the destination.
     */
    public void chooseLastUploadFolder(View view) {
        DbManager dbManager = ManagerProvider.getInstance().getDbManager();
        // lastUploadFolderId fills the placeholder of the _id query for this service.
        ServiceItemVO serviceItem = dbManager.getFirstServiceItem(serviceId, "_id= ?",
                new String[] { lastUploadFolderId });
        if (serviceItem != null) {
            folderId = serviceItem.getId();
            folderNameView.setText(serviceItem.getName());
            // The pressed background is shown for 500 ms, and the runnable receives the activity
            // so it can reset selectedButton afterwards.
            selectedButton.setBackgroundResource(R.drawable.button_fill);
            new Handler().postDelayed(new BackgroundResetRunnable(this), 500);
        } else {
            // When the remembered folder no longer exists, the destination falls back to the
            // default folder.
            folderId = 0;
            folderNameView.setText(R.string.title_filefolder);
        }
    }

    /**
     * Picks the destination folder; the choice comes back in onActivityResult.
     */
    public void onFolderBarClick(View view) {
        Intent folderSelectIntent = new Intent(getApplicationContext(),
                NewFolderSelectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("folderselect_header_operation", R.string.button_upload);
        bundle.putLong("serviceid", serviceId);
        // Only a real folder is passed on, so the picker can open at it; the default 0 is left
        // out.
        if (folderId > 0) {
            bundle.putLong("folder_id", folderId);
        }
        folderSelectIntent.putExtras(bundle);
        startActivityForResult(folderSelectIntent, 1001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not compared, so any RESULT_OK that carries extras is taken as a
        // folder choice. A result without "folder_id" sets 0, the default folder.
        if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            Bundle resultbundle = data.getExtras();
            folderId = resultbundle.getLong("folder_id", 0);
            folderNameView.setText(resultbundle.getString("folder_name"));
        }
    }

    public void onCancelClick(View view) {
        finish();
    }

    public void onUploadClick(View view) {
        // Until the adapter exists the tap does nothing and the activity stays open.
        if (browseFragment != null && browseFragment.gridAdapter != null) {
            ArrayList<String> selectedList = browseFragment.gridAdapter.getSelectedPaths();
            LogManager.logDebug(this, "onUploadClicked :: Selected Item ::" + selectedList);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("uploadlist", selectedList);
            bundle.putString("parentServiceItemID", String.valueOf(folderId));
            setResult(RESULT_OK, new Intent().putExtras(bundle));
            finish();
        }
    }

    /**
     * Grid of the device's photos and videos, newest first; a tap picks or unpicks one.
     */
    public static class BrowseMediaContentFragment extends Fragment {

        /**
         * The activity reads the pick count and paths from this adapter and checks it for null
         * first.
         */
        MediaGridAdapter gridAdapter;
        GridView gridView;
        TextView emptyView;
        /**
         * The host activity, set in onActivityCreated. The item click listener calls through it,
         * so clicks rely on it being set.
         */
        BrowseMediacontentFragmentActivity loadingIndicator;

        /**
         * Video length as m:ss, or h:mm:ss from one hour on. Example: 75000 ms gives "1:15".
         */
        static String formatDuration(int durationMs) {
            // Integer division drops sub-second remainders. Example: 3,725,000 ms gives 3725 s,
            // hours 1, minutes 125 / 60 = 2 and seconds 5, which formats as "1:02:05".
            int totalSeconds = durationMs / 1000;
            int hours = totalSeconds / 3600;
            int minutes = (totalSeconds % 3600) / 60;
            int seconds = totalSeconds % 60;
            if (hours > 0) {
                return String.format("%d:%02d:%02d", hours, minutes, seconds);
            }
            return String.format("%d:%02d", minutes, seconds);
        }

        /**
         * The external images, then the external videos. Each part has its own columns; only the
         * videos have "duration".
         */
        final Cursor getMediaCursor(FragmentActivity activity) {
            // No selection and no sort order are given, so each query returns every external row
            // with only the listed columns.
            Cursor images = activity.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[] { "_data", "date_modified" }, null, null, null);
            Cursor videos = activity.getContentResolver().query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    new String[] { "_data", "duration", "date_modified" }, null, null, null);
            // If one query returns null, the other is returned alone; if both return null, the
            // result is null.
            if (images == null) {
                return videos;
            }
            if (videos == null) {
                return images;
            }
            // Lists all image rows first, then all video rows. Column lookups follow the cursor of
            // the current row, so "duration" resolves only on video rows.
            return new MergeCursor(new Cursor[] { images, videos });
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.list_fragment, container, false);
            emptyView = (TextView) view.findViewById(R.id.emptytextview);
            gridView = (GridView) view.findViewById(R.id.contentgrid);
            gridView.setNumColumns(3);
            // The shared layout also holds a list and its own progress bar; both are hidden
            // because this screen uses the grid and the title-bar spinner.
            view.findViewById(R.id.contentlist).setVisibility(View.GONE);
            view.findViewById(R.id.progressbar).setVisibility(View.GONE);
            // The grid and the empty text both start hidden.
            gridView.setVisibility(View.GONE);
            emptyView.setVisibility(View.INVISIBLE);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    // The pick is toggled first, so the count sent to the activity already
                    // includes this tap.
                    gridAdapter.toggleSelection(position);
                    loadingIndicator.updateUploadButton(gridAdapter.getSelectedCount());
                }
            });
            return view;
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // The cast requires that the host is always a BrowseMediacontentFragmentActivity.
            loadingIndicator = (BrowseMediacontentFragmentActivity) getActivity();
            loadingIndicator.setLoading(true);
            // The task receives the fragment itself.
            new MediaLoadTask(this, (byte) 0).execute();
        }
    }
}
