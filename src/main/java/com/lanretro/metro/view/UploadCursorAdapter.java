/*
 * Binds rows of an upload cursor to uploadprogress_row views. Each row shows an icon or thumbnail
 * chosen by media type, the file name, and a status section with progress, waiting, failure or
 * completion. Child views are cached in an UploadViewHolder stored as the row's tag. When actions
 * are enabled, the quick-action image gets UploadClickListener to report the upload id to the
 * QuickActionCallbacks, and UploadTouchListener for pressed feedback. setListener must be called
 * before any action is clicked.
 */
package com.lanretro.metro.view;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.callbacks.QuickActionCallbacks;
import com.lanretro.metro.imagedownloader.ImageDownloader;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.nortonzone.R;

import java.io.File;
import java.util.Locale;

public final class UploadCursorAdapter extends HeaderCursorAdapter {

	public int viewType = 1;
	/**
	 * When false, the quick-action image is hidden and no click or touch listeners are attached.
	 */
	public boolean showActions = true;

	private final ImageDownloader imageDownloader;
	/**
	 * Holds the holder of the row being bound; each bindView call reassigns it, so it is only
	 * meaningful within that call.
	 */
	private UploadViewHolder holder;
	/**
	 * Package-private so UploadClickListener can reach it; it is read at click time, not at bind
	 * time.
	 */
	QuickActionCallbacks listener;
	public int position = 0;

	public UploadCursorAdapter(Context context) {
		super(context);
		this.imageDownloader = ImageDownloader.getInstance();
	}

