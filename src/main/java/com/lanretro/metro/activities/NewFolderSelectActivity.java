/*
 * Lets the user browse folders and pick one as a destination, then returns its id and name to the
 * caller. Each opened folder is shown by a new ChooseFolderFragment placed in
 * folder_select_content through onStartTime. currentId tracks the folder on screen, while
 * rootFolderId and sharedRootFolderId bound how far the up button and the back key can climb.
 * Connectivity callbacks make the select button unclickable while offline. selectFolder reads the
 * folder from the fragment in the container, refuses a target that already holds an item with the
 * moved item's name, and otherwise finishes with RESULT_OK.
 */
package com.lanretro.metro.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanretro.metro.callbacks.ItemCallbacks;
import com.lanretro.metro.callbacks.ConnectivityCallbacks;
import com.lanretro.metro.fragments.ChooseFolderFragment;
import com.lanretro.metro.managers.ConnectionMonitor;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.VisibilityMonitor;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.metro.vo.ServiceItemVO;
import com.lanretro.nortonzone.R;

import java.util.ArrayList;

public class NewFolderSelectActivity extends ListingFragmentActivity implements ItemCallbacks,
        ConnectivityCallbacks {

    /**
     * Id of the item being moved, taken from the extras; 0 or less skips the duplicate-name check
     * in selectFolder.
     */
    private long moveItemId;
    private ChooseFolderFragment chooseFolderFragment;

    private ImageView folderUpButton;
    private TextView folderTitleView;
    private TextView titleMessageView;

    /**
     * Starts as the first folder and is then set in onBackPressed to the folder just left. The up
     * button is hidden when an opened folder equals both this and sharedRootFolderId.
     */
    private long rootFolderId;
    /**
     * Holds the starting folder when shared_folder_flag is set, else 0. Back navigation treats it
     * like the top level and hides the up button there.
     */
    private long sharedRootFolderId = 0L;
    private TextView connectivityTextView;
    private ConnectionMonitor connectionMonitor;
    private boolean sharedFolderFlag = true;
    private Button selectButton;
    private VisibilityMonitor visibilityMonitor;

    /**
     * Shows folderId in a fresh fragment that replaces the current one, and pushes the change on
     * the back stack. Folder 0 is the top level, so the up button is hidden there.
     */
    private void onStartTime(long folderId) {
        chooseFolderFragment = ChooseFolderFragment.newInstance(folderId, moveItemId, serviceId);
        currentId = folderId;
        if (currentId == 0) {
            folderUpButton.setVisibility(View.INVISIBLE);
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        LogManager.logDebug(
                " Replacing Existing fragment while doing folder navigation::Selected Folder ID::"
                        + folderId);
        ft.replace(R.id.folder_select_content, chooseFolderFragment);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    public final void onPageSizeKnown(int pageSize) {
    }

    @Override
    protected final void onFolderOpened(ServiceItemVO folder) {
        onStartTime(folder.getId());
    }

    @Override
    public final void onDisconnected() {
        // Offline: shows the notice, makes select unclickable, clears the shared internet flag and
        // redraws the list. onConnected undoes each of these steps.
        connectivityTextView.setVisibility(View.VISIBLE);
        selectButton.setClickable(false);
        ManagerProvider.getInstance().setInternetOn(false);
        if (chooseFolderFragment != null) {
            chooseFolderFragment.refreshAdapter();
        }
    }

    @Override
    public final void onItemSelected(long serviceItemId) {

        LogManager.logDebug("onServiceItemClicked :: Item Clicked::" + serviceItemId);
        // Only folders react. A folder with permissions 0 shows a warning instead of being
        // entered. A positive id shows the folder's name; 0 or less shows the generic title.
        ServiceItemVO serviceItem = ManagerProvider.getInstance().getDbManager()
                .getFirstServiceItem(serviceId, "_id= ?", new String[] {String.valueOf(serviceItemId)});
        if (serviceItem != null) {
            if (TextUtils.equals(serviceItem.getType(), "FOLDER")) {
                if (serviceItem.getSharedItemPermissions() == 0L) {
                    ToastHelper.showToastOrResource(this,
                            this, null, R.string.warning_folder_permission_denied);
                } else {
                    if (serviceItemId > 0) {
                        folderTitleView.setText(serviceItem.getName());
                        // The up button is hidden only when the folder is both the root and the
                        // shared root.
                        if (serviceItemId == rootFolderId && sharedRootFolderId == serviceItemId) {

                            folderUpButton.setVisibility(View.INVISIBLE);
                        } else {

                            folderUpButton.setVisibility(View.VISIBLE);
                        }
                    } else {
                        folderTitleView.setText(getResources().getString(R.string.title_filefolder));
                    }
                    setCurrentItem(serviceItem);
                }
            }
        }
    }

    @Override
    public final void onConnected() {
        connectivityTextView.setVisibility(View.GONE);
        selectButton.setClickable(true);
        ManagerProvider.getInstance().setInternetOn(true);
        if (chooseFolderFragment != null) {
            chooseFolderFragment.refreshAdapter();
        }

    }

    @Override
    public final void onItemLongClicked(long serviceItemId) {
    }

    @Override
    protected final long getCurrentFolderId() {
        return currentId;
    }

    @Override
    public final void onFolderViewCreated(long serviceItemId) {

        ServiceItemVO serviceItem = ManagerProvider.getInstance().getDbManager()
                .getFirstServiceItem(serviceId, "_id= ?", new String[] {String.valueOf(serviceItemId)});
        // The title follows the folder the fragment shows; the top level or an unknown id uses the
        // generic title.
        if (serviceItem != null && serviceItemId > 0) {
            folderTitleView.setText(serviceItem.getName());
        } else {
            folderTitleView.setText(getResources().getString(R.string.title_filefolder));
        }

    }

    @Override
    public final void onItemCountLoaded(long count) {
    }

    @Override
    public final void onFolderCreateFinished(long serviceItemId) {

        // A newly created folder is selected like a tapped one; any other result goes to the base
        // class.
        if (serviceItemId > 0) {
            onItemSelected(serviceItemId);
        } else {
            super.onFolderCreateFinished(serviceItemId);
        }
    }

    public void onAddFolderClick(View v) {
        showAddFolderDialog();
    }

    @Override
    public void onBackPressed() {

        // At the top level or the shared root, the activity finishes.
        if (currentId == 0 || sharedRootFolderId == currentId) {
            finish();
        }

        ServiceItemVO serviceItem = ManagerProvider.getInstance().getDbManager()
                .getFirstServiceItem(serviceId, "_id= ?", new String[] {String.valueOf(currentId)});

        // Climbs one level: the folder being left becomes rootFolderId and its parent becomes
        // currentId. E.g. leaving folder 12, whose parent is 5, sets rootFolderId to 12 and
        // currentId to 5.
        if (serviceItem != null) {
            rootFolderId = currentId;
            currentId = serviceItem.getParentItemId();
            if (sharedRootFolderId == currentId) {
                folderUpButton.setVisibility(View.GONE);
            } else {
                folderUpButton.setVisibility(View.VISIBLE);
            }
            if (rootFolderId != 0) {
                // The current fragment is removed and its back stack entry popped before
                // onStartTime pushes one for the parent, so climbing adds no back stack entries.
                if (chooseFolderFragment != null) {
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    ft.remove(chooseFolderFragment);
                    getSupportFragmentManager().popBackStack();
                    ft.commit();
                    onStartTime(currentId);
                } else {
                    // Without a fragment, back falls to the default behaviour only when the parent
                    // is the top level or the shared root.
                    if (currentId == 0 || sharedRootFolderId == currentId) {
                        folderUpButton.setVisibility(View.GONE);
                        super.onBackPressed();
                    }
                }
            }
        }
    }

    public void onCancelClicked(View v) {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.new_folder_select_activity);
        folderTitleView = ((TextView) findViewById(R.id.folder_select_foldertitle));
        titleMessageView = ((TextView) findViewById(R.id.folder_select_title_message));
        folderUpButton = ((ImageView) findViewById(R.id.folder_select_folderup));
        folderUpButton.setVisibility(View.INVISIBLE);
        selectButton = (Button) findViewById(R.id.folder_select_action);

        // The extras set the service, the select button label, the starting folder, the shared
        // flag, the item being moved and the header label. Both labels are string resource ids and
        // are used only when positive.
        Bundle intentExtras = getIntent().getExtras();

        if (intentExtras != null) {
            serviceId = intentExtras.getLong("serviceid");
            int actionId = intentExtras.getInt("folderselect_operation");
            currentId = intentExtras.getLong("folder_id");

            sharedFolderFlag = intentExtras.getBoolean("shared_folder_flag", false);

            // For a shared folder, the starting folder is the highest one that back navigation
            // reaches.
            if (sharedFolderFlag) {
                sharedRootFolderId = currentId;
            }
            moveItemId = intentExtras.getLong("selectedServiceItemID");
            rootFolderId = currentId;

            if (actionId > 0) {
                selectButton.setText(actionId);
            }

            int headerActionId = intentExtras.getInt("folderselect_header_operation");

            if (headerActionId > 0) {
                // The header label is inserted in lower case into the title_choose_folder format.
                String pTitle = String.format(
                        getString(R.string.title_choose_folder),
                        getString(headerActionId).toLowerCase());
                titleMessageView.setText(pTitle);
            }
        }
        LogManager.logInfo("mRootFolderId:::" + rootFolderId);
        LogManager.logInfo("mSharedRootFolderId:::" + sharedRootFolderId);
        // On recreation the fragment is restored by the fragment manager, so the ids and the
        // restored fragment are read back.
        if (savedInstanceState == null) {
            // During initial setup, add the folder list fragment.
            LogManager.logDebug("Do first time initialization -- add initial fragment.");
            chooseFolderFragment = ChooseFolderFragment.newInstance(currentId,
                    moveItemId, serviceId);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.folder_select_content, chooseFolderFragment);
            ft.commit();
        } else {
            currentId = savedInstanceState.getLong("folder_id");
            serviceId = savedInstanceState.getLong("serviceid");
            chooseFolderFragment = (ChooseFolderFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.folder_select_content);
            LogManager.logDebug("Reading From SavedInstanceState::Service Item ID::" + currentId);
        }
        LogManager.logInfo("ActiveServiceId:::" + serviceId);

        connectionMonitor = ManagerProvider.getInstance().getConnectionMonitor();
        visibilityMonitor = ManagerProvider.getInstance().getVisibilityManager();
        visibilityMonitor.register();
        connectivityTextView = (TextView) findViewById(R.id.connectivity_textview_new_folder);
        // The up button shows only when the start is inside a folder other than the shared root.
        if (currentId > 0 && sharedRootFolderId != currentId) {
            folderUpButton.setVisibility(View.VISIBLE);
        }
    }

    public void onFolderUpClick(View v) {
        onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The listeners are paired: removed here and added back in onResume.
        visibilityMonitor.unregister();
        connectionMonitor.removeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MetroUtils.markFirstRunIfNeeded(this);
        connectionMonitor.addListener(this);
        visibilityMonitor.register();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
        // Read back in onCreate when the activity is recreated.
        outState.putLong("folder_id", currentId);
        outState.putLong("serviceid", serviceId);

    }

    public void selectFolder(View v) {
        // The folder comes from whichever fragment now fills the container, not from currentId.
        ChooseFolderFragment tfFragment = (ChooseFolderFragment) getSupportFragmentManager()
                .findFragmentById(R.id.folder_select_content);

        long selectedFolderId = tfFragment.getFolderId();

        LogManager.logDebug("Selected Folder ID:" + selectedFolderId);
        LogManager.logDebug("Move Item ID " + moveItemId);

        // When an item is being moved, a non-deleted item with the same name already in the target
        // blocks the move. A folder or file warning is shown, and no result is set.
        if (moveItemId > 0) {
            ServiceItemVO moveItem = ManagerProvider.getInstance().getDbManager()
                    .getFirstServiceItem(serviceId, "_id= ?", new String[] {String.valueOf(moveItemId)});
            if (moveItem != null) {
                String moveItemName = moveItem.getName();
                LogManager.logDebug("Move Item Name " + moveItemName);
                ArrayList<ServiceItemVO> serviceItems = ManagerProvider
                        .getInstance().getDbManager()
                        .queryServiceItems(serviceId,
                                "deleted=? AND name= ? AND parent_serviceitem_id=?",
                                new String[] {
                                        "0", moveItemName, String.valueOf(selectedFolderId)
                                });
                if (serviceItems != null && serviceItems.size() > 0) {
                    if (TextUtils.equals("FOLDER", moveItem.getType())) {
                        ToastHelper.showToastOrResource(this, this,
                                null, R.string.warning_duplicate_move_folder);
                    } else {
                        ToastHelper.showToastOrResource(this, this, null,
                                R.string.warning_duplicate_move_file);
                    }
                    return;
                }
            }
        }

        Bundle resultBundle = new Bundle();

        resultBundle.putLong("folder_id", selectedFolderId);

        // A positive id takes its name from the database, and the name is left out when the row is
        // missing. An id of 0 or less is the top level and gets the generic title.
        if (selectedFolderId > 0) {
            ServiceItemVO serviceItem = ManagerProvider.getInstance().getDbManager()
                    .getFirstServiceItem(serviceId, "_id= ?", new String[] {String.valueOf(selectedFolderId)});

            if (serviceItem != null) {
                resultBundle.putString("folder_name", serviceItem.getName());

            }
        } else {
            resultBundle.putString("folder_name", getResources()
                    .getString(R.string.title_filefolder));
        }

        Intent resultIntent = new Intent().putExtras(resultBundle);

        setResult(RESULT_OK, resultIntent);
        finish();
    }
}
