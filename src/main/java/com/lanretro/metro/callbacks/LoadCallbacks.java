/*
 * Declares attach and detach notifications, plus failed, loaded and retry callbacks that each
 * receive the ServiceResponse involved.
 */
package com.lanretro.metro.callbacks;

import com.lanretro.metro.managers.ServiceResponse;

public interface LoadCallbacks {
	public void onAttach();
	public void onDetach();
	public void onFailed(ServiceResponse response);
	public void onLoaded(ServiceResponse response);
	public void onRetry(ServiceResponse response);
}
