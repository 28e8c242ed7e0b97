/*
 * Drives the create-account form under Robolectric against a local replacement server that is
 * started before and stopped after each test. Every test reaches the form the way a user does:
 * formIntent types the e-mail and password on the sign-in screen, taps its create-account link and
 * returns the intent that screen started. openForm builds the form from that intent, and submit
 * also fills the re-enter field and taps the button. Results are read from the next started
 * intent, the app's database, the server's endpoint list and the latest toast.
 */
package com.lanretro.metro.accounts;

import static com.lanretro.metro.JobFixture.PASSWORD;
import static com.lanretro.metro.JobFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lanretro.metro.JobFixture;
import com.lanretro.metro.activities.CreateAccountFragmentActivity;
import com.lanretro.metro.activities.LoginAccountFragmentActivity;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.activities.MetroTabActivity;
import com.lanretro.metro.managers.DbManager;
import com.lanretro.mexico.Fileservice$EndpointList;
import com.lanretro.nortonzone.R;
import com.lanretro.server.ReplacementServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Creating an account from the sign-in screen's link. */
@RunWith(RobolectricTestRunner.class)
public class CreateAccountTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own fresh
     * server.
     */
    private final ReplacementServer server = new ReplacementServer();

    @Before
    public void startServer() throws Exception {
        // Runs before each test, so each test's requests go to this instance's server.
        Accounts.start(server);
    }

    @After
    public void stopServer() throws Exception {
        Accounts.stop(server);
    }

    @Test
    public void newAccountIsMadeBoundAndOpensTheMainTabs() throws Exception {
        CreateAccountFragmentActivity create = openForm("dan@example.com", PASSWORD);
        // The e-mail reaches the form only through the intent extras, but the password must be
        // typed again into the re-enter field.
        assertEquals("dan@example.com", text(create, R.id.emaiId));
        ((EditText) create.findViewById(R.id.renterpwd)).setText(PASSWORD);
        assertTrue(create.findViewById(R.id.singin).performClick());
        // Account creation finishes after the click returns, so the test polls until the form
        // closes, which here marks success.
        waitFor(() -> create.isFinishing());

        Intent next = shadowOf(create).getNextStartedActivity();
        assertEquals(MetroTabActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("com.lanretro.metro.USER_LOGIN", next.getAction());
        // A missing extra reads as the default 0 and fails the check below.
        long serviceId = next.getLongExtra("serviceid", 0);
        assertTrue(serviceId > 0);

        // The database holds the new, active account with its token.
        assertEquals(serviceId, DbManager.getActiveUserId());
        assertEquals("dan@example.com",
                ManagerProvider.getInstance().getDbManager().getUserById(serviceId).getEmail());
        assertTrue(ManagerProvider.getInstance().getDbManager().hasToken(serviceId));

        // The server has the free account, and this device is bound to it.
        assertEquals(serviceId, server.createAccount("dan@example.com", "ignored"));
        // Fetches the device endpoint list with the fixture's token; exactly one endpoint, bound
        // to the new account, shows that this device was registered.
        Fileservice$EndpointList devices = (Fileservice$EndpointList) Fileservice$EndpointList.newBuilder().mergeFrom(
                Accounts.getAsDevice("/talos/endpoints/", JobFixture.token())).build();
        assertEquals(1, devices.getEndpointsCount());
        assertEquals(serviceId, devices.getEndpoints(0).getServiceId());

        // Building the main tabs from the captured intent checks that they accept the new sign-in
        // and stay open.
        MetroTabActivity tabs = Robolectric.buildActivity(MetroTabActivity.class, next).setup().get();
        assertFalse(tabs.isFinishing());
    }

    @Test
    public void refusalsShowTheirMessagesAndStayOnTheForm() throws Exception {
        // Creating eve first makes the next submit a duplicate that the server refuses.
        server.createAccount("eve@example.com", PASSWORD);

        CreateAccountFragmentActivity used = submit("eve@example.com", "Other-pass2");
        String exists = used.getString(R.string.error_user_already_exists);
        // Server refusals come back asynchronously, so the test polls for the toast instead of
        // reading it at once.
        waitFor(() -> exists.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(used.isFinishing());

        CreateAccountFragmentActivity common = submit("fred@example.com", "password1");
        String tooCommon = common.getString(R.string.error_too_common_password);
        waitFor(() -> tooCommon.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(common.isFinishing());

        // The form's own checks: an empty e-mail, then an invalid one.
        CreateAccountFragmentActivity empty = submit("", PASSWORD);
        // The form's local e-mail checks post their toast on the main thread, so idling the looper
        // once is enough here.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(empty.getString(R.string.error_emailfield_empty), ShadowToast.getTextOfLatestToast());
        CreateAccountFragmentActivity invalid = submit("gus@", PASSWORD);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(invalid.getString(R.string.error_email_invalid), ShadowToast.getTextOfLatestToast());

        // None of the refused attempts may leave an account marked active.
        assertEquals(0, DbManager.getActiveUserId());
    }

    /** The user types into the form and turns the phone: one form is shown, still holding the text. */
    @Test
    public void turningThePhoneKeepsOneFormWithTheTypedText() throws Exception {
        ActivityController<CreateAccountFragmentActivity> form = Robolectric.buildActivity(
                CreateAccountFragmentActivity.class, formIntent("hal@example.com", PASSWORD)).setup();
        ((EditText) form.get().findViewById(R.id.renterpwd)).setText(PASSWORD);

        CreateAccountFragmentActivity turned = form.recreate().get();
        // The form must still hold exactly one fragment after being recreated; adding another one
        // would make the count 2.
        assertEquals(1, ((ViewGroup) turned.findViewById(R.id.create_fragment_container)).getChildCount());
        assertEquals(PASSWORD, text(turned, R.id.renterpwd));
    }

    /** Types the e-mail and password on the sign-in screen and follows its create-account link. */
    private static CreateAccountFragmentActivity openForm(String email, String password) {
        return Robolectric.buildActivity(CreateAccountFragmentActivity.class, formIntent(email, password))
                .setup().get();
    }

    /** The intent the sign-in screen's create-account link starts, after typing the e-mail and password. */
    private static Intent formIntent(String email, String password) {
        LoginAccountFragmentActivity login =
                Robolectric.buildActivity(LoginAccountFragmentActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.userid)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        // performClick returns true only when the view has a click listener, so this shows that
        // the link is wired.
        assertTrue(login.findViewById(R.id.createaccountbtn).performClick());
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(CreateAccountFragmentActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static CreateAccountFragmentActivity submit(String email, String password) {
        CreateAccountFragmentActivity create = openForm(email, password);
        ((EditText) create.findViewById(R.id.renterpwd)).setText(password);
        assertTrue(create.findViewById(R.id.singin).performClick());
        return create;
    }

    /**
     * Reads the current text of an EditText on the form.
     */
    private static String text(CreateAccountFragmentActivity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }
}
