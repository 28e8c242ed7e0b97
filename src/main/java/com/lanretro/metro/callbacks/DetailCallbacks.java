package com.lanretro.metro.callbacks;

/**
 * onDetails carries the update type, selected service id, the to text and the message, in that
 * order.
 */
public interface DetailCallbacks {
	public void onPause2();
	public void onResume2();
	public void onDetails(int updateType, long selectedServiceId, String to, String message);
	public void onStop2();

}
