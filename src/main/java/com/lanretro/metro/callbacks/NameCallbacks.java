package com.lanretro.metro.callbacks;

/**
 * onCodeMessage pairs a return code with its data string, code first.
 */
public interface NameCallbacks {
	public void onName(String newName);
	public void onEnabled(boolean enabled);
	public void onCodeMessage(int returnCode, String data);

}
