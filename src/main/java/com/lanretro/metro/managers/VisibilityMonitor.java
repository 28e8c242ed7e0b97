package com.lanretro.metro.managers;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public final class VisibilityMonitor {

	private PendingIntent pendingIntent = null;
	Context             context;
	VisiblityStateReceiver receiver;
	Intent              serviceIntent;

	/**
	 * Constructor
	 * 
	 * @param context
	 *            - Context
	 */
	public VisibilityMonitor(Context context) {
		this.context = context;
		receiver = new VisiblityStateReceiver();
		serviceIntent = new Intent(this.context, VisiblityService.class);
	}

	/**
	 * Registers the receiver for the visibility broadcast and starts the
	 * visibility service.
	 */
	public void register() {
	 	// The priority set here orders this receiver among other ordered-broadcast receivers for
	 	// the same action.
	 	IntentFilter intentFilter = new IntentFilter("action.symantec.metro.services.VISIBLITY_BROADCAST");
	 	//Priority
		intentFilter.setPriority(2);
		context.registerReceiver(receiver, intentFilter);
		startVisibilityService();
	}
	
	
	/**
	 * Unregisters the receiver and starts the visibility service again after
	 * a short delay.
	 */
	public void unregister() {

		// Unregistering a receiver that is not registered throws IllegalArgumentException.
		// Ignoring it lets unregister run more than once.
		try{
			context.unregisterReceiver(receiver);
		}catch(IllegalArgumentException ex){
		}
		// Handler() binds to the calling thread's Looper, so unregister must be called on a looper
		// thread.
		new Handler().postDelayed(new VisibilityRestartTask(this), 100);
	
	}

	/**
	 * Starts the visibility service through a pending intent.
	 */
	public void startVisibilityService(){
		try {
			// The same context, request code 0 and intent resolve to one shared PendingIntent.
			pendingIntent = PendingIntent
					.getService(context, 0, serviceIntent, 0);
			pendingIntent.send();
		} catch (PendingIntent.CanceledException e) {
			e.printStackTrace();
		}
	}
	
}
