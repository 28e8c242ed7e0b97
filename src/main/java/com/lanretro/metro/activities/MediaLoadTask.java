/*
 * Loads device media rows into AccountFormData items off the UI thread. Then, on the UI thread, it
 * sorts them and installs a MediaGridAdapter on the fragment's grid, or shows the no-items text
 * when nothing was found. The items reuse AccountFormData fields: the file path goes into the
 * email field, the modification time into the service id, and the formatted duration into the
 * account name.
 */
package com.lanretro.metro.activities;

import android.database.Cursor;
import android.os.AsyncTask;
import android.view.View;

import com.lanretro.metro.view.AccountFormData;
import com.lanretro.metro.view.ItemDistanceComparator;
import com.lanretro.metro.view.MediaGridAdapter;
import com.lanretro.nortonzone.R;

import java.util.ArrayList;
import java.util.Collections;

final class MediaLoadTask extends AsyncTask
{

	private MediaLoadTask( BrowseMediacontentFragmentActivity.BrowseMediaContentFragment contentFragment )
	{
		fragment = contentFragment;
	}

	MediaLoadTask( BrowseMediacontentFragmentActivity.BrowseMediaContentFragment contentFragment, byte byte0 )
	{
		this( contentFragment );
	}

	@Override
	protected Object doInBackground( Object objects[] )
	{
		// getMediaCursor may return null; in that case an empty list is returned.
		Cursor mediaCursor = fragment.getMediaCursor( fragment.getActivity() );
		ArrayList arraylist = new ArrayList();
		if (mediaCursor != null) {
			// Walks the cursor from the first row to the last and closes it afterwards.
			for (mediaCursor.moveToFirst(); !mediaCursor.isAfterLast(); mediaCursor
					.moveToNext())
			{
				AccountFormData dto = new AccountFormData();
				int pathIndex = mediaCursor.getColumnIndex( "_data" );
				int durIndex = mediaCursor.getColumnIndex( "duration" );
				int moddateidx = mediaCursor.getColumnIndex( "date_modified" );
				if (Integer.valueOf( moddateidx ).equals( Integer.valueOf( -1 ) )) {
					moddateidx = mediaCursor.getColumnIndex( "date_modified" );
				}
				// Rows without a date_modified column leave the service id unset.
				if (!Integer.valueOf( moddateidx ).equals( Integer.valueOf( -1 ) )) {
					long serviceid = mediaCursor.getLong( moddateidx );
					dto.setServiceId( serviceid );
				}
				dto.setEmail( mediaCursor.getString( pathIndex ) );
				// Rows without a duration column, or with a null duration, get no account name.
				// Integer.parseInt throws on a non-numeric duration string.
				if (durIndex != -1) {
					String durStr = mediaCursor.getString( durIndex );
					if (durStr != null) {
						String durFormated = BrowseMediacontentFragmentActivity.BrowseMediaContentFragment.formatDuration( Integer.parseInt( durStr ) );
						dto.setAccountName( durFormated );
					}
				}
				arraylist.add( dto );
			}
			mediaCursor.close();
		}
		return arraylist;
	}

	@Override
	protected void onPostExecute( Object processedItems )
	{
		ArrayList listAccountDto = (ArrayList) processedItems;
		super.onPostExecute( listAccountDto );
		// A null or empty list shows the no-items message instead of the grid.
		if (listAccountDto != null && listAccountDto.size() > 0) {
			fragment.emptyView.setVisibility(View.INVISIBLE);
			fragment.loadingIndicator.setLoading(false);
			// Sorting happens before the adapter is built, so the grid shows the items in
			// ItemDistanceComparator order.
			Collections.sort( listAccountDto, new ItemDistanceComparator() );
			// When the fragment has no activity or is not added, the adapter is built with the
			// context from ManagerProvider, so the grid is still populated.
			if (fragment.getActivity()!=null && fragment.isAdded()) {
				fragment.gridAdapter = new MediaGridAdapter( fragment.getActivity(), listAccountDto );
				fragment.gridView.setAdapter( fragment.gridAdapter );
				// The adapter also serves as the grid's scroll listener.
				fragment.gridView.setOnScrollListener( fragment.gridAdapter );
				fragment.gridView.setVisibility(View.VISIBLE);
			}else{
				fragment.gridAdapter = new MediaGridAdapter( ManagerProvider.getInstance().getContext(), listAccountDto );
				fragment.gridView.setAdapter( fragment.gridAdapter );
				fragment.gridView.setOnScrollListener( fragment.gridAdapter );
				fragment.gridView.setVisibility(View.VISIBLE);
			}
		} else {
			fragment.emptyView.setText( R.string.no_itemfound_string );
			fragment.emptyView.setVisibility(View.VISIBLE);
			fragment.loadingIndicator.setLoading(false);
		}
	}

	final BrowseMediacontentFragmentActivity.BrowseMediaContentFragment	fragment;
}
