/*
 * Binds rows of a media cursor, one file per row built from its folderpath and name columns, to
 * thumbnail views. The adapter is also the list's scroll listener: scrolling turns real thumbnail
 * loading off, and going idle turns it back on and rebinds the visible rows. Each content change
 * sends the new row count to the callback.
 */
package com.lanretro.metro.activities;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.widget.CursorAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretro.metro.imagedownloader.ImageDownloader;
import com.lanretro.metro.util.FileExportHelper;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.nortonzone.R;

import java.io.File;

final class MediaContentCursorAdapter extends CursorAdapter implements AbsListView.OnScrollListener
{

    private Context context;
    private ShareActionListener callback;
    private boolean loadImages;
    public ImageDownloader imageDownloader;
 
    public MediaContentCursorAdapter(Context context, Cursor cursor, ShareActionListener callback)
    {
        // The true flag makes the support CursorAdapter watch the cursor's content and requery
        // automatically, which is what leads to onContentChanged.
        super(context, cursor, true);
        loadImages = true;
        this.context = context;
        imageDownloader = ImageDownloader.getInstance();
        this.callback = callback;
    }

    public final void bindView(View view, Context context, Cursor cursor)
    {
        String name = cursor.getString(cursor.getColumnIndex("name"));
        String path = (new StringBuilder()).append(cursor.getString(cursor.getColumnIndex("folderpath"))).append(File.separator).append(name).toString();
        // Rows are recycled, so the holder is built once per view and kept in its tag; later binds
        // skip the findViewById lookups.
        MediaContentViewHolder mediacontentviewholder = (MediaContentViewHolder)view.getTag();
        if(mediacontentviewholder == null)
        {
            mediacontentviewholder = new MediaContentViewHolder(this);
            mediacontentviewholder.thumbView = (ImageView)view.findViewById(R.id.imageViewThumb);
            mediacontentviewholder.tickView = (ImageView)view.findViewById(R.id.imageTick);
            mediacontentviewholder.videoIconView = (ImageView)view.findViewById(R.id.videoicon);
            mediacontentviewholder.durationView = (TextView)view.findViewById(R.id.videoDurationTxt);
            mediacontentviewholder.rowLayout = (RelativeLayout)view.findViewById(R.id.browseimagelinear);
            view.setTag(mediacontentviewholder);
        }
        // Per-row state is reset first, because a recycled view may still show the icon or dark
        // background of the row it held before.
        mediacontentviewholder.videoIconView.setVisibility(View.INVISIBLE);
        mediacontentviewholder.durationView.setVisibility(View.INVISIBLE);
        mediacontentviewholder.rowLayout.setBackgroundColor(this.context.getResources().getColor(R.color.transparent));
        File file = new File(path);
        // The media type code comes from the MIME type of the file name; only code 1003 changes
        // the row below.
        int mediaType = MetroUtils.getMediaTypeCode(FileExportHelper.getMimeType(file.getName()));
        if(!TextUtils.isEmpty(path))
        {
            mediacontentviewholder.thumbView.setTag(path);
            mediacontentviewholder.tickView.setTag(path);
            // While loadImages is false, during a scroll, the downloader gets null in place of the
            // file URI; the idle rebind later passes the real URI.
            if(loadImages)
            {
                imageDownloader.displayImage(Uri.fromFile(file).toString(), mediacontentviewholder.thumbView);
            } else
            {
                imageDownloader.displayImage(null, mediacontentviewholder.thumbView);
            }
        }
        // Code 1003 makes videoIconView visible and gives the row a dark translucent background.
        if(mediaType == 1003)
        {
            mediacontentviewholder.videoIconView.setVisibility(View.VISIBLE);
            mediacontentviewholder.rowLayout.setBackgroundColor(this.context.getResources().getColor(R.color.black_transparent));
        }
        mediacontentviewholder.thumbView.setContentDescription(file.getName());
        mediacontentviewholder.tickView.setVisibility(View.GONE);
        view.setBackgroundColor(-1);
    }

    public final View newView(Context context, Cursor cursor, ViewGroup viewgroup)
    {
        return LayoutInflater.from(context).inflate(R.layout.browse_mediacontent_row, viewgroup, false);
    }

    protected final void onContentChanged()
    {
        // After the base class handles the change, the callback gets the new row count.
        super.onContentChanged();
        callback.onProgress(getCount());
    }

    public final void onScroll(AbsListView abslistview, int i, int j, int k)
    {
    }

    public final void onScrollStateChanged(AbsListView abslistview, int scrollState)
    {
        // Touch scrolling and flinging stop real image loads. On idle, notifyDataSetChanged
        // rebinds the visible rows, so a fling followed by a stop calls bindView again with
        // loadImages true.
        switch(scrollState)
        {
        case SCROLL_STATE_TOUCH_SCROLL:
        case SCROLL_STATE_FLING:
            loadImages = false;
            break;

        case SCROLL_STATE_IDLE:
            loadImages = true;
            notifyDataSetChanged();
            break;
        }
    }
}
