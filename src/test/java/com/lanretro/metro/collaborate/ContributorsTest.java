/*
 * Builds a shared folder on the ReplacementServer with three invitees at two permission levels. It
 * then reaches the contributors tab the way a user does: through the hosted main tab screen, the
 * folder row's quick-action button and the share row of the context menu that button opens.
 * openContentTab and openContributorsFromContextMenu walk that path. rowMenu and menuRow do the
 * same for a contributor row's menu. Assertions compare the adapter's rendered rows, the server's
 * contributor list and the server's log of sent mails, which ties each tap to its effect on the
 * server.
 */
package com.lanretro.metro.collaborate;

import static com.lanretro.metro.JobFixture.PASSWORD;
import static com.lanretro.metro.JobFixture.call;
import static com.lanretro.metro.JobFixture.openTabs;
import static com.lanretro.metro.JobFixture.pagerPage;
import static com.lanretro.metro.JobFixture.signIn;
import static com.lanretro.metro.JobFixture.tab;
import static com.lanretro.metro.JobFixture.textOf;
import static com.lanretro.metro.JobFixture.waitFor;
import static com.lanretro.metro.JobFixture.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanretro.metro.JobFixture;
import com.lanretro.metro.activities.CollaborateFragmentActivity;
import com.lanretro.metro.activities.ContentListingActivity;
import com.lanretro.metro.activities.LoginAccountFragmentActivity;
import com.lanretro.metro.activities.MetroTabActivity;
import com.lanretro.metro.fragments.ContributorsFragment;
import com.lanretro.metro.screens.LaunchScreensTest;
import com.lanretro.mexico.Fileservice$ServiceItem;
import com.lanretro.mexico.Fileservice$ServiceItemType;
import com.lanretro.mexico.Mexico$Contributor;
import com.lanretro.mexico.Mexico$ContributorList;
import com.lanretro.mexico.Mexico$ShareInviteInput;
import com.lanretro.mexico.Mexico$SharePermission;
import com.lanretro.mexico.ShareInviteInputBuilder;
import com.lanretro.nortonzone.R;
import com.lanretro.server.ReplacementServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * A shared folder's contributors: the folder's context menu opens the contributors tab,
 * which lists them under their permission with the pending one marked; re-sending an invitation
 * mails it again, and a removed contributor is gone from the list and from the server.
 */
@RunWith(RobolectricTestRunner.class)
// The main screen's tabs hosted as on a device, with the launch tests' stand-ins.
@Config(shadows = {LaunchScreensTest.HostingTabHost.class, LaunchScreensTest.HostingTabSpec.class,
        LaunchScreensTest.HostingActivityManager.class})
public class ContributorsTest {

    // OWNER is the signed-in account. ANN also gets an account, while BOB and CARA get none, which
    // is what leaves their invitations pending.
    private static final String OWNER = "gus@example.com";
    private static final String ANN = "ann@example.com";
    private static final String BOB = "bob@example.com";
    private static final String CARA = "cara@example.com";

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
    public void listsContributorsResendsAnInvitationAndRemovesOne() throws Exception {
        // The id returned here is passed to the main tab screen as its serviceid extra.
        long serviceId = server.createAccount(OWNER, PASSWORD);
        server.createAccount(ANN, PASSWORD);
        LoginAccountFragmentActivity login = signIn(OWNER);
        long folderId = createFolder("Team");
        // Ann has an account and is a contributor at once; Bob has none, so his invitation is pending.
        invite(folderId, Mexico$SharePermission.SHARE_PERMISSION_EDITOR, ANN, BOB);
        invite(folderId, Mexico$SharePermission.SHARE_PERMISSION_VIEWER, CARA);

        ContentListingActivity content = openContentTab(login, serviceId);
        CollaborateFragmentActivity activity = openContributorsFromContextMenu(content, folderId);
        ContributorsFragment contributors = pagerPage(activity, 0);
        ListView list = contributors.getListView();
        // Five rows are two permission headers plus three invitees; the owner appears in the title
        // view, not in the list.
        waitFor(() -> list.getAdapter().getCount() == 5);

        // The owner is the title, the others are listed under their permission, Bob as pending.
        assertEquals(activity.getString(R.string.you_string),
                ((TextView) contributors.getView().findViewById(R.id.contributor_owner_title)).getText().toString());
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(textOf(list.getAdapter().getView(i, null, list)));
        }
        // Headers and people share one adapter, with the editor section before the viewer section,
        // and a pending row reads as the address followed by the pending string.
        assertEquals(java.util.Arrays.asList(activity.getString(R.string.title_contributor_editor), ANN,
                BOB + activity.getString(R.string.pending_string), activity.getString(R.string.title_contributor_viewer),
                CARA + activity.getString(R.string.pending_string)), rows);

