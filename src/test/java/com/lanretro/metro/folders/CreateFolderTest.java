/*
 * Tests folder creation through two entry points, using the Folders helper: the add-folder item in
 * the tabs activity's menu, and the new-folder button in the folder chooser reached from a file's
 * move item. Each test seeds the server, signs in, waits for the listing and then fills the
 * infodialog name dialog. Refusals are read from the latest toast. Success is confirmed by
 * namesOnServer(0), by the content listing and, for the chooser, by the folder its content
 * fragment ends on.
 */
package com.lanretro.metro.folders;

import static com.lanretro.metro.folders.Folders.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.DialogFragment;
import android.view.ViewGroup;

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
import org.robolectric.shadows.ShadowToast;

/**
 * Creating a folder: the options menu's add-folder item opens the name dialog; an empty name,
 * a forbidden character and a name too long are refused with the dialog's messages, and a name
 * makes the folder on the server and in the listing. The folder chooser's new-folder button makes a
 * folder too, and opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LaunchScreensTest.HostingTabHost.class, LaunchScreensTest.HostingTabSpec.class,
        LaunchScreensTest.HostingActivityManager.class})
public class CreateFolderTest {

    // JUnit gives each test method its own instance, started before the test and stopped after it.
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
    public void addFolderRefusesEmptyNameThenCreatesTheFolder() throws Exception {
        folders.createFolder("Trips", 0);
        folders.signInAndOpenContentTab();
        // Waiting for the seeded folder makes sure the listing has loaded before the menu is used.
        waitFor(() -> folders.names().equals(List.of("Trips")));

        shadowOf(folders.tabs).clickMenuItem(R.id.addfolder_menuitem);
        // The dialog appears through a fragment transaction, so the test polls for it instead of
        // reading it at once.
        waitFor(() -> folders.shownDialog("infodialog") != null);
        DialogFragment dialog = folders.shownDialog("infodialog");

        // An empty name is refused with its message and the dialog stays.
        Folders.enterName(dialog, "");
        // After each refusal the same dialog must still be showing, because the next names are
        // entered into it.
        assertEquals(folders.content.getString(R.string.warning_add_folder), ShadowToast.getTextOfLatestToast());
        assertNotNull(folders.shownDialog("infodialog"));
        // So are a forbidden character (the input filter lets a comma through) and a name too long.
        Folders.enterName(dialog, "a,b");
        // The text field's input filter lets a comma through, so this refusal comes from the check
        // made when the name is submitted.
        assertEquals(folders.content.getString(R.string.warning_rename_folder), ShadowToast.getTextOfLatestToast());
        // This name is 256 'x' characters, one more than the 255 the message names.
        Folders.enterName(dialog, new String(new char[256]).replace('\0', 'x'));
        assertEquals(folders.content.getString(R.string.folder_name_length_exceeded, 255),
                ShadowToast.getTextOfLatestToast());
        assertNotNull(folders.shownDialog("infodialog"));

        // A name makes the folder on the server and in the listing.
        Folders.enterName(dialog, "Plans");
        // Both lists must match exactly, with Plans before Trips.
        waitFor(() -> folders.namesOnServer(0).equals(List.of("Plans", "Trips")));
        waitFor(() -> folders.names().equals(List.of("Plans", "Trips")));
        // A successful name also dismisses the dialog.
        assertTrue(folders.shownDialog("infodialog") == null);
    }

    @Test
    public void chooserNewFolderButtonCreatesAndOpensTheFolder() throws Exception {
        folders.uploadText("plan.txt", 0, "day one\n");
        folders.signInAndOpenContentTab();
        waitFor(() -> folders.names().equals(List.of("plan.txt")));
        // The move item starts the chooser for a result from the tabs activity, so its intent is
        // read from the tabs' shadow.
        folders.contextMenu("plan.txt", R.string.move_string);
        ShadowActivity.IntentForResult chooser = shadowOf(folders.tabs).getNextStartedActivityForResult();
        NewFolderSelectActivity select =
                Robolectric.buildActivity(NewFolderSelectActivity.class, chooser.intent).setup().get();

        // The new-folder button sits at the end of the chooser's title row.
        ViewGroup titleRow = (ViewGroup) select.findViewById(R.id.folder_select_foldertitle).getParent();
        assertTrue(titleRow.getChildAt(titleRow.getChildCount() - 1).performClick());
        waitFor(() -> select.getSupportFragmentManager().findFragmentByTag("infodialog") != null);
        Folders.enterName((DialogFragment) select.getSupportFragmentManager().findFragmentByTag("infodialog"), "Archive");

        waitFor(() -> folders.namesOnServer(0).equals(List.of("Archive", "plan.txt")));
        // Archive comes first in the expected server listing, so entry 0 gives its id.
        long archive = folders.onServer(0).get(0).getId();
        // The chooser's content fragment must end up on the new folder, which shows that the
        // button both creates the folder and opens it.
        waitFor(() -> ((ChooseFolderFragment) select.getSupportFragmentManager()
                .findFragmentById(R.id.folder_select_content)).getFolderId() == archive);
    }
}
