/*
 * Loads the current user's profile for one service and applies its team settings to local state.
 * onCreateLoader reads the service id and progress flag from the bundle and builds the profile GET
 * request. The ServiceItemLoader reports through onLoadFinished or onResult, and both pass
 * successful responses to processResult. processResult stores the parsed profile, then uses the
 * stored preference flags to broadcast a status code, ask the view for a passcode or clear the
 * local passcode. serviceId and showProgress are set by onCreateLoader and read by the later
 * calls, so it must run first.
 */
package com.lanretro.metro.loaders;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.callbacks.ProfileLoadStatusCallbacks;
import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.helper.MexicoHelper;
import com.lanretro.metro.helper.RequestInfoBuilder;
import com.lanretro.metro.managers.LoadResultCallback;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.ServiceItemLoader;
import com.lanretro.metro.managers.ServiceRequest;
import com.lanretro.metro.managers.ServiceResponse;
import com.lanretro.metro.vo.UserInfoVo;

import java.util.HashMap;
import org.apache.http.HttpStatus;

public final class ProfileLoadCallbacks implements LoaderManager.LoaderCallbacks, LoadResultCallback {

	private long serviceId;
	private ServiceItemLoader loader;
	private Context context;
	ProfileLoadStatusCallbacks view;
	private boolean showProgress = false;

	public ProfileLoadCallbacks(Context context, ProfileLoadStatusCallbacks  view) {
		this.context = context;
		this.view = view;
	}

	@Override
	public final void onLoaderReset(Loader loader) {

	}

	@Override
	public final void onLoadFinished(Loader loader, Object data) {
		ServiceResponse response = (ServiceResponse) data;
		// Matches the onProfileLoadStarted call in onCreateLoader, so the view sees it only when progress was
		// requested.
		if (this.showProgress) {
			view.onProfileLoadFinished();
		}
		int responseCode = response.getStatusCode();
		if (response.isSuccess()) {
			processResult(response);
		} else if (responseCode == HttpStatus.SC_UNAUTHORIZED || responseCode == 432
		        || responseCode == 430 || responseCode == 431
		        || responseCode == 434
		        || responseCode == 435) {
			ManageUserHelper.broadcastStatusCode(response.getStatusCode());
		}
	}

	private void processResult(ServiceResponse response) {
		if (response != null && response.getBody() != null) {

			// Read before the new profile is stored, so userInfo still holds the passcode setting
			// from before this response.
			UserInfoVo userInfo = ManagerProvider.getInstance().getDbManager().getUserById(this.serviceId);

			MexicoHelper helper = new MexicoHelper();

			helper.storeProfile(MexicoHelper.parseUserProfile(response.getBody()), null);

			HashMap<String, Boolean> servicestate = ManagerProvider.getInstance().getDbManager()
			        .getUserPreferenceFlags(serviceId);
			ManagerProvider.getInstance().getDbManager().loadActiveUserPreference(serviceId);
			LogManager.logDebug(this, "onLoadFinished::" + "Service state for this service received::" + serviceId
			        + "Service State Info ::" + servicestate);

			// Android sync is disabled for this service
			if (servicestate.containsKey("ANDROID_SYNC_DISABLED")
			        && (servicestate.get("ANDROID_SYNC_DISABLED")).equals(true)) {
				ManageUserHelper.broadcastStatusCode(432);
			} else if (servicestate.containsKey("MOBILE_PASSCODE_REQUIRED")) {
				if (servicestate.get("MOBILE_PASSCODE_REQUIRED").equals(true)) {
					String passcode_state = ManagerProvider.getInstance().getPreferencesManager().getString(
					        "PASSCODE");
					// The view is asked for a passcode unless the local PASSCODE preference is
					// exactly ENABLED.
					if (TextUtils.isEmpty(passcode_state) || !TextUtils.equals(passcode_state,
					        "ENABLED")) {
						this.view.onPasscodeRequired(this.serviceId);
					}
				} else {

					String passcode_state = ManagerProvider.getInstance().getPreferencesManager().getString(
					        "PASSCODE");
					if (!TextUtils.isEmpty(passcode_state)
					        && TextUtils.equals("ENABLED", passcode_state)) {
						// The local passcode is cleared only when an active user row exists for
						// this service and its team required a passcode before this response; a
						// passcode the user set alone stays.
						if(userInfo!=null && userInfo.isActive() && userInfo.isPasscodeEnabled())
						{
							ManagerProvider.getInstance().getPreferencesManager().remove("PASSCODE");
						}
					}

				}

			}

		}
	}

	@Override
	public final Loader<ServiceResponse> onCreateLoader(int id, Bundle bundle) {

		this.serviceId = bundle.getLong("serviceid");
		// showProgress keeps its last value between loads, so a bundle without show_progress
		// reuses the previous setting.
		if (bundle.containsKey("show_progress")) {
			this.showProgress = bundle.getBoolean("show_progress");
		}
		if (this.showProgress) {
			view.onProfileLoadStarted();
		}

		HashMap<String, String> headers = new HashMap<String, String>();
		// The same media type is sent in both Accept and Content-Type.
		headers.put("Accept",
		        "application/vnd.symantec.com.mexico.userprofile+protobuf");
		headers.put("Content-Type",
		        "application/vnd.symantec.com.mexico.userprofile+protobuf");

		HashMap<String, String> parameters = new HashMap<String, String>();
		parameters.put("attributes",
		        "1");

		ServiceRequest request = RequestInfoBuilder.build("GET",
		        2, "USER_PROFILE", null, headers,
		        parameters, null, "Protobuff", 0L, 6658);
		// Passing this as the LoadResultCallback lets the loader report through onResult as well
		// as through onLoadFinished.
		loader = new ServiceItemLoader(this.context, request, this);
		return loader;

	}

	@Override
	public final void onResult(ServiceResponse result) {
		// Failed results are ignored here; status codes are broadcast only from onLoadFinished.
		if (result.isSuccess()) {
			processResult(result);
		}
	}
}
