/*
 * Keeps a TabHost and a ViewPager in step. Each added tab records a fragment class and its
 * arguments, the pager builds fragments from these on demand, and a change on either side moves
 * the other. The constructor registers this object as the tab listener, the pager adapter and the
 * page listener. addTab must be called in display order, because tab index and page index are the
 * same position.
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

public final class TabsPagerAdapter extends FragmentPagerAdapter implements
		android.support.v4.view.ViewPager.OnPageChangeListener,
		android.widget.TabHost.OnTabChangeListener
{

	public TabsPagerAdapter( FragmentActivity activity, TabHost tabhost,
			ViewPager viewpager )
	{
		super( activity.getSupportFragmentManager() );
		tabs = new ArrayList();
		context = activity;
		tabHost = tabhost;
		viewPager = viewpager;
		tabHost.setOnTabChangedListener( this );
		viewPager.setAdapter( this );
		viewPager.setOnPageChangeListener( this );
	}

	public void addTab( android.widget.TabHost.TabSpec tabspec, Class fragmentClass,
			Bundle bundle )
	{
		tabspec.setContent( new TabFactory( context ) );
		tabspec.getTag();
		TabInfo2 tabinfo = new TabInfo2( fragmentClass, bundle );
		tabs.add( tabinfo );
		tabHost.addTab( tabspec );
		// Makes the pager pick up the new count from tabs.
		notifyDataSetChanged();
	}

	@Override
	public int getCount()
	{
		return tabs.size();
	}

	@Override
	public Fragment getItem( int pos )
	{
		// FragmentPagerAdapter calls this only when it has no fragment for the position yet. The
		// stored args are passed to the new fragment.
		TabInfo2 taba = (TabInfo2) tabs.get( pos );
		return Fragment.instantiate( context, taba.fragmentClass.getName(),
				taba.args );
	}

	@Override
	public void onPageScrollStateChanged( int arg0 )
	{}

	@Override
	public void onPageScrolled( int i, float f, int j )
	{}

	@Override
	public void onPageSelected( int position )
	{
		TabWidget widget = tabHost.getTabWidget();
		// Descendant focus is blocked while the tab changes, so the tab widget does not take focus
		// from the pager; the previous setting is restored afterwards.
		int oldFocusability = widget.getDescendantFocusability();
		widget.setDescendantFocusability( ViewGroup.FOCUS_BLOCK_DESCENDANTS );
		tabHost.setCurrentTab( position );
		widget.setDescendantFocusability( oldFocusability );
	}

	@Override
	public void onTabChanged( String tabId )
	{
		// Selecting a tab moves the pager to the same index. The resulting onPageSelected asks for
		// the tab that is already current, so the two listeners do not loop.
		int position = tabHost.getCurrentTab();
		viewPager.setCurrentItem( position );
	}

	private final Context	context;
	private final TabHost			tabHost;
	private final ArrayList	tabs;
	private final ViewPager			viewPager;
}
