/*
 * Sends a PUT carrying this device's endpoint record, then reports the endpoint name the server
 * returns. The record takes its name from the loader arguments, its guid and service id from
 * preferences, and the local IP address when one is known. The stored guid fills the record's Guid
 * field and also serves as the URL parameter. On failure, no SettingsResultCallbacks method is
 * called. Codes 2013 and 0 show a toast using the context cast to Activity, and any other code is
 * broadcast through ManageUserHelper.
 */
package com.lanretro.metro.loaders;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.callbacks.SettingsResultCallbacks;
import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.helper.RequestInfoBuilder;
import com.lanretro.metro.helper.ServiceItemHelper;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.ServiceItemLoader;
import com.lanretro.metro.managers.ServiceResponse;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.mexico.Fileservice$Endpoint;
import com.lanretro.nortonzone.R;

/**
 * Updates the endpoint name on the server.
 * 
 * @category Loaders
 */
public final class EndpointLoaderCallbacks implements LoaderManager.LoaderCallbacks<ServiceResponse> {

	public EndpointLoaderCallbacks(final Context context, final SettingsResultCallbacks callback) {
		this.context = context;
		this.callback = callback;
	}

	private SettingsResultCallbacks callback;
	private Context context;
	private ServiceItemLoader loader;

	@Override
	public final Loader<ServiceResponse> onCreateLoader(
			final int id,
			final Bundle args) {

		// args must be non-null. The endpoint name is taken from the "endpointname" key.
		final String endpointname = args.getString("endpointname");
		final long serviceId = ManagerProvider.getInstance().getPreferencesManager().getLong(
				"serviceid");
		final String uuid = ManagerProvider.getInstance().getPreferencesManager().getString(
				"endpoint_guid");
		final String ipaddress = ManagerProvider.getInstance().getDeviceIdentity().getLocalIpAddress();
		Fileservice$Endpoint newendpoint = null;
		try {
			// When no local IP is available, clientIp is left unset on the record instead of being
			// set to null.
			if(ipaddress != null)
				newendpoint = Fileservice$Endpoint.newBuilder().setEndpointName(endpointname).setGuid(uuid).setServiceId(serviceId).setClientIp(ipaddress).build();
			else
				newendpoint = Fileservice$Endpoint.newBuilder().setEndpointName(endpointname).setGuid(uuid).setServiceId(serviceId).build();
		} catch (final Exception e) {
			// An exception while building the record is logged and leaves newendpoint null, so no
			// new ServiceItemLoader is created.
			LogManager.logError(this, e.getMessage());
		}
		if (newendpoint != null) {

			final byte[] endpointBytes = newendpoint.toByteArray();
			loader = new ServiceItemLoader(
					this.context,
					RequestInfoBuilder.build(
							"PUT",
							2,
							"TALOS_END_POINT",
							uuid /*urlParams*/,
							null /*addlheaders*/,
							null /*postParams*/, 
							endpointBytes,
							"Protobuff",
							0,
							6642)
				);
		}
		return loader;
	}

	@Override
	public final void onLoadFinished(final Loader<ServiceResponse> loader,
			final ServiceResponse loadResult) {
		// A successful response with a null or empty body sends nothing to the callback.
		if (loadResult.isSuccess()) {
			
			if (loadResult.getBody() != null
					&& loadResult.getBody().length > 0) {			
				// The server's endpoint name goes to onEndpointNameLoaded; an empty body produces no
				// callback.
				String endpointName = new ServiceItemHelper().parseEndpointName(loadResult.getBody());
				callback.onEndpointNameLoaded(endpointName);
			}
		} else {
			// Codes 2013 and 0 get a local toast. Every other failure code goes to the app-wide
			// status broadcast instead.
			if (loadResult.getStatusCode() == 2013 ||  loadResult.getStatusCode() == 0) {
				ToastHelper.showToastFromResource((Activity)context, context, R.string.error_change_endpoint_failed);
			}
			else {
				ManageUserHelper.broadcastStatusCode(loadResult.getStatusCode());
			}
		}
		
	}

	@Override
	public final void onLoaderReset(final Loader<ServiceResponse> arg0) {
		// do nothing
	}


}
