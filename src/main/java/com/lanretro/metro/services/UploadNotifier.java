package com.lanretro.metro.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.lanretro.metro.activities.MetroTabActivity;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.nortonzone.R;

/**
 * Builds and updates upload notifications. showUploadResult posts under the service id, which is
 * also each PendingIntent's request code.
 */
public final class UploadNotifier
{
    Context context = null;
    private NotificationManager notificationManager;
    private final int notificationId = 100;
    private Intent uploadIntent;
    private PendingIntent uploadPendingIntent;

    public UploadNotifier(Context context2)
    {
        super();
        context = context2;
        notificationManager = ((NotificationManager)context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    public final Notification createUploadNotification(String serviceId, String userName)
    {
        // Builds the notification without posting it. serviceId must parse as an int because it
        // becomes the PendingIntent request code.
        Notification notification = new Notification(R.drawable.logo, context.getResources().getString(R.string.startuploadmsg), System.currentTimeMillis());
        // FLAG_ONGOING_EVENT: the user cannot swipe the notification away while the
        // upload runs.
        notification.flags = Notification.FLAG_ONGOING_EVENT | notification.flags;
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_upload", true);
        bundle.putString("upload_serviceid", serviceId);
        uploadIntent = new Intent(context.getApplicationContext(), MetroTabActivity.class);
        uploadIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        uploadIntent.setAction("com.lanretro.metro.UPLOAD_NOTIFICATION");
        uploadIntent.putExtras(bundle);
        uploadIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // A separate request code per service id keeps each PendingIntent and its extras apart.
        // With flags 0, an equal intent under the same code would reuse the old one. A non-numeric
        // serviceId throws NumberFormatException.
        uploadPendingIntent = PendingIntent.getActivity(context.getApplicationContext(), Integer.valueOf(serviceId).intValue(), uploadIntent, 0);
        notification.contentIntent = uploadPendingIntent;
        RemoteViews remoteviews = new RemoteViews(context.getApplicationContext().getPackageName(), R.layout.upload_progress);
        notification.contentView = remoteviews;
        remoteviews.setImageViewResource(R.id.status_icon, R.drawable.logo);
        // The bar stays indeterminate (last argument true) until updateUploadProgress supplies a
        // percentage.
        notification.contentView.setProgressBar(R.id.status_progress, 100, 0, true);
        notification.contentView.setTextViewText(R.id.progress_user_name, (new StringBuilder()).append(context.getString(R.string.uploadstarts)).append(" ").append(userName).toString());
        return notification;
    }

    public final void cancelAllNotifications()
    {
        notificationManager.cancelAll();
    }

    public final void showUploadResult(int serviceId, String userName, int uploaded, int failed, int cancelled)
    {
        String statusText = context.getResources().getString(R.string.uploadcomplete);
        String title = statusText;
        // Check order decides the title. All counts 0 shows cancelled, uploaded=0,failed=2 shows
        // failed, and any uploaded>0 shows complete.
        if(uploaded <= 0 && failed <= 0 && cancelled >= 0)
            title = context.getResources().getString(R.string.uploadcanceled);
        else
        if(uploaded <= 0 && failed >= 0)
            title = context.getResources().getString(R.string.uploadfailed);
        Notification notification = new Notification(R.drawable.logo, title, System.currentTimeMillis());
        // FLAG_AUTO_CANCEL: tapping the result dismisses it, unlike the ongoing
        // progress notification.
        notification.flags = Notification.FLAG_AUTO_CANCEL | notification.flags;
        uploadIntent = new Intent(context.getApplicationContext(), MetroTabActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("upload_serviceid", String.valueOf(serviceId));
        bundle.putBoolean("is_upload", true);
        uploadIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        uploadIntent.setAction("com.lanretro.metro.UPLOAD_NOTIFICATION");
        uploadIntent.putExtras(bundle);
        uploadPendingIntent = PendingIntent.getActivity(context.getApplicationContext(), serviceId, uploadIntent, 0);
        notification.contentIntent = uploadPendingIntent;
        RemoteViews remoteviews = new RemoteViews(context.getApplicationContext().getPackageName(), R.layout.upload_complete_progress);
        notification.contentView = remoteviews;
        remoteviews.setImageViewResource(R.id.status_icon, R.drawable.logo);
        notification.contentView.setTextViewText(R.id.username, userName);
        // The first match wins, e.g. uploaded=3,failed=0,cancelled=2 uses type7. When no count is
        // positive and they are not all zero, some count is negative and the status text is empty.
        if(uploaded > 0 && failed > 0 && cancelled > 0)
            statusText = String.format(context.getString(R.string.uploadcomplete_type5), new Object[] {
                Integer.valueOf(uploaded), Integer.valueOf(failed), Integer.valueOf(cancelled)
            });
        else
        if(uploaded > 0 && cancelled > 0)
            statusText = String.format(context.getString(R.string.uploadcomplete_type7), new Object[] {
                Integer.valueOf(uploaded), Integer.valueOf(cancelled)
            });
        else
        if(failed > 0 && cancelled > 0)
            statusText = String.format(context.getString(R.string.uploadcomplete_type8), new Object[] {
                Integer.valueOf(failed), Integer.valueOf(cancelled)
            });
        else
        if(uploaded > 0 && failed > 0)
            statusText = String.format(context.getString(R.string.uploadcomplete_type1), new Object[] {
                Integer.valueOf(uploaded), Integer.valueOf(failed)
            });
        else
        if(uploaded > 0)
            statusText = String.format(context.getString(R.string.uploadcomplete_type2), new Object[] {
                Integer.valueOf(uploaded)
            });
        else
        if(failed > 0)
            statusText = String.format(context.getString(R.string.uploadcomplete_type3), new Object[] {
                Integer.valueOf(failed)
            });
        else
        if(cancelled > 0)
            statusText = String.format(context.getString(R.string.uploadcomplete_type6), new Object[] {
                Integer.valueOf(cancelled)
            });
        else
        if(uploaded == 0 && failed == 0 && cancelled == 0)
            statusText = String.format(context.getString(R.string.uploadcomplete_type4), new Object[0]);
        else
            statusText = "";
        notification.contentView.setTextViewText(R.id.status_text, statusText);
        // This is the same id as the request code, so cancelNotification(serviceId) removes this
        // result.
        notificationManager.notify(serviceId, notification);
    }

    public final void cancelNotification(long serviceId)
    {
        if(notificationManager == null)
            notificationManager = (NotificationManager)context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // The cast keeps only the low 32 bits, so a larger id would not match the id the
        // notification was posted under.
        notificationManager.cancel((int)serviceId);
    }

    public final void updateItemProgress(Notification notification, int serviceId, String fileName, int fileCount)
    {
        // A fresh view drops text set earlier, such as the user-name line from
        // createUploadNotification, and resets the bar to a determinate 0.
        notification.contentView = new RemoteViews(context.getApplicationContext().getPackageName(), R.layout.upload_progress);
        notification.contentView.setImageViewResource(R.id.status_icon, R.drawable.logo);
        // The index is always 1, e.g. "a.jpg  - 1 / 3".
        notification.contentView.setTextViewText(R.id.progress_item_name, (new StringBuilder()).append(fileName).append("  - 1 / ").append(fileCount).toString());
        notification.contentView.setProgressBar(R.id.status_progress, 100, 0, false);
        notificationManager.notify(serviceId, notification);
    }

    public final void updateUploadProgress(Notification notification, int serviceId, String fileName, int percent, long uploadedSize, long totalSize)
    {
        // This reuses the existing contentView, which must already be set. percent is out of a max of
        // 100, e.g. percent=40 fills 40% of the bar.
        notification.contentView.setTextViewText(R.id.progress_item_name, (new StringBuilder()).append(fileName).append(" - ").append(MetroUtils.formatFileSizeDefault(uploadedSize, context)).append(" / ").append(MetroUtils.formatFileSizeDefault(totalSize, context)).toString());
        notification.contentView.setProgressBar(R.id.status_progress, 100, percent, false);
        notificationManager.notify(serviceId, notification);
    }
}
