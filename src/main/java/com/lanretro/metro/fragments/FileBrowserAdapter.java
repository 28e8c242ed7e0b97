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

/**
 * Lists local files and folders; the selection is tracked by path, independent of row position.
 */
public final class FileBrowserAdapter extends ArrayAdapter
  implements AbsListView.OnScrollListener
{
  private final Context context;
  private ArrayList<FileItem> items = new ArrayList();
  /**
   * Maps each selected path to itself, so selecting a path twice keeps one entry.
   */
  public HashMap<String, String> selectedItems;
  public ImageDownloader imageDownloader;
  private boolean loadImages;

  public FileBrowserAdapter(Context paramContext, ArrayList<FileItem> paramArrayList)
  {
    super(paramContext, R.layout.filebrowser_row, paramArrayList);
    this.loadImages = true;
    this.context = paramContext;
    this.items = paramArrayList;
    this.imageDownloader = ImageDownloader.getInstance();
    this.selectedItems = new HashMap();
  }

  public final FileItem getFileItem(int paramInt)
  {
    return (FileItem)this.items.get(paramInt);
  }

  public final ArrayList<String> getSelectedPaths()
  {
    ArrayList localArrayList = new ArrayList();
    // Order follows the HashMap and is not the list order.
    Iterator localIterator = this.selectedItems.values().iterator();
    while (localIterator.hasNext())
      localArrayList.add((String)localIterator.next());
    return localArrayList;
  }

  public final void setItems(ArrayList<FileItem> paramArrayList)
  {
    // getCount and getItem read items, not the list given to super, so this replacement takes
    // effect.
    this.items = paramArrayList;
    notifyDataSetChanged();
  }

  public final int getSelectedCount()
  {
    return this.selectedItems.size();
  }

  public final void toggleSelection(int paramInt)
  {
    FileItem localFileItem = (FileItem)this.items.get(paramInt);
    if (this.selectedItems.containsKey(localFileItem.path))
      this.selectedItems.remove(localFileItem.path);
    else
      this.selectedItems.put(localFileItem.path, localFileItem.path);
    notifyDataSetChanged();
  }

  public final void clearInvalidSelections()
  {
    Iterator localIterator = this.selectedItems.keySet().iterator();
    // Iterator.remove is used because removing from the key set during iteration would throw
    // ConcurrentModificationException.
    while (localIterator.hasNext())
      if (!FileExportHelper.fileExists((String)localIterator.next(), null))
        localIterator.remove();
    notifyDataSetChanged();
  }

  public final int getCount()
  {
    return this.items.size();
  }

  public final Object getItem(int paramInt)
  {
    return getFileItem(paramInt);
  }

  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    View localView;
    // The holder in the row tag avoids findViewById on recycled rows.
    FileBrowserViewHolder localHolder;
    if (paramView == null)
    {
      LayoutInflater localLayoutInflater = (LayoutInflater)this.context.getSystemService("layout_inflater");
      localView = localLayoutInflater.inflate(R.layout.filebrowser_row, null);
      localHolder = new FileBrowserViewHolder();
      localHolder.name = ((TextView)localView.findViewById(R.id.filebrowser_row_itemname));
      localHolder.image = ((ImageView)localView.findViewById(R.id.filebrowser_row_image));
      localHolder.checkBox = ((ImageView)localView.findViewById(R.id.filebrowser_row_checkbox));
      localView.setTag(localHolder);
    }
    else
    {
      localHolder = (FileBrowserViewHolder)paramView.getTag();
      localView = paramView;
    }
    FileItem localFileItem = (FileItem)this.items.get(paramInt);
    if (localFileItem != null)
    {
      localHolder.image.setTag(localFileItem.path);
      localHolder.checkBox.setTag(Integer.valueOf(paramInt));
      localHolder.name.setText(localFileItem.name);
      if (localFileItem.isFile)
      {
        // Padding and icon are set in both branches because recycled rows carry the previous row's
        // values.
        localHolder.image.setPadding(5, 5, 5, 5);
        if (this.loadImages)
        {
          int i = MetroUtils.getFileIconForName(localFileItem.name);
          // Only names that map to the default image or video icon get a thumbnail loaded from the
          // file; others show the static icon.
          if ((R.drawable.ic_default_img == i) || (R.drawable.video_icon == i))
            this.imageDownloader.displayImage(Uri.fromFile(new File(localFileItem.path)).toString(), localHolder.image);
          else
            localHolder.image.setImageResource(i);
        }
        else
        {
          this.imageDownloader.displayImage(null, localHolder.image);
        }
      }
      else
      {
        localHolder.image.setPadding(0, 0, 0, 0);
        localHolder.image.setImageResource(R.drawable.ic_folder);
      }
      localHolder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
      // Visibility is set in both branches so recycled rows do not keep a stale check mark.
      if (this.selectedItems.containsKey(localFileItem.path))
        localHolder.checkBox.setVisibility(View.VISIBLE);
      else
        localHolder.checkBox.setVisibility(View.GONE);
    }
    return localView;
  }

  public final void onScroll(AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3)
  {
  }

  public final void onScrollStateChanged(AbsListView paramAbsListView, int paramInt)
  {
    // 0 is idle: loading resumes and rows are redrawn; 1 touch scroll and 2 fling pause it.
    switch (paramInt)
    {
    default:
      break;
    case 0:
      this.loadImages = true;
      notifyDataSetChanged();
      break;
    case 1:
    case 2:
      this.loadImages = false;
    }
  }
}
