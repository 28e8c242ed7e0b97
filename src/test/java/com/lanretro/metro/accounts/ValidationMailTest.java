/*
 * Creates an account whose e-mail is not validated, signs it in and makes a folder through the
 * server's item endpoint. It then opens the first tab and drives the folder row's quick action
 * menu to its share entry. The test checks that sharing starts no activity and shows the
 * alert_dialog fragment instead, with no mail sent yet. It then checks that the dialog's positive
 * button makes the server record exactly one mail to that address. The tab host shadows from the
 * launch tests let the tab's listing activity be created as it is on a device.
 */
package com.lanretro.metro.accounts;

import static com.lanretro.metro.JobFixture.PASSWORD;
import static com.lanretro.metro.JobFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ListView;

import com.lanretro.metro.JobFixture;
import com.lanretro.metro.activities.ContentListingActivity;
import com.lanretro.metro.screens.LaunchScreensTest;
import com.lanretro.mexico.Fileservice$ServiceItem;
import com.lanretro.mexico.Fileservice$ServiceItemType;
import com.lanretro.server.ReplacementServer;
import com.lanretro.nortonzone.R;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Re-sending the validation mail: sharing a folder from its context menu, while the account's
 * e-mail is not validated, shows the sharing warning, whose button has the server send the mail again.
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
        server.createAccount("sam@example.com", PASSWORD);
        server.setEmailValidated("sam@example.com", false);
        android.content.Intent signedIn = Accounts.signIn("sam@example.com");
        // The folder is made after sign-in because createFolder calls the endpoint as the
        // signed-in device.
        long folderId = createFolder("Plans");

        // Tab 0 has to be the content listing; the cast fails otherwise.
        ContentListingActivity content = (ContentListingActivity) JobFixture.tab(JobFixture.openTabs(signedIn), 0);

        // The folder row's quick action, then the menu's "share folder" row: the account may not share yet.
        ListView list = (ListView) content.findViewById(R.id.contentlist);
        // The listing loads from the server asynchronously, so the test waits for a row. The
        // folder is the only item, so row 0 is that folder.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // The row's quick-action button carries the item's id as its view id.
        assertTrue(list.getAdapter().getView(0, null, list).findViewById((int) folderId).performClick());
        View[] share = new View[1];
        // The menu dialog appears asynchronously. The one-element array lets the lambda pass the
        // found view out, because a lambda cannot assign a local variable.
        waitFor(() -> {
            DialogFragment menu = (DialogFragment) content.getSupportFragmentManager().findFragmentByTag("dialogFragment");
            share[0] = menu == null || menu.getView() == null ? null
                    : JobFixture.findByText(menu.getView(), content.getString(R.string.share_folder_string));
            return share[0] != null;
        });
        // findByText can return the label inside the row, so the loop climbs to the nearest
        // clickable ancestor, which is the view that takes the click.
        while (!share[0].isClickable()) {
            share[0] = (View) share[0].getParent();
        }
        assertTrue(share[0].performClick());
        // Idling the main looper runs the work the click posted, so the started activities and the
        // dialog are settled before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        // No activity is started, which shows the share flow stopped at the warning.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        DialogFragment warning = (DialogFragment) content.getSupportFragmentManager().findFragmentByTag("alert_dialog");
        assertNotNull(warning);
        // No mail exists before the button press, so the single mail counted below comes from the
        // button alone.
        assertEquals(Collections.emptyList(), server.sentMails());

        // Its button asks the server to send the validation mail again.
        assertTrue(warning.getDialog().findViewById(R.id.positive_action).performClick());
        waitFor(() -> server.sentMails().size() == 1);
        // The server records each mail as the address and the subject joined by a bar.
        assertEquals("sam@example.com|Validate your e-mail address", server.sentMails().get(0));
    }

    /** Makes a folder in the root through the server's item endpoint, as the signed-in device. */
    private static long createFolder(String name) throws Exception {
        // The request body is a serialised ServiceItem with only a name and the folder type set.
        // The answer is parsed as the stored item, and the method returns its id.
        return Fileservice$ServiceItem.parseFrom(JobFixture.call("POST", "/items/", Fileservice$ServiceItem.newBuilder()
                .setName(name).setType(Fileservice$ServiceItemType.FOLDER).build().toByteArray())).getId();
    }
}
