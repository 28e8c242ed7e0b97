/*
 * Caches a contact row's email and name text views, together with the adapter that created the
 * row.
 */
package com.lanretro.metro.activities;

import android.widget.TextView;

final class ContactViewHolder
{

	ContactViewHolder( ContactsCursorAdapter adapter )
	{
		this.adapter = adapter;
	}

	public TextView	emailView;
	public TextView	nameView;
	final ContactsCursorAdapter	adapter;

}
