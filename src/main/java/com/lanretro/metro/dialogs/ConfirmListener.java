/*
 * Declares a single-method callback that implementers supply for onDismissRequested.
 */
package com.lanretro.metro.dialogs;

public interface ConfirmListener {
  public abstract void onDismissRequested();
}
