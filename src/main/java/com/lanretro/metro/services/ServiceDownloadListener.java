/*
 * Passes a download worker's callbacks on to ZoneDownloadService. When a worker finishes, a
 * background one has its outcome stored through updateDownloadedItem or reset through
 * resetDownloadProgress, and any other is reported with broadcastCompleted. Only a finished
 * background worker, and only while online, advances the shared pendingServiceIds queue by one
 * entry, starting the next item through queuePinnedDownload if needsDownload still holds.
 */
package com.lanretro.metro.services;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.vo.ServiceItemVO;

final class ServiceDownloadListener
    implements DownloadListener
{

    ServiceDownloadListener(ZoneDownloadService service)
    {
        this.service = service;
    }

    public final void onProgress(DownloadStatus downloadstatus, boolean background, boolean patch)
    {
        // Progress: with background true the step is stored through storePinProgress. Otherwise
        // it is broadcast, with patch telling whether a patch is being downloaded.
        if(background)
            service.storePinProgress(downloadstatus);
        else
            service.broadcastProgress(downloadstatus, patch);
    }

    public final void onStatusUpdate(DownloadStatus downloadstatus)
    {
        service.broadcastApplyingPatch(downloadstatus);
    }

    public final void onWorkerDone(DownloadWorker downloadworker)
    {
        DownloadStatus downloadstatus = downloadworker.getStatus();
        LogManager.logInfo(this, (new StringBuilder("onDownloadCompleted::.cancelAllDownloadsInitiated is:: ")).append(service.cancelAllRequested).append("::").toString());
        if(!service.cancelAllRequested)
        {
            if(downloadworker.isBackground())
            {
                if(downloadstatus.getSuccessful())
                    service.updateDownloadedItem(downloadstatus);
                else
                    service.resetDownloadProgress(downloadstatus);
            } else
                service.broadcastCompleted(downloadstatus, downloadworker.isPatch());
            // start the next queued item once the current one is done
            if(downloadworker.isBackground() && ManagerProvider.getInstance().isInternetOn() && !service.pendingServiceIds.isEmpty())
            {
                long nextItemId = service.pendingServiceIds.get(0);
                if(nextItemId > 0L)
                {
                    // The next item is looked up under the finished item's service id, not the one
                    // saved in preferences.
                    ServiceItemVO serviceitemvo = ManagerProvider.getInstance().getDbManager().getFirstServiceItem(downloadstatus.getServiceId(), "_id=?", new String[] {
                        String.valueOf(nextItemId)
                    });
                    if(serviceitemvo != null && ZoneDownloadService.needsDownload(serviceitemvo))
                        service.queuePinnedDownload(serviceitemvo);
                }
                // The head is removed even when its id is not positive, its row is gone or it
                // needs no download, so such entries never block the queue. Offline, the queue is
                // left as it is.
                service.pendingServiceIds.remove(0);
            }
        }
    }

    final ZoneDownloadService service;
}
