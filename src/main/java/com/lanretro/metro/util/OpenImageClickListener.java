/*
 * Handles the Yes button of the already-exists prompt from the gallery branch of
 * ExportChoiceListener. It reads context, name and path from that listener and repeats the gallery
 * copy, which truncates and overwrites the existing file. On success it records an export when
 * stats are enabled and opens the new MediaStore entry for viewing; otherwise it shows the
 * not-saved message.
 */
package com.lanretro.metro.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.metro.managers.StatsManager;
import com.lanretro.nortonzone.R;

/**
 * Handles when try to save image on gallery again even when Image is already
 * loated in
 */
final class OpenImageClickListener implements DialogInterface.OnClickListener {
	

	final ExportChoiceListener parent;

	OpenImageClickListener(final ExportChoiceListener parent) {
		
		this.parent = parent;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		Uri uri = null;
		Intent intent = null;

		uri = FileExportHelper.saveImageToGallery(parent.context,
				parent.fileName, parent.filePath);

		if (uri != null) {
			if (MetroApplication.getInstance()
					.statsEnabled) {
				StatsManager.recordExport();
			}

			intent = new Intent(Intent.ACTION_VIEW, uri);
			((Activity) parent.context).startActivity(intent);

			return;
		}
		ToastHelper.showToastWithFallback((Activity) parent.context,
				parent.context,
				parent.context.getResources().getString(
						R.string.export_image_not_saved), 0);
	}
}