	/**
	 * Sets the listener notified when the quick action of a row is clicked.
	 * 
	 * @param listener
	 *            callbacks receiving the id of the clicked upload row
	 */
	public void setListener(QuickActionCallbacks listener) {
		this.listener = listener;
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {

		// Every column must be present in the cursor, or getColumnIndexOrThrow throws
		// IllegalArgumentException.
		final int upload_id = cursor.getInt(cursor
				.getColumnIndexOrThrow("_id"));
		final String upload_filename = cursor.getString(cursor
				.getColumnIndexOrThrow("name"));
		final int status = cursor.getInt(cursor
				.getColumnIndexOrThrow("status"));
		final String size = cursor.getString(cursor
				.getColumnIndexOrThrow("size"));
		final String downloaded_size = cursor.getString(cursor
				.getColumnIndexOrThrow("downloaded_size"));
		String upload_file_folder_path = cursor.getString(cursor
				.getColumnIndexOrThrow("folderpath"));
		String mimeType = cursor.getString(cursor
				.getColumnIndexOrThrow("mimetype"));
		final long uploadDate = cursor.getLong(cursor
				.getColumnIndexOrThrow("upload_date"));
		final String error_status = cursor.getString(cursor
				.getColumnIndexOrThrow("error_status"));
		final long serviceItemId = cursor.getLong(cursor
				.getColumnIndexOrThrow("serviceitem_id"));

		// A recycled row already carries its holder; only a newly inflated row needs the
		// findViewById lookups below.
		holder = (UploadViewHolder) view.getTag();

		if (holder == null) {
			holder = new UploadViewHolder();
			final TextView titleTextValue = (TextView) view
					.findViewById(R.id.uprowtext);
			final ImageView uplaod_file_thumb = (ImageView) view
					.findViewById(R.id.upload_file_thumb);
			final ImageView statusImageView = (ImageView) view
					.findViewById(R.id.uprowstatus);
			final ImageView actionImageView = (ImageView) view
					.findViewById(R.id.uploadQuickAction);
			final ProgressBar progressBar = (ProgressBar) view
					.findViewById(R.id.upload_progressbar);
			TextView sizeDetails = (TextView) view
					.findViewById(R.id.uploadSizeDetails);
			final TextView uploadDateView = (TextView) view
					.findViewById(R.id.uploadDate);
			LinearLayout progressViewLayout = (LinearLayout) view
					.findViewById(R.id.uploadProgress);
			holder.titleView = titleTextValue;
			holder.thumbView = uplaod_file_thumb;
			holder.statusIcon = statusImageView;
			holder.actionView = actionImageView;
			holder.progressBar = progressBar;
			holder.sizeView = sizeDetails;
			holder.dateView = uploadDateView;
			holder.progressLayout = progressViewLayout;
			view.setTag(holder);
		}

		// The mime type from the cursor picks the icon path: 0 for unknown, 1001 for images, and a
		// name-based icon for anything else.
		final int mediaTypeCode = MetroUtils.getMediaTypeCode(mimeType);
		switch (mediaTypeCode) {
		case 0:
			// unknown media type: resolve the icon from the file extension
			final int extensionIndex = upload_filename.lastIndexOf('.');
			if (extensionIndex != -1) {
				// Extension
				String urlExtension = upload_filename.substring(
						extensionIndex + 1).toLowerCase(Locale.US);
				// Mime type
				MimeTypeMap mime = MimeTypeMap.getSingleton();
				mimeType = mime.getMimeTypeFromExtension(urlExtension);
				holder.thumbView
						.setImageResource(MetroUtils.getFileIconForMime(mimeType));
			} else {
				holder.thumbView.setImageResource(R.drawable.file);
			}
			break;

		case 1001:
			// image: show a thumbnail
			if (upload_file_folder_path != null) {
				// Content URIs are displayed as they are; other paths use the server thumbnail
				// when the item already has a service id, or else the local file at folder plus
				// file name.
				if (upload_file_folder_path.contains("content:")) {
					imageDownloader.displayImage(upload_file_folder_path,
							holder.thumbView);
				} else {
					if (serviceItemId > 0) {
						String uri = ManagerProvider
								.getInstance()
								.getResourceManager()
								.buildUrl(2,
										"THUMBNAIL_SERVICE",
										String.valueOf(serviceItemId));

						imageDownloader.displayImage(uri, holder.thumbView);
					} else {
						String filePath = upload_file_folder_path
								+ File.separator + upload_filename;
						Uri uri = Uri.fromFile(new File(filePath));
						imageDownloader.displayImage(uri.toString(), holder.thumbView);
					}
				}
			}
			break;

		default:
			holder.thumbView
			.setImageResource(MetroUtils.getFileIconForName(upload_filename));
			break;
		}
		holder.titleView.setText(upload_filename);

		// Status values other than 0 to 3 change none of the views below, so a recycled row keeps
		// what it last showed.
		switch (status) {
		case 0:
			// partially uploaded

			holder.progressLayout.setVisibility(View.VISIBLE);
			holder.statusIcon.setVisibility(View.INVISIBLE);
			holder.progressBar.setVisibility(View.VISIBLE);
			holder.progressBar.setIndeterminate(false);

			// Calculate Progress.
			holder.progressBar.setMax(100);
			// Percentage rounded half up: 2 of 3 bytes gives 66.67 plus 0.5, which truncates to
			// 67. Both size columns must hold numeric strings, otherwise parsing throws.
			final byte progress = (byte) (100 * Double.parseDouble(downloaded_size)
					/ Double.parseDouble(size) + 0.5);
			holder.progressBar.setProgress(progress);

			holder.dateView.setVisibility(View.GONE);
			holder.sizeView.setVisibility(View.VISIBLE);
			holder.sizeView.setTextColor(Color.LTGRAY);
			// Arguments for the upload_progress_format string, in this order: percentage, bytes
			// sent, total bytes.
			Object[] params = new Object[] {
					MetroUtils.formatPercentage(Long.parseLong(downloaded_size),
							Long.parseLong(size), context),
					MetroUtils.formatFileSizeDefault(Long.parseLong(downloaded_size),
							context),
					MetroUtils.formatFileSizeDefault(Long.parseLong(size),
							context) };
			String progressValue = MetroUtils
					.formatMessage(params, context.getResources().getString(
							R.string.upload_progress_format));
			holder.sizeView.setText(progressValue);
			break;

		case 1:
			// waiting for upload
			holder.statusIcon.setVisibility(View.INVISIBLE);
			holder.progressBar.setVisibility(View.VISIBLE);
			// Indeterminate because nothing has been sent yet, so there is no fraction to show.
			holder.progressBar.setIndeterminate(true);
			holder.sizeView.setVisibility(View.VISIBLE);
			holder.sizeView.setTextColor(Color.LTGRAY);
			holder.sizeView.setText(context.getResources().getString(
					R.string.waitingForUpload));
			holder.dateView.setVisibility(View.GONE);
			holder.progressLayout.setVisibility(View.GONE);
			break;

		case 2:
			// upload failed
			holder.statusIcon.setVisibility(View.VISIBLE);
			holder.progressBar.setVisibility(View.INVISIBLE);
			holder.sizeView.setVisibility(View.GONE);
			holder.statusIcon.setImageResource(R.drawable.error_icon);
			holder.dateView.setVisibility(View.VISIBLE);
			// A stored error message takes precedence; without one, the row shows the upload date
			// and size like a completed row, but in red.
			if (error_status != null) {
				holder.dateView.setText(error_status);
			} else {
				holder.dateView.setText(MetroUtils.formatDateWithTime(uploadDate,
						context)
						+ " - "
						+ MetroUtils.formatFileSizeDefault(Long.parseLong(size),
								context));
			}
			holder.dateView.setTextColor(Color.RED);
			break;

		case 3:
			// upload completed
			holder.statusIcon.setVisibility(View.VISIBLE);
			holder.progressBar.setVisibility(View.INVISIBLE);
			holder.sizeView.setVisibility(View.GONE);
			holder.statusIcon.setImageResource(R.drawable.check_icon);
			holder.dateView.setVisibility(View.VISIBLE);
			holder.dateView.setText(MetroUtils.formatDateWithTime(uploadDate,
					context)
					+ " - "
					+ MetroUtils.formatFileSizeDefault(Long.parseLong(size), context));
			holder.dateView.setTextColor(Color.LTGRAY);
			break;
		}

		if (showActions) {
			// The action view's id is overwritten with the upload id so UploadClickListener can
			// report which row was clicked. New listeners are created on each bind.
			holder.actionView.setId(upload_id);
			holder.actionView.setClickable(true);
			holder.actionView.setOnClickListener(new UploadClickListener(this));
			holder.actionView.setOnTouchListener(new UploadTouchListener(this));
		} else
			holder.actionView.setVisibility(View.GONE);

	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		// Inflates without attaching to the parent, then binds the cursor's current row into the
		// new view straight away.
		LayoutInflater inflater = LayoutInflater.from(context);
		final View view = inflater.inflate(R.layout.uploadprogress_row, parent,
				false);
		bindView(view, context, cursor);
		return view;
	}

}
