package com.lanretro.metro.activities;

import android.widget.TextView;

final class ContactViewHolder
{

	ContactViewHolder( ContactsCursorAdapter contactscursoradapter )
	{
		adapter = contactscursoradapter;
	}

	public TextView	emailView;
	public TextView	nameView;
	final ContactsCursorAdapter	adapter;

}
