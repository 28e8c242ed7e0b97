/*
 * Keeps a TabHost and a ViewPager on the same index: tab changes move the pager, and page swipes
 * move the tab host. Tab i and page i match the entry at index i of tabs, because addTab appends
 * to both in the same call.
 */
package com.lanretro.metro.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TabWidget;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentPagerAdapter
    implements android.support.v4.view.ViewPager.OnPageChangeListener, android.widget.TabHost.OnTabChangeListener
{
    private final ArrayList<TabInfo> tabs;
    private final Context context;
    private final TabHost tabHost;
    private final ViewPager viewPager;

    public TabPagerAdapter(FragmentActivity activity, TabHost tabhost, ViewPager viewpager)
    {
        // Building the adapter registers it on both widgets, so create it before any addTab call.
        super(activity.getSupportFragmentManager());
        tabs = new ArrayList<TabInfo>();
        context = activity;
        tabHost = tabhost;
        viewPager = viewpager;
        tabHost.setOnTabChangedListener(this);
        viewPager.setAdapter(this);
        viewPager.setOnPageChangeListener(this);
    }

    public final void addTab(android.widget.TabHost.TabSpec tabspec, Class<?> fragmentClass, Bundle bundle)
    {
        // TabHost requires content for each spec, so a factory is set before the spec is added.
        tabspec.setContent(new TabContentFactory(context));
        TabInfo tabinfo = new TabInfo(fragmentClass, bundle);
        // Appended before tabHost.addTab so the list already covers the new index if the host
        // switches to it; notifyDataSetChanged then gives the pager the new count.
        tabs.add(tabinfo);
        tabHost.addTab(tabspec);
        notifyDataSetChanged();
    }

    public final int getCount()
    {
        return tabs.size();
    }

    public final Fragment getItem(int position)
    {
        TabInfo tabinfo = tabs.get(position);
        // FragmentPagerAdapter calls this only when no fragment exists yet for the position;
        // Fragment.instantiate needs the class to have a public no-argument constructor.
        return Fragment.instantiate(context, tabinfo.fragmentClass.getName(), tabinfo.args);
    }

    public final void onPageScrollStateChanged(int i)
    {
    }

    public final void onPageScrolled(int i, float f, int j)
    {
    }

    /**
     * Descendant focus is blocked while switching tabs, so a page swipe does not move
     * focus to the tab strip. The old setting is restored afterward.
     */
    public final void onPageSelected(int position)
    {
        TabWidget tabwidget = tabHost.getTabWidget();
        int oldFocusability = tabwidget.getDescendantFocusability();
        tabwidget.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        tabHost.setCurrentTab(position);
        tabwidget.setDescendantFocusability(oldFocusability);
    }

    public final void onTabChanged(String tabId)
    {
        int i = tabHost.getCurrentTab();
        viewPager.setCurrentItem(i);
    }
}
