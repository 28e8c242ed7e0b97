/*
 * Feeds a gallery of ServiceItemVO images one page at a time. getView builds a page from
 * metro_gallery_view_layout and picks one of four outcomes: a malicious-file notice, a download
 * started by the activity, a thumbnail from the thumbnail service, or a locally decoded bitmap.
 * The page built last is kept together with its position, so a repeat request for that position
 * returns the same view until clearSelection resets it. Decoded bitmaps are stored back on the
 * items as thumbnails, and the callbacks show or hide the gallery controls. The context must be a
 * MetroGalleryViewActivity, and setItems must be called before any count or view is requested.
 */
package com.lanretro.metro.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanretro.metro.activities.MetroGalleryViewActivity;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.activities.MetroGalleryControlListener;
import com.lanretro.metro.imagedownloader.ImageDownloader;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.util.SampledBitmapDecoder;
import com.lanretro.metro.vo.ServiceItemVO;
import com.lanretro.nortonzone.R;
import com.lanretro.resources.StyleableIds;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The class is a custom Image Adapter for feeding the Viewpager.
 * 
 */
public class GalleryImageAdapter extends BaseAdapter {
	
	private static final String TAG = "Metro "
			+ GalleryImageAdapter.class.getCanonicalName();
	/**
	 * Used to show or hide the gallery controls, and also set as the zoom listener of each page's
	 * ZoomableImageView.
	 */
	private final MetroGalleryControlListener callbacks;
	private final Context context;
	/**
	 * Upper bound for both width and height when a local file is decoded, so large images are
	 * sampled down before they reach memory.
	 */
	private int thumbnailSize;
	/**
	 * Read from the "no_cache" preference. When true and there is no connection, even a valid
	 * local copy is not shown and the thumbnail service is used instead.
	 */
	private boolean offlineMode = false;
	/**
	 * Position of the page held in cachedView; -1 means none, so the next getView call always
	 * builds a fresh page.
	 */
	public int selectedPosition = -1;
	private ArrayList<ServiceItemVO> items;
	private View cachedView;
	
	/**
	 * Image view of the page built most recently; loadThumbnail draws into it, so it must be
	 * called only after getView has set it for the same rowView.
	 */
	private ImageView imageView;

	public GalleryImageAdapter(Context context,
			MetroGalleryControlListener callbacks, int imageSize) {
		this.context = context;
		this.callbacks = callbacks;
		final TypedArray a = this.context
				.obtainStyledAttributes(StyleableIds.GalleryTheme);
		a.recycle();
		this.thumbnailSize = imageSize;
		// Read once here, so a later change to the preference takes effect only for a new adapter.
		this.offlineMode = ManagerProvider.getInstance().getPreferencesManager().getBoolean("no_cache");
	}

	/**
	 * Method to load the thumbnail of a file from the thumbnail service
	 * instead of the local copy.
	 * 
	 * @param serviceId
	 *            serviceId
	 * @param rowView
	 *            rowView
	 */
	private void loadThumbnail(long serviceId, View rowView) {
		// Hides the controls because a thumbnail page has no full image to act on, then shows the
		// offline message in the title view.
		callbacks.hideControls();
		final TextView errorTextValue = ((TextView) rowView
				.findViewById(R.id.gv_pbtitle));
		errorTextValue.setText(((MetroGalleryViewActivity) context)
				.getString(R.string.offline_file_detailview));
		// The URL is built with the item's service id as the only argument of the thumbnail
		// service.
		String downloadUrl = ManagerProvider
				.getInstance()
				.getResourceManager()
				.buildUrl(2,
						"THUMBNAIL_SERVICE",
						String.valueOf(serviceId));

		final ImageDownloader imageDownloader = ImageDownloader.getInstance();
		// FIT_XY stretches the small thumbnail to fill the page instead of keeping its aspect
		// ratio.
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		imageDownloader.displayImage(downloadUrl, imageView);
		final ProgressBar progressBar = (ProgressBar) rowView
				.findViewById(R.id.gv_progressbar);
		progressBar.setVisibility(View.INVISIBLE);
	}

	/**
	 * Method to remove the items at the given position.
	 * 
	 * @param position
	 *            Position of the item in the viewpager
	 * @return List the list of items after the corresponding item is removed
	 */
	public final ArrayList<ServiceItemVO> removeItem(int position) {
		// Throws IndexOutOfBoundsException for a bad position. selectedPosition is not changed, so
		// unless clearSelection is called, getView for the same position keeps returning the page
		// of the removed item.
		this.items.remove(position);
		return this.items;
	}

	/**
	 * Method to make the selected position to -1.
	 */
	public final void clearSelection() {
		this.selectedPosition = -1;
	}

