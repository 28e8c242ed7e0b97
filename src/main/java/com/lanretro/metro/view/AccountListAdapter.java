/*
 * Binds each row of an account cursor to the manage-accounts row layout and turns taps on the row
 * into account choices for an AccountListCallbacks listener. newView inflates the row. bindView
 * then fills it: it shows the email as a group header where it differs from the previous row's
 * email, picks a display name and an activate or sign-out action, and marks the account whose id
 * matches the stored "serviceid" preference. The small click-listener classes call back into
 * switchService, switchServiceFromString or the listener. So the adapter, its listener and the
 * stored service id are the shared state that these taps pass through.
 */
package com.lanretro.metro.view;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.support.v4.widget.CursorAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanretro.metro.activities.ManageAccountActivity;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.callbacks.AccountListCallbacks;
import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.util.SyncLifecycle;
import com.lanretro.nortonzone.R;

import java.util.Locale;

public final class AccountListAdapter extends CursorAdapter {
    final AccountListCallbacks listener;
    /**
     * When true, bindView hides the sign-out button and divider; when false, it gives the row a
     * transparent background and makes it clickable and long-clickable.
     */
    boolean hideActions;
    /**
     * Used by switchService to stop loaders; bindView uses its own context argument instead.
     */
    Context context;

    public AccountListAdapter(Context context, Cursor cursor,
            AccountListCallbacks listener, boolean hideActions) {
        // The true flag is CursorAdapter's autoRequery, so the adapter reloads when the cursor's
        // content changes.
        super(context, cursor, true);
        this.listener = listener;
        this.hideActions = hideActions;
        this.context = context;
    }

    /**
     * Acts only when serviceId differs from the stored "serviceid" preference; for the same id
     * nothing runs. It stops the loaders first, clears the external cache only when the "no_cache"
     * preference is true, and calls ManageUserHelper.clearServiceData with the new id. Only then
     * does it tell the listener, with a null display name.
     */
    final void switchService(long serviceId) {
        final long currentServiceId = ManagerProvider.getInstance()
                .getPreferencesManager().getLong("serviceid");
        LogManager.logDebug(this, "Switching from service Id  ::: "
                + currentServiceId + " to service Id ::: " + serviceId);
        if (currentServiceId != serviceId) {
            LogManager.logDebug(AccountListAdapter.this,
                    "##### User switched from ServiceID:" + currentServiceId
                            + " to ServiceId::" + serviceId);
            SyncLifecycle.stopAllLoaders(context);

            // clear cache no_cache
            boolean no_cache = ManagerProvider.getInstance().getPreferencesManager()
                    .getBoolean("no_cache");
            if (no_cache) {
                ManagerProvider.getInstance().getExternalCacheManager().clearCache();
            }
            ManageUserHelper.clearServiceData(serviceId);
            listener.onAccountChosen(serviceId, null);
        }
    }

    /**
     * Parses the text as a decimal long, so a non-numeric string throws NumberFormatException. It
     * then notifies the listener directly, skipping the id comparison, loader stop and cache
     * clearing that switchService does.
     */
    public final void switchServiceFromString(String serviceId, String displayName) {
        long id = Long.parseLong(serviceId);
        listener.onAccountChosen(id, displayName);
    }

