/*
 * Click handler that always tries to dismiss the info dialog. It also finishes the host activity
 * when the dialog's text is the approval-mail message.
 */
package com.lanretro.metro.dialogs;

import android.view.View;

import com.lanretro.nortonzone.R;

final class InfoDialogClickListener implements View.OnClickListener {
  final InfoDialogFragment infoFragment;
  /**
   * Text supplied at construction, compared against the approval-mail string on every click.
   */
  final String expectedText;

  InfoDialogClickListener(InfoDialogFragment infoDialogFragment, String arg) {
    infoFragment = infoDialogFragment;
    expectedText = arg;
  }

  @Override
  public final void onClick(View v) {
    if (infoFragment.getDialog() != null) {
      infoFragment.dismiss();
    }
    // The comparison ignores case, and the dismiss above has already run. Any other text only
    // closes the dialog.
    if (expectedText.equalsIgnoreCase(infoFragment.getResources().getString(R.string.sharing_warning_waiting_for_approval_mail_sent))) {
      infoFragment.getActivity().finish();
    }
  }
}
