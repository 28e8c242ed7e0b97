/*
 * One test moves a file through the app's screens. After seeding a folder and a file and opening
 * the content tab, it picks move from the file's context menu and catches the chooser that the
 * tabs start for a result. It builds that chooser activity from the same intent, opens Trips in it
 * and confirms. Then it hands the chooser's result back to the tab activity and polls until the
 * server lists the file under Trips and the content listing shows only the folder. The two helpers
 * reach the chooser's fragment and its list.
 */
package com.lanretro.metro.folders;

import static com.lanretro.metro.folders.Folders.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.lanretro.metro.activities.NewFolderSelectActivity;
import com.lanretro.metro.fragments.ChooseFolderFragment;
import com.lanretro.metro.screens.LaunchScreensTest;
import com.lanretro.nortonzone.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Moving: the item's context menu opens the folder chooser; the folder opened there and
 * confirmed becomes the item's parent on the server, and the item leaves the listing it was in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LaunchScreensTest.HostingTabHost.class, LaunchScreensTest.HostingTabSpec.class,
        LaunchScreensTest.HostingActivityManager.class})
public class MoveTest {

    private final Folders folders = new Folders();

    @Before
    public void start() throws Exception {
        folders.start();
    }

    @After
    public void stop() {
        folders.stop();
    }

    @Test
    public void moveIntoChosenFolderOnServerAndInListing() throws Exception {
        long trips = folders.createFolder("Trips", 0);
        folders.uploadText("plan.txt", 0, "day one\n");
        folders.signInAndOpenContentTab();
        waitFor(() -> folders.names().equals(List.of("Trips", "plan.txt")));

        folders.contextMenu("plan.txt", R.string.move_string);
        // Robolectric only records the start on the tab activity, so the test has to build the
        // chooser itself.
        ShadowActivity.IntentForResult chooser = shadowOf(folders.tabs).getNextStartedActivityForResult();
        assertNotNull(chooser);
        assertEquals(NewFolderSelectActivity.class.getName(), chooser.intent.getComponent().getClassName());
        // Pins the request code the caller used; receiveResult below finds the same pending
        // request again through chooser.intent.
        assertEquals(4102, chooser.requestCode);

        // The chooser opens on the root; a tap opens Trips, and the move button confirms it.
        NewFolderSelectActivity select =
                Robolectric.buildActivity(NewFolderSelectActivity.class, chooser.intent).setup().get();
        // chooserList is null until the fragment and its view exist; polling here waits until the
        // root listing has loaded Trips.
        waitFor(() -> Folders.names(chooserList(select)).contains("Trips"));
        ListView list = chooserList(select);
        int position = Folders.names(list).indexOf("Trips");
        // Gives the list's item-click listener the row view, position and id it expects; tapping a
        // folder opens it and does not finish the chooser.
        list.performItemClick(list.getAdapter().getView(position, null, list), position,
                list.getAdapter().getItemId(position));
        // The fragment's current folder must be the id createFolder returned, or the move button
        // would confirm the root.
        waitFor(() -> chosen(select).getFolderId() == trips);
        assertTrue(select.findViewById(R.id.folder_select_action).performClick());
        // The move button finishes the chooser with RESULT_OK; the result intent is read from the
        // shadow because no real caller receives it.
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        Intent result = shadowOf(select).getResultIntent();

        // Delivers the result to the tabs as onActivityResult, matched by the chooser's intent.
        shadowOf(folders.tabs).receiveResult(chooser.intent, Activity.RESULT_OK, result);
        waitFor(() -> folders.namesOnServer(trips).equals(List.of("plan.txt")));
        // Checked once, after the wait above: the root now holds only the folder.
        assertEquals(List.of("Trips"), folders.namesOnServer(0));
        waitFor(() -> folders.names().equals(List.of("Trips")));
    }

    private static ChooseFolderFragment chosen(NewFolderSelectActivity select) {
        return (ChooseFolderFragment) select.getSupportFragmentManager().findFragmentById(R.id.folder_select_content);
    }

    private static ListView chooserList(NewFolderSelectActivity select) {
        // Returns null until the fragment and its view exist, so polling callers get null early
        // instead of a NullPointerException.
        return chosen(select) == null || chosen(select).getView() == null ? null
                : (ListView) chosen(select).getView().findViewById(R.id.cf_content_listview);
    }
}
