/*
 * A QA screen with two actions that overwrite the active user's stored credentials with corrupted
 * values, each behind a confirmation dialog. onInvalidateMexicoLLT and onInvalidateMexicoToken put
 * an action code under "user_action" in the dialog bundle. The dialog hands that bundle back to
 * onPositiveClicked, which switches on the code. onCreate relabels two existing text views for the
 * actions, and the visibility monitor is registered while the screen is shown.
 */
package com.lanretro.metro.activities;

import android.content.ContentValues;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.lanretro.metro.dialogs.AlertDialogFragment;
import com.lanretro.metro.dialogs.AlertDialogCallback;
import com.lanretro.metro.helper.MexicoHelper;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.VisibilityMonitor;
import com.lanretro.metro.util.CryptoUtils;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.metro.vo.UserInfoVo;
import com.lanretro.nortonzone.R;

public class QASettings extends FragmentActivity implements AlertDialogCallback {

    private VisibilityMonitor visibilityMonitor;

    private TextView titleText;

    private TextView mexicoTokenText;

    private TextView mexicoLltText;

    /**
     * Removes any dialog under the same tag in the transaction that shows the new one. The new
     * dialog is non-cancelable, so only its buttons close it.
     */
    private void showAlertDialog(Bundle alertDialogBundle) {

        final FragmentManager mgr = this.getSupportFragmentManager();
        final FragmentTransaction ft = mgr.beginTransaction();
        AlertDialogFragment frag = (AlertDialogFragment) mgr
                .findFragmentByTag("alert_dialog");
        if (frag != null) {
            ft.remove(frag);
        }
        frag = AlertDialogFragment.newInstance();
        frag.setCancelable(false);
        frag.setArguments(alertDialogBundle);
        frag.show(ft, "alert_dialog");
    }

    @Override
    public final void onPositiveClicked(Bundle state) {

        // The action code set by the button handler selects what is overwritten; codes other than
        // 605 and 606 change nothing.
        switch (state.getInt("user_action")) {
            case 605:
                // The stored llt becomes "corrupted" followed by the encrypted token. If
                // encryption throws, the prefix alone is encrypted with MexicoHelper and stored.
                String encryptionKey = "corrupted";
                UserInfoVo user = ManagerProvider.getInstance().getDbManager().getActiveUser();
                // With no active user, nothing is changed and no toast is shown.
                if (user != null ) {
                    String token = user.getToken();
                    try {
                        encryptionKey += CryptoUtils.encrypt(token, CryptoUtils
                                .deriveKey(user.getId()));
                    } catch (Exception e) {
                        LogManager.logDebug(this, "Exception ::" + e.getMessage());
                    }
                    
                    MexicoHelper helper = new MexicoHelper();
                    
                    String key = helper.encryptToken(encryptionKey, user.getId());
                    ContentValues values = new ContentValues();
                    values.put("llt", key);
                    // The update applies to the user rows whose active column is 1.
                    ManagerProvider.getInstance().getDbManager().updateUserInfo(
                            "active=?", new String[] {
                                "1"}, values);
                    ToastHelper.showToastFromResource(this, this, R.string.error_invalidated_mexico_llt);
                    LogManager.logDebug(" Invalidated Mexico Token and LLT");
                }
                break;
            case 606:

                // Only the access_token preference is overwritten, and the stored llt is left as
                // it was.
                ManagerProvider.getInstance().getPreferencesManager().putString(
                        "access_token", "corrupted");
                ToastHelper.showToastFromResource(this, this, R.string.error_invalidated_mexico_token);
                LogManager.logDebug(" Invalidated Mexico Token");
                break;
        }
    }

    /**
     * Nothing to restore, because both actions take effect immediately in onPositiveClicked.
     */
    @Override
    public final void onNegativeOrDismissed(Bundle state) {

    }

    /**
     * Takes a View so that the layout can use it as a click handler.
     */
    public void onBackButtonClick(View v) {

        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.qasettings_activity);
        visibilityMonitor = ManagerProvider.getInstance().getVisibilityManager();
        visibilityMonitor.register();
        titleText = (TextView) findViewById(R.id.title_string);
        titleText.setText(R.string.qa_settings);
        // The views with ids passcodeonoff and changepasscode are reused for the token and llt
        // actions.
        mexicoTokenText = (TextView)findViewById(R.id.passcodeonoff);
        mexicoTokenText.setText(R.string.invalidate_mexico_token);
        mexicoLltText = (TextView)findViewById(R.id.changepasscode);
        mexicoLltText.setText(R.string.invalidate_mexico_token_llt);
    }

    public void onInvalidateMexicoLLT(View view) {

        Bundle alertDialogBundle = new Bundle();
        alertDialogBundle.putInt("alert_dialog_title", R.string.invalidatellttoken);
        alertDialogBundle.putInt("alert_dialog_description", R.string.desc_llt);
        alertDialogBundle.putInt("alert_dialog_positive_button_label",
                R.string.yes_string);
        alertDialogBundle.putInt("alert_dialog_negative_button_label",
                R.string.no_string);
        // 605 selects the llt branch in onPositiveClicked.
        alertDialogBundle.putInt("user_action",
                605);
        
        showAlertDialog(alertDialogBundle);
    }

    public void onInvalidateMexicoToken(View view) {

        Bundle alertDialogBundle = new Bundle();
        alertDialogBundle.putInt("alert_dialog_title",
                R.string.invalidate_mexico_token);
        alertDialogBundle.putInt("alert_dialog_description", R.string.desc_token);
        alertDialogBundle.putInt("alert_dialog_positive_button_label",
                R.string.yes_string);
        alertDialogBundle.putInt("alert_dialog_negative_button_label",
                R.string.no_string);
        // 606 selects the access-token branch in onPositiveClicked.
        alertDialogBundle.putInt("user_action",
                606);
        
        showAlertDialog(alertDialogBundle);
    }

    @Override
    protected void onPause() {

        super.onPause();
        // Pairs with the register calls in onCreate and onResume.
        visibilityMonitor.unregister();
    }

    @Override
    protected void onResume() {

        super.onResume();
        MetroUtils.markFirstRunIfNeeded(this);
        visibilityMonitor.register();
    }

}
