/*
 * Keeps the views of one account row as found by AccountListAdapter.bindView, plus a 128-char
 * buffer that receives the row's email from the cursor.
 */
package com.lanretro.metro.view;

import android.database.CharArrayBuffer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class AccountRowHolder {
    public ImageView checkBox;
    public TextView headerText;
    public TextView emailText;
    public LinearLayout headerLayout;
    public TextView signOutButton;
    public CharArrayBuffer emailBuffer = new CharArrayBuffer(128);
    public ImageView dividerImage;
    public LinearLayout rowLayout;
    public LinearLayout accountNameLayout;
    public LinearLayout downArrowLayout;
}
