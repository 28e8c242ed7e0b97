package com.lanretro.metro.callbacks;

import android.os.Bundle;

/**
 * Bundle state hooks; every implementer must define all three methods.
 */
public interface BundleStateCallbacks {
	public void onUpdateBundle(Bundle outBundle);
	public void onCreateBundle(Bundle savedBundle);
	public void onRestoreBundle(Bundle inBundle);

}
