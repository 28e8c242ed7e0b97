/*
 * Lets the user build a list of share recipients as removable chip buttons and send them to a
 * share loader. Typed addresses are checked by validateInput (address format, not the owner's own
 * address, and the team member domain when one is configured) and turned into chips by
 * addRecipient. Picked contacts come back through onActivityResult. Each chip's tag holds its
 * address, and the same address is kept in one of three lists, userIds, groupIds or emailIds,
 * which go into the extras handed to the share loader when Add is pressed. The loader reports back
 * through onResult, which leaves only the rejected addresses on screen as red chips.
 */
package com.lanretro.metro.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lanretro.metro.callbacks.ConnectivityCallbacks;
import com.lanretro.metro.dialogs.AlertDialogFragment;
import com.lanretro.metro.dialogs.InfoDialogFragment;
import com.lanretro.metro.dialogs.AlertDialogCallback;
import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.loaders.ReRegisterLoader;
import com.lanretro.metro.loaders.ShareInviteLoaderCallbacks;
import com.lanretro.metro.loaders.ShareResultCallbacks;
import com.lanretro.metro.managers.DbManager;
import com.lanretro.metro.managers.ConnectionMonitor;
import com.lanretro.metro.managers.VisibilityMonitor;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.metro.view.RowLayout;
import com.lanretro.metro.vo.ServiceItemVO;
import com.lanretro.nortonzone.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

public class AddContributorsFragmentActivity extends FragmentActivity implements View.OnClickListener, View.OnKeyListener, ConnectivityCallbacks, ShareResultCallbacks, AlertDialogCallback {
    /**
     * Projection for the contacts email query; "data1" is the address column of the Email data
     * kind.
     */
    static final String[] emailProjection = {"_id", "display_name", "data1"};
    /**
     * SQL LIKE suffix built in onCreate: tied to the team member domain when one is configured,
     * otherwise a general address shape.
     */
    public static String emailDomainFilter;
    /**
     * Signed-in user's address, lowercased in onCreate; validateInput refuses it as a recipient.
     */
    String ownerEmail;
    static String teamMemberDomain = null;
    public AutoCompleteTextView emailEditText;
    public EditText sharingMessage;
    Button selectedChip = null;
    ImageView addContributorImage;
    Button addButton;
    /**
     * Level sent with the share request; tapping the level editor sets it to 3 again when the item
     * allows sharing.
     */
    private int contributorLevel = 3;
    /**
     * Chip container: chips sit at indices 0 to getChildCount() - 2 and the last child is not a
     * chip, which is why loops here stop one short.
     */
    private RowLayout tagLayout;
    /**
     * Recipient ids by kind; removeRecipient removes one occurrence from the first of these lists
     * that holds it.
     */
    private ArrayList<String> userIds = new ArrayList<String>();
    private ArrayList<String> groupIds = new ArrayList<String>();
    private ArrayList<String> emailIds = new ArrayList<String>();
    private VisibilityMonitor visibilityMonitor;
    private LinearLayout levelEditor;
    public TextView connectivityText;
    private ServiceItemVO serviceItem;
    private ManageUserHelper userHelper;
    public ProgressDialog progressDialog;
    private String errorMessage;
    private int maxMessageLength;
    /**
     * Addresses rejected in the last share attempt, set by onResult; while non-empty the Add
     * action sends nothing and addRecipient warns. An entry goes when its chip is deleted.
     */
    HashMap<String, String> invalidEmails = new HashMap<String, String>();
    /**
     * Receives message 1 from onResult and from the Add action when rejected addresses are
     * pending.
     */
    private final Handler handler = new ContributorHandler(this);
    private ConnectionMonitor connectionMonitor;

