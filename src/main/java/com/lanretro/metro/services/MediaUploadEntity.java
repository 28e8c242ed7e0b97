/*
 * Wraps an outgoing HTTP body so that every byte it writes passes through a
 * MediaUploadProgressStream. That stream reads the uploader and the upload request kept here to
 * report progress and to stop canceled uploads.
 */
package com.lanretro.metro.services;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.http.HttpEntity;
import org.apache.http.entity.HttpEntityWrapper;

/**
 * This class wraps whatever HttpEntity is passed to it and intercepts calls to
 * write method to publish progress information
 * 
 */
final class MediaUploadEntity extends HttpEntityWrapper {

	/**
	 * Read by the progress stream for the uploaded file, its name and path, and its total length.
	 */
	final MediaUploadClient uploader;
	/**
	 * Gives the progress stream the file id, service id, service type and progress listener of
	 * this upload.
	 */
	final FileUploadRequest uploadInfo;

	/**
	 * This constructor initializes the upload client data
	 * 
	 * @param wrapped
	 */
	public MediaUploadEntity(MediaUploadClient uploader, HttpEntity wrapped, Object uploadInfo) {
		// uploadInfo is cast to FileUploadRequest, so any other type throws ClassCastException
		// here.
		super(wrapped);
		this.uploader = uploader;
		this.uploadInfo = (FileUploadRequest) uploadInfo;
	}

	/**
	 * This method wraps outputstream stream
	 * 
	 * @param out
	 *            Output stream which is used to write the entity
	 */
	@Override
	public void writeTo(OutputStream out) throws IOException {
		// A fresh MediaUploadProgressStream is made on each call, so its byte count starts at zero
		// every time the body is written.
		wrappedEntity.writeTo(new MediaUploadProgressStream(this, out));
	}

}
