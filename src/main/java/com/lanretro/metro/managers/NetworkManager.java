/*
 * Performs one HTTP request per call to processHttpRequest and turns the outcome into a
 * ServiceResponse. The endpoint URL first gets its query parameters from addRequestParameters. The
 * connection then gets its method, headers and optional body, and the response code decides
 * whether buildResponse treats the call as a success or a failure. buildResponse reads the body or
 * error stream, reports the call to StatsManager and copies the status, token, last-modified time
 * and ids into the response. Exceptions inside the request are also turned into failure responses
 * through buildResponse, and the connection is disconnected in a finally block only after that
 * read.
 */
package com.lanretro.metro.managers;

import android.text.TextUtils;

import com.lanretro.metro.activities.ActivityEventTypeEnum;
import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.metro.util.MetroConstants;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpStatus;
import org.apache.http.message.BasicNameValuePair;

/**
 * Sends HTTP or HTTPS requests and returns the corresponding response.
 * 
 */
public final class NetworkManager {
	/**
	 * Connect timeout in milliseconds, set to 3000 by the constructor and applied to each
	 * connection in processHttpRequest.
	 */
	private final int connectTimeout;

	public NetworkManager() {
		super();
		connectTimeout = 3000;
	}

	/**
	 * Copies is to os in 4096-byte chunks until read returns -1 and returns the number of bytes
	 * copied; neither stream is closed here.
	 */
	private static long copyStream(InputStream is, OutputStream os)
			throws IOException {
		long count = 0;
		byte[] data = new byte[4096];
		int n;
		while (-1 != (n = is.read(data))) {
			os.write(data, 0, n);
			count += n;
		}
		return count;
	}

	/**
	 * Builds the response for successes, failures and exceptions alike. conn is null when the
	 * failure came before a connection was opened; then the status stays 0, the token stays empty
	 * and no body is read. isSuccess picks which stream is read and which StatsManager call is
	 * made.
	 */
	private ServiceResponse buildResponse(HttpURLConnection conn, String aMessage,
			boolean isSuccess, int aOperation, long aItemId, long aServiceId) {

		byte[] responseData = null;
		int responseCode = 0;
		long lastModified = 0l;
		String token = "";
		ServiceResponse aResponse = null;
		String message = "";
		String tag = "constructMetroResponseInfo :: ";

		// A null or empty caller message becomes an empty string, so the response message is never
		// null.
		if (!TextUtils.isEmpty(aMessage)) {
			message = aMessage;
		}

		try {
			if (conn != null) {
				// On a connection whose request already failed with an IOException,
				// getResponseCode can throw again; the catch below then maps known messages to a
				// status code.
				responseCode = conn.getResponseCode();
				// getHeaderField returns null when the header is absent, which replaces the
				// empty-string default.
				token = conn.getHeaderField("x-mexico-token");
				lastModified = conn.getLastModified();

				if (isSuccess) {
					StatsManager.saveLastServiceCall(responseCode, aOperation);
					// The body is read here, before the caller's finally block disconnects the
					// connection.
					responseData = readStreamToBytes(conn.getInputStream());
				} else {
					// Report only failures whose code is not in the retryable list
					if (!MetroConstants.retryableHttpCodes.contains(responseCode)) {
						StatsManager.reportHits(responseCode, aOperation);
					}

					// A failure while reading, such as a null error stream, lands in a catch
					// below, and the response is then built without a body.
					responseData = readStreamToBytes(conn.getErrorStream());
				}
			}
		} catch (IOException ioException) {
			LogManager.logError(this, tag + "IOException  "
					+ ioException.getMessage());

			String errorMessage = ioException.getMessage();
			if (!TextUtils.isEmpty(errorMessage)) {
				// An IOException with this authentication-challenge text is reported as 401, so
				// the caller sees an unauthorized status instead of 0.
				if (TextUtils.equals("Received authentication challenge is null", ioException.getMessage())
						|| ioException.getMessage().contains("authentication challenge is null")) {
					responseCode = HttpURLConnection.HTTP_UNAUTHORIZED;
				} else if (errorMessage.contains("bouncycastle.jce.exception.ExtCertPathValidatorException")) {
					// A certificate path validation failure is reported with status code 5; any
					// other exception leaves the code as already read, or 0.
					responseCode = 5;
				}
			}
		} catch (Exception e) {
			LogManager.logError(this, tag + "Exception" + e.getMessage());
		}

		aResponse = new ServiceResponse();
		aResponse.setStatusCode(responseCode);
		aResponse.setMessage(message);
		aResponse.setToken(token);
		aResponse.setSuccess(isSuccess);
		aResponse.setLastModified(lastModified);
		aResponse.setOperationId(aOperation);
		aResponse.setServiceItemId(aItemId);
		aResponse.setServiceId(aServiceId);

		// For operation 6632 the server's Date header is stored as the next token.
		if (aOperation == 6632
				&& conn != null) {
			aResponse.setNextToken(conn.getHeaderField("Date"));
		}
		if (responseData != null) {
			aResponse.setBody(responseData);
			if (!isSuccess) {

				// The error body is decoded with the platform default charset and kept as the
				// detailed message; on success the body is kept only as bytes.
				String errorString = new String(responseData);
				aResponse.setDetailedMessage(errorString);

				LogManager.logError(this, "Detailed Error Message::"
						+ errorString);
			}
		}
		return aResponse;
	}

