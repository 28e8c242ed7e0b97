/*
 * Cancel listener for the export dialog; cancelling starts no further action.
 */
package com.lanretro.metro.util;

import android.content.DialogInterface;

final class ExportCancelListener implements DialogInterface.OnCancelListener {

	@Override
	public final void onCancel(final DialogInterface dialogInterface) {
		
	}
}
