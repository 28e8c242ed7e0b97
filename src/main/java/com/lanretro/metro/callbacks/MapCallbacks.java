/*
 * Declares callbacks that deliver a String-to-Long map or a result Bundle.
 */
package com.lanretro.metro.callbacks;

import android.os.Bundle;

import java.util.HashMap;

public interface MapCallbacks {
	public void onMapLoaded(HashMap<String, Long> myMap);
	public void onResultBundle(Bundle results);

}
