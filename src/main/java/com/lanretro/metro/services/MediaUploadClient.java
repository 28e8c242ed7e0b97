/*
 * Sends one local file to the upload service as a single HTTP PUT through Apache HttpClient and
 * turns the answer into a ServiceResponse. upload() builds the path, headers and
 * progress-reporting entity and sends them through execute(). It then hands the response to
 * validateResponse, which may renew the token and resend once before buildResponseInfo reads
 * status, headers and body. Failures are stored per file through the database manager and surface
 * as UploadException. The client, request, file and length fields are shared by these steps for
 * one upload at a time, and cancel() may abort from another thread.
 */
package com.lanretro.metro.services;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.metro.exception.UploadException;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.ServiceResponse;
import com.lanretro.metro.managers.StatsManager;
import com.lanretro.metro.managers.TalosTokenManager;
import com.lanretro.metro.util.MetroConstants;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.nortonzone.R;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Date;

import javax.net.ssl.SSLException;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * This class has all the required methods related to upload
 */
public final class MediaUploadClient {

	/**
	 * Created lazily by execute(), so a resend after token renewal reuses the same client;
	 * upload() shuts it down and clears it in its finally block.
	 */
	private DefaultHttpClient httpClient = null;

	/**
	 * Kept in a field so cancel() can abort it from another thread. It is null once upload()
	 * returns, so a later cancel() does nothing.
	 */
	private HttpPut request;

	/**
	 * Source of the file metadata, target URL, service ids, listener and token; validateResponse
	 * writes a renewed token back into it.
	 */
	private FileUploadRequest uploadInfo;

	// Set to true to delete file once upload is done
	private boolean deleteOnFinish = false;

	/**
	 * Set by upload() and opened again by validateResponse when it resends the body.
	 */
	File file;

	/**
	 * Set before the request is sent. MediaUploadProgressStream reads it to turn bytes into a
	 * percentage and to force a report on the last byte.
	 */
	long fileLength = 0;

	/**
	 * Nothing is sent here; all the work starts in upload().
	 */
	public MediaUploadClient(FileUploadRequest uploadInfo) {
		this.uploadInfo = uploadInfo;
	}

