/*
 * Fetches service usage with a GET request that asks for JSON. A successful response body is
 * turned into a message by ServiceItemHelper.updateUsage, using the context, and that message is
 * passed to onUsageLoaded. Failures are broadcast by status code. A successful empty response
 * produces no callback.
 */
package com.lanretro.metro.loaders;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.lanretro.metro.callbacks.SettingsResultCallbacks;
import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.helper.RequestInfoBuilder;
import com.lanretro.metro.helper.ServiceItemHelper;
import com.lanretro.metro.managers.ServiceItemLoader;
import com.lanretro.metro.managers.ServiceResponse;

import java.util.HashMap;

/**
 * UsageLoaderCallbacks- get usage information from server
 * @category Loaders
 */
public final class UsageLoaderCallbacks implements LoaderManager.LoaderCallbacks<ServiceResponse> {

	private Context context;
	private SettingsResultCallbacks callback;
	private ServiceItemLoader loader;
	
	public UsageLoaderCallbacks(Context context, SettingsResultCallbacks callback) {
		this.context = context;
		this.callback = callback;
	}

	@Override
	public final Loader<ServiceResponse> onCreateLoader(int arg0, Bundle args) {
		// The local variable shadows the field. Both end up referring to the same new loader,
		// which is returned.
		ServiceItemLoader loader = null;
		final HashMap<String, String> addtlHeader = new HashMap<String, String>();
	
		addtlHeader.put("Accept", "application/vnd.symantec.com.mexico.mexicoserviceusage+json");
		this.loader = new ServiceItemLoader(
				context, 
				RequestInfoBuilder.build("GET", 2, 
						"USAGE_SERVICE", 
						"",
						addtlHeader, 
						null, 
						null, 
						null,
						0,
						6634));

		loader = this.loader;
		return loader;
	}

	@Override
	public final void onLoadFinished(Loader<ServiceResponse> arg0,
			final ServiceResponse usageResponse) {
	
		// Success with a null or empty body calls nothing. Any failure goes only to the status
		// broadcast, never to the callback.
		if(usageResponse.isSuccess()){
			if (usageResponse.getBody() != null
					&& usageResponse.getBody().length > 0) {			
				String returnMessage = new ServiceItemHelper().updateUsage(usageResponse.getBody(), context);
				callback.onUsageLoaded(returnMessage);
			}
		}
		else  {
			ManageUserHelper.broadcastStatusCode(usageResponse.getStatusCode());
		}

	}

	@Override
	public final void onLoaderReset(Loader<ServiceResponse> loader) {
		//do nothing
		
	}
}
