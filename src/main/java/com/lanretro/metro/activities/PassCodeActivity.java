/*
 * Drives a four-digit passcode screen whose behaviour depends on an action string taken from the
 * launching intent or from saved state: setting a new passcode, changing it, or checking it before
 * opening passcode settings or letting the caller continue. Digit and delete keys reach the
 * activity through listener classes that call the static onDigitEntered and onDeletePressed. Those
 * methods share currentIndex, pinDigits, pinFields and passcodeComplete with resetPinFields and
 * setupViews. A completed entry is stored or compared through the preferences manager under
 * "metropin" and "temppasscode", encrypted with CryptoUtils, and wrong checks are counted in
 * "passcodefailcount" until the tenth in a row removes all services.
 */
package com.lanretro.metro.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lanretro.metro.dialogs.AlertDialogFragment;
import com.lanretro.metro.dialogs.AlertDialogCallback;
import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.managers.IntentLauncher;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.StatsManager;
import com.lanretro.metro.managers.VisibilityMonitor;
import com.lanretro.metro.util.CryptoUtils;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.nortonzone.R;

/**
 * Implements AlertDialogCallback so the cancel dialog built in showCancelDialog reports back
 * through onPositiveClicked and onNegativeOrDismissed.
 */
public class PassCodeActivity extends FragmentActivity implements AlertDialogCallback {
    /**
     * Key for the action in both the intent extras and saved state; package-visible so
     * PassCodeSettings can launch this screen with it.
     */
    static final String INPUT_ACTION = "PCACTION";
    /**
     * INIT_ACTION is the confirm step of a change: CHANGEPASSCODE switches to it after the first
     * entry, and the confirmation is then compared with "temppasscode".
     */
    static final String INIT_ACTION = "NEW_CHANGE";
    static final String SETTINGS_PASSCODE_CHANGE = "CHANGEPASSCODE";
    /**
     * NEW makes onCreate drop any stored "metropin", so the first entry is written there in clear
     * and the second entry is compared with it.
     */
    static final String SETTINGS_PASSCODE_NEW = "NEW";
    private static final String STATE = "state";
    private static final String FROM_SETTINGS = "Settings";
    String action;
    /**
     * Set once the fourth digit is in; while true, digit and delete keys are ignored until
     * resetPinFields clears it.
     */
    boolean passcodeComplete = false;
    private boolean fromSettings;
    private VisibilityMonitor visibilityMonitor;
    /**
     * Entered digits by position; replaced as a whole when restored from saved state, and never
     * cleared on delete or reset, only overwritten by later entries.
     */
    String[] pinDigits = new String[4];
    /**
     * Every id here must exist in passcode_activity, because setupViews casts each found view to
     * Button and calls it with no null check.
     */
    private final int[] digitButtonIds = { R.id.k1, R.id.k2, R.id.k3, R.id.k4, R.id.k5, R.id.k6, R.id.k7, R.id.k8,
            R.id.k9, R.id.k0 };
    /**
     * Index of the field that takes the next digit, from 0 to 3; it stops at 3 until the entry
     * completes.
     */
    int currentIndex = 0;
    TextView passcodeText;
    final EditText[] pinFields = new EditText[4];

    /**
     * When true, both cancel and back only send the task to the background instead of finishing.
     */
    private boolean moveTaskToBackOnCancel = false;
    private static final String MOVETASKTOBACK = "MOVETASKTOBACK";
    private static final String ISPASSCODESET_TEAM = "ISPASSCODESET_TEAM";
    /**
     * Used only in the NEW flow: when true, cancelling shows the dialog whose positive callback
     * deletes the user.
     */
    private boolean isPasscodeSet = false;

    private static final int KEY_BACKSPACE = R.id.delete;

    private static final String SAVED_PIN_ARRAY_KEY = "savedpin";
    /**
     * currentIndex read back from saved state; setupViews focuses that field instead of the first
     * when it is above zero.
     */
    private int restoredIndex = 0;
    private final View.OnLongClickListener longClickListener = new PassCodeLongClickListener(this);

