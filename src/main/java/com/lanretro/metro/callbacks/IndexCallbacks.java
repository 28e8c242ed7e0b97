package com.lanretro.metro.callbacks;

/**
 * Single-method interface that reports an int index.
 */
public interface IndexCallbacks {
	public void onIndex(int index);

}
