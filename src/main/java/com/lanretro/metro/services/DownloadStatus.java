package com.lanretro.metro.services;

/**
 * this class carries download status around, which fetcher thread can update
 * and UI thread can read
 * 
 */
public final class DownloadStatus {

	protected long id; /* id of the up downloading entry in the client DB */
	protected String title; /* title of the downloading entry to be displayed */
	protected int reason; /* reason value code */
	protected String reasonDetailed; /* detailed message to display to user */
	protected boolean successful; /* is the download successful? */
	protected int progressPercent; /* download progress, to show in progress bar */
	protected long progress; /* progress: in fifths for background downloads, else in percent */
	protected long size; /* total download size */
	/**
	 * Any DownloadWorker built with this status resets it to 0 in its constructor.
	 */
	protected int statusMsg; /* string resource for download status message */
	protected boolean done; /* done? */
	protected boolean cancelled; /* cancelled by user? */
	protected String downloadedPath; /* path the downloaded file was moved to */
	protected String path; /* existing local file a patch is applied to */
	protected String fileHash; /* file hash of the item, also the name of its partial file */
	protected String downloadFileHash; /* hash of the downloaded file, from the response or computed */
	protected int errorCode; /* error code */
	protected long parentId;
	protected long serviceId;
	protected long cloudRevision;

	/**
	 * Only the title is set here. Other fields keep Java defaults (0, false, null) until their
	 * setters run, so getSuccessful() starts false and getSize() and getId() start at 0.
	 */
	public DownloadStatus(String title) {
		this.title = title;
	}

	public final long getProgress() {
		return progress;
	}

	public final void setStatusMsg(int statusMsg) {
		this.statusMsg = statusMsg;
	}

	public final void setId(long id) {
		this.id = id;
	}
	
	public final void setReasonDetailed(String reasonDetailed) {
		this.reasonDetailed = reasonDetailed;
	}

	public final void setSuccessful(boolean successful) {
		this.successful = successful;
	}

	public final long getSize() {
		return size;
	}

	public final void setReason(int reason) {
		this.reason = reason;
	}

	public final void setParentId(long parentId) {
		this.parentId = parentId;
	}

	public final void setTitle(String title) {
		this.title = title;
	}
	
	public final int getReason() {
		return reason;
	}

	public final void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public final void setProgress(long progress) {
		this.progress = progress;
	}

	public final void setDownloadedPath(String downloadedPath) {
		this.downloadedPath = downloadedPath;
	}

	public final void setSize(long size) {
		this.size = size;
	}

	public final void setDownloadFileHash(String downloadFileHash) {
		this.downloadFileHash = downloadFileHash;
	}

	public final boolean getSuccessful() {
		return successful;
	}

	public final long getId() {
		return id;
	}

	public final void setServiceId(long serviceId) {
		this.serviceId = serviceId;
	}

	public final void setPath(String path) {
		this.path = path;
	}

	public final long getParentId() {
		return parentId;
	}

	public final void setCloudRevision(long cloudRevision) {
		this.cloudRevision = cloudRevision;
	}

	public final void setFileHash(String fileHash) {
		this.fileHash = fileHash;
	}

	/**
	 * One-way flag: nothing in this class sets done back to false.
	 */
	public final void markDone() {
		done = true;
	}

	public final void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}
	
	/**
	 * mark this request as cancelled by user
	 */
	public final void markCancelled() {
		// Like done, cancelled is never cleared here once set.
		cancelled = true;
	}

	public final String getTitle() {
		return title;
	}

	public final String getDownloadedPath() {
		return downloadedPath;
	}

	public final String getDownloadFileHash() {
		return downloadFileHash;
	}

	public final int getErrorCode() {
		return errorCode;
	}

	public final long getServiceId() {
		return serviceId;
	}

	public final String getPath() {
		return path;
	}

	public final String getFileHash() {
		return fileHash;
	}

	public final long getCloudRevision() {
		return cloudRevision;
	}

	/**
	 * Declared below the setter that uses it, which Java allows. toString does not include it.
	 */
	protected String mimeType; /* MIME type of the item */
	
	@Override
	public final String toString() {
		// Covers only the fields from id through cancelled. Paths, hashes, service and parent ids,
		// revision, error code and mime type are left out.
		return "DownloadStatus [id=" + id + ", title=" + title + ", reason="
				+ reason + ", reasonDetailed=" + reasonDetailed + ", successful="
				+ successful + ", progressPercent=" + progressPercent
				+ ", progress=" + progress + ", size=" + size + ", statusMsg="
				+ statusMsg + ", done=" + done + ", cancelled=" + cancelled
				+ "]";
	}
	
	
}
