/*
 * Lets the user pick a media cache size in megabytes with a seek bar whose upper end is limited by
 * free external storage. onCreateView binds the views and wires the save, cancel and seek bar
 * listeners. onResume recomputes the range and current value each time the dialog returns, so both
 * follow changes in storage. Whenever the upper limit exceeds 50 MB, the seek bar works with a 50
 * MB offset.
 */
package com.lanretro.metro.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.callbacks.PickerCallbacks;
import com.lanretro.metro.managers.MediaCacheManager;
import com.lanretro.nortonzone.R;

public class CacheSettingsDialogFragment extends ZoneDialogFragment {
	SeekBar sizeSeekBar;
	TextView sizeText;
	int cacheSize;
	int cacheLimit;
	PickerCallbacks settingsListener;
	private TextView minCacheText;
	private TextView maxCacheText;

	public static CacheSettingsDialogFragment newInstance() {
		CacheSettingsDialogFragment fragment = new CacheSettingsDialogFragment();
		return fragment;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		if (activity instanceof PickerCallbacks) {
			settingsListener = (PickerCallbacks) activity;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_TITLE, R.style.Theme_Dialog_Translucent);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.cache_settings_dialog, container, false);
		sizeSeekBar = (SeekBar) view.findViewById(R.id.setsize_seekbar);
		sizeText = (TextView) view.findViewById(R.id.size_text);
		minCacheText = (TextView) view.findViewById(R.id.mincache_text);
		maxCacheText = (TextView) view.findViewById(R.id.maxcache_text);
		Button save = (Button) view.findViewById(R.id.actionbtn);
		Button cancel = (Button) view.findViewById(R.id.dismissbtn);
		save.setOnClickListener(new CacheSettingsSaveListener(this));
		cancel.setOnClickListener(new CacheSettingsDismissListener(this));
		sizeSeekBar.setOnSeekBarChangeListener(new CacheSizeSeekBarListener(this));
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();

		cacheSize = ManagerProvider.getInstance().getExternalCacheManager().getCacheSize();
		long size = 0;
		MediaCacheManager cacheManager = ManagerProvider.getInstance().getExternalCacheManager();
		// When storage is not mounted, size stays 0, which makes the available space, and so the
		// limit, 0.
		if (cacheManager.isStorageMounted()) {

			size = ManagerProvider.getInstance().getExternalCacheManager().getExternalAvailableBytes();
		}
		int availableSize = 0;
		if (size > 0) {
			availableSize = (int) (size / (1024 * 1024));
		}
		// The limit is the larger of the current cache size and 250 MB, then capped by free space.
		// For example, a 100 MB cache with 2048 MB free gives 250, and with 120 MB free gives 120.
		int maxSizeLimit = cacheManager.getCacheSize();
		if (maxSizeLimit < 250) {
			maxSizeLimit = 250;
		}
		if (availableSize < maxSizeLimit) {
			maxSizeLimit = availableSize;
		}
		// Above 50 MB the bar spans 50 up to the limit, so progress p stands for p + 50 MB; a 250
		// MB limit gives a bar max of 200.
		if (maxSizeLimit > 50) {
			minCacheText.setText("50" + this.getString(R.string.mb_string));
			sizeSeekBar.setMax(maxSizeLimit - 50);
		} else {
			// At 50 MB or less, the stored cache size is forced down to the limit and the bar is
			// disabled. For example, 40 MB free stores 40 and shows a range of 0 to 40 MB.
			minCacheText.setText(0 + this.getString(R.string.mb_string));
			ManagerProvider.getInstance().getExternalCacheManager()
			        .setCacheSize(maxSizeLimit);
			sizeSeekBar.setMax(maxSizeLimit);
			cacheSize = maxSizeLimit;
			sizeSeekBar.setEnabled(false);
		}
		maxCacheText.setText(String.valueOf(maxSizeLimit) + this.getString(R.string.mb_string));
		// The 50 offset is subtracted only when the size reaches 50; a 120 MB cache sits at
		// progress 70.
		if(cacheSize >= 50) {
			sizeSeekBar.setProgress(cacheSize - 50);
		} else {
			sizeSeekBar.setProgress(cacheSize);	
		}
		sizeText.setText(cacheSize + this.getString(R.string.mb_string));

	}

}
