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

  UpdateCancelListener(UpdateInfoDialogFragment paramUpdateInfoDialogFragment)
  {
    this.fragment = paramUpdateInfoDialogFragment;
  }

  @Override
  public final void onClick(View paramView)
  {
    // For these three activities the parent activity is the one moved back. Otherwise the
    // fragment's own activity is used.
    Activity localActivity = this.fragment.getActivity();
    if ((localActivity instanceof ContentListingActivity))
      localActivity = ((ContentListingActivity)this.fragment.getActivity()).getParent();
    else if ((localActivity instanceof ActivitiesListing))
      localActivity = ((ActivitiesListing)this.fragment.getActivity()).getParent();
    else if ((localActivity instanceof NewUploadActivity))
      localActivity = ((NewUploadActivity)this.fragment.getActivity()).getParent();
    // Sends the whole task to the background without finishing any activity, even when this
    // activity is not the task root.
    localActivity.moveTaskToBack(true);
  }
}
