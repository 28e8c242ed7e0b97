package com.lanretro.metro.callbacks;

/**
 * Rename, copy and delete each receive only the item name.
 */
public interface RenameCallbacks {
	public void onRename(String name);
	public void onCopy(String name);
	public void onDelete(String name);

}
