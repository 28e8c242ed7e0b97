/*
 * Holds one chooser entry's label, icon and target. compareTo compares labels ignoring case, so
 * "Drive" and "drive" compare as equal.
 */
package com.lanretro.metro.util;

import android.graphics.drawable.Drawable;

/**
 * One target of the export chooser: an app that takes the file (by package and activity class
 * name), or one of the built-in entries (save to storage, gallery, set as picture), which have no
 * package or class name. Options sort by label.
 */
final class ExportOption implements Comparable<ExportOption> {
	final String label;
	final Drawable icon;
	final String packageName;
	final String className;

	ExportOption(String label, Drawable icon, String packageName, String className) {
		this.label = label;
		this.icon = icon;
		this.packageName = packageName;
		this.className = className;
	}

	@Override
	public int compareTo(ExportOption another) {
		// Both labels must be non-null, or compareToIgnoreCase throws NullPointerException.
		return label.compareToIgnoreCase(another.label);
	}
}
