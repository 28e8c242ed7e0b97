package com.lanretro.metro.callbacks;

/**
 * onPair receives two strings; onAllCleared takes no arguments.
 */
public interface PairCallbacks {
	public void onPair(String one, String two);
	public void onAllCleared();

}
