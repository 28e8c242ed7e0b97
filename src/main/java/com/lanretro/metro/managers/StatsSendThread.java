package com.lanretro.metro.managers;

/**
 * Sends the raw and the trimmed stats on a background thread.
 */
final class StatsSendThread extends Thread {

	final StatsManager statsManager;

	StatsSendThread(StatsManager statsManager) {
		super();
		this.statsManager = statsManager;
	}

	@Override
	public void run() {
		// Raw stats go out first, then trimmed stats, one after the other on this thread.
		StatsManager.sendRequest(statsManager.rawStats);
		StatsManager.sendRequest(statsManager.trimmedStats);
	}

	
}
