/*
 * Wraps a native patch routine from the rabin library, which is loaded when the class initializes.
 * applyPatch passes the three paths through and returns the native int unchanged.
 */
package com.lanretro.metro.managers;

public class LibrSyncUtil {

    static {
        System.loadLibrary("rabin");
    }

    public native int applyDownloadedPatch(String base, String inputPatch,
            String outPath);

    public final int applyPatch(String base, String inputPatch,
            final String outPath) {
        int success = applyDownloadedPatch(base, inputPatch, outPath);
        return success;
    }
}
