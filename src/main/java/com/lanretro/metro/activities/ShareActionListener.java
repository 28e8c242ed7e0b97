package com.lanretro.metro.activities;

/**
 * Listener for the start, stop and progress of a share action.
 */
interface ShareActionListener {
    
    /**
     * On start.
     */
    void onStart();
    
    /**
     * On stop.
     */
    void onStop();

    /**
     * On progress.
     *
     * @param progress the progress
     */
    void onProgress(int progress);
}
