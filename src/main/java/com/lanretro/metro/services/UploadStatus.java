package com.lanretro.metro.services;

public final class UploadStatus {

    final BulkFileUploadService service;

    public UploadStatus(final BulkFileUploadService service) {
        super();
        this.service = service;
    }

    public int itemId;

    /**
     * ServiceUploadWorker sets 0 at start, 3 on success and 2 on failure.
     */
    public int status;

    public int retryCount;

    public String errorMessage;
}