    /**
     * Returns TEAM_MEMBER_DOMAIN from the database info only when USE_TEAM_MEMBER_DOMAIN is
     * exactly "1"; any other flag value or a missing flag gives null, which means no domain limit.
     */
    private static String getTeamMemberDomain() {

        ManagerProvider.getInstance().getDbManager();
        HashMap<String, String> domainHash = DbManager.getTeamMemberDomainInfo();

        String teamMemberDomainFlag = domainHash.get("USE_TEAM_MEMBER_DOMAIN");

        if (teamMemberDomainFlag != null && teamMemberDomainFlag.equals("1")) {
            return domainHash.get("TEAM_MEMBER_DOMAIN");
        }

        return null;
    }


    /**
     * Called when a chip is deleted, so its address no longer blocks sending.
     */
    private void removeInvalidEmail(String emailId) {
        if (invalidEmails != null && invalidEmails.keySet().contains(emailId)) {
            invalidEmails.remove(emailId);
        }

    }

    /**
     * Only one occurrence is removed, looking in users, then groups, then emails; an unknown
     * recipient is ignored.
     */
    private void removeRecipient(String recipient) {

        if (userIds.contains(recipient)) {
            userIds.remove(recipient);
        } else if (groupIds.contains(recipient)) {
            groupIds.remove(recipient);
        } else if ((emailIds.contains(recipient))) {
            emailIds.remove(recipient);
        }

    }

