package com.lanretro.metro.services;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.http.HttpEntity;
import org.apache.http.entity.HttpEntityWrapper;

/**
 * Routes the body through a ProgressOutputStream so sent bytes can be counted.
 */
final class UploadProgressEntity extends HttpEntityWrapper {
    final FileUploadClient client;
    final FileUploadRequest request;
	/**
	 * Wrapper class to monitor the number of bytes written by the wrapped
	 * entity and report the upload progress.
	 * 
	 * @param client
	 * @param wrappedEntity
	 * @param request
	 */
	public UploadProgressEntity(FileUploadClient client,
			HttpEntity wrappedEntity,
            Object request) {

        super(wrappedEntity);
        this.client = client;
		// The request must be a FileUploadRequest, or this cast throws ClassCastException.
		this.request = (FileUploadRequest)request;
	}

	/**
	 * We need to write our data to wrapped entity here
	 */
	@Override
	public final void writeTo(OutputStream out) throws IOException {
		// A new counter is created for each writeTo call, so a resent body counts from zero again.
		wrappedEntity.writeTo(new ProgressOutputStream(this, out));
	}
}
