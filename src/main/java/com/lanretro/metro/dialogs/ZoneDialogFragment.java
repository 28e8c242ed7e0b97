package com.lanretro.metro.dialogs;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;

/**
 * Shows the dialog, committing the transaction even after the state has been saved.
 */
public class ZoneDialogFragment extends DialogFragment {
	
	
	/**
	 * commitAllowingStateLoss allows showing after onSaveInstanceState without
	 * IllegalStateException, but the dialog can be lost on restore.
	 */
	@Override
	public int show (FragmentTransaction transaction, String tag){
		transaction.add(this, tag);		
		return transaction.commitAllowingStateLoss(); 
	}
}
