package com.lanretro.metro.activities;

import android.os.Bundle;

/**
 * Fragment class and arguments for one pager page.
 */
final class TabInfo
{
    final Bundle args;
    final Class<?> fragmentClass;

    TabInfo(Class<?> class1, Bundle bundle)
    {
        fragmentClass = class1;
        args = bundle;
    }
}
