package com.lanretro.metro.activities;

/**
 * Interface ShareStatusListener.
 */
interface ShareStatusListener {
    
    /**
     * On finished.
     *
     * @param success the success
     */
    void onFinished(boolean success);

    /**
     * on status changed.
     *
     * @param status the status
     */
    void onStatusChanged(final int status);
}