    /**
     * Returns the ciphertext from CryptoUtils, or null after logging if it throws; the caller
     * stores whatever comes back.
     */
    final String encryptPasscode(String clearText, byte[] randomKey) {

        String encryptedPasscode = null;
        try {
            encryptedPasscode = CryptoUtils.encrypt(clearText, randomKey);
        }
        catch (Exception ex) {
            LogManager.logError(this, "Exception while encrypt passcode :" + ex.getMessage());
        }
        return encryptedPasscode;

    }

    /**
     * Decrypts whatever is stored under "metropin"; an exception is logged and yields null, which
     * never equals an entered pin, so the entry counts as wrong.
     */
    private String decryptPasscode(byte[] randomKey) {
        String decryptedPasscode = null;
        String encryptedText = ManagerProvider.getInstance().getPreferencesManager().getString("metropin");
        try {
            decryptedPasscode = CryptoUtils.decrypt(encryptedText, randomKey);
        }
        catch (Exception ex) {
            LogManager.logError(this, "Exception while decrypt passcode :" + ex.getMessage());
        }
        return decryptedPasscode;
    }

    /**
     * Runs on create and again from resetPinFields after every completed or cleared entry; each
     * run looks the fields up again, rebinds the same listeners and moves focus.
     */
    private void setupViews() {
        if (passcodeText == null) {
            passcodeText = (TextView) findViewById(R.id.passcodetext);
        }

        // One focus listener and the shared long-click listener serve all four fields.
        PassCodeFocusListener focusListener = new PassCodeFocusListener(this);
        pinFields[0] = (EditText) findViewById(R.id.field1);
        pinFields[0].setOnLongClickListener(longClickListener);
        pinFields[0].setOnFocusChangeListener(focusListener);
        pinFields[1] = (EditText) findViewById(R.id.field2);
        pinFields[1].setOnFocusChangeListener(focusListener);
        pinFields[1].setOnLongClickListener(longClickListener);
        pinFields[2] = (EditText) findViewById(R.id.field3);
        pinFields[2].setOnFocusChangeListener(focusListener);
        pinFields[2].setOnLongClickListener(longClickListener);
        pinFields[3] = (EditText) findViewById(R.id.field4);
        pinFields[3].setOnFocusChangeListener(focusListener);
        pinFields[3].setOnLongClickListener(longClickListener);
        // After a restore, focus goes to the field that was next to fill; a state saved after two
        // digits gives restoredIndex 2 and focuses the third field.
        if (restoredIndex > 0) {
            pinFields[restoredIndex].requestFocus();
        }
        else {
            pinFields[0].requestFocus();
        }

        PassCodeKeyClickListener clickListener = new PassCodeKeyClickListener(this);
        for (int i = 0; i < digitButtonIds.length; i++) {
            Button b = (Button) findViewById(digitButtonIds[i]);
            b.setOnClickListener(clickListener);
        }

        ((ImageButton) findViewById(KEY_BACKSPACE)).setOnClickListener(new PassCodeClickListener(this));
    }