	/**
	 * This method used to present the upload in instance It checks the
	 * availability of file and its length
	 */
	public final ServiceResponse upload() throws UploadException {
		LogManager.logDebug(this, "Start Media uploadFile");
		// The path is the folder path, a separator and the file name; for example, /sdcard/DCIM
		// and a.jpg give /sdcard/DCIM/a.jpg.
		file = new File(uploadInfo.file.getFolderPath() + File.separator + uploadInfo.file.getFileName());
		// The target URL comes from uploadUrl and the Authorization header from authToken.
		// validateResponse() overwrites authToken with a renewed token.
		String url = uploadInfo.uploadUrl;
		ServiceResponse serviceResponse = null;
		// Created before the try blocks, so the finally below always has a request to abort and
		// clear.
		request = new HttpPut(url);

		HttpEntity uploadEntity = null;
		InputStream in = null;
		String contentType = uploadInfo.file.getMimeType();

		// Without a MIME type, the body goes out with a fixed generic content type.
		if (contentType == null) {
			contentType = "application/octect-stream";
		}

		try {
			file = new File(uploadInfo.file.getFolderPath() + File.separator + uploadInfo.file.getFileName());
			if (file == null || !file.exists()) {
				ManagerProvider.getInstance().getDbManager()
						.setUploadError("FileNotFoundException", uploadInfo.serviceId, uploadInfo.file.getId());
				throw new UploadException("FileNotFoundException");
			}
		} catch (Exception ex) {
			LogManager.logError("Exception in FileUploadClient::uploadFile() while exporting file from other application to zone : "
					+ ex.getMessage());
		}
		// The same length goes into the entity and the x-mexico-filesize header, so both describe
		// the same byte count.
		fileLength = file.length();
		try {
			in = new FileInputStream(file);
			// A fixed length makes the body go out with a Content-Length header. The stream can be
			// read only once.
			InputStreamEntity reqEntity = new InputStreamEntity(in, fileLength);

			// Wrapping routes every written byte through MediaUploadProgressStream, which reports
			// progress and can abort the write.
			uploadEntity = new MediaUploadEntity(this, reqEntity, uploadInfo);

			// The Host header is the host part of the upload URL. A malformed URL throws
			// MalformedURLException here, which the catch below wraps.
			request.setHeader("Host", new URL(url).getHost());
			request.setHeader("User-Agent", MetroApplication.getInstance().userAgent);
			// The hash is taken from the file metadata and is not computed here from the bytes
			// being sent.
			request.setHeader("x-mexico-filehash", uploadInfo.file.getFileHash());
			request.setHeader("x-mexico-filesize", String.valueOf(fileLength));
			// if Folder Id present as value other than default then add folder
			// header
			if (!TextUtils.equals("0", uploadInfo.file.getFolderId())) {
				request.setHeader("x-mexico-folder", uploadInfo.file.getFolderId());
			}
			request.setHeader("x-mexico-filename", uploadInfo.file.getEncodedFileName());
			request.setHeader("x-mexico-modtime", uploadInfo.file.getMediaFileDate());
			request.setHeader("Content-Type", contentType);
			request.setEntity(uploadEntity);
			// Set after the entity. On a 401, validateResponse replaces this header on the same
			// request object.
			request.setHeader("Authorization", uploadInfo.authToken);
			request.setHeader("x-mexico-endpointid", uploadInfo.endpointId);
			HttpResponse response;
			// The listener hears of the start before the connection opens, so the start event
			// fires even when execute() then fails.
			try {
				// call onStart
				uploadInfo.listener.onUploadStarted(file.getName(), file.getPath()); // event start

				response = execute(request);
			} catch (UploadException e) {
				// cancel() aborts the request, so an aborted request is rethrown as "Aborted"
				// rather than passed on unchanged.
				if (request.isAborted()) {
					throw new UploadException("Aborted", e);
				}
				throw e;
			}
			// Answers 401 by renewing the token and resending once; any other status goes straight
			// to the response builder.
			serviceResponse = validateResponse(response);
		} catch (MalformedURLException e) {
			// This comes from new URL(url) above; nothing is stored in the database for it.
			LogManager.logError(e.getMessage());
			throw new UploadException(e);

		} catch (FileNotFoundException e) {
			// Raised when opening the FileInputStream fails, for example when the file disappears
			// after the existence check.
			LogManager.logError(e.getMessage());
			ManagerProvider
					.getInstance()
					.getDbManager()
					.setUploadError(ManagerProvider.getInstance().getContext().getResources()
									.getString(R.string.error_tampered_upload_failed), uploadInfo.serviceId,
									uploadInfo.file.getId());
			throw new UploadException(e);

		} catch (Exception e) {
			// The stored upload error depends on the message text: permission problems, host or
			// connect failures, or a generic upload failure. An UploadException, including an
			// abort, is not stored as a generic failure; execute() has stored its own error.
			if (e.getMessage().contains("Permission denied")) {
				ManagerProvider
						.getInstance()
						.getDbManager()
						.setUploadError(ManagerProvider.getInstance().getContext().getResources()
										.getString(R.string.error_sdcard_upload_failed), uploadInfo.serviceId,
										uploadInfo.file.getId());
			} else if (e.getMessage().contains("UnknownHostException") || e.getMessage().contains("HttpHostConnectException")) {
				ManagerProvider.getInstance().getDbManager()
						.setUploadError("UnknownHostException", uploadInfo.serviceId, uploadInfo.file.getId());
			} else if (!(e instanceof UploadException)) {
				ManagerProvider
						.getInstance()
						.getDbManager()
						.setUploadError(ManagerProvider.getInstance().getContext().getResources()
										.getString(R.string.upload_failed), uploadInfo.serviceId,
										uploadInfo.file.getId());
			}
			// Every path through this catch wraps the original exception, so the caller still has
			// the cause.
			throw new UploadException(e);
		} finally {
			// Runs on success and on failure. An exception thrown here replaces any exception
			// already leaving the try block.
			if (uploadEntity != null) {
				try {
					uploadEntity.consumeContent();
				} catch (IOException e) {
					throw new UploadException("IOException", e);
				}
			}
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					throw new UploadException("IOException", e);
				}
			}