    private boolean validateInput() {

        boolean validEmail = true;
        boolean invalidOwner = false;
        boolean invalidDomain = false;
        String separatorPattern = ",";

        String message = "";
        String errorMsg = null;
        String to = emailEditText.getText().toString();

        final StringBuffer invalidContacts = new StringBuffer();

        String domain = null;
        int errorCode = 0;
        // Text under six characters skips all checks and goes to the else branch at the end.
        if (to.length() >= 6) {
            if ((to.contains(separatorPattern))) {
                String[] contacts = to.split(",");
                for (String contact : contacts) {
                    // Flags are reset for each part so one rejected part does not block the next.
                    invalidOwner = false;
                    invalidDomain = false;
                    if (MetroUtils.isValidEmail(contact.trim())) {
                        String[] strArray = contact.split("@");
                        // The domain is the text after the first '@' and is used only for the team
                        // domain check.
                        domain = strArray[1];
                    } else {
                        // Each rejected part is followed by a comma; the final comma is cut off
                        // once the loop ends.
                        invalidContacts.append(contact);
                        invalidContacts.append(",");

                        // errorCode keeps the id of the last error seen; non-zero after the loop
                        // means at least one part was rejected.
                        errorCode = R.string.warning_to_field_empty;
                        message = String.format(getResources().getString(R.string.warning_to_field_empty), contact);
                        continue;
                    }

                    if (ownerEmail.equalsIgnoreCase(contact.trim())) {
                        invalidOwner = true;
                        invalidContacts.append(contact);
                        invalidContacts.append(",");
                        errorCode = R.string.warning_Owner;
                        message = String.format(getResources().getString(R.string.warning_Owner), ownerEmail);

                    }


                    if (!invalidOwner) {
                        // The team domain is read again for each part; the value "1" counts as no
                        // restriction.
                        String teamDomain = getTeamMemberDomain();
                        if (teamDomain != null && !TextUtils.isEmpty(teamDomain)) {
                            if (!teamDomain.equals("1")) {
                                if (!domain.equalsIgnoreCase(teamDomain)) {
                                    invalidDomain = true;
                                    invalidContacts.append(contact);
                                    invalidContacts.append(",");
                                    errorCode = R.string.domainRestriction;
                                    message = getString(R.string.domainRestriction) + teamDomain;
                                }
                            }
                        }

                    }
                    if (!invalidOwner && !invalidDomain) {
                        addRecipient(contact.trim());
                        // Cleared after each accepted part; if any part failed, the field is
                        // refilled below with just the rejected parts.
                        emailEditText.setText(getResources().getString(R.string.empty_msg));
                    }

                }

                if (errorCode != 0) {
                    ToastHelper.showToastOrResource(this, this, message,
                            errorCode);
                    // Drops the trailing comma, e.g. "bad,x," becomes "bad,x".
                    emailEditText.setText(invalidContacts.subSequence(0, invalidContacts.length() - 1).toString());
                    emailEditText.requestFocus();
                    validEmail = false;
                }

            } else {
                // Single address: a format error returns at once and leaves the text in the field
                // for correction.
                if (MetroUtils.isValidEmail(to.trim())) {
                    String[] strArray = to.trim().split("@");
                    domain = strArray[1];
                } else {
                    ToastHelper.showToastOrResource(this, this, String.format(getResources().getString(R.string.warning_to_field_empty), to), 0);
                    emailEditText.requestFocus();
                    return false;
                }

                // Case is ignored, so the owner's address in any case is refused and the field is
                // cleared.
                if (ownerEmail.equalsIgnoreCase(to.trim())) {
                    invalidOwner = true;
                    ToastHelper.showToastOrResource(this, this, String.format(getResources().getString(R.string.warning_Owner), ownerEmail), 0);
                    emailEditText.requestFocus();
                    emailEditText.setText(getResources().getString(R.string.empty_msg));
                    validEmail = false;
                }


                if (!invalidOwner) {

                    String teamDomain = getTeamMemberDomain();
                    if (teamDomain != null && !TextUtils.isEmpty(teamDomain)) {
                        if (!teamDomain.equals("1")) {
                            if (!domain.equalsIgnoreCase(teamDomain)) {
                                errorMsg = getString(R.string.domainRestriction) + teamDomain;
                                ToastHelper.showToastOrResource(this, this, errorMsg,
                                        0);
                                emailEditText.requestFocus();
                                emailEditText.setText(getResources().getString(R.string.empty_msg));
                                invalidDomain = true;
                                validEmail = false;
                            }
                        }
                    }
                }


                if (!invalidOwner && !invalidDomain) {
                    addRecipient(to.trim());
                    emailEditText.setText(getResources().getString(R.string.empty_msg));
                }

            }
        } else {
            // Both branches show the same warning and clear the field; an empty field falls
            // through and counts as valid.
            if (tagLayout.getChildCount() == 1 && !TextUtils.isEmpty(emailEditText.getText().toString())) {
                validEmail = false;
                ToastHelper.showToastOrResource(this, this, String.format(getResources().getString(R.string.warning_to_field_empty), to), 0);
                emailEditText.setText(getResources().getString(R.string.empty_msg));
                emailEditText.requestFocus();
            } else if (!TextUtils.isEmpty(emailEditText.getText().toString())) {
                validEmail = false;
                ToastHelper.showToastOrResource(this, this, String.format(getResources().getString(R.string.warning_to_field_empty), to), 0);
                emailEditText.setText(getResources().getString(R.string.empty_msg));
                emailEditText.requestFocus();
            }

        }
        return validEmail;
    }

    /**
     * Replaces any approval-mail dialog already shown with a new non-cancelable one that carries
     * the last errorMessage from onResult. The old fragment is removed in the same transaction, so
     * only one copy is on screen.
     */
    public final void showApprovalMailDialog() {

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        InfoDialogFragment dialog = (InfoDialogFragment) getSupportFragmentManager().findFragmentByTag("approvalmaildialog");
        if (dialog != null) {
            transaction.remove(dialog);
        }

        Bundle args = new Bundle();
        args.putString("errormessage", errorMessage);

        dialog = new InfoDialogFragment();
        dialog.setCancelable(false);
        dialog.setArguments(args);
        dialog.show(transaction, "approvalmaildialog");

    }

    /**
     * Closing the validation alert needs no action; onClick has already stopped before starting
     * the share.
     */
    @Override
    public void onNegativeOrDismissed(Bundle data) {

    }

