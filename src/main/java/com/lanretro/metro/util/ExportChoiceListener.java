/*
 * Handles a tap on one entry of the export dialog and picks the action by comparing the option's
 * label with the built-in labels. The storage entry opens the export file browser with the file's
 * name and path. The gallery entry copies the file into the export directory and views it; if a
 * file with that name already exists, it first asks the user through the two nested listeners,
 * which read this object's fields. The set-as-picture entry sends ACTION_ATTACH_DATA, and any
 * other entry sends the file to that app's activity. The items list must be the same list the
 * dialog's adapter shows, so that a selection index matches the option the user saw.
 */
package com.lanretro.metro.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.lanretro.metro.activities.ExportFileBrowserFragmentActivity;
import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.metro.managers.StatsManager;
import com.lanretro.metro.vo.ServiceItemVO;
import com.lanretro.nortonzone.R;

import java.io.File;
import java.util.List;

final class ExportChoiceListener implements DialogInterface.OnClickListener {

	final Context context;
	final List items;
	final String internalLabel;
	final String fileName;
	final String filePath;
	final String galleryLabel; 
	final String attachLabel; 
	final ServiceItemVO serviceItem; 
	final String mimeType; 
	final PathListener callback; 

	ExportChoiceListener(final List items, final Context context,
			final String internalLabel, final String fileName,
			final String filePath, final String galleryLabel,
			final String attachLabel, final ServiceItemVO item,
			final String mimeType, final PathListener callback) {
		
		this.items = items;
		this.context = context;
		this.internalLabel = internalLabel; 
		this.fileName = fileName; 
		this.filePath = filePath; 
		this.galleryLabel = galleryLabel; 
		this.attachLabel = attachLabel; 

		this.serviceItem = item; 
		this.mimeType = mimeType; 
		this.callback = callback; 
	}

	@Override
	public final void onClick(final DialogInterface dialog,
			final int selection) {
		
		Intent intent = null;
		ExportOption item = (ExportOption) items
				.get(selection);
		// Refreshes exportDirectory from the current mount state before the gallery branch reads
		// it; null means external storage is not mounted.
		FileExportHelper.initExportDirectory(context);
		if (TextUtils.equals(item.label, internalLabel)) {
			intent = new Intent(context.getApplicationContext(),
					ExportFileBrowserFragmentActivity.class);
			intent.putExtra("EXPORT_FILE_NAME", fileName);
			intent.putExtra("EXPORT_FILE_PATH", filePath);

		} else if (TextUtils.equals(item.label, galleryLabel)) {
			if (FileExportHelper.exportDirectory != null) {
				if (FileExportHelper.fileExists(
						FileExportHelper.exportDirectory, fileName)) {
					AlertDialog.Builder builder = new AlertDialog.Builder(
							context);
					builder.setTitle(R.string.app_name);
					builder.setMessage(R.string.export_gallery_alert_string)
							.setCancelable(true)
							.setPositiveButton("Yes",
									new OpenImageClickListener(this))
							.setNegativeButton("No",
									new DialogCancelClickListener(this));

					builder.create().show();
					// Returns without copying; the prompt's Yes button repeats the copy through
					// OpenImageClickListener.
					return;
				}
				Uri galleryUri = FileExportHelper.saveImageToGallery(context,
						fileName, filePath);

				if (galleryUri != null) {
					if (MetroApplication.getInstance()
							.statsEnabled) {
						StatsManager.recordExport();
					}
					intent = new Intent(Intent.ACTION_VIEW,
							galleryUri);
					((Activity) context).startActivity(intent);

					return;
				} else {
					ToastHelper
							.showToastWithFallback(
									(Activity) context,
									context,
									context.getResources().getString(
											R.string.export_image_not_saved),
									0);
					return;
				}

			} else {
				ToastHelper.showToastWithFallback((Activity) context, context,
						context.getResources().getString(
								R.string.export_image_not_saved),
						0);
				return;
			}
		} else if (TextUtils.equals(item.label, attachLabel)) {
			// The attach is skipped only when both are empty; an empty name alone still goes ahead
			// with the fallback MIME type.
			if (TextUtils.isEmpty(fileName) && TextUtils.isEmpty(filePath)) {
				return;
			}
			Intent tempIntent = new Intent(Intent.ACTION_ATTACH_DATA);

			String imageMimeType = FileExportHelper.getMimeType(fileName);
			tempIntent.setDataAndType(Uri.fromFile(new File(filePath)),
					imageMimeType);
			tempIntent.putExtra("mimeType", imageMimeType);

			((Activity) context).startActivity(tempIntent);

			if (MetroApplication.getInstance()
					.statsEnabled) {
				StatsManager.recordExport();
			}
			return;

		} else {
			// For a third-party app the file is first placed in its service item folder; the
			// callback gets a path only when that step yields a URI.
			Uri uri = FileExportHelper.moveToServiceFolder(serviceItem);
			intent = new Intent(Intent.ACTION_SEND);
			intent.setType(mimeType);
			intent.setClassName(((ExportOption) items.get(selection)).packageName,
					((ExportOption) items.get(selection)).className);
			if (uri != null) {
				intent.putExtra(Intent.EXTRA_STREAM, uri);
				callback.onFilePath(uri.getPath());
			}
		}
		// Only the storage branch and the third-party app branch reach this line; the other
		// branches start their own activity or return.
		context.startActivity(intent);
	}
}
