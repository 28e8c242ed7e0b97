package com.lanretro.metro.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lanretro.metro.managers.LogManager;

public final class SampledBitmapDecoder {

	/**
	 * Starts from the shorter side's ratio, rounded up, then raises the sample size until the
	 * decoded pixel count is at most twice the requested count. For a 4000x3000 image at 800x600:
	 * ceil(3000/600) = 5, and 12,000,000 / 25 = 480,000, which is within the cap of 960,000, so
	 * the result is 5.
	 */
	private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		if (height > reqHeight || width > reqWidth) {
			// Calculate ratios of height and width to requested height and width
			if (width > height) {
				inSampleSize = (int) Math.ceil((float)height / (float)reqHeight);
			} else {
				inSampleSize = (int) Math.ceil((float)width / (float)reqWidth);
			}

			// Keep raising the sample size while the total pixels
			// still exceed the cap
			final float totalPixels = width * height;

			// Anything more than 2x the requested pixels
			final float totalReqPixelsCap = reqWidth * reqHeight * 2;

			while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
				inSampleSize++;
			}
		}
		return inSampleSize;
	}

	/**
	 * Decodes twice: first only to read the bounds into options, then the pixels with the computed
	 * sample size.
	 */
	public static synchronized Bitmap decodeSampledBitmap(String imagePath, int reqWidth, int reqHeight) {

			// First decode with inJustDecodeBounds=true to check dimensions
			final BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			// With inJustDecodeBounds set, no bitmap is returned; only outWidth and outHeight are
			// filled in.
			BitmapFactory.decodeFile(imagePath, options);

			// Calculate inSampleSize
			options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
		
				LogManager
						.logDebug("decodeSampledBitmapFromFile::: ImageWidth:::"
								+ options.outWidth + " ::ImageHeight::"
								+ options.outHeight + "-------------------------------");
		
			
			LogManager.logDebug("decodeSampledBitmapFromFile::: insamplesize:::"
		
			+options.inSampleSize+" ::Before decoding:: Reqwidth::"+reqWidth+"ReqHeight::"+reqHeight);

			// Now set the inJustDecodeBounds to false and return the bitmap
			options.inJustDecodeBounds = false;
			options.inPurgeable = true;

			return BitmapFactory.decodeFile(imagePath, options);
	}
}
