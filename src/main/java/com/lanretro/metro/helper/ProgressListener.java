/*
 * Receives integer progress during a task and a single completion call; MediaListTask uses it.
 */
package com.lanretro.metro.helper;

public interface ProgressListener {

    public void onProgress(int progress);
    
    public void onFinished();
}
