package com.lanretro.metro.callbacks;

/**
 * Show, hide and clear hooks; every implementer must define all three.
 */
public interface VisibilityCallbacks {
	public void onShow();
	public void onHide();
	public void onClear();
}
