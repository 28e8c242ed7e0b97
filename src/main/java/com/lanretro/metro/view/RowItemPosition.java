/*
 * Tracks the running offset along one row of a RowLayout and the largest item length placed in it.
 * The first place call sets the offset to the given position. Each later one adds the layout's
 * horizontalSpacing and the new position to the offset: with spacing 5, place(30,10) then
 * place(20,15) gives offset 55 and max length 15. fitsWithin returns true when wrapping is on and
 * the next offset would pass the limit.
 */
package com.lanretro.metro.view;

final class RowItemPosition {
	int maxLength;
	private int offset;
	final RowLayout layout;
	private final int wrap;
	private final int limit;

	public RowItemPosition(RowLayout rowLayout, int limits, int wraps) {
		this.layout = rowLayout;
		this.limit = limits;
		this.wrap = wraps;
	}

	private int computePosition(int position) {
		if (offset != 0) {
			return offset + this.layout.horizontalSpacing + position;
		}
		return position;
	}

	public int getMaxLength() {
		return maxLength;
	}

	public void place(int currentPosition, int length) {
		offset = computePosition(currentPosition);
		maxLength = Math.max(maxLength, length);
	}

	public boolean fitsWithin(int currentPosition) {
		return wrap != 0 && computePosition(currentPosition) > limit;
	}

	public int getPosition() {
		return offset;
	}

}
