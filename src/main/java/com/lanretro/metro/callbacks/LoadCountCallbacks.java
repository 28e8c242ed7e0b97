package com.lanretro.metro.callbacks;

/**
 * onIdName delivers id and name together; onId and onCount deliver one value each.
 */
public interface LoadCountCallbacks {
	public void onIdName(long id, String name);
	public void onCount(int count);
	public void onId(long id);
	public void onLoad();
	

}
