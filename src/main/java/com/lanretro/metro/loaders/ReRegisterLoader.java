/*
 * Sends a PUT with no body to USER_RE_REGISTER and reports only whether it succeeded, passing true
 * or false to onReRegistered.
 */
package com.lanretro.metro.loaders;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;

import com.lanretro.metro.callbacks.ReRegisterResultCallbacks;
import com.lanretro.metro.helper.RequestInfoBuilder;
import com.lanretro.metro.managers.ServiceItemLoader;
import com.lanretro.metro.managers.ServiceResponse;

public final class ReRegisterLoader implements LoaderCallbacks<ServiceResponse> {
    

    private Context context;
    
    private ReRegisterResultCallbacks callback;
    
    private ServiceItemLoader loader;
    
	
	public ReRegisterLoader(Context context, ReRegisterResultCallbacks callback) {
		this.context = context;
		this.callback = callback;
	}

	
	@Override
	public Loader<ServiceResponse> onCreateLoader(int id, Bundle args) {
		// A new ServiceItemLoader is built on each call and kept in the field.
		loader = new ServiceItemLoader(context, RequestInfoBuilder.build("PUT", 2, "USER_RE_REGISTER", "", null, null, null, "Protobuff", 0, 6652));
		return loader;
	}

	
	@Override
	public void onLoadFinished(Loader<ServiceResponse> loader, ServiceResponse data) {
		// Only isSuccess is checked. The status code and body are not read, so every failure looks
		// the same to the callback.
		if(data.isSuccess()) {
		    callback.onReRegistered(true);
		} else {
		    callback.onReRegistered(false);
		}
		
	}

	
	@Override
	public void onLoaderReset(Loader<ServiceResponse> arg0) {
	}
}
