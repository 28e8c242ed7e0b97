package com.lanretro.metro.dialogs;

import android.os.Bundle;

/**
 * AlertDialogFragment reports its positive button, or its negative button or dismissal, with
 * the dialog's arguments bundle.
 * 
 */
public interface AlertDialogCallback {
	
	/**
	 * The positive button was clicked
	 */
	public void onPositiveClicked(Bundle arguments);
	
	/**
	 * The negative button was clicked or the dialog was dismissed
	 */
	public void onNegativeOrDismissed(Bundle arguments);

}
