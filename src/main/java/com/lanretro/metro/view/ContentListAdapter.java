/*
 * Binds rows of a content cursor to list or grid item views, one row per file or folder. The
 * constructor loads the service's stored preferences and decrypts the stored access token with a
 * key derived from the service id. It then gives the token and endpoint GUID to the image
 * downloader, which bindView uses for thumbnails. bindView caches child views in an ItemViewHolder
 * on each row's tag. It then sets dimming, pin progress, favorite mark, timestamp or status, quick
 * action listeners, icon or thumbnail, and a one-shot highlight. setGridMode and setItemSize
 * should run before views are created, because newView picks the layout and grid cells are sized
 * only when a view's holder is built.
 */
package com.lanretro.metro.view;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.widget.CursorAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.callbacks.QuickActionCallbacks;
import com.lanretro.metro.imagedownloader.ImageDownloader;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.util.CryptoUtils;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.nortonzone.R;

import java.io.File;

/**
 * Cursor adapter that populates the content list.
 */
public final class ContentListAdapter extends CursorAdapter {
    private final Context context;
    private final String endpointGuid;
    /**
     * Stays null when decryption fails, and that null is still handed to the image downloader.
     */
    private String authToken;
    public ImageDownloader imageLoader;
    public int thumbWidth;
    public int thumbHeight;
    public int imageViewWidthPixels;
    /**
     * Makes newView use the grid layout, sizes new grid cells and strips file extensions from
     * displayed names.
     */
    private boolean gridMode;
    /**
     * When false, non-folder rows are dimmed and the quick action button of every row is hidden.
     */
    public boolean selectable = true;
    /** Item View Holder */
    private ItemViewHolder viewHolder;
    /**
     * Receives quick action clicks through ItemClickListener, so it must be set before a
     * selectable row's button is clicked.
     */
    QuickActionCallbacks itemClickListener;
    /**
     * Delay in milliseconds before a highlight clears; stays 0 when the property is missing or not
     * all digits.
     */
    private int blinkInterval;
    /**
     * Overwritten by each bindView that requests a remote thumbnail.
     */
    private String thumbnailKey;
    /**
     * When true, offline rows are dimmed even if a downloaded copy exists on disk.
     */
    public boolean noCache = false;
    /** Highlighted Item */
    private long highlightedId = -1;

    /**
     * Instantiates a new content list adapter.
     * 
     * @param context
     *            context
     * @param serviceId
     *            servicecId
     */
    public ContentListAdapter(final Context context, final long serviceId) {
        // Starts with a null cursor, so the adapter is empty until a cursor is supplied; true
        // turns on auto-requery.
        super(context, null, true);
        LogManager.logInfo("Active ServiceId::::" + serviceId);
        ManagerProvider.getInstance().getPreferencesManager().initUserPreference(serviceId);
        this.context = context;

        long mServiceId = serviceId;
        // A serviceId of 0 falls back to the stored "serviceid" preference; initUserPreference
        // above still received the passed 0.
        if (mServiceId == 0) {
            mServiceId = ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid");
        }
        final String accessTokenKey = ManagerProvider.getInstance().getPreferencesManager().getString("access_token");
        // The key comes from the resolved id, so a 0 argument still decrypts with the stored
        // service id.
        final byte[] symmetricKey = CryptoUtils.deriveKey(mServiceId);
        try {
            authToken = CryptoUtils.decrypt(accessTokenKey, symmetricKey);
        }
        catch (Exception ex) {
            LogManager.logError("Exception caught while trying to decrypt the Authtoken = " + ex.getMessage());
        }
        endpointGuid = ManagerProvider.getInstance().getPreferencesManager().getString("endpoint_guid");

        // The token and endpoint GUID are set on the downloader before any bindView can request a
        // thumbnail.
        imageLoader = ImageDownloader.getInstance();
        imageLoader.setAuthToken(authToken);
        imageLoader.setEndpointGuid(endpointGuid);
        this.noCache = ManagerProvider.getInstance().getPreferencesManager().getBoolean("no_cache");

        final String biStr = ManagerProvider.getInstance().getResourceManager().getMetroProperty("BLINKING_INTERVAL");
        // Both checks guard parseInt: an empty value or one such as "-5" or "1.5" leaves
        // blinkInterval at 0.
        if (!TextUtils.isEmpty(biStr) && TextUtils.isDigitsOnly(biStr)) {
            this.blinkInterval = Integer.parseInt(biStr);
        }
    }

