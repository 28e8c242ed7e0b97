/*
 * Signs out by sending a DELETE for the endpoint named in the arguments, then tells
 * SettingsResultCallbacks and shows a success toast.
 */
package com.lanretro.metro.loaders;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;

import com.lanretro.metro.callbacks.SettingsResultCallbacks;
import com.lanretro.metro.helper.RequestInfoBuilder;
import com.lanretro.metro.managers.ServiceItemLoader;
import com.lanretro.metro.managers.ServiceResponse;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.nortonzone.R;

public final class SignOutLoader implements LoaderCallbacks<ServiceResponse> {

    /**
     * Passed to the toast; context builds the loader and is also passed to the toast.
     */
    private FragmentActivity activity;

    private Context context;

    private String endpointName;

    private ServiceItemLoader loader;
    
    private SettingsResultCallbacks callback;
    
	
	public SignOutLoader(FragmentActivity activity, Context context, SettingsResultCallbacks callback) {
		this.activity = activity;
		this.context = context;
		this.callback = callback;
	}

	
	@Override
	public Loader<ServiceResponse> onCreateLoader(int id, Bundle args) {
		endpointName = args.getString("endpointname");
		// The endpoint name becomes the path of TALOS_END_POINT; a missing key gives a null name.
		loader = new ServiceItemLoader(context, RequestInfoBuilder.build("DELETE", 2,"TALOS_END_POINT", endpointName, null, null, null, "Protobuff", 0, 6641));
		return loader;
	}

	
	@Override
	public void onLoadFinished(Loader<ServiceResponse> loader, ServiceResponse data) {
		// The response is not inspected, so onSignedOut and the success toast follow every result,
		// failed ones included.
		callback.onSignedOut();
		ToastHelper.showToastFromResource(activity, context, R.string.msg_you_signout_successful);
	}

	
	@Override
	public void onLoaderReset(Loader<ServiceResponse> arg0) {
	}
}
