/*
 * Declares a click callback that carries the clicked View and its position.
 */
package com.lanretro.metro.callbacks;

import android.view.View;

public interface ItemClickCallbacks {
	void onClick(View v, int position);
}
