/*
 * Callback contract through which an implementer is handed a FileFolderFragment via bind.
 */
package com.lanretro.metro.fragments;

public abstract interface FileFolderFragmentListener
{
  public abstract void bind(FileFolderFragment fragment);
}
