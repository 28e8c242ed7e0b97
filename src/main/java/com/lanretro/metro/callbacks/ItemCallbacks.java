package com.lanretro.metro.callbacks;

/**
 * Every item event except onLevel identifies the item by a long id.
 */
public interface ItemCallbacks {
	public void onItemSelected(long id);

	public void onItemMoved(long id);

	public void onLevel(int index);

	public void onItemUpdated(long id);

	public void onItemRemoved(long id);

}
