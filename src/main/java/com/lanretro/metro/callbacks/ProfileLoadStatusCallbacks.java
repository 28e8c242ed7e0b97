/*
 * onPasscodeRequired passes the service id, so the implementer can ask for a pass code before
 * opening that service.
 */
package com.lanretro.metro.callbacks;

/**
 * ProfileLoadCallbacks reports the profile load starting and finishing (only when progress is
 * shown), and a service that requires a passcode not yet set up here.
 */
public interface ProfileLoadStatusCallbacks {
	public void onProfileLoadStarted();
	public void onPasscodeRequired(long serviceId);
	public void onProfileLoadFinished();

}
