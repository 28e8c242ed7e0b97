/*
 * Wraps a ZoneDownloadService in a Binder so a client holding this binder can reach the service
 * object through getService.
 */
package com.lanretro.metro.services;

import android.os.Binder;

public final class DownloadServiceBinder extends Binder
{

    public DownloadServiceBinder(ZoneDownloadService service)
    {
        super();
        this.service = service;
    }

    public final ZoneDownloadService getService()
    {
        return service;
    }

    final ZoneDownloadService service;
}
