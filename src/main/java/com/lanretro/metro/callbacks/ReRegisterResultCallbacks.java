/*
 * A single boolean, so no error details reach the implementer.
 */
package com.lanretro.metro.callbacks;

/**
 * ReRegisterLoader reports whether the re-register request succeeded.
 */
public interface ReRegisterResultCallbacks {
	public void onReRegistered(boolean success);

}