    // Handles a pressed digit key; the fourth digit completes the pin and runs the current action
    static void onDigitEntered(PassCodeActivity activity, CharSequence digit) {
        // Once complete, key presses are ignored until resetPinFields clears the flag.
        if (!activity.passcodeComplete) {
            // Fields 0 to 2 take a digit and move focus on; the field at index 3 finishes the
            // entry. Keys 1, 2, 3, 4 fill pinDigits with "1", "2", "3", "4" and enteredPin becomes
            // "1234".
            if (activity.currentIndex == 3) {
                // The field shows a dot, never the digit itself.
                activity.pinFields[activity.currentIndex].setText(".");
                activity.pinDigits[activity.currentIndex] = digit.toString();
                activity.passcodeComplete = true;
                String enteredPin = "";
                for (int i = 0; i < activity.pinDigits.length; i++) {
                    enteredPin = enteredPin.concat(activity.pinDigits[i]);
                }
                // Read before the action branches; in the set and change flows a non-empty value
                // selects the confirmation branch.
                String storedPin = ManagerProvider.getInstance().getPreferencesManager().getString("metropin");
                // Written on every completed entry, whatever the action or outcome.
                ManagerProvider.getInstance().getPreferencesManager().putBoolean("usingapp", true);
                // Both the encrypt path and the decrypt paths below use this one key.
                byte[] randomKey = CryptoUtils.deriveKey(0L);
                if (activity.action != null && (activity.action.equalsIgnoreCase(SETTINGS_PASSCODE_NEW)
                        || activity.action.equalsIgnoreCase(SETTINGS_PASSCODE_CHANGE)
                        || activity.action.equalsIgnoreCase(INIT_ACTION))) {
                    // A change always begins as a first entry: switching to INIT_ACTION and
                    // dropping storedPin sends this completion to the branch that saves
                    // "temppasscode", and the next completion runs as INIT_ACTION.
                    if (activity.action.equalsIgnoreCase(SETTINGS_PASSCODE_CHANGE)) {
                        activity.action = INIT_ACTION;
                        storedPin = null;
                    }
                    // For NEW the stored value is the clear first entry; for INIT_ACTION its
                    // presence only selects this branch, and the comparison uses "temppasscode"
                    // instead.
                    if (!TextUtils.isEmpty(storedPin)) {
                        // confirmation entry: compare with the first entry
                        if (activity.action.equalsIgnoreCase(INIT_ACTION)) {
                            storedPin = ManagerProvider.getInstance().getPreferencesManager().getString("temppasscode");
                        }
                        // A match needs a non-empty first entry, so an empty "temppasscode" always
                        // counts as a mismatch.
                        if (!TextUtils.isEmpty(storedPin) && TextUtils.equals(storedPin, enteredPin)) {
                            if (activity.action.equalsIgnoreCase(INIT_ACTION)) {
                                // Clears the old passcode and the pending first entry before the
                                // new encrypted value is written.
                                ManagerProvider.getInstance().getPreferencesManager().remove("metropin");
                                ManagerProvider.getInstance().getPreferencesManager().remove("temppasscode");
                            }
                            // PassCodeSettings reads "PASSCODE" set to "ENABLED" to show the
                            // passcode as on.
                            ManagerProvider.getInstance().getPreferencesManager().putString("PASSCODE", "ENABLED");
                            String encryptedPin = activity.encryptPasscode(enteredPin, randomKey);
                            ManagerProvider.getInstance().getPreferencesManager().putString("metropin", encryptedPin);
                            if (MetroApplication.getInstance().statsEnabled) {
                                StatsManager.recordPasscodeToggle();
                            }
                            ToastHelper.showToastWithFallback(activity, activity,
                                    activity.getResources().getString(R.string.msg_passcode_set), 1);
                            activity.setResult(Activity.RESULT_OK);
                            activity.finish();
                        }
                        else {
                            // On a mismatch the first entry stays stored, so the next entry is
                            // compared with it again rather than starting over.
                            ToastHelper.showToastOrResource(activity, activity, null, R.string.error_passcode_mismatch);
                            activity.passcodeText.setText(activity.getResources().getString(R.string.confirm_passcode));
                            activity.resetPinFields();
                        }
                    }
                    else {
                        // first entry: keep it until it is confirmed
                        if (activity.action.equalsIgnoreCase(INIT_ACTION)) {
                            // A change keeps the first entry apart from "metropin", leaving the
                            // current passcode in place until the confirmation matches.
                            ManagerProvider.getInstance().getPreferencesManager().putString("temppasscode", enteredPin);
                        }
                        else {
                            // Here the action can only be NEW; the first entry is held in clear
                            // under "metropin" until a matching confirmation replaces it with the
                            // encrypted form.
                            ManagerProvider.getInstance().getPreferencesManager().putString("metropin", enteredPin);
                        }
                        activity.passcodeText.setText(activity.getResources().getString(R.string.confirm_passcode));
                        activity.resetPinFields();
                    }
                }
                else if (activity.action != null && activity.action.equalsIgnoreCase("VALIDATE")) {
                    // Success resets the failure count, opens PassCodeSettings with CLEAR_TOP and
                    // closes this screen.
                    if (TextUtils.equals(activity.decryptPasscode(randomKey), enteredPin)) {
                        ManagerProvider.getInstance().getPreferencesManager().putLong("passcodefailcount", 0L);
                        Intent intent = new Intent(activity, PassCodeSettings.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                    else {
                        // The count is read before recordFailedAttempt raises it; at 9 the
                        // attempts-left toast is skipped because this failure clears everything.
                        if (ManagerProvider.getInstance().getPreferencesManager().getLong("passcodefailcount") != 9L) {
                            activity.showAttemptsLeft();
                        }
                        activity.recordFailedAttempt();
                        activity.resetPinFields();
                    }
                }
                else if (activity.action != null && activity.action.equalsIgnoreCase("CONTINUE")) {
                    // Same check as VALIDATE, but success only returns RESULT_OK to the caller.
                    if (TextUtils.equals(activity.decryptPasscode(randomKey), enteredPin)) {
                        ManagerProvider.getInstance().getPreferencesManager().putLong("passcodefailcount", 0L);
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }
                    else {
                        if (ManagerProvider.getInstance().getPreferencesManager().getLong("passcodefailcount") != 9L) {
                            activity.showAttemptsLeft();
                        }
                        activity.recordFailedAttempt();
                        activity.resetPinFields();
                    }
                }
            }
            else {
                // Store the digit, mask the field and move focus on; currentIndex never passes 3
                // here because index 3 takes the other branch.
                activity.pinDigits[activity.currentIndex] = digit.toString();
                activity.pinFields[activity.currentIndex].setText(".");
                activity.currentIndex++;
                activity.pinFields[activity.currentIndex].requestFocus();
            }
        }
    }

    /**
     * Counts 0 to 8 go up by one, and the step from 8 to 9 also shows the limit warning. A failure
     * at 9 resets the count to 0, reports a logout when stats are on, removes all services,
     * launches the metro tab with the attempts-exceeded action and finishes. Ten wrong entries in
     * a row take the count 0, 1, up to 9, and the tenth triggers the removal.
     */
    final void recordFailedAttempt() {
        boolean sentALetter = false;
        long count = ManagerProvider.getInstance().getPreferencesManager()
                .getLong("passcodefailcount");
        if (count == 0) {
            ManagerProvider.getInstance().getPreferencesManager().putLong("passcodefailcount",
                    1L);

        }
        else if (count == 8) {
            ManagerProvider.getInstance().getPreferencesManager().putLong("passcodefailcount",
                    9L);
            sentALetter = true;
        }
        else if (count == 9) {
            ManagerProvider.getInstance().getPreferencesManager().putLong("passcodefailcount",
                    0L);
            long userId = ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid");
            if (MetroApplication.getInstance().statsEnabled) {
                StatsManager.reportLogout("1", userId);
            }
            ManageUserHelper.removeAllServices(this);
            // call finish after doing launch
            IntentLauncher
                    .launchMetroTab(this, "com.lanretro.metro.PASSCODE_ATTEMPT_EXCEEDED", null);
            setResult(Activity.RESULT_OK);
            finish();
        }
        else {
            ManagerProvider.getInstance().getPreferencesManager().putLong("passcodefailcount",
                    count + 1L);
        }

        // The warning is shown only after the counter has been written.
        if (sentALetter) {
            ToastHelper.showToastOrResource(this, this, null, R.string.error_passcode_mismatch_limit);
        }
    }

    /**
     * Shows 9 minus the stored count, read before this failure is added: the first wrong entry
     * (count 0) shows 9, and the ninth (count 8) shows 1.
     */
    final void showAttemptsLeft() {
        long count = ManagerProvider.getInstance().getPreferencesManager()
                .getLong("passcodefailcount");

        String message = String.format(getString(R.string.error_passcode_mismatch_Left),
                Long.valueOf(9L - count));

        ToastHelper.showToastOrResource(this, this, message, 0);
    }

    /**
     * Clears fields 0 to currentIndex, which covers every filled field since digits fill in order,
     * then reopens input and reruns setupViews for listeners and focus.
     */
    final void resetPinFields() {
        for (int i = 0; i <= currentIndex; i++) {
            pinFields[i].setText(getResources().getString(R.string.empty_msg));
        }

        passcodeComplete = false;
        currentIndex = 0;
        setupViews();
    }

    // Clears the last entered digit
    static void onDeletePressed(PassCodeActivity activity) {
        // Ignored after completion. From index 2, with two digits in, the second field is cleared
        // and focused; at index 0 the index clamps, so the first field is cleared again. pinDigits
        // keeps the old digit until the next key press overwrites it.
        if (!activity.passcodeComplete) {
            activity.currentIndex--;
            if (activity.currentIndex < 0) {
                activity.currentIndex = 0;
            }
            activity.pinFields[activity.currentIndex].setText(activity.getResources().getString(R.string.empty_msg));
            activity.pinFields[activity.currentIndex].requestFocus();
        }
    }

    /**
     * Builds the cancel warning with the "no" string under the positive button key and "yes" under
     * the negative key, then shows it under the tag "alert_dialog".
     */
    private void showCancelDialog() {
        Bundle bundle = new Bundle();
        bundle.putInt("alert_dialog_title", R.string.passcode_string);
        bundle.putInt("alert_dialog_description", R.string.warning_cancel_passcode);
        bundle.putInt("alert_dialog_positive_button_label", R.string.no_string);
        bundle.putInt("alert_dialog_negative_button_label", R.string.yes_string);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Remove any currently shown alert dialog, so that only one is ever
        // shown
        AlertDialogFragment previousFragment = (AlertDialogFragment) fragmentManager
                .findFragmentByTag("alert_dialog");
        if (previousFragment != null) {
            fragmentTransaction.remove(previousFragment);
        }

        // Create the alert dialog fragment and pass it the title, description
        // and button labels
        AlertDialogFragment newFragment = AlertDialogFragment.newInstance();
        // Not cancelable, so back and outside touches do not close it; only its buttons do.
        newFragment.setCancelable(false);
        newFragment.setArguments(bundle);
        newFragment.show(fragmentTransaction, "alert_dialog");
    }

    /**
     * Deletes the stored user when "serviceid" is positive, then finishes with RESULT_CANCELED
     * carrying the ADMIN_CANCEL_PASSCODE action.
     */
    @Override
    public final void onPositiveClicked(Bundle outState) {
        long userId = ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid");
        if (userId > 0) {
            ManageUserHelper.deleteUser(this, userId, "1");
        }
        Intent intent = new Intent();
        intent.setAction("com.lanretro.metro.ADMIN_CANCEL_PASSCODE");
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

    /**
     * Does nothing, so the entry screen stays open.
     */
    @Override
    public final void onNegativeOrDismissed(Bundle savedInstanceState) {
    }

    /**
     * The checks run in order: the background move comes first, then the INIT and change flows
     * simply finish. For NEW, "metropin" is removed, then the dialog is shown if a passcode was
     * set, or settings is opened without finishing, or a canceled result is set. Any other action
     * finishes with no result; view is unused, so onKeyDown passes null.
     */
    public void cancelPasscode(View view) {
        if (moveTaskToBackOnCancel) {
            moveTaskToBack(true);
        }
        else if ((action != null && action.equalsIgnoreCase(INIT_ACTION))
                || (action != null && action.equalsIgnoreCase(SETTINGS_PASSCODE_CHANGE))) {
            this.finish();
        }
        else {
            if (action != null && action.equalsIgnoreCase(SETTINGS_PASSCODE_NEW)) {
                ManagerProvider.getInstance().getPreferencesManager().remove("metropin");
                if (isPasscodeSet) {
                    showCancelDialog();
                    return;
                }
                // Returns without calling finish().
                if (fromSettings) {
                    Intent intent = new Intent();
                    intent.setClass(this, SettingsFragmentActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    return;
                }
                Intent intent = new Intent();
                intent.setAction("com.lanretro.metro.ADMIN_CANCEL_PASSCODE");
                setResult(Activity.RESULT_CANCELED, intent);
            }
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why both calls come
        // first.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.passcode_activity);

        // Saved state wins over the intent, so a recreated screen keeps its action, index and
        // digits; intent extras are read only when they contain the action key.
        if (savedInstanceState != null) {
            action = savedInstanceState.getString(INPUT_ACTION);
            fromSettings = savedInstanceState.getBoolean(FROM_SETTINGS);
            restoredIndex = savedInstanceState.getInt(STATE);
            pinDigits = savedInstanceState.getStringArray(SAVED_PIN_ARRAY_KEY);
            // Restores the entry position so the next digit lands after the saved ones.
            currentIndex = restoredIndex;
            moveTaskToBackOnCancel = savedInstanceState.getBoolean(MOVETASKTOBACK);
            isPasscodeSet = savedInstanceState.getBoolean(ISPASSCODESET_TEAM);
        }
        else {
            final Bundle inputBundle = getIntent().getExtras();
            if (inputBundle != null && inputBundle.containsKey(INPUT_ACTION)) {
                action = inputBundle.getString(INPUT_ACTION);
                fromSettings = inputBundle.getBoolean(FROM_SETTINGS);
                moveTaskToBackOnCancel = inputBundle.getBoolean(MOVETASKTOBACK);
                isPasscodeSet = inputBundle.getBoolean(ISPASSCODESET_TEAM);
            }
        }
        // Runs on both fresh starts and recreations, so any stored "metropin" is dropped whenever
        // the action is NEW.
        if (action != null && action.equalsIgnoreCase(SETTINGS_PASSCODE_NEW)) {
            // new passcode operation: start without a stored passcode
            ManagerProvider.getInstance().getPreferencesManager().remove("metropin");
        }
        // Registered in onResume and unregistered in onPause.
        visibilityMonitor = ManagerProvider.getInstance().getVisibilityManager();

        setupViews();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // show no context menu entries
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.clear();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // Only the first back event is handled here; repeats from a held key fall through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Follows the same order as cancelPasscode: background move first, then the NEW flow.
            if (moveTaskToBackOnCancel) {
                moveTaskToBack(true);
            }
            else if (action != null && action.equalsIgnoreCase(SETTINGS_PASSCODE_NEW)) {
                // if user presses the device back button; we consider it as
                // cancel and remove the passcode
                ManagerProvider.getInstance().getPreferencesManager()
                        .remove("metropin");
                if (isPasscodeSet) {
                    showCancelDialog();
                }
                else {
                    // Goes through cancelPasscode, which removes "metropin" again and takes its
                    // settings or canceled-result path.
                    cancelPasscode(null);
                }
            }
            else {
                // Back in any other flow closes the screen without setting a result.
                finish();
            }
            handled = true;
        }
        else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    @Override
    protected void onPause() {
        super.onPause();
        visibilityMonitor.unregister();
        // Part-entered digits are cleared and focus reset each time the screen leaves the
        // foreground.
        resetPinFields();
    }

    @Override
    protected void onResume() {
        super.onResume();
        visibilityMonitor.register();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // workaround: put a dummy value before the superclass saves its state
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
        outState.putString(INPUT_ACTION, action);
        // Saved under STATE and read back as restoredIndex in onCreate.
        outState.putInt(STATE, currentIndex);
        outState.putStringArray(SAVED_PIN_ARRAY_KEY, pinDigits);
        outState.putBoolean(MOVETASKTOBACK, moveTaskToBackOnCancel);
        outState.putBoolean(ISPASSCODESET_TEAM, isPasscodeSet);

    }

}
