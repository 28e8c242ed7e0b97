/*
 * Shows the failed API entries kept by the preferences manager in an untitled, translucent dialog.
 * onCreateView builds the view from the stored list through an APIFailedListAdapter. The screen's
 * single button is wired to a DismissClickListener. When nothing is stored, the dialog dismisses
 * itself straight away.
 */
package com.lanretro.metro.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.dialogs.ZoneDialogFragment;
import com.lanretro.nortonzone.R;

import java.util.List;

/**
 * APIFailedListFragment to display API failed information from all apis.
 */

public class APIFailedListFragment extends ZoneDialogFragment {

    /**
     * {@inheritDoc}
     * <p/>
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog window exists, so the no-title style and the
        // translucent theme take effect.
        setStyle(STYLE_NO_TITLE, R.style.Theme_Dialog_Translucent);
    }

    /**
     * {@inheritDoc}
     * <p/>
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.api_failedlist_screen, container, false);
        final ListView apiFailedListView = (ListView) view.findViewById(R.id.apifailed_listview);
        final Button retrybutton = (Button) view.findViewById(R.id.apifailed_ok_button);
        retrybutton.setOnClickListener(new DismissClickListener(this));
        final List<String> apiFailedlist = ManagerProvider.getInstance().getPreferencesManager().getFailedApiList();
        // A null list and an empty list are treated alike: no adapter is set and the dialog is
        // dismissed, but the inflated view is still returned because onCreateView has to hand one
        // back.
        if ((apiFailedlist != null) && (apiFailedlist.size() > 0)) {
            final APIFailedListAdapter apiFailedAdapter = new APIFailedListAdapter(this, getActivity(), apiFailedlist);
            apiFailedListView.setAdapter(apiFailedAdapter);
        } else {
            dismiss();
        }
        return view;
    }
}
