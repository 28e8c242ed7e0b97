/*
 * Receives the download service's command broadcasts and acts on the service's shared fields:
 * activeDownload, pinnedDownload, the pendingServiceIds queue, and the cancelAllRequested flag
 * that ServiceDownloadListener reads when a worker finishes. KILL stops the service. CANCEL_ALL
 * cancels both workers, empties the queue and sets the flag. Every other action,
 * CONTINUE_DOWNLOADS included after it clears the flag, then looks up the row named by the
 * "request" extra. ENQUEUE_DOWNLOAD and IMMEDIATE_DOWNLOAD decide whether that item is queued,
 * removed, handed to queuePinnedDownload or started through startDownload.
 */
package com.lanretro.metro.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.vo.ServiceItemVO;

final class DownloadCommandReceiver extends BroadcastReceiver
{

    DownloadCommandReceiver(ZoneDownloadService zoneDownloadService)
    {
        super();
        service = zoneDownloadService;
    }

    public final void onReceive(Context context, Intent intent)
    {
        LogManager.logInfo(this, (new StringBuilder("Intent.getAction() :: ")).append(intent.getAction()).toString());
        if(TextUtils.equals(intent.getAction(), "action.symantec.metro.services.ACTION_KILL_SERVICE"))
            service.stopSelf();
        else
        if(TextUtils.equals(intent.getAction(), "action.symantec.metro.services.CANCEL_ALL_DOWNLOADS"))
        {
            if(service.activeDownload != null)
                service.activeDownload.cancel();
            if(service.pinnedDownload != null)
                service.pinnedDownload.cancel();
            if(service.pendingServiceIds != null && service.pendingServiceIds.size() > 0)
                service.pendingServiceIds.clear();
            // With cancelAllRequested true, onWorkerDone skips result handling and queue advance until
            // CONTINUE_DOWNLOADS clears the flag.
            service.cancelAllRequested = true;
            LogManager.logInfo(this, "::::cancelAllDownloadsInitiated value is true.. hence returning from this onReceive() method:::");
        } else
        {
            if(TextUtils.equals(intent.getAction(), "action.symantec.metro.services.CONTINUE_DOWNLOADS"))
            {
                LogManager.logInfo(this, "::Before calling initiateDownloadIfAny() method::");
                service.refreshPinnedItems();
                service.cancelAllRequested = false;
            }
            // A missing extra reads as 0, so an intent without an item id ends here. Actions other
            // than ENQUEUE and IMMEDIATE reach the lookup below but never use the item.
            long itemId = intent.getLongExtra("request", 0L);
            if(itemId != 0L)
            {
                // The item is looked up by _id within the service id saved under serviceid in
                // preferences. A missing row leaves vo null, and the intent does nothing.
                long serviceId = ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid", 0L);
                ServiceItemVO vo = ManagerProvider.getInstance().getDbManager().getFirstServiceItem(serviceId, "_id=?", new String[] {
                    String.valueOf(itemId)
                });
                if(vo != null)
                    if(TextUtils.equals(intent.getAction(), "action.symantec.metro.services.ENQUEUE_DOWNLOAD"))
                    {
                        // The else branch runs only for a pinned item when there is no pinned
                        // worker, or when that worker has finished and the item is not the
                        // unfinished active download. For example, a pinned item with
                        // pinnedDownload null goes straight to queuePinnedDownload.
                        if(service.pinnedDownload != null && (!service.pinnedDownload.completed || service.activeDownload != null && !service.activeDownload.completed && service.activeDownload.getStatus().getId() == itemId) || !vo.isPinned())
                        {
                            // A pinned item reaching this point is appended to the queue while
                            // another item runs, with no check for an id already queued. If the
                            // pinned worker has finished and this item is the active download,
                            // nothing changes.
                            if(!vo.isPinned())
                            {
                                // An unpinned item is cancelled if the pinned worker is running
                                // it, and otherwise dropped from the queue. Long.valueOf makes
                                // this remove(Object), not removal by index.
                                if(service.pinnedDownload != null && !service.pinnedDownload.completed && service.pinnedDownload.getStatus().getId() == itemId)
                                    service.pinnedDownload.cancel();
                                else
                                    service.pendingServiceIds.remove(Long.valueOf(itemId));
                            } else
                            if(service.activeDownload != null && !service.activeDownload.completed && service.activeDownload.getStatus().getId() != itemId || service.pinnedDownload != null && !service.pinnedDownload.completed)
                                service.pendingServiceIds.add(Long.valueOf(itemId));
                        } else
                            service.queuePinnedDownload(vo);
                    } else
                    if(TextUtils.equals(intent.getAction(), "action.symantec.metro.services.IMMEDIATE_DOWNLOAD"))
                    {
                        LogManager.logInfo(this, "::For ACTION_IMMEDIATE_DOWNLOAD Action ::");
                        // If the same pinned id is already running, setBackground(false) keeps it
                        // going instead of restarting it.
                        if(vo.isPinned())
                            if(service.pinnedDownload != null && !service.pinnedDownload.completed && service.pinnedDownload.getStatus().getId() == itemId)
                                service.pinnedDownload.setBackground(false);
                            else
                            {
                                // Only the active worker is cancelled, so a pinned worker busy
                                // with a different item keeps running next to the new download.
                                if(service.activeDownload != null && !service.activeDownload.completed)
                                    service.activeDownload.cancel();
                                LogManager.logInfo(this, "::Before calling handleDVDownload() method when serviceItemVO.getPinStatus() is true.");
                                service.startDownload(vo);
                            }
                        else
                        {
                            if(service.activeDownload != null && !service.activeDownload.completed)
                            {
                                LogManager.logInfo(this, "mDVDownloader.finished is false. Hence going to cancel the download...");
                                service.activeDownload.cancel();
                            }
                            LogManager.logInfo(this, "::Before calling handleDVDownload() method when serviceItemVO.getPinStatus() is false.");
                            service.startDownload(vo);
                        }
                    }
            }
        }
    }

    final ZoneDownloadService service;
}
