/*
 * Pairs the fragment class to instantiate for a tab with the argument bundle passed to that
 * fragment.
 */
package com.lanretro.metro.activities;

import android.os.Bundle;

final class TabInfo2
{

	TabInfo2( Class fragmentClass, Bundle bundle )
	{
		this.fragmentClass = fragmentClass;
		args = bundle;
	}


	final Bundle args;
	final Class			fragmentClass;
}
