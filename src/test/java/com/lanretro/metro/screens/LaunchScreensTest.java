/*
 * Two launch tests, plus the shadows that the folder tests also install. The first test builds the
 * sign-in activity with no account stored and checks that its fields show. The second stores a
 * profile and an active user row, builds the same launcher and follows its start intent into the
 * tab activity. It then checks that each of the three tabs hosts the expected activity as a child
 * of the tab activity. The nested shadows let TabHost's real code run and take over
 * LocalActivityManager, so that tab activities are really created, resumed and paused under
 * Robolectric and their views exist.
 */
package com.lanretro.metro.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TabHost;

import com.lanretro.metro.JobFixture;
import com.lanretro.metro.activities.ActivitiesListing;
import com.lanretro.metro.activities.ContentListingActivity;
import com.lanretro.metro.activities.LoginAccountFragmentActivity;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.metro.activities.MetroTabActivity;
import com.lanretro.metro.activities.NewUploadActivity;
import com.lanretro.metro.helper.MexicoHelper;
import com.lanretro.metro.managers.DbManager;
import com.lanretro.mexico.Mexico$MexicoService;
import com.lanretro.mexico.Mexico$UserProfile;
import com.lanretro.nortonzone.R;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The two ways the app opens: the launcher with no account shows the sign-in form, and with a
 * signed-in account row it hands over to the main tabs, which open with their three tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LaunchScreensTest.HostingTabHost.class, LaunchScreensTest.HostingTabSpec.class,
        LaunchScreensTest.HostingActivityManager.class})
public class LaunchScreensTest {

    // Used as the profile's service id, the user row's _id, the key for encrypting the token and
    // the preferences' user. The test expects it back as the active user id and as the "serviceid"
    // extra, so all of these must agree.
    private static final long SERVICE_ID = 7001L;

    @Test
    public void launcherWithoutAccountShowsSignInForm() {
        // Confirms that Robolectric built the manifest's application class and not a plain
        // Application.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MetroApplication);

        LoginAccountFragmentActivity activity =
                Robolectric.buildActivity(LoginAccountFragmentActivity.class).setup().get();

        // With no account stored, the launcher stays up instead of handing over.
        assertFalse(activity.isFinishing());
        assertShown(activity.findViewById(R.id.userid));
        assertShown(activity.findViewById(R.id.password));
        assertShown(activity.findViewById(R.id.singin));
    }

    @Test
    public void signedInAccountOpensMainTabsWithThreeTabs() {
        // The row the sign-in job stores: the profile with its service (UserProfileCallback ->
        // MexicoHelper.storeProfile), then the bound token that makes it the active account
        // (AuthManager.handleServiceState).
        Mexico$UserProfile profile = Mexico$UserProfile.newBuilder()
                .setId(11L)
                .setEmail("ann@example.com")
                .addServices(Mexico$MexicoService.newBuilder()
                        .setServiceId(SERVICE_ID)
                        .setMexicoAccountName("Ann")
                        .setUserName("ann")
                        .build())
                .build();
        new MexicoHelper().storeProfile(profile, "long-lived-token");

        ContentValues values = new ContentValues();
        values.put("guid", "guid-7001");
        values.put("guid_name", "Robolectric");
        // Marking the row active is what DbManager.getActiveUserId finds below.
        values.put("active", true);
        // The row and the preferences both hold the token in its encrypted form, keyed on the
        // service id.
        values.put("token", MexicoHelper.encryptToken("talos-token", SERVICE_ID));
        values.put("_id", SERVICE_ID);
        ManagerProvider.getInstance().getDbManager().insertOrUpdateUser(values);
        // The preferences are set up for this service id before the access token is put into them.
        ManagerProvider.getInstance().getPreferencesManager().initUserPreference(SERVICE_ID);
        ManagerProvider.getInstance().getPreferencesManager()
                .putString("access_token", MexicoHelper.encryptToken("talos-token", SERVICE_ID));
        assertEquals(SERVICE_ID, DbManager.getActiveUserId());

        // The launcher sees the active row and hands over to the main tabs.
        LoginAccountFragmentActivity launcher =
                Robolectric.buildActivity(LoginAccountFragmentActivity.class).setup().get();
        // Finishing is how the launcher hands over; the intent it started is read from its shadow.
        assertTrue(launcher.isFinishing());
        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MetroTabActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 makes a missing extra fail as 0 against 7001.
        assertEquals(SERVICE_ID, next.getLongExtra("serviceid", 0));

        // The listing starts the download service and binds to it.
        MetroTabActivity tabs = JobFixture.openTabs(next);
        assertFalse(tabs.isFinishing());

        TabHost tabHost = (TabHost) tabs.findViewById(android.R.id.tabhost);
        assertShown(tabHost.getTabWidget());
        assertEquals(3, tabHost.getTabWidget().getTabCount());

        // Each tab shows its own activity, hosted by the tab activity: content listing,
        // activities, upload.
        Class<?>[] hosted = {ContentListingActivity.class, ActivitiesListing.class, NewUploadActivity.class};
        for (int i = 0; i < hosted.length; i++) {
            // Switching tabs calls HostingActivityManager.startActivity, which builds the tab's
            // activity on first use and resumes it when the host is resumed.
            tabHost.setCurrentTab(i);
            // The tab content holds the hosted activity's window; the first child of its content
            // frame is the layout that activity set.
            View shown = ((ViewGroup) tabHost.getCurrentView().findViewById(android.R.id.content)).getChildAt(0);
            assertTrue(hosted[i].getSimpleName(), hosted[i].isInstance(shown.getContext()));
            // The setParent call in HostingActivityManager.startActivity is what makes getParent
            // return the tab activity.
            assertSame(tabs, ((Activity) shown.getContext()).getParent());
            assertShown(shown);
        }
    }

