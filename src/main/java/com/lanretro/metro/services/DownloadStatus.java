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
	protected long soFar; /* how many bytes has downloaded so far */
	protected long size; /* total download size */
	/**
	 * Any DownloadWorker built with this status resets it to 0 in its constructor.
	 */
	protected int statusMsg; /* string resource for download status message */
	protected boolean done; /* done? */
	protected boolean cancelled; /* cancelled by user? */
	protected String fileName; /* download target file name in appliance */
	protected String path; /* download target directory in appliance */
	protected String mimeType; /* download target mime type*/
	protected String localPath; /* local path of the downloaded file */
	protected int errorCode; /* error code */
	protected long startTime;
	protected long endTime;
	protected long lastUpdate;

	/**
	 * Only the title is set here. Other fields keep Java defaults (0, false, null) until their
	 * setters run, so getSuccessful() starts false and getSize() and getId() start at 0.
	 */
	public DownloadStatus(String title) {
		this.title = title;
	}

	public final long getSoFar() {
		return soFar;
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

	public final void setStartTime(long startTime) {
		this.startTime = startTime;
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

	public final void setSoFar(long soFar) {
		this.soFar = soFar;
	}

	public final void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public final void setSize(long size) {
		this.size = size;
	}

	public final void setLocalPath(String localPath) {
		this.localPath = localPath;
	}

	public final boolean getSuccessful() {
		return successful;
	}

	public final long getId() {
		return id;
	}

	public final void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public final void setPath(String path) {
		this.path = path;
	}

	public final long getStartTime() {
		return startTime;
	}

	public final void setLastUpdate(long lastUpdate) {
		this.lastUpdate = lastUpdate;
	}

	public final void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

	/**
	 * One-way flag: nothing in this class sets done back to false.
	 */
	public final void markDone() {
		done = true;
	}

	public final void setMessage(String message) {
		this.message = message;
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

	public final String getFileName() {
		return fileName;
	}

	public final String getLocalPath() {
		return localPath;
	}

	public final int getErrorCode() {
		return errorCode;
	}

	public final long getEndTime() {
		return endTime;
	}

	public final String getPath() {
		return path;
	}

	public final String getMimeType() {
		return mimeType;
	}

	public final long getLastUpdate() {
		return lastUpdate;
	}

	/**
	 * Declared below the setter that uses it, which Java allows. toString does not include it.
	 */
	protected String message; /* used to store additional download error message*/
	
	@Override
	public final String toString() {
		// Covers only the fields from id through cancelled. File name, paths, mime type, times,
		// error code and message are left out.
		return "DownloadStatus [id=" + id + ", title=" + title + ", reason="
				+ reason + ", reasonDetailed=" + reasonDetailed + ", successful="
				+ successful + ", progressPercent=" + progressPercent
				+ ", soFar=" + soFar + ", size=" + size + ", statusMsg="
				+ statusMsg + ", done=" + done + ", cancelled=" + cancelled
				+ "]";
	}
	
	
}
