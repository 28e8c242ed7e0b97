/*
 * Receives the finished buy-storage URL from BuyStorageUrlTask.
 */
package com.lanretro.metro.helper;

public interface UrlCallback {

    public void onUrlReady(String url);
}
