/*
 * Downloads a request's response body over HttpURLConnection into a temporary file in per-service
 * directories, then either moves it to a favorite's pinned path or a cache path, or first rebuilds
 * the file from a patch with LibrSyncUtil. doWork drives the whole flow: it picks or reuses the
 * temp file, resumes with a Range header, renews the token once on 401/403, streams bytes while
 * reporting progress to the listener, and records every outcome on the shared status.
 * handleFailure and reportFailure are the two ways a failure is written to status. After a failed
 * non-patch run, the temp file name is saved in preferences so the next run can resume it.
 */
package com.lanretro.metro.services;

import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.exception.BaseException;
import com.lanretro.metro.managers.LibrSyncUtil;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.MediaCacheManager;
import com.lanretro.metro.managers.ServiceRequest;
import com.lanretro.metro.managers.StatsManager;
import com.lanretro.metro.managers.TalosTokenManager;
import com.lanretro.metro.util.MessageDigester;
import com.lanretro.metro.util.MetroConstants;
import com.lanretro.metro.vo.ServiceItemVO;
import com.lanretro.nortonzone.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

/**
 * All work happens in doWork; status, request, listener, cancelRequested, isPatch and isBackground
 * come from DownloadWorker.
 */
public final class HttpDownloader extends DownloadWorker {

	/**
	 * Response header whose value is stored as the download file hash once the download succeeds.
	 */
	private static String fileHashHeader = "x-mexico-filehash";

	/**
	 * Response header carrying the full file size; it replaces status size for progress when a
	 * non-patch download starts.
	 */
	private static String fileSizeHeader = "x-mexico-filesize";

	public HttpDownloader(DownloadListener listener, DownloadStatus status, ServiceRequest request) {
		super(listener, status, request);
	}

	/**
	 * Retrieve app pinned files dir
	 */
	public static File getPinnedFilesDir(final long serviceId, boolean isExternal) {
		// For service id 42 on external storage this is the app's external files dir plus
		// "/42/Zone Pinned Files/"; the internal variant uses getFilesDir instead.
		File pinnedFilesDir = isExternal ? new File(MetroApplication.getInstance().getContext().getExternalFilesDir(null)
				+ "/" + serviceId + "/Zone Pinned Files/") : new File(MetroApplication.getInstance().getContext()
				.getFilesDir()
				+ "/" + serviceId + "/Zone Pinned Files/");
		// Created on demand so callers can place files in it right away.
		if (!pinnedFilesDir.exists()) {
			pinnedFilesDir.mkdirs();
		}
		return pinnedFilesDir;
	}

	/**
	 * Returns a file in the partial dir (keyed by status.getServiceId()), or null when the chosen
	 * storage lacks more free bytes than status.getSize().
	 */
	private File getPartialFile(String fileName) {
		// Mounted storage takes priority; free space is measured on the whole external storage
		// root, not the app directory.
		if (MediaCacheManager.isStorageMounted()) {
			// The comparison is strict, so free space exactly equal to the size also returns null.
			if(getExternalFreeBytes()>status.getSize()){
				return new File(getPartialFilesDir(status.getServiceId(),true), fileName);
			}
		} else {
			long freeSpace=getInternalFreeBytes();
			if(freeSpace>0 && freeSpace >status.getSize()){
				return new File(getPartialFilesDir(status.getServiceId(),false), fileName);
			}
		}
		return null;
	}

