/*
 * Returns Typeface.DEFAULT for a null name, the bundled asset font for "HELVATICA" in any letter
 * case, and null otherwise; the asset font is loaded once and cached.
 */
package com.lanretro.metro.util;

import android.content.res.Resources;
import android.graphics.Typeface;

public final class FontLoader {

	private static Typeface helveticaTypeface = null;

	private static final Typeface defaultTypeface = Typeface.DEFAULT;

	public static Typeface getTypeface(Resources resources, String fontName) {

		if (fontName == null) {
			return defaultTypeface;
		}

		if (helveticaTypeface == null) {
			helveticaTypeface = Typeface.createFromAsset(resources.getAssets(),
					"fonts/helvtc.ttf");
		}

		if (fontName.equalsIgnoreCase("HELVATICA")) {
			return helveticaTypeface;
		} else {
			return null;

		}

	}

}
