/*
 * Dialog click listener whose onClick does nothing; it only keeps a reference to the owning web
 * view client.
 */
package com.lanretro.metro.activities;

import android.content.DialogInterface;

final class NoOpDialogClickListener implements DialogInterface.OnClickListener
{

	NoOpDialogClickListener( TermsWebViewClient termswebviewclient )
	{
		owner = termswebviewclient;
	}

	@Override
	public void onClick( DialogInterface dialog, int which )
	{}

	final TermsWebViewClient	owner;
}
