package com.lanretro.metro.managers;

import android.content.Context;
import android.os.Bundle;

import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.util.AutoUploadUtils;

import java.util.ArrayList;

/**
 * Tracks the listing view and action listeners and forwards UI state changes to them
 */
public final class UiStateManager {
	
	private ViewListener viewListener;
	
	private ActionListener actionListener;
	
	private ListingView listingView;
	
	/**
	 * Items stay here until clearPendingItems. getPendingItems returns this same list, not a copy.
	 */
	private ArrayList<Object> pendingItems;
	
	public UiStateManager(){
		pendingItems = new ArrayList<Object>();
	}
	
	/**
	 * Reset the upload session
	 */
	private static void resetSession() {
		ManagerProvider.getInstance().getAutoUploadManager().reset();
	}
	
	/**
	 * Refreshes the listing view if it is still alive, otherwise resets the session
	 */
	public void refreshView() {
		// Every notifier in this class does nothing unless auto upload is active.
		if (!MetroApplication.getInstance().autoUploadActive) {
			return;
		}
		// A missing or destroyed view means nothing is showing the session, so the session is
		// reset instead of updated.
		if (listingView == null || listingView.isDestroyed()) {
			resetSession();
		} else {
			listingView.onOpen();
		}
	}
	
	/**
	 * relaunch the activity or fragment view instance
	 */
	public void launchActivity(Context context) {
		if (!MetroApplication.getInstance().autoUploadActive) {
			return;
		}
		// With no view listener, the auto upload screen is started with an empty bundle. Otherwise
		// the registered view is told to show.
		if (viewListener == null) {
			Bundle bundle = new Bundle();
			IntentLauncher.startAutoUpload(context, bundle);
		} else {
			viewListener.onShow();
		}
	}
	
	/**
	 * a interested object can register with the state of the listing view
	 */
	public void setViewListener(ViewListener listener){
		// Only one listener is held. A new one replaces the old, and null unregisters.
		viewListener = listener;
	}
	
	/**
	 * a interested object can register with current listing actions
	 */
	public void setActionListener(ActionListener listener){
		actionListener = listener;
	}
	
	/**
	 * setup the listing view
	 * @param listingView
	 */
	public void setListingView(ListingView listingView) {
		this.listingView = listingView;
	}
	
	/**
	 * marks a item as held pending
	 * @param uploadItem
	 */
	public void addPendingItem(Object uploadItem) {
		pendingItems.add(uploadItem);
	}
	/**
	 * Sets the refreshing state of the listing view in case the view is present
	 * @param refreshing
	 */
	public void setRefreshing(boolean refreshing) {
		if (!MetroApplication.getInstance().autoUploadActive) {
			return;
		}
		if (listingView == null || listingView.isDestroyed()) {
			resetSession();
		} else {
			listingView.setRefreshing(refreshing);
		}
	}
	
	public void cancelRefresh() {
		if (!MetroApplication.getInstance().autoUploadActive) {
			return;
		}
		if (listingView == null || listingView.isDestroyed()) {
			resetSession();
		} else {
			listingView.onClose();
		}
	}
	
	/**
	 * decide to show empty view when required 
	 * @param isEmpty
	 */
	public void setEmptyState(boolean isEmpty) {
		if (!MetroApplication.getInstance().autoUploadActive ) {
			return;
		}
		if (listingView == null || listingView.isDestroyed()) {
			// Unlike the other fallbacks, this one also stops all media sync before the reset.
			AutoUploadUtils.stopAllMediaSync();
			resetSession();
		} else {
			listingView.setEmpty(isEmpty);
		}
	}
	
	public void onActionStarted() {
		if (!MetroApplication.getInstance().autoUploadActive) {
			return;
		}
		if (actionListener != null) {
			actionListener.onEnter();
		}
	}
	public void onActionPaused() {
		if (!MetroApplication.getInstance().autoUploadActive) {
			return;
		}
		if (actionListener != null) {
			actionListener.onLeave();
		}
		
	}
	public void onActionStopped() {
		
		if (!MetroApplication.getInstance().autoUploadActive) {
			return;
		}
		if (actionListener != null) {
			actionListener.onRefresh();
		}
	}
	
	public ArrayList<Object> getPendingItems() {
		return pendingItems;
	}
	
	public void clearPendingItems() {
		pendingItems.clear();
	}
	
	/**
	 * interested object is not in view
	 */
	public void notifyViewChanged() {
		if (!MetroApplication.getInstance().autoUploadActive){
			return;
		}
		if (viewListener != null) {
			viewListener.onHide();
		}

	}

	/**
	 * Turns the notifications above on or off. While off, every notifier returns at once.
	 */
	public void setActive(boolean active) {
		MetroApplication.getInstance().autoUploadActive = active;
	}

	/**
	 * A suspended upload session gets no notifications until it is resumed.
	 */
	public void setSuspended(boolean suspended) {
		MetroApplication.getInstance().autoUploadActive = !suspended;
	}
}
