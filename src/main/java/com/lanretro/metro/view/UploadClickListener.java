/*
 * Forwards a quick-action click to the adapter's callbacks with the clicked view's id, which
 * bindView sets to the upload row's _id.
 */
package com.lanretro.metro.view;

import android.view.View;

final class UploadClickListener implements View.OnClickListener {
	final UploadCursorAdapter adapter;

	UploadClickListener(UploadCursorAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		adapter.listener.onQuickActionClicked(v.getId());
	}
}
