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
        notificationManager = ((NotificationManager)context.getApplicationContext().getSystemService("notification"));
    }

    public final Notification createUploadNotification(String s, String s1)
    {
        // Builds the notification without posting it. s must parse as an int because it becomes
        // the PendingIntent request code.
        Notification notification = new Notification(R.drawable.logo, context.getResources().getString(R.string.startuploadmsg), System.currentTimeMillis());
        // Flag 2 is FLAG_ONGOING_EVENT, so the user cannot swipe the notification away while the
        // upload runs.
        notification.flags = 2 | notification.flags;
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_upload", true);
        bundle.putString("upload_serviceid", s);
        uploadIntent = new Intent(context.getApplicationContext(), MetroTabActivity.class);
        uploadIntent.setFlags(0x4000000);
        uploadIntent.setAction("com.lanretro.metro.UPLOAD_NOTIFICATION");
        uploadIntent.putExtras(bundle);
        uploadIntent.addFlags(0x4000000);
        // A separate request code per service id keeps each PendingIntent and its extras apart.
        // With flags 0, an equal intent under the same code would reuse the old one. Non-numeric s
        // throws NumberFormatException.
        uploadPendingIntent = PendingIntent.getActivity(context.getApplicationContext(), Integer.valueOf(s).intValue(), uploadIntent, 0);
        notification.contentIntent = uploadPendingIntent;
        RemoteViews remoteviews = new RemoteViews(context.getApplicationContext().getPackageName(), R.layout.upload_progress);
        notification.contentView = remoteviews;
        remoteviews.setImageViewResource(R.id.status_icon, R.drawable.logo);
        // The bar stays indeterminate (last argument true) until updateDownloadProgress supplies a
        // percentage.
        notification.contentView.setProgressBar(R.id.status_progress, 100, 0, true);
        s = context.getString(R.string.uploadstarts);
        notification.contentView.setTextViewText(R.id.progress_user_name, (new StringBuilder()).append(s).append(" ").append(s1).toString());
        return notification;
    }

    public final void cancelAllNotifications()
    {
        notificationManager.cancelAll();
    }

    public final void showUploadResult(int i, String s, int j, int k, int l)
    {
        String s1 = context.getResources().getString(R.string.uploadcomplete);
        String s2 = s1;
        // Check order decides the title. j=k=l=0 shows cancelled, j=0,k=2 shows failed, and any
        // j>0 shows complete.
        if(j <= 0 && k <= 0 && l >= 0)
            s2 = context.getResources().getString(R.string.uploadcanceled);
        else
        if(j <= 0 && k >= 0)
            s2 = context.getResources().getString(R.string.uploadfailed);
        Notification notification = new Notification(R.drawable.logo, s2, System.currentTimeMillis());
        // 0x10 is FLAG_AUTO_CANCEL, so tapping the result dismisses it, unlike the ongoing
        // progress notification.
        notification.flags = 0x10 | notification.flags;
        uploadIntent = new Intent(context.getApplicationContext(), MetroTabActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("upload_serviceid", String.valueOf(i));
        bundle.putBoolean("is_upload", true);
        uploadIntent.setFlags(0x4000000);
        uploadIntent.setAction("com.lanretro.metro.UPLOAD_NOTIFICATION");
        uploadIntent.putExtras(bundle);
        uploadPendingIntent = PendingIntent.getActivity(context.getApplicationContext(), i, uploadIntent, 0);
        notification.contentIntent = uploadPendingIntent;
        RemoteViews remoteviews = new RemoteViews(context.getApplicationContext().getPackageName(), R.layout.upload_complete_progress);
        notification.contentView = remoteviews;
        remoteviews.setImageViewResource(R.id.status_icon, R.drawable.logo);
        notification.contentView.setTextViewText(R.id.username, s);
        // The first match wins, e.g. j=3,k=0,l=2 uses type7. When no count is positive and they
        // are not all zero, some count is negative and the status text is empty.
        if(j > 0 && k > 0 && l > 0)
            s1 = String.format(context.getString(R.string.uploadcomplete_type5), new Object[] {
                Integer.valueOf(j), Integer.valueOf(k), Integer.valueOf(l)
            });
        else
        if(j > 0 && l > 0)
            s1 = String.format(context.getString(R.string.uploadcomplete_type7), new Object[] {
                Integer.valueOf(j), Integer.valueOf(l)
            });
        else
        if(k > 0 && l > 0)
            s1 = String.format(context.getString(R.string.uploadcomplete_type8), new Object[] {
                Integer.valueOf(k), Integer.valueOf(l)
            });
        else
        if(j > 0 && k > 0)
            s1 = String.format(context.getString(R.string.uploadcomplete_type1), new Object[] {
                Integer.valueOf(j), Integer.valueOf(k)
            });
        else
        if(j > 0)
            s1 = String.format(context.getString(R.string.uploadcomplete_type2), new Object[] {
                Integer.valueOf(j)
            });
        else
        if(k > 0)
            s1 = String.format(context.getString(R.string.uploadcomplete_type3), new Object[] {
                Integer.valueOf(k)
            });
        else
        if(l > 0)
            s1 = String.format(context.getString(R.string.uploadcomplete_type6), new Object[] {
                Integer.valueOf(l)
            });
        else
        if(j == 0 && k == 0 && l == 0)
            s1 = String.format(context.getString(R.string.uploadcomplete_type4), new Object[0]);
        else
            s1 = "";
        notification.contentView.setTextViewText(R.id.status_text, s1);
        // This is the same id as the request code, so cancelNotification(i) removes this result.
        notificationManager.notify(i, notification);
    }

    public final void cancelNotification(long l)
    {
        if(notificationManager == null)
            notificationManager = (NotificationManager)context.getApplicationContext().getSystemService("notification");
        // The cast keeps only the low 32 bits, so a larger id would not match the id the
        // notification was posted under.
        notificationManager.cancel((int)l);
    }

    public final void updateItemProgress(Notification notification, int i, String s, int j)
    {
        // A fresh view drops text set earlier, such as the user-name line from
        // createUploadNotification, and resets the bar to a determinate 0.
        notification.contentView = new RemoteViews(context.getApplicationContext().getPackageName(), R.layout.upload_progress);
        notification.contentView.setImageViewResource(R.id.status_icon, R.drawable.logo);
        // The index is always 1, e.g. "a.jpg  - 1 / 3".
        s = (new StringBuilder()).append(s).append("  - 1 / ").append(j).toString();
        notification.contentView.setTextViewText(R.id.progress_item_name, s);
        notification.contentView.setProgressBar(R.id.status_progress, 100, 0, false);
        notificationManager.notify(i, notification);
    }

    public final void updateDownloadProgress(Notification notification, int i, String s, int j, long l, long l1)
    {
        // This reuses the existing contentView, which must already be set. j is a percent of max
        // 100, e.g. j=40 fills 40% of the bar.
        notification.contentView.setTextViewText(R.id.progress_item_name, (new StringBuilder()).append(s).append(" - ").append(MetroUtils.formatFileSizeDefault(l, context)).append(" / ").append(MetroUtils.formatFileSizeDefault(l1, context)).toString());
        notification.contentView.setProgressBar(R.id.status_progress, 100, j, false);
        notificationManager.notify(i, notification);
    }
}
