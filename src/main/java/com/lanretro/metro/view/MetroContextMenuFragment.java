/*
 * Shows a context menu for one cloud item, or for a contributor entry when the arguments carry
 * "fromContributors". onCreate loads the item named by the "serviceid" argument and its parent
 * from the database. It turns the parent's shared permissions, or the item's own when there is no
 * parent, into private, shared or read-only flags, plus root and infected flags. onCreateView
 * picks which rows to add from those flags. addMenuItem appends each row to the menu layout and
 * binds it to a MetroItemClickListener carrying this fragment, the title and an identifier.
 */
package com.lanretro.metro.view;

import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.dialogs.ZoneDialogFragment;
import com.lanretro.metro.managers.DbManager;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.metro.vo.ServiceItemVO;
import com.lanretro.nortonzone.R;

public class MetroContextMenuFragment extends ZoneDialogFragment {

	/**
	 * Set once in onCreate. At most one of isPrivate, isShared and isReadOnly is true, and a share
	 * state outside 0, 2 and 3 leaves all three false.
	 */
	private boolean isReadOnly = false;
	private boolean isShared = false, isPrivate = false, isInfected = false,
			isRoot = false;


	/**
	 * Gets the new instance of {@link MetroContextMenuFragment}
	 * @param parentId
	 * @return {@link MetroContextMenuFragment}
	 */
	public static MetroContextMenuFragment newInstance(long parentId) {
		// parentId is set on the field rather than in the arguments, so onSaveInstanceState stores
		// it and onCreate restores it on recreation. The caller must still attach arguments with
		// "serviceid".
		MetroContextMenuFragment fragment = new MetroContextMenuFragment();
		fragment.parentId = parentId;
		return fragment;
	}

	boolean isExternalShare = false;
	ContextMenuCallback listener;
	private int shareState;
	/**
	 * Assigned in onCreateView before any addMenuItem call, since each call appends its row here.
	 */
	private LinearLayout menuLayout;
	private ServiceItemVO parentItem, item;
	private long parentId;
	long serviceId;
	private boolean canShowDelete = true;

	private void addMenuItem(final int menuItemIdentifier,
			final String menuItemTitle, final int icon, View v) {
		TextView title = (TextView) v.findViewById(R.id.cm_title);
		ImageView iconView = (ImageView) v.findViewById(R.id.cm_icon);
		title.setText(menuItemTitle);
		iconView.setImageResource(icon);
		v.setOnClickListener(new MetroItemClickListener(this, menuItemTitle,
				menuItemIdentifier));
		menuLayout.addView(v);
		// For the favourite row the item's download progress is read from the database. If several
		// rows match, the last row's value is kept, and 0 stays when the cursor is null or empty.
		if(menuItemIdentifier == 5445){
			DbManager db = ManagerProvider.getInstance().getDbManager();
			int count = 0;
			Cursor c = db.queryCloudContent(parentId,
					new String[] { "download_progress" },
					"_id=?  ", new String[] { String.valueOf(item.getId()) });
			if (c != null) {
				while(c.moveToNext()){
					count = c.getInt(c.getColumnIndex("download_progress"));
				}
				c.close();
			}
			LogManager.logDebug(db, "File Downloaded progress from File::::"+count);
			// a completely downloaded item cannot be toggled here
			if(count == 3L){
				v.setEnabled(false);
				title.setTextColor(Color.GRAY);
			}
		}
	}

