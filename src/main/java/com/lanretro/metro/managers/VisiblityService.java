/*
 * Runs each delivered intent on IntentService's worker thread and answers it with one fixed
 * ordered broadcast, sent without a receiver permission. The incoming intent's contents are
 * ignored.
 */
package com.lanretro.metro.managers;

import android.app.IntentService;
import android.content.Intent;

public class VisiblityService extends IntentService {

    private static Intent broadcastIntent = new Intent(
            "action.symantec.metro.services.VISIBLITY_BROADCAST");

    public VisiblityService() {
        super("VISIBLITY");
    }

    @Override
    protected void onHandleIntent(final Intent workIntent) {
        sendOrderedBroadcast(broadcastIntent, null);
    }

}
