/*
 * Backs a grid of media thumbnails with selectable cells. Each AccountFormData item supplies a
 * file path in its email field and, for videos, a duration in accountName. Selections are kept in
 * a map from position to path, which toggleSelection edits and getView reads to show a tick. As
 * the grid's scroll listener, it loads thumbnails only while scrolling is idle and rebinds visible
 * cells once scrolling stops.
 */
package com.lanretro.metro.view;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretro.metro.imagedownloader.ImageDownloader;
import com.lanretro.nortonzone.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Adapter class for gridview which shows media (images & videos)
 * with selectable items
 * Derived from BaseAdapter
 */
public final class MediaGridAdapter extends BaseAdapter implements OnScrollListener{

	private Context context;
	private LayoutInflater inflater=null;
	public ImageDownloader imageLoader;
	/**
	 * Keyed by position, so after the item list changes a key refers to whatever item now sits at
	 * that index.
	 */
	public HashMap<Integer, String> selectedPositions;
	private ArrayList<AccountFormData> items;
	/**
	 * Starts true so the first bind loads images before any scroll event arrives.
	 */
	private boolean scrollIdle = true;
	
	public MediaGridAdapter(Context context, ArrayList<AccountFormData> items) {

		this.context = context;
		this.items = items;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageLoader = ImageDownloader.getInstance();    

        selectedPositions = new HashMap<Integer, String>();
	}
	
	public ArrayList<String> getSelectedPaths()
	{
		// Copies the selected paths into a new list; because this is a HashMap, the list is not in
		// position order.
		ArrayList<String> selectedPathList = new ArrayList<String>();
		
        for(String s : selectedPositions.values())
        	selectedPathList.add(s);
        
        return selectedPathList;
	}
	
	public void toggleSelection(int position)
	{
		// Toggling stores the path at selection time, which is null for a null item, and notifies
		// the adapter so the tick is redrawn.
		if(selectedPositions.containsKey(position))
			selectedPositions.remove(position);
		else
			selectedPositions.put(position, getPath(position));
		
		this.notifyDataSetChanged();
	}
	
	public int getSelectedCount()
	{
		return selectedPositions.size();
	}
	
	public String getPath(int position)
	{
		AccountFormData formData = items.get(position);
		if(null != formData)
        {                   
            String path = formData.email;
            return path;
        }
        else
        	return null;
	}
	
	@Override
	public int getCount() 
	{
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// All items share id 0, so ids cannot tell cells apart.
		return 0;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		MediaRowHolder viewHolder;
		if(rowView==null){
			rowView = inflater.inflate(R.layout.browse_mediacontent_row, null);			
			// configure the view holder
			viewHolder = new MediaRowHolder();
			viewHolder.thumbnail = (ImageView)rowView.findViewById(R.id.imageViewThumb);
			viewHolder.tickIcon = (ImageView) rowView.findViewById(R.id.imageTick);
			viewHolder.videoIcon = (ImageView) rowView.findViewById(R.id.videoicon);
			viewHolder.durationText = (TextView) rowView.findViewById(R.id.videoDurationTxt);
			viewHolder.overlay = (RelativeLayout) rowView.findViewById(R.id.browseimagelinear);
			rowView.setTag(viewHolder);
		}
		else
		{
			viewHolder = (MediaRowHolder)rowView.getTag();
		}
		
		AccountFormData formData = items.get(position);
        String path = formData.email;
        
        if (!TextUtils.isEmpty(path))
        {
            // Tags are set only for non-empty paths, so a recycled cell with an empty path keeps
            // the previous cell's tags and image.
            viewHolder.thumbnail.setTag(path);
            viewHolder.tickIcon.setTag(Integer.valueOf(position));
            
            //Images are only loaded while the list is not scrolling, to keep scrolling lag free
            if(scrollIdle)
            	imageLoader.displayImage(Uri.fromFile(new File(path)).toString(), viewHolder.thumbnail);
            else
            	imageLoader.displayImage(null, viewHolder.thumbnail);                	
            
        }             
        
        // A non-empty accountName marks the cell as a video, showing the video icon and duration
        // text over a translucent black overlay; otherwise both are set INVISIBLE and the overlay
        // is transparent.
        String duration =formData.accountName;
        if (!TextUtils.isEmpty(duration))
        {
        	viewHolder.videoIcon.setVisibility(View.VISIBLE);
        	viewHolder.durationText.setText(""+duration);
        	viewHolder.durationText.setVisibility(View.VISIBLE);
        	viewHolder.overlay.setBackgroundColor(context.getResources().getColor(R.color.black_transparent));
        }
        else
        {
        	viewHolder.videoIcon.setVisibility(View.INVISIBLE);
        	viewHolder.durationText.setVisibility(View.INVISIBLE);
        	viewHolder.overlay.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }
        if(selectedPositions.containsKey(position) == true)
        	viewHolder.tickIcon.setVisibility(View.VISIBLE);
        else
        	viewHolder.tickIcon.setVisibility(View.GONE);
		
		rowView.setBackgroundColor(Color.WHITE);
		return rowView;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
		switch (scrollState) {
        case OnScrollListener.SCROLL_STATE_IDLE:
            scrollIdle = true;
            // Rebinding on idle reruns getView for visible cells, which now load the real images
            // that were skipped while scrolling.
            this.notifyDataSetChanged();
            break;
        case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
            scrollIdle = false;
            break;
        case OnScrollListener.SCROLL_STATE_FLING:
            scrollIdle = false;
            break;
        }
		
	}

}
