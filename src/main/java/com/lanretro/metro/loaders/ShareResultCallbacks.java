package com.lanretro.metro.loaders;

import java.util.HashMap;

/**
 * onResult may receive a null map, as it does for status 498 with error code 20.
 */
public interface ShareResultCallbacks {
	public void onResult(String message, HashMap<String, String> errorMap);
	public void onFinished();

}
