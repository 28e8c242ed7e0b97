/*
 * Caches a row's label view so recycled rows skip findViewById.
 */
package com.lanretro.metro.util;

import android.widget.TextView;

final class ShareViewHolder {

	TextView label;
	final ShareAppAdapter adapter;

	ShareViewHolder(final ShareAppAdapter adapter) {

		this.adapter = adapter;
	}

}
