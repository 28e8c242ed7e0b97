/*
 * Supplies the export dialog's rows from the ExportOption list, using the platform
 * select_dialog_item layout with each option's icon drawn left of its label. Recycled views keep a
 * ShareViewHolder in their tag, so the label lookup happens once per view. The position doubles as
 * the item id, and context must be an Activity to get the inflater.
 */
package com.lanretro.metro.util;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

final class ShareAppAdapter extends BaseAdapter {

	final Context context;
	private List<ExportOption> items;

	public ShareAppAdapter(final List<ExportOption> items,
			final Context context) {
		
		this.context = context;
		this.items = items;
	}

	private ExportOption getItemAt(final int position) {
		ExportOption item = items.get(position);
		return item;
	}

	@Override
	public final int getCount() {
		return this.items.size();
	}

	@Override
	public final Object getItem(final int position) {
		return getItemAt(position);
	}

	@Override
	public final long getItemId(final int position) {
		return position;
	}

	@Override
	public final View getView(final int pos, final View view,
			final ViewGroup parent) {
		
		ShareViewHolder holder = null;
		
		View layout = view;
		if (view == null) {
			LayoutInflater inflater = ((Activity) this.context)
					.getLayoutInflater();
			layout = inflater.inflate(
					android.R.layout.select_dialog_item, parent, false);
			holder = new ShareViewHolder(this);
			holder.label = (TextView) layout
					.findViewById(android.R.id.text1);
			layout.setTag(holder);
		} else {
			holder = (ShareViewHolder) view.getTag();
		}

		ExportOption req = getItemAt(pos);
		holder.label.setText(req.label);
		// 100 times density times 0.5 gives 50 dp square icons; for example, density 2.0 gives 100
		// px.
		int iconSize = (int) (100 * context.getResources()
				.getDisplayMetrics().density * 0.5F);
		// setCompoundDrawables draws with the drawable's existing bounds, so the bounds must be
		// set first.
		req.icon.setBounds(0, 0, iconSize, iconSize);

		holder.label.setCompoundDrawables(req.icon, null, null,
				null);
		// Gives 7.5 dp of padding truncated to int, for example 15 px at density 2.0.
		int dp = (int) (15 * context.getResources()
				.getDisplayMetrics().density * 0.5F);
		holder.label.setCompoundDrawablePadding(dp);

		return layout;
	}
}
