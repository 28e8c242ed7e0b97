package com.lanretro.metro.callbacks;

/**
 * UsageLoaderCallbacks sends usage text to onSelectValue; EndpointLoaderCallbacks sends the
 * endpoint name to onRemoveValue.
 */
public interface ValueCallbacks {
	public void onRemoveValue(String message);
	public void onSelectValue(String value);
	public void onEmpty();

}
