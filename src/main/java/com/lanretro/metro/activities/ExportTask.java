package com.lanretro.metro.activities;

import android.os.AsyncTask;

import com.lanretro.metro.managers.StatsManager;
import com.lanretro.metro.util.FileExportHelper;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.nortonzone.R;

/**
 * This task take care of exporting the selected file
 */
final class ExportTask extends AsyncTask<String, Void, Integer> {
    final ExportFileBrowserFragmentActivity activity;
    
    /**Constructor
     * @param pActivity the activity for which task has been created
     */
    ExportTask(final ExportFileBrowserFragmentActivity pActivity) {
        activity = pActivity;
    }
    
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.showProgress();
    }
    
    /**
     * This method will perform the actual copy of file from one path to other
     * {@inheritDoc}
     */
    @Override
    protected Integer doInBackground(final String... arg0) {
        // Arguments are ordered destination first, then source. Callers must keep this order.
        final String to = arg0[0];
        final String from = arg0[1];
        // The source name is resolved against activity.currentPath.
        return FileExportHelper.copyFile(from, activity.currentPath,to);
    }
    
    @Override
    protected void onPostExecute(final Integer result) {
        super.onPostExecute(result);
        // Only 0 counts as success. Any other code is reported as an export failure.
        if (result == 0) {
            ToastHelper.showToastWithFallback(activity,activity,null,R.string.export_sucess_string);
            if (MetroApplication.getInstance().isShowMainActivity) {
                // The stats event is recorded only when isShowMainActivity is set.
                StatsManager.recordExport();
            }
        } else {
            ToastHelper.showToastWithFallback(activity,activity,null,R.string.export_failure_string);
        }
        // Both outcomes hide the progress and finish the activity.
        activity.hideProgress();
        activity.finish();
    }
}
