package com.lanretro.metro.managers;

import java.util.HashMap;

/** 
 * Sends the given stats map on a background thread.
 */
final class StatsMapFlushThread extends Thread {

	/**
	 * Holds the map reference as passed in; it is sent when run starts.
	 */
	final HashMap map;

	StatsMapFlushThread(HashMap map) {
		super();
		this.map = map;
	}

	@Override
	public void run() {
		StatsManager.sendRequest(map);
	}

}
