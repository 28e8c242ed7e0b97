/*
 * Runnable that reaches the bulk upload service through the settings receiver's worker and cancels
 * its media upload client when one is set; with no client it does nothing.
 */
package com.lanretro.metro.services;


final class MediaUploadRetryTask implements Runnable {

    final BulkFileUploadService$MediaUploadWorker$MediaUploadSettingsReceiver receiver;

    MediaUploadRetryTask(final BulkFileUploadService$MediaUploadWorker$MediaUploadSettingsReceiver receiver) {
        super();
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        if (this.receiver.worker.service.mediaUploadClient != null) {
            this.receiver.worker.service.mediaUploadClient.cancel();
        }
    }
}
