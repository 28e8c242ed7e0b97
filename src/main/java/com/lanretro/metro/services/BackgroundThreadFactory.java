/*
 * Creates plain threads at minimum priority for an executor that takes a ThreadFactory, lowering
 * their scheduling priority relative to the app's other threads.
 */
package com.lanretro.metro.services;

import java.util.concurrent.ThreadFactory;

final class BackgroundThreadFactory implements ThreadFactory
{

    BackgroundThreadFactory(ZoneDownloadService zoneDownloadService)
    {
        super();
        service = zoneDownloadService;
    }

    public final Thread newThread(Runnable runnable)
    {
        Thread thread = new Thread(runnable);
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }

    final ZoneDownloadService service;
}