    /**
     * Sets the thumbnail size.
     * 
     * @param thumbWidth
     *            the thumb width
     * @param thumbHeight
     *            the thumb height
     */
    public void setItemSize(final int thumbWidth, final int thumbHeight) {
        this.thumbWidth = thumbWidth;
        this.thumbHeight = thumbHeight;
        // The rebind updates row contents, but grid cells are sized only when their holder is
        // first built, so existing cells keep their old size.
        notifyDataSetChanged();
    }

    /**
     * Sets the highlight id.
     * 
     * @param id
     *            the new highlight id
     */
    public void setHighlightedItemId(final long id) {
        // Only stored here; the highlight appears the next time a row with this _id is bound.
        highlightedId = id;
    }

    /**
     * Sets the item click listener.
     * 
     * @param listener
     *            the new item click listener
     */
    public void setItemClickListener(final QuickActionCallbacks listener) {
        itemClickListener = listener;
    }

    /**
     * Sets the grid mode state.
     * 
     * @param gridMode
     *            gridMode
     */
    public void setGridMode(final boolean gridMode) {
        // Sends no notification; the layout choice affects only views created after this call.
        this.gridMode = gridMode;
    }

    @Override
    public void bindView(final View view, final Context context, final Cursor cursor) {
        // Columns are looked up by name on every bind, so the cursor must carry every column read
        // below.
        final boolean isInfected =
                TextUtils.equals("INFECTED", cursor.getString(cursor
                        .getColumnIndex("file_state")));
        final long itemId = cursor.getLong(cursor.getColumnIndex("_id"));
        final String itemName = cursor.getString(cursor.getColumnIndex("name"));
        final String itemType =
                cursor.getString(cursor.getColumnIndex("type"));
        final long changedAt =
                cursor.getLong(cursor.getColumnIndex("changed_at"));
        final String opText =
                cursor.getString(cursor.getColumnIndex("operation_status"));
        final String mimeType =
                cursor.getString(cursor.getColumnIndex("mime_type"));
        // Each flag counts as set only when its column holds exactly 1.
        final boolean isFav =
                cursor.getInt(cursor.getColumnIndex("favorite")) == 1;
        final boolean isPinned =
                cursor.getInt(cursor.getColumnIndex("pin_status")) == 1;
        final boolean isShared =
                cursor.getInt(cursor.getColumnIndex("shared")) == 1;

        ImageView dnIv = null;
        ImageView quickaction = null;
        ImageView favImage = null;

        // The holder lives in the row's tag, so child lookups run only the first time a view is
        // bound, not on each reuse.
        viewHolder = (ItemViewHolder) view.getTag();
        if (viewHolder == null) {
            viewHolder = new ItemViewHolder();

            TextView tvName = null;
            ImageView thumbNailImage = null;
            TextView timeStamp = null;
            tvName = (TextView) view.findViewById(R.id.tv_itemname);
            thumbNailImage = (ImageView) view.findViewById(R.id.cl_imagecontainer);

            favImage = (ImageView) view.findViewById(R.id.fav_image);
            // Favorite and pin icons start hidden; later code shows them per item.
            favImage.setVisibility(View.GONE);
            dnIv = (ImageView) view.findViewById(R.id.favDownload_image);
            dnIv.setVisibility(View.GONE);
            quickaction = (ImageView) view.findViewById(R.id.quick_action);
            timeStamp = (TextView) view.findViewById(R.id.tv_timestamp);

            viewHolder.nameView = tvName;
            viewHolder.thumbnailView = thumbNailImage;
            viewHolder.downloadView = dnIv;
            // Grid cells are made square using the smaller thumb side, so 120 by 90 gives 90 by
            // 90. This runs only when the holder is built.
            if (this.gridMode && this.thumbHeight > 0 && this.thumbWidth > 0) {
                // calculate the image size
                final android.view.ViewGroup.LayoutParams layoutpars = view.getLayoutParams();
                final int imageSize = Math.min(this.thumbHeight, this.thumbWidth);
                layoutpars.height = layoutpars.width = imageSize;
            }
            viewHolder.timestampView = timeStamp;
            viewHolder.favoriteView = favImage;
            // Layouts without a quick action button leave this holder field null.
            if (quickaction != null) {
                viewHolder.quickActionView = quickaction;
            }
            view.setTag(viewHolder);
        }

        final String path =
                cursor.getString(cursor.getColumnIndex("downloaded_path"));
        final RelativeLayout parentLayout = (RelativeLayout) view;

        // Offline rows with no usable local copy (no path, a missing file, or noCache on) are
        // dimmed to alpha 75 with grey text.
        if (!ManagerProvider.getInstance().isInternetOn()
                && (TextUtils.isEmpty(path) || !new File(path).exists() || this.noCache)) {
            viewHolder.thumbnailView.setAlpha(75);
            viewHolder.nameView.setTextColor(Color.GRAY);
            // Non-selectable files get a transparent background, while folders keep the selector
            // background.
            if (!this.selectable && !TextUtils.equals("FOLDER", itemType)) {
                parentLayout.setBackgroundResource(android.R.color.transparent);
            }
            else {
                parentLayout.setBackgroundResource(R.drawable.searchbox_button_selector);
            }
        }
        else if (!this.selectable && !TextUtils.equals("FOLDER", itemType)) {
            viewHolder.thumbnailView.setAlpha(25);
            viewHolder.nameView.setTextColor(Color.GRAY);
            if (!this.selectable && !TextUtils.equals("FOLDER", itemType)) {
                parentLayout.setBackgroundResource(android.R.color.transparent);
            }
            else {
                parentLayout.setBackgroundResource(R.drawable.searchbox_button_selector);
            }
        }
        else {
            // All other rows are drawn at full alpha with black text, which undoes dimming left
            // over from the view's previous item.
            viewHolder.thumbnailView.setAlpha(255);
            viewHolder.nameView.setTextColor(Color.BLACK);
            parentLayout.setBackgroundResource(R.drawable.searchbox_button_selector);
        }

        // download_progress picks the pin icon. A value of 1 shows the default pin, 2 to 5 show
        // the _20 to _80 drawables, and 6 shows the completed pin. Any other value hides the icon.
        if (isPinned) {
            final int status =
                    cursor.getInt(cursor.getColumnIndex("download_progress"));
            switch (status) {
                case 1:
                    viewHolder.downloadView.setVisibility(View.VISIBLE);
                    viewHolder.downloadView.setImageResource(R.drawable.ic_pin_default);
                break;
                case 2:
                    viewHolder.downloadView.setVisibility(View.VISIBLE);
                    viewHolder.downloadView.setImageResource(R.drawable.ic_pin_20);
                break;
                case 3:
                    viewHolder.downloadView.setVisibility(View.VISIBLE);
                    viewHolder.downloadView.setImageResource(R.drawable.ic_pin_40);
                break;
                case 4:
                    viewHolder.downloadView.setVisibility(View.VISIBLE);
                    viewHolder.downloadView.setImageResource(R.drawable.ic_pin_60);
                break;
                case 5:
                    viewHolder.downloadView.setVisibility(View.VISIBLE);
                    viewHolder.downloadView.setImageResource(R.drawable.ic_pin_80);
                break;
                case 6:
                    viewHolder.downloadView.setVisibility(View.VISIBLE);
                    viewHolder.downloadView.setImageResource(R.drawable.ic_pin_completed);
                break;

                default:
                    viewHolder.downloadView.setVisibility(View.GONE);
                break;
            }
        }
        else {
            // Hidden explicitly so a reused view does not keep the previous item's pin icon.
            viewHolder.downloadView.setVisibility(View.GONE);
        }

        if (isFav) {
            viewHolder.favoriteView.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.favoriteView.setVisibility(View.GONE);
        }
        // A non-empty operation_status is shown in place of the date, and the quick action is
        // disabled while it is shown.
        if (viewHolder.timestampView != null) {
            if (TextUtils.isEmpty(opText)) {
                viewHolder.timestampView.setText(MetroUtils.formatDateWithTime(changedAt, this.context));
                viewHolder.quickActionView.setEnabled(true);
            }
            else {
                viewHolder.timestampView.setText(opText);
                viewHolder.quickActionView.setEnabled(false);
            }
        }
        if (viewHolder.quickActionView != null) {
            if (this.selectable) {
                // The item id is stored as the button's view id, and ItemClickListener reads it
                // back on click.
                viewHolder.quickActionView.setId((int) itemId);
                viewHolder.quickActionView.setClickable(true);
                // Fresh listeners on each bind replace those left by the view's previous item.
                viewHolder.quickActionView.setOnClickListener(new ItemClickListener(this));
                viewHolder.quickActionView.setOnTouchListener(new ItemTouchListener(this));
            }
            else {
                viewHolder.quickActionView.setVisibility(View.GONE);
            }
        }

        // Folders get the shared or plain folder icon. A name that matches the media folder
        // string, ignoring case, gets the auto-upload icon instead.
        if (TextUtils.equals("FOLDER", itemType)) {
            viewHolder.thumbnailView.setTag(String.valueOf(itemId));
            viewHolder.nameView.setText(itemName);
            if (isShared) {
                viewHolder.thumbnailView.setImageResource(R.drawable.ic_folder_shared);
            }
            else {
                viewHolder.thumbnailView.setImageResource(R.drawable.ic_folder);
            }

            if (MetroUtils.equalsIgnoreCaseNonEmpty(itemName, this.context.getResources().getString(
                    R.string.media_folder))) {
                viewHolder.thumbnailView.setImageResource(R.drawable.ic_folder_autoupload);
            }
        }
        else if (isInfected) {
            viewHolder.nameView.setText(itemName);
            viewHolder.thumbnailView.setScaleType(ImageView.ScaleType.FIT_XY);
            viewHolder.thumbnailView.setImageDrawable(context.getResources().getDrawable(
                    R.drawable.ic_malicious_thumb));

        }
        else {
            String name = itemName;
            // In grid mode the name loses its last extension, so "a.b.txt" shows as "a.b". A name
            // with no dot is unchanged, and ".profile" becomes empty.
            if (this.gridMode) {
                final int extendIndex = itemName.indexOf(".");
                if (extendIndex != -1) {
                    name = itemName.substring(0, itemName.lastIndexOf("."));
                }
            }
            viewHolder.nameView.setText(name);
            final int resId = MetroUtils.getFileIconForMime(mimeType);
            // A mime type with a bundled icon uses that icon. A result of -1 means there is none,
            // so a thumbnail URL is built for this id and loaded instead.
            if (resId != -1) {
                viewHolder.thumbnailView.setTag(String.valueOf(itemId));
                viewHolder.thumbnailView.setScaleType(ImageView.ScaleType.FIT_XY);
                viewHolder.thumbnailView.setImageResource(resId);

            }
            else {
                this.thumbnailKey = ManagerProvider.getInstance().getResourceManager().buildUrl(
                        2,
                        "THUMBNAIL_SERVICE", String.valueOf(itemId));
                viewHolder.thumbnailView.setTag(this.thumbnailKey);
                viewHolder.thumbnailView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageLoader.displayImage(thumbnailKey, viewHolder.thumbnailView);
            }
            // Favorite files that are neither folders nor infected get zero margins on the
            // favorite icon.
            if (isFav) {
                final RelativeLayout.LayoutParams params =
                        (RelativeLayout.LayoutParams) viewHolder.favoriteView.getLayoutParams();
                params.setMargins(0, 0, 0, 0);
                viewHolder.favoriteView.setLayoutParams(params);
            }

        }

        // A match highlights the row once. The id is cleared first so later rebinds draw white,
        // and ClearHighlightTask restores white after blinkInterval ms through a Handler on this
        // thread's looper.
        if (this.highlightedId == itemId) {
            highlightedId = -1;
            view.setBackgroundColor(context.getResources().getColor(R.color.contact_bg));
            new Handler().postDelayed(new ClearHighlightTask(this, view), this.blinkInterval);
        }
        else {
            view.setBackgroundColor(Color.WHITE);
        }
    }

    @Override
    public View newView(final Context context, final Cursor cursor, final ViewGroup viewGroup) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Grid mode inflates the grid cell layout and list mode the checkbox row; attachToRoot is
        // false because the list adds the view itself.
        return this.gridMode ? inflater.inflate(R.layout.contentlisting_grid_layout, viewGroup,
                false) : inflater.inflate(R.layout.content_listitem_checkbox_row, viewGroup, false);
    }
}
