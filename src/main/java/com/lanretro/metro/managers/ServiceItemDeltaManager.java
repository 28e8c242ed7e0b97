/*
 * Runs the delta-listing request, operation 6615, for the current account and reacts to its
 * callbacks. executeDeltaListing builds a GET, adds If-Modified-Since from the stored
 * last-modified time, and runs it in a ServiceRequestTask with this object as its callbacks. A 200
 * response is handed to a DeltaRevisionTask and its last-modified time is stored, so a later
 * request can get 304 when nothing changed. Progress goes to the optional TransferHandler. Only
 * the two-argument constructor creates the ProgressDialog.
 */
package com.lanretro.metro.managers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.callbacks.LoadCallbacks;
import com.lanretro.metro.helper.CountCallback;
import com.lanretro.metro.helper.DeltaRevisionTask;
import com.lanretro.metro.helper.RequestInfoBuilder;
import com.lanretro.metro.services.TransferHandler;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.metro.vo.ServiceItemVO;

import java.net.HttpURLConnection;
import java.util.Date;
import java.util.HashMap;

/**
 * Manages incremental data fetching from the service
 */
public final class ServiceItemDeltaManager implements LoadCallbacks,CountCallback {

	/**
	 * Null when built with the one-argument constructor; onDetach dismisses it only when present.
	 */
	public ProgressDialog pd;
	/**
	 * Optional: every call on it is null-checked, so without it the manager sends no progress
	 * notifications.
	 */
	private TransferHandler listener;
	/**
	 * Reflects the latest finished response: set by onFailed and left as is on a null response.
	 */
	public  boolean hasError = false;
	/**
	 * Last row looked up by loadServiceItem, replaced on each call.
	 */
	public ServiceItemVO  currentServiceItem;
	private final Activity activity;
	/**
	 * Only the most recently started task is kept, so cancelDeltaListing can reach just that one.
	 */
	private ServiceRequestTask deltaTask;

	public ServiceItemDeltaManager(final Activity activity) {
		this.activity = activity;

	}

	public ServiceItemDeltaManager(final Activity activity,
			final TransferHandler responseHanlder) {
		this.activity = activity;
		this.listener = responseHanlder;
		this.pd = new ProgressDialog(this.activity);

	}

	public ServiceItemVO loadServiceItem(final long serviceItemId) {
		// The service id defaults to 0 when unset; the lookup matches the row whose _id equals
		// serviceItemId within that service.
		final long serviceId = ManagerProvider.getInstance().getPreferencesManager()
				.getUserLongWithDefault("serviceid",0);
		currentServiceItem  = ManagerProvider.getInstance().getDbManager().getFirstServiceItem(serviceId,"_id= ?",
				new String[] { String.valueOf(serviceItemId) });
		return currentServiceItem;
	}
	
	/**
	 * Notifies the listener that the request has started
	 */
	@Override
	public void onAttach() {
		LogManager.logDebug(this,
				"onPreExecute::Content Fetch Call initiated From Fragment::");
		if (listener != null) {
			LogManager.logDebug(this,"onPreExecute::responseHanlder is not null");
			listener.sendStarted();
		}
	}

	@Override
	public void onRetry(ServiceResponse responseData) {

		final int operationId = responseData.getOperationId();

		LogManager.logInfo(this,
				"onPostExecute:: Response Status  ::" + responseData.getStatusCode()
				+ " for Operation ID :" + operationId);

		final long serviceId = ManagerProvider.getInstance().getPreferencesManager()
				.getUserLong("serviceid");
		// Drops responses when no account is set (id 0) or when the response is for another
		// service; for example a reply for service 7 while 9 is current is ignored, with no
		// listener call.
		if (serviceId == 0 || responseData.getServiceId() != serviceId) {
			return;
		}
		// With a listener set, 401 and 403 report progress and return early, so sendFinished is
		// not sent; without one they fall through to the switch.
		if ((responseData .getStatusCode() == 403 || responseData.getStatusCode() == 401)
				&& listener != null) {
			listener.sendProgress();
			return;
		}
		switch (operationId) {
		case 6615:
			if (responseData.isSuccess()) {
				// A 304 still counts as success here; it only changes what is logged.
				if( responseData.getStatusCode() != HttpURLConnection.HTTP_NOT_MODIFIED){
					LogManager.logDebug(this,"Got the delta revisions for this account.");
				}else{
					LogManager.logDebug(this,"No data modified on the server side.");
				}
			} 

			break;
		}
		// Every other response that reaches this point ends with sendFinished.
		if (listener != null) {
			listener.sendFinished();
		}

	}

	@Override
	public void onFailed(ServiceResponse response) {
		// onLoaded sets this back to false.
		hasError = true;
		int operationId = response.getOperationId();
		LogManager.logDebug(this,"onResponseError:: Error message ::" + response.getMessage()
				+ " Operation ID :" + operationId);
		switch (operationId) {
		case 6615:
			// For 6615, any status except 304 is broadcast at once as a "user-handling" intent
			// carrying the status code; sendBroadcastSync runs the receivers before this method
			// continues.
			if( response.getStatusCode() != HttpURLConnection.HTTP_NOT_MODIFIED){
				final LocalBroadcastManager localBroadcastManager = LocalBroadcastManager
						.getInstance(MetroApplication.getInstance().getAppContext());
				final Intent intent = new Intent();
				intent.putExtra("statuscode", response.getStatusCode());
				intent.setAction("user-handling");
				localBroadcastManager.sendBroadcastSync(intent);
			}
			LogManager.logDebug(this, "Failed to get the delta revisions for this account");
			break;
		}
	}

