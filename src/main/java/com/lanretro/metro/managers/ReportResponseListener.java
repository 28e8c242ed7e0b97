package com.lanretro.metro.managers;

import com.lanretro.metro.callbacks.LoadCallbacks;

final class ReportResponseListener implements LoadCallbacks {

	
	@Override
	public void onFailed(ServiceResponse ServiceResponse) {

		LogManager.logDebug(this, "onResponseError:: Reason for Report not sent :"+ ServiceResponse.getMessage());
	
	}

	
	 
		@Override
		public void onAttach() {

		}

		@Override
		public void onLoaded(ServiceResponse errorResponse) {
			LogManager.logDebug(this, "onResponseReceived::Report Has sent");
			
		}

		@Override
		public void onDetach() {

		}

		/**
		 * If the stored error code matches the logout code, the result is reported as b/3.
		 * Otherwise the stored code is reset to 2000.
		 */
		@Override
		public void onRetry(ServiceResponse retryResponse) {
			if (StatsManager.errorCode
					.equals(StatsManager.logoutCode)) {
				StatsManager.storePreference("b", "3");
			} 
			else {
				StatsManager.errorCode = "2000";
			}
		}
	

}
