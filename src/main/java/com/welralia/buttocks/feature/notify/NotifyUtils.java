/*
 * Schedules the one reminder alarm and posts reminder notifications, all through one lazily
 * created instance. init must supply a Context before any other call, because every method that
 * reaches a system service reads it. startNotifyReminderNearest cancels the alarm this instance
 * last set, asks AppUtil for the next reminder time after the current minute, and sets a wake-up
 * alarm that broadcasts to AlarmReceiver. createNotification posts a custom-layout notification
 * that opens MainActivity, and it stores the NotificationManager in a static field that
 * clearNotify reads.
 */
package com.welralia.buttocks.feature.notify;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.welralia.buttocks.R;
import com.welralia.buttocks.feature.main.MainActivity;
import com.welralia.buttocks.feature.util.AppUtil;

import java.util.Calendar;

public class NotifyUtils {
    private static NotifyUtils notifyInstance;
    private static int requestCode;
    private static int maxSize;
    private Context context;
    private AlarmManager alarmManager;
    private PendingIntent pendingIntent;

    private static NotificationManager manager;

    // Singleton instance
    public static NotifyUtils getInstance() {
        if (notifyInstance == null) {
            notifyInstance = new NotifyUtils();
        }
        return notifyInstance;
    }

    public Context getContext() {
        return context;
    }

    public void init(Context context) {
        this.context = context;
    }

    /**
     * Each call builds an equal broadcast PendingIntent: same request code, same target and
     * FLAG_UPDATE_CURRENT. The system therefore matches it to any earlier one, and the new alarm
     * replaces the old. From KitKat on, set() may be delayed by the system, so setExact is used to
     * fire at the chosen minute.
     */
    private void startAlarm(Calendar calendarTime) {
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendarTime.getTimeInMillis(),
                    pendingIntent);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendarTime.getTimeInMillis(),
                    pendingIntent);
        }
    }

    /**
     * Both fields are set only by startAlarm on this instance, so after a process restart nothing
     * is cancelled here. The matching PendingIntent in startAlarm still replaces the old alarm.
     */
    private void cancelAlarm() {
        if (alarmManager != null && pendingIntent != null) {
            alarmManager.cancel(pendingIntent);
        }
    }

    /**
     * notifyID is the notification's ID, so a second call with the same ID replaces the shown one.
     * It is also sent to MainActivity under "notify_id".
     */
    void createNotification(int notifyID, String content) {
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.layout_noti);
        views.setTextViewText(R.id.tv_content_noti, content);
        views.setImageViewBitmap(R.id.img_icon,
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("notify_id", notifyID);
        // Request code 1 and the same target make every notification share one PendingIntent.
        // FLAG_UPDATE_CURRENT swaps in the newest extras, so tapping any of them delivers the most
        // recently posted ID.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.layout_noti, pendingIntent);
        views.setOnClickPendingIntent(R.id.btnDrink, pendingIntent);

        // From Oreo on, a notification needs a channel, and the channel's settings govern
        // importance and sound. Creating a channel whose ID already exists leaves its user-set
        // behaviour in place. setOngoing stops the user from swiping the notification away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel("Chanel Id", "Chanel Name", importance);
            notificationChannel.setShowBadge(true);
            manager.createNotificationChannel(notificationChannel);
            Notification noti = new NotificationCompat.Builder(context, "Chanel Id")
                    .setOngoing(true).setAutoCancel(true)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                    .setSound(soundUri)
                    .setContent(views)
                    .setChannelId("Chanel Id")
                    .build();
            manager.notify(notifyID, noti);
        } else {
            NotificationCompat.Builder notification = new NotificationCompat.Builder(
                    context, "Chanel Id")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContent(views)
                    .setAutoCancel(true)
                    .setSound(soundUri);
            manager.notify(notifyID, notification.build());
        }


    }

    /**
     * This does something only after createNotification has run in this process, because manager
     * is assigned there. Before that the call does nothing.
     */
    public void clearNotify(int id) {
        if (manager != null) {
            manager.cancel(id);
        }
    }

    /**
     * method start noti nearest
     */
    public void startNotifyReminderNearest() {
        // Cancel first and then set, so at most one reminder alarm from this instance is pending.
        cancelAlarm();
        startAlarm(getReminderNotify());
    }

    /**
     * @return: time noti nearest
     */
    private Calendar getReminderNotify() {
        // Starting one minute ahead skips the minute AlarmReceiver is handling now. At 09:30 the
        // search starts from 09:31, so the reminder that just fired is not picked again.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, 1);
        // find time nearest.
        String time_nearest_reminder = AppUtil.getNextTimenearestReminder(AppUtil.convertTimeHHmm(
                calendar.getTimeInMillis()), context);
        // Applies the returned "H:mm" or "HH:mm" to today's date. For example, "9:30" gives today
        // at 09:30:00. Milliseconds stay as they were now. A string without ':' throws
        // StringIndexOutOfBoundsException. A time already past today moves to tomorrow, since an
        // alarm set in the past fires at once.
        Calendar reminderDefaul = Calendar.getInstance();
        reminderDefaul.setTimeInMillis(System.currentTimeMillis());
        reminderDefaul.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time_nearest_reminder
                .substring(0, time_nearest_reminder.indexOf(":"))));
        reminderDefaul.set(Calendar.MINUTE, Integer.parseInt(time_nearest_reminder
                .substring(time_nearest_reminder.indexOf(":") + 1,
                        time_nearest_reminder.length())));
        reminderDefaul.set(Calendar.SECOND, 0);
        if (reminderDefaul.getTimeInMillis() < System.currentTimeMillis()) {
            reminderDefaul.add(Calendar.DAY_OF_MONTH, 1);
        }
        return reminderDefaul;
    }
}
