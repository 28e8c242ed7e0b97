package com.lanretro.metro.callbacks;

import android.os.Bundle;

/**
 * Prepare, cancel and confirm each receive an argument Bundle.
 */
public interface ConfirmCallbacks {
	public void onPrepare(Bundle args);
	public void onCancel(Bundle args);
	public void onConfirm(Bundle args);

}
