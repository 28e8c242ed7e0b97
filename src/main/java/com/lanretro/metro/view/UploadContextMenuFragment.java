/*
 * Shows a dialog of actions for one upload record. onCreate reads the record id from the
 * "serviceid" argument and queries the upload content provider for that row's name, status and
 * service item id; onCreateView then titles the dialog with the name and adds one menu row per
 * action the status allows. Each row gets a ContextMenuClickListener holding this fragment, the
 * row title and an integer action code.
 */
package com.lanretro.metro.view;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.dialogs.ZoneDialogFragment;
import com.lanretro.metro.provider.UploadDetailsContentProvider;
import com.lanretro.metro.util.ColumnNames;
import com.lanretro.nortonzone.R;

public class UploadContextMenuFragment extends ZoneDialogFragment {
    
    private LinearLayout menuLayout;
    private String title;
    private int status;
    long serviceItemId;
    private long itemId;
    UploadActionListener listener;
    
    public static UploadContextMenuFragment newInstance(){
        return new UploadContextMenuFragment();
    }
    
    /**
     * The title parameter shadows the field, so each row's listener receives that row's label, not
     * the dialog title.
     */
    private void addMenuItem(int action, String title, int icon, View view) {
        TextView titleView =  (TextView)view.findViewById(R.id.cm_title);
        ImageView iconView = (ImageView)view.findViewById(R.id.cm_icon);

        titleView.setText(title);
        iconView.setImageResource(icon);
        view.setOnClickListener(new ContextMenuClickListener(this,title,action));
        menuLayout.addView(view);
    }

    public final void setListener(UploadActionListener actionListener) {
        listener = actionListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with an arguments bundle; getLong returns 0 when
        // "serviceid" is missing.
        Bundle arguments = getArguments();
        serviceItemId = arguments.getLong("serviceid");
        setStyle(STYLE_NO_TITLE, R.style.Theme_Dialog_Translucent);
        Context context = ManagerProvider.getInstance().getContext();
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(UploadDetailsContentProvider.uploadContentUri,
                ColumnNames.DOWNLOAD_COLUMNS, "_id =? ", new String[] {
                    String.valueOf(serviceItemId)
                }, null);
        // If several rows match, the last one's values win; with no match title stays null and
        // status 0.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                title = cursor.getString(cursor.getColumnIndex("name"));
                status = cursor.getInt(cursor.getColumnIndex("status"));
                itemId = cursor.getLong(cursor.getColumnIndex("serviceitem_id"));
            }
            cursor.close();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.metro_dialog, container, false);
        menuLayout = (LinearLayout) view.findViewById(R.id.md_menuitems_layout);
        TextView titleView = (TextView) view.findViewById(R.id.ad_title);
        titleView.setText(title);
        Resources res = getResources();
        // Status 0 or 1 offers only cancel; 2 offers retry and then falls into default, adding
        // delete; 3 offers delete and, when itemId is positive, open folder; any other status
        // offers delete alone. Cancel and delete share action code 4, so only the title sent to
        // the listener tells them apart.
        switch (status) {
            case 0:
            case 1:
                addMenuItem(4, res.getString(R.string.cancel_string), R.drawable.close,
                        inflater.inflate(R.layout.metro_dialog_row, null));
                break;
            case 2:
                addMenuItem(0, res.getString(R.string.retry_string), R.drawable.ic_menu_refresh,
                        inflater.inflate(R.layout.metro_dialog_row, null));
            default:
                addMenuItem(4, res.getString(R.string.delete_string),
                        R.drawable.ic_activities_removed,
                        inflater.inflate(R.layout.metro_dialog_row, null));
                break;
            case 3:
                addMenuItem(4, res.getString(R.string.delete_string),
                        R.drawable.ic_activities_removed,
                        inflater.inflate(R.layout.metro_dialog_row, null));
                if (itemId > 0) {
                    addMenuItem(6, res.getString(R.string.open_folder), R.drawable.ic_download,
                            inflater.inflate(R.layout.metro_dialog_row, null));
                }
                break;
        }
        return view;
    }

}
