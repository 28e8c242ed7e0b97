package com.lanretro.metro.callbacks;

/**
 * onItemSelected identifies the item by device id; onStartTime gives a long time.
 */
public interface TimeRangeCallbacks {
	public void onItemSelected(long deviceId);
	public void onStartTime(long startTime);

}
