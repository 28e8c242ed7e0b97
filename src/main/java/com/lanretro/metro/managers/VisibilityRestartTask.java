/*
 * Restarts the visibility service through its VisibilityMonitor when run after unregister's delay.
 */
package com.lanretro.metro.managers;

final class VisibilityRestartTask implements Runnable {

	final VisibilityMonitor owner;

	VisibilityRestartTask(VisibilityMonitor msgManager) {
		this.owner = msgManager;
	}

	@Override
	public void run() {
		owner.startVisibilityService();
	}

}