	/**
	 * Builds pinnedDir/itemId/fileName and returns its path, or null when the chosen storage has
	 * too little space; size is compared strictly, as in getPartialFile.
	 */
	public static String getPinnedFilePath(String fileName, long size,final long serviceId, long itemId) {
		//exclude memory cards with 0 free space
		if (MediaCacheManager.isStorageMounted()) {
			if(getExternalFreeBytes()>size){
				File pinnedDir = getPinnedFilesDir(serviceId,true);
				File pinnedFolder = new File(pinnedDir, String.valueOf(itemId));
				if (!pinnedFolder.exists()) {
					pinnedFolder.mkdir();
				}
				return new File(pinnedFolder, fileName).getPath();
			}
		} else {
			// On internal storage the item folder is created before the size check, so it can
			// exist even when null is returned.
			long freeBytes=getInternalFreeBytes();
			if(freeBytes>0){
				File pinnedDir = getPinnedFilesDir(serviceId,false);
				File pinnedFolder = new File(pinnedDir, String.valueOf(itemId));
				if (!pinnedFolder.exists()) {
					pinnedFolder.mkdir();
				}
				if(freeBytes>size){
					return new File(pinnedFolder, fileName).getPath();
				}
			}
		}
		return null;
	}

	/**
	 * Non-retryable codes are counted under 6617, or 6622 for a patch. Every failure ends with
	 * reason 3 and the HTTP code as error code.
	 */
	private void handleFailure(int errorCode) {


		// Codes in retryableHttpCodes are not counted as hits; the status fields below are set
		// either way.
		if (!MetroConstants.retryableHttpCodes.contains(errorCode)) {
			if (!isPatch())
				StatsManager.reportHits(errorCode, 6617);
			else
				StatsManager.reportHits(errorCode, 6622);
		}
		status.setReason(3);
		status.markDone();
		status.setSuccessful(false);
		status.setErrorCode(errorCode);
	}

	/**
	 * The int parameter shadows the status field, which is why the field is reached through
	 * this.status; that int becomes the error code.
	 */
	private void reportFailure(int reason, String detail, int status) {
		LogManager.logDebug(":::Download failed::::::for Item:::" + this.status.getId() + "::::::"
				+ this.status.getTitle() + "::::::::::Reason::::" + detail);

		this.status.setReason(reason);
		this.status.setReasonDetailed(detail);
		this.status.setErrorCode(status);
		this.status.markDone();
		this.status.setSuccessful(false);
	}

	/**
	 * Append request headers to http connection
	 */
	private static void applyRequestHeaders(HttpURLConnection conn, HashMap<String, String> headers) {
		// User-Agent is set first, so a "User-Agent" entry in the map replaces it, because
		// setRequestProperty overwrites an existing key.
		conn.setRequestProperty("User-Agent", MetroApplication.getInstance().userAgent);
		// A null or empty map leaves only the User-Agent header.
		if (headers != null && headers.size() > 0)
			for (Map.Entry<String, String> entry : headers.entrySet()) {
				conn.setRequestProperty(entry.getKey(), entry.getValue());
			}
	}

	public static File getPartialFilesDir(final long serviceId, boolean isExternal) {
		File partialFilesDir=isExternal ? new File(MetroApplication.getInstance().getContext().getExternalFilesDir(null)
				+ "/" + serviceId + "/partial/")
				: new File(MetroApplication.getInstance().getContext().getFilesDir() + "/"
				+ serviceId + "/partial/");
		if (!partialFilesDir.exists()) {
			partialFilesDir.mkdirs();
		}
		return partialFilesDir;
	}

	/**
	 * Missing files are skipped silently; only existing ones are logged and deleted.
	 */
	private static void deleteLocalFile(String path) {
		if (new File(path).exists()) {
			LogManager.logInfo("Deleting the file in path :" + path);
			new File(path).delete();
		}
	}

	private File getPatchDir(boolean isExternal) {
		File patchDir=isExternal ? new File(MetroApplication.getInstance().getContext().getExternalFilesDir(null) + "/"
				+ status.getServiceId() + "/patch/") : new File(MetroApplication.getInstance().getContext()
				.getFilesDir() + "/" + status.getServiceId() + "/patch/");
		if (!patchDir.exists()) {
			patchDir.mkdirs();
		}
		return patchDir;
	}

