package com.lanretro.metro.activities;

import java.util.HashMap;
import java.util.Map;

/**
 * This thread clears the operation status of all items that still have one,
 * unless the "usingapp" preference is set.
 */
final class ResetOperationStatusThread extends Thread {
    final ListingFragmentActivity activity;
    
    /**
     * Instantiates a new reset operation status thread.
     *
     * @param pActivity the activity
     */
    ResetOperationStatusThread(final ListingFragmentActivity pActivity) {
        this.activity = pActivity;
    }
    
    @Override
    public void run() {
        // When "usingapp" is true, nothing is reset.
        boolean isUsingapp = ManagerProvider.getInstance().getPreferencesManager().getBoolean("usingapp");
        
        if (!isUsingapp) {
            final Map<String, String> values = new HashMap<String,String>(1);
            values.clear();
            values.put("operation_status", "");
            // Falls back to service id 0 when no "serviceid" preference is stored.
            long serviceID = ManagerProvider.getInstance().getPreferencesManager()
                    .getLong("serviceid", 0L);
            // "<> ''" matches only non-empty statuses. In SQL, rows whose status is NULL are not
            // matched.
            ManagerProvider
                    .getInstance()
                    .getDbManager()
                    .updateCloudContentWithCount(serviceID, values,
                            "operation_status <> ? ", new String[] {
                                    ""});
        }
    }
}
