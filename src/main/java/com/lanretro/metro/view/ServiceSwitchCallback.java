package com.lanretro.metro.view;

/**
 * type is the tapped item's position in the menu.
 */
public interface ServiceSwitchCallback {
    void onServiceSwitched(int type, long serviceId);
}
