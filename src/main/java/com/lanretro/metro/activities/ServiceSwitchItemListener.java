/*
 * Handles a tap on an account in the switch popup. The row id l is taken as the chosen service id
 * and compared with the stored serviceid preference. A different id clears the old operation
 * status, stops the loaders, clears cached service data, refreshes the account email and notifies
 * the parent activity. The popup is dismissed in every case.
 */
package com.lanretro.metro.activities;

import android.view.View;
import android.widget.AdapterView;

import com.lanretro.metro.callbacks.AccountSwitchCallbacks;
import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.util.SyncLifecycle;

final class ServiceSwitchItemListener implements
		android.widget.AdapterView.OnItemClickListener
{

	ServiceSwitchItemListener( AccountSwitchClickListener accountswitchclicklistener )
	{
		holder = accountswitchclicklistener;
	}

	@Override
	public void onItemClick( AdapterView adapterview, View view, int i, long l )
	{
		long oldServID = ManagerProvider.getInstance().getPreferencesManager()
				.getLong( "serviceid" );
		
		LogManager.logDebug("Current Service ID::"+oldServID);
		LogManager.logDebug("User Selected Service ID::"+l);
		// selecting the current service id only closes the popup
		if(oldServID!=l){
			LogManager.logDebug("User switched from ServiceID:"+oldServID+" to ServiceId::"+l);
			ContentListingActivity.clearOperationStatus( oldServID );
			// Stop All Loaders
			SyncLifecycle.stopAllLoaders( holder.activity.getParent() );
			// The shared external cache is cleared only when the no_cache preference is set.
			if (ManagerProvider.getInstance().getPreferencesManager().getBoolean( "no_cache" )) {
				ManagerProvider.getInstance().getExternalCacheManager().clearServiceData();
			}
			// ManageUserHelper.clearServiceData is always called with the new id. The parent
			// activity is then cast to AccountSwitchCallbacks, so it must implement that
			// interface.
			ManageUserHelper.clearServiceData( l );
			// refresh the account
			holder.activity.refreshAccountEmail();
			((AccountSwitchCallbacks) holder.activity.getParent()).onServiceSwitched( l );
		}
		holder.activity.optionsPopup.dismiss();
	}

	final AccountSwitchClickListener	holder;
}
