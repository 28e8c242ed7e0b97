package com.lanretro.metro.view;

/**
 * id is the menu action index. serviceItemId is the item that action applies to.
 */
public interface UploadActionListener {

	/**
	 * Action to perform on a given Service Item row id.
	 * 
	 * @param id
	 * @param serviceItemId 
	 */

	void onAction(int id, long serviceItemId);
}
