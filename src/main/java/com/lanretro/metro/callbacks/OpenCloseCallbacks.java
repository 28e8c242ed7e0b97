/*
 * Declares a pair of no-argument open and close notifications.
 */
package com.lanretro.metro.callbacks;

public interface OpenCloseCallbacks {
	public void onOpen();
	public void onClose();

}
