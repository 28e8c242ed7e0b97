/*
 * Loader that sends one ServiceRequest through NetworkManager on a background thread and keeps the
 * ServiceResponse for redelivery. onStartLoading delivers any cached response. It then reloads
 * when content changed, nothing is cached, or the resource configuration changed. loadInBackground
 * retries calls that got no status, renews the token once on 401 for requests outside a fixed
 * login set, and swaps in a cancellation response if the loader was stopped meanwhile.
 */
package com.lanretro.metro.managers;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;
import android.text.TextUtils;

import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.helper.ConfigChangeDetector;
import com.lanretro.nortonzone.R;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.net.HttpURLConnection;

public final class ServiceItemLoader extends AsyncTaskLoader<ServiceResponse> {

	/**
	 * Cached result: set on delivery and by loadInBackground, cleared only by onReset, so a
	 * restarted loader can show it without a new request.
	 */
	private ServiceResponse response;
	private ServiceRequest request;
	/**
	 * Set by onStopLoading and onCanceled and cleared by onStartLoading; loadInBackground reads it
	 * only after the request has finished.
	 */
	private boolean cancelled;
	/**
	 * Compares the current resources with those of the previous start; a difference forces a
	 * reload.
	 */
	final ConfigChangeDetector configuration;
	private NetworkManager requestExecutor;
	/**
	 * Set only by the three-argument constructor; notified only when a load ends while cancelled.
	 */
	private LoadResultCallback callback;
	private Context context;

	public ServiceItemLoader(final Context ctx, final ServiceRequest request) {
		super(ctx);
		configuration = new ConfigChangeDetector();
		this.response = null;
		this.cancelled = false;
		context = ctx;
		this.request = request;
		this.requestExecutor = new NetworkManager();

	}
	
	/**
	 * Same as the constructor above, plus the callback that receives the real response of a
	 * cancelled load.
	 */
	public ServiceItemLoader(final Context ctx, final ServiceRequest request,LoadResultCallback callback) {
		super(ctx);
		configuration = new ConfigChangeDetector();
		this.response = null;
		this.cancelled = false;
		context = ctx;
		this.request = request;
		this.callback = callback;
		this.requestExecutor = new NetworkManager();

	}

	private void deliverLoadedResult(final ServiceResponse data) {
		LogManager.logVerbose("In the deliver Result");
		if (isReset() && data != null) {
			LogManager.logVerbose(this,"onReleaseResources");
		}
		// Caches the data before delivery so onStartLoading can hand it out again; the
		// LoaderManager gets it only while the loader is started.
		this.response = data;

		if (isStarted()) {
			super.deliverResult(data);
		}

		if (data != null) {
			LogManager.logVerbose(this,"onReleaseResources");
		}
	}

	/**
	 * Routed through the helper so that every delivered result is also cached.
	 */
	@Override
	public void deliverResult(final ServiceResponse data) {
		deliverLoadedResult(data);

	}

	@Override
	public void dump(final String prefix, final FileDescriptor fd,
			final PrintWriter writer, final String[] args) {
		super.dump(prefix, fd, writer, args);
	}

	@Override
	protected void onStartLoading() {

		LogManager.logVerbose("onStartLoading");
		cancelled = false;
		// A cached response is delivered at once and may still be reloaded below, giving the
		// caller two results.
		if (response != null) {
			deliverLoadedResult(response);
		}

		boolean configChanged = configuration
				.hasConfigChanged(getContext().getResources());
		// takeContentChanged also clears the content-changed flag, so one change triggers only one
		// reload.
		if (takeContentChanged() || response == null || configChanged) {
			forceLoad();
		}

	}

	@Override
	protected void onStopLoading() {

		LogManager.logVerbose("onStopLoading");
		// Marks the load cancelled, so an in-flight loadInBackground swaps its result for a 20006
		// response.
		cancelled = true;
		cancelLoad();

	}

	@Override
	public void onCanceled(final ServiceResponse data) {
		super.onCanceled(data);
		LogManager.logVerbose(this,"onCanceled");
		cancelLoad();
		cancelled = true;
		LogManager.logVerbose(this,"onReleaseResources");
	}

	@Override
	protected void onReset() {
		super.onReset();
		LogManager.logVerbose(this,"onReset");
		// Ensure the loader is stopped
		onStopLoading();

		// Release the current response
		if (response != null) {
			LogManager.logVerbose(this,"onReleaseResources");
			// After reset the next start finds nothing cached and forces a new load.
			response = null;
		}

	}