        // Bob's row menu re-sends his invitation.
        int mailsBefore = mailsTo(BOB);
        // Position 2 is BOB's row in the order asserted above (header at 0, ANN at 1), so changing
        // the invite order moves it.
        View resend = rowMenu(activity, list, 2, activity.getString(R.string.contextmenu_resend));
        assertTrue(resend.performClick());
        // Waits on the toast rather than on the count, since a resend leaves the list unchanged.
        waitFor(() -> activity.getString(R.string.resend_invite_success).equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one more mail to BOB shows that the resend went through the server.
        assertEquals(mailsBefore + 1, mailsTo(BOB));

        // Ann's row menu removes her, from the list and on the server.
        View remove = rowMenu(activity, list, 1, activity.getString(R.string.delete_string));
        assertTrue(remove.performClick());
        // Four rows remain, because the editor header stays while BOB is still under it.
        waitFor(() -> list.getAdapter().getCount() == 4);
        assertEquals(activity.getString(R.string.contributor_delete_success), ShadowToast.getTextOfLatestToast());
        assertTrue(textOf(list).indexOf(ANN) < 0);
        List<String> onServer = new ArrayList<String>();
        for (Mexico$Contributor c : Mexico$ContributorList.parseFrom(
                call("GET", "/contributors?serviceitem_id=" + folderId, null)).getContributorsList()) {
            onServer.add(c.getUserName());
        }
        // The server lists the owner first and then the remaining invitees in the order they were
        // invited; ANN is gone there too.
        assertEquals(java.util.Arrays.asList(OWNER, BOB, CARA), onServer);
    }

    private static long createFolder(String name) throws Exception {
        // Posts a protobuf item of FOLDER type to the items endpoint and returns the id the server
        // gave it.
        byte[] body = Fileservice$ServiceItem.newBuilder().setName(name)
                .setType(Fileservice$ServiceItemType.FOLDER).build().toByteArray();
        return Fileservice$ServiceItem.parseFrom(call("POST", "/items/", body)).getId();
    }

    private static void invite(long itemId, Mexico$SharePermission permission, String... emails) throws Exception {
        // One request carries every address given, all with the same permission; the response body
        // is ignored.
        ShareInviteInputBuilder in = Mexico$ShareInviteInput.newBuilder().setServiceitemId(itemId)
                .setPermission(permission);
        for (String email : emails) {
            in.addEmails(email);
        }
        call("POST", "/invites", in.build().toByteArray());
    }

    private int mailsTo(String email) {
        int n = 0;
        for (String mail : server.sentMails()) {
            // Each entry in the mail log starts with its recipient followed by a pipe. Matching on
            // "address|" keeps an address from counting mails sent to a longer address that merely
            // starts with it.
            n += mail.startsWith(email + "|") ? 1 : 0;
        }
        return n;
    }

    /** The main screen opened after sign-in, on its content tab. */
    private static ContentListingActivity openContentTab(LoginAccountFragmentActivity login, long serviceId) {
        // Tab 0 of the hosted tab screen is cast to the content listing; the serviceid extra comes
        // from the account that was created.
        return (ContentListingActivity) tab(openTabs(new Intent(login, MetroTabActivity.class)
                .putExtra("serviceid", serviceId)), 0);
    }

    /** Taps the folder row's quick action and the menu's "share folder" row; runs the screen it starts. */
    private static CollaborateFragmentActivity openContributorsFromContextMenu(ContentListingActivity content,
            long folderId) throws Exception {
        // A one-element array lets the polling lambda hand the found view out, since a lambda can
        // only capture effectively final locals.
        final View[] button = new View[1];
        waitFor(() -> {
            ListView list = (ListView) content.findViewById(R.id.contentlist);
            // The null checks keep the poll going while the list or its adapter is not there yet,
            // instead of throwing.
            for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                // The row's quick-action button carries the item's id as its view id.
                button[0] = list.getAdapter().getView(i, null, list).findViewById((int) folderId);
                if (button[0] != null) {
                    return true;
                }
            }
            return false;
        });
        assertTrue(button[0].performClick());
        View share = menuRow(content, content.getString(R.string.share_folder_string));
        assertTrue(share.performClick());
        // The started intent is taken from the application's shadow; a null intent means the share
        // row started nothing.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(CollaborateFragmentActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(CollaborateFragmentActivity.class, started).setup().get();
    }

    /** Taps the quick action of the contributor row at the list position; returns the menu's row with the text. */
    private static View rowMenu(FragmentActivity activity, ListView list, int position, String text)
            throws Exception {
        View row = list.getAdapter().getView(position, null, list);
        // The touch is a lone ACTION_UP at the view's origin, with equal down and event times; the
        // assertion requires the quick-action view to consume it.
        long now = SystemClock.uptimeMillis();
        assertTrue(row.findViewById(R.id.cl_quick_action).dispatchTouchEvent(
                MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0)));
        return menuRow(activity, text);
    }

    /** The row with the text in the context menu once it shows. */
    private static View menuRow(FragmentActivity activity, String text) throws Exception {
        final View[] found = new View[1];
        waitFor(() -> {
            // The context menu is a support DialogFragment under the tag "dialogFragment". Until
            // the fragment and its view exist the lookup yields null, and polling goes on.
            DialogFragment menu = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialogFragment");
            found[0] = menu != null && menu.getView() != null ? withText(menu.getView(), text) : null;
            return found[0] != null;
        });
        return found[0];
    }
}
