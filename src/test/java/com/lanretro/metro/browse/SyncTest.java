package com.lanretro.metro.browse;

import static com.lanretro.metro.browse.Browsing.names;
import static com.lanretro.metro.browse.Browsing.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanretro.metro.JobFixture;
import com.lanretro.metro.activities.ContentListingActivity;
import com.lanretro.metro.activities.LoginAccountFragmentActivity;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.activities.MetroTabActivity;
import com.lanretro.metro.managers.PreferencesManager;
import com.lanretro.metro.screens.LaunchScreensTest;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * Background sync: while the content tab shows the root, the user's desktop adds, renames and
 * deletes items on the server; when the sync next runs, the open listing shows the changes without
 * a manual refresh, and keeps showing later changes at each next run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LaunchScreensTest.HostingTabHost.class, LaunchScreensTest.HostingTabSpec.class,
        LaunchScreensTest.HostingActivityManager.class})
public class SyncTest {

    private final Browsing browsing = new Browsing();

    @Before
    public void start() throws Exception {
        browsing.start();
    }

    @After
    public void stop() {
        browsing.stop();
    }

    @Test
    public void changesOnTheServerShowAfterTheSyncRuns() throws Exception {
        long notes = browsing.uploadText("notes.txt", 0, "notes");
        long old = browsing.uploadText("old.txt", 0, "old");

        browsing.signInAndOpenContentTab();
        waitFor(() -> names(browsing.list()).equals(List.of("notes.txt", "old.txt")));

        // Changes made a second later than the listing, as the server dates them in seconds.
        Thread.sleep(1100);
        browsing.uploadText("added.txt", 0, "added");
        browsing.rename(notes, "minutes.txt");
        browsing.delete(old);

        // The sync runs once a minute.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        waitFor(() -> names(browsing.list()).equals(List.of("added.txt", "minutes.txt")));

        // A later change arrives at the sync's next run, with nothing loading the root again.
        Thread.sleep(1100);
        browsing.delete(notes);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        waitFor(() -> names(browsing.list()).equals(List.of("added.txt")));
    }

    /**
     * The user signs in, sees the root, and then the main screen closes while the app is not in
     * use: the background sync stops with it, so a file her desktop adds afterwards is not fetched
     * into the app when the sync's next run would have come.
     */
    @Test
    public void theSyncStopsWhenTheMainScreenCloses() throws Exception {
        browsing.uploadText("notes.txt", 0, "notes");

        LoginAccountFragmentActivity login = JobFixture.signIn("dora@example.com");
        // The sign-in screen is left as the main screen opens.
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(login);
        JobFixture.bindDownloads();
        ActivityController<MetroTabActivity> screen = Robolectric.buildActivity(MetroTabActivity.class,
                shadowOf(login).getNextStartedActivity()).setup();
        browsing.tabs = screen.get();
        browsing.content = (ContentListingActivity) browsing.openTab(0);
        waitFor(() -> names(browsing.list()).equals(List.of("notes.txt")));

        // Signing in leaves the app marked as not in use; the main screen closes.
        PreferencesManager preferences = ManagerProvider.getInstance().getPreferencesManager();
        assertFalse(preferences.getAppBooleanValue("usingapp"));
        screen.pause().stop().destroy();

        // A file added a second later; then the minute to the sync's next run passes, and a run
        // would have had time to finish.
        Thread.sleep(1100);
        long later = browsing.uploadText("later.txt", 0, "later");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end;) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNull("later.txt was fetched after the main screen closed",
                ManagerProvider.getInstance().getDbManager().getFirstServiceItem(
                        preferences.getUserLong("serviceid"), "_id=?", new String[] {String.valueOf(later)}));
    }
}
