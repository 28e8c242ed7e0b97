/*
 * Turns a list of strings, each holding one failed service call as three '!'-separated fields,
 * into list rows that show the name, the response and the timestamp. getView reuses recycled row
 * views through an APIFailedRowHolder stored as the view's tag, so findViewById runs only when a
 * row is first inflated. The owning fragment supplies the localized text placed before the
 * response.
 */
package com.lanretro.metro.fragments;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;


final class APIFailedListAdapter extends ArrayAdapter
{

    public APIFailedListAdapter(APIFailedListFragment fragment, Context context, List list)
    {
        // Resource id 0 is passed because getView inflates its own row layout instead of letting
        // ArrayAdapter do it.
        super(context, 0, list);
        owner = fragment;
        items = list;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Casts the raw list element to String, so a non-String item throws ClassCastException here.
     */
    private String getItemAt(int i)
    {
        return (String)items.get(i);
    }

    public final int getCount()
    {
        return items.size();
    }

    public final Object getItem(int i)
    {
        return getItemAt(i);
    }

    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        APIFailedRowHolder apifailedrowholder;
        if (view == null)
        {
            view = inflater.inflate(com.lanretro.nortonzone.R.layout.apifailedlist_row, viewgroup, false);
            apifailedrowholder = new APIFailedRowHolder();
            apifailedrowholder.nameView = (TextView)view.findViewById(com.lanretro.nortonzone.R.id.failedservice_name);
            apifailedrowholder.responseView = (TextView)view.findViewById(com.lanretro.nortonzone.R.id.failedservice_response);
            apifailedrowholder.timestampView = (TextView)view.findViewById(com.lanretro.nortonzone.R.id.failedservice_timestamp);
            view.setTag(apifailedrowholder);
        } else
        {
            apifailedrowholder = (APIFailedRowHolder)view.getTag();
        }
        String s = getItemAt(i);
        // Empty strings, and strings that do not split into exactly three parts, leave the row's
        // views untouched, so a recycled row keeps the previous item's text. For example,
        // "upload!500!noon" fills all three views, while "upload!500" fills none.
        if (!TextUtils.isEmpty(s))
        {
            String as[] = s.split("!");
            if (as.length == 3)
            {
                apifailedrowholder.nameView.setText(as[0]);
                // The response view shows the response_string resource followed directly by the
                // second field, with no separator added.
                apifailedrowholder.responseView.setText((new StringBuilder(String.valueOf(owner.getString(com.lanretro.nortonzone.R.string.response_string)))).append(as[1]).toString());
                apifailedrowholder.timestampView.setText(as[2]);
            }
        }
        return view;
    }

    private List items;
    private LayoutInflater inflater;
    final APIFailedListFragment owner;
}
