package com.lanretro.metro.dialogs;

import android.os.Bundle;

/**
 * This interface is used to save the instance state of the dialog
 * 
 */
public interface StateCallback {
	
	/**
	 * The client has to save the state here
	 */
	public void saveState(Bundle saveState);
	
	/**
	 * The client has to retrieve the state here
	 */
	public void restoreState(Bundle saveState);

}