	/**
	 * delta data loading ended 
	 * 
	 */
	@Override
	public void onDetach() {

		// Null-checked because only the two-argument constructor creates the dialog.
		if (pd != null){
			pd.dismiss();
		}
	}

	@Override
	public void onLoaded(ServiceResponse responseData) {

		// A null response changes nothing: hasError, the preferences and the listener are all left
		// as they are.
		if (responseData == null) {
			return;
		}

		hasError = false;
		final int operationId = responseData.getOperationId();

		LogManager.logDebug(this,"onResponseReceived:: Response message ::" + responseData.getMessage()
				+ " Operation ID :" + operationId);
		switch (operationId) {
		case 6615:
			if (responseData.isSuccess()) {
				// Only 200 starts processing; any other successful status, such as 304, skips to
				// sendOnRecv with no work.
				if (responseData.getStatusCode() == HttpURLConnection.HTTP_OK) {
					// The revisions are handled on a separate DeltaRevisionTask that gets this
					// manager, a CountCallback, so counts come back through onCount.
					final DeltaRevisionTask deltaRevisionsTask = new DeltaRevisionTask(
							activity,this,responseData.getServiceId());
					deltaRevisionsTask.execute(responseData);
					// store the delta request last modifed time
					if(responseData.getLastModified() > 0){
						// Saved as epoch-millisecond text, which executeDeltaListing reads back; a
						// value of 0 or less keeps the previous time.
						ManagerProvider.getInstance().getPreferencesManager().putUserString("If-Modified-Since",
								String.valueOf(responseData.getLastModified()));
					}
				} 
			} 
			break;
		}
		if (listener != null) {
			listener.sendOnRecv();
		}

	}

	@Override
	public void onCount(final Long count) {
		if (listener != null) {
			// Passes the count reported by the revision task on as the transfer length.
			listener.sendSetLength(count);
		}
	}

	/**
	 * Trigger the delta listing for this User Account
	 */
	public void executeDeltaListing() {

		final String token = ManagerProvider.getInstance().getPreferencesManager().getUserStringOrNull(
				"access_token");
		final long serviceId = ManagerProvider.getInstance().getPreferencesManager()
				.getUserLong("serviceid");
		final String endPointGuid = ManagerProvider.getInstance().getPreferencesManager()
				.getAppString("endpoint_guid");

		// All three must be present; the GUID is read from stored preferences, not computed, so a
		// GUID that was never stored blocks the listing.
		if (serviceId== 0 || TextUtils.isEmpty(token) || TextUtils.isEmpty(endPointGuid)) { 
			LogManager.logDebug(this,"Stopping Delta revisions because service id and token is not present");
			return;
		}

		LogManager.logDebug(this,"START::executeServiceItemsDeltaListing::Fetch all service item revision ::");
		// A new task is made on each call, replacing the reference that cancelDeltaListing uses.
		deltaTask = new ServiceRequestTask(activity,
				this);
		/*
		 *  Push the stored last modified response time in the request as If-Modified-Since header,
		 *  a 304 response means nothing was modified
		 */
		String lastModifiedTimeString = ManagerProvider.getInstance().getPreferencesManager().
				getUserStringOrNull("If-Modified-Since");
		// Stays null when no time is stored, so the first request goes out without
		// If-Modified-Since.
		HashMap<String, String> httpHeaders = null;
		if(!TextUtils.isEmpty(lastModifiedTimeString)){
			// The stored text is epoch milliseconds written by onLoaded, for example
			// "1400000000000", which becomes a Date and then an HTTP date string.
			long lastModified = Long.parseLong(lastModifiedTimeString);
			LogManager.logInfo(this,"Last modified time for this request :" + lastModified);
			// formatHttpDate turns the stored millisecond value into the date text the header
			// expects.
			lastModifiedTimeString  = MetroUtils.formatHttpDate(new Date(lastModified));
			httpHeaders = new HashMap<String, String>();
			httpHeaders.put("If-Modified-Since" ,lastModifiedTimeString);
		}

		HashMap<String, String> queryParams = new HashMap<String, String>();
		queryParams.put("showshares", "true");
		// The last argument, 6615, is the operation id that onLoaded, onFailed and onRetry switch
		// on.
		deltaTask.execute(new ServiceRequest[] {RequestInfoBuilder.build("GET", 2,
				"DELTA_LISTINGS_SERVICE", null, httpHeaders, queryParams, null,
				"Protobuff", 0, 6615)});

	}
	/**
	 * Cancels the running delta listing task
	 */
	public void cancelDeltaListing() {
		// The reference is cleared after cancelling, so a second call does nothing.
		if (deltaTask != null) {
			deltaTask.cancel(true);
			deltaTask  = null;
		}
	}



}
