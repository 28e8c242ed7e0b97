/*
 * Displays the terms page. onCreate inflates the layout, enables JavaScript on its WebView,
 * creates an alert dialog and shows a loading progress dialog. It then attaches a
 * TermsWebViewClient given this activity and loads the URL from MetroUtils.getTermsUrl.
 */
package com.lanretro.metro.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebView;

import com.lanretro.metro.util.MetroUtils;
import com.lanretro.nortonzone.R;

public class TermsActivity extends Activity {

    WebView webView;

    AlertDialog alertDialog;

    ProgressDialog progressDialog;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.terms_activity);

        webView = (WebView) findViewById(R.id.webview);

        // this will enable the javascript.
        webView.getSettings().setJavaScriptEnabled(true);
        // The alert dialog is only created here; nothing in this class shows it.
        alertDialog = new AlertDialog.Builder(TermsActivity.this).create();
        // progress dialog is shown till the web page is loaded.
        progressDialog = ProgressDialog.show(TermsActivity.this, "", getResources().getString(R.string.msg_loading));

        // The client gets this activity, whose dialogs are package-visible fields.
        webView.setWebViewClient(new TermsWebViewClient(this));
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        final String cnURL = MetroUtils.getTermsUrl();
        webView.loadUrl(cnURL);
    }
}
