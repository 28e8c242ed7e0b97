package com.lanretro.metro.view;

/**
 * Callback interface for events causing by input.
 * 
 */
public interface SwipeListener {
	/**
	 * Response fired when the implementing widget is swiped in a direction.
	 * 
	 * @param swipeType
	 *            1:up, 2:down, 3:left, 4:right
	 */
	void onSwipe(int swipeType);
}
