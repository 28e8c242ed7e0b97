/*
 * Pairs a tab page's fragment class with the argument bundle that TabPagerAdapter passes when it
 * creates the page.
 */
package com.lanretro.metro.activities;

import android.os.Bundle;

final class TabInfo
{
    final Bundle args;
    final Class<?> fragmentClass;

    TabInfo(Class<?> fragmentClass, Bundle bundle)
    {
        this.fragmentClass = fragmentClass;
        args = bundle;
    }
}
