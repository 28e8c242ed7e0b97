/*
 * OK handler for the update dialog that closes the dialog, then sends the user to the store page
 * or to AppUpdateActivity depending on the application's playStoreBuild flag.
 */
package com.lanretro.metro.dialogs;

import android.content.Intent;
import android.view.View;

import com.lanretro.metro.activities.AppUpdateActivity;
import com.lanretro.metro.activities.MetroApplication;

final class UpdateOkListener
  implements View.OnClickListener
{
  final UpdateInfoDialogFragment fragment;

  UpdateOkListener(UpdateInfoDialogFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    // The dialog is closed even when the store page cannot be opened.
    if (this.fragment.getDialog() != null)
      this.fragment.dismiss();
    if (MetroApplication.getInstance().playStoreBuild)
    {
      UpdateInfoDialogFragment.openPlayStore(this.fragment);
    }
    else
    {
      Intent intent = new Intent(this.fragment.getActivity(), AppUpdateActivity.class);
      this.fragment.startActivity(intent);
    }
  }
}
