/*
 * Binds the selected service to this device by posting an endpoint request, then hands the result
 * to the owning AuthManager. onCreateLoader reads the service ticket and service id from the
 * loader arguments, builds the request as authManager.pendingQuery and fills the entitlement
 * service info with this device's GUID and name. onLoadFinished later uses that same info and id,
 * so the fields link the two callbacks and onCreateLoader must run first. Failures become user
 * messages or a status broadcast.
 */
package com.lanretro.metro.managers;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.lanretro.metro.activities.ManageAccountActivity;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.helper.MexicoHelper;
import com.lanretro.metro.helper.RequestInfoBuilder;
import com.lanretro.metro.vo.MexicoServiceInfo;
import com.lanretro.nortonzone.R;

import java.util.HashMap;

final class  BindTokenLoaderCallback implements LoaderManager.LoaderCallbacks {

	final AuthManager authManager;
	
	MexicoServiceInfo serviceInfo;
	String serviceTicket;
	long serviceId;
	MexicoHelper helper;
	

	BindTokenLoaderCallback(AuthManager authManager) {
		this.authManager = authManager;
	}

	@Override
	public Loader<ServiceResponse> onCreateLoader(int id, Bundle args) {
		LogManager.logDebug("START :: executeBindToken :: Binding With the Selected Service ID ");
		AuthManager.loaderId = 7; 
		helper = new MexicoHelper();
		
		serviceTicket = args.getString("st");
		serviceId = args.getLong("serviceid");
		
		
		HashMap<String, String> headers = new HashMap<String, String>();
		headers.put("st", serviceTicket);
		
		// The service info comes from AuthManager's own arguments, not from the loader Bundle; it
		// gets the GUID and endpoint name below, before the loader is returned, so
		// handleServiceState sees them.
		serviceInfo = authManager.getArguments().getParcelable("entitlementserviceinfo");
		
		HashMap<String,String> endPointParams = new HashMap<String,String>();
		
		// The application id travels as an endpoint parameter, while the service ticket travels as
		// the st header of the POST built for TALOS_TOKEN_URL.
		endPointParams.put("x-mexico-appid", ManagerProvider.getInstance().getResourceManager().getMetroProperty("APPLICATION_ID"));
		
		String device        = ManagerProvider.getInstance().getDeviceIdentity().getDeviceName();
		String guid          = ManagerProvider.getInstance().getDeviceIdentity().getEndpointGuid();

		// The body carries device name, service id as text and endpoint GUID; for example a
		// service id of 42 is sent as "42".
		byte[] serialization = MexicoHelper.buildEndpointBody(device, String.valueOf(serviceId), guid);
		// The loader is stored in authManager.pendingQuery as well as returned, so AuthManager
		// holds the request in flight.
		authManager.pendingQuery = new ServiceItemLoader(authManager.getActivity(),
				RequestInfoBuilder.buildPost("TALOS_TOKEN_URL", endPointParams, headers, serialization, 5006));

		serviceInfo.setGuid(guid);
		serviceInfo.setEndpointName(device);

		return authManager.pendingQuery;
	}
	
	@Override
	public void onLoadFinished(Loader loader, Object data) {
		
		ServiceResponse response = (ServiceResponse) data;
		// On success the service state goes to AuthManager first, and only then is the listener
		// told to go on with onEdit.
		if (response.isSuccess()) {
			this.authManager.handleServiceState(serviceInfo, response, serviceId);
			authManager.authListener.onEdit();
		} else {
			LogManager.logError("ERROR  :: Failed to retrieve service state information" + response.getStatusCode());
			// Each known status code picks its own message; 435 is broadcast instead of shown, and
			// any other code gets the generic service-unavailable text.
			switch (response.getStatusCode()) {
				case 432:
					authManager.authListener.onMessage(authManager.getResources().getString(R.string.msg_androidsync_disabled));
					break;
				case 434:
					authManager.authListener.onMessage(authManager.getResources().getString(R.string.msg_device_unlink));

					break;
				case 435:
					ManageUserHelper.broadcastStatusCode(435);
					break;
				default:
					authManager.authListener.onMessage(authManager.getResources().getString(R.string.error_service_unavailable));
			}

			// Only when the host activity is a ManageAccountActivity is message 100 sent to
			// AuthManager's handler.
			if (authManager.getActivity() instanceof ManageAccountActivity) {
				authManager.handler.sendEmptyMessage(100);
			}
		}
		// Progress is dismissed on both success and failure.
		authManager.authListener.dismissProgress();	}

	@Override 
	public void onLoaderReset(Loader arg0) {
	}
}