    @Override
    public final void bindView(View view, Context context, Cursor cursor) {
        // this will give the row number in the cursor
        int rowNumber = cursor.getPosition();
        // Views are looked up only when the tag holds no holder; a new holder also starts with its
        // down arrow invisible.
        AccountRowHolder holder = (AccountRowHolder) view.getTag();
        if (holder == null) {
            holder = new AccountRowHolder();
            holder.headerText = (TextView) view
                    .findViewById(R.id.ma_header_textview);
            holder.headerLayout = (LinearLayout) view
                    .findViewById(R.id.ma_header_textview_layout);
            holder.checkBox = (ImageView) view.findViewById(R.id.ma_checkbox);
            holder.emailText = (TextView) view
                    .findViewById(R.id.ma_email_id_textview);
            holder.signOutButton = (TextView) view
                    .findViewById(R.id.ma_sign_out_btn);
            holder.dividerImage = (ImageView) view
                    .findViewById(R.id.name_sign_out_divider);
            holder.rowLayout = (LinearLayout) view
                    .findViewById(R.id.ma_layout);
            holder.accountNameLayout = (LinearLayout) view
                    .findViewById(R.id.ma_accname_layout);
            holder.downArrowLayout = (LinearLayout) view
                    .findViewById(R.id.ma_downarrow_layout);
            holder.downArrowLayout.setVisibility(View.INVISIBLE);
        }

        final int emailcol = cursor.getColumnIndex("email");
        // The current row's email is copied before the cursor moves, because the header check
        // below repositions the cursor.
        cursor.copyStringToBuffer(emailcol, holder.emailBuffer);
        // get the header for current row
        boolean shouldShowHeader = (rowNumber == 0);
        if (!shouldShowHeader) {
            cursor.moveToPosition(rowNumber - 1);
            String previousEmail = cursor.getString(emailcol);

            if (previousEmail.length() > 0 && holder.emailBuffer.sizeCopied > 0) {
                // The whole buffer array becomes the string, so trim is what strips the zero chars
                // after the copied text.
                String string = new String(holder.emailBuffer.data).trim();
                if (!previousEmail.trim().equalsIgnoreCase(string)) {
                    shouldShowHeader = true;
                }
            }
            // move back to the current cursor
            cursor.moveToPosition(rowNumber);
        }

        String headerText = "";
        if (shouldShowHeader) {

            String string = new String(holder.emailBuffer.data);
            headerText = string.trim();
            holder.headerText.setText(headerText);
            holder.headerText.setVisibility(View.VISIBLE);
        } else {
            holder.headerText.setVisibility(View.GONE);
        }

        String mexicoAccountName = cursor.getString(cursor
                .getColumnIndex("mexico_account_name"));
        String mexicoAccountToken = cursor.getString(cursor
                .getColumnIndex("token"));
        if (!TextUtils.isEmpty(mexicoAccountName)) {
            mexicoAccountName = mexicoAccountName.trim();
        }
        if (TextUtils.isEmpty(mexicoAccountName)) {
            mexicoAccountName = cursor.getString(cursor
                    .getColumnIndex("service_type"));
            if (!TextUtils.isEmpty(mexicoAccountName)) {
                mexicoAccountName = mexicoAccountName.trim();
            }
            // Upper-casing with Locale.US keeps the FREE match the same whatever the device
            // language.
            if (!TextUtils.isEmpty(mexicoAccountName)
                    && TextUtils.equals(mexicoAccountName.toUpperCase(Locale.US), "FREE")) {
                mexicoAccountName ="Personal";
            }
            LogManager
                    .logInfo("Email is USER_MEXICO_ACCOUNT_NAME & USER_SERVICE_TYPE thats why displaying Entitlement name is :"
                            + mexicoAccountName);
        }
        if (TextUtils.isEmpty(mexicoAccountName)) {
            String email = cursor.getString(cursor.getColumnIndex("email"));
            mexicoAccountName = email.split("@")[0];
        }

        holder.headerLayout.setClickable(true);
        long serviceId = cursor.getLong(cursor.getColumnIndex("_id"));
        // An account with no token gets the activate label and a listener that asks to switch; an
        // account with a token gets the sign-out label and a sign-out listener.
        if (TextUtils.isEmpty(mexicoAccountToken)) {
            holder.signOutButton.setText(R.string.activate);
            holder.signOutButton.setOnClickListener(new ServiceSwitchClickListener(this,
                    serviceId));
        } else {
            holder.signOutButton.setText(R.string.sign_out_string);
            holder.signOutButton.setOnClickListener(new ServiceSignOutClickListener(this,
                    serviceId));
        }
        holder.emailText.setText(mexicoAccountName);

        // The label just set is captured so that ActiveAccountClickListener can later tell rows
        // that hold a token (label equals the sign-out string) from the others.
        String signOutBtnText = holder.signOutButton.getText().toString();
        String signOutString = context.getResources().getString(R.string.sign_out_string);
        // The name tap and the down arrow are wired only when the context passed to bindView is a
        // ManageAccountActivity.
        if (context instanceof ManageAccountActivity) {
            holder.accountNameLayout.setOnClickListener(new ActiveAccountClickListener(this,
                    signOutBtnText, signOutString, serviceId));
            String ActiveServiceId = cursor.getString(cursor.getColumnIndex("_id"));
            if (ManagerProvider.getInstance().getPreferencesManager()
                    .getLong("serviceid", 0L) == Long.parseLong(ActiveServiceId)) {
                // setClickable(false) has to come after setOnClickListener, which makes the view
                // clickable again. As a result the active account's name ignores taps, while its
                // down arrow reports the id and display name.
                holder.accountNameLayout.setClickable(false);
                holder.downArrowLayout.setVisibility(View.VISIBLE);

                holder.downArrowLayout.setOnClickListener(new ServiceIdClickListener(this,
                        ActiveServiceId, mexicoAccountName));
            }
        }

        if (hideActions) {

            holder.signOutButton.setVisibility(View.GONE);
            holder.dividerImage.setVisibility(View.GONE);

        } else {
            holder.rowLayout.setBackgroundResource(android.R.color.transparent);
            holder.rowLayout.setClickable(true);
            holder.rowLayout.setLongClickable(true);
        }

        // On the active row the text is black and the check mark visible; on other rows the text
        // is gray and the mark stays in the layout but invisible.
        long activeServiceId = ManagerProvider.getInstance().getPreferencesManager()
                .getLong("serviceid");

        if (serviceId == activeServiceId) {
            holder.emailText.setTextColor(Color.BLACK);
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            // make mark invisible
            holder.checkBox.setVisibility(View.INVISIBLE);
            holder.emailText.setTextColor(Color.GRAY);
        }

        // onRowBound fires once for every bound row.
        if (listener != null) {
            listener.onRowBound();

        }

    }

    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup parent) {

        // attachToRoot is false because the list adds the row to parent itself.
        return LayoutInflater.from(context).inflate(R.layout.manage_accounts_row, parent, false);
    }
}
