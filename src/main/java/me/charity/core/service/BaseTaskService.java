/*
 * Abstract foreground service that keeps a notification up from creation and lets subclasses drive
 * repeated work through a limit check. scheduleStopCheck and checkTaskLimit compare
 * getRunningCount with getMaxCount. At or above the limit they call onLimitReached; otherwise they
 * call onTick and post message 0 to a handler, which later calls onTimeout on the service. The
 * handler holds the service only weakly, and onDestroy clears its queue. startServiceByName
 * launches a service by class name with the isStopNotify extra, which onStartCommand honours only
 * on starts after the first.
 */
package me.charity.core.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LifecycleService;

import com.blankj.utilcode.util.LogUtils;

import java.lang.ref.WeakReference;

import me.charity.core.R;

public abstract class BaseTaskService extends LifecycleService {
    public static final int STATE_IDLE = 0;
    public static final int STATE_RUNNING = 1;
    public static final int STATE_WAITING = 2;
    public static final int STATE_COMPLETED = 4;

    public static final int STATE_ACTIVE = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_CANCELLED = 3;
    public static final int STATE_FAILED = 4;
    public static final int STATE_STOPPED = 3;

    /**
     * The channel id is this base class's name, so every subclass posts into the same channel.
     */
    private static final String CHANNEL_ID = BaseTaskService.class.getName();
    private static final String CHANNEL_NAME = "aipaint";

    private static final int STATE_INITIAL = 1;


    /**
     * Set in onCreate and cleared by the first onStartCommand, so the start that created the
     * service never drops its foreground notification.
     */
    private boolean justCreated = false;

    /**
     * delayTime is in seconds: for example, 5 posts the message 5000 ms later, so onTimeout runs
     * then, unless the limit was already reached and nothing is posted.
     */
    public void scheduleStopCheck(int delayTime) {
        int bgcount = getRunningCount();
        int maxcount = getMaxCount();
        LogUtils.e("bgcount:" + bgcount + " maxcount:" + maxcount);
        if (bgcount >= maxcount) {
            onLimitReached();
        } else {
            onTick();
            serviceHandler.sendEmptyMessageDelayed(0, delayTime * 1000);
        }
    }

    /**
     * Uses id 1 like onCreate, so this replaces the placeholder notification instead of adding a
     * second one.
     */
    public void startForegroundWithNotification(String title, String content, Intent intent) {
        startForeground(1, buildNotification(title, content, intent));
    }

    protected abstract void onTick();

    /**
     * Called by the handler when a posted message is delivered; the base version does nothing.
     */
    public void onTimeout() {
        // do nothing.
    }

    /**
     * Same check as scheduleStopCheck, but the message is posted with no delay, so onTimeout
     * follows as soon as the queue reaches it.
     */
    public void checkTaskLimit(){
        int bgcount = getRunningCount();
        int maxcount = getMaxCount();
        if (bgcount >= maxcount) {
            onLimitReached();
        } else {
            onTick();
            serviceHandler.sendEmptyMessage(0);
        }
    }

    public void onLimitReached() {
    }

    protected abstract int getRunningCount();

    protected abstract int getMaxCount();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        super.onBind(intent);
        // Returning null means clients cannot bind; the service is driven only through start
        // commands.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        justCreated = true;
        // A service launched with startForegroundService must call startForeground soon after
        // starting, so a blank placeholder goes up right away.
        startForeground(1, buildNotification(" ", " ", null));
    }


    /**
     * Created during construction, so the handler uses the Looper of the thread that constructs
     * the service.
     */
    private ServiceHandler serviceHandler = new ServiceHandler(this);

    static class ServiceHandler extends Handler {
        WeakReference<BaseTaskService> serviceRef;

        public ServiceHandler(BaseTaskService service) {
            serviceRef = new WeakReference(service);
        }

        public void handleMessage(Message msg) {
            BaseTaskService service = (BaseTaskService) this.serviceRef.get();

            // The service was collected, so pending messages are dropped instead of delivered.
            if (service == null) {
                removeCallbacksAndMessages((Object) null);
            } else {
                service.onTimeout();
            }

        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A true isStopNotify on a later start removes the foreground notification; for example,
        // startServiceByName on an already running service takes it down, while the same call that
        // creates the service keeps it.
        if (!justCreated && intent != null) {
            if (intent.getBooleanExtra("isStopNotify", false)) {
                stopForeground(true);
            }
        }
        justCreated = false;
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Pending messages are cleared first so onTimeout cannot fire on a destroyed service.
        serviceHandler.removeCallbacksAndMessages(null);
        stopForeground(true);
        super.onDestroy();
    }

    public static void startServiceByName(Context context, String serviceClass) {
        try {
            // Any failure, such as an unknown class name, is printed and swallowed, and no service
            // starts.
            Class localClass = Class.forName(serviceClass);
            Intent intent = new Intent(context, localClass);
            intent.putExtra("isStopNotify", true);
            if (Build.VERSION.SDK_INT >= 26)
                context.startForegroundService(intent);
            else {
                context.startService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private Notification buildNotification(String title, String content, Intent toIntent) {
        // On API 26 and above a notification needs a channel; creating a channel whose id already
        // exists does not reset its importance.
        if (Build.VERSION.SDK_INT >= 26) {
            int importance = Build.VERSION.SDK_INT >= 24 ? NotificationManager.IMPORTANCE_HIGH
                    : NotificationManager.IMPORTANCE_NONE;

            NotificationChannel chan = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
            chan.setLightColor(Color.BLUE);
            chan.canBypassDnd();
            chan.setBypassDnd(true);
            chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            NotificationManager notify = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notify.createNotificationChannel(chan);
        }


        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        NotificationCompat.Builder notification = builder
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ka_icon_cloud))
                .setSmallIcon(R.mipmap.ka_icon_cloud)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setOngoing(true);

        // Without a target intent, a tap opens the app's main activity by explicit class name.
        if (toIntent == null) {
            toIntent = new Intent();
            toIntent.setClassName(this, "com.elvivan.aipaint.entrance.activity.MainActivity");
        }
        // These extras mark the launch as coming from the notification and name the concrete
        // service class through getClass.
        toIntent.putExtra("isNotify", true);
        toIntent.putExtra("className", getClass().getCanonicalName());

        PendingIntent contentIntent;
        // 适配Android 12
        if (Build.VERSION.SDK_INT >= 31) {
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for matching
            // intents, so each build overwrites the extras of the previous one; API 31 and above
            // also demand an explicit mutability flag.
            contentIntent = PendingIntent.getActivity(this, 0, toIntent, PendingIntent.FLAG_UPDATE_CURRENT
                    | PendingIntent.FLAG_IMMUTABLE);
        } else {
            contentIntent = PendingIntent.getActivity(this, 0, toIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        notification.setContentIntent(contentIntent);

        return notification.build();
    }
}
