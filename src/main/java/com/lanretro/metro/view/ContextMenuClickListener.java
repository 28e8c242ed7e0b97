/*
 * Click handler bound to one action index of an upload context menu. It logs its tag, then passes
 * the index and the fragment's service item id, read at click time, to the fragment's listener if
 * one is set.
 */
package com.lanretro.metro.view;

import android.util.Log;
import android.view.View;

final class ContextMenuClickListener implements View.OnClickListener {
	final UploadContextMenuFragment fragment;
	final String tag;
	final int index;

	ContextMenuClickListener(UploadContextMenuFragment fragment, String tag,
			int index) {
		this.fragment = fragment;
		this.tag = tag;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		Log.d("", tag);
		if (fragment.listener != null)
			fragment.listener.onAction(index, fragment.serviceItemId);
	}
}