	/**
	 * Method to set the list of items
	 * 
	 * @param list
	 *            The list of items
	 */
	public final void setItems(ArrayList<ServiceItemVO> list) {
		// The list is stored, not copied, so later changes by the caller show up directly in
		// getCount and getView.
		this.items = list;
	}

	/**
	 * Method to get the list of Items
	 * 
	 * @return List The list of items
	 */
	public final ArrayList<ServiceItemVO> getItems() {
		return this.items;
	}

	@Override
	public int getCount() {
		// Throws NullPointerException until setItems has been called.
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return this.items.get(position).getId();
	}

	@Override
	public View getView(final int position, View convertView,
			ViewGroup parent) {

		View rowView = null;
		LayoutInflater rowInflater = null;

		// A new page is built only when the position differs from the cached one. Otherwise the
		// view from the previous call is returned unchanged, even if the item behind it has
		// changed.
		if (this.selectedPosition != position) {
			this.selectedPosition = position;
			rowInflater = LayoutInflater.from(this.context);
			rowView = rowInflater.inflate(R.layout.metro_gallery_view_layout,parent, false);
			imageView = (ImageView) rowView.findViewById(R.id.gv_pbimage);
			final ServiceItemVO current = this.items.get(position);
			final String downloadPath = this.items.get(position).getDownloadedPath();
			final String fileName = this.items.get(position).getName();
			LogManager.logDebug(GalleryImageAdapter.TAG+ ":: getView :: IMAGE ID::"+ current.getId());
			LogManager.logDebug(GalleryImageAdapter.TAG+ ":: getView :: IMAGE NAME::"+ fileName);
			LogManager.logDebug(GalleryImageAdapter.TAG+ ":: getView :: IMAGE PATH::"+ downloadPath);
			// An infected file is never loaded or downloaded: the warning texts are shown, and the
			// spinner, the zoomable image and the title are hidden.
			if (TextUtils.equals("INFECTED",this.items.get(position).getFileState())) {
				final TextView titleTextValue = (TextView) rowView.findViewById(R.id.gv_malicious_file_text);
                titleTextValue.setVisibility(View.VISIBLE);
				final TextView descTextValue = (TextView) rowView.findViewById(R.id.gv_malicious_file_desc_text);
				descTextValue.setVisibility(View.VISIBLE);
				descTextValue.setText(String.format(this.context.getResources()
                         .getString(R.string.error_malicious_desc), fileName));
				final TextView errorTextValue = (TextView) rowView.findViewById(R.id.gv_pbtitle);
				final ProgressBar progressBar = (ProgressBar) rowView.findViewById(R.id.gv_progressbar);
				progressBar.setVisibility(View.INVISIBLE);
				final ZoomableImageView zoomableImageViewTemp = (ZoomableImageView) rowView.findViewById(R.id.image_view);
				zoomableImageViewTemp.setVisibility(View.INVISIBLE);
				errorTextValue.setVisibility(View.INVISIBLE);
			} else {
				final String localHash = current.getFileHash();
				final String downloadHash = current.getDownloadFileHash();
				final long serverRevision = current.getCloudRevision();
				final long downloadedRevision = current.getLocalRevision();
				LogManager.logDebug(GalleryImageAdapter.TAG+ ":: getView :: Cloud Revision ::"+ serverRevision + ":: Local Revision ::"+ downloadedRevision);
				final ZoomableImageView zoomableImageView = (ZoomableImageView) rowView.findViewById(R.id.image_view);
				zoomableImageView.setZoomListener(callbacks);
				// The local copy is treated as stale, and a fresh copy is fetched, in four cases:
				// no path, a missing file, no download hash while the cloud revision is newer, or
				// a download hash that differs from the file hash. Example: empty download hash,
				// cloud revision 5, local revision 4 gives a refetch.
				if (TextUtils.isEmpty(downloadPath)
						|| !new File(downloadPath).exists()
						|| (TextUtils.isEmpty(downloadHash)
								&& (serverRevision > downloadedRevision))
						|| (!TextUtils.isEmpty(downloadHash) && (!TextUtils
								.equals(localHash, downloadHash)))) {
					// Drops any cached bitmap so an outdated image is not reused once the new copy
					// arrives.
					this.items.get(position).setThumbnail((Bitmap)null);
					final long serviceId = current.getId();
					final MetroGalleryViewActivity activity = (MetroGalleryViewActivity) context;
					// With a connection the activity downloads the full file into this page;
					// without one only the server thumbnail can be shown.
					if (ManagerProvider.getInstance().isInternetOn()) {
						LogManager.logDebug(this,
								"::::::::INTERNET CONNECTION AVAILABLE");
						activity.startDownload(rowView, serviceId);
					} else {
						LogManager.logDebug(this,
								"::::::::INTERNET CONNECTION NOT AVAILABLE");
						this.loadThumbnail(serviceId, rowView);
					}
				} else {
					
					if (!this.offlineMode
							|| ManagerProvider.getInstance().isInternetOn()) {
						
						String errorMessage = null;
						int errorMessageID = R.string.error_image_file_string;
						Bitmap imageBitmap = null;
                        
                        // Order of tries: the bitmap already cached on the item, then a
                        // zero-length check that shows the empty-file message, then a sampled
                        // decode of the file.
                        Bitmap bitmap = this.items.get(position).getThumbnail();
                        if (bitmap != null) {
                            imageBitmap = bitmap;
                        } else if (new File(downloadPath).length() == 0){
                            errorMessageID = R.string.empty_file_string;
                        } else {
                            
                            try {
                                File mImprintFile = new File(downloadPath);
                                /** Decode a bitmap sampled down to the thumbnail size **/
                                LogManager.logDebug(this,"MetroGalleryImageAdapter::: getBitmap::: Before Decoding file: " + mImprintFile.toString());
                                imageBitmap = SampledBitmapDecoder.decodeSampledBitmap(mImprintFile.toString(), thumbnailSize, thumbnailSize);
                            } catch (OutOfMemoryError error) {
                                errorMessage = error.getMessage();
                                LogManager.logError(this, errorMessage);
                                ((TextView) rowView.findViewById(R.id.gv_pbtitle)).setText(R.string.error_out_of_memory_string);
                                imageBitmap = null;
                                errorMessageID = R.string.error_out_of_memory_string;
                            }
                            LogManager.logDebug(this,"MetroGalleryImageAdapter::: getBitmap::: After Decoding file: " + downloadPath);
                        }
                        
						if (imageBitmap == null) {
							// When the bitmap failed to load, there is no download hash and the
							// revisions match, the current file hash is written to the database
							// and to the item. Later calls then compare hashes, and the stale
							// check at the top stays false while the file hash is unchanged.
							if (TextUtils.isEmpty(downloadHash)
									&& (serverRevision == downloadedRevision)) {
								// The database update is scoped by the service id stored in
								// preferences, with 0 when none is stored.
								final long serviceId = ManagerProvider.getInstance().getPreferencesManager()
										.getLong("serviceid", 0L);
								final HashMap<String, String> values = new HashMap<String, String>(
										1);
								values.put("local_file_hash", localHash);
								final String whereCondition = "_id = ? ";
								final String[] whereArgs = new String[] { String
										.valueOf(current.getId()) };
								ManagerProvider.getInstance().getDbManager()
										.updateCloudContentWithCount(serviceId, values, whereCondition, whereArgs);
								current.setDownloadFileHash(localHash);
							}
							final ProgressBar progressBar = (ProgressBar) rowView
									.findViewById(R.id.gv_progressbar);
							progressBar.setVisibility(View.INVISIBLE);
							final TextView errorTextValue = (TextView) rowView
									.findViewById(R.id.gv_pbtitle);
							errorTextValue.setVisibility(View.VISIBLE);
							// errorMessageID is the generic image error unless the file was empty
							// or the decode ran out of memory.
							errorTextValue.setText(errorMessageID);
						} else {
                        	if (!ManagerProvider.getInstance().isInternetOn()) {
        						callbacks.hideControls();
        					}
            
							zoomableImageView.setImage(imageBitmap);
							// Caching the decoded bitmap on the item lets a rebuilt page for this
							// item skip the decode.
							this.items.get(position).setThumbnail(imageBitmap);
							callbacks.showControls();
							final TextView errorTextValue = (TextView) rowView.findViewById(R.id.gv_pbtitle);
							errorTextValue.setVisibility(View.INVISIBLE);
							final ProgressBar progressBar = (ProgressBar) rowView
									.findViewById(R.id.gv_progressbar);
							progressBar.setVisibility(View.INVISIBLE);
						}
					} else {
						/**
						 * Mobile offline viewing is disabled and there is no
						 * connection: even the image which is already
						 * downloaded is not displayed, the thumbnail is
						 * loaded instead.
						 */
						LogManager
								.logDebug(this,
										"::::::::MOBILE OFFLINE VIEWING DISABLED. So preventing the image from displaying in Offline mode");
						this.loadThumbnail(current.getId(), rowView);
					}
				}
			}
			// The cached page is returned for repeat requests of the same position.
			this.cachedView = rowView;
			// Asks the runtime for a collection after each new page, since every page may hold a
			// large decoded bitmap.
			System.gc();
		} else {
			rowView = this.cachedView;
		}
		return rowView;
	}

}
