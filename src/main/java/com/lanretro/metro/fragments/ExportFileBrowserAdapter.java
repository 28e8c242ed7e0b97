/*
 * Backs a list view of local files and folders held as FileItem entries, inflating filebrowser_row
 * rows and reusing them through a holder kept in each row's tag. Folders always get the folder
 * icon. Files get either a thumbnail loaded through the shared ImageDownloader or a static icon
 * chosen from the file name. The adapter must also be registered as the list's scroll listener,
 * because the scroll state decides whether thumbnails are requested, and returning to idle rebinds
 * every visible row.
 */
package com.lanretro.metro.fragments;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanretro.metro.imagedownloader.ImageDownloader;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.metro.vo.FileItem;
import com.lanretro.nortonzone.R;

import java.io.File;
import java.util.List;

/**
 * Adapter for local files and folders. It also listens to scroll state so file thumbnails are
 * requested only when the list is idle.
 */
public final class ExportFileBrowserAdapter extends BaseAdapter implements AbsListView.OnScrollListener {
    private Context context;
    private List<FileItem> items;
    // Thumbnails are only loaded while the list is not scrolling
    private boolean scrollIdle;
    /**
     * The process-wide ImageDownloader keeps only the latest URL per ImageView, so each rebind of
     * a recycled row replaces that row's older request.
     */
    public ImageDownloader imageDownloader;

    public ExportFileBrowserAdapter(Context context, List<FileItem> list) {
        // Starts idle so that the first layout requests thumbnails.
        this.scrollIdle = true;
        this.items = list;
        this.context = context;
        this.imageDownloader = ImageDownloader.getInstance();
    }

    /**
     * Throws IndexOutOfBoundsException when i is outside the current list, as List.get does.
     */
    public final FileItem getFileItem(int i) {
        return this.items.get(i);
    }

    public final void setItems(List<FileItem> list) {
        // The list is held by reference, so changes made to it later show only after the next
        // notifyDataSetChanged.
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int i) {
        // 0 is idle, 1 is touch scrolling and 2 is flinging. Returning to idle redraws the rows so
        // that those bound during scrolling get their thumbnails.
        switch (i) {
            case 0:
                this.scrollIdle = true;
                notifyDataSetChanged();
                return;
            case 1:
            case 2:
                this.scrollIdle = false;
                return;
            default:
                return;
        }
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int i) {
        return getFileItem(i);
    }

    @Override
    public final long getItemId(int i) {
        // The position doubles as the id, so ids change whenever setItems replaces the list.
        return (long) i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        FileRowViewHolder holder;
        if (view == null) {
            // Inflated without a parent, so the layout parameters of the row layout's root are not
            // applied.
            view = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.filebrowser_row, null);
            // The holder caches the name and icon views, so recycled rows skip findViewById.
            holder = new FileRowViewHolder((byte) 0);
            holder.name = (TextView) view.findViewById(R.id.filebrowser_row_itemname);
            holder.icon = (ImageView) view.findViewById(R.id.filebrowser_row_image);
            view.setTag(holder);
        } else {
            holder = (FileRowViewHolder) view.getTag();
        }
        FileItem item = this.items.get(i);
        holder.name.setText(item.name);
        // The icon's tag is set to the path on every bind, folders included, so a recycled view
        // never keeps an older row's path.
        holder.icon.setTag(item.path);
        if (item.isFile) {
            // Padding is set on both branches because recycled rows may come from a file or a
            // folder.
            holder.icon.setPadding(5, 5, 5, 5);
            if (this.scrollIdle) {
                int iconRes = MetroUtils.getFileIconForName(item.name);
                // Only types mapped to the default image or video icon load a thumbnail from the
                // file's URI. All other types show their static icon.
                if (R.drawable.ic_default_img == iconRes || R.drawable.video_icon == iconRes) {
                    this.imageDownloader.displayImage(Uri.fromFile(new File(item.path)).toString(), holder.icon);
                } else {
                    holder.icon.setImageResource(iconRes);
                }
            } else {
                // Passes null instead of the file's URI while scrolling.
                this.imageDownloader.displayImage(null, holder.icon);
            }
        } else {
            holder.icon.setPadding(0, 0, 0, 0);
            holder.icon.setImageResource(R.drawable.ic_folder);
        }
        // Crops every icon, whether folder, static icon or thumbnail, to fill the view.
        holder.icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return view;
    }
}
