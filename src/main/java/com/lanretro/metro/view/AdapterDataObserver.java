package com.lanretro.metro.view;

import android.database.DataSetObserver;

/**
 * 
 * This is the class which is used to implement data set observers for Header
 * Cursor Adapter
 * 
 * 
 */
final class AdapterDataObserver extends DataSetObserver {
	/**
	 * Keeps the adapter's header positions in step with the cursor.
	 */
	final HeaderCursorAdapter adapter;

	AdapterDataObserver(HeaderCursorAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onChanged() {
		adapter.rebuildHeaders();
	}

	@Override
	public final void onInvalidated() {
		// An invalidated cursor shows no rows, so all headers are dropped.
		adapter.headerPositions.clear();
	}
}
