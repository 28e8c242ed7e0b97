/*
 * Two callbacks by which a viewer hides or shows its controls.
 */
package com.lanretro.metro.activities;

public interface MetroGalleryControlListener
{

    public abstract void hideControls();

    public abstract void showControls();
}
