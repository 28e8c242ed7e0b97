package com.lanretro.metro.activities;

import android.view.View;
import android.widget.AdapterView;

/**
 * On each gallery selection, refreshes the controls for the selected item's row id, then enables
 * them; clearing the selection changes nothing.
 */
final class MetroGalleryItemSelectedListener implements AdapterView.OnItemSelectedListener
{
    final MetroGalleryViewActivity activity;

    MetroGalleryItemSelectedListener(MetroGalleryViewActivity activity)
    {
        this.activity = activity;
    }

    public final void onItemSelected(AdapterView adapterview, View view, int i, long l)
    {
        // The row id, not the position, is what refreshControls receives.
        activity.refreshControls(l);
        activity.enableControls();
    }

    public final void onNothingSelected(AdapterView adapterview)
    {
    }
}
