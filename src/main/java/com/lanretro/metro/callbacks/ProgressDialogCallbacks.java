package com.lanretro.metro.callbacks;

/**
 * Paired hooks; implementers must define both show and hide.
 */
public interface ProgressDialogCallbacks {
	public void onHideProgress();

	public void onShowProgress();

}
