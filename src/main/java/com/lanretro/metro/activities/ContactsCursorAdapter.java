/*
 * Supplies an autocomplete list of contact emails for adding contributors. Rows show a display
 * name and an email, a chosen row converts to Name<email> text, and typing runs a filtered query
 * on a background thread. newView stores the row's text views in a holder tag that bindView reads
 * later, so each row is inflated once and then rebound as the list scrolls.
 */
package com.lanretro.metro.activities;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.Filterable;
import android.widget.TextView;

import com.lanretro.metro.fragments.ContactViewHolder;
import com.lanretro.nortonzone.R;

import java.util.Locale;

public final class ContactsCursorAdapter extends CursorAdapter implements
		Filterable
{

	public ContactsCursorAdapter( AddContributorsFragmentActivity activity,
			Context context, Cursor c )
	{
		// The true flag asks CursorAdapter to requery automatically when the cursor's content
		// changes.
		super( context, c, true );
		this.activity = activity;
		contentResolver = context.getContentResolver();
	}

	@Override
	public void bindView( View v, Context context, Cursor c )
	{
		ContactViewHolder holder = (ContactViewHolder) v.getTag();
		// display_name is the contact's display name, and data1 is the email address column of the
		// Email data rows.
		String name = c.getString( c.getColumnIndex( "display_name" ) );
		String cemail = c.getString( c.getColumnIndex( "data1" ) );
		holder.email.setText( cemail );
		holder.name.setText( name );
	}

	@Override
	public CharSequence convertToString( Cursor cursor )
	{
		// The result is the display name followed directly by the email in angle brackets, with no
		// space between them. This is the text the input field receives when a row is picked.
		return (new StringBuilder()).append( cursor.getString( cursor
				.getColumnIndex( "display_name" ) ) ).append( "<" )
				.append( cursor.getString( cursor.getColumnIndex( "data1" ) ) )
				.append( ">" ).toString();
	}

	@Override
	public View newView( Context context, Cursor cursor, ViewGroup parent )
	{
		LayoutInflater inflater = LayoutInflater.from( context );
		View v = inflater.inflate( R.layout.contactlisting_row, parent, false );
		ContactViewHolder viewHolder = new ContactViewHolder();
		viewHolder.name = (TextView) v.findViewById( R.id.contact_name );
		viewHolder.email = (TextView) v.findViewById( R.id.contact_email );
		v.setTag( viewHolder );
		return v;
	}

	@Override
	public Cursor runQueryOnBackgroundThread( CharSequence constraint )
	{
		// When a FilterQueryProvider is set, it replaces the query below entirely.
		if (getFilterQueryProvider() != null) {
			return getFilterQueryProvider().runQuery( constraint );
		}
		String selection = null;
		String filter[] = null;
		// A null constraint leaves both selection and arguments null, so every email row is
		// returned.
		if (constraint != null) {
			StringBuilder selectionBuff = new StringBuilder();
			selectionBuff.append( "UPPER(" )
					.append( Email.DATA ).append( ") GLOB ?" );
			// The owner's address is bound as an argument instead of being quoted into the SQL
			selection = selectionBuff.toString() + " AND " + Email.DATA + AddContributorsFragmentActivity.emailDomainFilter
			+ " AND  lower( " + Email.DATA + ")<>?";
			// The typed text is upper-cased and followed by *, so GLOB performs a case-insensitive
			// prefix match: typing jo matches emails that start with JO. The second argument fills
			// the <>? placeholder with the owner's email, which excludes that address.
			filter = new String[] { constraint.toString().toUpperCase( Locale.US )
					+ "*", String.valueOf( activity.ownerEmail ) };
		}
		// emailProjection must include _id, which CursorAdapter requires, as well as display_name
		// and data1 for bindView and convertToString.
		return contentResolver.query( Email.CONTENT_URI,
				AddContributorsFragmentActivity.emailProjection, selection, filter, null );
	}

	final AddContributorsFragmentActivity	activity;
	private final ContentResolver	contentResolver;

}
