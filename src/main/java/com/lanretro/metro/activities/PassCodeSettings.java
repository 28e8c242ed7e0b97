/*
 * Settings screen for the passcode, opened from PassCodeActivity after a successful check.
 * onResume reads "PASSCODE" to label the on/off row and makes the change row clickable only while
 * the value is "ENABLED". changePassCode starts PassCodeActivity in its change flow.
 * enableOrDisablePasscode only turns the passcode off, removing "PASSCODE" and "metropin" and
 * returning to SettingsFragmentActivity.
 */
package com.lanretro.metro.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanretro.metro.managers.StatsManager;
import com.lanretro.metro.managers.VisibilityMonitor;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.nortonzone.R;

public class PassCodeSettings extends Activity {

    private VisibilityMonitor visibilityMonitor;
    private TextView passcodeOnOffText;
    private TextView changePasscodeText;
    private RelativeLayout passcodeLayout;

    /**
     * Starts PassCodeActivity with CHANGEPASSCODE, which takes a first entry into "temppasscode"
     * and a confirmation before "metropin" is replaced.
     */
    public void changePassCode(View view) {
        Bundle bundle = new Bundle();
        bundle.putString(PassCodeActivity.INPUT_ACTION, PassCodeActivity.SETTINGS_PASSCODE_CHANGE);

        Intent intent = new Intent();
        intent.setClass(this, PassCodeActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Acts only when "PASSCODE" is "ENABLED", ignoring case; otherwise the click does nothing, so
     * turning the passcode on is not handled here.
     */
    public void enableOrDisablePasscode(View view) {
        String passcodeStatus = ManagerProvider.getInstance().getPreferencesManager()
                .getString("PASSCODE");

        if (!TextUtils.isEmpty(passcodeStatus)
                && "ENABLED".equalsIgnoreCase(passcodeStatus)) {
            // passcode is on, turn it off
            if (MetroApplication.getInstance().statsEnabled) {
                StatsManager.recordPasscodeToggle();
            }

            // Both keys are removed together, so no stored pin is left once the enabled flag is
            // gone.
            ManagerProvider.getInstance().getPreferencesManager()
                    .remove("PASSCODE");
            ManagerProvider.getInstance().getPreferencesManager()
                    .remove("metropin");
            ToastHelper.showToastWithFallback(this, this,
                    getResources().getString(R.string.msg_passcode_turned_off), Toast.LENGTH_LONG);
            Intent intent = new Intent(this, SettingsFragmentActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    public void onBackButtonClick(View view) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.passlocksettings_activity);
        visibilityMonitor = ManagerProvider.getInstance().getVisibilityManager();
        // Registered here and again in every onResume, and unregistered in onPause.
        visibilityMonitor.register();

        passcodeOnOffText = (TextView) findViewById(R.id.passcodeonoff);
        changePasscodeText = (TextView) findViewById(R.id.changepasscode);
        passcodeLayout = (RelativeLayout) findViewById(R.id.linearLayout3);
    }

    @Override
    protected void onPause() {
        super.onPause();
        visibilityMonitor.unregister();
    }

    /**
     * Greys the change row and stops it taking clicks; used whenever the passcode is not enabled.
     */
    private void applyDisabledState() {
        changePasscodeText.setTextColor(Color.GRAY);
        passcodeLayout.setClickable(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MetroUtils.markFirstRunIfNeeded(this);
        String strPasscodeStatus;
        String passcodeStatus = ManagerProvider.getInstance().getPreferencesManager()
                .getString("PASSCODE");

        // A null or empty status and any value other than ENABLED are both treated as off. The
        // on/off row shows the msg_passcode_off string while enabled and msg_passcode_on
        // otherwise.
        if (!TextUtils.isEmpty(passcodeStatus)) {
            if (passcodeStatus.equalsIgnoreCase("ENABLED")) {
                // passcode is on
                strPasscodeStatus = getResources().getString(R.string.msg_passcode_off);
                changePasscodeText.setTextColor(Color.BLACK);
                passcodeLayout.setClickable(true);
            }
            else {
                // passcode is off
                applyDisabledState();
                strPasscodeStatus = getResources().getString(R.string.msg_passcode_on);
            }
        }
        else {
            // passcode is off
            applyDisabledState();
            strPasscodeStatus = getResources().getString(R.string.msg_passcode_on);
        }

        passcodeOnOffText.setText(strPasscodeStatus);
        changePasscodeText.setText(getResources().getString(R.string.change_passcode_string));
        visibilityMonitor.register();

    }

}
