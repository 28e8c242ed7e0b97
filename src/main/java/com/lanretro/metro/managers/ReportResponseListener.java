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
		 * If the stored report kind matches the logout code, the result is reported as b/3.
		 * Otherwise the report kind is reset to 2000.
		 */
		@Override
		public void onRetry(ServiceResponse retryResponse) {
			if (StatsManager.reportKind
					.equals(StatsManager.logoutCode)) {
				StatsManager.storePreference("b", "3");
			} 
			else {
				StatsManager.reportKind = "2000";
			}
		}
	

}
