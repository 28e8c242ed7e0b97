package com.lanretro.metro.callbacks;

/**
 * Single hook that receives the timeout as a long.
 */
public interface TimeoutCallbacks {
	public void onTimeout(long timeout);

}
