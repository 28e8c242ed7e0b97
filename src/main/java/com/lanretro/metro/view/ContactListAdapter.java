/*
 * Shows ContactEntry rows with a name, an email that is hidden when not valid, and a check mark
 * for selected contacts. Selection lives in the public selectedEmails list as strings of the form
 * name<email>. getView rebuilds that string from the row's TextViews and looks it up each time a
 * row is bound.
 */
package com.lanretro.metro.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanretro.metro.fragments.ContactEntry;
import com.lanretro.metro.fragments.ContactViewHolder;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.nortonzone.R;

import java.util.ArrayList;
import java.util.List;

//This class implements custom contact names array adapter
public final class ContactListAdapter extends ArrayAdapter

{
    private final Context context;
    private List<ContactEntry> contacts = new ArrayList<ContactEntry>();
    /**
     * Entries must match the name<email> text composed in getView exactly, e.g. name Ann with
     * email e gives Ann<e>; the adapter itself only reads this list.
     */
    public ArrayList<String> selectedEmails = new ArrayList<String>();
    

    @Override
    public int getCount()
    {
        return contacts.size();
    }

    public ContactListAdapter(Context context, List<ContactEntry> contacts)
    {
        super(context, R.layout.contact_listing_row, contacts);

        this.context = context;
        // Keeps the caller's list, the same instance the superclass holds, so count and items
        // follow changes made to it.
        this.contacts = contacts;

    }

    @Override
    public Object getItem(int position)
    {
        return getContact(position);
    }
    
    //This method returns contact Entry data
    public ContactEntry getContact(int position)
    {
       
        return contacts.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {

        View rowView = convertView;
        ContactViewHolder viewHolder;
    
        if (rowView == null) // use view holder to prevent lags in rendering list
        {
            LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = vi.inflate(R.layout.contact_listing_row, null);

            // configure the view holder
            viewHolder = new ContactViewHolder();
            viewHolder.name = (TextView)rowView.findViewById(R.id.contact_name);
            viewHolder.email = (TextView)rowView.findViewById(R.id.contact_email);
            // The checkbox is an ImageView shown or hidden per row rather than a checkable widget.
            viewHolder.checkbox = (ImageView)rowView.findViewById(R.id.selector_checkbox);

            rowView.setTag(viewHolder);
        }
        else
        {
            viewHolder = (ContactViewHolder)rowView.getTag();
        }
        ContactEntry contactEntry = contacts.get(position);
        if (contactEntry != null)
        {
            viewHolder.name.setText(contactEntry.key);
            viewHolder.email.setText(contactEntry.value);
            //Not showing invalid email addresses on UI
            if(!MetroUtils.isValidEmail(contactEntry.value))
            	viewHolder.email.setVisibility(View.INVISIBLE);
            else
            	viewHolder.email.setVisibility(View.VISIBLE);
        }
        
        // Built from the displayed text rather than from the entry, so it holds the values just
        // set above. The contains call scans the whole selection list for every bound row.
        String unSelectedContact = (viewHolder.name.getText() + "<" + viewHolder.email.getText() + ">");
        if(selectedEmails.contains(unSelectedContact) == true) //If the contact is selected, make the checkbox visible
        	viewHolder.checkbox.setVisibility(View.VISIBLE);
        else
        	viewHolder.checkbox.setVisibility(View.INVISIBLE);
        return rowView;
        
    }

}
