/*
 * Backs a file-browser list in which each FileItem becomes a row with a name, an icon or
 * thumbnail, and a check mark shown when its path is selected. Selection lives in a path-keyed
 * map: toggleSelection flips entries, clearInvalidSelections drops paths whose files no longer
 * exist, and getSelectedPaths returns what is left. The adapter also listens to the list's scroll
 * state, so thumbnails are requested only while the list is idle, and rows are redrawn when
 * scrolling stops.
 */
package com.lanretro.metro.fragments;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanretro.metro.imagedownloader.ImageDownloader;
import com.lanretro.metro.util.FileExportHelper;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.metro.vo.FileItem;
import com.lanretro.nortonzone.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class FileBrowserAdapter extends ArrayAdapter
  implements AbsListView.OnScrollListener
{
  private final Context context;
  private ArrayList<FileItem> items = new ArrayList();
  /**
   * Key and value are both the item's path, so selecting the same path twice still leaves a single
   * entry.
   */
  public HashMap<String, String> selectedItems;
  public ImageDownloader imageDownloader;
  /**
   * False while the list is dragged or flung, and getView then skips real thumbnails; it starts
   * true so the first draw loads them.
   */
  private boolean loadImages;

  public FileBrowserAdapter(Context context, ArrayList<FileItem> items)
  {
    super(context, R.layout.filebrowser_row, items);
    this.loadImages = true;
    this.context = context;
    this.items = items;
    this.imageDownloader = ImageDownloader.getInstance();
    this.selectedItems = new HashMap();
  }

  public final FileItem getFileItem(int position)
  {
    return this.items.get(position);
  }

  /**
   * Copies the map values, which are the paths, into a new list; the order follows the HashMap,
   * not the row positions.
   */
  public final ArrayList<String> getSelectedPaths()
  {
    ArrayList<String> paths = new ArrayList<String>();
    Iterator<String> iterator = this.selectedItems.values().iterator();
    while (iterator.hasNext())
      paths.add(iterator.next());
    return paths;
  }

  public final void setItems(ArrayList<FileItem> items)
  {
    this.items = items;
    notifyDataSetChanged();
  }

  public final int getSelectedCount()
  {
    return this.selectedItems.size();
  }

  /**
   * A second call on the same position removes the path again; the redraw makes the check mark
   * appear or disappear.
   */
  public final void toggleSelection(int position)
  {
    FileItem item = this.items.get(position);
    if (this.selectedItems.containsKey(item.path))
      this.selectedItems.remove(item.path);
    else
      this.selectedItems.put(item.path, item.path);
    notifyDataSetChanged();
  }

  /**
   * Removal goes through the iterator, because removing from the map while iterating over its key
   * set would throw ConcurrentModificationException.
   */
  public final void clearInvalidSelections()
  {
    Iterator<String> iterator = this.selectedItems.keySet().iterator();
    while (iterator.hasNext())
      if (!FileExportHelper.fileExists(iterator.next(), null))
        iterator.remove();
    notifyDataSetChanged();
  }

  public final int getCount()
  {
    return this.items.size();
  }

  public final Object getItem(int position)
  {
    return getFileItem(position);
  }

  public final View getView(int position, View convertView, ViewGroup parent)
  {
    View row;
    FileBrowserViewHolder holder;
    // Child views are inflated and cached in a holder only for a fresh row; a recycled row reuses
    // the holder stored in its tag.
    if (convertView == null)
    {
      LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      row = inflater.inflate(R.layout.filebrowser_row, null);
      holder = new FileBrowserViewHolder();
      holder.name = ((TextView)row.findViewById(R.id.filebrowser_row_itemname));
      holder.image = ((ImageView)row.findViewById(R.id.filebrowser_row_image));
      holder.checkBox = ((ImageView)row.findViewById(R.id.filebrowser_row_checkbox));
      row.setTag(holder);
    }
    else
    {
      holder = (FileBrowserViewHolder)convertView.getTag();
      row = convertView;
    }
    FileItem item = this.items.get(position);
    if (item != null)
    {
      // Tags are rewritten on every bind because a recycled row may still carry another item's
      // path or position.
      holder.image.setTag(item.path);
      holder.checkBox.setTag(Integer.valueOf(position));
      holder.name.setText(item.name);
      if (item.isFile)
      {
        holder.image.setPadding(5, 5, 5, 5);
        if (this.loadImages)
        {
          int iconId = MetroUtils.getFileIconForName(item.name);
          if ((R.drawable.ic_default_img == iconId) || (R.drawable.video_icon == iconId))
            this.imageDownloader.displayImage(Uri.fromFile(new File(item.path)).toString(), holder.image);
          else
            holder.image.setImageResource(iconId);
        }
        else
        {
          // While scrolling, the downloader gets null in place of the file URI; the redraw when
          // scrolling stops binds the row again with loadImages true.
          this.imageDownloader.displayImage(null, holder.image);
        }
      }
      else
      {
        // A recycled file row may still carry 5px padding, so folders reset it to zero before
        // showing the folder icon.
        holder.image.setPadding(0, 0, 0, 0);
        holder.image.setImageResource(R.drawable.ic_folder);
      }
      holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
      // Visibility is set in both branches so recycled rows do not keep a stale check mark.
      if (this.selectedItems.containsKey(item.path))
        holder.checkBox.setVisibility(View.VISIBLE);
      else
        holder.checkBox.setVisibility(View.GONE);
    }
    return row;
  }

  public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
  {
  }

  public final void onScrollStateChanged(AbsListView view, int scrollState)
  {
    // Idle: loading resumes and rows are redrawn; touch scroll and fling pause it.
    switch (scrollState)
    {
    default:
      break;
    case SCROLL_STATE_IDLE:
      this.loadImages = true;
      notifyDataSetChanged();
      break;
    case SCROLL_STATE_TOUCH_SCROLL:
    case SCROLL_STATE_FLING:
      this.loadImages = false;
    }
  }
}
