/*
 * Scrolls the fragment's list to its last row; onLoadFinished posts it when the folder to reopen
 * is not in the cursor.
 */
package com.lanretro.metro.fragments;

final class ScrollToEndRunnable
  implements Runnable
{
  final FileFolderLoaderCallbacks loaderCallbacks;

  ScrollToEndRunnable(FileFolderLoaderCallbacks loaderCallbacks)
  {
    this.loaderCallbacks = loaderCallbacks;
  }

  public final void run()
  {
    this.loaderCallbacks.fragment.listView.setSelection(this.loaderCallbacks.fragment.listView.getCount() - 1);
  }
}