    private static void assertShown(View view) {
        assertNotNull(view);
        // isShown is true only when the view and all its ancestors are visible and attached to a
        // window.
        assertTrue(view.isShown());
    }

    /**
     * Robolectric's own TabHost and TabSpec shadows only record the tab specs; these leave both
     * their real code, so each tab puts its activity's window in the tab content as on a device.
     */
    @Implements(TabHost.class)
    public static class HostingTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class HostingTabSpec {
    }

    /**
     * The host's LocalActivityManager launches through the device's ActivityThread, which
     * Robolectric does not run; this one starts each tab's activity with Robolectric as a child
     * of the host and follows the host's resume and pause, one resumed tab at a time.
     */
    @Implements(LocalActivityManager.class)
    public static class HostingActivityManager {
        /**
         * One controller per tab id, kept for the life of the host, so switching back resumes the
         * same activity and does not build a new one.
         */
        private final Map<String, ActivityController<? extends Activity>> started =
                new HashMap<String, ActivityController<? extends Activity>>();
        private Activity parent;
        /**
         * Mirrors whether the host is resumed; tabs are resumed only while this is true.
         */
        private boolean resumed;
        /**
         * Id of the tab shown now; null until the first startActivity.
         */
        private String current;

        @Implementation
        protected void __constructor__(Activity parent, boolean singleMode) {
            // singleMode is ignored: every id keeps its own activity.
            this.parent = parent;
        }

        @Implementation
        protected Window startActivity(String id, Intent intent) throws ClassNotFoundException {
            ActivityController<? extends Activity> tab = started.get(id);
            // First call for an id: the activity class comes from the intent's component. The
            // parent is set before create so that onCreate already sees it, and the activity is
            // taken through create, start and postCreate but not resume.
            if (tab == null) {
                tab = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
                Shadows.shadowOf(tab.get()).setParent(parent);
                tab.create().start().postCreate(null);
                started.put(id, tab);
            }
            // A new tab is resumed only while the host is resumed, after the previous tab is
            // paused. Before the host resumes, startActivity only records current, and
            // dispatchResume resumes that tab later. Calling again with the current id does
            // nothing, so no tab is resumed twice.
            if (resumed && !id.equals(current)) {
                if (current != null) {
                    started.get(current).pause();
                }
                tab.resume();
            }
            current = id;
            // TabHost places this window's decor view in the tab content.
            return tab.get().getWindow();
        }

        @Implementation
        protected Activity getActivity(String id) {
            // null for an id that was never started.
            return started.containsKey(id) ? started.get(id).get() : null;
        }

        @Implementation
        protected Activity getCurrentActivity() {
            return getActivity(current);
        }

        @Implementation
        protected void dispatchCreate(Bundle state) {
        }

        @Implementation
        protected void dispatchResume() {
            // Only the current tab is resumed, so at most one tab is resumed at a time.
            resumed = true;
            if (current != null) {
                started.get(current).resume();
            }
        }

        @Implementation
        protected void dispatchPause(boolean finishing) {
            // Cleared first, so a tab switched to while the host is paused is not resumed.
            resumed = false;
            if (current != null) {
                started.get(current).pause();
            }
        }

        @Implementation
        protected void dispatchDestroy(boolean finishing) {
            // Destroys every tab ever started, not only the current one.
            for (ActivityController<? extends Activity> tab : started.values()) {
                tab.destroy();
            }
        }
    }
}
