/*
 * Callback interface through which a dialog hands back submitted input in a Bundle.
 */
package com.lanretro.metro.dialogs;

import android.os.Bundle;

public interface InputResultListener {
  public abstract void onInputSubmitted(Bundle args);
}
