/*
 * Bundles what one upload call needs into package-private fields that same-package code reads
 * directly: target service id and type, upload URL, endpoint id, auth token, local file and
 * progress callback.
 */
package com.lanretro.metro.services;

import com.lanretro.metro.callbacks.UploadProgressCallbacks;
import com.lanretro.metro.vo.LocalFileVO;

public final class FileUploadRequest {

    String serviceId;

    int serviceType;

    String uploadUrl;

    String endpointId;

    String authToken;

    LocalFileVO file;

    UploadProgressCallbacks listener;

    /**
     * Package-private, so only this package builds requests; each argument is stored as given,
     * with no checks.
     */
    FileUploadRequest(final String serviceId,
            final int serviceType,
            final String uploadUrl,
            final String endpointId,
            final String authToken,
            final LocalFileVO file,
            final UploadProgressCallbacks listener) {
        super();
        this.serviceId = serviceId;
        this.serviceType = serviceType;
        this.uploadUrl = uploadUrl;
        this.endpointId = endpointId;
        this.authToken = authToken;
        this.listener = listener;
        this.file = file;
    }
}
