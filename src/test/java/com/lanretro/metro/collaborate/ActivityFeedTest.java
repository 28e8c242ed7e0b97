package com.lanretro.metro.collaborate;

import static com.lanretro.metro.JobFixture.PASSWORD;
import static com.lanretro.metro.JobFixture.createFile;
import static com.lanretro.metro.JobFixture.openTabs;
import static com.lanretro.metro.JobFixture.signIn;
import static com.lanretro.metro.JobFixture.textOf;
import static com.lanretro.metro.JobFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TabHost;

import com.lanretro.metro.JobFixture;
import com.lanretro.metro.activities.ActivitiesListing;
import com.lanretro.metro.activities.LoginAccountFragmentActivity;
import com.lanretro.metro.activities.MetroTabActivity;
import com.lanretro.metro.screens.LaunchScreensTest;
import com.lanretro.metro.view.ActivityListAdapter;
import com.lanretro.metro.vo.ActivityEntry;
import com.lanretro.nortonzone.R;
import com.lanretro.server.ReplacementServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * The activity feed: the main screen's activities tab shows the server's events in pages of
 * 25 under their day headings, and scrolling to the end loads the next page. Coming back to the
 * screen or tapping Refresh shows the first page again.
 */
@RunWith(RobolectricTestRunner.class)
// The main screen's tabs hosted as on a device, with the launch tests' stand-ins for Robolectric's
// TabHost, TabSpec and LocalActivityManager.
@Config(shadows = {LaunchScreensTest.HostingTabHost.class, LaunchScreensTest.HostingTabSpec.class,
        LaunchScreensTest.HostingActivityManager.class})
public class ActivityFeedTest {

    private static final String EMAIL = "eve@example.com";

    private final ReplacementServer server = new ReplacementServer();

    @Before
    public void startServer() throws IOException {
        JobFixture.startServer(server);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void feedShowsEventsUnderDayHeadingsAndLoadsSecondPage() throws Exception {
        long serviceId = server.createAccount(EMAIL, PASSWORD);
        LoginAccountFragmentActivity login = signIn(EMAIL);
        // A month ago two files, yesterday one, today 26: the first page is all today's.
        createFile("old-1.txt");
        createFile("old-2.txt");
        server.backdateActivity(serviceId, 30);
        createFile("late.txt");
        server.backdateActivity(serviceId, 1);
        for (int i = 1; i <= 26; i++) {
            createFile(String.format("new-%02d.txt", i));
        }

        MetroTabActivity tabs = openTabs(new Intent(login, MetroTabActivity.class).putExtra("serviceid", serviceId));
        TabHost tabHost = (TabHost) tabs.findViewById(android.R.id.tabhost);
        // The user taps the activities tab, the second one.
        assertTrue(tabHost.getTabWidget().getChildTabViewAt(1).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        ExpandableListView list = (ExpandableListView) tabHost.getCurrentView()
                .findViewById(R.id.activities_expandablelist);
        ActivitiesListing feed = (ActivitiesListing) list.getContext();
        assertSame(tabs, feed.getParent());
        ActivityListAdapter adapter = (ActivityListAdapter) list.getExpandableListAdapter();

        waitFor(() -> adapter.getGroupCount() > 0);
        assertEquals(Arrays.asList(feed.getString(R.string.today_string)), headings(adapter));
        assertEquals(25, adapter.getChildrenCount(0));
        String newest = textOf(adapter.getChildView(0, 0, false, null, list));
        assertTrue(newest, newest.startsWith(feed.getString(R.string.you_string) + " "
                + feed.getString(R.string.eventtype_id_7).trim()) && newest.contains("new-26.txt"));

        // Scrolling to the last row asks for the next page of 25.
        list.setSelection(list.getCount() - 1);
        waitFor(() -> adapter.getGroupCount() == 3);
        assertEquals(Arrays.asList(feed.getString(R.string.today_string), feed.getString(R.string.yesterday_string),
                feed.getString(R.string.older_string)), headings(adapter));
        assertEquals(26, adapter.getChildrenCount(0));
        assertTrue(textOf(adapter.getChildView(1, 0, false, null, list)).contains("late.txt"));
        List<String> older = new ArrayList<String>();
        for (int i = 0; i < adapter.getChildrenCount(2); i++) {
            older.add(((ActivityEntry) adapter.getChild(2, i)).getName());
        }
        assertTrue(older.toString(), older.toString().contains("old-1.txt") && older.toString().contains("old-2.txt"));

        // The user leaves the screen and comes back: the list starts again with the first page alone.
        View progress = feed.findViewById(R.id.activityprogressBar);
        waitFor(() -> progress.getVisibility() == View.GONE);
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(tabs);
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(tabs);
        waitFor(() -> progress.getVisibility() == View.GONE && adapter.getGroupCount() > 0);
        assertFirstPage(feed, list, adapter);

        // Scrolled to the second page again, the user taps Refresh: again the first page alone.
        list.setSelection(list.getCount() - 1);
        waitFor(() -> adapter.getGroupCount() == 3 && progress.getVisibility() == View.GONE);
        shadowOf(tabs).clickMenuItem(R.id.refresh_menuitem);
        waitFor(() -> progress.getVisibility() == View.GONE && adapter.getGroupCount() > 0);
        assertFirstPage(feed, list, adapter);
    }

    /** Today's heading alone with its 25 newest events, new-26.txt first. */
    private static void assertFirstPage(ActivitiesListing feed, ExpandableListView list, ActivityListAdapter adapter) {
        assertEquals(Arrays.asList(feed.getString(R.string.today_string)), headings(adapter));
        assertEquals(25, adapter.getChildrenCount(0));
        assertTrue(textOf(adapter.getChildView(0, 0, false, null, list)).contains("new-26.txt"));
    }

    private static List<String> headings(ActivityListAdapter adapter) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            names.add(((ActivityEntry) adapter.getGroup(i)).title);
        }
        return names;
    }
}