			// Shuts down the client that execute() created, closing its connections whether or not
			// the upload succeeded.
			if (httpClient != null && httpClient.getConnectionManager() != null) {
				// shutdown client
				httpClient.getConnectionManager().shutdown();
			}

			httpClient = null;
			// After this, request is null, so cancel() can no longer reach it.
			request.abort();
			request = null;
			if (deleteOnFinish) {
				file.delete();
			}
		}
		LogManager.logDebug(this, "End uploadFile");
		// Reached only after validateResponse returned, so the result here is never null.
		return serviceResponse;
	}

	/**
	 * This method cancels the http request which is in progress
	 */
	public final void cancel() {
		// Does nothing before upload() creates the request or after it clears it. An abort makes
		// the running execute() fail, and upload() then reports that failure as "Aborted".
		if (request != null && !request.isAborted()) {
			request.abort();
		}
	}

	/**
	 * This method used to validate the response
	 * 
	 * @param response
	 *            http response
	 * @return Service Response based on response
	 */
	private ServiceResponse validateResponse(HttpResponse response) throws UploadException {
		// Becomes true only on a 201, from the first send or the resend. buildResponseInfo uses it
		// to choose between success and failure handling.
		boolean statusCheck = false;
		ServiceResponse serviceResponse = null;
		try {
			// Only 201 counts as success. 401 gets one resend with a renewed token, and every
			// other code is a failure.
			switch (response.getStatusLine().getStatusCode()) {
			case HttpStatus.SC_CREATED:
				LogManager.logDebug(this, "MediauploadFile :: File uploaded successfully ::");
				statusCheck = true;
				break;
			case HttpStatus.SC_UNAUTHORIZED:
				LogManager.logDebug(this, "Renewing Talos Token");
				TalosTokenManager talosTokenmanager = new TalosTokenManager();
				// The renewal is keyed by the service id parsed as a long.
				String newTalosToken = talosTokenmanager.renewTalosToken(Long.parseLong(uploadInfo.serviceId));
				// Stored before the check below, so uploadInfo keeps the new value even when it is
				// empty or the error string.
				uploadInfo.authToken = newTalosToken;
				LogManager.logDebug(this, "doInBackground:: Got new renewed Token");

				// Resends only when the token is non-empty and differs from the error_0001 string;
				// otherwise the 401 stays a failure.
				if (!TextUtils.isEmpty(newTalosToken)) {
					if (!TextUtils.equals(newTalosToken, ManagerProvider.getInstance().getContext()
							.getString(R.string.error_0001))) {
						// Replaces only the Authorization header on the same HttpPut; all the
						// other headers set by upload() stay.
						request.setHeader("Authorization", newTalosToken);

						InputStream retryIn = null;
						try {
							// The 401 answer is read to its end first, which frees the connection for the resend.
							if (response.getEntity() != null) {
								response.getEntity().consumeContent();
							}
							// The first body stream was read by the first send, so the resend opens the file again.
							retryIn = new FileInputStream(file);
							// Wrapped like the first body, so the resend also reports progress and
							// can be aborted.
							request.setEntity(new MediaUploadEntity(this, new InputStreamEntity(retryIn, fileLength), uploadInfo));
							// Goes through execute() again with the same client, so a failure here
							// is stored and thrown as it is for the first send.
							response = execute(request);
							if (response.getStatusLine().getStatusCode() == HttpStatus.SC_CREATED) {
								LogManager.logDebug(this, "=====Success after Renewing Token========");
								statusCheck = true;
							} else {
								LogManager.logDebug(this, "=====Failure after Renewing Token========");
							}
						} catch (UploadException e) {
							// Rethrown unchanged, which keeps the error that execute() already
							// stored.
							throw e;
						} catch (IOException e) {
							throw new UploadException("IOException", e);
						} finally {
							if (retryIn != null) {
								try {
									retryIn.close();
								} catch (IOException e) {
									LogManager.logError("validateResponse :: " + e.getMessage());
								}
							}
						}
					}
				} else {
					LogManager.logDebug(this, "=====Empty Token========");
				}
				break;
			default:
				LogManager.logDebug(this, "uploadFile :: Failed to upload file "
						+ response.getStatusLine().getStatusCode());
			}
		} catch (UploadException e) {
			// The finally below still builds a response from the current HttpResponse, and if that
			// build throws, its exception replaces this one.
			LogManager.logDebug(this, "uploadFile :: valdiateResponse Exception::" + e);
			throw e;
		} finally {
			// Built in finally, so a response is assembled from whichever HttpResponse is current,
			// including the resent one.
			serviceResponse = buildResponseInfo(response, response.getStatusLine().getReasonPhrase(), statusCheck,
					uploadInfo.serviceId);
		}
		return serviceResponse;
	}

	/**
	 * This method will process this HttpResponse and build response information
	 * in ServiceResponse POJO.
	 * 
	 * @param response
	 *            http response
	 * @param statusString
	 *            status reason phrase
	 * @param isSuccess
	 *            true for success, false for error and related message
	 * @param serviceId
	 *            service id
	 * @return ServiceResponse containing the parsed response information
	 */
	private static ServiceResponse buildResponseInfo(HttpResponse response, String statusString, boolean isSuccess,
			String serviceId) {

		// Defaults stay in place for anything that cannot be read: status 0, no body, time 0 and
		// an empty token.
		ServiceResponse serviceResponse = null;
		HttpEntity entity = null;
		// Stays 0 when response is null or the status line cannot be read.
		int statusCode = 0;
		byte[] body = null;
		long lastModifiedTime = 0;
		String token = "";

		if (response != null) {
			entity = response.getEntity();

			try {
				statusCode = response.getStatusLine().getStatusCode();

				// A token returned in x-mexico-token is copied unchanged into the response.
				Header tokenHeader = response.getFirstHeader("x-mexico-token");
				if (tokenHeader != null) {
					token = tokenHeader.getValue();
				}

				// The header is parsed with the lenient Date(String) constructor. A value it
				// rejects throws IllegalArgumentException, which lands in the generic catch below.
				Header modifiedTime = response.getFirstHeader("Date");
				// Set last modified time from the Date header
				if (modifiedTime != null) {
					// Parses the server Date header; the value in milliseconds is divided by 1000
					// below.
					lastModifiedTime = new Date(modifiedTime.getValue()).getTime();
				}

				if (entity != null) {
					if (isSuccess) {
						StatsManager.saveLastServiceCall(statusCode, 6620);
						// The whole body is read into memory on both the success and the failure
						// path.
						body = readAll(entity.getContent());
					} else {
						// Failures with a code listed in retryableHttpCodes are not reported to
						// StatsManager.
						if (!MetroConstants.retryableHttpCodes.contains(statusCode)) {
							StatsManager.reportHits(statusCode, 6620);
						}
						body = readAll(entity.getContent());
						Context context = ManagerProvider.getInstance().getContext();
						Resources resources = context.getResources();
						// The prefix string is looked up by the name "request_6620". The error is
						// stored as prefix:code reason:time, for example prefix:403
						// Forbidden:time.
						int resourcePrefix = resources.getIdentifier("request_6620", "string", context.getPackageName());
						String msgPrefix = (String) resources.getText(resourcePrefix);
						String formattedCurrentLocalTime = MetroUtils.getCurrentDateTimeString();
						ManagerProvider.getInstance().getPreferencesManager().putString("last_sync_message", msgPrefix + ":" + formattedCurrentLocalTime);
				      	ManagerProvider.getInstance().getPreferencesManager().putString("last_sync_message", msgPrefix + ":" + statusCode + " " + statusString + ":" + formattedCurrentLocalTime);
					}
				}
			} catch (IOException ex) {
				LogManager.logWarning("IOException in FileUploadClient::ConstructMetroResponseInfo() : "
						+ ex.getMessage());
				// This IOException text is mapped to 401, so callers see it as an authorization
				// failure.
				if (TextUtils.equals("Received authentication challenge is null", ex.getMessage())
						|| ex.getMessage().contains("authentication challenge is null")) {
					statusCode = HttpStatus.SC_UNAUTHORIZED;
				}
			} catch (Exception ex) {
				LogManager.logError("Exception in FileUploadClient::ConstructMetroResponseInfo() : " + ex.getMessage());
				LogManager.logError("constructMetroResponseInfo Exception :: " + ex.getMessage());
			} finally {
				if (entity != null) {
					try {
						// Consuming the entity releases the connection back to the client even
						// when reading failed.
						entity.consumeContent();
					} catch (IOException e) {
						LogManager.logError("constructMetroResponseInfo :: " + e.getMessage());
					}
				}
			}
		}
		// Built on every call, even when response is null, so callers always get an object.
		serviceResponse = new ServiceResponse();
		serviceResponse.setStatusCode(statusCode);
		serviceResponse.setMessage(statusString);
		serviceResponse.setToken(token);
		serviceResponse.setSuccess(isSuccess);
		// Milliseconds to seconds, for example 1500000000000 becomes 1500000000.
		serviceResponse.setLastModified(lastModifiedTime / 1000);
		serviceResponse.setOperationId(6620);
		serviceResponse.setServiceItemId(0L);
		// serviceId must be a decimal long; otherwise parseLong throws NumberFormatException.
		serviceResponse.setServiceId(Long.parseLong(serviceId));

		if (body != null) {
			serviceResponse.setBody(body);
			if (!isSuccess) {
				// Decoded with the platform default charset.
				serviceResponse.setDetailedMessage(new String(body));
			}
		}

		return serviceResponse;
	}

	/**
	 * This method execute the http request
	 * 
	 * @param request
	 *            http request
	 * @return HttpResponse http response for the request
	 */
	private HttpResponse execute(HttpUriRequest request) throws UploadException {

		// One client per upload; upload() shuts it down and sets it to null when it finishes.
		if (httpClient == null) {
			httpClient = new DefaultHttpClient();
		}
		// Zero automatic retries. The body stream can be read only once, so a retry could not
		// resend it.
		DefaultHttpRequestRetryHandler handler = new DefaultHttpRequestRetryHandler(0, false);
		httpClient.setHttpRequestRetryHandler(handler);

		HttpParams params = request.getParams();
		// 180000 ms is three minutes, used for both the read timeout and the connect timeout.
		HttpConnectionParams.setSoTimeout(params, 180000);
		HttpConnectionParams.setConnectionTimeout(params, 180000);

		try {
			// Blocks until the response headers arrive or a timeout or abort ends the call. The
			// body stays unread for the caller.
			return httpClient.execute(request);

		} catch (SSLException e) {
			// The message may be null, so each test below checks for null first.
			String errorMsg = e.getMessage();
			LogManager.logError("SSLException in uploading file: " + e.getMessage());

			// A certificate failure and other SSL failures store different error strings for the
			// file.
			if (errorMsg != null && errorMsg.contains("No peer certificate")) {
				ManagerProvider
						.getInstance()
						.getDbManager()
						.setUploadError(ManagerProvider.getInstance().getContext().getResources()
										.getString(R.string.upload_certificate_error), uploadInfo.serviceId,
										uploadInfo.file.getId());
			} else {
				ManagerProvider
						.getInstance()
						.getDbManager()
						.setUploadError(ManagerProvider.getInstance().getContext().getResources()
										.getString(R.string.upload_network_error), uploadInfo.serviceId,
										uploadInfo.file.getId());
			}

			// SSLException: I/O error during system call, Connection reset
			// by peer
			if (errorMsg != null && errorMsg.contains("I/O error during system call, Connection reset by peer")) {
				// Transport failures are reported with negative codes chosen by message: -2 for
				// connection reset, -3 for broken pipe, -4 for timed out and -1 for anything else.
				StatsManager.reportHits(-2, 6620);
				// SSLException: I/O error during system call, Broken pipe
			} else if (errorMsg != null && errorMsg.contains("I/O error during system call, Broken pipe")) {
				StatsManager.reportHits(-3, 6620);
				// SSLException: I/O error during system call, Connection
				// timed out
			} else if (errorMsg != null && errorMsg.contains("I/O error during system call, Connection timed out")) {
				StatsManager.reportHits(-4, 6620);
			} else {
				StatsManager.reportHits(-1, 6620);
			}

			// After cancel() the message carries "Aborted", which marks a user abort rather than a
			// network fault.
			if (request.isAborted()) {
				throw new UploadException("Aborted SSLException", e);
			} else {
				throw new UploadException("Exception SSLException", e);
			}
		} catch (UnknownHostException e) {
			LogManager.logError("UnknownHostException in uploading file: " + e.getMessage());
			ManagerProvider
					.getInstance()
					.getDbManager()
					.setUploadError(ManagerProvider.getInstance().getContext().getResources()
									.getString(R.string.upload_network_error), uploadInfo.serviceId,
									uploadInfo.file.getId());
			// Unknown hosts are reported as -5.
			StatsManager.reportHits(-5, 6620);
			if (request.isAborted()) {
				throw new UploadException("Aborted UnknownHostException", e);
			} else {
				throw new UploadException("Exception UnknownHostException", e);
			}
		} catch (FileNotFoundException e) {
			LogManager.logError("Exception in uploading file: " + e.getMessage());
			ManagerProvider
					.getInstance()
					.getDbManager()
					.setUploadError(ManagerProvider.getInstance().getContext().getResources()
									.getString(R.string.error_tampered_upload_failed), uploadInfo.serviceId,
									uploadInfo.file.getId());
			StatsManager.reportHits(-1, 6620);
			throw new UploadException(e);
		} catch (Exception e) {
			// Any other failure stores the generic upload error and is reported as -1. upload()
			// later tells an abort apart with request.isAborted().
			LogManager.logError("Exception in uploading file: " + e.getMessage());
			ManagerProvider.getInstance().getDbManager()
					.setUploadError(ManagerProvider.getInstance().getContext().getResources().getString(R.string.upload_failed),
							uploadInfo.serviceId, uploadInfo.file.getId());
			StatsManager.reportHits(-1, 6620);
			throw new UploadException(e);
		}

	}

	/**
	 * Get all bytes from input stream
	 * 
	 * @param inputStream
	 *            input stream which wants to read the content
	 * @return byte[] Byte arrays of the data from stream
	 */
	private static byte[] readAll(InputStream inputStream) {
		// Returns null when reading fails partway, and the caller then builds a response with no
		// body.
		byte[] byteArray = null;
		// Starts at 400 KB and grows as needed.
		ByteArrayOutputStream byteStream = new ByteArrayOutputStream(400 * 1024);
		BufferedInputStream bufferedStream = new BufferedInputStream(inputStream);

		int BUF_SIZE = 4096;
		byte[] data = new byte[BUF_SIZE];
		int readCount;
		try {
			// Stops when read() returns -1 at end of stream, or 0.
			while ((readCount = bufferedStream.read(data)) > 0) {
				byteStream.write(data, 0, readCount);
			}
			// The caller's stream is closed only after a full read. On an IOException it stays
			// open, and buildResponseInfo then consumes the entity.
			byteArray = byteStream.toByteArray();
			byteStream.close();
			inputStream.close();
		} catch (IOException ex) {
			LogManager.logWarning("IOException in FileUploadClient::convertStreamToByteArray() : " + ex.getMessage());
		}

		return byteArray;
	}

}
