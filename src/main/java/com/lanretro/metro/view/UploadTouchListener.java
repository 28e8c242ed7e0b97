/*
 * Gives the quick-action image pressed feedback. On touch down its background becomes the pressed
 * drawable, and on up or cancel it returns to transparent. It returns false so the touch still
 * reaches the click listener.
 */
package com.lanretro.metro.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.lanretro.nortonzone.R;

final class UploadTouchListener implements View.OnTouchListener {
	final UploadCursorAdapter adapter;

	UploadTouchListener(UploadCursorAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (v instanceof ImageView) {
			ImageView imageView = (ImageView) v;
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				imageView.setBackgroundResource(R.drawable.searchbox_button_pressed);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				imageView.setBackgroundResource(android.R.color.transparent);
				break;
			}
		}
		return false;
	}
}
