/*
 * Three different loaders report through this one contract, so a single implementer receives the
 * endpoint name, the usage text and the end of sign-out.
 */
package com.lanretro.metro.callbacks;

/**
 * UsageLoaderCallbacks sends usage text to onUsageLoaded; EndpointLoaderCallbacks sends the
 * endpoint name to onEndpointNameLoaded; SignOutLoader calls onSignedOut when signing out ends.
 */
public interface SettingsResultCallbacks {
	public void onEndpointNameLoaded(String endpointName);
	public void onUsageLoaded(String usage);
	public void onSignedOut();

}
