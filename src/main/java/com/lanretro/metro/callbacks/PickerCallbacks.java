/*
 * Each picked value arrives as a String, including the cache size.
 */
package com.lanretro.metro.callbacks;

/**
 * A picker dialog reports the share restriction, cache size or share expiry the user picked.
 */
public interface PickerCallbacks {
	public void onRestrictionPicked(String restriction);
	public void onCacheSizePicked(String cacheSize);
	public void onExpiryPicked(String expire);

}
