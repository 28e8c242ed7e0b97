/*
 * Adapts MetroGalleryControlListener to the gallery activity: hiding controls calls
 * disableButtons, and showing them calls enableControls.
 */
package com.lanretro.metro.activities;

final class MetroGalleryViewListener implements MetroGalleryControlListener
{
    final MetroGalleryViewActivity activity;

    MetroGalleryViewListener(MetroGalleryViewActivity activity)
    {
        this.activity = activity;
    }

    public final void hideControls()
    {
        activity.disableButtons();
    }

    public final void showControls()
    {
        activity.enableControls();
    }
}