    /**
     * Positive button of the unvalidated-email alert from onClick: asks for the validation mail
     * again through ReRegisterLoader. Loader 6652 is destroyed first because initLoader would
     * otherwise reuse the existing loader instead of starting a new request.
     */
    @Override
    public void onPositiveClicked(Bundle data) {

        LoaderManager loaderManager = getSupportLoaderManager();
        Loader loader = loaderManager.getLoader(6652);
        if (loader != null) {
            getSupportLoaderManager().destroyLoader(6652);
        }
        getSupportLoaderManager().initLoader(6652, null, new ReRegisterLoader(this, new InvitationEmailCallback(this)));
    }

    /**
     * Adds one chip for text, which is either a bare address or "Name <address>". The chip label
     * is the name, or the address when the name is empty, and the tag is the address. A duplicate
     * of an existing chip tag, compared ignoring case, is refused with a warning. Pending rejected
     * addresses only cause a warning here; the chip is still added.
     */
    void addRecipient(String text) {
        boolean result = true;
        if (invalidEmails.size() > 0) {
            ToastHelper.showToastOrResource(this, this, getResources().getString(R.string.Error_clear_invalid_email),
                    1);
        }
        if (!TextUtils.isEmpty(text)) {
            String recepientId = text;
            if ((text.contains("<")) && (text.contains(">"))) {
                recepientId = text.substring(text.indexOf('<') + 1, text
                        .indexOf('>'));
            }
            for (int i = 0; i < tagLayout.getChildCount(); i++) {
                View childView = tagLayout.getChildAt(i);
                String email = (String) childView.getTag();

                if (recepientId.equalsIgnoreCase(email)) {
                    // onActivityResult puts picked ids into the lists before calling here, so
                    // picking an address that is already a chip lists it twice; one copy is
                    // removed so the lists match the chips again.
                    if (Collections.frequency(userIds, email) + Collections.frequency(groupIds, email)
                            + Collections.frequency(emailIds, email) > 1) {
                        removeRecipient((String) childView.getTag());
                    }
                    result = false;
                    break;
                }
            }
            if (!result) {
                ToastHelper.showToastOrResource(this, this, null,
                        R.string.warning_email_already_added);
                return;
            }

            Button rowTextView = new Button(this);
            if ((text.contains("<")) && (text.contains(">"))) {
                String id = text.substring(0, text.indexOf('<'));
                String emailId = text.substring(text.indexOf('<') + 1, text
                        .indexOf('>'));
                if (id != null && id.length() > 0) {
                    rowTextView.setText(id);
                } else {
                    rowTextView.setText(emailId);
                }
                rowTextView.setTag(emailId);
                // In the bracket form the address joins emailIds only if no list holds it yet,
                // because picked contacts are already listed; a plain address is always added to
                // emailIds.
                if ((emailId == null) || (emailId.isEmpty() == true)) {
                } else if (!groupIds.contains(emailId) && !userIds.contains(emailId) && !emailIds.contains(emailId)) {
                    emailIds.add(emailId);
                }

            } else {
                rowTextView.setText(text);
                rowTextView.setTag(text);
                emailIds.add(text);
            }

            rowTextView.setTextColor(Color.BLACK);
            rowTextView.setBackgroundResource(R.drawable.btn_contactaddress);
            rowTextView.setPadding(5, 3, 5, 3);
            rowTextView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // Each chip sends its keys to onKey, so Delete on a focused chip goes through the same
            // path as in the address field.
            rowTextView.setOnKeyListener(this);
            rowTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            rowTextView.setOnTouchListener(new ContributorButtonTouchListener(this, rowTextView));
            rowTextView.setOnFocusChangeListener(new ContributorFocusListener(this));
            rowTextView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Chips go in before the last child; with one child or none, index 0 gives the same
            // order.
            if (tagLayout.getChildCount() > 1) {
                tagLayout.addView(rowTextView, tagLayout.getChildCount() - 1);
            } else {
                tagLayout.addView(rowTextView, 0);
            }
        }
    }


