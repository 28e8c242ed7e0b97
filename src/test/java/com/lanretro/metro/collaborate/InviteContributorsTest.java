/*
 * Tests the invite screen that is reached from a folder's contributors tab. The tests run against
 * a ReplacementServer and against a fake device contacts provider registered before each test. The
 * main test runs three invite screens in turn: typed addresses (one invalid, one new), a Zone
 * contact who already is a contributor, and a Zone group together with a phone contact. It checks
 * the server's contributor list after each screen. The second test checks that an address typed
 * twice gives one chip and still reaches the server. Helpers open the invite screen from the tab's
 * add button, drive the contacts picker and feed its result back through the invite screen's
 * shadow, then read contributors from the server.
 */
package com.lanretro.metro.collaborate;

import static com.lanretro.metro.JobFixture.PASSWORD;
import static com.lanretro.metro.JobFixture.call;
import static com.lanretro.metro.JobFixture.pagerPage;
import static com.lanretro.metro.JobFixture.shownDialog;
import static com.lanretro.metro.JobFixture.signIn;
import static com.lanretro.metro.JobFixture.textOf;
import static com.lanretro.metro.JobFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.KeyEvent;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.lanretro.metro.JobFixture;
import com.lanretro.metro.activities.AddContributorsFragmentActivity;
import com.lanretro.metro.activities.CollaborateFragmentActivity;
import com.lanretro.metro.activities.LoginAccountFragmentActivity;
import com.lanretro.metro.activities.MetroContactsTabActivity;
import com.lanretro.metro.fragments.ContributorsFragment;
import com.lanretro.metro.fragments.NortonContactsFragment;
import com.lanretro.metro.managers.IntentLauncher;
import com.lanretro.mexico.Fileservice$ServiceItem;
import com.lanretro.mexico.Fileservice$ServiceItemType;
import com.lanretro.mexico.GroupInputBuilder;
import com.lanretro.mexico.Mexico$Contributor;
import com.lanretro.mexico.Mexico$ContributorList;
import com.lanretro.mexico.Mexico$GroupInput;
import com.lanretro.mexico.Mexico$ShareInviteInput;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Inviting contributors: the contributors tab's add button opens the invite screen; an
 * invalid address is refused with its message, an invitation by e-mail makes a pending
 * contributor on the server and in the list, and a contact picked from the Zone contacts who
 * already is a contributor comes back in the server's per-invite statuses, shown to the user; a
 * group picked from the Zone contacts and a contact picked from the phone are invited together.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteContributorsTest {

    /**
     * OWNER and ANN get accounts; NEW, GUS and DEE do not, so invitations to them stay pending.
     */
    private static final String OWNER = "hal@example.com";
    private static final String ANN = "ann@example.com";
    private static final String NEW = "new@example.com";
    private static final String GUS = "gus@example.com";
    private static final String DEE = "dee@example.com";

    private final ReplacementServer server = new ReplacementServer();

    @Before
    public void startServer() throws IOException {
        JobFixture.startServer(server);
        // A device has a contacts provider; this phone's address book holds one e-mail contact.
        Robolectric.buildContentProvider(AddressBook.class).create(ContactsContract.AUTHORITY);
    }

    /** The device's contacts provider: every query answers the one contact, Dee, with her address. */
    public static final class AddressBook extends JobFixture.Provider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // With no projection the cursor offers three default columns; otherwise it has exactly
            // the columns asked for.
            String[] columns = projection != null ? projection : new String[] {"_id", "display_name", "data1"};
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                // Each column is filled by its name: _id gets 7 as a long, display_name and data1
                // get the name and the address, and any other column gets null. The one row
                // therefore answers every query, whatever its selection.
                row[i] = "_id".equals(columns[i]) ? (Object) 7L : "display_name".equals(columns[i]) ? "Dee"
                        : "data1".equals(columns[i]) ? DEE : null;
            }
            // A new cursor is made on each call, so a caller that closes it does not affect later
            // queries.
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(row);
            return cursor;
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void invitationByEmailMakesPendingContributorAndExistingOneIsReported() throws Exception {
        server.createAccount(OWNER, PASSWORD);
        server.createAccount(ANN, PASSWORD);
        LoginAccountFragmentActivity from = signIn(OWNER);
        byte[] folder = Fileservice$ServiceItem.newBuilder().setName("Plans")
                .setType(Fileservice$ServiceItemType.FOLDER).build().toByteArray();
        // The folder is made directly through the server API, and ANN is then invited by a raw
        // POST with no permission set, so the tab starts with her already listed.
        long folderId = Fileservice$ServiceItem.parseFrom(call("POST", "/items/", folder)).getId();
        // Ann already shares the folder, which also makes her one of the owner's contacts.
        call("POST", "/invites", Mexico$ShareInviteInput.newBuilder().setServiceitemId(folderId)
                .addEmails(ANN).build().toByteArray());

        Bundle extras = new Bundle();
        extras.putLong("selectedServiceItemID", folderId);
        IntentLauncher.launchCollaborate(from, extras);
        ActivityController<CollaborateFragmentActivity> tab = Robolectric.buildActivity(
                CollaborateFragmentActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        CollaborateFragmentActivity collaborate = tab.get();
        ContributorsFragment contributors = pagerPage(collaborate, 0);
        ListView list = contributors.getListView();
        // The list must finish loading before the add button is used.
        waitFor(() -> list.getAdapter().getCount() == 2);

        // The tab's add button opens the invite screen for the folder.
        AddContributorsFragmentActivity invite = openInviteScreen(collaborate, contributors);
        EditText to = (EditText) invite.findViewById(R.id.email_edit_text);
        View send = invite.findViewById(R.id.ac_action_add);

        to.setText("not-an-address");
        assertTrue(send.performClick());
        // The warning is formatted with the typed text itself.
        assertEquals(String.format(invite.getString(R.string.warning_to_field_empty), "not-an-address"),
                ShadowToast.getTextOfLatestToast());

        to.setText(NEW);
        assertTrue(send.performClick());
        // Success shows as the screen finishing itself; the server must then hold NEW as a pending
        // contributor.
        waitFor(() -> invite.isFinishing());
        assertEquals(invite.getString(R.string.msg_share_invite_success), ShadowToast.getTextOfLatestToast());
        Mexico$Contributor added = contributorOnServer(folderId, NEW);
        assertTrue(added.getPending());

        // Back on the tab, the list shows the new contributor as pending.
        tab.pause().resume();
        waitFor(() -> list.getAdapter().getCount() == 3);
        assertEquals(NEW + invite.getString(R.string.pending_string),
                textOf(list.getAdapter().getView(2, null, list)));

        // Ann picked from the Zone contacts is already a contributor: the server's per-invite
        // status comes back, her address stays marked, and the message is shown.
        AddContributorsFragmentActivity again = openInviteScreen(collaborate, contributors);
        again.onAddContactsClick(again.findViewById(R.id.addcontributor_image));
        // The add-contacts tap starts the picker for a result. The picker is built from that
        // intent, and its result code and intent are later fed back with receiveResult.
        Intent pick = shadowOf(again).getNextStartedActivityForResult().intent;
        assertEquals(MetroContactsTabActivity.class.getName(), pick.getComponent().getClassName());
        MetroContactsTabActivity contacts = Robolectric.buildActivity(MetroContactsTabActivity.class, pick)
                .setup().get();
        NortonContactsFragment zone = pagerPage(contacts, 0);
        ListView people = zone.getListView();
        // The owner's contacts are the people he shared with: Ann and the new address.
        waitFor(() -> people.getAdapter() != null && people.getAdapter().getCount() == 2);
        // The picker's row order is not fixed, so ANN's index is found from the row text, and the
        // next assertion makes sure row 1 holds her when row 0 does not.
        int ann = textOf(people.getAdapter().getView(0, null, people)).contains(ANN) ? 0 : 1;
        assertTrue(textOf(people.getAdapter().getView(ann, null, people)).contains(ANN));
        // Clicking a row only selects it; the add button then finishes the picker with the
        // selection as its result.
        people.performItemClick(people.getAdapter().getView(ann, null, people), ann, 0);
        assertTrue(zone.getView().findViewById(R.id.cl_add_button).performClick());
        assertTrue(contacts.isFinishing());
        shadowOf(again).receiveResult(pick, shadowOf(contacts).getResultCode(), shadowOf(contacts).getResultIntent());
        ViewGroup chips = (ViewGroup) again.findViewById(R.id.text_layout);
        // Each picked address becomes a child view of text_layout, tagged with the address.
        assertEquals(ANN, chips.getChildAt(0).getTag());

        assertTrue(again.findViewById(R.id.ac_action_add).performClick());
        // An existing contributor makes the screen show a dialog tagged "approvalmaildialog" with
        // the server's status message instead of finishing.
        waitFor(() -> shownDialog(again, "approvalmaildialog") != null);
        assertTrue(textOf(shownDialog(again, "approvalmaildialog").getView())
                .contains(again.getString(R.string.error_resent_invite_for_existing_contributor)));
        // text_layout holds one child besides the chips, so exactly one chip remains: ANN's, still
        // marked after the refused invite.
        assertEquals(1, chips.getChildCount() - 1);
        assertEquals(ANN, chips.getChildAt(0).getTag());
        assertTrue(!again.isFinishing());
        List<String> onServer = new ArrayList<String>();
        for (Mexico$Contributor c : contributorList(folderId)) {
            onServer.add(c.getUserName());
        }
        // The server's list is unchanged, so no second ANN entry was added.
        assertEquals(Arrays.asList(OWNER, ANN, NEW), onServer);

        // A group picked from the Zone contacts and a contact picked from the phone each go out
        // once, under their own list: the group's member and the phone contact are invited.
        call("POST", "/groups/", ((GroupInputBuilder) Mexico$GroupInput.getDefaultInstance().toBuilder())
                .setGroupName("Crew").addEmails(GUS).build().toByteArray());
        AddContributorsFragmentActivity third = openInviteScreen(collaborate, contributors);
        // Page 0 is the Zone contacts and page 1 is the phone's address book, which AddressBook
        // serves.
        pick(third, 0, "Crew");
        pick(third, 1, DEE);
        ViewGroup picked = (ViewGroup) third.findViewById(R.id.text_layout);
        // The group is picked first and the phone contact second, so DEE's chip is at index 1.
        assertEquals(DEE, picked.getChildAt(1).getTag());
        assertTrue(third.findViewById(R.id.ac_action_add).performClick());
        waitFor(() -> third.isFinishing());
        assertEquals(third.getString(R.string.msg_share_invite_success), ShadowToast.getTextOfLatestToast());
        // Both pending entries show that one send expanded the group to its member and also used
        // the phone contact's data1 address.
        assertTrue(contributorOnServer(folderId, GUS).getPending());
        assertTrue(contributorOnServer(folderId, DEE).getPending());
    }

    @Test
    public void addressTypedTwiceIsStillInvited() throws Exception {
        // An address typed and confirmed a second time keeps its one chip and is still invited.
        server.createAccount(OWNER, PASSWORD);
        LoginAccountFragmentActivity from = signIn(OWNER);
        byte[] folder = Fileservice$ServiceItem.newBuilder().setName("Plans")
                .setType(Fileservice$ServiceItemType.FOLDER).build().toByteArray();
        long folderId = Fileservice$ServiceItem.parseFrom(call("POST", "/items/", folder)).getId();
        Bundle extras = new Bundle();
        extras.putLong("selectedServiceItemID", folderId);
        IntentLauncher.launchCollaborate(from, extras);
        CollaborateFragmentActivity collaborate = Robolectric.buildActivity(
                CollaborateFragmentActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        AddContributorsFragmentActivity invite = openInviteScreen(collaborate, pagerPage(collaborate, 0));
        EditText to = (EditText) invite.findViewById(R.id.email_edit_text);
        ViewGroup chips = (ViewGroup) invite.findViewById(R.id.text_layout);
        // The same address is typed and confirmed with Enter twice, which exercises the duplicate
        // check when a chip is committed.
        for (int i = 0; i < 2; i++) {
            to.setText(NEW);
            to.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        }
        // One chip after two entries: the second Enter added nothing.
        assertEquals(1, chips.getChildCount() - 1);
        assertEquals(NEW, chips.getChildAt(0).getTag());

        assertTrue(invite.findViewById(R.id.ac_action_add).performClick());
        // The send counts as done once the screen's progress dialog, read directly from its field,
        // no longer shows.
        waitFor(() -> !invite.progressDialog.isShowing());
        assertTrue(contributorOnServer(folderId, NEW).getPending());
    }

    /**
     * Opens the contacts picker from the invite screen, picks the row showing the text on the
     * picker's page (0 Zone contacts, 1 the phone's), and brings the pick back to the screen.
     */
    private static void pick(AddContributorsFragmentActivity invite, int page, String shown) throws Exception {
        invite.onAddContactsClick(invite.findViewById(R.id.addcontributor_image));
        Intent pick = shadowOf(invite).getNextStartedActivityForResult().intent;
        MetroContactsTabActivity contacts = Robolectric.buildActivity(MetroContactsTabActivity.class, pick)
                .setup().get();
        ListFragment list = pagerPage(contacts, page);
        ListView rows = list.getListView();
        // Rows load asynchronously, so the index is taken again only once the text is showing.
        waitFor(() -> rowShowing(rows, shown) >= 0);
        int row = rowShowing(rows, shown);
        // The adapter's own item id is passed with the click, where the earlier ANN pick passed 0.
        rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, rows.getAdapter().getItemId(row));
        assertTrue(list.getView().findViewById(R.id.cl_add_button).performClick());
        shadowOf(invite).receiveResult(pick, shadowOf(contacts).getResultCode(), shadowOf(contacts).getResultIntent());
    }

    /**
     * Returns the first row whose rendered text contains the string, or -1 when no row does or the
     * adapter is not set yet.
     */
    private static int rowShowing(ListView rows, String shown) {
        for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getCount(); i++) {
            if (textOf(rows.getAdapter().getView(i, null, rows)).contains(shown)) {
                return i;
            }
        }
        return -1;
    }

    /** Taps the contributors tab's add button and runs the invite screen it starts. */
    private static AddContributorsFragmentActivity openInviteScreen(Activity collaborate,
            ContributorsFragment contributors) {
        // The invite screen is started from the collaborate activity, so its intent is read from
        // that activity's shadow.
        assertTrue(contributors.getView().findViewById(R.id.button1).performClick());
        Intent started = shadowOf(collaborate).getNextStartedActivity();
        assertEquals(AddContributorsFragmentActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(AddContributorsFragmentActivity.class, started).setup().get();
    }

    private static List<Mexico$Contributor> contributorList(long folderId) throws IOException {
        return Mexico$ContributorList.parseFrom(call("GET", "/contributors?serviceitem_id=" + folderId, null))
                .getContributorsList();
    }

    /**
     * Searches a fresh server listing by user name; an absent name fails the test with an
     * AssertionError instead of returning null.
     */
    private static Mexico$Contributor contributorOnServer(long folderId, String name) throws IOException {
        for (Mexico$Contributor c : contributorList(folderId)) {
            if (name.equals(c.getUserName())) {
                return c;
            }
        }
        throw new AssertionError(name + " is no contributor");
    }
}
