/*
 * SimpleAdapter for one contributor section. It binds each row map's caption to the name view,
 * then adds the status line and the quick action button. The row maps are kept in rows so the
 * quick action listener can read the contributor index. The owner's showQuickActions flag decides
 * whether the button gets a listener or is hidden.
 */
package com.lanretro.metro.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.lanretro.nortonzone.R;

import java.util.List;
import java.util.Map;

final class ContributorSectionAdapter extends SimpleAdapter {
    List<Map<String, ?>> rows;
    final ContributorListAdapter owner;

    public ContributorSectionAdapter(final ContributorListAdapter contributorListAdapter, final Context context,
        final List rows, final String[] keys, final int[] view) {
        super(context, rows, R.layout.contributor_listitem_row, keys, view);
        this.owner = contributorListAdapter;
        this.rows = rows;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        final View row = super.getView(position, convertView, parent);
        if (rows != null) {
            final TextView statusText = (TextView) row.findViewById(R.id.cl_status);
            // The owner's field is overwritten with the button of each row bound.
            owner.quickActionView = (ImageView) row.findViewById(R.id.cl_quick_action);
            if (owner.showQuickActions) {
                owner.quickActionView.setOnTouchListener(new ContributorQuickActionListener(this, position));
            }
            else {
                owner.quickActionView.setVisibility(View.GONE);
            }

            final Map<String, ?> obj = rows.get(position);
            if (obj != null && obj.containsKey("status")) {
                statusText.setText((String) obj.get("status"));
            }
            else {
                // A row without a status hides the status line and centers the name vertically.
                statusText.setVisibility(View.GONE);
                final TextView nameView = (TextView) row.findViewById(R.id.cl_name);
                final RelativeLayout.LayoutParams params =
                        (RelativeLayout.LayoutParams) nameView.getLayoutParams();
                params.addRule(RelativeLayout.CENTER_VERTICAL);
                nameView.setLayoutParams(params);
            }

        }
        return row;
    }
}
