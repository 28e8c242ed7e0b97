package com.lanretro.metro.callbacks;

import com.lanretro.metro.vo.MexicoServiceInfo;

/**
 * onServiceInfo receives one MexicoServiceInfo; onHold and onIdle take no arguments.
 */
public interface ServiceInfoCallbacks {
	public void onHold();
	public void onIdle();
	public void onServiceInfo(MexicoServiceInfo serviceInfo);

}
