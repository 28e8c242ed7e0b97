/*
 * Declares a single no-argument callback that signals completion to its implementer.
 */
package com.lanretro.metro.callbacks;

public interface FinishCallbacks {
	public void onFinished();
}
