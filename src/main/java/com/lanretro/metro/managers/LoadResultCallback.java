/*
 * ServiceItemLoader calls this with the real response when a load finishes after being cancelled.
 */
package com.lanretro.metro.managers;

public interface LoadResultCallback {
	
	void onResult(ServiceResponse response);
}
