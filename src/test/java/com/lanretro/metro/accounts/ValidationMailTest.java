package com.lanretro.metro.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;

import com.lanretro.metro.activities.ContentListingActivity;
import com.lanretro.metro.activities.MetroTabActivity;
import com.lanretro.metro.screens.LaunchScreensTest;
import com.lanretro.metro.services.ZoneDownloadService;
import com.lanretro.server.ReplacementServer;
import com.lanretro.nortonzone.R;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Re-sending the validation mail (J10): the content tab's sharing warning, whose button has the
 * server send the validation mail again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LaunchScreensTest.HostingTabHost.class, LaunchScreensTest.HostingTabSpec.class,
        LaunchScreensTest.HostingActivityManager.class})
public class ValidationMailTest {

    private final ReplacementServer server = new ReplacementServer();

    @Before
    public void startServer() throws Exception {
        Accounts.start(server);
    }

    @After
    public void stopServer() throws Exception {
        Accounts.stop(server);
    }

    @Test
    public void sharingWarningSendsTheValidationMail() throws Exception {
        server.createAccount("sam@example.com", Accounts.PASSWORD);
        android.content.Intent signedIn = Accounts.signIn("sam@example.com");

        // Robolectric runs no started service; the bind gets the download service's own binder.
        ZoneDownloadService downloads = Robolectric.buildService(ZoneDownloadService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), ZoneDownloadService.class),
                downloads.onBind(null));
        MetroTabActivity tabs = Robolectric.buildActivity(MetroTabActivity.class, signedIn).setup().get();
        TabHost tabHost = (TabHost) tabs.findViewById(android.R.id.tabhost);
        tabHost.setCurrentTab(0);
        View shown = ((ViewGroup) tabHost.getCurrentView().findViewById(android.R.id.content)).getChildAt(0);
        ContentListingActivity content = (ContentListingActivity) shown.getContext();

        // The warning that sharing shows while the account may not share yet.
        content.showSharingWarning(false);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment warning = (DialogFragment) content.getSupportFragmentManager().findFragmentByTag("alert_dialog");
        assertNotNull(warning);
        assertEquals(Collections.emptyList(), server.sentMails());

        // Its button asks the server to send the validation mail again.
        assertTrue(warning.getDialog().findViewById(R.id.positive_action).performClick());
        Accounts.waitFor(() -> server.sentMails().size() == 1);
        assertEquals("sam@example.com|Validate your e-mail address", server.sentMails().get(0));
    }
}
