/*
 * Both events carry no arguments, so implementers learn only the direction of the change.
 */
package com.lanretro.metro.callbacks;

/**
 * ListenerRegistry calls these when the network connection comes back and when it is lost.
 */
public interface ConnectivityCallbacks {
	public void onConnected();

	public void onDisconnected();

}
