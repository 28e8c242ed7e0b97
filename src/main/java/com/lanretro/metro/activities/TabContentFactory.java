/*
 * Supplies the TabHost with a new plain View for each tab and ignores the tab tag.
 */
package com.lanretro.metro.activities;

import android.content.Context;
import android.view.View;

/**
 * Gives every tab an empty, zero-size view: the pages themselves live in the ViewPager.
 */
final class TabContentFactory
    implements android.widget.TabHost.TabContentFactory
{
    private final Context context;

    TabContentFactory(Context context1)
    {
        context = context1;
    }

    /**
     * Each call makes a new view from the context given at construction.
     */
    public final View createTabContent(String s)
    {
        View view = new View(context);
        view.setMinimumWidth(0);
        view.setMinimumHeight(0);
        return view;
    }
}
