/*
 * Lists files the user can choose for upload, while the host activity decides which folder is
 * shown. onActivityCreated installs an empty adapter, tells the host through FileBrowserCallbacks
 * that loading has started, and calls showFolder with null. The host then pushes rows in with
 * setItems and reads the choice back through getSelectedCount and getSelectedPaths. Row taps are
 * passed to the host with the file's path rather than handled here.
 */
package com.lanretro.metro.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;

import com.lanretro.metro.callbacks.FileBrowserCallbacks;
import com.lanretro.metro.vo.FileItem;
import com.lanretro.nortonzone.R;

import java.util.ArrayList;

/**
 * File picker list. The host must implement FileBrowserCallbacks. Before onActivityCreated creates the
 * adapter, the public methods below do nothing, return 0, or return null.
 */
public class UploadFileBrowserFragment extends ListFragment implements
		OnItemClickListener {

	private FileBrowserAdapter adapter;
	private FileBrowserCallbacks listener;
	private TextView emptyView;

	public static UploadFileBrowserFragment newInstance() {
		UploadFileBrowserFragment f = new UploadFileBrowserFragment();
		return f;
	}
	
	/**
	 * Toggles the adapter's selection at position rather than deleting the row.
	 */
	public final void removeItem(int position){
		if (adapter != null) {
			adapter.toggleSelection(position);
		}
	}
	
	public final void setItems(ArrayList<FileItem> items)
	{
		if (adapter != null) {
			adapter.setItems(items);
		}
	}
	public final void clearSelection()
	{
		if (adapter != null) {
			adapter.clearInvalidSelections();
		}
	}
	public final int getSelectedCount()
	{	
		int selectedCount = 0;
        if (adapter != null) {
        	selectedCount = adapter.getSelectedCount();
        }
		return selectedCount;
	}
	public final ArrayList<String> getSelectedPaths()
	{
		// Null, not an empty list, while the adapter does not exist.
		ArrayList<String> selectedPaths = null;
		if (adapter != null) {
			selectedPaths = adapter.getSelectedPaths();
        }
		return selectedPaths;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		emptyView.setText(getResources().getString(R.string.no_items_found));
		ArrayList<FileItem> items = new ArrayList<FileItem>();

		getListView().setBackgroundResource(android.R.color.transparent);
		adapter = new FileBrowserAdapter(getActivity(), items);
		setListAdapter(adapter);

		getListView().setOnItemClickListener(this);
		getListView().setScrollbarFadingEnabled(false);
		getListView().setDivider(null);
		getListView().setFastScrollEnabled(true);

		// The list stays empty until the host calls setItems.
		listener.setLoading(true);
		listener.showFolder(null);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Host must implement FileBrowserCallbacks or this cast throws.
		listener = (FileBrowserCallbacks) getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.simple_list_fragment, container,
				false);
		emptyView = (TextView) v.findViewById(android.R.id.empty);
		return v;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		FileBrowserAdapter adapter = ((FileBrowserAdapter) parent.getAdapter());
		FileItem item = adapter.getFileItem(position);
		// Selection is not changed here; the host decides what a tap does.
		listener.onFileClicked(position, item.path);

	}
}
