package com.lanretro.metro.view;

import android.support.v4.view.ViewPager.OnPageChangeListener;

/**
 * Callback interface for events causing by input.
 * 
 */
public interface ViewPagerChangeListener extends OnPageChangeListener {

}
