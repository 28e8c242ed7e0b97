package com.lanretro.metro.util;

import android.content.DialogInterface;

/**
 * Handles when user select No while prompted the dialog for the image already
 * exist
 * 
 */
final class DialogCancelClickListener implements DialogInterface.OnClickListener {
	/**
	 * The No answer: closes the prompt and saves nothing.
	 */
	final ExportChoiceListener parent;

	DialogCancelClickListener(final ExportChoiceListener parent) {
		
		this.parent = parent;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		dialog.cancel();
	}
}
