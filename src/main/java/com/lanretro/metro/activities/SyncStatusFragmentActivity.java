/*
 * Declares a FragmentActivity subclass with no members, so it behaves exactly like
 * FragmentActivity.
 */
package com.lanretro.metro.activities;

import android.support.v4.app.FragmentActivity;

public class SyncStatusFragmentActivity extends FragmentActivity {

}
