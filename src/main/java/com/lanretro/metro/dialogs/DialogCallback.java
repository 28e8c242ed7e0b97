/*
 * Callback interface that pairs a result carried in a Bundle with a cancel notification.
 */
package com.lanretro.metro.dialogs;

import android.os.Bundle;

public interface DialogCallback {

  public abstract void onDialogResult(Bundle args);

  public abstract void onCancelClick();

}