	/**
	 * Returns 0 when there is no external directory or its path is empty, which callers treat as
	 * no space.
	 */
	private static long getExternalFreeBytes() {
		File path = Environment.getExternalStorageDirectory();
		if (path != null) {
			String basePath = path.getPath();
			if (!TextUtils.isEmpty(basePath)) {
				StatFs stat = new StatFs(basePath);
				// Both factors are cast to long before multiplying: 3,000,000 blocks of 4096 bytes
				// is 12,288,000,000, beyond int range.
				return (long) stat.getAvailableBlocks() * (long) stat.getBlockSize();
			}
		}
		return 0;
	}

	private static long getInternalFreeBytes() {
		StatFs stat = new StatFs(MetroApplication.getInstance().getContext().getFilesDir().getPath());
		return (long) stat.getAvailableBlocks() * (long) stat.getBlockSize();
	}

	@Override
	protected final void doWork() {
		// Declared outside the try so the cleanup after the catch blocks can close them.
		InputStream in = null;
		OutputStream out = null;
		HttpURLConnection conn = null;
		int httpStatus = 0;
		File tempFile = null;
		try {
			// A malformed endpoint throws MalformedURLException, an IOException, and lands in the
			// IOException handler.
			URL url = new URL(request.getEndpointUrl());
			conn = (HttpURLConnection) url.openConnection();
			conn.setRequestMethod(request.getRequestType());
			applyRequestHeaders(conn, request.getHeaderParams());
			conn.setDoInput(true);

			// For a patch download the body is saved under the patch dir and named by item id,
			// and is never resumed.
			if (isPatch()) {
				LogManager.logDebug(":::Donwnload patch file:::for Item:::" + status.getId() + "::::::"
						+ status.getTitle());
				// If space is too short, tempFile stays null and the run ends with reason 10.
				if (MediaCacheManager.isStorageMounted()) {
					if(getExternalFreeBytes()>status.getSize()){
						tempFile = new File(getPatchDir(true), String.valueOf(status.getId()));
					}

				} else {
					long freeBytes=getInternalFreeBytes();
					if(freeBytes>0){
						if(freeBytes>status.getSize())
							tempFile = new File(getPatchDir(false), String.valueOf(status.getId()));
					}
				}
			} else {
				// This name is the one stored at the end of an earlier failed run for the same
				// item id.
				String partialFileName = ManagerProvider.getInstance().getPreferencesManager()
						.getPartialDownloadString(String.valueOf(status.getId()));
				if (!TextUtils.isEmpty(partialFileName)) {
					tempFile = new File(getPartialFilesDir(status.getServiceId(),
							MediaCacheManager.isStorageMounted()), partialFileName);
					// A saved partial file is reused only if its name equals status.getFileHash(),
					// the name later used by getPartialFile; otherwise it is dropped.
					if (!TextUtils.equals(partialFileName, status.getFileHash())) {
						tempFile.delete();
						tempFile=null;
					}
				}
				if (tempFile == null || !tempFile.exists()) {
					tempFile = getPartialFile(status.getFileHash());

				}else{
					// A reused partial file is dropped only when external storage is mounted and
					// its free space is strictly below the size.
					if( MediaCacheManager.isStorageMounted() && getExternalFreeBytes() <status.getSize()){
						tempFile.delete();
						tempFile=null;
					}
				}
			}
			if (tempFile != null) {
				long rangeStart = 0;
				boolean shouldResume = false;
				// A file already holding 524,288 bytes sends "Range: bytes=524288-", and
				// rangeStart then counts from that offset.
				if (tempFile.exists() && !isPatch()) {
					rangeStart = tempFile.length();
					if (rangeStart > 0) {
						shouldResume = true;
						LogManager.logDebug(":::Resuming donwload for Item :::" + status.getId() + ":::"
								+ status.getTitle());
						conn.setRequestProperty("Range", "bytes=" + rangeStart + "-");
					} else
						LogManager
								.logDebug(":::Downloading new file from 0%::::::for Item:::" + status.getId()
										+ ":::" + status.getTitle());
				}
				conn.connect();
				try {
					httpStatus = conn.getResponseCode();
				} catch (IOException exception) {
					// These messages are mapped to 401 so the token renewal below runs; any other
					// IOException is rethrown with only its message.
					if (exception.getMessage().contains("authentication challenge is null")
							|| exception.getMessage().contains("No authentication challenges found")) {
						httpStatus = HttpURLConnection.HTTP_UNAUTHORIZED;
					} else {
						throw new IOException(exception.getMessage());
					}
				}
				LogManager.logDebug(":::Response code received:::" + httpStatus + ":::for Item:::"
						+ status.getId() + ":::" + status.getTitle());

				LogManager.logDebug(":::Request URL:::" + request.getEndpointUrl());

				// Renews the token once, then repeats the request on a new connection with the
				// token as the Authorization header.
				if (HttpURLConnection.HTTP_UNAUTHORIZED == httpStatus || HttpURLConnection.HTTP_FORBIDDEN == httpStatus) {
					String newToken = null;

					LogManager.logDebug("Renewing Talos Token while downloading file");
					newToken = new TalosTokenManager().renewTalosToken(status.getServiceId());

					LogManager.logError(":::::: Got new valid Token :: " + !TextUtils.isEmpty(newToken));
					conn.disconnect();
					if (TextUtils.isEmpty(newToken)) {

						if ((httpStatus == 424 || httpStatus == 433 || httpStatus == HttpURLConnection.HTTP_GONE) && tempFile.exists())
							tempFile.delete();

						handleFailure(httpStatus);
						return;
					}

					// A token equal to the error_0001 resource string ends the run through
					// handleFailure with code 0.
					if (TextUtils.equals(newToken, ManagerProvider.getInstance().getContext()
							.getString(R.string.error_0001))) {
						handleFailure(0);
						return;
					}

					conn = (HttpURLConnection) url.openConnection();
					conn.setRequestMethod(request.getRequestType());
					conn.setDoInput(true);
					HashMap<String, String> headers = request.getHeaderParams();
					headers.put("Authorization", newToken);
					applyRequestHeaders(conn, headers);

					// The Range offset is recomputed for the new connection from the current file
					// length.
					if (tempFile.exists() && !isPatch()) {
						rangeStart = tempFile.length();
						if (rangeStart > 0) {
							shouldResume = true;
							conn.setRequestProperty("Range", "bytes=" + rangeStart + "-");
						}
					}
					conn.connect();
					// The second response code is read without the mapping above, so an
					// IOException here goes straight to the catch blocks.
					httpStatus = conn.getResponseCode();
				}

				if (httpStatus == HttpURLConnection.HTTP_OK || httpStatus == HttpURLConnection.HTTP_PARTIAL) {
					if (isPatch())
						StatsManager.saveLastServiceCall(httpStatus, 6622);
					else
						StatsManager.saveLastServiceCall(httpStatus, 6617);
					// The error code holds the HTTP status even on success, 200 or 206.
					status.setErrorCode(httpStatus);
					in = conn.getInputStream();

					// Append only when a Range was sent and answered with 206; otherwise any old
					// content is overwritten.
					if (shouldResume && httpStatus == HttpURLConnection.HTTP_PARTIAL)
						out = new FileOutputStream(tempFile, true);
					else {
						rangeStart = 0;
						out = new FileOutputStream(tempFile);
					}
					status.setStatusMsg(1);

					if (!isPatch()) {
						// A missing or non-numeric header yields 0, which leaves the stored size
						// unchanged.
						int totalContentSize = conn.getHeaderFieldInt(fileSizeHeader, 0);
						if (totalContentSize > 0)
							status.setSize(totalContentSize);
					}

					byte[] buffer = new byte[1024];
					int bytesRead = 0;
					long lastProgress = -1;
					// lastPin counts 20% steps for background progress, so step 5 means the whole
					// size.
					int lastPin = 0;

					// A patch download starts at pin step 4 and reports with the background flag
					// set.
					if (isPatch()) {
						// Starting at 4 means a background patch reports again only at step 5,
						// when rangeStart reaches the full size.
						lastPin = 4;
						status.setProgress(lastPin);
						listener.onProgress(status, true, isPatch());
					}

					// Cancellation is checked before each read, so at most one buffered chunk is
					// written after it is requested.
					while (!cancelRequested && (bytesRead = in.read(buffer)) != -1) {
						rangeStart += bytesRead;
						out.write(buffer, 0, bytesRead);

						int tempStep;
						if (isBackground()) {
							// Example: 3,000,000 of 10,000,000 bytes gives 0.3 × 100 / 20 = 1.5,
							// cast to step 1, reported only when it exceeds lastPin.
							tempStep = (int) ((float) rangeStart / status.getSize() * 100.0 / 20.0);
							if (lastPin < tempStep && tempStep > 0) {
								LogManager.logDebug("tempStep::" + tempStep + "   Pin::" + lastPin);
								lastPin = tempStep;
								status.setProgress(lastPin);
								listener.onProgress(status, true, isPatch());
							}
							continue;
						}

						// Publish progress to status
						long tempProgress = (int) ((rangeStart * 10) / status.getSize());
						if (lastProgress != tempProgress && lastProgress < tempProgress) {
							lastProgress = tempProgress;
							status.setProgress(lastProgress * 10);
							listener.onProgress(status, false, isPatch());
						}

					}
					// Cancelling keeps the partial file, and because the run is unsuccessful its
					// name is saved below for resuming.
					if (cancelRequested) {
						LogManager.logDebug(":::Download has been cancelled::::::for Item:::"
								+ status.getId() + "::::::" + status.getTitle());
						status.setReason(7);
						status.markDone();
						status.setSuccessful(false);
						status.markCancelled();
					} else {
						// The header may be absent, which leaves the hash null.
						status.setDownloadFileHash(conn.getHeaderField(fileHashHeader));

						String downloadedFileName = tempFile.getPath();
						if (MetroApplication.getInstance().statsEnabled)
							StatsManager.recordDownload();
						if (isPatch()) {
							listener.onStatusUpdate(status);
							LibrSyncUtil syncUtil = new LibrSyncUtil();
							// The patch is applied to the old file at status.getPath(), writing
							// into a partial-dir file named by item id; result 0 is success.
							tempFile = getPartialFile(String.valueOf(status.getId()));
							if (tempFile != null) {
								int patchStatus = syncUtil.applyPatch(status.getPath(), downloadedFileName,
										tempFile.getPath());
								if (patchStatus == 0)
									deleteLocalFile(status.getPath());
								// The downloaded patch is deleted whether applying it succeeded or
								// not.
								deleteLocalFile(downloadedFileName);
								LogManager.logDebug("Applying Delta completed : "
										+ ((patchStatus == 0) ? "Success" : "Failed"));
								if (patchStatus != 0) {
									deleteLocalFile(tempFile.getPath());
									// Thrown as an IOException, so it ends as reason 10 or 3
									// depending on free space.
									throw new IOException("Applying Delta failed");
								}
								downloadedFileName = tempFile.getPath();
							} else {
								// With a null name the new File below throws NullPointerException,
								// and the generic catch records reason 12 with the URL as detail.
								downloadedFileName = null;
							}
						}
						File downloadedFile = new File(downloadedFileName);
						String fileNameToCache = String.valueOf(status.getTitle());
						boolean isFav = false;
						ServiceItemVO itemVO = ManagerProvider
								.getInstance()
								.getDbManager()
								.getFirstServiceItem(status.getServiceId(), "_id= ?",
										new String[]{String.valueOf(status.getId())});
						if (itemVO != null) {
							isFav = itemVO.isFavorite();
						}
						// Favorites go to the pinned dir under a folder named by
						// status.getParentId(); others get a path from the cache manager. An
						// empty path means no space, reason 10.
						String destFilePath = isFav ? getPinnedFilePath(fileNameToCache, status.getSize(), status.getServiceId(), status.getParentId())
								: ManagerProvider.getInstance().getExternalCacheManager().reserveFilePath(fileNameToCache,
								status.getSize(), status.getParentId());
						if (!TextUtils.isEmpty(destFilePath)) {
							downloadedFile.renameTo(new File(destFilePath));
							status.setDownloadedPath(destFilePath);
							status.setSuccessful(true);
						} else {
							LogManager
									.logDebug(":::::::::::::::::::::::::::::Download failed due to low memory:::::::::::::::::::::::::::::for Item:::::::::::"
											+ status.getId() + "::::::" + status.getTitle());
							reportFailure(10, "", 0);
						}
						// Marked done on both branches, after a success or a reason-10 failure.
						status.markDone();

						if (TextUtils.isEmpty(status.getDownloadFileHash()) && isPatch()
								&& !TextUtils.isEmpty(status.getDownloadedPath())) {
							try {
								// Only for patches without a hash header: the file's SHA-256 text
								// is kept from just after its first space, or whole if it has no
								// space; a BaseException leaves the hash empty.
								String digest = MessageDigester.sha256OfFile(status.getDownloadedPath());
								status.setDownloadFileHash(digest.substring(digest.indexOf(" ") + 1));
							} catch (BaseException e) {
							}
						}
						LogManager.logDebug(":::Download Success:::for Item:::" + status.getId() + "::::::"
								+ status.getTitle());
					}
				} else {
					// For 424, 433 and 410 the partial file is deleted so no later attempt resumes
					// it.
					if (httpStatus == 424 || httpStatus == 433 || httpStatus == HttpURLConnection.HTTP_GONE) {

						if (tempFile.exists())
							tempFile.delete();
					}
					handleFailure(httpStatus);
				}
			} else {
				reportFailure(10, "", 0);
				return;
			}
		} catch (IllegalArgumentException e) {
			LogManager.logError("HttpDownloader:::::IllegalArgumentException::::" + e.getMessage());
			reportFailure(4, e.getMessage(), httpStatus);
		} catch (SocketTimeoutException e) {
			LogManager.logError("HttpDownloader:::::SocketTimeoutException::::" + e.getMessage());
			reportFailure(3, e.getMessage(), httpStatus);
		} catch (UnknownHostException e) {
			LogManager.logError("HttpDownloader:::::UnknownHostException::::" + e.getMessage());
			reportFailure(11, e.getMessage(), httpStatus);
		} catch (IOException e) {
			LogManager.logError("HttpDownloader:::::IOException::::" + e.getMessage());
			// An IOException with no free bytes left on the active storage is reported as low
			// space, reason 10.
			if (MediaCacheManager.isStorageMounted()) {
				MediaCacheManager manager = ManagerProvider.getInstance().getExternalCacheManager();
				if (manager.getExternalAvailableBytes() <= 0) {
					reportFailure(10, e.getMessage(), httpStatus);
				} else {
					reportFailure(3, e.getMessage(), httpStatus);
				}
			} else {
				MediaCacheManager manager = ManagerProvider.getInstance().getExternalCacheManager();
				if (manager.getInternalAvailableBytes() <= 0) {
					reportFailure(10, e.getMessage(), httpStatus);
				} else {
					reportFailure(3, e.getMessage(), httpStatus);
				}
			}
		} catch (Exception e) {
			LogManager.logError("HttpDownloader::Exception::" + e.getMessage());
			reportFailure(12, request.getEndpointUrl(), httpStatus);
		}
		// Runs after every outcome that reaches the end of the try or a catch; the returns inside
		// the try skip this block, including the preference write below.
		if (null != conn)
			conn.disconnect();
		if (null != in) {
			try {
				in.close();
			} catch (IOException e) {
			}
		}
		if (null != out) {
			try {
				out.close();
			} catch (IOException e) {
			}
		}
		// Remembers the temp file name per item so the next non-patch attempt can find and resume
		// it.
		if (!status.getSuccessful() && !isPatch() && tempFile != null) {
			ManagerProvider.getInstance().getPreferencesManager()
					.putPartialDownloadString(String.valueOf(status.getId()), tempFile.getName());
		}
	}

}
