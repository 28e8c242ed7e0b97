/*
 * Signs in through the launcher screen by hand, first with a wrong password and then the right
 * one, while watching the replacement server's log of stats calls for reports with given
 * parameters. After sign-in the test records events through StatsManager, backdates the user's
 * stats_updatedat column through the content provider, and starts the launcher again so that it
 * sends a report. The report helper matches a call by splitting it on ampersands and requiring
 * every listed parameter, in any order.
 */
package com.lanretro.metro.settings;

import static com.lanretro.metro.JobFixture.PASSWORD;
import static com.lanretro.metro.JobFixture.waitFor;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.widget.EditText;

import com.lanretro.metro.JobFixture;
import com.lanretro.metro.activities.LoginAccountFragmentActivity;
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
        // The id selects the user's row when stats_updatedat is backdated below.
        long serviceId = server.createAccount("gus@example.com", PASSWORD);
        LoginAccountFragmentActivity login = Robolectric.buildActivity(LoginAccountFragmentActivity.class)
                .setup().get();
        ((EditText) login.findViewById(R.id.userid)).setText("gus@example.com");

        // A refused sign-in is reported at once, with its status.
        ((EditText) login.findViewById(R.id.password)).setText("wrong-pass1");
        // The refused sign-in must still be a handled click, and its report is matched by both
        // error=1003 and c=401.
        assertTrue(login.findViewById(R.id.singin).performClick());
        // statsCalls is read again on each poll, so reports that arrive later are seen.
        waitFor(() -> report(server.statsCalls(), "error=1003", "c=401") != null);

        ((EditText) login.findViewById(R.id.password)).setText(PASSWORD);
        assertTrue(login.findViewById(R.id.singin).performClick());
        // The launcher finishing marks the sign-in as done before any events are recorded.
        waitFor(() -> login.isFinishing());

        // Two searches and one move are recorded.
        StatsManager.recordSearch();
        StatsManager.recordSearch();
        // The counts expected later follow from these calls: two recordSearch calls give 2 and one
        // recordMove call gives 1.
        StatsManager.recordMove();

        // The last report is older than the report interval.
        ContentValues old = new ContentValues();
        // A timestamp this small is older than the report interval whatever its unit.
        old.put("stats_updatedat", 1L);
        // The row is chosen by _id equal to the service id returned by createAccount.
        RuntimeEnvironment.getApplication().getContentResolver().update(UserContentProvider.userContentUri,
                old, "_id=?", new String[] { String.valueOf(serviceId) });

        // The app starts again, signed in: the launcher sends the stale counts.
        Robolectric.buildActivity(LoginAccountFragmentActivity.class).setup();
        waitFor(() -> report(server.statsCalls(), "error=2000") != null);
        // The same report is looked up again so that it can be split into its parameters.
        List<String> params = Arrays.asList(report(server.statsCalls(), "error=2000").split("&"));
        // The parameter list is the failure message, so a mismatch shows every parameter that was
        // sent.
        assertTrue(params.toString(), params.contains("s=2"));
        assertTrue(params.toString(), params.contains("m=1"));
        assertTrue(params.toString(), params.contains("module=android"));
    }

    /** The first call that has all the given parameters, or null. */
    private static String report(List<String> calls, String... params) {
        // Calls are scanned in the order the list holds them, and the first match wins.
        for (String call : calls) {
            // Each param must equal a whole pair after the split, so c=401 does not match a call
            // that holds c=4010.
            if (Arrays.asList(call.split("&")).containsAll(Arrays.asList(params))) {
                return call;
            }
        }
        // Null lets waitFor keep polling until a matching call arrives.
        return null;
    }
}
