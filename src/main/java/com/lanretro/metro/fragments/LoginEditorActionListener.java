package com.lanretro.metro.fragments;

import android.view.KeyEvent;
import android.widget.TextView;

final class LoginEditorActionListener
  implements TextView.OnEditorActionListener
{
  final LoginAccountFragment fragment;

  LoginEditorActionListener(LoginAccountFragment paramLoginAccountFragment)
  {
    this.fragment = paramLoginAccountFragment;
  }

  public final boolean onEditorAction(TextView paramTextView, int paramInt, KeyEvent paramKeyEvent)
  {
    // 6 is IME_ACTION_DONE; 66 is the Enter key, handled only on ACTION_DOWN (0) so one press logs
    // in once.
    if ((paramInt == 6) || ((paramKeyEvent != null) && (paramKeyEvent.getAction() == 0) && (paramKeyEvent.getKeyCode() == 66)))
    {
      this.fragment.attemptLogin();
      // Returning true consumes the action so the editor does no default handling.
      return true;
    }
    return false;
  }
}