    /**
     * Called by the share loader with an error message and the rejected addresses. When there are
     * rejections, the map replaces invalidEmails, matching chips turn red, and every other chip is
     * removed along with its list entry, so only what needs fixing stays. Message 1 goes to the
     * handler either way.
     */
    @Override
    public void onResult(String errorMessage, HashMap<String, String> invalidEmails) {
        this.errorMessage = errorMessage;
        if (invalidEmails != null) {
            this.invalidEmails = invalidEmails;

            Set<String> setOfKeys = invalidEmails.keySet();
            for (String emailId : setOfKeys) {
                // Stops one short to skip the non-chip last child; break ends the search at the
                // first matching chip.
                for (int i = 0; i < tagLayout.getChildCount() - 1; i++) {

                    String email = (String) tagLayout.getChildAt(i).getTag();

                    if (email.equalsIgnoreCase(emailId)) {
                        tagLayout.getChildAt(i).setBackgroundResource(R.drawable.btn_contactaddress_red);
                        tagLayout.getChildAt(i).setPadding(5, 3, 5, 3);
                        // The params object is edited in place so the red chip keeps its
                        // wrap-content size.
                        ViewGroup.LayoutParams params = tagLayout.getChildAt(i).getLayoutParams();
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        break;
                    }
                }
            }


            // Removing the chip at j shifts the next chip into j, so the inner loop steps back
            // after each removal.
            for (int i = 0; i < tagLayout.getChildCount() - 1; i++) {
                for (int j = 0; j < tagLayout.getChildCount() - 1; j++) {
                    String email = (String) tagLayout.getChildAt(j).getTag();
                    if (!this.invalidEmails.keySet().contains(email)) {
                        removeRecipient(email);
                        tagLayout.removeView(tagLayout.getChildAt(j));
                        j--;
                    }
                }
            }
        }


        handler.sendEmptyMessage(1);

    }


    /**
     * While this state is on, adding is blocked and the connectivity notice is shown.
     * onConnected reverses every step.
     */
    @Override
    public void onDisconnected() {
        ManagerProvider.getInstance().setInternetOn(false);

        addButton.setEnabled(false);
        addButton.setTextColor(Color.GRAY);
        addContributorImage.setEnabled(false);
        connectivityText.setVisibility(View.VISIBLE);
    }

    /**
     * Counterpart of onDisconnected: sets ManagerProvider's internet flag back on, re-enables
     * adding and hides the notice.
     */
    @Override
    public void onConnected() {

        ManagerProvider.getInstance().setInternetOn(true);

        addButton.setEnabled(true);
        addButton.setTextColor(Color.BLACK);
        addContributorImage.setEnabled(true);

        if (connectivityText != null) {
            connectivityText.setVisibility(View.GONE);
        }
    }

    /**
     * Ends the activity when the interface callback reports completion.
     */
    @Override
    public void onFinished() {
        finish();
    }

