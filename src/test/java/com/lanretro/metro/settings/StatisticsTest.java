package com.lanretro.metro.settings;

import static com.lanretro.metro.JobFixture.PASSWORD;
import static com.lanretro.metro.JobFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanretro.metro.JobFixture;
import com.lanretro.metro.activities.LoginAccountFragmentActivity;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.activities.SettingsFragmentActivity;
import com.lanretro.metro.managers.StatsManager;
import com.lanretro.metro.provider.UserContentProvider;
import com.lanretro.nortonzone.R;
import com.lanretro.server.ReplacementServer;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Usage statistics: a failed server call is reported to the server's stats URL at once;
 * events the app records are counted per user, and once the report interval has passed the next
 * start of the app sends the counts.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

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
    public void recordedEventsReachTheServerWithTheirCounts() throws Exception {
        long serviceId = server.createAccount("gus@example.com", PASSWORD);
        LoginAccountFragmentActivity login = Robolectric.buildActivity(LoginAccountFragmentActivity.class)
                .setup().get();
        ((EditText) login.findViewById(R.id.userid)).setText("gus@example.com");

        // A refused sign-in is reported at once, with its status.
        ((EditText) login.findViewById(R.id.password)).setText("wrong-pass1");
        assertTrue(login.findViewById(R.id.singin).performClick());
        waitFor(() -> report(server.statsCalls(), "error=1003", "c=401") != null);

        ((EditText) login.findViewById(R.id.password)).setText(PASSWORD);
        assertTrue(login.findViewById(R.id.singin).performClick());
        waitFor(() -> login.isFinishing());

        // Two searches and one move are recorded.
        StatsManager.recordSearch();
        StatsManager.recordSearch();
        StatsManager.recordMove();

        // The last report is older than the report interval.
        ContentValues old = new ContentValues();
        old.put("stats_updatedat", 1L);
        RuntimeEnvironment.getApplication().getContentResolver().update(UserContentProvider.userContentUri,
                old, "_id=?", new String[] { String.valueOf(serviceId) });

        // The app starts again, signed in: the launcher sends the stale counts.
        Robolectric.buildActivity(LoginAccountFragmentActivity.class).setup();
        waitFor(() -> report(server.statsCalls(), "error=2000") != null);
        List<String> params = Arrays.asList(report(server.statsCalls(), "error=2000").split("&"));
        assertTrue(params.toString(), params.contains("s=2"));
        assertTrue(params.toString(), params.contains("m=1"));
        assertTrue(params.toString(), params.contains("module=android"));
    }

    /**
     * Successful server calls are counted per service: the service ticket that "Buy more storage"
     * asks for counts as a service-ticket call, and every tenth comment post is reported with the
     * status of that last post.
     */
    @Test
    public void successfulCallsAreCountedPerService() throws Exception {
        server.createAccount("hal@example.com", PASSWORD);
        // The main tabs the sign-in starts stay closed.
        shadowOf(JobFixture.signIn("hal@example.com")).getNextStartedActivity();

        // In settings, once the usage is shown, the user taps "Buy more storage": the store's page
        // opens with a service ticket.
        ActivityController<SettingsFragmentActivity> screen = Robolectric.buildActivity(SettingsFragmentActivity.class).setup();
        SettingsFragmentActivity settings = screen.get();
        TextView usage = (TextView) settings.findViewById(R.id.tv_sp_usage);
        String loading = settings.getString(R.string.space_used_loading);
        waitFor(() -> !loading.equals(usage.getText().toString()));
        View buy = JobFixture.findByText(settings.getWindow().getDecorView(), settings.getString(R.string.label_buy_storage));
        assertTrue(buy.performClick());
        waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent store = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString(), store.getDataString().contains("&st="));
        // That ticket is counted once, as a service-ticket call.
        SharedPreferences calls = ManagerProvider.getInstance().getPreferencesManager().getApiStatusPreferences();
        assertEquals(1, calls.getInt("eServiceticket", 0));
        // The store's page covers settings, whose receivers stop taking broadcasts.
        screen.pause().stop();

        // Ten successful comment posts are saved on the main thread, a millisecond apart (each is
        // saved with its time): nine answered 201, the last 200. The tenth is reported with 200.
        for (int i = 1; i < 10; i++) {
            StatsManager.saveLastServiceCall(201, 6648);
            SystemClock.sleep(1);
        }
        StatsManager.saveLastServiceCall(200, 6648);
        waitFor(() -> report(server.statsCalls(), "error=1003", "hits=10") != null);
        List<String> params = Arrays.asList(report(server.statsCalls(), "error=1003", "hits=10").split("&"));
        assertTrue(params.toString(), params.contains("c=200"));
    }

    /** The first call that has all the given parameters, or null. */
    private static String report(List<String> calls, String... params) {
        for (String call : calls) {
            if (Arrays.asList(call.split("&")).containsAll(Arrays.asList(params))) {
                return call;
            }
        }
        return null;
    }
}
