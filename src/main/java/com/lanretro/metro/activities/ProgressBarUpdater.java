/*
 * Applies a server result code to the progress screen, but only while the progress dialog exists
 * and is visible. After the progress views are reset, code 424 shows the validation error title.
 * Code 433 finishes with RESULT_OK and extras marking the file not downloaded and infected. Code
 * 410 deletes the selected item's cloud content row and shows the error message. Other codes only
 * reset the views.
 */
package com.lanretro.metro.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanretro.nortonzone.R;

final class ProgressBarUpdater implements Runnable {
	final ProgressBarActivity activity;
	final int resultCode;

	ProgressBarUpdater(ProgressBarActivity activity, int resultCode) {
		this.activity = activity;
		this.resultCode = resultCode;
	}

	@Override
	public final void run() {
		if (activity.progressDialog != null && activity.progressDialog.isVisible()) {
			activity.progressDialog.resetProgressViews();
			if (resultCode == 424) {
				activity.progressDialog.titleView.setVisibility(View.VISIBLE);
				activity.progressDialog.titleView.setText(R.string.file_validation_server_error);
			} else if (resultCode == 433) {
				activity.extras.putBoolean("isdownloaded", false);
				activity.extras.putBoolean("isinfected", true);
				Intent result = new Intent().putExtras(activity.extras).setFlags(
						Intent.FLAG_ACTIVITY_NO_ANIMATION);
				activity.setResult(Activity.RESULT_OK, result);
				activity.finish();
			} else if (resultCode == 410 ) {
				String deleteWhere = "_id= ?";
				// The selected item's id fills the single placeholder in "_id= ?".
				String[] whereArgs = { String.valueOf(activity.selectedItem.getId()) };
				ManagerProvider.getInstance().getDbManager().deleteCloudContent(deleteWhere, whereArgs,activity.lastUpdateTime);
				activity.showErrorMessage(resultCode, 0);
				// Delete the file entry from DB.
			}
		}
	}
}
