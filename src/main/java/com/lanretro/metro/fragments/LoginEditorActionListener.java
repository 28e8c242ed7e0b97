/*
 * Lets the keyboard submit the login form, so the Done action or a hardware Enter key calls
 * attemptLogin.
 */
package com.lanretro.metro.fragments;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class LoginEditorActionListener
  implements TextView.OnEditorActionListener
{
  final LoginAccountFragment fragment;

  LoginEditorActionListener(LoginAccountFragment fragment)
  {
    this.fragment = fragment;
  }

  public final boolean onEditorAction(TextView view, int actionId, KeyEvent event)
  {
    // The Enter key is handled only on ACTION_DOWN so one press logs in once.
    if ((actionId == EditorInfo.IME_ACTION_DONE) || ((event != null) && (event.getAction() == KeyEvent.ACTION_DOWN) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)))
    {
      this.fragment.attemptLogin();
      // Returning true consumes the action, so the keyboard's default handling does not also run.
      return true;
    }
    return false;
  }
}
