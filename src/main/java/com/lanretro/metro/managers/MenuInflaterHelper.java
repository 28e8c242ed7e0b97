/*
 * Inflates one of seven menu resources into an options menu, chosen by fixed index into
 * activeResourceIds. When ManagerProvider reports no internet, it disables items that need the
 * network. Each method casts the context to Activity to get its MenuInflater, so callers must pass
 * an Activity.
 */
package com.lanretro.metro.managers;

import android.app.Activity;
import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.nortonzone.R;

public final class MenuInflaterHelper {

	/**
	 * Index map used below: 0 default tab menu, 1 listing, 4 upload, 5 refresh, 6 activities;
	 * reordering this array changes which menu each method inflates.
	 */
	private final int resourceIds[] = { R.menu.default_tabmenu,
			R.menu.new_default_listingpagemenu, R.menu.default_searchlistingpagemenu,
			R.menu.default_pinboardmenu, R.menu.upload_tabmenu, R.menu.refresh_menu ,R.menu.activities_tabmenu};
	private final int activeResourceIds[];

	public MenuInflaterHelper() {
		// Assigns the same array, not a copy, so both fields refer to one set of ids.
		activeResourceIds = this.resourceIds;
	}

	public final void inflateDefaultMenu(final Context context, final Menu menu) {
		final MenuInflater menuInflater = ((Activity) context).getMenuInflater();
		menuInflater.inflate(this.activeResourceIds[0], menu);
	}

	public final void inflateListingMenu(final Context context, final Menu menu) {
		final MenuInflater menuInflater = ((Activity) context).getMenuInflater();
		menuInflater.inflate(this.activeResourceIds[1], menu);
		if (ManagerProvider.getInstance().isInternetOn() == false) {
			// Offline, the first three listing items are disabled; the inflated listing menu must
			// hold at least three items or getItem throws.
			menu.getItem(0).setEnabled(false);
			menu.getItem(1).setEnabled(false);
			menu.getItem(2).setEnabled(false);
		}
	}

	public final void inflateRefreshMenu(final Context context, final Menu menu) {
		final MenuInflater menuInflater = ((Activity) context).getMenuInflater();
		menuInflater.inflate(this.activeResourceIds[5], menu);
		if (ManagerProvider.getInstance().isInternetOn() == false) {
			// Offline, only the refresh menu's first item is disabled.
			menu.getItem(0).setEnabled(false);
		}

	}

	public final void inflateUploadMenu(final Context context, final Menu menu) {
		final MenuInflater menuInflater = ((Activity) context).getMenuInflater();
		menuInflater.inflate(this.activeResourceIds[4], menu);

	}
	
	public final void inflateActivitiesMenu(final Context context, final Menu menu) {
		final MenuInflater menuInflater = ((Activity) context).getMenuInflater();
		menuInflater.inflate(this.activeResourceIds[6], menu);
		if (ManagerProvider.getInstance().isInternetOn() == false) {
			// Offline, only the activities menu's third item (index 2) is disabled, so that menu
			// needs at least three items.
			menu.getItem(2).setEnabled(false);
		}

	}

}
