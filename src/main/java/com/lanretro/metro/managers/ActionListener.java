/*
 * Three hooks that UiStateManager fires as a listing action starts, pauses or stops.
 */
package com.lanretro.metro.managers;

public interface ActionListener {
	public void onEnter();
	public void onLeave();
	public void onRefresh();
}
