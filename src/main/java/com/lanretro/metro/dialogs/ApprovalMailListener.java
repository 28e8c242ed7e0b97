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
  ApprovalMailListener(ApprovalMailDialogFragment paramApprovalMailDialogFragment, boolean paramBoolean1, boolean paramBoolean2)
  {
    this.fragment = paramApprovalMailDialogFragment;
    this.launchLogin = paramBoolean1;
    this.finishOnly = paramBoolean2;
  }

  @Override
  public final void onClick(View paramView)
  {
    if (this.fragment.getDialog() != null)
      this.fragment.dismiss();
    if (this.launchLogin)
    {
      // Login is launched before the current activity finishes.
      IntentLauncher.launchLoginAccount(this.fragment.getActivity(), "", null);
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
