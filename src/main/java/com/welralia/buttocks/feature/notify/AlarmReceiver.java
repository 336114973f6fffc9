package com.welralia.buttocks.feature.notify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welralia.buttocks.feature.database.DataManager;
import com.welralia.buttocks.feature.database.Reminder;
import com.welralia.buttocks.feature.util.AppUtil;

import java.util.Calendar;

/**
 * Broadcast target of the alarm that NotifyUtils.startAlarm schedules. It posts each reminder that
 * is on, due at this minute and selected for today, then sets the alarm for the next one.
 */
public class AlarmReceiver extends BroadcastReceiver {

    public AlarmReceiver() {
        super();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Calendar now = Calendar.getInstance();
        String time = AppUtil.convertTimeHHmm(now.getTimeInMillis());
        // The week string starts with Sunday, which Calendar numbers 1.
        int weekday = now.get(Calendar.DAY_OF_WEEK) - 1;
        for (Reminder reminder : DataManager.query().getReminderDao().loadAll()) {
            if (reminder.getState() && reminder.getTime().equals(time)
                    && reminder.getDate().charAt(weekday) == '1') {
                NotifyUtils.getInstance().createNotification(reminder.getId().intValue(), reminder.getTitle());
            }
        }
        NotifyUtils.getInstance().startNotifyReminderNearest();
    }
}
