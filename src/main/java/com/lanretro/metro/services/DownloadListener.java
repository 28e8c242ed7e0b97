package com.lanretro.metro.services;

public interface DownloadListener {
		public void onStatusUpdate(DownloadStatus status);
        public void onProgress(DownloadStatus status, boolean background, boolean patch); //called with each new progress step, during the download.
        /**
         * Called by DownloadWorker.run after doWork returns, unless cancel() ran first.
         */
        public void onWorkerDone(DownloadWorker worker);
}
