package com.lanretro.metro.dialogs;

/**
 * The interface of Parent Listener on top of which Dialogs are shown.
 * 
 */
public interface DismissListener {
	
	/**
	 * Once the dialog is closed, parent wants to perform some operation
	 */
	void onOpen();

}
