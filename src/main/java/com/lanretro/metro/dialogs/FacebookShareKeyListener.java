/*
 * Key handler for the share message box. On key down, Enter or D-pad centre adds a line break, and
 * Back reports cancel to the host.
 */
package com.lanretro.metro.dialogs;

import android.view.KeyEvent;
import android.view.View;

final class FacebookShareKeyListener implements View.OnKeyListener {
  final FacebookShareFragment shareFragment;

  FacebookShareKeyListener(FacebookShareFragment facebookShareFragment) {
    shareFragment = facebookShareFragment;
  }

  @Override
  public final boolean onKey(View v, int keyCode, KeyEvent event) {
    boolean keyHandled = false;
    // Only ACTION_DOWN is acted on, so the matching key-up event falls through unhandled.
    if (event.getAction() == KeyEvent.ACTION_DOWN) {
      if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
        shareFragment.messageBody.setText(shareFragment.messageBody.getText() + "\n");
        // setText leaves the caret at the start, so this moves it after the new line break to let
        // typing continue there.
        shareFragment.messageBody.setSelection(shareFragment.messageBody.getText().length());
        keyHandled = true;
      } else if (keyCode == KeyEvent.KEYCODE_BACK) {
        // keyHandled stays false here, so the default Back handling still runs after the host is
        // told of the cancel.
        shareFragment.host.onCancelClick();
      }
    }
    return keyHandled;
  }
}
