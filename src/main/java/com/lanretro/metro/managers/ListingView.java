/*
 * Contract for the listing screen: open, close, refresh indicator, empty state and a check whether
 * the view is destroyed.
 */
package com.lanretro.metro.managers;

public interface ListingView {
	public void onOpen();
	public void setRefreshing(boolean refreshing);
	public void setEmpty(boolean empty);
	public void onClose();
	public boolean isDestroyed();
}