    /**
     * Handles the contacts picker started by onAddContactsClick with request code 4108. The
     * picker's group, user and email id lists are appended first, then each selected entry becomes
     * a chip through addRecipient. Any text the user had typed is saved and put back afterwards
     * with the cursor at its end, because the loop clears the field.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode,
                                    Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 4108) {
                final ArrayList<String> selectedIds = data
                        .getStringArrayListExtra("contactEmailId");
                ArrayList<String> groupList = data.getStringArrayListExtra("groupidList");
                // The picker has to return all three lists; addAll of a missing (null) list throws
                // NullPointerException.
                groupIds.addAll(groupList);
                ArrayList<String> userList = data.getStringArrayListExtra("useridList");
                userIds.addAll(userList);
                ArrayList<String> emailList = data.getStringArrayListExtra("emailidList");
                emailIds.addAll(emailList);

                if (selectedIds != null) {
                    StringBuffer existingIds = new StringBuffer();
                    if (!TextUtils.isEmpty(emailEditText.getText())) {
                        existingIds.append(emailEditText.getText());
                    }

                    for (String selectedId : selectedIds) {
                        addRecipient(selectedId);
                        emailEditText.setText(getResources().getString(R.string.empty_msg));
                    }
                    emailEditText.setText(existingIds.toString());
                    emailEditText.setSelection(existingIds.length());
                }

                return;
            }

        }
    }

    /**
     * Opens the contacts picker for choosing recipients.
     *
     * @param v
     */
    public void onAddContactsClick(final View v) {
        Intent contactsIntent = new Intent(
                AddContributorsFragmentActivity.this,
                MetroContactsTabActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPrivateSharing", true);
        contactsIntent.putExtras(bundle);
        startActivityForResult(contactsIntent, 4108);

    }

    public void onBackButtonClick(View v) {
        onBackPressed();
    }

    public void onCancelClick(final View v) {
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ac_layout_editor:
                // The level changes only when the item was loaded and its shared permissions value
                // is non-zero; otherwise a permission warning is shown.
                if (serviceItem != null && serviceItem.getSharedItemPermissions() != 0) {
                    contributorLevel = 3;
                    levelEditor.setBackgroundResource(R.drawable.contributor_level_background);

                } else {
                    ToastHelper.showToastOrResource(this, this, null,
                            R.string.warning_share_permission_denied);

                }
                break;

            case R.id.ac_action_add:
                // The start time travels with the request as the StartTime extra.
                long start = System.currentTimeMillis();

                // While rejected addresses from the last attempt remain, nothing is sent; the
                // handler is messaged instead.
                if (invalidEmails.size() > 0) {
                    handler.sendEmptyMessage(1);
                    break;
                }
                String message = "";
                boolean validEmail = true;
                // Leftover text is validated first so typed addresses become chips before sending;
                // any rejection stops here.
                if (!TextUtils.isEmpty(emailEditText.getText().toString())) {
                    validEmail = validateInput();

                }
                if (!validEmail) {
                    break;
                }
                if (!TextUtils.isEmpty(sharingMessage.getText().toString())) {
                    message = sharingMessage.getText().toString().trim();
                }

                // The chip count is getChildCount() - 1, and at least one chip is needed.
                if (tagLayout.getChildCount() - 1 > 0) {
                    long serviceId = ManagerProvider.getInstance()
                            .getPreferencesManager().getLong("serviceid",
                                    0L);
                    // Sharing needs the user's email to be validated for the stored service id;
                    // otherwise an alert offers to resend the validation mail, which
                    // onPositiveClicked handles.
                    boolean isApproved = ManagerProvider
                            .getInstance()
                            .getDbManager()
                            .isEmailValidated(
                                    serviceId);
                    if (!isApproved) {
                        Bundle args = new Bundle();
                        args.putInt("alert_dialog_title", R.string.sharing_warning_title);
                        args.putInt("alert_dialog_description", R.string.sharing_warning_waiting_for_approval_mail_sent);
                        args.putInt("alert_dialog_positive_button_label", R.string.send_validation_string);
                        args.putInt("alert_dialog_negative_button_label", R.string.close_string);
                        FragmentManager manager = getSupportFragmentManager();
                        FragmentTransaction transaction = manager.beginTransaction();
                        AlertDialogFragment dialog = (AlertDialogFragment) getSupportFragmentManager().findFragmentByTag("alert_dialog");
                        if (dialog != null) {
                            transaction.remove(dialog);
                        }
                        dialog = AlertDialogFragment.newInstance();
                        dialog.setCancelable(false);
                        dialog.setArguments(args);

                        dialog.show(transaction, "alert_dialog");
                        break;
                    }
                    // An empty message passes, and a message exactly at the limit set in onCreate
                    // is allowed.
                    if (sharingMessage.length () <= maxMessageLength) {
                        LoaderManager manager = getSupportLoaderManager();
                        Loader loader = manager
                                .getLoader(105);
                        progressDialog.show();
                        progressDialog.setContentView(R.layout.progressbar);
                        // Loader 105 is destroyed before initLoader so each press starts a new
                        // share request rather than reusing a finished one.
                        if (loader != null) {
                            getSupportLoaderManager()
                                    .destroyLoader(
                                            105);
                        }
                        // The recipient lists, level, message and start time are added to the
                        // launching intent's extras; the share loader starts only when those
                        // extras exist.
                        Bundle extraData = getIntent().getExtras();
                        if (extraData != null) {
                            extraData.putStringArrayList("userid_list", userIds);
                            extraData.putStringArrayList("groupid_list", groupIds);
                            extraData.putStringArrayList("emailid_list", emailIds);
                            extraData.putInt("contributor_level", contributorLevel);
                            extraData.putString("contributor_message", message);
                            extraData.putLong("StartTime", start);
                            getSupportLoaderManager()
                                    .initLoader(
                                            105,
                                            extraData,
                                            new ShareInviteLoaderCallbacks(
                                                    AddContributorsFragmentActivity.this,
                                                    new DismissDialogCallback(this), this));

                        }
                    } else {
                        ToastHelper.showToastOrResource(this, this, String.format(getResources().getString(R.string.message_length_exceeded), maxMessageLength), R.string.message_length_exceeded);
                    }


                } else {
                    ToastHelper.showToastOrResource(this, this, null,
                            R.string.warning_invalid_email_address);
                    emailEditText.setText(getResources().getString(R.string.empty_msg));
                    break;
                }
                break;
        }
    }

