package com.lanretro.metro.collaborate;

import static com.lanretro.metro.collaborate.AppSession.call;
import static com.lanretro.metro.collaborate.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.lanretro.metro.activities.CollaborateFragmentActivity;
import com.lanretro.metro.activities.ContentListingActivity;
import com.lanretro.metro.activities.LoginAccountFragmentActivity;
import com.lanretro.metro.activities.MetroTabActivity;
import com.lanretro.metro.fragments.ContributorsFragment;
import com.lanretro.metro.screens.LaunchScreensTest;
import com.lanretro.metro.services.ZoneDownloadService;
import com.lanretro.metro.util.ToastHelper;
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
import java.nio.file.Files;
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

    private static final String OWNER = "gus@example.com";
    private static final String ANN = "ann@example.com";
    private static final String BOB = "bob@example.com";
    private static final String CARA = "cara@example.com";

    private final ReplacementServer server = new ReplacementServer();

    @Before
    public void startServer() throws IOException {
        server.start(ReplacementServer.DEFAULT_PORT, Files.createTempDirectory("contributors-data").toFile());
        ToastHelper.toast = null;
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "0123456789abcdef");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void listsContributorsResendsAnInvitationAndRemovesOne() throws Exception {
        long serviceId = server.createAccount(OWNER, AppSession.PASSWORD);
        server.createAccount(ANN, AppSession.PASSWORD);
        LoginAccountFragmentActivity login = AppSession.signIn(OWNER);
        long folderId = createFolder("Team");
        // Ann has an account and is a contributor at once; Bob has none, so his invitation is pending.
        invite(folderId, Mexico$SharePermission.SHARE_PERMISSION_EDITOR, ANN, BOB);
        invite(folderId, Mexico$SharePermission.SHARE_PERMISSION_VIEWER, CARA);

        ContentListingActivity content = openContentTab(login, serviceId);
        CollaborateFragmentActivity activity = openContributorsFromContextMenu(content, folderId);
        ContributorsFragment contributors = contributorsFragment(activity);
        ListView list = contributors.getListView();
        waitFor(() -> list.getAdapter().getCount() == 5);

        // The owner is the title, the others are listed under their permission, Bob as pending.
        assertEquals(activity.getString(R.string.you_string),
                ((TextView) contributors.getView().findViewById(R.id.contributor_owner_title)).getText().toString());
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(AppSession.textOf(list.getAdapter().getView(i, null, list)));
        }
        assertEquals(java.util.Arrays.asList(activity.getString(R.string.title_contributor_editor), ANN,
                BOB + activity.getString(R.string.pending_string), activity.getString(R.string.title_contributor_viewer),
                CARA + activity.getString(R.string.pending_string)), rows);

        // Bob's row menu re-sends his invitation.
        int mailsBefore = mailsTo(BOB);
        View resend = rowMenu(activity, list, 2, activity.getString(R.string.contextmenu_resend));
        assertTrue(resend.performClick());
        waitFor(() -> activity.getString(R.string.resend_invite_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(mailsBefore + 1, mailsTo(BOB));

        // Ann's row menu removes her, from the list and on the server.
        View remove = rowMenu(activity, list, 1, activity.getString(R.string.delete_string));
        assertTrue(remove.performClick());
        waitFor(() -> list.getAdapter().getCount() == 4);
        assertEquals(activity.getString(R.string.contributor_delete_success), ShadowToast.getTextOfLatestToast());
        assertTrue(AppSession.textOf(list).indexOf(ANN) < 0);
        List<String> onServer = new ArrayList<String>();
        for (Mexico$Contributor c : Mexico$ContributorList.parseFrom(
                call("GET", "/contributors?serviceitem_id=" + folderId, null)).getContributorsList()) {
            onServer.add(c.getUserName());
        }
        assertEquals(java.util.Arrays.asList(OWNER, BOB, CARA), onServer);
    }

    private static long createFolder(String name) throws Exception {
        byte[] body = Fileservice$ServiceItem.newBuilder().setName(name)
                .setType(Fileservice$ServiceItemType.FOLDER).build().toByteArray();
        return Fileservice$ServiceItem.parseFrom(call("POST", "/items/", body)).getId();
    }

    private static void invite(long itemId, Mexico$SharePermission permission, String... emails) throws Exception {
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
            n += mail.startsWith(email + "|") ? 1 : 0;
        }
        return n;
    }

    /** The main screen opened after sign-in, on its content tab. */
    private static ContentListingActivity openContentTab(LoginAccountFragmentActivity login, long serviceId) {
        // Robolectric runs no started service; the bind gets the download service's own binder.
        ZoneDownloadService downloads = Robolectric.buildService(ZoneDownloadService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), ZoneDownloadService.class),
                downloads.onBind(null));
        MetroTabActivity tabs = Robolectric.buildActivity(MetroTabActivity.class,
                new Intent(login, MetroTabActivity.class).putExtra("serviceid", serviceId)).setup().get();
        TabHost tabHost = (TabHost) tabs.findViewById(android.R.id.tabhost);
        tabHost.setCurrentTab(0);
        View shown = ((ViewGroup) tabHost.getCurrentView().findViewById(android.R.id.content)).getChildAt(0);
        return (ContentListingActivity) shown.getContext();
    }

    /** Taps the folder row's quick action and the menu's "share folder" row; runs the screen it starts. */
    private static CollaborateFragmentActivity openContributorsFromContextMenu(ContentListingActivity content,
            long folderId) throws Exception {
        final View[] button = new View[1];
        waitFor(() -> {
            ListView list = (ListView) content.findViewById(R.id.contentlist);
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
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(CollaborateFragmentActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(CollaborateFragmentActivity.class, started).setup().get();
    }

    /** Taps the quick action of the contributor row at the list position; returns the menu's row with the text. */
    private static View rowMenu(FragmentActivity activity, ListView list, int position, String text)
            throws Exception {
        View row = list.getAdapter().getView(position, null, list);
        long now = SystemClock.uptimeMillis();
        assertTrue(row.findViewById(R.id.cl_quick_action).dispatchTouchEvent(
                MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0)));
        return menuRow(activity, text);
    }

    /** The row with the text in the context menu once it shows. */
    private static View menuRow(FragmentActivity activity, String text) throws Exception {
        final View[] found = new View[1];
        waitFor(() -> {
            DialogFragment menu = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialogFragment");
            found[0] = menu != null && menu.getView() != null ? withText(menu.getView(), text) : null;
            return found[0] != null;
        });
        return found[0];
    }

    /** The view at or under this one showing exactly the text, or its clickable parent. */
    private static View withText(View view, String text) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found.isClickable() || found instanceof ViewGroup || !group.isClickable() ? found : group;
                }
            }
        } else if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        return null;
    }

    /** The contributors page of the collaborate pager, once its view exists. */
    static ContributorsFragment contributorsFragment(CollaborateFragmentActivity activity) throws Exception {
        final ContributorsFragment[] found = new ContributorsFragment[1];
        waitFor(() -> {
            // The pager names its pages "android:switcher:<pager id>:<position>"; contributors is page 0.
            Fragment f = activity.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.tab_pager_viewpager + ":0");
            found[0] = f != null && f.getView() != null ? (ContributorsFragment) f : null;
            return found[0] != null;
        });
        return found[0];
    }
}
