package com.lanretro.metro.callbacks;

/**
 * Single-method interface, convenient for anonymous-class implementations.
 */
public interface ToggleCallbacks {
	public void onToggle(boolean toggle);

}
