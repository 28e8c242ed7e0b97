/*
 * Listener that HockeyAppManager passes in when it registers crash reporting; its single override
 * returns Boolean.TRUE.
 */
package com.lanretro.metro.managers;

final class HockeyAppCrashListener extends net.hockeyapp.android.g {

	final HockeyAppManager owner;

	HockeyAppCrashListener(final HockeyAppManager owner) {
		this.owner = owner;
	}

	@Override
	public Boolean a() {
		return Boolean.TRUE;
	}

}
