package com.lanretro.metro.view;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Image rotator to mimic the beaviour of an ImageView. It provides a matrix
 * that can be used to rotate the image.
 * 
 */
public final class ImageRotator {
	/**
	 * Tracks a bitmap's size and the bounding box of that bitmap once rotated.
	 */
	private Bitmap bitmap;

	private int width;

	private int height;

	private int rotatedWidth;

	private int rotatedHeight;

	private int rotation;

	/**
	 * Creates a new ImageRotator which will rotate <code>bitmap</code> by
	 * <code>rotation</code> degrees.
	 * 
	 * @param bitmap
	 *            the bitmap to rotate
	 * @param rotation
	 *            the angle used to rotate the bitmap
	 */
	public ImageRotator(Bitmap bitmap, int rotation) {
		// Java's remainder keeps the sign. 450 becomes 90, and -90 stays -90.
		this.rotation = rotation % 360;
		setBitmap(bitmap);
	}

	/**
	 * The rotated size is the bounding box of the rotated bitmap. Example: 200x100 at 90 degrees
	 * gives 100x200.
	 */
	private void updateBounds() {
		final Matrix matrix = new Matrix();
		final int centerX = this.width / 2;
		final int centerY = this.height / 2;
		matrix.preTranslate(-centerX, -centerY);
		matrix.postRotate(this.rotation);
		matrix.postTranslate(centerX, centerX);
		final RectF bounds = new RectF(0, 0, this.width, this.height);
		matrix.mapRect(bounds);
		this.rotatedWidth = (int) bounds.width();
		this.rotatedHeight = (int) bounds.height();
	}

	/**
	 * Returns the rotation used to rotate the bitmap.
	 * 
	 * @return the angle in degrees
	 */
	public int getRotation() {
		// setRotation does not reduce its value, so the reduction happens here on read.
		return this.rotation % 360;
	}

	/**
	 * Sets the rotation to apply to the bitmap.
	 * 
	 * @param rotation
	 *            the angle in degrees
	 */
	public void setRotation(int rotation) {
		this.rotation = rotation;
		updateBounds();
	}

	/**
	 * Sets the bitmap to rotate.
	 * 
	 * @param bitmap
	 *            the bitmap to rotate
	 */
	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
		// A null bitmap keeps the previous width, height and bounds.
		if (this.bitmap != null) {
			this.width = bitmap.getWidth();
			this.height = bitmap.getHeight();
			updateBounds();
		}
	}

	/**
	 * @return the bitmap to rotate
	 */
	public Bitmap getBitmap() {
		return this.bitmap;
	}

	/**
	 * Creates a new rotation matrix that implements the rotation specified by
	 * {@link #setRotation(int)}.
	 * 
	 * @return a new Matrix instance
	 */
	public Matrix createMatrix() {
		final Matrix matrix = new Matrix();
		// Zero rotation returns the identity matrix.
		if (this.rotation != 0) {
			final int centerX = this.width / 2;
			final int centerY = this.height / 2;
			matrix.preTranslate(-centerX, -centerY);
			matrix.postRotate(this.rotation);
			// Rotates about the bitmap centre, then shifts by half the rotated box. Example:
			// 200x100 at 90 degrees is shifted by (50, 100), which puts the box's top-left at the
			// origin.
			matrix.postTranslate(this.rotatedWidth / 2, this.rotatedHeight / 2);
		}
		return matrix;
	}

	/**
	 * @return the height of the rotated bitmap
	 */

	public int getRotatedHeight() {
		return this.rotatedHeight;
	}

	/**
	 * @return the width of the rotated bitmap
	 */
	public int getRotatedWidth() {
		return this.rotatedWidth;
	}
}
