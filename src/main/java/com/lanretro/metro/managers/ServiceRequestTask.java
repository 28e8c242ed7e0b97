package com.lanretro.metro.managers;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.net.HttpURLConnection;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.metro.callbacks.LoadCallbacks;
import com.lanretro.nortonzone.R;

/**
 * Generic task to make a service request in an asynchronous manner on a
 * background thread
 */

public final class ServiceRequestTask extends AsyncTask {
	Context context;
	LoadCallbacks listener;
	NetworkManager httpClient;
	int attempts = 0;

	public ServiceRequestTask(final Context context,
			final LoadCallbacks listener) {

		this.context = context;
		this.listener = listener;
		httpClient = new NetworkManager();
	}

	/**
	 * Makes the request in a background thread, retrying failed attempts and
	 * renewing the token when the service answers 401.
	 * 
	 * @param params
	 *            the ServiceRequest to process
	 * */
	@Override
	protected Object doInBackground(final Object[] params) {
		// Only the first request is processed, and params must really be a ServiceRequest array or
		// this cast throws.
		final ServiceRequest[] requests = (ServiceRequest[]) params;

		ServiceResponse response = null;
		int retryCount;

		// When offline, only a request whose offline mode is "false" gets onFailed, with operation id
		// 20005. Any other request returns null with no callback. The offline mode must not be null
		// here.
		if (!ManagerProvider.getInstance().isInternetOn()) {

			if (requests[0].getOfflineMode().equals("false")) {
				response = new ServiceResponse();
				response.setOperationId(20005);
				listener.onFailed(response);
			}

		} else if (MetroApplication.getInstance().networkEnabled) {

			LogManager
					.logDebug(
							this,
							"doInBackground::Token is  present  :: "
									+ !TextUtils.isEmpty(requests[0].getToken()));

			// At most three calls are made. For example, status 0, then -1, then 0 leaves
			// retryCount at 3 and ends the loop. Success or any other status ends it sooner.
			retryCount = 0;

			// Retry up to twice while the request fails with status -1 or 0
			do {
				LogManager.logDebug(this, "Making a request with retry count :"
						+ retryCount);
				response = httpClient.processHttpRequest(requests[0]);
				retryCount++;

			} while (!response.isSuccess()
					&& retryCount <= 2
					&& (response.getStatusCode() == -1 || response
							.getStatusCode() == 0));

			LogManager
					.logDebug(this,
							"doInBackground::Response code after processing request :: "
									+ response.getStatusCode());

			// A 401 is repeated once with a renewed token, and only for the ids below. For any
			// other id the 401 reaches onFailed as is.
			if (HttpURLConnection.HTTP_UNAUTHORIZED == response.getStatusCode()) {

				// Operations that are repeated with a renewed token
				switch (requests[0].getOperationId()) {
				case 1650:
				case 6612:
				case 6615:
				case 6616:
				case 6634:
				case 6639:
				case 6640:
				case 7001:

					final String token = new TalosTokenManager()
							.renewTalosToken(requests[0].getServiceId());
					LogManager
							.logDebug(
									this,
									"doInBackground:: Got new Token network task manager:: "
											+ !TextUtils.isEmpty(token));

					if (!TextUtils.isEmpty(token)) {
						if (!TextUtils.equals(token, ManagerProvider.getInstance()
								.getContext()
								.getString(R.string.error_0001))) {
							requests[0].setToken(token);
							// The endpoint guid is refreshed from preferences along with the
							// token, so both go out together.
							requests[0].setEndpointGuid(ManagerProvider
									.getInstance()
									.getPreferencesManager()
									.getString("endpoint_guid"));

							if (MetroApplication.getInstance().statsEnabled) {
								StatsManager.reportLogin("3");
							}

							LogManager
									.logDebug(
											this,
											"doInBackground:: Continued operation with updated token :: "
													+ requests[0]);
							// This second call is never retried, and its result replaces the 401
							// response whatever it is.
							response = httpClient
									.processHttpRequest(requests[0]);

						} else {
							// Renewal returned the error text instead of a token
							response.setStatusCode(2013);
						}

					} else {
						// The 401 status is kept, so the listener sees it with this message.
						response.setMessage("Failed to get token");
						LogManager
								.logDebug(
										this,
										"Failed to renew the token for service operation ID:"
												+ requests[0].getOperationId());
					}
					break;
				}
			}

			// Callbacks run here on the background thread, not the UI thread. A cancelled task
			// skips them.
			if (!isCancelled() && response != null) {

				if (response.isSuccess()) {
					listener.onLoaded(response);
				} else {
					listener.onFailed(response);
				}
			}

		} else {
			// No request and no callback; null is returned.
			LogManager.logDebug("http client");
		}

		return response;
	}

	/**
	 * Fires when this task is cancelled. Notifies attached listener.
	 */
	@Override
	protected void onCancelled() {
		super.onCancelled();
		// AsyncTask calls onCancelled instead of onPostExecute, so a cancelled task gets onDetach
		// and never onRetry.
		listener.onDetach();
	}

	/**
	 * Passes the response, if any, to the listener once the task is done.
	 */
	@Override
	protected void onPostExecute(Object result) {
	    super.onPostExecute(result);
	    ServiceResponse response= null;
	    if(result != null) {
	        response = (ServiceResponse) result;
	        // Runs on the UI thread after onLoaded or onFailed have already run in the background.
	        // It fires for every non-null response, including the offline 20005 failure.
	        listener.onRetry(response);
	    }
	}

	/**
	 * Fires when this task starts executing. Notifies attached listener.
	 */
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// Runs on the UI thread before doInBackground starts.
		listener.onAttach();
	}

	@Override
	protected void onProgressUpdate(final Object[] attempt) {
		// Progress values must be Integer objects, or this cast throws.
		super.onProgressUpdate((Integer[]) attempt);
	}
}
