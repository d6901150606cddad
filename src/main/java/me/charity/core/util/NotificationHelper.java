/*
 * Helper that sets up a low-importance result channel and promotes a given service to the
 * foreground with a blank notification on that channel. setupChannels creates the channel and
 * obtains the NotificationManager. startForegroundNotification then posts under
 * FOREGROUND_NOTIFY_ID, and cancelNotification removes that id. The channel ids are static and
 * written by each constructor from the package name, so the latest instance decides them.
 */
package me.charity.core.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import me.charity.core.R;
import me.charity.core.receiver.TaskReceiver;

public class NotificationHelper {

    /**
     * Static but assigned in each constructor; both stay null until the first helper is made.
     */
    public static String CHANNEL_ID;
    public static String RESULT_CHANNEL_ID;

    public static final int FOREGROUND_NOTIFY_ID = 3213213;
    public static final int RESULT_NOTIFY_ID = 321333;

    private Context context;

    private Service service;

    private android.app.NotificationManager notificationManager;

    public NotificationHelper(Context context, Service service) {
        this.context = context;
        this.service = service;
        CHANNEL_ID = context.getPackageName() + ".aipaint";
        RESULT_CHANNEL_ID = context.getPackageName() + ".aipaint2";
    }

    public void createResultChannel() {
        if (Build.VERSION.SDK_INT >= 26) {
            String name = "aipaint2";
            String description = "制作结果通知";
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel channel = new NotificationChannel(RESULT_CHANNEL_ID, name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this

            ensureNotificationManager();
            // A failure to register is printed and ignored, leaving the channel absent.
            try {
                notificationManager.createNotificationChannel(channel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void cancelNotification() {
        // Does nothing until ensureNotificationManager has run, for example through setupChannels.
        if (notificationManager != null) {
            notificationManager.cancel(FOREGROUND_NOTIFY_ID);
        }
    }

    public void ensureNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
    }

    public void setupChannels() {
        if (Build.VERSION.SDK_INT >= 26) {
            createResultChannel();
        }
        ensureNotificationManager();
    }

    public void startForegroundNotification() {
        // Below API 26 the service is left without a foreground notification.
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }

        try {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, RESULT_CHANNEL_ID);
            // A tap broadcasts to TaskReceiver, which only logs it.
            Intent nfIntent = new Intent(service, TaskReceiver.class);
            // Android 12 requires an explicit mutability flag
            int pendingFlags = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE : 0;
            builder.setContentIntent(PendingIntent.getBroadcast(service, 0, nfIntent, pendingFlags))
                    .setLargeIcon(BitmapFactory.decodeResource(service.getResources(), R.mipmap.ka_icon_cloud))
                    .setContentTitle("  ")
                    .setAutoCancel(false)
                    .setSmallIcon(R.mipmap.ka_icon_cloud)
                    .setContentText("   ")
                    .setWhen(System.currentTimeMillis());

            // The sound default is set on the built object; any exception from building or from
            // startForeground is silently dropped.
            Notification notification = builder.build();
            notification.defaults = Notification.DEFAULT_SOUND;
            //设置为前台服务
            service.startForeground(FOREGROUND_NOTIFY_ID, notification);
        } catch (Exception e) {
        }
    }
}
