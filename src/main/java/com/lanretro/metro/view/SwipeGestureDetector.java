package com.lanretro.metro.view;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A swipe detector which reports the direction of fling gestures to a
 * {@link SwipeListener}.
 * 
 */
public final class SwipeGestureDetector extends GestureDetector.SimpleOnGestureListener {

	/**
	 * Turns flings into SwipeListener directions. In mode 2 it also rewrites touch actions so that
	 * swipes cancel pending presses and confirmed taps are delivered.
	 */
	private final GestureDetector detector;

	private final Activity activity;
	private final SwipeListener listener;
	/**
	 * Limits are in pixels and pixels per second. A fling only counts when it is longer than
	 * minDistance, no longer than maxDistance on either axis, and faster than minVelocity.
	 */
	private int minDistance = 50;
	private int maxDistance = 250;
	private int minVelocity = 55;
	/**
	 * 1 turns every event into ACTION_CANCEL. 2 rewrites actions as described in handleTouch. Any
	 * other value leaves events unchanged.
	 */
	private int touchMode = 2;
	private boolean enabled = true;
	private boolean tapped = false;

	/**
	 * Creates a detector for the touch events of the given activity.
	 * 
	 * @param act
	 *            Activity
	 * @param listener
	 *            Swipe Listener
	 */
	public SwipeGestureDetector(Activity act, SwipeListener listener) {
		this.activity = act;
		this.detector = new GestureDetector(act, this);
		this.listener = listener;
	}

	/**
	 * Process touch passed in from the controlled view.
	 * 
	 * @param e
	 *            Motion Event
	 */
	public final void handleTouch(MotionEvent e) {
		if (this.enabled) {
			final boolean consumed = this.detector.onTouchEvent(e);
			// The detector sees the event before its action is rewritten, so gesture tracking uses
			// the real action.
			if (this.touchMode == 1) {
				// eat event
				e.setAction(3);
			} else if (this.touchMode == 2) {
				/*
				 * Send a CANCEL motion event when a swipe has been detected!
				 * This ensures that any currently pressed buttons are returned
				 * to their correct state before swiping.
				 */
				if (e.getAction() == -13) {
					// Send touch release callbacks
					e.setAction(1);
				} else if (consumed) {
					// Once touch is consumed for swipe, clear other event
					// handler callbacks
					e.setAction(3);
				} else if (this.tapped) {
					// resend saved tap event!
					e.setAction(0);
					this.tapped = false;
				}
			}
		}
	}

	@Override
	public final boolean onDoubleTap(MotionEvent e) {
		// Double taps are reported as consumed, so in mode 2 they become ACTION_CANCEL.
		return true;
	}

	@Override
	public final boolean onDoubleTapEvent(MotionEvent e) {
		return true;
	}

	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2,
			float velocityX, float velocityY) {
		final float distanceX = Math.abs(e1.getX() - e2.getX());
		final float distanceY = Math.abs(e1.getY() - e2.getY());
		// Any fling that moves more than maxDistance on either axis is dropped. Example: dx 300
		// with dy 10 reports nothing.
		if (distanceX > this.maxDistance || distanceY > this.maxDistance) {
			return false;
		}
		velocityX = Math.abs(velocityX);
		velocityY = Math.abs(velocityY);
		boolean result = false;
		/*
		 * Horizontal swipes are checked first, then vertical ones.
		 */
		if (velocityX > this.minVelocity && distanceX > this.minDistance) {
			if (e1.getX() > e2.getX()) {
				// left
				this.listener.onSwipe(3);
			} else {
				// right
				this.listener.onSwipe(4);
			}
			result = true;
		} else if (velocityY > this.minVelocity
				&& distanceY > this.minDistance) {
			if (e1.getY() > e2.getY()) {
				// up
				this.listener.onSwipe(1);
			} else {
				// down
				this.listener.onSwipe(2);
			}
			result = true;
		} else {
			return false;
		}
		return result;
	}

	@Override
	public final boolean onSingleTapConfirmed(MotionEvent e) {
		// Re-dispatches the tap with the marker action -13. handleTouch turns that marker into
		// ACTION_UP.
		if (this.touchMode == 2) {
			// mark the event as a confirmed tap and dispatch it again
			e.setAction(-13);
			this.activity.dispatchTouchEvent(e);
		}
		return false;
	}

	@Override
	public final boolean onSingleTapUp(MotionEvent e) {
		// Lets the next event that is not consumed be resent as ACTION_DOWN.
		this.tapped = true;
		return false;
	}
}
