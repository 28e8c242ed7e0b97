/*
 * Input filter for name fields. It rejects an insertion outright if it contains any listed
 * reserved character, or if it would put whitespace at the start of the name.
 */
package com.lanretro.metro.dialogs;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

final class FileNameInputFilter implements InputFilter {
  final InputDialogFragment inputFragment;

  FileNameInputFilter(InputDialogFragment inputDialogFragment) {
    inputFragment = inputDialogFragment;
  }

  @Override
  public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
    CharSequence returnValue = source;
    // An empty source, as in a deletion, passes through unchanged.
    if (!TextUtils.isEmpty(returnValue)) {
      char[] invalidChar = {
          '*', '\"', '\'', ':', '/', '?', '|', '\\', '<', '>'
      };
      // whitespace typed at the very beginning of the name is rejected
      if (dstart > 0 || (dstart == 0 && dend == 1) || !Character.isWhitespace(returnValue.charAt(0))) {
        // The whole inserted range is checked, and one bad character drops all of it. Pasting a/b
        // into the field inserts nothing.
        for (int i = start; i < end; i++) {
          if (new String(invalidChar).contains(String.valueOf(returnValue.charAt(i)))) {
            returnValue = "";
            break;
          }
        }
      } else {
        // Reached when typing whitespace into position 0, as with a space in an empty field
        // (dstart 0, dend 0).
        returnValue = "";
      }
    }
    return returnValue;
  }
}