	@Override
	public ServiceResponse loadInBackground() {
		/** Refresh the token incase if the token has expired. */
		if (ManagerProvider.getInstance().isInternetOn()) {
			// Logs only whether a token exists, not its value.
			LogManager.logVerbose(this,"Token is  present  :: "
					+ (!TextUtils.isEmpty(request.getToken())));
			// Up to three attempts, stopping at success or any real status code, so only status -1
			// is retried; for example -1 then 200 ends after two attempts, while three times -1
			// returns the last -1 response.
			for (int i = 0; i < 3; i++) {
				LogManager.logVerbose(this,"Making a request with retry count :" + i);
				response = requestExecutor.processHttpRequest(request);
				if (response.isSuccess()
						|| response.getStatusCode() != -1) {
					break;
				}
			}

			LogManager.logVerbose(this,"Response code after processing request :: " 
					+ response.getStatusCode());

			// At this point first attempt to request failed and we need to
			// refresh the token and then issue the same request
			if ((response.getStatusCode() == HttpURLConnection.HTTP_UNAUTHORIZED)) {

				/*
				 * Check if the request was login request attempt failed then no
				 * need to renew the token since the request is login request
				 * and failed due to invalid username/password
				 */

				boolean isLoginRequest = false;
				// Nine operation ids make up the login set that gets no renewal.
				switch (request.getOperationId()) {
				case 5002:
				case 5003:
				case 5009:
				case 6600:
				case 6601:
				case 6608:
				case 6645:
				case 10001:
				case 10002:
					isLoginRequest = true;
					break;
				}
				if (isLoginRequest == false) {
					// Renewal is tried once per load; the request is re-sent at most once after
					// it.
					final TalosTokenManager mTokenMgr = new TalosTokenManager();
					final String token = mTokenMgr.renewTalosToken(request
							.getServiceId());
					LogManager.logVerbose(this,"doInBackground:: renewTalosToken response :: "
							+ !TextUtils.isEmpty(token));

					if (!TextUtils.isEmpty(token)) {

						// A token equal to the error_0001 string is an error marker, not a token;
						// the response becomes status 2013 and the request is not re-sent.
						if (TextUtils.equals(token, ManagerProvider.getInstance().getContext()
								.getString(R.string.error_0001))) {
							LogManager.logVerbose(this,"doInBackground:: renew token error code :: "
									+ token );
							// User may be having some unrecoverable error while
							// refresh token
							response.setStatusCode(2013);
						} else {

							/*
							 * At this point we have refreshed the token, lets fire
							 * the same request again
							 */
							request.setToken(token);
							final String endPointGuid = ManagerProvider.getInstance()
									.getPreferencesManager()
									.getAppString("endpoint_guid");
							// The endpoint GUID is read again from preferences and goes out
							// together with the new token.
							request.setEndpointGuid(endPointGuid);
							if(MetroApplication.getInstance().statsEnabled){
								StatsManager.reportLogin("3");
							}
							response = requestExecutor.processHttpRequest(request);
							if (null != response) {
								// A second 401 after renewal is also changed to 2013, the same
								// status as a renewal error.
								if (response.getStatusCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
									response
									.setStatusCode(2013);
								}
							}
							// Copies the operation and item ids from the request onto the re-sent
							// response.
							response.setOperationId(request.getOperationId());
							response.setServiceItemId(request.getServiceItemId());
						}
					}
				}

			}
			// If stopped while the request ran, the callback gets the real response and the loader
			// returns a 20006 response with the operationcancelled message.
			if (cancelled) {
				if (callback != null) {
					callback.onResult(response);
				}
				LogManager.logVerbose("Task Cancelled");
				response = new ServiceResponse();
				response.setOperationId(20006);
				response.setSuccess(false);
				response.setMessage(context.getResources().getString(
						R.string.operationcancelled));
			}
			return response;
		} else {
			// Offline, only requests whose offline mode is "false" get a 20005 response, with the
			// request timestamp as its service id. Other requests get the previously cached
			// response, which may be null.
			if (request.getOfflineMode().equals("false")) {
				response = new ServiceResponse();
				response.setOperationId(20005);
				response.setSuccess(false);
				response.setMessage(context.getResources().getString(
						R.string.internet_off));
				response.setServiceId(request.getServiceId());
			}
			return response;
		}

	}
}