	/**
	 * Utility method : Appending request parameters which are stored in
	 * ServiceRequest
	 * 
	 * @param endPointUrl
	 *            URL
	 * @param aParams
	 *            parameters that needs to be appended.
	 * @param aOperation
	 *            operation id of the request.
	 * @return URL with the appended parameters, or null if the URL is null.
	 */

	private static String addRequestParameters(String endPointUrl,
			HashMap<String, String> aParams, int aOperation) {
		String result = endPointUrl;
		String encodedKey = "";
		String encodedValue = "";
		String tag = "NetworkManager :: addRequestParameters :: ";

		if (endPointUrl != null) {
			if (aParams.size() != 0) {

				if (endPointUrl.contains("?")) {
					result += "&";
				} else {
					result += "?";
				}

				// Entries with an empty key or value are skipped; HashMap iteration order decides
				// the parameter order, so that order is not fixed.
				for (Map.Entry<String, String> entry : aParams.entrySet()) {
					if (!TextUtils.isEmpty(entry.getKey())
							&& !TextUtils.isEmpty(entry.getValue())) {
						try {
							encodedKey = URLEncoder.encode(entry.getKey(),
									"UTF-8");
							encodedValue = URLEncoder.encode(entry.getValue(),
									"UTF-8");

							// BasicNameValuePair.toString yields "key=value" from the already
							// encoded parts.
							result = result
									+ new BasicNameValuePair(encodedKey,
											encodedValue).toString() + "&";
						} catch (UnsupportedEncodingException e) {
							LogManager.logError(tag + "Exception"
									+ e.getMessage());
						}
					}
				}

				// Operation 6632 also gets one event_type pair per id from ActivityEventTypeEnum,
				// all with the same key. This happens only when aParams is non-empty, since it
				// sits inside that check.
				if (aOperation == 6632) {
					int[] eventTypes = ActivityEventTypeEnum.getEventTypeIds();
					for (int index = 0; index < eventTypes.length; index++) {
						try {
							encodedKey = URLEncoder.encode("event_type",
									"UTF-8");
							encodedValue = URLEncoder.encode(
									String.valueOf(eventTypes[index]),
									"UTF-8");

							result = result
									+ new BasicNameValuePair(encodedKey,
											encodedValue).toString() + "&";

						} catch (UnsupportedEncodingException e) {
							LogManager.logError(tag + "Exception"
									+ e.getMessage());
						}
					}
					LogManager.logInfo("Result URL = " + result);
				}

				// Drops the "&" appended after the last pair.
				if (result.endsWith("&")) {
					result = result.substring(0, result.length() - 1);
				}
			}
		} else {
			// A null endpoint returns null; new URL(null) in processHttpRequest then throws
			// MalformedURLException.
			result = null;
		}
		return result;
	}

	private static void setRequestHeaders(HttpURLConnection aConn,
			HashMap<String, String> aHeaderParams, String aServiceName) {
		aConn.setRequestProperty("User-Agent", MetroApplication
				.getInstance().userAgent);
		// Only the JSON and Protobuff service names set Accept and Content-Type; any other name
		// sets neither.
		if (TextUtils.equals(aServiceName,
				"JSON")) {
			aConn.setRequestProperty("Accept",
					"application/json");
			aConn.setRequestProperty("Content-Type",
					"application/json");
		} else if (TextUtils.equals(aServiceName,
				"Protobuff")) {
			aConn.setRequestProperty("Accept",
					"application/x-protobuf");
			aConn.setRequestProperty("Content-Type",
					"application/x-protobuf");
		}
		// Caller headers are set last, so one with the same name replaces the defaults above.
		// processHttpRequest sets Authorization and x-mexico-endpointid after this call, so those
		// replace caller values of the same names.
		if ((aHeaderParams != null) && (aHeaderParams.size() > 0)) {
			for (Map.Entry<String, String> item : aHeaderParams.entrySet()) {
				aConn.setRequestProperty(item.getKey(), item.getValue());
			}
		}
	}

