package com.lanretro.metro.callbacks;

import android.os.Bundle;

/**
 * Text, argument bundle, title and position hooks; all four must be implemented.
 */
public interface ArgumentCallbacks {
	public void onText(String text);
	public void onArguments(Bundle arguments);
	public void onTitle(String value);
	public void onPosition(int index);

}
