/*
 * Stand-in for HockeySDK's net.hockeyapp.android.UpdateActivity: the screen an update notice
 * opens. It shows the download address given in its "url" extra.
 */
package net.hockeyapp.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class UpdateActivity extends Activity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final TextView urlView = new TextView(this);
        // Shows just this extra as text, where HockeySDK's UpdateActivity lays out the version
        // details with an update button.
        urlView.setText(getIntent().getStringExtra("url"));
        setContentView(urlView);
    }
}
