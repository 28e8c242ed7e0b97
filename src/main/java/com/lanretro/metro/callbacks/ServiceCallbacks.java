/*
 * Declares notifications for sign-in and passcode prompts keyed by service id, progress show and
 * dismiss, request start and failure, text messages, integer codes, edits, and a loaded
 * MexicoServiceInfo list.
 */
package com.lanretro.metro.callbacks;

import com.lanretro.metro.vo.MexicoServiceInfo;

import java.util.ArrayList;

public interface ServiceCallbacks {
	public void onSignedIn(long serviceId);
	public void dismissProgress();
	public void onRequestStarting();
	public void onMessage(String text);
	public void onPasscodeRequired(long serviceId);
	public void onCode(int code);
	public void onServicesLoaded(ArrayList<MexicoServiceInfo> serviceInfoCollection);
	public void onEdit();
	public void showProgress();
	public void onRequestFailed();

}
