package com.lanretro.metro.services;

public interface DownloadListener {
		public void onStatusUpdate(DownloadStatus status);
        public void onDownloadFinished(DownloadStatus status, boolean successful, boolean cancelled); //only called at the end of downloading.
        /**
         * Called by DownloadWorker.run after doWork returns, unless cancel() ran first.
         */
        public void onWorkerDone(DownloadWorker worker);
}
