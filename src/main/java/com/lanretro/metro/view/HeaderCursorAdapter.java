/*
 * Interleaves section header rows into the rows of a cursor for a list view. rebuildHeaders scans
 * column 3 and records, by list position, where each header goes. It runs whenever a cursor is
 * swapped in and, through the registered AdapterDataObserver, whenever that cursor reports a
 * change. The other overrides map list positions back to cursor rows with toCursorPosition, while
 * headers use view type 0 and are disabled.
 */
package com.lanretro.metro.view;

import android.content.Context;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanretro.nortonzone.R;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

public abstract class HeaderCursorAdapter extends CursorAdapter {
	private DataSetObserver observer = new AdapterDataObserver(this);
	/**
	 * Maps a list position to the section value whose header sits there; keys go in ascending
	 * order because rebuildHeaders walks the cursor in order.
	 */
	LinkedHashMap<Integer, String> headerPositions = new LinkedHashMap<Integer, String>();
	private final LayoutInflater inflater;
	private final int headerLayout = R.layout.uploadheader;
	private final int typeColumn = 3; // Column that index the section

	/**
	 * Convert a view model position to a cursor position
	 * 
	 * @param viewModelPosition
	 * @return cursorPosition
	 */
	private int toCursorPosition(int viewModelPosition) {
		// Subtracts one for each header placed before the position, e.g. headers at 0 and 3 map
		// list position 4 to cursor row 2.
		int cursorPosition = viewModelPosition;
		Set<Integer> keySet = headerPositions.keySet();
		Iterator<Integer> keySetIterator = keySet.iterator();

		while (keySetIterator.hasNext()) {
			Integer headerPosition = keySetIterator.next();
			if (viewModelPosition > headerPosition) {
				--cursorPosition;
			}
		}
		return cursorPosition;
	}

	/**
	 * method For adding Non-data headers, headers are added in sequential
	 * order
	 */
	final void rebuildHeaders() {
		Cursor cursor = getCursor();
		headerPositions.clear();
		String previous = "";
		String current;
		int headerOffset = 0;
		int position = 0;

		// Rewinds before the loop so moveToNext starts at row 0; this requires a non-null cursor.
		cursor.moveToPosition(-1);
		while (cursor.moveToNext()) {
			current = cursor.getString(typeColumn);
			if (!current.equals(previous)) {
				if (!current.equals(String.valueOf(2))) {
					if (!current.equals(String.valueOf(0))
							&& !current.equals(String.valueOf(1))) {
						// Row position plus the headers already inserted gives the header's list
						// position, e.g. sections 3, 3, 4 give headers at 0 and 3, placed before
						// rows 0 and 2. Sections 0, 1 and 2 never get a header.
						headerPositions.put(position + headerOffset, current);
						headerOffset += 1;
						// Only a section that got a header becomes the previous one
						previous = current;
					}
				}
			}
			position++;
		}
	}

	public HeaderCursorAdapter(Context context) {
		super(context, null, true);

		inflater = LayoutInflater.from(context);
	}

	@Override
	public void changeCursor(Cursor cursor) {
		Cursor old = swapCursor(cursor);
		if (old != null) {
			old.close();
		}
	}

	@Override
	public int getCount() {
		return super.getCount() + headerPositions.size();
	}

	@Override
	public Object getItem(int viewModelPosition) {
		if (getItemViewType(viewModelPosition) == 1) {
			final Object cursor = super.getItem(
					toCursorPosition(viewModelPosition));
			return cursor;
		} else {// Header
			return super.getItem(viewModelPosition);
		}
	}

	@Override
	public long getItemId(int viewModelPosition) {
		if (getItemViewType(viewModelPosition) == 1) {
			final long id = super.getItemId(toCursorPosition(viewModelPosition));
			return id;
		} else {// Header
			return super.getItemId(viewModelPosition);
		}
	}

	@Override
	public int getItemViewType(int viewModelPosition) {
		int cursorPosition = viewModelPosition;
		int viewType;
		// A header position yields type 0; every other position yields type 1, a cursor row.
		if (headerPositions.containsKey(viewModelPosition)) {
			cursorPosition += 1;
		}
		if (viewModelPosition == cursorPosition) {
			viewType = 1;
		} else {
			viewType = 0;
		}
		return viewType;
	}

	@Override
	public View getView(int viewModelPosition, View convertView,
			ViewGroup parent) {
		int type = getItemViewType(viewModelPosition);
		HeaderHolder holder;

		if (type == 1) {// Cursor Item
			Cursor cursor = (Cursor) getItem(viewModelPosition);
			if (cursor == null) {
				convertView = inflater.inflate(headerLayout, null);
			} else {

				// Fix cursor to viewModelPosition
				int cursorPosition = toCursorPosition(viewModelPosition);

				// super.getView receives the cursor position, not the list position, and binds
				// that row through the subclass's newView or bindView.
				cursor.moveToPosition(cursorPosition);
				convertView = super.getView(cursorPosition, convertView, parent);// Bind
				// item
				// to
				// view
			}
		} else {// Header

			final int UPLOADHEADER = 3;
			if (convertView == null) {
				holder = new HeaderHolder();
				convertView = inflater.inflate(headerLayout, null);
				holder.title = (TextView) convertView.findViewById(
						android.R.attr.theme);
				convertView.setTag(holder);
			} else {
				holder = (HeaderHolder) convertView.getTag();
			}

			TextView textView = holder.title;
			String sectionName = headerPositions.get(viewModelPosition);
			int sectionTitle;
			// Section values must be integer strings or parseInt throws; only section 3 gets a
			// title, and other headers keep whatever the reused view shows.
			switch (Integer.parseInt(sectionName)) {
			case UPLOADHEADER:
				sectionTitle = R.string.recentlyUpload;
				textView.setText(sectionTitle);
				textView.setVisibility(View.VISIBLE);
				break;
			default:
				break;
			}

		}
		return convertView;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public boolean isEnabled(int position) {
		return getItemViewType(position) == 1;
	}

	@Override
	public Cursor swapCursor(Cursor cursor) {
		HeaderCursorAdapter uploadHeaderCursorAdapter = HeaderCursorAdapter.this;
		// The observer moves with the cursor: it is removed from the outgoing cursor so that
		// cursor no longer triggers rebuilds, and added to the new one after headers are rebuilt.
		// The old cursor is returned still open.
		if (uploadHeaderCursorAdapter.getCursor() != null)
			uploadHeaderCursorAdapter.getCursor().unregisterDataSetObserver(observer);
		Cursor old = super.swapCursor(cursor);
		if (cursor != null) {
			uploadHeaderCursorAdapter.rebuildHeaders();
			cursor.registerDataSetObserver(observer);
		}
		return old;
	}
}
