/*
 * Shows a full-screen indeterminate progress bar titled with the downloading text and starts an
 * ApkDownloadTask on the zone_update_link URL. Pressing back hides the bar, cancels the task and
 * then leaves as usual.
 */
package com.lanretro.metro.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanretro.nortonzone.R;

import javax.net.ssl.HostnameVerifier;

public class AppUpdateActivity extends FragmentActivity {

    ProgressBar progressBar;
    private TextView titleView;
    private ApkDownloadTask updateTask;
    static final HostnameVerifier hostnameVerifier = new PlatformHostnameVerifier();

    /**
     * The task is cancelled with true and its reference cleared before the normal back handling
     * runs.
     */
    @Override
    public void onBackPressed() {
        progressBar.setVisibility(View.INVISIBLE);
        if (updateTask != null) {
            updateTask.cancel(true);
            updateTask = null;
        }
        super.onBackPressed ();


    }

    @Override
    protected void onCreate(final Bundle savedState) {
        super.onCreate(savedState);
        getWindow().setWindowAnimations(0);
        // requestWindowFeature has to come before setContentView; Android throws if it is called
        // later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.progressbar_activity);

        progressBar = (ProgressBar) findViewById(R.id.pb_progressbar);
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setIndeterminate(true);


        titleView = (TextView) findViewById(R.id.pb_title);
        titleView.setText(R.string.downloading_string);

        updateTask = new ApkDownloadTask(AppUpdateActivity.this, this);
        // The download URL comes from the zone_update_link string resource. The task reads its
        // parameters as a String[], so they are passed as one.
        updateTask.execute(new String[] { getResources().getString(R.string.zone_update_link) });

    }
}
