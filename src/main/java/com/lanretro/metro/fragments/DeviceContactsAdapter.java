/*
 * Binds a contact cursor to list rows, showing each contact's name, an optional email, and a
 * checkbox marked when the fragment's selection holds that contact. newView inflates a row and
 * stores a ContactViewHolder as its tag; bindView reads that tag back, so every row it binds must
 * come from newView. Fast-scroll sections come from an AlphabetIndexer over the display_name
 * column, and the three SectionIndexer methods simply forward to it.
 */
package com.lanretro.metro.fragments;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AlphabetIndexer;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.lanretro.nortonzone.R;

final class DeviceContactsAdapter extends CursorAdapter implements SectionIndexer {
    final DeviceContactsFragment fragment;
    private AlphabetIndexer indexer;

    public DeviceContactsAdapter(DeviceContactsFragment deviceContactsFragment, Context context, Cursor cursor) {
        super(context, cursor, true);
        this.fragment = deviceContactsFragment;
        // The indexer takes its section letters from the section_indexer string and, as
        // AlphabetIndexer requires, expects the cursor to be sorted by display_name.
        this.indexer = new AlphabetIndexer(cursor, cursor.getColumnIndex("display_name"), deviceContactsFragment.getResources().getString(R.string.section_indexer));
    }

    @Override
    public final void changeCursor(Cursor cursor) {
        super.changeCursor(cursor);
    }

    @Override
    public final int getPositionForSection(int i) {
        return this.indexer.getPositionForSection(i);
    }

    @Override
    public final int getSectionForPosition(int i) {
        return this.indexer.getSectionForPosition(i);
    }

    @Override
    public final Object[] getSections() {
        return this.indexer.getSections();
    }

    @Override
    public final void bindView(View view, Context context, Cursor cursor) {
        ContactViewHolder holder = (ContactViewHolder) view.getTag();
        // Copies the name into the holder's reused char buffer instead of creating a new String on
        // each bind.
        cursor.copyStringToBuffer(cursor.getColumnIndex("display_name"), holder.nameBuffer);
        holder.name.setText(holder.nameBuffer.data, 0, holder.nameBuffer.sizeCopied);
        // Clears the email left over from the previous contact this recycled row showed.
        holder.emailBuffer.setLength(0);
        String string = cursor.getString(cursor.getColumnIndex("data1"));
        if (!TextUtils.isEmpty(string)) {
            holder.emailBuffer.append(string);
        }
        // An empty email is GONE, so it takes no space in the row.
        if (TextUtils.isEmpty(holder.emailBuffer)) {
            holder.email.setVisibility(View.GONE);
        } else {
            holder.email.setVisibility(View.VISIBLE);
            holder.email.setText(holder.emailBuffer);
        }
        // The selection key joins the name and email view text as name<email>, so name Ann with
        // email text x gives Ann<x>; it must match the exact strings held in selectedEntries for
        // the checkbox to show.
        String stringBuilder = new StringBuilder(String.valueOf(holder.name.getText().toString())).append("<").append(holder.email.getText().toString()).append(">").toString();
        if (this.fragment.selectedEntries.contains(stringBuilder)) {
            holder.checkbox.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the checkbox's space so unselected rows stay aligned.
            holder.checkbox.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.contact_listing_row, viewGroup, false);
        ContactViewHolder holder = new ContactViewHolder();
        holder.name = (TextView) inflate.findViewById(R.id.contact_name);
        holder.email = (TextView) inflate.findViewById(R.id.contact_email);
        holder.checkbox = (ImageView) inflate.findViewById(R.id.selector_checkbox);
        // bindView casts this tag back to ContactViewHolder, so no row can be bound without it.
        inflate.setTag(holder);
        return inflate;
    }
}