    /**
     * Sets the domain filter and owner address before any input can arrive, looks up views after
     * setContentView, and loads serviceItem only when both the selected item id and the stored
     * service id are positive.
     */
    @Override
    protected void onCreate(final Bundle savedState) {
        super.onCreate(savedState);
        teamMemberDomain = getTeamMemberDomain();
        if (!TextUtils.isEmpty(teamMemberDomain)) {
            emailDomainFilter = " LIKE   \'%_@" + teamMemberDomain.trim() + "\'";
        } else {
            emailDomainFilter = " LIKE   \'%_@_%_.__%\' ";
        }


        // Lowercasing with Locale.US keeps the result independent of the device locale.
        ownerEmail = ManagerProvider.getInstance().getPreferencesManager()
                .getString("email_id").toLowerCase(Locale.US);

        setContentView(R.layout.add_contributors);

        userHelper = ManagerProvider.getInstance().getManageUserHelper();


        visibilityMonitor = ManagerProvider.getInstance().getVisibilityManager();
        visibilityMonitor.register();


        progressDialog = new ProgressDialog(AddContributorsFragmentActivity.this);


        levelEditor = (LinearLayout) findViewById(R.id.ac_layout_editor);
        connectivityText = (TextView) findViewById(R.id.connectivity_textview_add_contributors);
        sharingMessage = (EditText) findViewById(R.id.sharing_message);

        levelEditor.setBackgroundResource(R.drawable.contributor_level_background);

        Bundle extraData = getIntent().getExtras();
        if (extraData != null) {
            long selectedId = extraData
                    .getLong("selectedServiceItemID");
            long serviceId = ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid", 0L);
            if (selectedId > 0 && serviceId > 0) {
                serviceItem = ManagerProvider.getInstance().getDbManager().getFirstServiceItem(serviceId, "_id=?",
                        new String[]{String.valueOf(selectedId)});
            }
        }
        levelEditor.setOnClickListener(this);
        addContributorImage = (ImageView) findViewById(R.id.addcontributor_image);
        addButton = (Button) findViewById(R.id.ac_action_add);
        addButton.setOnClickListener(this);

        Cursor contactCursor;

        // Suggestions come from every contact email row that matches the general address shape;
        // this query does not use emailDomainFilter.
        contactCursor = this.getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, emailProjection,
                "data1 LIKE   \'%_@_%_.__%\' ", null, null);
        ContactsCursorAdapter adapter = new ContactsCursorAdapter(this, this,
                contactCursor);

