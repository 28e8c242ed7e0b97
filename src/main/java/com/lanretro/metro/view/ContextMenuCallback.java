/*
 * Single callback: implementers get the menu item identifier and the target item's id.
 */
package com.lanretro.metro.view;

/**
 * MetroContextMenuFragment reports the tapped menu item by its identifier (5442, 5443, ...) with
 * the id of the item the menu is for.
 */
public interface ContextMenuCallback {
    void onContextMenuItemClicked(int menuItemId, long itemId);
}
