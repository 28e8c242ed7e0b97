package com.lanretro.metro.activities;

import android.os.Bundle;

final class TabInfo2
{

	TabInfo2( Class class1, Bundle bundle )
	{
		fragmentClass = class1;
		args = bundle;
	}


	final Bundle args;
	final Class			fragmentClass;
}
