/*
 * Cancel handler for the update dialog that moves the task to the background instead of dismissing
 * the dialog.
 */
package com.lanretro.metro.dialogs;

import android.app.Activity;
import android.view.View;

import com.lanretro.metro.activities.ActivitiesListing;
import com.lanretro.metro.activities.ContentListingActivity;
import com.lanretro.metro.activities.NewUploadActivity;

final class UpdateCancelListener
  implements View.OnClickListener
{
  final UpdateInfoDialogFragment fragment;

  UpdateCancelListener(UpdateInfoDialogFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    Activity activity = this.fragment.getActivity();
    // For the three listed activity types the call goes to their parent activity, which then moves
    // the whole task to the back; any other host is used as it is.
    if ((activity instanceof ContentListingActivity))
      activity = ((ContentListingActivity)this.fragment.getActivity()).getParent();
    else if ((activity instanceof ActivitiesListing))
      activity = ((ActivitiesListing)this.fragment.getActivity()).getParent();
    else if ((activity instanceof NewUploadActivity))
      activity = ((NewUploadActivity)this.fragment.getActivity()).getParent();
    activity.moveTaskToBack(true);
  }
}
