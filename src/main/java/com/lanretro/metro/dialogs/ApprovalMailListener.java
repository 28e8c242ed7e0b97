/*
 * Click handler for ApprovalMailDialogFragment buttons: it closes the dialog if it is showing,
 * then starts login and finishes the host, only finishes the host, or hands the fragment to
 * switchToNextService.
 */
package com.lanretro.metro.dialogs;

import android.view.View;

import com.lanretro.metro.managers.IntentLauncher;

final class ApprovalMailListener
  implements View.OnClickListener
{
  final ApprovalMailDialogFragment fragment;
  final boolean launchLogin;
  final boolean finishOnly;

  /**
   * launchLogin takes precedence over finishOnly. When both are false, the pending action moves on to the next account.
   */
  ApprovalMailListener(ApprovalMailDialogFragment fragment, boolean launchLogin, boolean finishOnly)
  {
    this.fragment = fragment;
    this.launchLogin = launchLogin;
    this.finishOnly = finishOnly;
  }

  @Override
  public final void onClick(View view)
  {
    // getDialog() is null when the fragment is not showing as a dialog, so dismiss() runs only
    // when there is one.
    if (this.fragment.getDialog() != null)
      this.fragment.dismiss();
    if (this.launchLogin)
    {
      IntentLauncher.launchLoginAccount(this.fragment.getActivity(), "", null);
      // The host finishes right after login starts, so going back does not return to it.
      this.fragment.getActivity().finish();
    }
    else if (this.finishOnly)
    {
      this.fragment.getActivity().finish();
    }
    else
    {
      ApprovalMailDialogFragment.switchToNextService(this.fragment);
    }
  }
}
