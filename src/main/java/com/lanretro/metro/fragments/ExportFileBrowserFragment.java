/*
 * Shows a list of file items for export and forwards taps to the host's FileBrowserCallbacks.
 * onActivityCreated attaches an empty adapter and then asks the host to set loading and show the
 * starting folder. Items reach the list through updateItems.
 */
package com.lanretro.metro.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lanretro.metro.callbacks.FileBrowserCallbacks;
import com.lanretro.metro.vo.FileItem;
import com.lanretro.nortonzone.R;

import java.util.ArrayList;

/**
 * Lists file items for export. The host activity must implement FileBrowserCallbacks, or the cast in
 * onAttach throws.
 */
public class ExportFileBrowserFragment extends ListFragment implements
		AdapterView.OnItemClickListener {

	public static ExportFileBrowserFragment newInstance() {
		return new ExportFileBrowserFragment();
	}

	private ExportFileBrowserAdapter adapter;

	private TextView emptyText;

	private FileBrowserCallbacks browserListener;

	/**
	 * Does nothing before onActivityCreated creates the adapter, so items passed earlier are
	 * dropped.
	 */
	public final void updateItems(final ArrayList<FileItem> items) {
		if (adapter != null) {
			adapter.setItems(items);
		}
	}

	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		emptyText.setText(getResources().getString(R.string.no_items_found));
		final ArrayList<FileItem> items = new ArrayList<FileItem>();
		getListView().setBackgroundResource(android.R.color.transparent);
		adapter = new ExportFileBrowserAdapter(getActivity(), items);
		setListAdapter(adapter);
		getListView().setOnItemClickListener(this);
		getListView().setScrollbarFadingEnabled(false);
		getListView().setDivider(null);
		getListView().setFastScrollEnabled(true);
		// The adapter is set before these calls, so updateItems already has a target.
		browserListener.setLoading(true);
		browserListener.showFolder(null);
	}

	@Override
	public void onAttach(final Activity activity) {
		super.onAttach(activity);
		browserListener = (FileBrowserCallbacks) getActivity();
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
			final Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.simple_list_fragment,
				container, false);
		emptyText = (TextView) view.findViewById(android.R.id.empty);
		return view;
	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view, final int position,
			final long id) {
		final ExportFileBrowserAdapter adapater = (ExportFileBrowserAdapter) parent
				.getAdapter();
		final FileItem item = adapater.getFileItem(position);
		// Disabled items ignore taps; others pass their position and path to the host.
		if (!item.isDisabled) {
			browserListener.onFileClicked(position, item.path);
		}
	}
}
