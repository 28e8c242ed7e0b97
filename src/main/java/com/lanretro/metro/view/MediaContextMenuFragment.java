/*
 * Builds a dialog menu for media upload whose rows depend on three inputs: whether media auto sync
 * is on, the "media_user_selection" argument, and whether a current file exists for the
 * "serviceid" argument. Each row is an inflated layout that addMenuItem fills with a title and
 * icon and wires to a click listener carrying an integer identifier. Arguments must be set before
 * the view is created, since onCreateView reads them without a null check.
 */
package com.lanretro.metro.view;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanretro.metro.dialogs.ZoneDialogFragment;
import com.lanretro.metro.util.AutoUploadUtils;
import com.lanretro.nortonzone.R;

/**
 * A fragment to show Media context menu.
 */
public class MediaContextMenuFragment extends ZoneDialogFragment {

	public static MediaContextMenuFragment newInstance() {
		final MediaContextMenuFragment fragment = new MediaContextMenuFragment();
		return fragment;
	}
    /**
     * Null until setListener is called.
     */
    MediaItemCallback listener;

	private View addMenuItem(final int menuItemIdentifier,
			final String menuItemTitle, final int icon, View v) {

		TextView title = (TextView) v.findViewById(R.id.cm_title);
		ImageView iconView = (ImageView) v.findViewById(R.id.cm_icon);
		title.setText(menuItemTitle);
		iconView.setImageResource(icon);
		// The listener gets this fragment, the row title and the identifier, so a click can be
		// told apart per row.
		v.setOnClickListener(new MediaItemClickListener(this, menuItemTitle, menuItemIdentifier));
		return v;
	}

	public final void setListener(MediaItemCallback listener) {
		this.listener = listener;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_TITLE, R.style.Theme_Dialog_Translucent);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup view, Bundle arg1) {
		// Tapping outside the dialog dismisses it.
		getDialog().setCanceledOnTouchOutside(true);
		View v = inflater.inflate(R.layout.metro_dialog, view, false);
		LinearLayout parent = (LinearLayout) v.findViewById(R.id.md_menuitems_layout);
		TextView title = (TextView) v.findViewById(R.id.ad_title);
		title.setText(R.string.media_upload);
		Resources res = getResources();
		Bundle presentBundle = getArguments();
		// Bundle.getLong yields 0 when the key is absent.
		final long serviceId = presentBundle.getLong("serviceid");
		boolean isAutoSync = AutoUploadUtils.isAutoSyncMediaEnabled();
		boolean isUserSelection = presentBundle.getBoolean("media_user_selection");
		boolean isActive = AutoUploadUtils.hasCurrentFile(serviceId);
		
		if (isAutoSync) {
			parent.addView(addMenuItem(6,
					res.getString(R.string.open_folder), R.drawable.ic_download,
					inflater.inflate(R.layout.metro_dialog_row, null)));
		}
		
		// Trace: with auto sync on and user selection true but no current file, no pause row
		// appears. With user selection false, "continue" appears instead. With auto sync off,
		// neither appears.
		if (isUserSelection && isAutoSync) {
			if (isActive) {	
				parent.addView(addMenuItem(7,
						res.getString(R.string.pause_string), R.drawable.ic_pause,
						inflater.inflate(R.layout.metro_dialog_row, null)));
			}
		} else if (isAutoSync) {
		    parent.addView(addMenuItem(8,
                    res.getString(R.string.continue_string), R.drawable.ic_resume,
                    inflater.inflate(R.layout.metro_dialog_row, null)));
		}
		
		// Added in every case, so an auto sync off dialog shows only this row.
		parent.addView(addMenuItem(12,
                res.getString(R.string.media_settings), R.drawable.ic_auto_upload_settings,
                inflater.inflate(R.layout.metro_dialog_row, null)));
		
		if (isAutoSync) {
			parent.addView(addMenuItem(9,
					res.getString(R.string.turnoff_autosync_media), R.drawable.ic_turnoff,
					inflater.inflate(R.layout.metro_dialog_row, null)));
		}

		return v;
	}

}
