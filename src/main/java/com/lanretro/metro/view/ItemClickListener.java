/*
 * Forwards a quick action click to the adapter's callback, passing the view id, which bindView set
 * to the item id.
 */
package com.lanretro.metro.view;

import android.view.View;

final class ItemClickListener implements android.view.View.OnClickListener {

    final ContentListAdapter adapter;

    ItemClickListener(final ContentListAdapter contentListAdapter) {
        adapter = contentListAdapter;
    }

    @Override
    public void onClick(final View v) {
        adapter.itemClickListener.onQuickActionClicked(v.getId());
    }
}
