/*
 * Receives the index of a tapped media context menu entry.
 */
package com.lanretro.metro.view;

public interface MediaItemCallback {
    void onItemClick(int index);

}