	public final void setListener(ContextMenuCallback listener) {
		this.listener = listener;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putLong("parent_id", parentId);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// parentId is restored before the database lookups below, which are scoped by it.
		if (savedInstanceState != null) {
			parentId = savedInstanceState.getLong("parent_id", parentId);
		}
		serviceId = getArguments().getLong("serviceid");
		canShowDelete = getArguments().getBoolean("can_show_delete_option");
		setStyle(STYLE_NO_TITLE, R.style.Theme_Dialog_Translucent);
		// Contributor menus skip the lookup, so item stays null and every flag stays false.
		if (!getArguments().getBoolean("fromContributors", false)) {
			item = ManagerProvider.getInstance().getDbManager().getFirstServiceItem(parentId,
					"_id= ?", new String[] { String.valueOf(serviceId) });
			if (item != null) {
				parentItem = ManagerProvider.getInstance().getDbManager().getFirstServiceItem(parentId,
						"_id= ?", new String[] { String.valueOf(item.getParentItemId()) });
			}
			// share state comes from the parent item when there is one
			if (parentItem == null) {
				isRoot = true;
				if (item != null) {
					shareState = (int) item.getSharedItemPermissions();
				}
			} else {
				isRoot = false;
				shareState = (int) parentItem.getSharedItemPermissions();
			}
			// shareState starts at 0, so when neither item nor parent is found it still maps to
			// private. For a parent with permissions 2, the item counts as shared and not root.
			switch (shareState) {
				case 0:
					isPrivate = true;
					isReadOnly = false;
					isShared = false;
					break;
				case 2:
					isShared = true;
					isPrivate = false;
					isReadOnly = false;
					break;
				case 3:
					isReadOnly = true;
					isPrivate = false;
					isShared = false;
					break;
				default:
					break;
			}
			if (item != null) {
				isInfected = TextUtils.equals(item.getFileState(), "INFECTED");
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup view, Bundle arg1) {
		// getDialog can be null when the fragment is not shown as a dialog, hence the check.
		if (getDialog() != null) {
			getDialog().setCanceledOnTouchOutside(true);
		}
		View v = inflater.inflate(R.layout.metro_dialog, view, false);
		menuLayout = (LinearLayout) v.findViewById(R.id.md_menuitems_layout);
		TextView title = (TextView) v.findViewById(R.id.ad_title);
		// The title falls back from the item name, to the "email_id" argument, to a generic
		// string.
		if (item != null) {
			title.setText(item.getName());
		} else if (!TextUtils.isEmpty(getArguments().getString("email_id"))) {
			title.setText(getArguments().getString("email_id"));
		} else {
			title.setText(R.string.context_menu_option);
		}

		Resources res = null;
		// Contributor rows: delete appears only when the "can_show_delete_option" argument allowed
		// it. It is followed by resend, which shares identifier 5443 with the rename row further
		// down and differs only by title.
		if (getArguments().getBoolean("fromContributors", false)) {
			res = getResources();
			if (canShowDelete) {
				addMenuItem(5444, res.getString(R.string.delete_string), R.drawable.ic_contextmenu_removed,
						inflater.inflate(R.layout.metro_dialog_row, null));
			}
			addMenuItem(5443, res.getString(R.string.contextmenu_resend), R.drawable.ic_contextmenu_move,
					inflater.inflate(R.layout.metro_dialog_row, null));
		} 
		/* if content is infected do not show collaboration menu options */
		else if (isInfected) 
		{
			res = getResources();
			// Infected items get only a delete row. A root item that is private or shared gets
			// 5501, a root item with any other state gets none, and everything else gets 5444.
			if (!isReadOnly) {
				if (isRoot) {
					if (isPrivate || isShared ) {
						addMenuItem(5501, "Delete", R.drawable.ic_contextmenu_removed,
								inflater.inflate(R.layout.metro_dialog_row, null));
					}
				} else {
					addMenuItem(5444, res.getString(R.string.delete_string), R.drawable.ic_contextmenu_removed,
							inflater.inflate(R.layout.metro_dialog_row, null));
				}
			} else {
				addMenuItem(5444, res.getString(R.string.delete_string), R.drawable.ic_contextmenu_removed,
						inflater.inflate(R.layout.metro_dialog_row, null));
			}
		} 
		else 
		{
			res = getResources();
			// Outside the contributor case, a missing item leaves the menu with only its title.
			if (item != null) {
				isExternalShare = ManagerProvider.getInstance().getPreferencesManager()
						.getBoolean("external_share");
				if (item.isFavorite()) {
					addMenuItem(5445, res.getString(R.string.remove_fav_string), R.drawable.ic_contextmenu_fav,
							inflater.inflate(R.layout.metro_dialog_row, null));
				} else {
					addMenuItem(5445, res.getString(R.string.add_fav_string), R.drawable.ic_contextmenu_fav,
							inflater.inflate(R.layout.metro_dialog_row, null));
				}
				// A share link is offered for anything not a "FOLDER" unless the "external_share"
				// preference is on. The share-folder row below is for anything not a "FILE", and
				// only when read-only or at the root.
				if (!isExternalShare) {
					if (!TextUtils.equals(item.getType(), "FOLDER")) {
						addMenuItem(5448, res.getString(R.string.share_link_string), R.drawable.ic_contextmenu_share,
								inflater.inflate(R.layout.metro_dialog_row, null));
					}
				}
				
				if (isReadOnly || isRoot) {
					if (!TextUtils.equals(item.getType(), "FILE")) {
						addMenuItem(5449, res.getString(R.string.share_folder_string), R.drawable.ic_contextmenu_share,
								inflater.inflate(R.layout.metro_dialog_row, null));
					}
				}
				if (TextUtils.equals(item.getType(), "FILE")) {
					int mediaType = MetroUtils.getMediaTypeCode(item
							.getMimeType());
					// Files whose media type code is 1001, 1002 or 1003 get no export row.
					if (mediaType != 1001
							&& mediaType != 1002
							&& mediaType != 1003) {
						addMenuItem(5502, res.getString(R.string.export_string), R.drawable.ic_contextmenu_open_in,
								inflater.inflate(R.layout.metro_dialog_row, null));
					}
				}
				//item comment..
				addMenuItem(5500, res.getString(R.string.collaborate_title_comments), R.drawable.ic_contextmenu_comment,
						inflater.inflate(R.layout.metro_dialog_row, null));
				//Move option
				if (isReadOnly || (!isRoot && isShared)) { 
					// Move appears for read-only items and for non-root items under a shared
					// parent. A root item, or one under a private parent, gets none.
					addMenuItem(5442, res.getString(R.string.move_string), R.drawable.ic_contextmenu_move,
							inflater.inflate(R.layout.metro_dialog_row, null));
				}
				//Delete option
				if (!isReadOnly && isRoot) {
					if (isPrivate || isShared) {
						addMenuItem(5501, "Delete", R.drawable.ic_contextmenu_removed,
								inflater.inflate(R.layout.metro_dialog_row, null));
					}
				} else {
					addMenuItem(5444, res.getString(R.string.delete_string), R.drawable.ic_contextmenu_removed,
							inflater.inflate(R.layout.metro_dialog_row, null));
				}
				//rename = edit
				addMenuItem(5443, res.getString(R.string.rename_string), R.drawable.ic_contextmenu_edit,
						inflater.inflate(R.layout.metro_dialog_row, null));
			}
		}
		return v;
	}
}
