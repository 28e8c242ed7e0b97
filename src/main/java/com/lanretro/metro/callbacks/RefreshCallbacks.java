package com.lanretro.metro.callbacks;

/**
 * Implementers must define all three methods; the interface supplies no default bodies.
 */
public interface RefreshCallbacks {
	public void onStarted();
	public void onFinishId(long id);
	public void onJoin();

}
