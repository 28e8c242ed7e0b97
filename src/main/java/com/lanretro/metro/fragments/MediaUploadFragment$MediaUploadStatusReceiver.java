/*
 * Turns local broadcasts from the upload service into display updates and state changes on the
 * owning MediaUploadFragment. A broadcast is acted on only while the fragment is attached, its
 * state is 8 (upload in progress) and the broadcast's service_id equals the fragment's serviceId.
 * Start and per-file events refresh the thumbnail, the progress line and the pending count.
 * Completion, failure, full storage and network errors hand over to setState with states 9, 16, 15
 * and 17. Because every one of those states leaves 8, any later progress broadcasts are dropped
 * until the flow returns to state 8.
 */
package com.lanretro.metro.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.util.AutoUploadUtils;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.nortonzone.R;

public class MediaUploadFragment$MediaUploadStatusReceiver extends BroadcastReceiver {

    /**
     * Fragment whose views, fields and state machine every broadcast reads and drives; it is set
     * once in the constructor and never replaced.
     */
    final MediaUploadFragment owner;

    public MediaUploadFragment$MediaUploadStatusReceiver(MediaUploadFragment fragment) {
        super();
        owner = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Checking the state first means that a progress event arriving after completion or
        // failure cannot overwrite the final status shown.
        if (owner.isAttachedAndActive() && owner.state == 8) {
            // A missing extra yields 0, which matches only when the fragment's serviceId is also
            // 0.
            long service = intent.getLongExtra("service_id", 0);
            if (service == owner.serviceId) {
                if (TextUtils.equals(intent.getAction(), "com.lanretro.metro.services.ACTION_MEDIA_START_PROGRESS")) {
                    owner.updateQuickActionVisibility();
                    Drawable drawable = owner.thumbView.getDrawable();
                    if (drawable instanceof BitmapDrawable) {
                        Bitmap thumb = ((BitmapDrawable) drawable).getBitmap();
                        if (thumb.isRecycled()) {
                            thumb.recycle();
                        }
                    }

                    // The media folder is looked up again because it can disappear while an upload
                    // is in progress.
                    boolean hasfolder = owner.hasMediaFolder();
                    if (!hasfolder) {
                        // Without the folder, sync is stopped and state 3 requests the folder
                        // again; this also moves the state off 8, so later broadcasts for this run
                        // are ignored.
                        AutoUploadUtils.stopMediaSync(owner.serviceId);
                        owner.setState(3);
                    }
                    else {
                        String filePath = intent.getStringExtra("file_path");
                        // The current title is reused so the item count already shown stays in
                        // place, while the new file's thumbnail replaces the old one with the bar
                        // hidden.
                        owner.showFileStatus(owner.titleView.getText().toString(), filePath, 0);
                    }
                }
                else if (TextUtils.equals(intent.getAction(), "com.lanretro.metro.services.ACTION_MEDIA_UPDATE_PROGRESS")) {
                    String fileName = intent.getStringExtra("file_name");
                    int progress = intent.getIntExtra("progress_so_far", 0);
                    // Despite its name, suffix holds the file's total size; the total and the
                    // bytes sent are formatted and passed in the order name, sent, total, percent
                    // to the uploading format string.
                    long suffix = intent.getLongExtra("file_size", 0);
                    long bytetransfered = intent.getLongExtra("bytes_transfered", 0);
                    String size = MetroUtils.formatFileSize(suffix, 2, owner.activity);
                    String size2 = MetroUtils.formatFileSize(bytetransfered, 2, owner.activity);
                    String messageFormat = owner.getString(R.string.uploading_string_format);
                    owner.updateProgress(progress, View.VISIBLE, MetroUtils.formatMessage(new Object[] {
                            fileName, size2, size, progress
                    }, messageFormat));
                }
                else if (TextUtils.equals(intent.getAction(), "com.lanretro.metro.services.ACTION_MEDIA_FILE_COMPLETE")) {
                    owner.updateQuickActionVisibility();
                    // The pending count is read from the database for the broadcast's service; at
                    // zero nothing is redrawn here, so the previous display stays until
                    // ACTION_MEDIA_COMPLETE arrives.
                    int count = ManagerProvider.getInstance().getDbManager().countPendingMedia(service);
                    String countString = owner.formatItemCount(count);
                    if (count > 0) {
                        owner.showStatusWithIcon(countString,
                                R.drawable.ic_silde_menu_photos_icon,
                                owner.getString(R.string.waiting_to_upload_media));
                    }
                }
                else if (TextUtils.equals(intent.getAction(), "com.lanretro.metro.services.ACTION_MEDIA_COMPLETE")) {
                    // 9 shares its display with 10: the complete message, or the restricted-item
                    // count when there is one.
                    owner.setState(9);
                }
                else if (TextUtils.equals(intent.getAction(), "com.lanretro.metro.services.ACTION_MEDIA_FAILURE")) {
                    owner.setState(16);
                }
                else if (TextUtils.equals(intent.getAction(), "com.lanretro.metro.services.ACTION_MEDIA_ACCOUNT_STORAGE_FULL")) {
                    owner.setState(15);
                }
                else if (TextUtils.equals(intent.getAction(), "com.lanretro.metro.services.ACTION_MEDIA_NETWORK_ERROR")) {
                    owner.setState(17);
                }
            }
        }
    }

}
