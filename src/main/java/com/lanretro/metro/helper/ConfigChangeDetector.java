/*
 * Reports whether display density, locale, screen layout or UI mode differs from what the previous
 * call on the same instance saw. The stored Configuration and the last seen density are kept
 * between calls.
 */
package com.lanretro.metro.helper;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ConfigChangeDetector {

    final Configuration configuration = new Configuration();

    int densityDpi;

    public final boolean hasConfigChanged(Resources resources) {

        boolean changed = false;
        // updateFrom copies the current values into the stored configuration and returns a bit
        // mask of the fields that differed.
        int currentConfigChanges = configuration.updateFrom(resources.getConfiguration());

        // On the first call densityDpi is still 0, so any real density counts as a change.
        if (densityDpi != resources.getDisplayMetrics().densityDpi
                || (currentConfigChanges & (ActivityInfo.CONFIG_LOCALE
                        | ActivityInfo.CONFIG_SCREEN_LAYOUT | ActivityInfo.CONFIG_UI_MODE)) != 0) {
            densityDpi = resources.getDisplayMetrics().densityDpi;
            changed = true;
        }

        return changed;
    }

}
