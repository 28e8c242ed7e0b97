/*
 * A download progress dialog for one service item passed in the arguments under
 * "selectedServiceItem". updateProgress takes a percentage and the total size. It sets the bar and
 * posts a formatted status text to the UI thread through helper runnables. On creation it resumes
 * the bar from a partly downloaded file whose stored hash matches the item's. On dismissal it
 * resets the views and tells the host activity, when that activity implements ConfirmListener.
 */
package com.lanretro.metro.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.MediaCacheManager;
import com.lanretro.metro.services.HttpDownloader;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.metro.vo.ServiceItemVO;
import com.lanretro.nortonzone.R;

import java.io.File;

public class ProgressDialogFragment extends ZoneDialogFragment {

	/**
	 * Stays null unless the host activity implements ConfirmListener; onDismiss then skips the
	 * callback.
	 */
	ConfirmListener listener;
	public ProgressBar progressBar;
	public long serviceId = 0;
	public TextView httpErrorView;
	public TextView offlineDescView;
	public TextView titleView;
	public ServiceItemVO serviceItem;
	public Bundle arguments;

	public static ProgressDialogFragment newInstance() {
		ProgressDialogFragment frag = new ProgressDialogFragment();
		return frag;
	}

	/**
	 * progress is a percentage of size: with size 2000 and progress 25, the text shows 500 of
	 * 2000.
	 */
	public final void updateProgress(long progress, long size, Boolean isServerPatch) {
		LogManager.logVerbose(this, "updateDownloadProgress-->");
		progressBar.setIndeterminate(false);
		progressBar.setProgress((int)progress);
		// Normal downloads show downloaded, total and percent; server patches show only the
		// downloaded amount with a different format.
		if (!isServerPatch) {
			String fileSize = MetroUtils.formatFileSize(size, 2, getActivity());
			String downloadedText = MetroUtils.formatFileSize(progress * size / 100, 2, getActivity());
			String formatMessage = getString(R.string.download_string_format);

			final String updateText = MetroUtils.formatMessage(new Object[] { downloadedText, fileSize, progress }, formatMessage);
			// The text update goes through runOnUiThread, which runs it at once on the main thread
			// or queues it from any other thread.
			getActivity().runOnUiThread(new ShowProgressTextRunnable(ProgressDialogFragment.this, updateText));
		} else {
			String formatMessage = getString(R.string.download_patch_string_format);
			final String updateText = MetroUtils.formatMessage(new Object[] { MetroUtils.formatFileSize(progress * size / 100, 2, getActivity()) }, formatMessage);
			getActivity().runOnUiThread(new UpdateProgressTextRunnable(ProgressDialogFragment.this, updateText));
		}
	}

	public final void resetProgressViews() {
		// Skipped when the fragment has no activity, such as after detaching.
		if (getActivity() != null) {
			getActivity().runOnUiThread(new HideProgressRunnable(ProgressDialogFragment.this));
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		if (activity instanceof ConfirmListener) {
			listener = (ConfirmListener) activity;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_Dialog_Translucent);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.progressbar_activity, container, false);
		offlineDescView = (TextView) v.findViewById(R.id.pb_offline_desc_text);
		offlineDescView.setVisibility(View.INVISIBLE);

		progressBar = (ProgressBar) v.findViewById(R.id.pb_progressbar);
		progressBar.setVisibility(View.VISIBLE);

		titleView = (TextView) v.findViewById(R.id.pb_title);
		httpErrorView = (TextView) v.findViewById(R.id.pb_http_error_text);
		arguments = getArguments();
		LogManager.logVerbose(ProgressDialogFragment.this, "getArguments()" + getArguments());
		// The arguments must hold this parcelable; the title and the resume check read it.
		serviceItem = arguments.getParcelable("selectedServiceItem");
		String downloadTitle = serviceItem.getName();
		titleView.setText(getResources().getString(R.string.downloading_string) + " " + downloadTitle);
		serviceId = ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid", 0L);
		String fileHash = ManagerProvider.getInstance().getPreferencesManager().getPartialDownloadString(String.valueOf(serviceItem.getId()));
		// A partial file is reused only when its stored hash equals the item's current hash, so a
		// changed file starts from zero.
		if (!TextUtils.isEmpty(fileHash) && TextUtils.equals(fileHash, serviceItem.getFileHash())) {
			File partialFile = new File(HttpDownloader.getPartialFilesDir(serviceItem.getServiceId(), MediaCacheManager.isStorageMounted()), fileHash);
			if (partialFile.exists() && partialFile.length() > 0) {
				// The percentage is rounded down to a multiple of ten: 450 of 1000 bytes gives 10
				// * 450 / 1000 = 4, shown as 40.
				updateProgress(Integer.valueOf((int) (10L * partialFile.length() / serviceItem.getSize())).intValue() * 10L, serviceItem.getSize(), false);
			}
		}
		int progressbarWidth = (int) getResources().getDimension(R.dimen.progressbar_width);
		// A width dimension of 0 keeps the width from the layout.
		if (progressbarWidth != 0) {
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
			params.width = progressbarWidth;
			progressBar.setLayoutParams(params);
		}
		return v;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		// Views are reset before the listener is told, so the host sees a cleared dialog.
		resetProgressViews();
		if (listener != null) {
			listener.onDismissRequested();
		}
	}
}