        emailEditText = (AutoCompleteTextView) findViewById(R.id.email_edit_text);
        emailEditText.setThreshold(1); //will start working from first character
        emailEditText.addTextChangedListener(new ContributorTextWatcher(this));
        emailEditText.setOnKeyListener(this);
        emailEditText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        tagLayout = (RowLayout) findViewById(R.id.text_layout);
        emailEditText.setAdapter(adapter); //contacts name suggestion

        emailEditText.requestFocus();


        ScrollView ac_scroll_view = (ScrollView) findViewById(R.id.ac_scroll_view);
        ac_scroll_view.setOnTouchListener(new AddContributorsTouchListener(this));
        sharingMessage.setOnKeyListener(new AddContributorsKeyListener(this));
        String maxLength = ManagerProvider.getInstance().getResourceManager().getMetroProperty("PUBLIC_PRIVATE_SHARE_MSG_LIMIT");
        // The property has to be a decimal integer string; otherwise parseInt throws and onCreate
        // fails.
        maxMessageLength = Integer.parseInt(maxLength);
        connectionMonitor = ManagerProvider.getInstance().getConnectionMonitor();

    }

    /**
     * Shared key handler for the address field and every chip. Delete with an empty field removes
     * the selected chip if there is one, else the last chip at index getChildCount() - 2, and
     * drops that address from the rejected map and the recipient lists; the key is consumed even
     * when nothing is removed. Enter with an empty field hides the keyboard, otherwise it
     * validates the typed text; both cases consume the key. Other keys and key-up events return
     * false.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {

            if (keyCode == KeyEvent.KEYCODE_DEL) {

                if (emailEditText.getText().toString().length() <= 0) {


                    if (tagLayout.getChildCount() > 1) {
                        if (selectedChip != null) {
                            removeInvalidEmail((String) selectedChip.getTag());
                            removeRecipient((String) selectedChip.getTag());
                            tagLayout.removeView(selectedChip);
                            selectedChip = null;
                        } else {
                            int lastBtnIndex = tagLayout.getChildCount() - 2;
                            String email = (String) tagLayout.getChildAt(lastBtnIndex).getTag();
                            if (email != null) {
                                removeInvalidEmail(email);
                            }
                            removeRecipient(email);
                            tagLayout.removeViewAt(lastBtnIndex);
                        }
                    }

                    return true;
                }
            } else if (keyCode == KeyEvent.KEYCODE_ENTER) {

                if (TextUtils.isEmpty(emailEditText.getText()) && tagLayout.getChildCount() > 0) {
                    InputMethodManager inputManager = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(emailEditText.getWindowToken(), 0);


                } else {
                    validateInput();
                }
                return true;
            }
        }
        return false;
    }


    /**
     * Mirrors onResume: the visibility monitor, connection listener and user helper are released
     * here and registered again there.
     */
    @Override
    public void onPause() {
        super.onPause();
        visibilityMonitor.unregister();
        connectionMonitor.removeListener(this);
        userHelper.unregister();
    }


    /**
     * Rebuilds chips from the addresses saved in onSaveInstanceState. Each one goes back through
     * addRecipient as plain text, so all of them land in emailIds.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        ArrayList<String> savedValues = savedInstanceState.getStringArrayList("TagValues");
        for (String tagData : savedValues) {
            addRecipient(tagData);
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();

        MetroUtils.markFirstRunIfNeeded(this);

        connectionMonitor.addListener(this);
        visibilityMonitor.register();
        userHelper.register(this);
    }

    /**
     * Only chip tags, which hold addresses, are saved, and the non-chip last child is skipped;
     * labels and list kinds are not kept.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        ArrayList<String> ids = new ArrayList<String>();

        for (int i = 0; i < tagLayout.getChildCount() - 1; i++) {
            String email = (String) tagLayout.getChildAt(i).getTag();
            ids.add(email);
        }
        outState.putStringArrayList("TagValues", ids);
        super.onSaveInstanceState(outState);
    }
}
