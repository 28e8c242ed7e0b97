package com.lanretro.metro.managers;

import java.util.HashMap;

/** 
 * Sends the given stats map on a background thread.
 */
final class StatsMapRetryThread extends Thread {

	/**
	 * Holds the map reference as passed in; it is sent when run starts.
	 */
	final HashMap map;

	StatsMapRetryThread(HashMap map) {
		super();
		this.map = map;
	}

	@Override
	public void run() {
		StatsManager.sendRequest(map);
	}

}
