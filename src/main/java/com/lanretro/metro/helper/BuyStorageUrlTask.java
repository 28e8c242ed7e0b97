/*
 * Fetches a service ticket in the background for the service id stored in preferences, then on the
 * UI thread appends that id and, when a ticket came back, the ticket to a configured base URL as
 * query parameters. The finished string goes to the UrlCallback given to the constructor.
 */
package com.lanretro.metro.helper;

import android.os.AsyncTask;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.TalosTokenManager;

import java.util.HashMap;

/**
 * Builds the URL for buying more storage.
 */
public final class BuyStorageUrlTask extends AsyncTask<Object, Void, String> {
    /**
     * Read once, at construction, from the "serviceid" preference, so the ticket request and the
     * URL always use the same id.
     */
    private long serviceId;
    private UrlCallback listener;

    public BuyStorageUrlTask(UrlCallback listener) {
        this.listener = listener;
        //get service id
        this.serviceId = ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid");
    }

    @Override
    protected String doInBackground(Object... arg0) {
        LogManager.logDebug("Retrieve ST for the serviceID: " + serviceId);
        TalosTokenManager manager = new TalosTokenManager();
        HashMap<String, String> response = manager.requestServiceTicket(serviceId);
        // Yields null when the response map has no "st" entry; onPostExecute then leaves the st
        // parameter out.
        String st = response.get("st");

        return st;
    }

    @Override
    protected void onPostExecute(String st) {
        StringBuffer buyStorageLink = new StringBuffer();
        buyStorageLink.append(ManagerProvider.getInstance().getResourceManager().getMetroProperty("BUY_MORE_STORAGE_URL"));
        // The '&' is appended right after the configured base, so the base has to carry its own
        // query string already for client_service_id to form a valid parameter.
        buyStorageLink.append("&");
        //Required Service ID information is added. 
        buyStorageLink.append("client_service_id");
        buyStorageLink.append("=");   
        buyStorageLink.append(serviceId);

        // Without a ticket the result is just base&client_service_id=42 for service id 42; with
        // ticket T it becomes base&client_service_id=42&st=T.
        if (st != null) {
            buyStorageLink.append("&");
            buyStorageLink.append("st");
            buyStorageLink.append("=");
            buyStorageLink.append(st);
        }
        LogManager.logInfo("Buy More Storage URL :: " + buyStorageLink.toString());
        String url = buyStorageLink.toString();
        listener.onUrlReady(url);
    }

}
