package com.lanretro.metro.callbacks;

import android.os.Bundle;

/**
 * Both range methods take start and end times as longs, start first.
 */
public interface RangeCallbacks {
	public void onRangeChanged(long startTime, long endTime);
	public void onExtras(Bundle b);
	public void onRange(long startTime, long endTime);

}