	/**
	 * Utility method : Read input stream from server and convert it to byte[].
	 * 
	 * @param aStream
	 *            Input stream returned from server.
	 * @return byte array corresponding to input stream.
	 * @throws IOException
	 */

	private static byte[] readStreamToBytes(InputStream aStream)
			throws IOException {
		byte[] bytes = null;
		ByteArrayOutputStream out = null;
		out = new ByteArrayOutputStream();
		// Reads aStream to its end; the stream is closed below once its bytes are copied out.
		copyStream(aStream, out);
		bytes = out.toByteArray();
		out.reset();
		out.close();

		aStream.close();

		return bytes;
	}

	/**
	 * Receives a request, performs it and builds the response.
	 * 
	 * @param metroRequestInfo
	 *            : requesting parameters
	 * @return ServiceResponse response.
	 */

	public final ServiceResponse processHttpRequest(
			ServiceRequest metroRequestInfo) {
		String functionName = "processHttpRequest :: ";
		ServiceResponse metroResponseInfo = null;
		LogManager.logDebug(this, "processHttpRequest::" + metroRequestInfo);

		// Without network no connection is attempted. The response carries operation id 20006
		// instead of the request's own, success false, and a status code left at its default.
		if (!MetroApplication.getInstance().isNetworkAvailable()) {
			// Network is not available.
			metroResponseInfo = new ServiceResponse();
			metroResponseInfo
					.setOperationId(20006);
			metroResponseInfo.setSuccess(false);
			metroResponseInfo.setMessage("Network call stopped temporarily");

			LogManager.logDebug(this,
					"Network is not available ::" + metroRequestInfo);
			return metroResponseInfo;
		} else {
			// Network is available, continue with request process.
			// Construct appended request params to URL.

			String requestUrl = metroRequestInfo.getEndpointUrl();

			// Parameters are appended only when a map is present; otherwise the endpoint URL is
			// used as it is.
			if (metroRequestInfo.getRequestParams() != null) {
				requestUrl = addRequestParameters(requestUrl,
						metroRequestInfo.getRequestParams(),
						metroRequestInfo.getOperationId());
			}

			long itemId = metroRequestInfo.getServiceItemId();
			int oprId = metroRequestInfo.getOperationId();
			HttpURLConnection metroConnection = null;
			URL metroUrl = null;
			try {

				// System.setProperty is process-wide, so disabling keep-alive here affects every
				// later HttpURLConnection in the app, not only this one.
				System.setProperty("http.keepAlive", "false");
				// Create URL Connection.
				metroUrl = new URL(requestUrl);
				metroConnection = (HttpURLConnection) metroUrl.openConnection();

				// Set connect time out connection to 3sec.
				metroConnection.setConnectTimeout(connectTimeout);

				metroConnection.setRequestProperty("Host", metroUrl.getHost());
				metroConnection.setDoInput(true);

				// If request type is PUT / POST, internal data is set to POST\PUT message body.
				if ((TextUtils.equals(metroRequestInfo.getRequestType(),
						"PUT") || TextUtils.equals(
						metroRequestInfo.getRequestType(),
						"POST"))) {
					// Only PUT and POST enable output, while the body write below depends only on
					// the body being non-empty.
					metroConnection.setDoOutput(true);
				}

				metroConnection.setUseCaches(false);
				// Redirects are not followed, so a 3xx status reaches the default branch as a
				// failure, with the x-mexico-token header kept as the token.
				metroConnection.setInstanceFollowRedirects(false);

				((HttpURLConnection) metroConnection)
						.setRequestMethod(metroRequestInfo.getRequestType());

				setRequestHeaders(
						(HttpURLConnection) metroConnection,
						metroRequestInfo.getHeaderParams(),
						metroRequestInfo.getServiceName());
				if (!TextUtils.isEmpty(metroRequestInfo.getToken())) {
					metroConnection.setRequestProperty("Authorization",
							metroRequestInfo.getToken());
				}

				if (!TextUtils.isEmpty(metroRequestInfo.getEndpointGuid())) {
					metroConnection.setRequestProperty("x-mexico-endpointid",
							metroRequestInfo.getEndpointGuid());
				}

				metroConnection.connect();

				byte[] data = metroRequestInfo.getBody();

				// Write request data to connection incase of POST / PUT
				// requests.
				if (data != null && data.length > 0) {
					// The body is written after connect and before getResponseCode, which sends
					// the request and waits for the status.
					BufferedOutputStream os = new BufferedOutputStream(
							metroConnection.getOutputStream());
					os.write(data, 0, data.length);
					os.flush();
				}

				// Before reading data from server, have to check response is
				// either error or success.
				int aResponseCode = ((HttpURLConnection) metroConnection)
						.getResponseCode();
				// 200, 201, 204 and 207 are successes. The listed 4xx and 5xx codes and every
				// other code are built as failures, and the branches differ only in the success
				// flag passed to buildResponse.
				switch (aResponseCode) {
				case HttpURLConnection.HTTP_OK:
				case HttpURLConnection.HTTP_CREATED:
				case HttpURLConnection.HTTP_NO_CONTENT:
				case HttpStatus.SC_MULTI_STATUS:
					metroResponseInfo = buildResponse(
							(HttpURLConnection) metroConnection,
							((HttpURLConnection) metroConnection)
									.getResponseMessage(), true, oprId, itemId,
							metroRequestInfo.getServiceId());
					break;
				case HttpURLConnection.HTTP_BAD_REQUEST:
				case HttpURLConnection.HTTP_NOT_FOUND:
				case HttpURLConnection.HTTP_CONFLICT:
				case HttpURLConnection.HTTP_GONE:
				case HttpURLConnection.HTTP_INTERNAL_ERROR:
				case HttpURLConnection.HTTP_UNSUPPORTED_TYPE:
				case HttpURLConnection.HTTP_UNAUTHORIZED:
				case HttpURLConnection.HTTP_PRECON_FAILED:
				case HttpURLConnection.HTTP_LENGTH_REQUIRED:
				case HttpURLConnection.HTTP_ENTITY_TOO_LARGE:
					metroResponseInfo = buildResponse(
							(HttpURLConnection) metroConnection,
							((HttpURLConnection) metroConnection)
									.getResponseMessage(), false, oprId, itemId,
							metroRequestInfo.getServiceId());
					break;
				default:
					metroResponseInfo = buildResponse(
							(HttpURLConnection) metroConnection,
							((HttpURLConnection) metroConnection)
									.getResponseMessage(), false, oprId, itemId,
							metroRequestInfo.getServiceId());
					break;
				}// End of switch.

			} catch (MalformedURLException ex) {
				// Each exception branch logs the exception and builds a failure response carrying
				// its message. metroConnection is still null when the failure came before
				// openConnection, for example a null URL from addRequestParameters.
				LogManager.logError(this, functionName
						+ "MalformedURLException::" + ex.getMessage());
				metroResponseInfo = buildResponse((HttpURLConnection) metroConnection,
						ex.getMessage(), false, oprId, itemId,
						metroRequestInfo.getServiceId());
			} catch (ConnectException ex) {
				LogManager.logError(this, functionName + "ConnectException"
						+ ex.getMessage());
				metroResponseInfo = buildResponse((HttpURLConnection) metroConnection,
						ex.getMessage(), false, oprId, itemId,
						metroRequestInfo.getServiceId());
			} catch (UnknownHostException ex) {
				LogManager.logError(this, functionName + "UnknownHostException"
						+ ex.getMessage());
				metroResponseInfo = buildResponse((HttpURLConnection) metroConnection,
						ex.getMessage(), false, oprId, itemId,
						metroRequestInfo.getServiceId());
			} catch (IOException ex) {
				LogManager.logError(this, functionName + "IOException"
						+ ex.getMessage());
				metroResponseInfo = buildResponse((HttpURLConnection) metroConnection,
						ex.getMessage(), false, oprId, itemId,
						metroRequestInfo.getServiceId());
			} catch (IllegalStateException ex) {
				LogManager.logError(this, functionName
						+ "IllegalStateException" + ex.getMessage());
				metroResponseInfo = buildResponse((HttpURLConnection) metroConnection,
						ex.getMessage(), false, oprId, itemId,
						metroRequestInfo.getServiceId());
			} catch (Exception ex) {
				LogManager.logError(this,
						functionName + "Exception" + ex.getMessage());
				metroResponseInfo = buildResponse((HttpURLConnection) metroConnection,
						ex.getMessage(), false, oprId, itemId,
						metroRequestInfo.getServiceId());
			} finally {
				// instanceof is false for null, so a connection that was never opened is skipped;
				// disconnect runs after buildResponse has finished reading.
				if (metroConnection instanceof HttpURLConnection) {
					LogManager.logDebug(
							this,
							" processRequest ::finally::"
									+ " Disconnecting the connection  ");
					((HttpURLConnection) metroConnection).disconnect();
				}
			}
		}
		LogManager.logDebug(this, functionName + metroResponseInfo);
		return metroResponseInfo;
	}
}
