package com.lanretro.metro.services;

import com.lanretro.metro.managers.ServiceRequest;

/**
 * a generic worker thread implemented as a template class <br />
 * implementation should implement doWork(). The template calls doWork() and
 * listener's onWorkerDone();
 * 
 */
public abstract class DownloadWorker extends Thread{
	protected DownloadListener listener;
	protected volatile DownloadStatus status;
	protected volatile boolean cancelRequested;
	private boolean background = false;
	protected ServiceRequest request;
	protected boolean patch = false;
	protected boolean completed;
	
	
	/**
	 * do actual work. Implementation has to periodically check cancelRequested and return if true.
	 */
	protected abstract void doWork();

	public final void setBackground(boolean b) {
		background = b;
	}
	
	public final DownloadStatus getStatus() {
		return status;
	}

	public final void setPatch(boolean b) {
		this.patch = b;
	}

	public final void cancel() {
		this.cancelRequested = true;
		// If cancel() runs before doWork returns, run() sees completed and skips onWorkerDone.
		completed = true;
	}
	
	public final boolean isBackground() {
		return background;
	}

	public final boolean isPatch() {
		return this.patch;
	}

	public DownloadWorker(DownloadListener listener, DownloadStatus status, ServiceRequest request) {
		this.listener = listener;
		this.status = status;
		// Resets statusMsg on the status object passed in, so an earlier message is dropped when a
		// new worker takes it.
		this.status.setStatusMsg(0);
		this.cancelRequested = false;
		this.request = request;
		this.completed = false;
	}
	
	/**
	 * thread run() implementation, should not be
	 * overriden!
	 */
	@Override
	public final void run() {
		this.doWork();
		// completed stops onWorkerDone from firing again from run and also after a cancel.
		if (!completed) {
			completed = true;
			listener.onWorkerDone(this);
		}
	}

}
