/*
 * Show and hide hooks that UiStateManager calls on the registered view.
 */
package com.lanretro.metro.managers;

public interface ViewListener {
	public void onShow();
	public void onHide();
}
