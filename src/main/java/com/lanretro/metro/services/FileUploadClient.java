package com.lanretro.metro.services;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.metro.exception.UploadException;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.ServiceResponse;
import com.lanretro.metro.managers.StatsManager;
import com.lanretro.metro.managers.TalosTokenManager;
import com.lanretro.metro.util.MessageDigester;
import com.lanretro.metro.util.MetroConstants;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.nortonzone.R;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Date;

import javax.net.ssl.SSLException;

import org.apache.http.Header;
import org.apache.http.HeaderIterator;
import org.apache.http.HttpEntity;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public final class FileUploadClient {
    /**
     * Set by upload() before the request is built; setRequestProperties reads its modification
     * time, the 401 resend reopens it, and ProgressOutputStream reports its name and path.
     */
    File localFile; // handle on the local file to be uploaded
    private FileUploadRequest request;
    /**
     * Created on the first executeRequest call and reused by the 401 resend; upload() shuts down
     * its connection manager and clears it at the end, so the next upload() starts with a new
     * client.
     */
    private DefaultHttpClient httpClient = null;

    private boolean usingCachedCopy = false;
    /**
     * Parsed from request.file.getSize(); it is the declared entity length for both sends and the
     * divisor of the progress percentage, and ProgressOutputStream forces a report when its byte
     * count reaches it.
     */
    long fileLength = 0; // the number of bytes

    /**
     * Client which handles Upload Request.
     *
     * @param req {@link FileUploadRequest}
     */
    public FileUploadClient(FileUploadRequest req) {
        this.request = req;
    }

    /**
     * Method to construct upload response information
     *
     * @param httpResponse  response to read, may be null
     * @param responseMessage       Message to be forwarded onto the caller
     * @param success       Whether the operation is a success or not
     * @param serviceID     id of the service the upload belongs to
     */
    private static ServiceResponse buildResponseInfo(HttpResponse httpResponse, String responseMessage, boolean success, String serviceID) {
        // These defaults are returned when httpResponse is null or reading it fails: status 0,
        // empty token, last-modified 0, no body.
        long lastMod = 0;
        int responseCode = 0;
        ServiceResponse serviceResponse;
        String token = "";
        byte[] response = null;

        // With a null response nothing is read, so the ServiceResponse carries status 0, an empty
        // token and no body.
        if (httpResponse != null) {
            HttpEntity httpEntity = httpResponse.getEntity();

            try {
                responseCode = httpResponse.getStatusLine().getStatusCode();

                Header headerSet = httpResponse.getFirstHeader("x-mexico-token");

                if (headerSet != null) {
                    token = headerSet.getValue();
                }

                // The token is read before the Date header, so a Date value that fails to parse
                // (caught by the generic handler below) still leaves the status and token set but
                // skips reading the body.
                headerSet = httpResponse.getFirstHeader("Date");
                if (headerSet != null) {
                    final Date responseLastModified = new Date(headerSet.getValue());
                    // The header value is parsed to milliseconds; it is stored in seconds further
                    // down, e.g. 123456 ms becomes 123 through integer division.
                    lastMod = responseLastModified.getTime();
                }
                if (httpEntity != null) {
                    // A success is counted as a hit with its status code; a failure is counted
                    // only when its code is not listed in MetroConstants.retryableHttpCodes.
                    if (success) {
                        StatsManager.reportHits(responseCode, 6620);

                        response = streamToBytes(httpEntity.getContent());
                    } else {

                        if (!MetroConstants.retryableHttpCodes.contains(responseCode)) {
                            StatsManager.reportFailedHits(responseCode, 6620);
                        }

            		    response = streamToBytes(httpEntity.getContent());
			    Context context = ManagerProvider.getInstance().getContext();
                            // The label string is looked up by resource name at run time; if it is
                            // absent, getText throws, the generic handler below logs it, and the
                            // body already read is kept.
                            String cs = (String) context.getResources().getText(context.getResources().getIdentifier("request_6620", "string", context.getPackageName()));
			    String lastUpdated = MetroUtils.getCurrentDateTimeString();
                	    ManagerProvider.getInstance().getPreferencesManager().putString("last_sync_message", cs + ":" + lastUpdated);
                	    // The stored value has the form label:code message:time, e.g. with code
                	    // 404 and message "Not Found" it reads label:404 Not Found:time.
                	    ManagerProvider.getInstance().getPreferencesManager().putString("last_sync_message", cs + ":" + responseCode + " " + responseMessage +":" + lastUpdated);
                    }
                }
            } catch (IOException ie) {
                LogManager.logWarning("IOException in FileUploadClient::ConstructMetroResponseInfo() : " + ie.getMessage());
                // An IOException whose message reports a null authentication challenge is reported
                // to the caller as 401, not as status 0.
                if (TextUtils.equals("Received authentication challenge is null", ie.getMessage()) || ie.getMessage().contains("authentication challenge is null")) {
                    responseCode = HttpStatus.SC_UNAUTHORIZED;
                }
            } catch (Exception e) {
                LogManager.logError("Exception in FileUploadClient::ConstructMetroResponseInfo() : " + e.getMessage());
		LogManager.logError("constructMetroResponseInfo Exception :: " + e.getMessage());
            } finally {
                // The entity is consumed in the finally block so the connection is released even
                // when reading the status, headers or body failed.
                if (httpEntity != null) {
                    try {
                        httpEntity.consumeContent();
                    } catch (IOException ie) {
                        LogManager.logError("constructMetroResponseInfo :: " + ie.getMessage());
                    }
                }
            }
        }

        serviceResponse = new ServiceResponse();
        serviceResponse.setStatusCode(responseCode);
        serviceResponse.setMessage(responseMessage);
        serviceResponse.setToken(token);
        serviceResponse.setSuccess(success);
        serviceResponse.setLastModified(lastMod / 1000);
        serviceResponse.setOperationId(6620);
        serviceResponse.setServiceItemId(0);
        // serviceID must be a decimal long; otherwise parseLong throws NumberFormatException out
        // of this method.
        serviceResponse.setServiceId(Long.parseLong(serviceID));
        if (response != null) {
            serviceResponse.setBody(response);
            if (!success) {
            	// Set the error message as needed
                serviceResponse.setDetailedMessage(new String(response));
            }
        }
        return serviceResponse;
    }

    /**
     * Checks the upload response; on 401 the token is renewed and the request is sent once more.
     * Only 201 counts as success.
     *
     * @param request  {@link HttpPut}
     * @param httpResponse {@link HttpResponse}
     * @return the response information
     * @throws UploadException
     */
    private ServiceResponse handleUploadResponse(HttpPut request, HttpResponse httpResponse) throws UploadException {
        boolean status = false;
        ServiceResponse serviceResponse = null;
        try {
            // Only 201 counts; any other code, including 200, reaches the failure or 401 branches.
            if (httpResponse.getStatusLine().getStatusCode() != 201) {
                if (HttpStatus.SC_UNAUTHORIZED == httpResponse.getStatusLine().getStatusCode()) {
                    LogManager.logDebug(this, "Renewing Talos Token");
		   // If 401 is returned then get a new token
                    this.request.authToken = new TalosTokenManager().renewTalosToken(Long.parseLong(this.request.serviceId));
		    LogManager.logDebug(this, "doInBackground:: Got new renewed Token");
                    if (!TextUtils.isEmpty(this.request.authToken)) {
                        // A renewal that returns the error_0001 text means the renewal failed;
                        // nothing is resent and status stays false.
                        if (!TextUtils.equals(this.request.authToken, ManagerProvider.getInstance().getContext().getString(R.string.error_0001))) {
                            request.setHeader("Authorization", this.request.authToken);
                            InputStream retryStream = null;
                            try {
                                // The 401 answer is read to its end first, which frees the connection for the resend.
                                if (httpResponse.getEntity() != null) {
                                    httpResponse.getEntity().consumeContent();
                                }
                                // The first send read and closed the body stream, so the resend opens the file again.
                                retryStream = new FileInputStream(localFile);
                                // A new progress wrapper is built for the resend, so its
                                // ProgressOutputStream counts from zero again, and the same
                                // fileLength is declared.
                                request.setEntity(new UploadProgressEntity(this, new InputStreamEntity(retryStream, fileLength), this.request));
                                // The resend reuses httpClient and replaces httpResponse, so the
                                // response built in the finally block describes the second answer;
                                // there is no further retry.
                                httpResponse = executeRequest(request);
				// a 201 after the retry counts as success
                                if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_CREATED) {
                                    LogManager.logDebug(this, "==Success after Renewing Token==");
                                    status = true;
                                } else {
                                    LogManager.logDebug(this, "=====Failure after Renewing Token========");
				    // not a success
                                    status = false;
                                }
                            } catch (UploadException ex) {
                                throw ex;
                            } catch (IOException ex) {
                                throw new UploadException("IOException", ex);
                            } finally {
                                if (retryStream != null) {
                                    try {
                                        retryStream.close();
                                    } catch (IOException ie) {
                                        LogManager.logError("handleUploadResponse :: " + ie.getMessage());
                                    }
                                }
                            }
                        }
                    } else {
                        LogManager.logDebug(this, "=====Empty Token========");
                        status = false;
                    }
                } else {
                    LogManager.logDebug(this, "uploadFile :: Failed to upload file " + httpResponse.getStatusLine().getStatusCode());
                    status = false;
                }

            } else {
                LogManager.logDebug(this, "uploadFile :: File uploaded successfully ::");
                status = true;
            }
        } catch (UploadException ex) {
            status = false;
            LogManager.logDebug(this, "uploadFile :: valdiateResponse Exception::" + ex);
            throw ex;
        } finally {
            // Because this runs in finally, buildResponseInfo also runs when an UploadException is
            // rethrown; its stats, preference writes and entity consumption happen even though the
            // built response is then discarded.
            serviceResponse = buildResponseInfo(httpResponse, httpResponse.getStatusLine().getReasonPhrase(), status, this.request.serviceId);
        }
        return serviceResponse;
    }

    /**
     * Lists the headers of the request, one per line.
     *
     * @param request request whose headers are listed
     * @return the header lines
     */
    private static StringBuffer dumpHeaders(HttpRequest request) {
        StringBuffer dump = new StringBuffer();
        // Used only for the debug log in upload(), which calls it before the Authorization and
        // endpoint id headers are set.
        final HeaderIterator headerIterator = request.headerIterator();

        while (headerIterator.hasNext()) {
            dump.append(headerIterator.next()).append("\n");
        }
        return dump;
    }


    /**
     * Method responsible for uploading the file..
     *
     * @return {@link ServiceResponse} response
     * @throws UploadException
     */
    public final ServiceResponse upload() throws UploadException {
        File f;
        String contentType = null;
        LogManager.logDebug(this, "Start uploadFile");
        f = new File(request.file.getFolderPath() + File.separator + request.file.getFileName());
        String url = request.uploadUrl;
        HttpPut httpreq = new HttpPut(url);
        contentType = request.file.getMimeType();
        if (contentType == null) {
            // Used when the file record has no MIME type.
            contentType = "application/octect-stream"; // binary file
        }
        try {
             if(request.file.getFolderPath().contains("content://")) {
                File cacheDir = ManagerProvider.getInstance().getContext().getExternalCacheDir();
                // getName() keeps only the last path element of the file name, so the copy is
                // created directly inside the cache directory.
                File cachedCopy = new File(cacheDir, new File(request.file.getFileName()).getName());
                File cachedParent = cachedCopy.getCanonicalFile().getParentFile();
                // The canonical parent must be the cache directory itself; a name such as ".."
                // resolves to the directory above it, so IOException is thrown before any copy is
                // made.
                if (cachedParent == null || !cachedParent.equals(cacheDir.getCanonicalFile())) {
                    throw new IOException("Invalid file name: " + request.file.getFileName());
                }
                f = cachedCopy;
                usingCachedCopy = true;
                Uri uri = Uri.parse(request.file.getFolderPath());
                InputStream stream = ManagerProvider.getInstance().getContext().getContentResolver().openInputStream(uri);
                OutputStream fOutputStream = new FileOutputStream(f);
                byte[] buffer = new byte[1024];
                int length;
                while ((length = stream.read(buffer)) != -1) {
                    fOutputStream.write(buffer, 0, length);
                }
                stream.close();
                fOutputStream.flush();
                fOutputStream.close();
                // Size and hash are recomputed from the copy, so the filesize and filehash headers
                // and fileLength describe the bytes that are sent.
                request.file.setSize(String.valueOf(f.length()));
                /** Get the hash value of the cached copy **/
                request.file.setFileHash(MessageDigester.sha256OfFile(f.getAbsolutePath()));

            } else {
                f = new File(request.file.getFolderPath() + File.separator + request.file.getFileName());
            }
        } catch (Exception e) {
            // Failures here are only logged: f keeps whichever path was set last, so a missing or
            // partial copy makes the FileInputStream below throw FileNotFoundException, which is
            // recorded as a tampered-upload error.
            LogManager.logError("Exception in FileUploadClient::uploadFile() while exporting file from other application to zone : " + e.getMessage());
        }
        localFile = f;

        // getSize() must be a decimal number; this parse is outside every try block, so a
        // NumberFormatException leaves upload() before any request or cleanup.
        fileLength = Long.parseLong(request.file.getSize());

        HttpEntity httpEntity = null;
        InputStream inputStream = null;
        ServiceResponse serviceResponse = null;
        try {
            // Open a stream
            inputStream = new FileInputStream(f);
            httpEntity = new InputStreamEntity(inputStream,
                    fileLength);
            // Wrap so that upload progress gets reported
            httpEntity = new UploadProgressEntity(this, httpEntity,
                    request);

            // new URL can throw MalformedURLException, handled by its own catch below, which
            // records no upload error; the Host header comes from this URL.
            setRequestProperties(new URL(url), httpreq, contentType);

            // Set the stream in the PUT request.
            httpreq.setEntity(httpEntity);
            HttpResponse response;
            LogManager.logDebug(this, "**************Start FileUpload Request Information****************" + "\n" +
                    "Operation Id: " + 6620 + "\n" +
                    "Service Id: " + request.serviceId + "\n" +
                    "FileName: " + f.getPath() + "\n" +
                    "FileSize: " + fileLength + "\n" +
                    "Endpoint Url :" + request.uploadUrl + "\n" +
                    "Request Type  :" + httpreq.getMethod() + "\n" +
                    "Request Parameters :" + null + "\n" +
                    "Header Parameters :" + dumpHeaders(httpreq) + "\n" +
                    "****************End FileUpload Request Information**************");
            // These headers are set after the debug dump above, so the token does not appear in
            // that logged header list.
            httpreq.setHeader("Authorization", request.authToken);
            httpreq.setHeader("x-mexico-endpointid", request.endpointId);
            try {
                response = executeRequest(httpreq);
            } catch (UploadException ume) {
                // Only an aborted request gets a new UploadException with the message "Aborted";
                // every other one is rethrown unchanged.
                if (httpreq.isAborted()) {
                    throw new UploadException("Aborted", ume);
                } else {
                    throw ume;
                }
            }
            // Handles a 401 by renewing the token and resending once, and builds the
            // ServiceResponse for whichever answer came last.
            serviceResponse = handleUploadResponse(httpreq, response);

            LogManager.logDebug(this, "***********Start FileUpload Response Information***********" + "\n" +
                    "Operation Id: " + serviceResponse.getOperationId() + "\n" +
                    "Service  Id: " + serviceResponse.getServiceId() + "\n" +
                    "Service Item Id: " + serviceResponse.getServiceItemId() + "\n" +
                    "FileName: " + f.getPath() + "\n" +
                    "FileSize: " + fileLength + "\n" +
                    "Detailed Message  :" + serviceResponse.getDetailedMessage() + "\n" +
                    "Message  :" + serviceResponse.getMessage() + "\n" +
                    "Last Modified Time :" + serviceResponse.getLastModified() + "\n" +
                    "Status Code :" + serviceResponse.getStatusCode() + "\n" +
                    "Response Status :" + serviceResponse.isSuccess() + "\n" +
                    "***********End FileUpload Response Information*************");
        } catch (MalformedURLException mue) {
            LogManager.logWarning(this, mue.getMessage());
            throw new UploadException(mue);
        } catch (FileNotFoundException fnfe) {
            LogManager.logWarning(this, fnfe.getMessage());
	    ManagerProvider.getInstance().getDbManager().setUploadError(ManagerProvider.getInstance().getContext().getResources().getString(R.string.error_tampered_upload_failed), request.serviceId, request.file.getId());

            throw new UploadException(fnfe);
        } catch (Exception ue) {
	    // executeRequest has already stored its own error (network, certificate, tampered or
	    // generic) for every UploadException it throws, so that error is not overwritten here.
	    if (ue.getMessage().contains("Permission denied")) {
            	ManagerProvider.getInstance().getDbManager().setUploadError(ManagerProvider.getInstance().getContext().getResources().getString(R.string.error_sdcard_upload_failed), request.serviceId, request.file.getId());
	    } else if(!(ue instanceof UploadException)) {
            	ManagerProvider.getInstance().getDbManager().setUploadError(ManagerProvider.getInstance().getContext().getResources().getString(R.string.upload_failed), request.serviceId, request.file.getId());
	    }

            // Every other exception, an UploadException included, is wrapped in a new
            // UploadException.
            throw new UploadException(ue);
        } finally {
            try {
                if (httpEntity != null) {
                    httpEntity.consumeContent();
                }
            } catch (IOException e) {
                throw new UploadException("IOException", e);
            }
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                throw new UploadException("IOException", e);
            }
            // Shutting the connection manager down closes its connections, and clearing the field
            // makes the next executeRequest build a new client.
            if(httpClient != null && httpClient.getConnectionManager() != null) {
            	httpClient.getConnectionManager().shutdown();
            }
            httpClient = null; // let the GC happen
            httpreq.abort();

            if(usingCachedCopy)
            	f.delete();
        }
        LogManager.logDebug(this, "End uploadFile");
        return serviceResponse;
    }

    /**
     * Sets the request properties
     *
     * @param endpoint    , Url value
     * @param request     , request the headers are set on
     * @param contentType , "application/octect-stream"
     */
    private void setRequestProperties(final URL endpoint, HttpPut request,
                                      String contentType) {

        request.setHeader("Host", endpoint.getHost());
        request.setHeader("User-Agent",
                MetroApplication.getInstance().userAgent);
        request.setHeader("x-mexico-filehash", this.request.file.getFileHash());
        request.setHeader("x-mexico-filesize", this.request.file.getSize());
        // The folder header is left out when the folder id is "0".
        if(!TextUtils.equals("0", this.request.file.getFolderId())) {
        request.setHeader("x-mexico-folder", this.request.file.getFolderId());
	}
        request.setHeader("x-mexico-filename", this.request.file.getEncodedFileName());
        // Reads localFile, so upload() must set that field before calling this method.
        request.setHeader("x-mexico-modtime", String.valueOf(MetroUtils.getFileModifiedSeconds(localFile)));
        request.setHeader("Content-Type", contentType);
    }

    /**
     * Executes the request
     *
     * @param request {@link HttpUriRequest}
     * @return httpresponse {@link HttpResponse}
     */
    private HttpResponse executeRequest(HttpUriRequest request) throws UploadException {
        // The client is reused when the same upload resends after a 401, so both sends share one
        // client and its connection manager.
        if (httpClient == null) {
            httpClient = new DefaultHttpClient();
        }

        // no automatic retries, and requests already sent are not retried either
        DefaultHttpRequestRetryHandler retryHandler = new DefaultHttpRequestRetryHandler(0, false);
        // set the retry handler on the client
        httpClient.setHttpRequestRetryHandler(retryHandler);
        HttpClient  clientWithTimeouts = httpClient;

        // Set the read timeout and connection timeout, then execute the request
        HttpParams httpParams = request.getParams();
        // Both the read timeout and the connect timeout are set on this request's parameters to
        // 180000 ms, which is three minutes.
        HttpConnectionParams.setSoTimeout(httpParams, 180000);
        HttpConnectionParams.setConnectionTimeout(httpParams, 180000);
        HttpResponse httpresponse;
        try {
            httpresponse = clientWithTimeouts.execute(request);
        } catch(SSLException ssle) {
            String exceptionMsg = ssle.getMessage();
            LogManager.logError("SSLException in uploading file: " + ssle.getMessage());
            // A message with "No peer certificate" is stored as a certificate error; every other
            // SSLException, including one with a null message, is stored as a network error.
            if(exceptionMsg != null && exceptionMsg.contains("No peer certificate"))
            	ManagerProvider.getInstance().getDbManager().setUploadError(ManagerProvider.getInstance().getContext().getResources().getString(R.string.upload_certificate_error), this.request.serviceId, this.request.file.getId());
            else
                ManagerProvider.getInstance().getDbManager().setUploadError(ManagerProvider.getInstance().getContext().getResources().getString(R.string.upload_network_error), this.request.serviceId, this.request.file.getId());

            // Failed hits are counted with a code chosen by message text: -2 for a connection
            // reset, -3 for a broken pipe, -4 for a timed-out connection, and -1 otherwise.
            if(exceptionMsg != null && ssle.getMessage().contains("I/O error during system call, Connection reset by peer")) {
                StatsManager.reportFailedHits(-2, 6620);
            } else if(exceptionMsg != null && ssle.getMessage().contains("I/O error during system call, Broken pipe")) {
                StatsManager.reportFailedHits(-3, 6620);
            } else if(exceptionMsg != null && ssle.getMessage().contains("I/O error during system call, Connection timed out")) {
                StatsManager.reportFailedHits(-4, 6620);
            } else {
                StatsManager.reportFailedHits(-1, 6620);
            }
            // The message says whether the request had been aborted; upload() also checks
            // isAborted on its own.
            if(request.isAborted()) {
                throw new UploadException("Aborted SSLException", ssle) ;
            } else {
                throw new UploadException("Exception SSLException", ssle);
            }
        } catch (UnknownHostException uhe) {
            LogManager.logError("UnknownHostException in uploading file: " + uhe.getMessage());
            ManagerProvider.getInstance().getDbManager().setUploadError(ManagerProvider.getInstance().getContext().getResources().getString(R.string.error_invalid_network), this.request.serviceId, this.request.file.getId());
            StatsManager.reportFailedHits(-5, 6620);
            if(request.isAborted()) {
                throw new UploadException("Aborted UnknownHostException", uhe) ;
            } else {
                throw new UploadException("Exception UnknownHostException", uhe);
            }
        }catch (ConnectTimeoutException cte) {
            LogManager.logError("Connection Timeout exception in uploading file: " + cte.getMessage());
            // A connect timeout is recorded with the same error text and stats code -5 as an
            // unknown host.
            ManagerProvider.getInstance().getDbManager().setUploadError(ManagerProvider.getInstance().getContext().getResources().getString(R.string.error_invalid_network), this.request.serviceId, this.request.file.getId());
            StatsManager.reportFailedHits(-5, 6620);
            if(request.isAborted()) {
                throw new UploadException("Aborted UnknownHostException", cte) ;
            } else {
                throw new UploadException("Exception UnknownHostException", cte);
            }
        } catch (FileNotFoundException fnfe) {
            LogManager.logError("Exception in uploading file: " + fnfe.getMessage());
	    ManagerProvider.getInstance().getDbManager().setUploadError(ManagerProvider.getInstance().getContext().getResources().getString(R.string.error_tampered_upload_failed), this.request.serviceId, this.request.file.getId());
            StatsManager.reportFailedHits(-1, 6620);
            throw new UploadException(fnfe);
        } catch (Exception e) {
            // Any other failure, runtime exceptions included, is stored as the generic upload
            // error and counted with -1.
            LogManager.logError("Exception in uploading file: " + e.getMessage());
	    ManagerProvider.getInstance().getDbManager().setUploadError(ManagerProvider.getInstance().getContext().getResources().getString(R.string.upload_failed), this.request.serviceId, this.request.file.getId());
            StatsManager.reportFailedHits(-1, 6620);
            throw new UploadException(e);
        }
        return httpresponse;
    }

    /**
     * Converts stream to byte array
     *
     * @param is {@code InputStream}
     * @return the bytes read, or null on error
     */
    private static byte[] streamToBytes(final InputStream is) {
        byte[] responseInBytes = null;
        // The buffer starts at 409600 bytes and grows when the body is larger.
        final ByteArrayOutputStream out = new ByteArrayOutputStream(
                409600);
        final BufferedInputStream bis = new BufferedInputStream(is);
        final byte[] buf = new byte[4096];
        int nread;
        try {
            // Reading stops when read returns -1 at end of stream.
            while ((nread = bis.read(buf)) > 0) {
                out.write(buf, 0, nread);
            }
            responseInBytes = out.toByteArray();
            out.close();
            is.close();
        } catch (IOException e) {
            // On an IOException the method returns null, and buildResponseInfo then leaves the
            // body and detailed message unset.
            LogManager.logWarning("IOException in FileUploadClient::convertStreamToByteArray() : " + e.getMessage());
        }
        return responseInBytes;
    }
}
