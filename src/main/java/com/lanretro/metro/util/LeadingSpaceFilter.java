package com.lanretro.metro.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * Filters leading spaces.
 *
 */
final class LeadingSpaceFilter implements InputFilter {
     /**
     * Filter out leading spaces and ignore. Anywhere but the beginning of the string it'll be
     * accepted.
     *
     * @return the input value if ok. empty string if not allowed.
     * @param charSequence charSequence
     * @param start input parameters
     * @param end input parameters
     * @param spanned input parameters
     * @param dstart input parameters
     * @param dend input parameters
     */
    @Override
    public final CharSequence filter(final CharSequence charSequence, int start, int end,
            Spanned spanned, int dstart, int dend) {
        CharSequence res = charSequence;
        // Only edits starting at position 0 are checked, except an edit replacing exactly the
        // first character. Returning "" drops the whole insertion.
        if (!TextUtils.isEmpty(charSequence) && dstart <= 0
                && !(dstart == 0 && (dend == 1))) {
            // Only the first inserted character is tested, so pasting " ab" at the start is
            // rejected in full.
            if (Character.isWhitespace(charSequence.charAt(0))) {
                res = "";
            }
        }
        return res;
    }

}
